/*
 * Loads the branch-centre sales summary from a statistics endpoint and lists it, one numbered row
 * per centre. hasWifi decides the path. Without a connection it shows a toast and the no-network
 * views, which call hasWifi again when clicked. With a connection it opens the progress dialog and
 * runs initUI, which creates a main-thread Handler and then starts a worker thread that posts the
 * request synchronously. A successful reply is handed as a JSON string to the Handler, which
 * parses it with Gson and either sets an adapter over the rows or shows "no data"; every outcome
 * closes the dialog. Requests carry this activity as their tag so onDestroy can cancel them.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.CentreSaleroom;
import com.example.hmm.iaskmev2.bean_askme.CentreSaleroomJson;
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

public class Activity_centre_saleroom extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ImageView mIvNowifi;
    LinearLayout mLlAll;
    ListView mLvPersonSaleroom;
    LinearLayout mLlShowNowifi;
    private MySelfDialog mMySelfDialog;
    private Handler mHandler;

    /**
     * 请求回来的成功标记
     */
    private static final int OK = 1;
    /**
     * Per-instance count of connected loads, starting at 1; hasWifi increments it on each
     * connected attempt.
     */
    int count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_centre_saleroom_askme);

        ButterKnife.bind(this);
        // The first load attempt is made as soon as the views are bound.
        hasWifi();
    }

    /**
     * 内部方法的封装
     * 判断是否有WiFi
     * 然后在决定是否要进入页面。
     */
    private void hasWifi() {
        boolean hasConnect = NetWorkUtil.isNetworkConnected(this);
        if (!hasConnect) {
            ToastUtil.showToast(this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShowNowifi.setVisibility(View.VISIBLE);
        } else {
            mIvNowifi.setVisibility(View.GONE);
            mLlShowNowifi.setVisibility(View.GONE);
            // The dialog is opened before initUI starts the request, so each result path in initUI
            // and request can dismiss it.
            initDialog();
            initUI();


            // 第四次联网加载时关闭页面并重新打开主页面
            count++;
            // The first connected load from onCreate takes count to 2, and retries take it to 3, 4
            // and 5. On the fourth connected load this instance resets the counter, finishes
            // itself and the demo-view main activity, and starts MainActivity.
            if (count==5){
                count = 1;
                finish();
                // Relies on MainActivity_fragment_demo_view.instance having been set.
                MainActivity_fragment_demo_view.instance.finish();
                startActivity(new Intent(this,MainActivity.class));
            }
        }

    }

    private void initDialog() {
        DialogUtils.initDialog(this);

    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }


    private void initUI() {
        mTvTitlename.setText("分中心订单数据总汇");
        // The Handler is created on the UI thread, so handleMessage runs there and may touch the
        // list and the dialog. It must exist before the worker thread starts, because request
        // posts to mHandler.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    String json_data = msg.obj.toString();
                    Gson gson = new Gson();
                    CentreSaleroomJson centreSaleroomJson = gson.fromJson(json_data, CentreSaleroomJson.class);
                    // getSuccess is checked for null before it is unboxed. A reply marked success
                    // but with zero rows takes the "no data" branch.
                    if (centreSaleroomJson.getSuccess() != null && centreSaleroomJson.getSuccess()
                            && centreSaleroomJson.getRows().size() != 0) {
                        ArrayList<CentreSaleroom> rows = centreSaleroomJson.getRows();
                        MyAdapter myAdapter = new MyAdapter(rows);
                        mLvPersonSaleroom.setAdapter(myAdapter);
                        closeDialog();
                    } else {
                        closeDialog();
                        ToastUtil.showToast(Activity_centre_saleroom.this, "当前无数据");
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_centre_saleroom.this, "当前无数据");
                }
            }
        };

        /**
         * 封装请求数据
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean hasWifi = NetWorkUtil.isNetworkConnected(Activity_centre_saleroom.this);
                if (!hasWifi) {
                    closeDialog();
                    ToastUtil.showToast(Activity_centre_saleroom.this, "网络断开连接!");
                } else {
                    try {
                        // request blocks this worker thread until the response arrives; it does
                        // not run on the UI thread.
                        request("https://stats.example/AjaxStatistic/Get.cspx");
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The network failure can come back after the user has left the
                                // screen, so the dialog and toast are skipped once the activity is
                                // finishing or destroyed.
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                closeDialog();
                                ToastUtil.showToast(Activity_centre_saleroom.this, "当前无数据");
                            }
                        });
                    }
                }
            }
        }).start();


    }

    /**
     * OkHttpUtils post方法实现
     * @param url
     * @throws IOException
     */
    private void request(String url) throws IOException {
        // execute is the synchronous call. The tag lets onDestroy cancel it, and the reply is
        // cached under "person_saleroom" in the library's default cache mode. It sends the form
        // parameters isDept=1 and isAdmin=1.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("person_saleroom")
                .cacheMode(CacheMode.DEFAULT)
                .params("isDept","1")
                .params("isAdmin","1")
                .execute();
        boolean success = response.isSuccessful();
        if (success) {
            String json_data = response.body().string();
            // The raw body string goes to the Handler as msg.obj with what = OK; parsing happens
            // on the UI thread.
            mHandler.obtainMessage(OK, json_data).sendToTarget();
        } else {
            // On a non-2xx reply the body is closed unread so its connection is released.
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_centre_saleroom.this, "当前无数据");
                }
            });

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_back_text:
                finish();
                break;
            // Both no-network views retry through hasWifi, which also advances the load counter
            // when connected.
            case R.id.iv_nowifi:
                hasWifi();
                break;
            case R.id.ll_show_nowifi:
                hasWifi();
                break;
        }
    }

    private class MyAdapter extends BaseAdapter {

        private final ArrayList<CentreSaleroom> rows;

        public MyAdapter(ArrayList<CentreSaleroom> rows) {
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
            ViewHolder viewHolder = null;
            View view = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_centre_saleroom.this, R.layout.lv_centre_saleroom_item, null);
                viewHolder.tv_fullname = (TextView) view.findViewById(R.id.tv_fullname);
                viewHolder.tv_num = (TextView) view.findViewById(R.id.tv_num);
                viewHolder.tv_sumM = (TextView) view.findViewById(R.id.tv_sumM);
                viewHolder.tv_sumY = (TextView) view.findViewById(R.id.tv_sumY);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }

            // Shows a 1-based row number, for example position 0 shows "1".
            viewHolder.tv_num.setText(position + 1 + "");
            viewHolder.tv_fullname.setText(rows.get(position).getName());
            // getSumM and getSumY are set as text directly, so they are expected to be strings.
            viewHolder.tv_sumM.setText(rows.get(position).getSumM());
            viewHolder.tv_sumY.setText(rows.get(position).getSumY());
            return view;
        }
    }

    /**
     * Caches the four row TextViews in the row's tag so a recycled row skips findViewById.
     */
    private class ViewHolder {
        TextView tv_num;
        TextView tv_fullname;
        TextView tv_sumM;
        TextView tv_sumY;
    }
}
