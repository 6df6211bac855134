/*
 * Shows one user's attendance records for a chosen month. On start it reads the saved login record
 * for the user name, department and role flag, sets today's month, builds a twelve-month picker,
 * loads that month's records and separately fetches the list of all users. Requests run on new
 * background threads and post the JSON bodies to mHandler, which parses them with Gson on the main
 * thread and swaps the list adapter. The arrows, the month menu, the name menu, the name tap and
 * pull-to-refresh all change mYear, mMon or mYuangongname and rerun the same request. A response
 * whose month no longer matches the shown month is discarded.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWork;
import com.example.hmm.iaskmev2.bean_askme.CheckInOfWorkJson;
import com.example.hmm.iaskmev2.bean_askme.CheckingInAllName;
import com.example.hmm.iaskmev2.bean_askme.CheckingInAllNameJson;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Response;

@SuppressWarnings("ALL")
public class Activity_checking_in_demo_forZ extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ImageView mIvLeft;
    LinearLayout mLlLeft;
    TextView mTvToday;
    TextView mDateText;
    TextView mWeekText;
    LinearLayout mDateOperatorLl;
    ImageView mIvRight;
    LinearLayout mLlRight;
    ListView mLvCheckingAll;
    /**
     * These are the what codes for mHandler messages: OK_CHECK_IN carries an attendance body and
     * OK_CHECK_NAME carries the user-list body.
     */
    private static final int OK_CHECK_IN = 1;
    private static final int OK = 2;
    private static final int OK_CHECK_NAME = 3;
    private String mUsername_cos;
    /**
     * This is the user name sent as userName on each attendance request. It comes from the login
     * file and is replaced when a name is picked from the popup.
     */
    private String mYuangongname;
    private String mDeptId;
    private MyAdapter mAdapter;
    private ArrayList<CheckInOfWork> mCheckInOfWorks;
    private ArrayList<CheckingInAllName> mCheckingInAllNames;
    private PopupMenu mPopupMenu;
    SwipeRefreshLayout mSrl;
    private GestureDetector gestureDetector;
    private String monthIndex = "1";
    private boolean mShowAllName;
    /**
     * CurrentYear and mCurrentMon start at today, but getYears moves them backwards in place, so
     * after initUI they hold the oldest month in the picker.
     */
    private String mCurrentMon;
    /**
     * Today's month as "yyyy-MM". gotright compares it with the shown text to stop the user from
     * moving past the current month.
     */
    private String mLastmon;
    private ArrayList<String> mDataList;
    private String CurrentYear;
    private String mDatas;
    private String mEtName;
    TextView mTvYuangongName;
    /**
     * mYear and mMon are the month on screen, with mMon always two digits, and every attendance
     * request sends them as "mYear-mMon".
     */
    private String mYear;
    private String mMon;
    private String mFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_checking_in_demo_forz_askme);
        // Binding has to follow setContentView so the views exist, and it has to precede initUI,
        // which writes to them.
        ButterKnife.bind(this);
        mUsername_cos = getIntent().getStringExtra("mUsername_cos");
        initUI();
    }


    /**
     * Single click target for every view bound with a listener. Each menu is built again from
     * current data right before it is shown, and both menus share mPopupMenu.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.p_name:
                initData();
                break;
            case R.id.iv_left:
            case R.id.ll_left:
                gotoleft();
                break;
            case R.id.date_text:
                initMenuforYear(mDataList);
                mPopupMenu.show();
                break;
            case R.id.iv_right:
            case R.id.ll_right:
                gotright();
                break;
            case R.id.tv_yuangong_name:
                // The name menu opens only for users with role 30 and only after the user list has
                // arrived; otherwise a tap does nothing.
                if (mShowAllName) {
                    if (mCheckingInAllNames != null) {
                        initMenuforIlln(mCheckingInAllNames);
                        mPopupMenu.show();
                    }
                }
                break;
        }
    }

    /**
     * The Handler is created with the activity on the main thread, so worker threads hand over
     * bodies here and all list and spinner updates happen on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_CHECK_IN:
                    try {
                        // The month was attached by requestToCheck. If the user steps two months
                        // quickly, the earlier response carries a month different from mYear-mMon
                        // and is dropped, so it cannot overwrite the newer list.
                        String month = msg.getData().getString("month");
                        if (month != null && !month.equals(mYear + "-" + mMon)) {
                            break;
                        }
                        // An empty body or the literal "false" is treated as no records: the list
                        // is cleared, a toast is shown and the refresh spinner is stopped.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            mLvCheckingAll.setAdapter(new MyAdapter(new ArrayList<CheckInOfWork>()));
                            ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "当前无记录");
                            mSrl.setRefreshing(false);
                            return;
                        }
                        Gson gson = new Gson();
                        CheckInOfWorkJson bean = null;
                        try {
                            // A body that isn't valid JSON for the bean takes the same empty-list
                            // path as a missing result.
                            bean = gson.fromJson(msg.obj.toString(), CheckInOfWorkJson.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mLvCheckingAll.setAdapter(new MyAdapter(new ArrayList<CheckInOfWork>()));
                            ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "当前无记录");
                            mSrl.setRefreshing(false);
                            return;
                        }
                        // If the response parses but has no success flag or zero rows, the
                        // list is emptied and a toast is shown.
                        if (bean.getSuccess()&&bean.getRows().size()!=0) {
                            // The rows are kept in mCheckInOfWorks and wrapped in a new adapter,
                            // not pushed into the old one, so each month starts with a fresh list.
                            mCheckInOfWorks = bean.getRows();
                            mAdapter = new MyAdapter(mCheckInOfWorks);
                            mLvCheckingAll.setAdapter(mAdapter);
                            mSrl.setRefreshing(false);
                        } else {
                            mLvCheckingAll.setAdapter(new MyAdapter(new ArrayList<CheckInOfWork>()));
                            ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "当前无记录");
                            mSrl.setRefreshing(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // The user list is kept only for the name popup. When it is missing, empty or
                // unparseable, mCheckingInAllNames keeps its earlier value, which stays null if no
                // list ever arrived, and onClick then never opens the menu.
                case OK_CHECK_NAME:
                    try {
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "当前无数据");
                            return;
                        }
                        Gson gson = new Gson();
                        CheckingInAllNameJson bean = null;
                        try {
                            bean = gson.fromJson(msg.obj.toString(), CheckingInAllNameJson.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            return;
                        }
                        if (bean.getSuccess()&&bean.getRows().size()!=0) {
                            mCheckingInAllNames = bean.getRows();
                        }else {
                            ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "当前无数据");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
            }
        }
    };

    /**
     * Builds the name popup. Item IDs are Menu.FIRST plus the row index, and since Menu.FIRST is
     * 1, subtracting 1 gives the index back. The extra close item sits at index rows.size(). With
     * three names, IDs 1 to 3 are names and ID 4 gives index 3, which equals the size, so nothing
     * happens.
     */
    private void initMenuforIlln(final ArrayList<CheckingInAllName> rows) {
        mPopupMenu = new PopupMenu(Activity_checking_in_demo_forZ.this, mTvYuangongName);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, Menu.FIRST + i, i, rows.get(i).getFullname());
        }
        if (rows.size() > 0) {
            menu.add(Menu.NONE, Menu.FIRST + rows.size(), rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId() - 1;
                if (itemId != rows.size()) {
                    // The full name is shown, but the username is what gets sent as userName on
                    // the reload.
                    mTvYuangongName.setText(rows.get(itemId).getFullname());
                    mYuangongname = rows.get(itemId).getUsername();
                    initData(mDeptId);

                }
                // Returning false leaves it to the platform to close the popup after any choice.
                return false;
            }
        });

    }

    /**
     * Builds the month popup with the same ID-to-index scheme and close item as the name menu,
     * listing mDataList's "yyyy-MM" strings.
     */
    private void initMenuforYear(final ArrayList<String> rows) {
        mPopupMenu = new PopupMenu(Activity_checking_in_demo_forZ.this, mDateText);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, Menu.FIRST + i, i, rows.get(i));
        }
        if (rows.size() > 0) {
            menu.add(Menu.NONE, Menu.FIRST + rows.size(), rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId() - 1;
                if (itemId != rows.size()) {
                    mDateText.setText(rows.get(itemId));
                    // Splitting the chosen entry on "-" sets mYear and the two-digit mMon, so an
                    // entry ending in "-07" sets mMon to "07" before the reload.
                    String[] split = rows.get(itemId).split("-");
                    mMon = split[1];
                    mYear = split[0];
                    initData();

                }
                return false;
            }
        });
    }

    /**
     * Runs the attendance request off the main thread, since requestToCheck blocks. The parameter
     * shadows the mDeptId field, and the only caller passes that field. On IOException it posts a
     * network-error toast and stops the spinner back on the main thread.
     */
    private void initData(final String mDeptId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToCheck("https://portal.example/AjaxAttendance/Get.cspx", mYear + "-" + mMon, mYuangongname, mDeptId);
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "网络错误");
                            mSrl.setRefreshing(false);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Same request as the overload above, reading mDeptId from the field; it is the path used by
     * the arrows, the month menu, a name tap and refresh.
     */
    private void initData() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToCheck("https://portal.example/AjaxAttendance/Get.cspx", mYear + "-" + mMon, mYuangongname, mDeptId);
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(Activity_checking_in_demo_forZ.this, "网络错误");
                            mSrl.setRefreshing(false);
                        }
                    });
                }
            }
        }).start();
    }

    private void gotright() {
        // Compares with the text shown, not with mYear and mMon, so the text must stay in
        // "yyyy-MM" form for the limit to hold.
        if (mLastmon.equals(mDateText.getText().toString())) {
            ToastUtil.showToast(this, "不能查看下个月的考勤");
            return;
        }
        // Wraps at December: "12" moves to the next year and "01"; otherwise %02d keeps two
        // digits, so "09" becomes "10" and "03" becomes "04".
        if (mMon.equals("12")) {
            mYear = "" + (Integer.parseInt(mYear) + 1);
            mMon = "01";
        } else {
            mMon = String.format("%02d", Integer.parseInt(mMon) + 1);
        }
        mDateText.setText(mYear+"-"+mMon);
        monthIndex = "1";

        initData();
    }


    private void gotoleft() {

        // Stepping back has no lower limit. "01" moves to the previous year and "12", and
        // otherwise "10" becomes "09".
        if (mMon.equals("01")) {
            mYear = "" + (Integer.parseInt(mYear) - 1);
            mMon = "12";
        } else {
            mMon = String.format("%02d", Integer.parseInt(mMon) - 1);
        }

        mDateText.setText(mYear+"-"+mMon);
        monthIndex = "0";

        initData();
    }


    /**
     * The order matters here. The login file has to fill mDeptId, mYuangongname and mShowAllName
     * before the first request, and the month fields have to be set before getYears and initData
     * use them.
     */
    private void initUI() {
        getUserLoginInfo(this);
        mTvTitlename.setText("考勤查询");
        // The title shows the name passed in the intent, while requests use the username read from
        // the login file.
        mTvYuangongName.setText(mUsername_cos);

        //获取日期
        mFormat = new SimpleDateFormat("yyyy-MM").format(new Date());
        mDateText.setText(mFormat);
        String[] split = mFormat.split("-");
        mYear = split[0];
        String yue = split[1];
        // The month is already two digits from "yyyy-MM", so parsing and reformatting with %02d
        // leaves it unchanged. It seeds both mMon and mCurrentMon.
        mCurrentMon=mMon=String.format("%02d", Integer.parseInt(yue));
        CurrentYear = mYear;//当前年月
        mLastmon = mYear + "-" + mMon;

        getYears();
        initData();
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner colours are set again on every pull; the reload then goes through
                // the same initData path.
                mSrl.setColorSchemeResources(
                        android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                initData();
            }
        });
        // The user list is fetched once per activity start on its own thread, and a failure here
        // is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToCheckAllName("https://portal.example/AjaxUser/GetList.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    // the current month followed by the eleven months before it
    private void getYears() {
        mDataList = new ArrayList<>();
        mDataList.add(CurrentYear + "-" + mCurrentMon);
        for (int i = 0; i < 11; i++) {
            // Each step moves one month back in place, so an "01" month is followed by "12" of the
            // previous year, and mDatas ends as the last entry added.
            if (mCurrentMon.equals("01")) {
                CurrentYear = "" + (Integer.parseInt(CurrentYear) - 1);
                mCurrentMon = "12";
                mDatas = CurrentYear + "-" + mCurrentMon;
                mDataList.add(mDatas);
            } else {
                mCurrentMon = String.format("%02d", Integer.parseInt(mCurrentMon) - 1);
                mDatas = CurrentYear + "-" + mCurrentMon;
                mDataList.add(mDatas);
            }
        }
    }

    /**
     * Reads the first line of UserLoginInfo.txt in the app's files directory as a GetLogInJson and
     * uses the first row. Any failure, such as a missing file or no rows, is logged, and the
     * fields keep their earlier values.
     */
    private void getUserLoginInfo(Context mContext) {
        final File dir = mContext.getFilesDir();
        final File file = new File(dir, "UserLoginInfo.txt");
        // Try-with-resources closes the reader and the stream even when parsing throws.
        try (FileInputStream inputStream = new FileInputStream(file);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            String strLine = bufferedReader.readLine();

            Gson gson = new Gson();
            GetLogInJson objects = gson.fromJson(strLine, GetLogInJson.class);
            ArrayList<LogInJson> arrayList = objects.getRows();
            LogInJson bean = arrayList.get(0);
            // For a comma-separated department list only the first ID is used, so "5,9" gives "5".
            if (!TextUtils.isEmpty(bean.getDeptId()) && bean.getDeptId().contains(",")) {
                String[] deptId = bean.getDeptId().split(",");
                mDeptId = deptId[0];
            } else {
                mDeptId = bean.getDeptId();
            }
            //发起请求的数据
            mYuangongname = arrayList.get(0).getUserName();
            String mRoleIds = bean.getRoleIds();
            // mShowAllName becomes true only when a comma-separated role list contains "30", so
            // "12,30" sets it while a single "30" sets it false.
            if (mRoleIds.contains(",")) {
                String[] roleIds = mRoleIds.split(",");
                for (String role : roleIds) {
                    if (role.equals("30")) {
                        mShowAllName = true;
                    }
                }
            } else {
                mShowAllName = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A blocking POST, so it must run off the main thread. On success the body goes to mHandler
     * with the requested month attached for the stale check. Otherwise the response is closed and
     * an IOException is thrown, which the initData callers turn into a network-error toast.
     */
    private void requestToCheck(final String path, final String month, final String userName, final String deptId) throws IOException {
        Response execute = OkHttpUtils.post(path)
                .tag(this)
                .cacheKey("CHECK_IN")
                .params("month", month)
                .params("userName", userName)
                .params("deptId", deptId)
                .params("isApp", "true")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()) {
            String body = execute.body().string();
            Message msg = mHandler.obtainMessage(OK_CHECK_IN, body);
            // getData is filled before sendToTarget, because the message may be handled as soon as
            // it is sent.
            msg.getData().putString("month", month);
            msg.sendToTarget();
        } else {
            execute.close();
            throw new IOException("Unexpected code " + execute.code());
        }


    }

    /**
     * Blocking POST for the user list. A non-success response is closed and nothing is sent to the
     * handler, so the names stay unset.
     */
    private void requestToCheckAllName(final String path) throws IOException {
        Response execute = OkHttpUtils.post(path)
                .tag(this)
                .cacheKey("CHECK_NAME")
                .params("isApp", "ture")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()) {
            String body = execute.body().string();
            mHandler.obtainMessage(OK_CHECK_NAME, body).sendToTarget();
        } else {
            execute.close();
        }

    }

    /**
     * Adapter over the list given to its constructor. The handler makes a new one for each
     * response instead of changing this list.
     */
    private class MyAdapter extends BaseAdapter {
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
            View view;
            ViewHolder holder;
            // Rows are recycled: a new row is inflated only when convertView is null, and
            // otherwise the ViewHolder kept in its tag is reused.
            if (convertView == null) {
                view = View.inflate(Activity_checking_in_demo_forZ.this, R.layout.lv_checking_in_my_list_item, null);
                holder = new ViewHolder();
                holder.tv_data = (TextView) view.findViewById(R.id.tv_data);
                holder.tv_on_duty = (TextView) view.findViewById(R.id.tv_on_duty);
                holder.tv_off_duty = (TextView) view.findViewById(R.id.tv_off_duty);
                holder.tv_other = (TextView) view.findViewById(R.id.tv_other);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            CheckInOfWork bean = checkInOfWorks.get(position);

            //早退
            if (!TextUtils.isEmpty(bean.getIsEaly())) {
                if (bean.getIsEaly().equals("1")) {
                    holder.tv_off_duty.setTextColor(getResources().getColor(R.color.yichang));
                } else {
                    holder.tv_off_duty.setTextColor(getResources().getColor(R.color.zhengchang));
                }
            } else {
                holder.tv_off_duty.setTextColor(getResources().getColor(R.color.zhengchang));
            }
            //迟到
            if (!TextUtils.isEmpty(bean.getIsLater())) {
                if (bean.getIsLater().equals("1")) {
                    holder.tv_on_duty.setTextColor(getResources().getColor(R.color.yichang));
                } else {
                    holder.tv_on_duty.setTextColor(getResources().getColor(R.color.zhengchang));
                }
            } else {
                holder.tv_on_duty.setTextColor(getResources().getColor(R.color.zhengchang));
            }

            holder.tv_on_duty.setText(bean.getMinTime());
            holder.tv_off_duty.setText(bean.getMaxTime());
            //其他
            if (!TextUtils.isEmpty(bean.getIsAbnormail())) {
                holder.tv_other.setText(bean.getIsAbnormail().equals("0")?"无":"异常");

            } else {
                holder.tv_other.setText("");
            }
            if (!TextUtils.isEmpty(bean.getIsAbnormail())) {
                if (bean.getIsAbnormail().equals("1")) {
                    holder.tv_other.setTextColor(getResources().getColor(R.color.yichang));
                } else {
                    holder.tv_other.setTextColor(getResources().getColor(R.color.zhengchang));
                }
            } else {
                holder.tv_other.setTextColor(getResources().getColor(R.color.zhengchang));
            }

            String weeknum = "";
            // Codes "0" and "1" get the labels 周六 and 周天 and force normal colours and "无",
            // overriding the flags set above. Codes "2" to "6" only set a label, and any other
            // code leaves the label empty.
            switch (bean.getWeekday()) {
                case "0":
                    weeknum = "周六";
                    holder.tv_other.setText("无");
                    holder.tv_on_duty.setTextColor(getResources().getColor(R.color.zhengchang));
                    holder.tv_off_duty.setTextColor(getResources().getColor(R.color.zhengchang));
                    break;
                case "1":
                    weeknum = "周天";
                    holder.tv_other.setText("无");
                    holder.tv_on_duty.setTextColor(getResources().getColor(R.color.zhengchang));
                    holder.tv_off_duty.setTextColor(getResources().getColor(R.color.zhengchang));
                    break;
                case "2":
                    weeknum = "周一";
                    break;
                case "3":
                    weeknum = "周二";
                    break;
                case "4":
                    weeknum = "周三";
                    break;
                case "5":
                    weeknum = "周四";
                    break;
                case "6":
                    weeknum = "周五";
                    break;
            }

            holder.tv_data.setText(bean.getPunchDate() + "   " + weeknum);

            return view;
        }

        private final ArrayList<CheckInOfWork> checkInOfWorks;

        public MyAdapter(ArrayList<CheckInOfWork> checkInOfWorks) {
            this.checkInOfWorks = checkInOfWorks;
        }
    }

    /**
     * Caches the four text views of a row, stored through setTag so recycled rows skip
     * findViewById.
     */
    private class ViewHolder {
        TextView tv_data;
        TextView tv_on_duty;
        TextView tv_off_duty;
        TextView tv_other;
    }
}
