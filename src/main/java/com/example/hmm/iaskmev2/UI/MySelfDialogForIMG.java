/*
 * Shows the home-page advert dialog on CardDialog: a 270 × 360 dp image area with a blue
 * background, and below it a white outlined "关闭" pill. A tap on either is passed to the matching
 * listener when one is set. Neither tap dismisses the dialog in this code, so closing is left to
 * the listeners.
 */
package com.example.hmm.iaskmev2.UI;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 首页广告图Dialog: 点击图片回调OnItemClick,点击下方"关闭"回调OnCloseClick
 */
public class MySelfDialogForIMG extends CardDialog {

    private OnItemClickListener mOnItemClickListener;
    private OnCloseClickListener mOnCloseClickListener;

    public MySelfDialogForIMG(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Centres the image and the close button on one vertical axis.
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.parseColor("#4A90E2"));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick();
                }
            }
        });
        // Fixed 270 × 360 dp, whatever the screen size.
        root.addView(imageView, new LinearLayout.LayoutParams(dp(270), dp(360)));

        TextView closeTv = new TextView(context);
        closeTv.setText("关闭");
        closeTv.setTextColor(Color.WHITE);
        closeTv.setGravity(Gravity.CENTER);
        closeTv.setPadding(dp(16), dp(6), dp(16), dp(6));
        GradientDrawable closeBg = new GradientDrawable();
        // At least 1 px, so the outline stays visible where 1 dp truncates to 0.
        closeBg.setStroke(Math.max(1, dp(1)), Color.WHITE);
        closeBg.setCornerRadius(dp(16));
        closeTv.setBackground(closeBg);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCloseClickListener != null) {
                    mOnCloseClickListener.OnCloseClick();
                }
            }
        });
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 16 dp top margin separates the pill from the image.
        closeLp.topMargin = dp(16);
        root.addView(closeTv, closeLp);

        // The plain root, not newCard, goes onto the transparent window, so the pieces have no
        // white card behind them; the window keeps its default width because no ratio is given.
        setCardContent(root);
    }

    /**
     * Replaces any earlier listener; null turns image taps into no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        mOnCloseClickListener = onCloseClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick();
    }

    public interface OnCloseClickListener {
        void OnCloseClick();
    }
}
