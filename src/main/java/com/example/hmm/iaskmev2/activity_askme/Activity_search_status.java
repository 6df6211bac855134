/*
 * Screen that looks up one order's progress. The user types an order number; tapping p_name or
 * iv_search, or pressing an editor action key, resets the four progress rows and starts a
 * background thread that posts the number to the order-state endpoint. The reply body is handed to
 * mHandler, which parses it with Gson and fills the rows from the latest reached step back to the
 * first, highlighting only the latest one. setGone and the handler share mIsShow, so setGone must
 * run before each request for the highlighting to restart. ButterKnife.bind fills the view fields
 * in onCreate before initUI uses them.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetOrderState;
import com.example.hmm.iaskmev2.bean_askme.GetOrderStateJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

public class Activity_search_status extends AppCompatActivity {

    /**
     * The message code passed to obtainMessage in requestforOrderStatus.
     * handleMessage never checks msg.what, so every message to mHandler is parsed as an
     * order-state reply.
     */
    private static final int OK_ORDERSTATUS = 1;
    /**
     * Package-private so the view binder can assign them. All are null until ButterKnife.bind runs
     * in onCreate.
     */
    LinearLayout mTvBack;
    EditText mEtSearch;
    TextView mPName;
    LinearLayout mIvSearch;

    /**
     * Step markers, with 01 for the latest stage (status 4) down to 04 for the first (status 1).
     * The handler switches each one between the grey and blue dot images.
     */
    ImageView mIv01;
    ImageView mIv02;
    ImageView mIv03;
    ImageView mIv04;

    TextView mTvName01;
    TextView mTvTime01;
    TextView mTvName02;
    TextView mTvTime02;
    TextView mTvName03;
    TextView mTvTime03;
    TextView mTvName04;
    TextView mTvTime04;
    LinearLayout mLlDetail;
    LinearLayout mLl01;
    LinearLayout mLl02;
    LinearLayout mLl03;
    LinearLayout mLl04;
    View mLine02;
    View mLine03;
    View mLine04;
    /**
     * Written on the main thread just before each request thread starts, and read by that thread.
     */
    private String orderNo;
    /**
     * Becomes true once the latest reached step in the current reply has been highlighted. Later
     * cases in the switch check it, so only one step turns blue.
     */
    private boolean mIsShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_status);
        // Must come before initUI, which dereferences mEtSearch.
        ButterKnife.bind(this);

        initUI();
    }

    private void initUI() {
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        //自动弹出软键盘
        final Timer timer = new Timer();
        // The keyboard request runs on the Timer's own background thread after 200 ms; any
        // exception there is only printed.
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                try {
                    InputMethodManager imm =
                            (InputMethodManager) Activity_search_status.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mEtSearch, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, 200);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any of these six action ids starts a search, so the search runs whatever action
                // key the keyboard shows. Other ids return false and leave the default handling in
                // place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_SEND) {
                    // The rows are reset before the thread starts so an old result is not left on
                    // screen while the new one loads.
                    setGone();
                    orderNo = mEtSearch.getText().toString();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                requestforOrderStatus("https://orders.example/AjaxSellOrder/GetOrderState.cspx", orderNo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // Returning true consumes the action, so the editor does not also run its
                    // default behavior.
                    return true;
                }
                return false;
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // p_name and iv_search follow the same search path as the editor action, except that
            // they do not hide the keyboard.
            case R.id.p_name:
            case R.id.iv_search:
                setGone();
                orderNo = mEtSearch.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestforOrderStatus("https://orders.example/AjaxSellOrder/GetOrderState.cspx", orderNo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
        }
    }

    /**
     * Resets the four rows to their not-yet-reached label and placeholder time, and clears
     * mIsShow. Dots, colors and visibility are left as the last reply set them.
     */
    private void setGone() {
        mIsShow = false;
        mTvName01.setText("未出报告");
        mTvTime01.setText("暂无信息");
        mTvName02.setText("未进实验室");
        mTvTime02.setText("暂无信息");
        mTvName03.setText("未收样");
        mTvTime03.setText("暂无信息");
        mTvName04.setText("未提交");
        mTvTime04.setText("暂无信息");
    }


    /**
     * Created as a field while the activity is constructed on the main thread, so it handles
     * messages there. That lets it touch views even though the request runs on a worker thread.
     */
    Handler mHandler = new Handler() {
        private GetOrderState mGetOrderState;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An empty body, or the literal text false, means there is no such order and only
            // shows a toast.
            if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false"))
                ToastUtil.showToast(Activity_search_status.this, "暂无此订单信息");
            else {
                GetOrderStateJson getOrderStateJson = new Gson().fromJson(msg.obj.toString(), GetOrderStateJson.class);

                // Only the first row of the reply is shown. A reply that is not successful or has
                // no rows gets the same not-found toast.
                if (getOrderStateJson.isSuccess() && getOrderStateJson.getRows().size() != 0) {
                    mGetOrderState = getOrderStateJson.getRows().get(0);

                    // Every step starts grey so a previous highlight does not carry over.
                    mIv01.setImageResource(R.mipmap.dot_blue_g);
                    mIv02.setImageResource(R.mipmap.dot_blue_g);
                    mIv03.setImageResource(R.mipmap.dot_blue_g);
                    mIv04.setImageResource(R.mipmap.dot_blue_g);
                    mTvName01.setTextColor(Color.parseColor("#999999"));
                    mTvName02.setTextColor(Color.parseColor("#999999"));
                    mTvName03.setTextColor(Color.parseColor("#999999"));
                    mTvName04.setTextColor(Color.parseColor("#999999"));

                    // Cases fall through on purpose: a later status also fills in every earlier step
                    switch (mGetOrderState.getStatusNo()) {
                        case "4":
                            String submitTime = mGetOrderState.getFinishTime();
                            String submitTime_BT = mGetOrderState.getFinishTime_BT();
                            // Prefers FinishTime_BT and falls back to FinishTime only when it is
                            // empty or null.
                            if (TextUtils.isEmpty(submitTime_BT))
                                mTvTime01.setText(submitTime);
                            else mTvTime01.setText(submitTime_BT);
                            mTvName01.setText("已出报告");
                            mIv01.setImageResource(R.mipmap.dot_blue);
                            mIv01.setVisibility(View.VISIBLE);
                            mTvName01.setTextColor(Color.parseColor("#02aeff"));
                            mLl01.setVisibility(View.VISIBLE);
                            mIsShow = true;
                        case "3":
                            String checkTime_BT = mGetOrderState.getCheckTime_BT();
                            mTvName02.setText("已进实验室");
                            mTvTime02.setText(checkTime_BT);
                            if (!mIsShow) {
                                mIv02.setImageResource(R.mipmap.dot_blue);
                                mTvName02.setTextColor(Color.parseColor("#02aeff"));
                                mIsShow = true;
                            }
                            mLine02.setVisibility(View.VISIBLE);
                            mIv02.setVisibility(View.VISIBLE);
                            mLl02.setVisibility(View.VISIBLE);
                        case "2":
                            String checkTime = mGetOrderState.getCheckTime();
                            mTvName03.setText("已收样");
                            mTvTime03.setText(checkTime);
                            if (!mIsShow) {
                                mIv03.setImageResource(R.mipmap.dot_blue);
                                mTvName03.setTextColor(Color.parseColor("#02aeff"));
                                mIsShow = true;
                            }
                            mLine03.setVisibility(View.VISIBLE);
                            mIv03.setVisibility(View.VISIBLE);
                            mLl03.setVisibility(View.VISIBLE);
                        case "1":
                            String submitTime0 = mGetOrderState.getSubmitTime();
                            mTvName04.setText("已提交");
                            mTvTime04.setText(submitTime0);
                            if (!mIsShow) {
                                mIv04.setImageResource(R.mipmap.dot_blue);
                                mTvName04.setTextColor(Color.parseColor("#02aeff"));
                                mIsShow = true;
                            }
                            mLine04.setVisibility(View.VISIBLE);
                            mIv04.setVisibility(View.VISIBLE);
                            mLl04.setVisibility(View.VISIBLE);
                    }
                    mLlDetail.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast(Activity_search_status.this, "暂无此订单信息");
                }
            }
        }
    };

    /**
     * Runs the POST synchronously on the calling thread, so it must not be called on the main
     * thread. The body is read once and sent to mHandler. A reply outside 200–299 posts nothing,
     * leaving the rows as setGone left them.
     */
    private void requestforOrderStatus(String url, String orderInfo) throws IOException {

        Response response = OkHttpUtils.post(url)
                .params("orderNo", orderInfo)
                .tag(this)
                .cacheKey("ORDERSTATUS")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String body = response.body().string();
            mHandler.obtainMessage(OK_ORDERSTATUS, body).sendToTarget();
        }
    }
}
