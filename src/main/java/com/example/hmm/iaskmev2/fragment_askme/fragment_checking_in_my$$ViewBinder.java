/*
 * Binds the fourteen views of the check-in fragment's layout into its fields, and clears them
 * again. ButterKnife calls bind when the fragment calls ButterKnife.bind in onCreateView, and
 * calls unbind from ButterKnife.unbind in onDestroyView. Each view is looked up by id in source,
 * cast to the field's type and stored straight into the target.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

/**
 * The bound T lets the binder write the fragment's package-private fields directly, including
 * those of a subclass.
 */
public class fragment_checking_in_my$$ViewBinder<T extends fragment_checking_in_my> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder,
      final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, so a layout that lacks a view
    // fails at bind time instead of leaving a null field. The quoted field text only appears in
    // that error message.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    // castView converts the found view to the field's declared type and reports the same field
    // text if the type in the layout differs.
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.tv_today, "field 'mTvToday'");
    target.mTvToday = finder.castView(view, R.id.tv_today, "field 'mTvToday'");
    view = finder.findRequiredView(source, R.id.date_text, "field 'mDateText'");
    target.mDateText = finder.castView(view, R.id.date_text, "field 'mDateText'");
    view = finder.findRequiredView(source, R.id.week_text, "field 'mWeekText'");
    target.mWeekText = finder.castView(view, R.id.week_text, "field 'mWeekText'");
    view = finder.findRequiredView(source, R.id.date_operator_ll, "field 'mDateOperatorLl'");
    target.mDateOperatorLl = finder.castView(view, R.id.date_operator_ll, "field 'mDateOperatorLl'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.monthDateView, "field 'monthDateView'");
    target.monthDateView = finder.castView(view, R.id.monthDateView, "field 'monthDateView'");
    view = finder.findRequiredView(source, R.id.tv_go_to_work, "field 'mTvGoToWork'");
    target.mTvGoToWork = finder.castView(view, R.id.tv_go_to_work, "field 'mTvGoToWork'");
    view = finder.findRequiredView(source, R.id.tv_get_off_work, "field 'mTvGetOffWork'");
    target.mTvGetOffWork = finder.castView(view, R.id.tv_get_off_work, "field 'mTvGetOffWork'");
    view = finder.findRequiredView(source, R.id.tv_isLater, "field 'mTvIsLater'");
    target.mTvIsLater = finder.castView(view, R.id.tv_isLater, "field 'mTvIsLater'");
    view = finder.findRequiredView(source, R.id.tv_isEaly, "field 'mTvIsEaly'");
    target.mTvIsEaly = finder.castView(view, R.id.tv_isEaly, "field 'mTvIsEaly'");
    view = finder.findRequiredView(source, R.id.ll_checking_in_day, "field 'mLlCheckingInDay'");
    target.mLlCheckingInDay = finder.castView(view, R.id.ll_checking_in_day, "field 'mLlCheckingInDay'");
    view = finder.findRequiredView(source, R.id.ll_islater, "field 'mLlIslater'");
    target.mLlIslater = finder.castView(view, R.id.ll_islater, "field 'mLlIslater'");
    view = finder.findRequiredView(source, R.id.ll_isEaly, "field 'mLlIsEaly'");
    target.mLlIsEaly = finder.castView(view, R.id.ll_isEaly, "field 'mLlIsEaly'");
  }

  /**
   * Nulls every field that bind set, so the fragment keeps no reference to a destroyed view tree.
   * When a binding is added to bind, a matching line belongs here.
   */
  @Override public void unbind(T target) {
    target.mIvLeft = null;
    target.mTvToday = null;
    target.mDateText = null;
    target.mWeekText = null;
    target.mDateOperatorLl = null;
    target.mIvRight = null;
    target.monthDateView = null;
    target.mTvGoToWork = null;
    target.mTvGetOffWork = null;
    target.mTvIsLater = null;
    target.mTvIsEaly = null;
    target.mLlCheckingInDay = null;
    target.mLlIslater = null;
    target.mLlIsEaly = null;
  }
}
