/*
 * Runs the app's main screen: a bottom tab bar whose home tab shows a banner carousel and a
 * one-page ViewPager, while the other tabs swap cached fragments into frame_content. onCreate
 * reads saved login JSON from a private file to set role flags and hide tabs. It then starts two
 * background threads, one fetching order types and one fetching banners, and both hand their raw
 * responses to mHandler on the main thread. Other screens read the resulting state through the
 * getters and the static instance. A one-time image dialog is shown until its close button is
 * used, and two back presses within two seconds end the process.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hmm.iaskmev2.CarouselView.CycleViewPager;
import com.example.hmm.iaskmev2.CarouselView.ViewFactory;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.MySelfDialogForIMG;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.Advert;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.ArrayOfHeroImageLiteDTOJson;
import com.example.hmm.iaskmev2.bean_askme.CompanyNews;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.bean_askme.OrderTypeJson;
import com.example.hmm.iaskmev2.fragment_askme.fragment_application;
import com.example.hmm.iaskmev2.fragment_askme.fragment_baogao;
import com.example.hmm.iaskmev2.fragment_askme.fragment_company_demo;
import com.example.hmm.iaskmev2.fragment_askme.fragment_mine;
import com.example.hmm.iaskmev2.fragment_askme.fragment_no_wifi;
import com.example.hmm.iaskmev2.fragment_askme.fragment_order;
import com.example.hmm.iaskmev2.fragment_home_askme.FragmentAdapter;
import com.example.hmm.iaskmev2.fragment_home_askme.fragment_home_dongtai;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;

public class MainActivity_fragment_demo_view extends AppCompatActivity {
    /**
     * Assigned in onCreate so other classes can reach the live activity and its getters.
     */
    public static MainActivity_fragment_demo_view instance;
    /**
     * Values for Message.what sent to mHandler. Only OK_ORDERTYPE and OK_BANNER have cases there.
     */
    private final static int OK_ORDERTYPE = 2;
    private final static int OK_GETUSERINFO = 4;
    private final static int OK_NEWS = 3;
    private final static int OK_BANNER = 5;
    private ArrayList<LogInJson> mLogInJsons;
    private String roleIds, mUsername, mTypeNo, mUsercompany, mUsername_cos, mFullName, zhinan, mIsfinish, mPassword_loading, mUsername_loading, mUserid, mEncode, fragmentNum, mUseremail, mUserEname;
    /**
     * Passed as the typeNo extra whenever a banner opens Activity_web.
     */
    private String typeNo = "1";
    /**
     * Time of the last back press in milliseconds. Starting at 0 means the first press always
     * exceeds the 2000 ms window and only shows the hint.
     */
    private long exitTime = 0;
    private boolean mShowAll = false, mIsAgency, mCanChange, mIsdaili, mShowDingDanFenXI = false, mShowALLorder = false, mShowAgency, mShowDataAnalysis, mShowshilifenxi, mCanreset, FragmentShow = false, isLoop, mShowCentre, mShowPerson;
    private int PageNum = 1;
    private MySelfDialog mMySelfDialog;
    private int width;
    private ArrayList<CompanyNews> mCompanyNewsArrayList;
    private int[] imgResIDs = {R.mipmap.banner0, R.mipmap.banner1, R.mipmap.banner2, R.mipmap.banner3};
    private boolean isFrist = true;
    @Bind(R.id.frameMenu)
    FrameLayout mFrameMenu;
    @Bind(R.id.ll_show_nowifi)
    LinearLayout mLlShowNowifi;
    @Bind(R.id.iv_nowifi)
    ImageView mIvNowifi;
    private fragment_mine mFragment_mine;
    private fragment_company_demo mFragment_company;
    private fragment_order mFragment_order;
    private fragment_application mFragment_application;
    private fragment_no_wifi mFragment_no_wifi;
    private fragment_baogao mFragment_baogao;
    private SerializableMap mSmap;
    private List<Fragment> mFragments;
    private FragmentAdapter mMFragmentAdapteradapter;
    private Runnable mPagerAction;
    private List<String> mTitles;
    private String mDaili = "";
    private Map<String, String> mPatientorderType_Map;
    private ArrayList<String> mList;
    private CycleViewPager cycleViewPager;
    @Bind(R.id.frame_content)
    FrameLayout mFrameContent;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;

    public String getRoleIds() {
        return roleIds;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getmTypeNo() {
        return mTypeNo;
    }

    public boolean getmIsAgency() {
        return mIsAgency;
    }

    public boolean getmDataAnalysis() {
        return mShowDataAnalysis;
    }

    public boolean getmShowshilifenxi() {
        return mShowshilifenxi;
    }

    public boolean getmShowDingDanFenXI() {
        return mShowDingDanFenXI;
    }

    public String getUsercompany() {
        return mUsercompany;
    }

    public String getUsername_cos() {
        return mUsername_cos;
    }

    public String getmFullName() {
        return mFullName;
    }

    public boolean getShowAll() {
        return mShowAll;
    }

    public String getUserId_2() {
        return mUserid;
    }

    public boolean getIsdaili() {
        return mIsdaili;
    }

    public boolean getmShowALLorder() {
        return mShowALLorder;
    }

    public boolean getmShowAgency() {
        return mShowAgency;
    }

    public boolean getmCanChange() {
        return mCanChange;
    }

    public boolean getmmShowCentre() {
        return mShowCentre;
    }

    public boolean getmShowPerson() {
        return mShowPerson;
    }

    public boolean getmCanreset() {
        return mCanreset;
    }

    /**
     * For an agency user (mIsdaili), the order-type map is reset to hold the single code 30-Cxx-02
     * before it is returned. This also clears mPatientorderType_Map, so codes loaded by mHandler
     * are dropped for later callers too. Other users get whatever mHandler built.
     */
    public SerializableMap getTreeMap() {
        if (mIsdaili) {
            if (mSmap == null) {
                mSmap = new SerializableMap();
            } else {
                mSmap.getMap().clear();
            }
            mPatientorderType_Map.clear();
            mPatientorderType_Map.put("30-Cxx-02", "零售代理订单");
            mSmap.setMap(mPatientorderType_Map);
        }
        return mSmap;
    }

    /**
     * Mirrors getTreeMap: agency users get a one-code list. Everyone else gets the sorted codes
     * mHandler collected, which stay empty until that response arrives.
     */
    public ArrayList<String> getList() {
        if (mIsdaili) {
            mList.clear();
            mList.add("30-Cxx-02");
        }
        return mList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since every binding is required.
        setContentView(R.layout.main_activity_fragment_demo_view);
        instance = this;
        // Binding has to come before initData, because setData changes the visibility of bound tab
        // layouts such as mLayoutCompany.
        ButterKnife.bind(this);
        // Screen width in pixels, used later to size the banner at a 16:9 ratio.
        width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        Intent mIntent = getIntent();
        mUsername = mIntent.getStringExtra("mUsername");
        mTypeNo = mIntent.getStringExtra("mTypeNo");
        zhinan = mIntent.getStringExtra("zhinan");
        mIsfinish = mIntent.getStringExtra("isfinish");
        fragmentNum = mIntent.getStringExtra("fragmentNum");
        // The map and list are created before initData starts the order-type request, whose
        // handler case fills them.
        mPatientorderType_Map = new TreeMap<>();
        mList = new ArrayList<>();
        initData();
        // Closes MainActivity so it does not stay behind this screen.
        if (MainActivity.instance != null)
            MainActivity.instance.finish();
        // An isfinish extra equal to "isfinish" opens straight on the order tab without setting up
        // the ViewPager. Any other value, or none, shows the home tab with its pager.
        if (!TextUtils.isEmpty(mIsfinish)) {
            if (mIsfinish.equals("isfinish")) {
                init_fragment_home(1);
            } else {
                initViewPager();
                init_fragment_home(0);
            }
        } else {
            initViewPager();
            init_fragment_home(0);
        }
        initLunbo();
        initGuanggao();
    }

    /**
     * Skips the dialog when guanggao.txt already says "true". Otherwise it shows the image dialog
     * and dims the window to alpha 0.4. Both listeners restore alpha 1, but only the close
     * listener writes "true", so dismissing through an item click lets the dialog appear again on
     * the next launch.
     */
    private void initGuanggao() {
        boolean flg = getUserInfo(this);
        if (flg) {
            return;
        }
        mYSelfDialogForIMG = new MySelfDialogForIMG(this);
        mYSelfDialogForIMG.setOnItemClickListener(new MySelfDialogForIMG.OnItemClickListener() {
            @Override
            public void OnItemClick() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (mYSelfDialogForIMG != null)
                    mYSelfDialogForIMG.dismiss();
            }
        });
        mYSelfDialogForIMG.setOnCloseClickListener(new MySelfDialogForIMG.OnCloseClickListener() {
            @Override
            public void OnCloseClick() {
                try {
                    saveToRom(MainActivity_fragment_demo_view.this, "true");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (mYSelfDialogForIMG != null)
                    mYSelfDialogForIMG.dismiss();
            }
        });
        mYSelfDialogForIMG.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private MySelfDialogForIMG mYSelfDialogForIMG;

    /**
     * Writes msg to guanggao.txt in the app's private files directory, replacing earlier content.
     * The finally block closes the stream even when the write fails.
     */
    private void saveToRom(Context context, String msg) throws Exception {
        String fileName = "guanggao.txt";
        File file = new File(context.getFilesDir(), fileName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(msg.getBytes());
            out.flush();
        } finally {
            out.close();
        }
    }

    /**
     * Returns true only when the first line of guanggao.txt is exactly "true". A missing file, or
     * an empty one where readLine gives null, ends in the caught exception and yields false.
     */
    private boolean getUserInfo(Context context) {
        boolean flg = false;
        String fileName = "guanggao.txt";
        File file = new File(context.getFilesDir(), fileName);
        try (FileInputStream in = new FileInputStream(file);
             BufferedReader br = new BufferedReader(new InputStreamReader(in))) {
            String info = br.readLine();
            if (info.equals("true")) {
                flg = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flg;
    }

    /**
     * Uses only the first row. An empty list or a null roleIds throws here, and getUserLoginInfo
     * catches it, leaving the flags already set and the rest at their defaults.
     */
    private void setData(ArrayList<LogInJson> mLogInJsons) {
        LogInJson mLogInJson = mLogInJsons.get(0);
        String mUserName = mLogInJson.getUserName();
        roleIds = mLogInJson.getRoleIds();
        mFullName = mLogInJson.getFullName();
        mUsername_cos = mUserName;
        // The split does not trim, so "1, 10" yields " 10", which matches none of the role checks
        // below.
        String strTemp[] = roleIds.split(",");
        if (!TextUtils.isEmpty(mLogInJson.getDeptName())) {
            mUsercompany = mLogInJson.getDeptName();
        } else {
            // Stored as the display value when the department name is null or empty.
            mUsercompany = "无";
        }
        mUserid = mLogInJson.getUserId();
        mUserEname = mLogInJson.getUserName();
        // This compares whole comma-separated tokens, so only role 6 takes this branch, as the
        // loop below also compares whole tokens.
        if (Arrays.asList(strTemp).contains("6")) {
            mLayoutCompany.setVisibility(View.GONE);
            mLayoutBaogao.setVisibility(View.GONE);
            mDaili = "daili";
            mIsAgency = true;
            mIsdaili = true;
            mShowPerson = true;

        } else {
            // This compares whole comma-separated tokens, so only role 2001 takes this branch.
            if (Arrays.asList(strTemp).contains("2001")) {
                mLayoutCompany.setVisibility(View.GONE);
                mLayoutOrder.setVisibility(View.GONE);
                mLayoutBaogao.setVisibility(View.VISIBLE);
            } else {
                mLayoutCompany.setVisibility(View.VISIBLE);
                mLayoutBaogao.setVisibility(View.GONE);
            }
        }
        // Flags are only ever set to true, so a user holding several roles gets the union. For
        // example "1,10" sets mShowDingDanFenXI, mShowDataAnalysis, mShowAll, mCanreset,
        // mShowshilifenxi and mCanChange.
        for (String aStrTemp : strTemp) {
            if (aStrTemp.equals("10")) {
                mCanChange = true;
            }
            if (aStrTemp.equals("7")) {
                mShowAgency = true;
            }
            if (aStrTemp.equals("5")) {
                mShowDingDanFenXI = true;
                mShowDataAnalysis = true;
                mShowAll = true;
                mShowshilifenxi = true;
                mShowALLorder = true;
            }
            if (aStrTemp.equals("4")) {
                mShowDingDanFenXI = true;
                mShowCentre = true;
            }
            if (aStrTemp.equals("2")) {
                mShowCentre = true;
                mShowPerson = true;
            }
            if (aStrTemp.equals("1")) {
                mShowDingDanFenXI = true;
                mShowDataAnalysis = true;
                mShowAll = true;
                mCanreset = true;
                mShowshilifenxi = true;

            }
            if (aStrTemp.equals("18")) {
                mShowDingDanFenXI = true;
                mShowAll = true;
                mShowALLorder = true;
            }
        }

        try {
            // Writes to uemail.txt through the three-argument saveToRom. A failure is printed and
            // does not undo the flags set above.
            saveToRom(this, mUserEname, mUseremail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads one line from UserLoginInfo.txt as GetLogInJson and applies its rows. Any failure,
     * such as a missing file or malformed JSON, is printed and leaves every role flag false and
     * the tab visibility as the layout defines it.
     */
    private void getUserLoginInfo(Context context) {
        String fileName = "UserLoginInfo.txt";
        File file = new File(context.getFilesDir(), fileName);
        try (FileInputStream is = new FileInputStream(file);
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            String s = br.readLine();
            mLogInJsons = new Gson().fromJson(s, GetLogInJson.class).getRows();
            setData(mLogInJsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The login file is read on the calling thread. The order-type request runs on a new thread,
     * and its result reaches the main thread only through mHandler.
     */
    private void initData() {
        getUserLoginInfo(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToOrderType("https://iam.askme-service.example/AjaxOrderType/Get.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reuses one no-wifi fragment instance and swaps it into frame_content without changing which
     * container is visible.
     */
    private void initNoWifi() {
        ToastUtil.showToast(this, "网络断开连接!");
        if (mFragment_no_wifi == null) {
            mFragment_no_wifi = new fragment_no_wifi();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_content, mFragment_no_wifi);
        transaction.commit();
    }

    /**
     * Index 0 shows the carousel row and hides frame_content; 1 to 4 show frame_content with the
     * order, application, mine or baogao fragment. Every tab is first reset to grey text and its
     * plain icon, then the chosen one is highlighted. Fragments are created on first use and
     * reused afterwards. Any other index shows an empty highlight and replaces nothing.
     */
    private void init_fragment_home(int i) {
        if (i == 0) {
            mFrameContent.setVisibility(View.GONE);
            mLlHomeLunbo.setVisibility(View.VISIBLE);
        } else {
            mFrameContent.setVisibility(View.VISIBLE);
            mLlHomeLunbo.setVisibility(View.GONE);
        }

        mTvHome.setTextColor(Color.parseColor("#FF666666"));
        mTvCompany.setTextColor(Color.parseColor("#FF666666"));
        mTvMine.setTextColor(Color.parseColor("#FF666666"));
        mTvOrder.setTextColor(Color.parseColor("#FF666666"));
        mTvBaogao.setTextColor(Color.parseColor("#FF666666"));

        mImageHome.setBackgroundResource(R.mipmap.icon_home);
        mImageCompany.setBackgroundResource(R.mipmap.icon_qiyeyingyongs);
        mImageMine.setBackgroundResource(R.mipmap.icon_mens);
        mImageOrder.setBackgroundResource(R.mipmap.icon_dingdan);
        mImageBaogao.setBackgroundResource(R.mipmap.icon_dingdan);
        // A transaction is begun on every call but committed only in cases 1 to 4. The home case
        // leaves it uncommitted.
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (i) {
            case 0:
                mImageHome.setBackgroundResource(R.mipmap.icon_home_s);
                mTvHome.setTextColor(Color.parseColor("#FF02AEFF"));
                break;
            case 1:
                mTvOrder.setTextColor(Color.parseColor("#FF02AEFF"));
                mImageOrder.setBackgroundResource(R.mipmap.icon_dingdan_s);
                if (mFragment_order == null) {
                    mFragment_order = new fragment_order();
                }
                mFragmentTransaction.replace(R.id.frame_content, mFragment_order);
                mFragmentTransaction.commit();
                break;
            case 2:
                mTvCompany.setTextColor(Color.parseColor("#FF02AEFF"));
                mImageCompany.setBackgroundResource(R.mipmap.icon_qiyeyingyong_s);
                if (mFragment_application == null) {
                    mFragment_application = new fragment_application();
                }
                mFragmentTransaction.replace(R.id.frame_content, mFragment_application);
                mFragmentTransaction.commit();
                break;
            case 3:
                mTvMine.setTextColor(Color.parseColor("#FF02AEFF"));
                mImageMine.setBackgroundResource(R.mipmap.icon_me_s);
                if (mFragment_mine == null) {
                    mFragment_mine = new fragment_mine();
                }
                mFragmentTransaction.replace(R.id.frame_content, mFragment_mine);
                mFragmentTransaction.commit();
                break;
            case 4:
                mTvBaogao.setTextColor(Color.parseColor("#FF02AEFF"));
                mImageBaogao.setBackgroundResource(R.mipmap.icon_dingdan_s);
                if (mFragment_baogao == null) {
                    mFragment_baogao = new fragment_baogao();
                }
                mFragmentTransaction.replace(R.id.frame_content, mFragment_baogao);
                mFragmentTransaction.commit();
                break;
        }
    }

    @Bind(R.id.viewpager)
    ViewPager mViewpager;
    @Bind(R.id.ll_home)
    LinearLayout mLlHome;
    @Bind(R.id.layout_home)
    FrameLayout mLayoutHome;
    @Bind(R.id.image_order)
    ImageView mImageOrder;
    @Bind(R.id.tv_order)
    TextView mTvOrder;
    @Bind(R.id.ll_order)
    LinearLayout mLlOrder;
    @Bind(R.id.layout_order)
    FrameLayout mLayoutOrder;
    @Bind(R.id.image_company)
    ImageView mImageCompany;
    @Bind(R.id.tv_company)
    TextView mTvCompany;
    @Bind(R.id.ll_company)
    LinearLayout mLlCompany;
    @Bind(R.id.layout_company)
    FrameLayout mLayoutCompany;
    @Bind(R.id.image_mine)
    ImageView mImageMine;
    @Bind(R.id.tv_mine)
    TextView mTvMine;
    @Bind(R.id.ll_mine)
    LinearLayout mLlMine;
    @Bind(R.id.layout_mine)
    FrameLayout mLayoutMine;
    @Bind(R.id.ll_baogao)
    LinearLayout mLlBaogao;
    @Bind(R.id.layout_baogao)
    FrameLayout mLayoutBaogao;
    @Bind(R.id.image_baogao)
    ImageView mImageBaogao;
    @Bind(R.id.tv_baogao)
    TextView mTvBaogao;
    @Bind(R.id.ll_home_lunbo)
    LinearLayout mLlHomeLunbo;
    @Bind(R.id.image_home)
    ImageView mImageHome;
    @Bind(R.id.tv_home)
    TextView mTvHome;
    @Bind(R.id.tuijian_text)
    TextView tuijianText;

    /**
     * Created during construction on the main thread, so handleMessage runs there. This lets it
     * touch views and the shared map and list that the worker threads never touch directly.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_ORDERTYPE:
                    try {
                        // A response body of exactly "false" is ignored and leaves the map and
                        // list unchanged.
                        if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                            return;
                        }
                        OrderTypeJson mOrderTypeJson = new Gson().fromJson(msg.obj.toString(), OrderTypeJson.class);
                        if (mOrderTypeJson.getSuccess()) {
                            // mSmap stays null until a successful order-type response arrives,
                            // unless getTreeMap creates it for an agency user.
                            mSmap = new SerializableMap();
                            ArrayList<AjaxOrderType> rows = mOrderTypeJson.getRows();
                            for (int i = 0; i < rows.size(); i++) {
                                // The TreeMap keeps codes in sorted order and a repeated code
                                // overwrites the earlier name. mList, in contrast, keeps every
                                // duplicate.
                                mPatientorderType_Map.put(rows.get(i).getCode(), rows.get(i).getName());
                                mList.add(rows.get(i).getCode());
                            }
                            // Sorting keeps mList in the same natural string order as the
                            // TreeMap's keys.
                            Collections.sort(mList);
                            mSmap.setMap(mPatientorderType_Map);
                        } else {
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_BANNER:
                    // The loading dialog opened by initLunbo closes here whether or not parsing
                    // succeeds.
                    closeDialog();
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    ArrayOfHeroImageLiteDTOJson obj;
                    try {
                        // The response is a bare JSON array, so it is wrapped as the content field
                        // of an object to fit ArrayOfHeroImageLiteDTOJson.
                        obj = gson.fromJson("{\"content\":" + msg.obj.toString() + "}", ArrayOfHeroImageLiteDTOJson.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        break;
                    }
                    if (obj != null) {
                        initialize(obj.getContent());
                    }
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed without calling super, so the default back handling does not run and
        // exit() decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出程序
     */
    public void exit() {
        // Worked case: a press at 10000 ms with exitTime 0 shows the hint and records 10000. A
        // press at 11500 is 1500 ms later, so the process exits. A press at 12500 instead would be
        // 2500 ms later and show the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showToast(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            if (MainActivity.instance != null) {
                MainActivity.instance.finish();
            }
            finish();
            // System.exit(0) ends the whole process after finishing both activities.
            System.exit(0);
        }
    }

    private void initViewPager() {

        // The home ViewPager holds a single fragment page.
        mFragments = new ArrayList<Fragment>();// 将要分页显示的View装入数组中
        fragment_home_dongtai mFragment_home_dongtai = new fragment_home_dongtai();
        mFragments.add(mFragment_home_dongtai);
        mMFragmentAdapteradapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewpager.setAdapter(mMFragmentAdapteradapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initLunbo() {
        // The loading dialog is shown before the thread starts and is closed only in the OK_BANNER
        // case of mHandler.
        initDialog();
        new Thread(() -> {
            try {
                getBanners();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Runs a blocking GET on the calling worker thread, keyed as news_banner in the okhttputils
     * cache. Only a successful response posts its body to mHandler. On any other status no message
     * is sent, so the loading dialog is not closed from this path.
     */
    private void getBanners() throws IOException {
        Response response = OkHttpUtils
                .get("http://www.askme-service.example/api/Hero")
                .tag(this)
                .cacheKey("news_banner")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String result = response.body().string();
            mHandler.obtainMessage(OK_BANNER, result).sendToTarget();
        } else {
            response.close();
        }
    }

    @OnClick({R.id.image_home, R.id.tv_home, R.id.ll_home, R.id.layout_home, R.id.image_order,
            R.id.tv_order, R.id.ll_order, R.id.layout_order, R.id.image_company, R.id.tv_company,
            R.id.ll_company, R.id.layout_company, R.id.image_mine, R.id.tv_mine, R.id.ll_mine,
            R.id.layout_mine, R.id.layout_baogao, R.id.ll_search})
    public void onClick(View v) {
        // The order, company, mine and baogao tabs check connectivity first: when offline they
        // show the no-wifi fragment and do not switch. The home tab and search always proceed.
        switch (v.getId()) {
            case R.id.ll_search:
                startActivity(new Intent(this, Activity_search_status.class));
                break;
            case R.id.image_home:
            case R.id.tv_home:
            case R.id.ll_home:
            case R.id.layout_home:
                init_fragment_home(0);
                break;
            case R.id.image_order:
            case R.id.tv_order:
            case R.id.ll_order:
            case R.id.layout_order:
                if (checkIsLogin())
                    return;
                init_fragment_home(1);
                break;
            case R.id.image_company:
            case R.id.tv_company:
            case R.id.ll_company:
            case R.id.layout_company:
                if (checkIsLogin())
                    return;
                init_fragment_home(2);
                break;
            case R.id.image_mine:
            case R.id.tv_mine:
            case R.id.ll_mine:
            case R.id.layout_mine:
                if (checkIsLogin())
                    return;
                init_fragment_home(3);
                break;
            case R.id.layout_baogao:
                if (checkIsLogin())
                    return;
                init_fragment_home(4);
                break;
        }
    }

    /**
     * Reused across initialize calls and cleared before each rebuild.
     */
    private ArrayList<ImageView> views = new ArrayList<ImageView>();

    /**
     * Does nothing for a null or empty list. Otherwise it builds the carousel with the last advert
     * added in front and the first added at the end, so it can wrap: adverts A, B, C become views
     * C, A, B, C, A. Slides change every 3000 ms.
     */
    private void initialize(List<Advert> infos) {
        if (infos == null || infos.isEmpty()) {
            return;
        }
        // Integer division rounds down before scaling: a width of 1080 gives 1080 / 16 = 67, times
        // 9 = 603.
        int height = width / 16 * 9;
        // The carousel is a framework fragment, so it is looked up through getFragmentManager
        // rather than the support manager used for the tabs.
        cycleViewPager = (CycleViewPager) (getFragmentManager()
                .findFragmentById(R.id.tuijian_pager));
        cycleViewPager.setHeight(height);
        if (views != null) {
            views.clear();
        }
        views.add(ViewFactory.getImageViews(MainActivity_fragment_demo_view.this, infos.get(infos.size() - 1).getBase64Image()));
        for (int i = 0; i < infos.size(); i++) {
            views.add(ViewFactory.getImageViews(MainActivity_fragment_demo_view.this, infos.get(i).getBase64Image()));
        }
        views.add(ViewFactory.getImageViews(MainActivity_fragment_demo_view.this, infos.get(0).getBase64Image()));
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(views, infos,
                new mAdCycleViewListener());
        cycleViewPager.setScrollable(true);
        cycleViewPager.setWheel(true);
        cycleViewPager.setTime(3000);
        cycleViewPager.setIndicatorCenter();
    }

    /**
     * Opens Activity_web for a tapped banner. Adverts with a null or empty link are ignored.
     */
    private class mAdCycleViewListener implements CycleViewPager.ImageCycleViewListener {

        @Override
        public void onImageClick(Advert info, int position, View view) {
            if (TextUtils.isEmpty(info.getLink()))
                return;
            Intent intent = new Intent(MainActivity_fragment_demo_view.this, Activity_web.class);
            intent.putExtra("url", info.getLink());
            intent.putExtra("category", "home");
            intent.putExtra("title", info.getTitle());
            intent.putExtra("typeNo", typeNo);
            startActivity(intent);
        }

    }

    /**
     * Sends a blocking POST with no parameters from the worker thread. Only a successful
     * response's body is posted to mHandler as OK_ORDERTYPE.
     */
    private void requestToOrderType(String mUrl) throws IOException {
        Response response = OkHttpUtils
                .post(mUrl)
                .tag(this)
                .cacheKey("OrderType")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String result = response.body().string();
            mHandler.obtainMessage(OK_ORDERTYPE, result).sendToTarget();
        } else {
            response.close();
        }
    }

    //网络状态
    private boolean checkIsLogin() {
        if (!NetWorkUtil.isNetworkConnected(this)) {
            initNoWifi();
            return true;
        }
        return false;
    }

    /**
     * Overwrites uemail.txt with both arguments joined by "&", so "alice" and "x" are stored as
     * alice&x.
     */
    private void saveToRom(Context context, String mUserEname, String mPassword) throws Exception {
        String msg = mUserEname + "&" + mPassword;
        String fileName = "uemail.txt";
        File file = new File(context.getFilesDir(), fileName);
        FileOutputStream out = new FileOutputStream(file);
        out.write(msg.getBytes());
        out.flush();
        out.close();
    }

    private void initDialog() {
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Safe to call before initDialog. It stops the dialog's animation before dismissing it.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }
}
