/*
 * Shows the About screen with the installed version. When the user taps the check image, it asks
 * the server for the latest version and offers an update. initUI reads the installed name and code
 * through getVersion and wires the image to onClick. That click installs a new mHandler, then
 * starts a thread whose requestToVer posts the response body to it. The handler compares versions
 * and either shows a toast or calls doDownload, whose dialog opens the download URL and can end
 * the app when the update is declined.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.VersionBean;
import com.example.hmm.iaskmev2.bean_askme.VersionJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_contact_us extends AppCompatActivity implements View.OnClickListener {
    private static final int OK_VER = 0X01;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    private String mVersion;
    /**
     * Set as a side effect of getVersion. It stays 0 if the package lookup fails, and then any
     * server code above 0 counts as newer.
     */
    private int mVersionCode;
    /**
     * Assigned on each tap of the check image before the request thread starts, so requestToVer
     * has a handler to post to.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us_askme);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        TextView tvBanben = (TextView) findViewById(R.id.tv_banben);
        ImageView ivNowifi = (ImageView) findViewById(R.id.iv_nowifi);
        // getVersion runs here, before any tap, so mVersion and mVersionCode are ready when the
        // server reply is compared.
        mVersion = getVersion();
        mTvTitlename.setText("关于");
        tvBanben.setText("版本号 : V"+mVersion);
        ivNowifi.setClickable(true);
        ivNowifi.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_nowifi:
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // The reply can arrive after the user has left the screen. Skipping it
                        // then keeps a dialog or toast off an activity that is finishing.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        switch (msg.what){
                            case OK_VER:
                                try {
                                    // A "false" body is ignored, and the user is not told
                                    // anything.
                                    if ((!(msg.obj.equals(false))) && !(msg.obj.toString().equals("false"))) {
                                        Gson gson = new Gson();
                                        VersionJson versionJson = gson.fromJson(msg.obj.toString(), VersionJson.class);
                                        ArrayList<VersionBean> versionBeen = versionJson.getRows();
                                        // Only the first row is used. Its detail text has <br/>
                                        // tags turned into line breaks for the dialog.
                                        String detail = versionBeen.get(0).getDetail();
                                        if (!TextUtils.isEmpty(detail)){
                                            if (detail.contains("<br/>")){
                                                detail = detail.replace("<br/>","\n");
                                            }
                                        }
                                        final String ver = versionBeen.get(0).getVer();
                                        // A ver of the form name@code is compared by number. For
                                        // "2.1@21" with installed code 20 and name 2.0, 21 > 20
                                        // and the names differ, so the dialog appears, and
                                        // declining just closes it. A higher code with the same
                                        // name shows nothing; an equal or lower code shows the
                                        // up-to-date toast.
                                        if (ver.contains("@")) {
                                            String[] s = ver.split("@");
                                            if (s.length>1) {
                                                String versionName = s[0];
                                                int versionCode = Integer.parseInt(s[1]);
                                                final String airUrl = "https://service.example:8444/download/" + versionBeen.get(0).getUrl();
                                                if (versionCode > mVersionCode) {
                                                    if (!(mVersion.equals(versionName))){
                                                        doDownload(detail, airUrl, false);
                                                    }
                                                } else {
                                                    ToastUtil.showToast(Activity_contact_us.this, "已是最新版本!");
                                                }
                                            }
                                        }else {
                                            // Without @, the server value is compared as a whole
                                            // string with the installed name. Any difference shows
                                            // the dialog with exitOnCancel true, so declining ends
                                            // the app.
                                            final String airUrl = "https://service.example:8444/download/" + versionBeen.get(0).getUrl();
                                            if (!(mVersion.equals(ver))) {
                                                doDownload(detail, airUrl, true);
                                            }else {
                                                ToastUtil.showToast(Activity_contact_us.this, "已是最新版本!");
                                            }
                                        }
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }

                        super.handleMessage(msg);
                    }
                };
                // The version request blocks on I/O, so it runs off the main thread. An
                // IOException is only printed, and no reply reaches the handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String url2 = "https://service.example/AjaxApp/Android.cspx";
                            requestToVer(url2);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    /**
     * 新版本提示；exitOnCancel 为 true 时点击“下次”退出应用
     */
    private void doDownload(String detail, final String url, final boolean exitOnCancel) {
        // The dialog cannot be dismissed with the back key or an outside tap, so the user must
        // pick 下次 or 更新.
        new AlertDialog.Builder(Activity_contact_us.this).setTitle("新版本提示")
                .setCancelable(false)
                .setMessage("发现新版本,是否现在进行更新?\n" +detail)
                .setNegativeButton("下次", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // When exitOnCancel is true, 下次 finishes this screen and ends the whole
                        // process with System.exit(0).
                        if (exitOnCancel) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                    System.exit(0);
                                }
                            });
                        }
                    }
                }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 更新 hands the download URL to whichever app handles ACTION_VIEW for it, and this
                // screen stays open.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
        }).show();
    }
    /**
     * 获取版本号
     */
    public String getVersion() {
        // Reads the installed package's versionName and stores its versionCode in mVersionCode. On
        // any exception it returns an empty string and leaves the code unchanged.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String versionName = info.versionName;
            mVersionCode = info.versionCode;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Sends a POST with no body. A successful body is handed to mHandler as OK_VER; an
     * unsuccessful response produces no message.
     */
    private void requestToVer(String url) throws IOException {
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("ver")
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            String stringBody = response.body().string();
            mHandler.obtainMessage(OK_VER, stringBody).sendToTarget();
        }
    }
}
