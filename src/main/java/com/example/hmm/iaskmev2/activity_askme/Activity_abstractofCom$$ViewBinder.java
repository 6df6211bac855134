/*
 * Binds an Activity_abstractofCom instance to its layout. The text, back and title views are
 * stored on the target, and the back view and the bt_web button get debounced click listeners that
 * call the activity's onClick. unbind clears the three stored fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_abstractofCom$$ViewBinder<T extends Activity_abstractofCom> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The text and title views are only stored and get no listener.
        target.mTvAbs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_abs, "field 'mTvAbs'"), R.id.tv_abs, "field 'mTvAbs'");
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        // bt_web has no field, so it is looked up only to attach the listener, and unbind has
        // nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.bt_web, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the three stored fields; the listeners on tv_back and bt_web are left on the views.
     */
    @Override
    public void unbind(T target) {
        target.mTvAbs = null;
        target.mTvBack = null;
        target.mTvTitlename = null;
    }
}
