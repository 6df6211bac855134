/*
 * Binds the attendance fragment's five views to its fields: the two arrow icons, the date label,
 * the date row layout and the list. Both arrows also get a debouncing click listener that forwards
 * to target.onClick. onClick switches the displayed month by the clicked view's id.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class fragment_checking_in_all$$ViewBinder<T extends fragment_checking_in_all> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup fails with the quoted field name if the id is absent from the layout or the view
   * has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.date_text, "field 'mDateText'");
    target.mDateText = finder.castView(view, R.id.date_text, "field 'mDateText'");
    view = finder.findRequiredView(source, R.id.date_operator_ll, "field 'mDateOperatorLl'");
    target.mDateOperatorLl = finder.castView(view, R.id.date_operator_ll, "field 'mDateOperatorLl'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_checking_all, "field 'mLvCheckingAll'");
    target.mLvCheckingAll = finder.castView(view, R.id.lv_checking_all, "field 'mLvCheckingAll'");
  }

  /**
   * Nulls the same five fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mIvLeft = null;
    target.mDateText = null;
    target.mDateOperatorLl = null;
    target.mIvRight = null;
    target.mLvCheckingAll = null;
  }
}
