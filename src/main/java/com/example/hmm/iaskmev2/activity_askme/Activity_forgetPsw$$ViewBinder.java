/*
 * Binds the views of the Activity_forgetPsw layout into its package-visible fields and sends their
 * clicks to its single onClick(View). bind looks up each id in source through the ButterKnife
 * finder, casts the view into the matching field, and attaches a click listener to each clickable
 * id. unbind clears the twelve fields again. bind must run before the activity touches any field,
 * because the fields stay null until then.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * T is bounded to Activity_forgetPsw, so the field writes and onClick calls below compile directly
 * against the target.
 */
public class Activity_forgetPsw$$ViewBinder<T extends Activity_forgetPsw> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When the id is missing from the layout, findRequiredView fails with an error that names the
    // quoted field and method instead of returning null. The same view reference is then reused
    // for the listener below.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // Six ids share this pattern: back arrow, back text, send, ensure and both eye icons. All of
    // them end in the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'mEtEmail'");
    target.mEtEmail = finder.castView(view, R.id.et_email, "field 'mEtEmail'");
    view = finder.findRequiredView(source, R.id.bt_send, "field 'mBtSend' and method 'onClick'");
    target.mBtSend = finder.castView(view, R.id.bt_send, "field 'mBtSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.et_newpsw, "field 'mEtNewpsw'");
    target.mEtNewpsw = finder.castView(view, R.id.et_newpsw, "field 'mEtNewpsw'");
    view = finder.findRequiredView(source, R.id.et_repsw, "field 'mEtRepsw'");
    target.mEtRepsw = finder.castView(view, R.id.et_repsw, "field 'mEtRepsw'");
    view = finder.findRequiredView(source, R.id.ensure, "field 'mEnsure' and method 'onClick'");
    target.mEnsure = finder.castView(view, R.id.ensure, "field 'mEnsure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_eye1, "field 'mIvEye1' and method 'onClick'");
    target.mIvEye1 = finder.castView(view, R.id.iv_eye1, "field 'mIvEye1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_eye2, "field 'mIvEye2' and method 'onClick'");
    target.mIvEye2 = finder.castView(view, R.id.iv_eye2, "field 'mIvEye2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back text view gets only a click listener and no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_back_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listeners set in bind stay attached to
    // the views.
    target.mTvBack = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mEtName = null;
    target.mEtEmail = null;
    target.mBtSend = null;
    target.mEtCode = null;
    target.mEtNewpsw = null;
    target.mEtRepsw = null;
    target.mEnsure = null;
    target.mIvEye1 = null;
    target.mIvEye2 = null;
  }
}
