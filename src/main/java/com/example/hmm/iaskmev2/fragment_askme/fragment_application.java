/*
 * Shows a three-column grid of company application tiles and starts the matching screen, web page
 * or request when a tile is tapped. onAttach copies the user's data from the host activity, and
 * onCreateView binds the views and runs initUI, which builds the tile list and asks the ShowButton
 * endpoint on a worker thread whether two more tiles should appear. Worker threads never touch the
 * UI: they hand the raw response body to mHandler, which parses it on the main thread and updates
 * the grid or shows a toast. The door-open and meeting sign-in tiles start a QR scanner for a
 * result. onActivityResult then posts the scanned code together with the Wi-Fi BSSID to one of two
 * endpoints.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.DividerGridItemDecoration;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.activity_askme.Activity_address_book;
import com.example.hmm.iaskmev2.activity_askme.Activity_capture;
import com.example.hmm.iaskmev2.activity_askme.Activity_checking_in_demo_forZ;
import com.example.hmm.iaskmev2.activity_askme.Activity_scheduling_h;
import com.example.hmm.iaskmev2.activity_askme.Activity_shouye_web_askme;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_testofh;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_zhinan;
import com.example.hmm.iaskmev2.activity_askme.Activity_wifi_daka;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.activity_askme.MyDocActivity;
import com.example.hmm.iaskmev2.adapter_askme.ApplicationTitleAdapter;
import com.example.hmm.iaskmev2.bean_askme.ApplicationTitle;
import com.example.hmm.iaskmev2.bean_askme.GetDaKaJson;
import com.example.hmm.iaskmev2.bean_askme.GetDoorAddrJson;
import com.example.hmm.iaskmev2.bean_askme.GetShowButtonJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Response;

public class fragment_application extends Fragment {
    /**
     * Package-private so that the generated ViewBinder can assign them. They are set during
     * ButterKnife.bind and set back to null in onDestroyView.
     */
    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    RecyclerView fragmentApplicationCyc;

    private String mUserId;
    private String mUsername;
    private boolean mCanChange;
    /**
     * Forwarded unchanged, together with mList, to the guide screen as extras.
     */
    private SerializableMap mTreeMap;
    private boolean mIsAgency;
    private ArrayList<String> mList;
    private String mUsercompany;
    private String mUsername_cos;
    /**
     * A comma-joined string of cos name, company and user id built in onAttach, for example
     * "n,c,42" for the values n, c and 42.
     */
    private String mUserxinxi;
    private Context mContext;

    /**
     * Request code that tags the runtime permission request in getPersimmions.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private ApplicationTitleAdapter titleAdapter;
    /**
     * Starts empty and is replaced in initUI. The ShowButton handler appends to whatever list this
     * field holds at that point.
     */
    private List<ApplicationTitle> mTitleList = new ArrayList<>();
    /**
     * Used only for the trailing value from 0 to 4 that is appended to the CRM URL.
     */
    private Random random = new Random();
    /**
     * Set from the ShowButton reply and false until that reply arrives. It is forwarded to the
     * attendance screen.
     */
    private boolean mGpsShow;
    //接收数据
    private static final int OK_DAKA = 1;
    private static final int OK_KAIMEN = 2;
    private static final int OK_SHOWBUTTON = 3;
    private static final int OK_GETDOORADDR = 5;
    /**
     * The message codes tell handleMessage which endpoint produced msg.obj.
     */
    private static final int OK_GETSIGIN = 7;
    //二维码请求码
    private static final int REQUEST_CODE = 4;
    /**
     * Scanner request codes. onActivityResult passes them through to getDoor, which picks the
     * endpoint by this value.
     */
    private static final int REQUEST_SGINING = 6;
    /**
     * Filled by getUserInfo from info.txt. A null or empty value is treated as an expired login.
     */
    private String mEtName;


    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so that
     * worker threads can pass results here and have them run on the main thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj always carries the raw response body string. A malformed body makes Gson
            // throw, and the exception is only logged.
            switch (msg.what) {
                case OK_DAKA:
                    try {
                        GetDaKaJson getDaKaJson = new Gson().fromJson(msg.obj.toString(), GetDaKaJson.class);
                        if (getDaKaJson.isSuccess()) {
                            ToastUtil.showToast(mContext, "打卡成功!");
                        } else {
                            ToastUtil.showToast(mContext, getDaKaJson.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case OK_SHOWBUTTON:
                    try {
                        GetShowButtonJson butttonJson = new Gson().fromJson(msg.obj.toString(), GetShowButtonJson.class);
                        // Gson returns null for an empty body. This break leaves the switch
                        // without changing any tile.
                        if (butttonJson == null) {
                            break;
                        }
                        // Read before the success check, so a reply that reports failure still
                        // sets the GPS flag.
                        mGpsShow = butttonJson.isGps();
                        if (butttonJson.isSuccess()) {
                            boolean open = butttonJson.isOpen();
                            // Adds the door-open and sign-in tiles, which grows the list from ten
                            // tiles to twelve.
                            if (open) {
                                mTitleList.add(new ApplicationTitle("手机开门", R.mipmap.kaimen));
                                mTitleList.add(new ApplicationTitle("会议签到", R.mipmap.qiandao));
                            }
                            // This is the only place the adapter receives a list, so the grid
                            // stays empty until a successful ShowButton reply arrives. initUI
                            // rebuilds mTitleList each time, so a recreated view does not add the
                            // extra tiles twice.
                            titleAdapter.setTitleList(mTitleList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_GETDOORADDR:
                    try {
                        GetDoorAddrJson getDoorAddrJson = new Gson().fromJson(msg.obj.toString(), GetDoorAddrJson.class);
                        if (getDoorAddrJson.isSuccess()) {
                            ToastUtil.showToast(mContext, "开门成功!");
                        } else {
                            ToastUtil.showToast(mContext, getDoorAddrJson.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_GETSIGIN:
                    try {
                        // The sign-in reply is parsed with the same JSON shape as the door-open
                        // reply.
                        GetDoorAddrJson getDoorAddrJson = new Gson().fromJson(msg.obj.toString(), GetDoorAddrJson.class);
                        if (getDoorAddrJson.isSuccess()) {
                            ToastUtil.showToast(mContext, "签到成功!");
                        } else {
                            ToastUtil.showToast(mContext, getDoorAddrJson.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    public fragment_application() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host must be MainActivity_fragment_demo_view, otherwise this cast throws. All user
        // fields are copied once, at attach time.
        MainActivity_fragment_demo_view contexts = (MainActivity_fragment_demo_view) context;
        mUserId = contexts.getUserId_2();
        mUsername = contexts.getUsername();
        mUsercompany = contexts.getUsercompany();
        mCanChange = contexts.getmCanChange();
        mUsername_cos = contexts.getUsername_cos();
        mTreeMap = contexts.getTreeMap();
        mIsAgency = contexts.getmIsAgency();
        mList = contexts.getList();
        mUserxinxi = mUsername_cos + "," + mUsercompany + "," +mUserId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_application, container, false);
        // Must run before initUI, because initUI dereferences the bound views.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    private void initUI() {
        tvBack.setVisibility(View.GONE);
        tvBackText.setVisibility(View.GONE);
        tvTitlename.setText("企业应用");

        // With three columns, the ten base tiles fill four rows (3, 3, 3, 1) and the twelve-tile
        // list fills four full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        fragmentApplicationCyc.setLayoutManager(gridLayoutManager);
        DividerGridItemDecoration dividerGridItemDecoration = new DividerGridItemDecoration(mContext);
        fragmentApplicationCyc.addItemDecoration(dividerGridItemDecoration);
        titleAdapter = new ApplicationTitleAdapter(mContext);
        fragmentApplicationCyc.setAdapter(titleAdapter);
        titleAdapter.setOnClickItemTitle(new ApplicationTitleAdapter.OnClickItemTitle() {
            @Override
            public void appTitle(int position, ApplicationTitle title) {
                ItemClick(position, title);
            }
        });
        // Assigned before the worker thread starts, so the handler appends the extra tiles to this
        // same list.
        mTitleList = getAppTitleList();
        // execute() blocks, so the ShowButton request runs off the main thread and its result goes
        // back through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An IOException is only logged. No message is posted, so the grid gets no
                    // list.
                    requestToShowButton("https://iam.corp.example/AjaxAttendance/ShowButton.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        //android 6.0.0 do it
        getPersimmions();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the binder set the view fields to null, matching the bind call in onCreateView.
        ButterKnife.unbind(this);
    }

    private void ItemClick(int position, ApplicationTitle title) {
        // Dispatches on the displayed title text, so any title changed in getAppTitleList must
        // also be changed here. An unmatched title does nothing.
        switch (title.getName()) {
            case "文档阅读":
                startActivity(new Intent(mContext, MyDocActivity.class));
                break;
            case "宝藤官网":
                Intent intent3 = new Intent();
                // An implicit VIEW intent with an http or https Uri opens the page in whatever
                // browser handles it.
                intent3.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://www.corp.example/");
                intent3.setData(content_url);
                startActivity(intent3);
                break;
            case "OA":
                Intent intent4 = new Intent(mContext, Activity_shouye_web_askme.class);
                // The username is appended as the last path segment of the OA login URL.
                intent4.putExtra("urlString", "http://noamobile.corp.example/Login/Smart/" + mUsername);
                startActivity(intent4);
                break;
            case "企业邮箱":
                Intent intent5 = new Intent();
                intent5.setAction("android.intent.action.VIEW");
                Uri content_url2 = Uri.parse("https://mail.corp.example");
                intent5.setData(content_url2);
                startActivity(intent5);
                break;
            case "通讯录":
                Intent intent2 = new Intent(mContext, Activity_address_book.class);
                startActivity(intent2);
                break;
            case "手机考勤":
                Intent intent1 = new Intent(mContext, Activity_wifi_daka.class);
                intent1.putExtra("mUserId", mUserId);
                intent1.putExtra("mGpsShow", mGpsShow);
                startActivity(intent1);
                break;
            case "手机开门":
                Intent intent = new Intent(mContext, Activity_capture.class);
                // The scanner's result comes back to onActivityResult tagged with REQUEST_CODE,
                // which selects the door-open endpoint.
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case "会议签到":
                Intent intent8 = new Intent(mContext, Activity_capture.class);
                startActivityForResult(intent8, REQUEST_SGINING);
                break;
            case "精准医学指南":
                Intent intent9 = new Intent(mContext, Activity_web_zhinan.class);
                Bundle bundle9 = new Bundle();
                bundle9.putSerializable("mTreeMap", mTreeMap);
                intent9.putExtras(bundle9);
                intent9.putStringArrayListExtra("list", mList);
                intent9.putExtra("mUserxinxi", mUserxinxi);
                // Both booleans travel as the strings "true" or "false", not as boolean extras.
                intent9.putExtra("mIsAgency", mIsAgency+"");
                intent9.putExtra("mUserId", mUserId);
                startActivity(intent9);
                break;
            case "CRM":
                Intent intent10 = new Intent(mContext, Activity_web_testofh.class);
                // The query string carries the username plus a random digit from 0 to 4 drawn from
                // random.
                intent10.putExtra("mEtName", "https://iam.corp.example:8667/VisitingDoctor/Index.html?" + "userName=" +
                        ""+mUsername+"&isApp=true&=" + random.nextInt(5));
                startActivity(intent10);
                break;
            case "每日行程":
                Intent intent11 = new Intent(mContext, Activity_scheduling_h.class);
                intent11.putExtra("mUserId", mUserId);
                intent11.putExtra("mUsername", mUsername);
                intent11.putExtra("mCanChange", mCanChange+"");
                startActivity(intent11);
                break;
            case "我的考勤":
                Intent intent13 = new Intent(mContext, Activity_checking_in_demo_forZ.class);
                intent13.putExtra("mUsername_cos", mUsername_cos);
                startActivity(intent13);
                break;
            case "政府项目管理":
                // Re-reads info.txt on every tap, so the check below uses the current stored login
                // state.
                getUserInfo(mContext);
                Intent intent12;
                // TextUtils.isEmpty covers both null and "", so a missing or unreadable file also
                // leads to the login screen.
                if (TextUtils.isEmpty(mEtName)) {
                    ToastUtil.showToast(mContext, "登陆失效,请重新登陆!");
                    // Finishes the host through its static instance before the login activity is
                    // started.
                    MainActivity_fragment_demo_view.instance.finish();
                    intent12 = new Intent(mContext, MainActivity.class);

                } else {
                    intent12 = new Intent(mContext, Activity_web_testofh.class);
                    intent12.putExtra("mEtName", "https://iam.corp.example/SPMA/Mobile_MUI/index.html?user=" + mEtName);
                }
                startActivity(intent12);
                break;
        }
    }

    private void getUserInfo(Context context) {
        // info.txt lives in the app's private files directory.
        File file = new File(context.getFilesDir(),"info.txt");

        BufferedReader bufferedReader = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));

            // Only the first line is read, in the form flag:name. For example, "true:abc" sets
            // mEtName to "abc" and "false:x" sets it to "". Any other flag leaves mEtName as it
            // was.
            String readLine = bufferedReader.readLine();
            String[] split = readLine.split(":");
            if (split[0].equals("true")) {
                mEtName = split[1];
            } else if (split[0].equals("false")) {
                mEtName = "";
            }

        } catch (Exception e) {
            // A missing file, an empty file (readLine returns null) or a line without a colon
            // throws here. The exception is swallowed, so mEtName keeps its previous value.
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the wrapped FileInputStream, and it happens on every
            // path once the reader has been created.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /************  网络请求 *************/

    private void requestToShowButton(String url) throws IOException {
        // Synchronous call that runs on the caller's thread, which is why initUI calls it from a
        // worker thread. The response is cached under the key "ShowButton" in DEFAULT cache mode.
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("ShowButton")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // On a non-2xx status the body is only closed and no message is sent, so the handler never
        // runs.
        if (execute.isSuccessful()) {
            // The body can be read once. The text is handed over as msg.obj for parsing on the
            // main thread.
            String string = execute.body().string();
            mHandler.obtainMessage(OK_SHOWBUTTON, string).sendToTarget();
        } else {
            execute.body().close();
        }
    }

    /**
     * requestCode picks the endpoint: REQUEST_CODE goes to door open and REQUEST_SGINING goes to
     * sign-in. Any other code sends nothing.
     */
    private void getDoor(final int requestCode, final String newMac, final String doorId) {
        //请求网络
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (requestCode == REQUEST_CODE) {
                        requestforGetDoorAddr("https://iam.corp.example/AjaxAttendance/Open.cspx", newMac, doorId);
                    } else if (requestCode == REQUEST_SGINING) {
                        requestforGetSigin("https://iam.corp.example/AjaxMeeting/SignIn.cspx", newMac, doorId);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // The toast must run on the main thread, so it is posted through mHandler
                    // instead of being shown from the worker.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(mContext, "网络断开连接!");
                        }
                    });
                }
            }
        }).start();
    }

    private void requestforGetSigin(String url, String mac, String doorId) throws IOException {
        // Posts mac, roomCode and hasRole=true. The reply is delivered as OK_GETSIGIN.
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetSigin")
                .params("mac", mac)
                .params("roomCode", doorId)
                .params("hasRole", true)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (execute.isSuccessful()) {
            String string = execute.body().string();
            mHandler.obtainMessage(OK_GETSIGIN, string).sendToTarget();
        } else {
            execute.body().close();
        }

    }

    private void requestforGetDoorAddr(String url, String mac, String doorId) throws IOException {
        // Same request shape as sign-in, but the scanned code is sent as doorId and the reply is
        // delivered as OK_GETDOORADDR.
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetDoorAddr")
                .params("mac", mac)
                .params("doorId", doorId)
                .params("hasRole", true)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (execute.isSuccessful()) {
            String string = execute.body().string();
            mHandler.obtainMessage(OK_GETDOORADDR, string).sendToTarget();
        } else {
            execute.body().close();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner can return without intent data, and that case is ignored.
        if (data == null) return;
        // Only RESULT_SUCCESS and RESULT_FAILED are handled. Any other result type does nothing.
        if (data.getExtras().getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
            String result_string = data.getExtras().getString(CodeUtils.RESULT_STRING);
            // requestCode 区分开门与会议签到
            getDoor(requestCode, getNewMac(), result_string);
        } else if (data.getExtras().getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
            Toast.makeText(mContext, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 通过过wifi 的info获得mac
     */
    private String getNewMac() {
        // The BSSID of the connected access point is what gets sent as the "mac" parameter. With
        // no Wi-Fi connection, Android reports it as null.
        WifiManager wifi = (WifiManager) mContext.getSystemService(mContext.WIFI_SERVICE);

        WifiInfo info = wifi.getConnectionInfo();

        // Prints the Wi-Fi connection details to standard output.
        System.out.println(info);

        return info.getBSSID();
    }

    /**
     * Ten fixed tiles. Their order here is their order in the grid, and ItemClick matches each one
     * by its name.
     */
    private List<ApplicationTitle> getAppTitleList() {
        List<ApplicationTitle> applicationTitles = new ArrayList<>();
        applicationTitles.add(new ApplicationTitle("宝藤官网", R.mipmap.guanwang_order));
        applicationTitles.add(new ApplicationTitle("OA", R.mipmap.oa_order));
        applicationTitles.add(new ApplicationTitle("企业邮箱", R.mipmap.mail_order));
        applicationTitles.add(new ApplicationTitle("通讯录", R.mipmap.tongxunlv_order));
        applicationTitles.add(new ApplicationTitle("每日行程", R.mipmap.xingcheng_order));
        applicationTitles.add(new ApplicationTitle("我的考勤", R.mipmap.kaoqing));
        applicationTitles.add(new ApplicationTitle("政府项目管理", R.mipmap.qiyexiangmuguanli));
        applicationTitles.add(new ApplicationTitle("精准医学指南", R.mipmap.icon_zhinan));
        applicationTitles.add(new ApplicationTitle("CRM", R.mipmap.wodegps_order));
        applicationTitles.add(new ApplicationTitle("手机考勤", R.mipmap.daka));
        return applicationTitles;
    }


    /**
     * 动态请求权限
     */
    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permissions exist from API 23 on. Below that level, the install-time grants
        // apply and nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();

            // Camera access is needed by the QR scanner that the door-open and sign-in tiles
            // start.
            if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // All missing permissions go out in one request, and nothing is requested when both
            // are already granted.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }


    /**
     * 在桌面创建"快捷开门"快捷方式
     */
    private void createShortCut() {

        // An explicit component makes the shortcut open QuickCaptureActivity in this package,
        // whatever the action string says.
        Intent shortcutIntent = new Intent("com.example.beautifulnote.SHORTCUT");
        shortcutIntent.setComponent(new ComponentName(
                "com.example.hmm.iaskmev2",
                "com.example.hmm.iaskmev2.activity_askme.QuickCaptureActivity"));  // 跳转实践启动的Activity名字。

        // The shortcut opens the activity in its own task and keeps it out of the recent-apps
        // list.
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // Broadcast understood by launchers that support the INSTALL_SHORTCUT action. The icon,
        // target intent, label and no-duplicate flag travel as its extras.
        Intent addShortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // android.intent.extra.shortcut.NAME 在桌面显示的名字
        // android.intent.extra.shortcut.ICON_RESOURCE 桌面图标。
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(getContext(), R.mipmap.icon));

        // The launcher stores this nested intent and fires it when the shortcut is tapped.
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        // 不允许重复创建
        addShortcutIntent.putExtra("duplicate", false);
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "快捷开门");
        // 发送广播。
        getContext().sendBroadcast(addShortcutIntent);
    }
}
