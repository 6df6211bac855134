/*
 * Wi-Fi and GPS clock-in screen. Tapping the Wi-Fi row reads the BSSID of the connected access
 * point and, if there is one, posts it on a background thread to the attendance endpoint. The
 * response body comes back through mHandler to the main thread, where it is parsed into
 * GetDaKaJson and shown either as a success dialog or as the connect-to-Wi-Fi prompt. Network
 * errors and non-success HTTP statuses reach the same prompt through postDakaFailed. The GPS row
 * opens Activity_gps only when the launching intent allows it, and the right_tv label sends a
 * fixed BSSID string for one user id.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialogForVER;
import com.example.hmm.iaskmev2.UI.SelfDialogForDaka;
import com.example.hmm.iaskmev2.bean_askme.GetDaKaJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class Activity_wifi_daka extends AppCompatActivity {
    /**
     * Message.what codes for mHandler: OK_DAKA carries the clock-in response body and
     * OK_GETLOCATION the location response; OK_POSTPORTRAIT is handled as a no-op.
     */
    private static final int OK_POSTPORTRAIT = 1;
    private static final int OK_GETLOCATION = 2;
    /**
     * Static reference to the live screen, set in onCreate and cleared in onDestroy.
     */
    public static Activity_wifi_daka instance=null;
    private static final int TAKE_PHOTO_REQUEST = 6;
    private static final int OK_DAKA = 11;
    private boolean mIsShow;
    private String provider;
    private String permissionInfo;
    private LocationManager mLocationManager;
    private Location location;
    private String mLng;
    private String mLat;
    private Uri imageUri;
    private String mFullName;
    private String mAreaCode;
    private String mFormat;
    private String mDeptName;
    private String mGetUpLoadPicJsonFilename;
    /**
     * Package-visible so the generated ViewBinder can assign them; they are null until
     * ButterKnife.bind runs.
     */
    LinearLayout mLlBack;
    LinearLayout mLlWifi;
    LinearLayout mLlGps;
    private boolean mGpsShow;
    private String mUserId;
    private String mNewMac;
    private ArrayList<LogInJson> mLogInJsons;
    private File mPHOTO_dir;
    private MySelfDialogForVER mMySelfDialogForVER;
    private String mUserEname;
    private Bitmap mTextBitmap;
    private boolean flag;
    private String mComment;
    private SelfDialogForDaka mSelfDialogForDaka;
    private WindowManager.LayoutParams mLp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_daka);

        // Must run before Right_tv below, which dereferences rightTv; that field is only set by
        // this bind.
        ButterKnife.bind(this);
        instance=this;
        Intent intent = getIntent();
        // A missing extra means false, so the GPS row then shows the "not available yet" toast
        // instead of opening the GPS list.
        mGpsShow = intent.getBooleanExtra("mGpsShow",false);
        mUserId = intent.getStringExtra("mUserId");
        Right_tv();
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still points at this object, so a newer instance created in
        // the meantime keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    TextView rightTv;
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_wifi:
                // Stored in a field so the GPS branch can pass it on; that value stays null until
                // this Wi-Fi branch has run at least once.
                mNewMac = getNewMac();
                System.out.println("mNewMac="+mNewMac);
                // A null or all-zero BSSID is treated as not being on Wi-Fi and shows the prompt
                // instead of making a request.
                if(mNewMac == null || mNewMac.equals("00:00:00:00:00:00")){
                    ShowDialog();
                }else {
                    requestDaKa(mNewMac);
                }
                break;
            case R.id.ll_gps:

                //如果gps的上班状态为true，则进入gps列表
                if (mGpsShow) {
                    // Forwards the BSSID from the last Wi-Fi tap, which may be null, together with
                    // the user id received from the launching intent.
                    Intent intent = new Intent(Activity_wifi_daka.this,Activity_gps.class);
                    intent.putExtra("NewMac",mNewMac);
                    intent.putExtra("mUserId",mUserId);
                    startActivity(intent);
                }else{
                    ToastUtil.showToast(Activity_wifi_daka.this,"该功能暂不开放");
                }

                break;
        }
    }

    //未连接公司WiFi或打卡失败时进行弹窗提示
    private void ShowDialog() {

        mMySelfDialogForVER = new MySelfDialogForVER(Activity_wifi_daka.this, false);
        mMySelfDialogForVER.setmTvchange("请链接公司内部WiFi(examplecorp_users)后再进行考勤操作");
        mMySelfDialogForVER.setYesOnclickListener("确定", new MySelfDialogForVER.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                mMySelfDialogForVER.dismiss();
            }
        });
        mMySelfDialogForVER.show();
        // Dims the activity window to 40% opacity while the dialog is up; the dismiss and cancel
        // listeners below both restore it to 1.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.alpha = (float) 0.4;
        Activity_wifi_daka.this.getWindow().setAttributes(p);
        Activity_wifi_daka.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mMySelfDialogForVER.setCancelable(true);
        mMySelfDialogForVER.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                WindowManager.LayoutParams p = getWindow().getAttributes();
                p.alpha = (float) 1;
                Activity_wifi_daka.this.getWindow().setAttributes(p);
                Activity_wifi_daka.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mMySelfDialogForVER.dismiss();
            }
        });
        mMySelfDialogForVER.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                WindowManager.LayoutParams p = getWindow().getAttributes();
                p.alpha = (float) 1;
                Activity_wifi_daka.this.getWindow().setAttributes(p);
                Activity_wifi_daka.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mMySelfDialogForVER.dismiss();
            }
        });
    }

    /**
     *wifi打卡
     */
    private void requestTodaka(String url,String mac,String lat,String lng) throws IOException {

        // POST form carrying the BSSID, coordinates and the client type, tagged with this activity
        // and cached under the key "daka".
        PostRequest tag = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("daka")
                .params("mac",mac)
                .params("lat",lat)
                .params("lng",lng)
                .params("dataType","Android")
                .cacheMode(CacheMode.DEFAULT);

        // Blocking network call, so it must stay off the main thread; requestDaKa runs it on a new
        // Thread.
        Response execute = tag.execute();

        if (execute.isSuccessful()) {
            String s = null;

            ResponseBody body = execute.body();
            // Reads the whole body as text on this worker thread, then hands it to mHandler so
            // parsing and any dialog happen on the main thread.
            s = body.string();
            mHandler.obtainMessage(OK_DAKA,s).sendToTarget();
        } else {
            // Closes the unread response to release its connection before the failure prompt is
            // queued.
            execute.close();
            postDakaFailed();
        }
    }

    private void postDakaFailed() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The request can finish after the user has left the screen; showing a dialog on a
                // finishing or destroyed activity would fail, so it is skipped.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ShowDialog();
            }
        });
    }

    /**
     * 联网进行打卡
     *
     */

    private void requestToGetLocation(String url, String lat, String lng, String userId, String mac) throws IOException {
        // Same blocking POST pattern as requestTodaka, with an extra user id and its own cache
        // key; the caller must run it off the main thread.
        PostRequest tag = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetLocation")
                .params("lat", lat)
                .params("lng", lng)
                .params("dataType", "android")
                .params("userId", userId)
                .params("mac", mac)
                .cacheMode(CacheMode.DEFAULT);

        Response execute = tag.execute();

        if (execute.isSuccessful()) {
            String s = null;

            ResponseBody body = execute.body();
            s = body.string();
            // A non-success status produces no message, so the user sees no feedback in that case.
            mHandler.obtainMessage(OK_GETLOCATION, s).sendToTarget();
        }
    }

    /**
     * 获取当前连接的wifi的Mac地址
     */
    private String getNewMac() {
        WifiManager mWifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = mWifi.getConnectionInfo();
        System.out.println(info);
        // BSSID is the hardware address of the connected access point; it can be null when there
        // is no Wi-Fi connection, which onClick checks.
        String mac = info.getBSSID();
        return mac;
    }

    /**
     * 通过网络进行打卡
     *
     */
    private void requestDaKa(final String mNewMac) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Latitude and longitude are sent empty for Wi-Fi clock-in; an IOException
                    // from the call leads to the same failure dialog as a bad HTTP status.
                    requestTodaka("https://iam.examplecorp.example/AjaxAttendance/Save.cspx", mNewMac, "", "");
                } catch (IOException e) {
                    e.printStackTrace();
                    postDakaFailed();
                }
            }
        }).start();
    }
    /**
     * Created as a field initializer while the activity is constructed on the main thread, so the
     * no-argument Handler uses the main looper and handleMessage runs on the UI thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_POSTPORTRAIT:
                    break;
                case OK_GETLOCATION:
                    ToastUtil.showToast(Activity_wifi_daka.this,"打卡成功!");
                    break;
                case OK_DAKA:
                    try {
                        // A malformed or unexpected body makes Gson throw, or yields null so
                        // isSuccess throws; both land in the catch and show the failure toast.
                        GetDaKaJson getDaKaJson = new Gson().fromJson(msg.obj.toString(), GetDaKaJson.class);

                        if(getDaKaJson.isSuccess()){
                            // The success dialog shows the time and full name returned by the
                            // server.
                            mSelfDialogForDaka = new SelfDialogForDaka(Activity_wifi_daka.this);
                            mSelfDialogForDaka.setMessage_time(getDaKaJson.getTime());
                            mSelfDialogForDaka.setMessage_name(getDaKaJson.getFullname());
                            mSelfDialogForDaka.show();
                            mSelfDialogForDaka.setYesOnclickListener(new SelfDialogForDaka.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    mSelfDialogForDaka.dismiss();
                                    // Confirming closes the dialog and leaves the screen;
                                    // cancelling only closes the dialog.
                                    finish();
                                }
                            });
                            // Keeps the window attributes in a field so both listeners below
                            // restore the same object to full opacity.
                            mLp = Activity_wifi_daka.this.getWindow().getAttributes();
                            mLp.alpha = 0.4f;
                            Activity_wifi_daka.this.getWindow().setAttributes(mLp);
                            Activity_wifi_daka.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            mSelfDialogForDaka.setCancelable(true);
                            mSelfDialogForDaka.setOnCancelListener(new DialogInterface.OnCancelListener() {

                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    mLp.alpha = 1f;
                                    Activity_wifi_daka.this.getWindow().setAttributes(mLp);
                                    Activity_wifi_daka.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                }
                            });
                            mSelfDialogForDaka.setOnDismissListener(new DialogInterface.OnDismissListener() {

                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    mLp.alpha = 1f;
                                    Activity_wifi_daka.this.getWindow().setAttributes(mLp);
                                    Activity_wifi_daka.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                }
                            });
                        }else{
                            // A server reply with success false gets the same connect-to-Wi-Fi
                            // prompt as a missing BSSID.
                            ShowDialog();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(Activity_wifi_daka.this,"打卡失败!");
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private void Right_tv() {
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only for user id "10000" does a tap send the fixed BSSID string through
                // requestDaKa, bypassing getNewMac and its null/all-zero check; for other users
                // the tap does nothing.
                if("10000".equals(mUserId)){
                    requestDaKa("02:00:00:00:00:01");


                }
            }
        });
    }
    
}
