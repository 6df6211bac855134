/*
 * Shows one day's check-in record from a month calendar. When a date is picked, a background
 * thread posts a one-day date range to the attendance service, and a Handler turns the JSON reply
 * into arrival and departure times plus early and late labels. onCreateView binds the views before
 * onViewCreated runs initUI, which requests today's record, and initData, which installs the
 * date-click listener. Replies reach the views only as mHandler messages tagged with their
 * requested date, and mDate, the last picked date, decides which of them are shown.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MonthDateView;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWork;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWorkJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class fragment_checking_in_my extends Fragment implements View.OnClickListener{
    /**
     * The message code that requestToCheck sends and handleMessage checks; both sides must use the
     * same value.
     */
    private static final int OK_CHECK_IN = 1;

    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.tv_today)
    TextView mTvToday;
    @Bind(R.id.date_text)
    TextView mDateText;
    @Bind(R.id.week_text)
    TextView mWeekText;
    @Bind(R.id.date_operator_ll)
    LinearLayout mDateOperatorLl;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.monthDateView)
    MonthDateView monthDateView;
    @Bind(R.id.tv_go_to_work)
    TextView mTvGoToWork;
    @Bind(R.id.tv_get_off_work)
    TextView mTvGetOffWork;
    @Bind(R.id.tv_isLater)
    TextView mTvIsLater;
    @Bind(R.id.tv_isEaly)
    TextView mTvIsEaly;
    @Bind(R.id.ll_checking_in_day)
    LinearLayout mLlCheckingInDay;
    @Bind(R.id.ll_islater)
    LinearLayout mLlIslater;
    @Bind(R.id.ll_isEaly)
    LinearLayout mLlIsEaly;

    /**
     * Today and the picked date are kept as zero-padded year-month-day strings; mDate stays null
     * until the first date click.
     */
    private String mToday;
    private String mDate;



    @Nullable
    @Override
    public View onCreateView(    LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=  inflater.inflate(R.layout.fragment_checking_in_my,container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        initData();
    }

    private void initData() {
        monthDateView.setTextView(mDateText, mWeekText);

        // Each click first hides both labels and clears both times, so a slow or empty reply never
        // shows the previous day's record.
        monthDateView.setDateClick(new MonthDateView.DateClick() {
            @Override
            public void onClickOnDate() {
                mTvIsEaly.setVisibility(View.GONE);
                mTvIsLater.setVisibility(View.GONE);
                mTvGoToWork.setText("");
                mTvGetOffWork.setText("");
                // The month getter is zero-based, hence the plus one. A month value of 2 becomes
                // 03 and day 7 becomes 07, matching the padded form that requestToCheck sends back
                // for the stale-reply check.
                mDate = monthDateView.getmSelYear() + "-" + String.format("%02d", (monthDateView.getmSelMonth() + 1)) + "-" +String.format("%02d", monthDateView.getmSelDay());
                ToastUtil.showToast(getContext(), mDate
                );
                // Copied into a final local so the thread requests the date that was clicked, even
                // if mDate changes before it runs.
                final String requestedDate = mDate;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The same date is passed as start and end, so the request covers a
                            // single day.
                            requestToCheck("https://attendance.example/AjaxAttendance/Get.cspx", requestedDate, requestedDate, "");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }

    private void initUI() {
        monthDateView.setTextView(mDateText, mWeekText);

        mIvLeft.setOnClickListener(this);
        mIvRight.setOnClickListener(this);

        //默认打开当前日期的签到情况
        mToday = monthDateView.getmCurrYear() + "-"  + ((monthDateView.getmCurrMonth() + 1) > 9 ? (monthDateView.getmCurrMonth() + 1):"0" + (monthDateView.getmCurrMonth() + 1)) + "-" + String.format("%02d", monthDateView.getCurrDay());
        // The request blocks on the network, so it runs on its own thread and hands its result
        // back through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToCheck("https://attendance.example/AjaxAttendance/Get.cspx", mToday, mToday, "");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that constructs
     * the fragment, and handleMessage runs there rather than on the request threads.
     */
    Handler mHandler = new Handler(){
        private CheckInOfWork mCheckInOfWork;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Gson gson = new Gson();
            if (msg.what == OK_CHECK_IN) {
                // A reply for a date other than the one picked last is dropped.
                if (mDate != null && !mDate.equals(msg.getData().getString("date"))) {
                    return;
                }
                try {
                    // An empty body or the literal text false counts as no record: a toast is
                    // shown and both times are cleared.
                    if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().equals("false")) {
                        ToastUtil.showToast(getContext(), "当前无记录,请核对是否忘打卡!");
                        mTvGetOffWork.setText("");
                        mTvGoToWork.setText("");
                        return;
                    }
                    CheckInOfWorkJson checkInOfWorkJson = gson.fromJson(msg.obj.toString(), CheckInOfWorkJson.class);
                    // An unsuccessful reply or one with no rows gets the same treatment. A parse
                    // error or a null rows list throws instead, and the catch below leaves the
                    // views unchanged.
                    if (!checkInOfWorkJson.getSuccess() || checkInOfWorkJson.getRows().size() == 0) {
                        ToastUtil.showToast(getContext(), "当前无记录,请核对是否忘打卡!");
                        mTvGetOffWork.setText("");
                        mTvGoToWork.setText("");
                        return;
                    }

                    ArrayList<CheckInOfWork> rows = checkInOfWorkJson.getRows();
                    // Only the first row is read, since each request covers a single day.
                    mCheckInOfWork = rows.get(0);

                    mTvGoToWork.setText(mCheckInOfWork.getMinTime());
                    mTvGetOffWork.setText(rows.get(0).getMaxTime());
                    // A label is shown only when its flag is exactly "1". Labels are never hidden
                    // here; the date-click listener hides them before the next request.
                    if (!TextUtils.isEmpty(mCheckInOfWork.getIsEaly()) && mCheckInOfWork.getIsEaly().equals("1")) {
                        mTvIsEaly.setText("早退");
                        mTvIsEaly.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(mCheckInOfWork.getIsLater()) && mCheckInOfWork.getIsLater().equals("1")) {
                        mTvIsLater.setText("迟到");
                        mTvIsLater.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, nulling every bound view field.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // The arrows move the calendar month and then rerun initData, which installs a fresh
        // date-click listener. No record is requested until a date is clicked.
        switch (v.getId()) {
            case R.id.iv_left:
                monthDateView.onLeftClick();
                initData();
                break;

            case R.id.iv_right:
                monthDateView.onRightClick();
                initData();
                break;
        }
    }

    /**
     * execute is synchronous and blocks until the response arrives, so callers run this off the
     * main thread.
     */
    private void requestToCheck(String url, String sd, String ed, String ds) throws IOException {
        PostRequest post = OkHttpUtils.post(url);
        // Every date's request shares the one fixed cache key "CHECK_IN".
        Response response = post.tag(this)
                .cacheKey("CHECK_IN")
                .params("startDate", sd)
                .params("endDate", ed)
                .cacheMode(CacheMode.DEFAULT)
                .execute();


        if (response.isSuccessful()) {
            String s = response.body().string();
            Message msg = mHandler.obtainMessage(OK_CHECK_IN, s);
            // The requested date travels with the reply so the handler can drop replies for dates
            // that are no longer selected.
            msg.getData().putString("date", sd);
            msg.sendToTarget();
        } else {
            // On a failed status the body is closed and no message is sent, so the views keep the
            // cleared state set by the click.
            response.body().close();
        }
    }


}
