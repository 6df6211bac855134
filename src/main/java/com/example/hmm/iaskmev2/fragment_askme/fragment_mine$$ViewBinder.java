/*
 * Connects fragment_mine's widget fields to the views in its inflated layout and sends their
 * clicks to its onClick method. bind looks up each view by resource id through the Finder, casts
 * it to the field's declared type and stores it on the target. For the ids that also have a click
 * handler, it attaches a debouncing listener that forwards to target.onClick. unbind clears the
 * same fields, so bind has to run after the layout is inflated and before the fields are read, and
 * unbind runs once the view hierarchy is gone.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

@SuppressWarnings("all")
public class fragment_mine$$ViewBinder<T extends fragment_mine> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener acts on the view found just
    // before it, so a lookup and its listener must stay next to each other.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'");
    target.mTvBack = finder.<TextView>castView(view, R.id.tv_back, "field 'mTvBack'");
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText'");
    target.mTvBackText = finder.<TextView>castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.<TextView>castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.<TextView>castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.et_c_name, "field 'mEtCName'");
    target.mEtCName = finder.<TextView>castView(view, R.id.et_c_name, "field 'mEtCName'");
    view = finder.findRequiredView(source, R.id.et_c_company, "field 'mEtCCompany'");
    target.mEtCCompany = finder.<TextView>castView(view, R.id.et_c_company, "field 'mEtCCompany'");
    // The description names both a field and a method because this view is a click source as well
    // as a bound field.
    view = finder.findRequiredView(source, R.id.tv_changepsw, "field 'mTvChangepsw' and method 'onClick'");
    target.mTvChangepsw = finder.<TextView>castView(view, R.id.tv_changepsw, "field 'mTvChangepsw'");
    // The debouncing listener drops repeat clicks until the main thread runs its posted reset, so
    // a quick double tap reaches onClick only once and starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on unchanged, so onClick can tell the rows apart by its id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_changepsw, "field 'mIvChangepsw' and method 'onClick'");
    target.mIvChangepsw = finder.<ImageView>castView(view, R.id.iv_changepsw, "field 'mIvChangepsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'mTvAboutUs' and method 'onClick'");
    target.mTvAboutUs = finder.<TextView>castView(view, R.id.tv_about_us, "field 'mTvAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_about_us, "field 'mIvAboutUs' and method 'onClick'");
    target.mIvAboutUs = finder.<ImageView>castView(view, R.id.iv_about_us, "field 'mIvAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The reset-password-admin text, icon and row are bound only as fields. They get no listener,
    // so taps on them never reach onClick.
    view = finder.findRequiredView(source, R.id.tv_ResetPwdAdmin, "field 'mTvResetPwdAdmin'");
    target.mTvResetPwdAdmin = finder.<TextView>castView(view, R.id.tv_ResetPwdAdmin, "field 'mTvResetPwdAdmin'");
    view = finder.findRequiredView(source, R.id.iv_ResetPwdAdmin, "field 'mIvResetPwdAdmin'");
    target.mIvResetPwdAdmin = finder.<ImageView>castView(view, R.id.iv_ResetPwdAdmin, "field 'mIvResetPwdAdmin'");
    view = finder.findRequiredView(source, R.id.ll_ResetPwdAdmin, "field 'mLlResetPwdAdmin'");
    target.mLlResetPwdAdmin = finder.<LinearLayout>castView(view, R.id.ll_ResetPwdAdmin, "field 'mLlResetPwdAdmin'");
    view = finder.findRequiredView(source, R.id.tv_set_up, "field 'mTvSetUp' and method 'onClick'");
    target.mTvSetUp = finder.<TextView>castView(view, R.id.tv_set_up, "field 'mTvSetUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_set_up, "field 'mIvSetUp' and method 'onClick'");
    target.mIvSetUp = finder.<ImageView>castView(view, R.id.iv_set_up, "field 'mIvSetUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contact_us, "field 'mTvContactUs' and method 'onClick'");
    target.mTvContactUs = finder.<TextView>castView(view, R.id.tv_contact_us, "field 'mTvContactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_changpin, "field 'mTvChangpin' and method 'onClick'");
    target.mTvChangpin = finder.<TextView>castView(view, R.id.tv_changpin, "field 'mTvChangpin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_changpin, "field 'mIvChangpin' and method 'onClick'");
    target.mIvChangpin = finder.<ImageView>castView(view, R.id.iv_changpin, "field 'mIvChangpin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_contact_us, "field 'mIvContactUs' and method 'onClick'");
    target.mIvContactUs = finder.<ImageView>castView(view, R.id.iv_contact_us, "field 'mIvContactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // For this entry the whole row is the click target, not a text and icon pair. onClick has a
    // single case, ll_test_web, for it.
    view = finder.findRequiredView(source, R.id.ll_test_web, "field 'mLlTestWeb' and method 'onClick'");
    target.mLlTestWeb = finder.<LinearLayout>castView(view, R.id.ll_test_web, "field 'mLlTestWeb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The switch gets no click listener here. The fragment adds its own checked-change listener in
    // initUI.
    view = finder.findRequiredView(source, R.id.iv_set_switch, "field 'ivSetSwitch'");
    target.ivSetSwitch = finder.<Switch>castView(view, R.id.iv_set_switch, "field 'ivSetSwitch'");
    view = finder.findRequiredView(source, R.id.lin_set_switch, "field 'linSetSwitch'");
    target.linSetSwitch = finder.<LinearLayout>castView(view, R.id.lin_set_switch, "field 'linSetSwitch'");
  }

  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mEtCName = null;
    target.mEtCCompany = null;
    target.mTvChangepsw = null;
    target.mIvChangepsw = null;
    target.mTvAboutUs = null;
    target.mIvAboutUs = null;
    target.mTvResetPwdAdmin = null;
    target.mIvResetPwdAdmin = null;
    target.mLlResetPwdAdmin = null;
    target.mTvSetUp = null;
    target.mIvSetUp = null;
    target.mTvContactUs = null;
    target.mTvChangpin = null;
    target.mIvChangpin = null;
    target.mIvContactUs = null;
    target.mLlTestWeb = null;
    target.ivSetSwitch = null;
    target.linSetSwitch = null;
  }
}
