/*
 * Lets the user pick test projects from a three-level list loaded from a web service, then hands
 * the picks to ProjectSubmitActivity. Each load builds a URL and runs a blocking OkHttpUtils post
 * on a new thread. The response body goes to whichever Handler mHandler holds at that moment; the
 * handler parses it into mProjectJson, which MyAdapter reads directly. The current level is
 * tracked by jishu and by the visibility of the breadcrumb views mProject1, mProject2 and mIvBg,
 * and onItemClick reads these to decide whether a tap drills down or toggles a pick. Picks are
 * kept in four parallel collections, and typing in the search box swaps the list for rows that
 * show checkboxes.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.example.hmm.iaskmev2.bean_askme.ProjectJson;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProject;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 项目选择
 */
public class Activity_project_demo extends AppCompatActivity implements View.OnClickListener {


    /**
     * These are the message codes used by the plain request and by the level requests. The
     * handlers branch only on msg.obj and never read this code.
     */
    private static final int OK = 1;
    private static final int OK_LEL1 = 2;
    TextView mTvBack;
    TextView mTvTitlename;
    EditText mEtSearch;
    ListView mLvProject;
    TextView mProject1;

    ImageView mIvBg;
    TextView mProject2;
    TextView mPName;
    TextView mTvNext;
    LinearLayout mLlView;
    TextView mTvBackText;
    ImageView mIvNowifi;
    /**
     * Holds the most recently created instance. It is set in onCreate only when the network check
     * passes.
     */
    public static Activity_project_demo instance = null;
    ImageView mEtSearchClear;
    /**
     * Each load replaces this handler before its thread starts. The request methods send to
     * whatever handler is present when the response arrives, so the most recent load decides how a
     * body is parsed.
     */
    private Handler mHandler;
    /**
     * This is the current list source. MyAdapter calls getRows() on every call, so replacing or
     * mutating this object changes what the list shows after the next notify or new adapter.
     */
    private ProjectJson mProjectJson;
    private MyAdapter mMyAdapter;
    private String mName;
    private String mPatientId;
    private String mDoctorId;
    private boolean isChecked = false;
    private boolean isfour = false;
    private boolean issearch = false;
    /**
     * Picks are kept in step across four collections: mProjectList holds codes, projectMap maps
     * code to name, mProject_list holds the Project objects, and mPosion holds the positions of
     * checked rows in the current list. AddOrRemove changes all four together.
     */
    private HashSet<String> mProjectList;
    private HashMap<String, String> projectMap;
    /**
     * These hold copies of the last level-two and level-three rows. The project_2 and project_3
     * breadcrumbs use them to redisplay a level without a new request.
     */
    private ArrayList<Project> rowl2;
    private ArrayList<Project> rowl3;
    private HashSet<Integer> mPosion;
    private int mIndex;
    private MySelfDialog mMySelfDialog;
    private AjaxOrderType mAjaxOrderType;
    private boolean mIsRetail;
    private Map<String, String> mUrl;
    private ArrayList<SampleTypeProject> mSampleTypeProjects;
    private boolean mIsEdit;
    /**
     * Takes the values "1", "2" or "3". Back and tv_back finish the activity only at "1"; at any
     * other level they return to the top level.
     */
    private String jishu = "1";// 默认界面是第一级
    private List<Project> mProject_list;
    private String mOrderNo;
    private String mFunction;
    private String mAreaCode; // 地区编号
    private String mIllnessDiagnose;
    //获取用户信息
    private ArrayList<LogInJson> mLogInJsons;
    private String mUserEname;
    private String mUserId;
    private String mDeptName;
    private String mFullName;
    /**
     * Passed on unchanged to ProjectSubmitActivity under the same "mTreeMap" key. The starting
     * intent must carry extras, because getExtras() is read directly.
     */
    private SerializableMap mSerializableMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //解决跳转键盘界面的问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_project_demo_askme);
        // Binds the view fields before anything reads them. If the network check below returns
        // early, the fields stay bound, but no listeners are set, no data is loaded and instance
        // stays unset.
        ButterKnife.bind(this);

        BTApp.getInstance().setPayExitActivity(this);

        if (!NetWorkUtil.isNetworkConnected(Activity_project_demo.this)) {
            ToastUtil.showToast(Activity_project_demo.this, "网络断开连接!");
            return;
        }
        instance = this;

        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        mPatientId = intent.getStringExtra("PID");
        mDoctorId = intent.getStringExtra("DID");

        mAjaxOrderType = (AjaxOrderType) intent.getSerializableExtra("ajaxOrderType");

        mIsRetail = intent.getBooleanExtra("IsRetail", false);

        mUrl = (Map<String, String>) intent.getSerializableExtra("url");

        mIsEdit = intent.getBooleanExtra("mIsEdit", false);

        mSampleTypeProjects = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("mSampleTypeProjects");

        mOrderNo = intent.getStringExtra("orderNo");

        mFunction = intent.getStringExtra("function");


        //用来保存数据的集合
        mSerializableMap = (SerializableMap) getIntent().getExtras().get("mTreeMap");




        // Extra debug toast, gated by a global flag like the other success toasts.
        if (Constant_askme.isToast) {
            ToastUtil.showToast(this, mPatientId + "--" + mDoctorId);
        }

        mProjectList = new HashSet<String>();

        projectMap = new HashMap<>();

        mProject_list = new ArrayList<>();

        mPosion = new HashSet<>();

        // Must run before initUI, because the URL builders read mAreaCode, which this sets.
        getUserLoginInfo(Activity_project_demo.this);//  获取用户信息

        // The search watcher is added before initUI adds the clear-icon watcher, so both watchers
        // see every edit, in that order.
        initSearch();

        initUI();

    }

    private void initSearch() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including one that empties the field, hides the breadcrumb bar and
                // marks the list as search results. onItemClick reads that mark.
                mIvBg.setVisibility(View.GONE);
                mProject1.setVisibility(View.GONE);
                mProject2.setVisibility(View.GONE);
                mLlView.setVisibility(View.GONE);
                issearch = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                issearch = true;
                //解决搜索后，点击listview的item,无法进行下一级操作
                mLvProject.setFocusable(false);
                String key = mEtSearch.getText().toString();
                // Each non-empty change while the field is focused sends a search request.
                if (key.length() >= 1 && mEtSearch.hasFocus()) {
                    // A new handler is created for each qualifying edit. Results are copied into
                    // rowl3 and shown with checkboxes by setting show to true. mMyAdapter must
                    // already exist from an earlier initData response.
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            try {
                                // A Boolean false object selects the failure branch. Otherwise obj
                                // is the body string and is parsed as ProjectJson; the catch below
                                // only prints.
                                if (msg.obj.equals(false)) {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_project_demo.this, "数据获取失败了!请检查网络!");
                                } else {
                                    Gson gson = new Gson();
                                    mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                                    if (Constant_askme.isToast) {
                                        ToastUtil.showToast(Activity_project_demo.this, "数据获取成功了");
                                    }
                                    rowl3 = new ArrayList<>();
                                    rowl3.addAll(mProjectJson.getRows());
                                    mMyAdapter.show = true;
                                    mMyAdapter.notifyDataSetChanged();
                                    closeDialog();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            super.handleMessage(msg);
                        }
                    };
                    // Example: key "a b" with area code A01 gives
                    // level=0&parentId=0&userAreaCode=A01&key=a%20b.
                    final String url = getURLforSearch(key, mAreaCode);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                request(url);
                            } catch (IOException e) {
                                e.printStackTrace();
                                closeDialogOnUiThread();
                            }
                        }
                    }).start();
                }
                // When the field is emptied while focused, it drops focus and reloads the top
                // level. Without focus, later edits skip both branches.
                if (key.length() == 0 && mEtSearch.hasFocus()) {
                    mEtSearch.clearFocus();
                    initData();
                    issearch = false;
                }
            }
        });
    }

    private void initUI() {
        if (!NetWorkUtil.isNetworkConnected(Activity_project_demo.this)) {
            ToastUtil.showToast(Activity_project_demo.this, "网络断开连接!");
            return;
        }
        mTvTitlename.setText("项目选择");

        // 开始加载 在请求数据完毕前显示
        initData();
        // The patient name from the intent is shown next to the title.
        mTvBack.setVisibility(View.VISIBLE);
        mPName.setVisibility(View.VISIBLE);
        mPName.setText(mName);

        // Decides what a tap means from the current state: toggle a pick, drill from level two
        // into level three, or drill from the top level into level two.
        mLvProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                final String name = ((TextView) view.findViewById(R.id.tv_project_name)).getText().toString();
                ImageView cb_ischecked = (ImageView) view.findViewById(R.id.cb_checkbox);
                // After a search, the first tap toggles a pick and clears issearch. Later taps
                // still toggle, because the breadcrumbs stay hidden and show stays true, which
                // matches the second condition below.
                if (issearch) {
                    //刷新第三级
                    jishu = "3";
                    // 设置勾选
                    AddOrRemove(position, cb_ischecked);
                    issearch = false;
                } else {
                    // Toggles when both breadcrumbs show (a level-three list) or when checkboxes
                    // show with no breadcrumbs (search results).
                    if (mProject1.getVisibility() == View.VISIBLE && mProject2.getVisibility() == View.VISIBLE || mMyAdapter.show && mProject1.getVisibility() == View.GONE && mProject2.getVisibility() == View.GONE) {
                        //刷新第三级
                        jishu = "3";
                        // 设置勾选
                        AddOrRemove(position, cb_ischecked);
                    } else if (mProject1.getVisibility() == View.VISIBLE) {
                        // Only mProject1 visible means the list is level two. The tapped name
                        // becomes the second breadcrumb and that row's children are loaded.
                        jishu = "2";
                        mLlView.setVisibility(View.VISIBLE);
                        mProject2.setVisibility(View.VISIBLE);
                        mProject2.setText(name);
                        initLel3(position);
                    } else if (mProject1.getVisibility() == View.GONE && mProject2.getVisibility() == View.GONE && mIvBg.getVisibility() == View.GONE && cb_ischecked.getVisibility() == View.GONE) {
                        // Nothing visible and no checkbox on the row means the top level. The
                        // tapped name becomes the first breadcrumb.
                        jishu = "1";
                        mLlView.setVisibility(View.VISIBLE);
                        mProject1.setVisibility(View.VISIBLE);
                        mIvBg.setVisibility(View.VISIBLE);
                        mProject1.setText(name);
                        mProject2.setVisibility(View.GONE);
                        initLel2(position);
                    }
                }

                // Example: with two picks the label reads 共选择了2个项目,点击确定; with zero picks it reads
                // 请选择项目.
                if (mProjectList.size() > 0) {
                    String text = "共选择了" + mProjectList.size() + "个项目,点击确定";
                    mTvNext.setText(text);
                } else {
                    mTvNext.setText("请选择项目");
                }

                // tv_next's listener is replaced after every item click, so it opens the submit
                // screen only once a click has left at least one pick. Until the first item click
                // it keeps the onClick binding, which has no tv_next case.
                if (mProjectList.size() < 1) {
                    mTvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showToast(Activity_project_demo.this, "请先选择检查项目!");
                        }
                    });
                } else {
                    mTvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the codes, the Project objects, the code-to-name map and the
                            // incoming order data. orderNo is added only when it is non-empty.
                            Intent intent = new Intent(Activity_project_demo.this, ProjectSubmitActivity.class);
                            intent.putExtra("project", mProjectList);
                            intent.putExtra("mProject_list",(Serializable) mProject_list);
                            intent.putExtra("mSampleTypeProjects", mSampleTypeProjects);
                            intent.putExtra("ajaxOrderType", mAjaxOrderType);
                            // 把树集合放到bundle中传过去
                            Bundle sBundle = new Bundle();
                            sBundle.putSerializable("mTreeMap", mSerializableMap);
                            intent.putExtras(sBundle);
                            intent.putExtra("map", projectMap);
                            intent.putExtra("name", mName);
                            if (!TextUtils.isEmpty(mOrderNo)) {
                                intent.putExtra("orderNo", mOrderNo);
                            }
                            intent.putExtra("url", (Serializable) mUrl);
                            intent.putExtra("mIsEdit", mIsEdit);
                            startActivity(intent);
                        }
                    });
                }


            }

            // Loads the children of a tapped level-two row, sending that row's id as parentId with
            // level=2. The result is stored in rowl3 and shown with checkboxes.
            public void initLel3(final int position) {
                isfour = false;
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.obj.equals(false)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_project_demo.this, "数据获取失败了!请检查网络!");
                        } else {
                            Gson gson = new Gson();
                            mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_project_demo.this, "数据获取成功了!");
                            }
                            rowl3 = new ArrayList<>();
                            rowl3.addAll(mProjectJson.getRows());
                            mMyAdapter.show = true;
                            mMyAdapter.notifyDataSetChanged();
                            closeDialog();
                            super.handleMessage(msg);
                        }
                    }
                };
                // The tapped row is read from the current mProjectJson before the response
                // replaces it.
                final String code = mProjectJson.getRows().get(position).getCode();
                final String parentID = mProjectJson.getRows().get(position).getId();
                final String urLforLel1 = getURLforLel1(2, parentID, mAreaCode, "");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Returns without a request or dialog when there is no network.
                        if (isWifiDisconnected()) {
                            return;
                        }

                        try {
                            requestForLel2(urLforLel1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            closeDialogOnUiThread();
                        }
                    }
                }).start();
            }

            // Loads the children of a tapped top-level row, with level=1 and the row's id as
            // parentId. mIndex remembers the tapped position. Example: tapping row 4 whose id is
            // 12 sends level=1&parentId=12.
            public void initLel2(int position) {
                isfour = false;
                mIndex = position;
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {

                        if (msg.obj.equals(false)) {
                            ToastUtil.showToast(Activity_project_demo.this, "数据获取失败了!请检查网络!!");
                            closeDialog();
                        } else {
                            try {
                                Gson gson = new Gson();
                                mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                                if (Constant_askme.isToast) {
                                    ToastUtil.showToast(Activity_project_demo.this, "数据获取成功了");
                                }
                                rowl2 = new ArrayList<>();
                                rowl2.addAll(mProjectJson.getRows());
                                // Only notifies the adapter, so show keeps its value, which is
                                // false after initData built the adapter.
                                mMyAdapter.notifyDataSetChanged();
                                closeDialog();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                closeDialog();
                                return;
                            }
                            super.handleMessage(msg);
                        }
                    }
                };
                //点击第一级显示第二级判断依据是parentId
                final String code = mProjectJson.getRows().get(position).getCode();
                final String parentID = mProjectJson.getRows().get(position).getId();
                final String urLforLel1 = getURLforLel1(1, parentID, mAreaCode, "");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // With no network, the dialog close is posted to the UI thread and no
                        // request is made.
                        if (!NetWorkUtil.isNetworkConnected(Activity_project_demo.this)) {
                            ToastUtil.showToast(Activity_project_demo.this, "网络断开连接!");
                            Activity_project_demo.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                            return;
                        }
                        try {
                            requestForLel1(urLforLel1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            closeDialogOnUiThread();
                        }
                    }
                }).start();
            }
        });

        // Adds the clear-icon watcher after the search watcher.
        EditListenerWhitClear(mEtSearch, mEtSearchClear);
    }

    /**
     * Shows the clear icon once the focused field holds two or more characters. The icon is hidden
     * only by its own click in onClick.
     */
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        etPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etPName.getText().toString().length() >= 2 && etPName.hasFocus()) {

                    tvPNameClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Toggles the row at position in the current list. The check mark is set on the tapped row
     * view directly, so it changes before any redraw.
     */
    private void AddOrRemove(final int position, final ImageView cb_ischecked) {
        if (mPosion.contains(position)) {
            mPosion.remove(position);

            // List.remove(Object) removes the first element that equals this row object.
            mProject_list.remove(mProjectJson.getRows().get(position));

            cb_ischecked.setBackgroundResource(R.mipmap.icon_noselect);

            mProjectList.remove(mProjectJson.getRows().get(position).getCode());

            projectMap.remove(mProjectJson.getRows().get(position).getCode());

        } else {
            mPosion.add(position);

            cb_ischecked.setBackgroundResource(R.mipmap.icon_select);

            mProjectList.add(mProjectJson.getRows().get(position).getCode());

            mProject_list.add(mProjectJson.getRows().get(position));

            // The map entry is keyed by code, so picking the same code twice keeps a single entry.
            projectMap.put(mProjectJson.getRows().get(position).getCode(), mProjectJson.getRows().get(position).getName());
        }
    }

    /**
     * Loads the top level (level=0, parentId "0"). On success it installs a fresh adapter with
     * show false, which also leaves checkbox mode.
     */
    private void initData() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.obj.equals(false)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_project_demo.this, "数据获取失败了!");
                } else {
                    try {
                        Gson gson = new Gson();
                        mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                        if (Constant_askme.isToast) {
                            ToastUtil.showToast(Activity_project_demo.this, "数据获取成功了!");
                        }
                        // A new adapter is used rather than a notify, so the list restarts with
                        // show false.
                        mMyAdapter = new MyAdapter(false);
                        mLvProject.setAdapter(mMyAdapter);
                        closeDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                        return;
                    }
                    super.handleMessage(msg);
                }
            }
        };
        // url为后台地址
        final String url = getURLforLel1(0, "0", mAreaCode, "");

        // The network check runs on the worker thread. When offline, the dialog close is posted
        // back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_project_demo.this)) {
                    ToastUtil.showToast(Activity_project_demo.this, "网络断开连接!");
                    Activity_project_demo.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                        }
                    });
                    return;
                }
                try {
                    request(url);
                } catch (IOException e) {
                    e.printStackTrace();
                    closeDialogOnUiThread();
                }
            }
        }).start();

    }


    /**
     * Reads the first line of UserLoginInfo.txt in the app's files directory as GetLogInJson and
     * copies the first row's user fields. Any failure (missing file, bad JSON, empty rows) is only
     * printed, and the fields stay null.
     */
    private void getUserLoginInfo(Context context) {
        File file = new File(context.getFilesDir(), "UserLoginInfo.txt");
        try (FileInputStream fis = new FileInputStream(file);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis))) {
            String str = bufferedReader.readLine();
            Gson gson = new Gson();
            mLogInJsons = gson.fromJson(str, GetLogInJson.class).getRows();
            LogInJson logInJson = mLogInJsons.get(0);
            mUserEname = logInJson.getUserName();
            mUserId = logInJson.getUserId();
            // mAreaCode goes into every request URL. If it stays null, string concatenation writes
            // the text null there.
            mAreaCode = logInJson.getAreaCode();//获取用户所属的地区代号
            mDeptName = logInJson.getDeptName();
            mFullName = logInJson.getFullName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back mirrors the tv_back button: at level 1 it finishes only when online; elsewhere it
     * returns to the top level and reloads. super is not called for the back key, so this method
     * alone handles it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jishu.equals("1")) {
                if (!NetWorkUtil.isNetworkConnected(Activity_project_demo.this)) {
                    ToastUtil.showToast(Activity_project_demo.this, "网络断开连接!");
                    return false;
                }
                finish();

            } else {
                jishu = "1";
                isfour = false;
                mProject1.setText("");
                mProject2.setText("");
                mProject1.setVisibility(View.GONE);
                mIvBg.setVisibility(View.GONE);
                mMyAdapter.show = false;
                mProject2.setVisibility(View.GONE);
                mLlView.setVisibility(View.GONE);
                initData();
            }
            return false;
        } else {

            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * All bound click ids route here; tv_next and the list items use their own listeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing the text fires the search watcher with an empty key, which reloads the top
            // level if the field still has focus.
            case R.id.et_search_clear:
                mEtSearch.setText("");
                mEtSearchClear.setVisibility(View.GONE);
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                if (jishu.equals("1")) {
                    if (!NetWorkUtil.isNetworkConnected(Activity_project_demo.this)) {
                        ToastUtil.showToast(Activity_project_demo.this, "网络断开连接!");
                        return;
                    }
                    Activity_project_demo.this.finish();

                } else {
                    jishu = "1";
                    isfour = false;
                    mProject1.setText("");
                    mProject2.setText("");
                    mProject1.setVisibility(View.GONE);
                    mIvBg.setVisibility(View.GONE);
                    mMyAdapter.show = false;
                    mProject2.setVisibility(View.GONE);
                    mLlView.setVisibility(View.GONE);
                    initData();
                }
                break;
            // Performs the same reset as leaving a deeper level with the back button.
            case R.id.project_1:
                jishu = "1";
                isfour = false;
                mProject1.setText("");
                mProject2.setText("");
                mProject1.setVisibility(View.GONE);
                mIvBg.setVisibility(View.GONE);
                mMyAdapter.show = false;
                mProject2.setVisibility(View.GONE);
                mLlView.setVisibility(View.GONE);
                initData();
                break;
            // Redisplays the saved level-two rows without a request. Requires rowl2 to be filled
            // by an earlier initLel2 response.
            case R.id.project_2:
                jishu = "2";
                isfour = false;
                initLeL2();
                mProject2.setVisibility(View.GONE);
                break;
            // Redisplays the saved level-three rows with checkboxes. Requires rowl3 from an
            // earlier level-three load or search.
            case R.id.project_3:
                jishu = "3";
                isfour = false;
                initLeL3();
                break;
        }
    }

    /**
     * Shows a toast and returns true when there is no connection.
     */
    private boolean isWifiDisconnected() {
        if (!NetWorkUtil.isNetworkConnected(Activity_project_demo.this)) {
            ToastUtil.showToast(Activity_project_demo.this, "网络断开连接!");
            return true;
        }
        return false;
    }

    private void initLeL2() {

        // Refills the rows list in place from rowl2. rowl2 is a separate ArrayList, so clearing
        // the rows does not empty it.
        mProjectJson.getRows().clear();
        mProjectJson.getRows().addAll(rowl2);
        mMyAdapter.show = false;
        mMyAdapter.notifyDataSetChanged();
    }

    private void initLeL3() {

        mProjectJson.getRows().clear();
        mProjectJson.getRows().addAll(rowl3);
        mMyAdapter.show = true;
        mMyAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the search URL; only the key is percent-encoded, by Uri.encode.
     */
    public String getURLforSearch(String key, String areaCode) {

        String url = "https://lab-portal.example/AjaxItem/GetForOrder.cspx?level=0" + "&parentId=0&userAreaCode=" + areaCode + "&key=" + Uri.encode(key);
        return url;
    }

    /**
     * The key argument is not placed in the URL; the query always ends with an empty key=.
     * Example: level 1, parentId 12, area A01 gives ?level=1&parentId=12&userAreaCode=A01&key=.
     */
    public String getURLforLel1(int level, String parentId, String areaCode, String key) {
        String url = "https://lab-portal.example/AjaxItem/GetForOrder.cspx?level=" + level + "&parentId=" + parentId + "&userAreaCode=" + areaCode + "&key=";
        return url;
    }

    /**
     * Runs on a worker thread: execute() blocks until the response arrives, while the dialog is
     * opened on the UI thread. An IOException goes back to the caller, which closes the dialog.
     */
    private void request(final String url) throws IOException {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();
            }
        });
        // Tagged with the activity so that onDestroy's cancelTag(this) can cancel it. The cache
        // key keeps this response apart from those of the level requests.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("project")
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            // string() reads the whole body; the handler then parses it on the UI thread.
            String responseData = response.body().string();
            mHandler.obtainMessage(OK, responseData).sendToTarget();
        } else {
            // A non-success body is closed unread, and the dialog is closed here because no
            // message reaches the handler.
            response.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_project_demo.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Same as request, except for the cache key and that a failed response also shows the
     * no-network image.
     */
    private void requestForLel1(final String url) throws IOException {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();
            }
        });
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel1")
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            String responseData = response.body().string();
            mHandler.obtainMessage(OK_LEL1, responseData).sendToTarget();
        } else {
            response.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mIvNowifi.setVisibility(View.VISIBLE);
                    closeDialog();
                    ToastUtil.showToast(Activity_project_demo.this, "当前无数据");
                }
            });
        }
    }
    /**
     * Same flow as requestForLel1, with its own cache key.
     */
    private void requestForLel2(final String url) throws IOException {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();
            }
        });
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel2")
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            String responseData = response.body().string();
            mHandler.obtainMessage(OK_LEL1, responseData).sendToTarget();
        } else {
            response.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mIvNowifi.setVisibility(View.VISIBLE);
                    closeDialog();
                    ToastUtil.showToast(Activity_project_demo.this, "当前无数据");
                }
            });
        }
    }
    /**
     * Same flow again, under the projectlel3 cache key.
     */
    private void requestForLel3(final String url) throws IOException {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();
            }
        });
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel3")
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            String responseData = response.body().string();
            mHandler.obtainMessage(OK_LEL1, responseData).sendToTarget();
        } else {
            response.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mIvNowifi.setVisibility(View.VISIBLE);
                    closeDialog();
                    ToastUtil.showToast(Activity_project_demo.this, "当前无数据");
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity when it is destroyed.
        OkHttpUtils.getInstance().cancelTag(this);
        OkHttpUtils.getInstance().cancelTag("projectlel1");
        OkHttpUtils.getInstance().cancelTag("projectlel2");
        OkHttpUtils.getInstance().cancelTag("projectlel3");
    }

    private void initDialog() {
        // Creates and shows the dialog unless one is already showing; closeDialog clears it.
        if (mMySelfDialog == null) {

            mMySelfDialog = new MySelfDialog(this);// 自定义的加载动画
            mMySelfDialog.show();
            mMySelfDialog.setCancelable(true);
        }
    }

    /**
     * Closes the dialog from a worker thread. It skips the dismissal once the activity is
     * finishing or destroyed, when the dialog's window may be gone.
     */
    private void closeDialogOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                closeDialog();
            }
        });
    }

    /**
     * Nulling the field lets the next initDialog create and show a new dialog.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
            mMySelfDialog = null;
        }
    }

    /**
     * Keeps a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView projectName;
        ImageView cb_checkbox;// 勾选框
        TextView tv_detail;
    }

    /**
     * Lists mProjectJson's current rows. show turns on the checkbox and detail button for lists
     * where picks can be made.
     */
    private class MyAdapter extends BaseAdapter {
        private boolean show;

        public MyAdapter(boolean show) {
            this.show = show;
        }

        @Override
        public int getCount() {
            return mProjectJson.getRows().size();
        }

        @Override
        public Object getItem(int position) {
            return mProjectJson.getRows().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // Inflates a row only when no recycled view is offered; otherwise it reuses the holder
            // stored in the view's tag.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(Activity_project_demo.this, R.layout.project_item, null);
                holder.projectName = (TextView) view.findViewById(R.id.tv_project_name);
                holder.cb_checkbox = (ImageView) view.findViewById(R.id.cb_checkbox);
                holder.tv_detail = (TextView) view.findViewById(R.id.tv_detail);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            holder.projectName.setText(mProjectJson.getRows().get(position).getName());

            if (show) {
                holder.cb_checkbox.setVisibility(View.VISIBLE);
                holder.tv_detail.setVisibility(View.VISIBLE);
                // Checked state comes from the picked codes, not the position, so a row picked in
                // one list shows as checked wherever its code reappears. Drawing the row also
                // brings mPosion and the row's ischecked flag in line. Example: a code picked in a
                // search that later appears at position 5 adds 5 to mPosion when drawn.
                if (mProjectList.contains(mProjectJson.getRows().get(position).getCode())) {
                    isChecked = true;
                    mPosion.add(position);
                    holder.cb_checkbox.setBackgroundResource(R.mipmap.icon_select);
                    mProjectJson.getRows().get(position).setIschecked(true);
                } else {
                    isChecked = false;
                    mPosion.remove(position);
                    holder.cb_checkbox.setBackgroundResource(R.mipmap.icon_noselect);
                    mProjectJson.getRows().get(position).setIschecked(false);
                }

                // Opens the detail screen with this row's code and id and the retail flag from the
                // intent.
                holder.tv_detail.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Activity_project_demo.this, Activity_project_detail.class);
                        intent.putExtra("code", mProjectJson.getRows().get(position).getCode());
                        intent.putExtra("id", mProjectJson.getRows().get(position).getId());
                        intent.putExtra("IsRetail", mIsRetail);
                        startActivity(intent);
                    }
                });

            } else {


                // Both views are hidden when show is false, because a recycled row may have had
                // them shown.
                holder.cb_checkbox.setVisibility(View.GONE);
                holder.tv_detail.setVisibility(View.GONE);
            }
            return view;
        }
    }
}
