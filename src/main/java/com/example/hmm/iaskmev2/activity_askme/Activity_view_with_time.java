/*
 * Shows a filterable list of review orders and opens a detail screen for the tapped one. onCreate
 * picks a title and request type from the intent extras, then hasWifi either shows the offline
 * image or loads the stored login, wires the filter inputs and starts two background requests: one
 * for the user's areas and one for the order list. Each request posts its JSON body to mHandler,
 * which parses it on the main thread and updates the area label or replaces the list adapter.
 * Every filter change (date picker, order number, patient name, area menu) ends in initData, which
 * reads the current filter values from the views and fields and fetches the list again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.GetReviewOrderListJson;
import com.example.hmm.iaskmev2.bean_askme.GetUserAreaListJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Response;

public class Activity_view_with_time extends AppCompatActivity {

    /**
     * These view fields have no access modifier so that the generated binder in the same package
     * can assign them; they are null until ButterKnife.bind runs in onCreate.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvText;
    TextView mTvTimeStart;
    LinearLayout mBtTimeStart;
    TextView mTvTimeEnd;
    LinearLayout mBtTimeEnd;
    EditText mEtOrderNo;
    ImageView mEtOrderNoClear;
    EditText mEtPatientName;
    ImageView mEtPatientNameClear;
    TextView mTvUserArea;
    LinearLayout mLlUserArea;
    ImageView mIvNowifi;
    ImageView mIvLoading;
    ListView mLvInfo;

    private MyAdapter mMyAdapter = null;
    /**
     * mList holds a copy of the rows shown by the adapter, while mReviewOrders keeps the parsed
     * rows; both are filled in the same order, so a list position indexes either one.
     */
    private ArrayList<GetReviewOrderListJson.ReviewOrder> mList;
    private int year;
    private int month;
    private int day;
    /**
     * Set in onCreate to the newest instance so that other code can reach it through the class.
     */
    public static Activity_view_with_time instance = null;
    private PopupMenu mPopupMenu;
    /**
     * Area code sent with every list request; it starts from the stored login, then the first
     * returned area, then the area picked in the popup menu.
     */
    private String mAreaCode = "";
    private String mDeptName = "";
    private String mFullName = "";
    private String mUserEname = "";
    private String mUserId = "";
    /**
     * The filter strings below are rebuilt by initData before each request, apart from mOrderNo,
     * which only the order-number watcher changes, and mFullName, which no shown code changes from
     * empty.
     */
    private String mStartTime="";
    private String mEndTime="";
    private String mOrderNo = "";
    private String mName = "";
    /**
     * Request type sent as typeNo; it defaults to "2" and gets 3 added for the receivable and
     * ticket functions in onCreate.
     */
    private String typeNo = "2";
    private ArrayList<GetUserAreaListJson.UserArea> mUserAreaArrayList = new ArrayList<>();
    private ArrayList<GetReviewOrderListJson.ReviewOrder> mReviewOrders;
    private static final int OK = 1;
    /**
     * Message codes for mHandler: OK_DATE carries the order-list JSON and OK_GETUSERAREA the
     * area-list JSON, each as msg.obj.
     */
    private static final int OK_DATE = 2;
    private static final int OK_GETUSERAREA = 3;
    private ArrayList<LogInJson> mLogInJsons;
    private String mFunction;

    private MySelfDialog mMySelfDialog;

    /**
     * Created while the activity is being constructed on the main thread, so messages posted by
     * the request threads are handled on the main thread, where views may be touched.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_DATE:     //获取所有的订单数据
                    try {
                        Gson gson = new Gson();
                        // Any parse failure, or a null body, lands in the catch below, which still
                        // closes the loading dialog.
                        GetReviewOrderListJson getReviewOrderListJson = gson.fromJson(msg.obj.toString(), GetReviewOrderListJson.class);
                        // A failed result or an empty row list clears the list and closes the
                        // dialog; rows being null throws here and goes to the catch instead.
                        if (!getReviewOrderListJson.isSuccess() || getReviewOrderListJson.getRows().isEmpty()) {
                            ToastUtil.showToast(Activity_view_with_time.this, "请检输入信息是否有误!");
                            mLvInfo.setAdapter(null);
                            closeDialog();
                            break;
                        }
                        // Past the check above, the result is always successful with at least one
                        // row.
                        if (getReviewOrderListJson.isSuccess()) {
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_view_with_time.this, "数据获取成功了!" + getReviewOrderListJson.toString());
                            }
                            // A fresh list and adapter are built on each response, so the newest
                            // result replaces the whole old list instead of being appended to it.
                            mList = new ArrayList<>();
                            mReviewOrders = getReviewOrderListJson.getRows();
                            mList.addAll(mReviewOrders);
                            mMyAdapter = new MyAdapter(mList);
                            mLvInfo.setAdapter(mMyAdapter);
                        }
                        closeDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                    }
                    break;
                case OK_GETUSERAREA:   //   获取权限范围
                    try {
                        Gson gson = new Gson();
                        GetUserAreaListJson getUserAreaListJson = gson.fromJson(msg.obj.toString(), GetUserAreaListJson.class);
                        // On failure, or when no areas come back, the label falls back to the
                        // department name from the stored login, and mAreaCode keeps the login
                        // value.
                        if (!getUserAreaListJson.isSuccess()) {
                            mTvUserArea.setText(mDeptName);
                            break;
                        }
                        mUserAreaArrayList = getUserAreaListJson.getRows();
                        if (mUserAreaArrayList == null || mUserAreaArrayList.size() == 0) {
                            mTvUserArea.setText(mDeptName);
                        } else {
                            // With at least one area, the first becomes the default: its short
                            // name is shown and its code replaces the login area code for later
                            // list requests.
                            mTvUserArea.setText(mUserAreaArrayList.get(0).getShortName());
                            mAreaCode = mUserAreaArrayList.get(0).getCode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it; the
        // focus calls after binding keep the order-number field from taking focus at start.
        setContentView(R.layout.activity_view);
        instance = this;
        BTApp.getInstance().setPayExitActivity(this);
        getWindow().setSoftInputMode(WindowManager
                .LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        mEtOrderNo.clearFocus();
        mTvText.requestFocus();
        Intent intentData = getIntent();
        mFunction = intentData.getStringExtra("function");
        // An absent or empty typeNo extra means "2"; a non-numeric value would make
        // Integer.valueOf below throw for the receivable and ticket cases.
        typeNo = TextUtils.isEmpty(intentData.getStringExtra("typeNo")) ? "2" : intentData.getStringExtra("typeNo");
        if (!TextUtils.isEmpty(mFunction)) {
            if (mFunction.equals("change")) {
                mTvTitlename.setText("订单修改");
            } else if (mFunction.equals("delete")) {
                mTvTitlename.setText("订单撤销");
            } else if (mFunction.equals("search")) {
                mTvTitlename.setText("订单查询");
            } else if (mFunction.equals("receivable")) {
                mTvTitlename.setText("收款确认");
                // For example, the default "2" becomes "5", and an extra of "1" becomes "4".
                typeNo = (Integer.valueOf(typeNo) + 3) + "";
            } else if (mFunction.equals("ticket")) {
                mTvTitlename.setText("开票确认");
                typeNo = (Integer.valueOf(typeNo) + 3) + "";
            }
        } else {
            mTvTitlename.setText("订单查询");
        }
        hasWifi();
    }

    private void initDialog(){
        DialogUtils.initDialog(this);
    }


    /**
     * Also called again from a tap on the offline image. When online, the login info must load
     * first because initData sends the mAreaCode it sets, and initDialog runs before initData,
     * whose response handling calls closeDialog.
     */
    private void hasWifi() {
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLvInfo.setVisibility(View.GONE);
        } else {
            mLvInfo.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            getUserLoginInfo(this);
            initDialog();
            initData();
            initUI();
        }
    }


    /**
     * Rows must be non-null; until the area list arrives they are empty, and so is the menu.
     * Menu ids run 1..n for rows[0..n-1], and the close item gets id n+1.
     * With 3 areas, ids 1–3 pick an area and id 4 gives mId 3 == size, which is skipped.
     */
    private void initMenuforUserArea(ArrayList<GetUserAreaListJson.UserArea> rows) {
        mPopupMenu = new PopupMenu(this,
                mTvUserArea);
        final ArrayList<GetUserAreaListJson.UserArea> rows1 = rows;
        Menu mMenu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            mMenu.add(0, i + 1, i, rows.get(i).getShortName());
        }
        if (rows.size() > 0) {
            mMenu.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Item ids start at 1, so subtracting 1 gives the row index, and the close item
                // maps to rows1.size().
                int mId = item.getItemId() - 1;
                // the last item only closes the menu
                if (mId != rows1.size()) {
                    mTvUserArea.setText(rows1.get(mId).getShortName());
                    mAreaCode= rows1.get(mId).getCode();
                    // Picking an area reloads the list at once with the new mAreaCode.
                    initData();
                }
                return false;
            }
        });
    }


    /**
     * Registers the text watchers and the list click handler, then starts the area request in the
     * background; the area menu stays empty until that response fills mUserAreaArrayList.
     */
    private void initUI() {
        mEtOrderNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String text = mEtOrderNo.getText().toString();
                // The search runs only while the field has focus, so text set from code, such as
                // the clear icon emptying an unfocused field, starts no request here; typing
                // "ABCDE" starts one request at "ABCD" and another at "ABCDE".
                if (text.length() >= 4 && mEtOrderNo.hasFocus()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!NetWorkUtil.isNetworkConnected(Activity_view_with_time.this)) {
                                ToastUtil.showToast(Activity_view_with_time.this, "网络断开连接!");
                            } else {
                                // mOrderNo is the only filter not re-read from its view inside
                                // initData, so it must be stored before the call.
                                mOrderNo = text;
                                initData();
                            }
                        }
                    }).start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field never reaches the length-4 branch above, so this is what
                // resets the order-number filter and reloads the unfiltered list.
                if (s.length() == 0 && mEtOrderNo.hasFocus()) {
                    mOrderNo = "";
                    initData();
                }
            }
        });

        mEtPatientName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String text = mEtPatientName.getText().toString();
                // Only lengths 2 to 4 start a request: typing five characters searches after the
                // second, third and fourth and not after the fifth.
                if ((text.length() == 2 || text.length() == 3 || text.length() == 4) && mEtPatientName.hasFocus()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!NetWorkUtil.isNetworkConnected(Activity_view_with_time.this)) {
                                ToastUtil.showToast(Activity_view_with_time.this, "网络断开连接!");
                            } else {
                                mName = text;
                                initData();
                            }
                        }
                    }).start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // initData re-reads the patient name from the field, so an empty field already
                // clears that filter without resetting mName here.
                if (s.length() == 0 && mEtPatientName.hasFocus()) {
                    initData();
                }
            }
        });

        mLvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mReviewOrders, which holds the same rows in the same order as
                // the adapter's list.
                String mOrderNo = mReviewOrders.get(position).getOrderNo();
                Intent mIntent = new Intent(Activity_view_with_time.this, Activity_view_detail.class);
                mIntent.putExtra("orderNo", mOrderNo);
                mIntent.putExtra("function", mFunction);
                mIntent.putExtra("InvoiceStatusNo", mReviewOrders.get(position).getInvoiceStatusNo());
                mIntent.putExtra("typeNo", typeNo);
                startActivity(mIntent);
            }
        });

        //清除数据
        EditListenerWhitClear(mEtOrderNo, mEtOrderNoClear);
        EditListenerWhitClear(mEtPatientName, mEtPatientNameClear);
        // The area request is blocking, so it runs on its own thread and hands its result back
        // through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestGetUserArea("https://iam.ordercenter.example/AjaxUserForOrder/GetDept.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shows the clear icon once the focused field holds two or more characters; the icon is hidden
     * again only by the clear branches in onClick.
     */
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        etPName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (etPName.getText().toString().length() >= 2 && etPName.hasFocus()) {
                    tvPNameClear.setVisibility(View.VISIBLE);
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**
     * Reads the first line of the login file as JSON and takes its first row. A missing file, bad
     * JSON or empty rows throws, is caught, and leaves the user fields at their previous values,
     * initially empty strings.
     */
    private void getUserLoginInfo(Context context) {
        File f = new File(context.getFilesDir(), "UserLoginInfo.txt");
        try {
            FileInputStream inputStream = new FileInputStream(f);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String data = reader.readLine();
            Gson gson = new Gson();
            GetLogInJson getLogInJson = gson.fromJson(data, GetLogInJson.class);
            mLogInJsons = getLogInJson.getRows();
            LogInJson logInJson = mLogInJsons.get(0);
            mUserEname = logInJson.getUserName();
            mUserId = logInJson.getUserId();
            mAreaCode = logInJson.getAreaCode();
            mDeptName = logInJson.getDeptName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The filter values are read here on the calling thread and stored in fields, and the request
     * thread sends those fields; calls close together each start their own request, and the
     * handler shows whichever response arrives last.
     */
    private void initData() {
        mStartTime = getText(mTvTimeStart);
        mEndTime = getText(mTvTimeEnd);
        mName = TextUtils.isEmpty(mEtPatientName.getText().toString()) ? "" : mEtPatientName.getText().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestGetOrderList("https://iam.ordercenter.example/AjaxOrder/GetList.cspx", mAreaCode, mStartTime, mEndTime, mOrderNo, mFullName, mName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private String getText(TextView textView) {
        // Turns empty view text into the empty string, so an unset date is sent as an empty
        // parameter.
        return TextUtils.isEmpty(textView.getText().toString()) ? "" : textView.getText().toString();
    }

    private void closeDialog() {
       DialogUtils.dismissDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first start the list is requested both
        // from hasWifi and from here, and it is refreshed on every return from the detail screen.
        initData();
    }

    private void requestGetOrderList(String url, String userAreaCode, String startDate, String endDate, String orderNo, String fullName, String name) throws IOException {
        // Always requests page 1 with page size 200, so at most that many rows can come back per
        // call.
        Response response = OkHttpUtils.post(url).tag(this).cacheKey("projectviewofDate").params("typeNo", typeNo).params("page", "1").params("pagesize", "200").params("userAreaCode", userAreaCode).params("startDate", startDate).params("endDate", endDate).params("orderNo", orderNo).params("fullname", fullName).params("name", name).cacheMode(CacheMode.DEFAULT).execute();
        // Only a successful response posts OK_DATE; otherwise nothing reaches mHandler, and the
        // dialog is not closed through the handler.
        if (response.isSuccessful()) {
            String jsonData = response.body().string();
            mHandler.obtainMessage(OK_DATE, jsonData).sendToTarget();
        }
    }


    /**
     * Called by the binder's click listeners with the clicked view; each case groups the ids that
     * share one action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                if (!NetWorkUtil.isNetworkConnected(this)) {
                    ToastUtil.showToast(this, "网络断开连接!");
                }
                // Back always finishes the screen; the offline toast only informs and does not
                // block leaving.
                finish();
                break;
            case R.id.tv_time_start:
            case R.id.bt_time_start:
                // date must run first so the picker opens on today's date.
                date();
                datePickerDialog(mTvTimeStart);
                break;
            case R.id.tv_time_end:
            case R.id.bt_time_end:
                date();
                datePickerDialog(mTvTimeEnd);
                break;
            // Clearing the order number by code runs the order-number watcher while the field may
            // lack focus, so the list reloads only if the field still has focus.
            case R.id.et_orderNo_clear:
                mEtOrderNo.setText("");
                mEtOrderNoClear.setVisibility(View.GONE);
                break;
            case R.id.et_patientName_clear:
                mEtPatientName.setText("");
                mEtPatientNameClear.setVisibility(View.GONE);
                break;
            // Tapping the offline image rechecks the network and, if connected, runs the full load
            // path again.
            case R.id.iv_nowifi:
                hasWifi();
                break;
            case R.id.tv_user_area:
            case R.id.ll_user_area:
                // The menu is rebuilt from the current area list on each tap, so areas that
                // arrived after an earlier tap show up.
                initMenuforUserArea(mUserAreaArrayList);
                mPopupMenu.show();
                break;
            default:
                break;
        }
    }

    private void date() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR); //获取当前年份
        month = c.get(Calendar.MONTH);//获取当前月份
        day = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
    }

    private void datePickerDialog(final TextView time) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at 0, hence the +1; fields are not zero-padded, so month
                // 0 and day 5 give "1" and "5".
                String date = String.format("%d-%d-%d", year, month + 1, day);
                // When offline, the picked date is discarded: the label is not set and no reload
                // runs.
                if (!NetWorkUtil.isNetworkConnected(Activity_view_with_time.this)) {
                    ToastUtil.showToast(Activity_view_with_time.this, "网络断开连接!");

                } else {
                    time.setText(date);
                    initData();
                }
            }
        };
        // Opens on the fields set by date(); the picked values arrive only through the listener.
        DatePickerDialog dialog = new DatePickerDialog(this, listener, year, month, day);//创建Dialog
        dialog.show();
    }


    private void requestGetUserArea(String url) throws IOException {
        // Sends no parameters, only the URL; a successful body goes to mHandler as OK_GETUSERAREA.
        Response response = OkHttpUtils.post(url).tag(this).cacheKey("GETUSERAREA").cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            String jsonData = response.body().string();
            mHandler.obtainMessage(OK_GETUSERAREA, jsonData).sendToTarget();
        }
    }

    private class ViewHolder {
        TextView mTvOrderNo;
        TextView mTvOrderType;
        TextView mTvPatientName;
        TextView mTvSubmitTime;
        TextView mTvStatusNo;
    }

    /**
     * Renders one row per order from the list handed in; the list is not copied, and each new
     * response creates a new adapter.
     */
    private class MyAdapter extends BaseAdapter {

        private final ArrayList<GetReviewOrderListJson.ReviewOrder> rows;

        public MyAdapter(ArrayList<GetReviewOrderListJson.ReviewOrder> list) {
            this.rows = list;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are reused: only a new view is inflated and has its holder attached, and
            // recycled views take their holder from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(Activity_view_with_time.this, R.layout.info_detal_item, null);
                holder.mTvOrderNo = (TextView) convertView.findViewById(R.id.tv_orderNo);
                holder.mTvOrderType = (TextView) convertView.findViewById(R.id.tv_orderType);
                holder.mTvPatientName = (TextView) convertView.findViewById(R.id.tv_patient_name);
                holder.mTvStatusNo = (TextView) convertView.findViewById(R.id.tv_statusNo);
                holder.mTvSubmitTime = (TextView) convertView.findViewById(R.id.tv_submitTime);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            GetReviewOrderListJson.ReviewOrder reviewOrder = rows.get(position);
            holder.mTvOrderNo.setText(reviewOrder.getOrderNo());
            String orderType = reviewOrder.getOrderType();
            // Order types other than the two listed codes get a payment suffix: invoice status "0"
            // gives the unpaid suffix, and any other value, including null, gives the paid one.
            if (!"30-Cxx-01".equals(reviewOrder.getOrderTypeCode()) && !"30-Cxx-03".equals(reviewOrder.getOrderTypeCode())){
                if ("0".equals(reviewOrder.getInvoiceStatusNo())){
                    orderType=orderType+"-未收款";
                }else{
                    orderType=orderType+"-已收款";
                }
            }
            holder.mTvOrderType.setText(orderType);
            holder.mTvPatientName.setText(reviewOrder.getName());
            holder.mTvSubmitTime.setText(reviewOrder.getSubmitTime());
            String status = reviewOrder.getStatus();
            holder.mTvStatusNo.setText(status);

            return convertView;
        }
    }
}
