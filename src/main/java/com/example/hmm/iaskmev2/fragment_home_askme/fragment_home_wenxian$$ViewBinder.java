/*
 * Wires the list, swipe-refresh and container views of fragment_home_wenxian from the inflated
 * root into its fields by resource id. Each lookup is required, and the quoted field name is used
 * in the error when a view is absent.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class fragment_home_wenxian$$ViewBinder<T extends fragment_home_wenxian> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = finder.castView(view, R.id.srl, "field 'mSrl'");
    view = finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'");
    target.mLlShow = finder.castView(view, R.id.ll_show, "field 'mLlShow'");
  }

  /**
   * Nulling the fields lets the fragment's null checks see that its views are gone.
   */
  @Override public void unbind(T target) {
    target.mLvRecently = null;
    target.mSrl = null;
    target.mLlShow = null;
  }
}
