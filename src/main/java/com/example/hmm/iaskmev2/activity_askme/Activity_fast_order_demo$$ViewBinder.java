/*
 * Connects the activity's layout views to its fields and routes their clicks to it. bind looks up
 * sixteen views by id in the given source, casts each one and stores it in the matching field of
 * the target. Five of them (back arrow, back text, the two tab labels and the next button) also
 * get a listener that forwards the click to target.onClick, where a switch on the view id picks
 * the action. unbind clears the same sixteen fields so the activity keeps no views after
 * unbinding.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_fast_order_demo$$ViewBinder<T extends Activity_fast_order_demo> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind, in field order. findRequiredView fails with an error naming the field as
   * soon as an id is missing from the layout, so a later field is never half-bound after an
   * earlier one fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the failure message, telling which field and which
    // method needed this view.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener drops repeated taps that arrive before the first tap has been
    // handled, so one quick double tap on a tab or on next starts one action, not two.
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
    // Plain display views need no listener, so the lookup, cast and assignment are done in one
    // statement.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.last, "field 'mLast' and method 'onClick'");
    target.mLast = finder.castView(view, R.id.last, "field 'mLast'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.most, "field 'mMost' and method 'onClick'");
    target.mMost = finder.castView(view, R.id.most, "field 'mMost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTodayLine = finder.castView(finder.findRequiredView(source, R.id.tv_today_line, "field 'mTvTodayLine'"), R.id.tv_today_line, "field 'mTvTodayLine'");
    target.mTvMonthLine = finder.castView(finder.findRequiredView(source, R.id.tv_month_line, "field 'mTvMonthLine'"), R.id.tv_month_line, "field 'mTvMonthLine'");
    target.mIvNowifi = finder.castView(finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi'"), R.id.iv_nowifi, "field 'mIvNowifi'");
    target.mLlShowNowifi = finder.castView(finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi'"), R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
    target.mLvMost = finder.castView(finder.findRequiredView(source, R.id.lv_most, "field 'mLvMost'"), R.id.lv_most, "field 'mLvMost'");
    target.mLvLast = finder.castView(finder.findRequiredView(source, R.id.lv_last, "field 'mLvLast'"), R.id.lv_last, "field 'mLvLast'");
    target.mLlShow = finder.castView(finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'"), R.id.ll_show, "field 'mLlShow'");
    target.mTvSum = finder.castView(finder.findRequiredView(source, R.id.tv_sum, "field 'mTvSum'"), R.id.tv_sum, "field 'mTvSum'");
    view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
    target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvShowNothing = finder.castView(finder.findRequiredView(source, R.id.tv_show_nothing, "field 'mTvShowNothing'"), R.id.tv_show_nothing, "field 'mTvShowNothing'");
  }

  /**
   * Clears exactly the fields set in bind. Listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mLast = null;
    target.mMost = null;
    target.mTvTodayLine = null;
    target.mTvMonthLine = null;
    target.mIvNowifi = null;
    target.mLlShowNowifi = null;
    target.mLvMost = null;
    target.mLvLast = null;
    target.mLlShow = null;
    target.mTvSum = null;
    target.mBtNext = null;
    target.mTvShowNothing = null;
  }
}
