/*
 * Shows company-wide order statistics for one kind of test item, fetched from a server and listed
 * with a rank, a name and a count. onCreate binds the views, reads the "type" extra and runs
 * initUI, which sets up the DialogUtils dialog. It then runs initData, which creates the Handler
 * and starts a background thread that requests month figures. Tabs and date pickers each start a
 * new thread that calls requestToCus or requestToCuswithTime. These post the response body to
 * mHandler, which parses it on the main thread, stores the rows in mOrderAnalyzings and attaches a
 * fresh MyAdapter. mHandler must exist before any request thread posts to it.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzing;
import com.example.hmm.iaskmev2.bean_askme.OrderAnalyzingJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Response;

public class Activity_order_analyzing_Company_wide extends AppCompatActivity {
    /**
     * The only message code mHandler acts on; any other what value falls to the default case and
     * is ignored.
     */
    private final static int OK_COMPANY=1;
    @Bind(R.id.tv_back)
    TextView mTvBack;
    @Bind(R.id.tv_back_text)
    TextView mTvBackText;
    @Bind(R.id.tv_titlename)
    TextView mTvTitlename;
    @Bind(R.id.p_name)
    TextView mPName;
    @Bind(R.id.lv_person_saleroom)
    MyListView mLvPersonSaleroom;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_num)
    TextView mTvNum;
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
    @Bind(R.id.tv_begintime)
    TextView mTvBegintime;
    @Bind(R.id.bt_begintime)
    LinearLayout mBtBegintime;
    @Bind(R.id.tv_endtime)
    TextView mTvEndtime;
    @Bind(R.id.bt_endtime)
    LinearLayout mBtEndtime;
    /**
     * Created in initData on the main thread, so handleMessage runs there even though the requests
     * post from worker threads.
     */
    private Handler mHandler;
    private MyAdapter mMyAdapter;
    /**
     * Replaced wholesale by each successful response; MyAdapter reads it directly, so it is
     * assigned before the adapter is attached.
     */
    private ArrayList<OrderAnalyzing> mOrderAnalyzings;
    private MySelfDialog mMySelfDialog;
    /**
     * The "type" intent extra; sent unchanged as the type parameter of every request, and used by
     * initUI to pick the titles for "1" and "4".
     */
    private String mType;
    /**
     * Today's date, captured by date() just before a picker opens and used as the picker's initial
     * selection; month stays zero-based as Calendar returns it.
     */
    private int year;
    private int month;
    private int day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_analyzing_company_wide_askme);
        ButterKnife.bind(this);
        // Null when the extra is absent; initUI guards with TextUtils.isEmpty, while the requests
        // send it as is.
        mType = getIntent().getStringExtra("type");
        // initUI runs before initData so the dialog exists before the first request thread can
        // dismiss it.
        initUI();
        initData();

    }

    private void initDialog() {
        DialogUtils.initDialog(this);
    }

    /**
     * Sets up response handling, then starts the initial query with dateType "m", matching the
     * month tab that initUI highlights.
     */
    private void initData() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                try {
                    switch (what) {
                        case OK_COMPANY:
                            // A Boolean false payload counts as no data; a String body never
                            // equals false, so real responses go on to parsing.
                            if (msg.obj.equals(false)) {
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "当前无数据");
                                // Clearing the adapter empties the list so rows from an earlier
                                // query are not left on screen.
                                mLvPersonSaleroom.setAdapter(null);
                                return;
                            }
                            // Parses the whole body; malformed JSON throws and lands in the catch
                            // below, which ends in the same no-data state.
                            OrderAnalyzingJson orderAnalyzingJson = new Gson().fromJson(msg.obj.toString(), OrderAnalyzingJson.class);
                            // A missing success flag is treated like false; the null check also
                            // keeps the unboxing in !getSuccess() from throwing.
                            if (orderAnalyzingJson.getSuccess()== null || !orderAnalyzingJson.getSuccess()) {
                                closeDialog();
                                ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "当前无数据");
                                mLvPersonSaleroom.setAdapter(null);
                                return;
                            }
                            // A new adapter is created for each response instead of notifying the
                            // old one, so the list always shows the rows just assigned.
                            mOrderAnalyzings = orderAnalyzingJson.getRows();
                            mMyAdapter = new MyAdapter();
                            mLvPersonSaleroom.setAdapter(mMyAdapter);
                            closeDialog();
                            break;
                        default:
                            break;

                    }

                } catch (Exception e) {
                    // Any failure while handling the message, parsing included, ends like an empty
                    // result: the dialog is closed, the no-data toast is shown and the list is
                    // cleared.
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "当前无数据");
                    mLvPersonSaleroom.setAdapter(null);
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                // When there is no network no request is sent; the dialog is closed and the
                // disconnected toast is shown instead.
                if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_Company_wide.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                    return;
                }
                try {
                    requestToCus("https://api.service.example/AjaxCountAndSum/Get.cspx", mType, "m");
                } catch (IOException e) {
                    e.printStackTrace();
                    onRequestFailed();
                }
            }
        }).start();
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    /**
     * Handles an IOException from a request's execute(): it switches to the UI thread, then closes
     * the dialog and shows the disconnected toast.
     */
    private void onRequestFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
                ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
            }
        });
    }

    private void initUI() {
        // Month is the tab selected at start, matching the "m" query that initData sends.
        mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        // Any other type value, or no value, leaves the layout's default title and column label.
        if (!TextUtils.isEmpty(mType) && mType.equals("1")) {
            mTvTitlename.setText("全公司检测项目类别数");
            mTvName.setText("检测项目类别");
        } else if (!TextUtils.isEmpty(mType) && mType.equals("4")) {
            mTvTitlename.setText("全公司检测项目数");
            mTvName.setText("检测项目");
        }
        // Sets up the DialogUtils dialog that closeDialog dismisses after the first response or
        // failure.
        initDialog();

    }

    /**
     * Single click handler for all seven bound views. It first resets the three tabs to the
     * unselected colour and a 1-pixel underline, and the matching case then re-highlights one tab
     * with a 2-pixel underline. After a tab click only that tab looks selected; back and
     * date-button clicks leave all three tabs unselected.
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
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.month: //月

                // Month and year show the date-range buttons and reset their labels to the
                // placeholder text, which the picker thread later turns into an empty date.
                mBtBegintime.setVisibility(View.VISIBLE);
                mBtEndtime.setVisibility(View.VISIBLE);
                mTvBegintime.setText("请选择开始时间");
                mTvEndtime.setText("请选择结束时间");
                mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvMonthLine.setHeight(2);
                // The request blocks, so it runs on a new thread; the dialog is set up again on
                // the UI thread before the request starts.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_Company_wide.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                            return;
                        }
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initDialog();

                                }
                            });
                            requestToCus("https://api.service.example/AjaxCountAndSum/Get.cspx", mType, "m");
                        } catch (IOException e) {
                            e.printStackTrace();
                            onRequestFailed();
                        }
                    }
                }).start();
                break;
            case R.id.year: //年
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
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_Company_wide.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                            return;
                        }
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initDialog();

                                }
                            });
                            // The year case uses dateType "y"; the month, year and day cases
                            // differ only in this value and in the tab they highlight.
                            requestToCus("https://api.service.example/AjaxCountAndSum/Get.cspx", mType, "y");
                        } catch (IOException e) {
                            e.printStackTrace();
                            onRequestFailed();
                        }
                    }
                }).start();
                break;
            case R.id.todey: //日
                // The day tab hides the date-range buttons, since its query sends no start or end
                // date; the labels keep their last text.
                mBtBegintime.setVisibility(View.GONE);
                mBtEndtime.setVisibility(View.GONE);
                mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setHeight(2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_Company_wide.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                            return;
                        }
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initDialog();

                                }
                            });
                            requestToCus("https://api.service.example/AjaxCountAndSum/Get.cspx", mType, "d");
                        } catch (IOException e) {
                            e.printStackTrace();
                            onRequestFailed();
                        }
                    }
                }).start();
                break;
            case R.id.bt_begintime:  //开始时间
                // date() runs first so the picker opens on today's date rather than on whatever
                // year, month and day held before.
                date();
                datePickerDialog(mTvBegintime);
                break;
            case R.id.bt_endtime: //结束时间
                date();
                datePickerDialog(mTvEndtime);
                break;
            default:
                break;

        }
    }

    /**
     * Fills year, month and day from the current time; month stays zero-based because
     * DatePickerDialog takes months from 0 to 11.
     */
    private void date() {
        Calendar cal = Calendar.getInstance();//使用日历类
        year = cal.get(Calendar.YEAR);//得到年
        month = cal.get(Calendar.MONTH);//得到月，因为从0开始的，所以要加1
        day = cal.get(Calendar.DAY_OF_MONTH);//得到天
    }

    private void datePickerDialog(final TextView bttime) {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month is zero-based, so a month value of 2 is written as 3; no zero
                // padding is added, so one-digit months and days stay one digit.
                final String date = String.format("%d-%d-%d", year, month + 1, day);
                // The label of the tapped field is updated on the UI thread before the query thread
                // starts.
                bttime.setText(date);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_analyzing_Company_wide.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "网络断开连接!");
                            return;
                        }
                        // Both labels are read so the query carries both ends of the range; a
                        // label still showing its placeholder becomes an empty string, so picking
                        // only a start date sends an empty endDate.
                        String begTime = mTvBegintime.getText().toString();
                        String endtime = mTvEndtime.getText().toString();
                        if (begTime.equals("请选择开始时间")) {
                            begTime = "";
                        }
                        if (endtime.equals("请选择结束时间")) {
                            endtime = "";
                        }


                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initDialog();

                                }
                            });
                            // Range queries use dateType "a" together with the two dates.
                            requestToCuswithTime("https://api.service.example/AjaxCountAndSum/Get.cspx", mType, begTime, endtime, "a");
                        } catch (IOException e) {
                            e.printStackTrace();
                            onRequestFailed();
                        }
                    }
                }).start();
            }
        }, year, month, day).show();
    }


    /**
     * 按日期类型查询全公司统计
     */
    private void requestToCus(final String url, String type, String dateType) throws IOException {
        // Blocking POST on the calling thread. Both request methods tag the request with this
        // activity and share the cache key "company" under CacheMode.DEFAULT.
        PostRequest params = OkHttpUtils.post(url).tag(this).cacheKey("company")
                .params("type", type)
                .params("dateType", dateType);
        Response execute = params.cacheMode(CacheMode.DEFAULT).execute();
        // On success the raw body string is handed to mHandler; parsing and the empty-data checks
        // happen there, on the main thread.
        if (execute.isSuccessful()) {
            String string = execute.body().string();
            mHandler.obtainMessage(OK_COMPANY, string).sendToTarget();
        } else {
            // A non-successful response is closed without reading its body and reported with the
            // no-data toast; the list keeps whatever it showed before.
            execute.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "当前无数据");
                }
            });
        }
    }

    /**
     * 按时间段查询全公司统计
     */
    private void requestToCuswithTime(final String url, String type, String begintime, String endtime, String dateType) throws IOException {
        // Same flow as requestToCus with startDate and endDate added; either may be an empty
        // string when that end of the range is unset.
        PostRequest params = OkHttpUtils.post(url).tag(this).cacheKey("company")
                .params("type", type)
                .params("startDate", begintime)
                .params("endDate", endtime)
                .params("dateType", dateType);
        Response execute = params.cacheMode(CacheMode.DEFAULT).execute();
        if (execute.isSuccessful()) {
            String string = execute.body().string();
            mHandler.obtainMessage(OK_COMPANY, string).sendToTarget();
        } else {
            execute.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_analyzing_Company_wide.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Holds one row's views in the row's tag so that recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView tv_num;
        TextView tv_project_name;
        TextView tv_sum;
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads mOrderAnalyzings at call time, so the field must stay non-null while this
            // adapter is attached.
            return mOrderAnalyzings.size();
        }

        @Override
        public Object getItem(int i) {
            return mOrderAnalyzings.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Positions double as ids; the rows carry no stable id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder vh;
            if (view == null) {
                vh = new ViewHolder();
                view = View.inflate(Activity_order_analyzing_Company_wide.this, R.layout.lv_company_wide_order_listitem, null);
                vh.tv_num = (TextView) view.findViewById(R.id.tv_num);
                vh.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
                vh.tv_sum = (TextView) view.findViewById(R.id.tv_sum);
                view.setTag(vh);
            } else {
                vh = (ViewHolder) view.getTag();
            }
            // The first column is a 1-based rank, so position 0 shows "1"; adding "" turns the int
            // into text, because setText(int) would look up a string resource instead.
            vh.tv_num.setText(i + 1 + "");
            vh.tv_project_name.setText(mOrderAnalyzings.get(i).getItemName());
            vh.tv_sum.setText(mOrderAnalyzings.get(i).getNum());
            return view;
        }
    }
}
