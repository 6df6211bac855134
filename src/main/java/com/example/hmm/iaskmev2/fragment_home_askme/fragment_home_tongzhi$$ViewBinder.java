/*
 * Connects fragment_home_tongzhi to its layout. bind looks up three views by id, casts each one
 * and stores it in the fragment's field, and unbind clears those fields again.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

// Generated code from Butter Knife. Do not modify!
public class fragment_home_tongzhi$$ViewBinder<T extends fragment_home_tongzhi> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a layout without one of these ids fails here, and the quoted text
   * names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = (LoadMoreListView) finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = (SwipeRefreshLayout) finder.castView(view, R.id.srl, "field 'mSrl'");
    view = finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'");
    target.mLlShow = (LinearLayout) finder.castView(view, R.id.ll_show, "field 'mLlShow'");
  }

  /**
   * Nulling the fields lets later callbacks see that the view is gone.
   */
  @Override public void unbind(T target) {
    target.mLvRecently = null;
    target.mSrl = null;
    target.mLlShow = null;
  }
}
