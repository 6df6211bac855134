/*
 * Shows the orders that match a set of search criteria, page by page, and opens a detail screen
 * when an order is tapped. onCreate copies the criteria from the starting intent into fields, then
 * initUI sets up the wait dialog and starts getData. Each network request runs blocking on a new
 * worker thread and passes the response body to mHandler, which parses it on the main thread:
 * result pages go to the OK_ORDERSEARCH case and one order's item rows go to the OK case. mPage
 * and mList_checkallsearch are the shared state, and pull to refresh resets mPage to 1 so the next
 * page replaces the list instead of appending to it.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.bean_askme.LastProject;
import com.example.hmm.iaskmev2.bean_askme.ViewProject;
import com.example.hmm.iaskmev2.bean_askme.ViewProjectJson;
import com.example.hmm.iaskmev2.poductbean.SearchResultbean;
import com.example.hmm.iaskmev2.poductbean.checkallsearch;
import com.example.hmm.iaskmev2.poductbean.checkallsearchJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class Activity_check_all_order_search extends AppCompatActivity {

    /**
     * Set by the ViewBinder during ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    LoadMoreListView mLvInfo;
    SwipeRefreshLayout mSrl;
    /**
     * Rows shown by the list. The adapter holds this same list object, so appending to it and then
     * notifying the adapter shows the new rows. Null until the first non-empty page arrives.
     */
    private ArrayList<checkallsearch> mList_checkallsearch;
    /**
     * Search criteria from SearchResultbean, sent unchanged as request parameters with every page.
     */
    private String mMBegintime_text;
    private String mMEndtime_text;
    private String mMEtYewu_text;
    private String mMEtYisheng_text;
    private String mMHaunzhe_text;
    private String mMDingdan_text;
    private String mMShegnheBegin_text;
    private String mMShegnheEnd_text;
    private String mMBaogaoBegin_text;
    private String mMBaogaoEnd_text;
    private String mMChanpingxian_text;
    private String mMJainceleibie_text;
    private String mMJiancexiangmu_text;
    private String mMZhognxinmingcheng_text;
    private String mMEtJaincedi_text;
    private String mMJianceleixing_text;
    private String mMDingdanleixing_text;
    private MyAdapter mMyAdapter;
    /**
     * Number of the next page to request, starting at 1. It goes up by one after each successful
     * non-empty page and is reset to 1 by pull to refresh.
     */
    private int mPage = 1;
    /**
     * Copy of a detail response's rows, rebuilt on each successful OK message.
     */
    private ArrayList<ViewProject> mList;
    private ViewProjectJson mViewProjectJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_check_all_order_search_askme);
        ButterKnife.bind(this);
        // The starting intent must carry a SearchResultbean under this key, because its getters
        // are called with no null check.
        SearchResultbean searchResultbean = (SearchResultbean) getIntent().getSerializableExtra("searchResultbean");
        mMBegintime_text = searchResultbean.getBegintime_text();
        mMEndtime_text = searchResultbean.getEndtime_text();
        mMEtYewu_text = searchResultbean.getEtYewu_text();
        mMEtYisheng_text = searchResultbean.getEtYisheng_text();
        mMHaunzhe_text = searchResultbean.getHaunzhe_text();
        mMDingdan_text = searchResultbean.getDingdan_text();
        mMShegnheBegin_text = searchResultbean.getShegnheBegin_text();
        mMShegnheEnd_text = searchResultbean.getShegnheEnd_text();
        mMBaogaoBegin_text = searchResultbean.getBaogaoBegin_text();
        mMBaogaoEnd_text = searchResultbean.getBaogaoEnd_text();
        mMChanpingxian_text = searchResultbean.getChanpingxian_text();
        mMJainceleibie_text = searchResultbean.getJainceleibie_text();
        mMJiancexiangmu_text = searchResultbean.getJiancexiangmu_text();
        mMZhognxinmingcheng_text = searchResultbean.getZhognxinmingcheng_text();
        mMEtJaincedi_text = searchResultbean.getEtJaincedi_text();
        mMJianceleixing_text = searchResultbean.getJianceleixing_text();
        mMDingdanleixing_text = searchResultbean.getDingdanleixing_text();
        // initUI runs only after all criteria are copied, because it starts the first request with
        // them.
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("订单查询结果");
        // The wait dialog is set up before getData starts the first page request.
        initDialog();
        getData();
        mLvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes mList_checkallsearch directly, so it must match the
                // adapter's order. The order number is read on the main thread before the worker
                // starts.
                final String orderNo = mList_checkallsearch.get(position).getOrderNo();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The blocking detail request runs on its own thread, and its body
                            // reaches mHandler as an OK message.
                            requestForDetail("https://orders.example/AjaxItem/GetMainItemListForQuick.cspx", orderNo);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Toasts must be shown on the main thread, hence runOnUiThread from
                            // the worker.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(Activity_check_all_order_search.this, "网络请求失败!");
                                }
                            });
                        }
                    }
                }).start();

            }
        });
        mLvInfo.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
            }
        });
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting mPage before getData makes the reply take the first-page path, which
                // replaces the list and the adapter instead of appending.
                mPage = 1;
                getData();
            }
        });
    }

    /**
     * Requests page mPage of the results on a worker thread, with a page size of 10. The criteria
     * map to parameters by position: mMChanpingxian_text becomes productCode, mMBaogaoBegin_text
     * and mMBaogaoEnd_text become finishTime and finishTimeEnd, the mMShegnhe pair becomes
     * checkTime and checkTimeEnd, and the mMBegintime and mMEndtime pair becomes submitTime and
     * submitEnd. isOld is always "0" and GetType is empty.
     */
    private void getData() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    requestfororder("https://orders.example/AjaxgetSelect/Get.cspx", mMChanpingxian_text, "0", "", mMJainceleibie_text, mMJiancexiangmu_text, mMEtJaincedi_text, mMEtYewu_text, mMEtYisheng_text, mMHaunzhe_text, mMDingdan_text, mMJianceleixing_text, mMDingdanleixing_text, mPage, "10", mMBaogaoBegin_text, mMBaogaoEnd_text, mMShegnheBegin_text, mMShegnheEnd_text, mMBegintime_text, mMEndtime_text, mMZhognxinmingcheng_text);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Any IOException, including one thrown while reading the body, ends the
                    // dialog, the footer and the spinner through postSearchFailed.
                    postSearchFailed("网络请求失败!");
                }
            }
        }).start();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views. Each message carries the raw response body in obj, and what selects how
     * it is parsed.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Gson gson = new Gson();
            switch (msg.what) {
                case OK_ORDERSEARCH:

                    try {
                        // An empty body or the literal text false means no matching orders. The
                        // dialog closes, and the second toast depends on whether earlier pages are
                        // already shown.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_check_all_order_search.this, "没有符合该条件的订单");
                            closeDialog();
                            if (mList_checkallsearch != null && mList_checkallsearch.size() > 0) {
                                ToastUtil.showToast(Activity_check_all_order_search.this, "所有内容均已加载完毕!");
                                mLvInfo.setLoadCompleted();
                                mSrl.setRefreshing(false);
                            } else {
                                ToastUtil.showToast(Activity_check_all_order_search.this, "暂无数据!");
                                mLvInfo.setLoadCompleted();
                                mSrl.setRefreshing(false);
                            }

                            return;
                        }
                        String jsonString = msg.obj.toString();
                        // A parse failure, or any other exception in this case, falls to the catch
                        // below, which reports a parse error and stops the footer and the spinner.
                        checkallsearchJson mCheckAllSearchJson = gson.fromJson(jsonString, checkallsearchJson.class);
                        ArrayList<checkallsearch> mRows_mList_checkallsearch = mCheckAllSearchJson.getRows();
                        if (mCheckAllSearchJson.getSuccess() && mCheckAllSearchJson.getRows().size() != 0) {
                            // On page one the parsed rows become the list and a new adapter is
                            // set, which also drops the rows that were shown before a refresh.
                            if (mPage == 1) {//第一页
                                mPage++;
                                mList_checkallsearch = mRows_mList_checkallsearch;
                                // Compares each entry with every later one by order number and
                                // removes the entry at i on a match, so the later occurrence
                                // stays. With order numbers [A, B, A], i = 0 matches j = 2 and the
                                // list becomes [B, A].
                                for (int i = 0; i < mList_checkallsearch.size(); i++) {
                                    for (int j = mList_checkallsearch.size() - 1; j > i; j--) {
                                        if (mList_checkallsearch.get(i).getOrderNo().equals(mList_checkallsearch.get(j).getOrderNo())) {
                                            mList_checkallsearch.remove(i);
                                        }
                                    }
                                }
                                mMyAdapter = new MyAdapter(mList_checkallsearch);
                                mLvInfo.setAdapter(mMyAdapter);
                                closeDialog();
                                mLvInfo.setLoadCompleted();
                                mSrl.setRefreshing(false);
                                return;
                            }
                            // Later pages are appended to the same list object the adapter holds,
                            // and the duplicate pass then runs over the whole list. An order
                            // already shown is therefore replaced by its copy from the new page.
                            mPage++;
                            //1.数据先添加到总集合中
                            mList_checkallsearch.addAll(mRows_mList_checkallsearch);
                            for (int i = 0; i < mList_checkallsearch.size(); i++) {
                                for (int j = mList_checkallsearch.size() - 1; j > i; j--) {
                                    if (mList_checkallsearch.get(i).getOrderNo().equals(mList_checkallsearch.get(j).getOrderNo())) {
                                        mList_checkallsearch.remove(i);
                                    }
                                }
                            }
                            //2.刷新ListView
                            mMyAdapter.notifyDataSetChanged();
                            closeDialog();
                            mLvInfo.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } else {
                            mLvInfo.setLoadCompleted();
                            mSrl.setRefreshing(false);//设置刷新ui为false,下拉刷新结束
                            closeDialog();
                            // Before any page has loaded there is no list, so no end-of-list toast
                            // is shown.
                            if (mList_checkallsearch == null) {
                                return;
                            }
                            if (mList_checkallsearch.size() > 0) {
                                ToastUtil.showToast(Activity_check_all_order_search.this, "所有内容均已加载完毕!");
                                mLvInfo.setLoadCompleted();
                            } else {
                                ToastUtil.showToast(Activity_check_all_order_search.this, "暂无数据!");
                                mLvInfo.setLoadCompleted();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(Activity_check_all_order_search.this, "数据解析失败!");
                        mLvInfo.setLoadCompleted();
                        mSrl.setRefreshing(false);
                    }
                    break;
                case OK:

                    try {
                        // Same empty-or-false check as the list case, but the list footer and the
                        // spinner are left untouched.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_check_all_order_search.this, "没有符合该条件的订单");
                            closeDialog();

                            return;
                        }

                        String jsonString = msg.obj.toString();
                        mViewProjectJson = gson.fromJson(jsonString, ViewProjectJson.class);
                        // The else branch keeps the results on screen and only reports that there
                        // is no data.
                        if (mViewProjectJson.getSuccess() && !mViewProjectJson.getRows().isEmpty()) {
                            // Constant_askme.isToast gates a debug toast that shows the whole
                            // parsed response.
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_check_all_order_search.this, "数据获取成功了!" + mViewProjectJson.toString());
                            }
                            // mList is a fresh copy, so the duplicate pass below leaves getRows()
                            // intact. The item loop further down still walks the full rows.
                            mList = new ArrayList<>();
                            mList.addAll(mViewProjectJson.getRows());
                            for (int i = 0; i < mList.size(); i++) {
                                for (int j = mList.size() - 1; j > i; j--) {
                                    if (mList.get(i).getOrderNo().equals(mList.get(j).getOrderNo())) {
                                        mList.remove(i);
                                    }
                                }
                            }

                            List<String> mList_view_detail = new ArrayList<>();
                            List<String> mList_view_item_name = new ArrayList<>();
                            ArrayList<LastProject> mLastProjects = new ArrayList<>();
                            // The first remaining row picks which order to show. The loop collects
                            // every row of getRows() with that order number. Because that row
                            // itself came from getRows(), mLastProjects gets at least one entry,
                            // which get(0) below relies on.
                            ViewProject view = mList.get(0);
                            for (int i = 0; i < mViewProjectJson.getRows().size(); i++) {
                                if (view.getOrderNo().equals(mViewProjectJson.getRows().get(i).getOrderNo())) {
                                    ViewProject viewProject = mViewProjectJson.getRows().get(i);
                                    String id = viewProject.getId();
                                    //项目分组
                                    String category = viewProject.getCategory();
                                    String item_name = viewProject.getItem_name();
                                    String price = viewProject.getPrice();
                                    String sampleTypeCodeList = viewProject.getSampleTypeCodeList();
                                    //具体项目(组)
                                    String mainName = viewProject.getMainName();
                                    String mainPrice = viewProject.getMainPrice();
                                    // Each kept row adds a name string mainName@item_name and a
                                    // detail string
                                    // category@mainName@mainPrice@sampleTypeCodeList. For mainName
                                    // G1 and item_name X, the name string is G1@X.
                                    mList_view_item_name.add(mainName + "@" + item_name);
                                    mList_view_detail.add(category + "@" + mainName + "@" + mainPrice + "@" + sampleTypeCodeList);
                                    mLastProjects.add(new LastProject(viewProject.getMainCode(), viewProject.getMainName(), mainPrice, viewProject.getSampleTypeCode(), viewProject.getSrcSampleTypeCode(), viewProject.getSampleTypeCodeList()));
                                }
                            }

                            // Removes each entry whose name equals the entry just before it, and i
                            // -= 1 makes the element shifted into slot i be checked again. Names
                            // [X, X, Y, X] become [X, Y, X], since only neighbours are compared.
                            String str = mLastProjects.get(0).getName();
                            for (int i = 1; i < mLastProjects.size(); i++) {
                                String str1 = mLastProjects.get(i).getName();
                                if (str1.equals(str)) {
                                    mLastProjects.remove(i);
                                    str = str1;
                                    i -= 1;
                                    continue;
                                }
                                str = str1;
                            }
                            // Removes repeated detail strings with the same pass as above, which
                            // keeps the later copy. The name list is not deduplicated.
                            for (int i = 0; i < mList_view_detail.size(); i++) {
                                for (int j = mList_view_detail.size() - 1; j > i; j--) {
                                    if (mList_view_detail.get(i).equals(mList_view_detail.get(j))) {
                                        mList_view_detail.remove(i);
                                    }
                                }
                            }
                            // Activity_view_detail receives the chosen row, both string lists, the
                            // project list, and function set to search.
                            Intent intent = new Intent(Activity_check_all_order_search.this, Activity_view_detail.class);
                            intent.putExtras(new Bundle());
                            intent.putExtra("view", view);
                            intent.putExtra("mList_view_detail", (Serializable) mList_view_detail);
                            intent.putExtra("mList_view_item_name", (Serializable) mList_view_item_name);
                            intent.putExtra("LastProject", mLastProjects);
                            intent.putExtra("function", "search");
                            startActivity(intent);
                            mList_view_detail.clear();
                        } else {
                            closeDialog();
                            ToastUtil.showToast(Activity_check_all_order_search.this, "当前无数据");
                            return;
                        }

                        // The dialog is closed only after startActivity has been called.
                        closeDialog();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        ToastUtil.showToast(Activity_check_all_order_search.this, "数据解析失败!");
                        mLvInfo.setLoadCompleted();
                        mSrl.setRefreshing(false);

                        closeDialog();
                    }
                    break;
            }
        }
    };

    /**
     * Message codes: OK_ORDERSEARCH carries a result page, and OK carries one order's item rows.
     */
    private static final int OK_ORDERSEARCH = 1;
    private static final int OK = 2;

    //订单查询请求
    private void requestfororder(String url, String productCode,
                                 String isOld, String getType, String category,
                                 String mainItem, String testAreaCode, String userName,
                                 String docName, String patientId, String orderNo,
                                 String testType, String orderType, int page,
                                 String pageSize, String finishTime, String finishTimeEnd,
                                 String checkTime, String checkTimeEnd, String submitTime,
                                 String submitEnd, String userAreaCode) throws IOException {

        // This is a blocking call and must run off the main thread. A non-successful response
        // is closed and reported on the UI thread instead of through the handler.
        Response execute = OkHttpUtils.post(url).
                params("GetType", getType).params("viewRoleId", "1").params("isOld", isOld).
                params("functionName", "SuperSelectResult").params("productCode", productCode).
                params("category", category).params("mainItem", mainItem).
                params("testAreaCode", testAreaCode).params("orderNo", orderNo).
                params("userName", userName).params("docName", docName).
                params("patientId", patientId).params("testType", testType).
                params("orderType", orderType).params("page", "" + page).
                params("pagesize", pageSize).params("finishTime", finishTime).
                params("finishTimeEnd", finishTimeEnd).params("checkTime", checkTime).
                params("checkTimeEnd", checkTimeEnd).
                params("submitTime", submitTime).params("submitEnd", submitEnd).
                params("userAreaCode", userAreaCode).tag(this).cacheKey("OrderSearch").cacheMode(CacheMode.DEFAULT).execute();
        // The body is read in full here on the worker thread, so the handler receives a plain
        // String in obj.
        if (execute.isSuccessful()) {
            String string = execute.body().string();
            mHandler.obtainMessage(OK_ORDERSEARCH, string).sendToTarget();
        } else {
            execute.close();
            postSearchFailed("当前无数据");
        }
    }

    /**
     * Both back views, wired by the ViewBinder, close this screen; any other id does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_text:
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Shows one row per search result, and getItemId simply returns the position.
     */
    private class MyAdapter extends BaseAdapter {
        private final ArrayList<checkallsearch> rows;

        public MyAdapter(ArrayList<checkallsearch> rows) {

            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row view is inflated only when none is recycled, and its TextViews are cached in a
            // ViewHolder tag so reused rows skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(Activity_check_all_order_search.this, R.layout.info_detal_item, null);
                holder.mTvOrderNo = (TextView) convertView.findViewById(R.id.tv_orderNo);
                holder.mTvPatientName = (TextView) convertView.findViewById(R.id.tv_patient_name);
                holder.mTvStatusNo = (TextView) convertView.findViewById(R.id.tv_statusNo);
                holder.mTvSubmitTime = (TextView) convertView.findViewById(R.id.tv_submitTime);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            checkallsearch checkallsearch = rows.get(position);
            holder.mTvOrderNo.setText(checkallsearch.getOrderNo());
            holder.mTvPatientName.setText(checkallsearch.getPatName());
            holder.mTvSubmitTime.setText(checkallsearch.getSubmitTime());
            String statusNo = checkallsearch.getStatusNo();
            String statusNo1 = "";
            // Maps status codes 1 to 4 to their labels; any other code shows the default label.
            switch (statusNo) {
                case "1":
                    statusNo1 = "已提交";
                    break;
                case "2":
                    statusNo1 = "已初审";
                    break;
                case "3":
                    statusNo1 = "已终审";
                    break;
                case "4":
                    statusNo1 = "完成报告";
                    break;
                default:
                    statusNo1 = "暂无信息";
                    break;
            }
            holder.mTvStatusNo.setText(statusNo1);
            return convertView;
        }

    }

    /**
     * Caches one row's TextViews and is stored as the row view's tag.
     */
    private class ViewHolder {
        TextView mTvPatientName;
        TextView mTvSubmitTime;
        TextView mTvOrderNo;
        TextView mTvStatusNo;
    }

    /**
     * Blocking POST for one order's items with isCheck set to 1, and a successful body goes to
     * mHandler as OK. A non-successful response is closed, and then the dialog is closed and a
     * no-data toast is shown on the main thread.
     */
    private void requestForDetail(String url, String stringFul) throws IOException {
        Response response = OkHttpUtils.post(url).tag(this).
                cacheKey("projectview").params("isCheck", "1").params("orderNo", stringFul).cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {

            String string = response.body().string();
            mHandler.obtainMessage(OK, string).sendToTarget();
        } else {
            response.close();
            Activity_check_all_order_search.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_check_all_order_search.this, "当前无数据");
                }
            });
        }
    }

    /** From a worker thread: ends the wait, the footer and the spinner of a failed search, and says why. */
    private void postSearchFailed(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
                mLvInfo.setLoadCompleted();
                mSrl.setRefreshing(false);
                ToastUtil.showToast(Activity_check_all_order_search.this, message);
            }
        });
    }

    /**
     * Closes the wait dialog held by DialogUtils, which initDialog set up.
     */
    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    /**
     * Sets up the wait dialog through DialogUtils for this activity.
     */
    private void initDialog() {
        DialogUtils.initDialog(Activity_check_all_order_search.this);
    }
}
