/*
 * Shows the projects chosen for a patient on the previous screen and lets the user keep or drop
 * each one, edit its price and choose sample types. It then submits an order and can go on to
 * request payment data. onCreate reads the intent extras, and initData posts the item id list on a
 * worker thread. The reply comes back through mHandler as message 5, which fills
 * mProjectArrayList, splits the sample types in SetSampleType and installs the list adapters. The
 * submit button checks priceMap, mCodeList and mlistOfSampleType, builds a query string in getURL
 * and posts it. The insert reply (OK_PRO) opens a dialog that either only closes the flow or
 * requests payment data (message 8). Every request runs on its own thread and hands its reply to
 * mHandler.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyGridView;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.UI.SelfDialog;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.GetOrderDetailJson;
import com.example.hmm.iaskmev2.bean_askme.GetTiJiaoOrderJson;
import com.example.hmm.iaskmev2.bean_askme.LastProject;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.bean_askme.Paywxjson;
import com.example.hmm.iaskmev2.bean_askme.Payzfbjson;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.example.hmm.iaskmev2.bean_askme.ProjectJson;
import com.example.hmm.iaskmev2.bean_askme.SampleType;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeJson;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Response;

@Deprecated
public class Activity_project_verify_demo extends AppCompatActivity {


    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvReviewPname;
    TextView mTvChooseStype;
    MyGridView mLvProjectStype;
    TextView mLlSuggestYb;
    TextView mLlMoreYb;
    MyGridView mMgvJianyi;
    MyListView mMlvMoreSample;
    MyListView mLvProjectVerify;
    Button mEnsure;
    private ArrayList<Project> mListofPrice;
    /**
     * Project rows from the GetForConfirm reply. Their indices are the keys used in priceMap and
     * mCodeList and the row positions of the verify list.
     */
    private ArrayList<Project> mProjectArrayList;
    private Map<String, String> mSampleType;
    /**
     * Prices as first received, one per row and in the same order as mProjectArrayList. getURL
     * uses them as the floor that an edited price may not go below.
     */
    private ArrayList<String> mLastprice;
    private List<Map<Integer, String>> mMapList;
    /**
     * Maps row position to price text for checked rows and is kept sorted by position. getView,
     * the row name taps and the price watchers keep it in step with the rows.
     */
    private Map<Integer, String> priceMap;
    /**
     * Maps row position to project code for checked rows and uses the same keys as priceMap.
     * Submitting compares the sizes of the two maps.
     */
    private Map<Integer, String> mCodeList;
    /**
     * Set only when an existing order is being changed. It then replaces the id list that initData
     * builds from mMProject_list.
     */
    private String mItemIdList;
    private MyAdapter mMyAdapter;
    private boolean isChecked = true;
    /**
     * When this is non-null, back navigation finishes Activity_project_demo.instance and reopens
     * that screen. When it is null, the cancel button is shown.
     */
    private HashMap<String, String> mMap;
    private String mName;
    private String mPatientId;
    private PopupMenu mPopupMenu;
    private ArrayList<SampleType> mRows;
    private ArrayList<String> mSample;
    private ArrayList<String> mUrl;
    private String mOrderNo;
    private String mFunction;
    private ArrayList<String> mList_name;
    private ArrayList<String> mList_code;
    private SerializableMap mSerializableMap;
    private String mZhinan;
    private SampleTypeJson mSampleTypeJson;
    /**
     * Every sample type except the recommended and already chosen ones. The more-samples list
     * shows these grouped by TYPE_NAME.
     */
    private ArrayList<SampleTypeProject> mSampltypeNameofOther;
    private String mSampleTypeCodeList;
    private AjaxOrderType mAjaxOrderType;
    private String mPrice;
    /**
     * Projects whose ids are sent for confirmation. It is rebuilt from mCheckMostProject when that
     * extra is present, and emptied when an order is being changed.
     */
    private ArrayList<Project> mMProject_list;
    /**
     * Sample types named by at least one project's code list, without duplicates. The mMgvJianyi
     * grid shows these.
     */
    private ArrayList<SampleTypeProject> mSampltypeNameofTuijian = new ArrayList<>();
    private MyAdapterofType mAdapter;
    private Map<String, String> mMap_sampleType;
    /**
     * Sample types currently chosen. mLvProjectStype shows them and getURL sends their codes as
     * item.sampleTypeCodeList.
     */
    private ArrayList<SampleTypeProject> mlistOfSampleType;
    private ArrayList<String> mSampleCode;
    private YAdapterofMoreSample mYAdapterofMoreSample;
    private GetOrderDetailJson mChangeOrderBean;
    private boolean mIsEdit;
    private ArrayList<SampleTypeProject> mSampleTypeProjects;
    private Handler mHandler;
    /**
     * Message what for the order insert reply. The other replies use the literals 5 (projects), 8
     * (payment data) and 111 (pay result).
     */
    private static final int OK_PRO = 1;
    private String mUsername;
    private MyAdapterOfGridView mMyAdapterOfGridView;
    private ArrayList<MostProject> mCheckMostProject;
    private MyAdapterofSampleName mMyAdapterofSampleName;
    private boolean mIsdown;
    private String mDoctorId;
    private String mUsername_cos;
    private SelfDialog selfDialog;
    private String mIllnessDiagnose; //病历诊断
    private String mOrderNo1;
    private ArrayList<LastProject> mCheckLastProject;
    private Boolean mCanRem = false;
    /**
     * Payment way reported by the dialog. In case 8, the value "isAli" selects the Payzfbjson
     * parser and any other value selects Paywxjson.
     */
    private String payType = "isAli";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_verify_demo_askme);
        BTApp.getInstance().setPayExitActivity(this);
        ButterKnife.bind(this);
        // Whether mMap is present decides which back path the screen takes and whether initData
        // shows the cancel button.
        mMap = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        mPatientId = intent.getStringExtra("PID");
        mDoctorId = intent.getStringExtra("DID");
        mUrl = (ArrayList<String>) intent.getSerializableExtra("url");
        mOrderNo = intent.getStringExtra("orderNo");
        mFunction = intent.getStringExtra("function");
        mZhinan = intent.getStringExtra("zhinan");
        mSampleTypeCodeList = intent.getStringExtra("mSampleTypeCodeList");
        mAjaxOrderType = (AjaxOrderType) intent.getSerializableExtra("ajaxOrderType");
        mPrice = intent.getStringExtra("price");
        // getExtras() is dereferenced directly, so this screen expects to be started with at least
        // one extra.
        mSerializableMap = (SerializableMap) intent.getExtras().get("mTreeMap");
        mMProject_list = (ArrayList<Project>)intent.getSerializableExtra("mProject_list");
        mSampleTypeProjects = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("mSampleTypeProjects");
        mCheckMostProject = (ArrayList<MostProject>) intent.getSerializableExtra("mCheckMostProject");
        // When a MostProject list is passed, it overrides any passed mProject_list. Only the item
        // id and name of each entry are kept.
        if(mCheckMostProject != null) {
            mMProject_list = new ArrayList<>();
            for (int i = 0; i < mCheckMostProject.size(); i++) {
                mMProject_list.add(new Project(mCheckMostProject.get(i).getItemId(),mCheckMostProject.get(i).getName()));
            }
        }
        mIsEdit = intent.getBooleanExtra("mIsEdit",false);
        mChangeOrderBean = (GetOrderDetailJson) intent.getSerializableExtra("mChangeOrderBean");
        // Changing an existing order: the order number and item id list come from the order
        // details. mMProject_list is emptied, so initData builds an empty list and uses
        // mItemIdList instead.
        if(mChangeOrderBean!=null){
            mMProject_list = new ArrayList<>();
            mOrderNo = mChangeOrderBean.getBaseInfo().getOrderNo();
            mItemIdList = mChangeOrderBean.getBaseInfo().getItemIdList();
        }
        mIllnessDiagnose = intent.getStringExtra("illnessDiagnose");
        mUsername = intent.getStringExtra("mUsername");
        mUsername_cos = intent.getStringExtra("mUsername_cos");
        // Both maps are ordered by position using plain Integer ordering, so their values come out
        // in row order.
        priceMap = new TreeMap<Integer, String>(new Comparator<Integer>() {
            @Override
            public int compare(Integer obj, Integer o) {
                return obj.compareTo(o);
            }
        });
        mCodeList = new TreeMap<Integer, String>(new Comparator<Integer>() {
            @Override
            public int compare(Integer obj, Integer o) {
                return obj.compareTo(o);
            }
        });
        mMapList = new ArrayList<>();
        mRows = new ArrayList<>();
        mSample = new ArrayList<>();
        mSampleCode = new ArrayList<>();
        mlistOfSampleType = new ArrayList<>();
        // initData writes to the bound views and starts the id-list request. initUI creates
        // mHandler, which that request's thread posts its reply to.
        initData();
        initUI();
    }

    /**
     * Runs after the project rows arrive (message 5). It marks the preselected sample types as
     * chosen and splits the remaining types into recommended and other lists. It then groups the
     * other list by TYPE_NAME and installs the three sample-type adapters.
     */
    private void SetSampleType() {
        mMap_sampleType = new HashMap<>();
        for (int i = 0; i < mSampleTypeProjects.size(); i++) {
            mMap_sampleType.put(mSampleTypeProjects.get(i).getCode(), mSampleTypeProjects.get(i).getName());
                // The test is a substring match against the whole mSampleTypeCodeList string, not
                // a match against a split list of codes.
                if (!TextUtils.isEmpty(mSampleTypeCodeList)) {
                    if (mSampleTypeCodeList.contains(mSampleTypeProjects.get(i).getCode())) {
                        mSampleTypeProjects.get(i).setCheck(true);
                        mlistOfSampleType.add(mSampleTypeProjects.get(i));
                        // When the chooser still shows its first-choice wording, it switches to
                        // the other-type wording once anything is preselected.
                        if(mTvChooseStype.getText().toString().equals("首选样本类型选择")){
                            mTvChooseStype.setText("其他样本类型选择");
                        }
                    }
                }
        }
        mSampltypeNameofOther = new ArrayList<>();
        mSampltypeNameofOther.addAll(mSampleTypeProjects);
        // For each project, the source sample code list is used when it is present, and the sample
        // type code otherwise. Codes are split on "/", so "A/B" yields A and B. Each matching type
        // is added to the recommended list and removed from the other list.
        for(int i=0;i<mProjectArrayList.size();i++ ){
            String sampleTypeCode = mProjectArrayList.get(i).getSampleTypeCode();
            String srcSampleTypeCode = mProjectArrayList.get(i).getSrcSampleTypeCode();
            if(TextUtils.isEmpty(srcSampleTypeCode)){
                String[] split = sampleTypeCode.split("/");
                for (int j = 0; j < split.length; j++) {
                    for (int k = 0; k < mSampleTypeProjects.size(); k++) {
                        if( split[j].equals(mSampleTypeProjects.get(k).getCode())){
                            mSampltypeNameofTuijian.add(mSampleTypeProjects.get(k));
                            mSampltypeNameofOther.remove(mSampleTypeProjects.get(k));
                        }
                    }
                }
            }else{
                String[] split = srcSampleTypeCode.split("/");
                for (int j = 0; j < split.length; j++) {
                    for (int k = 0; k < mSampleTypeProjects.size(); k++) {
                        if( split[j].equals(mSampleTypeProjects.get(k).getCode())){
                            mSampltypeNameofTuijian.add(mSampleTypeProjects.get(k));
                            mSampltypeNameofOther.remove(mSampleTypeProjects.get(k));
                        }
                    }
                }
            }

        }
        // Two projects that share a code add the same type twice. This call drops the repeats and
        // keeps the order in which types were first seen.
        mSampltypeNameofTuijian = removeDuplicate(mSampltypeNameofTuijian);
        // Types that are already chosen are not offered again in the more-samples list.
        mSampltypeNameofOther.removeAll(mlistOfSampleType);
        Map<String, ArrayList<String>> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        // Group names are read off in list order, so equal TYPE_NAME values must sit next to each
        // other. With no entries in mSampltypeNameofOther, no group is listed.
        String typeName = mSampltypeNameofOther.isEmpty() ? null : mSampltypeNameofOther.get(0).getTYPE_NAME();
        ArrayList<String> classifylist = new ArrayList<>();
        // Trace with TYPE_NAMEs [X, X, Y]. At i=0 and i=1 the name matches, so nothing is added.
        // At i=2, the last entry, Y differs from X, so X is added, typeName becomes Y, and then Y
        // is added, giving [X, Y]. A single entry [X] adds X once.
        for (int i = 0; i < mSampltypeNameofOther.size(); i++) {
            if(i<mSampltypeNameofOther.size()-1){
                if(typeName.equals(mSampltypeNameofOther.get(i).getTYPE_NAME())){
                }else{
                    classifylist.add(typeName);
                    typeName = mSampltypeNameofOther.get(i).getTYPE_NAME();
                }
            }else{
                if(!typeName.equals(mSampltypeNameofOther.get(i).getTYPE_NAME())){
                    classifylist.add(typeName);
                    typeName = mSampltypeNameofOther.get(i).getTYPE_NAME();
                }
                classifylist.add(typeName);
            }
        }
        mYAdapterofMoreSample = new YAdapterofMoreSample(classifylist);
        mMlvMoreSample.setAdapter(mYAdapterofMoreSample);
        mMyAdapterOfGridView = new MyAdapterOfGridView();
        mMgvJianyi.setAdapter(mMyAdapterOfGridView);
        mAdapter = new MyAdapterofType();
        mLvProjectStype.setAdapter(mAdapter);
        // The sample chooser becomes clickable only once the sample data is in place.
        mTvChooseStype.setClickable(true);
    }
    /**
     * Sets the fixed header texts and joins the project ids with commas, so ids 11 and 12 give
     * "11,12". It then fetches the project rows on a worker thread.
     */
    private void initData() {
        mTvBackText.setVisibility(View.VISIBLE);
        mTvBackText.setText("重选项目");
        String name = "为"+mName+"选择如下项目:";
        mTvReviewPname.setText(name);
        mPName.setText("取消");
        if(mMap == null) {
           mPName.setVisibility(View.VISIBLE);
        }
        String idList = "";
        for(int i =0;i<mMProject_list.size();i++){
            String id = mMProject_list.get(i).getId();
            if(i== mMProject_list.size()-1){
                idList+=id;
            }else{
                idList+=id+",";
            }
        }
        // The id list of an order being changed takes priority. If neither list has ids, an empty
        // string is sent.
        String finalIdList = !TextUtils.isEmpty(mItemIdList)?mItemIdList:idList;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToGetForConfirm("https://api.lab.example/AjaxItem/GetForConfirm.cspx", finalIdList,false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    private void initUI() {
        mTvTitlename.setText("项目检验确认");
        // Created on the main thread, this handler runs every UI update for the worker threads.
        // msg.what selects the kind of reply.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // For the insert reply, on success the first row's name and order number fill
                    // the confirmation dialog. Parse errors are caught and printed, so no dialog
                    // appears.
                    case OK_PRO:
                        try {
                            Gson gson = new Gson();
                            GetTiJiaoOrderJson jsonobject = gson.fromJson(msg.obj.toString(), GetTiJiaoOrderJson.class);
                            if (jsonobject.isSuccess()) {
                                ArrayList<GetTiJiaoOrderJson.Rows> tiJiaoOrderbeanRows = jsonobject.getRows();
                                String msgName = tiJiaoOrderbeanRows.get(0).getName();
                                String OrderNo = tiJiaoOrderbeanRows.get(0).getOrderNo();
                                selfDialog = new SelfDialog(Activity_project_verify_demo.this,true);
                                selfDialog.setMessage1(OrderNo);
                                selfDialog.setTitle("温馨提示!");
                                selfDialog.setMessage_name(msgName);
                                String orderTypeCode ;
                                if(mChangeOrderBean!=null){
                                    //修改
                                    orderTypeCode = mChangeOrderBean.getBaseInfo().getOrderTypeCode();
                                }else{
                                    orderTypeCode = mAjaxOrderType.getCode();
                                }
                                // These two order type codes get a confirm-only dialog that closes
                                // the pay flow. Every other code gets the payment dialog.
                                if ("30-Cxx-01".equals(orderTypeCode) || "30-Cxx-03".equals(orderTypeCode)) {

                                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            BTApp.getInstance().PayExitActivity();
                                            selfDialog.dismiss();
                                            finish();
                                        }
                                    });
                                    selfDialog.show();
                                }else{
                                    // This listener updates the field payType, which case 8 later
                                    // reads to choose how to parse the reply.
                                    selfDialog.setPayOnclickListener(new SelfDialog.onPayOnclickListener() {
                                        @Override
                                        public void onPayClick(String payType1) {
                                            payType = payType1;
                                        }
                                    });
                                    payType = TextUtils.isEmpty(payType)?"isAli":payType;
                                    // This one-element array hides the field of the same name
                                    // inside this block, so the discount listener can write to it
                                    // from an anonymous class. onYesClick reaches the field
                                    // through Activity_project_verify_demo.this.payType.
                                    final String[] payType = new String[1];
                                    selfDialog.setDaZheOnclickListener(new SelfDialog.onDaZheOnclickListener() {
                                        @Override
                                        public void onDaZheClick(String payType1) {
                                            payType[0] = payType1;
                                        }
                                    });
                                    // The discount choice defaults to "0". onYesClick reads the
                                    // array when the button is tapped, so a choice made later in
                                    // the dialog is the one used.
                                    payType[0] = TextUtils.isEmpty(payType[0])?"0":payType[0];
                                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            getPayOrders(OrderNo,payType[0], Activity_project_verify_demo.this.payType);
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
                                // Dims this window behind the dialog. Because setCancelable(false)
                                // is set, only the dialog's buttons can close it.
                                WindowManager.LayoutParams lp = getWindow().getAttributes();
                                lp.alpha = 0.4f;
                                getWindow().setAttributes(lp);
                                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                selfDialog.setCancelable(false);
                            } else {
                                ToastUtil.showToast(Activity_project_verify_demo.this, "提交失败,请检查网络!");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case 111:
                        // msg.obj is cast to a String map, and PayResult reads the result text and
                        // status from it.
                        PayResult pay_result = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = pay_result.getResult();
                        String resultStatus = pay_result.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        Intent intent = new Intent(Activity_project_verify_demo.this, PayResultActivity.class);
                        if (TextUtils.equals(resultStatus, "9000")) {
                            intent.putExtra("pay_result", "success");
                        } else {
                            intent.putExtra("pay_result", "fail");
                        }
                        // Whatever the status, the pay flow is closed and PayResultActivity opens
                        // with "success" or "fail".
                        BTApp.getInstance().PayExitActivity();
                        selfDialog.dismiss();
                        startActivity(intent);
                        finish();
                        break;
                    case 8:
                        try {
                            // The reply is parsed according to the payment way chosen in the
                            // dialog. On success its data goes to PayOrder, and the "isAli" branch
                            // also passes mHandler along. On failure a retry toast is shown.
                            if ("isAli".equals(payType)) {
                                Payzfbjson payzfbjsonjson = new Gson().fromJson(msg.obj.toString(), Payzfbjson.class);
                                if (payzfbjsonjson.isSuccess()) {
                                    PayOrder.getInstance(Activity_project_verify_demo.this).zfbPayTask(payzfbjsonjson.getData(), mHandler);
                                } else {
                                    Toast.makeText(Activity_project_verify_demo.this, "请重试", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Paywxjson paywxjsonjson = new Gson().fromJson(msg.obj.toString(), Paywxjson.class);
                                if (paywxjsonjson.isSuccess()) {
                                    PayOrder.getInstance(Activity_project_verify_demo.this).wxPatReq(paywxjsonjson.getData());
                                } else {
                                    Toast.makeText(Activity_project_verify_demo.this, "请重试", Toast.LENGTH_SHORT).show();
                                }
                                // In the non-"isAli" branch, the dialog is dismissed right after
                                // the request, whether or not it succeeded.
                                selfDialog.dismiss();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            Gson gson = new Gson();
                            // mLastprice copies every price before any edit, so getURL can compare
                            // against it. SetSampleType must run before MyAdapter is set, because
                            // each row reads mSampltypeNameofTuijian.
                            ProjectJson projectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            mProjectArrayList = projectJson.getRows();
                            mLastprice = new ArrayList<>();
                            for (int i = 0; i < mProjectArrayList.size(); i++) {
                                mLastprice.add(mProjectArrayList.get(i).getPrice());
                            }
                            SetSampleType();
                            mMyAdapter = new MyAdapter();
                            mLvProjectVerify.setAdapter(mMyAdapter);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };
        // This listener replaces the binder's listener. Each tap builds a new popup from the full
        // sample type list and shows it.
        mTvChooseStype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initMenuforSampleType(mSampleTypeProjects);
                mPopupMenu.show();
            }
        });


        // Toggles a recommended type in and out of mlistOfSampleType and refreshes the grid, the
        // chosen list and the project rows. The position indexes mSampltypeNameofTuijian, which is
        // the grid's data.
        mMgvJianyi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SampleTypeProject type1 = mSampltypeNameofTuijian.get(position);
                if (type1.isCheck()) {
                    type1.setCheck(false);
                    mlistOfSampleType.remove(type1);
                } else {
                    type1.setCheck(true);
                    mlistOfSampleType.add(type1);
                }
                mMyAdapterOfGridView.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();
                mMyAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Item ids are the position plus one, followed by a close entry. With 3 rows, ids 1 to 3 are
     * types, and id 4 maps to position 3, which equals rows.size() and does nothing. Picking a
     * type already in the chosen list also does nothing; any other type is appended.
     */
    private void initMenuforSampleType(final ArrayList<SampleTypeProject> rows) {
        mPopupMenu = new PopupMenu(this, mTvChooseStype);
        Menu menu1 = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu1.add(0, i + 1, i, rows.get(i).getName());
        }
        if (rows.size() > 0) {
            menu1.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int position = item.getItemId();
                position--;
                if(position == rows.size()){
                }else{
                    if(mlistOfSampleType.contains(rows.get(position))){
                    }else{
                        mlistOfSampleType.add(rows.get(position));
                        mAdapter.notifyDataSetChanged();
                        mTvChooseStype.setText("其他样本类型选择");
                    }
                }
                return false;
            }
        });
    }
    /**
     * For the back key: when mMap is present, this screen and Activity_project_demo.instance are
     * finished and a fresh project screen is started with the saved selection. Without mMap, an
     * empty priceMap returns to the project screen directly, and otherwise a dialog asks whether
     * to give up. super.onKeyDown is not called for back, so the default back behaviour does not
     * run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mMap != null) {
                finish();
                Activity_project_demo.instance.finish();
                Intent intent1 = new Intent(this, Activity_project_demo.class);
                intent1.putExtra("name", mName);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mTreeMap", mSerializableMap);
                intent1.putExtras(bundle);
                intent1.putExtra("url", mUrl);
                intent1.putExtra("mIsEdit",mIsEdit);
                intent1.putExtra("ajaxOrderType", mAjaxOrderType);
                intent1.putExtra("function", mFunction);
                startActivity(intent1);
            } else {
                if (priceMap.size() == 0) {
                    Intent intent = new Intent(this, Activity_project_demo.class);
                    intent.putExtra("name", mName);
                    intent.putExtra("url", mUrl);
                    intent.putExtra("mIsEdit",mIsEdit);
                    intent.putExtra("ajaxOrderType", mAjaxOrderType);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mTreeMap", mSerializableMap);
                    intent.putExtras(bundle);
                    intent.putExtra("function", mFunction);
                    intent.putExtra("orderNo", mOrderNo);
                    startActivity(intent);
                    finish();
                } else if (priceMap.size() != 0) {
                    new AlertDialog.Builder(this)
                            .setTitle("温馨提示！")
                            .setCancelable(false)
                            .setMessage("是否放弃本次操作!")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                // Confirming also finishes Activity_PDinfo.instance when it is
                                // set. Declining leaves everything open.
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Activity_PDinfo.instance != null) {
                                        Activity_PDinfo.instance.finish();
                                    }
                                    finish();
                                }
                            })
                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            })
                            .show();
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Handles the clicks that the binder routes here, telling the views apart by id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                // Both back buttons reopen the project screen and pass along the sample types and
                // the saved selection. When mMap is present, the open Activity_project_demo is
                // finished first; otherwise orderNo is passed along.
                if (mMap != null){
                    finish();
                    Activity_project_demo.instance.finish();
                    Intent intent1 = new Intent(this, Activity_project_demo.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mTreeMap", mSerializableMap);
                    intent1.putExtra("mSampleTypeProjects", mSampleTypeProjects);
                    intent1.putExtras(bundle);
                    intent1.putExtra("ajaxOrderType", mAjaxOrderType);
                    intent1.putExtra("url",mUrl);
                    intent1.putExtra("mIsEdit",mIsEdit);
                    intent1.putExtra("name",mName);
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(this, Activity_project_demo.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("mTreeMap", mSerializableMap);
                    intent.putExtras(bundle1);
                    intent.putExtra("mSampleTypeProjects", mSampleTypeProjects);
                    intent.putExtra("ajaxOrderType", mAjaxOrderType);
                    intent.putExtra("name",mName);
                    intent.putExtra("url",mUrl);
                    intent.putExtra("mIsEdit",mIsEdit);
                    intent.putExtra("orderNo",mOrderNo);
                    startActivity(intent);
                    finish();
                }
                break;
            // Toggles the more-samples list between visible and gone, and switches the label
            // between its two texts.
            case R.id.ll_more_yb:
                if (mLlMoreYb.getText().toString().equals("更多")) {
                    mLlMoreYb.setText("收起");
                    mMlvMoreSample.setVisibility(View.VISIBLE);
                } else {
                    mLlMoreYb.setText("更多");
                    mMlvMoreSample.setVisibility(View.GONE);
                }
                break;
            case R.id.ensure:
                // This listener runs once, on the next layout pass, and removes itself after
                // setting mIsdown.
                mLvProjectVerify.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.
                        OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIsdown = true;
                        mLvProjectVerify.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                // The checks run in this order: at least one project, a price for each checked
                // project, at least one sample type, and then getURL's own checks. The first
                // failure shows a toast and stops the submit.
                if(mCodeList.size()==0){
                    ToastUtil.showToast(this,"请至少选择一个项目!");
                    return;
                }
                if(mCodeList.size()!=priceMap.size() || priceMap.containsValue("0") || priceMap.containsValue("")){ //防止未编辑项目价格时进行检验
                    ToastUtil.showToast(this,"请检查选中的项目的价格是否都已填写!");
                    return;
                }
                if(mlistOfSampleType.size()==0){
                    ToastUtil.showToast(this,"请至少选择一种样本类型!");
                    return;
                }
                String url = getURL();
                // Instead of a query string, getURL can return the marker "lowprice", after it has
                // already shown a toast, or the marker "false".
                if(url.equals("lowprice")){
                    return;
                }else if(url.equals("false")){
                    ToastUtil.showToast(this,"请检查选中的项目的样本类型是否都已填写!");
                    return;
                }
                // The request runs off the main thread, and its reply returns through mHandler as
                // OK_PRO.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestToPro("https://api.lab.example/AjaxOrder/Insert.cspx", url);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case R.id.p_name:
                // The cancel button asks for confirmation first. On yes it also closes
                // Activity_PDinfo.instance when that is set.
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示！")
                        .setCancelable(false)
                        .setMessage("是否放弃本次操作!")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (Activity_PDinfo.instance != null) {
                                    Activity_PDinfo.instance.finish();
                                }
                                finish();
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .show();
                break;
        }
    }
    /**
     * Sends isEdit, plus the built string as isAndroidData, with a blocking execute, so it must
     * run off the main thread. Only a successful body is passed to mHandler; otherwise the body is
     * closed and no message is sent.
     */
    private void requestToPro(String url, String androidData) throws IOException {
        com.lzy.okhttputils.request.PostRequest cache = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("project_verify")
                .params("isEdit", mIsEdit)
                .params("isAndroidData",androidData)
                .cacheMode(CacheMode.DEFAULT);
        Response execute = cache.execute();
        if (execute.isSuccessful()) {
            String string = execute.body().string();
            mHandler.obtainMessage(OK_PRO, string).sendToTarget();
        } else {
            execute.body().close();
        }
    }
    /**
     * Adapter for the rows of mProjectArrayList. Each bind puts the row's price and code into
     * priceMap and mCodeList, then removes both again if the row is unchecked, so the maps hold
     * only checked rows that have been shown.
     */
    private class MyAdapter extends BaseAdapter {
        private int mPoss;

        @Override
        public int getCount() {
            return mProjectArrayList.size();
        }
        @Override
        public Object getItem(int position) {
            return mProjectArrayList.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        /**
         * Guards the price watcher. It is true while getView sets the price text, so text set by
         * the code is not treated as a user edit.
         */
        private boolean ischange = true;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if(convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(Activity_project_verify_demo.this,R.layout.project_verify_item,null);
                holder.projectName = (TextView) convertView.findViewById(R.id.tv_project_name);
                holder.cb_checkbox = (ImageView) convertView.findViewById(R.id.cb_checkbox);
                holder.tv_detail = (TextView) convertView.findViewById(R.id.tv_detail);
                holder.mlv = (MyListView) convertView.findViewById(R.id.mlv);
                holder.et_p_price =(EditText) convertView.findViewById(R.id.et_p_price);
                holder.et_p_price.setTag(position);
                holder.et_p_price.addTextChangedListener(new MyTextWatcher(holder));
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            holder.projectName.setText(mProjectArrayList.get(position).getName());
            holder.cb_checkbox.setVisibility(View.VISIBLE);
            ischange = true;
                // A price of "0" is shown as an empty field. priceMap still receives the raw
                // value, and submit rejects "0".
                holder.et_p_price.setText(!"0".equals(mProjectArrayList.get(position).getPrice())?mProjectArrayList.get(position).getPrice():"");
                priceMap.put(position,mProjectArrayList.get(position).getPrice());
            ischange = false;
            mCodeList.put(position,mProjectArrayList.get(position).getCode());
            if(mProjectArrayList.get(position).getIschecked() == true){
                holder.cb_checkbox.setBackgroundResource(R.mipmap.icon_select);
            }else{
                holder.cb_checkbox.setBackgroundResource(R.mipmap.icon_noselect);
                mCodeList.remove(position);
                priceMap.remove(position);
            }
            holder.tv_detail.setVisibility(View.VISIBLE);
            holder.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Activity_project_verify_demo.this, Activity_project_detail.class);
                    intent.putExtra("code", mProjectArrayList.get(position).getCode());
                    startActivity(intent);
                }
            });
            final ViewHolder finalHolder = holder;
            // Tapping the name toggles the row's check. Checking stores the current price text and
            // code. Unchecking removes both entries and, once no checked rows remain, resets the
            // back label.
            holder.projectName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mProjectArrayList.get(position).getIschecked()){
                        mProjectArrayList.get(position).setIschecked(false);
                        priceMap.remove(position);
                        mCodeList.remove(position);
                        if(priceMap.size() == 0){
                            mTvBackText.setText("重选项目");
                        }
                        finalHolder.cb_checkbox.setBackgroundResource(R.mipmap.icon_noselect);
                    }else {
                        mCodeList.put(position,mProjectArrayList.get(position).getCode());
                        priceMap.put(position,finalHolder.et_p_price.getText().toString());
                        finalHolder.cb_checkbox.setBackgroundResource(R.mipmap.icon_select);
                        mProjectArrayList.get(position).setIschecked(true);
                    }
                }
            });
            // The sample names under a row are the recommended types whose code appears in the
            // row's "/"-separated code list. Each is shown with its chosen state.
            String sampleTypeCode = mProjectArrayList.get(position).getSampleTypeCode();
            ArrayList<SampleTypeProject> data = new ArrayList<>();
            String[] split = sampleTypeCode.split("/");
            for (int i = 0; i < split.length; i++) {
                for (int j = 0; j < mSampltypeNameofTuijian.size(); j++) {
                    if( split[i].equals(mSampltypeNameofTuijian.get(j).getCode())){
                        data.add(mSampltypeNameofTuijian.get(j));
                    }
                }
            }
            mMyAdapterofSampleName = new MyAdapterofSampleName(data);
            holder.mlv.setAdapter(mMyAdapterofSampleName);
            return convertView;
        }
        /**
         * Writes the user's price edits back to priceMap and to the project row, using the
         * position stored in the field's tag.
         */
        class MyTextWatcher implements TextWatcher{
            private ViewHolder mHolder;
            public MyTextWatcher(ViewHolder holder) {
                mHolder = holder;
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(ischange == false){
                    // Empty text is ignored, so clearing the field keeps the previous price in
                    // priceMap and in the row.
                    if (s!=null&&!("").equals(s.toString())) {
                        int update_pp = (int) mHolder.et_p_price.getTag();
                        priceMap.put(update_pp, s.toString());
                        mProjectArrayList.get(update_pp).setPrice(s.toString());
                    }
                }
            }
        }
    }
    private class ViewHolder{
        TextView projectName;
        ImageView cb_checkbox;
        TextView tv_detail;
        MyListView mlv;
        EditText et_p_price;
    }

    /**
     * Builds the order query string from the checked rows and chosen sample types. It returns
     * "lowprice" after a toast when an edited price is below the first-received one. Prices must
     * parse as numbers, because parseDouble throws on anything else.
     */
    public String getURL(){
        String url = "";
        for(int i=0;i<mProjectArrayList.size();i++){
            if(mProjectArrayList.get(i).getIschecked() == true) {
                Double readPrice = Double.parseDouble(mProjectArrayList.get(i).getPrice());
                Double lastPrice = Double.parseDouble(mLastprice.get(i));
                // Example: a first-received price of 100 and an edited price of 80 give a negative
                // compareTo, so the result is "lowprice". An equal or higher price passes.
                if (readPrice.compareTo(lastPrice) < 0) {
                    ToastUtil.showToast(this, mProjectArrayList.get(i).getName() + "的价格不能低于指导价" + lastPrice + "元");
                    return "lowprice";
                }
            }
        }
        Collection<String> itemPrice = priceMap.values();
        ArrayList<String> listofprice = new ArrayList<>();
        listofprice.addAll(itemPrice);
        Collection<String> ItemId = mCodeList.values();
        ArrayList<String> listofproject = new ArrayList<>();
        listofproject.addAll(ItemId);
        ArrayList<Project> boxofProject = new ArrayList<>();
        for(int i=0;i< mProjectArrayList.size();i++){
            if(mProjectArrayList.get(i).getIschecked()){
                boxofProject.add(mProjectArrayList.get(i));
            }
        }
        // Sample codes are trimmed and joined with commas, so types A and B give
        // "&item.sampleTypeCodeList=A,B".
        url+="&item.sampleTypeCodeList=";
        for(int i=0;i<mlistOfSampleType.size();i++){
            if(i==0){
                url+=mlistOfSampleType.get(i).getCode().trim();
            }else{
                url+=","+mlistOfSampleType.get(i).getCode().trim();
            }
        }
        String str = "";
        // The parts passed in from the previous screen are joined in order, with no separator
        // added.
        for(int j =0;j<mUrl.size();j++){
            str+=mUrl.get(j);
        }
        if(!TextUtils.isEmpty(url)){
            String ItemString = "&item.itemId=";
            String ItemPriceString = "&item.price=";
            // Ids and prices are joined in the same order, so the n-th price belongs to the n-th
            // id, for example "&item.itemId=11,12&item.price=80,95".
            for(int i=0;i<boxofProject.size();i++){
                if(i==boxofProject.size()-1){
                    ItemString+=boxofProject.get(i).getId();
                    ItemPriceString+=boxofProject.get(i).getPrice();
                }else{
                    ItemString+=boxofProject.get(i).getId()+",";
                    ItemPriceString+=boxofProject.get(i).getPrice()+",";
                }
            }
            String items = ItemString+ItemPriceString;
            // The final order is: the previous-screen parts, the items, "&orderNo=" when an order
            // number is known, and then the sample type codes.
            if(mOrderNo !=null){
                url = str+items+"&orderNo="+mOrderNo+url;
            }else{
                url=str+items+url;
            }
        }else{
            url = "false";
        }
        return url;
    }
    /**
     * 请求检验项目
     */
    private void requestToGetForConfirm(String url,String idList,boolean isRetail) throws IOException {

        // A blocking post that sends idList and isRetail. A successful body goes to mHandler as
        // message 5; a failed response is closed and no message is sent.
        PostRequest mPostRequest = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetForConfirm")
                .params("idList",idList)
                .params("isRetail", isRetail)
                .cacheMode(CacheMode.DEFAULT);
        Response execute = mPostRequest.execute();
            if (execute.isSuccessful()) {
                String mString = execute.body().string();
                mHandler.obtainMessage(5, mString).sendToTarget();
            } else {
                execute.body().close();
            }
    }
    /**
     * 请求订单的支付数据
     */
    private void getPayOrders(final String orderNo,final String payType,final String payWay){
        // requestOrderPay blocks, so it gets its own thread. Its reply reaches the UI through
        // mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestOrderPay("https://api.lab.example/AjaxPay/PayOrders.cspx",orderNo,payType,payWay);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * priceType carries the discount choice and payType carries the payment way, while dataType is
     * fixed to "app". A successful body goes to mHandler as message 8.
     */
    private void requestOrderPay(String url,String orderNos,String priceType,String payType) throws IOException {
        com.lzy.okhttputils.request.PostRequest cache = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetPayOrders")
                .params("orderNos",orderNos)
                .params("priceType",priceType)
                .params("payType",payType)
                .params("dataType","app")
                .cacheMode(CacheMode.DEFAULT);
        Response execute = cache.execute();
        if (execute.isSuccessful()) {
            String string = execute.body().string();
            mHandler.obtainMessage(8, string).sendToTarget();
        } else {
            execute.body().close();
        }
    }
    /**
     * Read-only list of the sample names under one project row, highlighted when a type is chosen.
     * It shows the list it is given and has no click handling.
     */
    private class MyAdapterofSampleName extends BaseAdapter{
        private ArrayList<SampleTypeProject> mSampleName;

        public MyAdapterofSampleName(ArrayList<SampleTypeProject> sampleName) {
            mSampleName = sampleName;
        }
        @Override
        public int getCount() {
            return mSampleName.size();
        }
        @Override
        public Object getItem(int i) {
            return mSampleName.get(i);
        }
        @Override
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            viewHolderofSampleName holder = null;
            if (view == null) {
                holder = new viewHolderofSampleName();
                view = View.inflate(Activity_project_verify_demo.this, R.layout.sample_name_list_item, null);
                holder.name = (TextView) view.findViewById(R.id.name);
                holder.ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
                view.setTag(holder);
            } else {
                holder = (viewHolderofSampleName) view.getTag();
            }
            String name = mSampleName.get(i).getName();
            holder.name.setText(name);
            if (mSampleName.get(i).isCheck()) {
                holder.name.setTextColor(Color.parseColor("#02aeff"));
                holder.ll_bg.setBackgroundResource(R.drawable.kuang_b);
            } else {
                holder.name.setTextColor(Color.parseColor("#666666"));
                holder.ll_bg.setBackgroundResource(R.drawable.kuang_g);
            }
            return view;
        }
        class viewHolderofSampleName{
            TextView name;
            LinearLayout ll_bg;
        }
    }
    /**
     * Uses the same id scheme as initMenuforSampleType: the id minus one is the row, and
     * rows.size() is the close entry. A chosen name is shown in the given view, and the code at
     * the same index of mList_code is stored on the project at that position.
     */
    private void initMenuforPatientorderType(final ArrayList<String> rows, final TextView sp_p_sample_type, final int position) {
        mPopupMenu = new PopupMenu(this, sp_p_sample_type);
        Menu menu1 = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            menu1.add(0, i + 1, i, rows.get(i));
        }
        if (rows.size() > 0) {
            menu1.add(0, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int position1 = item.getItemId();
                position1 = position1 - 1;
                if (position1 == rows.size()) {
                } else {
                    sp_p_sample_type.setText(rows.get(position1));
                    mMProject_list.get(position).setSampleTypeCode(mList_code.get(position1));
                }
                return false;
            }
        });
    }
    /**
     * A LinkedHashSet keeps the first occurrence of each item in order, then refills the same
     * list, so the caller's list is changed and also returned. Duplicates are decided by
     * SampleTypeProject's equals and hashCode.
     */
    public ArrayList<SampleTypeProject> removeDuplicate(ArrayList<SampleTypeProject> list) {
        Set<SampleTypeProject> set = new LinkedHashSet<SampleTypeProject>();
        set.addAll(list);
        list.clear();;
        list.addAll(set);
        return list;
    }
    /**
     * Shows one row per group name. Each bind filters mSampltypeNameofOther for that TYPE_NAME and
     * gives the row's grid a new adapter, so changes appear once the row is bound again.
     */
    private class YAdapterofMoreSample extends BaseAdapter {
        private final ArrayList<String> mClassifylistofname;

        private MyAdapterOfMoreGridView mMyAdapterofMoreSample;

        public YAdapterofMoreSample(ArrayList<String> classifylistofname) {
            mClassifylistofname = classifylistofname;
        }

        @Override
        public int getCount() {
            return mClassifylistofname.size();
        }

        @Override
        public Object getItem(int position) {
            return mClassifylistofname.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderOfMoreSample holder = null;
            if (convertView == null) {
                holder = new ViewHolderOfMoreSample();
                convertView = View.inflate(Activity_project_verify_demo.this, R.layout.project_verify_demo_more_sample_list, null);
                holder.tv_pro1 = ((TextView) convertView.findViewById(R.id.tv_pro1));
                holder.lv_recently = ((MyGridView) convertView.findViewById(R.id.lv_recently));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderOfMoreSample) convertView.getTag();
            }
            ArrayList<SampleTypeProject> sampleTypeProjects = new ArrayList<>();
            String typename = mClassifylistofname.get(position);
            for (int i = 0; i < mSampltypeNameofOther.size(); i++) {
                if(mSampltypeNameofOther.get(i).getTYPE_NAME().equals(typename)){
                    sampleTypeProjects.add(mSampltypeNameofOther.get(i));
                }
            }
            holder.tv_pro1.setText(typename);
            mMyAdapterofMoreSample = new MyAdapterOfMoreGridView(sampleTypeProjects);
            holder.lv_recently.setAdapter(mMyAdapterofMoreSample);
            return convertView;
        }
    }
    private class ViewHolderOfMoreSample {
        TextView tv_pro1;
        MyGridView lv_recently;
    }
    /**
     * Lists the chosen sample types. Tapping a name unchecks and removes it, resets both sample
     * grids and refreshes the project rows.
     */
    private class MyAdapterofType extends BaseAdapter {

        @Override
        public int getCount() {
            return mlistOfSampleType.size();
        }

        @Override
        public Object getItem(int position) {
            return mlistOfSampleType.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolderOfType holder = null;
            if (convertView == null) {
                holder = new ViewHolderOfType();
                convertView = View.inflate(Activity_project_verify_demo.this, R.layout.chanping_list_item_selected, null);
                holder.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_bg);
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderOfType) convertView.getTag();
            }
            holder.tv_name.setText(mlistOfSampleType.get(position).getName());
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mlistOfSampleType.get(position).setCheck(false);
                    // Removal uses the position captured at bind time. notifyDataSetChanged right
                    // after rebinds the rows, so later taps use current positions.
                    mlistOfSampleType.remove(position);
                    if (mlistOfSampleType.size() == 0) {
                        mTvChooseStype.setText("首选样本类型选择");
                    }
                    notifyDataSetChanged();
                    // Setting each adapter to null and back rebuilds every row, so the removed
                    // type's highlight clears in whichever grid shows it.
                    mMlvMoreSample.setAdapter(null);
                    mMlvMoreSample.setAdapter(mYAdapterofMoreSample);
                    mMgvJianyi.setAdapter(null);
                    mMgvJianyi.setAdapter(mMyAdapterOfGridView);
                    mMyAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }
    private class ViewHolderOfType {
        LinearLayout ll_bg;
        TextView tv_name;
    }

    /**
     * Shows the recommended types. A tap toggles the type's check, its highlight and its
     * membership in mlistOfSampleType, with a guard against adding it twice. It then refreshes the
     * chosen list and the project rows.
     */
    private class MyAdapterOfGridView extends BaseAdapter {


        @Override
        public int getCount() {
            return mSampltypeNameofTuijian.size();
        }

        @Override
        public Object getItem(int position) {
            return mSampltypeNameofTuijian.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderGridView holder = null;
            if (convertView == null) {
                holder = new ViewHolderGridView();
                convertView = View.inflate(Activity_project_verify_demo.this, R.layout.chanping_list_item, null);
                holder.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_bg);
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderGridView) convertView.getTag();
            }
            final SampleTypeProject sampleTypeProject = mSampltypeNameofTuijian.get(position);
            if (sampleTypeProject.isCheck()) {
                holder.ll_bg.setBackgroundResource(R.drawable.kuang_b);
                holder.tv_name.setTextColor(Color.parseColor("#02aeff"));
            } else {
                holder.ll_bg.setBackgroundResource(R.drawable.kuang_g);
                holder.tv_name.setTextColor(Color.parseColor("#666666"));
            }
            final ViewHolderGridView holder1 = holder;
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sampleTypeProject.isCheck()) {
                        holder1.ll_bg.setBackgroundResource(R.drawable.kuang_g);
                        holder1.tv_name.setTextColor(Color.parseColor("#666666"));
                        mlistOfSampleType.remove(sampleTypeProject);
                        sampleTypeProject.setCheck(false);
                    } else {
                        holder1.ll_bg.setBackgroundResource(R.drawable.kuang_b);
                        holder1.tv_name.setTextColor(Color.parseColor("#02aeff"));
                        if (mlistOfSampleType.contains(sampleTypeProject)) {
                        } else {
                            mlistOfSampleType.add(sampleTypeProject);
                        }
                        sampleTypeProject.setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    mMyAdapter.notifyDataSetChanged();
                }
            });
            holder.tv_name.setText(sampleTypeProject.getName());
            return convertView;
        }
    }
    private class ViewHolderGridView {
        LinearLayout ll_bg;
        TextView tv_name;
    }

    /**
     * Shows the types of one group in the more-samples list. Its tap toggle matches the
     * recommended grid's, but it refreshes only the chosen list.
     */
    private class MyAdapterOfMoreGridView extends BaseAdapter {

        private final ArrayList<SampleTypeProject> mList_item;
        public MyAdapterOfMoreGridView(ArrayList<SampleTypeProject> list_item) {
            mList_item = list_item;
        }

        @Override
        public int getCount() {
            return mList_item.size();
        }

        @Override
        public Object getItem(int position) {
            return mList_item.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderMoreGridView holder = null;
            if (convertView == null) {
                holder = new ViewHolderMoreGridView();
                convertView = View.inflate(Activity_project_verify_demo.this, R.layout.chanping_list_item, null);
                holder.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_bg);
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderMoreGridView) convertView.getTag();
            }
            final SampleTypeProject sampleTypeProject = mList_item.get (position);
            if (sampleTypeProject.isCheck()) {
                holder.ll_bg.setBackgroundResource(R.drawable.kuang_b);
                holder.tv_name.setTextColor(Color.parseColor("#02aeff"));
            } else {
                holder.ll_bg.setBackgroundResource(R.drawable.kuang_g);
                holder.tv_name.setTextColor(Color.parseColor("#666666"));
            }
            final ViewHolderMoreGridView holder1 = holder;
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sampleTypeProject.isCheck()) {
                        holder1.ll_bg.setBackgroundResource(R.drawable.kuang_g);
                        holder1.tv_name.setTextColor(Color.parseColor("#666666"));
                        mlistOfSampleType.remove(sampleTypeProject);
                        sampleTypeProject.setCheck(false);
                    } else {
                        holder1.ll_bg.setBackgroundResource(R.drawable.kuang_b);
                        holder1.tv_name.setTextColor(Color.parseColor("#02aeff"));
                        if (mlistOfSampleType.contains(sampleTypeProject)) {
                        } else {
                            mlistOfSampleType.add(sampleTypeProject);
                        }
                        sampleTypeProject.setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
            holder.tv_name.setText(sampleTypeProject.getName());
            return convertView;
        }
    }
    private class ViewHolderMoreGridView {
        LinearLayout ll_bg;
        TextView tv_name;
    }

}
