/*
 * Shows a ranked list of people with an order amount or order count, depending on the "type"
 * extra. The list is fetched from a report endpoint for today, the current month, the year or a
 * picked date range. onCreate binds views, reads the extra, styles the month tab, opens a loading
 * dialog and starts a background month request. Every request runs a blocking POST on its own
 * thread and hands the response body to mHandler on the main thread. mHandler parses it with Gson
 * into mOrderAnalyzings and installs a new MyAdapter. Tab clicks and date picks start the same
 * thread-then-handler path with a different dateType parameter.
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
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzingPerson;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzingPersonJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Response;

public class Activity_order_analyzing_person extends AppCompatActivity{

    /**
     * These view fields are package-visible, not private, because the view binder assigns them
     * directly. ButterKnife.bind fills them in onCreate.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvName;
    TextView mTvFullname;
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
     * Rows from the last successful response. It is replaced wholesale on each success and read by
     * MyAdapter.
     */
    private ArrayList<OrderAnalyzingPerson> mOrderAnalyzings;
    /**
     * The loading dialog currently shown. Each initDialog call replaces it with a new instance,
     * and closeDialog dismisses only the one held here.
     */
    private MySelfDialog mMySelfDialog;
    private Handler mHandler;
    private MyAdapter mMyAdapter;

    /**
     * The only message code the handler acts on; it carries the raw response body as msg.obj.
     */
    private static final int OK_COMPANY = 1;   //请求成功

    /**
     * Read once from the intent extra "type". It picks the title and column label ("5" for amount,
     * "7" for count) and is sent as the "type" parameter on every request.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_analyzing_person_askme);
        // Must follow setContentView, because the binder searches the just-inflated layout for
        // every required view.
        ButterKnife.bind(this);
        mType = getIntent().getStringExtra("type");
        // initUI opens the loading dialog before initData starts the first request, so the
        // handler's closeDialog has a dialog to dismiss.
        initUI();
        initData();
    }

    private void initDialog(){
        mMySelfDialog = new MySelfDialog(Activity_order_analyzing_person.this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    private void initData(){
        // 子线程请求
        mHandler = new Handler(){
            public void  handleMessage(Message msg){
                super.handleMessage(msg);
                int what = msg.what;
                try {
                    if (what == OK_COMPANY) {
                        // This branch runs only when msg.obj is a Boolean false. The request
                        // methods always send a String body, so they reach the else branch.
                        if (msg.obj.equals(false)){
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                            mLvPersonSaleroom.setAdapter(null);   //设置mListview adapter 为空
                        }else {
                            OrderAnalyzingPersonJson orderAnalyzingPerson = new Gson().fromJson(msg.obj.toString(), OrderAnalyzingPersonJson.class);
                            // A missing success flag is treated the same as false: the list is
                            // cleared and a no-data toast is shown.
                            if (orderAnalyzingPerson.getSuccess() == null || !orderAnalyzingPerson.getSuccess()){
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                                mLvPersonSaleroom.setAdapter(null);   //设置mListview adapter 为空
                            }else {
                                mOrderAnalyzings = orderAnalyzingPerson.getRows();
                                mMyAdapter  = new MyAdapter();
                                mLvPersonSaleroom.setAdapter(mMyAdapter);
                                closeDialog();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                    mLvPersonSaleroom.setAdapter(null);
                }
            }
        };
        // The initial load asks for dateType "m", matching the month tab that initUI highlights.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_person.this)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_person.this, "网络断开连接!");
                        }
                    });
                }else {
                    try {
                        requestToCus("https://reports.example/AjaxCountAndSum/Get.cspx", mType, "m");
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Any I/O failure during the blocking request reports as a lost connection
                        // on the UI thread.
                        onRequestFailed();
                    }
                }
            }
        }).start();
    }

    private void closeDialog() {
        // Guards against calls before any dialog has been created.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    private void onRequestFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
                ToastUtil.showToast(Activity_order_analyzing_person.this, "网络断开连接!");
            }
        });
    }

    private void initUI(){
        // The month tab starts highlighted because the initial request asks for monthly data.
        mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        // A type other than "5" or "7", or none at all, keeps the layout's default title and
        // column label.
        if (!TextUtils.isEmpty(mType) && mType.equals("5")){
            mTvTitlename.setText("个人订单金额排名");
            mTvNum.setText("金额");
        }else if (!TextUtils.isEmpty(mType) && mType.equals("7")){
            mTvTitlename.setText("个人订单数排名");
            mTvNum.setText("数目");
        }
        initDialog();
    }

    public void onClick(View view) {
        //点击任何时间都初始化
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
                Activity_order_analyzing_person.this.finish();
                break;
            case R.id.todey:        //今日
                // Today has no custom range, so the begin/end date buttons are hidden.
                mBtBegintime.setVisibility(View.GONE);
                mBtEndtime.setVisibility(View.GONE);
                mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_person.this)){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_person.this, "网络断开连接!");
                                }
                            });
                        }else {
                            try {
                                //打开对话框
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                // dateType "d" asks for today's figures.
                                requestToCus("https://reports.example/AjaxCountAndSum/Get.cspx", mType, "d");
                            } catch (IOException e) {
                                e.printStackTrace();
                                onRequestFailed();
                            }
                        }
                    }
                }).start();
                break;
            case R.id.month:        //本月
                mBtBegintime.setVisibility(View.VISIBLE);
                mBtEndtime.setVisibility(View.VISIBLE);
                // Switching period resets both range labels to their placeholders. The date-pick
                // request later maps those placeholders to empty strings.
                mTvBegintime.setText("请选择开始时间");
                mTvEndtime.setText("请选择结束时间");
                mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_person.this)){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_person.this, "网络断开连接!");
                                }
                            });
                        }else {
                            try {
                                //打开对话框
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                // dateType "m" asks for the current month.
                                requestToCus("https://reports.example/AjaxCountAndSum/Get.cspx", mType, "m");
                            } catch (IOException e) {
                                e.printStackTrace();
                                onRequestFailed();
                            }
                        }
                    }
                }).start();

                break;
            case R.id.year:      //全年
                mBtBegintime.setVisibility(View.VISIBLE);
                mBtEndtime.setVisibility(View.VISIBLE);
                mTvBegintime.setText("请选择开始时间");
                mTvEndtime.setText("请选择结束时间");
                mYear.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_person.this)){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_person.this, "网络断开连接!");
                                }
                            });
                        }else {
                            try {
                                //打开对话框
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                // dateType "y" asks for the whole year.
                                requestToCus("https://reports.example/AjaxCountAndSum/Get.cspx", mType, "y");
                            } catch (IOException e) {
                                e.printStackTrace();
                                onRequestFailed();
                            }
                        }
                    }
                }).start();
                break;
            case R.id.bt_begintime:      //自定义开始时间
                // Refreshes year, month and day to today before the picker opens, so it always
                // starts on the current date.
                date();
                datePickerDialog(mTvBegintime);
                break;
            case R.id.bt_endtime:    //自定义结束时间
                date();
                datePickerDialog(mTvEndtime);
                break;
        }
    }

    /**
     * Today's date as the picker's initial selection, written by date(). month is zero-based, as
     * Calendar returns it and as DatePickerDialog expects.
     */
    private int year, month, day;

    private void date(){
        // Calendar.MONTH is zero-based, and it is passed to the picker without adjustment.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void datePickerDialog(final TextView textView){
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month_filter, int dayOfMonth) {
                // The picker's month is zero-based, so index 2 becomes "3". Fields are not
                // zero-padded, so day 5 is written as "5".
                final String time =  String.format("%d-%d-%d" , year , month_filter+1 , dayOfMonth);
                textView.setText(time);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_person.this)){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_order_analyzing_person.this, "网络断开连接!");
                                }
                            });
                        }else {
                            // Both labels are read after the new value is set. Picking only one
                            // end sends the other as an empty string, because its placeholder text
                            // is cleared below.
                            String begintime = mTvBegintime.getText().toString();
                            String endtime = mTvEndtime.getText().toString();
                            if (begintime.equals("请选择开始时间")) begintime = "";
                            if (endtime.equals("请选择结束时间")) endtime = "";
                            try {
                                //打开对话框
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initDialog();
                                    }
                                });
                                // dateType "a" is used together with explicit startDate and
                                // endDate parameters.
                                requestToCuswithTime("https://reports.example/AjaxCountAndSum/Get.cspx", mType, begintime, endtime, "a");
                            } catch (IOException e) {
                                e.printStackTrace();
                                onRequestFailed();
                            }
                        }
                    }
                }).start();
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Blocks the calling thread until the POST completes, so it must only be called from a
     * background thread. IOException is left for the caller to report. It shares the cache key
     * "company" with the ranged request.
     */
    private void requestToCus(String url, String type, String dateType) throws IOException {
        Response execute = OkHttpUtils.post (url)
                .tag(this)
                .cacheKey("company")
                .params("type",type)
                .params("dateType", dateType)
                .cacheMode(CacheMode.DEFAULT)
                .execute();   //是阻塞的
        if (execute.isSuccessful()){
            // string() reads the whole body and closes it. The text is then posted to mHandler for
            // parsing on the main thread.
            String body = execute.body().string();
            mHandler.obtainMessage(OK_COMPANY, body).sendToTarget();
        }else {
            // A non-2xx response still has a body that must be closed to release the connection;
            // it is then reported as no data.
            execute.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Same flow as requestToCus, plus startDate and endDate parameters. Either date may be an
     * empty string when that end was not picked.
     */
    private void requestToCuswithTime(String url, String type, String startDate, String endDate, String dateType) throws IOException {
        Response execute = OkHttpUtils.post (url)
                .tag(this)
                .cacheKey("company")
                .params("type",type)
                .params("startDate", startDate).params("endDate", endDate)
                .params("dateType", dateType)
                .cacheMode(CacheMode.DEFAULT)
                .execute();   //是阻塞的
        if (execute.isSuccessful()){
            String body = execute.body().string();
            mHandler.obtainMessage(OK_COMPANY, body).sendToTarget();
        }else {
            execute.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_person.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Reads mOrderAnalyzings directly, so each new response is shown by installing a fresh adapter
     * rather than by notifying this one.
     */
    private class MyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return mOrderAnalyzings.size();
        }

        @Override
        public Object getItem(int position) {
            return mOrderAnalyzings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when given one, taking its cached ViewHolder from the tag.
            // Otherwise it inflates a row and stores the holder on its tag.
            ViewHolder viewHolder = null;
            View view = null;
            if (convertView == null){
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_order_analyzing_person.this, R.layout.lv_company_person_order_listitem, null);
                viewHolder.tv_num = (TextView) view.findViewById(R.id.tv_num);
                viewHolder.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
                viewHolder.tv_sum = (TextView) view.findViewById(R.id.tv_sum);
                viewHolder.tv_full_name = (TextView) view.findViewById(R.id.tv_full_name);
                view.setTag(viewHolder);
            }else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // The rank shown is the one-based list position, so position 0 shows "1". It follows
            // the order in which the server returned the rows.
            viewHolder.tv_num.setText((position + 1) + "");
            viewHolder.tv_project_name.setText(mOrderAnalyzings.get(position).getDeptName());
            viewHolder.tv_full_name.setText(mOrderAnalyzings.get(position).getFullname());
            viewHolder.tv_sum.setText(mOrderAnalyzings.get(position).getNum());
            return view;
        }
    }

    /**
     * Caches a row's four text views on the row's tag, so recycled rows skip the findViewById
     * lookups.
     */
    private class ViewHolder{
        TextView tv_num;
        TextView tv_project_name;
        TextView tv_sum;
        TextView tv_full_name;
    }
}
