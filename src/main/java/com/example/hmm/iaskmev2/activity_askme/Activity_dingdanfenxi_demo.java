/*
 * Shows order statistics for a chosen period and an optional area, and lets the user pick that
 * area from a list the server supplies. Period buttons or a custom date range set mDataType and
 * the date fields. getDDFX then snapshots them with mUserAreaCode, shows a blocking dialog and
 * sends the request from a new thread. Replies come back through mHandler on the main thread,
 * which parses them with Gson, zeroes the grid and fills it by row title. The area lookup takes
 * the same thread-to-handler route and ends in a popup menu whose pick reloads.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.FenXiData;
import com.example.hmm.iaskmev2.bean_askme.FenXiDataJson;
import com.example.hmm.iaskmev2.bean_askme.FenXiZhongXin;
import com.example.hmm.iaskmev2.bean_askme.FenXiZhongXinJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Response;

public class Activity_dingdanfenxi_demo extends AppCompatActivity {

    /**
     * Message codes telling mHandler which parser to run: OK_FENXI for the statistics reply,
     * OK_ZHONGXIN for the area list.
     */
    private static final int OK_FENXI = 1;
    private static final int OK_ZHONGXIN = 2;
    /**
     * View fields are package-private so the ViewBinder in this package can assign them in bind
     * and null them in unbind.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;
    ImageView mTvBegintimeClear;
    EditText mEtDingdanleixing;
    ImageView mEtSearchClear;
    LinearLayout mEtDingdanleixingClear;
    ImageView mImDingdanleixing;
    LinearLayout mLlDingdanleixing;
    LinearLayout mLlShowSearch;
    TextView mTodey;
    TextView mMonth;
    TextView mYear;
    TextView mTvZhognxinOrder;
    TextView mTvZhognxinCount;
    TextView mTvZhognxinPrice;
    TextView mTvDailiOrder;
    TextView mTvDailiCount;
    TextView mTvDailiPrice;
    TextView mTvKeyanOrder;
    TextView mTvKeyanCount;
    TextView mTvKeyanPrice;
    TextView mTvZhiyinOrder;
    TextView mTvZhiyinCount;
    TextView mTvZhiyinPrice;
    TextView mTvHOrder;
    TextView mTvHCount;
    TextView mTvHPrice;
    TextView mTvLOrder;
    TextView mTvLCount;
    TextView mTvLPrice;
    TextView mTvBendiOrder;
    TextView mTvBendiCount;
    TextView mTvBendiPrice;
    TextView mTvWaidiOrder;
    TextView mTvWaidiCount;
    TextView mTvWaidiPrice;
    TextView mTvKaipiaoOrder;
    TextView mTvKaipiaoCount;
    TextView mTvKaipiaoPrice;
    TextView mTvChexiaoOrder;
    TextView mTvChexiaoCount;
    TextView mTvChexiaoPrice;
    TextView mTvBaogaoOrder;
    TextView mTvBaogaoCount;
    TextView mTvBaogaoPrice;
    TextView mTvYewuCount;
    TextView mTvHospitalCount;
    TextView mTvKeshiCount;
    TextView mTvYishengCount;
    SwipeRefreshLayout mSrl;
    private PopupMenu mPopupMenu;
    /**
     * Empty while the end label still shows its placeholder. getData sets it, and the period
     * buttons and the range clear icon empty it.
     */
    private String mEndDate;
    /**
     * Today's date, captured by date() and used only as the date picker's starting selection.
     * month is zero-based, as Calendar returns it.
     */
    private int year;
    private int month;
    private int day;
    private String mStartDate;
    /**
     * The last area list received; used only to build the popup that offers it.
     */
    private ArrayList<FenXiZhongXin> mFenXiZhongXins;
    /**
     * Period type sent as dateType: d, m or y from the period buttons, or 0 after a date picker is
     * opened. getMonthData sets it during initUI, so it is set before the first request.
     */
    private String mDataType;
    /**
     * Empty means no area is chosen, and it is then sent as an empty userAreaCode. A popup pick
     * sets it and the area clear button empties it.
     */
    private String mUserAreaCode = "";
    /**
     * True while the search panel is open and p_name is waiting to run the query. getDDFX sets it
     * back to false.
     */
    private boolean isSearch = false;
    TextView mTvListAllOrder;
    TextView mTvListAllCount;
    TextView mTvListAllPrice;
    private MySelfDialog mMySelfDialog;

    /**
     * Created on the main thread as a field, so it handles messages on the main looper. The worker
     * threads only post to it and never touch views themselves.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_FENXI:
                    try {
                        // Failure paths post an empty string, and the server may answer with the
                        // literal false. In either case the grid is zeroed, a no-data toast shows,
                        // and the dialog and spinner stop.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false") ){
                            closeDialog();
                            ToastUtil.showToast(Activity_dingdanfenxi_demo.this, "暂无数据");
                            mSrl.setRefreshing(false);
                            setO();
                            return;
                        }
                        Gson gson = new Gson();
                        FenXiDataJson fenXiDataJson = gson.fromJson(msg.obj.toString(), FenXiDataJson.class);
                        // A parsed reply with success false or with no rows is treated the same as
                        // no data.
                        if (!fenXiDataJson.getSuccess() || fenXiDataJson.getRows().size() == 0) {
                            closeDialog();
                            ToastUtil.showToast(Activity_dingdanfenxi_demo.this, "暂无数据");
                            mSrl.setRefreshing(false);
                            setO();
                            return;
                        }
                        // Every triple is zeroed first, so a row title missing from this reply
                        // shows 0 instead of the previous query's value.
                        setO();
                        ArrayList<FenXiData> fenXiDatas = fenXiDataJson.getRows();
                        for (int i = 0; i < fenXiDatas.size(); i++) {
                            FenXiData fenXiData = fenXiDatas.get(i);
                            String title = fenXiData.getTitle();
                            // Rows are matched by title, and titles not listed here are ignored.
                            // When two rows map to the same views, the later row in the list wins.
                            switch (title) {
                                case "listAll":
                                    fillData(fenXiData,mTvListAllOrder,mTvListAllCount,mTvListAllPrice);
                                    break;
                                case "listType":
                                    // For listType rows the channel comes from otherMess. Each of
                                    // the four known channel names owns one triple, and any other
                                    // value is skipped.
                                    String otherMess = fenXiData.getOtherMess();
                                    switch (otherMess) {
                                        case "中心订单":
                                            fillData(fenXiData,mTvZhognxinOrder,mTvZhognxinCount,mTvZhognxinPrice);
                                            break;
                                        case "零售代理订单":
                                            fillData(fenXiData,mTvDailiOrder,mTvDailiCount,mTvDailiPrice);
                                            break;
                                        case "零售直营订单":
                                            fillData(fenXiData,mTvZhiyinOrder,mTvZhiyinCount,mTvZhiyinPrice);
                                            break;
                                        case "科研订单":
                                            fillData(fenXiData,mTvKeyanOrder,mTvKeyanCount,mTvKeyanPrice);
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                case "testType":
                                    String type = fenXiData.getOtherMess();
                                    // An empty test type is counted in the L triple. K and H share
                                    // the H triple, so when both arrive the later one overwrites
                                    // the earlier instead of adding to it.
                                    if (TextUtils.isEmpty(type)) {
                                        fillData(fenXiData,mTvLOrder,mTvLCount,mTvLPrice);
                                    } else {
                                        switch (type) {
                                            case "K":
                                            case "H":
                                                fillData(fenXiData,mTvHOrder,mTvHCount,mTvHPrice);
                                                break;
                                            case "L":
                                                fillData(fenXiData,mTvLOrder,mTvLCount,mTvLPrice);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    break;
                                case "selectLocalList":
                                    fillData(fenXiData,mTvBendiOrder,mTvBendiCount,mTvBendiPrice);
                                    break;
                                case "selectOutputList":
                                    fillData(fenXiData,mTvWaidiOrder,mTvWaidiCount,mTvWaidiPrice);
                                    break;
                                case "hospitalMes":
                                    // These four counters show only countOrderNo, with an empty
                                    // value shown as 0. setO does not reset them, so one absent
                                    // from a reply keeps its earlier text.
                                    mTvHospitalCount.setText(TextUtils.isEmpty(fenXiData.getCountOrderNo()) ? "0" : fenXiData.getCountOrderNo());
                                    break;
                                case "doctorOffice":
                                    mTvKeshiCount.setText(TextUtils.isEmpty(fenXiData.getCountOrderNo()) ? "0" : fenXiData.getCountOrderNo());
                                    break;
                                case "doctorName":
                                    mTvYishengCount.setText(TextUtils.isEmpty(fenXiData.getCountOrderNo()) ? "0" : fenXiData.getCountOrderNo());
                                    break;
                                case "personList":
                                    mTvYewuCount.setText(TextUtils.isEmpty(fenXiData.getCountOrderNo()) ? "0" : fenXiData.getCountOrderNo());
                                    break;
                                case "FD":
                                    fillData(fenXiData,mTvKaipiaoOrder,mTvKaipiaoCount,mTvKaipiaoPrice);
                                    break;
                                case "otherList":
                                    fillData(fenXiData,mTvChexiaoOrder,mTvChexiaoCount,mTvChexiaoPrice);
                                    break;
                                case "reportCount":
                                    fillData(fenXiData,mTvBaogaoOrder,mTvBaogaoCount,mTvBaogaoPrice);
                                    break;
                                default:
                                    break;
                            }

                        }
                        // Reached only after every row has been handled; the dialog and spinner
                        // are released last.
                        closeDialog();
                        mSrl.setRefreshing(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                        mSrl.setRefreshing(false);
                    }

                    break;
                // Area lookup reply. It leaves the refresh spinner alone, because the lookup
                // starts from the area controls, not from pull-to-refresh.
                case OK_ZHONGXIN:
                    try {
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            closeDialog();
                            ToastUtil.showToast(Activity_dingdanfenxi_demo.this, "暂无数据");
                            return;
                        }
                        Gson gson = new Gson();
                        FenXiZhongXinJson fenXiZhongXinJson = gson.fromJson(msg.obj.toString(), FenXiZhongXinJson.class);
                        if (!fenXiZhongXinJson.getSuccess() || fenXiZhongXinJson.getRows().size() == 0) {
                            closeDialog();
                            ToastUtil.showToast(Activity_dingdanfenxi_demo.this, "暂无数据");
                            return;
                        }
                        // A fresh PopupMenu is built from each reply before it is shown, so the
                        // menu always matches the latest list.
                        closeDialog();
                        mFenXiZhongXins = fenXiZhongXinJson.getRows();
                        initMenuforSysZhongXin(mFenXiZhongXins);
                        mPopupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                    }
                    break;
            }
        }

        // Writes 0 into all twelve order, count and price triples, including the listAll total.
        private void setO() {
            mTvListAllOrder.setText("0");
            mTvListAllCount.setText("0");
            mTvListAllPrice.setText("0");
            mTvZhognxinOrder.setText("0");
            mTvZhognxinCount.setText("0");
            mTvZhognxinPrice.setText("0");
            mTvDailiOrder.setText("0");
            mTvDailiCount.setText("0");
            mTvDailiPrice.setText("0");
            mTvZhiyinOrder.setText("0");
            mTvZhiyinCount.setText("0");
            mTvZhiyinPrice.setText("0");
            mTvKeyanOrder.setText("0");
            mTvKeyanCount.setText("0");
            mTvKeyanPrice.setText("0");
            mTvHOrder.setText("0");
            mTvHCount.setText("0");
            mTvHPrice.setText("0");
            mTvLOrder.setText("0");
            mTvLCount.setText("0");
            mTvLPrice.setText("0");
            mTvBendiOrder.setText("0");
            mTvBendiCount.setText("0");
            mTvBendiPrice.setText("0");
            mTvWaidiOrder.setText("0");
            mTvWaidiCount.setText("0");
            mTvWaidiPrice.setText("0");
            mTvKaipiaoOrder.setText("0");
            mTvKaipiaoCount.setText("0");
            mTvKaipiaoPrice.setText("0");
            mTvChexiaoOrder.setText("0");
            mTvChexiaoCount.setText("0");
            mTvChexiaoPrice.setText("0");
            mTvBaogaoOrder.setText("0");
            mTvBaogaoCount.setText("0");
            mTvBaogaoPrice.setText("0");

        }

        // A countOrderNo of "0" forces all three cells to 0 whatever the count and price fields
        // hold. Otherwise the three strings are shown as received: countOrderNo 5, countMain 12
        // and countPrice 300 display 5, 12 and 300.
        private void fillData(FenXiData fenXiData, TextView order, TextView count, TextView price) {
            if (fenXiData.getCountOrderNo().equals("0")){
                order.setText("0");
                count.setText("0");
                price.setText("0");
                return;
            }
            order.setText(fenXiData.getCountOrderNo());
            count.setText(fenXiData.getCountMain());
            price.setText(fenXiData.getCountPrice());
        }
    };
    /**
     * ButterKnife.bind must run before initUI, because initUI writes to the bound views and,
     * through getMonthData, starts the first load with the month period.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingdanfenxi_demo_askme);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("订单分析");
        mPName.setText("搜索");
        mPName.setVisibility(View.VISIBLE);
        // Pull-to-refresh reruns the query with the current period, range and area.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDDFX();
            }
        });
        getMonthData();
        // The clear button appears once the text reaches two characters. Nothing here hides it
        // when the text gets shorter; only the clear button's own onClick case does.
        mEtDingdanleixing.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtDingdanleixing.getText().toString().length() >= 2) {
                    mEtDingdanleixingClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reads the typed text on the main thread before starting the worker, because the worker must
     * not touch views. The text is sent as the lookup key.
     */
    private void getTestArea(){
        String key = mEtDingdanleixing.getText().toString();
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToZhongXinDi("https://app.service.example/AjaxTestArea/Get.cspx","1",key);
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException still posts an empty reply, so the handler closes the dialog
                    // opened above.
                    mHandler.obtainMessage(OK_ZHONGXIN, "").sendToTarget();
                }
            }
        }).start();
    }

    /**
     * Resets the search toggle and hides the panel, so a query from any trigger leaves the screen
     * in its non-search state.
     */
    private void getDDFX() {
        mPName.setText("搜索");
        mLlShowSearch.setVisibility(View.GONE);
        isSearch = false;
        initDialog();
        // Runs on the main thread before the worker starts, so the range sent is the one now
        // shown in the labels.
        getData();
        // Copies the fields into finals for the worker, so a click that changes them while the
        // request runs does not alter what is sent.
        final String startDate = mStartDate, endDate = mEndDate, dataType = mDataType, areaCode = mUserAreaCode;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestTofenxi("https://app.service.example/AjaxCount/Get.cspx", startDate, endDate,dataType, areaCode,"mainPage");
                } catch (IOException e) {
                    e.printStackTrace();
                    // An empty reply makes the handler zero the grid and release the dialog and
                    // spinner.
                    mHandler.obtainMessage(OK_FENXI, "").sendToTarget();
                }
            }
        }).start();
    }

    /**
     * Maps placeholder label text to an empty string, so an unset date is sent as an empty
     * parameter.
     */
    private void getData() {
        String startDateText = mTvBegintime.getText().toString();
        String endDateText = mTvEndtime.getText().toString();
        mStartDate = startDateText.equals("开始时间") ? "" : startDateText;
        mEndDate = endDateText.equals("结束时间") ? "" : endDateText;
    }

    /**
     * Single entry point for every click the ViewBinder wires up, dispatched by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.p_name:
                // Works in two taps. The first opens the search panel and relabels the button; the
                // second runs the query, and getDDFX closes the panel again.
                if (isSearch) {
                    getDDFX();
                } else {
                    mPName.setText("开始搜索");
                    mLlShowSearch.setVisibility(View.VISIBLE);
                    isSearch = !isSearch;
                }
                break;
            case R.id.bt_begintime:
                // Fills year, month and day with today so the picker opens on it. Type 0 marks a
                // custom range and the period highlight is removed, but any dates already chosen
                // are kept. Picking a date sends no query; the search button does that.
                date();
                mDataType = "0";
                setAllLineColor();
                datePickerDialog(mTvBegintime);
                break;
            case R.id.bt_endtime:
                date();
                mDataType = "0";
                setAllLineColor();
                datePickerDialog(mTvEndtime);
                break;
            // Resets both labels and both date fields but leaves mDataType unchanged, and sends no
            // request.
            case R.id.tv_begintime_clear:
                mTvBegintimeClear.setVisibility(View.GONE);
                mTvBegintime.setText("开始时间");
                mTvEndtime.setText("结束时间");
                mStartDate = "";
                mEndDate = "";
                break;
            // Clears the area filter without reloading; the next query goes out with no area code.
            case R.id.et_dingdanleixing_clear:
                mEtDingdanleixingClear.setVisibility(View.GONE);
                mEtDingdanleixing.setText("");
                mUserAreaCode = "";
                break;
            case R.id.im_dingdanleixing:
            case R.id.ll_dingdanleixing:
                getTestArea();
                break;
            case R.id.todey:
                // Clears any custom range before setting the type, so a period button never sends
                // leftover dates.
                setAllLineColorwithtype();
                mDataType = "d";
                mTodey.setTextColor(getResources().getColor(R.color.withe));
                mTodey.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                getDDFX();
                break;
            case R.id.month:
                getMonthData();
                break;
            case R.id.year:
                setAllLineColorwithtype();
                mDataType = "y";
                mYear.setTextColor(getResources().getColor(R.color.withe));
                mYear.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                getDDFX();
                break;
        }
    }

    /**
     * Selects the month period, both at startup and when the month button is tapped, then reloads.
     */
    private void getMonthData() {
        mDataType = "m";
        setAllLineColorwithtype();
        mMonth.setTextColor(getResources().getColor(R.color.withe));
        mMonth.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        getDDFX();
    }

    /**
     * Unlike setAllLineColor, this also clears the custom range labels and fields. It is used
     * whenever a period button takes over from a custom range.
     */
    private void setAllLineColorwithtype() {
        mTvBegintimeClear.setVisibility(View.GONE);
        mTvBegintime.setText("开始时间");
        mTvEndtime.setText("结束时间");
        mStartDate = "";
        mEndDate = "";
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mMonth.setBackgroundColor(getResources().getColor(R.color.withe));
        mYear.setBackgroundColor(getResources().getColor(R.color.withe));
        mTodey.setBackgroundColor(getResources().getColor(R.color.withe));
    }

    /**
     * Only unhighlights the three period buttons and keeps any chosen dates.
     */
    private void setAllLineColor() {
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mMonth.setBackgroundColor(getResources().getColor(R.color.withe));
        mYear.setBackgroundColor(getResources().getColor(R.color.withe));
        mTodey.setBackgroundColor(getResources().getColor(R.color.withe));
    }

    private void date() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }


    private void datePickerDialog(final TextView tv) {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month is zero-based, hence the +1, and no zero padding is added:
                // month index 2 and day 5 give text ending in -3-5. Any picked date makes the
                // range clear icon visible.
                String date = String.format("%d-%d-%d", year, month + 1, day);
                tv.setText(date);
                mTvBegintimeClear.setVisibility(View.VISIBLE);
            }
        }, year, month, day).show();
    }

    /**
     * Blocking call, so it must run off the main thread. A successful response posts its body
     * to the handler, any other status posts an empty one; an IOException propagates to the
     * caller's thread.
     */
    private void requestTofenxi(String url, String start, String end,String state,String mUserAreaCode,String pageType) throws IOException {
        // dateType carries mDataType, userAreaCode carries the chosen area or an empty string, and
        // isOld is always 0 from this method.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("fenxi")
                .params("pageType",pageType)
                .params("userAreaCode", mUserAreaCode)
                .params("dateType", state)
                .params("startDate", start)
                .params("endDate", end)
                .params("isOld", "0")
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            // string() reads the whole body and closes it. The failure branch closes the body
            // itself before posting the empty reply.
            String json = response.body().string();
            mHandler.obtainMessage(OK_FENXI, json).sendToTarget();
        } else {
            response.body().close();
            mHandler.obtainMessage(OK_FENXI, "").sendToTarget();
        }
    }
    /**
     * Blocking like requestTofenxi, and run only from getTestArea's worker thread. Replies go to
     * the handler as OK_ZHONGXIN, with an empty string for a non-success status.
     */
    private void requestToZhongXinDi(String url,String isapp,String key) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("fenxi")
                .params("isAPP", isapp)
                .params("key",key)
                .cacheMode(CacheMode.DEFAULT).execute();

        if (response.isSuccessful()) {
            String json = response.body().string();
            mHandler.obtainMessage(OK_ZHONGXIN, json).sendToTarget();
        } else {
            response.body().close();
            mHandler.obtainMessage(OK_ZHONGXIN, "").sendToTarget();
        }
    }
    /**
     * Builds the menu in list order, with each item's id set to its row index plus one. The close
     * item takes the next id after the last row.
     */
    private void initMenuforSysZhongXin(final ArrayList<FenXiZhongXin> rows) {
        mPopupMenu = new PopupMenu(Activity_dingdanfenxi_demo.this, mEtDingdanleixing);
        Menu mMenu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            mMenu.add(Menu.NONE, i + 1, i, rows.get(i).getShortName());
        }
        if (rows.size() > 0) {
            mMenu.add(Menu.NONE, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            // The last item only closes the menu; any other picks that area and reloads
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                int itemid = item.getItemId();
                // With three rows, ids 1 to 3 pick an area and id 4 closes. Tapping id 4 gives i =
                // 3, which equals rows.size(), so nothing is picked.
                int i = itemid - 1;
                if (i != rows.size()) {
                    mEtDingdanleixing.setText(rows.get(i).getShortName());
                    mUserAreaCode = rows.get(i).getCode();
                    getDDFX();
                }
                return false;
            }
        });
    }
    /**
     * Each exit of both handler branches calls this, closing the dialog that initDialog opened
     * before each request.
     */
    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    private void initDialog() {
        DialogUtils.initDialog(this);
    }
}
