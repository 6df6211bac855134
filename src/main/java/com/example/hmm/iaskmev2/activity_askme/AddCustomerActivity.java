/*
 * Lets the user create a customer, or edit one passed in the launching intent under "customer",
 * then posts the form to the CRM save endpoint and returns the record as the activity result.
 * onCreate binds the views, fills the three-entry state spinner and fills the form in edit mode.
 * It then starts a background fetch of the current user's info, which the main-thread handler
 * stores for later saves. Save validates the fields and runs the upload on a new thread; the reply
 * comes back through the same handler, which on success sets the result and finishes. Back, by
 * button or key, compares the form with the last stored values and asks whether to save when they
 * differ. The spinner position is kept in mCustate for a new customer but in mPrivate when
 * editing, and positions 1 and 2 map to and from stored values 0 and 1.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CrmCustomer;
import com.example.hmm.iaskmev2.bean_askme.CrmJson;
import com.example.hmm.iaskmev2.bean_askme.CrmUsetInfoJson;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class AddCustomerActivity extends AppCompatActivity {

    @Bind(R.id.cu_back)
    TextView cuBack;
    @Bind(R.id.cu_save)
    TextView cuSave;
    @Bind(R.id.cu_name)
    EditText cuName;
    @Bind(R.id.cu_phone)
    EditText cuPhone;
    @Bind(R.id.cu_address)
    EditText cuAddress;
    @Bind(R.id.cu_state)
    Spinner cuState;

    /**
     * Message codes the handler switches on: the user-info reply and the save reply.
     */
    private final int OK_USERINFO=984;
    private static final int OK_CUSTOMER_SAVE=985;
    /**
     * Spinner position chosen while editing; it stays 0 for a new customer, because the listener
     * then writes mCustate instead.
     */
    private int mPrivate;
    /**
     * Sent as the id parameter of the save; it stays empty unless edit mode copies it from the
     * record.
     */
    private String customerId="";
    /**
     * Last stored form values that goBack compares against, so for a new customer they start empty
     * to match an empty form.
     */
    private String mName="",mPhone="",mAddress="";
    /**
     * Holds a spinner position on the main thread, but ThreadSave rewrites it in place to the
     * stored value before upload.
     */
    private int mCustate=0;
    private ArrayAdapter adapter;
    @Bind(R.id.cu_title)
    TextView cuTitle;
    /**
     * Non-null only in edit mode; its presence decides whether the spinner listener writes
     * mCustate or mPrivate.
     */
    private CrmCustomer.CrmCustomerJson customerJson;
    private boolean isXiugai=false;

    /**
     * Set by the handler once the user-info request succeeds and parses; ThreadSave will not send
     * a save while it is null.
     */
    private CrmUsetInfoJson mCrmUsetInfoJson;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getState());
        cuState.setAdapter(adapter);
        cuState.setOnItemSelectedListener(new ItemSelectedListener());
        // A missing extra leaves this null, and the screen then acts as an add screen.
        customerJson = (CrmCustomer.CrmCustomerJson) getIntent().getSerializableExtra("customer");
        if (customerJson!=null){
            cuTitle.setText("修改客户");
            isXiugai=true;
            setView();
        }else{
            cuTitle.setText("新增客户");
        }
        // Started on every open so the employee id is ready for a save; a save tapped before it
        // arrives fails.
        getUserInfo();
    }
    @OnClick({R.id.cu_back, R.id.cu_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cu_back:
                goBack();
                break;
            case R.id.cu_save:
                getEditText();
                break;
        }
    }

    private void goBack(){
        // Both sides are normalized, null or empty becoming "". For example, a new customer with
        // empty fields and the placeholder selected has mCustate 0 and mPrivate 0, so the screen
        // closes without asking.
        if (! (mName.equals(IsNull(cuName.getText().toString()))&&
                mPhone.equals(IsNull(cuPhone.getText().toString()))&&
                mAddress.equals(IsNull(cuAddress.getText().toString()))&&
                mCustate==mPrivate)){
            setXiugaiSave();
        }else{
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes the same change check as the back button, and returning true stops the default
        // finish.
        if (keyCode==KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each field is stored into its m-value before it is tested, so a failed check leaves the
     * earlier fields already updated.
     */
    private void getEditText(){
        mName = cuName.getText().toString();
        if (TextUtils.isEmpty(mName)){
            Toast.makeText(this, "请输入客户名称", Toast.LENGTH_SHORT).show();
            return;
        }
        mPhone = cuPhone.getText().toString();
        if (TextUtils.isEmpty(mPhone)){
            Toast.makeText(this, "请输入电话", Toast.LENGTH_SHORT).show();
            return;
        }
        mAddress = cuAddress.getText().toString();
        if (TextUtils.isEmpty(mAddress)){
            Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // In edit mode the listener writes mPrivate, not mCustate, so copy it over before the
        // placeholder check.
        // Otherwise re-read the spinner, since an earlier ThreadSave may have converted mCustate.
        if (customerJson!=null){
            mCustate=mPrivate;
        }else{
            mCustate=cuState.getSelectedItemPosition();
        }

        // Position 0 is the placeholder entry, so no real state was chosen.
        if (mCustate==0) {
            Toast.makeText(this, "请选择状态", Toast.LENGTH_SHORT).show();
            return;
        }
        /*进行网络提交*/
        RequestSave();
    }

    private void setView(){
        mName = IsNull(customerJson.getCus_name());
        mPhone = IsNull(customerJson.getCus_tel());
        mAddress = IsNull(customerJson.getCus_add());
        // Record value 0 becomes position 1 and 1 becomes position 2, skipping the placeholder at
        // 0; any other value passes through unchanged.
        mCustate = customerJson.getIsPrivate();
        /*状态值转换为下拉框位置*/
        if (mCustate==0){
            mCustate=1;
        }else if (mCustate==1){
            mCustate=2;
        }

        // The form is filled from the same normalized values, so goBack sees no change until the
        // user edits something.
        customerId = customerJson.getId();
        cuName.setText(mName);
        cuPhone.setText(mPhone);
        cuAddress.setText(mAddress);
        // Selecting a position can trigger the listener, which in edit mode records it in
        // mPrivate.
        cuState.setSelection(mCustate);
    }

    private void RequestSave(){
        // The request uses a blocking execute, so it runs on its own thread instead of the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadSave();
            }
        }).start();
    }

    private void ThreadSave(){
        /*下拉框位置转换为提交的状态值*/
        if (mCustate==1){
            // Converts in place: position 1 sends 0 and position 2 sends 1. For example, choosing
            // the second real entry posts T_private_val 1, and goSetResult later copies this
            // converted value into the record.
            mCustate=0;
        }else if (mCustate==2){
            mCustate=1;
        }
        // The employee id comes from the user-info reply, so without it the save is reported as
        // failed before any request is sent.
        if (mCrmUsetInfoJson==null){
            postSaveFailed();
            return;
        }
        try {
            // The form values, converted state, employee id and customer id go out as POST
            // parameters; execute blocks this thread until a reply arrives or an IOException is
            // thrown.
            Response response= OkHttpUtils.post("https://crm.example:8666/crm/Customer/CRM_Customer.save.xhd")
                    .tag(this)
                    .cacheKey("CrmCustomer")
                    .params("T_customer",mName)
                    .params("T_tel",mPhone)
                    .params("T_address",mAddress)
                    .params("T_private_val",mCustate)
                    .params("T_employee_val",mCrmUsetInfoJson.getId())
                    .params("id",customerId)
                    .cacheMode(CacheMode.DEFAULT).execute();
            // Only a successful response reaches the handler; a failure is reported with a toast.
            if (response.isSuccessful()){
                // The body is read on the worker thread and only its text is passed on, because
                // parsing and UI work happen in the handler.
                String data=response.body().string();
                mHandler.obtainMessage(OK_CUSTOMER_SAVE,data).sendToTarget();
            }else{
                response.close();
                postSaveFailed();
            }
        } catch (IOException e) {
            e.printStackTrace();
            postSaveFailed();
        }

    }

    private void postSaveFailed(){
        // Toasts must be shown from the main thread, so the failure message is posted to the
        // handler rather than shown from the worker.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AddCustomerActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case OK_USERINFO:
                    try {
                        // A parse failure is only logged, which leaves mCrmUsetInfoJson null so
                        // that later saves fail.
                        CrmUsetInfoJson json = new Gson().fromJson(msg.obj.toString(), CrmUsetInfoJson.class);
                        mCrmUsetInfoJson=json;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_CUSTOMER_SAVE:
                    try {
                        CrmJson json = new Gson().fromJson(msg.obj.toString(), CrmJson.class);
                        // Even after an HTTP success, the server's own success flag decides the
                        // outcome; otherwise its message is shown and the screen stays open.
                        if (json.isSuccess()){
                            Toast.makeText(AddCustomerActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            goSetResult();
                        }else{
                            Toast.makeText(AddCustomerActivity.this, json.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    private void getUserInfo(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadUserInfo();
            }
        }).start();
    }

    private void ThreadUserInfo(){
        try {
            Response response= OkHttpUtils.get("https://crm.example:8666/home/Sys_base.GetUserInfo.xhd")
                    .tag(this)
                    .cacheKey("CrmUserInfo")
                    .cacheMode(CacheMode.DEFAULT).execute();
            // On a failed response the user info stays null, and nothing is shown to the user
            // here.
            if (response.isSuccessful()){
                String data=response.body().string();
                mHandler.obtainMessage(OK_USERINFO,data).sendToTarget();
            }else{
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showDialog(){
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("是否保存修改？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Runs the same validation and save as the save button, so an incomplete
                        // form shows its prompt and the screen stays open.
                        getEditText();
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).create().show();
    }

    private void setXiugaiSave(){
        // Stores the current texts so a later save sees them; in edit mode it also moves the
        // edited position into mCustate.
        mName = cuName.getText().toString();
        mPhone = cuPhone.getText().toString();
        mAddress = cuAddress.getText().toString();
        if (customerJson!=null){
            mCustate=mPrivate;
        }
        showDialog();
    }

    private void goSetResult(){

        // Edit mode returns the updated record under the same "customer" key, while a new customer
        // returns RESULT_OK with no extra.
        Intent intent=new Intent(this,CustomerActivity.class);
        if (isXiugai){
            customerJson.setCus_name(mName);
            customerJson.setCus_tel(mPhone);
            customerJson.setCus_add(mAddress);
            customerJson.setIsPrivate(mCustate);
            intent.putExtra("customer",customerJson);
            setResult(RESULT_OK,intent);
        }else{
            setResult(RESULT_OK,intent);
        }
        finish();
    }

    /**
     * Maps null and empty strings to "", so goBack's equals calls never run on null.
     */
    private String IsNull(String str){
        String s="";
        if (!TextUtils.isEmpty(str)){
            s=str;
        }
        return s;
    }

    /**
     * List order fixes the spinner positions: 0 is the placeholder, and 1 and 2 are the two states
     * mapped by setView and ThreadSave.
     */
    private List<String> getState(){
        List<String> list=new ArrayList<>();
        list.add("请选择");
        list.add("私客");
        list.add("公客");
        return list;
    }

    class ItemSelectedListener implements AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Routing by mode keeps mCustate at the record's position while editing, so goBack can
            // compare it with mPrivate to detect a state change.
            if (customerJson!=null){
                mPrivate=position;
            }else{
                mCustate = position;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
