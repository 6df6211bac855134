/*
 * Connects the fast-order screen's views to the fields of an Activity_fast_order and routes its
 * clicks back to it. bind looks up eleven required views by resource id and stores each in the
 * matching target field. It gives four of them (tv_back, tv_back_text, bt_most_order,
 * bt_last_order) a listener that forwards to target.onClick. unbind sets the same eleven fields
 * back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_fast_order$$ViewBinder<T extends Activity_fast_order> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is whatever ButterKnife.bind was given, here the activity. findRequiredView fails
   * with the quoted field description if the layout lacks the id, so the layout must contain every
   * one of these views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap on
    // a back or order button reaches onClick once. All four listeners share the target's single
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.bt_most_order, "field 'mBtMostOrder' and method 'onClick'");
    target.mBtMostOrder = finder.castView(view, R.id.bt_most_order, "field 'mBtMostOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = finder.findRequiredView(source, R.id.bt_last_order, "field 'mBtLastOrder' and method 'onClick'");
    target.mBtLastOrder = finder.castView(view, R.id.bt_last_order, "field 'mBtLastOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_maxmum, "field 'mLvMaxmum'");
    target.mLvMaxmum = finder.castView(view, R.id.lv_maxmum, "field 'mLvMaxmum'");
    view = finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi'");
    target.mIvNowifi = finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
    view = finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'");
    target.mLlShow = finder.castView(view, R.id.ll_show, "field 'mLlShow'");
    view = finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
    target.mLlShowNowifi = finder.castView(view, R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
  }

  /**
   * After unbind, the activity's view fields hold null rather than views from the old layout.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mBtMostOrder = null;
    target.mLvRecently = null;
    target.mBtLastOrder = null;
    target.mLvMaxmum = null;
    target.mIvNowifi = null;
    target.mLlShow = null;
    target.mLlShowNowifi = null;
  }
}
