/*
 * Builds a one-button notice dialog in code, with a fixed title, a message line filled by
 * setmTvchange, and a full-width button. The button's text and click callback come from
 * setYesOnclickListener. The constructor builds every view before it returns, so the setters work
 * at any time after construction. The button never closes the dialog by itself; it only forwards
 * to the listener, so the caller decides when to dismiss.
 */
package com.example.hmm.iaskmev2.UI;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 单按钮提示Dialog: "温馨提示"标题、一句提示文字和一个按钮
 */
public class MySelfDialogForVER extends CardDialog {

    private TextView mTvchange;
    private Button mYesBtn;
    /**
     * Null until setYesOnclickListener is called; a tap before that does nothing.
     */
    private onYesOnclickListener mYesOnclickListener;

    /**
     * @param canceledOnTouchOutside 点击对话框外部是否关闭
     */
    public MySelfDialogForVER(Context context, boolean canceledOnTouchOutside) {
        super(context);
        initView(context);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    private void initView(Context context) {
        LinearLayout root = newCard(context);
        addTitle(root, "温馨提示");

        mTvchange = new TextView(context);
        mTvchange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvchange.setPadding(0, dp(12), 0, dp(12));
        root.addView(mTvchange);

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
        root.addView(mYesBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setCardContent(root, 0.8);
    }

    public void setmTvchange(String message) {
        mTvchange.setText(message);
    }

    /**
     * A null str keeps the current label, which is 确定 at first; any non-null str replaces it, even
     * an empty one. A null listener leaves the button doing nothing, and a new listener replaces
     * the old one.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            mYesBtn.setText(str);
        }
        mYesOnclickListener = onYesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
