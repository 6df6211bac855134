/*
 * Binds RequiedActivity's views to its package-private fields and sends clicks on the two back
 * views and p_name to its onViewClicked, which tells them apart by id. The list and the layout
 * container are only looked up and cast. Each required id must exist in activity_requied, or bind
 * fails with the matching description. unbind nulls all six fields again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class RequiedActivity$$ViewBinder<T extends RequiedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
    target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'"), R.id.tv_titlename, "field 'tvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'pName' and method 'onViewClicked'");
    target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // requiedRel gets no listener; the activity uses it only to get a window token for hiding the
    // keyboard.
    target.requiedCyc = finder.castView(finder.findRequiredView(source, R.id.requied_cyc, "field 'requiedCyc'"), R.id.requied_cyc, "field 'requiedCyc'");
    target.requiedRel = finder.castView(finder.findRequiredView(source, R.id.requied_rel, "field 'requiedRel'"), R.id.requied_rel, "field 'requiedRel'");
  }

  /**
   * Mirrors bind field for field, so adding a binding means adding its null here too.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.pName = null;
    target.requiedCyc = null;
    target.requiedRel = null;
  }
}
