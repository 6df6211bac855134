/*
 * Shows order summary figures fetched from the statistics endpoint. onCreate reads the names
 * passed in the Intent, sets the headings and calls hasWifi. hasWifi either shows the no-network
 * views or opens the loading dialog and calls initData. initData installs a main-thread Handler
 * and starts a worker whose requestToSum posts the response body to it; the Handler parses a
 * SummaryJson and, for a single row, fills the fifteen figures through initUi. Tapping the
 * no-network icon reruns hasWifi, so each retry builds a new Handler and worker.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.Summary;
import com.example.hmm.iaskmev2.bean_askme.SummaryJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.GetRequest;

import java.io.IOException;

import okhttp3.Response;

public class Activity_summary extends AppCompatActivity {

    private static final int OK_SUM = 1;
    private Handler mHandler;

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mSumYear;
    TextView mCountItemY;
    TextView mCountOrderY;
    TextView mSumMonth;
    TextView mCountItemM;
    TextView mCountOrderM;
    TextView mSumSubmit;
    TextView mCountItemS;
    TextView mCountOrderS;
    TextView mSumCheck;
    TextView mCountItemC;
    TextView mCountOrderC;
    TextView mSumFinish;
    TextView mCountItemF;
    TextView mCountOrderF;
    TextView mTvSumName;
    ImageView mIvNowifi;
    LinearLayout mLlVisi;
    LinearLayout mLlShowNowifi;
    /**
     * Holds the last parsed response; only the Handler writes it.
     */
    private SummaryJson mSummaryJson;
    private String mUsername;
    private String mUsername_cos;
    private MySelfDialog mMySelfDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        mUsername = intent.getStringExtra("mUsername");
        // A missing extra leaves mUsername_cos null, and string concatenation then shows the
        // literal text null inside the brackets.
        mUsername_cos = intent.getStringExtra("mUsername_cos");
        mTvSumName.setText("订单数据汇总(" + mUsername_cos + ")");
        mTvTitlename.setText("个人订单数据汇总");
        hasWifi();
    }

    private void initDialog() {
        DialogUtils.initDialog(Activity_summary.this);
    }


    /**
     * 是否有网络，有网络就初始化UI
     */
    private void hasWifi() {
        // Offline hides the figures block and shows the no-network icon and panel. Online reverses
        // all three before loading, so a successful retry clears the offline state.
        if (!NetWorkUtil.isNetworkConnected(Activity_summary.this)){
            ToastUtil.showToast(Activity_summary.this,"网络断开连接!");
            mLlVisi.setVisibility(View.GONE);
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShowNowifi.setVisibility(View.VISIBLE);
        } else {
            mLlVisi.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            mLlShowNowifi.setVisibility(View.GONE);
            initDialog();
            initData();
        }
    }

    private void initData() {
        //创建Handler对象
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                try {
                    Gson gson = new Gson();
                    mSummaryJson = gson.fromJson(msg.obj.toString(), SummaryJson.class);
                    boolean success = mSummaryJson.isSuccess();
                    if (success) {
                        // An empty rows list hides the figures and shows the no-network icon as
                        // the empty marker, then returns early, skipping super.handleMessage.
                        if (mSummaryJson.getRows().size() == 0){
                            mLlVisi.setVisibility(View.GONE);
                            mIvNowifi.setVisibility(View.VISIBLE);
                            closeDialog();
                            return;
                        }
                        // Only exactly one row fills the screen; with two or more rows the dialog
                        // closes and the views keep whatever text they already had.
                        if (mSummaryJson.getRows().size() == 1) {
                            Summary summary = mSummaryJson.getRows().get(0);
                            initUi(summary);//初始化UI
                        }
                        closeDialog();
                    }else {
                        closeDialog();
                        ToastUtil.showToast(Activity_summary.this,"暂无数据!");//暂时没有数据
                    }
                } catch (Exception e) {
                    closeDialog();
                    e.printStackTrace();
                }
                super.handleMessage(msg);
            }
        };
        //获取网络请求数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_summary.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_summary.this, "网络断开连接!");
                } else {
                    try {
                        requestToSum("https://iam.orders.example/AjaxStatistic/Get.cspx");
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                                ToastUtil.showToast(Activity_summary.this, "当前无数据");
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

    /**
     * Copies each figure straight into its TextView; the getters' results are passed to setText
     * unchanged.
     */
    private void initUi(Summary summary) {
        mSumYear.setText(summary.getSumYear());
        mSumMonth.setText(summary.getSumMonth());
        mSumSubmit.setText(summary.getSumSubmit());
        mSumCheck.setText(summary.getSumCheck());
        mSumFinish.setText(summary.getSumFinish());

        mCountItemY.setText(summary.getCountItemY());
        mCountOrderY.setText(summary.getCountOrderY());
        mCountItemM.setText(summary.getCountItemM());
        mCountOrderM.setText(summary.getCountOrderM());
        mCountItemS.setText(summary.getCountItemS());
        mCountOrderS.setText(summary.getCountOrderS());
        mCountItemC.setText(summary.getCountItemC());
        mCountOrderC.setText(summary.getCountOrderC());
        mCountItemF.setText(summary.getCountItemF());
        mCountOrderF.setText(summary.getCountOrderF());
    }


    private void requestToSum(String target) throws IOException {
        // A plain GET with no parameters, tagged with this activity and cached under the key hos
        // in the default cache mode. execute blocks, so this runs only on the worker thread
        // started in initData.
        GetRequest hos = OkHttpUtils.get(target).tag(this).cacheKey("hos").cacheMode(CacheMode.DEFAULT);
        Response response = hos.execute();
        if (response.isSuccessful()) {
            String result = response.body().string();
            mHandler.obtainMessage(OK_SUM, result).sendToTarget();
        } else {
            // On a non-2xx status the body is closed unread, and the UI thread dismisses the
            // dialog and shows a no-data toast.
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_summary.this, "当前无数据");
                }
            });
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // isWifiDisconnected returns true when there is no network. Back therefore finishes
                // the screen only while online.
                if (isWifiDisconnected()) return;
                finish();
                break;
            case R.id.tv_back_text:
                if (isWifiDisconnected()) return;
                finish();
                break;
            // Tapping the no-network icon retries: hasWifi checks the connection again and, if
            // online, restarts the load.
            case R.id.iv_nowifi:
                hasWifi();
                break;
        }
    }

    /**
     * Shows the disconnection toast as a side effect before returning true, so callers need not
     * show their own.
     */
    private boolean isWifiDisconnected() {
        if (!NetWorkUtil.isNetworkConnected(Activity_summary.this)) {
            ToastUtil.showToast(Activity_summary.this, "网络断开连接!");
            return true;
        }
        return false;
    }
}
