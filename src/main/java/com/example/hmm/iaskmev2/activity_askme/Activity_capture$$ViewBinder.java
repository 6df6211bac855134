/*
 * Generated ButterKnife binder for the scan screen. bind fills the title, the two back controls
 * and the capture button from the source by id. The back controls get debouncing listeners that
 * call onViewClicked, while the capture button's listener calls onClick. unbind nulls all four
 * fields again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_capture$$ViewBinder<T extends Activity_capture> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the handler, so a missing view id surfaces
    // with that context in the failure message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
    target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'");
    target.tvTitlename = finder.castView(view, R.id.tv_titlename, "field 'tvTitlename'");
    // This is the only view here routed to onClick rather than onViewClicked, which keeps the
    // torch toggle apart from navigation.
    view = finder.findRequiredView(source, R.id.capture_button, "field 'mBtCapture' and method 'onClick'");
    target.mBtCapture = finder.castView(view, R.id.capture_button, "field 'mBtCapture'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.mBtCapture = null;
  }
}
