/*
 * Collects the order form, covering seller, test type, patient, relatives, constipation details,
 * doctor, report delivery and invoice, and hands it on to the item screens. onCreate reads the
 * intent extras and fills defaults from the login. It then loads either a changed order or an
 * address from the history screen, and starts background requests for sample types and, for a new
 * order, the seller's stored defaults. Requests run on worker threads and feed mHandler, which
 * parses the JSON by message code and updates the form or shows a picker. Choices live partly in
 * fields and partly in TextViews; next checks them in order and packs them into a map.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.Customer;
import com.example.hmm.iaskmev2.bean_askme.CustomerJson;
import com.example.hmm.iaskmev2.bean_askme.GetAgency;
import com.example.hmm.iaskmev2.bean_askme.GetAgencyJson;
import com.example.hmm.iaskmev2.bean_askme.GetAllCosName;
import com.example.hmm.iaskmev2.bean_askme.GetAllCosNameJson;
import com.example.hmm.iaskmev2.bean_askme.GetHistoryReportMsgJson;
import com.example.hmm.iaskmev2.bean_askme.GetOrderDetailJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProject;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProjectJson;
import com.example.hmm.iaskmev2.bean_askme.zhinanName;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 订单信息填写(业务员、患者、医生、报告接收、发票)
 * <p>
 * New order: type → here → Activity_project_demo. Quick order (mCheckMostProject), guide
 * (zhinanNamelist) and change order (mChangeOrderBean) already carry their items and go on to
 * ProjectSubmitActivity directly. The form fields travel on as the Map extra "url" and are
 * posted as they are with /AjaxOrder/Insert.cspx.
 */
public class Activity_PDinfo extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    Button mBtCeshi;
    TextView mPatientOrderType;
    LinearLayout mLlPatientOrderType;
    TextView mTvPCom;
    EditText mEtPYewu;
    Button mBtYewu;
    ImageView mRbPatientTestTypeL;
    TextView mTvPatientTestTypeL;
    ImageView mRbPatientTestTypeK;
    TextView mTvPatientTestTypeK;
    EditText mEtPName;
    ImageView mTvPNameClear;
    ImageView mRbMan;
    TextView mTvMan;
    ImageView mRbWoman;
    TextView mTvWoman;
    EditText mEtPAge;
    EditText mEtPAddress;
    ImageView mEtPAddressClear;
    EditText mEtPPhone;
    ImageView mEtPPhoneClear;
    EditText mEtPIllnessDiagnose;
    ImageView mTvPIllnessDiagnoseClear;
    EditText mEtMedHistory;
    ImageView mEtMedHistoryClear;
    EditText mEtHospitalId;
    ImageView mEtHospitalIdClear;
    EditText mEtBedId;
    ImageView mEtBedIdClear;
    TextView mTvJiazu;
    LinearLayout mLlJiazu;
    EditText mEtRelativesName1;
    EditText mEtRelationToPatient1;
    EditText mEtRelativeCancerName1;
    EditText mEtRelativeCancerAge1;
    LinearLayout mLlRelative1;
    EditText mEtRelativesName2;
    EditText mEtRelationToPatient2;
    EditText mEtRelativeCancerName2;
    EditText mEtRelativeCancerAge2;
    LinearLayout mLlRelative2;
    EditText mEtDName;
    ImageView mTvDNameClear;
    TextView mTvDoctorHospital;
    LinearLayout mLlDoctorHospital;
    EditText mEtDoctorMobile;
    ImageView mEtDoctorMobileClear;
    EditText mEtDepartment;
    ImageView mEtDepartmentClear;
    TextView mDoctorOrderType;
    LinearLayout mLlDoctorOrderType;
    TextView mTvMore;
    TextView mTvBackPic;
    Button mBtCommonAddress;
    LinearLayout mLlShowMore;
    ImageView mEtIsEReportElectronic;
    TextView mIsEReportElectronic;
    ImageView mEtIsEReportPaper;
    TextView mIsEReportPaper;
    EditText mEtCEmail;
    LinearLayout mLlShowEmail;
    EditText mEtPCount;
    EditText mEtCName;
    ImageView mEtCNameClear;
    EditText mEtCPhone;
    ImageView mEtCPhoneClear;
    EditText mEtCAddress;
    ImageView mEtCAddressClear;
    EditText mEtPNone;
    ImageView mEtPNoneClear;
    LinearLayout mLlShowPaper;
    LinearLayout mLlMore;
    ImageView mImIsinvoice;
    TextView mTvIsinvoice;
    ImageView mImInvoiceType1;
    TextView mTvInvoiceType1;
    ImageView mImInvoiceType2;
    TextView mTvInvoiceType2;
    TextView mTvInvoiceContent;
    LinearLayout mLlInvoiceContent;
    EditText mEtInvoiceMessage;
    TextView mTvInvoiceHead;
    LinearLayout mLlInvoiceHead;
    EditText mEtInvoiceTitle;
    TextView mTvInvoiceWhere;
    LinearLayout mLlInvoiceWhere;
    EditText mEtInvoiceToWhere;
    TextView mTvInvoiceHow;
    LinearLayout mLlInvoiceHow;
    EditText mEtInvoiceHow;
    LinearLayout mLlShowInvoice;
    Button mBtNext;
    EditText etBingli;
    ImageView etBingliClear;
    EditText etBingliId;
    ImageView etBingliIdClear;
    RadioButton zhiLiaoHou;
    RadioButton zhiLiaoQian;
    RadioGroup zhiLiaoQianHou;
    TextView tvBianmi;
    LinearLayout llBianmi;
    EditText etBianmiTime;
    EditText etBianmiCi;
    EditText etBianmiCe;
    LinearLayout llBianmiLay;
    EditText etMedIch;
    ImageView etMedIchClear;

    /**
     * The open form. ProjectSubmitActivity finishes it on 取消, and a form started again from
     * Activity_HistoryReportMsg hands the chosen address to it.
     */
    public static Activity_PDinfo instance = null;

    /**
     * Message codes for mHandler; each requestData call passes one, so the answer is parsed by the
     * matching case.
     */
    private static final int OK_SAMPLETYPE = 0x01;
    private static final int OK_GROUPMEMBER = 0x02;
    private static final int OK_CUSTOMER = 0x03;
    private static final int OK_AGENCY = 0x04;

    /**
     * Picking OTHER in an invoice selector reveals the free-text field next to it, both in
     * chooseInvoice and in setInvoiceChoice. The arrays are the picker items, and the chosen
     * string is sent as it is.
     */
    private static final String OTHER = "其他";
    private static final String[] INVOICE_CONTENT = {"检测费", OTHER};
    private static final String[] INVOICE_HEAD = {"个人", "单位", OTHER};
    private static final String[] INVOICE_WHERE = {"寄给业务员", "随报告寄出", OTHER};
    private static final String[] INVOICE_HOW = {"纸质发票", "电子发票", OTHER};
    /**
     * mInvoiceType holds one of these two strings or an empty string; the check icons compare
     * against them with equals.
     */
    private static final String INVOICE_TYPE1 = "普通发票";
    private static final String INVOICE_TYPE2 = "增值税专用发票";

    /**
     * Null until an order type comes from the intent, a changed order or the picker; next refuses
     * to continue while it is null.
     */
    private AjaxOrderType mAjaxOrderType;
    private String mFunction;
    /**
     * Non-null only on the quick-order path; its presence alone sends next straight to the confirm
     * screen.
     */
    private ArrayList<MostProject> mCheckMostProject;
    /**
     * Order types from the main screen as code to name; read by chooseOrderType and passed on
     * unchanged, even when null.
     */
    private SerializableMap mTreeMap;
    private String mZhinan;
    /**
     * Non-null only on the guide path; next turns it into Project rows for the confirm screen.
     */
    private ArrayList<zhinanName> mZhinanNamelist;
    /**
     * Non-null only when changing an order; it fills the form, skips the seller defaults, and
     * routes next to the confirm screen.
     */
    private GetOrderDetailJson mChangeOrderBean;
    /**
     * Defaults to true only when a change order arrives and the intent has no mIsEdit extra.
     */
    private boolean mIsEdit;
    private String mOrderNo;
    /**
     * All sample types, handed on to the item screens. Empty until AjaxSampleType/Get answers.
     */
    private ArrayList<SampleTypeProject> mSampleTypeProjects = new ArrayList<>();
    /**
     * The latest answer of the seller request; the seller picker reads its indexes from this list.
     */
    private ArrayList<GetAllCosName> mGroupMembers;
    private ArrayList<Customer> mCustomers;
    /**
     * Empty until the login, a changed order or the seller picker sets it. requestAgency and the
     * customer request send it as it is, and next requires it to be non-empty.
     */
    private String mSellorId = "";
    private String mUserAreaCode = "";
    /**
     * Set only by the customer picker and cleared when the seller changes; while it is empty, next
     * sends no customerCode key.
     */
    private String mCustomerCode = "";
    /**
     * "1" 男, "0" 女, "" not chosen.
     */
    private String mGender = "";
    /**
     * "L" 临床检测, "K" 科研检测, "" not chosen.
     */
    private String mTestType = "";
    /**
     * INVOICE_TYPE1, INVOICE_TYPE2, a stored value from a changed order, or empty when not chosen.
     */
    private String mInvoiceType = "";
    /**
     * All start false. The seller defaults, a history address or a changed order may turn them on,
     * and onClick toggles them; the show methods redraw from them.
     */
    private boolean mNeedEReport = false;
    private boolean mNeedPReport = false;
    private boolean mIsInvoice = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Activity_HistoryReportMsg starts this screen again with the chosen address. The open
        // form takes it over and this second copy closes at once.
        GetHistoryReportMsgJson.HistoryReportMsg historyReportMsg = (GetHistoryReportMsgJson.HistoryReportMsg) intent.getSerializableExtra("historyReportMsg");
        // With no open form, the address is applied further down to this new form instead.
        if (historyReportMsg != null && instance != null) {
            instance.setHistoryReportMsg(historyReportMsg);
            // Finishing before setContentView means this copy never binds views, never replaces
            // instance, and never sends requests.
            finish();
            return;
        }
        // Keeps the soft keyboard closed when the form opens, even though it has many text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_pdinfo_askme);
        ButterKnife.bind(this);
        // Set only after the early return, so a pass-through copy never becomes the open form.
        instance = this;
        BTApp.getInstance().setPayExitActivity(this);

        mAjaxOrderType = (AjaxOrderType) intent.getSerializableExtra("ajaxOrderType");
        mFunction = intent.getStringExtra("function");
        mCheckMostProject = (ArrayList<MostProject>) intent.getSerializableExtra("mCheckMostProject");
        mTreeMap = (SerializableMap) intent.getSerializableExtra("mTreeMap");
        mZhinan = intent.getStringExtra("zhinan");
        mZhinanNamelist = (ArrayList<zhinanName>) intent.getSerializableExtra("zhinanNamelist");
        mChangeOrderBean = (GetOrderDetailJson) intent.getSerializableExtra("mChangeOrderBean");
        // Falls back to whether a change order was passed. For example, a change order without an
        // mIsEdit extra gives true, and a new order gives false.
        mIsEdit = intent.getBooleanExtra("mIsEdit", mChangeOrderBean != null);
        mOrderNo = intent.getStringExtra("orderNo");

        LogInJson logInJson = BTApp.getInstance().getLogInJson();
        // Without a login, the seller stays empty until chosen, and next stops at 请选择业务员.
        if (logInJson != null) {
            mSellorId = nvl(logInJson.getUserId());
            mUserAreaCode = nvl(logInJson.getAreaCode());
            mEtPYewu.setText(logInJson.getFullName());
        }
        // initUI must run before the loaders, because it blanks the display rows and resets the
        // icons that setChangeOrder and setHistoryReportMsg then fill.
        initUI();
        if (mChangeOrderBean != null) {
            setChangeOrder(mChangeOrderBean.getBaseInfo());
        } else if (historyReportMsg != null) {
            setHistoryReportMsg(historyReportMsg);
        }
        // Runs for every order type. If next is pressed before the answer arrives,
        // mSampleTypeProjects is passed on still empty.
        requestData(Constant_askme.SAMPLETYPEIDURL, "SampleType", new HashMap<String, String>(), OK_SAMPLETYPE);
        // A changed order keeps its own report and invoice data, so the seller's defaults are not
        // loaded over it.
        if (mChangeOrderBean == null) {
            requestAgency();
        }
    }

    /**
     * Puts the form into its empty starting state: headings, blank display rows, folded sections
     * and icons drawn from the unset choice fields.
     */
    private void initUI() {
        mTvTitlename.setText("订单信息");
        mPName.setVisibility(View.GONE);
        mBtCeshi.setVisibility(View.GONE);
        // 业务员 is chosen with bt_yewu only.
        mEtPYewu.setFocusable(false);
        // These show the chosen values; the layout gives their hints.
        mTvPCom.setText("");
        mTvDoctorHospital.setText("");
        mTvInvoiceContent.setText("");
        mTvInvoiceHead.setText("");
        mTvInvoiceWhere.setText("");
        mTvInvoiceHow.setText("");
        // The order type comes from the previous screen. Without it (guide, old quick order) it
        // is chosen here from the order types the main screen loaded.
        if (mAjaxOrderType != null) {
            mPatientOrderType.setText(mAjaxOrderType.getName());
            mLlDoctorOrderType.setVisibility(View.GONE);
        } else {
            mLlPatientOrderType.setVisibility(View.GONE);
            mDoctorOrderType.setText("请选择订单类型");
        }
        // The relatives, constipation and 更多 sections start folded. onClick toggles them, and
        // setChangeOrder opens the first two when they hold data.
        mLlRelative1.setVisibility(View.GONE);
        mLlRelative2.setVisibility(View.GONE);
        llBianmiLay.setVisibility(View.GONE);
        mLlMore.setVisibility(View.GONE);
        mTvMore.setText("更多");
        // Each invoice Other field stays hidden until OTHER is picked in its selector.
        mEtInvoiceMessage.setVisibility(View.GONE);
        mEtInvoiceTitle.setVisibility(View.GONE);
        mEtInvoiceToWhere.setVisibility(View.GONE);
        mEtInvoiceHow.setVisibility(View.GONE);
        // Draws every choice icon from the current fields, which at this point are all empty or
        // false.
        showTestType();
        showGender();
        showReport();
        showInvoice();
    }

    private void showTestType() {
        // One icon is selected when mTestType is L or K; none is selected when it is empty or any
        // other value, such as a stored code from a changed order.
        mRbPatientTestTypeL.setImageResource("L".equals(mTestType) ? R.mipmap.icon_select : R.mipmap.icon_noselect);
        mRbPatientTestTypeK.setImageResource("K".equals(mTestType) ? R.mipmap.icon_select : R.mipmap.icon_noselect);
    }

    private void showGender() {
        mRbMan.setImageResource("1".equals(mGender) ? R.mipmap.icon_select : R.mipmap.icon_noselect);
        mRbWoman.setImageResource("0".equals(mGender) ? R.mipmap.icon_select : R.mipmap.icon_noselect);
    }

    private void showReport() {
        // The email row and the recipient rows show only while their report kind is on. Turning
        // one off hides the fields but keeps their text.
        mEtIsEReportElectronic.setImageResource(mNeedEReport ? R.mipmap.icon_select : R.mipmap.icon_noselect);
        mLlShowEmail.setVisibility(mNeedEReport ? View.VISIBLE : View.GONE);
        mEtIsEReportPaper.setImageResource(mNeedPReport ? R.mipmap.icon_select : R.mipmap.icon_noselect);
        mLlShowPaper.setVisibility(mNeedPReport ? View.VISIBLE : View.GONE);
    }

    private void showInvoice() {
        // The invoice section opens only while mIsInvoice is true; a type can be chosen and drawn
        // even while the section is closed.
        mImIsinvoice.setImageResource(mIsInvoice ? R.mipmap.icon_select : R.mipmap.icon_noselect);
        mLlShowInvoice.setVisibility(mIsInvoice ? View.VISIBLE : View.GONE);
        mImInvoiceType1.setImageResource(INVOICE_TYPE1.equals(mInvoiceType) ? R.mipmap.icon_select : R.mipmap.icon_noselect);
        mImInvoiceType2.setImageResource(INVOICE_TYPE2.equals(mInvoiceType) ? R.mipmap.icon_select : R.mipmap.icon_noselect);
    }

    /**
     * 常用地址: fills the report recipient from an earlier order. needEReport "1" means no
     * electronic report, as Activity_HistoryReportMsg shows it.
     */
    void setHistoryReportMsg(GetHistoryReportMsgJson.HistoryReportMsg msg) {
        mEtCName.setText(msg.getName());
        mEtCPhone.setText(msg.getTel());
        mEtCEmail.setText(msg.getEmail());
        mEtCAddress.setText(msg.getAddr());
        mEtPNone.setText(msg.getMemo());
        mEtPCount.setText(msg.getCount());
        // Any value other than 1, including null, turns the electronic report on.
        mNeedEReport = !"1".equals(msg.getNeedEReport());
        // Paper is on only for a count that is neither empty nor 0, and null counts as empty. For
        // example, 2 turns it on and 0 turns it off.
        mNeedPReport = !TextUtils.isEmpty(msg.getCount()) && !"0".equals(msg.getCount());
        showReport();
    }

    /**
     * 订单修改: the form starts with the stored order.
     */
    private void setChangeOrder(GetOrderDetailJson.BaseInfo info) {
        // Rebuilt from the stored code and name, so next and the item screens get an order type
        // without the picker.
        mAjaxOrderType = newOrderType(info.getOrderTypeCode(), info.getOrderType());
        mPatientOrderType.setText(info.getOrderType());
        // The fixed order type row shows and the picker row hides, whatever initUI chose earlier.
        mLlPatientOrderType.setVisibility(View.VISIBLE);
        mLlDoctorOrderType.setVisibility(View.GONE);
        // An empty stored seller keeps the login seller and name.
        if (!TextUtils.isEmpty(info.getSellorId())) {
            mSellorId = info.getSellorId();
            mEtPYewu.setText(info.getFullname());
        }
        if (!TextUtils.isEmpty(info.getUserAreaCode())) {
            mUserAreaCode = info.getUserAreaCode();
        }
        mTestType = nvl(info.getTestType());
        // The stored gender may be the words 男 or 女, or already a code. For example, 男 gives 1, 女
        // gives 0, 1 stays 1, and null gives empty (not chosen).
        mGender = "男".equals(info.getGender()) ? "1" : "女".equals(info.getGender()) ? "0" : nvl(info.getGender());
        // The stored hospital fills both display rows, while mCustomerCode stays empty.
        mTvDoctorHospital.setText(info.getHospital());
        mTvPCom.setText(info.getHospital());
        mEtPName.setText(info.getName());
        mEtPAge.setText(info.getAge());
        mEtPAddress.setText(info.getAddr());
        mEtPPhone.setText(info.getMobile());
        mEtPIllnessDiagnose.setText(info.getIllnessDiagnose());
        mEtMedHistory.setText(info.getMedHistory());
        mEtHospitalId.setText(info.getHospitalId());
        mEtBedId.setText(info.getBedId());
        etBingli.setText(info.getHistoryNo());
        etBingliId.setText(info.getPathologyNo());
        etMedIch.setText(info.getIHCResult());
        // Any other treatment value leaves both radios unchecked, so next sends an empty
        // treatment.
        if ("治疗前".equals(info.getTreatment())) {
            zhiLiaoQian.setChecked(true);
        } else if ("治疗后".equals(info.getTreatment())) {
            zhiLiaoHou.setChecked(true);
        }
        mEtRelativesName1.setText(info.getRelativesName1());
        mEtRelationToPatient1.setText(info.getRelationToPatient1());
        mEtRelativeCancerName1.setText(info.getCancerName1());
        mEtRelativeCancerAge1.setText(info.getCancerAge1());
        mEtRelativesName2.setText(info.getRelativesName2());
        mEtRelationToPatient2.setText(info.getRelationToPatient2());
        mEtRelativeCancerName2.setText(info.getCancerName2());
        mEtRelativeCancerAge2.setText(info.getCancerAge2());
        // Both relative blocks open when the first relative has a name; a second relative on its
        // own stays folded.
        if (!TextUtils.isEmpty(info.getRelativesName1())) {
            mLlRelative1.setVisibility(View.VISIBLE);
            mLlRelative2.setVisibility(View.VISIBLE);
        }
        etBianmiTime.setText(info.getConstipationDuration());
        etBianmiCi.setText(info.getDefecateRate());
        etBianmiCe.setText(info.getTestCount());
        // The constipation block opens only when a duration is stored; a rate or count alone stays
        // folded.
        if (!TextUtils.isEmpty(info.getConstipationDuration())) {
            llBianmiLay.setVisibility(View.VISIBLE);
        }
        mEtDName.setText(info.getDoctorName());
        mEtDepartment.setText(info.getOffice());
        mEtDoctorMobile.setText(info.getDoctorMobile());
        // Here 1 means wanted for both report kinds, unlike a history address, where 1 turns the
        // electronic report off.
        mNeedEReport = "1".equals(info.getReportNeedEReport());
        mNeedPReport = "1".equals(info.getReportNeedPReport());
        mEtCEmail.setText(info.getReportEmail());
        mEtPCount.setText(info.getReportCount());
        mEtCName.setText(info.getReportName());
        mEtCPhone.setText(info.getReportTel());
        mEtCAddress.setText(info.getReportAddr());
        mEtPNone.setText(info.getReportMemo());
        mIsInvoice = "1".equals(info.getIsInvoice());
        // Kept as stored; the type icons only light up when it equals one of the two known strings
        // exactly.
        mInvoiceType = nvl(info.getInvoiceType());
        setInvoiceChoice(mTvInvoiceContent, mEtInvoiceMessage, info.getInvoiceMessage(), info.getInvoiceMessageOther());
        setInvoiceChoice(mTvInvoiceHead, mEtInvoiceTitle, info.getInvoiceTitle(), info.getInvoiceTitleOther());
        setInvoiceChoice(mTvInvoiceWhere, mEtInvoiceToWhere, info.getInvoiceToWhere(), info.getInvoiceToWhereOther());
        setInvoiceChoice(mTvInvoiceHow, mEtInvoiceHow, info.getInvoiceModality(), info.getInvoiceModalityOther());
        // Redraws the icons and sections once all the fields are set.
        showTestType();
        showGender();
        showReport();
        showInvoice();
    }

    private void setInvoiceChoice(TextView textView, EditText other, String choice, String otherText) {
        // An empty stored choice leaves the selector and its Other field as initUI left them.
        // Otherwise the Other text is filled even when the field stays hidden.
        if (TextUtils.isEmpty(choice)) {
            return;
        }
        textView.setText(choice);
        other.setVisibility(OTHER.equals(choice) ? View.VISIBLE : View.GONE);
        other.setText(otherText);
    }

    /**
     * AjaxOrderType has no setters; it is built the way Gson builds the rows of OrderTypeJson.
     */
    private AjaxOrderType newOrderType(String code, String name) {
        JsonObject jsonObject = new JsonObject();
        // Gson fills only the fields whose JSON names match these keys; any field that does not
        // match stays null.
        jsonObject.addProperty("code", code);
        jsonObject.addProperty("name", name);
        return new Gson().fromJson(jsonObject, AjaxOrderType.class);
    }

    public void onClick(View v) {
        // Dispatches clicks by view id. Most choices pair an icon with its label, so tapping
        // either one does the same thing.
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.bt_yewu:
                // Each tap fetches the member list again; the picker appears only when the answer
                // reaches mHandler.
                requestData(Constant_askme.GETALLUSERNAME, "GetGroupMember", new HashMap<String, String>(), OK_GROUPMEMBER);
                break;
            case R.id.tv_p_com:
            case R.id.ll_p_com:
                // Customers are fetched for the current seller; with no seller yet, an empty
                // sellorId is sent.
                HashMap<String, String> params = new HashMap<>();
                params.put("sellorId", mSellorId);
                requestData(Constant_askme.CUSTOMERINFOURL, "Customer", params, OK_CUSTOMER);
                break;
            case R.id.doctor_orderType:
            case R.id.ll_doctor_orderType:
                chooseOrderType();
                break;
            case R.id.rb_patient_testType_l:
            case R.id.tv_patient_testType_l:
                // Test type and gender are single choices: a tap sets the code and redraws both
                // icons, and there is no way here to clear them again.
                mTestType = "L";
                showTestType();
                break;
            case R.id.rb_patient_testType_k:
            case R.id.tv_patient_testType_k:
                mTestType = "K";
                showTestType();
                break;
            case R.id.rb_man:
            case R.id.tv_man:
                mGender = "1";
                showGender();
                break;
            case R.id.rb_woman:
            case R.id.tv_woman:
                mGender = "0";
                showGender();
                break;
            case R.id.tv_p_name_clear:
                mEtPName.setText("");
                break;
            case R.id.et_p_address_clear:
                mEtPAddress.setText("");
                break;
            case R.id.et_p_phone_clear:
                mEtPPhone.setText("");
                break;
            case R.id.tv_p_illnessDiagnose_clear:
                mEtPIllnessDiagnose.setText("");
                break;
            case R.id.et_medHistory_clear:
                mEtMedHistory.setText("");
                break;
            case R.id.et_hospitalId_clear:
                mEtHospitalId.setText("");
                break;
            case R.id.et_bedId_clear:
                mEtBedId.setText("");
                break;
            case R.id.et_bingli_clear:
                etBingli.setText("");
                break;
            case R.id.et_bingliId_clear:
                etBingliId.setText("");
                break;
            case R.id.et_med_ich_clear:
                etMedIch.setText("");
                break;
            case R.id.tv_d_name_clear:
                mEtDName.setText("");
                break;
            case R.id.et_doctor_mobile_clear:
                mEtDoctorMobile.setText("");
                break;
            case R.id.et_department_clear:
                mEtDepartment.setText("");
                break;
            case R.id.et_c_name_clear:
                mEtCName.setText("");
                break;
            case R.id.et_c_phone_clear:
                mEtCPhone.setText("");
                break;
            case R.id.et_c_address_clear:
                mEtCAddress.setText("");
                break;
            case R.id.et_p_none_clear:
                mEtPNone.setText("");
                break;
            case R.id.tv_jiazu:
            case R.id.ll_jiazu:
                // Both relative blocks toggle together, based on the first block's current state.
                int relative = mLlRelative1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                mLlRelative1.setVisibility(relative);
                mLlRelative2.setVisibility(relative);
                break;
            case R.id.tv_bianmi:
            case R.id.ll_bianmi:
                llBianmiLay.setVisibility(llBianmiLay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.zhi_liao_qian_hou:
                // A click on the group itself clears the treatment, so next sends an empty
                // treatment.
                zhiLiaoQianHou.clearCheck();
                break;
            case R.id.tv_back_pic:
            case R.id.ll_showMore:
                // Toggles the 更多 section and swaps the label between 收起 and 更多 to match.
                boolean show = mLlMore.getVisibility() != View.VISIBLE;
                mLlMore.setVisibility(show ? View.VISIBLE : View.GONE);
                mTvMore.setText(show ? "收起" : "更多");
                break;
            case R.id.bt_common_address:
                // The history screen gets the current seller and starts this activity again with
                // the chosen address; onCreate hands that address to this open form.
                Intent intent = new Intent(this, Activity_HistoryReportMsg.class);
                intent.putExtra("SellorId", mSellorId);
                startActivity(intent);
                break;
            case R.id.et_isEReport_electronic:
            case R.id.isEReport_electronic:
                // Toggling a report kind only flips the flag and redraws; any text already typed
                // stays in place.
                mNeedEReport = !mNeedEReport;
                showReport();
                break;
            case R.id.et_isEReport_paper:
            case R.id.isEReport_paper:
                mNeedPReport = !mNeedPReport;
                showReport();
                break;
            case R.id.im_isinvoice:
            case R.id.tv_isinvoice:
                // Turning the invoice off keeps all invoice choices, and next then sends them
                // empty.
                mIsInvoice = !mIsInvoice;
                showInvoice();
                break;
            case R.id.im_invoice_type1:
            case R.id.tv_invoice_type1:
                // Picking a type does not turn the invoice on; the icon updates, but the section
                // stays closed while mIsInvoice is false.
                mInvoiceType = INVOICE_TYPE1;
                showInvoice();
                break;
            case R.id.im_invoice_type2:
            case R.id.tv_invoice_type2:
                mInvoiceType = INVOICE_TYPE2;
                showInvoice();
                break;
            case R.id.tv_invoice_content:
            case R.id.ll_invoice_content:
                chooseInvoice("发票内容", INVOICE_CONTENT, mTvInvoiceContent, mEtInvoiceMessage);
                break;
            case R.id.tv_invoice_head:
            case R.id.ll_invoice_head:
                chooseInvoice("发票抬头", INVOICE_HEAD, mTvInvoiceHead, mEtInvoiceTitle);
                break;
            case R.id.tv_invoice_where:
            case R.id.ll_invoice_where:
                chooseInvoice("发票去向", INVOICE_WHERE, mTvInvoiceWhere, mEtInvoiceToWhere);
                break;
            case R.id.tv_invoice_how:
            case R.id.ll_invoice_how:
                chooseInvoice("发票形式", INVOICE_HOW, mTvInvoiceHow, mEtInvoiceHow);
                break;
            case R.id.bt_next:
                // Nothing is sent from here; next validates and starts the next screen.
                next();
                break;
        }
    }

    /**
     * Shows the items as a list. The chosen item goes into textView, and the Other field opens
     * only for OTHER. The Other text is kept when the field is hidden, and next still sends it
     * while the invoice is on.
     */
    private void chooseInvoice(String title, final String[] items, final TextView textView, final EditText other) {
        new AlertDialog.Builder(this).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView.setText(items[which]);
                other.setVisibility(OTHER.equals(items[which]) ? View.VISIBLE : View.GONE);
            }
        }).show();
    }

    /**
     * Order types from the main screen's map (code → name), for the guide and the old quick order.
     */
    private void chooseOrderType() {
        // Without a loaded map, the order type cannot be chosen, and next will stop at 请选择订单类型.
        if (mTreeMap == null || mTreeMap.getMap() == null || mTreeMap.getMap().isEmpty()) {
            ToastUtil.showToast(this, "暂无订单类型!");
            return;
        }
        // The codes are copied into a list so a picker index maps back to a code: names[i] is the
        // name for codes.get(i), in the map's own iteration order.
        final ArrayList<String> codes = new ArrayList<>(mTreeMap.getMap().keySet());
        final String[] names = new String[codes.size()];
        for (int i = 0; i < codes.size(); i++) {
            names[i] = mTreeMap.getMap().get(codes.get(i));
        }
        new AlertDialog.Builder(this).setTitle("订单类型").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen type goes into both rows, although only the doctor row is visible on
                // this path.
                mAjaxOrderType = newOrderType(codes.get(which), names[which]);
                mDoctorOrderType.setText(names[which]);
                mPatientOrderType.setText(names[which]);
            }
        }).show();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so the
     * UI work below runs on the main thread. Any parse or null error is caught and printed, which
     * ends that case where it stood.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                Gson gson = new Gson();
                switch (msg.what) {
                    case OK_SAMPLETYPE:
                        SampleTypeProjectJson sampleTypeProjectJson = gson.fromJson(msg.obj.toString(), SampleTypeProjectJson.class);
                        // A missing rows list keeps the previous list, so next always has a
                        // non-null list to pass on.
                        if (sampleTypeProjectJson.getRows() != null) {
                            mSampleTypeProjects = sampleTypeProjectJson.getRows();
                        }
                        break;
                    case OK_GROUPMEMBER:
                        GetAllCosNameJson getAllCosNameJson = gson.fromJson(msg.obj.toString(), GetAllCosNameJson.class);
                        mGroupMembers = getAllCosNameJson.getRows();
                        // Success must be exactly TRUE. Null, false or an empty list shows 暂无数据
                        // and no picker.
                        if (!Boolean.TRUE.equals(getAllCosNameJson.getSuccess()) || mGroupMembers == null || mGroupMembers.size() == 0) {
                            ToastUtil.showToast(Activity_PDinfo.this, "暂无数据!");
                            return;
                        }
                        String[] members = new String[mGroupMembers.size()];
                        for (int i = 0; i < members.length; i++) {
                            members[i] = mGroupMembers.get(i).getFullname();
                        }
                        new AlertDialog.Builder(Activity_PDinfo.this).setTitle("选择业务员").setItems(members, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is an index into the names built from this same list, so
                                // the id and the name stay paired.
                                mSellorId = mGroupMembers.get(which).getUserId();
                                mEtPYewu.setText(mGroupMembers.get(which).getFullname());
                                // The customers belong to the seller.
                                mCustomerCode = "";
                                mTvPCom.setText("");
                                mTvDoctorHospital.setText("");
                            }
                        }).show();
                        break;
                    case OK_CUSTOMER:
                        CustomerJson customerJson = gson.fromJson(msg.obj.toString(), CustomerJson.class);
                        mCustomers = customerJson.getRows();
                        if (!Boolean.TRUE.equals(customerJson.getSuccess()) || mCustomers == null || mCustomers.size() == 0) {
                            ToastUtil.showToast(Activity_PDinfo.this, "暂无数据!");
                            return;
                        }
                        String[] customers = new String[mCustomers.size()];
                        for (int i = 0; i < customers.length; i++) {
                            customers[i] = mCustomers.get(i).getName();
                        }
                        new AlertDialog.Builder(Activity_PDinfo.this).setTitle("选择送检单位").setItems(customers, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The customer name goes into both the company row and the doctor
                                // hospital row; next sends the latter as hospital.
                                mCustomerCode = mCustomers.get(which).getCode();
                                mTvPCom.setText(mCustomers.get(which).getName());
                                mTvDoctorHospital.setText(mCustomers.get(which).getName());
                            }
                        }).show();
                        break;
                    case OK_AGENCY:
                        // The seller's stored defaults fill the report recipient and invoice.
                        GetAgencyJson getAgencyJson = gson.fromJson(msg.obj.toString(), GetAgencyJson.class);
                        // Without rows the form is left as it is.
                        if (getAgencyJson.getRows() == null || getAgencyJson.getRows().size() == 0) {
                            return;
                        }
                        // Only the first row is used.
                        GetAgency agency = getAgencyJson.getRows().get(0);
                        mEtCName.setText(agency.getRecieveName());
                        mEtCPhone.setText(agency.getRecievePhone());
                        mEtCAddress.setText(agency.getRecieveAddr());
                        mEtPCount.setText(agency.getReportCount());
                        // Same rule as a history address: a count that is neither empty nor 0
                        // turns paper on, so 3 turns it on and 0 turns it off.
                        mNeedPReport = !TextUtils.isEmpty(agency.getReportCount()) && !"0".equals(agency.getReportCount());
                        // The invoice is switched on only for 1; the electronic report is not
                        // touched here.
                        mIsInvoice = "1".equals(agency.getIsInvoice());
                        showReport();
                        showInvoice();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Called only from onCreate, so it sends the login seller; picking another seller later does
     * not reload these defaults.
     */
    private void requestAgency() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mSellorId);
        requestData(Constant_askme.AGENCYURL, "GetAddition", params, OK_AGENCY);
    }

    /**
     * Posts on a worker thread and hands the body to mHandler under what. A failed call posts
     * nothing.
     */
    private void requestData(final String url, final String cacheKey, final Map<String, String> params, final int what) {
        // Each call starts its own thread. Answers can arrive in any order, and each one is routed
        // only by what.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // execute blocks until the answer arrives, which is why it runs off the main
                    // thread; the request is tagged with this activity.
                    Response response = OkHttpUtils.post(url)
                            .tag(Activity_PDinfo.this)
                            .cacheKey(cacheKey)
                            .cacheMode(CacheMode.DEFAULT)
                            .params(params)
                            .execute();
                    if (response.isSuccessful()) {
                        // The body is read on the worker thread, and only the resulting string
                        // crosses to mHandler.
                        mHandler.obtainMessage(what, response.body().string()).sendToTarget();
                    } else {
                        // A non-success answer is closed and dropped, so the user sees nothing for
                        // it.
                        response.body().close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 下一步: checks the form, then goes on with the order fields in the "url" map.
     */
    private void next() {
        // The checks run in this order and stop at the first failure with a toast. For example,
        // with no order type and no name, only 请选择订单类型 shows.
        String name = text(mEtPName);
        if (mAjaxOrderType == null) {
            ToastUtil.showToast(this, "请选择订单类型!");
            return;
        }
        if (TextUtils.isEmpty(mSellorId)) {
            ToastUtil.showToast(this, "请选择业务员!");
            return;
        }
        if (TextUtils.isEmpty(mTestType)) {
            ToastUtil.showToast(this, "请选择检测类型!");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入患者姓名!");
            return;
        }
        if (TextUtils.isEmpty(mGender)) {
            ToastUtil.showToast(this, "请选择患者性别!");
            return;
        }
        // Age must be one to three digits after trimming: 45 and 120 pass, while empty, 1000 and
        // 4.5 fail.
        if (!text(mEtPAge).matches("\\d{1,3}")) {
            ToastUtil.showToast(this, "请输入正确的患者年龄!");
            return;
        }
        // Only checked while the electronic report is on, and only for an @, so a@b passes.
        if (mNeedEReport && !text(mEtCEmail).contains("@")) {
            ToastUtil.showToast(this, "请输入正确的接收邮箱!");
            return;
        }
        // Recipient name, phone and address are required only for a paper report; the count may
        // stay empty.
        if (mNeedPReport && (TextUtils.isEmpty(text(mEtCName)) || TextUtils.isEmpty(text(mEtCPhone)) || TextUtils.isEmpty(text(mEtCAddress)))) {
            ToastUtil.showToast(this, "请填写报告接收人、电话和地址!");
            return;
        }
        // An invoice needs a type and a head; content, destination and form may stay empty.
        if (mIsInvoice && (TextUtils.isEmpty(mInvoiceType) || TextUtils.isEmpty(mTvInvoiceHead.getText()))) {
            ToastUtil.showToast(this, "请选择发票类型和发票抬头!");
            return;
        }

        // Every key except customerCode is always present, with empty strings for blank fields, so
        // the map keeps a fixed shape.
        HashMap<String, String> url = new HashMap<>();
        url.put("orderTypeCode", nvl(mAjaxOrderType.getCode()));
        url.put("orderType", nvl(mAjaxOrderType.getName()));
        url.put("sellorId", mSellorId);
        url.put("userAreaCode", nvl(mUserAreaCode));
        // A changed order keeps its customer unless another one is chosen.
        if (!TextUtils.isEmpty(mCustomerCode)) {
            url.put("customerCode", mCustomerCode);
        }
        url.put("testType", mTestType);
        url.put("name", name);
        url.put("gender", mGender);
        url.put("age", text(mEtPAge));
        url.put("addr", text(mEtPAddress));
        url.put("mobile", text(mEtPPhone));
        url.put("illnessDiagnose", text(mEtPIllnessDiagnose));
        url.put("medHistory", text(mEtMedHistory));
        url.put("hospitalId", text(mEtHospitalId));
        url.put("bedId", text(mEtBedId));
        url.put("historyNo", text(etBingli));
        url.put("pathologyNo", text(etBingliId));
        url.put("IHCResult", text(etMedIch));
        // Empty when neither radio is checked.
        url.put("treatment", zhiLiaoQian.isChecked() ? "治疗前" : zhiLiaoHou.isChecked() ? "治疗后" : "");
        url.put("relativesName1", text(mEtRelativesName1));
        url.put("relationToPatient1", text(mEtRelationToPatient1));
        url.put("cancerName1", text(mEtRelativeCancerName1));
        url.put("cancerAge1", text(mEtRelativeCancerAge1));
        url.put("relativesName2", text(mEtRelativesName2));
        url.put("relationToPatient2", text(mEtRelationToPatient2));
        url.put("cancerName2", text(mEtRelativeCancerName2));
        url.put("cancerAge2", text(mEtRelativeCancerAge2));
        url.put("constipationDuration", text(etBianmiTime));
        url.put("defecateRate", text(etBianmiCi));
        url.put("testCount", text(etBianmiCe));
        url.put("doctorName", text(mEtDName));
        // Read from the display row, which a picked customer or a changed order filled; it is
        // otherwise empty.
        url.put("hospital", mTvDoctorHospital.getText().toString().trim());
        url.put("office", text(mEtDepartment));
        url.put("doctorMobile", text(mEtDoctorMobile));
        url.put("reportNeedEReport", mNeedEReport ? "1" : "0");
        // Turned-off sections send empty or zero values, but reportName, reportTel, reportAddr and
        // reportMemo are sent as typed either way.
        url.put("reportEmail", mNeedEReport ? text(mEtCEmail) : "");
        url.put("reportNeedPReport", mNeedPReport ? "1" : "0");
        // A paper report sends the typed count as it is, which may be empty; without paper, 0 is
        // sent.
        url.put("reportCount", mNeedPReport ? text(mEtPCount) : "0");
        url.put("reportName", text(mEtCName));
        url.put("reportTel", text(mEtCPhone));
        url.put("reportAddr", text(mEtCAddress));
        url.put("reportMemo", text(mEtPNone));
        url.put("isInvoice", mIsInvoice ? "1" : "0");
        // With the invoice off, every invoice field is sent empty whatever was chosen.
        url.put("invoiceType", mIsInvoice ? mInvoiceType : "");
        url.put("invoiceMessage", mIsInvoice ? mTvInvoiceContent.getText().toString() : "");
        url.put("InvoiceMessageOther", mIsInvoice ? text(mEtInvoiceMessage) : "");
        url.put("invoiceTitle", mIsInvoice ? mTvInvoiceHead.getText().toString() : "");
        url.put("InvoiceTitleOther", mIsInvoice ? text(mEtInvoiceTitle) : "");
        url.put("invoiceToWhere", mIsInvoice ? mTvInvoiceWhere.getText().toString() : "");
        url.put("InvoiceToWhereOther", mIsInvoice ? text(mEtInvoiceToWhere) : "");
        url.put("invoiceModality", mIsInvoice ? mTvInvoiceHow.getText().toString() : "");
        url.put("InvoiceModalityOther", mIsInvoice ? text(mEtInvoiceHow) : "");

        Intent intent;
        // Any one of a change order, a quick order or a guide list skips item choice. Each extra
        // is put even when it is null.
        if (mChangeOrderBean != null || mCheckMostProject != null || mZhinanNamelist != null) {
            // The items are known already: straight to the confirm screen.
            intent = new Intent(this, ProjectSubmitActivity.class);
            intent.putExtra("mChangeOrderBean", mChangeOrderBean);
            intent.putExtra("mCheckMostProject", mCheckMostProject);
            if (mZhinanNamelist != null) {
                ArrayList<Project> projects = new ArrayList<>();
                for (int i = 0; i < mZhinanNamelist.size(); i++) {
                    // Guide entries become Project rows of code and name for the confirm screen.
                    projects.add(new Project(mZhinanNamelist.get(i).getZhinanCode(), mZhinanNamelist.get(i).getZhinanName()));
                }
                intent.putExtra("mProject_list", projects);
                intent.putExtra("zhinan", mZhinan);
            }
        } else {
            intent = new Intent(this, Activity_project_demo.class);
            String code = nvl(mAjaxOrderType.getCode());
            // Codes ending in -02 or -04 are flagged as retail. For example, X-02 gives true, X-01
            // gives false, and an empty code gives false.
            intent.putExtra("IsRetail", code.endsWith("-02") || code.endsWith("-04"));
        }
        Bundle bundle = new Bundle();
        // mTreeMap may be null and is passed on as it is.
        bundle.putSerializable("mTreeMap", mTreeMap);
        intent.putExtras(bundle);
        intent.putExtra("ajaxOrderType", mAjaxOrderType);
        intent.putExtra("name", name);
        // HashMap is Serializable; the cast only picks the putExtra overload.
        intent.putExtra("url", (Serializable) url);
        intent.putExtra("mIsEdit", mIsEdit);
        intent.putExtra("mSampleTypeProjects", mSampleTypeProjects);
        intent.putExtra("function", mFunction);
        // The orderNo extra is added only when one came in.
        if (!TextUtils.isEmpty(mOrderNo)) {
            intent.putExtra("orderNo", mOrderNo);
        }
        // The form is not finished here, so going back returns to it with its inputs intact.
        startActivity(intent);
    }

    private String text(EditText editText) {
        // Trimmed, so input made only of blanks counts as empty in the checks.
        return editText.getText().toString().trim();
    }

    private String nvl(String s) {
        // Turns null into an empty string, so these map values and fields are never null.
        return s == null ? "" : s;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears instance only if it still points here, so destroying an older form never drops a
        // newer one that took over the field.
        if (instance == this) {
            instance = null;
        }
    }
}
