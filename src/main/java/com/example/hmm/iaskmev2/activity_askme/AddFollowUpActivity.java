/*
 * Lets the user add a follow-up record or edit the one passed in the "follow" intent extra, then
 * saves it to a remote CRM endpoint. The choice lists load one after another through mHandler:
 * customers, then aims, then types, and contacts either from the customer spinner's selection or,
 * when editing, from the record's own customer. Each list starts with a "请选择" entry whose id "0"
 * means nothing is chosen. Saving validates on the main thread, sends the request on a worker
 * thread and passes the reply back to mHandler, which shows the outcome and finishes with
 * setResult.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.FollowSpinnerAdapter;
import com.example.hmm.iaskmev2.bean_askme.CrmContact;
import com.example.hmm.iaskmev2.bean_askme.CrmCustomer;
import com.example.hmm.iaskmev2.bean_askme.CrmFollow;
import com.example.hmm.iaskmev2.bean_askme.CrmFollowOT;
import com.example.hmm.iaskmev2.bean_askme.CrmJson;
import com.example.hmm.iaskmev2.util.AddFollowUpUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class AddFollowUpActivity extends AppCompatActivity {

    /**
     * Filled by AddFollowUpActivity$$ViewBinder when ButterKnife.bind runs in onCreate.
     */
    TextView followBack;
    TextView followSave;
    Spinner followName;
    Spinner followObjective;
    Spinner followMode;
    Spinner followContacts;
    EditText followContent;
    TextView followTitle;
    LinearLayout followNameLin;
    View followNameView;

    /**
     * The record being edited, or null when a new record is being added.
     */
    private CrmFollow.CrmFollowJson mCrmFollowJson;

    private AddFollowUpUtil FollowUpUtil;

    /**
     * Message code for the save reply in mHandler. It must differ from AddFollowUpUtil's message
     * codes, because a duplicate case label in the switch would not compile.
     */
    private final int FOLLOW_SAVE = 870;// 保存

    /**
     * Spinner positions, used as indexes into the matching lists. They start at 0, which is the
     * placeholder entry once a list has loaded.
     */
    private int mName_f; // 客户
    private int mObjective_f; // 跟进目的
    private int mMode_f; // 跟进方式
    private int mContacts_f; // 联系人
    /**
     * True in edit mode. In that mode the customer spinner never gets an adapter, and the customer
     * is neither validated nor compared.
     */
    private boolean isXiugai = false;

    private List<CrmCustomer.CrmCustomerJson> crmCustomerJsonList = new ArrayList<>(); // 客户
    private List<CrmContact.CrmConractJson> crmConractJsonList = new ArrayList<>(); // 联系人
    private List<CrmFollowOT.CrmFollowOTJson> crmFollowOList = new ArrayList<>(); // 跟进目的
    private List<CrmFollowOT.CrmFollowOTJson> crmFollowTList = new ArrayList<>(); // 跟进方式

    /**
     * Baselines that goBack compares against. In add mode they stay "0" and "", so any real
     * selection or typed text counts as a change. In edit mode UpSave copies them from the record.
     */
    private String id_customer = "0";
    private String id_follow_o = "0";
    private String id_follow_t = "0";
    private String id_conract = "0";
    private String edt_content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_follow_up);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI(){
        // Edit mode is chosen only by whether the caller put a "follow" extra on the intent.
        mCrmFollowJson = (CrmFollow.CrmFollowJson) getIntent().getSerializableExtra("follow");
        FollowUpUtil = AddFollowUpUtil.getInstance(this);
        if(mCrmFollowJson != null){
            followTitle.setText("修改客户");
            isXiugai = true;
            // The baselines are set before the text box is filled, so an unchanged edit compares
            // equal to the record's content.
            UpSave();
            followContent.setText(mCrmFollowJson.getFollow_content());
        }else{
            followTitle.setText("新增客户");
            followNameLin.setVisibility(View.VISIBLE);
            followNameView.setVisibility(View.VISIBLE);
        }
        // Runs in both modes. Even in edit mode the customer list is fetched, because its reply is
        // what starts the request for aims.
        getData();
    }

    /**
     * IsNull maps a null or empty id to "0", so the record's missing ids compare equal to an
     * unselected placeholder.
     */
    private void UpSave() {
        id_customer = IsNull(mCrmFollowJson.getCustomer_id());
        id_follow_o = IsNull(mCrmFollowJson.getFollow_aim_id());
        id_follow_t = IsNull(mCrmFollowJson.getFollow_type_id());
        id_conract = IsNull(mCrmFollowJson.getContact_id());
        edt_content = mCrmFollowJson.getFollow_content();
    }

    /**
     * Starts the load chain and attaches the spinner listeners. Each list is cleared before its
     * request because the reply handler appends to it.
     */
    private void getData() {
        // 获取客户
        crmCustomerJsonList.clear();
        FollowUpUtil.getCustomerList(mHandler);
        followName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Setting the adapter also fires this for position 0, so contacts are first
                // requested for the placeholder customer id "0".
                mName_f = i;
                // 获取联系人
                crmConractJsonList.clear();
                // Contacts depend on the chosen customer. The list is emptied while it reloads, and
                // case CONTACTS replaces it when a response arrives.
                FollowUpUtil.getContactsList(mHandler, crmCustomerJsonList.get(mName_f).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // 跟进目的
        followObjective.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mObjective_f = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // 跟进类型
        followMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mMode_f = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // 联系人
        followContacts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mContacts_f = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Called for both clicks bound by the ViewBinder; the view id decides whether to leave or to
     * save.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.follow_back:
                goBack();
                break;
            case R.id.follow_save:
                RequestSave();
                break;
        }
    }

    /**
     * Closes directly when nothing differs from the baselines, otherwise asks whether to save.
     * While a list is still loading, only the customer and the text are compared.
     */
    private void goBack() {
        if (!isListsLoaded()) {
            // A customer list that is not yet loaded (size not above mName_f) counts as unchanged,
            // and in edit mode the customer is never compared.
            boolean customerSame = isXiugai || crmCustomerJsonList.size() <= mName_f
                    || id_customer.equals(IsNull(crmCustomerJsonList.get(mName_f).getId()));
            // Example: the content baseline is "" and the user typed "call back", so the strings
            // differ and the dialog is shown.
            if (customerSame && edt_content.equals(followContent.getText().toString())) {
                finish();
            } else {
                xiuGaiShow();
            }
            return;
        }
        // All lists are loaded here, so every index is valid.
        if (isXiugai) {
            // Example: the record's aim id is "5" and the user picked an aim with id "7", so the
            // save dialog appears instead of closing.
            if (id_follow_o.equals(IsNull(crmFollowOList.get(mObjective_f).getId())) &&
                    id_follow_t.equals(IsNull(crmFollowTList.get(mMode_f).getId())) &&
                    id_conract.equals(IsNull(crmConractJsonList.get(mContacts_f).getId())) &&
                    edt_content.equals(followContent.getText().toString())) {
                finish();
            } else {
                xiuGaiShow();
            }
        } else {
            if (id_customer.equals(IsNull(crmCustomerJsonList.get(mName_f).getId())) &&
                    id_follow_o.equals(IsNull(crmFollowOList.get(mObjective_f).getId())) &&
                    id_follow_t.equals(IsNull(crmFollowTList.get(mMode_f).getId())) &&
                    id_conract.equals(IsNull(crmConractJsonList.get(mContacts_f).getId())) &&
                    edt_content.equals(followContent.getText().toString())) {
                finish();
            } else {
                xiuGaiShow();
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键由 goBack 决定是否关闭
            goBack();
            // Returning true consumes the key, so the framework does not finish the activity on
            // its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * "是" goes through RequestSave, which may reject the input and leave the screen open; "否"
     * discards the changes and closes.
     */
    private void xiuGaiShow() {
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("是否保存？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        RequestSave();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Refuses to save while any list is shorter than its selected index, because ThreadSave reads
     * every list by that index.
     */
    private void RequestSave() {
        if (!isListsLoaded()) {
            Toast.makeText(this, "数据加载中，请稍候", Toast.LENGTH_SHORT).show();
            return;
        }
        if(isRequestSave()){
            // execute in ThreadSave blocks until the server replies, so it runs off the main
            // thread. Validation happens before this, on the main thread, because it shows toasts.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ThreadSave();
                }
            }).start();
        }
    }

    private void ThreadSave(){
        String CustomerName = "";
        String id = "";
        String mCustomerId = "";
        // In edit mode the record id is sent and the customer fields stay empty. In add mode the
        // id is empty and the chosen customer is sent instead.
        if(isXiugai){
            id = mCrmFollowJson.getId();
        }else{
            CustomerName = crmCustomerJsonList.get(mName_f).getCus_name();
            mCustomerId = crmCustomerJsonList.get(mName_f).getId();
        }
        try {
            // Synchronous OkHttpUtils call: it returns the Response or throws IOException, which
            // the catch below handles.
            Response response = OkHttpUtils.get("https://api.example:8666/crm/Contact/CRM_follow.save.xhd")
                    .tag(this)
                    .cacheKey("CrmFollowSave")
                    .params("T_customer", CustomerName) // 客户名字
                    .params("T_customer_val", mCustomerId) // 客户id
                    .params("T_followaim", crmFollowOList.get(mObjective_f).getText()) // 跟进目的
                    .params("T_followaim_val", crmFollowOList.get(mObjective_f).getId()) // 跟进目的id
                    .params("T_followtype", crmFollowTList.get(mMode_f).getText()) // 跟进方式
                    .params("T_followtype_val", crmFollowTList.get(mMode_f).getId()) // 跟进方式id
                    .params("T_contact", crmConractJsonList.get(mContacts_f).getC_name()) // 联系人
                    .params("T_contact_val", crmConractJsonList.get(mContacts_f).getId()) // 联系人id
                    .params("T_follow", followContent.getText().toString()) // 内容
                    .params("customer_id", "")
                    .params("id", id)
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            // Only a successful HTTP response reaches the handler. Other responses and IOException
            // are reported with a toast, and the screen stays open.
            if (response.isSuccessful()) {
                String resultJson = response.body().string();
                // The raw JSON reply travels as the message object, and mHandler parses it on the
                // main thread.
                mHandler.obtainMessage(FOLLOW_SAVE, resultJson).sendToTarget();
            } else {
                // Closing the unread body releases the connection.
                response.body().close();
                postSaveFailed();
            }
        } catch (IOException e) {
            e.printStackTrace();
            postSaveFailed();
        }
    }

    private void postSaveFailed(){
        // Posting runs the toast on the handler's thread, because this method is called from the
        // worker thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AddFollowUpActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A Handler made without a Looper uses the looper of the thread that constructs it. The
     * activity is constructed on the main thread, so every message is handled there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FOLLOW_SAVE:
                    // 保存信息
                    try {
                        // A reply that fails to parse is only logged, so the user sees no toast
                        // and the screen stays open.
                        CrmJson json = new Gson().fromJson(msg.obj.toString(), CrmJson.class);
                        if (json.isSuccess()) {
                            Toast.makeText(AddFollowUpActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            goSetResult();
                        } else {
                            Toast.makeText(AddFollowUpActivity.this, json.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Even if the customer reply fails to parse, the code goes on and requests the
                // aims, so the chain always continues.
                case AddFollowUpUtil.CUSTOMER:
                    // 获取客户list
                    try {
                        CrmCustomer crmCustomer = new Gson().fromJson(msg.obj.toString(), CrmCustomer.class);
                        if (crmCustomer != null) {
                            // Placeholder with id "0" at index 0. isRequestSave treats id "0" as
                            // "not chosen".
                            CrmCustomer.CrmCustomerJson customerJson = new CrmCustomer.CrmCustomerJson();
                            customerJson.setId("0");
                            customerJson.setCus_name("请选择");
                            crmCustomerJsonList.add(customerJson);
                            crmCustomerJsonList.addAll(crmCustomer.getRows());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 新增时才设置客户下拉
                    if (!isXiugai) {
                        FollowSpinnerAdapter adapter = new FollowSpinnerAdapter(AddFollowUpActivity.this, "customer");
                        followName.setAdapter(adapter);
                        adapter.setmCustomerJsonList(crmCustomerJsonList);
                    }

                    crmFollowOList.clear();
                    // 获取 跟进目的
                    FollowUpUtil.getObjectiveList(mHandler);
                    break;
                case AddFollowUpUtil.OBJECTIVE:
                    // 获取 跟进目的 list
                    try {
                        CrmFollowOT crmFollowOT = new Gson().fromJson(msg.obj.toString(), CrmFollowOT.class);
                        if (crmFollowOT != null) {
                            CrmFollowOT.CrmFollowOTJson customerJson = new CrmFollowOT.CrmFollowOTJson();
                            customerJson.setId("0");
                            customerJson.setText("请选择");
                            crmFollowOList.add(customerJson);
                            crmFollowOList.addAll(crmFollowOT.getRows());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FollowSpinnerAdapter adapterOBJ = new FollowSpinnerAdapter(AddFollowUpActivity.this, "follow");
                    followObjective.setAdapter(adapterOBJ);
                    adapterOBJ.setmCrmFollowOTList(crmFollowOList);
                    // Preselects the record's aim; if several entries share that id, the last one
                    // is selected. The selection change reaches the listener, which updates
                    // mObjective_f.
                    if (isXiugai) {
                        for (int i = 0; i < crmFollowOList.size(); i++) {
                            if (crmFollowOList.get(i).getId().equals(mCrmFollowJson.getFollow_aim_id()))
                                followObjective.setSelection(i);
                        }
                    }

                    // The aim reply is what starts the request for types, so the two lists always
                    // load in this order.
                    crmFollowTList.clear();
                    FollowUpUtil.getModeList(mHandler);
                    break;
                case AddFollowUpUtil.MODE:
                    // 获取跟进类型 list
                    try {
                        CrmFollowOT crmFollowOT = new Gson().fromJson(msg.obj.toString(), CrmFollowOT.class);
                        if (crmFollowOT != null) {
                            CrmFollowOT.CrmFollowOTJson customerJson = new CrmFollowOT.CrmFollowOTJson();
                            customerJson.setId("0");
                            customerJson.setText("请选择");
                            crmFollowTList.add(customerJson);
                            crmFollowTList.addAll(crmFollowOT.getRows());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FollowSpinnerAdapter adapterMod = new FollowSpinnerAdapter(AddFollowUpActivity.this, "follow");
                    followMode.setAdapter(adapterMod);
                    adapterMod.setmCrmFollowOTList(crmFollowTList);
                    if (isXiugai) {
                        for (int i = 0; i < crmFollowTList.size(); i++) {
                            if (crmFollowTList.get(i).getId().equals(mCrmFollowJson.getFollow_type_id()))
                                followMode.setSelection(i);
                        }
                        // In edit mode nothing else loads contacts, because the customer spinner
                        // has no adapter, so they are requested here for the record's customer.
                        crmConractJsonList.clear();
                        //修改联系人
                        FollowUpUtil.getContactsList(mHandler, mCrmFollowJson.getCustomer_id());
                    }

                    break;
                case AddFollowUpUtil.CONTACTS:
                    // 获取联系人 list
                    crmConractJsonList.clear();
                    try {
                        CrmContact crmContact = new Gson().fromJson(msg.obj.toString(), CrmContact.class);
                        if (crmContact != null) {
                            CrmContact.CrmConractJson customerJson = new CrmContact.CrmConractJson();
                            customerJson.setId("0");
                            customerJson.setC_name("请选择");
                            crmConractJsonList.add(customerJson);
                            crmConractJsonList.addAll(crmContact.getRows());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A new adapter is built for each contacts reply, and the spinner restarts at
                    // position 0 unless the edit-mode loop below selects the record's contact.
                    FollowSpinnerAdapter adapterCon = new FollowSpinnerAdapter(AddFollowUpActivity.this, "conract");
                    followContacts.setAdapter(adapterCon);
                    adapterCon.setmConractJsonList(crmConractJsonList);
                    if (isXiugai) {
                        for (int i = 0; i < crmConractJsonList.size(); i++) {
                            if (crmConractJsonList.get(i).getId().equals(mCrmFollowJson.getContact_id()))
                                followContacts.setSelection(i);
                        }
                    }
                    break;
            }
        }
    };


    /**
     * In edit mode the chosen values are written into the record and returned with FOLLOW_REQUEST.
     * In add mode only FOLLOW_REQUESTADD is returned, with no extras.
     */
    private void goSetResult() {
        Intent mIntent = new Intent(this, FollowUpActivity.class);
        if (isXiugai) {
            mCrmFollowJson.setFollow_aim(crmFollowOList.get(mObjective_f).getText());
            mCrmFollowJson.setFollow_aim_id(crmFollowOList.get(mObjective_f).getId());
            mCrmFollowJson.setFollow_Type(crmFollowTList.get(mMode_f).getText());
            mCrmFollowJson.setFollow_type_id(crmFollowTList.get(mMode_f).getId());
            mCrmFollowJson.setContact_name(crmConractJsonList.get(mContacts_f).getC_name());
            mCrmFollowJson.setContact_id(crmConractJsonList.get(mContacts_f).getId());
            mCrmFollowJson.setFollow_content(followContent.getText().toString());
            mIntent.putExtra("follow", mCrmFollowJson);
            setResult(FollowUpActivity.FOLLOW_REQUEST, mIntent);
        } else {
            setResult(FollowUpActivity.FOLLOW_REQUESTADD, mIntent);
        }

        finish();
    }

    /**
     * Checks, in order, the customer (add mode only), the aim, the type and the content, and stops
     * at the first one that fails with a matching toast. An id of "0" means the placeholder is
     * still selected, and IsNull makes a blank id count as "0" too.
     */
    private boolean isRequestSave() {
        if (!isXiugai && "0".equals(IsNull(crmCustomerJsonList.get(mName_f).getId()))) {
            Toast.makeText(this, "请选择跟进客户", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("0".equals(IsNull(crmFollowOList.get(mObjective_f).getId()))) {
            Toast.makeText(this, "请选择跟进目的", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("0".equals(IsNull(crmFollowTList.get(mMode_f).getId()))) {
            Toast.makeText(this, "请选择跟进类型", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(followContent.getText().toString())) {
            Toast.makeText(this, "请填写跟进内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Example: null or "" becomes "0", and "12" stays "12".
     */
    private String IsNull(String str) {
        return TextUtils.isEmpty(str) ? "0" : str;
    }

    /**
     * Each selected index must fall inside its list. Example: before the aim reply arrives
     * crmFollowOList has size 0 while mObjective_f is 0, so this returns false. The customer list
     * is skipped in edit mode.
     */
    private boolean isListsLoaded() {
        return (isXiugai || crmCustomerJsonList.size() > mName_f)
                && crmFollowOList.size() > mObjective_f
                && crmFollowTList.size() > mMode_f
                && crmConractJsonList.size() > mContacts_f;
    }


}
