/*
 * Runs the full-screen launch screen: once the runtime permissions are settled it checks
 * connectivity, asks the server for the latest app version, and then either offers an update or
 * waits 2 seconds (a tap cuts this short) before deciding where to go next. That next step reads
 * saved credentials from info.txt and, if they are flagged, logs in and fetches the user record.
 * It opens MainActivity_fragment_demo_view when the record's device id matches the stored uuid,
 * and MainActivity otherwise. Network calls run on worker threads and post response bodies to
 * mHandler, so parsing, dialogs and navigation happen on the UI thread. Most caught exceptions
 * fall back to MainActivity or to the delayed path.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SelfDialog;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.bean_askme.VersionBean;
import com.example.hmm.iaskmev2.bean_askme.VersionJson;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.util.MD5Utils;
import com.example.hmm.iaskmev2.util.SPutils;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class Activity_splash extends Activity {

    /**
     * Message codes for mHandler: OK_VER carries the version response body, OK_LOGIN the login
     * body and OK_USER the user record body, each as msg.obj.
     */
    private static final int OK_VER = 1;
    private static final int OK_LOGIN = 2;
    private static final int OK_USER = 3;
    // bound by Activity_splash$$ViewBinder
    ImageView mIvSplash;
    /**
     * Installed versionName, set in initwifi through getVersion and compared as a string when the
     * server version has no '@'.
     */
    private String mVersion;
    /**
     * Installed versionCode, written by getVersion as a side effect and compared with the number
     * after '@' in the server version; it stays 0 if that lookup fails.
     */
    private int mVersionCode;
    /**
     * Pending 2-second task from DelayLoading; it is non-null only while the wait runs, so
     * onTouchEvent can cancel it and call gotonext itself.
     */
    private Runnable runnable;
    /**
     * Created while the activity is constructed on the main thread, so tasks posted here run on
     * the UI thread, including DelayLoading calls made from worker threads.
     */
    private Handler handler = new Handler();
    private SelfDialog mSelfDialog;
    /**
     * Application-wide holder that receives the login and user rows through setLogInJson.
     */
    private BTApp btApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Must run before initData, which sets the bitmap on the mIvSplash field filled in here.
        ButterKnife.bind(this);
        btApp = BTApp.getInstance();
        initData();


        /**
         * 动态申请权限
         */
        checkDangerousPermissions(permission);
    }

    /**
     * Request code sent with the runtime permission request.
     */
    private final int  SDK_PERMISSION_REQUEST = 127;
    /**
     * Permissions requested at launch by checkDangerousPermissions.
     */
    private String[] permission = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Collects each permission that is not yet granted, plus any for which the system says a
     * rationale should be shown, and requests them together. When none qualify, it goes straight
     * to handlePermissionResult(true).
     */
    private void checkDangerousPermissions(String[] permissions) {
        // Below API 23 there are no runtime requests, so the method returns here without calling
        // handlePermissionResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> requestPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                requestPermissions.add(permission);
            }
        }

        if (requestPermissions.size() > 0) {
            String[] newPermissions = requestPermissions.toArray(new String[requestPermissions.size()]);
            // The answer arrives asynchronously in onRequestPermissionsResult, which then calls
            // handlePermissionResult.
            Activity_splash.this.requestPermissions(newPermissions, SDK_PERMISSION_REQUEST);
        } else {
            handlePermissionResult(true);
        }
    }

    /**
     * Single gate after permissions: success starts the connectivity check, and refusal closes the
     * splash.
     */
    private void handlePermissionResult(boolean success) {
        if (success) {
            initwifi();
        }else{
            finish();
        }
    }


    /**
     * Checks Wi-Fi and mobile separately; getNetworkInfo can return null for a network type, hence
     * the null checks. With either link up, the installed version is read and the server check
     * starts; with neither, a long toast is shown and the delayed path runs.
     */
    private void initwifi(){
        ConnectivityManager cm =(ConnectivityManager) getSystemService(Activity_splash.CONNECTIVITY_SERVICE);
        boolean is_wifi_connected=cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!=null&&cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
        boolean is_mobile_connect = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)!=null&&cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
        if (is_wifi_connected||is_mobile_connect) {
            // getVersion also fills mVersionCode, which the OK_VER branch compares against, so it
            // has to run before initVer.
            mVersion = getVersion();
            initVer();
        }else{
            Toast.makeText(Activity_splash.this,"亲，网络连了么？",Toast.LENGTH_LONG).show();
            DelayLoading();
        }
    }

    /**
     * Schedules gotonext after 2000 ms on the main-thread handler and keeps the task in runnable
     * so a tap can end the wait early.
     */
    private void DelayLoading() {
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                // Cleared before gotonext so that a later tap finds nothing pending and does not
                // open the next screen a second time.
                runnable = null;
                gotonext();
            }
        }, 2000);
    }

    /**
     * Reads the single line of info.txt in the form flag:username:password, as written by
     * saveToRom, and logs in only when the flag is exactly 'true'.
     */
    private void gotonext() {
        File file = new File(getFilesDir(), "info.txt");
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String stringBilder = bufferedReader.readLine();
            bufferedReader.close();
            // The limit of 3 keeps any ':' inside the password: 'true:bob:a:b' gives
            // ['true','bob','a:b']. A username containing ':' would shift the pieces. A bare
            // 'true' yields one piece, so uthread[1] throws and the catch opens MainActivity.
            String uthread[]=stringBilder.split(":", 3);
            if(uthread[0].equals("true")){
                mUsername=uthread[1];
                mPassword=uthread[2];
                loading();
            }else{
                startActivity(new Intent(Activity_splash.this,MainActivity.class));
                finish();
            } }catch (Exception e) {
            startActivity(new Intent(Activity_splash.this,MainActivity.class));
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Value MD5Utils.encode returns for username+password; it is sent as the password form field.
     */
    private String mEncode;
    /**
     * Credentials taken from info.txt by gotonext; mUsername is also handed on to
     * MainActivity_fragment_demo_view.
     */
    private String mUsername;
    private String mPassword;
    /**
     * Runs requestToLogin on a new thread because execute() blocks and Android forbids network
     * access on the main thread. An IOException, including the one thrown for a non-2xx status,
     * returns to the UI thread and opens MainActivity.
     */
    public void loading(){
        mEncode = MD5Utils.encode(mUsername+mPassword);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Argument order matters: the encoded value goes out as 'password' and the
                    // plain password as 'ADPwd'.
                    requestToLogin("https://iam.portal.example/AjaxUser/Login.cspx", mUsername, mEncode, mPassword);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(Activity_splash.this,MainActivity.class));
                            finish();
                        }
                    });
                }
            }
        }).start();
    }
    /**
     * Synchronous POST of the three form fields. A 2xx body is handed to mHandler as OK_LOGIN; any
     * other status closes the body and throws, so the caller's catch takes over.
     */
    private void requestToLogin(String url, String username, String password,String ADPwd) throws IOException {
        PostRequest request = OkHttpUtils.post(url)//
                .tag(this)//
                .cacheKey("Login")
                .params("username", username)
                .params("password", password)
                .params("ADPwd",ADPwd);
        request.cacheMode(CacheMode.DEFAULT);
        Response execute = request.execute();
        if (execute.isSuccessful()) {
            String logInJson = execute.body().string();
            mHandler.obtainMessage(OK_LOGIN, logInJson).sendToTarget();
        }else{
            // Closing the unread body releases the connection before the exception leaves.
            execute.body().close();
            throw new IOException("HTTP " + execute.code());
        }
    }

    /**
     * Second step after a successful login: fetches the user record on a worker thread, with the
     * same IOException fallback to MainActivity as loading.
     */
    public void getUser_2(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestUser("https://iam.portal.example/AjaxUser/Get.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(Activity_splash.this,MainActivity.class));
                            finish();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Same form fields as requestToLogin but delivers OK_USER; a non-2xx response neither posts a
     * message nor throws.
     */
    private void requestUser(String url, String username, String password,String ADPwd) throws IOException {
        PostRequest request = OkHttpUtils.post(url)//
                .tag(this)//
                .cacheKey("Login")
                .params("username", username)
                .params("password", password)
                .params("ADPwd",ADPwd);
        request.cacheMode(CacheMode.DEFAULT);
        Response execute = request.execute();
        if (execute.isSuccessful()) {
            String logInJson = execute.body().string();
            mHandler.obtainMessage(OK_USER, logInJson).sendToTarget();
        }
    }

    /**
     * POST without form fields. A 2xx body goes to mHandler as OK_USER; any other status closes
     * the body and throws IOException, which triggers getUser_2's fallback.
     */
    private void requestUser(String url) throws IOException {
        PostRequest request = OkHttpUtils.post(url)//
                .tag(this)//
                .cacheKey("Login");
        request.cacheMode(CacheMode.DEFAULT);
        Response execute = request.execute();
        if (execute.isSuccessful()) {
            String logInJson = execute.body().string();
            mHandler.obtainMessage(OK_USER, logInJson).sendToTarget();
        }else{
            execute.body().close();
            throw new IOException("HTTP " + execute.code());
        }
    }
    /**
     * Built during construction on the main thread, so everything below runs on the UI thread even
     * though the messages are sent from worker threads.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case OK_VER:
                    try{
                        // A body that is the boolean false or the text 'false' means there is no
                        // version data, so the delayed path runs.
                        if(msg.obj.equals(false)||msg.obj.toString().equals("false")){
                            DelayLoading();
                        }else{
                            Gson g = new Gson();
                            VersionJson version = g.fromJson(msg.obj.toString(), VersionJson.class);
                            // Only the first row is used; an empty row list throws, and the catch
                            // falls back to DelayLoading.
                            ArrayList<VersionBean> bs = version.getRows();
                            String mDetail=bs.get(0).getDetail();
                            // '<br/>' tags become newlines for the dialog text, and a null or
                            // empty detail becomes ''.
                            if(!TextUtils.isEmpty(mDetail)&&mDetail.contains("<br/>")){
                                mDetail=mDetail.replace("<br/>","\n");
                            }else if(!TextUtils.isEmpty(mDetail)){
                                mDetail=mDetail;
                            }else{
                                mDetail = "";
                            }
                            //这里处理版本安装  判断版本是否相同且要进行更新
                            String ver=bs.get(0).getVer();
                            // A version such as '2.1@15' carries a versionCode after '@': s is
                            // ['2.1','15'], and 15 is compared numerically with mVersionCode. An
                            // installed code of 14 shows the update dialog, while 15 or more goes
                            // to DelayLoading. A non-numeric tail throws NumberFormatException and
                            // ends in the catch.
                            if(ver.contains("@")){
                                String[] s=ver.split("@");
                                if(s.length>1){
                                    int vercode = Integer.parseInt(s[1]);
                                    // The download address is a fixed base with the row's url
                                    // field appended.
                                    final String url = "https://iam.portal.example:8444/download/" + bs.get(0).getUrl();
                                    if (vercode > mVersionCode) {
                                        // Not cancelable, so the user has to choose. The negative
                                        // button finishes the activity and exits the process; the
                                        // positive one opens the download address with whatever
                                        // handles ACTION_VIEW and leaves the splash on screen.
                                        new AlertDialog.Builder(Activity_splash.this).
                                                setTitle("新版本提示").setCancelable(false).
                                                setMessage("发现新版本,是否现在进行更新?\n" + mDetail).
                                                setNegativeButton("下次", new DialogInterface.
                                                        OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // onClick already runs on the UI thread, so
                                                        // runOnUiThread executes this at once.
                                                        runOnUiThread(new Runnable() {
                                                            public void run() {
                                                                finish();
                                                                System.exit(0);
                                                            }
                                                        });
                                                    }
                                                }).setPositiveButton("更新", new DialogInterface.
                                                OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        //更新
                                                        Intent intent = new Intent();
                                                        intent.setAction(Intent.ACTION_VIEW);
                                                        intent.setData(Uri.parse(url));
                                                        startActivity(intent);
                                                    }
                                                }).show();
                                    }else{
                                        DelayLoading();
                                    }
                                }
                            }else{
                                final String url = "https://iam.portal.example:8444/download/" + bs.get(0).getUrl();
                                // Without '@' the names must match exactly, so any difference
                                // shows the dialog, even a server '2.0' against an installed
                                // '2.1'.
                                if (!mVersion.equals(ver)) {
                                    new AlertDialog.Builder(Activity_splash.this).
                                            setTitle("新版本提示").setCancelable(false).
                                            setMessage("发现新版本,是否现在进行更新?\n" + mDetail).
                                            setNegativeButton("下次", new DialogInterface.
                                                    OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    runOnUiThread(new Runnable() {
                                                        public void run() {
                                                            finish();
                                                            System.exit(0);
                                                        }
                                                    });
                                                }
                                            }).setPositiveButton("更新", new DialogInterface.
                                            OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //更新
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(url));
                                            startActivity(intent);
                                        }
                                    }).show();
                                }else {
                                    DelayLoading();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors, missing fields or a null detail or version all end in the
                        // delayed path.
                        e.printStackTrace();
                        DelayLoading();
                    }
                    break;
                case OK_LOGIN:
                    try {
                        Gson g = new Gson();
                        // The login body is parsed into GetLogInJson and success is compared as
                        // the text 'true' or 'false'. A missing success field throws into the
                        // catch, which opens MainActivity.
                        GetLogInJson logInJson = g.fromJson(msg.obj.toString(), GetLogInJson.class);
                        ArrayList<LogInJson> rows = logInJson.getRows();
                        String success = logInJson.getSuccess();
                        if(success.equals("false")){
                            String code = logInJson.getCode();
                            if(!TextUtils.isEmpty(code)){
                                // A refused login whose code is '0' sends the user to MainActivity
                                // to sign in again.
                                if(code.equals("0")){
                                    Intent intent = new Intent(Activity_splash.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                        if(success.equals("true")&&rows!=null){
                            // The first row is stored in BTApp before the user record is fetched.
                            btApp.setLogInJson(rows.get(0));
                            getUser_2();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent = new Intent(Activity_splash.this,MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
                case OK_USER:
                    try {
                        Gson g = new Gson();
                        GetLogInJson logInJson = g.fromJson(msg.obj.toString(), GetLogInJson.class);
                        ArrayList<LogInJson> rows = logInJson.getRows();
                        String success = logInJson.getSuccess();
                        if(success.equals("true")&&rows!=null){
                            //保存这个对象
                            String uuid=SPutils.getData(Activity_splash.this,"uuid","-1").toString();
                            if(uuid.equals(rows.get(0).getDeviceId())){
                                btApp.setLogInJson(rows.get(0));
                                // The raw user JSON is written to UserLoginInfo.txt before
                                // navigating; if that write throws, the catch opens MainActivity
                                // instead.
                                saveUserInfoToRom(Activity_splash.this,msg.obj.toString());
                                Intent intent = new Intent(Activity_splash.this,MainActivity_fragment_demo_view.class);
                                intent.putExtra("mUsername",mUsername);
                                // Goes through putExtra's Serializable overload, since rows is an
                                // ArrayList.
                                intent.putExtra("logInJsons", rows);
                                startActivity(intent);
                            }else{
                                // Writes 'false::' to info.txt; gotonext later splits it into
                                // ['false','',''] and opens MainActivity without logging in.
                                saveToRom(Activity_splash.this, "", "", "false");
                                startActivity(new Intent(Activity_splash.this,MainActivity.class)
                                );
                            }
                        }else{
                            startActivity(new Intent(Activity_splash.this,MainActivity.class)
                            );
                        }
                        // Reached from all three branches above, so the splash closes after
                        // whichever screen was started.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent = new Intent(Activity_splash.this,MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Shows a SelfDialog with the given version text: its yes button calls OpenOWA and its no
     * button calls turnToNext. While it is up, the activity window's alpha is set to 0.4.
     */
    private void showDialog(String mversionName, boolean ifhave) {
        mSelfDialog = new SelfDialog(Activity_splash.this,ifhave);
        mSelfDialog.setVisibilit(true);
        mSelfDialog.setmTvchange(mversionName);
        mSelfDialog.setYesOnclickListener("现在", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                OpenOWA();
            }
        });
        mSelfDialog.setNoOnclickListener("下次", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                turnToNext();
            }
        });

        mSelfDialog.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mSelfDialog.setCancelable(true);
        // Dismiss and cancel both restore alpha 1, so the activity window is not left translucent.
        mSelfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mSelfDialog.dismiss();
            }
        });
        // 监听dialog消失
        mSelfDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mSelfDialog.dismiss();
            }
        });
    }

    /**
     * Opens a fixed web mail address with an ACTION_VIEW handler and closes the splash.
     */
    private void OpenOWA() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("https://mail.portal.example/owa");
        intent.setData(uri);
        startActivity(intent);
        finish();
    }

    /**
     * finish() only schedules destruction, so starting the next activity after it still works.
     */
    private void turnToNext() {
        finish();
        Intent intent = new Intent(this, MainActivity_fragment_demo_view.class);
        intent.putExtra("mUsername",mUsername);
        startActivity(intent);
    }

    /**
     * Kills background processes of one fixed package, then requests the server version on a
     * worker thread. An IOException leads to the delayed path, which is posted to the main-thread
     * handler.
     */
    private void initVer() {
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Activity_splash.ACTIVITY_SERVICE);
        mActivityManager.killBackgroundProcesses("com.ecology.view");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                        requestToVer("https://iam.portal.example/AjaxApp/Android.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                    DelayLoading();
                }
            }
        }).start();

    }

    /**
     * A 2xx body goes to mHandler as OK_VER; any other status closes the body and takes the
     * delayed path directly, without parsing.
     */
    private void requestToVer(String url) throws IOException {
        PostRequest request = OkHttpUtils.post(url)//
                .tag(this)//
                .cacheKey("ver");
        request.cacheMode(CacheMode.DEFAULT);
        Response execute = request.execute();
        if (execute.isSuccessful()) {
            String ver = execute.body().string();
            mHandler.obtainMessage(OK_VER, ver).sendToTarget();
        }else{
            execute.body().close();
            DelayLoading();
        }
    }

    /**
     * Returns versionName and, as a side effect, stores versionCode in mVersionCode. On failure it
     * returns '' and leaves mVersionCode unchanged.
     */
    public String getVersion() {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            String mVersion = info.versionName;
            mVersionCode = info.versionCode;
            return mVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Scales the splash drawable to the full screen size in pixels and shows it; mIvSplash must
     * already be bound.
     */
    private void initData() {

        WindowManager  wm = (WindowManager) Activity_splash.this.getSystemService(Activity_splash.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeigh = dm.heightPixels;
        Bitmap bmp = BitmapFactory.decodeResource(Activity_splash.this.getResources(), R.drawable.splash);
        bmp = FitTheScreenSizeImage(bmp,screenWidth,screenHeigh);
        mIvSplash.setImageBitmap(bmp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Acts when the finger lifts, not when it presses.
            case MotionEvent.ACTION_UP:
                // a tap only skips the wait while it runs, so the next screen opens once
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                    runnable = null;
                    gotonext();
                }
                break;
        }
        return super.onTouchEvent(event);
    }
    /**
     * success is true only when no entry of grantResults is refused, so an empty array, as with a
     * cancelled request, counts as granted. The requestCode is not checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean success = false;
        List<Integer> PermissionList = new ArrayList<>();
        for (int i : grantResults) {
            // 判断是否所有的权限都已经授予了
            if (i != PackageManager.PERMISSION_GRANTED) {
                PermissionList.add(i);
            }
        }
        if (PermissionList.size() == 0) {
            // 当权限全部授予之后，handlePermissionResult传递参数success = true
            success = true;
        }
        handlePermissionResult(success);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Overwrites info.txt (FileOutputStream truncates) with 'ifhave:left:right' and no newline,
     * the exact line gotonext reads back; for example ('bob','pw','true') gives 'true:bob:pw'.
     */
    private void saveToRom(Context context, String left,
                           String right,String ifhave) throws Exception {
        File file = new File(context.getFilesDir(), "info.txt");
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write((ifhave+":"+left+":"+right).getBytes());
        fileOutputStream.flush();
        fileOutputStream.close();
    }

      /**
       * Stretches the bitmap to exactly newWidth by newHeight with separate x and y factors, so
       * the aspect ratio is not kept: 540x960 onto a 1080x2160 screen scales by 2.0 and 2.25. The
       * final true turns on filtering.
       */
      public static Bitmap FitTheScreenSizeImage(Bitmap bm, int newWidth ,int newHeight){
          // 获得图片的宽，高
          int width = bm.getWidth();
          int height = bm.getHeight();
          // 计算缩放比例
          float scaleWidth = ((float) newWidth) / width;
          float scaleHeight = ((float) newHeight) / height;
          // 取得想要缩放的matrix参数
          Matrix matrix = new Matrix();
          matrix.postScale(scaleWidth, scaleHeight);
          // 得到新的图片
          return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
      }

    /**
     * Overwrites UserLoginInfo.txt with the raw user JSON, encoded with the platform default
     * charset.
     */
    private void saveUserInfoToRom(Context context, String s) throws Exception {
        File file = new File(context.getFilesDir(), "UserLoginInfo.txt");
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(s.getBytes());
        fileOutputStream.flush();
        fileOutputStream.close();
    }
}
