/*
 * Connects an Activity_aboutus instance to its layout. bind finds each required view by id, casts
 * it to its field's type and stores it. It gives the back arrow, the back text, and the text and
 * icon of both the explain and the version rows a click listener that forwards to the activity's
 * onClick. The title and p_name views are only stored. unbind nulls the eight fields again. The
 * views must exist in the content view when bind runs, or the finder fails with the given
 * description.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_aboutus$$ViewBinder<T extends Activity_aboutus> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused so each listener is attached to the same view that was just stored
        // in its field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // Each listener debounces rapid clicks and passes the clicked view on, so onClick can
        // branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views get no listener.
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        // The text and the icon of a row are separate views with separate listeners, and onClick
        // maps both ids of a pair to the same screen.
        view = (View) finder.findRequiredView(source, R.id.tv_explain, "field 'mTvExplain' and method 'onClick'");
        target.mTvExplain = (TextView) finder.castView(view, R.id.tv_explain, "field 'mTvExplain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_explain, "field 'mIvExplain' and method 'onClick'");
        target.mIvExplain = (ImageView) finder.castView(view, R.id.iv_explain, "field 'mIvExplain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The version row is wired the same way as the explain row.
        view = (View) finder.findRequiredView(source, R.id.tv_versions_info, "field 'mTvVersionsInfo' and method 'onClick'");
        target.mTvVersionsInfo = (TextView) finder.castView(view, R.id.tv_versions_info, "field 'mTvVersionsInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_versions_info, "field 'mIvVersionsInfo' and method 'onClick'");
        target.mIvVersionsInfo = (ImageView) finder.castView(view, R.id.iv_versions_info, "field 'mIvVersionsInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases the view references; the listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvExplain = null;
        target.mIvExplain = null;
        target.mTvVersionsInfo = null;
        target.mIvVersionsInfo = null;
    }
}
