/*
 * A settings screen that persists one on/off switch and offers logout. The switch state lives in
 * the private preferences file "saveWIFI" under the key "isMemory", stored as "yes" or "no".
 * iniPSW reads it when the screen is created, and remenber writes it on every toggle. Logout first
 * asks for confirmation. It then posts a blocking HTTP request on a new thread, and mHandler
 * receives the reply on the main thread. The handler parses the reply with Gson, and on success
 * closes this screen and the main fragment screen, then starts MainActivity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetLoginOutJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;

import okhttp3.Response;

public class Activity_set_up extends AppCompatActivity {
    /**
     * Mirrors the switch. It is set to true by iniPSW when the stored value is "yes", and flipped
     * on each tap.
     */
    boolean isselect=false;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvSelfMotion;
    ImageView mIvSelfMotion;
    Button mQuit;
    /**
     * 保存设置
     */
    private SharedPreferences sp = null;
    private String FILE = "saveWIFI";
    static String YES = "yes";
    static String NO = "no";
    /**
     * Holds the stored string read at start-up. An absent key yields "no".
     */
    private String isMemory = "";
    /**
     * Message code for the logout reply. handleMessage does not check msg.what, so every message
     * it receives is treated as a reply.
     */
    private final static int OK_INSERTILL = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up);
        // Must run before initUI, because iniPSW and the title text use bound views that are null
        // until this call.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        iniPSW();
        mTvTitlename.setText("设置");
    }

    /**
     * Single target for every listener the view binder installs. The view id chooses the action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_to_main:
                new AlertDialog.Builder(this).setTitle("退出提示").setMessage("您是否现在退出系统!").
                        setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // requestToInsertIll blocks on the network, which Android forbids
                                // on the main thread, so it runs on a fresh thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            requestToInsertIll("https://service.example/AjaxUser/Logout.cspx");
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();

                            }
                        }).
                        setNegativeButton("稍后", new DialogInterface.OnClickListener() {
                            // "Later" does nothing beyond the dialog's own dismissal.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                break;
            case R.id.iv_self_motion:
            case R.id.tv_self_motion:
                // Example: stored "no" gives false at start. A tap makes it true, shows icon_on
                // and writes "yes", so the next launch restores the on state.
                isselect = !isselect;

                if (isselect){
                    mIvSelfMotion.setBackgroundResource(R.mipmap.icon_on);
                }else {
                    mIvSelfMotion.setBackgroundResource(R.mipmap.icon_off);
                }
                remenber(isselect);
                break;
            case R.id.quit:
                new AlertDialog.Builder(this).setTitle("退出提示").setMessage("您是否现在退出系统!").
                        setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Same flow as back_to_main: confirm, then log out on
                                            // a background thread.
                                            requestToInsertIll("https://service.example/AjaxUser/Logout.cspx");
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();

                            }
                        }).
                        setNegativeButton("稍后", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }
    /**
     * 保存开关状态
     *
     */
    public void remenber(boolean isCheck) {
        // Both branches open the preferences lazily if needed and differ only in the value
        // written.
        if(isCheck){
            if(sp==null){
                sp = getSharedPreferences(FILE, MODE_PRIVATE);
            }
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("isMemory", YES);
            // commit writes synchronously on the calling thread, here the main thread, before
            // returning.
            edit.commit();
        }else{
            if(sp==null){
                sp = getSharedPreferences(FILE, MODE_PRIVATE);
            }
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("isMemory", NO);
            edit.commit();
        }
    }
    /**
     * 页面初始化回显数据
     *
     */
    private void iniPSW() {
        sp = getSharedPreferences(FILE, MODE_PRIVATE);
        isMemory = sp.getString("isMemory", NO);
        // Only the "yes" case changes the icon. Otherwise the icon keeps the background given in
        // the layout.
        if(isMemory.equals(YES)){
            isselect = true;
            mIvSelfMotion.setBackgroundResource(R.mipmap.icon_on);
        }
    }
    /**
     * execute is synchronous and throws IOException on a network failure. Only a successful
     * response posts a message, so a failed status or an exception shows nothing to the user.
     */
    private void requestToInsertIll(String url) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("hos")
                .cacheMode(CacheMode.DEFAULT)
                .execute();//同步
        if (response.isSuccessful()) {
            // The body is read to a string here, off the main thread, before being handed over.
            String html = response.body().string();
            mHandler.obtainMessage(OK_INSERTILL,html).sendToTarget();
        }
    }

    /**
     * A Handler built without a Looper attaches to the thread that creates it. Field initialisers
     * run while the activity is constructed on the main thread, so handleMessage runs there.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Malformed JSON, a null result or a null msg.obj throws into the catch below,
                // which shows the same failure toast.
                GetLoginOutJson getLoginOutJson = new Gson().fromJson(msg.obj.toString(),GetLoginOutJson.class);
            if(getLoginOutJson.isSuccess()){
                Activity_set_up.this.finish();
                // Depends on a static instance of that activity. If it is null, the exception goes
                // to the catch after this activity has already been finished.
                MainActivity_fragment_demo_view.instance.finish();
                Intent intent = new Intent(Activity_set_up.this, MainActivity.class);
                // Tells MainActivity it was started from a logout.
                intent.putExtra("isloading",true);
                startActivity(intent);
            }else {
                    ToastUtil.showToast(Activity_set_up.this, "退出失败");
            }
            } catch (Exception e) {
                ToastUtil.showToast(Activity_set_up.this, "退出失败");
                e.printStackTrace();
            }

        }
    };
}
