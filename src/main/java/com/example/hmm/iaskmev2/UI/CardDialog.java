/*
 * Provides the shared base for dialogs built in code. The constructor drops the title bar, while
 * newCard and addTitle build a white rounded vertical layout with a bold centred title.
 * setCardContent installs a root view over a transparent window background, and its overload also
 * sets the window width as a fraction of the screen.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 代码搭建的Dialog的公共部分: 无标题栏、白色圆角的竖排根布局、粗体居中标题、透明窗口背景
 */
class CardDialog extends Dialog {

    CardDialog(Context context) {
        super(context);
        // Must happen before any setContentView, which the constructor guarantees by running ahead
        // of the subclass's content setup.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Converts dp to pixels with the dialog's display metrics, truncating the fraction.
     */
    int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    LinearLayout newCard(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding is 20 dp at the sides, 16 dp on top and 12 dp at the bottom.
        root.setPadding(dp(20), dp(16), dp(20), dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);
        return root;
    }

    TextView addTitle(LinearLayout root, String text) {
        TextView title = new TextView(root.getContext());
        title.setText(text);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        return title;
    }

    void setCardContent(View root) {
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window hides the default dialog frame, so only the content's own
            // background and rounded corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * @param widthRatio 窗口宽度占屏幕宽度的比例
     */
    void setCardContent(View root, double widthRatio) {
        // The content goes in first and the window is resized after it.
        setCardContent(root);
        Window window = getWindow();
        if (window != null) {
            // Example: on a screen 1080 px wide with a ratio of 0.8 the window is 864 px wide, and
            // its height wraps the content.
            window.setLayout((int) (root.getContext().getResources().getDisplayMetrics().widthPixels * widthRatio), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
