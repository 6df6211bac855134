/*
 * Connects the search screen's fields to the views in its inflated layout and routes clicks back
 * to the activity. bind looks up each id in source through the Finder, casts the view to the
 * field's type and stores it on target. The back, clear and search views also get a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls the same thirteen
 * fields. The activity's initUI reads these fields, so ButterKnife.bind has to run before initUI
 * in onCreate.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_project_search_demo$$ViewBinder<T extends Activity_project_search_demo> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each assignment below overwrites it, so a
        // listener must be attached before the next findRequiredView call.
        View view;
        // findRequiredView fails instead of returning null when the id is absent from the layout.
        // The description string names the field and the method, so that failure says which
        // binding broke.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap on back runs onClick once.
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
        // Bound without a listener, so taps on the title never reach onClick.
        view = (View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
        target.mTvTitlename = (TextView) finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
        view = (View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
        target.mPName = (TextView) finder.castView(view, R.id.p_name, "field 'mPName'");
        view = (View) finder.findRequiredView(source, R.id.et_search_text, "field 'mEtSearchText'");
        target.mEtSearchText = (EditText) finder.castView(view, R.id.et_search_text, "field 'mEtSearchText'");
        // The clear icon and its container forward to the same onClick as the back views; onClick
        // tells them apart only by view id.
        view = (View) finder.findRequiredView(source, R.id.et_search_clear, "field 'mEtSearchClear' and method 'onClick'");
        target.mEtSearchClear = (ImageView) finder.castView(view, R.id.et_search_clear, "field 'mEtSearchClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_search_clear, "field 'mLlSearchClear' and method 'onClick'");
        target.mLlSearchClear = (LinearLayout) finder.castView(view, R.id.ll_search_clear, "field 'mLlSearchClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_search, "field 'mImSearch' and method 'onClick'");
        target.mImSearch = (ImageView) finder.castView(view, R.id.im_search, "field 'mImSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
        target.mLlSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_text1, "field 'mTvText1'");
        target.mTvText1 = (TextView) finder.castView(view, R.id.tv_text1, "field 'mTvText1'");
        view = (View) finder.findRequiredView(source, R.id.lv_list_pro2, "field 'mLvListPro2'");
        target.mLvListPro2 = (ListView) finder.castView(view, R.id.lv_list_pro2, "field 'mLvListPro2'");
        view = (View) finder.findRequiredView(source, R.id.lv_list_pro3, "field 'mLvListPro3'");
        target.mLvListPro3 = (ListView) finder.castView(view, R.id.lv_list_pro3, "field 'mLvListPro3'");
        // The first list is cast to GridView, matching the field's type, so the layout must hold a
        // GridView at lv_list_pro1 or castView fails.
        view = (View) finder.findRequiredView(source, R.id.lv_list_pro1, "field 'mLvListPro1'");
        target.mLvListPro1 = (GridView) finder.castView(view, R.id.lv_list_pro1, "field 'mLvListPro1'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field stops the target from holding the views. The click listeners set in
        // bind stay on the views themselves.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mEtSearchText = null;
        target.mEtSearchClear = null;
        target.mLlSearchClear = null;
        target.mImSearch = null;
        target.mLlSearch = null;
        target.mTvText1 = null;
        target.mLvListPro2 = null;
        target.mLvListPro3 = null;
        target.mLvListPro1 = null;
    }
}
