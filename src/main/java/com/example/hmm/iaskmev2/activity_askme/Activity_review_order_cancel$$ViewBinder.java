/*
 * Binds the review-cancel screen's views to the target activity. For each view, bind looks it up
 * in source by resource id and casts it into the matching field. For the back, back-text, clear
 * and search views it also attaches a DebouncingOnClickListener that forwards the click to
 * target.onClick. unbind sets the same eleven fields back to null, so it pairs with an earlier
 * bind.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_review_order_cancel$$ViewBinder<T extends Activity_review_order_cancel> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView and castView report the quoted description string if an id is missing from
   * source or the view has the wrong type, so a layout mismatch fails here rather than later as a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener ignores a click that comes within the same main-thread pass as
    // another debounced click, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, and the activity tells the views apart by view
        // id, so a new clickable view also needs a case there.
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
    // The title, right-hand label, input field, search panel and list are display or input only,
    // so they get a field but no listener.
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
    target.mEtDingdanleixing = finder.castView(view, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
    view = finder.findRequiredView(source, R.id.iv_dingdanleixing_clear, "field 'mIvDingdanleixingClear' and method 'onClick'");
    target.mIvDingdanleixingClear = finder.castView(view, R.id.iv_dingdanleixing_clear, "field 'mIvDingdanleixingClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dingdanleixing_clear, "field 'mLlDingdanleixingClear' and method 'onClick'");
    target.mLlDingdanleixingClear = finder.castView(view, R.id.ll_dingdanleixing_clear, "field 'mLlDingdanleixingClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_search, "field 'mImSearch' and method 'onClick'");
    target.mImSearch = finder.castView(view, R.id.im_search, "field 'mImSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_show_search, "field 'mLlShowSearch'");
    target.mLlShowSearch = finder.castView(view, R.id.ll_show_search, "field 'mLlShowSearch'");
    view = finder.findRequiredView(source, R.id.lv_info, "field 'mLvInfo'");
    target.mLvInfo = finder.castView(view, R.id.lv_info, "field 'mLvInfo'");
  }

  /**
   * After this the activity holds no view references, and any use of these fields throws
   * NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mEtDingdanleixing = null;
    target.mIvDingdanleixingClear = null;
    target.mLlDingdanleixingClear = null;
    target.mImSearch = null;
    target.mLlSearch = null;
    target.mLlShowSearch = null;
    target.mLvInfo = null;
  }
}
