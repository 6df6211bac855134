// Stand-in for the payment providers (billing), which are not rebuilt: it hands an order to them, and every
// payment ends unpaid: Alipay answers the Handler with a result map whose resultStatus is not "9000", and WeChat
// opens PayResultActivity with pay_result "fail".
package com.example.hmm.iaskmev2.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.example.hmm.iaskmev2.wxapi.PayResultActivity;

import java.util.HashMap;
import java.util.Map;

public class PayOrder {
    /** The what of the Alipay result message; the pay screens handle it as case 111. */
    private static final int SDK_PAY_FLAG = 111;

    private static PayOrder payOrder = new PayOrder();
    private Activity mActivity;

    public static PayOrder getInstance(Activity activity) {
        payOrder.mActivity = activity;
        return payOrder;
    }

    /**
     * Sends a Message whose obj is the result Map (resultStatus, result, memo).
     */
    public void zfbPayTask(String orderInfo, Handler mHandler) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "订单支付失败");
        mHandler.obtainMessage(SDK_PAY_FLAG, result).sendToTarget();
    }

    public void wxPatReq(Map<String, String> data) {
        Intent intent = new Intent(mActivity, PayResultActivity.class);
        intent.putExtra("pay_result", "fail");
        mActivity.startActivity(intent);
    }
}
