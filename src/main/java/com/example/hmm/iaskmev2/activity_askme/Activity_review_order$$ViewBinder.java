/*
 * Binds the review-order screen's views into the activity's package-visible fields by resource id,
 * and sends clicks on the back, clear, search and no-network views to the activity's single
 * onClick method. bind looks up and casts each view from the finder's source, then attaches a
 * click listener where one is declared. unbind sets to null each of the fourteen fields that bind
 * assigned.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

/**
 * Typed on any subclass of the activity, so the same binder can fill the inherited fields of a
 * subclass.
 */
public class Activity_review_order$$ViewBinder<T extends Activity_review_order> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports an error when the id is missing from the inflated layout, and the
    // description string names the field and the method in that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap on back reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which tells the views apart by their
        // id.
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
    // Views with no click handler are only looked up and cast into their fields.
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
    target.mEtDingdanleixing = finder.castView(view, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
    // The clear icon and its surrounding layout are both clickable, and onClick handles them in
    // one shared case.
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
    // The search icon and its container also share one case in onClick.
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
    // Tapping the no-network image makes onClick run the connectivity check again, which can show
    // the list and start loading.
    view = finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
    target.mIvNowifi = finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'mIvLoading'");
    target.mIvLoading = finder.castView(view, R.id.iv_loading, "field 'mIvLoading'");
    view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = finder.castView(view, R.id.srl, "field 'mSrl'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the activity's references to the bound views, so nothing here
    // keeps them alive after unbinding.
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
    target.mIvNowifi = null;
    target.mIvLoading = null;
    target.mLvRecently = null;
    target.mSrl = null;
  }
}
