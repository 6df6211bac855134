package com.example.hmm.iaskmev2.UI;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 打卡成功Dialog: 显示打卡时间和打卡人,一个"确定"按钮
 */
public class SelfDialogForDaka extends Dialog {

    private TextView mMessageTimeTv;
    private TextView mMessageNameTv;
    private onYesOnclickListener mYesOnclickListener;

    public SelfDialogForDaka(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView(context);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    private void initView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(16), dp(20), dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText("打卡成功");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        mMessageNameTv = new TextView(context);
        mMessageNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mMessageNameTv.setPadding(0, dp(12), 0, 0);
        root.addView(mMessageNameTv);
        mMessageTimeTv = new TextView(context);
        mMessageTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mMessageTimeTv.setPadding(0, dp(4), 0, dp(12));
        root.addView(mMessageTimeTv);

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

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setMessage_time(String time) {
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
