/*
 * Shows a month calendar whose date and week header text views MonthDateView fills, with left and
 * right buttons that page through months. Tapping a date builds strings for today and the selected
 * date and forwards them to the detail screen. The user id, edit flag and user name from the
 * launching intent go along with them, and then this screen closes.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MonthDateView;

/**
 * 日程管理: 月历, 点某一天进入当天的日程(Activity_scheduling_detail)。
 */
public class Activity_scheduling extends AppCompatActivity implements View.OnClickListener {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mTvDate;
    TextView mTvWeek;
    TextView mTvLeft;
    TextView mTvRight;
    MonthDateView mMonthDateView;
    private String mUserId;
    private String mUsername_cos;
    private String mCanChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduling_askme);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvBackText = (TextView) findViewById(R.id.tv_back_text);
        mTvTitlename = (TextView) findViewById(R.id.tv_titlename);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mTvWeek = (TextView) findViewById(R.id.tv_week);
        mTvLeft = (TextView) findViewById(R.id.tv_left);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mMonthDateView = (MonthDateView) findViewById(R.id.monthDateView);
        mTvBack.setOnClickListener(this);
        mTvBackText.setOnClickListener(this);
        mTvLeft.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        mTvTitlename.setText("日程管理");
        Intent intent = getIntent();
        mUserId = intent.getStringExtra("mUserId");
        mUsername_cos = intent.getStringExtra("mUsername_cos");
        // Passed on unchanged as a String; this screen does not read it.
        mCanChange = intent.getStringExtra("mCanChange");
        // MonthDateView writes the shown date and weekday into these views itself.
        mMonthDateView.setTextView(mTvDate, mTvWeek);
        mMonthDateView.setDateClick(new MonthDateView.DateClick() {
            @Override
            public void onClickOnDate() {
                // 与 Activity_scheduling_detail 翻页时的格式一致: 月不补零, 日补零
                String mToday = mMonthDateView.getmCurrYear() + "-" + (mMonthDateView.getmCurrMonth() + 1) + "-" + String.format("%02d", mMonthDateView.getCurrDay());
                // The +1 turns MonthDateView's zero-based month into a calendar month; a month
                // index of 0 and a day of 5 give "…-1-05".
                String mDate = mMonthDateView.getmSelYear() + "-" + (mMonthDateView.getmSelMonth() + 1) + "-" + String.format("%02d", mMonthDateView.getmSelDay());
                Intent intent = new Intent(Activity_scheduling.this, Activity_scheduling_detail.class);
                intent.putExtra("mDate", mDate);
                intent.putExtra("mToday", mToday);
                intent.putExtra("mUserId", mUserId);
                intent.putExtra("mCanChange", mCanChange);
                intent.putExtra("mUsername_cos", mUsername_cos);
                startActivity(intent);
                // Finishing removes the calendar from the back stack, so leaving the detail screen
                // does not come back here.
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.tv_left:
                // Paging is left to the view, which also updates the header views it was given
                // above.
                mMonthDateView.onLeftClick();
                break;
            case R.id.tv_right:
                mMonthDateView.onRightClick();
                break;
        }
    }
}
