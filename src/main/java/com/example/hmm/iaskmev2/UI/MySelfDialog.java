/*
 * Shows a loading dialog that builds its view in onCreate: a translucent dark rounded panel with a
 * spinning ProgressBar above white "加载中..." text, on a transparent window. stopAnim hides the
 * spinner; called before the dialog is first created, it finds no ProgressBar and does nothing.
 */
package com.example.hmm.iaskmev2.UI;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 缓冲条Dialog: 转圈的加载动画加"加载中..."文字
 */
public class MySelfDialog extends Dialog {

    private ProgressBar mProgressBar;

    public MySelfDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the setContentView call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // The CC alpha byte makes the black panel about 80% opaque.
        background.setColor(Color.parseColor("#CC000000"));
        // The corner radius is half the padding, 10 dp.
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);

        mProgressBar = new ProgressBar(context);
        layout.addView(mProgressBar);
        TextView textView = new TextView(context);
        textView.setText("加载中...");
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, padding / 2, 0, 0);
        layout.addView(textView);

        setContentView(layout);
        if (getWindow() != null) {
            // A transparent window leaves only the rounded panel visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * 停止加载动画(在dismiss之前调用)
     */
    public void stopAnim() {
        if (mProgressBar != null) {
            // GONE hides the spinner and removes it from the layout, so the panel shrinks around
            // the text.
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
