/*
 * Connects the order-tracking screen's layout views to the activity's package-visible fields and
 * sends clicks to the activity's onClick. In bind, each id is looked up in source through the
 * finder and cast to the field's type. The description string names the field or method for the
 * error the finder reports when the id is missing. Four views (both back controls and both order
 * buttons) also get click listeners that all call the single target.onClick, which then branches
 * on the view id. unbind nulls the same eight fields that bind filled.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_trace_order$$ViewBinder<T extends Activity_trace_order> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that needs both a field assignment and a click listener,
    // so the listener is attached to the view that was just found.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
    // onClick.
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
    // Views with no click handler are found and cast in one expression, without the shared local.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    target.mTvNoCheck = finder.castView(finder.findRequiredView(source, R.id.tv_no_check, "field 'mTvNoCheck'"), R.id.tv_no_check, "field 'mTvNoCheck'");
    target.mTvNoFinish = finder.castView(finder.findRequiredView(source, R.id.tv_no_finish, "field 'mTvNoFinish'"), R.id.tv_no_finish, "field 'mTvNoFinish'");
    view = finder.findRequiredView(source, R.id.no_check, "field 'mNoCheck' and method 'onClick'");
    target.mNoCheck = finder.castView(view, R.id.no_check, "field 'mNoCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_finish, "field 'mNoFinish' and method 'onClick'");
    target.mNoFinish = finder.castView(view, R.id.no_finish, "field 'mNoFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the layout's views.
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvNoCheck = null;
    target.mTvNoFinish = null;
    target.mNoCheck = null;
    target.mNoFinish = null;
  }
}
