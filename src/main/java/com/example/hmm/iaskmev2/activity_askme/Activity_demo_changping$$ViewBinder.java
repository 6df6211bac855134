/*
 * Wires Activity_demo_changping's views to its fields once its layout is set. bind looks up each
 * required view by id, casts it to the field's type and stores it. It gives the two back views a
 * debounced listener that forwards to target.onClick. unbind clears the same five fields, so the
 * activity no longer holds the views after release.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_demo_changping$$ViewBinder<T extends Activity_demo_changping> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
  // findRequiredView fails with the quoted description if the id is absent, so a layout missing
  // any of these ids stops binding at that view.
  view=finder.findRequiredView(source,R.id.tv_back,"field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view,R.id.tv_back,"field 'mTvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        view=finder.findRequiredView(source,R.id.tv_back_text,"field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view,R.id.tv_back_text,"field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        target.mTvTitlename = finder.castView(finder.findRequiredView(source,R.id.tv_titlename,"field 'mTvTitlename'"), R.id.tv_titlename,"field 'mTvTitlename'");
        target.mPName = finder.castView(finder.findRequiredView(source,R.id.p_name,"field 'mPName'"), R.id.p_name,"field 'mPName'");
        target.mLvLeibie = finder.castView(finder.findRequiredView(source,R.id.lv_leibie,"field 'mLvLeibie'"), R.id.lv_leibie,"field 'mLvLeibie'");
  }

  @Override
  public void unbind(T target) {
    target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mLvLeibie = null;
  }
}
