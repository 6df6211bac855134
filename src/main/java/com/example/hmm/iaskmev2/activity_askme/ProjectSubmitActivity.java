/*
 * Shows the confirmation screen for the chosen items and submits the order, then drives payment.
 * initData reads the intent extras, rebuilds the id source from checked items or from an order
 * being edited, and starts a background request. Every network reply comes back to mHandler as a
 * message keyed by an OK_ constant, which parses the JSON and either updates the adapter or shows
 * a SelfDialog. Submitting runs getURL to validate the checked items and fill mUrl, then
 * requestToPro; the confirm button of the resulting dialog calls getPayOrders, and the case 111
 * branch handles the isAli payment result. The sample-type and verification screens return results
 * that patch mProjectArrayList at remembered positions.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SelfDialog;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.adapter_askme.ProjectSubmitAdapter;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.GetOrderDetailJson;
import com.example.hmm.iaskmev2.bean_askme.GetTiJiaoOrderJson;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.bean_askme.Paywxjson;
import com.example.hmm.iaskmev2.bean_askme.Payzfbjson;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.example.hmm.iaskmev2.bean_askme.ProjectJson;
import com.example.hmm.iaskmev2.bean_askme.ProjectPrice;
import com.example.hmm.iaskmev2.bean_askme.Requied;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProject;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.poductbean.PayResult;
import com.example.hmm.iaskmev2.util.PayOrder;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.example.hmm.iaskmev2.wxapi.PayResultActivity;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class ProjectSubmitActivity extends AppCompatActivity {
    /**
     * Handler code for the submit reply. It shares its value with OK_REQUESTYANZHENG, but that
     * constant is used only as an activity request code, so the two never meet in the same switch.
     */
    private static final int OK_PRO = 871;
    private static final int OK_REQUESTYANZHENG = 871;
    /**
     * Request code for the sample-type editor; its reply is read in onActivityResult.
     */
    private static final int OK_REQUESTTYPE = 870;
    /**
     * Handler code for the item list returned by requestToGetForConfirm.
     */
    private static final int OK_GETFORCONFIRM = 5;
    /**
     * Handler code for the pay-order reply.
     */
    private static final int OK_PAYORDERS = 888;

    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    RecyclerView submitRecycler;
    TextView tvReviewPname;
    TextView submitOk;
    /**
     * 确认订单的请求列表
     */
    private String mItemIdList = "";
    /**
     * Filled only from an edited order's base info and sent as selectedSampleCode; empty
     * otherwise.
     */
    private String mTypeCodeList = "";


    private ProjectSubmitAdapter projectSubmitAdapter;
    /**
     * Items shown in the list, in the same order as mLastprice; getURL pairs the two by index.
     */
    private ArrayList<Project> mProjectArrayList;
    /**
     * One price per item as first returned by the server, kept so that prices edited below it can
     * be detected.
     */
    private ArrayList<String> mLastprice;
    private HashMap<String, String> mMap;
    private String mName;
    private String mFunction;
    private String mZhinan;
    private String mSampleTypeCodeList;
    private AjaxOrderType mAjaxOrderType;
    private String mPrice;
    /**
     * Items whose ids make up the confirm request. It is replaced when checked items or an edited
     * order are supplied.
     */
    private ArrayList<Project> mMProject_list;
    private String mOrderNo;
    /**
     * Request parameters passed in by the caller. getURL adds the item fields to this map, and
     * RequiedActivity may return a replacement.
     */
    private Map<String, String> mUrl;
    private SerializableMap mSerializableMap;
    private ArrayList<SampleTypeProject> mSampleTypeProjects;
    private ArrayList<MostProject> mCheckMostProject;
    private boolean mIsEdit;
    private GetOrderDetailJson mChangeOrderBean;
    /**
     * Item position remembered before the sample-type editor opens, so its result is applied to
     * that item.
     */
    private int mClickSamplePosition;
    private SelfDialog selfDialog;
    /**
     * Payment method chosen in the dialog, starting at "isAli". It decides which JSON class the
     * OK_PAYORDERS branch parses.
     */
    private String payType="isAli";
    /**
     * Price-type code chosen in the dialog; getPayOrders sends it as priceType.
     */
    private String daZhe="1";
    /**
     * Item position remembered before the verification screen opens.
     */
    private int mPosition;

    /* 异步任务处理 */
    private Handler mHandler = new Handler() {
        // Runs on the main thread, because the Handler is created during activity construction
        // without a looper argument. The worker threads post here so that all UI work stays on
        // that thread.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_PRO:
                    // A parse error, or a rows list that is empty when get(0) is called, lands in
                    // the catch and is only printed, so no dialog appears.
                    try {
                        Gson gson = new Gson();
                        String json_data = msg.obj.toString();
                        GetTiJiaoOrderJson getTiJiaoOrderJson = gson.fromJson(json_data, GetTiJiaoOrderJson.class);
                        if (getTiJiaoOrderJson.isSuccess()) {
                            ArrayList<GetTiJiaoOrderJson.Rows> rows_list = getTiJiaoOrderJson.getRows();
                            final String PDstring = rows_list.get(0).getName();
                            final String orderNo = rows_list.get(0).getOrderNo();

                            String orderTypeCode = "";
                            // An edited order's type code takes priority over the type passed in
                            // the intent.
                            if(mChangeOrderBean != null){
                                orderTypeCode = mChangeOrderBean.getBaseInfo().getOrderTypeCode();
                            }else {
                                orderTypeCode = mAjaxOrderType.getCode();
                            }

                            // For these two type codes the dialog is built with false and offers
                            // only a confirm button that closes the flow. Every other type gets
                            // the payment-method and price-type choices.
                            if("30-Cxx-01".equals(orderTypeCode) || "30-Cxx-03".equals(orderTypeCode)){
                                selfDialog = new SelfDialog(ProjectSubmitActivity.this,false);
                                selfDialog.setMessage1(orderNo);
                                selfDialog.setTitle("温馨提示!");
                                selfDialog.setMessage_name(PDstring);
                                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        BTApp.getInstance().PayExitActivity();
                                        selfDialog.dismiss();
                                        finish();
                                    }
                                });
                                selfDialog.show();
                            }else {
                                selfDialog = new SelfDialog(ProjectSubmitActivity.this,true);
                                selfDialog.setMessage1(orderNo);
                                selfDialog.setTitle("温馨提示!");
                                selfDialog.setMessage_name(PDstring);
                                selfDialog.setPayOnclickListener(new SelfDialog.onPayOnclickListener() {
                                    @Override
                                    public void onPayClick(String code) {
                                        // The dialog reports the chosen method here; the value is
                                        // read only when confirm is pressed.
                                        payType=code;
                                    }

                                });
                                // Falls back to "isAli" if an earlier selection left payType
                                // empty.
                                payType=!TextUtils.isEmpty(payType)?payType:"isAli";
                                selfDialog.setDaZheOnclickListener(new SelfDialog.onDaZheOnclickListener() {
                                    @Override
                                    public void onDaZheClick(String code) {
                                        daZhe=code;
                                    }

                                });
                                // An empty price type falls back to "0", which differs from the
                                // initial "1".
                                daZhe=TextUtils.isEmpty(daZhe)?"0":daZhe;
                                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        // Reads payType and daZhe at the moment of the click, so
                                        // the latest choices in the dialog are sent.
                                        getPayOrders(orderNo,daZhe,payType);
                                    }
                                });
                                selfDialog.setNoOnclickListener("暂不支付", new SelfDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        BTApp.getInstance().PayExitActivity();
                                        selfDialog.dismiss();
                                        finish();
                                    }
                                });
                                selfDialog.show();
                                selfDialog.setIsPay(true);
                                selfDialog.setIsZhe(true);

                            }
                            // Dims the activity window behind the dialog by setting alpha to 0.4
                            // and adding the dim flag.
                            WindowManager.LayoutParams lp = getWindow()
                                    .getAttributes();
                            lp.alpha = 0.4f;
                            getWindow().setAttributes(lp);
                            getWindow().addFlags(
                                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            // Makes the dialog non-cancellable, so it closes only through its
                            // buttons.
                            selfDialog.setCancelable(false);
                        } else {
                            ToastUtil.showToast(ProjectSubmitActivity.this, "提交失败,请检查网络!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
                case OK_GETFORCONFIRM:
                    try {
                        Gson gson = new Gson();
                        ProjectJson mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                        mProjectArrayList = mProjectJson.getRows();
                        mLastprice = new ArrayList<>();

                        // For each item, this records the server price, marks the item checked by
                        // default and keeps only the sample types the server flagged as selected,
                        // copied as new selected entries. For example, [A selected, B not
                        // selected] becomes [A].
                        for (Project e : mProjectArrayList) {
                            mLastprice.add(e.getPrice());
                            e.setIschecked(true);
                            ArrayList<SampleTypeProject> sampleTypeProjectArrayList = e.getSample();
                            if (sampleTypeProjectArrayList != null) {
                                ArrayList<SampleTypeProject> sampleTypeProjectArrayListTemp = new ArrayList<>();
                                for (int i = 0; i < sampleTypeProjectArrayList.size(); i++) {
                                    SampleTypeProject sampleTypeProject = sampleTypeProjectArrayList.get(i);
                                    boolean selected = sampleTypeProject.isSelected();
                                    if (selected) {
                                        sampleTypeProjectArrayListTemp.add(new SampleTypeProject(sampleTypeProject.getCode(), sampleTypeProject.getName(), true));
                                    }
                                }

                                e.setSampleTypeProjectArrayList(sampleTypeProjectArrayListTemp);
                            } else {
                                // A missing sample list stays null, and getURL later reports it as
                                // No_sample.
                                e.setSampleTypeProjectArrayList(null);
                            }
                        }
                        projectSubmitAdapter.setList(mProjectArrayList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
                case OK_PAYORDERS:
                    try {
                        // "isAli" replies go to zfbPayTask along with mHandler; the case 111
                        // branch handles that path's result. Any other method goes to wxPatReq,
                        // and the dialog is dismissed right away. A failed reply only shows a
                        // retry toast.
                        if ("isAli".equals(payType)){
                            Payzfbjson payzfbjson = new Gson().fromJson(msg.obj.toString(), Payzfbjson.class);
                            if (payzfbjson.isSuccess()){
                                PayOrder.getInstance(ProjectSubmitActivity.this).zfbPayTask(payzfbjson.getData(),mHandler);
                            }else {
                                Toast.makeText(ProjectSubmitActivity.this, "请重试", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Paywxjson paywxjson = new Gson().fromJson(msg.obj.toString(), Paywxjson.class);
                            if (paywxjson.isSuccess()){
                                PayOrder.getInstance(ProjectSubmitActivity.this).wxPatReq(paywxjson.getData());
                            }else {
                                Toast.makeText(ProjectSubmitActivity.this, "请重试", Toast.LENGTH_SHORT).show();
                            }
                            selfDialog.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 111:
                    /**支付宝支付回调*/
                    PayResult payResult = new PayResult((Map<String,String>)msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Intent intent = new Intent(ProjectSubmitActivity.this, PayResultActivity.class);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        intent.putExtra("pay_result","success");
                    } else {
                        // Any other status, including null, is reported as fail.
                        intent.putExtra("pay_result","fail");
                    }
                    // Closes the dialog and this screen after the result screen is started, so
                    // going back does not return here.
                    BTApp.getInstance().PayExitActivity();
                    selfDialog.dismiss();
                    startActivity(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initUI, because it sets mAjaxOrderType and mSampleTypeProjects,
        // which the adapter constructor receives. The reply to the request started in initData is
        // queued on the main thread and handled only after onCreate returns, so the adapter exists
        // by the time setList is called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_submit);
        /*绑定控件*/
        ButterKnife.bind(this);
        // ButterKnife.bind has to come first, because RequestProjectList inside initData writes to
        // the bound views.
        initData();
        initUI();
    }

    private void initUI() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        submitRecycler.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        submitRecycler.addItemDecoration(dividerItemDecoration);
        projectSubmitAdapter = new ProjectSubmitAdapter(this, mAjaxOrderType,mSampleTypeProjects);
        submitRecycler.setAdapter(projectSubmitAdapter);
        projectSubmitAdapter.setDetailListener(new ProjectSubmitAdapter.OnItemDetailListener() {
            @Override
            public void detail_item(int position) {
                Intent intent = new Intent(ProjectSubmitActivity.this, Activity_project_detail.class);
                intent.putExtra("code", mProjectArrayList.get(position).getCode());
                intent.putExtra("id", mProjectArrayList.get(position).getId());
                startActivity(intent);
            }
        });
        projectSubmitAdapter.setEditListener(new ProjectSubmitAdapter.OnItemEditListener() {
            @Override
            public void edit_item(int position, ArrayList<SampleTypeProject> projectList, ArrayList<SampleTypeProject> removedList, ArrayList<SampleTypeProject> mProList) {
                mClickSamplePosition = position;
                Intent intent = new Intent(ProjectSubmitActivity.this, EditSampleTypeActivity.class);
                intent.putExtra("Proposal", projectList);
                intent.putExtra("Select", removedList);
                intent.putExtra("RemoveProposal", mProList);
                intent.putExtra("All", mSampleTypeProjects);
                startActivityForResult(intent, OK_REQUESTTYPE);
            }
        });
        projectSubmitAdapter.setYanZhengListener(new ProjectSubmitAdapter.OnItemYanZhengListener() {
            @Override
            public void requied_item(int position, ArrayList<Requied> mRequied) {
                mPosition = position;
                Intent intent = new Intent(ProjectSubmitActivity.this, RequiedActivity.class);
                intent.putExtra("requied", mRequied);
                intent.putExtra("map", (Serializable) mUrl);
                startActivityForResult(intent, OK_REQUESTYANZHENG);
            }
        });

    }

    /**
     * Later sources overwrite earlier ones. The list read from the intent is replaced by one built
     * from mCheckMostProject. Both are replaced by an empty list when an order is being edited,
     * and that order's stored id list then drives the request.
     */
    private void initData() {
        Intent intent = getIntent();
        mMap = (HashMap<String, String>) intent.getSerializableExtra("map");
        mName = intent.getStringExtra("name");
        mUrl = (Map<String, String>) intent.getSerializableExtra("url");
        mOrderNo = intent.getStringExtra("orderNo");
        mFunction = intent.getStringExtra("function");
        mZhinan = intent.getStringExtra("zhinan");
        mSampleTypeCodeList = intent.getStringExtra("mSampleTypeCodeList");
        mAjaxOrderType = (AjaxOrderType) intent.getSerializableExtra("ajaxOrderType");
        mPrice = intent.getStringExtra("price");
        // getExtras() is dereferenced directly, so this screen has to be started with extras.
        mSerializableMap = (SerializableMap) intent.getExtras().get("mTreeMap");
        mMProject_list = (ArrayList<Project>) intent.getSerializableExtra("mProject_list");
        mSampleTypeProjects = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("mSampleTypeProjects");
        mCheckMostProject = (ArrayList<MostProject>) intent.getSerializableExtra("mCheckMostProject");
        if (mCheckMostProject != null) {
            mMProject_list = new ArrayList<>();
            for (int i = 0; i < mCheckMostProject.size(); i++) {
                // Each checked entry becomes a Project that carries only its item id and name.
                mMProject_list.add(new Project(mCheckMostProject.get(i).getItemId(), mCheckMostProject.get(i).getName()));
            }
        }
        mIsEdit = intent.getBooleanExtra("mIsEdit", false);
        mChangeOrderBean = (GetOrderDetailJson) intent.getSerializableExtra("mChangeOrderBean");
        if(mChangeOrderBean != null){
            // The empty list leaves the join in RequestProjectList with nothing, so the order's
            // own mItemIdList is what gets sent.
            mMProject_list = new ArrayList<>();
            mOrderNo = mChangeOrderBean.getBaseInfo().getOrderNo();
            mItemIdList = mChangeOrderBean.getBaseInfo().getItemIdList();
            mTypeCodeList = mChangeOrderBean.getBaseInfo().getSampleTypeCodeList();

        }

        RequestProjectList();

    }


    public void onViewClicked(View view) {
        switch  (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                // When mMap is present, the picker screen is reopened with the current choices and
                // its previous instance is finished through the static instance. When mMap is
                // absent, orderNo is passed too and the previous instance is left alone.
                if (mMap != null) {
                    Intent intent = new Intent(ProjectSubmitActivity.this, Activity_project_demo.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mTreeMap", mSerializableMap);
                    intent.putExtra("mSampleTypeProjects",mSampleTypeProjects);
                    intent.putExtras(bundle);
                    intent.putExtra("ajaxOrderType", mAjaxOrderType);
                    intent.putExtra("url", (Serializable) mUrl);
                    intent.putExtra("mIsEdit", mIsEdit);
                    intent.putExtra("name", mName);
                    startActivity(intent);
                    Activity_project_demo.instance.finish();
                    finish();
                }
                else {
                    Intent intent = new Intent(ProjectSubmitActivity.this, Activity_project_demo.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mTreeMap", mSerializableMap);
                    intent.putExtras(bundle);
                    intent.putExtra("mSampleTypeProjects",mSampleTypeProjects);
                    intent.putExtra("ajaxOrderType", mAjaxOrderType);
                    intent.putExtra("name", mName);
                    intent.putExtra("url", (Serializable) mUrl);
                    intent.putExtra("mIsEdit", mIsEdit);
                    intent.putExtra("orderNo", mOrderNo);
                    startActivity(intent);
                    finish();
                }
                break;
            // Asks for confirmation, then finishes this screen and also the info screen's instance
            // if one is held.
            case R.id.p_name:
                new  AlertDialog.Builder(this).
                        setTitle("温馨提示！").
                        setCancelable(false).
                        setMessage("是否放弃本次操作!").
                        setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (Activity_PDinfo.instance != null) {
                                    Activity_PDinfo.instance.finish();
                                }
                                finish();
                                dialog.dismiss();
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).
                        show();
                break;
            case R.id.submit_ok:
                // getURL returns a code string. "ok" means mUrl is filled and the order can be
                // sent; the prefixed codes carry the user message after the prefix. For example,
                // "No_requied=" is 11 characters, so substring(11) yields only the message.
                final String url = getURL();
                if (url.equals("No_project")) {
                    ToastUtil.showToast(this, "请至少选择一个项目!");
                } else if (url.contains("No_price=")) {
                    ToastUtil.showToast(this, url.substring(9));
                } else if (url.contains("No_requied=")) {

                    ToastUtil.showToast(this, url.substring(11));
                } else if (url.equals("No_sample")) {
                    ToastUtil.showToast(this, "请选择样本类型!");
                } else {
                    // The blocking request runs off the main thread; its reply reaches mHandler as
                    // OK_PRO.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                requestToPro("https://api.example/AjaxOrder/Insert.cspx", mUrl);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
                break;
        }
    }


    /**
     * 项目检验界面
     */
    private void RequestProjectList() {
        tvBackText.setVisibility(View.VISIBLE);
        tvBackText.setText("重选项目");
        tvTitlename.setText("项目检验确认");
        String name = "为 " + mName + " 选择如下项目:";
        tvReviewPname.setText(name);
        pName.setText("取消");
        // The cancel control is shown only when no mMap was passed in.
        if(mMap == null){
            pName.setVisibility(View.VISIBLE);
        }

        String itemIdList = "";
        // Joins ids with commas and no trailing comma: ids 3, 7 and 9 give "3,7,9", and an empty
        // list gives "".
        for (int i = 0; i < mMProject_list.size(); i++) {
            String id = mMProject_list.get(i).getId();
            if (i == mMProject_list.size() - 1) {
                itemIdList += id;
            } else {
                itemIdList += id + ",";
            }
        }

        // An edited order's stored id list, when not empty, replaces the joined one.
        itemIdList = TextUtils.isEmpty(mItemIdList) ? itemIdList : mItemIdList;
        final String finalItemIdList = itemIdList;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The same id list is sent as both idList and oldId, with isRetail set to
                    // false.
                    requestToGetForConfirm("https://api.example/AjaxItem/GetForConfirm.cspx", finalItemIdList, false, finalItemIdList, mTypeCodeList);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * 根据项目id查询项目
     *
     * @param url
     */
    private void requestToGetForConfirm(String url, String idList, boolean isRetail, String id, String sampleTypeCodeList) throws IOException {
        // execute() blocks, so every caller runs this on a worker thread. An unsuccessful response
        // posts nothing, so the list stays empty and the user sees no message.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetForConfirm")
                .params("idList", idList)
                .params("isRetail", isRetail)
                .params("oldId", id)
                .params("selectedSampleCode", sampleTypeCodeList)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String data = response.body().string();
            mHandler.obtainMessage(OK_GETFORCONFIRM, data).sendToTarget();
        }
    }


    /**
     * Runs the pay request on a new thread; daZhe arrives here as priceType, and the reply comes
     * back as OK_PAYORDERS.
     */
    private void getPayOrders(final String orderNos, final String priceType, final String payType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestOrderPay("https://api.example/AjaxPay/PayOrders.cspx", orderNos, priceType,payType);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**订单支付*/
    private void requestOrderPay(String url, String orderNos, String priceType, final String payType) throws IOException {
        // dataType is fixed to "app". As with the other requests, only a successful response is
        // forwarded to mHandler.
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
        }
    }


    /**
     * 订单提交
     *
     * @param url
     */
    private void requestToPro(String url, Map<String, String> map) throws IOException {
        // Sends isEdit plus every entry of the map, which getURL has just filled with item ids,
        // prices, sample codes and orderNo.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("project_verify")
                .params("isEdit", mIsEdit)
                .params(map)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            String data = response.body().string();
            mHandler.obtainMessage(OK_PRO, data).sendToTarget();
        }
    }

    /**
     * Checks the checked items in a fixed order and returns the first failure: no items, prices
     * below the original (for one order type only), unverified requirements, then missing sample
     * types. Only when all checks pass does it write the joined fields into mUrl and return "ok".
     */
    public String getURL() {
        ArrayList<Requied> requiredList = new ArrayList<>();
        ArrayList<Project> mProjectsOK = new ArrayList<>();
        ArrayList<ProjectPrice> mLowerPrice = new ArrayList<>();
        if (mProjectArrayList == null) {
            return "No_project";
        }

        /**
         * 获取检验项目，与检验项目价格，检验项目是否有效验，检验项目样本类型
         */
        for (int i = 0; i < mProjectArrayList.size(); i++) {
            Project project = mProjectArrayList.get(i);
            if (project.getIschecked()) {
                // Both prices are parsed as doubles, so a price that isn't numeric throws out of
                // the click handler. An edited price of 80 against an original of 100 is recorded
                // as lower.
                Double price = Double.parseDouble(project.getPrice());
                Double theprice = Double.parseDouble(mLastprice.get(i));
                if (price < theprice) {
                    mLowerPrice.add(new ProjectPrice(project.getName(), project.getPrice(), mLastprice.get(i)));
                }
                // Collects every requirement not yet verified, across all checked items.
                for (int j = 0; j < project.getRequied().size(); j++) {
                    if (!project.getRequied().get(j).isYanzheng()) {
                        requiredList.add(project.getRequied().get(j));
                    }
                }
                mProjectsOK.add(project);

            }
        }

        /**
         *判断是否有检验项目
         */
        if (mProjectsOK.size() == 0) {
            return "No_project";
        }

        /**
         * 判断是否有检验项目低于指导价
         */

        if( "30-Cxx-04".equals(mAjaxOrderType.getCode())){
            // The lower-price rule applies only to this order type; for any other type, prices
            // edited downward pass.
            if (mLowerPrice.size() > 0) {

                StringBuilder low_price = new StringBuilder("No_price=");
                for (int i = 0; i < mLowerPrice.size(); i++) {

                    if (i == mLowerPrice.size() - 1) {
                        low_price.append(mLowerPrice.get(i).getName()).append("的价格不能低于指导价").append(mLowerPrice.get(i).getUp_price()).append("元");
                    } else {
                        low_price.append(mLowerPrice.get(i).getName()).append("的价格不能低于指导价").append(mLowerPrice.get(i).getUp_price()).append("元，");
                    }
                }

                return low_price.toString();

            }
        }

        // The unverified-requirement check runs before the sample check, so a missing sample type
        // is reported only once every requirement is verified.
        if (requiredList.size() > 0) {

            StringBuilder theRequired = new StringBuilder("No_requied=");

            for (int i = 0; i < requiredList.size(); i++) {
                if (i == requiredList.size() - 1) {
                    theRequired.append(requiredList.get(i).getCn()).append("没有效验");
                } else {
                    theRequired.append(requiredList.get(i).getCn()).append("没有效验，");
                }
            }
            return theRequired.toString();
        } else {

            // The three fields are built in step, so position i in each belongs to the same item.
            // For example, items 3 and 7 priced 50 and 80 give "3,7" and "50,80", with each item's
            // sample codes joined by "/".
            StringBuilder id = new StringBuilder();
            StringBuilder suggestPrice = new StringBuilder();
            StringBuilder samleType = new StringBuilder();
            for (int i = 0; i < mProjectsOK.size(); i++) {
                // Returns on the first item without a sample type, before mUrl is touched.
                if (mProjectsOK.get(i).getSampleTypeProjectArrayList() == null || mProjectsOK.get(i).getSampleTypeProjectArrayList().size() == 0) {

                    return "No_sample";
                }
                if (i == mProjectsOK.size() - 1) {
                    id.append(mProjectsOK.get(i).getId());
                    suggestPrice.append(mProjectsOK.get(i).getPrice());
                    String typeProjects = SampleTypeProject2String(mProjectsOK.get(i).getSampleTypeProjectArrayList());
                    samleType.append(typeProjects);
                } else {
                    id.append(mProjectsOK.get(i).getId()).append(",");
                    suggestPrice.append(mProjectsOK.get(i).getPrice()).append(",");
                    String typeProjects = SampleTypeProject2String(mProjectsOK.get(i).getSampleTypeProjectArrayList());
                    samleType.append(typeProjects).append(",");
                }
            }
            // Written only after every check passed, overwriting any item fields left from a
            // previous attempt.
            mUrl.put("item.itemId", id.toString());
            mUrl.put("item.price", suggestPrice.toString());
            mUrl.put("item.sampleTypeCodeList", samleType.toString());
            mUrl.put("orderNo", mOrderNo);
            return "ok";
        }
    }

    /**
     * 数据整理
     *
     * @param mssampleTypeProjects
     * @return
     */
    private String SampleTypeProject2String(ArrayList<SampleTypeProject> mssampleTypeProjects) {
        // Joins the codes with "/": [B01, B02] gives "B01/B02", and an empty list gives "".
        StringBuilder SampleType = new StringBuilder();
        for (int j = 0; j < mssampleTypeProjects.size(); j++) {
            if (j == mssampleTypeProjects.size() - 1) {
                SampleType.append(mssampleTypeProjects.get(j).getCode());
            } else {
                SampleType.append(mssampleTypeProjects.get(j).getCode()).append("/");
            }
        }
        return SampleType.toString();
    }

    /*获取保存数据*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any returned data is applied.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case OK_REQUESTTYPE:
                if (data != null) {
                    ArrayList<SampleTypeProject> sampleTypeProjectArrayList = (ArrayList<SampleTypeProject>) data.getSerializableExtra("Select");
                    // Writes to the item remembered in mClickSamplePosition, then passes the list
                    // to the adapter again so it redraws.
                    mProjectArrayList.get(mClickSamplePosition).setSampleTypeProjectArrayList(sampleTypeProjectArrayList);
                    projectSubmitAdapter.setList(mProjectArrayList);
                }
                break;
            case OK_REQUESTYANZHENG:
                if (data != null) {
                    // The verification screen returns the whole parameter map, which replaces mUrl
                    // before the next getURL adds the item fields. The adapter is not refreshed
                    // here.
                    mUrl = (Map<String, String>) data.getSerializableExtra("map");
                    ArrayList<Requied> requiedArrayList = (ArrayList<Requied>) data.getSerializableExtra("requied");
                    mProjectArrayList.get(mPosition).setRequied(requiedArrayList);
                }
                break;
        }
    }

}
