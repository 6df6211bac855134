/*
 * A multi-level picker for examination items. It loads a top-level list from a remote endpoint,
 * and each tap fetches that row's children by level index and parent code, replacing the shared
 * mProjectJson that MyAdapter draws from. The visibility of the breadcrumb views mProject1 to
 * mProject3, together with issearch, isfour and mMyAdapter.show, tells onItemClick whether to go
 * one level deeper or toggle a checkbox. Every load installs a new Handler in mHandler and then
 * starts a background thread; the request methods capture that handler, and postIfCurrent delivers
 * the body on the UI thread only if no later load has replaced it. Checked items are kept in
 * mProjectList, mProject_list and projectMap, and the confirm button forwards them with the
 * incoming extras to Activity_project_verify_demo.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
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
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.example.hmm.iaskmev2.bean_askme.ProjectJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.Response;

/**
 * 项目选择
 */
@Deprecated
public class Activity_project extends AppCompatActivity implements View.OnClickListener {
    /**
     * These values become the what field of messages built in postIfCurrent; the handlers shown
     * read only msg.obj, so they do not change how a body is processed.
     */
    private static final int  OK         = 1;  //Handler消息的标志位
    private static final int  OK_LEL1    = 2;  //Handler消息的标志位
    /**
     * Set in onCreate only after the network check passes, so it keeps its previous value when the
     * screen opens offline.
     */
    public static        Activity_project instance;
    private Handler mHandler;
    private String  mName;                        //从前一个页面传递过来的姓名
    private String  mPatientId;                   //从前一个页面传递过来的Pid
    private String  mDoctorId;                     //传递过来的DID
    private String  mUrl;
    private String  mOrderNo;
    private String  mFunction;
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
    ImageView mIvBg2;
    TextView                     mProject3;
    /**
     * Codes of checked items. Being a set, a code checked twice counts once, and its size drives
     * the confirm button text.
     */
    private HashSet<String>      mProjectList;                        //选中的项目编号
    private HashSet<Project>     mProjectListverify;                  //选中的Project
    private ProjectJson          mProjectJson;                        //页面数据
    private MyAdapter            mMyAdapter;                          //数据适配器
    /**
     * Adapter positions of checked rows in the list on screen. getView rebuilds it from
     * mProjectList as rows are drawn, so it follows the rows currently in mProjectJson.
     */
    private HashSet<Integer>     mPosion;                             //要显示的checkBox的列表位置
    /**
     * Snapshot of the list loaded by initLel2, kept as its own ArrayList so initLeL2 can restore
     * it after mProjectJson has been replaced.
     */
    private ArrayList<Project>   rowl2;                                 //联动二级数据
    /**
     * Snapshot of the list loaded by initLel3, restored by initLeL3 when the third breadcrumb is
     * tapped.
     */
    private ArrayList<Project>   rowl3;                                 //联动三级数据
    private boolean              isChecked      = false;              //是否选中
    /**
     * True once initLel4 has loaded a leaf list; with mMyAdapter.show it lets taps toggle
     * checkboxes even when the breadcrumbs are hidden after a search.
     */
    private boolean              isfour         = false;              //是选项目选中还是四级折叠选中
    private boolean              issearch       = false;              //是否可搜索
    /**
     * Depth marker from "1" (top) to "4" (toggling leaves); the back key and back buttons finish
     * the screen only at "1" and otherwise return to the top level.
     */
    private String               jishu          = "1";                //返回键使用
    private List<Project>        mProject_list;                       //选中的包含详情的项目集合
    /**
     * Maps each checked code to its display name and is sent to the next screen as "map".
     */
    private HashMap<String, String> projectMap;
    private SerializableMap      mSerializableMap;
    private ArrayList<String>    mList1;
    ImageView mIvNowifi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置EditText隐藏输入法键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_project_askme);
        ButterKnife.bind(this);
        // When offline, onCreate stops here: no extras are read, no collections are created and no
        // list is requested.
        if (!NetWorkUtil.isNetworkConnected(Activity_project.this)) {
            ToastUtil.showToast(this, "网络断开连接!");
            return;
        }
        instance = this;
        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        mPatientId = intent.getStringExtra("PID");
        mDoctorId = intent.getStringExtra("DID");
        mUrl = intent.getStringExtra("url");
        mOrderNo = intent.getStringExtra("orderNo");
        mFunction = intent.getStringExtra("function");
        // mTreeMap and list are not used on this screen; they are passed unchanged to the verify
        // screen.
        mSerializableMap = (SerializableMap) intent.getExtras().get("mTreeMap");
        mList1 = ((ArrayList<String>) intent.getSerializableExtra("list"));
        if (Constant_askme.isToast) {
            ToastUtil.showToast(Activity_project.this, mPatientId + "--" + mDoctorId);
        }
        //初始化集合
        mProjectList = new HashSet<>();
        mProjectListverify = new HashSet<>();
        projectMap = new HashMap<>();
        mProject_list = new ArrayList<>();
        mPosion = new HashSet<>();
        // initSearch only attaches a listener; initUI starts the first network load.
        initSearch();
        initUI();
    }

    /**
     * 搜索框设置
     */
    private void initSearch() {
        // Any edit to the field is treated as a search, whatever level is currently shown.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hiding the breadcrumbs and setting issearch makes the next list tap load the
                // leaf items of the tapped search result.
                mIvBg.setVisibility(View.GONE);
                mProject1.setVisibility(View.GONE);
                mProject2.setVisibility(View.GONE);
                mProject3.setVisibility(View.GONE);
                mLlView.setVisibility(View.GONE);
                issearch = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                mLvProject.setFocusable(false);
                //判断是不是在搜索框中进行输入操作
                String pinyin = mEtSearch.getText().toString();
                // A request is sent only while the field has focus; clearing focus at once means
                // later changes do not send another request until the user focuses the field
                // again.
                if (pinyin.length() >= 1 && mEtSearch.hasFocus()) {
                    mEtSearch.clearFocus();
                    //展示当前ListView中的信息
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            if (msg.obj.equals(false)) {
                                ToastUtil.showToast(Activity_project.this, "数据获取失败了!请检查网络!");
                                return;
                            }
                            // Search results replace mProjectJson. The existing adapter reads from
                            // it, so notifyDataSetChanged is enough to show them, with checkboxes
                            // hidden.
                            Gson gson = new Gson();
                            mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_project.this, "数据获取成功了");
                            }
                            mMyAdapter.show = false;
                            mMyAdapter.notifyDataSetChanged();
                            super.handleMessage(msg);
                        }
                    };
                    // The handler is installed before the thread starts, so request captures this
                    // handler and not an older one.
                    final String url = getURLforSearch(pinyin);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                request(url);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
                // Emptying the field while it has focus reloads the top level, which also creates
                // a fresh adapter.
                if (s.length() == 0 && mEtSearch.hasFocus()) {
                    mEtSearch.clearFocus();
                    initData();
                }
            }
        });
    }

    private void initUI() {
        if (!NetWorkUtil.isNetworkConnected(Activity_project.this)) {
            ToastUtil.showToast(this, "网络断开连接!");
            return;
        }
        mTvTitlename.setText("项目选择");
        // Sends the top-level request before the tap listener below is attached; the list fills
        // when the reply arrives.
        initData();
        //项目选择页面的控制事件
        mTvBack.setVisibility(View.VISIBLE);
        mPName.setVisibility(View.VISIBLE);
        mPName.setText(mName);

        //用户点击监听事件
        mLvProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The tapped row's text becomes the label of whichever breadcrumb the chosen
                // branch reveals.
                final String name = ((TextView) view.findViewById(R.id.tv_project_name)).getText().toString();
                ImageView cb_checkbox = (ImageView) view.findViewById(R.id.cb_checkbox);
                //此处判断是执行哪个方法
                if (issearch) {
                    jishu = "3";
                    initLel4(position);
                    issearch = false;
                } else if (mProject1.getVisibility() == View.VISIBLE && mProject2.getVisibility() == View.VISIBLE && mProject3.getVisibility() == View.VISIBLE
                        || mMyAdapter.show && isfour && mProject1.getVisibility() == View.GONE && mProject2.getVisibility() == View.GONE && mProject3.getVisibility() == View.GONE) {
                    jishu = "4";
                    AddOrRemove(position, cb_checkbox);
                } else if (mProject1.getVisibility() == View.VISIBLE && mProject2.getVisibility() == View.VISIBLE) {
                    jishu = "3";
                    mLlView.setVisibility(View.VISIBLE);
                    mProject3.setVisibility(View.VISIBLE);
                    mIvBg2.setVisibility(View.VISIBLE);
                    mProject3.setText(name);
                    initLel4(position);
                } else if (mProject1.getVisibility() == View.VISIBLE) {
                    jishu = "2";
                    mLlView.setVisibility(View.VISIBLE);
                    mProject2.setVisibility(View.VISIBLE);
                    mProject2.setText(name);
                    initLel3(position);
                } else if (mProject1.getVisibility() == View.GONE && mProject2.getVisibility() == View.GONE && mProject3.getVisibility() == View.GONE && mIvBg.getVisibility() == View.GONE
                        && mIvBg2.getVisibility() == View.GONE && cb_checkbox.getVisibility() == View.GONE) {
                    jishu = "1";
                    mLlView.setVisibility(View.VISIBLE);
                    mProject1.setVisibility(View.VISIBLE);
                    mIvBg.setVisibility(View.VISIBLE);
                    mProject1.setText(name);
                    mProject2.setVisibility(View.GONE);
                    mProject3.setVisibility(View.GONE);
                    mIvBg2.setVisibility(View.GONE);
                    initLel2(position);
                }
                // Recomputed after every tap from the number of checked codes; for example, 3
                // codes give "共选择了3个项目,点击确定".
                if (mProjectList.size() > 0) {
                    String str = "共选择了" + mProjectList.size() + "个项目,点击确定";
                    mTvNext.setText(str);
                } else {
                    mTvNext.setText("请选择项目");
                }
                // The listener is replaced on every tap, so the button reflects the selection
                // count as of the last tap.
                if (mProjectList.size() < 1) {
                    mTvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showToast(Activity_project.this, "请先选择检查项目!");
                        }
                    });
                } else {
                    mTvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The verify screen receives the selected rows, the code-to-name map
                            // and the extras this screen was given; orderNo is added only when
                            // non-empty.
                            Intent intent = new Intent(Activity_project.this, Activity_project_verify_demo.class);
                            intent.putExtra("project", mProjectListverify);
                            intent.putExtra("mProject_list", (Serializable) mProject_list);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mTreeMap", mSerializableMap);
                            intent.putExtras(bundle);
                            intent.putStringArrayListExtra("list", mList1);
                            intent.putExtra("map", projectMap);
                            intent.putExtra("name", mName);
                            if (!TextUtils.isEmpty(mOrderNo)) {
                                intent.putExtra("orderNo", mOrderNo);
                            }
                            intent.putExtra("url", mUrl);
                            startActivity(intent);
                        }
                    });
                }
            }

            // Loads the children of the tapped second-level row with level index 2 and keeps a
            // copy in rowl3 so the third breadcrumb can restore this list later.
            public void initLel3(int position) {
                isfour = false;
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.obj.equals(false)) {
                            ToastUtil.showToast(Activity_project.this, "数据获取失败了!请检查网络!");
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_project.this, "数据获取成功了!");
                            }
                            rowl3 = new ArrayList<>();
                            rowl3.addAll(mProjectJson.getRows());
                            mMyAdapter.notifyDataSetChanged();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            return;
                        }
                        super.handleMessage(msg);
                    }
                };
                // The code must be read now, while position still refers to the list on screen;
                // the handler will replace mProjectJson.
                String code = mProjectJson.getRows().get(position).getCode();
                final String urLforLel1 = getURLforLel1(2, code);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // isWifiDisconnected returns true when offline, so the request is skipped in
                        // that case.
                        if (isWifiDisconnected()) {
                            return;
                        }
                        try {
                            requestForLel2(urLforLel1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            // Loads the leaf items at level index 3 and sets show so each row gets a checkbox and
            // a detail link; on failure the no-network image is shown.
            public void initLel4(int position) {
                isfour = true;
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.obj.equals("false")) {
                            mIvNowifi.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(Activity_project.this, "数据获取失败了!请检查网络!");
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_project.this, "数据获取成功了!");
                            }
                            mMyAdapter.show = true;
                            mMyAdapter.notifyDataSetChanged();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            return;
                        }
                        super.handleMessage(msg);
                    }
                };
                String code = mProjectJson.getRows().get(position).getCode();
                final String urLforLel1 = getURLforLel1(3, code);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (isWifiDisconnected()) {
                            return;
                        }
                        try {
                            requestForLel3(urLforLel1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            // Loads the children of a top-level row with level index 1 and keeps a copy in rowl2
            // for the second breadcrumb; the tapped position is stored in mIndex.
            public void initLel2(int position) {
                isfour = false;
                mIndex = position;
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.obj.equals(false)) {
                            ToastUtil.showToast(Activity_project.this, "数据获取失败了!请检查网络!!");
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_project.this, "数据获取成功了");
                            }
                            rowl2 = new ArrayList<>();
                            rowl2.addAll(mProjectJson.getRows());
                            mMyAdapter.notifyDataSetChanged();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            return;
                        }
                        super.handleMessage(msg);
                    }
                };
                String code = mProjectJson.getRows().get(position).getCode();
                final String urLforLel1 = getURLforLel1(1, code);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_project.this)) {
                            ToastUtil.showToast(Activity_project.this, "网络断开连接!");
                            return;
                        }
                        try {
                            requestForLel1(urLforLel1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Toggles one leaf row. Membership in mPosion decides the direction, and mProjectList,
     * mProject_list and projectMap are changed together so they stay in step.
     */
    private void AddOrRemove(int position, ImageView cb_checkbox) {
        if (mPosion.contains(position)) {
            // HashSet has only remove(Object), so the int position is boxed and removed by value,
            // not by index.
            mPosion.remove(position);
            // List.remove(Object) matches by equals, so it relies on how Project defines equality.
            mProject_list.remove(mProjectJson.getRows().get(position));
            cb_checkbox.setBackgroundResource(R.mipmap.icon_noselect);
            mProjectList.remove(mProjectJson.getRows().get(position).getCode());
            projectMap.remove(mProjectJson.getRows().get(position).getCode());
        } else {
            mPosion.add(position);
            cb_checkbox.setBackgroundResource(R.mipmap.icon_select);
            mProjectList.add(mProjectJson.getRows().get(position).getCode());
            mProject_list.add(mProjectJson.getRows().get(position));
            projectMap.put(mProjectJson.getRows().get(position).getCode(), mProjectJson.getRows().get(position).getName());
        }
    }

    private int mIndex;

    /**
     * 一级数据引入
     */
    private void initData() {
        // Loads the top level and builds a new adapter with show false, so reaching the top level
        // always hides checkboxes.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.obj.equals(false)) {
                    ToastUtil.showToast(Activity_project.this, "数据获取失败了!");
                    return;
                }
                try {
                    Gson gson = new Gson();
                    mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                    if (Constant_askme.isToast) {
                        ToastUtil.showToast(Activity_project.this, "数据获取成功了!");
                    }
                    mMyAdapter = new MyAdapter(false);
                    mLvProject.setAdapter(mMyAdapter);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                super.handleMessage(msg);
            }
        };
        // With a null code no parentCode is added, giving "…GetForOrder.cspx?levelIndex=0".
        final String url = getURLforLel1(0, null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_project.this)) {
                    ToastUtil.showToast(Activity_project.this, "网络断开连接!");
                    return;
                }
                try {
                    request(url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 项目列表的适配器
     */
    private class MyAdapter extends BaseAdapter {
        /**
         * When true, rows show a checkbox and a detail link; initLel4 sets it, and search and the
         * reset paths clear it.
         */
        private boolean show;

        public MyAdapter(boolean flag) {
            show = flag;
        }

        @Override
        public int getCount() {
            // Reads mProjectJson on every call, so replacing that field and calling
            // notifyDataSetChanged is how each level change reaches the list.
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
            ViewHolder viewHolder = null;
            // Recycled rows keep their ViewHolder in the tag, so the view lookups run only when a
            // row is first inflated.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(Activity_project.this, R.layout.project_item, null);
                viewHolder.projectName = ((TextView) convertView.findViewById(R.id.tv_project_name));
                viewHolder.cb_checkbox = ((ImageView) convertView.findViewById(R.id.cb_checkbox));
                viewHolder.tv_detail = ((TextView) convertView.findViewById(R.id.tv_detail));
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.projectName.setText(mProjectJson.getRows().get(position).getName());
            if (show) {
                viewHolder.cb_checkbox.setVisibility(View.VISIBLE);
                viewHolder.tv_detail.setVisibility(View.VISIBLE);
                // The check state is worked out again from mProjectList on every draw, so a code
                // checked earlier shows as checked when its leaf list is loaded again, and mPosion
                // is kept in line for AddOrRemove.
                if (mProjectList.contains(mProjectJson.getRows().get(position).getCode())) {
                    isChecked = true;
                    mPosion.add(position);
                    viewHolder.cb_checkbox.setBackgroundResource(R.mipmap.icon_select);
                    mProjectJson.getRows().get(position).setIschecked(true);
                } else {
                    isChecked = false;
                    mPosion.remove(position);
                    viewHolder.cb_checkbox.setBackgroundResource(R.mipmap.icon_noselect);
                    mProjectJson.getRows().get(position).setIschecked(false);
                }
                // The listener captures this position and reads the code when clicked, so it uses
                // whatever row is at that position in mProjectJson at that moment.
                viewHolder.tv_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Activity_project.this, Activity_project_detail.class);
                        intent.putExtra("code", mProjectJson.getRows().get(position).getCode());
                        startActivity(intent);
                    }
                });
            } else {
                viewHolder.cb_checkbox.setVisibility(View.GONE);
                viewHolder.tv_detail.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    private class ViewHolder {
        TextView  projectName;
        ImageView cb_checkbox;
        TextView  tv_detail;
    }

    //返回键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // At the top level this finishes only when online; at any deeper level it clears the
        // breadcrumbs, hides checkboxes and reloads the top level.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jishu.equals("1")) {
                if (!NetWorkUtil.isNetworkConnected(Activity_project.this)) {
                    ToastUtil.showToast(this, "网络断开连接!");
                    return false;
                }
                finish();
            } else {
                jishu = "1";
                isfour = false;
                //设置控件展示
                mProject1.setText("");
                mProject2.setText("");
                mProject3.setText("");
                mProject1.setVisibility(View.GONE);
                mIvBg.setVisibility(View.GONE);
                mMyAdapter.show = false;
                mProject2.setVisibility(View.GONE);
                mIvBg2.setVisibility(View.GONE);//第二个三角形的黑色背景
                mProject3.setVisibility(View.GONE);
                mLlView.setVisibility(View.GONE);
                initData();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // The two back controls act like the back key; project_1 resets to the top, and project_2
        // and project_3 restore the saved rowl2 or rowl3 list and hide the deeper breadcrumbs.
        switch (v.getId()) {
            case R.id.tv_back: // 返回
            case R.id.tv_back_text:
                if (jishu.equals("1")) {
                    if (!NetWorkUtil.isNetworkConnected(Activity_project.this)) {
                        ToastUtil.showToast(this, "网络断开连接!");
                        return;
                    }
                    finish();
                } else {
                    jishu = "1";
                    isfour = false;
                    //设置控件展示
                    mProject1.setText("");
                    mProject2.setText("");
                    mProject3.setText("");
                    mProject1.setVisibility(View.GONE);
                    mIvBg.setVisibility(View.GONE);//第一个三角形的黑色背景
                    mMyAdapter.show = false;
                    mProject2.setVisibility(View.GONE);
                    mIvBg2.setVisibility(View.GONE);//第二个三角形的黑色背景
                    mProject3.setVisibility(View.GONE);
                    mLlView.setVisibility(View.GONE);//点击返回后将显示页面进行隐藏处理
                    initData();
                }
                break;
            case R.id.project_1:

                jishu = "1";
                isfour = false;
                //设置控件展示
                mProject1.setText("");
                mProject2.setText("");
                mProject3.setText("");
                mProject1.setVisibility(View.GONE);
                mIvBg.setVisibility(View.GONE);//第一个三角形的黑色背景
                mMyAdapter.show = false;
                mProject2.setVisibility(View.GONE);
                mIvBg2.setVisibility(View.GONE);//第二个三角形的黑色背景
                mProject3.setVisibility(View.GONE);
                mLlView.setVisibility(View.GONE);//点击返回后将显示页面进行隐藏处理
                //重新请求一级数据
                initData();
                break;
            case R.id.project_2:
                //点击二级执行二级方法
                jishu = "2";
                isfour = false;
                // Restores the saved list without a network request, so it shows whatever was
                // loaded when that level was last opened.
                initLeL2();
                //设置控件展示
                mIvBg2.setVisibility(View.GONE);//第二个三角形的黑色背景
                mProject2.setVisibility(View.GONE);
                mProject3.setVisibility(View.GONE);
                break;
            case R.id.project_3:
                jishu = "3";
                isfour = false;
                initLeL3();
                //设置控件展示
                mIvBg2.setVisibility(View.GONE);//第二个三角形的黑色背景
                //隐藏点击此处后的三级数据
                mProject3.setVisibility(View.GONE);
                break;
        }
    }

    /*
    网络未连接时提示并返回true
     */
    private boolean isWifiDisconnected() {
        if (!NetWorkUtil.isNetworkConnected(Activity_project.this)) {
            ToastUtil.showToast(this, "网络断开连接!");
            return true;
        }
        return false;
    }

    private void initLeL2() {
        //设置数据源为二级
        mProjectJson.getRows().clear();
        mProjectJson.getRows().addAll(rowl2);
        mMyAdapter.show = false;
        mMyAdapter.notifyDataSetChanged();
    }

    private void initLeL3() {
        mProjectJson.getRows().clear();
        mProjectJson.getRows().addAll(rowl3);
        mMyAdapter.show = false;
        mMyAdapter.notifyDataSetChanged();
    }


    /**
     * The typed text is appended as it stands; for example "ab" gives
     * "…GetForOrder.cspx?pinyin=ab".
     */
    public String getURLforSearch(String pinyin) {
        return "https://api.example/AjaxItem/GetForOrder.cspx?pinyin=" + pinyin;
    }

    /**
     * For example, index 2 with code "A1" gives "…?levelIndex=2&parentCode=A1"; a null or empty
     * code leaves parentCode out.
     */
    public String getURLforLel1(int index, String code) {
        if (TextUtils.isEmpty(code)) {
            return "https://api.example/AjaxItem/GetForOrder.cspx?levelIndex=" + index;
        } else {
            return "https://api.example/AjaxItem/GetForOrder.cspx?levelIndex=" + index + "&parentCode=" + code;
        }
    }

    /**
     * Blocking call, run on a worker thread. The handler is captured before the request so the
     * reply goes to the load that started it; a failed response is closed and nothing is posted.
     */
    private void request(final String url) throws IOException {
        final Handler handler = mHandler;
        Response response = OkHttpUtils.post(url).tag(this)
                .cacheKey("project")
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            postIfCurrent(handler, OK, response.body().string());
        } else {
            response.body().close();
        }
    }

    /** Hands the body to handler on the UI thread, unless mHandler was replaced meanwhile. */
    private void postIfCurrent(final Handler handler, final int what, final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Handlers are only replaced on the UI thread, so this check is not racing a
                // change. Example: tap row A and then row B; if A's reply arrives after B's
                // handler is installed, it is dropped.
                if (handler == mHandler) {
                    handler.handleMessage(handler.obtainMessage(what, str));
                }
            }
        });
    }

    /**
     * Like request, but with its own cache key, and an unsuccessful response also shows the
     * no-network image.
     */
    private void requestForLel1(final String url) throws IOException {
        final Handler handler = mHandler;
        Response response = OkHttpUtils.post(url).tag(this)
                .cacheKey("projectlel1")
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            postIfCurrent(handler, OK_LEL1, response.body().string());
        } else {
            response.body().close();
            showNoWifi();
        }
    }

    /**
     * Used for level index 2; same flow as requestForLel1 under its own cache key.
     */
    private void requestForLel2(final String url) throws IOException {
        final Handler handler = mHandler;
        Response response = OkHttpUtils.post(url).tag(this)
                .cacheKey("projectlel2")
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            postIfCurrent(handler, OK_LEL1, response.body().string());
        } else {
            response.body().close();
            showNoWifi();
        }
    }

    /**
     * Used for level index 3; same flow as requestForLel1 under its own cache key.
     */
    private void requestForLel3(final String url) throws IOException {
        final Handler handler = mHandler;
        Response response = OkHttpUtils.post(url).tag(this)
                .cacheKey("projectlel3")
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            postIfCurrent(handler, OK_LEL1, response.body().string());
        } else {
            response.body().close();
            showNoWifi();
        }
    }

    // 请求在子线程中执行，控件须在主线程更新
    private void showNoWifi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIvNowifi.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request is tagged with this activity, so this call cancels any still in flight
        // when the screen is destroyed.
        OkHttpUtils.getInstance().cancelTag(this);
        OkHttpUtils.getInstance().cancelTag("project");
        OkHttpUtils.getInstance().cancelTag("projectlel1");
        OkHttpUtils.getInstance().cancelTag("projectlel2");
        OkHttpUtils.getInstance().cancelTag("projectlel3");
    }
}
