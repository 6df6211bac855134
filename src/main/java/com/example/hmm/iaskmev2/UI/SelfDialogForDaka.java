/*
 * Builds a check-in success dialog with a fixed title, a line for who checked in, a line for the
 * time, and a full-width confirm button. The two setters add their label prefixes to the given
 * text. The button only forwards to the listener set by setYesOnclickListener, so dismissing the
 * dialog is up to that listener.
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
 * 打卡成功Dialog: 显示打卡时间和打卡人,一个"确定"按钮
 */
public class SelfDialogForDaka extends CardDialog {

    private TextView mMessageTimeTv;
    private TextView mMessageNameTv;
    /**
     * Null until set; a tap before that does nothing.
     */
    private onYesOnclickListener mYesOnclickListener;

    public SelfDialogForDaka(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout root = newCard(context);
        addTitle(root, "打卡成功");

        // The name line sits above the time line; padding above the first and below the second
        // keeps the pair together as one block.
        mMessageNameTv = new TextView(context);
        mMessageNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mMessageNameTv.setPadding(0, dp(12), 0, 0);
        root.addView(mMessageNameTv);
        mMessageTimeTv = new TextView(context);
        mMessageTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mMessageTimeTv.setPadding(0, dp(4), 0, dp(12));
        root.addView(mMessageTimeTv);

        // The button is kept only as a local, so its label stays 确定 and only the listener can be
        // changed.
        Button yesBtn = new Button(context);
        yesBtn.setText("确定");
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYesOnclickListener != null) {
                    mYesOnclickListener.onYesClick();
                }
            }
        });
        root.addView(yesBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setCardContent(root, 0.8);
    }

    public void setMessage_time(String time) {
        // A null time shows as 打卡时间: null, because Java string concatenation turns null into that
        // word; the name setter below behaves the same way.
        mMessageTimeTv.setText("打卡时间: " + time);
    }

    public void setMessage_name(String name) {
        mMessageNameTv.setText("打卡人: " + name);
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        mYesOnclickListener = onYesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
