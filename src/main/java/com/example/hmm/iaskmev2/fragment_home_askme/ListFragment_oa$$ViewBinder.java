/*
 * Binds six view fields of ListFragment_oa to views in its inflated layout and clears them again.
 * ButterKnife.bind passes the fragment's root view as source, and bind looks up each id and casts
 * it to the field's declared type. unbind runs through ButterKnife.unbind in onDestroyView and
 * nulls the same six fields. The fragment's stopLoading relies on those nulls to tell that its
 * views are gone.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

public class ListFragment_oa$$ViewBinder<T extends ListFragment_oa> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without any one of these ids fails binding, and the
    // quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = finder.castView(view, R.id.srl, "field 'mSrl'");
    view = finder.findRequiredView(source, R.id.tv_workflowname, "field 'mTvWorkflowname'");
    target.mTvWorkflowname = finder.castView(view, R.id.tv_workflowname, "field 'mTvWorkflowname'");
    view = finder.findRequiredView(source, R.id.tv_createdate, "field 'mTvCreatedate'");
    target.mTvCreatedate = finder.castView(view, R.id.tv_createdate, "field 'mTvCreatedate'");
    view = finder.findRequiredView(source, R.id.tv_nodename, "field 'mTvNodename'");
    target.mTvNodename = finder.castView(view, R.id.tv_nodename, "field 'mTvNodename'");
    view = finder.findRequiredView(source, R.id.ll_show_oa, "field 'mLlShowOa'");
    target.mLlShowOa = finder.castView(view, R.id.ll_show_oa, "field 'mLlShowOa'");
  }

  @Override
  public void unbind(T target) {
    target.mLvRecently = null;
    target.mSrl = null;
    target.mTvWorkflowname = null;
    target.mTvCreatedate = null;
    target.mTvNodename = null;
    target.mLlShowOa = null;
  }
}
