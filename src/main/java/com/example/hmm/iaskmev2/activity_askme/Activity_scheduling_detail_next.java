/*
 * Shows and edits one day's schedule note for a user, then moves to another screen. The selected
 * date, today's date, the user id and the display name come in as intent extras. On start, a
 * background thread asks the server for the day's existing entry, and a Handler puts its note into
 * the edit box on the main thread. Three actions can send the note back to the server on a
 * background thread before leaving: a horizontal fling, the save button, and the back
 * confirmation. A fling opens this same detail screen for the previous or next day, while save and
 * confirmed back return to the schedule list. Every network reply reaches the UI through whichever
 * Handler is stored in mHandler when the reply arrives.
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
import okhttp3.ResponseBody;

/**
 * Click events for the back arrow, the back text and the save button all arrive at this activity's
 * onClick.
 */
public class Activity_scheduling_detail_next extends AppCompatActivity implements View.OnClickListener {
    /**
     * Action codes that onFling passes to doResult: RIGHT for a rightward swipe (previous day) and
     * LEFT for a leftward swipe (next day).
     */
    private static final int RIGHT = 2;
    private static final int LEFT = 3;
    /**
     * Handler message codes: OK_DAY marks save replies and OK_DAY_HAVE marks the loaded-entry
     * reply. Only the Handler built in initData checks msg.what.
     */
    private static final int OK_DAY = 1;
    private static final int OK_DAY_HAVE = 4;
    /**
     * mId holds the server id of the entry loaded for this date and is sent back with each save.
     * It is set to "" when nothing was loaded. mTitle keeps its empty initial value in this class
     * and is always sent as the title.
     */
    private String mNote,mUsername_cos,mTitle="",mSpecific,mUserId,mId;
    private TextView mTv_back,mP_name,mTv_titlename,mTvbacktext,mTv_detail,mTv_sel_day,mTv_today;
    /**
     * Replaced each time a request starts. A worker thread reads this field only when its reply
     * comes back, so the reply goes to whichever Handler is current at that moment.
     */
    private Handler mHandler;
    private EditText mEt_specific;
    /**
     * mMDate and mToday are year-month-day strings. They are split on "-" and each part is parsed
     * as an int, so each must have three numeric parts or parsing throws.
     */
    private String mToday,mCanChange,mMDate;
    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduling_detail_next);
        Intent intent = getIntent();
        // Extras are read before initUI and initData, which use them for labels and the load
        // request.
        mMDate = intent.getStringExtra("mDate");
        mToday = intent.getStringExtra("mToday");
        mUserId = intent.getStringExtra("mUserId");
        mUsername_cos = intent.getStringExtra("mUsername_cos");
        mCanChange = intent.getStringExtra("mCanChange");
        // The detector must exist before any touch reaches onTouchEvent, which forwards every
        // event to it.
        gestureDetector = new GestureDetector(this, onGestureListener);
        initUI();
        initData();
    }
    //触摸事件，必须有
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that child views do not consume reach the detector here, so swipes only work
        // over such areas.
        return gestureDetector.onTouchEvent(event);
    }
    private GestureDetector.OnGestureListener onGestureListener=new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float x = 0;
            float y = 0;
            /*
             *  e1：表示滑动的起点
             *  e2：表示滑动的终点
             *  velocityX：表示 X 轴上的移动速度，像素/秒
             *  velocityY：表示 Y 轴上的移动速度，像素/秒
             * */
            //通过触摸屏幕时按下的点和离开屏幕时的点判断滑动的方向
            x = e2.getX() - e1.getX();
            y = e2.getY() - e1.getY();
            //水平滑动距离
            float xx=Math.abs(x);
            //垂直滑动距离
            float yy =Math.abs(y);
            // 获得屏幕宽度
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();

            //判定向左滑动还是向右滑动
            if(x>0&& xx>=width/3){
                //向右滑动
                doResult(RIGHT);
            }else if(x<0 && xx>=width/3){
                //向左滑动
                doResult(LEFT);
            }
            // Returns true whether or not a swipe was recognised.
            return true;
        }
    };
    /**
     *跳转方法
     */
    public void doResult(int action) {
        switch (action) {
            case RIGHT:
                //向右移动
                if(TextUtils.isEmpty(mId) ){//表示第一次添加时间
                    // A null id becomes "" so the save request always has a value for its id
                    // parameter.
                    mId="";
                }
                mSpecific = mEt_specific.getText().toString();
                //判断不可修改的天数
                if(mMDate.equals(mToday)){
                    ToastUtil.showToast(Activity_scheduling_detail_next.this,"不能为昨天增加行程!");
                }else {
                    // An empty note sends no request, but the code still moves on to the adjacent
                    // day.
                    if(!TextUtils.isEmpty(mSpecific)){
                        // The Handler only shows a toast when the reply body is exactly "false" or
                        // "true". Any other body is ignored.
                        mHandler=new Handler(){
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if(msg.obj.toString().equals("false")){
                                    ToastUtil.showToast(Activity_scheduling_detail_next.this,"提交失败!请重新操作");
                                }else if(msg.obj.toString().equals("true")){
                                    ToastUtil.showToast(Activity_scheduling_detail_next.this,"保存成功!");
                                }
                            }
                        };
                        // The blocking POST cannot run on the main thread. The thread is started
                        // and not waited for, so the next screen opens while the save is still in
                        // flight.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    PostforGetofday("https://portal.example/AjaxCalendar/Edit.cspx", mUserId,
                                            mMDate, "9:00-17:30", mTitle, mSpecific, mUsername_cos, mId);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    mHandler.obtainMessage(OK_DAY, "false").sendToTarget();
                                }
                            }
                        }).start();
                    }

                    // The target screen receives the same user extras plus the shifted date.
                    Intent intent2 =new Intent(Activity_scheduling_detail_next.this, Activity_scheduling_detail.class);
                    String[] array = mMDate.split("-");
                    final int year = Integer.parseInt(array[0]);
                    final int month = Integer.parseInt(array[1]);
                    final int day = Integer.parseInt(array[2]);
                    //setCalendar 内部会将月份减一
                    Calendar endTime = setCalendar(year, month, day);
                    //获取前一天
                    Calendar end = getBeforeDay(endTime);
                    Date date = end.getTime();
                    //显示前一天详情
                    SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                    //变成指定格式字符串
                    String date_=sim.format(date);
                    // The date is rebuilt by hand so the month loses its leading zero: a formatted
                    // month "09" goes out as 9. The day keeps the padded form, e.g. "05".
                    String[] mDates = date_.split("-");
                    int month_ =Integer.parseInt(mDates[1]);
                    intent2.putExtra("mDate",Integer.parseInt(mDates[0])+"-"+month_+"-"+mDates[2]);
                    intent2.putExtra("mUserId",mUserId);
                    intent2.putExtra("mToday",mToday);
                    intent2.putExtra("mCanChange",mCanChange);
                    intent2.putExtra("mUsername_cos",mUsername_cos);
                    startActivity(intent2);
                    // finish removes this screen, so the new detail screen replaces it instead of
                    // stacking on top of it.
                    finish();
                }
                break;
            // Same save step as RIGHT, but without the check against today.
            case LEFT:
                //向左移动
                if(TextUtils.isEmpty(mId) ){//表示第一次添加时间
                    mId="";
                }
                mSpecific = mEt_specific.getText().toString();
                if(!TextUtils.isEmpty(mSpecific)){
                    mHandler=new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if(msg.obj.toString().equals("false")){
                                ToastUtil.showToast(Activity_scheduling_detail_next.this,"提交失败!请重新操作");
                            }else if(msg.obj.toString().equals("true")){
                                ToastUtil.showToast(Activity_scheduling_detail_next.this,"保存成功!");
                            }
                        }
                    };
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                PostforGetofday("https://portal.example/AjaxCalendar/Edit.cspx", mUserId,
                                        mMDate, "9:00-17:30", mTitle, mSpecific, mUsername_cos, mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK_DAY, "false").sendToTarget();
                            }
                        }
                    }).start();
                }
                Intent intent1 =new Intent(Activity_scheduling_detail_next.this, Activity_scheduling_detail.class);
                String[] array = mMDate.split("-");
                final int year = Integer.parseInt(array[0]);
                final int month = Integer.parseInt(array[1]);
                final int day = Integer.parseInt(array[2]);
                //setCalendar 内部会将月份减一
                Calendar endTime = setCalendar(year, month, day);
                //获取后一天
                Calendar end = getAfterDay(endTime);
                Date date = end.getTime();
                //显示后一天详情
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                //变成指定格式字符串
                String date_=sim.format(date);
                String[] mDates = date_.split("-");
                int month_ =Integer.parseInt(mDates[1]);
                // As in the RIGHT case, the month goes out without padding and the day with the
                // zero-padded format.
                intent1.putExtra("mDate",Integer.parseInt(mDates[0])+"-"+month_+"-"+mDates[2]);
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
     * 年月日转换成日历格式，传入的月份会再减一
     */
    public static Calendar setCalendar(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, day);
        return cal;
    }
    /**
     * 前一天
     */
    private static Calendar getBeforeDay(Calendar calend) {
        int day = calend.get(Calendar.DATE);
        calend.add(Calendar.DATE, -1);
        return calend;
    }
    /**
     * 隔天
     */
    private static Calendar getAfterDay(Calendar calend) {
        int day = calend.get(Calendar.DATE);
        calend.add(Calendar.DATE, 1);
        return calend;
    }
    /**
     * Must run after initUI, because it writes to the views that initUI looks up.
     */
    private void initData() {
        mTv_titlename.setText("");
        mTv_detail.setText("尊敬的  "+mUsername_cos+"  您好!");
        mP_name.setVisibility(View.VISIBLE);
        mP_name.setText("保存");
        mTv_back.setOnClickListener(this);
        mTvbacktext.setOnClickListener(this);
        mP_name.setOnClickListener(this);
        // Both labels show the date string followed by its weekday name, computed by getWeek.
        String selWeek = getWeek(mMDate);
        mTv_sel_day.setText(mMDate+"  "+selWeek);
        String toDay = getWeek(mToday);
        mTv_today.setText(mToday+"  "+toDay);
        // Handles the load reply. A body that is not "false" is parsed as GetSchedulingofDayJson.
        // If success is set, the note and id of the first row are taken.
        mHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what==OK_DAY_HAVE ){
                    if(!msg.obj.equals(false)&&!msg.obj.toString().equals("false")){
                        Gson gson=new Gson();
                        GetSchedulingofDayJson getSchedulingofDayJson = gson.fromJson(msg.obj.toString(),GetSchedulingofDayJson.class);
                        if(!getSchedulingofDayJson.getSuccess()){
                            return;
                        }
                        ArrayList<GetSchedulingofDay> getSchedulingofDays=getSchedulingofDayJson.getRows();
                        // Storing the loaded id here means later saves send it back with the
                        // request, instead of the "" used when nothing was loaded.
                        mNote = getSchedulingofDays.get(0).getNote();
                        mId=getSchedulingofDays.get(0).getId();
                        mEt_specific.setText(mNote);
                    }

                }
            }
        };
        // Loads the existing entry off the main thread. An IOException is only printed, so the
        // edit box just stays empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PostforGetofday_have("https://portal.example/AjaxCalendar/Get.cspx", mUserId, mMDate);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /*
     *传入时间 输出周
     * */
    private String getWeek(String mDate) {
        String[] mDates = mDate.split("-");
        return getFirstDayWeek(Integer.parseInt(mDates[0]), Integer.parseInt(mDates[1])-1, Integer.parseInt(mDates[2]));

    }
    private void initUI() {
        mTv_back=(TextView)findViewById(R.id.tv_back);
        mTvbacktext=(TextView)findViewById(R.id.tv_back_text);
        mTv_titlename=(TextView)findViewById(R.id.tv_titlename);
        mP_name=(TextView)findViewById(R.id.p_name);
        mEt_specific=(EditText) findViewById(R.id.et_specific);
        mTv_detail=(TextView)findViewById(R.id.tv_detail);
        mTv_today=(TextView)findViewById(R.id.tv_today);
        mTv_sel_day=(TextView)findViewById(R.id.tv_sel_day);
    }
    /**判断日期是星期几
     * */
    private String getFirstDayWeek(int year, int month, int day) {
        String week="";
        Calendar cal = Calendar.getInstance();
        /*日历初始时间为系统当前时间，
         * 然后设置为传入的年月日。
         */
        cal.set(year, month, day);
        int weekday = cal.get(Calendar.DAY_OF_WEEK);
        switch (weekday) {
            case Calendar.SUNDAY:
                week = "周天";
                break;
            case Calendar.MONDAY:
                week = "周一";
                break;
            case Calendar.TUESDAY:
                week = "周二";
                break;
            case Calendar.WEDNESDAY:
                week = "周三";
                break;
            case Calendar.THURSDAY:
                week = "周四";
                break;
            case Calendar.FRIDAY:
                week = "周五";
                break;
            case Calendar.SATURDAY:
                week = "周六";
                break;
        }
        return week;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(Activity_scheduling_detail_next.this);
            alertDialog.setTitle("温馨提示").setCancelable(false).setMessage("是否放弃本次操作")
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    Intent intent = new Intent(Activity_scheduling_detail_next.this, Activity_scheduling.class);
                    intent.putExtra("mUserId", mUserId);
                    intent.putExtra("mCanChange", mCanChange);
                    intent.putExtra("mUsername_cos", mUsername_cos);
                    startActivity(intent);
                    finish();
                }
            }).show();
            // Other keys go to super. Back returns false after the dialog is shown.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_back:
            case R.id.tv_back_text:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Activity_scheduling_detail_next.this);
                alertDialog.setTitle("温馨提示").setCancelable(false).setMessage("是否放弃本次操作")
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent intent = new Intent(Activity_scheduling_detail_next.this, Activity_scheduling.class);
                        intent.putExtra("mUserId", mUserId);
                        intent.putExtra("mCanChange", mCanChange);
                        intent.putExtra("mUsername_cos", mUsername_cos);
                        startActivity(intent);
                        finish();
                    }
                }).show();
                break;
            case R.id.p_name:
                // The note is read on the main thread before the worker starts. The worker then
                // reads the mSpecific field when it runs.
                mSpecific = mEt_specific.getText().toString();
                if(TextUtils.isEmpty(mId) ){//表示第一次添加时间
                    mId="";
                }
                // With an empty note no request is sent, but the screen still returns to the list.
                if(!TextUtils.isEmpty(mSpecific)){
                    mHandler=new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if(msg.obj.toString().equals("false")){
                                ToastUtil.showToast(Activity_scheduling_detail_next.this,"提交失败!请重新操作");
                            }else if(msg.obj.toString().equals("true")){
                                ToastUtil.showToast(Activity_scheduling_detail_next.this,"保存成功!");
                            }
                        }
                    };
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                PostforGetofday("https://portal.example/AjaxCalendar/Edit.cspx", mUserId,
                                        mMDate, "9:00-17:30", mTitle, mSpecific, mUsername_cos, mId);
                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK_DAY, "false").sendToTarget();
                            }
                        }
                    }).start();
                }

                // Navigation happens right away, without waiting for the save reply started above.
                Intent intent =new Intent(this, Activity_scheduling.class);
                intent.putExtra("mUserId",mUserId);
                intent.putExtra("mCanChange",mCanChange);
                intent.putExtra("mUsername_cos",mUsername_cos);
                startActivity(intent);
                finish();
                break;
        }
    }
    /**
     * Blocking POST; callers must run it off the main thread. A 2xx reply body is sent to the
     * current mHandler as OK_DAY. Any other status sends "false", so the failure toast appears.
     * IOException goes back to the caller.
     */
    private void PostforGetofday(String url,String mUserId,String mDate,String mTime,String mTitle,String mSpecific,String mUsername_cos,String mId) throws IOException {
        // Every field is sent as form parameters. The time range is the fixed "9:00-17:30" passed
        // in by each caller.
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("day")
                .params("userId",mUserId)
                .params("date",mDate)
                .params("time",mTime)
                .params("title",mTitle)
                .params("note",mSpecific)
                .params("fullname",mUsername_cos)
                .params("id",mId)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if(execute.isSuccessful()){
            ResponseBody responseBody = execute.body();
            String s=responseBody.string();
            Message message=mHandler.obtainMessage(OK_DAY,s);
            message.sendToTarget();
        }else{
            execute.close();
            mHandler.obtainMessage(OK_DAY, "false").sendToTarget();
        }
    }
    //获取当天已有的行程
    private void PostforGetofday_have(String url,String mUserId,String mDate) throws IOException {
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("day")
                .params("userId",mUserId)
                .params("date",mDate)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if(execute.isSuccessful()){
            ResponseBody responseBody = execute.body();
            String s=responseBody.string();
            Message message=mHandler.obtainMessage(OK_DAY_HAVE,s);
            message.sendToTarget();
        }else{
            // On a non-2xx status the response is closed and no message is sent, so the edit box
            // keeps its empty text.
            execute.close();
        }
    }
}
