/*
 * Binds the seven views of the all-orders screen into Activity_all_saleroom's fields. Clicks on
 * the two back controls and the three choice buttons go to its onClick, which tells them apart by
 * id. Every view is looked up as required, so a layout missing any of these ids stops binding with
 * an error naming the field. unbind sets the same seven fields back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_all_saleroom$$ViewBinder<T extends Activity_all_saleroom> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds each clickable view between lookup and listener setup, so both steps use the same
        // object.
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // Debouncing drops a second click that comes too quickly, so a double tap on a button
        // starts one activity instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title and name label get fields only; clicks on them are not routed.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        // person, subsidiary and centre each open a different screen through onClick.
        view = finder.findRequiredView(source, R.id.person, "field 'mPerson' and method 'onClick'");
        target.mPerson = finder.castView(view, R.id.person, "field 'mPerson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.subsidiary, "field 'mSubsidiary' and method 'onClick'");
        target.mSubsidiary = finder.castView(view, R.id.subsidiary, "field 'mSubsidiary'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.centre, "field 'mCentre' and method 'onClick'");
        target.mCentre = finder.castView(view, R.id.centre, "field 'mCentre'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the fields only; the click listeners stay attached to the views.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mPerson = null;
        target.mSubsidiary = null;
        target.mCentre = null;
    }
}
