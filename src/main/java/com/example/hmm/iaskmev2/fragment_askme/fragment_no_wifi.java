/*
 * Shows the no-network message with a view built in code rather than from a layout. A white
 * vertical LinearLayout centres two lines of text: a dark gray 18sp title and a lighter gray 14sp
 * hint.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 无网络时显示的页面
 */
public class fragment_no_wifi extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        // MATCH_PARENT in both directions makes the page cover the whole container, so the white
        // background hides whatever lies behind it.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView title = new TextView(getContext());
        title.setText("网络断开连接!");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.DKGRAY);
        title.setGravity(Gravity.CENTER);
        layout.addView(title);

        TextView hint = new TextView(getContext());
        hint.setText("请检查网络设置后重试");
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        hint.setTextColor(Color.GRAY);
        hint.setGravity(Gravity.CENTER);
        // The 8dp gap is converted to pixels by screen density before the cast truncates it, e.g.
        // density 2.0 gives 16px and 1.5 gives 12px.
        hint.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), 0, 0);
        layout.addView(hint);
        return layout;
    }
}
