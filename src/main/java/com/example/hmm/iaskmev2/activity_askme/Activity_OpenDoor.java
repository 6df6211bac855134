/*
 * Opens a door from a scanned QR code. onCreate binds the views and, on API 23 and up, asks for
 * camera and storage permission. Tapping next stores the current Wi-Fi BSSID in mNewMac1 and
 * starts Activity_capture for a result. onActivityResult takes the decoded text as the door ID and
 * calls getDoor, which posts mac and doorId on a worker thread. The body comes back through
 * mHandler, whose handleMessage parses it on the UI thread and shows a success toast or the
 * server's error message. mNewMac1 carries the Wi-Fi reading from the click to the result
 * callback.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetDoorAddrJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

@Deprecated
public class Activity_OpenDoor extends AppCompatActivity{

    /**
     * Tags the scanner launch so onActivityResult can tell its result apart.
     */
    private static final int REQUEST_CODE = 1;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0X05;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvBuilding;
    LinearLayout mLlOne;
    TextView mTvFloor;
    LinearLayout mLlTwo;
    Button mBtNext;
    private String mNewMac1;
    private String permissionInfo;
    /**
     * Request code sent with the permission request in getPersimmions.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private String mNewMac2;
    /**
     * msg.what values for mHandler: 1 carries the body from requestforGetDoorAddr, 2 the body from
     * requestforGetOpenDoorAddr.
     */
    private static final int OK_GETDOORADDR = 1;
    private static final int OK_GETOPENDOORADDR = 2;
    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs on the UI
     * thread and worker threads can show toasts through it.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_GETDOORADDR:
                    try{
                    // msg.obj is the raw response body; a body Gson cannot parse lands in the
                    // catch and shows the failure toast instead of crashing.
                    GetDoorAddrJson mResultGetDoorAddr = new Gson().fromJson(msg.obj.toString(), GetDoorAddrJson.class);
                    if (mResultGetDoorAddr.isSuccess()) {
                        ToastUtil.showToast(Activity_OpenDoor.this, "开门成功!");
                    } else {
                        ToastUtil.showToast(Activity_OpenDoor.this, mResultGetDoorAddr.getErrorMsg());
                    }
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtil.showToast(Activity_OpenDoor.this, "开门失败!,请重新打开本页面进行操作!");
                    }
                    break;
                case OK_GETOPENDOORADDR:
                    try{
                        // Success is decided by substring, e.g. a body of {"ok":true} counts as
                        // opened.
                        if (msg.obj.toString().contains("true")) {
                            ToastUtil.showToast(Activity_OpenDoor.this, "开门成功!");

                        } else {
                            ToastUtil.showToast(Activity_OpenDoor.this, "开门失败!,请重新打开本页面进行操作!");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door);
        // Must follow setContentView so the views exist, and precede initUI, which uses
        // mTvTitlename.
        ButterKnife.bind(this);
        this.getPersimmions();
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("手机开门");

    }


    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permission checks exist only from API 23; on older versions the manifest grants
        // apply.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            // Missing permissions are gathered first so a single request covers them; nothing is
            // asked when all are granted.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    private void getDoor(final String newMac, final String doorId) {
        // requestforGetDoorAddr blocks on the network, which Android forbids on the main thread,
        // so it runs on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestforGetDoorAddr("https://attendance.example/AjaxAttendance/Open.cspx",newMac,doorId);
                } catch (IOException e) {
                    e.printStackTrace();
                    // The toast is posted to mHandler because this catch runs on the worker
                    // thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(Activity_OpenDoor.this, "开门失败!,请重新打开本页面进行操作!");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Returns the BSSID of the access point the device is connected to; with no Wi-Fi connection
     * it can be null and is still sent as mac.
     */
    private String getNewMac() {
        String bsid = "";
        //BSSID表示WAPMAC位址
        WifiManager wifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
        WifiInfo winfo = wifiManager.getConnectionInfo();
        System.out.println(winfo);
        bsid = winfo.getBSSID();
        return bsid;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.bt_next:
                // Read at tap time and kept in a field because the scan result arrives later in a
                // separate callback.
                mNewMac1 = getNewMac();
                Intent intent = new Intent(Activity_OpenDoor.this, Activity_capture.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    //接收摄像头识别的二维码返回的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 处理二维码扫描结果
         */
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Results that are neither success nor failure are ignored.
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    // The decoded QR text is used as-is as the door ID.
                    getDoor(mNewMac1, result);
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    private void requestforGetDoorAddr(String url,String mac, String doorId) throws IOException {
        // execute() is synchronous and blocks the calling thread until the server answers.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetDoorAddr")
                .params("mac", mac)
                .params("doorId", doorId)
                .params("hasRole",true)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        // The body string is read here on the worker thread and only handed to mHandler as a
        // message.
        if (response.isSuccessful()){
            String s = response.body().string();
            mHandler.obtainMessage(OK_GETDOORADDR, s).sendToTarget();
        } else {
            // The body is closed to release the connection before throwing; getDoor catches the
            // IOException and shows the failure toast.
            response.body().close();
            throw new IOException("Unexpected code " + response.code());
        }
    }

    /**
     * Posts only the mac and reports a successful body under OK_GETOPENDOORADDR.
     */
    private void requestforGetOpenDoorAddr(String url,String ss) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetOpenDoorAddr")
                .params("mac", ss)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()){
            String s = response.body().string();
            mHandler.obtainMessage(OK_GETOPENDOORADDR,s).sendToTarget();
        }
    }

}
