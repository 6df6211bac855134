/*
 * Binds MainActivity's view fields to the inflated layout and sends clicks on three of those views
 * to the activity's onClick. bind looks up each view by resource id through the Finder, casts it
 * to the field's type and stores it on the target. unbind clears the same eleven fields. bind has
 * to run before any bound field is read; MainActivity.onCreate calls ButterKnife.bind right after
 * setContentView for this reason.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null for a missing id: binding fails, and the quoted text
    // names the field in the error.
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_psw, "field 'mEtPsw'");
    target.mEtPsw = finder.castView(view, R.id.et_psw, "field 'mEtPsw'");
    view = finder.findRequiredView(source, R.id.logon, "field 'mLogon'");
    target.mLogon = finder.castView(view, R.id.logon, "field 'mLogon'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    // This view is both a field and a click source, so a listener is attached after the field is
    // stored.
    view = finder.findRequiredView(source, R.id.forget, "field 'mForget' and method 'onClick'");
    target.mForget = finder.castView(view, R.id.forget, "field 'mForget'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // All three listeners call the same onClick, which tells them apart by view id.
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view = finder.findRequiredView(source, R.id.isRem, "field 'mIsRem'");
    target.mIsRem = finder.castView(view, R.id.isRem, "field 'mIsRem'");
    view = finder.findRequiredView(source, R.id.et_name_clear, "field 'mEtNameClear' and method 'onClick'");
    target.mEtNameClear = finder.castView(view, R.id.et_name_clear, "field 'mEtNameClear'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_psw_clear, "field 'mEtPswClear' and method 'onClick'");
    target.mEtPswClear = finder.castView(view, R.id.et_psw_clear, "field 'mEtPswClear'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mEtName = null;
    target.mEtPsw = null;
    target.mLogon = null;
    target.mTvBack = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mForget = null;
    target.mTvBackText = null;
    target.mIsRem = null;
    target.mEtNameClear = null;
    target.mEtPswClear = null;
  }
}
