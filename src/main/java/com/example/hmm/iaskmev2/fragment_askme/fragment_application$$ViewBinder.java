/*
 * Copies the fragment's five view fields out of the inflated layout by resource id, and clears
 * them again on unbind. ButterKnife.bind calls bind from onCreateView and ButterKnife.unbind calls
 * unbind from onDestroyView, so the fields hold live views only between those two calls.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class  fragment_application$$ViewBinder<T extends com.example.hmm.iaskmev2.fragment_askme.fragment_application>  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error that names the field if the id is missing from the layout.
    // castView then casts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText'");
    target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'");
    target.tvTitlename = finder.castView(view, R.id.tv_titlename, "field 'tvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'pName'");
    target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
    view = finder.findRequiredView(source, R.id.fragment_application_cyc, "field 'fragmentApplicationCyc'");
    target.fragmentApplicationCyc = finder.castView(view, R.id.fragment_application_cyc, "field 'fragmentApplicationCyc'");
  }

  @Override
  public void unbind(T target) {
    // Setting every field to null keeps the fragment from holding views of a hierarchy that has
    // already been destroyed.
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.pName = null;
    target.fragmentApplicationCyc = null;
  }
}
