/*
 * Builds a two-button prompt dialog whose sections all exist from construction and are shown or
 * hidden by setters. The sections are an optional title, an order block (name and order number), a
 * single message line, a payment-method radio row and a price radio row. setVisibilit switches
 * between the message line and the order block, and setIsPay and setIsZhe show the two radio rows.
 * setNoOnclickListener is what makes 取消 appear. Radio changes are turned into string codes and
 * passed to the pay and price listeners as they happen, while the two buttons only forward to
 * their listeners.
 */
package com.example.hmm.iaskmev2.UI;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * 自定义提示Dialog: 标题、订单信息(订单号/姓名)或一句提示文字、可选的支付方式和价格选择,
 * 以及"确定"/"取消"两个按钮。按钮只回调监听器,关闭由调用方决定。
 */
public class SelfDialog extends CardDialog {

    private TextView mTitleTv;
    private LinearLayout mMessageLl;
    private TextView mMessage1Tv;
    private TextView mMessageNameTv;
    private TextView mTvchange;
    private RadioGroup mPayRg;
    private RadioGroup mZheRg;
    private Button mYesBtn;
    private Button mNoBtn;

    private onYesOnclickListener mYesOnclickListener;
    private onNoOnclickListener mNoOnclickListener;
    private onPayOnclickListener mPayOnclickListener;
    private onDaZheOnclickListener mDaZheOnclickListener;

    /**
     * @param canceledOnTouchOutside 点击对话框外部是否关闭
     */
    public SelfDialog(Context context, boolean canceledOnTouchOutside) {
        super(context);
        initView(context);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    private void initView(Context context) {
        LinearLayout root = newCard(context);
        // The title starts hidden with empty text; only setTitle fills it and shows it.
        mTitleTv = addTitle(root, "");
        mTitleTv.setVisibility(View.GONE);

        // 订单信息
        mMessageLl = new LinearLayout(context);
        mMessageLl.setOrientation(LinearLayout.VERTICAL);
        mMessageLl.setPadding(0, dp(10), 0, dp(6));
        mMessageNameTv = new TextView(context);
        mMessageNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mMessageLl.addView(mMessageNameTv);
        mMessage1Tv = new TextView(context);
        mMessage1Tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mMessageLl.addView(mMessage1Tv);
        root.addView(mMessageLl);

        // 提示文字
        mTvchange = new TextView(context);
        mTvchange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvchange.setPadding(0, dp(10), 0, dp(10));
        // Hidden by default; setVisibilit(true) shows it and hides the order block in the same
        // step.
        mTvchange.setVisibility(View.GONE);
        root.addView(mTvchange);

        // 支付方式
        mPayRg = new RadioGroup(context);
        mPayRg.setOrientation(RadioGroup.HORIZONTAL);
        TextView payLabel = new TextView(context);
        payLabel.setText("支付方式:");
        // The label is a plain TextView inside the RadioGroup, so it takes part in the layout but
        // can never be checked; only the two RadioButtons are selectable.
        mPayRg.addView(payLabel);
        final RadioButton aliRb = new RadioButton(context);
        // Generated ids let the check listener tell the buttons apart by checkedId without layout
        // resources.
        aliRb.setId(View.generateViewId());
        aliRb.setText("支付宝");
        mPayRg.addView(aliRb);
        RadioButton wxRb = new RadioButton(context);
        wxRb.setId(View.generateViewId());
        wxRb.setText("微信");
        mPayRg.addView(wxRb);
        // The callers start from "isAli", so Alipay is the preset choice.
        mPayRg.check(aliRb.getId());
        // check() ran before this listener was attached, so presetting Alipay never calls
        // onPayClick; the listener only hears later changes.
        mPayRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (mPayOnclickListener != null) {
                    // Anything other than the Alipay id maps to isWx. For example, tapping 微信
                    // sends isWx and tapping 支付宝 again sends isAli.
                    mPayOnclickListener.onPayClick(checkedId == aliRb.getId() ? "isAli" : "isWx");
                }
            }
        });
        mPayRg.setVisibility(View.GONE);
        root.addView(mPayRg);

        // 价格(打折)
        mZheRg = new RadioGroup(context);
        mZheRg.setOrientation(RadioGroup.HORIZONTAL);
        TextView zheLabel = new TextView(context);
        zheLabel.setText("价格:");
        mZheRg.addView(zheLabel);
        final RadioButton yuanRb = new RadioButton(context);
        yuanRb.setId(View.generateViewId());
        yuanRb.setText("原价");
        mZheRg.addView(yuanRb);
        RadioButton zheRb = new RadioButton(context);
        zheRb.setId(View.generateViewId());
        zheRb.setText("折扣价");
        mZheRg.addView(zheRb);
        // Unlike the payment row, nothing is preselected here, so the first tap on either price
        // always reaches the listener. 原价 sends 1 and any other id sends 0.
        mZheRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (mDaZheOnclickListener != null) {
                    mDaZheOnclickListener.onDaZheClick(checkedId == yuanRb.getId() ? "1" : "0");
                }
            }
        });
        mZheRg.setVisibility(View.GONE);
        root.addView(mZheRg);

        // 按钮
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, dp(10), 0, 0);
        mNoBtn = new Button(context);
        mNoBtn.setText("取消");
        // 取消 starts GONE, so the 确定 button alone takes the row's full width; LinearLayout shares
        // weight only among visible children.
        mNoBtn.setVisibility(View.GONE);
        mNoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNoOnclickListener != null) {
                    mNoOnclickListener.onNoClick();
                }
            }
        });
        // Width 0 with weight 1 on both buttons splits the row evenly once 取消 is shown.
        buttons.addView(mNoBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mYesBtn = new Button(context);
        mYesBtn.setText("确定");
        mYesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYesOnclickListener != null) {
                    mYesOnclickListener.onYesClick();
                }
            }
        });
        buttons.addView(mYesBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setCardContent(root, 0.8);
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
        // Shows the title even for an empty string, which leaves an empty title row.
        mTitleTv.setVisibility(View.VISIBLE);
    }

    /**
     * 订单号
     */
    public void setMessage1(String message) {
        // The prefix is always added; a null message shows as 订单号: null, because Java string
        // concatenation turns null into that word.
        mMessage1Tv.setText("订单号: " + message);
    }

    /**
     * 姓名
     */
    public void setMessage_name(String name) {
        // Same rule as the order number: a null name shows as 姓名: null.
        mMessageNameTv.setText("姓名: " + name);
    }

    /**
     * 提示文字(setVisibilit(true)时显示)
     */
    public void setmTvchange(String message) {
        // Only sets the text; the line stays hidden until setVisibilit(true).
        mTvchange.setText(message);
    }

    /**
     * true: 显示提示文字,隐藏订单信息; false: 显示订单信息
     */
    public void setVisibilit(boolean visible) {
        // The two areas are always set opposite, so after this call exactly one of the message
        // line and the order block is visible.
        mTvchange.setVisibility(visible ? View.VISIBLE : View.GONE);
        mMessageLl.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * 是否显示支付方式选择
     */
    public void setIsPay(boolean isPay) {
        // Showing the row does not fire onPayClick; the preset Alipay choice counts without a
        // callback.
        mPayRg.setVisibility(isPay ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否显示价格(打折)选择
     */
    public void setIsZhe(boolean isZhe) {
        // Showing the row selects nothing, so the price stays unchosen until the user taps one.
        mZheRg.setVisibility(isZhe ? View.VISIBLE : View.GONE);
    }

    /**
     * A null str keeps the current label; the listener replaces any earlier one, and null silences
     * the button.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            mYesBtn.setText(str);
        }
        mYesOnclickListener = onYesOnclickListener;
    }

    /**
     * This is the only place 取消 becomes visible, and it happens even with a null str and a null
     * listener; nothing here hides it again.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            mNoBtn.setText(str);
        }
        mNoBtn.setVisibility(View.VISIBLE);
        mNoOnclickListener = onNoOnclickListener;
    }

    public void setPayOnclickListener(onPayOnclickListener onPayOnclickListener) {
        mPayOnclickListener = onPayOnclickListener;
    }

    public void setDaZheOnclickListener(onDaZheOnclickListener onDaZheOnclickListener) {
        mDaZheOnclickListener = onDaZheOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * @param payType "isAli"(支付宝) 或 "isWx"(微信)
     */
    public interface onPayOnclickListener {
        void onPayClick(String payType);
    }

    /**
     * @param code 价格类型: "1" 原价, "0" 折扣价
     */
    public interface onDaZheOnclickListener {
        void onDaZheClick(String code);
    }
}
