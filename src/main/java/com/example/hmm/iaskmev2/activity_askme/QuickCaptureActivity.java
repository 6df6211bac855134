/*
 * Logs a user in, then scans a QR code and posts its text with the Wi-Fi BSSID to an open-door
 * endpoint. On create, gotonext uses credentials saved in info.txt or shows a login dialog.
 * loading posts the login on a worker thread, and mHandler on the main thread either asks for
 * credentials or installs the CaptureFragment. A decoded code starts requestforGetDoorAddr on
 * another thread, whose reply also returns through mHandler as a toast. A light-sensor listener
 * and the button both switch the scanner light through mIsLightEnable, which keeps isEnable and
 * the button label in step.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetDoorAddrJson;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.util.MD5Utils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Response;

public class QuickCaptureActivity extends AppCompatActivity {

    /**
     * Readings strictly below 40.0 turn the light on. A reading of 40.0 or more turns it off.
     */
    private static final float LUX = 40.0f;
    private Button mBtCapture;
    /**
     * Stays null until dialogLogin runs. mHandler uses that null to tell whether saved credentials
     * were tried.
     */
    private AlertDialog dialog;
    private String mUsername;
    private String mPassword;
    /**
     * MD5 of username followed by password. It is sent as the login's password parameter.
     */
    private String mEncode;
    /**
     * What codes for mHandler messages carrying a response body string in obj.
     */
    private static final int OK_GETDOORADDR=1;
    private static final int OK_LOGIN=2;

    private SensorManager mSensorManager;
    private LightSensorListener mLightSensorListener;
    /**
     * Mirrors the last value passed to CodeUtils.isLightEnable, so onClick can flip it.
     */
    private boolean isEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_capture);
        initview();
    }

    private void initview() {
        // Runs before the button lookup. It never touches mBtCapture, but it may already start the
        // login thread.
        gotonext();
        mBtCapture= (Button) findViewById(R.id.capture_button);
        // Matches the label mIsLightEnable sets for the off state, which is consistent with
        // isEnable starting false.
        mBtCapture.setText("开灯");
        mBtCapture.setVisibility(View.GONE);
        // Registered only after mBtCapture is assigned, because every sensor event reaches
        // mIsLightEnable, which sets the button text.
        LightSensorStart();
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.capture_button:
                // Flips the current state. The next light reading can override it, since each
                // reading reapplies the threshold.
                if (!isEnable){
                    mIsLightEnable(true);
                }else {
                    mIsLightEnable(false);
                }
                break;
            default:
                break;
        }
    }

    private void initCapture() {
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // Called only after a successful login, so the scanner never appears before the server
        // accepts the credentials.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }
    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // The post is synchronous, so it runs off the main thread.
            new Thread(() -> {
                try {
                    // The BSSID is sent as mac and the decoded QR text as doorId.
                    requestforGetDoorAddr("https://portal.example/AjaxAttendance/Open.cspx",getNewMac(),result);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Posted to mHandler so the toast runs on the main thread. This covers both
                    // network errors and non-2xx replies.
                    mHandler.post(() -> ToastUtil.showToast(QuickCaptureActivity.this, "开门失败!,请重新打开本页面进行操作!"));
                }
            }).start();
        }

        @Override
        public void onAnalyzeFailed() {
            Toast.makeText(QuickCaptureActivity.this, "扫描失败,请重试", Toast.LENGTH_SHORT).show();
            // A failed scan closes the screen, so scanning again means reopening it.
            finish();
        }
    };
    public void LightSensorStart() {
        mSensorManager = (SensorManager) this.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor mLightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // On a device without a light sensor, no listener is created and only the button changes
        // the light.
        if (mLightSensor != null) {
            mLightSensorListener = new LightSensorListener();
            mSensorManager.registerListener(mLightSensorListener, mLightSensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
    private class LightSensorListener implements SensorEventListener {
        private float lux;
        @Override
        public void onSensorChanged(SensorEvent event) {
            // The light sensor returns a single value.
            // Many sensors return 3 values, one for each axis.
            if(event.sensor.getType() == Sensor.TYPE_LIGHT){

                // A light sensor reports the ambient level in lux as values[0]. A reading of 12.5
                // turns the light on, and one of 40.0 turns it off.
                lux = event.values[0];
                if (lux < LUX) {
                    mIsLightEnable(true);
                } else {
                    mIsLightEnable(false);
                }


            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    private void mIsLightEnable(boolean isEnable) {
        CodeUtils.isLightEnable(isEnable);
        // The parameter shadows the field, so this. is needed to update the stored state.
        this.isEnable = isEnable;
        if(isEnable){
            mBtCapture.setText("关灯");
        }else{
            mBtCapture.setText("开灯");

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Switches the light off so it does not stay lit after the screen closes.
        CodeUtils.isLightEnable(false);
        isEnable = false;
        // Stops further events from reaching mIsLightEnable after destruction.
        mSensorManager.unregisterListener(mLightSensorListener);
    }
    /**
     * Builds the login dialog. Cancelling it closes the screen. A tap validates both fields,
     * stores them and calls loading. The dialog stays open until mHandler dismisses it after a
     * successful login.
     */
    private void dialogLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.login_dialog, null);
        TextView tv_login = (TextView) view.findViewById(R.id.login_btn);
        final EditText et_login = (EditText) view.findViewById(R.id.login_name);
        final EditText et_pwd_login = (EditText) view.findViewById(R.id.login_pwd);
        builder.setOnCancelListener(dialogInterface -> {

            finish();
        });
        dialog = builder.create();
        tv_login.setOnClickListener(view12 -> {
            // Empty and whitespace-only input both count as missing, because the text is trimmed
            // before the check.
            if (TextUtils.isEmpty(et_login.getText().toString().trim())) {
                Toast.makeText(QuickCaptureActivity.this, "请输入用户名!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(et_pwd_login.getText().toString().trim())) {
                Toast.makeText(QuickCaptureActivity.this, "请输入密码!", Toast.LENGTH_SHORT).show();
                return;
            }
            mUsername = et_login.getText().toString().trim();
            mPassword = et_pwd_login.getText().toString().trim();
            loading();

        });
        dialog.show();
        // Clearing this flag lets the EditTexts in the AlertDialog bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Called after show, so the inflated layout replaces the dialog's default content.
        dialog.getWindow().setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
    }
    /**
     * Blocks until the server replies, so it must not run on the main thread. A 2xx body goes to
     * mHandler as OK_GETDOORADDR. Any other code closes the body and throws, which the caller
     * turns into the failure toast.
     */
    private void requestforGetDoorAddr(String url,String mac,String doorId) throws IOException {
        com.lzy.okhttputils.request.PostRequest postRequest = OkHttpUtils.post(url)//
                .tag(this)//
                .cacheKey("GetDoorAddr")//
                .params("mac", mac)//
                .params("doorId", doorId)//
                .params("hasRole", true);
        postRequest.cacheMode(CacheMode.DEFAULT);
        Response response=postRequest.execute();
        if (response.isSuccessful()) {
            String s=response.body().string();
            mHandler.obtainMessage(OK_GETDOORADDR,s).sendToTarget();;
        } else {
            response.body().close();
            throw new IOException("Unexpected code " + response.code());
        }

    }
    /**
     * Created on the activity's thread, so every message is handled on the main thread, where
     * toasts, dialogs and fragment transactions are allowed.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            if (msg.what==OK_GETDOORADDR){
                try{
                    // Malformed JSON or a null body throws into the catch below and shows the
                    // generic failure toast.
                    GetDoorAddrJson getDoorAddrJson=new Gson().fromJson(msg.obj.toString(),GetDoorAddrJson.class);
                    boolean status=getDoorAddrJson.isSuccess();
                    if (status){
                        ToastUtil.showToast(QuickCaptureActivity.this,"开门成功!");
                    }else {
                        // On failure the server's own errorMsg text is shown.
                        ToastUtil.showToast(QuickCaptureActivity.this,getDoorAddrJson.getErrorMsg());
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.showToast(QuickCaptureActivity.this,"开门失败!,请重新打开本页面进行操作!");
                }
            }else if(msg.what==OK_LOGIN){
                try{
                    GetLogInJson getLogInJson=new Gson().fromJson(msg.obj.toString(),GetLogInJson.class);
                    ArrayList<LogInJson> logInJson=getLogInJson.getRows();
                    String result=getLogInJson.getSuccess();
                    // If success is absent, result is null, equals throws, and the catch below
                    // only prints the stack trace.
                    if (result.equals("false")){
                        String errorcode=getLogInJson.getCode();
                        // Only code "0" produces the wrong-credentials toast. Other codes go
                        // straight to asking again.
                        if (!TextUtils.isEmpty(errorcode)&&errorcode.equals("0")){
                            ToastUtil.showToast(QuickCaptureActivity.this,"用户名或者密码不正确,请重新输入!");
                        }
                        // saved credentials were refused: ask for them
                        if (dialog == null) {
                            dialogLogin();
                        }
                    }
                    // Success needs both the string "true" and a non-null rows list. Otherwise
                    // nothing happens.
                    if (result.equals("true")&&logInJson!=null){
                        // no dialog exists when saved credentials were used
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        initCapture();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };

    private void gotonext() {
        File file = new File(getFilesDir(), "info.txt");
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            BufferedReader bre = new BufferedReader(
                    new InputStreamReader(fileInputStream));
            String filie = bre.readLine();
            // The limit of 3 lets the password contain colons: "true:user1:pa:ss" splits into
            // "true", "user1" and "pa:ss". A missing file, an empty file, or a line like
            // "true:user1" throws and lands in the catch below.
            String[] filies = filie.split(":", 3);
            // Any first field other than "true" goes to manual login.
            if (filies[0].equals("true")) {
                mUsername = filies[1];
                mPassword = filies[2];
                loading();
            } else {
                dialogLogin();
            }
        } catch (Exception e) {
            dialogLogin();
            e.printStackTrace();
        }

    }
    public void loading() {
        //密码加密
        mEncode = MD5Utils.encode(mUsername + mPassword);
        new Thread(() -> {
            try {
                // A network error is only printed. The user sees no message, and neither the
                // dialog nor the scanner changes.
                requestToLogin("https://portal.example/AjaxUser/Login.cspx",mUsername,mEncode,mPassword);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();

    }
    /**
     * password receives the MD5 value, and ADPwd receives the plain password.
     */
    private void requestToLogin(String url,String username,String password,String ADPwd) throws IOException {
        com.lzy.okhttputils.request.PostRequest postRequest = OkHttpUtils.post(url)//
                .tag(this)//
                .cacheKey("Login")//
                .params("username", username)//
                .params("password", password)//
                .params("ADPwd", ADPwd);
        postRequest.cacheMode(CacheMode.DEFAULT);
        Response response=postRequest.execute();
        // A non-2xx reply sends no message, so the screen keeps waiting with no feedback.
        if (response.isSuccessful()) {
            String s=response.body().string();
            mHandler.obtainMessage(OK_LOGIN,s).sendToTarget();;
        }

    }
    /**
     * Returns the BSSID of the connected Wi-Fi access point, which is what requestforGetDoorAddr
     * sends as mac. getBSSID can return null when no network is connected.
     */
    private String getNewMac() {
        WifiManager wifi = (WifiManager) this.getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        System.out.println(info);
        //获取mac地址MAC can only be queried by hardware or system apps.
        String macAdress = info.getBSSID();
        return macAdress;
    }
}
