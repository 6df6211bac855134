/*
 * Shows and edits one user's schedule note for a single day. On creation it reads the date,
 * today's date, user and display name from the launching intent, then loads that day's entry from
 * the Get endpoint on a worker thread. The loaded JSON comes back through mHandler, which fills
 * the editor and keeps the record id. Saving happens from the save button or a horizontal swipe:
 * the note, id and fixed hours are posted to the Edit endpoint on another thread, and the result
 * reaches whichever handler is then stored in mHandler. After saving, the screen moves to the
 * list, the previous day or the next day and finishes itself.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetSchedulingofDay;
import com.example.hmm.iaskmev2.bean_askme.GetSchedulingofDayJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Response;

/**
 * Every path away from this screen passes mUserId, mCanChange and mUsername_cos on, so the next
 * screen receives the same user context.
 */
public class Activity_scheduling_detail extends AppCompatActivity implements View.OnClickListener {

    private TextView mTv_back;
    private TextView mTv_titlename;
    private TextView mP_name;
    private EditText mEt_specific;
    private TextView mTv_sel_day;
    private TextView mTv_detail;
    private TextView mTv_today;
    /**
     * Shared between the worker threads and the main thread; the network helpers post to whatever
     * handler is stored here when their response arrives, and each save path replaces it just
     * before starting its thread.
     */
    private Handler mHandler;
    private String mSpecific;
    private String mToday;
    /**
     * Date shown and saved, as year-month-day split on "-"; it falls back to mToday when the
     * intent carries none.
     */
    private String mMDate;
    private String mUserId;
    private String mTitle = "";
    /**
     * Id of the loaded record, set by the load handler; it stays null until then and is turned
     * into "" before any save, so the server receives an empty id when nothing was loaded.
     */
    private String mId;
    private String mNote;
    private String mUsername_cos;
    private GestureDetector gestureDetector;
    private String mCanChange;
    /**
     * Message codes: OK_DAY marks save results and OK_DAY_HAVE marks the initial load; RIGHT and
     * LEFT are only swipe directions passed to doResult.
     */
    private static final int OK_DAY = 0x001;
    private static final int RIGHT = 0x002;
    private static final int LEFT = 0x003;
    private static final int OK_DAY_HAVE = 0x004;
    private TextView mTvbacktext;

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduling_detail);
        //通过intent取值，
        Intent intent = getIntent();
        mMDate = intent.getStringExtra("mDate");
        mToday = intent.getStringExtra("mToday");
        mUserId = intent.getStringExtra("mUserId");
        mUsername_cos = intent.getStringExtra("mUsername_cos");
        mCanChange = intent.getStringExtra("mCanChange");
        // TextUtils.isEmpty covers both a missing extra and an empty string.
        if (TextUtils.isEmpty(mMDate)){
            mMDate = mToday;
        }
        gestureDetector = new GestureDetector(this, onGestureListener);
        // initUI must run first because initData writes to the views it looks up.
        initUI();
        initData();
    }

    @Override
    //触摸事件交给手势检测处理
    public boolean onTouchEvent(MotionEvent event) {
        // All touches on the activity go to the detector, so only the fling callback below reacts
        // to them.
        return gestureDetector.onTouchEvent(event);
    }

    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            // The threshold uses integer division of the width; on a 1080-pixel-wide display a
            // swipe must cover at least 360 pixels horizontally.
            int screenWidth = display.getWidth();
            int screenHeight = display.getHeight();
            //计算滑动距离
            float offset_x = e2.getX()-e1.getX();
            float offset_y = e2.getY()-e1.getY();
            float offset_x_2 = Math.abs(offset_x);
            float offset_y_2 = Math.abs(offset_y);
            //判断滑动方向
            if(offset_x>0 && offset_x_2>=(screenWidth/3)){//向右滑动
                doResult(RIGHT);
            }else if(offset_x<0 && offset_x_2>=(screenWidth/3)){//向左滑动
                doResult(LEFT);
            }
            return true;
        }
    };
    /**
     * Both branches save the current note first, if it is not blank, then open the neighbouring
     * day's screen and finish without waiting for the save, so the save result toast arrives later
     * through mHandler.
     */
    public void doResult(int action) {
        //根据滑动方向，保存后切换到前一天或后一天
        switch(action){
            case RIGHT:
                mSpecific = mEt_specific.getText().toString();
                if (TextUtils.isEmpty(mId)){
                    mId = "";
                }
                // Going back is refused on the today date, so the earliest day reachable by
                // swiping is mToday; nothing is saved in that case.
                if (mMDate.equals(mToday)){
                    ToastUtil.showToast(Activity_scheduling_detail.this, "不能为昨天增加行程!");
                    return;
                }
                if (!TextUtils.isEmpty(mSpecific.trim())) {
                    // In this branch the handler wraps the result check in a try, so a failing
                    // check is only printed and shows no toast.
                    mHandler = new Handler() {
                        @SuppressLint("HandlerLeak")
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            try {
                                if (!isSaved(msg.obj)) {
                                    ToastUtil.showToast(Activity_scheduling_detail.this, "提交失败!请重新操作");
                                }else{
                                    ToastUtil.showToast(Activity_scheduling_detail.this, "保存成功!");
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    };
                    // The blocking post runs off the main thread; an IOException is turned into a
                    // false result so the user still sees the failure toast.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String url = "https://calendar.example/AjaxCalendar/Edit.cspx";
                                String timedate = "9:00-17:30";
                                PostforGetofday(url,mUserId,mMDate,timedate,mTitle,mSpecific,mUsername_cos,mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                            }
                        }
                    }).start();
                }
                // The previous day opens in Activity_scheduling_detail_ast.
                Intent intent = new Intent(Activity_scheduling_detail.this,Activity_scheduling_detail_ast.class);
                // setCalendar subtracts one from the month, so the 1-based month is passed as it
                // is. For example, "Y-3-15" becomes March 15, then March 14, then "03" gives
                // "Y-3-14".
                String mviewDate[] = mMDate.split("-");

                int y = Integer.parseInt(mviewDate[0]);
                int m = Integer.parseInt(mviewDate[1]);
                int d = Integer.parseInt(mviewDate[2]);
                Calendar cal_before = setCalendar(y, m, d);
                Calendar cal = getBeforeDay(cal_before);
                Date date = cal.getTime();
                // Formatting pads month and day to two digits, and the month text is then read
                // back as an int, which drops the padding.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = sdf.format(date);
                String[] dateString1 = dateString.split("-");
                int m_1 = 0;
                int realMonth = Integer.parseInt(dateString1[1]);
                // The formatted month is already 1-based and is used as it is. For example,
                // "Y-1-15" gives "Y-1-14".
                if (realMonth!=13){
                    m_1 = Integer.parseInt(dateString1[1]);
                }else {
                    m_1 = 1;
                }
                // The year comes from the shifted calendar, which may sit in the year before.
                int year = Integer.parseInt(dateString1[0]);
                String day = dateString1[2];
                // The month loses its leading zero but the day keeps it; going back from "Y-3-6"
                // yields "Y-3-05".
                String m_2=year+"-"+m_1+"-"+day;
                intent.putExtra("mDate",m_2);
                intent.putExtra("mUserId",mUserId);
                intent.putExtra("mToday",mToday);
                intent.putExtra("mCanChange",mCanChange);
                intent.putExtra("mUsername_cos",mUsername_cos);
                startActivity(intent);
                finish();
                break;
            // Mirrors the RIGHT branch without the mToday check, so moving forward is never
            // blocked.
            case LEFT:
                if (TextUtils.isEmpty(mId)){
                    mId = "";
                }
                mSpecific = mEt_specific.getText().toString();
                if (!TextUtils.isEmpty(mSpecific.trim())) {
                    mHandler = new Handler() {
                        @SuppressLint("HandlerLeak")
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (!isSaved(msg.obj)) {
                                ToastUtil.showToast(Activity_scheduling_detail.this, "提交失败!请重新操作");
                            }else{
                                ToastUtil.showToast(Activity_scheduling_detail.this, "保存成功!");
                            }
                        }
                    };
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String url = "https://calendar.example/AjaxCalendar/Edit.cspx";
                                String timedate = "9:00-17:30";
                                PostforGetofday(url,mUserId,mMDate,timedate,mTitle,mSpecific,mUsername_cos,mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                            }
                        }
                    }).start();
                }
                // The next day opens in Activity_scheduling_detail_next; the date is built the
                // same way as in the RIGHT branch.
                Intent intent1 = new Intent(Activity_scheduling_detail.this,Activity_scheduling_detail_next.class);
                String mviewDate1[] = mMDate.split("-");

                int y1 = Integer.parseInt(mviewDate1[0]);
                int m3 = Integer.parseInt(mviewDate1[1]);
                int d1 = Integer.parseInt(mviewDate1[2]);
                Calendar cal_before2 = setCalendar(y1, m3, d1);
                // Calendar.add rolls the month and year over, so "Y-12-31" becomes the first of
                // January of the following year, written with that year.
                Calendar cal_2 = getAfterDay(cal_before2);
                Date date2 = cal_2.getTime();
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                String dateString2 = sdf2.format(date2);
                String[] dateString3 = dateString2.split("-");
                int m_3 = 0;
                int realMonth2 = Integer.parseInt(dateString3[1]);
                if (realMonth2!=13){
                    m_3 = Integer.parseInt(dateString3[1]);
                }else {
                    m_3 = 1;
                }
                int year1 = Integer.parseInt(dateString3[0]);
                String day1 = dateString3[2];
                String m_4=year1+"-"+m_3+"-"+day1;
                intent1.putExtra("mDate",m_4);
                intent1.putExtra("mUserId",mUserId);
                intent1.putExtra("mToday",mToday);
                intent1.putExtra("mCanChange",mCanChange);
                intent1.putExtra("mUsername_cos",mUsername_cos);
                startActivity(intent1);
                finish();
                break;
        }
    }

    /**
     * 按年月日构造日历，传入的月份会再减一
     */
    public static Calendar setCalendar(int y,int m,int d) {
        // The calendar starts from the current instant, so the time of day stays that of the
        // moment of the call; only the date fields are replaced.
        Calendar c = Calendar.getInstance();
        c.set(y, m-1, d);
        return c;
    }
    /**
     * Both helpers change the calendar they are given and return that same instance.
     */
    private static Calendar getBeforeDay(Calendar calendar) {
        int day1 = calendar.get(Calendar.DATE);
        calendar.add(Calendar.DATE, -1);
        return calendar;
    }
    private static Calendar getAfterDay(Calendar calendar) {
        int day1 = calendar.get(Calendar.DATE);
        calendar.add(Calendar.DATE, 1);
        return calendar;
    }

    /**
     * Accepts a Boolean, the text "true" or "false", or the JSON reply whose success field
     * decides; text that cannot be parsed as that JSON counts as a failed save.
     */
    private static boolean isSaved(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        String text = obj.toString().trim();
        if ("true".equals(text) || "false".equals(text)) {
            return Boolean.parseBoolean(text);
        }
        try {
            // A reply whose success field is absent parses with a null success and is treated as
            // not saved.
            GetSchedulingofDayJson result = new Gson().fromJson(obj.toString(), GetSchedulingofDayJson.class);
            return result != null && Boolean.TRUE.equals(result.getSuccess());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sets the header, greeting and save button, shows the selected day and today with weekday
     * names, then starts loading the stored note for mMDate.
     */
    private void initData() {
        mTv_titlename.setText("");
        mTv_detail.setText("尊敬的  "+mUsername_cos+"  您好!");
        mP_name.setVisibility(View.VISIBLE);
        mP_name.setText("保存");
        mTv_back.setOnClickListener(this);
        mTvbacktext.setOnClickListener(this);
        mP_name.setOnClickListener(this);
        String dayOfWeek =  getWeek(mMDate); //星期获取
        mTv_sel_day.setText(mMDate + "  " + dayOfWeek);
        String today_week = getWeek(mToday); //星期获取
        mTv_today.setText(mToday + "  " +today_week);
        // This handler reads only OK_DAY_HAVE messages; it stays in mHandler until a save path
        // replaces it.
        mHandler = new Handler(){
            @SuppressLint("HandlerLeak")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == OK_DAY_HAVE) {
                    // The two checks skip a Boolean false and the text "false" before the reply is
                    // parsed as JSON.
                    if (!msg.obj.equals(false)) {
                        if (!msg.obj.toString().equals("false")){
                            Gson gson = new Gson();
                            GetSchedulingofDayJson getSchedulingofDayJson = gson.fromJson(msg.obj.toString(), GetSchedulingofDayJson.class);
                            if (!getSchedulingofDayJson.getSuccess()) {
                                return;
                            }else{
                                ArrayList<GetSchedulingofDay> getSchedulingofDays = getSchedulingofDayJson.getRows();
                                // Only the first row is used; its note goes into the editor and
                                // its id is kept so a later save edits that record.
                                mNote = getSchedulingofDays.get(0).getNote();
                                mId = getSchedulingofDays.get(0).getId();
                                mEt_specific.setText(mNote);
                            }
                        }
                    }
                }
            }
        };
        // Load failures are only printed, so the editor simply stays empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = "https://calendar.example/AjaxCalendar/Get.cspx";
                    PostforGetofday_have(url, mUserId,mMDate);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Turns a year-month-day string into a weekday name; an empty or null string gives "".
     */
    private String getWeek(String string) {
        String dayOfWeek = "";
        if (!TextUtils.isEmpty(string)){
            String viewDate[] = string.split("-");
            int year = Integer.parseInt(viewDate[0]);
            // The month from the string is 1-based, so one is taken off here before
            // getFirstDayWeek passes it straight to Calendar.set.
            int month = Integer.parseInt(viewDate[1]) - 1;
            int day = Integer.parseInt(viewDate[2]);
            dayOfWeek = getFirstDayWeek(year, month, day);
            return dayOfWeek;
        }else{
            return dayOfWeek;
        }

    }

    /**
     * Looks up all views used by initData and the listeners; it must run after setContentView.
     */
    private void initUI() {
        mTv_back = findViewById(R.id.tv_back);
        mTvbacktext = findViewById(R.id.tv_back_text);
        mTv_titlename = findViewById(R.id.tv_titlename);
        mP_name = findViewById(R.id.p_name);
        mEt_specific = findViewById(R.id.et_specific);
        mTv_detail = findViewById(R.id.tv_detail);
        mTv_today = findViewById(R.id.tv_today);
        mTv_sel_day = findViewById(R.id.tv_sel_day);
    }

    //状态栏配置
    private void initState() {
        // On KitKat and later, makes both the status bar and the navigation bar translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * 获得指定日期是星期几
     */
    private String getFirstDayWeek(int y,int m,int d) {
        // Expects a 0-based month, as Calendar.set does.
        String dayOfWeek = "";
        Calendar calendar = Calendar.getInstance();
        calendar.set(y, m, d);
        // DAY_OF_WEEK counts from Sunday as 1 to Saturday as 7, which the switch maps to the
        // week's labels.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case 1:
                dayOfWeek = "周天";
                break;
            case 2:
                dayOfWeek = "周一";
                break;
            case 3:
                dayOfWeek = "周二";
                break;
            case 4:
                dayOfWeek = "周三";
                break;
            case 5:
                dayOfWeek = "周四";
                break;
            case 6:
                dayOfWeek = "周五";
                break;
            case 7:
                dayOfWeek = "周六";
                break;
        }
        return dayOfWeek;
    }

    /**
     * 返回键弹出确认放弃本次操作的对话框
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same confirm dialog as the back views instead of going to super;
        // "否" just closes it and "是" returns to Activity_scheduling with the user extras.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this).setTitle("温馨提示").setCancelable(false).setMessage(
                    "是否放弃本次操作").setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Activity_scheduling_detail.this, Activity_scheduling.class);
                    intent.putExtra("mUserId", mUserId);
                    intent.putExtra("mCanChange", mCanChange);
                    intent.putExtra("mUsername_cos", mUsername_cos);
                    startActivity(intent);
                    finish();
                }
            }).show();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        // Both back views share one case and show the leave dialog; the save button is the p_name
        // view.
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                new AlertDialog.Builder(this).setTitle("温馨提示").setCancelable(false).setMessage(
                        "是否放弃本次操作").setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Activity_scheduling_detail.this, Activity_scheduling.class);
                        intent.putExtra("mUserId", mUserId);
                        intent.putExtra("mCanChange", mCanChange);
                        intent.putExtra("mUsername_cos", mUsername_cos);
                        startActivity(intent);
                        finish();
                    }
                }).show();
                break;
            case R.id.p_name:
                mSpecific = mEt_specific.getText().toString();
                if (TextUtils.isEmpty(mId)){
                    mId = "";
                }
                // A blank note leaves the screen at once and nothing is posted.
                if (TextUtils.isEmpty(mSpecific.trim())){
                    Intent intent = new Intent(Activity_scheduling_detail.this, Activity_scheduling.class);
                    intent.putExtra("mUserId", mUserId);
                    intent.putExtra("mCanChange", mCanChange);
                    intent.putExtra("mUsername_cos", mUsername_cos);
                    startActivity(intent);
                    finish();
                }else{
                    mHandler = new Handler() {
                        @SuppressLint("HandlerLeak")
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (!isSaved(msg.obj)) {
                                ToastUtil.showToast(Activity_scheduling_detail.this, "提交失败!请重新操作");
                            }else{
                                ToastUtil.showToast(Activity_scheduling_detail.this, "保存成功!");
                            }
                        }
                    };
                    // The save runs in the background while the list screen opens right away, so
                    // the toast reports the result after this screen has finished.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String url = "https://calendar.example/AjaxCalendar/Edit.cspx";
                                String timedate = "9:00-17:30";
                                PostforGetofday(url,mUserId,mMDate,timedate,mTitle,mSpecific,mUsername_cos,mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                            }
                        }
                    }).start();
                    Intent intent = new Intent(Activity_scheduling_detail.this, Activity_scheduling.class);
                    intent.putExtra("mUserId", mUserId);
                    intent.putExtra("mCanChange", mCanChange);
                    intent.putExtra("mUsername_cos", mUsername_cos);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Posts the note as form fields; the parameters carry the field values, since every caller
     * passes the matching fields. A successful response body is handed to mHandler as an OK_DAY
     * message.
     */
    private void PostforGetofday(String url, String mUserId, String mMDate, String timedate, String mTitle, String mSpecific, String mUsername_cos, String mId) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("day")
                .params("userId", mUserId)
                .params("date", mMDate)
                .params("time", timedate)
                .params("title", mTitle)
                .params("note", mSpecific)
                .params("fullname", mUsername_cos)
                .params("id", mId)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String json = response.body().string();
            mHandler.obtainMessage(OK_DAY,json).sendToTarget();
        } else {
            // For a non-successful status the body is only closed and no message is sent, so the
            // user gets no toast.
            response.body().close();
        }
    }
    /**
     * Asks the Get endpoint for one user's entry on one date; it uses the same cache key as the
     * save request.
     */
    private void PostforGetofday_have(String url, String mUserId,String date) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("day")
                .params("userId", mUserId)
                .params("date",date)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // A successful body goes to mHandler as OK_DAY_HAVE, which the handler set in initData
        // parses to fill the editor.
        if (response.isSuccessful()) {
            String json = response.body().string();
            mHandler.obtainMessage(OK_DAY_HAVE,json).sendToTarget();
        } else {
            response.body().close();
        }
    }
}
