/*
 * Connects the web screen's views to the activity's fields. The WebView and progress bar are only
 * found and cast. The two back controls also get debounced listeners that call target.onClick. The
 * ids tv_titlename and tv_title_name are distinct: the first fills mTvTitlename and the second
 * fills mTvTitleName1. unbind nulls the same seven fields that bind filled.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_web$$ViewBinder<T extends Activity_web> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Left unassigned until the first view that needs a click listener.
    View view;
    target.mWbWeb = finder.castView(finder.findRequiredView(source, R.id.wb_web, "field 'mWbWeb'"), R.id.wb_web, "field 'mWbWeb'");
    target.mProgressBar1 = finder.castView(finder.findRequiredView(source, R.id.progressBar1, "field 'mProgressBar1'"), R.id.progressBar1, "field 'mProgressBar1'");
    // Finds and casts the back control, then reuses the same local view to attach its click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    // The field name ends in 1 but the id does not, and the description string records that
    // mapping.
    target.mTvTitleName1 = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName1'"), R.id.tv_title_name, "field 'mTvTitleName1'");
  }

  @Override
  public void unbind(T target) {
    target.mWbWeb = null;
    target.mProgressBar1 = null;
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvTitleName1 = null;
  }
}
