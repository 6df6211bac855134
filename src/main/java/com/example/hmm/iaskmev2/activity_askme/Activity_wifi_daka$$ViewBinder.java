/*
 * Binds the activity's views to its fields when ButterKnife.bind runs and sends clicks on the
 * back, Wi-Fi and GPS rows to the activity's onClick; unbind clears those fields again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_wifi_daka$$ViewBinder<T extends Activity_wifi_daka> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming this field and method if the layout lacks the
    // id; the debouncing listener forwards each click to the one onClick, which switches on the
    // view id.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wifi, "field 'mLlWifi' and method 'onClick'");
    target.mLlWifi = finder.castView(view, R.id.ll_wifi, "field 'mLlWifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gps, "field 'mLlGps' and method 'onClick'");
    target.mLlGps = finder.castView(view, R.id.ll_gps, "field 'mLlGps'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // right_tv gets only its field here, because the activity attaches its click listener itself.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
  }

  /**
   * Nulls the same four fields bind set; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mLlBack = null;
    target.mLlWifi = null;
    target.mLlGps = null;
    target.rightTv = null;
  }
}
