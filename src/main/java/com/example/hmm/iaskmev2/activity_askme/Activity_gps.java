/*
 * Reads the most recent last-known location from the enabled providers, shows it, and posts it
 * with the user id and MAC from the launching intent as a check-in. onCreate first asks for
 * location permission on API 23 and above, and otherwise reads the location at once. A tap on the
 * check-in button reads the location again and runs the blocking POST on a new thread. That thread
 * hands the response body to mHandler, so parsing and the result dialog or toast run on the main
 * thread. The fields lat and lng are shared by getLocation and the click handler, and an empty lat
 * means no fix.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SelfDialogForDaka;
import com.example.hmm.iaskmev2.bean_askme.GetDaKaJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;

import okhttp3.Response;

/**
 * GPS打卡: 取手机最近一次定位, 连同经纬度提交打卡。
 */
public class Activity_gps extends AppCompatActivity implements View.OnClickListener {
    /**
     * What value marks a successful HTTP response; the response body is passed as a String in
     * msg.obj.
     */
    private static final int OK_DAKA = 1;
    private static final int GPS_PERMISSION_REQUEST = 100;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mTvGpsLocation;
    Button mBtGpsDaka;
    private String mNewMac;
    private String mUserId;
    /**
     * An empty string means no location; getLocation always sets lat and lng together, so onClick
     * only has to check lat.
     */
    private String lat = "";
    private String lng = "";
    private SelfDialogForDaka mSelfDialogForDaka;

    /**
     * Bound to the main thread's looper because the activity is built on the main thread; the
     * worker thread sends results here so all UI work stays on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_DAKA:
                    try {
                        // A body Gson cannot parse, or one that gives a null object, lands in the
                        // catch below and shows the generic failure toast.
                        GetDaKaJson getDaKaJson = new Gson().fromJson(msg.obj.toString(), GetDaKaJson.class);
                        if (getDaKaJson.isSuccess()) {
                            mSelfDialogForDaka = new SelfDialogForDaka(Activity_gps.this);
                            mSelfDialogForDaka.setMessage_time(getDaKaJson.getTime());
                            mSelfDialogForDaka.setMessage_name(getDaKaJson.getFullname());
                            mSelfDialogForDaka.show();
                            mSelfDialogForDaka.setYesOnclickListener(new SelfDialogForDaka.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    mSelfDialogForDaka.dismiss();
                                }
                            });
                            mSelfDialogForDaka.setCancelable(true);
                        } else {
                            // Uses the fixed failure text when the server sends no error message.
                            ToastUtil.showToast(Activity_gps.this, TextUtils.isEmpty(getDaKaJson.getErrorMsg()) ? "打卡失败!" : getDaKaJson.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(Activity_gps.this, "打卡失败!");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_askme);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvBackText = (TextView) findViewById(R.id.tv_back_text);
        mTvTitlename = (TextView) findViewById(R.id.tv_titlename);
        mTvGpsLocation = (TextView) findViewById(R.id.tv_gps_location);
        mBtGpsDaka = (Button) findViewById(R.id.bt_gps_daka);
        mTvBack.setOnClickListener(this);
        mTvBackText.setOnClickListener(this);
        mBtGpsDaka.setOnClickListener(this);
        mTvTitlename.setText("GPS打卡");
        mNewMac = getIntent().getStringExtra("NewMac");
        mUserId = getIntent().getStringExtra("mUserId");
        // Below API 23 the permission is granted at install, so the location is read straight
        // away; otherwise the read waits for the permission callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, GPS_PERMISSION_REQUEST);
        } else {
            getLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GPS_PERMISSION_REQUEST) {
            // Runs whatever the user chose; getLocation catches a SecurityException and then shows
            // the no-location text instead of coordinates.
            getLocation();
        }
    }

    /**
     * 取GPS或网络定位中最近的一次
     */
    private void getLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            // Only enabled providers are asked, and no new fix is requested, so a cached location
            // of any age can be used; for example, a GPS fix with time 1000 loses to a network fix
            // with time 2000.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Clearing both fields stops an earlier fix from being submitted after the location is
        // lost.
        if (location == null) {
            lat = "";
            lng = "";
            mTvGpsLocation.setText("未获取到位置信息,请打开GPS后重试");
        } else {
            lat = "" + location.getLatitude();
            lng = "" + location.getLongitude();
            mTvGpsLocation.setText("纬度: " + lat + "\n经度: " + lng);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.bt_gps_daka:
                // Read again on every tap, so each check-in uses the newest cached fix rather than
                // the one from onCreate.
                getLocation();
                if (TextUtils.isEmpty(lat)) {
                    ToastUtil.showToast(this, "未获取到位置信息,请打开GPS后重试");
                    return;
                }
                if (!NetWorkUtil.isNetworkConnected(this)) {
                    ToastUtil.showToast(this, "网络断开连接!");
                    return;
                }
                // execute() blocks, so the request runs off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A missing user id or MAC in the intent is sent as an empty string
                            // instead of null.
                            requestToGetLocation(Constant_askme.GETLOCATIONURL, lat, lng, TextUtils.isEmpty(mUserId) ? "" : mUserId, TextUtils.isEmpty(mNewMac) ? "" : mNewMac);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The IOException is raised on the worker thread, so the toast is
                            // posted back to the main thread.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(Activity_gps.this, "打卡失败!");
                                }
                            });
                        }
                    }
                }).start();
                break;
        }
    }

    /**
     * 联网进行GPS打卡
     */
    private void requestToGetLocation(String url, String lat, String lng, String userId, String mac) throws IOException {
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetLocation")
                .params("lat", lat)
                .params("lng", lng)
                .params("dataType", "android")
                .params("userId", userId)
                .params("mac", mac)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // Only a successful response body reaches the handler; otherwise the body is closed and an
        // IOException is thrown, and the caller shows the failure toast.
        if (execute.isSuccessful()) {
            String s = execute.body().string();
            mHandler.obtainMessage(OK_DAKA, s).sendToTarget();
        } else {
            execute.body().close();
            throw new IOException("HTTP " + execute.code());
        }
    }
}
