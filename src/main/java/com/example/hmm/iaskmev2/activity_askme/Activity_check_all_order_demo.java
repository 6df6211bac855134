/*
 * Order-search form with free-text filters, three date ranges and five server lookups. A lookup
 * click reads its field on the main thread, runs a blocking POST on a new thread and posts the
 * reply body to mHandler, which parses it with Gson, rebuilds the shared mPopupMenu on that field
 * and shows it. Menu picks and clear buttons write the *_text fields. On confirm, getData
 * refreshes the date, free-text and pick-list values from the views, and everything is packed into
 * a SearchResultbean for the results screen. ButterKnife.bind must run before initUI, since every
 * view field is null until then.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.poductbean.SearchResultbean;
import com.example.hmm.iaskmev2.poductbean.ZhongXin;
import com.example.hmm.iaskmev2.poductbean.ZhongXinJson;
import com.example.hmm.iaskmev2.poductbean.orderTypebean;
import com.example.hmm.iaskmev2.poductbean.sysCategoryDept;
import com.example.hmm.iaskmev2.poductbean.sysCategoryDeptJson;
import com.example.hmm.iaskmev2.poductbean.sysDept;
import com.example.hmm.iaskmev2.poductbean.sysDeptJson;
import com.example.hmm.iaskmev2.poductbean.sysMainItemDept;
import com.example.hmm.iaskmev2.poductbean.sysMainItemDeptJson;
import com.example.hmm.iaskmev2.poductbean.sysProduct;
import com.example.hmm.iaskmev2.poductbean.sysProductJson;
import com.example.hmm.iaskmev2.poductbean.testTypebean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Response;

/**
 * View fields keep default access so the binder in this package can assign them directly.
 * Everything else is private state of the form.
 */
public class Activity_check_all_order_demo extends AppCompatActivity {


    /**
     * Assigned by the binder during onCreate and reset to null by its unbind. Each declared type
     * must match the layout element with the same id, or binding fails.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;
    EditText mEtYewu;
    ImageView mEtYewuClear;
    EditText mEtYisheng;
    ImageView mEtYishengClear;
    EditText mEtHaunzhe;
    ImageView mEtHaunzheClear;
    EditText mEtDingdan;
    ImageView mEtDingdanClear;
    TextView mTvMore;
    TextView mTvBackPic;
    Button mBtPadding;
    LinearLayout mLlShowMore;
    TextView mTvShegnheBegin;
    LinearLayout mLlShegnheBegin;
    TextView mTvShegnheEnd;
    LinearLayout mLlShegnheEnd;
    TextView mTvBaogaoBegin;
    LinearLayout mLlBaogaoBegin;
    TextView mTvBaogaoEnd;
    LinearLayout mBtBaogaoEnd;
    EditText mEtChanpingxian;
    ImageView mEtChanpingxianClear;
    LinearLayout mImChanpingxian;
    EditText mEtJainceleibie;
    ImageView mEtJainceleibieClear;
    LinearLayout mImJainceleibie;
    EditText mEtJiancexiangmu;
    ImageView mEtJiancexiangmuClear;
    LinearLayout mImJiancexiangmu;
    EditText mEtZhognxinmingcheng;
    ImageView mEtZhognxinmingchengClear;
    LinearLayout mImZhognxinmingcheng;
    EditText mEtJaincedi;
    ImageView mEtJaincediClear;
    LinearLayout mImJaincedi;
    TextView mEtJianceleixing;
    LinearLayout mImJianceleixing;
    TextView mEtDingdanleixing;
    LinearLayout mImDingdanleixing;
    LinearLayout mLlShowAll;
    Button mBtNext;
    ImageView mEtJianceleixingClear;
    ImageView mEtDingdanleixingClear;
    ImageView mTvBegintimeClear;
    ImageView mTvShegnheBeginClear;
    ImageView mTvBaogaoBeginClear;

    /**************************************************************************************/
    private boolean IsShow = false;                      //判断下拉状态
    /**
     * Today's date as read by date(), with the month zero-based as DatePickerDialog expects. It is
     * used only as the picker's starting selection, never as a search value.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Scratch copy of the order-type label, used only while getData maps it to a code.
     */
    private String mString;
    /**
     * Replaced by every initMenu* call and shown right after it, so only the latest menu is
     * referenced. All access happens on the main thread, in onClick and mHandler, so no two
     * builders run at once.
     */
    private PopupMenu mPopupMenu;                       //PopupMenu

    private String mTestTypeCode = "";                //检测类型
    private String mOrderTyCode = "";                  //订单类型

    /**
     * Message what-codes. Each request method tags its reply with one, and the switch in
     * handleMessage picks the matching wrapper class and menu builder.
     */
    private static final int OK_SYSPRODUCT = 1;            //产品线查询
    private static final int OK_ORDERSEARCH = 2;          //查询参数
    private static final int OK_SYSCATEGORYDEPT = 3;       //检测类别
    private static final int OK_SYSMAINITEMDEPT = 4;      //检测项目
    private static final int OK_SYSDEPT = 5;              //检测地
    private static final int OK_ZHONGXIN = 7;            //中心名称


    /**
     * Values handed to SearchResultbean, where an empty string stands for a field left unset.
     * getData refreshes the dates, free text and the two pick-list codes from the views. The five
     * lookup values are written only by menu picks and emptied only by their clear buttons, so
     * typing in a lookup field without picking leaves the stored value unchanged.
     */
    private String mBegintime_text = "";                    //开始时间
    private String mEndtime_text = "";                      //结束时间
    private String mEtYewu_text = "";                       //业务员
    private String mEtYisheng_text = "";                    //医生
    private String mHaunzhe_text = "";                      //患者
    private String mDingdan_text = "";                      //订单号
    private String mShegnheBegin_text = "";                 //审核开始时间
    private String mShegnheEnd_text = "";                    //审核结束时间
    private String mBaogaoBegin_text = "";                   //报告开始时间
    private String mBaogaoEnd_text = "";                     //报告结束时间
    private String mChanpingxian_text = "";                  //产品线
    private String mJainceleibie_text = "";                  //检测类别
    private String mJiancexiangmu_text = "";                  //检测项目
    private String mZhognxinmingcheng_text = "";               //中心名称
    private String mJianceleixing_text = "";                 //检测类型
    private String mDingdanleixing_text = "";                //订单类型
    private String mEtJaincedi_text = "";                   //检测地

    /**
     * Fixed label-and-code pairs created in initUI. They feed the two local pick-list menus, which
     * need no server call.
     */
    private ArrayList<orderTypebean> mOrderTy;               //订单类型
    private ArrayList<testTypebean> mTestType;              //检测类型

    /**************************************************************************************/
    Handler mHandler = new Handler() {

        // Runs on the main thread. The Handler is built without a Looper argument while the
        // activity is constructed on the main thread, so it takes that thread's Looper, which lets
        // worker threads hand replies over for menu work.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Gson gson = new Gson();
            // Drops a reply body that is empty text or exactly false before any parsing is
            // attempted.
            if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
                return;
            }
            // obj carries the raw body string from a request method, and what chooses the wrapper
            // class to parse it into.
            switch (msg.what) {
                case OK_SYSPRODUCT://产品线查询

                    // A malformed reply or a null row list throws inside this try and is printed,
                    // so the user simply sees no popup.
                    try {
                        sysProductJson json = gson.fromJson(msg.obj.toString(), sysProductJson.class);

                        // A failure flag or an empty row list returns from handleMessage entirely,
                        // not just from this case. No menu is built, and mPopupMenu keeps whatever
                        // menu it held before.
                        if (!json.getSuccess() || json.getRows().size() == 0)//错误信息，或者数据为空则不做操作
                            return;
                        initMenuforSysProduct(json.getRows());
                        // show() must come after the init call, because that call replaced
                        // mPopupMenu with a menu anchored to this field.
                        mPopupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case OK_ZHONGXIN://中心名称查询

                    try {
                        // Centre-name replies have their own wrapper. The menu built from them
                        // lists each row's code, not its name.
                        ZhongXinJson json = gson.fromJson(msg.obj.toString(), ZhongXinJson.class);
                        if (!json.getSuccess() || json.getRows().size() == 0)//错误信息，或者数据为空则不做操作
                            return;
                        initMenuforSysZhongXin(json.getRows());
                        mPopupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case OK_SYSCATEGORYDEPT://检测类别查询

                    try {
                        // Category replies become a menu anchored to the category field. A pick
                        // stores the row's code in mJainceleibie_text.
                        sysCategoryDeptJson json = gson.fromJson(msg.obj.toString(), sysCategoryDeptJson.class);
                        if (!json.getSuccess() || json.getRows().size() == 0)//错误信息，或者数据为空则不做操作
                            return;
                        initMenuforSysCategoryDept(json.getRows());
                        mPopupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case OK_SYSMAINITEMDEPT://检测项目查询

                    try {
                        // Item replies are handled like categories, with the menu anchored to the
                        // item field.
                        sysMainItemDeptJson json = gson.fromJson(msg.obj.toString(), sysMainItemDeptJson.class);
                        if (!json.getSuccess() || json.getRows().size() == 0)//错误信息，或者数据为空则不做操作
                            return;
                        initMenuforSysMainItemDept(json.getRows());
                        mPopupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case OK_SYSDEPT://检测地查询

                    try {
                        // Testing-site replies, like centre-name ones, produce a menu labelled by
                        // code.
                        sysDeptJson json = gson.fromJson(msg.obj.toString(), sysDeptJson.class);
                        if (!json.getSuccess() || json.getRows().size() == 0)//错误信息，或者数据为空则不做操作
                            return;

                        initMenuforSysDept(json.getRows());
                        mPopupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_check_all_order_demo_askme);
        // Keeps the soft keyboard hidden when the screen opens, even though the form starts with
        // editable fields.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);        //进入页面时隐藏软键盘
        // Must run before initUI. It fills every view field and attaches the click listeners that
        // route to onClick.
        ButterKnife.bind(this);

        initUI();
    }

    /**************************************************************************************/
    private void initUI() {//初始化UI

        // The header view p_name is relabelled and shown here to serve as the confirm action.
        // onClick treats it like bt_next.
        mPName.setText("确定");
        mPName.setVisibility(View.VISIBLE);
        // Attaches the clear-icon watchers to the five lookup fields. The four calls after it do
        // the same for the free-text fields.
        selfmotionSearch();
        EditListenerWhitClear(mEtYewu, mEtYewuClear);
        EditListenerWhitClear(mEtYisheng, mEtYishengClear);
        EditListenerWhitClear(mEtHaunzhe, mEtHaunzheClear);
        EditListenerWhitClear(mEtDingdan, mEtDingdanClear);
//订单类型
        mOrderTy = new ArrayList<>();
        // Label-and-code pairs for the order-type menu. getData repeats this mapping by comparing
        // label text, so a label changed here must be changed there as well.
        mOrderTy.add(new orderTypebean("中心订单", "30-Cxx-01"));
        mOrderTy.add(new orderTypebean("零售代理订单", "30-Cxx-02"));
        mOrderTy.add(new orderTypebean("科研订单", "30-Cxx-03"));
        mOrderTy.add(new orderTypebean("零售直营订单", "30-Cxx-04"));
//检测类型
        mTestType = new ArrayList<>();
        // Test-type labels with their single-letter codes. getData maps these same labels back to
        // L and K.
        mTestType.add(new testTypebean("临床检测", "L"));
        mTestType.add(new testTypebean("科研检测", "K"));
    }

    /**************************************************************************************/
    private void selfmotionSearch() {//输入监听，显示清除键
        // Each watcher only ever shows its clear icon, once the field holds two characters (one
        // for the centre name) and has focus. It never hides the icon, so deleting back to empty
        // leaves it visible until the clear case in onClick runs. Example: typing a then b shows
        // the icon on the second change.
        mEtChanpingxian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtChanpingxian.getText().toString().length() >= 2) {           //长度不小于2时
                    if (mEtChanpingxian.hasFocus()) {                               //当edittext获得焦点时
                        mEtChanpingxianClear.setVisibility(View.VISIBLE);           //显示清除键
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEtJainceleibie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtJainceleibie.getText().toString().length() >= 2) {           //长度不小于2时
                    if (mEtJainceleibie.hasFocus()) {                               //当edittext获得焦点时
                        mEtJainceleibieClear.setVisibility(View.VISIBLE);           //显示清除键
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEtJiancexiangmu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtJiancexiangmu.getText().toString().length() >= 2) {           //长度不小于2时
                    if (mEtJiancexiangmu.hasFocus()) {                               //当edittext获得焦点时
                        mEtJiancexiangmuClear.setVisibility(View.VISIBLE);           //显示清除键
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEtZhognxinmingcheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The threshold here is one character, unlike the two used by the other lookup
                // fields.
                if (mEtZhognxinmingcheng.getText().toString().length() >= 1) {           //有输入内容时
                    if (mEtZhognxinmingcheng.hasFocus()) {                               //当edittext获得焦点时
                        mEtZhognxinmingchengClear.setVisibility(View.VISIBLE);           //显示清除键
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEtJaincedi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtJaincedi.getText().toString().length() >= 2) {           //长度不小于2时
                    if (mEtJaincedi.hasFocus()) {                               //当edittext获得焦点时
                        mEtJaincediClear.setVisibility(View.VISIBLE);           //显示清除键
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**************************************************************************************/
    private void date() {//获取当前时间

        // Calendar's month is zero-based, the same convention DatePickerDialog takes, so the value
        // goes to the dialog unchanged.
        Calendar ca = Calendar.getInstance();
        year = ca.get(Calendar.YEAR);
        month = ca.get(Calendar.MONTH);
        day = ca.get(Calendar.DAY_OF_MONTH);
    }

    /**************************************************************************************/
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {//当edittext变化时进行的操作
        // The same show-only rule as the lookup watchers: the icon appears at two characters while
        // the field has focus and is hidden only by that field's clear case in onClick.
        etPName.addTextChangedListener(new TextWatcher() {  //输入监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etPName.getText().toString().length() >= 2) {           //长度不小于2时
                    if (etPName.hasFocus()) {                               //当edittext获得焦点时
                        tvPNameClear.setVisibility(View.VISIBLE);           //显示清除键
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**************************************************************************************/
    private void datePickerDialog(final TextView bttime) {//选择日期时弹出对话框

        // Refreshes year, month and day first, so the dialog opens on today each time.
        date();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Adds 1 because the picker's month is zero-based, and pads no digits: month index
                // 2 and day 5 give Y-3-5. getTextIsEmptyb and getTextIsEmptye later pass this text
                // unchanged into the search.
                String time = String.format("%d-%d-%d", year, month + 1, day);
                bttime.setText(time);
            }
        }, year, month, day);
        dialog.show();
    }

    /**************************************************************************************/
    private void requestforSysProduct(String url, String isOld, String functionName, String getType, String key) throws IOException {//产品线查询

        // 同步请求
        Response response = OkHttpUtils.post(url)
                .params("isOld", isOld)
                .params("functionName", functionName)
                .params("GetType", getType)
                .params("key", key)
                .tag(this)
                .cacheKey("SysProduct")          //设置当前请求的缓存的key,,，切记不能使用url作为Key，
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        // execute() above blocks until the reply arrives, so this method must run off the main
        // thread, as onClick's worker threads ensure. All five lookups post to the same URL, so
        // each uses its own cache key; a URL-based key would let them share cached replies.
        if (response.isSuccessful()) {
            // string() reads the whole body into memory and closes it. The text then travels as
            // the message's obj.
            String responseData = response.body().string();
            // obtainMessage ties the message to mHandler, so sendToTarget queues it for
            // handleMessage on the main thread.
            Message message = mHandler.obtainMessage(OK_SYSPRODUCT, responseData);
            message.sendToTarget();
        } else {
            // A reply outside the 2xx range is closed without notifying the handler, so no popup
            // appears.
            response.close();
        }

    }

    private void requestforsysCategoryDept(String url, String isOld, String functionName, String getType, String key) throws IOException {//检测类别查询

        // 同步请求
        Response response = OkHttpUtils.post(url)
                .params("isOld", isOld)
                .params("functionName", functionName)
                .params("GetType", getType)
                .params("key", key)
                .tag(this)
                .cacheKey("sysCategoryDept")          //设置当前请求的缓存的key,,，切记不能使用url作为Key，
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        // Same flow as the product-line request, but tagged OK_SYSCATEGORYDEPT so the handler
        // parses the reply as a category list.
        if (response.isSuccessful()) {
            String responseData = response.body().string();
            Message message = mHandler.obtainMessage(OK_SYSCATEGORYDEPT, responseData);
            message.sendToTarget();
        } else {
            response.close();
        }
    }

    private void requestforsysMainItemDept(String url, String isOld, String functionName, String getType, String key) throws IOException {//检测项目查询

        // 同步请求
        Response response = OkHttpUtils.post(url)
                .params("isOld", isOld)
                .params("functionName", functionName)
                .params("GetType", getType)
                .params("key", key)
                .tag(this)
                .cacheKey("sysMainItemDept")          //设置当前请求的缓存的key,,，切记不能使用url作为Key，
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        // Same flow again, tagged OK_SYSMAINITEMDEPT and cached under its own key.
        if (response.isSuccessful()) {
            String responseData = response.body().string();
            Message message = mHandler.obtainMessage(OK_SYSMAINITEMDEPT, responseData);
            message.sendToTarget();
        } else {
            response.close();
        }
    }

    private void requestforsysDept(String url, String isOld, String functionName, String getType, String key) throws IOException {//检测地查询

        // 同步请求
        Response response = OkHttpUtils.post(url)
                .params("isOld", isOld)
                .params("functionName", functionName)
                .params("GetType", getType)
                .params("key", key)
                .tag(this)
                .cacheKey("sysDept")          //设置当前请求的缓存的key,,，切记不能使用url作为Key，
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        // Same flow again, tagged OK_SYSDEPT for the testing-site list.
        if (response.isSuccessful()) {
            String responseData = response.body().string();
            Message message = mHandler.obtainMessage(OK_SYSDEPT, responseData);
            message.sendToTarget();
        } else {
            response.close();
        }
    }

    private void requestforZhongxin(String url, String isOld, String functionName, String key) throws IOException {//中心名称查询

        // 同步请求
        Response response = OkHttpUtils.post(url)
                .params("isOld", isOld)
                .params("functionName", functionName)
                .params("key", key)
                .tag(this)
                .cacheKey("Zhongxin")          //设置当前请求的缓存的key,,，切记不能使用url作为Key，
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        // Unlike the other four requests, this one sends no GetType parameter. Its reply is tagged
        // OK_ZHONGXIN.
        if (response.isSuccessful()) {
            String responseData = response.body().string();
            Message message = mHandler.obtainMessage(OK_ZHONGXIN, responseData);
            message.sendToTarget();
        } else {
            response.close();
        }
    }

    /**************************************************************************************/
    public void onClick(View view) {
        // The single dispatcher for every listener the binder attaches; the view id picks the
        // action. Each lookup tap starts its own thread, and the reply comes back through
        // mHandler.
        switch (view.getId()) {
            case R.id.tv_back://返回
            case R.id.tv_back_text:
                finish();
                break;

            case R.id.ll_showMore://下拉查询
                // IsShow records whether mLlShowAll was last shown. It starts false, so the first
                // tap shows the block and swaps the arrow background, and the next tap reverses
                // both.
                if (IsShow) {
                    IsShow = false;
                    mLlShowAll.setVisibility(View.GONE);
                    mTvBackPic.setBackgroundResource(R.mipmap.back_bg_b_r);
                } else {
                    IsShow = true;
                    mLlShowAll.setVisibility(View.VISIBLE);
                    mTvBackPic.setBackgroundResource(R.mipmap.back_bg_b_d);
                }
                break;
            case R.id.p_name://确定，跳转到查询结果
            case R.id.bt_next:
                // getData must run first. It copies the current view text into the *_text fields
                // that the bean is built from.
                getData();
                // Arguments must follow SearchResultbean's constructor order, where the testing
                // site comes before test type and order type, unlike the order of the field
                // declarations.
                SearchResultbean searchResultbean = new SearchResultbean(mBegintime_text, mEndtime_text, mEtYewu_text, mEtYisheng_text, mHaunzhe_text, mDingdan_text, mShegnheBegin_text, mShegnheEnd_text, mBaogaoBegin_text, mBaogaoEnd_text, mChanpingxian_text, mJainceleibie_text, mJiancexiangmu_text, mZhognxinmingcheng_text, mEtJaincedi_text, mJianceleixing_text, mDingdanleixing_text);
                Intent intent = new Intent(this, Activity_check_all_order_search.class);
                // putExtra accepts this object only as a Serializable or Parcelable, which
                // SearchResultbean therefore is.
                intent.putExtra("searchResultbean", searchResultbean);
                startActivity(intent);
                break;

            case R.id.tv_shegnhe_begin://选择审核开始时间
            case R.id.ll_shegnhe_begin:

                // The clear icon is revealed before the user picks a date, because dialog.show()
                // returns at once without waiting for a choice.
                datePickerDialog(mTvShegnheBegin);
                mTvShegnheBeginClear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_baogao_begin://选择报告开始时间
            case R.id.ll_baogao_begin:

                datePickerDialog(mTvBaogaoBegin);
                mTvBaogaoBeginClear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_baogao_end://选择报告结束时间
            case R.id.bt_baogao_end:

                datePickerDialog(mTvBaogaoEnd);
                // The report range has a single clear icon on the begin side. Its case resets both
                // ends, so picking the end date reveals that same icon.
                mTvBaogaoBeginClear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_shegnhe_end:
            case R.id.ll_shegnhe_end:

                datePickerDialog(mTvShegnheEnd);
                // The review range works the same way: one clear icon, shown when either end is
                // picked.
                mTvShegnheBeginClear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_begintime://选择开始时间
            case R.id.bt_begintime://选择开始时间

                datePickerDialog(mTvBegintime);
                mTvBegintimeClear.setVisibility(View.VISIBLE);

                break;

            case R.id.tv_endtime://选择结束时间
            case R.id.bt_endtime:
                datePickerDialog(mTvEndtime);
                // The main date range also shares one clear icon, shown for either end.
                mTvBegintimeClear.setVisibility(View.VISIBLE);
                break;

            case R.id.et_jianceleixing://检测类型
                // Rebuilds the menu before every show, because mPopupMenu may currently hold a
                // menu anchored to another field.
                initMenuforjianceleixing(mTestType);
                mPopupMenu.show();
                break;
            case R.id.im_jianceleixing://检测类型

                initMenuforjianceleixing(mTestType);
                mPopupMenu.show();
                break;

            case R.id.et_dingdanleixing://订单类型
                initMenuforDingdanleixing(mOrderTy);
                mPopupMenu.show();
                break;
            case R.id.im_dingdanleixing://订单类型
                initMenuforDingdanleixing(mOrderTy);
                mPopupMenu.show();
                break;

            case R.id.im_chanpingxian://产品线查询
                // Read on the main thread before the worker starts, since views should only be
                // touched there. The local is effectively final, so the Runnable can capture it.
                String Chanpingxian = mEtChanpingxian.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Sends autoGet and sys_product with the typed text as key. An
                            // IOException is only printed, so a network failure shows no popup.
                            requestforSysProduct("https://query.service.example/AjaxgetSelect/Get.cspx", "0",
                                    "autoGet", "sys_product", Chanpingxian);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;

            case R.id.im_jainceleibie://检测类别查询
                String Jainceleibie = mEtJainceleibie.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Same as the product-line lookup, with sys_category_dept as GetType.
                            requestforsysCategoryDept("https://query.service.example/AjaxgetSelect/Get.cspx", "0",
                                    "autoGet", "sys_category_dept", Jainceleibie);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;

            case R.id.im_jiancexiangmu://检测项目
                String Jiancexiangmu = mEtJiancexiangmu.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Same again, with sys_mainItem_dept as GetType.
                            requestforsysMainItemDept("https://query.service.example/AjaxgetSelect/Get.cspx", "0",
                                    "autoGet", "sys_mainItem_dept", Jiancexiangmu);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;

            case R.id.im_jaincedi://检测地
                String Jaincedi = mEtJaincedi.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Same again, with sys_dept as GetType for the testing site.
                            requestforsysDept("https://query.service.example/AjaxgetSelect/Get.cspx", "0",
                                    "autoGet", "sys_dept", Jaincedi);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;

            case R.id.im_zhognxinmingcheng://中心名称查询

                String Zhognxinmingcheng = mEtZhognxinmingcheng.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Passes userBelong as functionName and no GetType, matching
                            // requestforZhongxin's shorter parameter list.
                            requestforZhongxin("https://query.service.example/AjaxgetSelect/Get.cspx", "0",
                                    "userBelong", Zhognxinmingcheng);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;

            // Each free-text clear resets the field, its stored value and its icon. setText("")
            // also fires the watcher, which does nothing at length zero.
            case R.id.et_yewu_clear:
                mEtYewu.setText("");
                mEtYewu_text = "";
                mEtYewuClear.setVisibility(View.GONE);
                break;

            case R.id.et_yisheng_clear://清空
                mEtYisheng.setText("");
                mEtYisheng_text = "";
                mEtYishengClear.setVisibility(View.GONE);
                break;

            case R.id.et_haunzhe_clear:
                mEtHaunzhe.setText("");
                mHaunzhe_text = "";
                mEtHaunzheClear.setVisibility(View.GONE);
                break;

            case R.id.et_dingdan_clear:
                mEtDingdan.setText("");
                mDingdan_text = "";
                mEtDingdanClear.setVisibility(View.GONE);
                break;

            // For the lookup fields this clear is the only way to drop a chosen code, since their
            // *_text values are otherwise written only by menu picks.
            case R.id.et_chanpingxian_clear:
                mEtChanpingxian.setText("");
                mChanpingxian_text = "";
                mEtChanpingxianClear.setVisibility(View.GONE);
                break;

            case R.id.et_jainceleibie_clear:
                mEtJainceleibie.setText("");
                mJainceleibie_text = "";
                mEtJainceleibieClear.setVisibility(View.GONE);
                break;

            case R.id.et_jiancexiangmu_clear:
                mEtJiancexiangmu.setText("");
                mJiancexiangmu_text = "";
                mEtJiancexiangmuClear.setVisibility(View.GONE);
                break;

            case R.id.et_zhognxinmingcheng_clear:
                mEtZhognxinmingcheng.setText("");
                mZhognxinmingcheng_text = "";
                mEtZhognxinmingchengClear.setVisibility(View.GONE);
                break;

            case R.id.et_jaincedi_clear:
                mEtJaincedi.setText("");
                mEtJaincedi_text = "";
                mEtJaincediClear.setVisibility(View.GONE);
                break;

            // Restores the placeholder, which getData reads as no test type selected.
            case R.id.et_jianceleixing_clear:
                mEtJianceleixingClear.setVisibility(View.GONE);
                mEtJianceleixing.setText("点击选择");
                mJianceleixing_text = "";
                break;

            case R.id.et_dingdanleixing_clear:
                mEtDingdanleixingClear.setVisibility(View.GONE);
                mEtDingdanleixing.setText("点击选择");
                mDingdanleixing_text = "";
                break;

            // Resets both ends of the range and both stored values, since the range has one clear
            // icon.
            case R.id.tv_begintime_clear:
                mTvBegintime.setText("开始时间");
                mTvEndtime.setText("结束时间");
                mBegintime_text = "";
                mEndtime_text = "";
                mTvBegintimeClear.setVisibility(View.GONE);
                break;

            case R.id.tv_shegnhe_begin_clear:
                mTvShegnheBegin.setText("开始时间");
                mTvShegnheEnd.setText("结束时间");
                mShegnheBegin_text = "";
                mShegnheEnd_text = "";
                mTvShegnheBeginClear.setVisibility(View.GONE);
                break;

            case R.id.tv_baogao_begin_clear:
                mTvBaogaoBegin.setText("开始时间");
                mTvBaogaoEnd.setText("结束时间");
                mBaogaoBegin_text = "";
                mBaogaoEnd_text = "";
                mTvBaogaoBeginClear.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Copies view text into the search values just before the bean is built. Date labels still
     * showing their placeholder become empty, free text is copied as typed, and the two pick-list
     * labels are mapped back to codes.
     */
    private void getData() {
        mBegintime_text = getTextIsEmptyb(mTvBegintime);                    //开始时间
        mEndtime_text = getTextIsEmptye(mTvEndtime);                      //结束时间
        mEtYewu_text = getTextIsEmpty(mEtYewu);                       //业务员
        mEtYisheng_text = getTextIsEmpty(mEtYisheng);                    //医生
        mHaunzhe_text = getTextIsEmpty(mEtHaunzhe);                      //患者
        mDingdan_text = getTextIsEmpty(mEtDingdan);                      //订单号
        mShegnheBegin_text = getTextIsEmptyb(mTvShegnheBegin);                 //审核开始时间
        mShegnheEnd_text = getTextIsEmptye(mTvShegnheEnd);                    //审核结束时间
        mBaogaoBegin_text = getTextIsEmptyb(mTvBaogaoBegin);                   //报告开始时间
        mBaogaoEnd_text = getTextIsEmptye(mTvBaogaoEnd);                     //报告结束时间
        // The comparisons below replace this value whenever the label is the placeholder or one of
        // the four order types.
        mDingdanleixing_text = mEtDingdanleixing.getText().toString().equals("点击选择") ? "" : mEtJianceleixing.getText().toString();                //订单类型
        mString = mEtDingdanleixing.getText().toString();
        if (mString.equals("点击选择"))
            mDingdanleixing_text = "";

        // Example: the label 零售代理订单 gives 30-Cxx-02. A label not matched here keeps the value
        // assigned above.
        if (mString.equals("中心订单"))
            mDingdanleixing_text = "30-Cxx-01";

        if (mString.equals("零售代理订单"))
            mDingdanleixing_text = "30-Cxx-02";

        if (mString.equals("科研订单"))
            mDingdanleixing_text = "30-Cxx-03";

        if (mString.equals("零售直营订单"))
            mDingdanleixing_text = "30-Cxx-04";


        // If the label matches none of these three, mJianceleixing_text keeps whatever value it
        // held before.
        if (mEtJianceleixing.getText().toString().equals("点击选择"))                 //检测类型
            mJianceleixing_text = "";
        if (mEtJianceleixing.getText().toString().equals("临床检测"))
            mJianceleixing_text = "L";
        if (mEtJianceleixing.getText().toString().equals("科研检测"))
            mJianceleixing_text = "K";

    }

    /**
     * The placeholder 开始时间, the same text the clear cases write, maps to empty; a picked date
     * passes through unchanged.
     */
    private String getTextIsEmptyb(TextView textview) {                           //获取TextView内容,开始时间
        return textview.getText().toString().equals("开始时间") ? "" : textview.getText().toString();
    }

    /**
     * The same rule for the end placeholder 结束时间.
     */
    private String getTextIsEmptye(TextView textview) {                           //获取TextView内容，结束时间
        return textview.getText().toString().equals("结束时间") ? "" : textview.getText().toString();
    }

    /**
     * Returns the typed text; an empty field yields an empty string.
     */
    private String getTextIsEmpty(EditText editText) {                                //获取EditText内容
        return TextUtils.isEmpty(editText.getText().toString()) ? "" : editText.getText().toString();
    }

    /**
     * Items get ids 1 to n in list order, plus a close item with id n+1 when the list is not
     * empty. The listener subtracts 1 to get a row index, and the close item lands on index n and
     * is skipped. Example: two rows give ids 1, 2 and 3; choosing 2 reads rows.get(1), and
     * choosing 3 changes nothing.
     */
    private void initMenuforjianceleixing(final ArrayList<testTypebean> rows) {

        mPopupMenu = new PopupMenu(this, mEtJianceleixing);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, rows.get(i).getName());
        }
        if (rows.size() > 0) {
            menu.add(Menu.NONE, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                int temp = i - 1;
                // temp equal to the size means the close item; any other value is a row index.
                if (temp != rows.size()) {
                    mEtJianceleixingClear.setVisibility(View.VISIBLE);
                    mEtJianceleixing.setText(rows.get(temp).getName());
                    mTestTypeCode = rows.get(temp).getCode();
                }
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
    }

    /**
     * The same id scheme for order type. The chosen label is what getData later turns back into a
     * code.
     */
    private void initMenuforDingdanleixing(final ArrayList<orderTypebean> rows) {

        mPopupMenu = new PopupMenu(this, mEtDingdanleixing);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, rows.get(i).getName());
        }
        if (rows.size() > 0) {
            menu.add(Menu.NONE, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                int temp = i - 1;
                if (temp != rows.size()) {
                    mEtDingdanleixingClear.setVisibility(View.VISIBLE);
                    mEtDingdanleixing.setText(rows.get(temp).getName());
                    mOrderTyCode = rows.get(temp).getCode();
                }
                return false;
            }
        });
    }

    /**
     * Product-line menu: shows names but stores the row's code straight into mChanpingxian_text,
     * which getData does not overwrite.
     */
    private void initMenuforSysProduct(final ArrayList<sysProduct> rows) {

        mPopupMenu = new PopupMenu(this, mEtChanpingxian);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, rows.get(i).getName());
        }
        if (rows.size() > 0) {
            menu.add(Menu.NONE, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                int temp = i - 1;
                if (temp != rows.size()) {
                    mEtChanpingxianClear.setVisibility(View.VISIBLE);
                    mEtChanpingxian.setText(rows.get(temp).getName());
                    mChanpingxian_text = rows.get(temp).getCode();
                }
                return false;
            }
        });
    }

    /**
     * A pick here does not set the clear icon itself. The field's watcher shows it only if the
     * field has focus and the inserted name is two or more characters long.
     */
    private void initMenuforSysCategoryDept(final ArrayList<sysCategoryDept> rows) {

        mPopupMenu = new PopupMenu(this, mEtJainceleibie);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, rows.get(i).getName());
        }
        if (rows.size() > 0) {
            menu.add(Menu.NONE, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                int temp = i - 1;
                if (temp != rows.size()) {
                    mEtJainceleibie.setText(rows.get(temp).getName());
                    mJainceleibie_text = rows.get(temp).getCode();
                }
                return false;
            }
        });
    }

    /**
     * Same as the category menu, for the item field and mJiancexiangmu_text.
     */
    private void initMenuforSysMainItemDept(final ArrayList<sysMainItemDept> rows) {

        mPopupMenu = new PopupMenu(this, mEtJiancexiangmu);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, rows.get(i).getName());
        }
        if (rows.size() > 0) {
            menu.add(Menu.NONE, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                int temp = i - 1;
                if (temp != rows.size()) {
                    mEtJiancexiangmu.setText(rows.get(temp).getName());
                    mJiancexiangmu_text = rows.get(temp).getCode();
                }
                return false;
            }
        });
    }

    /**
     * Both the menu label and the stored value are the row's code, so after a pick the field
     * displays that code.
     */
    private void initMenuforSysZhongXin(final ArrayList<ZhongXin> rows) {

        mPopupMenu = new PopupMenu(this, mEtZhognxinmingcheng);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, rows.get(i).getCode());
        }
        if (rows.size() > 0) {
            menu.add(Menu.NONE, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                int temp = i - 1;
                if (temp != rows.size()) {
                    mEtZhognxinmingcheng.setText(rows.get(temp).getCode());
                    mZhognxinmingcheng_text = rows.get(temp).getCode();
                }
                return false;
            }
        });
    }

    /**
     * Same code-only scheme for the testing site. The listener captures this menu's own rows, so
     * it always indexes the reply the menu was built from.
     */
    private void initMenuforSysDept(final ArrayList<sysDept> rows) {

        mPopupMenu = new PopupMenu(this, mEtJaincedi);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, rows.get(i).getCode());
        }
        if (rows.size() > 0) {
            menu.add(Menu.NONE, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                int temp = i - 1;
                if (temp != rows.size()) {
                    mEtJaincedi.setText(rows.get(temp).getCode());
                    mEtJaincedi_text = rows.get(temp).getCode();
                }
                return false;
            }
        });
    }
}
