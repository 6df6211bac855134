/*
 * Shows order statistics for a chosen period and test area, and lets the user pick a period tab, a
 * custom date range and an area. UI actions set the shared fields mDataType, mStartDate, mEndDate
 * and mUserAreaCode; getDDFX copies them and posts them from a worker thread to the count
 * endpoint. getTestArea posts a typed keyword to the area endpoint. Both workers hand the response
 * body, or "" on failure, to mHandler, which runs on the main thread and either fills the label
 * triples or builds the area popup menu. A loading dialog is opened before each request and closed
 * on every path through the handler.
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
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class Activity_dingdanfenxi extends AppCompatActivity {
    @Bind(R.id.tv_back)
    TextView mTvBack;
    @Bind(R.id.tv_back_text)
    TextView mTvBackText;
    @Bind(R.id.tv_titlename)
    TextView mTvTitlename;
    @Bind(R.id.p_name)
    TextView mPName;
    @Bind(R.id.tv_begintime)
    TextView mTvBegintime;
    @Bind(R.id.bt_begintime)
    LinearLayout mBtBegintime;
    @Bind(R.id.tv_endtime)
    TextView mTvEndtime;
    @Bind(R.id.bt_endtime)
    LinearLayout mBtEndtime;
    @Bind(R.id.tv_begintime_clear)
    ImageView mTvBegintimeClear;
    @Bind(R.id.et_dingdanleixing)
    EditText mEtDingdanleixing;
    @Bind(R.id.im_dingdanleixing)
    ImageView mImDingdanleixing;
    @Bind(R.id.ll_dingdanleixing)
    LinearLayout mLlDingdanleixing;
    @Bind(R.id.todey)
    TextView mTodey;
    @Bind(R.id.month)
    TextView mMonth;
    @Bind(R.id.year)
    TextView mYear;
    @Bind(R.id.tv_today_line)
    TextView mTvTodayLine;
    @Bind(R.id.tv_month_line)
    TextView mTvMonthLine;
    @Bind(R.id.tv_year_line)
    TextView mTvYearLine;
    @Bind(R.id.srl)
    SwipeRefreshLayout mSrl;
    @Bind(R.id.et_dingdanleixing_clear)
    ImageView mEtDingdanleixingClear;
    @Bind(R.id.tv_listAll_order)
    TextView mTvListAllOrder;
    @Bind(R.id.tv_listAll_count)
    TextView mTvListAllCount;
    @Bind(R.id.tv_listAll_price)
    TextView mTvListAllPrice;
    @Bind(R.id.tv_zhognxin_order)
    TextView mTvZhognxinOrder;
    @Bind(R.id.tv_zhognxin_count)
    TextView mTvZhognxinCount;
    @Bind(R.id.tv_zhognxin_price)
    TextView mTvZhognxinPrice;
    @Bind(R.id.tv_daili_order)
    TextView mTvDailiOrder;
    @Bind(R.id.tv_daili_count)
    TextView mTvDailiCount;
    @Bind(R.id.tv_daili_price)
    TextView mTvDailiPrice;
    @Bind(R.id.tv_keyan_order)
    TextView mTvKeyanOrder;
    @Bind(R.id.tv_keyan_count)
    TextView mTvKeyanCount;
    @Bind(R.id.tv_keyan_price)
    TextView mTvKeyanPrice;
    @Bind(R.id.tv_zhiyin_order)
    TextView mTvZhiyinOrder;
    @Bind(R.id.tv_zhiyin_count)
    TextView mTvZhiyinCount;
    @Bind(R.id.tv_zhiyin_price)
    TextView mTvZhiyinPrice;
    @Bind(R.id.tv_h_order)
    TextView mTvHOrder;
    @Bind(R.id.tv_h_count)
    TextView mTvHCount;
    @Bind(R.id.tv_h_price)
    TextView mTvHPrice;
    @Bind(R.id.tv_l_order)
    TextView mTvLOrder;
    @Bind(R.id.tv_l_count)
    TextView mTvLCount;
    @Bind(R.id.tv_l_price)
    TextView mTvLPrice;
    @Bind(R.id.tv_bendi_order)
    TextView mTvBendiOrder;
    @Bind(R.id.tv_bendi_count)
    TextView mTvBendiCount;
    @Bind(R.id.tv_bendi_price)
    TextView mTvBendiPrice;
    @Bind(R.id.tv_waidi_order)
    TextView mTvWaidiOrder;
    @Bind(R.id.tv_waidi_count)
    TextView mTvWaidiCount;
    @Bind(R.id.tv_waidi_price)
    TextView mTvWaidiPrice;
    @Bind(R.id.tv_kaipiao_order)
    TextView mTvKaipiaoOrder;
    @Bind(R.id.tv_kaipiao_count)
    TextView mTvKaipiaoCount;
    @Bind(R.id.tv_kaipiao_price)
    TextView mTvKaipiaoPrice;
    @Bind(R.id.tv_chexiao_order)
    TextView mTvChexiaoOrder;
    @Bind(R.id.tv_chexiao_count)
    TextView mTvChexiaoCount;
    @Bind(R.id.tv_chexiao_price)
    TextView mTvChexiaoPrice;
    @Bind(R.id.tv_baogao_order)
    TextView mTvBaogaoOrder;
    @Bind(R.id.tv_baogao_count)
    TextView mTvBaogaoCount;
    @Bind(R.id.tv_baogao_price)
    TextView mTvBaogaoPrice;
    @Bind(R.id.tv_yewu_count)
    TextView mTvYewuCount;
    @Bind(R.id.tv_hospital_count)
    TextView mTvHospitalCount;
    @Bind(R.id.tv_keshi_count)
    TextView mTvKeshiCount;
    @Bind(R.id.tv_yisheng_count)
    TextView mTvYishengCount;
    @Bind(R.id.ll_show_search)
    LinearLayout mLlShowSearch;
    /**
     * Today's date, filled by date() just before a picker opens so that the picker starts on the
     * current day. The month is zero-based, as Calendar returns it.
     */
    private int year, month, day;
    /**
     * Request parameters shared by the click handlers and getDDFX. mDataType is "m", "y", "d", or
     * "0" for a custom range. The dates are "" when the labels still show their placeholders.
     * mUserAreaCode starts as "", is set from the area menu and returns to "" when the area is
     * cleared.
     */
    private String mStartDate, mEndDate, mDataType, mUserAreaCode = "";
    /**
     * Rebuilt each time an area list arrives, so it always reflects the latest lookup.
     */
    private PopupMenu mPopupMenu;
    /**
     * Latest area list received. The menu listener uses the list passed to initMenuforSysZhongXin,
     * which is the same object at build time.
     */
    private ArrayList<FenXiZhongXin> mFenXiZhongXins;
    /**
     * Message codes for mHandler. OK_FENXI carries the statistics body and OK_ZHONGXIN carries the
     * area-list body; an empty string in either means the request failed.
     */
    private static final int OK_FENXI = 1;
    private static final int OK_ZHONGXIN = 2;
    private MySelfDialog mMySelfDialog;
    /**
     * True while the search panel is open. In that state the search button's next tap runs the
     * query instead of opening the panel again.
     */
    private boolean isSearch = false;

    /**
     * Order matters here. setContentView must come before ButterKnife.bind, because bind requires
     * every id to exist, and bind must come before initUI, which uses the bound fields. The
     * keyboard starts hidden even though the area field is editable.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingdanfenxi_askme);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Sets the title and the search button, and makes pull-to-refresh rerun getDDFX with the
     * current fields. getMonthData then triggers the first load, so the screen opens on the month
     * view with type "m".
     */
    private void initUI() {
        mTvTitlename.setText("订单分析");
        mPName.setText("搜索");
        mPName.setVisibility(View.VISIBLE);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDDFX();
            }
        });
        getMonthData();
        mEtDingdanleixing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears once the area text reaches two characters. Shorter text
                // does not hide it again; only the clear icon's own click does.
                if (mEtDingdanleixing.getText().toString().length() >= 2) {
                    mEtDingdanleixingClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reads the keyword on the main thread before the worker starts, then runs the blocking area
     * lookup off the main thread. The result arrives as OK_ZHONGXIN and opens the popup menu under
     * the area field.
     */
    private void getTestArea() {
        final String keyword = mEtDingdanleixing.getText().toString();
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToZhongXinDi("https://api.service.example/AjaxTestArea/Get.cspx", "1", keyword);
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException becomes an empty body, so the handler still closes the
                    // loading dialog and shows the no-data toast.
                    mHandler.obtainMessage(OK_ZHONGXIN, "").sendToTarget();
                }
            }
        }).start();

    }

    /**
     * Central query, used by the period tabs, the second search tap, pull-to-refresh and the area
     * menu. It collapses the search panel and resets isSearch first, so any query leaves the
     * button back in its first-tap state.
     */
    private void getDDFX() {
        mPName.setText("搜索");
        mLlShowSearch.setVisibility(View.GONE);
        isSearch = false;
        initDialog();
        // Runs on the main thread before the worker starts, so the range sent is the one now
        // shown in the labels.
        getData();
        // Copied into finals so the worker sends one consistent set of values even if a click
        // changes the fields while the request is in flight.
        final String startDate = mStartDate, endDate = mEndDate, dataType = mDataType, areaCode = mUserAreaCode;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestTofenxi("https://api.service.example/AjaxCount/Get.cspx", startDate, endDate, dataType, areaCode, "mainPage");
                } catch (IOException e) {
                    e.printStackTrace();
                    // Failure becomes an empty message, so the handler zeroes the labels and stops
                    // the refresh spinner instead of leaving them spinning.
                    mHandler.obtainMessage(OK_FENXI, "").sendToTarget();
                }
            }
        }).start();
    }

    /**
     * Converts the label text into request dates. A label still showing its placeholder "开始时间" or
     * "结束时间" becomes ""; otherwise its text, such as "<year>-3-5", is sent unchanged.
     */
    private void getData() {
        String bt = mTvBegintime.getText().toString();
        String ed = mTvEndtime.getText().toString();
        mStartDate = bt.equals("开始时间") ? "" : bt;
        mEndDate = ed.equals("结束时间") ? "" : ed;
    }

    @OnClick({R.id.tv_back, R.id.tv_back_text, R.id.p_name, R.id.bt_begintime, R.id.bt_endtime, R.id.month, R.id.year, R.id.todey,
            R.id.tv_begintime_clear, R.id.et_dingdanleixing, R.id.ll_dingdanleixing, R.id.im_dingdanleixing, R.id.et_dingdanleixing_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.p_name:
                // Search works in two steps. The first tap shows the panel and relabels the button
                // "开始搜索". The second tap calls getDDFX, which sends the chosen range and area and
                // hides the panel again.
                if (isSearch) {
                    getDDFX();
                } else {
                    mPName.setText("开始搜索");
                    mLlShowSearch.setVisibility(View.VISIBLE);
                    // Reached only when isSearch is false, so this always sets it to true.
                    isSearch = !isSearch;
                }
                break;
            case R.id.bt_begintime:
                // Choosing a date switches the type to the custom range "0" and draws every tab
                // unselected. Any date already chosen is kept, so the start and the end can be
                // picked one after the other before searching.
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
            case R.id.month:
                getMonthData();
                break;
            case R.id.year:
                // A tab choice clears any custom range first, so the request carries dateType "y"
                // with empty dates. It then marks the tab with its color and a 2-pixel underline
                // and queries at once.
                setAllLineColorwithtype();
                mDataType = "y";
                mYear.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvYearLine.setHeight(2);
                getDDFX();
                break;
            case R.id.todey:
                setAllLineColorwithtype();
                // Same flow as the year tab, with type "d".
                mDataType = "d";
                mTodey.setTextColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
                mTvTodayLine.setHeight(2);
                getDDFX();
                break;
            // Clearing the range does not query. If a date had been picked, mDataType is still
            // "0", so the next search sends type "0" with empty dates.
            case R.id.tv_begintime_clear:
                mTvBegintimeClear.setVisibility(View.GONE);
                mTvBegintime.setText("开始时间");
                mTvEndtime.setText("结束时间");
                mStartDate = "";
                mEndDate = "";
                break;
            // The icon and the row both start the area lookup with the text currently in the
            // field.
            case R.id.im_dingdanleixing:
            case R.id.ll_dingdanleixing:
                getTestArea();
                break;
            // Clears the field and drops mUserAreaCode, so the next query sends an empty
            // userAreaCode. No request is made here.
            case R.id.et_dingdanleixing_clear:
                mEtDingdanleixingClear.setVisibility(View.GONE);
                mEtDingdanleixing.setText("");
                mUserAreaCode="";
                break;
        }
    }

    /**
     * Month-tab selection, also run from initUI for the first load. It sets type "m", clears the
     * custom range and resets every tab, then marks the month tab and queries.
     */
    private void getMonthData() {
        mDataType = "m";
        setAllLineColorwithtype();
        mMonth.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setHeight(2);
        getDDFX();
    }

    /**
     * Resets the period selector for a tab choice. It clears the range labels and fields, hides
     * the range clear icon, and draws all three tabs unselected with text color and a 1-pixel
     * hint-colored underline. Callers then highlight one tab.
     */
    private void setAllLineColorwithtype() {
        mTvBegintimeClear.setVisibility(View.GONE);
        mTvBegintime.setText("开始时间");
        mTvEndtime.setText("结束时间");
        mStartDate = "";
        mEndDate = "";
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvMonthLine.setHeight(1);
        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTvYearLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvYearLine.setHeight(1);
        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvTodayLine.setHeight(1);
    }

    /**
     * The same tab reset, but without touching the dates. Date picking uses it so that the range
     * being built survives.
     */
    private void setAllLineColor() {
        mMonth.setTextColor(getResources().getColor(R.color.TextColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvMonthLine.setHeight(1);
        mYear.setTextColor(getResources().getColor(R.color.TextColor));
        mTvYearLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvYearLine.setHeight(1);
        mTodey.setTextColor(getResources().getColor(R.color.TextColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvTodayLine.setHeight(1);
    }

    //点击后获取时间
    private void date() {
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no adjustment
        // is made before opening the picker.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Opens a picker on the date stored by date() and writes the chosen date into the given label.
     * The query later reads that label through getData rather than a separate field.
     */
    private void datePickerDialog(final TextView bttime) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, hence month + 1. %d adds no zero padding, so
                // month index 2 and day 5 become "<year>-3-5".
                String date = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
                bttime.setText(date);
                // Any picked date shows the range clear icon, whether it is the start or the end.
                mTvBegintimeClear.setVisibility(View.VISIBLE);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * 获取订单分析
     *
     * @param url
     * @param startTime
     * @param endTime
     * @param dateType  0：指定日期 d:今天 m：本月 y:今年
     * @param pageType mainPage
     * @throws IOException
     */
    private void requestTofenxi(String url, String startTime, String endTime, String dateType, String orderType, String pageType) throws IOException {
        // Blocking POST made on the calling worker thread. The parameter named orderType is sent
        // as userAreaCode, and isOld is always "0". This request and the area lookup share the
        // cache key "fenxi".
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("fenxi")
                .params("pageType", pageType)
                .params("userAreaCode", orderType)
                .params("dateType", dateType)
                .params("startDate", startTime)
                .params("endDate", endTime)
                .params("isOld", "0")
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            // The body is read as a string on the worker thread and handed over whole, so the
            // handler never touches the response object.
            String s = response.body().string();
            mHandler.obtainMessage(OK_FENXI, s)
                    .sendToTarget();
        } else {
            // A non-success status closes the response and reports an empty body, which sends the
            // handler down the no-data path.
            response.close();
            mHandler.obtainMessage(OK_FENXI, "").sendToTarget();
        }
    }

    /**
     * Blocking POST for the area list, filtered by key. isAPP is passed through as given;
     * getTestArea sends "1". The body, or "" on a failed status, is posted as OK_ZHONGXIN.
     */
    private void requestToZhongXinDi(String url, String isApp, String Key) throws IOException {
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("fenxi")
                .params("isAPP", isApp)
                .params("key", Key)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_ZHONGXIN, s)
                    .sendToTarget();
        } else {
            response.close();
            mHandler.obtainMessage(OK_ZHONGXIN, "").sendToTarget();
        }
    }

    /**
     * Created without a Looper, so it binds to the thread that constructs the activity, which is
     * the main thread. handleMessage can therefore update views even though the messages come from
     * worker threads.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_FENXI:
                    try {
                        // msg.obj + "" turns a null into "null", so only an empty string or the
                        // text "false" takes this branch. It zeroes every triple, stops the
                        // spinner and shows the no-data toast.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            closeDialog();
                            ToastUtil.showToast(Activity_dingdanfenxi.this, "暂无数据");
                            mSrl.setRefreshing(false);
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
                            return;
                        }
                        // Gson failures, and a null result from a body such as "null", surface as
                        // exceptions caught below. That path closes the dialog and stops the
                        // spinner but leaves the labels unchanged.
                        FenXiDataJson fenXiDataJson = new Gson().fromJson(msg.obj.toString(), FenXiDataJson.class);
                        // A body that parses but reports failure, or has no rows, is handled the
                        // same way as an empty body.
                        if (!fenXiDataJson.getSuccess()
                                || fenXiDataJson.getRows().size() == 0) {
                            closeDialog();
                            ToastUtil.showToast(Activity_dingdanfenxi.this, "暂无数据");
                            mSrl.setRefreshing(false);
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
                            return;
                        }
                        // Every triple is zeroed before the rows are applied, so a category
                        // missing from this response shows 0 instead of the previous query's
                        // value.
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
                        ArrayList<FenXiData> rows = fenXiDataJson.getRows();
                        // Each row is routed by its title, and for "listType" and "testType" also
                        // by getOtherMess. Titles or sub-keys that no case lists are skipped, and
                        // a later row with the same key overwrites an earlier one.
                        for (int i = 0; i < rows.size(); i++) {
                            FenXiData fenXiData = rows.get(i);
                            String title = fenXiData.getTitle();
                            switch (title) {
                                case "listAll":
                                    // A count of "0" writes zeros to all three labels instead of
                                    // copying the row's count and price fields.
                                    if (fenXiData.getCountOrderNo().equals("0")) {
                                        mTvListAllOrder.setText("0");
                                        mTvListAllCount.setText("0");
                                        mTvListAllPrice.setText("0");
                                    } else {
                                        mTvListAllOrder.setText(fenXiData.getCountOrderNo());
                                        mTvListAllCount.setText(fenXiData.getCountMain());
                                        mTvListAllPrice.setText(fenXiData.getCountPrice());
                                    }
                                    break;
                                case "listType":
                                    switch (fenXiData.getOtherMess()) {
                                        case "零售代理订单":
                                            if (fenXiData.getCountOrderNo().equals("0")) {
                                                mTvDailiOrder.setText("0");
                                                mTvDailiCount.setText("0");
                                                mTvDailiPrice.setText("0");
                                            } else {
                                                mTvDailiOrder.setText(fenXiData.getCountOrderNo());
                                                mTvDailiCount.setText(fenXiData.getCountMain());
                                                mTvDailiPrice.setText(fenXiData.getCountPrice());
                                            }
                                            break;
                                        case "零售直营订单":
                                            if (fenXiData.getCountOrderNo().equals("0")) {
                                                mTvZhiyinOrder.setText("0");
                                                mTvZhiyinCount.setText("0");
                                                mTvZhiyinPrice.setText("0");
                                            } else {
                                                mTvZhiyinOrder.setText(fenXiData.getCountOrderNo());
                                                mTvZhiyinCount.setText(fenXiData.getCountMain());
                                                mTvZhiyinPrice.setText(fenXiData.getCountPrice());
                                            }
                                            break;
                                        case "科研订单":
                                            if (fenXiData.getCountOrderNo().equals("0")) {
                                                mTvKeyanOrder.setText("0");
                                                mTvKeyanCount.setText("0");
                                                mTvKeyanPrice.setText("0");
                                            } else {
                                                mTvKeyanOrder.setText(fenXiData.getCountOrderNo());
                                                mTvKeyanCount.setText(fenXiData.getCountMain());
                                                mTvKeyanPrice.setText(fenXiData.getCountPrice());
                                            }
                                            break;
                                        case "中心订单":
                                            if (fenXiData.getCountOrderNo().equals("0")) {
                                                mTvZhognxinOrder.setText("0");
                                                mTvZhognxinCount.setText("0");
                                                mTvZhognxinPrice.setText("0");
                                            } else {
                                                mTvZhognxinOrder.setText(fenXiData.getCountOrderNo());
                                                mTvZhognxinCount.setText(fenXiData.getCountMain());
                                                mTvZhognxinPrice.setText(fenXiData.getCountPrice());
                                            }
                                            break;
                                    }
                                    break;
                                case "testType":
                                    switch (fenXiData.getOtherMess()) {
                                        case "H":
                                            if (fenXiData.getCountOrderNo().equals("0")) {
                                                mTvHOrder.setText("0");
                                                mTvHCount.setText("0");
                                                mTvHPrice.setText("0");
                                            } else {
                                                mTvHOrder.setText(fenXiData.getCountOrderNo());
                                                mTvHCount.setText(fenXiData.getCountMain());
                                                mTvHPrice.setText(fenXiData.getCountPrice());
                                            }
                                            break;
                                        case "L":
                                            if (fenXiData.getCountOrderNo().equals("0")) {
                                                mTvLOrder.setText("0");
                                                mTvLCount.setText("0");
                                                mTvLPrice.setText("0");
                                            } else {
                                                mTvLOrder.setText(fenXiData.getCountOrderNo());
                                                mTvLCount.setText(fenXiData.getCountMain());
                                                mTvLPrice.setText(fenXiData.getCountPrice());
                                            }
                                            break;
                                    }
                                    break;
                                case "selectLocalList":
                                    if (fenXiData.getCountOrderNo().equals("0")) {
                                        mTvBendiOrder.setText("0");
                                        mTvBendiCount.setText("0");
                                        mTvBendiPrice.setText("0");
                                    } else {
                                        mTvBendiOrder.setText(fenXiData.getCountOrderNo());
                                        mTvBendiCount.setText(fenXiData.getCountMain());
                                        mTvBendiPrice.setText(fenXiData.getCountPrice());
                                    }
                                    break;
                                case "selectOutputList":
                                    if (fenXiData.getCountOrderNo().equals("0")) {
                                        mTvWaidiOrder.setText("0");
                                        mTvWaidiCount.setText("0");
                                        mTvWaidiPrice.setText("0");
                                    } else {
                                        mTvWaidiOrder.setText(fenXiData.getCountOrderNo());
                                        mTvWaidiCount.setText(fenXiData.getCountMain());
                                        mTvWaidiPrice.setText(fenXiData.getCountPrice());
                                    }
                                    break;
                                case "FD":
                                    if (fenXiData.getCountOrderNo().equals("0")) {
                                        mTvKaipiaoOrder.setText("0");
                                        mTvKaipiaoCount.setText("0");
                                        mTvKaipiaoPrice.setText("0");
                                    } else {
                                        mTvKaipiaoOrder.setText(fenXiData.getCountOrderNo());
                                        mTvKaipiaoCount.setText(fenXiData.getCountMain());
                                        mTvKaipiaoPrice.setText(fenXiData.getCountPrice());
                                    }
                                    break;
                                case "otherList":
                                    if (fenXiData.getCountOrderNo().equals("0")) {
                                        mTvChexiaoOrder.setText("0");
                                        mTvChexiaoCount.setText("0");
                                        mTvChexiaoPrice.setText("0");
                                    } else {
                                        mTvChexiaoOrder.setText(fenXiData.getCountOrderNo());
                                        mTvChexiaoCount.setText(fenXiData.getCountMain());
                                        mTvChexiaoPrice.setText(fenXiData.getCountPrice());
                                    }
                                    break;
                                case "reportCount":
                                    if (fenXiData.getCountOrderNo().equals("0")) {
                                        mTvBaogaoOrder.setText("0");
                                        mTvBaogaoCount.setText("0");
                                        mTvBaogaoPrice.setText("0");
                                    } else {
                                        mTvBaogaoOrder.setText(fenXiData.getCountOrderNo());
                                        mTvBaogaoCount.setText(fenXiData.getCountMain());
                                        mTvBaogaoPrice.setText(fenXiData.getCountPrice());
                                    }
                                    break;
                                case "personList":
                                    // These four summary labels are not in the zero lists above,
                                    // so they change only when their row is present. An empty
                                    // count is shown as "0" inside the sentence.
                                    mTvYewuCount.setText("共有" + (TextUtils.isEmpty(fenXiData.getCountOrderNo()) ? "0" : fenXiData.getCountOrderNo()) + "个业务员提出检测");
                                    break;
                                case "hospitalMes":
                                    mTvHospitalCount.setText("共有" + (TextUtils.isEmpty(fenXiData.getCountOrderNo()) ? "0" : fenXiData.getCountOrderNo()) + "家医院提出检测");
                                    break;
                                case "doctorOffice":
                                    mTvKeshiCount.setText("共有" + (TextUtils.isEmpty(fenXiData.getCountOrderNo()) ? "0" : fenXiData.getCountOrderNo()) + "个科室提出检测");
                                    break;
                                case "doctorName":
                                    mTvYishengCount.setText("共有" + (TextUtils.isEmpty(fenXiData.getCountOrderNo()) ? "0" : fenXiData.getCountOrderNo()) + "名医生提出检测");
                                    break;
                            }
                        }
                        // The dialog and the spinner are closed only after every row has been
                        // written.
                        closeDialog();
                        mSrl.setRefreshing(false);
                    } catch (Exception e) {
                        closeDialog();
                        mSrl.setRefreshing(false);
                        e.printStackTrace();
                    }
                    break;
                case OK_ZHONGXIN:
                    try {
                        // Same empty-body rule as OK_FENXI. There are no labels to reset here,
                        // only the dialog to close and the toast to show.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            closeDialog();
                            ToastUtil.showToast(Activity_dingdanfenxi.this, "暂无数据");
                            return;
                        }
                        FenXiZhongXinJson fenXiZhongXinJson = new Gson().fromJson(msg.obj.toString(), FenXiZhongXinJson.class);
                        if (!fenXiZhongXinJson.getSuccess()
                                || fenXiZhongXinJson.getRows().size() == 0) {
                            closeDialog();
                            ToastUtil.showToast(Activity_dingdanfenxi.this, "暂无数据");
                            return;
                        }
                        closeDialog();
                        // The list is kept in a field, and the menu is rebuilt from it and shown
                        // anchored to the area field.
                        mFenXiZhongXins = fenXiZhongXinJson.getRows();
                        initMenuforSysZhongXin(mFenXiZhongXins);
                        mPopupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                        ToastUtil.showToast(Activity_dingdanfenxi.this, "暂无数据");
                    }
                    break;
            }
        }
    };

    /**
     * 检测区域选择菜单，最后一项为关闭
     */
    private void initMenuforSysZhongXin(final ArrayList<FenXiZhongXin> fenXiZhongXins) {
        mPopupMenu = new PopupMenu(this, mEtDingdanleixing);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < fenXiZhongXins.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, fenXiZhongXins.get(i).getShortName());
        }
        if (fenXiZhongXins.size() > 0) {
            menu.add(Menu.NONE, fenXiZhongXins.size() + 1, fenXiZhongXins.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Maps an id back to an index. Id 4 of three areas gives i = 3, which equals the
                // size, so the close entry does nothing; ids 1 to 3 give indexes 0 to 2. A
                // selection fills the field, stores the area's code and reruns the query.
                int i = item.getItemId() - 1;
                if (i != fenXiZhongXins.size()) {
                    mEtDingdanleixing.setText(fenXiZhongXins.get(i).getShortName());
                    mUserAreaCode = fenXiZhongXins.get(i).getCode();
                    getDDFX();
                }
                return false;
            }
        });
    }

    /**
     * Thin wrapper over DialogUtils. It is called on every outcome of both handler branches to
     * match the initDialog made before each request.
     */
    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    /**
     * Opens the shared loading dialog on this activity; getTestArea and getDDFX call it before
     * starting their workers.
     */
    private void initDialog() {
        DialogUtils.initDialog(this);
    }
}
