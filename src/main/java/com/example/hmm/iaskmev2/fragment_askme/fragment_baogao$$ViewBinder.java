/*
 * Wires the report-search fragment's layout views to its fields and to its click handler. bind
 * looks up eleven views by id in the source view, casts each one to its field's type and stores it
 * on the target. The three clear icons and the next button also get listeners that forward to
 * target.onClick. unbind nulls the same eleven fields, so the fields are usable only between the
 * two calls.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class fragment_baogao$$ViewBinder<T extends fragment_baogao> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails when an id is missing from the inflated layout, and the quoted
   * description names the field, and the method where there is one, in that failure's message.
   * castView does the same when a view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.et_patientName, "field 'mEtPatientName'");
    target.mEtPatientName = finder.castView(view, R.id.et_patientName, "field 'mEtPatientName'");
    // The description names both the field and the method, because this view is stored and also
    // given a click listener below.
    view = finder.findRequiredView(source, R.id.et_patientName_clear, "field 'mEtPatientNameClear' and method 'onClick'");
    target.mEtPatientNameClear = finder.castView(view, R.id.et_patientName_clear, "field 'mEtPatientNameClear'");
    // The debouncing listener collapses rapid repeated clicks into one. It then passes the clicked
    // view to onClick, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_hospitalRecord, "field 'mEtHospitalRecord'");
    target.mEtHospitalRecord = finder.castView(view, R.id.et_hospitalRecord, "field 'mEtHospitalRecord'");
    view = finder.findRequiredView(source, R.id.et_hospitalRecord_clear, "field 'mEtHospitalRecordClear' and method 'onClick'");
    target.mEtHospitalRecordClear = finder.castView(view, R.id.et_hospitalRecord_clear, "field 'mEtHospitalRecordClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_illness, "field 'mEtIllness'");
    target.mEtIllness = finder.castView(view, R.id.et_illness, "field 'mEtIllness'");
    view = finder.findRequiredView(source, R.id.et_illness_clear, "field 'mEtIllnessClear' and method 'onClick'");
    target.mEtIllnessClear = finder.castView(view, R.id.et_illness_clear, "field 'mEtIllnessClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button shares the same onClick entry point; its id selects the search branch there.
    view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
    target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, so the fragment holds no references to views of a
   * destroyed layout.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mEtPatientName = null;
    target.mEtPatientNameClear = null;
    target.mEtHospitalRecord = null;
    target.mEtHospitalRecordClear = null;
    target.mEtIllness = null;
    target.mEtIllnessClear = null;
    target.mBtNext = null;
  }
}
