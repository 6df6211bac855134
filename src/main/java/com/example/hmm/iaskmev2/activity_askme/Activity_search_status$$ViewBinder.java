/*
 * Wires the views of Activity_search_status to its fields and its click handler through
 * ButterKnife. bind looks up each view by its layout id in source, casts it to the field's type
 * and assigns it. unbind clears the same fields again. bind must run after the layout is set,
 * because every lookup is required. tv_back, p_name and iv_search all route clicks into
 * target.onClick, which then switches on the view id.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Generic in T, so it also binds subclasses of the activity. The fields it writes are
 * package-private, so it must stay in the same package as the activity.
 */
public class Activity_search_status$$ViewBinder<T extends Activity_search_status> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted description, when the id is absent from source,
    // so a layout without tv_back cannot bind at all. The same view object is reused below to
    // attach the listener.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener drops further clicks until the main thread has moved on, so a fast
    // double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // et_search has no click handler, so it is bound without keeping the view in a local.
    target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIv01 = finder.castView(finder.findRequiredView(source, R.id.iv_01, "field 'mIv01'"), R.id.iv_01, "field 'mIv01'");
    target.mIv02 = finder.castView(finder.findRequiredView(source, R.id.iv_02, "field 'mIv02'"), R.id.iv_02, "field 'mIv02'");
    target.mIv03 = finder.castView(finder.findRequiredView(source, R.id.iv_03, "field 'mIv03'"), R.id.iv_03, "field 'mIv03'");
    target.mIv04 = finder.castView(finder.findRequiredView(source, R.id.iv_04, "field 'mIv04'"), R.id.iv_04, "field 'mIv04'");
    target.mTvName01 = finder.castView(finder.findRequiredView(source, R.id.tv_name_01, "field 'mTvName01'"), R.id.tv_name_01, "field 'mTvName01'");
    target.mTvTime01 = finder.castView(finder.findRequiredView(source, R.id.tv_time_01, "field 'mTvTime01'"), R.id.tv_time_01, "field 'mTvTime01'");
    target.mTvName02 = finder.castView(finder.findRequiredView(source, R.id.tv_name_02, "field 'mTvName02'"), R.id.tv_name_02, "field 'mTvName02'");
    target.mTvTime02 = finder.castView(finder.findRequiredView(source, R.id.tv_time_02, "field 'mTvTime02'"), R.id.tv_time_02, "field 'mTvTime02'");
    target.mTvName03 = finder.castView(finder.findRequiredView(source, R.id.tv_name_03, "field 'mTvName03'"), R.id.tv_name_03, "field 'mTvName03'");
    target.mTvTime03 = finder.castView(finder.findRequiredView(source, R.id.tv_time_03, "field 'mTvTime03'"), R.id.tv_time_03, "field 'mTvTime03'");
    target.mTvName04 = finder.castView(finder.findRequiredView(source, R.id.tv_name_04, "field 'mTvName04'"), R.id.tv_name_04, "field 'mTvName04'");
    target.mTvTime04 = finder.castView(finder.findRequiredView(source, R.id.tv_time_04, "field 'mTvTime04'"), R.id.tv_time_04, "field 'mTvTime04'");
    target.mLlDetail = finder.castView(finder.findRequiredView(source, R.id.ll_detail, "field 'mLlDetail'"), R.id.ll_detail, "field 'mLlDetail'");
    target.mLl01 = finder.castView(finder.findRequiredView(source, R.id.ll_01, "field 'mLl01'"), R.id.ll_01, "field 'mLl01'");
    target.mLl02 = finder.castView(finder.findRequiredView(source, R.id.ll_02, "field 'mLl02'"), R.id.ll_02, "field 'mLl02'");
    target.mLl03 = finder.castView(finder.findRequiredView(source, R.id.ll_03, "field 'mLl03'"), R.id.ll_03, "field 'mLl03'");
    target.mLl04 = finder.castView(finder.findRequiredView(source, R.id.ll_04, "field 'mLl04'"), R.id.ll_04, "field 'mLl04'");
    // line_02 to line_04 are plain View fields, so no castView is needed.
    target.mLine02 = finder.findRequiredView(source, R.id.line_02, "field 'mLine02'");
    target.mLine03 = finder.findRequiredView(source, R.id.line_03, "field 'mLine03'");
    target.mLine04 = finder.findRequiredView(source, R.id.line_04, "field 'mLine04'");
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay attached to their
   * views, so a click after unbind still reaches target.onClick.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mEtSearch = null;
    target.mPName = null;
    target.mIvSearch = null;
    target.mIv01 = null;
    target.mIv02 = null;
    target.mIv03 = null;
    target.mIv04 = null;
    target.mTvName01 = null;
    target.mTvTime01 = null;
    target.mTvName02 = null;
    target.mTvTime02 = null;
    target.mTvName03 = null;
    target.mTvTime03 = null;
    target.mTvName04 = null;
    target.mTvTime04 = null;
    target.mLlDetail = null;
    target.mLl01 = null;
    target.mLl02 = null;
    target.mLl03 = null;
    target.mLl04 = null;
    target.mLine02 = null;
    target.mLine03 = null;
    target.mLine04 = null;
  }
}
