/*
 * Looks up the three required child views of the inflated layout by resource id, casts each to its
 * field type and stores it on the fragment. unbind clears the same fields. The fragment calls
 * ButterKnife.bind after inflating and ButterKnife.unbind when its view is destroyed, so it keeps
 * no view references after that.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

public class fragment_home_chanping$$ViewBinder<T extends fragment_home_chanping> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is missing from the layout, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = finder.castView(view, R.id.srl, "field 'mSrl'");
    view = finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'");
    target.mLlShow = finder.castView(view, R.id.ll_show, "field 'mLlShow'");
  }

  @Override public void unbind(T target) {
    target.mLvRecently = null;
    target.mSrl = null;
    target.mLlShow = null;
  }
}
