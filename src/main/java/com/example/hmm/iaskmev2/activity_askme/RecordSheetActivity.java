/*
 * Lets the user scan a code, pick an order type and submit both to a server. The order types
 * arrive in the launching intent. getdata filters them into the spinner and builds shownOrderTypes
 * in step, and the selection listener keeps mAjaxOrderType pointing at the chosen entry. A scan
 * result arrives in onActivityResult, which fills content and its on-screen form. The submit
 * button posts content and the type code from a worker thread, and mHandler receives the response
 * on the main thread, shows the outcome and clears the scan.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.GetDoorAddrJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 扫码录单
 */
public class RecordSheetActivity extends AppCompatActivity {
    /**
     * These fields are package-private because RecordSheetActivity$$ViewBinder assigns them
     * directly from the same package.
     */
    TextView recordSheetSao;
    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    Spinner recordSheetSp;
    TextView recordSheetTv;
    TextView recordSheetSub;
    private ArrayList<AjaxOrderType> orderTypeJsonRows;
    //spinner中实际显示的类型，与下拉位置一一对应
    private ArrayList<AjaxOrderType> shownOrderTypes = new ArrayList<AjaxOrderType>();
    /**
     * Holds the last spinner selection, taken from shownOrderTypes by position; its code is sent
     * as orderType on submit.
     */
    private AjaxOrderType mAjaxOrderType;
    private int SDK_PERMISSION_REQUEST = 112;
    /**
     * Message what-code that mHandler uses to recognise a submit response.
     */
    private final int OK_GETDOORADDR = 111;
    private final int REQUEST_CODE = 110;//启动二维码
    /**
     * Holds the raw scan result as decoded, with any tildes kept; this is what gets sent, while
     * recordSheetTv shows a reformatted copy. Empty means there is nothing to submit.
     */
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_sheet);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        tvTitlename.setText("扫码录单");
        pName.setText("扫一扫");
        pName.setVisibility(View.VISIBLE);
        //spinner下拉数据
        orderTypeJsonRows = (ArrayList<AjaxOrderType>) getIntent().getSerializableExtra("orderTypeJsonRows");
        // getdata fills shownOrderTypes as a side effect, so the adapter rows and that list are
        // built together here and share indices.
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, getdata(orderTypeJsonRows)
                , R.layout.record_spinner_item, new String[]{"text"}, new int[]{R.id.tvv});
        recordSheetSp.setAdapter(simpleAdapter);
        recordSheetSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the filtered list, not orderTypeJsonRows; with the excluded
                // code at index 1 of three rows, position 1 is the third row.
                mAjaxOrderType = shownOrderTypes.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        getPersimmions();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // record_sheet_sao falls through into p_name, so both start a scan; likewise tv_back
            // falls through to tv_back_text, and both close the screen.
            case R.id.record_sheet_sao:
                //扫一扫
            case R.id.p_name:
                Scan();
                break;
            case R.id.tv_back:
                //返回
            case R.id.tv_back_text:
                finish();
                break;
                //生成二维码任务单
            case R.id.record_sheet_sub:
                SubInsertForQRCode();
                break;
        }
    }

    /**
     * 扫一扫
     */
    private void Scan() {
        // The check reads the displayed text, which is non-empty while a scan is pending. The
        // dialog cannot be cancelled, so the user must pick a button, and "否" keeps the current
        // scan.
        if (!TextUtils.isEmpty(recordSheetTv.getText().toString())) {
            new AlertDialog.Builder(this)
                    .setTitle("温馨提示！")
                    .setCancelable(false)
                    .setMessage("是否放弃本次操作!")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The old scan is dropped, shown and sent alike.
                            recordSheetTv.setText("");
                            content = "";
                            Intent intent = new Intent(RecordSheetActivity.this, Activity_capture.class);
                            startActivityForResult(intent, REQUEST_CODE);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            // With nothing shown, the scanner opens straight away; its result comes back through
            // onActivityResult.
            Intent intent = new Intent(RecordSheetActivity.this, Activity_capture.class);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * 添加二维码任务单
     */
    private void SubInsertForQRCode() {
        // content is set by a successful scan and cleared once the server's answer is handled, so
        // this blocks submitting before a scan and resubmitting a scan that was already handled.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请先录入信息", Toast.LENGTH_LONG).show();
            return;
        } else {
            // The request blocks, so it runs on a new thread; only IOException is caught, and its
            // failure toast is posted back to the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        requestInsertForQRCode("https://app.example/AjaxOrder/InsertForQRCode.cspx", content, mAjaxOrderType.getCode());
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(RecordSheetActivity.this, "提交失败!");
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * 添加二维码任务单
     *
     * @param url
     * @param info
     * @throws IOException
     */
    private void requestInsertForQRCode(String url, String info, String orderType) throws IOException {
        // This is a synchronous call. Only a successful HTTP status posts a message; otherwise
        // it throws, the caller reports the failure and content is kept.
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("InsertForQRCode")
                .params("info", info)
                .params("orderType", orderType)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // Reading the body on this worker thread keeps network I/O off the main thread; the raw
        // JSON text is handed to mHandler as the message's obj.
        if (response.isSuccessful()) {
            String string = response.body().string();
            Message message = mHandler.obtainMessage(OK_GETDOORADDR, string);
            message.sendToTarget();
        } else {
            // The body is closed before throwing so that the unread response releases its
            // connection.
            response.body().close();
            throw new IOException("Unexpected code " + response.code());
        }
    }

    /**
     * This field is initialised while the activity is constructed on the main thread, so the
     * no-argument Handler binds to that thread's looper and handleMessage may touch views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //添加二维码任务单
                case OK_GETDOORADDR:
                    try {
                        GetDoorAddrJson doorAddrJson = new Gson().fromJson(msg.obj.toString(), GetDoorAddrJson.class);
                        // A success and a server-side rejection both clear the scan below; only a
                        // parse failure leaves content set, so the same scan can be sent again.
                        if (doorAddrJson.isSuccess()) {
                            ToastUtil.showToast(RecordSheetActivity.this, "提交成功!");
                        } else {
                            ToastUtil.showToast(RecordSheetActivity.this, doorAddrJson.getErrorMsg());
                        }
                        recordSheetTv.setText("");
                        content = "";
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(RecordSheetActivity.this, "提交失败!");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without data leaves any current scan as it was.
        if (data == null) {
            return;
        }
        //处理扫描结果（在界面上显示）
        if (data.getExtras().getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
            Bundle bundle = data.getExtras();
            content = bundle.getString(CodeUtils.RESULT_STRING);
            // Tildes become line breaks only for display: a scan of "a~b" shows two lines, but
            // content still sends "a~b".
            recordSheetTv.setText(content.replace("~", "\n"));
        } else if (data.getExtras().getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
            Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }

    private void getPersimmions() {
        // Runtime permissions exist from API 23; below that, nothing is requested here.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // Only permissions still missing are asked for, and no request is made when both are
            // already granted.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }

    }

    /**
     * Builds one row per order type, mapping "text" to its name, for the SimpleAdapter, and
     * appends the same entry to shownOrderTypes. Row i and shownOrderTypes.get(i) therefore match,
     * as long as this runs once on the empty list, as initview does.
     */
    private List<Map<String, String>> getdata(ArrayList<AjaxOrderType> orderTypeJsonRows) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (AjaxOrderType ajaxOrder : orderTypeJsonRows) {
            // Entries with this fixed code are skipped in both lists, so they never appear as a
            // choice; rows [A, skipped, B] give spinner positions 0→A and 1→B.
            if (!"30-Cxx-06".equals(ajaxOrder.getCode())){
                Map<String, String> map = new HashMap<String, String>();
                map.put("text", ajaxOrder.getName());
                list.add(map);
                shownOrderTypes.add(ajaxOrder);
            }
        }
        return list;
    }
}
