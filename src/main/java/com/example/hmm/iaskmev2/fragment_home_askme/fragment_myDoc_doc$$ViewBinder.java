/*
 * Binds the title text, the RecyclerView and the loading view of fragment_myDoc_doc from the
 * inflated root by resource id. Each lookup is required and reports the quoted field name when it
 * fails.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class fragment_myDoc_doc$$ViewBinder<T extends fragment_myDoc_doc> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mydoc_fragment_title, "field 'mydocFragmentTitle'");
    target.mydocFragmentTitle = finder.castView(view, R.id.mydoc_fragment_title, "field 'mydocFragmentTitle'");
    view = finder.findRequiredView(source, R.id.sj_mydoc_cyc, "field 'sjMydocCyc'");
    target.sjMydocCyc = finder.castView(view, R.id.sj_mydoc_cyc, "field 'sjMydocCyc'");
    view = finder.findRequiredView(source, R.id.sj_mydoc_pd, "field 'sjMydocPd'");
    target.sjMydocPd = finder.castView(view, R.id.sj_mydoc_pd, "field 'sjMydocPd'");
  }

  /**
   * Drops all three view references so the fragment no longer holds views after its view is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.mydocFragmentTitle = null;
    target.sjMydocCyc = null;
    target.sjMydocPd = null;
  }
}
