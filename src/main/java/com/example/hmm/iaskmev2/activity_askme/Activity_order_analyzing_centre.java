/*
 * Shows a ranked list of sub-centres by order amount or order count, chosen by the "type" intent
 * extra, for today, this month, this year or a chosen date range. onCreate binds the views, sets
 * the title, shows a loading dialog and starts a worker thread that POSTs to the stats service
 * with dateType "m". The response body is posted as a string to mHandler, which parses it with
 * Gson on the UI thread, stores the rows in mOrderAnalyzings and attaches a fresh MyAdapter that
 * reads that list. onClick switches the tab highlight and sends new requests with "d", "m" or "y".
 * The date pickers send a begin/end range with "a". Every failure path closes the dialog and shows
 * a toast.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzingCentre;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzingCentreJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Response;

public class Activity_order_analyzing_centre extends AppCompatActivity {

    /**
     * The view fields are package-visible so the view binder can assign them during
     * ButterKnife.bind. They are null until then and again after unbind.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvName;
    TextView mTvNum;
    MyListView mLvPersonSaleroom;
    TextView mTodey;
    TextView mMonth;
    TextView mYear;
    TextView mTvTodayLine;
    TextView mTvMonthLine;
    TextView mTvYearLine;
    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;

    /**
     * Replaced with a new list on every successful response. MyAdapter reads it for its count and
     * for each row.
     */
    private ArrayList<OrderAnalyzingCentre> mOrderAnalyzings;
    /**
     * Created in initData before the first request thread starts, so both request methods always
     * have a handler to post to.
     */
    private Handler mHandler;
    private MyAdapter mMyAdapter;
    private MySelfDialog mMySelfDialog;
    /**
     * year, month and day are set by date() just before a picker opens and are used as the
     * picker's starting date. month keeps Calendar's zero-based value.
     */
    private int year;
    private int month;
    private int day;
    /**
     * The raw "type" intent extra. It is sent unchanged as the "type" request parameter, and the
     * values "6" and "8" select the title and the column label.
     */
    private String mType;

    /**
     * The what-code shared by both request methods and the handler switch.
     */
    private static final int OK_COMPANY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_analyzing_centre_askme);
        // Binding must come after setContentView, because the binder looks up views in the
        // inflated layout.
        ButterKnife.bind(this);//注册ButterKnife
        mType = this.getIntent().getStringExtra("type");
        // initUI runs before initData, so the loading dialog already exists when the request
        // thread may try to close it.
        initUI();
        initData();
    }

    private void initUI() {
        // The month tab starts highlighted because the first request made by initData asks for
        // dateType "m".
        mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        //根据类型设置标题：6为金额排名，8为订单数排名
        if (!TextUtils.isEmpty(mType) && mType.equals("6")) {
            mTvTitlename.setText("分中心订单金额排名");
            mTvNum.setText("金额");
        }else if(!TextUtils.isEmpty(mType) && mType.equals("8")) {
            mTvTitlename.setText("分中心订单数排名");
            mTvNum.setText("数量");
        }
        initDialog();
    }

    /**
     * 开启动画dialog
     */
    private void initDialog() {
        // Each call builds and shows a new dialog and overwrites the field, so closeDialog acts
        // only on the most recently created one.
        mMySelfDialog = new MySelfDialog(Activity_order_analyzing_centre.this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);

    }

    private void initData() {
        //创建handler
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case OK_COMPANY:
                        try {
                            //解析返回的数据
                            if (msg.obj.equals(false)) {
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_centre.this, "当前无数据");
                                mLvPersonSaleroom.setAdapter(null);
                                return;
                            }
                            Gson gson = new Gson();
                            // msg.obj holds the raw response body string that requestToCus or
                            // requestToCuswithTime posted.
                            OrderAnalyzingCentreJson mOrderAnalyzingJson = gson.fromJson(msg.obj.toString(), OrderAnalyzingCentreJson.class);
                            //判断是否请求成功
                            if (mOrderAnalyzingJson.getSuccess() != null && mOrderAnalyzingJson.getSuccess()) {
                                mOrderAnalyzings = mOrderAnalyzingJson.getRows();
                                //适配器
                                mMyAdapter = new MyAdapter();
                                mLvPersonSaleroom.setAdapter(mMyAdapter);
                                closeDialog();//关闭动画
                            } else {
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_centre.this, "当前无数据");
                                mLvPersonSaleroom.setAdapter(null);
                                return;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_centre.this, "当前无数据");
                        }
                }
            }
        };

        //开启线程判断网络状态，以及发送网络请求获取数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_centre.this)) {
                    closeDialog();//关闭动画
                    ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络断开连接!");
                } else {
                    try {
                        // The first load asks for the current month ("m"), matching the tab
                        // highlighted in initUI.
                        requestToCus("https://app.service.example/AjaxCountAndSum/Get.cspx", mType, "m");
                    } catch (IOException e) {
                        e.printStackTrace();
                        onRequestFailed();
                    }
                }
            }
        }).start();
    }

    private void closeDialog() {
        // The null check covers calls that come before initDialog has created a dialog.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    private void onRequestFailed() {
        // Called from worker threads when execute() throws, so the dialog and the toast are moved
        // onto the UI thread.
        Activity_order_analyzing_centre.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
                ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络断开连接!");
            }
        });
    }

    /**
     * mlistview适配器
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The row count comes straight from the list that the last successful response stored.
            return mOrderAnalyzings.size();
        }

        @Override
        public Object getItem(int position) {
            return mOrderAnalyzings.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, because the rows carry no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a new row is inflated only when convertView is null. After that,
            // its ViewHolder is read back from the tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(Activity_order_analyzing_centre.this, R.layout.lv_company_centre_order_listitem, null);
                viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                viewHolder.tv_project_name = (TextView) convertView.findViewById(R.id.tv_project_name);
                viewHolder.tv_sum = (TextView) convertView.findViewById(R.id.tv_sum);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            //往集合中取数据
            viewHolder.tv_num.setText(position + 1 + "");
            viewHolder.tv_project_name.setText(mOrderAnalyzings.get(position).getDeptName());
            viewHolder.tv_sum.setText(mOrderAnalyzings.get(position).getNum());
            return convertView;
        }
    }

    private class ViewHolder {
        TextView tv_num;
        TextView tv_project_name;
        TextView tv_sum;
    }

    /**
     * All three period tabs are first reset to the unselected look (plain text colour, 1px
     * hint-coloured underline). The matching case then highlights only the chosen tab with a 2px
     * underline. The back ids also pass through this reset before finish.
     */
    public void onClick(View view) {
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
            case R.id.tv_back://返回
            case R.id.tv_back_text:
                this.finish();
                break;
            // "Today" hides both date-range buttons, resets their texts to the placeholder prompts
            // and requests dateType "d".
            case R.id.todey:
                mBtBegintime.setVisibility(View.GONE);
                mBtEndtime.setVisibility(View.GONE);
                mTvBegintime.setText("请选择开始时间");
                mTvEndtime.setText("请选择结束时间");
                mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setHeight(2);

                //开启线程判断网络状态，以及发送网络请求获取数据
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_centre.this)) {
                            closeDialog();//关闭动画
                            ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络断开连接!");
                        } else {
                            try {
                                // The loading dialog is posted to the UI thread and not awaited,
                                // so the blocking request starts right away on this worker thread.
                                Activity_order_analyzing_centre.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                requestToCus("https://app.service.example/AjaxCountAndSum/Get.cspx", mType, "d");
                            } catch (IOException e) {
                                e.printStackTrace();
                                onRequestFailed();
                            }
                        }
                    }
                }).start();
                break;
            case R.id.month://本月
                // "Month" and "Year" show the date-range buttons so that a custom range can be
                // picked after a period is chosen.
                mBtBegintime.setVisibility(View.VISIBLE);
                mBtEndtime.setVisibility(View.VISIBLE);
                mTvBegintime.setText("请选择开始时间");
                mTvEndtime.setText("请选择结束时间");
                mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setHeight(2);

                //开启线程判断网络状态，以及发送网络请求获取数据
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_centre.this)) {
                            closeDialog();//关闭动画
                            ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络断开连接!");
                        } else {
                            try {
                                Activity_order_analyzing_centre.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                requestToCus("https://app.service.example/AjaxCountAndSum/Get.cspx", mType, "m");
                            } catch (IOException e) {
                                e.printStackTrace();
                                onRequestFailed();
                            }
                        }
                    }
                }).start();
                break;
            // Unlike the other two tabs, "Year" leaves the begin and end texts as they were.
            case R.id.year://本年
                mBtBegintime.setVisibility(View.VISIBLE);
                mBtEndtime.setVisibility(View.VISIBLE);
                mYear.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setHeight(2);

                //开启线程判断网络状态，以及发送网络请求获取数据
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_centre.this)) {
                            closeDialog();//关闭动画
                            ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络断开连接!");
                        } else {
                            try {
                                Activity_order_analyzing_centre.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                requestToCus("https://app.service.example/AjaxCountAndSum/Get.cspx", mType, "y");
                            } catch (IOException e) {
                                e.printStackTrace();
                                onRequestFailed();
                            }
                        }
                    }
                }).start();
                break;
            case R.id.bt_begintime://开始时间
                // date() runs first so the picker opens on the current date, not on values left
                // from an earlier pick.
                date();
                datePickerDialog(mTvBegintime);
                break;

            case R.id.bt_endtime://结束时间
                date();
                datePickerDialog(mTvEndtime);
                break;
        }
    }

    //获取当前日期
    private void date() {
        // Calendar.MONTH is zero-based, so the stored month is one less than the calendar month.
        // DatePickerDialog expects that same zero-based value.
        Calendar ca = Calendar.getInstance();
        year = ca.get(Calendar.YEAR);//获取年份
        month = ca.get(Calendar.MONTH);//获取月份
        day = ca.get(Calendar.DATE);
    }

    /**
     * bttime is the TextView that receives the picked date. Either the begin or the end text is
     * passed in.
     */
    private void datePickerDialog(TextView bttime) {
        new DatePickerDialog(
                Activity_order_analyzing_centre.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayofMonth) {
                        // The picker's zero-based month is raised by one, and no zero padding is
                        // added. For example, month 0 and day 7 become "-1-7" after the year.
                        String currentTime = String.format("%d-%d-%d", year, month + 1, dayofMonth);
                        bttime.setText(currentTime);
                        //开启线程判断网络状态，以及发送网络请求获取数据
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_centre.this)) {
                                    ToastUtil.showToast(Activity_order_analyzing_centre.this, "网络断开连接!");
                                } else {
                                    // Both TextViews are read, so picking either end sends the
                                    // whole range. A side still showing its placeholder prompt is
                                    // sent as an empty string.
                                    String begintime = mTvBegintime.getText().toString();
                                    String endtime = mTvEndtime.getText().toString();
                                    if (begintime.equals("请选择开始时间")) begintime = "";
                                    if (endtime.equals("请选择结束时间")) endtime = "";
                                    try {
                                        // A custom range is always sent with dateType "a". This
                                        // path does not reopen the loading dialog.
                                        requestToCuswithTime("https://app.service.example/AjaxCountAndSum/Get.cspx", mType, begintime, endtime, "a");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        onRequestFailed();
                                    }
                                }
                            }
                        }).start();
                    }
                }, year, month, day
        ).show();
    }

    /**
     * 带时间的网络请求
     */
    private void requestToCuswithTime(String path, String type, String beginTime, String endTime, String dateType) throws IOException {
        // A blocking form POST. Both request methods use the cache key "company" with
        // CacheMode.DEFAULT. Any IOException goes to the caller, which reports it through
        // onRequestFailed.
        Response response = OkHttpUtils.post(path)//请求的地址
                .tag(this)
                .cacheKey("company")
                .params("type", type)
                .params("startDate", beginTime)
                .params("endDate", endTime)
                .params("dateType", dateType)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // On an HTTP success status, the body is read once as a string and passed to mHandler, so
        // parsing and UI updates happen on the main thread.
        if (response.isSuccessful()) {
            String responseData = response.body().string();
            //将响应的数据传递给handler
            android.os.Message msg = mHandler.obtainMessage(OK_COMPANY,
                    responseData);
            msg.sendToTarget();
        } else {
            // On a non-success status the response is closed without reading the body, and the UI
            // thread then closes the dialog and shows "no data".
            response.close();
            Activity_order_analyzing_centre.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_centre.this, "当前无数据");
                }
            });
        }
    }

    /**
     * 选择月年天的网络请求
     */
    private void requestToCus(String path, String type, String dateType) throws IOException {
        // The same request as requestToCuswithTime, but without startDate and endDate. It is used
        // for the today, month and year periods.
        Response response = OkHttpUtils.post(path)//请求的地址
                .tag(this)
                .cacheKey("company")
                .params("type", type)
                .params("dateType", dateType)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String responseData = response.body().string();
            //将响应的数据传递给handler
            android.os.Message msg = mHandler.obtainMessage(OK_COMPANY,
                    responseData);
            msg.sendToTarget();
        } else {
            response.close();
            Activity_order_analyzing_centre.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_centre.this, "当前无数据");
                }
            });
        }
    }
}
