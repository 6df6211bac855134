/*
 * Builds an express-number entry dialog. A single-line text field sits beside a 扫一扫 button, with
 * 取消 and 确定 in an even row below. The class attaches no click handling of its own: callers wire
 * all three buttons through the setOnClickListener methods and use getNumber and setNumber to read
 * and fill the field. For example, a scan result is put in with setNumber and read back with
 * getNumber when 确定 is tapped. Until a listener is set, tapping a button does nothing, and none of
 * the buttons closes the dialog unless its listener does.
 */
package com.example.hmm.iaskmev2.UI;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 录入快递单号Dialog: 手动输入或"扫一扫"填入单号,"确定"/"取消"按钮由调用方设置点击事件
 */
public class SelfDialogExpress extends CardDialog {

    private EditText mNumberEt;
    private Button mSaoBtn;
    private Button mNoBtn;
    private Button mYesBtn;

    public SelfDialogExpress(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout root = newCard(context);
        addTitle(root, "快递单号");

        LinearLayout inputLl = new LinearLayout(context);
        inputLl.setOrientation(LinearLayout.HORIZONTAL);
        inputLl.setGravity(Gravity.CENTER_VERTICAL);
        inputLl.setPadding(0, dp(12), 0, dp(12));
        mNumberEt = new EditText(context);
        mNumberEt.setHint("请输入快递单号");
        mNumberEt.setSingleLine(true);
        // Width 0 with weight 1 lets the field take whatever width the 扫一扫 button leaves.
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

        setCardContent(root, 0.85);
    }

    public String getNumber() {
        // Surrounding spaces are trimmed, so an input of only blanks comes back as an empty
        // string, and "  123 " comes back as 123.
        return mNumberEt.getText().toString().trim();
    }

    public void setNumber(String number) {
        mNumberEt.setText(number);
        // Moves the cursor to the end so further typing appends to the number; for null the cursor
        // is left where it is.
        if (number != null) {
            mNumberEt.setSelection(mNumberEt.getText().length());
        }
    }

    public void setOnClickListenerYes(View.OnClickListener listener) {
        // Each setter replaces the listener set before on that button.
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
