/*
 * Connects the project-confirmation screen's views to the fields of an Activity_PDinfo_JZYX and
 * routes clicks to it. bind looks up each required view by resource ID, casts it and stores it on
 * the target. The back icon, back text, name text and next button forward their clicks to
 * target.onClick through a debouncing listener. unbind nulls the seven fields again. A missing
 * view makes ButterKnife throw with the given description.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_PDinfo_JZYX$$ViewBinder<T extends Activity_PDinfo_JZYX> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each click target is found into view first so the listener can be set on the same object
        // that was stored.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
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
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        // The name text is clickable here, so a tap on it reaches onClick just as the next button
        // does.
        view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
        target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list and the count label take no clicks from here; the list's item clicks are set up
        // in the activity.
        target.mLvShow = finder.castView(finder.findRequiredView(source, R.id.lv_show, "field 'mLvShow'"), R.id.lv_show, "field 'mLvShow'");
        target.mTvSum = finder.castView(finder.findRequiredView(source, R.id.tv_sum, "field 'mTvSum'"), R.id.tv_sum, "field 'mTvSum'");
        view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Listeners stay on the views; only the activity's references are dropped.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mLvShow = null;
        target.mTvSum = null;
        target.mBtNext = null;
    }
}
