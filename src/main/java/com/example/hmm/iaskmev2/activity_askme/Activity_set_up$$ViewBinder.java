/*
 * Binds the settings screen's views into the fields of an Activity_set_up instance and routes
 * their clicks to the activity's single onClick(View). ButterKnife.bind calls bind with the
 * activity as target and source. bind looks up and casts seven fields and attaches six click
 * listeners. unbind later clears the fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_set_up$$ViewBinder<T extends Activity_set_up> implements ButterKnife.ViewBinder<T> {


    /**
     * Each required lookup throws if the id is absent from the layout. The quoted description
     * string names the field or method in that error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, then forwards to target.onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        // The title and name views only receive text, so they are cast without a listener.
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        view = (View) finder.findRequiredView(source, R.id.tv_self_motion, "field 'mTvSelfMotion' and method 'onClick'");
        target.mTvSelfMotion = (TextView) finder.castView(view, R.id.tv_self_motion, "field 'mTvSelfMotion'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_self_motion, "field 'mIvSelfMotion' and method 'onClick'");
        target.mIvSelfMotion = (ImageView) finder.castView(view, R.id.iv_self_motion, "field 'mIvSelfMotion'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.quit, "field 'mQuit' and method 'onClick'");
        target.mQuit = (Button) finder.castView(view, R.id.quit, "field 'mQuit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // back_to_main gets a click handler but no field, so the activity never holds a reference
        // to it.
        view = (View) finder.findRequiredView(source, R.id.back_to_main, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });



    }

    /**
     * Nulls only the seven bound fields. The listeners attached in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvSelfMotion = null;
        target.mIvSelfMotion = null;
        target.mQuit = null;
    }
}
