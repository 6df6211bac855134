/*
 * Connects the CRM menu screen's layout to GpsAndCrmActivity. bind looks up and casts each
 * required view into the target's fields, and gives both back views a debouncing click listener
 * that calls target.onViewClicked. unbind nulls the four fields again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class GpsAndCrmActivity$$ViewBinder<T extends GpsAndCrmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both the back icon and the back text forward to the same handler, which finishes the
    // activity for either id.
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
    target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title and the list get no listeners here; the activity sets the title text and the
    // adapter in initUI.
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'");
    target.tvTitlename = finder.castView(view, R.id.tv_titlename, "field 'tvTitlename'");
    view = finder.findRequiredView(source, R.id.gps_crm_cyc, "field 'gpsCrmCyc'");
    target.gpsCrmCyc = finder.castView(view, R.id.gps_crm_cyc, "field 'gpsCrmCyc'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind.
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.gpsCrmCyc = null;
  }
}
