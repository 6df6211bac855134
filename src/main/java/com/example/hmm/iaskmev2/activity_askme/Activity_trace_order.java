/*
 * Shows two order counts fetched from the server and lets the user open the list behind each
 * count. onCreate binds views and calls initUI. initUI sets the title, creates a Handler on the
 * main thread, then starts a worker thread that POSTs to the summary endpoint. The response body
 * is posted back to that Handler, which splits it into the two count labels. Each order button
 * opens its list only when its label does not read "0个". Both back controls and the back key
 * finish the activity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;

import okhttp3.Response;

public class Activity_trace_order extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvNoCheck;
    TextView mTvNoFinish;
    Button mNoCheck;
    Button mNoFinish;
    /**
     * Used as the message what code. handleMessage does not check it.
     */
    private static final int OK_NOCF = 1;
    /**
     * Created in initUI on the main thread. The worker thread uses it to hand the response text
     * back to the UI thread, so it must be assigned before that thread starts.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace_order);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("订单跟踪");
        // Runs on the main thread because it is created there. Empty text or the literal "false"
        // sets both counts to zero. Otherwise the body must split on commas into exactly two
        // parts: for example "3,5" shows "3个" and "5个". A body such as "3,5,7" or "3" leaves both
        // labels unchanged. Any exception, including a null msg.obj, is printed and the labels
        // keep their previous text.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (TextUtils.isEmpty(msg.obj.toString())
                            || msg.obj.toString().equals("false")) {
                        mTvNoCheck.setText("0个");
                        mTvNoFinish.setText("0个");
                    } else {
                        String msg2 = msg.obj.toString();
                        String[] split = msg2.split(",");
                        if (split.length == 2) {
                            String nocheck = split[0];
                            String nofinish = split[1];

                            mTvNoCheck.setText(nocheck + "个");
                            mTvNoFinish.setText(nofinish + "个");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The request blocks until the server answers, so it runs on its own thread rather than
        // the UI thread. An IOException is printed and no message is sent.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToallnoCF("https://server.example/AjaxSellOrder/GetSummary.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shared target for the four click bindings, told apart by view id. The order buttons compare
     * against the exact "0个" text the handler writes, show a toast, and return without navigating
     * when a count is zero.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_check:
                if (mTvNoCheck.getText().toString().equals("0个")) {
                    ToastUtil.showToast(this, "暂无未进实验室订单");
                    return;
                }
                startActivity(new Intent(this, Activity_order_nocheck.class));
                break;
            case R.id.no_finish:
                if (mTvNoFinish.getText().toString().equals("0个")) {
                    ToastUtil.showToast(this, "暂无未出报告订单");
                    return;
                }
                startActivity(new Intent(this, Activity_order_nofinish.class));
                break;

            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    /**
     * Synchronous POST under the cache key "noCF". A successful body is read in full and posted to
     * mHandler. A failed response only has its body closed, so the labels are not updated.
     */
    private void requestToallnoCF(String url) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("noCF")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String result = response.body().string();
            mHandler.obtainMessage(OK_NOCF, result).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * The back key finishes the activity directly and returns false instead of passing the event
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
