/*
 * Collects report search criteria from text fields, date pickers, choice icons and three spinners,
 * then hands them to a result screen. onCreate inflates the layout, binds the views, sets defaults
 * and calls initUI, which installs the clear-button watchers and spinner adapters. Spinner
 * listeners and choice clicks update fields as the user goes. Text fields and dates are read only
 * when a query control is tapped: getData then filters out placeholder text and packs everything
 * into a BaoGaoSearchBean sent to Activity_baogao_search_result.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.BaoGaoSearchBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Apart from the lifecycle overrides, only onClick is public, because the view binder calls it
 * from outside the class for every wired view.
 */
public class Activity_baogao_search extends AppCompatActivity {

    private static final int OK_GETBAOGAO = 1;
    private boolean mIsShow = false;
    /**
     * 报告查询需要用到的一堆参数
     * 数据模型在BaoGaoSearchBean
     */
    private String mPatientName = "";
    /**
     * Every string from here through mReportEndDate is overwritten by getData before the bean is
     * built, so these starting values never reach the result screen.
     */
    private String mOrderNo = "ALW1";
    private String mCheckId = "";
    private String mMainName = "";
    private String mUserAreaCode = "";
    private String mOffice = "";
    private String mSubmitStartDate = "";
    private String mSubmitEndDate = "";
    private String mReportStartDate = "";
    private String mReportEndDate = "";
    private String mIsHealth;
    private String mFileType;
    @Deprecated
    private String misToday = "";
    @Deprecated
    private String misThisWeek = "";
    @Deprecated
    private String misThisMonth = "";
    /**
     * Holds the isDown spinner position, 0 to 2, in the order of getIsDownList.
     */
    private int isDown = 0;
    /**
     * Starts at 1 to agree with the setSelection(1) call in initOrderTypeList; the two must change
     * together.
     */
    private int orderType = 1;
    /**
     * Starts at "m", the letter for spinner position 0, which is the spinner's initial item.
     */
    private String cycle = "m";
    private ArrayAdapter<String> mStringArrayAdapter;
    //日期选择框初始的年、月、日
    private int year, month, day;
    private BaoGaoSearchBean mBaoGaoSearchBean;

    /**
     * Left package-private so the view binder can assign them; they are null until
     * ButterKnife.bind runs and again after unbinding.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtPatientName;
    ImageView mEtPatientNameClear;
    EditText mEtOrderNo;
    ImageView mEtOrderNoClear;
    EditText mEtCheckId;
    ImageView mEtCheckIdClear;
    EditText mEtMainName;
    ImageView mEtMainNameClear;
    EditText mEtUserAreaCode;
    ImageView mEtUserAreaCodeClear;
    EditText mEtOffice;
    ImageView mEtOfficeClear;
    TextView mTvSubmitdateBegintime;
    LinearLayout mBtSubmitdateBegintime;
    TextView mTvSubmitdateEndtime;
    LinearLayout mBtSubmitdateEndtime;
    TextView mTvReportdateBegintime;
    LinearLayout mBtReportdateBegintime;
    TextView mTvReportdateEndtime;
    LinearLayout mBtReportdateEndtime;
    Spinner mIsDown;
    Spinner mOrderType;
    Spinner mSpName;
    LinearLayout mLlShowMore;
    Button mBtNext;
    ImageView mRbVisiting;
    TextView mTvVisiting;
    ImageView mRbHealth;
    TextView mTvHealth;
    ImageView mRbPDF;
    TextView mTvPDF;
    ImageView mRbWord;
    TextView mTvWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baogao_search_askme);
        // Must follow setContentView, because binding looks up views in the inflated layout and
        // fails on any missing id.
        ButterKnife.bind(this);
        //进入时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Default choices, so a query made without tapping any option still sends a health flag of
        // "0" and a file type of "pdf".
        mIsHealth = "0";
        mFileType = "pdf";
        // Runs after binding because initUI writes to the bound views and attaches listeners to
        // them.
        initUI();
    }

    /**
     * Receives every click the view binder wires up and dispatches on the view id. Several ids
     * share a case because an icon and its label act as one control.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.et_patientName_clear:
                // Clearing the text does not hide the icon by itself, because the watcher only
                // ever makes it visible; hence the explicit GONE.
                mEtPatientName.setText("");
                mEtPatientNameClear.setVisibility(View.GONE);
                break;
            case R.id.et_orderNo_clear:
                mEtOrderNo.setText("");
                mEtOrderNoClear.setVisibility(View.GONE);
                break;
            case R.id.et_checkId_clear:
                mEtCheckId.setText("");
                mEtCheckIdClear.setVisibility(View.GONE);
                break;
            case R.id.et_mainName_clear:
                mEtMainName.setText("");
                mEtMainNameClear.setVisibility(View.GONE);
                break;
            case R.id.et_userAreaCode_clear:
                mEtUserAreaCode.setText("");
                mEtUserAreaCodeClear.setVisibility(View.GONE);
                break;
            case R.id.et_office_clear:
                mEtOffice.setText("");
                mEtOfficeClear.setVisibility(View.GONE);
                break;
            //一系列点击时间查询范围的语句
            case R.id.bt_submitdate_begintime:
                // Refreshes year, month and day to today, so each dialog opens on the current date
                // rather than on the last one picked.
                date();
                datePickerDialog(mTvSubmitdateBegintime);
                break;
            case R.id.bt_submitdate_endtime:
                date();
                datePickerDialog(mTvSubmitdateEndtime);
                break;
            case R.id.bt_reportdate_begintime:
                date();
                datePickerDialog(mTvReportdateBegintime);
                break;
            case R.id.bt_reportdate_endtime:
                date();
                datePickerDialog(mTvReportdateEndtime);
                break;
            case R.id.bt_next:
            case R.id.p_name://点击了查询
                //点击的时候获取数据
                getData();
                Intent intent = new Intent(this, Activity_baogao_search_result.class);
                intent.putExtra("BaoGaoSearchBean", mBaoGaoSearchBean);
                startActivity(intent);
                break;
            case R.id.rb_visiting:
            case R.id.tv_visiting:
                // Option pairs are exclusive: marking one icon selected and the other unselected,
                // together with the field value, keeps the display and the parameter in step.
                mIsHealth = "1";
                mRbVisiting.setBackgroundResource(R.mipmap.icon_select);
                mRbHealth.setBackgroundResource(R.mipmap.icon_noselect);
                break;
            case R.id.rb_health:
            case R.id.tv_health:
                mRbHealth.setBackgroundResource(R.mipmap.icon_select);
                mRbVisiting.setBackgroundResource(R.mipmap.icon_noselect);
                mIsHealth = "0";

                break;
            case R.id.rb_PDF:
            case R.id.tv_PDF:
                mRbPDF.setBackgroundResource(R.mipmap.icon_select);
                mRbWord.setBackgroundResource(R.mipmap.icon_noselect);
                mFileType = "pdf";
                break;
            case R.id.rb_word:
            case R.id.tv_word:
                mRbWord.setBackgroundResource(R.mipmap.icon_select);
                mRbPDF.setBackgroundResource(R.mipmap.icon_noselect);
                mFileType = "";
                break;
            default:
                break;
        }
    }

    /**
     * Each getTextIsEmptyb call is resolved at compile time: EditText fields take the overload
     * that drops text containing 输入, and TextView date fields take the one that drops text
     * containing 时间. Spinner values and option flags come from fields that listeners keep current,
     * and all fifteen values go into the constructor in this order.
     */
    private void getData() {
        mPatientName = getTextIsEmptyb(mEtPatientName);
        mOrderNo = getTextIsEmptyb(mEtOrderNo);
        mCheckId = getTextIsEmptyb(mEtCheckId);
        mMainName = getTextIsEmptyb(mEtMainName);
        mUserAreaCode = getTextIsEmptyb(mEtUserAreaCode);
        mOffice = getTextIsEmptyb(mEtOffice);
        //开始没有动态data的时候图标显示为了方便选择加上去的文字如“时间”等，
        // 所以当要拿数据的时候文字也会被拿去，所以判断一下
        mSubmitStartDate = getTextIsEmptyb(mTvSubmitdateBegintime);
        mSubmitEndDate = getTextIsEmptyb(mTvSubmitdateEndtime);
        mReportStartDate = getTextIsEmptyb(mTvReportdateBegintime);
        mReportEndDate = getTextIsEmptyb(mTvReportdateEndtime);
        mBaoGaoSearchBean = new BaoGaoSearchBean(
                mPatientName, mOrderNo, mCheckId, mMainName, mUserAreaCode, mOffice, mSubmitStartDate
                , mSubmitEndDate, mReportStartDate, mReportEndDate, mIsHealth, mFileType, isDown, orderType, cycle);
    }

    /**
     * A field whose text contains 输入 anywhere yields an empty string; any other content, including
     * an empty field, comes back unchanged.
     */
    private String getTextIsEmptyb(EditText editText) {
        String content = "";
        content = editText.getText().toString().contains("输入") ? "" : editText.getText().toString();
        return content;
    }

    /**
     * A date view still showing wording that contains 时间 yields an empty string; once a date has
     * been picked, it is returned exactly as shown.
     */
    private String getTextIsEmptyb(TextView editText) {
        String content = "";
        content = editText.getText().toString().contains("时间") ? "" : editText.getText().toString();
        return content;
    }


    private void initUI() {

        mTvTitlename.setText("报告查询");
        mPName.setText("查询");
        mPName.setVisibility(View.VISIBLE);

        EditListenerWhitClear(mEtPatientName, mEtPatientNameClear);
        EditListenerWhitClear(mEtOrderNo, mEtOrderNoClear);
        EditListenerWhitClear(mEtCheckId, mEtCheckIdClear);
        EditListenerWhitClear(mEtMainName, mEtMainNameClear);
        EditListenerWhitClear(mEtUserAreaCode, mEtUserAreaCodeClear);
        EditListenerWhitClear(mEtOffice, mEtOfficeClear);

        initIsDownList();
        initOrderTypeList();
        initCycleList();

    }

    /**
     * This only ever shows the clear icon: it becomes visible once the field holds two or more
     * characters while it has focus, for example when the second letter is typed. A one-character
     * field leaves the icon as it was, and hiding is done by the clear cases in onClick.
     */
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        //输入至少两个字符且有焦点时显示清除按钮
        etPName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etPName.getText().toString().length() >= 2 && etPName.hasFocus()) {
                    tvPNameClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Opens on the year, month and day fields, so date() must have run first. The chosen date is
     * written straight into the given text view, where getData later reads it.
     */
    private void datePickerDialog(final TextView textView) {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                //处理月份显示  当month为0—11的时候，加一 变成1 - 12
                //给日期按钮赋值
                String day = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
                textView.setText(day);
            }
        }, year, month, day).show();

    }

    //USE 当前日期的 年份 月份 日期的赋值
    private void date() {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed on unchanged.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);//获取日期
    }


    private void initIsDownList() {
        ArrayAdapter sAdapter;
        //得到一个ArrayAdapter
        sAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getIsDownList());
        sAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //设置下拉列表的样式
        mIsDown.setAdapter(sAdapter);
        //监听选择事件
        mIsDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the raw position, so reordering getIsDownList changes the codes sent in
                // the search.
                isDown = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    private void initOrderTypeList() {
        ArrayAdapter sAdapter;
        //得到一个ArrayAdapter
        sAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getOrderTypeList());
        sAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //设置下拉列表的样式
        mOrderType.setAdapter(sAdapter);
        //设置默认
        mOrderType.setSelection(1);
        //监听选择事件
        mOrderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                orderType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    private void initCycleList() {
        ArrayAdapter cStringArrayAdapter;
        //得到一个ArrayAdapter
        cStringArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getCycleList());
        cStringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //设置下拉列表的样式
        mSpName.setAdapter(cStringArrayAdapter);
        //监听选择事件
        mSpName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //按选中的周期设置查询参数
                switch (position) {
                    case 0:
                        cycle = "m";
                        break;
                    case 1:
                        cycle = "w";
                        break;
                    case 2:
                        cycle = "d";
                        break;
                    case 3:
                        cycle = "a";
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * 下拉列表的固定选项
     */
    private List<String> getIsDownList() {
        // The order of items here defines the numeric values used for isDown.
        List<String> list = new ArrayList<String>();
        list.add("未  下  载");
        list.add("已  下  载");
        list.add("所        有");
        return list;
    }

    private List<String> getOrderTypeList() {
        List<String> list = new ArrayList<String>();
        list.add("所        有");
        list.add("本  中  心");
        list.add("代        理");
        return list;
    }

    private List<String> getCycleList() {
        List<String> list = new ArrayList<String>();
        list.add("最近一月");
        list.add("最近一周");
        list.add("本日报告");
        list.add("所        有");
        return list;
    }
}
