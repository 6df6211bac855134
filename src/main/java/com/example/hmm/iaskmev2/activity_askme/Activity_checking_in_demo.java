/*
 * Shows a month of attendance records, either the current month or the one before it, and lets the
 * user switch between the two with arrow buttons or a horizontal fling. Every load starts in
 * initData, which captures the selected month flag and starts a worker thread. On that thread,
 * requestToCheck runs the blocking HTTP call and hands the body or an error to mHandler on the
 * main thread. The handler drops replies for a month that is no longer selected, parses the JSON
 * and installs a fresh MyAdapter. It stops the refresh spinner once a reply for the selected month
 * or an error arrives. monthIndex is the shared state that ties clicks, flings, requests and
 * replies together.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWork;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWorkJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Response;

public class Activity_checking_in_demo extends AppCompatActivity {

    // Views are bound by Activity_checking_in_demo$$ViewBinder
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ImageView mIvLeft;
    TextView mDateText;
    LinearLayout mDateOperatorLl;
    ImageView mIvRight;
    ListView mLvCheckingAll;
    SwipeRefreshLayout mSrl;
    TextView mTvColleagueName;

    // "1" = current month, "0" = previous month
    private String monthIndex = "1";
    private ArrayList<CheckInOfWork> mCheckInOfWorks;
    private MyAdapter mAdapter;
    /**
     * Message codes for mHandler: OK_CHECK_IN carries the response body in obj and the month flag
     * in arg1, while NET_ERROR carries nothing.
     */
    private static final int OK_CHECK_IN = 1;
    private static final int OK = 2;
    private static final int NET_ERROR = 3;
    /**
     * Current month as text in the yyyy-MM pattern, shown in mDateText while the current month is
     * selected.
     */
    private String mFormat;
    /**
     * Previous month's number as two digits, used only to build mLastmon.
     */
    private String mMon;
    /**
     * Label shown in mDateText while the previous month is selected.
     */
    private String mLastmon;
    private GestureDetector gestureDetector;

    /**
     * Created on the main thread, so handleMessage runs there and may touch views; worker threads
     * only post messages to it.
     */
    Handler mHandler = new Handler() {
        private CheckInOfWork mCheckInOfWork;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Gson gson = new Gson();
            int what = msg.what;
            try {
                switch (what) {
                    case OK_CHECK_IN:
                        // A reply for a month that is no longer selected is ignored.
                        if (msg.arg1 != ("1".equals(monthIndex) ? 1 : 0)) {
                            return;
                        }
                        // An empty body or the literal "false" means there are no records. The
                        // list is emptied and the spinner is stopped.
                        if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().equals("false")) {
                            // Setting a new empty adapter clears any rows left from an earlier
                            // reply.
                            mLvCheckingAll.setAdapter(new MyAdapter(new ArrayList<CheckInOfWork>()));
                            ToastUtil.showToast(Activity_checking_in_demo.this, "当前无记录");
                            mSrl.setRefreshing(false);
                            return;
                        }
                        // A JsonSyntaxException from this parse is caught below, where it shows a
                        // parse-failure toast and stops the spinner.
                        CheckInOfWorkJson checkInOfWorkJson = gson.fromJson(msg.obj.toString(), CheckInOfWorkJson.class);
                        if (!checkInOfWorkJson.getSuccess() || checkInOfWorkJson.getRows().size() == 0) {
                            mLvCheckingAll.setAdapter(new MyAdapter(new ArrayList<CheckInOfWork>()));
                            ToastUtil.showToast(Activity_checking_in_demo.this, "当前无记录");
                            mSrl.setRefreshing(false);
                            return;
                        }
                        // A new adapter is built for each accepted reply instead of changing the
                        // old list, so the list shows exactly the rows of the latest reply.
                        mCheckInOfWorks = checkInOfWorkJson.getRows();
                        mAdapter = new MyAdapter(mCheckInOfWorks);
                        mLvCheckingAll.setAdapter(mAdapter);
                        mSrl.setRefreshing(false);

                        break;
                    // Posted both for a non-2xx status and for an IOException on the worker
                    // thread. It has no month flag, so it is shown even if the user switched
                    // months meanwhile.
                    case NET_ERROR:
                        ToastUtil.showToast(Activity_checking_in_demo.this, "网络请求失败");
                        mSrl.setRefreshing(false);
                        break;
                }

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                ToastUtil.showToast(Activity_checking_in_demo.this, "数据解析失败");
                mSrl.setRefreshing(false);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_checking_in_demo_askme);
        // Must come before initUI, which reads the bound views.
        ButterKnife.bind(this);
        initUI();
    }


    /**
     * Shared click target for the bound views; ids not listed in the switch do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.p_name:
                //刷新布局
                initData();
                break;
            case R.id.iv_left:
                gotoleft();
                break;
            case R.id.iv_right:
                gotright();
                break;
        }
    }

    private void initUI() {
        mTvTitlename.setText("考勤查询");
        gestureDetector = new GestureDetector(this, onGestureListener);
        // The month text is split to derive the previous month. For a month part of 07, i = 6,
        // which %02d formats as 06. For 01, i becomes 0, so it wraps to 12 and the year part drops
        // by one.
        mFormat = new SimpleDateFormat("yyyy-MM").format(new Date());
        mDateText.setText(mFormat);
        String[] s = mFormat.split("-");
        int month = Integer.parseInt(s[1]);
        int i = month - 1;
        String year = s[0];
        // January: the previous month is December of the previous year
        if (i == 0) {
            i = 12;
            year = String.valueOf(Integer.parseInt(s[0]) - 1);
        }
        mMon = String.format("%02d", i);
        mLastmon = year + "年" + mMon + "月";
        // The first load uses the initial monthIndex "1", the current month.
        initData();
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrl.setColorSchemeResources(
                        android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                initData();
            }
        });
    }

    private void initData() {
        // Copied before the thread starts, so the request and its reply are tagged with the month
        // selected at this moment, even if the user switches before the reply arrives.
        final String flag = monthIndex;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToCheck("https://portal.example/AjaxAttendance/Get.cspx", flag);
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException from the call itself or from reading the body ends up here.
                    mHandler.sendEmptyMessage(NET_ERROR);
                }
            }
        }).start();
    }

    private void gotright() {
        // Only two months can be selected, so from the current month there is no next one and no
        // request is made.
        if (monthIndex.equals("1")) {
            ToastUtil.showToast(this, "不能查看下个月信息");
            return;
        }
        // The label and flag are set before initData so that the reply for this month passes the
        // stale-reply check in mHandler.
        mDateText.setText(mFormat);
        monthIndex = "1";
        initData();
    }

    private void gotoleft() {
        // From the previous month there is no earlier one, so no request is made.
        if (monthIndex.equals("0")) {
            ToastUtil.showToast(this, "不能查看上个月信息");
            return;
        }
        mDateText.setText(mLastmon);
        monthIndex = "0";
        initData();
    }

    /**
     * Adapter over the list handed in at creation; mHandler replaces the whole adapter for each
     * reply rather than changing this list.
     */
    private class MyAdapter extends BaseAdapter {

        private final ArrayList<CheckInOfWork> checkInOfWorks;

        public MyAdapter(ArrayList<CheckInOfWork> checkInOfWorks) {
            this.checkInOfWorks = checkInOfWorks;
        }

        @Override
        public int getCount() {
            return checkInOfWorks.size();
        }

        @Override
        public Object getItem(int position) {
            return checkInOfWorks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder = null;
            // Rows are recycled. A new row keeps its child views in a ViewHolder tag, so a reused
            // row skips findViewById.
            if (convertView == null) {
                mHolder = new ViewHolder();
                convertView = View.inflate(Activity_checking_in_demo.this, R.layout.lv_checking_in_my_list_item, null);
                mHolder.tv_data = (TextView) convertView.findViewById(R.id.tv_data);
                mHolder.tv_on_duty = (TextView) convertView.findViewById(R.id.tv_on_duty);
                mHolder.tv_off_duty = (TextView) convertView.findViewById(R.id.tv_off_duty);
                mHolder.tv_other = (TextView) convertView.findViewById(R.id.tv_other);
                convertView.setTag(mHolder);
            }else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            CheckInOfWork checkInOfWork = checkInOfWorks.get(position);
            // Every branch sets a colour, the normal one included, because a recycled row would
            // otherwise keep the colour of the record it showed before. Only "1" marks the time as
            // flagged; empty, null or any other value counts as normal.
            if (!TextUtils.isEmpty(checkInOfWork.getIsEaly()) && checkInOfWork.getIsEaly().equals("1")){
                mHolder.tv_off_duty.setTextColor(getResources().getColor(R.color.yichang));
            }else {
                mHolder.tv_off_duty.setTextColor(getResources().getColor(R.color.zhengchang));
            }
            if (!TextUtils.isEmpty(checkInOfWork.getIsLater()) && checkInOfWork.getIsLater().equals("1")){
                mHolder.tv_on_duty.setTextColor(getResources().getColor(R.color.yichang));
            }else {
                mHolder.tv_on_duty.setTextColor(getResources().getColor(R.color.zhengchang));
            }
            mHolder.tv_on_duty.setText(checkInOfWork.getMinTime());
            mHolder.tv_off_duty.setText(checkInOfWork.getMaxTime());
            // The text is "无" only for "0" and "异常" for any other value, null included. The colour
            // below is flagged only for "1".
            mHolder.tv_other.setText("0".equals(checkInOfWork.getIsAbnormail()) ? "无" : "异常");
            if (!TextUtils.isEmpty(checkInOfWork.getIsAbnormail()) && checkInOfWork.getIsAbnormail().equals("1")){
                mHolder.tv_other.setTextColor(getResources().getColor(R.color.yichang));
            }else {
                mHolder.tv_other.setTextColor(getResources().getColor(R.color.zhengchang));
            }
            String pName = "";
            // Codes "0" and "1" are the weekend days and override the status text with "无". Codes
            // "2" to "6" give Monday to Friday, and any other code leaves the day name empty.
            switch (checkInOfWork.getWeekday()){
                case "0":
                    pName = "周六";
                    mHolder.tv_other.setText("无");
                    break;
                case "1":
                    pName = "周天";
                    mHolder.tv_other.setText("无");
                    break;
                case "2":
                    pName = "周一";
                    break;
                case "3":
                    pName = "周二";
                    break;
                case "4":
                    pName = "周三";
                    break;
                case "5":
                    pName = "周四";
                    break;
                case "6":
                    pName = "周五";
                    break;
                default:
                    break;
            }
            mHolder.tv_data.setText(checkInOfWork.getPunchDate()+"   "+pName);
            return convertView;
        }
    }

    private class ViewHolder {
        TextView tv_data;
        TextView tv_on_duty;
        TextView tv_off_duty;
        TextView tv_other;
    }


    /**
     * execute() is synchronous, so this must not run on the main thread. A successful HTTP status
     * posts the body; any other status posts an error message.
     */
    private void requestToCheck(String url, String flag) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("CHECK_IN")
                .params("monthIndex", flag)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String bodyStr = response.body().string();
            // arg1 encodes the flag as 1 for "1" and 0 for anything else, which matches the check
            // in mHandler. The reply goes through the handler so that views are only touched on
            // the main thread.
            mHandler.obtainMessage(OK_CHECK_IN, "1".equals(flag) ? 1 : 0, 0, bodyStr).sendToTarget();
        } else {
            // On failure the body is closed unread to release the connection.
            response.body().close();
            mHandler.sendEmptyMessage(NET_ERROR);
        }
    }

    /**
     * A fling counts only when its horizontal travel is at least a third of the display width,
     * using integer division. On a 1080-pixel-wide display that threshold is 360, so a rightward
     * swipe of 400 pixels shows the previous month and a leftward one shows the current month.
     * Shorter flings change nothing, but the event is still reported as handled.
     */
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int windowWidth = windowManager.getDefaultDisplay().getWidth();
            int windowHeight = windowManager.getDefaultDisplay().getHeight();
            float moveX = e2.getX() - e1.getX();  //水平移动
            float moveY = e2.getY() - e1.getY();  //垂直移动
            float absmoveX = Math.abs(moveX);
            float absmoveY = Math.abs(moveY);
            if (moveX > 0 && absmoveX >= windowWidth / 3) {
                gotoleft();
            } else if (moveX < 0 && absmoveX >= windowWidth / 3) {
                gotright();
            }
            return true;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity's onTouchEvent only receives touches that no child view consumed, so flings
        // are detected only in those areas.
        return gestureDetector.onTouchEvent(event);
    }


}
