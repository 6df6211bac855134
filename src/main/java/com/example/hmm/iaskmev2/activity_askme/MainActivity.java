/*
 * Login screen: it restores remembered credentials from a private file, checks the input, and logs
 * in over HTTP in two steps before opening MainActivity_fragment_demo_view. A login click reads
 * both fields, rewrites info.txt, and calls loading, which hashes name plus password and runs
 * requestToLogin on a worker thread. That response comes back through mHandler as OK_LOGIN. On
 * success the handler stores the first row in BTApp and calls getUser_2, whose response returns as
 * OK_USER. OK_USER saves the raw JSON and opens the next screen. Worker threads touch no views;
 * all results reach the UI through mHandler.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.util.MD5Utils;
import com.example.hmm.iaskmev2.util.MacUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.SPutils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Response;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    // Views are bound by MainActivity$$ViewBinder
    EditText mEtName;
    EditText mEtPsw;
    Button mLogon;
    TextView mTvBack;
    TextView mTvTitlename;
    TextView mPName;
    TextView mForget;
    TextView mTvBackText;
    CheckBox mIsRem;
    ImageView mEtNameClear;
    ImageView mEtPswClear;

    private String mPassword;
    private String mUsername;
    private String mEncode;
    private BTApp btApp;
    //是否为未登录,即退出后的登录界面,若已登录的需要在back键捕获防止重复跳转登录界面
    private String mOne;
    /**
     * Passed unchanged to MainActivity_fragment_demo_view as the "fragmentNum" extra when Back
     * returns there.
     */
    private String fragmentNum;
    /**
     * Static reference to the most recently created login activity, set in onCreate.
     */
    public static MainActivity instance;
    static String name;
    /**
     * Time of the last first Back press. Starting at 0 makes the first press always show the
     * prompt, because the current time minus 0 exceeds 2000.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_askme);
        instance = this;
        btApp = BTApp.getInstance();
        // Must come after setContentView so the views exist, and before getUserInfo and initData,
        // which read the bound fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mOne = intent.getStringExtra("one");
        fragmentNum = intent.getStringExtra("fragmentNum");
        // Runs before initData installs the checkbox listener, so this call and the ones in
        // getUserInfo do not rewrite info.txt.
        mIsRem.setChecked(false);
        getUserInfo(this);
        mTvBackText.setVisibility(View.GONE);
        initData();
    }

    private static final int OK_LOGIN = 1;
    private static final int OK_POSTPORTRAIT = 2;
    private static final int OK_USER = 3;
    /**
     * Created on the main thread as a field initializer, so it handles messages there. Worker
     * threads post the raw response body with an OK_* code, and all parsing and view work happens
     * here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case OK_LOGIN://登录信息
                    try {
                        GetLogInJson getLogInJson = new Gson().fromJson(msg.obj.toString(), GetLogInJson.class);
                        ArrayList<LogInJson> rows = getLogInJson.getRows();
                        String success = getLogInJson.getSuccess();
                        //验证是否成功以及获取的信息是正确的
                        if (success.equals("false")){
                            String code = getLogInJson.getCode();
                            if (!TextUtils.isEmpty(code)){
                                if (code.equals("0")){
                                    ToastUtil.showToast(MainActivity.this, "用户名或者密码不正确,请重新输入!");}
                            }
                        }
                        // Only the first row is used. An empty list makes get(0) throw, which the
                        // catch turns into a toast.
                        if (success.equals("true") && rows!=null){
                            btApp.setLogInJson(rows.get(0));
                            // The second request starts only after the first login succeeds.
                            getUser_2();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(MainActivity.this, "登陆获取失败,请重启APP");
                    }
                    break;
                case OK_POSTPORTRAIT://上传头像

                    break;
                case OK_USER://获取用户信息
                    try {
                        GetLogInJson getLogInJson = new Gson().fromJson(msg.obj.toString(), GetLogInJson.class);
                        ArrayList<LogInJson> rows = getLogInJson.getRows();
                        if (getLogInJson.getSuccess().equals("true") && rows!=null){
                            btApp.setLogInJson(rows.get(0));
                            // A write failure jumps to the catch, so the toast shows and the next
                            // screen does not open.
                            saveUserInfoToRom(MainActivity.this,msg.obj.toString());
                                //登录成功
                            Intent intent = new Intent(MainActivity.this, MainActivity_fragment_demo_view.class);
                            intent.putExtra("mUsername",mUsername);
                            intent.putExtra("logInJsons",rows);
                            startActivity(intent);
                            // Finishing removes the login screen from the back stack, so Back on
                            // the next screen does not return here.
                            MainActivity.this.finish();

                        }else{
                            ToastUtil.showToast(MainActivity.this, "登录获取失败,请重启APP");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(MainActivity.this, "登录获取失败,请重启APP");
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Overwrites info.txt with one line "isRem:name:password", for example "true:user:pass". When
     * not remembering, the line is "false::".
     */
    private void saveToRom(Context context, String name, String password,String isRem) throws Exception {
        //输出流
        File file = new File(context.getFilesDir(), "info.txt");
        FileOutputStream outStream = new FileOutputStream(file);
        outStream.write((isRem+":"+name + ":" + password).getBytes());
        outStream.flush();
        outStream.close();
    }
    private void getUserInfo(Context context) {
        //输入流
        File file = new File(context.getFilesDir(), "info.txt");
        try {
            FileInputStream inStream = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(inStream));
            String info = br.readLine();
            // A limit of 3 keeps colons in the password: "true:user:a:b" gives
            // ["true","user","a:b"]. "false::" gives ["false","",""]. A missing file, or a null
            // line from an empty file, throws into the catch and leaves the fields empty.
            String status[] = info.split(":", 3);
            if (status[0].equals("true")){
                mEtName.setText(status[1]);
                mEtPsw.setText(status[2]);
                mIsRem.setChecked(true);
                mEtPswClear.setVisibility(View.VISIBLE);
                mEtNameClear.setVisibility(View.VISIBLE);
            }else if (status[0].equals("false")){
                mEtName.setText("");
                mEtPsw.setText("");
                mIsRem.setChecked(false);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void initData() {
        // Blocks the long-press text menu on the password field.
        mEtPsw.setLongClickable(false);
        mTvBack.setVisibility(View.GONE);
        mLogon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked first, so nothing is written to info.txt while offline.
                if (!NetWorkUtil.isNetworkConnected(MainActivity.this)) {
                    ToastUtil.showToast(MainActivity.this, "网络断开连接!");
                    return;
                }
                mUsername = mEtName.getText().toString();
                mPassword = mEtPsw.getText().toString();
                try {
                    // The file is rewritten on every click, so the remembered values match what
                    // was submitted.
                    if (mIsRem.isChecked()){
                    saveToRom(MainActivity.this,mEtName.getText().toString(),mEtPsw.getText().toString(),mIsRem.isChecked()+"");
                }else {
                        saveToRom(MainActivity.this,"","",mIsRem.isChecked()+"");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loading();
            }
        });
        mIsRem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The choice is saved as soon as the box is toggled. Checking stores the current
                // field text, and unchecking wipes the stored name and password.
                if (isChecked) {
                    try {
                        saveToRom(MainActivity.this, mEtName.getText().toString(), mEtPsw.getText().toString(),mIsRem.isChecked()+"");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        saveToRom(MainActivity.this, "", "",mIsRem.isChecked()+"");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }}
            }});
        EditListenerWhitClear(mEtName, mEtNameClear);
        EditListenerWhitClear(mEtPsw, mEtPswClear);
    }

    /**
     * This watcher only shows the clear icon: at 2 or more characters, and only while the field
     * has focus. Deleting back to one character leaves it shown; onClick hides it after clearing.
     */
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        etPName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (etPName.getText().toString().length() >= 2) {
                    if (etPName.hasFocus()) {
                        tvPNameClear.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void loading() {
        // Empty input stops here, before any hashing, saving or network work.
        if (TextUtils.isEmpty(mUsername) || TextUtils.isEmpty(mPassword)) {
            ToastUtil.showToast(this, "用户名和者密码不能为空!");
            return;
        }
        // The hash covers the plain concatenation: name "ab" with password "cd" hashes "abcd".
        mEncode = MD5Utils.encode(mUsername + mPassword);
        final String deviceId = MacUtils.GetGUID();
        // The device id is saved through SPutils under the key "uuid" before it is sent.
        SPutils.saveData(this,"uuid",deviceId);
        // execute() blocks, so the request runs on a new thread instead of the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The hash is sent as "password" and the plain text as "ADPwd".
                    requestToLogin("https://auth.example/AjaxUser/Login.cspx",mUsername,mEncode,mPassword,deviceId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Overwrites UserLoginInfo.txt with the full OK_USER response JSON.
     */
    private void saveUserInfoToRom(Context context, String msg) throws Exception {
        //输出流
        File file = new File(context.getFilesDir(), "UserLoginInfo.txt");
        FileOutputStream outStream = new FileOutputStream(file);
        outStream.write(msg.getBytes());
        outStream.flush();
        outStream.close();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 捕获back按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // "one" marks a login screen opened from the logged-in app. In that case Back finishes
            // this screen and reopens the fragment activity.
            if (!TextUtils.isEmpty(mOne) && mOne.equals("one")) {
                finish();
                // After this change, a further Back press before the activity is destroyed goes to
                // exit() instead of opening another activity.
                mOne = "xxx";
                Intent intent = new Intent(this, MainActivity_fragment_demo_view.class);
                intent.putExtra("fragmentNum", fragmentNum);
                startActivity(intent);
            } else {
                exit();
            }
            // super is not called for Back, so the default Back handling does not run.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * First press at t=10000 with exitTime 0: the difference is over 2000, so the prompt shows and
     * exitTime becomes 10000. A second press at t=11500 (difference 1500) closes both activities
     * and ends the process with System.exit(0).
     */
    public void exit() {// **2秒连续按两次退出应用程序*****
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showToast(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            if (MainActivity_fragment_demo_view.instance != null) {
                MainActivity_fragment_demo_view.instance.finish();
            }
            finish();
            System.exit(0);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the three views the binder wires to onClick; the login button has its own
        // listener in initData.
        switch (v.getId()) {
            case R.id.et_name_clear:
                mEtName.setText("");
                mEtNameClear.setVisibility( View.GONE);
                break;
            case R.id.et_psw_clear:
                mEtPsw.setText("");
                mEtPswClear.setVisibility( View.GONE);
                break;
            case R.id.forget:
                if (!NetWorkUtil.isNetworkConnected(MainActivity.this)) {
                    ToastUtil.showToast(MainActivity.this, "网络断开连接!");
                    return;
                }
                Intent intent = new Intent(this, Activity_forgetPsw.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * Blocking call that must run on a worker thread. A response that is not successful is dropped
     * without a message, so the user sees no feedback.
     */
    private void requestToLogin(String url,String username,String password,String adPwd,String deviceId) throws IOException {

        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("Login")
                .params("username", username)
                .params("password", password)
                .params("ADPwd", adPwd)
                .params("deviceId", deviceId)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // string() consumes the body, so it is read once and passed on as text.
            String response_1 = response.body().string();
            mHandler.obtainMessage(OK_LOGIN,response_1).sendToTarget();
        }
    }

    /**
     * Posts to the user endpoint without parameters on a new thread; the result arrives as
     * OK_USER.
     */
    public void getUser_2() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestUser("https://auth.example/AjaxUser/Get.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same as requestUser(url), but sends the credentials as form parameters.
     */
    private void requestUser(String url,String username,String password,String adPwd) throws IOException {

        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("Login")
                .params("username", username)
                .params("password", password)
                .params("ADPwd", adPwd)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String response_1 = response.body().string();
            mHandler.obtainMessage(OK_USER,response_1).sendToTarget();
        }
    }
    private void requestUser(String url) throws IOException {

        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("Login")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String response_1 = response.body().string();
            mHandler.obtainMessage(OK_USER,response_1).sendToTarget();
        }
    }
 /**
  * The result is posted as OK_POSTPORTRAIT, which the handler receives but takes no action on.
  */
 private void requestToPostportrait(String url,String fileName) throws IOException {

     Response response = OkHttpUtils.post(url)
             .tag(this)
             .cacheKey("Postportrait")
                .params("fileName", fileName)
             .cacheMode(CacheMode.DEFAULT)//cacheMode(CacheMode.DEFAULT) 按照Http协议的默认缓存规则，例如有304响应头时缓存
             .execute();
     if (response.isSuccessful()) {
         String response_1 = response.body().string();
         mHandler.obtainMessage(OK_POSTPORTRAIT,response_1).sendToTarget();
     }
}
}
