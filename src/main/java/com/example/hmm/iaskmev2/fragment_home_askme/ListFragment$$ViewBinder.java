/*
 * Looks up the list view and swipe-refresh layout by id inside the given view and casts them into
 * ListFragment's fields. unbind sets both fields back to null.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class ListFragment$$ViewBinder<T extends com.example.hmm.iaskmev2.fragment_home_askme.ListFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so a layout missing either view fails at bind
    // time; the text names the field in that failure.
    view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = finder.castView(view, R.id.srl, "field 'mSrl'");
  }

  @Override
  public void unbind(T target) {
    target.mLvRecently = null;
    target.mSrl = null;
  }
}
