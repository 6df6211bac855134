/*
 * Loads a list of express rows from a server, lets the user tick rows, and submits the ticked rows
 * together with a new express number. Network calls run on worker threads and pass the response
 * text to mHandler, which parses it with Gson on the main thread. Loading opens mySelfDialog, and
 * the success path and both failure paths close it. A submit reply with a successful status
 * triggers thisRefresh, which closes the number dialog and reloads using the same intent values
 * read in initData.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.SelfDialogExpress;
import com.example.hmm.iaskmev2.adapter_askme.ExpressResultAdapter;
import com.example.hmm.iaskmev2.bean_askme.ExpressResult;
import com.example.hmm.iaskmev2.bean_askme.ExpressResultJson;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Activity_express_result extends AppCompatActivity {
    /**
     * Passed to startActivityForResult when the dialog's scan button opens Activity_capture.
     */
    private static final int REQUEST_SGINING = 303;//扫描二维码的请求码
    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    RecyclerView expressResultCyc;
    CheckBox expressCheck;

    private ExpressResultAdapter expressResultAdapter;
    private MySelfDialog mySelfDialog;
    /**
     * Values for Message.what that mHandler switches on, so they must differ from each other.
     */
    private final int OK_GETEXPRESSORDER = 2; //获取快递单列表
    private final int OK_SUBMITEXPRESSORDER = 3; //提交快递单
    /**
     * Sent as the isInputtedExpressageNo parameter of the load request.
     */
    private boolean isBinding = false;//true 查询曾经绑定过的快递条子 false 查询尚未绑定的快递条子
    /**
     * These are overwritten from intent extras in initData and sent as load parameters;
     * getStringExtra returns null for an absent extra, which replaces these empty defaults.
     */
    private String testingAddress = "";
    private String name = "";
    private String inputExpressNo = "";
    private String newExpressNo = ""; //手动输入的新单号
    /**
     * Starts empty, so select-all before the first load finishes has nothing to tick; each
     * successful load replaces it with the server rows.
     */
    private List<ExpressResult> resultList = new ArrayList<>();
    /**
     * Written on the main thread in selectExpress and read on the submit worker thread; volatile
     * makes the newly assigned set visible to that thread.
     */
    private volatile HashSet<ExpressResult> selectList = new HashSet<>();
    private SelfDialogExpress dialogExpress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_result);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI(){
        tvTitlename.setText("快递查询");
        pName.setText("输入快递单号");
        pName.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        expressResultCyc.setLayoutManager(linearLayoutManager);
        expressResultCyc.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        expressResultAdapter = new ExpressResultAdapter(this);
        expressResultCyc.setAdapter(expressResultAdapter);

        // Ticking sets every loaded row and unticking clears every row, including rows that were
        // ticked one by one.
        expressCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    selectAll();
                }
                else
                    selectNoAll();
            }
        });

        initData();
    }
    /**
     * The loading dialog must exist before getExpressOrder shows it, and the extras are read first
     * because the request sends them.
     */
    private void initData(){
        mySelfDialog = new MySelfDialog(this);
        isBinding = getIntent().getBooleanExtra("isBinding",false);
        testingAddress = getIntent().getStringExtra("testingAddress");
        name = getIntent().getStringExtra("name");
        inputExpressNo = getIntent().getStringExtra("inputExpressNo");
        getExpressOrder();
    }
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * handleMessage runs there and may touch views; the worker threads reach the UI only through
     * this handler.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case OK_GETEXPRESSORDER:
                    // msg.obj is the raw body string from the worker thread; rows reach the
                    // adapter only when the parsed reply reports success.
                    ExpressResultJson json = new Gson().fromJson(msg.obj.toString(), ExpressResultJson.class);

                    if(json.isSuccess()) {
                        resultList = json.getRows();
                        expressResultAdapter.setResultList(resultList);
                    }else {
                        Toast.makeText(Activity_express_result.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both branches, closing the loading dialog that getExpressOrder
                    // opened.
                    mySelfDialog.stopAnim();
                    mySelfDialog.dismiss();
                    break;
                case OK_SUBMITEXPRESSORDER:
                    ExpressResultJson json1 = new Gson().fromJson(msg.obj.toString(), ExpressResultJson.class);

                    // Either branch shows the reply's text and then reloads through thisRefresh;
                    // only network failures leave the number dialog open.
                    if(json1.isSuccess()) {
                        Toast.makeText(Activity_express_result.this, json1.getMsg(),Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(Activity_express_result.this, json1.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                    thisRefresh();
                    break;
                default:

            }
        }
    };
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.p_name:
                dialogShow();
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }
    /**
     * Fills selectList with the rows ticked now, then submits.
     */
    private void selectExpress(String strNumber){
        // Example: with three rows where the first and third are ticked, the set holds those two
        // rows and both are submitted. The set is rebuilt on every Yes, so rows unticked since an
        // earlier submit are not sent again.
        HashSet<ExpressResult> selected = new HashSet<>();
        for (ExpressResult er:resultList){
            if (er.isCheck()){
                selected.add(er);
            }else {
                selected.remove(er);
            }
        }
        selectList = selected;
        getSubmitExpress(strNumber);
    }
    private void selectAll(){
        for (ExpressResult er:resultList){
            er.setCheck(true);
        }
        expressResultAdapter.notifyDataSetChanged();
    }
    private void selectNoAll(){
        for (ExpressResult er:resultList){
            er.setCheck(false);
        }
        expressResultAdapter.notifyDataSetChanged();
    }
    private void dialogShow(){

        // A new dialog is made per tap, and the field keeps the latest so that onActivityResult
        // and thisRefresh act on the one on screen.
        dialogExpress = new SelfDialogExpress(this);

        // No closes the dialog and restores the full window opacity that dialogShow lowered.
        dialogExpress.setOnClickListenerNo(view -> {
            dialogExpress.dismiss();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        });
        // Yes submits the ticked rows with the number the dialog holds, typed or filled in by a
        // scan; the dialog stays open until the submit reply arrives.
        dialogExpress.setOnClickListenerYes(view -> {
            newExpressNo = dialogExpress.getNumber();
            selectExpress(newExpressNo);
        });
        // The decoded text comes back through onActivityResult, which writes it into this dialog.
        dialogExpress.setOnClickListenerSao(view -> {
            Intent intent = new Intent(this, Activity_capture.class);
            startActivityForResult(intent, REQUEST_SGINING);
        });
        dialogExpress.show();
        // Not cancelable, so only No or a submit reply with a successful status closes it and
        // resets the window alpha.
        dialogExpress.setCancelable(false);

        // Drops the activity window to 40% opacity while the dialog is up; both closing paths set
        // alpha back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        Bundle bundle = data.getExtras();
        // requestCode is not checked.
        if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
            String strNumber = bundle.getString(CodeUtils.RESULT_STRING);
            dialogExpress.setNumber(strNumber);
        } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
            Toast.makeText(Activity_express_result.this, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * The loading dialog is shown before the request starts, and the worker thread later posts
     * back either a message or a failure callback.
     */
    private void getExpressOrder() {
        mySelfDialog.show();
        // The blocking request runs off the main thread. An IOException closes the loading dialog
        // and shows a message.
        new Thread(()->{
            try {
                getExpressOrderHttp("https://orders.service.example:8667/Order/Get");
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.post(this::onExpressOrderFailed);
            }
        }).start();
    }

    private void getExpressOrderHttp(String url) throws IOException {
        PostRequest postRequest = OkHttpUtils.post(url);
        // cacheKey and cacheMode configure the library's response cache for this request; the
        // other parameters come from the intent fields.
        postRequest.tag(this)
                .cacheKey("getOrderHttp")
                .params("isForExpressage", true)
                .params("testAreaCode", testingAddress)
                .params("isInputtedExpressageNo", isBinding)
                .params("expressageNo", inputExpressNo)
                .params("name,pinyin", name)
                .cacheMode(CacheMode.DEFAULT)
        ;
        // execute blocks until the reply arrives, which is why getExpressOrder calls this method
        // on a worker thread.
        Response response = postRequest.execute();

        // A non-2xx response closes the loading dialog and shows a message.
        if (response.isSuccessful()) {
            // The body is read here on the worker thread, and only the resulting string goes to
            // the handler.
            String result = response.body().string();

            mHandler.obtainMessage(OK_GETEXPRESSORDER, result).sendToTarget();
        } else {
            // The unread body is closed to release the connection.
            response.close();
            mHandler.post(this::onExpressOrderFailed);
        }
    }
    /**
     * Both callers post this to the main thread, because it touches the dialog and shows a toast.
     */
    private void onExpressOrderFailed(){
        mySelfDialog.stopAnim();
        mySelfDialog.dismiss();
        Toast.makeText(Activity_express_result.this, "获取快递单失败", Toast.LENGTH_SHORT).show();
    }
    /**
     * Unlike the load failure, this leaves the number dialog open, so Yes can be pressed again.
     */
    private void onSubmitExpressFailed(){
        Toast.makeText(Activity_express_result.this, "提交失败", Toast.LENGTH_SHORT).show();
    }
    private void getSubmitExpress(String newExpressNo){
        new Thread(()->{
            try {
                getSubmitExpressHttp("https://orders.service.example:8667/Order/InputExpressage",newExpressNo);
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.post(this::onSubmitExpressFailed);
            }
        }).start();
    }
    private void getSubmitExpressHttp(String url,String newExpressNao) throws IOException {
        // Sends a JSON body through the library's shared OkHttp client instead of form parameters.
        OkHttpClient mClient = OkHttpUtils.getInstance().getOkHttpClient();
        Map<String,Object> map = new HashMap<>();
        map.put("orderExpresses",selectList);
        map.put("newExpressageNo",newExpressNao);

        // Gson writes an object with the selected rows as an array, e.g.
        // {"orderExpresses":[{row},{row}],"newExpressageNo":"number"}; HashSet order is
        // unspecified, so row order can vary.
        String getInfo = new Gson().toJson(map);

        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN,
                getInfo);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Response response = mClient.newCall(request).execute();

        if (response.isSuccessful()) {
            String str = response.body().string();
            Log.e("tag", str);
            mHandler.obtainMessage(OK_SUBMITEXPRESSORDER, str).sendToTarget();
        } else {
            response.close();
            mHandler.post(this::onSubmitExpressFailed);
        }
    }
    /**
     * Undoes the dialog state set by dialogShow, then reloads the list with the same extras, which
     * shows the loading dialog again.
     */
    private void thisRefresh(){
        dialogExpress.dismiss();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        getExpressOrder();
    }
}
