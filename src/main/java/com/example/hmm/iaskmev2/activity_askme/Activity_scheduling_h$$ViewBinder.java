/*
 * Generated ButterKnife binder for Activity_scheduling_h. bind looks up the progress bar, title
 * text and WebView by id, casts each one and stores it in the activity's fields, and unbind sets
 * those fields back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_scheduling_h$$ViewBinder<T extends Activity_scheduling_h> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'mProgressBar1'");
    target.mProgressBar1 = finder.castView(view, R.id.progressBar1, "field 'mProgressBar1'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.wb_web, "field 'mWbWeb'");
    target.mWbWeb = finder.castView(view, R.id.wb_web, "field 'mWbWeb'");
  }

  @Override public void unbind(T target) {
    target.mProgressBar1 = null;
    target.mTvTitleName = null;
    target.mWbWeb = null;
  }
}
