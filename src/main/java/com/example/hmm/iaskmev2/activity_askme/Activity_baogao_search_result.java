/*
 * Shows paged search results for one of two kinds of report query; the kind is chosen by which
 * serializable extra the launching intent carries. onCreate binds views, getData copies the query
 * fields and fires the first request, and ininUI hooks pull-to-refresh and load-more to that same
 * request with mPage reset or incremented. Requests run on plain background threads, and their
 * response bodies come back as Message objects to mHandler on the main thread. There the JSON is
 * parsed with Gson, the list adapter is filled or extended, and the spinner, refresh and load-more
 * indicators are stopped. Row taps open a download-history screen or pass a report link to an
 * external browser.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.SelfDialog;
import com.example.hmm.iaskmev2.bean_askme.BaoGaoSearch;
import com.example.hmm.iaskmev2.bean_askme.BaoGaoSearch2001;
import com.example.hmm.iaskmev2.bean_askme.BaoGaoSearchBean;
import com.example.hmm.iaskmev2.bean_askme.BaoGaoSearchJson;
import com.example.hmm.iaskmev2.bean_askme.DoctorReportBean;
import com.example.hmm.iaskmev2.bean_askme.DoctorReportJson;
import com.example.hmm.iaskmev2.bean_askme.DownloadHistory;
import com.example.hmm.iaskmev2.bean_askme.DownloadHistoryJson;
import com.example.hmm.iaskmev2.bean_askme.DownloadUrlJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_baogao_search_result extends AppCompatActivity {
    /**
     * Message.what codes that tell mHandler which request produced msg.obj; each request method
     * sends exactly one of them with the raw response body.
     */
    private static final int OK_GETBAOGAO = 1;
    private static final int OK_BAOGAOURL = 2;
    private static final int OK_BAOGAOREC = 3;
    private static final int OK_DOCTORREPORT = 4;
    private static final int OK_DOCTORREPORPDFURL = 5;
    /**
     * Package-private so the generated ViewBinder can assign them; they are null before
     * ButterKnife.bind and again after unbind.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    /**
     * Whichever of these two is non-null decides the query kind. getData and getBaoGaosearch both
     * test mBaoGaoSearchBean first, so if both extras arrived the plain report search wins.
     */
    private BaoGaoSearchBean mBaoGaoSearchBean;
    private BaoGaoSearch2001 mBaoGaoSearch2001;
    /**
     * Query fields for the report search, overwritten from mBaoGaoSearchBean in getData; when that
     * bean is absent they are never sent.
     */
    private String mPatientName = "";
    private String mOrderNo = "ALW1";
    private String mCheckId = "";
    private String mMainName = "";
    private String mUserAreaCode = "";
    private String mOffice = "";
    private String mSubmitStartDate = "";
    private String mSubmitEndDate = "";
    private String mReportStartDate = "";
    private String mReportEndDate = "";
    private int isDown = 0;
    private int orderType = 1;
    private String cycle = "m"; // 检查时间
    /**
     * Backing list shared by reference with mMyAdapterofBaoGao. Page 1 replaces it, and later
     * pages append to it in place so the adapter sees the growth after notifyDataSetChanged.
     */
    private ArrayList<BaoGaoSearch> mBaoGaoSearches;
    private MyAdapterofBaoGao mMyAdapterofBaoGao;
    private MySelfDialog mMySelfDialog;
    private String mIsHealth = "";
    private String mFileType = "";
    /**
     * One-based page number sent as the "page" parameter. Load-more increments it before
     * requesting and onRequestFailed steps it back: a failed page 3 leaves it at 2, so the next
     * load-more asks for page 3 again.
     */
    private int mPage = 1;
    private MyAdapterofDoctorReport mMyAdapterofDoctorReport;
    private ArrayList<DoctorReportBean> mDoctorReportBeen;
    private int mPageNo;
    private String mName;
    private String mHospitalRecord;
    private String mIllness;
    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * views; worker threads reach it only through obtainMessage or post.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_GETBAOGAO:
                    try {
                        // A blank body or the literal text "false" counts as no result. The toast
                        // differs by page: on page 1 it says nothing matched, on later pages it
                        // says there is nothing more to load.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {

                            closeDialog();
                            // 设置加载更多完成，否则会一直显示正在加载
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);

                            if (mPage == 1) {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有查找到相关数据,请确认填写是否正确!");
                            } else {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有更多内容了!");
                            }
                            return;
                        }

                        // A new Gson per message turns the body into BaoGaoSearchJson; a malformed
                        // body throws and lands in the catch below.
                        Gson gson = new Gson();
                        // 将json封装成java 对象
                        BaoGaoSearchJson baoGaoSearchJson = gson.fromJson(msg.obj.toString(), BaoGaoSearchJson.class);

                        // A parsed reply that reports failure, or has zero rows, gets the same
                        // cleanup and the same page-dependent toast as an empty body.
                        if (!baoGaoSearchJson.getSuccess() || baoGaoSearchJson.getRows().size() == 0) {
                            closeDialog();
                            // 设置加载更多完成，否则会一直显示正在加载
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);

                            if (mPage == 1) {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有查找到相关数据,请确认填写是否正确!");
                            } else {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有更多内容了!");
                            }
                            return;
                        }
                        // A page-1 reply, from the first load or a refresh, swaps in a fresh list
                        // and adapter and drops earlier rows. Later pages append to
                        // mBaoGaoSearches, which therefore must have been set by an earlier page-1
                        // reply.
                        if (mPage == 1) {
                            mBaoGaoSearches = baoGaoSearchJson.getRows();
                            mMyAdapterofBaoGao = new MyAdapterofBaoGao(mBaoGaoSearches);
                            mLvRecently.setAdapter(mMyAdapterofBaoGao);
                        } else {
                            mBaoGaoSearches.addAll(baoGaoSearchJson.getRows());
                            mMyAdapterofBaoGao.notifyDataSetChanged();
                        }
                        // Every exit path ends with these three calls; without setLoadCompleted
                        // and setRefreshing(false) the footer and the pull indicator would keep
                        // spinning.
                        closeDialog();
                        // 设置加载更多完成，否则会一直显示正在加载
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                    } catch (Exception e) {
                        // Any parse or null error is reported like an empty first page, whatever
                        // mPage is.
                        e.printStackTrace();
                        closeDialog();
                        // 设置加载更多完成，否则会一直显示正在加载
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        ToastUtil.showToast(Activity_baogao_search_result.this, "没有查找到相关数据,请确认填写是否正确!");
                    }
                    break;
                case OK_BAOGAOURL:
                    try {
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_baogao_search_result.this, "获取下载链接失败");
                            return;
                        }

                        Gson gson = new Gson();
                        DownloadUrlJson downloadUrlJson = gson.fromJson(msg.obj.toString(), DownloadUrlJson.class);

                        // Only the first row's report link is used. A null reply, null rows or
                        // zero rows give the failure toast instead of opening a browser.
                        if (downloadUrlJson != null && downloadUrlJson.getRows() != null && downloadUrlJson.getRows().size() > 0) {
                            String reportlink = downloadUrlJson.getRows().get(0).getReportlink();
                            openBrowser(reportlink);
                        } else {
                            ToastUtil.showToast(Activity_baogao_search_result.this, "获取下载链接失败");
                        }
                    } catch (Exception e) {
                        // Exceptions in this branch are only logged; no toast or indicator change
                        // follows.
                        e.printStackTrace();
                    }
                    break;
                case OK_BAOGAOREC:
                    try {
                        // Download-history reply: failure paths close the dialog, reset both
                        // indicators and show a toast saying the view failed.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            // 设置加载更多完成，否则会一直显示正在加载
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            ToastUtil.showToast(Activity_baogao_search_result.this, "查看失败");
                            return;
                        }

                        Gson gson = new Gson();
                        // 将json封装成java 对象
                        DownloadHistoryJson downloadHistoryJson = gson.fromJson(msg.obj.toString(), DownloadHistoryJson.class);

                        ArrayList<DownloadHistory> rows = downloadHistoryJson.getRows();

                        // Both an unsuccessful flag and an empty row list count as failure, so the
                        // history screen opens only with at least one row.
                        if (!downloadHistoryJson.getSuccess() || rows.size() == 0) {
                            // 设置加载更多完成，否则会一直显示正在加载
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            ToastUtil.showToast(Activity_baogao_search_result.this, "查看失败");
                            return;
                        }

                        // 跳转下载历史页面
                        closeDialog();

                        // The parsed rows travel to the history screen under the key
                        // DownloadHistoryList; this branch does not touch the result list.
                        Intent intent = new Intent(Activity_baogao_search_result.this, Activity_baogao_search_history.class);

                        intent.putExtra("DownloadHistoryList", rows);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Same flow as OK_GETBAOGAO, but with the doctor-report list and adapter. Both
                // adapters share mLvRecently, so setAdapter on page 1 replaces whatever adapter
                // was there before.
                case OK_DOCTORREPORT:
                    try {
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {

                            closeDialog();
                            // 设置加载更多完成，否则会一直显示正在加载
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);

                            if (mPage == 1) {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有查找到相关数据,请确认填写是否正确!");
                            } else {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有更多内容了!");
                            }
                            return;
                        }

                        Gson gson = new Gson();
                        // 将json封装成java 对象
                        DoctorReportJson doctorReportJson = gson.fromJson(msg.obj.toString(), DoctorReportJson.class);

                        if (!doctorReportJson.getSuccess() || doctorReportJson.getRows().size() == 0) {
                            closeDialog();
                            // 设置加载更多完成，否则会一直显示正在加载
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);

                            if (mPage == 1) {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有查找到相关数据,请确认填写是否正确!");
                            } else {
                                ToastUtil.showToast(Activity_baogao_search_result.this, "没有更多内容了!");
                            }
                            return;
                        }
                        // Page 1 builds a new adapter over the fresh rows; later pages grow
                        // mDoctorReportBeen in place and notify the existing adapter.
                        if (mPage == 1) {
                            mDoctorReportBeen = doctorReportJson.getRows();
                            mMyAdapterofDoctorReport = new MyAdapterofDoctorReport(mDoctorReportBeen);
                            mLvRecently.setAdapter(mMyAdapterofDoctorReport);
                        } else {
                            mDoctorReportBeen.addAll(doctorReportJson.getRows());
                            mMyAdapterofDoctorReport.notifyDataSetChanged();
                        }
                        closeDialog();
                        // 设置加载更多完成，否则会一直显示正在加载
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                        // 设置加载更多完成，否则会一直显示正在加载
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        ToastUtil.showToast(Activity_baogao_search_result.this, "没有查找到相关数据,请确认填写是否正确!");
                    }
                    break;
                case OK_DOCTORREPORPDFURL:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baogao_search_result_askme);
        // Binding must happen before getData, because the first response and ininUI both use
        // mLvRecently and mSrl.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Each cast yields null when its extra is absent; getData reads the two results to pick
        // the query kind.
        mBaoGaoSearchBean = (BaoGaoSearchBean) intent.getSerializableExtra("BaoGaoSearchBean");

        mBaoGaoSearch2001 = (BaoGaoSearch2001) intent.getSerializableExtra("BaoGaoSearch2001");

        getData();

        // ininUI runs after the first request has started. That order holds up because the
        // response is handled on the main thread only after onCreate returns.
        ininUI();
    }

    /**
     * Copies the query fields from whichever bean is present, then always starts the first
     * request, even if neither bean was supplied.
     */
    private void getData() {

        // baogaoBean不为空  baogao的请求
        if (mBaoGaoSearchBean != null) {
            // Every report-search field is replaced by the bean's value, including the defaults
            // set in the field declarations.
            mPatientName = mBaoGaoSearchBean.getPatientName();
            mOrderNo = mBaoGaoSearchBean.getOrderNo();
            mCheckId = mBaoGaoSearchBean.getCheckId();
            mMainName = mBaoGaoSearchBean.getMainName();
            mUserAreaCode = mBaoGaoSearchBean.getUserAreaCode();
            mOffice = mBaoGaoSearchBean.getOffice();
            mSubmitStartDate = mBaoGaoSearchBean.getSubmitStartDate();
            mSubmitEndDate = mBaoGaoSearchBean.getSubmitEndDate();
            mReportStartDate = mBaoGaoSearchBean.getReportStartDate();
            mReportEndDate = mBaoGaoSearchBean.getReportEndDate();
            isDown = mBaoGaoSearchBean.getIsDown();
            orderType = mBaoGaoSearchBean.getOrderType();
            cycle = mBaoGaoSearchBean.getCycle();
            mIsHealth = mBaoGaoSearchBean.getIsHealth();
            mFileType = mBaoGaoSearchBean.getFileType();
        } else if (mBaoGaoSearch2001 != null) {
            // doctor report
            mName = mBaoGaoSearch2001.getName();
            mHospitalRecord = mBaoGaoSearch2001.getHospitalRecord();
            mIllness = mBaoGaoSearch2001.getIllness();
            mPageNo = 1;
        }

        getBaoGaosearch();
    }

    private void ininUI() {
        // 加载更多的监听事件
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            // Called by LoadMoreListView when the user reaches the end of the list.
            @Override
            public void onloadMore() {
                // The page number is advanced before the request so the handler appends rather
                // than replaces; onRequestFailed undoes this if the request fails.
                mPage++;
                getBaoGaosearch();
            }
        });
        // 刷新
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Pull-to-refresh restarts from page 1, so the handler rebuilds the list and adapter
            // from the first page only.
            @Override
            public void onRefresh() {
                // 此处可以设置刷新进度的颜色样式，也可以不设置
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_red_light, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                mPage = 1;
                getBaoGaosearch();
            }
        });

    }

    /**
     * 报告的请求
     */
    private void getBaoGaosearch() {
        // The spinner dialog is shown on the calling thread, which is the main thread for every
        // caller here, before the worker thread starts.
        initDialog();
        new Thread(new Runnable() {

            @Override
            public void run() {
                // The worker reads the query fields and mPage directly; the same bean priority as
                // getData picks which endpoint to call.
                try {
                    // 根据传进来的Bean的不同请求不同的接口
                    if (mBaoGaoSearchBean != null) {
                        requestToGetBaoGao(
                                "https://reports.example/AjaxReport/GetList.cspx", mPatientName,
                                mOrderNo, mCheckId, mMainName, mUserAreaCode, mOffice, mSubmitStartDate, mSubmitEndDate, mReportStartDate,
                                mReportEndDate, isDown, orderType, cycle, "" + mPage, mIsHealth, mFileType);
                    } else if (mBaoGaoSearch2001 != null) {
                        requestToGetDoctorReport(
                                "https://reports.example/AjaxDoctorReport/GetList.cspx", mName,
                                mHospitalRecord,
                                mIllness,
                                "" + mPage);
                    }

                } catch (IOException e) {
                    // An IOException from execute is moved back to the main thread by
                    // postRequestFailed, which closes the dialog and rolls back the page.
                    e.printStackTrace();
                    postRequestFailed();
                }
            }
        }).start();
    }

    /**
     * Reached through the ViewBinder listeners on the two back views; both ids close the screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果按了返回按钮
        if (keyCode == event.KEYCODE_BACK) {
            // The back key also finishes the activity here, and the event is reported as not
            // consumed.
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @param url           请求报告列表的地址
     * @param patientName   病人姓名
     * @param orderNo       订单号
     * @param checkId       检查编号
     * @param mainName      送检人
     * @param userAreaCode  送检医院
     * @param office        送检科室
     * @param cycle         检查时间
     * @param page          显示的页面，从1开始
     * @param isHealth      未知，初始为空
     * @param fileType      未知，初始为空
     * @param isDown        下载或者未下载的报告
     * @param orderType     初始为1
     * @param submitEndDate 送检时间
     * @throws IOException
     */
    private void requestToGetBaoGao(String url, String patientName, String orderNo, String checkId,
                                    String mainName, String userAreaCode, String office, String submitStartDate, String submitEndDate,
                                    String reportStartDate, String reportEndDate, int isDown, int orderType, String cycle, String page, String isHealth,
                                    String fileType)
            throws IOException {
        // execute runs the GET synchronously, so this must stay on a worker thread. Some parameter
        // names differ from the argument names: mainName is sent as "user", userAreaCode as
        // "hospital", office as "doctor" and cycle as "reportTime". The page size is fixed at 10.
        Response response = OkHttpUtils.get(url).tag(this).cacheKey("hos").params("patientName", patientName)
                .params("orderNo", orderNo).params("checkId", checkId).params("user", mainName).params("hospital", userAreaCode)
                .params("doctor", office).params("submitStartDate", submitStartDate).params("submitEndDate", submitEndDate)
                .params("reportStartDate", reportStartDate).params("reportEndDate", reportEndDate).params("fileType", fileType)
                .params("isDown", isDown)
                .params("orderType", orderType).params("reportTime", cycle).params("pagesize", "10").params("isHealth", isHealth).params("page", page)
                .cacheMode(CacheMode.DEFAULT).execute();

        // 说明请求成功
        if (response.isSuccessful()) {
            // The body is read to a String on the worker thread and handed to mHandler as msg.obj
            // under OK_GETBAOGAO.
            String string = response.body().string();
            mHandler.obtainMessage(OK_GETBAOGAO, string).sendToTarget();
        } else {
            // On a non-success status the body is closed and the user gets the general
            // load-failure toast through the main thread.
            response.body().close();
            postRequestFailed();
        }
    }

    /**
     * @param url            请求doctor report的列表地址
     * @param name           名字
     * @param hospitalRecord 住院号
     * @param page           显示的页面，从1开始
     * @throws IOException
     */
    private void requestToGetDoctorReport(String url, String name, String hospitalRecord, String illness, String page)
            throws IOException {
        // The doctor-report list is fetched by synchronous POST with name, hospitalRecord,
        // illness, a fixed page size of 10 and the page number; the reply goes to OK_DOCTORREPORT.
        Response response = OkHttpUtils.post(url).tag(this).cacheKey("DoctorReport").params("name", name)
                .params("hospitalRecord", hospitalRecord).params("illness", illness).params("pagesize", "10").params("page", page)
                .cacheMode(CacheMode.DEFAULT).execute();

        // 说明请求成功
        if (response.isSuccessful()) {
            String string = response.body().string();
            mHandler.obtainMessage(OK_DOCTORREPORT, string).sendToTarget();
        } else {
            response.body().close();
            postRequestFailed();
        }
    }

    /**
     * Every request creates and shows a new MySelfDialog and stores it in mMySelfDialog;
     * closeDialog acts only on the dialog stored last.
     */
    private void initDialog() {
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        // Cancelable, so the back key can dismiss the spinner while the request keeps running on
        // its thread.
        mMySelfDialog.setCancelable(true);
    }

    private void closeDialog() {
        // The null check covers a closeDialog call before initDialog has ever run.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    private void postRequestFailed() {
        // Posting is required because onRequestFailed touches views, while its callers run on
        // worker threads.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onRequestFailed();
            }
        });
    }

    private void onRequestFailed() {
        closeDialog();
        mLvRecently.setLoadCompleted();
        mSrl.setRefreshing(false);
        // Only pages after the first are rolled back, so mPage never drops below 1.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtil.showToast(Activity_baogao_search_result.this, "加载失败,请稍后重试");
    }

    /**
     * 获取报告下载url接口
     *
     * @param url
     * @param id  报告id
     * @throws IOException
     */
    private void requestToBaogaoUrl(String url, String id) throws IOException {
        // Asks for one report's download link by id. A successful body goes to OK_BAOGAOURL, which
        // opens the first link in a browser.
        Response response = OkHttpUtils.post(url).tag(this).cacheKey("BaogaoUrl").params("id", id).cacheMode(CacheMode.DEFAULT).execute();
        // 说明请求成功
        if (response.isSuccessful()) {
            String string = response.body().string();
            mHandler.obtainMessage(OK_BAOGAOURL, string).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * 获取下载历史
     *
     * @param url
     * @param id  报告id
     * @throws IOException
     */
    private void requestToBaogaoRec(String url, String id) throws IOException {
        // Asks for one report's download history by id. A successful body goes to OK_BAOGAOREC,
        // which opens the history screen.
        Response response = OkHttpUtils.post(url).tag(this).cacheKey("BaogaoRec").params("id", id).cacheMode(CacheMode.DEFAULT).execute();
        // 说明请求成功
        if (response.isSuccessful()) {
            String string = response.body().string();
            mHandler.obtainMessage(OK_BAOGAOREC, string).sendToTarget();
        } else {
            response.body().close();
        }
    }


    /**
     * Adapter over the list it was given, held by reference, so rows the handler appends show up
     * after notifyDataSetChanged.
     */
    public class MyAdapterofBaoGao extends BaseAdapter {

        private final ArrayList<BaoGaoSearch> list;

        public MyAdapterofBaoGao(ArrayList<BaoGaoSearch> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is just the position.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A view is inflated only when no recycled view is offered; the holder cached in the
            // tag saves repeated findViewById calls on reuse.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(Activity_baogao_search_result.this, R.layout.baogao_list_item, null);
                viewHolder.tv_order_no = (TextView) convertView.findViewById(R.id.tv_order_no);
                viewHolder.tv_patient_name = (TextView) convertView.findViewById(R.id.tv_patient_name);
                viewHolder.tv_checkno = (TextView) convertView.findViewById(R.id.tv_checkno);
                viewHolder.tv_downloading = (TextView) convertView.findViewById(R.id.tv_downloading);
                viewHolder.tv_download_history = (TextView) convertView.findViewById(R.id.tv_download_history);
                viewHolder.ll_downloading = (LinearLayout) convertView.findViewById(R.id.ll_downloading);
                viewHolder.ll_download_history = (LinearLayout) convertView.findViewById(R.id.ll_download_history);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Row data are rebound on every call, because a recycled view may still show another
            // position's values.
            final BaoGaoSearch baoGaoSearch = list.get(i);
            viewHolder.tv_order_no.setText(baoGaoSearch.getOrderNo());
            viewHolder.tv_patient_name.setText(baoGaoSearch.getName());
            viewHolder.tv_checkno.setText(baoGaoSearch.getCheckId());
            // The id is captured per call, so the listeners attached below always use this row's
            // id even after the view is recycled.
            final String id = baoGaoSearch.getId();
            // 下载记录
            if (!TextUtils.isEmpty(baoGaoSearch.getIsDwonForApp()) && baoGaoSearch.getIsDwonForApp().equals("1")) {
                // The history label reads as available only when getIsDwonForApp equals "1"; any
                // other value, including null or empty, shows the placeholder text.
                viewHolder.tv_download_history.setText("查看下载记录");
            } else {
                viewHolder.tv_download_history.setText("暂    无");
            }
            // 查看下载历史记录
            viewHolder.ll_download_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap repeats the label's test, so tapping a row without history does
                    // nothing.
                    if (!TextUtils.isEmpty(baoGaoSearch.getIsDwonForApp()) && baoGaoSearch.getIsDwonForApp().equals("1")) {
                        // The network call runs off the main thread; its result comes back through
                        // mHandler as OK_BAOGAOREC.
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    requestToBaogaoRec("https://reports.example/AjaxReport/DownRec.cspx", id);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }
            });
            // 报告下载
            viewHolder.ll_downloading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A confirm dialog is built for each tap. The activity window is dimmed to
                    // alpha 0.4 while it shows, and both buttons restore alpha 1.0 before
                    // dismissing.
                    SelfDialog selfDialog = new SelfDialog(Activity_baogao_search_result.this, true);
                    selfDialog.setVisibilit(true);
                    selfDialog.setmTvchange("是否现在下载?");
                    selfDialog.setYesOnclickListener("现在", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // The download-link request runs on its own thread; the browser opens
                            // later, from mHandler, once the reply arrives.
                            new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    try {
                                        requestToBaogaoUrl("https://reports.example/AjaxReport/Down.cspx", id);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();

                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.setNoOnclickListener("下次", new SelfDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.4f;
                    getWindow().setAttributes(lp);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    // Set after show so the dialog can close only through its two buttons, which
                    // are the only paths that restore the window alpha.
                    selfDialog.setCancelable(false);

                }
            });
            return convertView;
        }
    }

    private class ViewHolder {
        TextView tv_order_no;
        TextView tv_patient_name;
        TextView tv_checkno;
        TextView tv_downloading;
        TextView tv_download_history;
        LinearLayout ll_downloading;
        LinearLayout ll_download_history;
    }

    /**
     * @desc 在浏览器上打开获取到的链接
     */
    public void openBrowser(String reportlink) {
        // Builds an ACTION_VIEW intent for the link and offers a chooser only if some installed
        // app can handle it; otherwise a short toast is shown.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(reportlink);
        intent.setData(content_url);
        // resolveActivity returns null when no installed app matches, which keeps startActivity
        // from being called for an unhandled intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(this, "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same adapter pattern as MyAdapterofBaoGao, for doctor reports; each row shows only the file
     * name and a download button.
     */
    public class MyAdapterofDoctorReport extends BaseAdapter {

        private final ArrayList<DoctorReportBean> list;

        public MyAdapterofDoctorReport(ArrayList<DoctorReportBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Same holder reuse as the report adapter, with only the name view and the download
            // button cached.
            ViewHolderDoctorReport viewHolderDoctorReport = null;
            if (convertView == null) {
                viewHolderDoctorReport = new ViewHolderDoctorReport();
                convertView = View.inflate(Activity_baogao_search_result.this, R.layout.doctorreport_list_item, null);
                viewHolderDoctorReport.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolderDoctorReport.ll_downloading = (LinearLayout) convertView.findViewById(R.id.ll_downloading);
                convertView.setTag(viewHolderDoctorReport);
            } else {
                viewHolderDoctorReport = (ViewHolderDoctorReport) convertView.getTag();
            }
            final DoctorReportBean doctorReportBean = list.get(i);
            String fileName = doctorReportBean.getFileName();
            viewHolderDoctorReport.tv_name.setText(fileName);
            // appurl is appended to a fixed base address when the user confirms, so it is expected
            // to be a path on that host.
            final String appurl = doctorReportBean.getAppUrl();

            viewHolderDoctorReport.ll_downloading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SelfDialog selfDialog = new SelfDialog(Activity_baogao_search_result.this, true);
                    selfDialog.setVisibilit(true);
                    selfDialog.setmTvchange("是否现在下载?");
                    selfDialog.setYesOnclickListener("现在", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // No network request happens here; the composed address goes straight
                            // to openBrowser.
                            openBrowser("https://reports.example" + appurl);
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.setNoOnclickListener("下次", new SelfDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.4f;
                    getWindow().setAttributes(lp);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    selfDialog.setCancelable(false);

                }
            });
            return convertView;
        }
    }

    /**
     * Views cached per doctor-report row: the file name label and the download button.
     */
    private class ViewHolderDoctorReport {
        TextView tv_name;
        LinearLayout ll_downloading;
    }

}
