/*
 * Connects the project detail screen's layout views to its fields and its click handler, and
 * releases them again. bind looks up each view by id in the given source, casts it to the field's
 * type and stores it on the target. The back arrow, the back text and the end button also get a
 * listener that forwards to the target's onClick. unbind clears the same eleven fields, so it
 * belongs after bind, once the views are no longer needed.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_project_detail$$ViewBinder<T extends Activity_project_detail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error ButterKnife raises when this id is absent from
    // the layout, so a renamed id fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // The debouncing listener drops a quick repeated click, so a double tap on back reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    target.mTvDetail = finder.castView(finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail'"), R.id.tv_detail, "field 'mTvDetail'");
    target.mTvSampleType = finder.castView(finder.findRequiredView(source, R.id.tv_sampleType, "field 'mTvSampleType'"), R.id.tv_sampleType, "field 'mTvSampleType'");
    target.mTvTestCycle = finder.castView(finder.findRequiredView(source, R.id.tv_testCycle, "field 'mTvTestCycle'"), R.id.tv_testCycle, "field 'mTvTestCycle'");
    view = finder.findRequiredView(source, R.id.bt_end, "field 'mBtEnd' and method 'onClick'");
    target.mBtEnd = finder.castView(view, R.id.bt_end, "field 'mBtEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPlatform = finder.castView(finder.findRequiredView(source, R.id.tv_platform, "field 'mTvPlatform'"), R.id.tv_platform, "field 'mTvPlatform'");
    target.mTvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
    target.mTvMean = finder.castView(finder.findRequiredView(source, R.id.tv_mean, "field 'mTvMean'"), R.id.tv_mean, "field 'mTvMean'");
  }

  /**
   * Setting each field to null lets the views be collected even if the activity object lives on.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvDetail = null;
    target.mTvSampleType = null;
    target.mTvTestCycle = null;
    target.mBtEnd = null;
    target.mTvBackText = null;
    target.mTvPlatform = null;
    target.mTvPrice = null;
    target.mTvMean = null;
  }
}
