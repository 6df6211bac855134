/*
 * Connects Activity_summary's view fields to its inflated layout and detaches them again. bind
 * resolves each id inside source and casts it into the field of the same name. The back arrow, the
 * back text and the no-network icon also get click listeners that call target.onClick, where
 * tapping the icon triggers a retry. unbind nulls the bound fields so the activity stops
 * referencing the views.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * T is bounded by Activity_summary so its fields and onClick can be reached directly; they are
 * package-visible in the activity, which shares this package.
 */
public class Activity_summary$$ViewBinder<T extends Activity_summary> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView reports if the id is absent from the layout,
    // naming both the field and the click method that depend on it.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // Clicks pass through a debouncing listener, which ignores a second click arriving before the
    // first is handled, and then reach target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that need no click handling are found and cast in a single expression; castView
    // converts the found View to the field's declared type and reports the same description on a
    // type mismatch.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mSumYear = finder.castView(finder.findRequiredView(source, R.id.sumYear, "field 'mSumYear'"), R.id.sumYear, "field 'mSumYear'");
    target.mCountItemY = finder.castView(finder.findRequiredView(source, R.id.countItemY, "field 'mCountItemY'"), R.id.countItemY, "field 'mCountItemY'");
    target.mCountOrderY = finder.castView(finder.findRequiredView(source, R.id.countOrderY, "field 'mCountOrderY'"), R.id.countOrderY, "field 'mCountOrderY'");
    target.mSumMonth = finder.castView(finder.findRequiredView(source, R.id.sumMonth, "field 'mSumMonth'"), R.id.sumMonth, "field 'mSumMonth'");
    target.mCountItemM = finder.castView(finder.findRequiredView(source, R.id.countItemM, "field 'mCountItemM'"), R.id.countItemM, "field 'mCountItemM'");
    target.mCountOrderM = finder.castView(finder.findRequiredView(source, R.id.countOrderM, "field 'mCountOrderM'"), R.id.countOrderM, "field 'mCountOrderM'");
    target.mSumSubmit = finder.castView(finder.findRequiredView(source, R.id.sumSubmit, "field 'mSumSubmit'"), R.id.sumSubmit, "field 'mSumSubmit'");
    target.mCountItemS = finder.castView(finder.findRequiredView(source, R.id.countItemS, "field 'mCountItemS'"), R.id.countItemS, "field 'mCountItemS'");
    target.mCountOrderS = finder.castView(finder.findRequiredView(source, R.id.countOrderS, "field 'mCountOrderS'"), R.id.countOrderS, "field 'mCountOrderS'");
    target.mSumCheck = finder.castView(finder.findRequiredView(source, R.id.sumCheck, "field 'mSumCheck'"), R.id.sumCheck, "field 'mSumCheck'");
    target.mCountItemC = finder.castView(finder.findRequiredView(source, R.id.countItemC, "field 'mCountItemC'"), R.id.countItemC, "field 'mCountItemC'");
    target.mCountOrderC = finder.castView(finder.findRequiredView(source, R.id.countOrderC, "field 'mCountOrderC'"), R.id.countOrderC, "field 'mCountOrderC'");
    target.mSumFinish = finder.castView(finder.findRequiredView(source, R.id.sumFinish, "field 'mSumFinish'"), R.id.sumFinish, "field 'mSumFinish'");
    target.mCountItemF = finder.castView(finder.findRequiredView(source, R.id.countItemF, "field 'mCountItemF'"), R.id.countItemF, "field 'mCountItemF'");
    target.mCountOrderF = finder.castView(finder.findRequiredView(source, R.id.countOrderF, "field 'mCountOrderF'"), R.id.countOrderF, "field 'mCountOrderF'");
    target.mTvSumName = finder.castView(finder.findRequiredView(source, R.id.tv_sum_name, "field 'mTvSumName'"), R.id.tv_sum_name, "field 'mTvSumName'");
    // The no-network icon is the third clickable view; its click reaches onClick, which reruns the
    // connectivity check.
    view = finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
    target.mIvNowifi = finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlVisi = finder.castView(finder.findRequiredView(source, R.id.ll_visi, "field 'mLlVisi'"), R.id.ll_visi, "field 'mLlVisi'");
    target.mLlShowNowifi = finder.castView(finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi'"), R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
  }

  /**
   * Nulls the same fields bind set, in the same order; it does not remove the click listeners,
   * which stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mSumYear = null;
    target.mCountItemY = null;
    target.mCountOrderY = null;
    target.mSumMonth = null;
    target.mCountItemM = null;
    target.mCountOrderM = null;
    target.mSumSubmit = null;
    target.mCountItemS = null;
    target.mCountOrderS = null;
    target.mSumCheck = null;
    target.mCountItemC = null;
    target.mCountOrderC = null;
    target.mSumFinish = null;
    target.mCountItemF = null;
    target.mCountOrderF = null;
    target.mTvSumName = null;
    target.mIvNowifi = null;
    target.mLlVisi = null;
    target.mLlShowNowifi = null;
  }
}
