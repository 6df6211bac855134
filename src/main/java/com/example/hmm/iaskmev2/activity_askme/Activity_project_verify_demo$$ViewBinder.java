/*
 * Binds thirteen of the activity's view fields to views found by id, and sends clicks on seven of
 * those views to the activity's single onClick method. unbind clears the same fields again. bind
 * must run before any code reads these fields. Each lookup uses findRequiredView, so a layout that
 * lacks one of these ids fails at bind time, and the description string names the field involved.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyGridView;
import com.example.hmm.iaskmev2.UI.MyListView;

public class Activity_project_verify_demo$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.Activity_project_verify_demo> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. castView converts the found view to the
    // field's declared type, and any listener is attached to that same found view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");

    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.tv_review_pname, "field 'mTvReviewPname'");
    target.mTvReviewPname = finder.castView(view, R.id.tv_review_pname, "field 'mTvReviewPname'");

    // This listener does not last. After bind, the activity's initUI sets its own click listener
    // on this view, which replaces this one, so clicks here open the sample-type popup instead of
    // reaching onClick.
    view = finder.findRequiredView(source, R.id.tv_choose_stype, "field 'mTvChooseStype' and method 'onClick'");
    target.mTvChooseStype = finder.castView(view, R.id.tv_choose_stype, "field 'mTvChooseStype'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.lv_project_stype, "field 'mLvProjectStype'");
    target.mLvProjectStype = finder.castView(view, R.id.lv_project_stype, "field 'mLvProjectStype'");

    view = finder.findRequiredView(source, R.id.ll_suggest_yb, "field 'mLlSuggestYb' and method 'onClick'");
    target.mLlSuggestYb = finder.castView(view, R.id.ll_suggest_yb, "field 'mLlSuggestYb'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.ll_more_yb, "field 'mLlMoreYb' and method 'onClick'");
    target.mLlMoreYb = finder.castView(view, R.id.ll_more_yb, "field 'mLlMoreYb'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.mgv_jianyi, "field 'mMgvJianyi'");
    target.mMgvJianyi = finder.castView(view, R.id.mgv_jianyi, "field 'mMgvJianyi'");

    view = finder.findRequiredView(source, R.id.mlv_more_sample, "field 'mMlvMoreSample'");
    target.mMlvMoreSample = finder.castView(view, R.id.mlv_more_sample, "field 'mMlvMoreSample'");

    view = finder.findRequiredView(source, R.id.lv_project_verify, "field 'mLvProjectVerify'");
    target.mLvProjectVerify = finder.castView(view, R.id.lv_project_verify, "field 'mLvProjectVerify'");

    view = finder.findRequiredView(source, R.id.ensure, "field 'mEnsure' and method 'onClick'");
    target.mEnsure = finder.castView(view, R.id.ensure, "field 'mEnsure'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the bound fields are set to null. The click listeners stay attached to the views, which
   * unbind does not touch.
   */
  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvReviewPname = null;
    target.mTvChooseStype = null;
    target.mLvProjectStype = null;
    target.mLlSuggestYb = null;
    target.mLlMoreYb = null;
    target.mMgvJianyi = null;
    target.mMlvMoreSample = null;
    target.mLvProjectVerify = null;
    target.mEnsure = null;
  }
}
