/*
 * Shows a paged list of OA workflow entries loaded from a web endpoint, with three tabs that pick
 * a server-side filter and a button that opens a separate OA app. A tab click in onClick sets
 * isFinished, isCreater and page, and getData then posts these values from a worker thread. The
 * response string comes back through mHandler on the UI thread, where Gson parses it and the list
 * adapter is either created or extended. page, isFinished, isCreater and mGetWorkflows are the
 * state shared between these steps, and only the history tab pages forward.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.GetWorkflow;
import com.example.hmm.iaskmev2.bean_askme.GetWorkflowJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class Activity_oa extends AppCompatActivity {

    // Views are bound by Activity_oa$$ViewBinder
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    Button mBuOa;
    TextView mTodey;
    TextView mMonth;
    TextView mYear;
    TextView mTvTodayLine;
    TextView mTvMonthLine;
    TextView mTvYearLine;
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    LinearLayout mLlShowOa;
    TextView mTvWorkflowname;
    TextView mTvCreatedate;
    TextView mTvNodename;
    /**
     * 1-based page number sent with each request; tab clicks reset it to 1, and only the handler
     * advances it, and only in history mode after rows arrive.
     */
    private int page = 1;

    /**
     * Wraps the same list object as mGetWorkflows, so rows added to that list appear after
     * notifyDataSetChanged.
     */
    private MyAdapterofOA mMyAdapterofOA;
    private String oatype;
    private ArrayList<GetWorkflow> mGetWorkflows;
    /**
     * Filter flags sent as request parameters: isFinished "1" selects the history tab, isCreater
     * "1" the month tab, and both empty the recent tab; after any tab click at most one of them is
     * "1".
     */
    private String isFinished = "";
    private String isCreater = "";
    private MySelfDialog mMySelfDialog;
    /**
     * Message code for a received workflow response; it is the only code handleMessage acts on.
     */
    private static final int OK_OAWORKFLOW = 1;
    private String mTypeNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_askme);
        // Must run after setContentView, because the binder looks the views up in the layout that
        // call just set.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mTypeNo = intent.getStringExtra("typeNo");
        oatype = intent.getStringExtra("oatype");
        initUI();
    }


    private void initUI() {
        // Opens on the recent tab: both filters empty, page 1, with the today label and underline
        // coloured as selected.
        mTvTitlename.setText("OA信息");
        mLlShowOa.setVisibility(View.VISIBLE);
        // getData returns at once and the response arrives later through mHandler, so the styling
        // below is applied before any rows appear.
        getData();
        mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Tapping a row only shows a toast; no detail screen is opened.
                ToastUtil.showToast(Activity_oa.this,"查看详情请登陆OA系统");
            }
        });

        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                // page already points past the last history page loaded, because the handler
                // advances it. The other tabs send the request again with page unchanged.
                if (isFinished.equals("1")) {
                    getData();
                } else {
                    getData();
                }

            }
        });

        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The colour scheme is set each time a pull starts. The reload uses the current
                // tab and page: on the history tab page has already been advanced, so a pull
                // requests the next page and the handler appends it.
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);
                getData();
            }
        });
    }

    /**
     * All three tabs are first reset to the unselected look (TextColor label, 1px HintTextColor
     * underline), and the matching case then highlights its own tab. As a result, the OA button
     * and the back views leave no tab highlighted.
     */
    public void onClick(View view) {
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mTvMonthLine.setBackgroundColor((getResources().getColor(R.color.HintTextColor)));
        mTvMonthLine.setHeight(1);

        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTvYearLine.setBackgroundColor((getResources().getColor(R.color.HintTextColor)));
        mTvYearLine.setHeight(1);

        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mTvTodayLine.setBackgroundColor((getResources().getColor(R.color.HintTextColor)));
        mTvTodayLine.setHeight(1);

        switch (view.getId()) {
            //启动OA应用
            case R.id.bu_oa:
                ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                String packageName = "com.ecology.view";
                // Ends any background process of that package before launching it;
                // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission to have
                // effect.
                activityManager.killBackgroundProcesses(packageName);
                doStartApplicationWithPackageName(packageName);
                break;
            //显示最近的数据
            case R.id.todey:
                page = 1;
                mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setHeight(2);
                // Both filters empty means the recent tab is already showing, so there is no
                // reload; otherwise the list is cleared and refetched unfiltered.
                if (TextUtils.isEmpty(isFinished) && TextUtils.isEmpty(isCreater)) {
                    break;
                } else {
                    // Removing the adapter empties the list at once, so old rows from another tab
                    // do not show while the new request runs.
                    mLvRecently.setAdapter(null);
                    isFinished = "";
                    isCreater = "";
                    getData();
                }

                break;
            //显示本月数据
            case R.id.month:
                isFinished = "";
                page = 1;
                mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setHeight(2);
                // Reloads only when coming from another tab; if isCreater is already "1" the month
                // rows are already shown.
                if (TextUtils.isEmpty(isCreater)) {
                    mLvRecently.setAdapter(null);
                    isCreater = "1";
                    getData();
                } else {
                    if (isCreater.equals("1")) {
                        break;
                    } else {
                        mLvRecently.setAdapter(null);
                        isCreater = "1";
                        getData();
                    }
                }

                break;
            //显示历史数据
            case R.id.year:
                isCreater = "";
                mYear.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setHeight(2);
                // page is 1 only until the first history response arrives, because the handler
                // then moves it to 2. A repeat tap skips the reload only while that first request
                // is pending; a later tap reloads from page 1.
                if (!TextUtils.isEmpty(isFinished) && isFinished.equals("1") && page == 1) {
                    /* 不刷新*/
                    break;
                } else {
                    mLvRecently.setAdapter(null);
                    isFinished = "1";
                    page = 1;
                    getData();
                }

                break;
            // Both back views close the activity.
            case R.id.tv_back:
            case R.id.tv_back_text:
                this.finish();
                break;

        }
    }

    private void doStartApplicationWithPackageName(String packagename) {
        // 通过包名获取此APP的信息
        PackageInfo packageinfo = null;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // leaves packageinfo null and leads to the toast below.
            packageinfo = getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            ToastUtil.showToast(this, "未检测到OA的APP存在!请自行下载或登陆网页端OA系统!");
            return;
        } else {
            // 通过获取的包内信息获取的Launcher-Category的Activity，包名，类名，存入resolveinfo
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(packageinfo.packageName);
            // Looks up launcher activities limited to that package and uses the first match; if
            // there is none, nothing starts and no message is shown.
            List<ResolveInfo> resolveinfoList = getPackageManager().queryIntentActivities(resolveIntent, 0);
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

                // An explicit component starts that exact launcher activity of the other app.
                intent.setComponent(cn);
                startActivity(intent);
            }
        }
    }


    private void getData() {
        // The loading dialog opens on the calling thread, and the blocking network call runs on a
        // new thread.
        initDialog();

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_oa.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_oa.this, "网络断开连接!");
                } else {
                    try {
                        String url = "https://iam.corp.example/AjaxOA/GetWorkflow.cspx";
                        // These locals copy the fields when the worker runs, e.g. page 2 becomes
                        // "2"; taps after that point do not change this request.
                        String isFinished = Activity_oa.this.isFinished;
                        String page = Activity_oa.this.page + "";
                        String isCreater = Activity_oa.this.isCreater;
                        RequestToOAWorkFlow(url, isFinished, page, isCreater);
                    } catch (IOException e) {
                        e.printStackTrace();
                        closeDialog();
                    }
                }
            }
        }).start();

    }


    /**
     * 调用web接口,获取oa的流程信息
     *
     * @param url
     * @param isFinished
     * @param page
     * @param isCreater
     * @throws IOException
     */

    private void RequestToOAWorkFlow(String url, String isFinished, String page, String isCreater) throws IOException {
        // Posts isFinished, page and isCreater as form parameters and blocks until a response
        // arrives; an IOException goes up to getData's catch, which closes the dialog.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("oaworkflow")
                .params("isFinished", isFinished)
                .params("page", page)
                .params("isCreater", isCreater)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // Only a successful response is passed on. Its body is read here on the worker thread and
        // handed to the handler as a String in msg.obj.
        if (response.isSuccessful()) {
            String string = response.body().string();
            mHandler.obtainMessage(OK_OAWORKFLOW, string).sendToTarget();
        } else {
            closeDialog();
        }
    }

    /**
     * Created when the activity is constructed on the UI thread, so it handles messages on that
     * thread's looper and may update views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            try {
                switch (what) {
                    case OK_OAWORKFLOW:
                        // msg.obj is a String, so the branch is reached when the body is the
                        // literal text false; the list is then cleared.
                        if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                            mLvRecently.setAdapter(null);
                            closeDialog();
                            break;
                        } else {
                            GetWorkflowJson getWorkflowJson = new Gson().fromJson(msg.obj.toString(), GetWorkflowJson.class);
                            // success false or zero rows stops the load-more and refresh
                            // indicators. The toast says everything is loaded if earlier rows are
                            // held, otherwise that there is no data.
                            if (!getWorkflowJson.getSuccess() || getWorkflowJson.getRows().size() == 0) {
                                /* 没有数据 */
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                                closeDialog();
                                if (mGetWorkflows != null && mGetWorkflows.size() > 0) {
                                    ToastUtil.showToast(Activity_oa.this, "所有内容均已加载完毕!");
                                    mLvRecently.setLoadCompleted();
                                } else {
                                    ToastUtil.showToast(Activity_oa.this, "暂无数据!");
                                    mLvRecently.setLoadCompleted();
                                }

                            } else {
                                // Only the history tab pages; the recent and month tabs replace
                                // the list on every response and leave page at 1.
                                if (isFinished.equals("1")) {
                                    // Trace: a year tap sends page 1, and this response builds a
                                    // new adapter and sets page to 2. Load-more then sends "2",
                                    // the rows are appended here, and page becomes 3.
                                    if (page != 1) {
                                        /* 增加更多数据，注意page的执行时机*/
                                        page++;
                                        mGetWorkflows.addAll(getWorkflowJson.getRows());
                                        mMyAdapterofOA.notifyDataSetChanged();
                                        mLvRecently.setLoadCompleted();
                                        mSrl.setRefreshing(false);
                                        closeDialog();
                                    } else {
                                        page++;
                                        /* 第一次加载历史数据的内容*/
                                        mGetWorkflows = getWorkflowJson.getRows();
                                        // A new adapter over the freshly parsed list, so the page
                                        // 1 rows replace whatever was shown before.
                                        mMyAdapterofOA = new MyAdapterofOA(mGetWorkflows);
                                        mLvRecently.setAdapter(mMyAdapterofOA);
                                        mLvRecently.setLoadCompleted();
                                        mSrl.setRefreshing(false);
                                        closeDialog();
                                    }
                                } else {
                                    /* 第一次加载最近的数据 */
                                    mGetWorkflows = getWorkflowJson.getRows();
                                    mMyAdapterofOA = new MyAdapterofOA(mGetWorkflows);
                                    mLvRecently.setAdapter(mMyAdapterofOA);
                                    mLvRecently.setLoadCompleted();
                                    mSrl.setRefreshing(false);
                                    closeDialog();
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Shows one row per GetWorkflow with its name, creation date and creator name; it reads the
     * list it was given, so changes to that list show after notifyDataSetChanged.
     */
    public class MyAdapterofOA extends BaseAdapter {
        private final ArrayList<GetWorkflow> list;

        public MyAdapterofOA(ArrayList<GetWorkflow> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row's position doubles as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderofOAWorkFlow viewHolderofOAWorkFlow;
            View view;
            // A new row view stores its three TextViews in a holder kept as the view's tag, so
            // recycled rows skip findViewById.
            if (convertView == null) {
                viewHolderofOAWorkFlow = new ViewHolderofOAWorkFlow();
                view = View.inflate(Activity_oa.this, R.layout.home_oaworkflow_item, null);
                viewHolderofOAWorkFlow.tv_workflowname = (TextView) view.findViewById(R.id.tv_workflowname);
                viewHolderofOAWorkFlow.tv_createdate = (TextView) view.findViewById(R.id.tv_createdate);
                viewHolderofOAWorkFlow.tv_nodename = (TextView) view.findViewById(R.id.tv_nodename);
                view.setTag(viewHolderofOAWorkFlow);
            } else {
                view = convertView;
                viewHolderofOAWorkFlow = (ViewHolderofOAWorkFlow) view.getTag();
            }
            GetWorkflow getWorkflow = list.get(position);

            // A null entry leaves the recycled row showing whatever text it last held.
            if (getWorkflow != null) {
                viewHolderofOAWorkFlow.tv_workflowname.setText(getWorkflow.getWfName());
                viewHolderofOAWorkFlow.tv_createdate.setText(getWorkflow.getCreatedate());
                viewHolderofOAWorkFlow.tv_nodename.setText(getWorkflow.getCrtName());
            }

            return view;
        }

    }

    private class ViewHolderofOAWorkFlow {
        TextView tv_workflowname;
        TextView tv_createdate;
        TextView tv_nodename;
    }

    /**
     * Thin wrappers over DialogUtils; closeDialog is called both from the worker thread and from
     * the handler.
     */
    private void initDialog() {
        DialogUtils.initDialog(this);
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }
}
