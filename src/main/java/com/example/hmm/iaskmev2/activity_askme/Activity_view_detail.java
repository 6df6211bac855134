/*
 * Shows one order fetched from the server and offers the single action picked by the "function"
 * intent extra. onCreate reads the extras, initUI hides every action control and reveals the one
 * matching the function, and initData starts a worker thread that runs three blocking POSTs in a
 * fixed order: detail, state, then time nodes. Each successful body is posted to mHandler under a
 * what code, and handleMessage parses it on the main thread into the views. Confirmed actions,
 * payment and the order image follow the same pattern: worker thread, then handler.
 * mGetOrderDetailJson stays null until the detail reply parses, so the list, "more" and change
 * handlers depend on that reply having arrived.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.GetOrderDetailJson;
import com.example.hmm.iaskmev2.bean_askme.GetOrderState;
import com.example.hmm.iaskmev2.bean_askme.GetOrderStateJson;
import com.example.hmm.iaskmev2.bean_askme.Paywxjson;
import com.example.hmm.iaskmev2.bean_askme.Payzfbjson;
import com.example.hmm.iaskmev2.bean_askme.ReviewReturnJson;
import com.example.hmm.iaskmev2.bean_askme.ViewProject;
import com.example.hmm.iaskmev2.poductbean.PayResult;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.PayOrder;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.example.hmm.iaskmev2.wxapi.PayResultActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Response;

/**
 * 订单详情: 订单信息、进度、检测项目，以及 function 对应的操作按钮(撤销/修改/审核/撤销审核/收款/开票/支付)。
 */
public class Activity_view_detail extends AppCompatActivity {
    /**
     * What codes for mHandler. Each background request posts its result under one of these codes,
     * and handleMessage switches on them.
     */
    private static final int OK_DETAIL = 1;
    private static final int OK_STATE = 2;
    private static final int OK_ACTION = 3;
    private static final int OK_PAYORDERS = 4;
    /**
     * Unlike the other codes, this message carries a Bitmap, or null when the image could not be
     * fetched, instead of a response string.
     */
    private static final int OK_PIC = 5;
    private static final int OK_TIMENODE = 6;

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mTvPatientName;
    TextView mTvAddr;
    TextView mTvIllnessDiagnose;
    TextView mTvIsInvoice;
    TextView mTvIsEReport;
    TextView mTvReportCount;
    TextView mTvMedHistory;
    TextView mTvHospital;
    TextView mTvHospitalId;
    TextView mTvBedId;
    TextView mTvDoctorName;
    TextView mTvOffice;
    TextView mTvDoctorMobile;
    TextView mTvBackPic;
    LinearLayout mLlMore;
    Button mBtDelete;
    Button mBtChange;
    Button mBtNext;
    TextView mTvCheckTime;
    TextView mTvFinishTime;
    TextView mTvRecieveeAddr;
    TextView mTvRecieveName;
    TextView mTvMemo;
    TextView mTv_recievePhone;
    TextView mPName;
    TextView mTvStatusNo;
    TextView mTvSampleTypeCode;
    TextView mTvOrderType;
    TextView mTvTestType;
    TextView mTvTestoffice;
    MyListView mLvProjectDetail;
    TextView mTvPatientMobile;
    Button mBtReview;
    TextView mTvShow;
    TextView mTvGender;
    Button mBtCancel;
    TextView mTvSubmitTime;
    TextView mTvAge;
    LinearLayout mLlShow;
    RadioButton detailPayZfb;
    RadioButton detailPayWx;
    RadioGroup detailPay;
    Button btGoPay;
    TextView tvPriceSum;
    Button btReceivable;
    Button btTicket;
    /**
     * The four connector views between the five progress steps. setState colours each one by
     * whether both of its ends are reached.
     */
    View detailStateView1;
    View detailStateView2;
    View detailStateView3;
    View detailStateView4;
    /**
     * Number and label pairs for the five progress steps, filled by setState from the time-node
     * rows.
     */
    TextView detailStateNumber1;
    TextView detailStateText1;
    TextView detailStateNumber2;
    TextView detailStateText2;
    TextView detailStateNumber3;
    TextView detailStateText3;
    TextView detailStateNumber4;
    TextView detailStateText4;
    TextView detailStateNumber5;
    TextView detailStateText5;
    TextView tvPriceSumName;
    TextView tvBingli;
    TextView tvBingliid;
    TextView tvZhiliaoqianhou;
    TextView tvRecieveMail;
    TextView tvInvoiceLeixing;
    TextView tvInvoiceNeirong;
    TextView tvInvoiceTaitou;
    TextView tvInvoiceQuxiang;
    TextView tvInvoiceXingshi;
    TextView tvBianmiSc;
    TextView tvBianmiPl;
    TextView tvBianmiJc;
    TextView tvJiazu1Xm;
    TextView tvJiazu1Az;
    TextView tvJiazu1Nl;
    TextView tvJiazu1Gx;
    TextView tvJiazu2Xm;
    TextView tvJiazu2Az;
    TextView tvJiazu2Nl;
    TextView tvJiazu2Gx;
    TextView tvMedIch;
    ImageView detailImg;

    /**
     * Taken from the intent, or from the ViewProject row, then replaced in setData by the order
     * number the server returns. Every request sends this value.
     */
    private String mOrderNo;
    /**
     * Selects the title and the single visible action button in initUI; any unmatched value gives
     * a plain detail view with no action button.
     */
    private String mFunction;
    /**
     * Sent as the typeNo parameter by the detail and action requests; when it is empty, "2" is
     * sent instead.
     */
    private String typeNo;
    /**
     * Only the value "0" lets setData show the payment controls.
     */
    private String mInvoiceStatusNo;
    private GetOrderDetailJson mGetOrderDetailJson;
    private MySelfDialog mMySelfDialog;
    /**
     * Either "isAli" or "isWx". It is sent to the payment endpoint and also decides which reply
     * class the OK_PAYORDERS branch parses.
     */
    private String payType = "isAli";

    /**
     * Created while the activity is constructed on the main thread, so it runs on the main looper;
     * worker threads never touch views and only post here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_DETAIL:
                    // The detail reply is the first of the three initData requests, and only this
                    // branch and the failure paths close the loading dialog; the state and
                    // time-node replies leave it alone.
                    closeDialog();
                    try {
                        // The server may answer a missing order with the literal text "false",
                        // which is treated like an empty body.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_view_detail.this, "暂无此订单信息");
                            return;
                        }
                        GetOrderDetailJson detailJson = new Gson().fromJson(msg.obj.toString(), GetOrderDetailJson.class);
                        // The bean is kept only when it reports success and carries baseInfo, so
                        // setData can dereference baseInfo without checking it.
                        if (detailJson.isSuccess() && detailJson.getBaseInfo() != null) {
                            mGetOrderDetailJson = detailJson;
                            setData();
                        } else {
                            ToastUtil.showToast(Activity_view_detail.this, "暂无此订单信息");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_STATE:
                    try {
                        GetOrderStateJson getOrderStateJson = new Gson().fromJson(msg.obj.toString(), GetOrderStateJson.class);
                        // Only the first row is used. The finish time prefers FinishTime_BT: if it
                        // is empty and FinishTime is "x", "x" is shown; if both are empty, "暂无" is
                        // shown.
                        if (getOrderStateJson.isSuccess() && getOrderStateJson.getRows().size() != 0) {
                            GetOrderState orderState = getOrderStateJson.getRows().get(0);
                            mTvCheckTime.setText(TextUtils.isEmpty(orderState.getCheckTime()) ? "暂无" : orderState.getCheckTime());
                            String finishTime = TextUtils.isEmpty(orderState.getFinishTime_BT()) ? orderState.getFinishTime() : orderState.getFinishTime_BT();
                            mTvFinishTime.setText(TextUtils.isEmpty(finishTime) ? "暂无" : finishTime);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_ACTION:
                    closeDialog();
                    try {
                        ReviewReturnJson reviewReturnJson = new Gson().fromJson(msg.obj.toString(), ReviewReturnJson.class);
                        // A successful action closes this page; a failed one keeps it open so the
                        // user can try again.
                        if (reviewReturnJson.isSuccess()) {
                            ToastUtil.showToast(Activity_view_detail.this, "操作成功!");
                            finish();
                        } else {
                            ToastUtil.showToast(Activity_view_detail.this, "操作失败,请重试!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(Activity_view_detail.this, "操作失败,请重试!");
                    }
                    break;
                case OK_PAYORDERS:
                    closeDialog();
                    try {
                        // payType is read when the reply arrives. The Alipay branch hands mHandler
                        // to zfbPayTask, which is how the Alipay outcome comes back as message
                        // 111.
                        if ("isAli".equals(payType)) {
                            Payzfbjson payzfbjson = new Gson().fromJson(msg.obj.toString(), Payzfbjson.class);
                            if (payzfbjson.isSuccess()) {
                                PayOrder.getInstance(Activity_view_detail.this).zfbPayTask(payzfbjson.getData(), mHandler);
                            } else {
                                ToastUtil.showToast(Activity_view_detail.this, "请重试");
                            }
                        } else {
                            Paywxjson paywxjson = new Gson().fromJson(msg.obj.toString(), Paywxjson.class);
                            if (paywxjson.isSuccess()) {
                                PayOrder.getInstance(Activity_view_detail.this).wxPatReq(paywxjson.getData());
                            } else {
                                ToastUtil.showToast(Activity_view_detail.this, "请重试");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // msg.obj is the result map from the Alipay task. Only a resultStatus equal to
                // "9000" is reported as success; any other value is reported as a failure. Either
                // way PayResultActivity opens and this page closes.
                case 111:
                    /**支付宝支付回调*/
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Intent intent = new Intent(Activity_view_detail.this, PayResultActivity.class);
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        intent.putExtra("pay_result", "success");
                    } else {
                        intent.putExtra("pay_result", "fail");
                    }
                    startActivity(intent);
                    finish();
                    break;
                case OK_TIMENODE:
                    try {
                        // The body must be a JSON object whose "rows" array holds {name, time}
                        // objects. A parse failure only logs, and the progress bar keeps its
                        // layout defaults.
                        setState(JsonParser.parseString(msg.obj.toString()).getAsJsonObject().getAsJsonArray("rows"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_PIC:
                    // A null bitmap covers every getPic failure: no path, the literal "false", an
                    // HTTP error or an IOException.
                    if (msg.obj == null) {
                        ToastUtil.showToast(Activity_view_detail.this, "暂无图片");
                    } else {
                        detailImg.setImageBitmap((Bitmap) msg.obj);
                        detailImg.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_detail_askme);
        // The intent extras are read after binding, and initUI must run before initData, because
        // replies posted by initData write into views that initUI has already set up.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mOrderNo = intent.getStringExtra("orderNo");
        mFunction = intent.getStringExtra("function");
        typeNo = intent.getStringExtra("typeNo");
        mInvoiceStatusNo = intent.getStringExtra("InvoiceStatusNo");
        ViewProject view = (ViewProject) intent.getSerializableExtra("view");
        // 订单查询/发票页传的是整行 ViewProject, 没有 orderNo
        if (TextUtils.isEmpty(mOrderNo) && view != null) {
            mOrderNo = view.getOrderNo();
        }
        initUI();
        initData();
    }

    /**
     * Every action button, the payment controls, the image and the collapsible section start
     * hidden. At most one action button is then shown, and the payment controls are left for
     * setData to reveal. mBtNext stays hidden in every mode.
     */
    private void initUI() {
        mBtDelete.setVisibility(View.GONE);
        mBtChange.setVisibility(View.GONE);
        mBtReview.setVisibility(View.GONE);
        mBtCancel.setVisibility(View.GONE);
        btReceivable.setVisibility(View.GONE);
        btTicket.setVisibility(View.GONE);
        btGoPay.setVisibility(View.GONE);
        detailPay.setVisibility(View.GONE);
        detailImg.setVisibility(View.GONE);
        mLlShow.setVisibility(View.GONE);
        mPName.setText("刷新");
        mTvShow.setText("更多");
        mTvBackPic.setText("查看图片");
        tvPriceSumName.setText("订单金额:");
        mBtNext.setVisibility(View.GONE);
        if ("delete".equals(mFunction)) {
            mTvTitlename.setText("订单撤销");
            mBtDelete.setVisibility(View.VISIBLE);
        } else if ("change".equals(mFunction)) {
            mTvTitlename.setText("订单修改");
            mBtChange.setVisibility(View.VISIBLE);
        } else if ("review".equals(mFunction)) {
            mTvTitlename.setText("订单审核");
            mBtReview.setVisibility(View.VISIBLE);
        } else if ("cancel".equals(mFunction)) {
            mTvTitlename.setText("撤销审核");
            mBtCancel.setVisibility(View.VISIBLE);
        } else if ("receivable".equals(mFunction)) {
            mTvTitlename.setText("收款确认");
            btReceivable.setVisibility(View.VISIBLE);
        } else if ("ticket".equals(mFunction)) {
            mTvTitlename.setText("开票确认");
            btTicket.setVisibility(View.VISIBLE);
        } else {
            mTvTitlename.setText("订单详情");
        }
        // payType restarts at Alipay. The listener maps the WeChat radio's id to "isWx" and any
        // other checked id to "isAli".
        payType = "isAli";
        detailPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                payType = checkedId == detailPayWx.getId() ? "isWx" : "isAli";
            }
        });
        // The adapter is set only in setData, after mGetOrderDetailJson is assigned, so a click
        // always has the bean. The tests whose id matches the item id are collected: for item id
        // "A" and test ids A, B, A, two tests are passed on. A null item id yields an empty list,
        // but the screen still opens.
        mLvProjectDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GetOrderDetailJson.Item item = mGetOrderDetailJson.getItem().get(position);
                ArrayList<GetOrderDetailJson.Test> tests = new ArrayList<>();
                if (mGetOrderDetailJson.getTest() != null) {
                    for (GetOrderDetailJson.Test test : mGetOrderDetailJson.getTest()) {
                        if (item.getId() != null && item.getId().equals(test.getId())) {
                            tests.add(test);
                        }
                    }
                }
                showItemName(tests);
            }
        });
    }

    //请求订单详情和进度
    private void initData() {
        // When offline, no dialog is shown and nothing is requested. The refresh button calls this
        // again.
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(this, "网络断开连接!");
            return;
        }
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The three calls run one after another on a single thread. An IOException in an
                // earlier call skips the later ones, and the dialog is closed from the UI thread.
                try {
                    requestForDetail(Constant_askme.GETDINGDANSHENHEURL);
                    requestForState(Constant_askme.GETORDERSTATUS);
                    requestForTimeNode(Constant_askme.ORDERTIMENODE);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Fetches the full order. On an HTTP error the body is closed and the user is told there is no
     * data, and the method returns normally, so the state and time-node requests still run.
     */
    private void requestForDetail(String url) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectview")
                .params("typeNo", TextUtils.isEmpty(typeNo) ? "2" : typeNo)
                .params("orderNo", mOrderNo)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // string() blocks while reading the body, so it is read on the worker thread. Only the
            // raw text is passed on, and parsing happens in the handler.
            String data = response.body().string();
            mHandler.obtainMessage(OK_DETAIL, data).sendToTarget();
        } else {
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_view_detail.this, "当前无数据");
                }
            });
        }
    }

    //订单进度的五个节点 {name, time}, time 为空即未到该步
    private void requestForTimeNode(String url) throws IOException {
        // A failed HTTP status is ignored silently; the progress bar then keeps the default step
        // names and stays uncoloured.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("ORDERTIMENODE")
                .params("orderNo", mOrderNo)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String data = response.body().string();
            mHandler.obtainMessage(OK_TIMENODE, data).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * Provides the check and finish times. A failed status leaves those two views unchanged.
     */
    private void requestForState(String url) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("ORDERSTATUS")
                .params("orderNo", mOrderNo)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String data = response.body().string();
            mHandler.obtainMessage(OK_STATE, data).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * Runs only on the main thread, after OK_DETAIL has stored a valid bean. The line below
     * replaces mOrderNo so that later actions, payment and the image request use the server's
     * order number.
     */
    private void setData() {
        GetOrderDetailJson.BaseInfo baseInfo = mGetOrderDetailJson.getBaseInfo();
        mOrderNo = baseInfo.getOrderNo();
        mTvPatientName.setText(getText(baseInfo.getName()));
        // A gender of "1" shows 男, "0" shows 女, and anything else, including null, shows 暂无.
        mTvGender.setText("1".equals(baseInfo.getGender()) ? "男" : "0".equals(baseInfo.getGender()) ? "女" : "暂无");
        mTvAge.setText(getText(baseInfo.getAge()));
        mTvPatientMobile.setText(getText(baseInfo.getMobile()));
        mTvAddr.setText(getText(baseInfo.getAddr()));
        mTvIllnessDiagnose.setText(getText(baseInfo.getIllnessDiagnose()));
        mTvMedHistory.setText(getText(baseInfo.getMedHistory()));
        mTvHospital.setText(getText(baseInfo.getHospital()));
        mTvHospitalId.setText(getText(baseInfo.getHospitalId()));
        mTvBedId.setText(getText(baseInfo.getBedId()));
        mTvDoctorName.setText(getText(baseInfo.getDoctorName()));
        mTvOffice.setText(getText(baseInfo.getOffice()));
        mTvDoctorMobile.setText(getText(baseInfo.getDoctorMobile()));
        mTvIsInvoice.setText("1".equals(baseInfo.getIsInvoice()) ? "是" : "否");
        mTvIsEReport.setText("1".equals(baseInfo.getReportNeedEReport()) ? "需要" : "不需要");
        mTvReportCount.setText(getText(baseInfo.getReportCount()));
        mTvRecieveName.setText(getText(baseInfo.getReportName()));
        mTv_recievePhone.setText(getText(baseInfo.getReportTel()));
        mTvRecieveeAddr.setText(getText(baseInfo.getReportAddr()));
        tvRecieveMail.setText(getText(baseInfo.getReportEmail()));
        mTvMemo.setText(getText(baseInfo.getReportMemo()));
        mTvSubmitTime.setText(getText(baseInfo.getSubmitTime()));
        mTvSampleTypeCode.setText(getText(baseInfo.getSampleTypeCodeList()));
        mTvOrderType.setText(getText(baseInfo.getOrderType()));
        mTvTestType.setText(getText(baseInfo.getTestType()));
        mTvTestoffice.setText(getText(baseInfo.getDeptName()));
        tvPriceSum.setText(getText(baseInfo.getPriceSum()));
        tvBingli.setText(getText(baseInfo.getPathologyNo()));
        tvBingliid.setText(getText(baseInfo.getHistoryNo()));
        tvZhiliaoqianhou.setText(getText(baseInfo.getTreatment()));
        tvInvoiceLeixing.setText(getText(baseInfo.getInvoiceType()));
        // For each invoice field, a non-empty "Other" value overrides the base one: an empty
        // InvoiceTitleOther shows InvoiceTitle, and a non-empty one shows itself.
        tvInvoiceNeirong.setText(getText(TextUtils.isEmpty(baseInfo.getInvoiceMessageOther()) ? baseInfo.getInvoiceMessage() : baseInfo.getInvoiceMessageOther()));
        tvInvoiceTaitou.setText(getText(TextUtils.isEmpty(baseInfo.getInvoiceTitleOther()) ? baseInfo.getInvoiceTitle() : baseInfo.getInvoiceTitleOther()));
        tvInvoiceQuxiang.setText(getText(TextUtils.isEmpty(baseInfo.getInvoiceToWhereOther()) ? baseInfo.getInvoiceToWhere() : baseInfo.getInvoiceToWhereOther()));
        tvInvoiceXingshi.setText(getText(TextUtils.isEmpty(baseInfo.getInvoiceModalityOther()) ? baseInfo.getInvoiceModality() : baseInfo.getInvoiceModalityOther()));
        tvBianmiSc.setText(getText(baseInfo.getConstipationDuration()));
        tvBianmiPl.setText(getText(baseInfo.getDefecateRate()));
        tvBianmiJc.setText(getText(baseInfo.getTestCount()));
        tvJiazu1Xm.setText(getText(baseInfo.getRelativesName1()));
        tvJiazu1Az.setText(getText(baseInfo.getCancerName1()));
        tvJiazu1Nl.setText(getText(baseInfo.getCancerAge1()));
        tvJiazu1Gx.setText(getText(baseInfo.getRelationToPatient1()));
        tvJiazu2Xm.setText(getText(baseInfo.getRelativesName2()));
        tvJiazu2Az.setText(getText(baseInfo.getCancerName2()));
        tvJiazu2Nl.setText(getText(baseInfo.getCancerAge2()));
        tvJiazu2Gx.setText(getText(baseInfo.getRelationToPatient2()));
        tvMedIch.setText(getText(baseInfo.getIHCResult()));
        // With no item list, no adapter is set, so the project list stays empty and cannot be
        // clicked.
        if (mGetOrderDetailJson.getItem() != null) {
            mLvProjectDetail.setAdapter(new MyAdapter(mGetOrderDetailJson.getItem()));
        }
        // 未收款的零售订单可以在这里支付, 中心订单和科研订单不需要支付
        String orderTypeCode = baseInfo.getOrderTypeCode();
        // Nothing here hides the payment controls, so once shown they stay visible after a
        // refresh.
        if ("0".equals(mInvoiceStatusNo) && !"30-Cxx-01".equals(orderTypeCode) && !"30-Cxx-03".equals(orderTypeCode)) {
            detailPay.setVisibility(View.VISIBLE);
            btGoPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps null or empty values for the placeholder "暂无", so a view never shows a blank.
     */
    private String getText(String text) {
        return TextUtils.isEmpty(text) ? "暂无" : text;
    }

    /**
     * 订单进度: 1 已提交, 2 已审核, 3 已收样, 4 已进实验室, 5 已出报告; 有时间的节点即已到
     */
    private void setState(JsonArray rows) {
        // state becomes the one-based index of the last row that has a non-empty time, not a count
        // of such rows. For times [t, t, "", t, ""], state is 4 and steps 1 to 4 are highlighted.
        // Server names replace the defaults for up to five rows; extra rows are ignored, and
        // missing rows keep the defaults.
        int state = 0;
        String[] names = {"已提交", "已审核", "已收样", "已进实验室", "已出报告"};
        for (int i = 0; i < rows.size() && i < 5; i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            names[i] = row.get("name").getAsString();
            if (!TextUtils.isEmpty(row.get("time").getAsString())) {
                state = i + 1;
            }
        }
        TextView[] numbers = {detailStateNumber1, detailStateNumber2, detailStateNumber3, detailStateNumber4, detailStateNumber5};
        TextView[] texts = {detailStateText1, detailStateText2, detailStateText3, detailStateText4, detailStateText5};
        View[] lines = {detailStateView1, detailStateView2, detailStateView3, detailStateView4};
        for (int i = 0; i < 5; i++) {
            // Step i (zero-based) is highlighted only when i < state.
            int color = i < state ? Color.parseColor("#02aeff") : Color.parseColor("#999999");
            numbers[i].setText("" + (i + 1));
            numbers[i].setTextColor(color);
            texts[i].setText(names[i]);
            texts[i].setTextColor(color);
            if (i < 4) {
                // Connector i joins steps i+1 and i+2 and is highlighted only when both are
                // reached. With state 3, connectors 0 and 1 are highlighted and the rest stay
                // grey.
                lines[i].setBackgroundColor(i + 1 < state ? Color.parseColor("#02aeff") : Color.parseColor("#999999"));
            }
        }
        // Shows the name of the last reached step; with state 0, or no rows, it shows 暂无.
        mTvStatusNo.setText(state >= 1 && state <= 5 ? names[state - 1] : "暂无");
    }

    /**
     * The list travels as a serializable extra, and the item-name screen reads it back under the
     * "item_name" key.
     */
    private void showItemName(ArrayList<GetOrderDetailJson.Test> tests) {
        Intent intent = new Intent(this, Activity_view_detail_item_name.class);
        intent.putExtra("item_name", tests);
        startActivity(intent);
    }

    /**
     * Dispatches on view id. The back views and bt_next close the page, p_name reloads all three
     * requests, and tv_show toggles the extra section and its label.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
            case R.id.bt_next:
                finish();
                break;
            case R.id.p_name:
                initData();
                break;
            case R.id.tv_show:
                if (mLlShow.getVisibility() == View.VISIBLE) {
                    mLlShow.setVisibility(View.GONE);
                    mTvShow.setText("更多");
                } else {
                    mLlShow.setVisibility(View.VISIBLE);
                    mTvShow.setText("收起");
                }
                break;
            case R.id.ll_more:
                // Opens the full test list, not a filtered one, and does nothing until the detail
                // reply has parsed.
                if (mGetOrderDetailJson != null && mGetOrderDetailJson.getTest() != null) {
                    showItemName(mGetOrderDetailJson.getTest());
                }
                break;
            case R.id.tv_back_pic:
                getPic();
                break;
            case R.id.bt_delete:
                showSure("确定撤销该订单吗?", Constant_askme.DELEORDERURL, "delete");
                break;
            case R.id.bt_review:
                // Review, receivable and ticket all post to the same URL with the same cache key,
                // so the server tells them apart only by the typeNo that requestForAction sends.
                showSure("确定审核通过该订单吗?", Constant_askme.DINGDANSHENHEURL, "check");
                break;
            case R.id.bt_cancel:
                showSure("确定同意撤销该订单吗?", Constant_askme.DINGDANCANCELURL, "backcheck");
                break;
            case R.id.bt_receivable:
                showSure("确定该订单已收款吗?", Constant_askme.DINGDANSHENHEURL, "check");
                break;
            case R.id.bt_ticket:
                showSure("确定该订单已开票吗?", Constant_askme.DINGDANSHENHEURL, "check");
                break;
            case R.id.bt_change:
                if (mGetOrderDetailJson == null) {
                    return;
                }
                // The edit screen receives the whole detail bean plus mIsEdit=true, and this page
                // closes, so it does not reload when editing returns.
                Intent intent = new Intent(this, Activity_PDinfo.class);
                intent.putExtra("mChangeOrderBean", mGetOrderDetailJson);
                intent.putExtra("mIsEdit", true);
                intent.putExtra("orderNo", mOrderNo);
                intent.putExtra("function", mFunction);
                startActivity(intent);
                finish();
                break;
            case R.id.bt_go_pay:
                // Unlike showSure, payment does not check the network first; a failure surfaces as
                // an IOException and a "请重试" toast. priceType is always "1".
                if (TextUtils.isEmpty(mOrderNo)) {
                    return;
                }
                initDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestOrderPay(Constant_askme.PAYORDERS, mOrderNo, "1", payType);
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_view_detail.this, "请重试");
                                }
                            });
                        }
                    }
                }).start();
                break;
        }
    }

    /**
     * Without an order number, no dialog appears. The network is checked only when the user
     * presses 是, not when the dialog opens. Pressing 否 simply dismisses it.
     */
    private void showSure(String message, final String url, final String cacheKey) {
        if (TextUtils.isEmpty(mOrderNo)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("温馨提示！")
                .setMessage(message)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!NetWorkUtil.isNetworkConnected(Activity_view_detail.this)) {
                            ToastUtil.showToast(Activity_view_detail.this, "网络断开连接!");
                            return;
                        }
                        initDialog();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    requestForAction(url, cacheKey);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            closeDialog();
                                            ToastUtil.showToast(Activity_view_detail.this, "操作失败,请重试!");
                                        }
                                    });
                                }
                            }
                        }).start();
                    }
                })
                .setNegativeButton("否", null)
                .show();
    }

    //撤销/审核/撤销审核/收款/开票, typeNo 区分审核(3)、撤销审核(5)、收款(11)、开票(12)
    private void requestForAction(String url, String cacheKey) throws IOException {
        // The typeNo sent here comes from the intent extra, with "2" as the default when it is
        // empty. The caller's cacheKey is used as the cache key for this request.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey(cacheKey)
                .params("orderNo", mOrderNo)
                .params("typeNo", TextUtils.isEmpty(typeNo) ? "2" : typeNo)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // The reply is judged in the OK_ACTION branch; a failed HTTP status closes the dialog and
        // reports failure right away.
        if (response.isSuccessful()) {
            String data = response.body().string();
            mHandler.obtainMessage(OK_ACTION, data).sendToTarget();
        } else {
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_view_detail.this, "操作失败,请重试!");
                }
            });
        }
    }

    /**订单支付*/
    private void requestOrderPay(String url, String orderNos, String priceType, String payType) throws IOException {
        // orderNos holds the single current order. dataType "app" is sent on every call, and the
        // reply's data is handed to the payment SDK in handleMessage.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetPayOrders")
                .params("orderNos", orderNos)
                .params("priceType", priceType)
                .params("payType", payType)
                .params("dataType", "app")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String data = response.body().string();
            mHandler.obtainMessage(OK_PAYORDERS, data).sendToTarget();
        } else {
            // A failed status only closes the dialog, with no toast, unlike the IOException path
            // in onClick.
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });
        }
    }

    //查看订单图片: 先取图片地址, 再下载图片
    private void getPic() {
        // Works in two steps: first it fetches the image path, then it downloads the image. A path
        // that does not start with "http" is prefixed with BASEURL. No loading dialog is shown.
        // OK_PIC is always posted, whether or not an image was fetched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    Response response = OkHttpUtils.post(Constant_askme.UPPICDOWN)
                            .tag(Activity_view_detail.this)
                            .cacheKey("GetOrderPicPath")
                            .params("orderNo", mOrderNo)
                            .cacheMode(CacheMode.DEFAULT)
                            .execute();
                    if (response.isSuccessful()) {
                        String path = response.body().string();
                        if (!TextUtils.isEmpty(path) && !path.equals("false")) {
                            Response pic = OkHttpUtils.get(path.startsWith("http") ? path : Constant_askme.BASEURL + path)
                                    .tag(Activity_view_detail.this)
                                    .cacheKey("OrderPic")
                                    .cacheMode(CacheMode.DEFAULT)
                                    .execute();
                            try {
                                if (pic.isSuccessful()) {
                                    // The image body is decoded as a stream, and the finally block
                                    // closes it even when the status is an error or decoding
                                    // throws.
                                    bitmap = BitmapFactory.decodeStream(pic.body().byteStream());
                                }
                            } finally {
                                pic.body().close();
                            }
                        }
                    } else {
                        response.body().close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mHandler.obtainMessage(OK_PIC, bitmap).sendToTarget();
            }
        }).start();
    }

    //关闭Dialog
    private void closeDialog() {
        // Does nothing when no dialog has been created yet. The animation is stopped before the
        // dialog is dismissed.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    //打开Dialog
    private void initDialog() {
        // If a dialog is already showing, it is reused, so overlapping requests share one dialog,
        // and the first closeDialog hides it for all of them.
        if (mMySelfDialog != null && mMySelfDialog.isShowing()) {
            return;
        }
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Lists the order's items. Each row shows the name and the main price, and the position
     * doubles as the item id.
     */
    private class MyAdapter extends BaseAdapter {
        private final ArrayList<GetOrderDetailJson.Item> rows;

        public MyAdapter(ArrayList<GetOrderDetailJson.Item> rows) {
            this.rows = rows;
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
            View view;
            // The first inflation stores a ViewHolder in the view's tag; recycled rows reuse it
            // instead of calling findViewById again.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(Activity_view_detail.this, R.layout.lv_project_detail_item_name, null);
                holder.tv_item_name = view.findViewById(R.id.tv_item_name);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            // Row text is the name, four spaces, "￥" and the price. For example, name "A" with
            // price 100 shows "A    ￥100".
            holder.tv_item_name.setText(rows.get(position).getName() + "    ￥" + rows.get(position).getMainPrice());
            return view;
        }
    }

    private class ViewHolder {
        TextView tv_item_name;
    }
}
