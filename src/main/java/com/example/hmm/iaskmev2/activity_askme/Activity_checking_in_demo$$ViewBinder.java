/*
 * Wires the checking-in activity's views and clicks. bind looks up each view by resource id in the
 * given source and casts it into the matching field of the target. For the clickable views it also
 * installs a listener that forwards to the target's single onClick(View). unbind clears the same
 * eleven fields, so bind must run before the target reads them, and after unbind they are null
 * again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_checking_in_demo$$ViewBinder<T extends Activity_checking_in_demo> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error built from the description string when the id is absent
   * from the layout, so every id here must exist in the inflated view tree. The found View is kept
   * in view so that the cast and the listener both use a single lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // runs onClick once. All six clickable views share target.onClick, which tells them apart by
    // view id.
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
    // Views with no click handler are only looked up and cast; no listener is set on them.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDateText = finder.castView(finder.findRequiredView(source, R.id.date_text, "field 'mDateText'"), R.id.date_text, "field 'mDateText'");
    target.mDateOperatorLl = finder.castView(finder.findRequiredView(source, R.id.date_operator_ll, "field 'mDateOperatorLl'"), R.id.date_operator_ll, "field 'mDateOperatorLl'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLvCheckingAll = finder.castView(finder.findRequiredView(source, R.id.lv_checking_all, "field 'mLvCheckingAll'"), R.id.lv_checking_all, "field 'mLvCheckingAll'");
    target.mSrl = finder.castView(finder.findRequiredView(source, R.id.srl, "field 'mSrl'"), R.id.srl, "field 'mSrl'");
    view = finder.findRequiredView(source, R.id.tv_colleague_name, "field 'mTvColleagueName' and method 'onClick'");
    target.mTvColleagueName = finder.castView(view, R.id.tv_colleague_name, "field 'mTvColleagueName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the listeners set in bind stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mIvLeft = null;
    target.mDateText = null;
    target.mDateOperatorLl = null;
    target.mIvRight = null;
    target.mLvCheckingAll = null;
    target.mSrl = null;
    target.mTvColleagueName = null;
  }
}
