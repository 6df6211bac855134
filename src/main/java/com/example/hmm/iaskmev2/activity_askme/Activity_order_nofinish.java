/*
 * Shows a list of unfinished report orders fetched from a server. onCreate inflates the layout,
 * binds views, prepares a dialog and starts a background thread that checks connectivity and sends
 * the request synchronously. A successful body is handed as a message to a Handler created on the
 * main thread, which parses it with Gson, stores the rows in mRows and attaches an adapter that
 * renders each row. Every failure path dismisses the dialog and shows a no-data toast. The back
 * views and the back key both finish the activity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.CheckAllNocheckOrder;
import com.example.hmm.iaskmev2.bean_askme.CheckAllNocheckOrderJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_order_nofinish extends AppCompatActivity{
    /**
     * This is the message code for the response message; handleMessage does not inspect it.
     */
    private final static int OK_NOC =1;
    private MySelfDialog mMySelfDialog;
    private Handler mHandler;
    private ArrayList<CheckAllNocheckOrder> mRows;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvAllorder;
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_nofinish_askme);
        // Binding must come before initUI, which writes to mTvTitlename and later to mLvAllorder.
        ButterKnife.bind(this);
        initDialog();
        initUI();
    }

    //初始化对话框
    private void initDialog() {
        // Prepares the dialog that closeDialog later dismisses through the same utility class.
        DialogUtils.initDialog(this);
    }

    private void initUI() {
        mTvTitlename.setText("未完成报告订单");
        // The Handler is created without a Looper during onCreate, so it binds to the main thread
        // and handleMessage can touch views directly.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // An empty body concatenates to "" and fails the first test, and a body of the
                // literal text false matches the second; either way no list is shown.
                if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_nofinish.this, "当前无数据!");
                    return;
                }
                try {
                    // The field is assigned only after the rows are known to be non-null.
                    CheckAllNocheckOrderJson checkAllNocheckOrderJson = new Gson().fromJson(msg.obj.toString(), CheckAllNocheckOrderJson.class);
                    if (checkAllNocheckOrderJson == null) {
                        closeDialog();
                        ToastUtil.showToast(Activity_order_nofinish.this, "当前无数据!");
                        return;
                    }
                    if (checkAllNocheckOrderJson.getRows() == null) {
                        closeDialog();
                        ToastUtil.showToast(Activity_order_nofinish.this, "当前无数据!");
                        return;
                    }
                    Activity_order_nofinish.this.mRows=checkAllNocheckOrderJson.getRows();
                    // The adapter is created only after mRows is set, because getCount reads
                    // mRows.size().
                    MyAdapter myAdapter = new MyAdapter();
                    mLvAllorder.setAdapter(myAdapter);
                    closeDialog();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_order_nofinish.this, "当前无数据!");
                }
            }
        };
        // The request uses a blocking execute, so it must run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_order_nofinish.this)) {
                    // 未连接网络时关闭对话框并提示
                    closeDialog();
                    ToastUtil.showToast(Activity_order_nofinish.this, "网络断开连接!");
                } else {
                    try {
                        requestToallnoC("https://api.example/AjaxSellOrder/GetNotFinished.cspx");
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An IOException from the request is reported back on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                                ToastUtil.showToast(Activity_order_nofinish.this, "当前无数据");
                            }
                        });
                    }
                }
            }
        }).start();
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    /**
     * This is the target of the bound click listeners: both back views close the activity, and
     * other ids are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;

        }
    }
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            if (convertView == null) {
                holder = new ViewHolder();
                // A new row is inflated only when no recycled view is offered. Its holder is kept
                // as the tag so that recycled rows skip the findViewById lookups.
                view = View.inflate(Activity_order_nofinish.this, R.layout.allorder_nocheckorfinish, null);
                holder.tv_no = (TextView) view.findViewById(R.id.tv_no);
                holder.tv_orderno = (TextView) view.findViewById(R.id.tv_orderno);
                holder.tv_p_name = (TextView) view.findViewById(R.id.tv_p_name);
                holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            // Rows are numbered from 1, so position 0 shows "1".
            holder.tv_no.setText(position + 1 + "");
            holder.tv_orderno.setText(mRows.get(position).getOrderNo());
            holder.tv_p_name.setText(mRows.get(position).getName());
            // Elapsed time reads as days then hours; for example, a date count of 2 and an hour
            // count of 5 gives "2天5小时".
            holder.tv_time.setText(mRows.get(position).getDateCount() + "天" + mRows.get(position).getHourCount() + "小时");
            return view;
        }
    }

    private class ViewHolder {
        TextView tv_no;
        TextView tv_orderno;
        TextView tv_p_name;
        TextView tv_time;
    }
    // 进行全部未完成报告订单的网络请求
    private void requestToallnoC(String httpUrl) throws IOException {
        // Posts to the given URL, tagged with this activity and cached under the key noCF; execute
        // blocks and throws IOException on network failure.
        Response response = OkHttpUtils.post(httpUrl)
                .tag(this)
                .cacheKey("noCF")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // 对服务器返回的数据进行截取，获取相应内容。

            String result = response.body().string();
            // The body string becomes msg.obj, which handleMessage parses on the main thread.
            mHandler.obtainMessage(OK_NOC,result).sendToTarget();

        }else {
            // The unused body is closed so the connection is released.
            if (response.body() != null) {
                response.body().close();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_nofinish.this,"当前无数据");
                }
            });


        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
