/*
 * Binds the views of Activity_view_with_time for ButterKnife. bind looks up each view by resource
 * id in the source, casts it to the type of the matching target field, and stores it there. For
 * clickable views it also attaches a debouncing listener that forwards the clicked view to the
 * activity's single onClick, which branches on the view id. unbind later clears every field it
 * filled. The target fields must stay package-visible, because this class assigns them directly.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_view_with_time$$ViewBinder<T extends Activity_view_with_time> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the layout lacks that id, so a missing view fails here
   * during binding instead of as a later null field; the quoted text names the field and method in
   * that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    // castView converts the found View to the declared type of mTvBack; a layout view of an
    // incompatible type makes this call fail rather than the assignment.
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled, so rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method passes the clicked view itself, so the activity tells the
        // back arrow from the back text, and the other sources, only by view.getId().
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
    // Title, name and text views are only stored; they get no click listener because the target
    // declares no click handler for them.
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'mTvText'");
    target.mTvText = finder.castView(view, R.id.tv_text, "field 'mTvText'");
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'mTvTimeStart' and method 'onClick'");
    target.mTvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'mTvTimeStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_time_start, "field 'mBtTimeStart' and method 'onClick'");
    target.mBtTimeStart = finder.castView(view, R.id.bt_time_start, "field 'mBtTimeStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'mTvTimeEnd' and method 'onClick'");
    target.mTvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'mTvTimeEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_time_end, "field 'mBtTimeEnd' and method 'onClick'");
    target.mBtTimeEnd = finder.castView(view, R.id.bt_time_end, "field 'mBtTimeEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_orderNo, "field 'mEtOrderNo'");
    target.mEtOrderNo = finder.castView(view, R.id.et_orderNo, "field 'mEtOrderNo'");
    // The clear icon is bound separately from its input field; the activity hides it again in
    // onClick after emptying the field.
    view = finder.findRequiredView(source, R.id.et_orderNo_clear, "field 'mEtOrderNoClear' and method 'onClick'");
    target.mEtOrderNoClear = finder.castView(view, R.id.et_orderNo_clear, "field 'mEtOrderNoClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_patientName, "field 'mEtPatientName'");
    target.mEtPatientName = finder.castView(view, R.id.et_patientName, "field 'mEtPatientName'");
    view = finder.findRequiredView(source, R.id.et_patientName_clear, "field 'mEtPatientNameClear' and method 'onClick'");
    target.mEtPatientNameClear = finder.castView(view, R.id.et_patientName_clear, "field 'mEtPatientNameClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_area, "field 'mTvUserArea' and method 'onClick'");
    target.mTvUserArea = finder.castView(view, R.id.tv_user_area, "field 'mTvUserArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_user_area, "field 'mLlUserArea' and method 'onClick'");
    target.mLlUserArea = finder.castView(view, R.id.ll_user_area, "field 'mLlUserArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
    target.mIvNowifi = finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading image and the list view are stored without listeners; the list's item clicks are
    // registered later by the activity itself.
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'mIvLoading'");
    target.mIvLoading = finder.castView(view, R.id.iv_loading, "field 'mIvLoading'");
    view = finder.findRequiredView(source, R.id.lv_info, "field 'mLvInfo'");
    target.mLvInfo = finder.castView(view, R.id.lv_info, "field 'mLvInfo'");
  }

  /**
   * Only the field references are nulled; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvText = null;
    target.mTvTimeStart = null;
    target.mBtTimeStart = null;
    target.mTvTimeEnd = null;
    target.mBtTimeEnd = null;
    target.mEtOrderNo = null;
    target.mEtOrderNoClear = null;
    target.mEtPatientName = null;
    target.mEtPatientNameClear = null;
    target.mTvUserArea = null;
    target.mLlUserArea = null;
    target.mIvNowifi = null;
    target.mIvLoading = null;
    target.mLvInfo = null;
  }
}
