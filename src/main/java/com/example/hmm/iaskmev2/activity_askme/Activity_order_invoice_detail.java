/*
 * Shows one order's invoice details, passed in through the launching Intent, and requests that
 * order's project list from the server. onCreate binds the views, reads the order and calls
 * initUI, which starts the request and then fills each text field, falling back to a placeholder
 * when a value is empty. A worker thread posts the response body to a main-thread Handler, which
 * parses it with Gson and keeps one entry per order number.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CheckAllOrderInvoice;
import com.example.hmm.iaskmev2.bean_askme.ViewProject;
import com.example.hmm.iaskmev2.bean_askme.ViewProjectJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_order_invoice_detail extends AppCompatActivity {
    private static final int OK_DATE = 1;
    /**
     * Package-private so the binder class in this package can assign them in bind and clear them
     * in unbind.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvFullname;
    TextView mTvOrderNo;
    TextView mTvPatientName;
    TextView mTvStatus;
    TextView mTvSubmitTime;
    TextView mTvInvoiceTime;
    TextView mTvPriceSum;
    TextView mTvRealPriceSum;
    TextView mTvInvoicePriceSum;
    Button mBack;
    LinearLayout mLlInvoiceTime;
    TextView mTvInvoiceSn;
    LinearLayout mLlInvoiceSn;
    ImageView mIvMore;
    /**
     * Created in getdata before the worker thread starts, so requestForDetailofDate finds it set.
     */
    private Handler mHandler;
    private CheckAllOrderInvoice mCheckAllOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_invoice_detail_askme);
        ButterKnife.bind(this);
        // Read before initUI because both the text fields and the worker thread's request use this
        // order.
        mCheckAllOrder = (CheckAllOrderInvoice) getIntent().getSerializableExtra("checkAllOrder");
        initUI();
    }

    private void initUI() {
        // Called first so the request runs while the fields below are filled from the Intent data.
        getdata();
        mTvTitlename.setText("开票详情");
        // TextUtils.isEmpty treats null and the empty string alike, so either shows the
        // placeholder.
        mTvFullname.setText(TextUtils.isEmpty(mCheckAllOrder.getFullname()) ? "暂无" : mCheckAllOrder.getFullname());
        mTvOrderNo.setText(TextUtils.isEmpty(mCheckAllOrder.getOrderNo()) ? "暂无" : mCheckAllOrder.getOrderNo());
        mTvPatientName.setText(TextUtils.isEmpty(mCheckAllOrder.getPatientName()) ? "暂无" : mCheckAllOrder.getPatientName());
        mTvStatus.setText(TextUtils.isEmpty(mCheckAllOrder.getStatus()) ? "暂无" : mCheckAllOrder.getStatus());
        mTvSubmitTime.setText(TextUtils.isEmpty(mCheckAllOrder.getSubmitTime()) ? "暂无" : mCheckAllOrder.getSubmitTime());
        mTvInvoiceTime.setText(TextUtils.isEmpty(mCheckAllOrder.getInvoiceTime()) ? "暂无" : mCheckAllOrder.getInvoiceTime());
        mTvPriceSum.setText(TextUtils.isEmpty(mCheckAllOrder.getPriceSum()) ? "暂无" : mCheckAllOrder.getPriceSum());
        mTvRealPriceSum.setText(TextUtils.isEmpty(mCheckAllOrder.getRealPriceSum()) ? "暂无" : mCheckAllOrder.getRealPriceSum());
        mTvInvoicePriceSum.setText(TextUtils.isEmpty(mCheckAllOrder.getInvoicePriceSum()) ? "暂无" : mCheckAllOrder.getInvoicePriceSum());
        mTvInvoiceSn.setText(!TextUtils.isEmpty(mCheckAllOrder.getInvoiceSn()) ? mCheckAllOrder.getInvoiceSn() : "暂无");
    }

    public void onClick(View view) {
        // Only the three back views close the screen; the other clickable views match no case.
        switch (view.getId()) {
            case R.id.back:
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    private ArrayList<ViewProject> mList;

    private void getdata() {
        // new Handler() attaches to the calling thread's looper; getdata runs from onCreate on the
        // main thread, so handleMessage runs there.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Gson gson = new Gson();
                try {
                    mViewProjectJson = gson.fromJson(msg.obj.toString(), ViewProjectJson.class);
                    // Empty or missing rows are reported before success is checked, so both cases
                    // show the same toast.
                    if (mViewProjectJson.getRows() == null || mViewProjectJson.getRows().isEmpty()) {
                        ToastUtil.showToast(Activity_order_invoice_detail.this, "当前无数据");
                        return;
                    } else {
                        if (!mViewProjectJson.getSuccess()) {
                            ToastUtil.showToast(Activity_order_invoice_detail.this, "当前无数据");
                            return;
                        } else {
                            if (mViewProjectJson.getSuccess()) {
                                Constant_askme.isToast.booleanValue();
                                mList = new ArrayList<>();
                                mList.addAll(mViewProjectJson.getRows());
                                // drop earlier entries whose order number also appears later in the list
                                for (int i = 0; i < mList.size(); i++) {
                                    // j scans from the end for a later duplicate; on a match the
                                    // entry at i is removed and i is decremented so the element
                                    // that slid into i is checked next. For order numbers A, B, A:
                                    // i=0 matches j=2, A at index 0 is removed giving B, A, then B
                                    // finds no match, so the later A is kept.
                                    for (int j = mList.size() - 1; j > i; j--) {
                                        if (mList.get(i).getOrderNo().equals(mList.get(j).getOrderNo())) {
                                            mList.remove(i);
                                            i--;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // A malformed body is dropped here without a toast, and super.handleMessage is
                    // skipped.
                    e.printStackTrace();
                    return;
                }
                super.handleMessage(msg);
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                //联网请求：
                boolean enabled = NetWorkUtil.isNetworkConnected(Activity_order_invoice_detail.this);
                if (!enabled) {
                    ToastUtil.showToast(Activity_order_invoice_detail.this, "网络断开连接!");
                    return;
                }
                try {
                    // An IOException is printed and the thread ends without sending a message, so
                    // the screen keeps only the Intent data.
                    requestForDetailofDate("https://iam.lab.example/AjaxOrder/GetList.cspx", mCheckAllOrder.getOrderNo());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void requestForDetailofDate(String url, String mOrderNo) throws IOException {
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectviewofDate")
                .params("isCheck", "1")
                .params("orderNo", mOrderNo)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // Only a successful status reads the body and posts it to mHandler with what OK_DATE;
        // otherwise the response is closed and nothing reaches the main thread.
        if (execute.isSuccessful()) {
            String mDate = execute.body().string();
            mHandler.obtainMessage(OK_DATE, mDate).sendToTarget();
        } else {
            execute.close();
        }
    }

    private ViewProjectJson mViewProjectJson;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes the screen and returns false without calling super.onKeyDown for this
            // key.
            case KeyEvent.KEYCODE_BACK:

                finish();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
