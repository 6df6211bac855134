/*
 * Shows a form for an express lookup with a name, an express number, a company chosen from a
 * spinner and a yes/no binding choice, and forwards them to Activity_express_result. On creation
 * it binds the views, and initUI then starts a background thread that posts a request to a server
 * endpoint. The JSON reply is handed to mHandler, which parses it on the main thread and fills
 * both eDepartments and the spinner adapter. The spinner and radio group listeners keep
 * testingAddress and isBinding current, and searchSubmit reads them when the form is submitted.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.ExpressSpinnerAdapter;
import com.example.hmm.iaskmev2.bean_askme.EDepartment;
import com.example.hmm.iaskmev2.bean_askme.ExpressDepartment;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class Activity_express_search extends AppCompatActivity {

    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    EditText expressSearchName;
    Spinner expressSearchAdd;
    RadioButton expressSearchFalse;
    RadioButton expressSearchTrue;
    RadioGroup expressSearchGroup;
    Button expressSearchSubmit;
    EditText expressSearchExpress;

    /**
     * Message code that tags the department reply sent from the worker thread to mHandler.
     */
    private final int OK_GETEXPRESSDEPARTMENT=1;
    private ExpressSpinnerAdapter spinnerAdapter;
    private boolean isBinding = false;
    private String testingAddress = "";
    private List<EDepartment>eDepartments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_search);
        // Binding must come before initUI, because initUI dereferences bound fields such as
        // tvTitlename and expressSearchAdd.
        ButterKnife.bind(this);
        initUI();
    }


    private void initUI(){
        tvTitlename.setText("快递查询");
        //加载快递栏的值
        spinnerAdapter = new ExpressSpinnerAdapter(this);
        expressSearchAdd.setAdapter(spinnerAdapter);
        expressSearchAdd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //测量地址，也是作为参数传参
                testingAddress = eDepartments.get(position).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //是否绑定
        expressSearchGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the two known ids change isBinding; any other id leaves it unchanged, and it
            // stays false until express_search_true is checked.
            switch (checkedId){
                case R.id.express_search_false:
                    isBinding = false;
                    break;
                case R.id.express_search_true:
                    isBinding = true;
                    break;
            }
        });

        //获取到快递查询中的快递栏
        getDepartment();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.express_search_submit:
                searchSubmit();
                break;
        }
    }

    //快递栏提交回到快递展示页面
    private void searchSubmit() {
        //姓名
        String name = expressSearchName.getText().toString();
        String expressNo = expressSearchExpress.getText().toString();
        // Extras reflect whatever the text boxes, spinner selection and radio group hold at the
        // moment of submit; the text is passed as typed, without any check.
        Intent intent = new Intent(Activity_express_search.this, Activity_express_result.class);
        intent.putExtra("name", name);
        intent.putExtra("isBinding", isBinding);
        intent.putExtra("testingAddress", testingAddress);
        intent.putExtra("inputExpressNo", expressNo);
        startActivity(intent);
    }

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it
     * handles messages on the main thread, where updating the adapter is allowed.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                //处理获取到的快递公司地址信息
                case OK_GETEXPRESSDEPARTMENT:
                    ExpressDepartment express = new Gson().fromJson(msg.obj.toString(), ExpressDepartment.class);
                    // When the flag is false, the previous list and adapter contents stay as they
                    // were and only a toast is shown.
                    if (express.isSuccess()) {
                        eDepartments = express.getRows();
                        spinnerAdapter.setDepartments(eDepartments);
                    } else ToastUtil.showToast(Activity_express_search.this,"请重新进入该页面试试");
                    break;
            }
        }
    };

    //获取快递公司信息
    private void getDepartment() {
        // The network call blocks, so it runs on a new thread. An IOException is only printed, and
        // the spinner then stays unfilled.
        new Thread(() -> {
            try {
                getDepartmentHttp("https://iam.service.example:8667/Department/Get");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void getDepartmentHttp(String api_getDepartment) throws IOException {
        Response response = OkHttpUtils
                .post(api_getDepartment)
                .tag(this)
                .cacheKey("getDepartmentHttp")
                .params("isForExpressage",true)
                .cacheMode(CacheMode.DEFAULT).execute();
        // Only a successful response is read and posted. Otherwise the body is closed to release
        // the connection and no message is sent, leaving the spinner unchanged.
        if (response.isSuccessful())
        {
            String result = response.body().string();
            mHandler.obtainMessage(OK_GETEXPRESSDEPARTMENT,result).sendToTarget();
        }
        else response.body().close();
    }
}
