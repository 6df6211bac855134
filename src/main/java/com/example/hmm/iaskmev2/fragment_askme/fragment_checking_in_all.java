/*
 * Shows a list of attendance records for either the current month or the previous one, switched
 * with two arrows or a horizontal fling. initUI computes both month labels, then initData starts a
 * worker thread that posts the month index to the server and hands the response body to mHandler.
 * The handler parses the body with Gson and replaces the list adapter, but only if the reply's
 * month still matches monthIndex. That field is the state shared by every switch, request and
 * reply. Network failures are reported through the same handler with the same staleness check.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWork;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWorkJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Response;

public class fragment_checking_in_all extends Fragment {

    ImageView mIvLeft;
    TextView mDateText;
    LinearLayout mDateOperatorLl;
    ImageView mIvRight;
    ListView mLvCheckingAll;

    private GestureDetector gestureDetector;


    /**
     * Holds the rows of the last accepted response. It is replaced as a whole and never appended
     * to.
     */
    private ArrayList<CheckInOfWork> mCheckInOfWorks;
    private static final int OK_CHECK_IN = 1;
    /**
     * mFormat labels the current month and mLastmon the previous one, both as year, then 年, then a
     * two-digit month. mMon is the previous month's two-digit part.
     */
    private String mFormat;
    private String mLastmon;
    private MyAdapter mAdapter;
    private String mMon;
    /**
     * "1" selects the current month and "0" the previous one. This value is both the request
     * parameter and the key used to discard replies for a month no longer shown.
     */
    private String monthIndex = "1";

    /**
     * Handles only OK_CHECK_IN messages, whose obj is the raw response body.
     */
    Handler mHandler = new Handler() {
        private CheckInOfWork mCheckInOfWork;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Gson gson = new Gson();
            switch (msg.what) {
                case OK_CHECK_IN:
                    // arg1 carries the month index the request was sent with, and a reply for a
                    // month the user has since left is dropped. For example, a late reply with
                    // arg1 0 arriving after a switch back to "1" is ignored.
                    if (!String.valueOf(msg.arg1).equals(monthIndex)) {
                        return;
                    }
                    try {
                        // An empty body or the literal false clears the list instead of being
                        // parsed.
                        if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().equals("false")) {
                            mLvCheckingAll.setAdapter(new MyAdapter(new ArrayList<CheckInOfWork>()));
                            ToastUtil.showToast(getContext(), "当前无记录");
                            return;
                        }
                        CheckInOfWorkJson checkInOfWorkJson = gson.fromJson(msg.obj.toString(), CheckInOfWorkJson.class);
                        boolean isSuccess = checkInOfWorkJson.getSuccess();
                        // A failed flag and an empty rows list give the same toast. The list is
                        // emptied.
                        if (!isSuccess || checkInOfWorkJson.getRows().size() == 0) {
                            mLvCheckingAll.setAdapter(new MyAdapter(new ArrayList<CheckInOfWork>()));
                            ToastUtil.showToast(getContext(), "当前无记录");
                            return;
                        }
                        // A parse failure goes to the catch below and leaves the previous adapter
                        // in place.
                        mCheckInOfWorks = checkInOfWorkJson.getRows();
                        mAdapter = new MyAdapter(mCheckInOfWorks);
                        mLvCheckingAll.setAdapter(mAdapter);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_checking_in_all, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        // The detector routes flings to onGestureListener. It exists only after initUI, so
        // onTouchEvent depends on this order.
        gestureDetector = new GestureDetector(getContext(), onGestureListener);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy年MM");
        mFormat = simpleDateFormat1.format(new Date());
        mDateText.setText(mFormat);
        // The pattern yields a year, then 年, then a two-digit month, so splitting on 年 gives the
        // year and the month as separate numbers.
        String[] split = mFormat.split("年");
        int lastYear = Integer.parseInt(split[0]);
        int lastMonth = Integer.parseInt(split[1]) - 1;
        // January rolls back to December of the previous year
        if (lastMonth == 0) {
            lastMonth = 12;
            lastYear--;
        }
        // Pads to two digits so that mLastmon has the same shape as mFormat; for example, month 3
        // becomes 03.
        mMon = String.format("%02d", lastMonth);
        mLastmon = lastYear + "年" + mMon;
        initData();

    }

    private void initData() {


        // Captured before the thread starts, so the failure path compares the month this request
        // was for and not whatever monthIndex holds when the error arrives.
        final String requestedIndex = monthIndex;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToCheck("https://iam.example/AjaxAttendance/Get.cspx", requestedIndex);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Posted to the handler so the list and the toast are updated on its thread.
                    // The update is skipped if the fragment is detached or the month has changed
                    // since the request.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (getContext() == null || !requestedIndex.equals(monthIndex)) {
                                return;
                            }
                            mLvCheckingAll.setAdapter(new MyAdapter(new ArrayList<CheckInOfWork>()));
                            ToastUtil.showToast(getContext(), "网络断开连接!");
                        }
                    });
                }

            }
        }).start();
    }


    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_left:
                gotoleft();
                break;
            case R.id.iv_right:
                gotright();
                break;
            default:
                break;
        }

    }

    private void gotright() {

        // Already on the current month: nothing reloads, so repeated right clicks or flings send
        // no request.
        if (monthIndex.equals("1"))
            return;
        mDateText.setText(mFormat);
        monthIndex = "1";
        initData();
    }

    private void gotoleft() {
        // Already on the previous month, so no request is sent.
        if (monthIndex.equals("0"))
            return;
        mDateText.setText(mLastmon);
        monthIndex = "0";
        initData();
    }


    /**
     * Runs synchronously on the caller's thread, so initData calls it from a worker. The parameter
     * shadows the field and holds the index captured for this request.
     */
    private void requestToCheck(String url, String monthIndex) throws IOException {
        Response working2 = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("CHECK_IN")
                .params("monthIndex", monthIndex)//请求该月上班情况和考勤异常情况
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // A non-success status only closes the body. No message is sent, so the list keeps its
        // previous rows.
        if (working2.isSuccessful()) {
            String json = working2.body().string();
            // Passes the index as an int in arg1; for example, "0" becomes 0, which the handler
            // turns back into a string to compare.
            mHandler.obtainMessage(OK_CHECK_IN, Integer.parseInt(monthIndex), 0, json).sendToTarget();
        } else {
            working2.body().close();
        }

    }

    /**
     * Adapts a fixed list of records to rows. Each accepted response builds a new instance instead
     * of changing this one.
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
            ViewHolder viewHolder;
            View view;
            // Inflates a row only when no recycled view is given, and caches its four text views
            // in the row's tag so that recycled rows skip the lookups.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(getContext(), R.layout.lv_checking_in_my_list_item, null);
                viewHolder.tv_data = view.findViewById(R.id.tv_data);
                viewHolder.tv_on_duty = view.findViewById(R.id.tv_on_duty);
                viewHolder.tv_off_duty = view.findViewById(R.id.tv_off_duty);
                viewHolder.tv_other = view.findViewById(R.id.tv_other);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            CheckInOfWork checkInOfWork = checkInOfWorks.get(position);
            viewHolder.tv_data.setText(checkInOfWork.getPunchDate());
            viewHolder.tv_on_duty.setText(checkInOfWork.getMinTime());
            viewHolder.tv_off_duty.setText(checkInOfWork.getMaxTime());
            // A flag of "0" shows 无, and any other value shows 异常.
            viewHolder.tv_other.setText(checkInOfWork.getIsAbnormail().equals("0") ? "无" : "异常");
            return view;
        }
    }

    private class ViewHolder {
        TextView tv_data;
        TextView tv_on_duty;
        TextView tv_off_duty;
        TextView tv_other;
    }

    //定义手势监听
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        /**
         * 水平滑动超过屏幕宽度的三分之一时切换月份
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // The threshold is a third of the display width, for example 360 px on a 1080 px wide
            // screen.
            WindowManager manage = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            int width = manage.getDefaultDisplay().getWidth();
            int height= manage.getDefaultDisplay().getHeight();
            float goX = e2.getX() - e1.getX();
            float goY = e2.getY() - e1.getY();
            float moveX = Math.abs(goX);
            float moveY = Math.abs(goY);
            // A rightward drag returns to the current month and a leftward drag goes to the
            // previous month, matching the arrow icons.
            if (goX > 0 && moveX >= (width / 3)) {    // 向右滑动
                gotright();
            } else if (goX < 0 && moveX >= (width / 3)) {    // 向左滑动
                gotoleft();
            }
            // Returns true whether or not a month switch happened.
            return true;
        }
    };

    /**
     * 将触摸事件转发手势处理类
     */
    public boolean onTouchEvent(MotionEvent event) {

        // Feeds the event to the detector built in initUI.
        return gestureDetector.onTouchEvent(event);

    }
}
