/*
 * Binds the project maintenance screen's seven views onto the target activity, each looked up by
 * id in the source and cast to its field's type. No click listeners are attached here. unbind
 * clears the same seven fields and belongs after bind.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_project_maintenance$$ViewBinder<T extends Activity_project_maintenance> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id makes findRequiredView raise an error naming the field, so the layout ids and
    // the field names must stay in step.
    target.mTvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'"), R.id.tv_back, "field 'mTvBack'");
    target.mTvBackText = finder.castView(finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText'"), R.id.tv_back_text, "field 'mTvBackText'");
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    target.mPatientOrderType = finder.castView(finder.findRequiredView(source, R.id.patient_orderType, "field 'mPatientOrderType'"), R.id.patient_orderType, "field 'mPatientOrderType'");
    target.mLlPatientOrderType = finder.castView(finder.findRequiredView(source, R.id.ll_patient_orderType, "field 'mLlPatientOrderType'"), R.id.ll_patient_orderType, "field 'mLlPatientOrderType'");
    target.mLvProject1 = finder.castView(finder.findRequiredView(source, R.id.lv_project1, "field 'mLvProject1'"), R.id.lv_project1, "field 'mLvProject1'");
  }

  /**
   * Nulling the fields stops the activity from holding on to the views after they are released.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mPatientOrderType = null;
    target.mLlPatientOrderType = null;
    target.mLvProject1 = null;
  }
}
