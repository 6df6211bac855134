/*
 * Looks up each required view of the address book screen and stores it, cast, in the matching
 * field of Activity_address_book. Clicks on six of these views go to the activity's single onClick
 * method, which tells them apart by view id. bind must run before the activity touches any of
 * these fields, and unbind clears the same ten fields afterwards. The description string passed
 * with each lookup names the field and method, so ButterKnife's error message points at the right
 * member when a view is missing or has the wrong type.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_address_book$$ViewBinder<T extends Activity_address_book> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so the listener goes
        // on the same object that was stored in the field.
        View view;
        // findRequiredView fails with an error naming this field if the layout has no tv_back, so
        // a missing id stops binding here instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap on back reaches onClick once.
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
        // The title, name label, search box and result list get fields only; clicks on them are
        // not routed to onClick.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
        view = finder.findRequiredView(source, R.id.tv_serach, "field 'mTvSerach' and method 'onClick'");
        target.mTvSerach = finder.castView(view, R.id.tv_serach, "field 'mTvSerach'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLvSearchHistory = finder.castView(finder.findRequiredView(source, R.id.lv_search_history, "field 'mLvSearchHistory'"), R.id.lv_search_history, "field 'mLvSearchHistory'");
        view = finder.findRequiredView(source, R.id.et_search_clear, "field 'mEtSearchClear' and method 'onClick'");
        target.mEtSearchClear = finder.castView(view, R.id.et_search_clear, "field 'mEtSearchClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_search_pic, "field 'mLlSearchPic' and method 'onClick'");
        target.mLlSearchPic = finder.castView(view, R.id.ll_search_pic, "field 'mLlSearchPic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_search_clear, "field 'mLlSearchClear' and method 'onClick'");
        target.mLlSearchClear = finder.castView(view, R.id.ll_search_clear, "field 'mLlSearchClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the activity no longer holds these views; the click
        // listeners stay on the views themselves.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mEtSearch = null;
        target.mTvSerach = null;
        target.mLvSearchHistory = null;
        target.mEtSearchClear = null;
        target.mLlSearchPic = null;
        target.mLlSearchClear = null;
    }
}
