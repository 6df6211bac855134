/*
 * Shows a numbered list of rows, each with a name and two sums, fetched by POST from the
 * statistics endpoint. onCreate binds the views and calls hasWifi; on a live connection that opens
 * the loading dialog and calls initUI. initUI installs a main-thread Handler and starts a worker
 * thread whose request posts the response body to that Handler. The Handler parses the JSON, fills
 * the ListView through MyAdapter and closes the dialog on each outcome. Requests are tagged with
 * the activity so onDestroy can cancel any still in flight.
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
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_subsidiary_saleroom extends AppCompatActivity {

    private Handler mHandler;
    private static final int OK = 1;

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ImageView mIvNowifi;
    LinearLayout mLlAll;
    ListView mLvPersonSaleroom;
    private MySelfDialog mMySelfDialog;
    /**
     * Starts at 1 and is bumped by each online pass through hasWifi; the branch at 5 finishes this
     * screen and the demo screen, then opens MainActivity.
     */
    int count = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidiary_saleroom);
        ButterKnife.bind(this);

        hasWifi();

    }

    /**
     * 是否有网络，有网络就初始化UI
     */
    private void hasWifi() {
        // Offline, only the no-network icon is shown; no dialog, Handler or request is created, so
        // mHandler stays null.
        if (!NetWorkUtil.isNetworkConnected(Activity_subsidiary_saleroom.this)) {
            ToastUtil.showToast(Activity_subsidiary_saleroom.this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
        } else {
            mIvNowifi.setVisibility(View.GONE);
            initDialog();
            initUI();
            count ++;
            if (count == 5){
                finish();
                MainActivity_fragment_demo_view.instance.finish();
                startActivity(new Intent(this,MainActivity.class));
            }
        }
    }

    private void initDialog() {
        DialogUtils.initDialog(Activity_subsidiary_saleroom.this);
    }

    private void initUI() {
        mTvTitlename.setText("子公司订单数据总汇");
        // The no-argument Handler attaches to the looper of the creating thread, which is the main
        // thread here, so handleMessage may touch views. It must be assigned before the thread
        // below starts, because request posts through mHandler.
        mHandler = new Handler() {//创建时handler对象要初始化在主线程
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    CentreSaleroomJson json = new Gson().fromJson(msg.obj.toString(), CentreSaleroomJson.class);
                    // Rows are shown only when success is non-null and true and the list is
                    // non-empty; a null rows list throws, and the catch below only closes the
                    // dialog, with no toast.
                    if (json.getSuccess() != null && json.getSuccess() && json.getRows().size() != 0) {
                        ArrayList<CentreSaleroom> rows = json.getRows();
                        MyAdapter myAdapter = new MyAdapter(rows);
                        mLvPersonSaleroom.setAdapter(myAdapter);
                        closeDialog();
                    }else {
                        closeDialog();
                        ToastUtil.showToast(Activity_subsidiary_saleroom.this,"当前无数据");
                    }
                } catch (Exception e) {
                    closeDialog();
                    e.printStackTrace();
                }
            }
        };
        //网络请求 数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_subsidiary_saleroom.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_subsidiary_saleroom.this, "网络断开连接!");
                } else {
                    try {
                        request("https://iam.orders.example/AjaxStatistic/Get.cspx");
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The activity may already be finishing when this runs, so the
                                // dialog and toast are skipped in that case.
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                closeDialog();
                                ToastUtil.showToast(Activity_subsidiary_saleroom.this, "当前无数据");
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * dialog关闭
     */
    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    private void request(String target) throws IOException {
        // A POST with isOrg=1 and isAdmin=1, tagged with this activity for cancellation in
        // onDestroy and cached under the key person_saleroom in the default cache mode.
        PostRequest person_saleroom = OkHttpUtils.post(target).tag(this).cacheKey("person_saleroom").params("isOrg", "1").params("isAdmin", "1").cacheMode(CacheMode.DEFAULT);
        // execute blocks until the response arrives, so request is called only from the worker
        // thread in initUI; an IOException propagates to that worker's catch.
        Response response = person_saleroom.execute();
        if (response.isSuccessful()) {
            String result = response.body().string();//注意：这是获取参数后再发送到Main线程Handler
            mHandler.obtainMessage(OK, result).sendToTarget();
        } else {
            // A non-2xx response is closed without reading its body, and the dialog is dismissed
            // on the UI thread with a no-data toast.
            response.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_subsidiary_saleroom.this, "当前无数据");
                }
            });

        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Adapts the fetched rows list to the ListView; the list is held by reference, and item ids
     * are simply positions.
     */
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
        public Object getItem(int i) {
            return rows.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View converView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            View view;
            // A fresh row is inflated only when no recycled view is offered. Its four TextViews
            // are looked up once and kept in a ViewHolder tag, so reused rows skip findViewById.
            if (converView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_subsidiary_saleroom.this, R.layout.lv_centre_saleroom_item, null);
                viewHolder.tv_fullname = (TextView) view.findViewById(R.id.tv_fullname);
                viewHolder.tv_num = (TextView) view.findViewById(R.id.tv_num);
                viewHolder.tv_sumM = (TextView) view.findViewById(R.id.tv_sumM);
                viewHolder.tv_sumY = (TextView) view.findViewById(R.id.tv_sumY);
                view.setTag(viewHolder);
            } else {
                view = converView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // Evaluated left to right, i + 1 is integer addition before string concatenation, so
            // position 0 shows "1" and position 9 shows "10".
            viewHolder.tv_num.setText(i + 1 + "");
            viewHolder.tv_fullname.setText(rows.get(i).getName());
            viewHolder.tv_sumM.setText(rows.get(i).getSumM());
            viewHolder.tv_sumY.setText(rows.get(i).getSumY());
            return view;
        }

        private class ViewHolder {
            TextView tv_num;
            TextView tv_fullname;
            TextView tv_sumM;
            TextView tv_sumY;
        }
    }
}
