/*
 * Shows the status details of one order passed in through the intent, then fetches the order's
 * project rows in the background so a tap on the order number or the more icon can open
 * Activity_view_detail. onCreate reads the order, and initUI creates the handler in getdata,
 * starts the request thread and fills the screen from the intent data. The thread posts the
 * response body through mHandler, whose handleMessage parses it into mViewProjectJson and builds
 * mList with one row per order number. onClick opens the detail screen only once both of those
 * fields are set.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CheckAllOrder;
import com.example.hmm.iaskmev2.bean_askme.LastProject;
import com.example.hmm.iaskmev2.bean_askme.ViewProject;
import com.example.hmm.iaskmev2.bean_askme.ViewProjectJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class Activity_order_item_info extends AppCompatActivity {

    /**
     * These fields are written by the ViewBinder in the same package, so they cannot be private.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvFullname;
    TextView mTvOrderNo;
    TextView mTvSubmitTime;
    TextView mTvCheckTime;
    TextView mTvFinishTime;
    TextView mTvPatientName;
    TextView mTvStatus;
    ImageView mIvMore;
    Button mBack;
    // 接收的订单数据
    private CheckAllOrder mCheckAllOrder;
    // 按订单编号去重后的项目列表
    private ArrayList<ViewProject> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_order_item_info_askme);
        ButterKnife.bind(this);

        // Must be read before initUI, which both displays this order and sends its order number in
        // the request.
        mCheckAllOrder = (CheckAllOrder) getIntent().getSerializableExtra("checkAllOrder");
        initUI();
    }

    private void initUI() {
        // Runs first so the handler exists before the request thread can post to it; the text
        // below is filled straight from the intent data while the request is still running.
        getdata();
        // 设置名称
        mTvTitlename.setText("订单状态详情");
        // 设置客户名称
        mTvFullname.setText(mCheckAllOrder.getFullname());
        // 设置病人
        mTvPatientName.setText(mCheckAllOrder.getPatientName());
        // 设置订单编号
        mTvOrderNo.setText(mCheckAllOrder.getOrderNo());
        mTvStatus.setText(mCheckAllOrder.getStatus());
        // 设置提交加服时间
        mTvSubmitTime.setText(mCheckAllOrder.getSubmitTime());
        // 设置开始加服时间
        mTvCheckTime.setText(TextUtils.isEmpty(mCheckAllOrder.getCheckTime()) ? "未开始" : mCheckAllOrder.getCheckTime());
        // 完成加服时间
        mTvFinishTime.setText(!TextUtils.isEmpty(mCheckAllOrder.getFinishTime()) ? mCheckAllOrder.getFinishTime() : "未开始");
    }

    /**
     * Called by the ViewBinder listeners; back views close the screen and the order number or more
     * icon open the detail screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
            case R.id.back:
                finish();
                break;
            case R.id.tv_orderNo:
            case R.id.iv_more:
                // The detail screen is always built from the first project in mList.
                int listItem_position = 0;
                List<String> mList_view_detail = new ArrayList<>();
                List<String> mList_view_item_name = new ArrayList<>();
                // 发票信息用
                ArrayList<LastProject> LastProject = new ArrayList();
                // Until a successful response with rows has arrived, mList stays null and a tap
                // here does nothing.
                if (mList == null || mViewProjectJson == null) {
                    break;
                }
                ViewProject viewProject = mList.get(listItem_position);
                // Gathers every raw row whose order number equals that project's, including rows
                // dropped from mList by the order-number dedup.
                for (int i = 0; i < mViewProjectJson.getRows().size(); i++) {
                    if (viewProject.getOrderNo().equals(mViewProjectJson.getRows().get(i).getOrderNo())) {

                        ViewProject mCurrentViewProject = mViewProjectJson.getRows().get(i);
                        String id = mCurrentViewProject.getId();
                        // 分类
                        String category = mCurrentViewProject.getCategory();
                        // 子项目
                        String item_name = mCurrentViewProject.getItem_name();
                        String price;
                        // 价格
                        price = mCurrentViewProject.getPrice();
                        // 组合样本类型
                        String sampleTypeCodeList = mCurrentViewProject.getSampleTypeCodeList();
                        // 主项目
                        String mainName = mCurrentViewProject.getMainName();
                        String mainPrice = mCurrentViewProject.getMainPrice();
                        // Item names keep one entry per matching row and are not deduplicated.
                        mList_view_item_name.add(mainName + "@" + item_name);
                        // Category, main name, main price and sample type list are joined with "@"
                        // into one string per row.
                        mList_view_detail.add(category + "@" + mainName + "@" + mainPrice + "@" + sampleTypeCodeList);
                        // 发票功能
                        LastProject.add(new LastProject(mCurrentViewProject.getItemId(), mCurrentViewProject.getMainName(), mainPrice,
                                mCurrentViewProject.getSampleTypeCode(), mCurrentViewProject.getSrcSampleTypeCode(), mCurrentViewProject.getSampleTypeCodeList()));

                    }
                }
                // 对发票Bean去除重复数据
                for (int i = 0; i < LastProject.size(); i++) {
                    // Walking j backward from the end means removing index j never shifts an
                    // element not yet compared; the first item with each name is kept, e.g. names
                    // [X, Y, X] become [X, Y].
                    for (int j = LastProject.size() - 1; j > i; j--) {
                        if (LastProject.get(i).getName().equals(LastProject.get(j).getName())) {
                            LastProject.remove(j);
                        }
                    }
                }

                // The same backward removal on the detail strings, by exact string match, so rows
                // that differ only in item name collapse into one entry.
                for (int j = 0; j < mList_view_detail.size(); j++) {
                    for (int k = mList_view_detail.size() - 1; k > j; k--) {
                        if (mList_view_detail.get(j).equals(mList_view_detail.get(k))) {
                            mList_view_detail.remove(k);
                        }
                    }
                }

                Intent intent = new Intent(this, Activity_view_detail.class);
                intent.putExtra("view", viewProject);
                intent.putExtra("function", "invoice");
                // The cast picks putExtra's Serializable overload, since there is none for a List
                // of strings.
                intent.putExtra("mList_view_detail", (java.io.Serializable) mList_view_detail);
                intent.putExtra("mList_view_item_name", (java.io.Serializable) mList_view_item_name);
                intent.putExtra("LastProject", LastProject);
                startActivity(intent);
                break;
        }
    }

    /**
     * 请求该订单下的所有信息
     */
    private Handler mHandler;
    private static final int OK_DATE = 1;
    private ViewProjectJson mViewProjectJson;

    private void getdata() {
        // Created from onCreate on the main thread, so handleMessage runs there and may touch
        // views; msg.what is never checked.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                Gson gson = new Gson();

                mViewProjectJson = gson.fromJson(msg.obj.toString(), ViewProjectJson.class);
                // With no rows the toast is shown and mList stays null, which keeps onClick from
                // opening the detail screen.
                if (mViewProjectJson.getRows() == null || mViewProjectJson.getRows().isEmpty()) {
                    ToastUtil.showToast(Activity_order_item_info.this, "当前无数据");
                    return;
                }
                if (!mViewProjectJson.getSuccess()) {
                    ToastUtil.showToast(Activity_order_item_info.this, "当前无数据");
                    return;
                }
                if (mViewProjectJson.getSuccess()) {
                    if (Constant_askme.isToast) {
                    }
                    // A fresh list per response, copied from the parsed rows so the dedup below
                    // leaves mViewProjectJson untouched.
                    mList = new ArrayList<>();
                    mList.addAll(mViewProjectJson.getRows());

                    // Keeps the first row of each order number, walking k backward so removals are
                    // safe, e.g. order numbers [A, A, B] become [A, B].
                    for (int j = 0; j < mList.size(); j++) {
                        for (int k = mList.size() - 1; k > j; k--) {
                            if (mList.get(j).getOrderNo().equals(mList.get(k).getOrderNo())) {
                                mList.remove(k);
                            }
                        }
                    }
                }

                super.handleMessage(msg);
            }
        };

        // execute() blocks, so the request runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Without a connection a toast is posted to the UI thread and no request is made.
                if (!NetWorkUtil.isNetworkConnected(Activity_order_item_info.this)) {
                    Activity_order_item_info.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            ToastUtil.showToast(Activity_order_item_info.this, "网络断开连接!");
                        }
                    });
                    return;
                }

                try {
                    // An IOException is only printed, leaving the screen with the intent data and
                    // the detail taps inactive.
                    requestForDetailofDate("https://orders.service.example/AjaxOrder/GetList.cspx", mCheckAllOrder.getOrderNo());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Synchronous POST with isCheck=1 and the order number, cached under a fixed key with the
     * library's default cache mode.
     */
    private void requestForDetailofDate(String url, String mOrderNo) throws IOException {

        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("projectviewofDate")
                .params("isCheck", "1")
                .params("orderNo", mOrderNo)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            String str = response.body().string();
            // The body string becomes the message object that handleMessage parses.
            mHandler.obtainMessage(OK_DATE, str).sendToTarget();
        } else {
            // On a non-success status the body is closed to release the connection, and nothing is
            // shown to the user.
            response.body().close();
        }
    }

    // 按返回键关闭界面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen here instead of going through the default handling;
        // other keys still reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
