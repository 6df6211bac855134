/*
 * Binds the views of Activity_Data_Analysis for ButterKnife. bind looks up each required view by
 * id in the source and casts it into the matching field of the target. It also wires the two back
 * views to the target's onClick. unbind clears the same six fields, so the activity keeps no view
 * references afterwards. bind has to run after the layout is set, because every lookup here is
 * required.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_Data_Analysis$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.Activity_Data_Analysis>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so if tv_back is missing the
        // failure says what needed it.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // The debouncing listener drops a rapid second tap instead of calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views only fill fields and get no listener.
        target.mTvTitlename = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.castView(finder.<TextView>findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mProgressBar1 = finder.castView(finder.<ProgressBar>findRequiredView(source, R.id.progressBar1, "field 'mProgressBar1'"), R.id.progressBar1, "field 'mProgressBar1'");
        target.mWbWeb = finder.castView(finder.<WebView>findRequiredView(source, R.id.wb_web, "field 'mWbWeb'"), R.id.wb_web, "field 'mWbWeb'");
    }

    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mProgressBar1 = null;
        target.mWbWeb = null;
    }
}
