/*
 * Connects Activity_repository to its layout. Each of ten views is looked up by id, cast to its
 * field's type and stored. Five of them get a click listener that forwards to the activity's
 * single onClick, which tells them apart by view id: the two back views, the search clear icon and
 * both search triggers. unbind nulls all ten fields, so the activity keeps no view references once
 * unbound.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_repository$$ViewBinder<T extends Activity_repository> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here with an error built from the description string, so every id listed
    // in this binder must exist in the layout for binding to succeed.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    // castView fails if the found view's class does not match the field type, for example if
    // et_search were not an EditText.
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // Debouncing drops rapid repeat clicks. Every listener in this binder forwards to the same
    // onClick, so adding a clickable view also needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = (View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = (View) finder.findRequiredView(source, R.id.et_search_clear, "field 'mEtSearchClear' and method 'onClick'");
    target.mEtSearchClear = finder.castView(view, R.id.et_search_clear, "field 'mEtSearchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_search_pic, "field 'mIvSearchPic' and method 'onClick'");
    target.mIvSearchPic = finder.castView(view, R.id.iv_search_pic, "field 'mIvSearchPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the refresh layout get no listeners here; the activity attaches its load-more,
    // item click and refresh listeners itself after binding.
    view = (View) finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = (View) finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = finder.castView(view, R.id.srl, "field 'mSrl'");
    view = (View) finder.findRequiredView(source, R.id.ll_search_pic, "field 'mLlSearchPic' and method 'onClick'");
    target.mLlSearchPic = finder.castView(view, R.id.ll_search_pic, "field 'mLlSearchPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mEtSearch = null;
    target.mEtSearchClear = null;
    target.mIvSearchPic = null;
    target.mLvRecently = null;
    target.mSrl = null;
    target.mLlSearchPic = null;
  }
}
