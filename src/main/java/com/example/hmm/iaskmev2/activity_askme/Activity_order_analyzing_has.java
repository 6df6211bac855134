/*
 * Shows, per branch, whether it has orders for a chosen period, fetched from a web service.
 * onCreate binds the views, reads the type extra, highlights the month tab and starts a background
 * fetch with dateType m. Each tab click in onClick resets all three tabs, highlights the chosen
 * one and refetches with d, m or y. requestToCus posts synchronously on a worker thread and hands
 * the response text to mHandler. mHandler parses it with Gson on the main thread and sets a fresh
 * MyAdapter on the list. A wait dialog is shown before each fetch and closed on the success, error
 * and no-data paths.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzinghas;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzinghasJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

//分中心有无订单
public class Activity_order_analyzing_has extends AppCompatActivity {

    @Bind(R.id.tv_back)
    TextView mTvBack;
    @Bind(R.id.tv_back_text)
    TextView mTvBackText;
    @Bind(R.id.tv_titlename)
    TextView mTvTitlename;
    @Bind(R.id.p_name)
    TextView mPName;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.lv_person_saleroom)
    MyListView mLvPersonSaleroom;
    @Bind(R.id.todey)
    TextView mTodey;
    @Bind(R.id.month)
    TextView mMonth;
    @Bind(R.id.year)
    TextView mYear;
    @Bind(R.id.tv_today_line)
    TextView mTvTodayLine;
    @Bind(R.id.tv_month_line)
    TextView mTvMonthLine;
    @Bind(R.id.tv_year_line)
    TextView mTvYearLine;
    /**
     * Replaced by a new adapter on each successful response; it reads mOrderAnalyzings at render
     * time.
     */
    private MyAdapter mMyAdapter;
    /**
     * Rows of the latest successful response, set only in the handler, so MyAdapter is attached
     * only after they arrive.
     */
    private ArrayList<OrderAnalyzinghas> mOrderAnalyzings;
    private int year;
    private int month;
    private int day;
    /**
     * Value of the type intent extra, sent unchanged as the type parameter of each request made
     * here.
     */
    private String mType;
    private MySelfDialog mMySelfDialog;//圆形提示等待框
    /**
     * Created in initData before the first worker thread starts, since requestToCus posts to it.
     * It is built with the no-arg constructor on the main thread, so handleMessage runs on the
     * main looper.
     */
    private Handler mHandler;
    /**
     * msg.what for a response body that is ready to parse.
     */
    private static final int OK_COMPANY = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_analyzing_has_askme);
        ButterKnife.bind(this);
        // getStringExtra gives null when the launching intent set no type extra, and that value is
        // passed on as is.
        mType = getIntent().getStringExtra("type");
        // initUI must come after ButterKnife.bind, which fills the view fields it uses.
        initUI();
        initData();
    }

    private void initUI() {
        // Month is the default tab because the first fetch in initData uses dateType m.
        mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        mTvTitlename.setText("分中心有无订单");
        mTvNum.setText("有无订单");
    }

    private void initDialog() {
        // Each call closes the previous dialog and creates a new one. The field keeps only the
        // latest one, so closeDialog dismisses only that one.
        closeDialog();
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    private void initData() {
        initDialog();
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case OK_COMPANY:
                        try {
                            if (msg.obj.equals(false)) {
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_has.this,"当前无数据");
                                mLvPersonSaleroom.setAdapter(null);
                                return;
                            }
                            // Gson maps the JSON body onto OrderAnalyzinghasJson; malformed JSON
                            // throws JsonSyntaxException, which is caught below.
                            OrderAnalyzinghasJson orderAnalyzinghasJson = new Gson().fromJson(msg.obj.toString(), OrderAnalyzinghasJson.class);
                            // A missing success flag counts as failure, the same as false, and the
                            // list adapter is cleared so rows from a previous period do not stay
                            // on screen.
                            if (orderAnalyzinghasJson.getSuccess() == null || !orderAnalyzinghasJson.getSuccess()) { //请求错误
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_has.this,"当前无数据");
                                mLvPersonSaleroom.setAdapter(null);
                                return;
                            } else {
                                // A new adapter is set instead of notifying the old one, so the
                                // list re-reads the rows from scratch.
                                mOrderAnalyzings = orderAnalyzinghasJson.getRows();
                                mMyAdapter = new MyAdapter();
                                mLvPersonSaleroom.setAdapter(mMyAdapter);
                                closeDialog();
                            }

                        } catch (JsonSyntaxException e) {
                            // On a parse failure the previous adapter is kept, unlike the no-data
                            // branches, which clear it.
                            e.printStackTrace();
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_has.this,"当前无数据");
                        }
                        break;
                }
            }
        };


        // The request runs on a worker thread because requestToCus calls execute, which blocks
        // until the response arrives.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_has.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
                    return;
                }
                try {
                    // The first load asks for month data, matching the tab highlighted in initUI.
                    requestToCus("https://service.example/AjaxCountAndSum/Get.cspx", mType, "m");
                } catch (IOException e) {
                    e.printStackTrace();
                    onRequestFailed();
                }

            }
        }).start();

    }
    /**
     * Does nothing while no dialog has been created yet.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    /**
     * Runs the cleanup on the UI thread because it is called from worker threads after an
     * IOException.
     */
    private void onRequestFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
                ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_back_text, R.id.todey, R.id.month, R.id.year})
    public void onClick(View view) {

        // Every click first resets all three tabs to the unselected colors and a one-pixel
        // underline, since setHeight takes pixels; only the tab picked below ends up highlighted,
        // and a back click also resets them before finishing.
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvMonthLine.setHeight(1);
        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTvYearLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvYearLine.setHeight(1);
        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvTodayLine.setHeight(1);

        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.month: //月份数据
                mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_has.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
                            return;
                        }

                        try {
                            // The dialog is created through runOnUiThread, and the request then
                            // continues on this worker thread without waiting for the dialog to
                            // appear.
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    initDialog();
                                }
                            });

                            // All three tabs call the same endpoint and differ only in dateType: d
                            // for today, m for month, y for year.
                            requestToCus("https://service.example/AjaxCountAndSum/Get.cspx", mType, "m");

                        } catch (IOException e) {
                            e.printStackTrace();
                            onRequestFailed();
                        }

                    }
                }).start();
                break;
            case R.id.year: //年份数据
                mYear.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_has.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
                            return;
                        }

                        try {

                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    initDialog();
                                }
                            });

                            requestToCus("https://service.example/AjaxCountAndSum/Get.cspx", mType, "y");

                        } catch (IOException e) {
                            e.printStackTrace();
                            onRequestFailed();
                        }

                    }
                }).start();
                break;
            case R.id.todey: //今天当前数据
                mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_has.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_has.this, "网络断开连接!");
                            return;
                        }
                        try {
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    initDialog();
                                }
                            });

                            requestToCus("https://service.example/AjaxCountAndSum/Get.cspx", mType, "d");

                        } catch (IOException e) {
                            e.printStackTrace();
                            onRequestFailed();
                        }

                    }
                }).start();
                break;
        }
    }

    /**
     * Performs a blocking POST, so it must run off the main thread, and an IOException propagates
     * to the caller, which reports it through onRequestFailed. On success it reads the whole body
     * into a string and queues it as msg.obj with what OK_COMPANY. Otherwise it closes the unread
     * body and shows the no-data toast on the UI thread. Responses share the cache key company
     * under CacheMode.DEFAULT.
     */
    private void requestToCus(String url, String type, String dateType) throws IOException { //当前日期获取数据
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("company")
                .params("type", type)
                .params("dateType", dateType)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String strRequest = response.body().string();

            // obtainMessage makes mHandler the target, so sendToTarget queues the message on the
            // main thread.
            Message message = mHandler.obtainMessage(OK_COMPANY, strRequest);
            message.sendToTarget();
        } else {
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {//处理ui操作
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_has.this,"当前无数据");

                }
            });
        }
    }

    /**
     * Follows the same flow as requestToCus but also sends startDate and endDate under the same
     * company cache key.
     */
    private void requestToCuswithTime(String url, String type, String startDate, String endDate, String dateType) throws IOException { //按起止日期获取数据
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("company")
                .params("type", type)
                .params("startDate", startDate)
                .params("endDate", endDate)
                .params("dateType", dateType)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String strRequest = response.body().string();
            Message message = mHandler.obtainMessage(OK_COMPANY, strRequest);
            message.sendToTarget();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_has.this,"当前无数据");

                }
            });
        }
    }

    /**
     * Lists mOrderAnalyzings as numbered rows and reads the field on each call, so it shows
     * whatever rows the field holds when the list redraws.
     */
    private class MyAdapter extends BaseAdapter {
        public int getCount() {
            return mOrderAnalyzings.size();
        }

        public Object getItem(int position) {
            return mOrderAnalyzings.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView and its ViewHolder when one is given, inflating the row and looking
         * up the three text views only for new rows.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder mViewHolder;
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                view = View.inflate(Activity_order_analyzing_has.this, R.layout.lv_company_centre_order_listitem, null);
                mViewHolder.tv_num = (TextView) view.findViewById(R.id.tv_num);
                mViewHolder.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
                mViewHolder.tv_sum = (TextView) view.findViewById(R.id.tv_sum);

                view.setTag(mViewHolder);
            } else {
                view = convertView;
                mViewHolder = (ViewHolder) view.getTag();
            }

            // Row numbers are 1-based: position 2 gives 3, then joins the string, so setText gets
            // text rather than an int that would be read as a resource id.
            mViewHolder.tv_num.setText(position + 1 + "");
            mViewHolder.tv_project_name.setText(mOrderAnalyzings.get(position).getDeptName());
            // A haveOrder value of exactly "1" shows 有 (has orders); any other value shows 暂无
            // (none yet).
            mViewHolder.tv_sum.setText(mOrderAnalyzings.get(position).getHaveOrder().equals("1")? "有":"暂无");
            return view;
        }
    }

    /**
     * Caches the three row text views in the row's tag so getView skips findViewById when a row is
     * reused.
     */
    private class ViewHolder {
        TextView tv_num, tv_project_name, tv_sum;
    }
}
