/*
 * Wires Activity_ChangePsw's layout to the activity. bind stores nine views in fields and sends
 * clicks from six views (the back arrow, the back text, the three eye icons and the submit view)
 * to the activity's single onClick, which tells them apart by id. unbind nulls the nine fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_ChangePsw$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.Activity_ChangePsw> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description in its message when the id is missing; the text
    // names both the field and the method the view serves.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // The debouncing listener drops clicks in quick succession, which keeps a double tap from
    // running onClick twice, for example sending two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = (TextView) finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_psw, "field 'mEtPsw'");
    target.mEtPsw = (EditText) finder.castView(view, R.id.et_psw, "field 'mEtPsw'");
    view = finder.findRequiredView(source, R.id.iv_oldeye, "field 'mIvOldeye' and method 'onClick'");
    target.mIvOldeye = (ImageView) finder.castView(view, R.id.iv_oldeye, "field 'mIvOldeye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_newpsw, "field 'mEtNewpsw'");
    target.mEtNewpsw = (EditText) finder.castView(view, R.id.et_newpsw, "field 'mEtNewpsw'");
    view = finder.findRequiredView(source, R.id.iv_eye1, "field 'mIvEye1' and method 'onClick'");
    target.mIvEye1 = (ImageView) finder.castView(view, R.id.iv_eye1, "field 'mIvEye1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_repsw, "field 'mEtRepsw'");
    target.mEtRepsw = (EditText) finder.castView(view, R.id.et_repsw, "field 'mEtRepsw'");
    view = finder.findRequiredView(source, R.id.iv_eye2, "field 'mIvEye2' and method 'onClick'");
    target.mIvEye2 = (ImageView) finder.castView(view, R.id.iv_eye2, "field 'mIvEye2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view and the back text only get a listener; the activity keeps no field for them,
    // so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.logon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; every listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvTitlename = null;
    target.mEtName = null;
    target.mEtPsw = null;
    target.mIvOldeye = null;
    target.mEtNewpsw = null;
    target.mIvEye1 = null;
    target.mEtRepsw = null;
    target.mIvEye2 = null;
  }
}
