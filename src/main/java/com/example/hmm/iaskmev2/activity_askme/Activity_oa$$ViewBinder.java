/*
 * Connects Activity_oa's view fields to the views in its layout and sends clicks to its single
 * onClick method. ButterKnife calls bind after the layout is set. Each required view is looked up
 * by id, cast to the field's type and stored on the target. The six clickable views (both back
 * views, the OA button and the three tab labels) also get a listener that forwards to
 * target.onClick. unbind clears every field again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Typed on T so the binder can also serve subclasses of Activity_oa; it writes the target's
 * package-private fields directly, which only works from the same package.
 */
public class Activity_oa$$ViewBinder<T extends Activity_oa> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the inflated layout, and the quoted string
   * names the field in that error, so removing one of these ids from the layout fails here at bind
   * time rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    // castView checks the found view against the declared field type, e.g. mBuOa must really be a
    // Button in the layout.
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs onClick once; every clickable view shares the same
    // onClick and is told apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, underline bars, list, refresh layout and detail text rows are only assigned and
    // get no click handler.
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.bu_oa, "field 'mBuOa' and method 'onClick'");
    target.mBuOa = finder.castView(view, R.id.bu_oa, "field 'mBuOa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.todey, "field 'mTodey' and method 'onClick'");
    target.mTodey = finder.castView(view, R.id.todey, "field 'mTodey'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
    target.mMonth = finder.castView(view, R.id.month, "field 'mMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.year, "field 'mYear' and method 'onClick'");
    target.mYear = finder.castView(view, R.id.year, "field 'mYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_today_line, "field 'mTvTodayLine'");
    target.mTvTodayLine = finder.castView(view, R.id.tv_today_line, "field 'mTvTodayLine'");
    view = finder.findRequiredView(source, R.id.tv_month_line, "field 'mTvMonthLine'");
    target.mTvMonthLine = finder.castView(view, R.id.tv_month_line, "field 'mTvMonthLine'");
    view = finder.findRequiredView(source, R.id.tv_year_line, "field 'mTvYearLine'");
    target.mTvYearLine = finder.castView(view, R.id.tv_year_line, "field 'mTvYearLine'");
    view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = finder.castView(view, R.id.srl, "field 'mSrl'");
    view = finder.findRequiredView(source, R.id.ll_show_oa, "field 'mLlShowOa'");
    target.mLlShowOa = finder.castView(view, R.id.ll_show_oa, "field 'mLlShowOa'");
    view = finder.findRequiredView(source, R.id.tv_workflowname, "field 'mTvWorkflowname'");
    target.mTvWorkflowname = finder.castView(view, R.id.tv_workflowname, "field 'mTvWorkflowname'");
    view = finder.findRequiredView(source, R.id.tv_createdate, "field 'mTvCreatedate'");
    target.mTvCreatedate = finder.castView(view, R.id.tv_createdate, "field 'mTvCreatedate'");
    view = finder.findRequiredView(source, R.id.tv_nodename, "field 'mTvNodename'");
    target.mTvNodename = finder.castView(view, R.id.tv_nodename, "field 'mTvNodename'");
  }

  /**
   * Nulls every bound field so the activity stops referencing its views; the click listeners set
   * in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mBuOa = null;
    target.mTodey = null;
    target.mMonth = null;
    target.mYear = null;
    target.mTvTodayLine = null;
    target.mTvMonthLine = null;
    target.mTvYearLine = null;
    target.mLvRecently = null;
    target.mSrl = null;
    target.mLlShowOa = null;
    target.mTvWorkflowname = null;
    target.mTvCreatedate = null;
    target.mTvNodename = null;
  }
}
