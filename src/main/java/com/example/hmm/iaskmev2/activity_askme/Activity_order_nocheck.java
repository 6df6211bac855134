/*
 * Lists the orders that have not reached the lab yet, fetched from the server in the background.
 * onCreate binds the views and shows a loading dialog through DialogUtils; initUI sets the title,
 * creates mHandler and starts a thread that makes a synchronous POST. A successful body is passed
 * to handleMessage, which parses it, stores the rows in mRows and attaches MyAdapter to the list.
 * Success, missing rows, a false success flag, a parse error, no network, an IO error and an HTTP
 * error all close the dialog, and all but success show a no-data toast.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

public class Activity_order_nocheck extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvAllorder;
    // 无进度对话框
    private MySelfDialog mMySelfDialog;
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_nocheck_askme);
        ButterKnife.bind(this);
        // 初始化对话框和界面
        initDialog();
        initUI();
    }

    /**
     * closeDialog later dismisses this loading dialog through DialogUtils.dismissDialog.
     */
    private void initDialog() {
        // 初始化加载对话框
        DialogUtils.initDialog(this);
    }

    /**
     * Assigned in initUI before the request thread starts, so requestToallnoC always has a handler
     * to post to.
     */
    private Handler mHandler;
    /**
     * Read directly by MyAdapter, so it must be set before the adapter is attached.
     */
    private ArrayList<CheckAllNocheckOrder> mRows;
    private static final int OK_NOC = 1;
    private void initUI() {

        mTvTitlename.setText("未进实验室订单");
        // 数据的接收
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Gson mGson = new Gson();
                CheckAllNocheckOrderJson mCheckAllNocheckOrderJson;
                try {
                    // A malformed body throws JsonSyntaxException, which is caught below.
                    mCheckAllNocheckOrderJson = mGson.fromJson(msg.obj.toString(), CheckAllNocheckOrderJson.class);
                    if (mCheckAllNocheckOrderJson.getSuccess()) {
                        // Only a null rows field counts as no data here; an empty list still gets
                        // an adapter and shows no rows.
                        if (mCheckAllNocheckOrderJson.getRows() != null) {
                            mRows = mCheckAllNocheckOrderJson.getRows();
                            // 设置适配器
                            MyAdapter mMyAdapter = new MyAdapter();
                            mLvAllorder.setAdapter(mMyAdapter);
                            // 关闭无进度对话框
                            closeDialog();
                        } else {
                            // 关闭无进度对话框
                            closeDialog();
                            ToastUtil.showToast(Activity_order_nocheck.this, "当前无数据!");
                            return;
                        }
                    } else {
                        // 关闭无进度对话框
                        closeDialog();
                        ToastUtil.showToast(Activity_order_nocheck.this, "当前无数据!");
                        return;
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // 关闭无进度对话框
                    closeDialog();
                    ToastUtil.showToast(Activity_order_nocheck.this, "当前无数据!");
                }

            }
        };

        // 消息发送
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Without a connection no request is made and the thread ends.
                if (!NetWorkUtil.isNetworkConnected(Activity_order_nocheck.this)) {
                    // 关闭无进度对话框
                    closeDialog();
                    ToastUtil.showToast(Activity_order_nocheck.this, "网络断开连接!");
                    return;
                }

                try {
                    // An IOException closes the dialog and shows a toast on the UI thread.
                    requestToallnoC("https://orders.service.example/AjaxSellOrder/GetNotChecked.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                    Activity_order_nocheck.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_nocheck.this, "当前无数据");
                        }
                    });
                }
            }
        }).start();
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    /**
     * Only the two back views have listeners attached, so finishing the screen is the only action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }
    // 按返回键关闭界面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads mRows on every call, so its count and rows follow whatever list handleMessage stored.
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mRows.size();
        }

        @Override
        public Object getItem(int i) {
            return mRows.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder mViewHolder;


            // A recycled row view keeps its ViewHolder as its tag, so inflating and view lookups
            // happen only for new rows.
            if (view == null) {
                view = View.inflate(Activity_order_nocheck.this, R.layout.allorder_nocheckorfinish, null);
                mViewHolder = new ViewHolder();
                mViewHolder.tv_no = (TextView) view.findViewById(R.id.tv_no);
                mViewHolder.tv_orderno = (TextView) view.findViewById(R.id.tv_orderno);
                mViewHolder.tv_p_name = (TextView) view.findViewById(R.id.tv_p_name);
                mViewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);

                view.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) view.getTag();
            }

            // Row numbers are 1-based, so position 0 shows "1".
            mViewHolder.tv_no.setText((i + 1) + "");
            mViewHolder.tv_orderno.setText(mRows.get(i).getOrderNo());
            mViewHolder.tv_p_name.setText(mRows.get(i).getName());
            // Elapsed time is built as days then hours, e.g. a day count of 2 and an hour count of
            // 5 show "2天5小时".
            mViewHolder.tv_time.setText(mRows.get(i).getDateCount() + "天" + mRows.get(i).getHourCount() + "小时");
            return view;
        }

    }

    /**
     * Holds the four text views of one row, stored in the row view's tag.
     */
    private class ViewHolder {
        TextView tv_no;
        TextView tv_orderno;
        TextView tv_p_name;
        TextView tv_time;
    }

    /**
     * Synchronous POST with no parameters, cached under a fixed key with the library's default
     * cache mode.
     */
    private void requestToallnoC(String url) throws IOException {
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("noCF")
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            String str = response.body().string();
            // The body string becomes the message object that handleMessage parses.
            mHandler.obtainMessage(OK_NOC, str).sendToTarget();
        }else {
            // On a non-success status the body is closed to free the connection, and the dialog
            // and toast are handled on the UI thread.
            response.body().close();
            // 关闭无进度对话框
            Activity_order_nocheck.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    closeDialog();
                    ToastUtil.showToast(Activity_order_nocheck.this, "当前无数据");
                }
            });
        }
    }
}
