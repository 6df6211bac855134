/*
 * Binds the views of the order-list screen to the activity's fields and routes their clicks to the
 * activity. bind looks up each view by resource ID in source and casts it to its field's type. For
 * the clickable views it also attaches a debounced listener that forwards the click to
 * target.onClick, where one switch on the view ID decides what happens. unbind clears the same
 * fields afterwards, so the activity stops holding the views.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Implements ButterKnife's ViewBinder for any subclass of the activity. The bind and unbind pair
 * must agree on the set of fields: every field assigned in bind is set back to null in unbind.
 */
public class Activity_check_all_order$$ViewBinder<T extends Activity_check_all_order> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each clickable view, because the same lookup result is both cast into a field
        // and given a listener.
        View view;
        // A required lookup stops binding with an error when the layout has no view with this ID.
        // The description string is only used to name the field and method in that error.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        // castView checks that the found view fits the field's declared type, here TextView,
        // before the assignment.
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // The debouncing listener drops a click that arrives before the main thread has handled
        // the previous one. Rapid double taps on any of these views therefore reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same onClick, which tells the sources apart
                // by view.getId().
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
        // Views with no click handler are found and cast in one expression, since no listener
        // needs the intermediate view.
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mEtCosname = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_cosname, "field 'mEtCosname'"), R.id.et_cosname, "field 'mEtCosname'");
        // The search button's click restarts the query at page 1 with the default page size.
        view = (View) finder.findRequiredView(source, R.id.bt_serach, "field 'mBtSerach' and method 'onClick'");
        target.mBtSerach = (Button) finder.castView(view, R.id.bt_serach, "field 'mBtSerach'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list has no listener here; the activity sets its adapter and item-click handling
        // itself after data arrives.
        target.mLvAllorder = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_allorder, "field 'mLvAllorder'"), R.id.lv_allorder, "field 'mLvAllorder'");
        // The page-size label is clickable because tapping it opens the page-size popup menu.
        view = (View) finder.findRequiredView(source, R.id.tv_pageSize, "field 'mTvPageSize' and method 'onClick'");
        target.mTvPageSize = (TextView) finder.castView(view, R.id.tv_pageSize, "field 'mTvPageSize'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_goto_first, "field 'mTvGotoFirst' and method 'onClick'");
        target.mTvGotoFirst = (ImageView) finder.castView(view, R.id.tv_goto_first, "field 'mTvGotoFirst'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_goto_over, "field 'mIvGotoOver' and method 'onClick'");
        target.mIvGotoOver = (ImageView) finder.castView(view, R.id.iv_goto_over, "field 'mIvGotoOver'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain field for the current-page number, which the refresh action reads back as the page
        // to jump to.
        target.mEtPage = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_page, "field 'mEtPage'"), R.id.et_page, "field 'mEtPage'");
        view = (View) finder.findRequiredView(source, R.id.iv_goto_next, "field 'mIvGotoNext' and method 'onClick'");
        target.mIvGotoNext = (ImageView) finder.castView(view, R.id.iv_goto_next, "field 'mIvGotoNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_goto_end, "field 'mIvGotoEnd' and method 'onClick'");
        target.mIvGotoEnd = (ImageView) finder.castView(view, R.id.iv_goto_end, "field 'mIvGotoEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onClick'");
        target.mTvRefresh = (TextView) finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPageAllnum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.page_allnum, "field 'mPageAllnum'"), R.id.page_allnum, "field 'mPageAllnum'");
        // The no-network icon and its surrounding layout both forward to onClick, so tapping
        // either one re-runs the connectivity check.
        view = (View) finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
        target.mIvNowifi = (ImageView) finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi' and method 'onClick'");
        target.mLlShowNowifi = (LinearLayout) finder.castView(view, R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The spinner has no listener here; the activity sets its adapter and selection handler in
        // its own setup.
        target.mSpName = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.sp_name, "field 'mSpName'"), R.id.sp_name, "field 'mSpName'");
        target.mTvBegintime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime'"), R.id.tv_begintime, "field 'mTvBegintime'");
        view = (View) finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
        // Although named like a button, this view is cast to LinearLayout, matching the field's
        // declared type.
        target.mBtBegintime = (LinearLayout) finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvEndtime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime'"), R.id.tv_endtime, "field 'mTvEndtime'");
        view = (View) finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
        target.mBtEndtime = (LinearLayout) finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last view bound. The activity uses its text to decide whether list rows show the patient
        // name or the full name.
        target.mTvFullorpa = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fullorpa, "field 'mTvFullorpa'"), R.id.tv_fullorpa, "field 'mTvFullorpa'");
    }

    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mEtCosname = null;
        target.mBtSerach = null;
        target.mLvAllorder = null;
        target.mTvPageSize = null;
        target.mTvGotoFirst = null;
        target.mIvGotoOver = null;
        target.mEtPage = null;
        target.mIvGotoNext = null;
        target.mIvGotoEnd = null;
        target.mTvRefresh = null;
        target.mPageAllnum = null;
        target.mIvNowifi = null;
        target.mLlShowNowifi = null;
        target.mSpName = null;
        target.mTvBegintime = null;
        target.mBtBegintime = null;
        target.mTvEndtime = null;
        target.mBtEndtime = null;
        target.mTvFullorpa = null;
    }
}
