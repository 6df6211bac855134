/*
 * Shows a set of company-application entries inside a MainActivity_fragment_demo_view host,
 * copying the user's identity and flags from that host in onAttach. onCreateView binds the views,
 * then initUI hides the back controls and shows or hides the address-book entry by the agency
 * flag. It also asks for camera and storage permissions and starts a background POST whose reply
 * decides whether the door and sign-in entries show. onClick routes each entry to a browser,
 * another activity or the QR scanner; a scan result returns in onActivityResult and is posted from
 * a new thread. Each shown request method hands a successful reply body to mHandler, which parses
 * it with Gson and shows a toast or updates views.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.activity_askme.Activity_address_book;
import com.example.hmm.iaskmev2.activity_askme.Activity_capture;
import com.example.hmm.iaskmev2.activity_askme.Activity_checking_in_demo_forZ;
import com.example.hmm.iaskmev2.activity_askme.Activity_scheduling_h;
import com.example.hmm.iaskmev2.activity_askme.Activity_shouye_web_askme;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_testofh;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_zhinan;
import com.example.hmm.iaskmev2.activity_askme.Activity_wifi_daka;
import com.example.hmm.iaskmev2.activity_askme.GpsAndCrmActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.bean_askme.GetDaKaJson;
import com.example.hmm.iaskmev2.bean_askme.GetDoorAddrJson;
import com.example.hmm.iaskmev2.bean_askme.GetShowButtonJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * Must be attached to a MainActivity_fragment_demo_view, because onAttach casts the activity
 * without a check; the view fields are package-private so fragment_company_demo$$ViewBinder can
 * assign them.
 */
@Deprecated
public class fragment_company_demo extends Fragment {
    /**
     * User data copied from the host once in onAttach and later sent as intent extras; nothing
     * here refreshes them afterwards.
     */
    private String mUsername;
    private String mUsercompany;
    private String mUsername_cos;
    private String mUserId;
    private boolean mCanChange;
    private boolean mIsAgency;
    private boolean mShowAgency;
    /**
     * Set only from the ShowButton reply in mHandler, so it is still false if ll_daka is tapped
     * before that reply arrives.
     */
    private boolean mGpsShow;
    private boolean mGetmCanreset;
    /**
     * Built in onAttach as display name, company and id joined by commas, for example
     * "Ann,Dept,42"; a null part shows up as the text null.
     */
    private String mUserxinxi;
    private SerializableMap mTreeMap;
    private ArrayList<String> mList;
    /**
     * Filled by getUserInfo from info.txt; empty or null is treated as no saved login.
     */
    private String mEtName;
    /**
     * Request codes for the scanner (4 for doors, 6 for meeting sign-in) and message codes for
     * mHandler (1, 2, 3, 5, 7) use different numbers, and getDoor picks the endpoint by the
     * request code alone.
     */
    private static final int REQUEST_CODE = 4;
    private static final int OK_DAKA = 1;
    private static final int OK_KAIMEN = 2;
    private static final int OK_SHOWBUTTON = 3;
    private static final int OK_GETDOORADDR = 5;
    private static final int REQUEST_SGINING=6;
    private static final int OK_GETSIGIN=7;
    /**
     * Set by the view binder in onCreateView and cleared in onDestroyView; outside that window
     * these fields are null.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    LinearLayout mLlWeb;
    LinearLayout mLlOa;
    LinearLayout mLlEmail;
    LinearLayout mLlGetMobile;
    LinearLayout mLlScheduling;
    LinearLayout mLlCheckingIn;
    LinearLayout mLlGovernmentProject;
    LinearLayout mLlZhinan;
    LinearLayout mLlGps;
    TextView mTvBeizhu;
    LinearLayout mLlDaka;
    LinearLayout mLlOpenDoor;
    LinearLayout mllConferenceSigning;
    /**
     * Request code passed to requestPermissions in getPersimmions.
     */
    private final int SDK_PERMISSION_REQUEST = 127;

    /**
     * Uses the Activity overload of onAttach; the cast below throws ClassCastException for any
     * other kind of host.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        MainActivity_fragment_demo_view hostActivity = (MainActivity_fragment_demo_view) activity;
        this.mUsername = hostActivity.getUsername();
        this.mUsercompany = hostActivity.getUsercompany();
        this.mUsername_cos = hostActivity.getUsername_cos();
        this.mUserId = hostActivity.getUserId_2();
        this.mCanChange = hostActivity.getmCanChange();
        this.mShowAgency = hostActivity.getmShowAgency();
        this.mGetmCanreset = hostActivity.getmCanreset();
        this.mIsAgency = hostActivity.getmIsAgency();
        this.mTreeMap = hostActivity.getTreeMap();
        this.mList = hostActivity.getList();
        // Example: cos name "Ann", company "Dept", id "42" give "Ann,Dept,42".
        mUserxinxi = mUsername_cos + "," + mUsercompany + "," + mUserId;
        // An empty mUsername_cos counts as no logged-in user: MainActivity is started with the one
        // and fragmentNum extras, and the host is finished through its static instance, which is
        // skipped when that static is null.
        if (TextUtils.isEmpty(this.mUsername_cos)) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("one", "one");
            intent.putExtra("fragmentNum", "三");
            getContext().startActivity(intent);
            if (MainActivity_fragment_demo_view.instance != null) {
                MainActivity_fragment_demo_view.instance.finish();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_company_demo, container, false);
        // Must run before initUI, which reads the bound fields.
        ButterKnife.bind(this, rootView);
        initUI();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a ShowButton reply arriving after this finds mLlOpenDoor null,
        // which mHandler checks for.
        ButterKnife.unbind(this);
    }

    private void initUI() {
        mTvBack.setVisibility(View.GONE);
        mTvBackText.setVisibility(View.GONE);
        mTvTitlename.setText("企业应用");
        mLlCheckingIn.setVisibility(View.VISIBLE);
        mLlCheckingIn.setClickable(true);
        // Agency users get no address-book entry; it is both hidden and made unclickable, and for
        // other users both are restored.
        if(mIsAgency){
            mLlGetMobile.setVisibility(View.GONE);
            mLlGetMobile.setClickable(false);
        }else {
            mLlGetMobile.setVisibility(View.VISIBLE);
            mLlGetMobile.setClickable(true);
        }
        // request.execute blocks, so the call runs on a new thread and its result comes back
        // through mHandler as OK_SHOWBUTTON; an IOException is only printed, leaving the door and
        // sign-in entries as the layout defines them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToShowButton("https://iam.corp.example/AjaxAttendance/ShowButton.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Runs on every view creation but asks only for permissions not yet granted.
        getPersimmions();
    }

    /**
     * Handles every view the binder gave a listener, choosing by id; tv_back and tv_back_text
     * match no case, so taps on them do nothing, and initUI hides them anyway.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_web:
                intent = new Intent();
                // An implicit VIEW intent lets whichever app handles web links open the site.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://www.corp.example/");
                intent.setData(content_url);
                startActivity(intent);
                break;
            case R.id.ll_oa:
                intent = new Intent(getContext(), Activity_shouye_web_askme.class);
                // mUsername is appended to the path as is, so a null username becomes the text
                // null in the URL.
                String urlString = "http://noamobile.corp.example/Login/Smart/" + mUsername;
                intent.putExtra("urlString", urlString);
                getContext().startActivity(intent);
                break;
            case R.id.ll_email:
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse("https://mail.corp.example");
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.ll_get_mobile:
                intent = new Intent(getContext(), Activity_address_book.class);
                getContext().startActivity(intent);
                break;
            case R.id.ll_scheduling:
                intent = new Intent(getContext(), Activity_scheduling_h.class);
                intent.putExtra("mUserId", mUserId);
                intent.putExtra("mUsername", mUsername);
                // mCanChange is sent as the string "true" or "false", not as a boolean extra, so
                // the receiver must read it as a string.
                intent.putExtra("mCanChange", "" + mCanChange);
                getContext().startActivity(intent);
                break;
            case R.id.ll_checking_in:
                intent = new Intent(getContext(), Activity_checking_in_demo_forZ.class);
                intent.putExtra("mUsername_cos", mUsername_cos);
                getContext().startActivity(intent);
                break;
            case R.id.ll_government_project:
                // Reads info.txt first; if the file is missing or unreadable mEtName keeps its
                // previous value, which is null on first use and then counts as empty below.
                getUserInfo(getContext());
                // An empty name means the saved login is gone: the host is finished and
                // MainActivity starts instead of the project page.
                if (TextUtils.isEmpty(mEtName)) {
                    ToastUtil.showToast(getContext(), "登陆失效,请重新登陆!");
                    MainActivity_fragment_demo_view.instance.finish();
                    intent = new Intent(getContext(), MainActivity.class);
                } else {
                    intent = new Intent(getContext(), Activity_web_testofh.class);
                    intent.putExtra("mEtName", mEtName);
                }
                getContext().startActivity(intent);
                break;
            case R.id.ll_zhinan:
                intent = new Intent(getContext(), Activity_web_zhinan.class);
                Bundle bundle = new Bundle();
                // The tree map travels as a Serializable inside a Bundle, while the list, user
                // info, agency flag (as a string) and user id go as separate extras.
                bundle.putSerializable("mTreeMap", mTreeMap);
                intent.putExtras(bundle);
                intent.putStringArrayListExtra("list", mList);
                intent.putExtra("mUserxinxi", mUserxinxi);
                intent.putExtra("mIsAgency", "" + mIsAgency);
                intent.putExtra("mUserId", mUserId);
                startActivity(intent);
                break;
            case R.id.ll_gps:
                intent = new Intent(getContext(), GpsAndCrmActivity.class);
                intent.putExtra("mUserId", mUserId);
                intent.putExtra("mUsername", mUsername);
                getContext().startActivity(intent);
                break;
            case R.id.ll_daka:
                intent = new Intent(getContext(), Activity_wifi_daka.class);
                intent.putExtra("mUserId", mUserId);
                // Sent as a real boolean extra here, unlike mCanChange above.
                intent.putExtra("mGpsShow", mGpsShow);
                getContext().startActivity(intent);
                break;
            case R.id.ll_open_door:
                // Each door tap first broadcasts a request to install the quick-open shortcut,
                // then opens the scanner.
                createShortCut();
                intent = new Intent(getContext(), Activity_capture.class);
                // The scan result comes back to onActivityResult with REQUEST_CODE, which getDoor
                // maps to the door endpoint.
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.ll_conference_signing:
                intent = new Intent(getContext(), Activity_capture.class);
                startActivityForResult(intent, REQUEST_SGINING);
                break;
        }
    }

    /**
     * Reads only the first line of info.txt in internal storage, expected as flag:name. "true:ann"
     * sets mEtName to "ann", "true:a:b" keeps only "a", "false:x" sets it to empty, and any other
     * flag leaves it unchanged. A missing or empty file (readLine returns null) or a true line
     * without a colon ends in the catch, which only prints the error.
     */
    private void getUserInfo(Context context) {
        File dir = context.getFilesDir();
        File f1 = new File(dir, "info.txt");
        // try-with-resources closes the reader and the stream even when parsing throws.
        try (FileInputStream fis = new FileInputStream(f1);
             BufferedReader bufReader = new BufferedReader(new InputStreamReader(fis))) {
            String line = bufReader.readLine();
            String[] split = line.split(":");
            if (split[0].equals("true")) {
                mEtName = split[1];
            } else if (split[0].equals("false")) {
                mEtName = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code lands here; when the scanner returns no intent there is nothing to
        // read and nothing happens.
        if (data == null) {
            return;
        }
        //处理扫描结果
        if (data.getExtras().getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
            String scanResult = data.getExtras().getString(CodeUtils.RESULT_STRING);
            // getNewMac runs here on the calling thread, before getDoor starts its background
            // thread; the scanned text and the Wi-Fi BSSID are both passed on.
            getDoor(requestCode, getNewMac(), scanResult);
        } else if (data.getExtras().getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
            Toast.makeText(getContext(), "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Launches another installed app by package name. If PackageManager does not know the package,
     * a dialog offering a download is shown instead and the method returns. Otherwise it queries
     * that package's launcher activities and starts the first one; if there is none, nothing
     * happens.
     */
    private void doStartApplicationWithPackageName(String packagename) {
        // 通过包名获取此APP详细信息，包括Activities、services、versioncode、name等等
        PackageInfo packageinfo = null;
        try {
            packageinfo = getContext().getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            // setCancelable(false) forces a choice between the buttons; the negative button only
            // closes the dialog.
            new AlertDialog.Builder(getContext()).setTitle("温馨提示").setCancelable(false).setMessage("未检测到OA,是否现在进行下载?")
                    .setNegativeButton("下次", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }).setPositiveButton("现在", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse("http://emobilefile.weaver.com.cn/android/EMobile6.5.8.apk");
                    intent.setData(uri);
                    startActivity(intent);
                }
            }).show();
            return;
        }
        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);
        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = getContext().getPackageManager()
                .queryIntentActivities(resolveIntent, 0);
        // Only the first match is used; a package without a launcher activity gives an empty list
        // and no start.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            // packagename = 参数packname
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);

            intent.setComponent(cn);
            startActivity(intent);
        }
    }


    /**
     * The requestCode from onActivityResult chooses the endpoint:
     * REQUEST_CODE opens a door, REQUEST_SGINING signs in to a meeting, and any other value sends
     * nothing.
     */
    private void getDoor(final int requestCode, final String newMac, final String scanResult) {
        // The request methods block on execute, so they run on a new thread and post their reply
        // to mHandler instead of touching views here; an IOException is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (requestCode == REQUEST_CODE) {
                        requestforGetDoorAddr("https://iam.corp.example/AjaxAttendance/Open.cspx", newMac, scanResult);
                    } else if(requestCode == REQUEST_SGINING){
                        requestforGetSigin("https://iam.corp.example/AjaxMeeting/SignIn.cspx", newMac, scanResult);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Blocking POST of the BSSID and scanned code with hasRole true; the scanned text arrives as
     * doorId but is sent as roomCode. A 2xx reply body is posted to mHandler as OK_GETSIGIN; any
     * other reply is closed and produces no toast.
     */
    private void requestforGetSigin(String GETSIGIN, String newMac, String doorId) throws IOException {
        PostRequest request = OkHttpUtils.post(GETSIGIN)
                .tag(this)
                .cacheKey("GetSigin")
                .params("mac", newMac)
                .params("roomCode", doorId)
                .params("hasRole", true)
                .cacheMode(CacheMode.DEFAULT);
        Response execute = request.execute();
        if (execute.isSuccessful()) {
            // body().string() reads the whole body and closes it, so only the failure branch
            // closes the response explicitly.
            String result = execute.body().string();
            // obtainMessage stores the reply text as obj under the given code, and sendToTarget
            // queues it on mHandler's thread.
            Message msg = mHandler.obtainMessage(OK_GETSIGIN, result);
            msg.sendToTarget();
        } else {
            execute.close();
        }
    }

    /**
     * Same pattern as the sign-in request, but the scanned text goes as doorId and the reply is
     * posted as OK_GETDOORADDR.
     */
    private void requestforGetDoorAddr(String url, String newMac, String doorId) throws IOException {
        PostRequest request = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetDoorAddr")
                .params("mac", newMac)
                .params("doorId", doorId)
                .params("hasRole", true)
                .cacheMode(CacheMode.DEFAULT);
        Response execute = request.execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
            Message msg = mHandler.obtainMessage(OK_GETDOORADDR, result);
            msg.sendToTarget();
        } else {
            execute.close();
        }
    }

    /**
     * Returns the BSSID of the connected access point, which is sent to the server as mac;
     * getBSSID returns null when there is no Wi-Fi connection.
     */
    private String getNewMac() {
        WifiManager wifiManager = (WifiManager) getContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        System.out.println(wifiInfo);
        return wifiInfo.getBSSID();
    }

    /**
     * Posts only the BSSID and hands a 2xx reply to mHandler as OK_DAKA, where success or the
     * server's error message is toasted.
     */
    private void requestTodaka(String url, String newMac) throws IOException {
        PostRequest request = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("daka")
                .params("mac", newMac)
                .cacheMode(CacheMode.DEFAULT);
        Response execute = request.execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
            Message msg = mHandler.obtainMessage(OK_DAKA, result);
            msg.sendToTarget();
        } else {
            execute.close();
        }
    }

    /**
     * Posts only the BSSID; its reply is delivered as OK_KAIMEN, a case mHandler receives without
     * acting on it.
     */
    private void requestTkaimen(String url, String newMac) throws IOException {
        PostRequest request = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("kaimen")
                .params("mac", newMac)
                .cacheMode(CacheMode.DEFAULT);
        Response execute = request.execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
            Message msg = mHandler.obtainMessage(OK_KAIMEN, result);
            msg.sendToTarget();
        } else {
            execute.close();
        }
    }

    /**
     * Sends no parameters; the reply carries the flags mHandler uses for the GPS extra and for the
     * door and sign-in entries.
     */
    private void requestToShowButton(String url) throws IOException {
        PostRequest request = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("ShowButton")
                .cacheMode(CacheMode.DEFAULT);
        Response execute = request.execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
            Message msg = mHandler.obtainMessage(OK_SHOWBUTTON, result);
            msg.sendToTarget();
        } else {
            execute.close();
        }
    }

    /**
     * The no-argument Handler constructor ties it to the looper of the thread that creates the
     * fragment, which is how the background request threads get toasts and view changes onto that
     * thread. Each case parses msg.obj, the reply text, with Gson inside a try, so a malformed
     * reply only prints a stack trace.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_DAKA:
                    try {
                        // A reply that is not valid JSON, or that parses to null, throws here and
                        // is caught below without a toast.
                        GetDaKaJson instance = new Gson().fromJson(msg.obj.toString(), GetDaKaJson.class);
                        if (instance.isSuccess()) {
                            ToastUtil.showToast(getContext(), "打卡成功!");
                        } else {
                            ToastUtil.showToast(getContext(), instance.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_KAIMEN:
                    break;
                case OK_SHOWBUTTON:
                    try {
                        GetShowButtonJson getShowButtonJson = new Gson().fromJson(msg.obj.toString(), GetShowButtonJson.class);
                        // Taken from the reply even when success is false.
                        mGpsShow = getShowButtonJson.isGps();
                        // The null check skips view updates when the reply arrives after
                        // onDestroyView cleared the bindings.
                        if (getShowButtonJson.isSuccess() && mLlOpenDoor != null) {
                            if (getShowButtonJson.isOpen()) {
                                mLlOpenDoor.setVisibility(View.VISIBLE);
                                mllConferenceSigning.setVisibility(View.VISIBLE);
                            } else {
                                // INVISIBLE rather than GONE keeps the space these entries take in
                                // the layout.
                                mLlOpenDoor.setVisibility(View.INVISIBLE);
                                mllConferenceSigning.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_GETDOORADDR:
                    try {
                        GetDoorAddrJson json = new Gson().fromJson(msg.obj.toString(), GetDoorAddrJson.class);
                        if (json.isSuccess()) {
                            ToastUtil.showToast(getContext(), "开门成功!");
                        } else {
                            ToastUtil.showToast(getContext(), json.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case OK_GETSIGIN:
                    try {
                        // Sign-in replies are parsed with the same GetDoorAddrJson shape as door
                        // replies.
                        GetDoorAddrJson json = new Gson().fromJson(msg.obj.toString(), GetDoorAddrJson.class);
                        if (json.isSuccess()) {
                            ToastUtil.showToast(getContext(), "签到成功!");
                        } else {
                            ToastUtil.showToast(getContext(), json.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }
    };

    /**
     * Runtime permissions exist from API 23, so older devices are asked nothing. Only permissions
     * not yet granted are collected; when both are granted no request is made.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            // 相机及读取存储权限
            if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (permissions.size() > 0) {
                // Results come back under code 127.
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    // 创建快捷方式
    private void createShortCut() {
        // The shortcut targets QuickCaptureActivity in this package by explicit component;
        // NEW_TASK and EXCLUDE_FROM_RECENTS start it in a task of its own that stays out of the
        // recents list.
        ComponentName comp = new ComponentName("com.example.hmm.iaskmev2", "com.example.hmm.iaskmev2.activity_askme.QuickCaptureActivity");
        Intent shortcutIntent = new Intent("com.example.beautifulnote.SHORTCUT");
        shortcutIntent.setComponent(comp);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // The launcher broadcast carries the icon, the target intent, the label shown under the
        // icon, and duplicate set to false, which asks the launcher not to add a second copy on
        // repeated door taps.
        Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        //快捷方式图标
        Parcelable icon = Intent.ShortcutIconResource.fromContext(getContext(), R.mipmap.icon);
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        intent.putExtra("duplicate", false);
        //快捷方式的标题
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "快捷开门");
        getContext().sendBroadcast(intent);
    }
}
