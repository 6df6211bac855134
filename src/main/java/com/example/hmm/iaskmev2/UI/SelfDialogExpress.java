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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 录入快递单号Dialog: 手动输入或"扫一扫"填入单号,"确定"/"取消"按钮由调用方设置点击事件
 */
public class SelfDialogExpress extends Dialog {

    private EditText mNumberEt;
    private Button mSaoBtn;
    private Button mNoBtn;
    private Button mYesBtn;

    public SelfDialogExpress(Context context) {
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
        title.setText("快递单号");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        LinearLayout inputLl = new LinearLayout(context);
        inputLl.setOrientation(LinearLayout.HORIZONTAL);
        inputLl.setGravity(Gravity.CENTER_VERTICAL);
        inputLl.setPadding(0, dp(12), 0, dp(12));
        mNumberEt = new EditText(context);
        mNumberEt.setHint("请输入快递单号");
        mNumberEt.setSingleLine(true);
        inputLl.addView(mNumberEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mSaoBtn = new Button(context);
        mSaoBtn.setText("扫一扫");
        inputLl.addView(mSaoBtn);
        root.addView(inputLl);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mNoBtn = new Button(context);
        mNoBtn.setText("取消");
        buttons.addView(mNoBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mYesBtn = new Button(context);
        mYesBtn.setText("确定");
        buttons.addView(mYesBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public String getNumber() {
        return mNumberEt.getText().toString().trim();
    }

    public void setNumber(String number) {
        mNumberEt.setText(number);
        if (number != null) {
            mNumberEt.setSelection(mNumberEt.getText().length());
        }
    }

    public void setOnClickListenerYes(View.OnClickListener listener) {
        mYesBtn.setOnClickListener(listener);
    }

    public void setOnClickListenerNo(View.OnClickListener listener) {
        mNoBtn.setOnClickListener(listener);
    }

    /**
     * 扫一扫按钮
     */
    public void setOnClickListenerSao(View.OnClickListener listener) {
        mSaoBtn.setOnClickListener(listener);
    }
}
