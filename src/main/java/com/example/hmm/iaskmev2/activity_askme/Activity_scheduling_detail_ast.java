/*
 * Shows and edits the schedule note of one day for one user. The screen is opened with the
 * selected date, today's date, user id, name and an edit flag passed as intent extras. On start it
 * fetches that day's saved entry on a worker thread, fills the text box with its note and keeps
 * its id. Saving posts the note, a fixed time range and the kept id on a worker thread; it is
 * started from the save button or from a horizontal fling, which also reopens this screen for the
 * previous or next day and finishes the current one. Replies come back as Message objects through
 * the shared mHandler field, which each save path replaces before starting its thread.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

public class Activity_scheduling_detail_ast extends AppCompatActivity implements View.OnClickListener {
    private TextView mTv_today,mTv_sel_day,mTv_titlename,mTv_back,mTvbacktext,mP_name,mTv_detail;
    private EditText mEt_specific;
    /**
     * Text of the edit box, read just before each save and posted as the note parameter.
     */
    private String mSpecific;
    private String mNote;
    /**
     * Id from the first row of the load reply, sent as the id parameter of every save; set to an
     * empty string before a save when nothing was loaded.
     */
    private String mId;
    /**
     * Always posted as the title; nothing in this class assigns another value.
     */
    private String mTitle = "";
    /**
     * mMDate is the day shown and edited, mToday is today's date; both are "year-month-day"
     * strings that are split on '-' and parsed as integers.
     */
    private String mToday,mMDate;
    /**
     * Each handler is created on the main thread and bound to its looper, so handleMessage can
     * show toasts and set text. Worker threads read this field only when they post, so they reach
     * whichever handler was assigned last.
     */
    private Handler mHandler;
    /**
     * mCanChange is never read here except to pass it on in the intents that start the next
     * screen.
     */
    private String mCanChange,mUserId,mUsername_cos;
    private GestureDetector gestureDetector;
    /**
     * Message what values: OK_DAY for save replies, OK_DAY_HAVE for the load reply. Only the load
     * handler checks what; the save handlers look only at obj.
     */
    private static final int OK_DAY = 1,OK_DAY_HAVE = 4;
    private static final int RIGHT = 2,LEFT = 3;//手势滑动方向
    /**
     * initData splits mMDate and mToday straight away, so both date extras must be present and in
     * year-month-day form before it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduling_detail_ast);
        Intent intent = getIntent();
        mMDate = intent.getStringExtra("mDate");
        mToday = intent.getStringExtra("mToday");
        mUserId = intent.getStringExtra("mUserId");
        mUsername_cos = intent.getStringExtra("mUsername_cos");
         mCanChange= intent.getStringExtra("mCanChange");
        // The detector feeds onGestureListener, whose flings call doResult.
        gestureDetector = new GestureDetector(this, onGestureListener);
        initUI();
        initData();
    }

    /**
     * Passes each touch that reaches the activity to the gesture detector; touches consumed by
     * child views such as the edit box do not arrive here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener(){
        // A fling counts only when its horizontal travel is at least a third of the display width,
        // for example 360 px on a 1080 px wide screen; vertical travel is not checked. A rightward
        // fling goes to the previous day, a leftward one to the next, and returning true consumes
        // the fling either way.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            float x1 = e2.getX()-e1.getX();
            float y1 = e2.getY()-e1.getY();
            float abs_x = Math.abs(x1);
            float abs_y = Math.abs(y1);
            if(x1>0&&abs_x>=width / 3){
                //表示手势从左向右滑动
                doResult(RIGHT);
            }else if(x1<0 && abs_x >= width /3){
                //表示手势从右向左滑动
                doResult(LEFT);
            }
            return true;
        }
    };

    /**
     * Saves the current text if it is not empty, then restarts this screen for the adjacent day
     * and finishes this one. The save thread is started but not awaited, so its result toast may
     * appear after the new screen is shown.
     */
    public void doResult(int action) {
        switch (action) {
            case RIGHT:
                // An empty string rather than null is posted as id when no entry was loaded.
                if (TextUtils.isEmpty(mId)){
                    mId = "";
                }
                mSpecific = mEt_specific.getText().toString();
                // Compared as text, so it matches only when both strings are written the same way.
                // When they match, the toast is shown and there is no save and no navigation.
                if (mMDate.equals(mToday)){
                    ToastUtil.showToast(this, "不能为昨天增加行程!");
                    return;
                }else {
                    if (!TextUtils.isEmpty(mSpecific)){
                        // Replaces the load handler, so a load reply that arrives later is
                        // delivered here and ignored unless its body is exactly "true" or "false".
                        mHandler = new Handler(){
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // obj is Boolean false from the failure paths, or the raw reply
                                // body as a String after a successful request. Only the exact
                                // bodies "false" and "true" produce a toast; any other body shows
                                // nothing.
                                if (msg.obj.equals(false) || msg.obj.toString().equals("false")){
                                    ToastUtil.showToast(Activity_scheduling_detail_ast.this,"提交失败!请重新操作");
                                    return;
                                } else if (msg.obj.equals(true) || msg.obj.toString().equals("true")){
                                    ToastUtil.showToast(Activity_scheduling_detail_ast.this,"保存成功!");
                                }
                            }
                        };
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The request blocks, so it runs on this worker thread; every
                                    // save path posts the same "9:00-17:30" time range.
                                    PostforGetofday("https://calendar.example/AjaxCalendar/Edit.cspx",mUserId,mMDate,"9:00-17:30",mTitle,mSpecific,mUsername_cos,mId);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // An IOException becomes the same false message as an
                                    // unsuccessful reply.
                                    mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                                }
                            }
                        }).start();
                    }
                    // Navigation happens whether or not there was text to save.
                    Intent intent = new Intent(Activity_scheduling_detail_ast.this,Activity_scheduling_detail.class);
                    String[] split = mMDate.split("-");
                    // mDate is "year-month-day" with a 1-based month, and setCalendar subtracts
                    // one to get the zero-based month. For "2024-5-10" it holds May 10.
                    Calendar date = setCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                    Date nextDay = getBeforeDay(date).getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String format2 = sdf.format(nextDay);
                    String[] split2 = format2.split("-");
                    // Takes year, month and day from the formatted date.
                    // For "2024-5-10" the day before is May 9, formatted "2024-05-09", giving
                    // "2024-5-09". The month comes out unpadded and the day zero-padded.
                    String nextDate = Integer.parseInt(split2[0]) + "-" + Integer.parseInt(split2[1]) + "-" + split2[2];
                    intent.putExtra("mDate",nextDate);
                    intent.putExtra("mUserId",mUserId);
                    intent.putExtra("mToday",mToday);
                    intent.putExtra("mCanChange",mCanChange);
                    intent.putExtra("mUsername_cos",mUsername_cos);
                    startActivity(intent);
                    finish();
                }
                break;
            // There is no today check on this path, so the next day can always be reached.
            case LEFT:
                if (TextUtils.isEmpty(mId)){
                    mId = "";
                }
                mSpecific = mEt_specific.getText().toString();
                if (!TextUtils.isEmpty(mSpecific)){
                    mHandler = new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.obj.equals(false) || msg.obj.toString().equals("false")){
                                ToastUtil.showToast(Activity_scheduling_detail_ast.this,"提交失败!请重新操作");
                                return;
                            } else if (msg.obj.equals(true) || msg.obj.toString().equals("true")){
                                ToastUtil.showToast(Activity_scheduling_detail_ast.this,"保存成功!");
                            }
                        }
                    };
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                PostforGetofday("https://calendar.example/AjaxCalendar/Edit.cspx",mUserId,mMDate,"9:00-17:30",mTitle,mSpecific,mUsername_cos,mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                            }
                        }
                    }).start();
                }
                Intent intent = new Intent(Activity_scheduling_detail_ast.this,Activity_scheduling_detail.class);
                String[] split = mMDate.split("-");
                Calendar date = setCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                // For "2024-5-10" the day after is May 11, giving "2024-5-11".
                Date nextDay = getAfterDay(date).getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format2 = sdf.format(nextDay);
                String[] split2 = format2.split("-");
                String nextDate = Integer.parseInt(split2[0]) + "-" + Integer.parseInt(split2[1]) + "-" + split2[2];
                intent.putExtra("mDate",nextDate);
                intent.putExtra("mUserId",mUserId);
                intent.putExtra("mToday",mToday);
                intent.putExtra("mCanChange",mCanChange);
                intent.putExtra("mUsername_cos",mUsername_cos);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Subtracts one from month before setting the field. Callers here pass a 1-based month.
     */
    public static Calendar setCalendar(int year, int month, int day) {
        // Starts from the current moment, so the hour and minute stay at the present time and only
        // the date fields are replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month-1, day);
        return calendar;
    }

    /**
     * Moves the passed calendar back one day in place and returns the same object. Calendar rolls
     * month and year, so March 1, 2024 becomes February 29.
     */
    private static Calendar getBeforeDay(Calendar date) {
        date.get(Calendar.DATE);
        date.add(Calendar.DATE,-1);
        return date;
    }

    /**
     * Moves the passed calendar forward one day in place; December 31 becomes January 1 of the
     * next year.
     */
    private static Calendar getAfterDay(Calendar date) {
        date.get(Calendar.DATE);
        date.add(Calendar.DATE,1);
        return date;
    }

    /**
     * Fills the header texts and click listeners, then loads the saved entry for mMDate. This
     * handler reacts only to OK_DAY_HAVE.
     */
    private void initData() {
        mTv_titlename.setText("");
        mTv_detail.setText("尊敬的  "+mUsername_cos+"  您好!");
        mP_name.setVisibility(View.VISIBLE);
        mP_name.setText("保存");
        mTv_back.setOnClickListener(this);mTvbacktext.setOnClickListener(this);
        mP_name.setOnClickListener(this);
        String sel_week = getWeek(mMDate);
        mTv_sel_day.setText(mMDate+"  "+sel_week);
        String day_week = getWeek(mToday);
        mTv_today.setText(mToday+"  "+day_week);
        mHandler =  new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == OK_DAY_HAVE){
                    if (msg.obj.equals(false) || msg.obj.toString().equals("false")){
                        return;
                    }else {
                        String s = msg.obj.toString();
                        Gson gson = new Gson();
                        // The reply is JSON with a success flag and a rows list. Only the first
                        // row is used, giving the note shown in the edit box and the id that later
                        // saves send.
                        GetSchedulingofDayJson data = gson.fromJson(s.toString(),GetSchedulingofDayJson.class);
                        boolean success = data.getSuccess();
                        // When success is false the edit box keeps its current text.
                        if (!success) {

                        } else {
                            ArrayList<GetSchedulingofDay> rows = data.getRows();
                            mNote = rows.get(0).getNote();
                            mId = rows.get(0).getId();
                            mEt_specific.setText(mNote);
                        }
                    }
                }
            }
        };
        // A failed load only prints the exception and posts no message, so the edit box stays
        // empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PostforGetofday_have("https://calendar.example/AjaxCalendar/Get.cspx",mUserId,mMDate);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Turns a "year-month-day" string into its weekday label. The month is lowered by one because
     * Calendar months start at zero.
     */
    private String getWeek(String end) {
        String[] split = end.split("-");
        return getFirstDayWeek(Integer.parseInt(split[0]), Integer.parseInt(split[1])-1, Integer.parseInt(split[2]));
    }

    /**
     * Looks up the views used by initData and the save paths, so it must run before initData.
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

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. For 2024, 4, 10 (May 10) it gives 6,
     * which is labelled 周五.
     */
    private String getFirstDayWeek(int year,int month,int day) {
        String week = "";
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day);
        int dayofweek = cal.get(Calendar.DAY_OF_WEEK);
        switch (dayofweek){
            case 1:
                week = "周天";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
        }
            return week;
    }

    /**
     * The back key shows a confirmation dialog instead of leaving. The negative button only closes
     * the dialog; the positive one opens the schedule list with the user extras and finishes this
     * screen. mDate and mToday are not passed to the list.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this).setTitle("温馨提示").setCancelable(false)
                    .setMessage("是否放弃本次操作")
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    })
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            Intent intent = new Intent(Activity_scheduling_detail_ast.this, Activity_scheduling.class);
                            intent.putExtra("mUserId",mUserId);
                            intent.putExtra("mCanChange",mCanChange);
                            intent.putExtra("mUsername_cos",mUsername_cos);
                            startActivity(intent);
                            finish();
                        }
                    })
                    .show();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The save button saves non-empty text and returns to the schedule list without waiting for
     * the reply. Both back views ask for confirmation in the same way as the back key.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.p_name:
                mSpecific = mEt_specific.getText().toString();
                if (TextUtils.isEmpty(mId)){
                    mId = "";
                }
                if (!TextUtils.isEmpty(mSpecific)){
                    mHandler = new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.obj.equals(false) || msg.obj.toString().equals("false")){
                                ToastUtil.showToast(Activity_scheduling_detail_ast.this,"提交失败!请重新操作");
                                return;
                            } else if (msg.obj.equals(true)||msg.obj.toString().equals("true")){
                                ToastUtil.showToast(Activity_scheduling_detail_ast.this,"保存成功!");
                            }
                        }
                    };
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                PostforGetofday("https://calendar.example/AjaxCalendar/Edit.cspx",mUserId,mMDate,"9:00-17:30",mTitle,mSpecific,mUsername_cos,mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK_DAY, false).sendToTarget();
                            }
                        }
                    }).start();
                }
                Intent intent = new Intent(Activity_scheduling_detail_ast.this,Activity_scheduling.class);
                intent.putExtra("mUserId",mUserId);
                intent.putExtra("mCanChange",mCanChange);
                intent.putExtra("mUsername_cos",mUsername_cos);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                new AlertDialog.Builder(this).setTitle("温馨提示").setCancelable(false)
                        .setMessage("是否放弃本次操作")
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        })
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent intent = new Intent(Activity_scheduling_detail_ast.this, Activity_scheduling.class);
                                intent.putExtra("mUserId",mUserId);
                                intent.putExtra("mCanChange",mCanChange);
                                intent.putExtra("mUsername_cos",mUsername_cos);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Posts the entry fields as form parameters under the cache key "day" and blocks until the
     * reply arrives, so callers run it off the main thread.
     */
    private void PostforGetofday(String url, final   String userId, String date, String time,String title, final  String note, String fullname, final  String id) throws IOException {
        PostRequest request = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("day")
                .params("userId",userId)
                .params("date",date)
                .params("time",time)
                .params("title",title)
                .params("note",note)
                .params("fullname",fullname)
                .params("id",id)
                .cacheMode(CacheMode.DEFAULT);
        Response response = request.execute();
        // If the response is not successful, the failure toast appears as for an IOException.
        if (response.isSuccessful()) {
            String data = null;

                // string() reads the whole body, and the receiving handler gets this text
                // unchanged.
                data = response.body().string();
            mHandler.obtainMessage(OK_DAY, data).sendToTarget();

        } else {
            // Closes the unread body before posting the failure.
            response.close();
            mHandler.obtainMessage(OK_DAY, false).sendToTarget();
        }
    }
    /**
     * Fetches the saved entry for one user and date, blocking like the save request and sharing
     * its cache key. Only a successful reply is posted, under OK_DAY_HAVE; otherwise nothing
     * reaches the handler.
     */
    private void PostforGetofday_have(String url, final   String userId, String date) throws IOException {
        PostRequest request = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("day")
                .params("userId",userId)
                .params("date",date)
                .cacheMode(CacheMode.DEFAULT);
        Response response = request.execute();
        if (response.isSuccessful()) {
            String data = null;

            data = response.body().string();
            mHandler.obtainMessage(OK_DAY_HAVE, data).sendToTarget();

        } else {
            response.close();
        }
    }
}
