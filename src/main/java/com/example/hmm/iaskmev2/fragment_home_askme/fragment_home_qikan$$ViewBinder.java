/*
 * Looks up the list, the swipe-refresh layout and the container that fragment_home_qikan needs by
 * their ids in the inflated layout, casts each one to its expected type and stores it on the
 * fragment's fields. unbind clears those same three fields.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

public class fragment_home_qikan$$ViewBinder<T extends com.example.hmm.iaskmev2.fragment_home_askme.fragment_home_qikan> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed with each lookup names the target field, so a missing view or a wrong type
    // can be traced back to that field.
    view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = (LoadMoreListView) finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = (SwipeRefreshLayout) finder.castView(view, R.id.srl, "field 'mSrl'");
    view = finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'");
    target.mLlShow = (LinearLayout) finder.castView(view, R.id.ll_show, "field 'mLlShow'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the fragment's null checks on mLvRecently and mSrl detect that the
    // view has been torn down.
    target.mLvRecently = null;
    target.mSrl = null;
    target.mLlShow = null;
  }
}
