/*
 * Connects the widgets of an inflated Activity_order_invoice layout to the activity's view fields,
 * and routes their clicks to its single onClick method. bind looks up each id through the
 * ButterKnife Finder, casts the view to the field's widget type and stores it on the target. For
 * clickable ids it also installs a DebouncingOnClickListener that forwards the clicked view.
 * unbind clears every field that bind sets, so the fields hold views only between the two calls.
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
 * The generic bound lets the binder write the package-private view fields of
 * Activity_order_invoice or of any subclass; ButterKnife.bind on the activity finds this class by
 * its name.
 */
public class Activity_order_invoice$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.Activity_order_invoice> implements ButterKnife.ViewBinder<T> {

    /**
     * Lookups run in field order, and the first id missing from the inflated layout stops binding
     * there with an exception, leaving the later fields unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only feeds the error message that findRequiredView raises when
        // tv_back is absent from the layout.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        // castView checks the found view against the field's type and fails with a similar message
        // if the layout holds a different widget under that id.
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // Both back views share the activity's onClick, which tells them apart by view id; the
        // debouncing wrapper drops a rapid repeat click before forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Display-only views get no listener; the activity writes their text itself.
        view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
        target.mTvTitlename = (TextView) finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
        view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
        target.mPName = (TextView) finder.castView(view, R.id.p_name, "field 'mPName'");
        view = finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime'");
        target.mTvBegintime = (TextView) finder.castView(view, R.id.tv_begintime, "field 'mTvBegintime'");
        // The begin-time row is a LinearLayout used as a button, so a tap anywhere on it reaches
        // onClick with the bt_begintime id.
        view = finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
        target.mBtBegintime = (LinearLayout) finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime'");
        target.mTvEndtime = (TextView) finder.castView(view, R.id.tv_endtime, "field 'mTvEndtime'");
        view = finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
        target.mBtEndtime = (LinearLayout) finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The spinner and the search box are read by the activity when it builds a query, not
        // through clicks.
        view = finder.findRequiredView(source, R.id.sp_name, "field 'mSpName'");
        target.mSpName = (Spinner) finder.castView(view, R.id.sp_name, "field 'mSpName'");
        view = finder.findRequiredView(source, R.id.et_cosname, "field 'mEtCosname'");
        target.mEtCosname = (EditText) finder.castView(view, R.id.et_cosname, "field 'mEtCosname'");
        view = finder.findRequiredView(source, R.id.bt_serach, "field 'mBtSerach' and method 'onClick'");
        target.mBtSerach = (Button) finder.castView(view, R.id.bt_serach, "field 'mBtSerach'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The page-size label is clickable too; onClick opens a menu of sizes anchored on it.
        view = finder.findRequiredView(source, R.id.tv_pageSize, "field 'mTvPageSize' and method 'onClick'");
        target.mTvPageSize = (TextView) finder.castView(view, R.id.tv_pageSize, "field 'mTvPageSize'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The field prefix says text view, but the cast is to ImageView, so the layout must hold
        // an ImageView under tv_goto_first.
        view = finder.findRequiredView(source, R.id.tv_goto_first, "field 'mTvGotoFirst' and method 'onClick'");
        target.mTvGotoFirst = (ImageView) finder.castView(view, R.id.tv_goto_first, "field 'mTvGotoFirst'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_goto_over, "field 'mIvGotoOver' and method 'onClick'");
        target.mIvGotoOver = (ImageView) finder.castView(view, R.id.iv_goto_over, "field 'mIvGotoOver'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The page number box and the page-count label are plain fields that the activity reads
        // and writes while paging.
        view = finder.findRequiredView(source, R.id.et_page, "field 'mEtPage'");
        target.mEtPage = (EditText) finder.castView(view, R.id.et_page, "field 'mEtPage'");
        view = finder.findRequiredView(source, R.id.page_allnum, "field 'mPageAllnum'");
        target.mPageAllnum = (TextView) finder.castView(view, R.id.page_allnum, "field 'mPageAllnum'");
        view = finder.findRequiredView(source, R.id.iv_goto_next, "field 'mIvGotoNext' and method 'onClick'");
        target.mIvGotoNext = (ImageView) finder.castView(view, R.id.iv_goto_next, "field 'mIvGotoNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_goto_end, "field 'mIvGotoEnd' and method 'onClick'");
        target.mIvGotoEnd = (ImageView) finder.castView(view, R.id.iv_goto_end, "field 'mIvGotoEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onClick'");
        target.mTvRefresh = (TextView) finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Both the icon and the surrounding row of the no-network panel forward to onClick, which
        // treats either one as a request to check the network again.
        view = finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
        target.mIvNowifi = (ImageView) finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi' and method 'onClick'");
        target.mLlShowNowifi = (LinearLayout) finder.castView(view, R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The order list is bound last and gets no click binding here; the activity sets its item
        // listener after a load.
        view = finder.findRequiredView(source, R.id.lv_allorder, "field 'mLvAllorder'");
        target.mLvAllorder = (ListView) finder.castView(view, R.id.lv_allorder, "field 'mLvAllorder'");
    }

    /**
     * Only the fields are cleared; the listeners installed in bind stay on the views and keep a
     * reference to the target.
     */
    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvBegintime = null;
        target.mBtBegintime = null;
        target.mTvEndtime = null;
        target.mBtEndtime = null;
        target.mSpName = null;
        target.mEtCosname = null;
        target.mBtSerach = null;
        target.mTvPageSize = null;
        target.mTvGotoFirst = null;
        target.mIvGotoOver = null;
        target.mEtPage = null;
        target.mPageAllnum = null;
        target.mIvGotoNext = null;
        target.mIvGotoEnd = null;
        target.mTvRefresh = null;
        target.mIvNowifi = null;
        target.mLlShowNowifi = null;
        target.mLvAllorder = null;
    }
}
