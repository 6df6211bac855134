/*
 * Looks up every widget that Activity_PDinfo works with and stores it in a field of the target,
 * and gives many of those views click listeners. The lookup goes through a ButterKnife Finder:
 * `source` is the root to search and `target` is the object whose fields are filled. All listeners
 * send their clicks to the single method target.onClick(View), so that method decides what each
 * view does. bind must run after the layout holding these ids is in place and before the target
 * reads any of the fields. unbind later sets every stored field back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * The type bound T extends Activity_PDinfo lets the same binder fill an Activity_PDinfo or any
 * subclass of it. Each field is assigned directly from this class in the same package, so none of
 * the bound fields on the target may be private.
 */
public class Activity_PDinfo$$ViewBinder<T extends Activity_PDinfo> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs straight through once, in layout-id order. The first id that is missing or has the
     * wrong widget type throws and stops the method. Fields assigned before that point keep their
     * views and later ones stay unset. For example, if tv_woman were absent, mRbWoman would
     * already be filled but mTvWoman and everything after it would not. target and finder are
     * final because the anonymous listeners capture them.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single reusable local for every clickable binding. It holds the found view as a plain
        // View so the listener can be attached after the typed copy has gone into the field,
        // whatever widget type that field declares.
        View view;
        // findRequiredView throws an IllegalStateException when no view with this id exists under
        // source. The description string only feeds that error text. It names both the field and
        // the method, so a failure shows which binding needed the view.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        // castView checks that the found view has the field's type and fails with the field
        // description otherwise. The explicit (TextView) cast only narrows its generic result; the
        // check itself happens inside castView.
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // ButterKnife's DebouncingOnClickListener turns off one guard flag when a click is handled
        // and turns it back on in a runnable posted to the view. All instances share that flag, so
        // a second tap on any bound view before that runnable runs is dropped. For example, two
        // fast taps on bt_next reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this method forwards here with the view that was tapped.
                // onClick therefore has to tell sources apart from v itself, such as its id, and
                // not from which listener called it.
                target.onClick(v);
            }
        });
        // The back text gets its own listener to the same handler as tv_back. Tapping either one
        // reaches onClick, but with a different view object.
        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Field-only binding: the nested calls find and cast in one expression, and castView's
        // generic return type is taken from the declared type of mTvTitlename. No listener is
        // attached, so this view never reaches onClick.
        target.mTvTitlename = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mBtCeshi = finder.castView((View) finder.findRequiredView(source, R.id.bt_ceshi, "field 'mBtCeshi'"), R.id.bt_ceshi, "field 'mBtCeshi'");
        // patient_orderType and its container ll_patient_orderType are both bound without
        // listeners. The doctor_orderType pair further down gets click listeners on both views
        // instead.
        target.mPatientOrderType = finder.castView((View) finder.findRequiredView(source, R.id.patient_orderType, "field 'mPatientOrderType'"), R.id.patient_orderType, "field 'mPatientOrderType'");
        target.mLlPatientOrderType = finder.castView((View) finder.findRequiredView(source, R.id.ll_patient_orderType, "field 'mLlPatientOrderType'"), R.id.ll_patient_orderType, "field 'mLlPatientOrderType'");
        // tv_p_com is clickable here. Its container ll_p_com is wired separately at the end of
        // bind without a field.
        view = (View) finder.findRequiredView(source, R.id.tv_p_com, "field 'mTvPCom' and method 'onClick'");
        target.mTvPCom = (TextView) finder.castView(view, R.id.tv_p_com, "field 'mTvPCom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The text in mEtPYewu is only read through the field. The button bound next, bt_yewu, is
        // the clickable control in this part of the form.
        target.mEtPYewu = finder.castView((View) finder.findRequiredView(source, R.id.et_p_yewu, "field 'mEtPYewu'"), R.id.et_p_yewu, "field 'mEtPYewu'");
        view = (View) finder.findRequiredView(source, R.id.bt_yewu, "field 'mBtYewu' and method 'onClick'");
        target.mBtYewu = (Button) finder.castView(view, R.id.bt_yewu, "field 'mBtYewu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view is cast to ImageView, so the layout element with this id has to be an
        // ImageView or a subclass of it. If it is any other widget type, castView throws.
        view = (View) finder.findRequiredView(source, R.id.rb_patient_testType_l, "field 'mRbPatientTestTypeL' and method 'onClick'");
        target.mRbPatientTestTypeL = (ImageView) finder.castView(view, R.id.rb_patient_testType_l, "field 'mRbPatientTestTypeL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The label next to the L icon gets its own listener. A tap on either the icon or its text
        // goes to onClick, each with its own view.
        view = (View) finder.findRequiredView(source, R.id.tv_patient_testType_l, "field 'mTvPatientTestTypeL' and method 'onClick'");
        target.mTvPatientTestTypeL = (TextView) finder.castView(view, R.id.tv_patient_testType_l, "field 'mTvPatientTestTypeL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The K option repeats the L pattern: an ImageView icon and a TextView label, both
        // clickable and both routed to onClick.
        view = (View) finder.findRequiredView(source, R.id.rb_patient_testType_k, "field 'mRbPatientTestTypeK' and method 'onClick'");
        target.mRbPatientTestTypeK = (ImageView) finder.castView(view, R.id.rb_patient_testType_k, "field 'mRbPatientTestTypeK'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_patient_testType_k, "field 'mTvPatientTestTypeK' and method 'onClick'");
        target.mTvPatientTestTypeK = (TextView) finder.castView(view, R.id.tv_patient_testType_k, "field 'mTvPatientTestTypeK'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The patient name edit box is field-only. The ImageView bound right after it is the
        // clickable control placed beside it.
        target.mEtPName = finder.castView((View) finder.findRequiredView(source, R.id.et_p_name, "field 'mEtPName'"), R.id.et_p_name, "field 'mEtPName'");
        view = (View) finder.findRequiredView(source, R.id.tv_p_name_clear, "field 'mTvPNameClear' and method 'onClick'");
        target.mTvPNameClear = (ImageView) finder.castView(view, R.id.tv_p_name_clear, "field 'mTvPNameClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rb_man is typed ImageView in spite of its prefix, and castView enforces that type. It
        // and the tv_man label both send clicks to onClick.
        view = (View) finder.findRequiredView(source, R.id.rb_man, "field 'mRbMan' and method 'onClick'");
        target.mRbMan = (ImageView) finder.castView(view, R.id.rb_man, "field 'mRbMan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_man, "field 'mTvMan' and method 'onClick'");
        target.mTvMan = (TextView) finder.castView(view, R.id.tv_man, "field 'mTvMan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The woman option mirrors the man option: an ImageView icon and a TextView label, both
        // clickable.
        view = (View) finder.findRequiredView(source, R.id.rb_woman, "field 'mRbWoman' and method 'onClick'");
        target.mRbWoman = (ImageView) finder.castView(view, R.id.rb_woman, "field 'mRbWoman'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_woman, "field 'mTvWoman' and method 'onClick'");
        target.mTvWoman = (TextView) finder.castView(view, R.id.tv_woman, "field 'mTvWoman'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Age and address edit boxes are bound back to back without listeners. Only the address
        // field has a clickable ImageView after it.
        target.mEtPAge = finder.castView((View) finder.findRequiredView(source, R.id.et_p_age, "field 'mEtPAge'"), R.id.et_p_age, "field 'mEtPAge'");
        target.mEtPAddress = finder.castView((View) finder.findRequiredView(source, R.id.et_p_address, "field 'mEtPAddress'"), R.id.et_p_address, "field 'mEtPAddress'");
        // Each et_*_clear id in this method is bound as a clickable ImageView straight after its
        // edit box. Whatever it does to that box is decided in onClick, not here.
        view = (View) finder.findRequiredView(source, R.id.et_p_address_clear, "field 'mEtPAddressClear' and method 'onClick'");
        target.mEtPAddressClear = (ImageView) finder.castView(view, R.id.et_p_address_clear, "field 'mEtPAddressClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Phone follows the same field-only edit box and clickable ImageView pairing as address.
        target.mEtPPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_p_phone, "field 'mEtPPhone'"), R.id.et_p_phone, "field 'mEtPPhone'");
        view = (View) finder.findRequiredView(source, R.id.et_p_phone_clear, "field 'mEtPPhoneClear' and method 'onClick'");
        target.mEtPPhoneClear = (ImageView) finder.castView(view, R.id.et_p_phone_clear, "field 'mEtPPhoneClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The illness diagnosis box pairs with an ImageView whose id starts with tv_, but the cast
        // here is ImageView. The field type has to match that cast.
        target.mEtPIllnessDiagnose = finder.castView((View) finder.findRequiredView(source, R.id.et_p_illnessDiagnose, "field 'mEtPIllnessDiagnose'"), R.id.et_p_illnessDiagnose, "field 'mEtPIllnessDiagnose'");
        view = (View) finder.findRequiredView(source, R.id.tv_p_illnessDiagnose_clear, "field 'mTvPIllnessDiagnoseClear' and method 'onClick'");
        target.mTvPIllnessDiagnoseClear = (ImageView) finder.castView(view, R.id.tv_p_illnessDiagnose_clear, "field 'mTvPIllnessDiagnoseClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Medical history, hospital id and bed id each repeat the edit box and clickable ImageView
        // pairing in turn.
        target.mEtMedHistory = finder.castView((View) finder.findRequiredView(source, R.id.et_medHistory, "field 'mEtMedHistory'"), R.id.et_medHistory, "field 'mEtMedHistory'");
        view = (View) finder.findRequiredView(source, R.id.et_medHistory_clear, "field 'mEtMedHistoryClear' and method 'onClick'");
        target.mEtMedHistoryClear = (ImageView) finder.castView(view, R.id.et_medHistory_clear, "field 'mEtMedHistoryClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtHospitalId = finder.castView((View) finder.findRequiredView(source, R.id.et_hospitalId, "field 'mEtHospitalId'"), R.id.et_hospitalId, "field 'mEtHospitalId'");
        view = (View) finder.findRequiredView(source, R.id.et_hospitalId_clear, "field 'mEtHospitalIdClear' and method 'onClick'");
        target.mEtHospitalIdClear = (ImageView) finder.castView(view, R.id.et_hospitalId_clear, "field 'mEtHospitalIdClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtBedId = finder.castView((View) finder.findRequiredView(source, R.id.et_bedId, "field 'mEtBedId'"), R.id.et_bedId, "field 'mEtBedId'");
        view = (View) finder.findRequiredView(source, R.id.et_bedId_clear, "field 'mEtBedIdClear' and method 'onClick'");
        target.mEtBedIdClear = (ImageView) finder.castView(view, R.id.et_bedId_clear, "field 'mEtBedIdClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both tv_jiazu and its container ll_jiazu get listeners. Setting a listener makes a view
        // clickable, so a tap on the TextView is taken by the TextView and onClick receives
        // tv_jiazu, not ll_jiazu.
        view = (View) finder.findRequiredView(source, R.id.tv_jiazu, "field 'mTvJiazu' and method 'onClick'");
        target.mTvJiazu = (TextView) finder.castView(view, R.id.tv_jiazu, "field 'mTvJiazu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_jiazu, "field 'mLlJiazu' and method 'onClick'");
        target.mLlJiazu = (LinearLayout) finder.castView(view, R.id.ll_jiazu, "field 'mLlJiazu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Exactly two relative rows are bound, suffixes 1 and 2. Each has four edit boxes and a
        // LinearLayout. None are clickable, so showing or filling them is handled elsewhere
        // through these fields.
        target.mEtRelativesName1 = finder.castView((View) finder.findRequiredView(source, R.id.et_relatives_name_1, "field 'mEtRelativesName1'"), R.id.et_relatives_name_1, "field 'mEtRelativesName1'");
        target.mEtRelationToPatient1 = finder.castView((View) finder.findRequiredView(source, R.id.et_relation_to_patient_1, "field 'mEtRelationToPatient1'"), R.id.et_relation_to_patient_1, "field 'mEtRelationToPatient1'");
        target.mEtRelativeCancerName1 = finder.castView((View) finder.findRequiredView(source, R.id.et_relative_cancer_name_1, "field 'mEtRelativeCancerName1'"), R.id.et_relative_cancer_name_1, "field 'mEtRelativeCancerName1'");
        target.mEtRelativeCancerAge1 = finder.castView((View) finder.findRequiredView(source, R.id.et_relative_cancer_age_1, "field 'mEtRelativeCancerAge1'"), R.id.et_relative_cancer_age_1, "field 'mEtRelativeCancerAge1'");
        target.mLlRelative1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_relative_1, "field 'mLlRelative1'"), R.id.ll_relative_1, "field 'mLlRelative1'");
        // The second relative row repeats the first with suffix 2. A third row would need a new
        // set of fields on the target and matching lines here and in unbind.
        target.mEtRelativesName2 = finder.castView((View) finder.findRequiredView(source, R.id.et_relatives_name_2, "field 'mEtRelativesName2'"), R.id.et_relatives_name_2, "field 'mEtRelativesName2'");
        target.mEtRelationToPatient2 = finder.castView((View) finder.findRequiredView(source, R.id.et_relation_to_patient_2, "field 'mEtRelationToPatient2'"), R.id.et_relation_to_patient_2, "field 'mEtRelationToPatient2'");
        target.mEtRelativeCancerName2 = finder.castView((View) finder.findRequiredView(source, R.id.et_relative_cancer_name_2, "field 'mEtRelativeCancerName2'"), R.id.et_relative_cancer_name_2, "field 'mEtRelativeCancerName2'");
        target.mEtRelativeCancerAge2 = finder.castView((View) finder.findRequiredView(source, R.id.et_relative_cancer_age_2, "field 'mEtRelativeCancerAge2'"), R.id.et_relative_cancer_age_2, "field 'mEtRelativeCancerAge2'");
        target.mLlRelative2 = finder.castView((View) finder.findRequiredView(source, R.id.ll_relative_2, "field 'mLlRelative2'"), R.id.ll_relative_2, "field 'mLlRelative2'");
        // The doctor name box pairs with a clickable ImageView whose id starts with tv_, cast to
        // ImageView like the other clear controls.
        target.mEtDName = finder.castView((View) finder.findRequiredView(source, R.id.et_d_name, "field 'mEtDName'"), R.id.et_d_name, "field 'mEtDName'");
        view = (View) finder.findRequiredView(source, R.id.tv_d_name_clear, "field 'mTvDNameClear' and method 'onClick'");
        target.mTvDNameClear = (ImageView) finder.castView(view, R.id.tv_d_name_clear, "field 'mTvDNameClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The doctor hospital TextView and its container are field-only. Unlike the order type
        // pair below, taps on them are not sent to onClick.
        target.mTvDoctorHospital = finder.castView((View) finder.findRequiredView(source, R.id.tv_doctor_hospital, "field 'mTvDoctorHospital'"), R.id.tv_doctor_hospital, "field 'mTvDoctorHospital'");
        target.mLlDoctorHospital = finder.castView((View) finder.findRequiredView(source, R.id.ll_doctor_hospital, "field 'mLlDoctorHospital'"), R.id.ll_doctor_hospital, "field 'mLlDoctorHospital'");
        target.mEtDoctorMobile = finder.castView((View) finder.findRequiredView(source, R.id.et_doctor_mobile, "field 'mEtDoctorMobile'"), R.id.et_doctor_mobile, "field 'mEtDoctorMobile'");
        view = (View) finder.findRequiredView(source, R.id.et_doctor_mobile_clear, "field 'mEtDoctorMobileClear' and method 'onClick'");
        target.mEtDoctorMobileClear = (ImageView) finder.castView(view, R.id.et_doctor_mobile_clear, "field 'mEtDoctorMobileClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtDepartment = finder.castView((View) finder.findRequiredView(source, R.id.et_department, "field 'mEtDepartment'"), R.id.et_department, "field 'mEtDepartment'");
        view = (View) finder.findRequiredView(source, R.id.et_department_clear, "field 'mEtDepartmentClear' and method 'onClick'");
        target.mEtDepartmentClear = (ImageView) finder.castView(view, R.id.et_department_clear, "field 'mEtDepartmentClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The doctor order type TextView and its container ll_doctor_orderType are both clickable.
        // Either one can be the view that onClick receives.
        view = (View) finder.findRequiredView(source, R.id.doctor_orderType, "field 'mDoctorOrderType' and method 'onClick'");
        target.mDoctorOrderType = (TextView) finder.castView(view, R.id.doctor_orderType, "field 'mDoctorOrderType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_doctor_orderType, "field 'mLlDoctorOrderType' and method 'onClick'");
        target.mLlDoctorOrderType = (LinearLayout) finder.castView(view, R.id.ll_doctor_orderType, "field 'mLlDoctorOrderType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_more is field-only, while ll_showMore, bound a few steps later, is clickable. A tap
        // on the text inside ll_showMore therefore still reaches onClick as ll_showMore.
        target.mTvMore = finder.castView((View) finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore'"), R.id.tv_more, "field 'mTvMore'");
        view = (View) finder.findRequiredView(source, R.id.tv_back_pic, "field 'mTvBackPic' and method 'onClick'");
        target.mTvBackPic = (TextView) finder.castView(view, R.id.tv_back_pic, "field 'mTvBackPic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The common-address button is cast to Button, so the layout element has to be a Button or
        // a subclass of it.
        view = (View) finder.findRequiredView(source, R.id.bt_common_address, "field 'mBtCommonAddress' and method 'onClick'");
        target.mBtCommonAddress = (Button) finder.castView(view, R.id.bt_common_address, "field 'mBtCommonAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_showMore, "field 'mLlShowMore' and method 'onClick'");
        target.mLlShowMore = (LinearLayout) finder.castView(view, R.id.ll_showMore, "field 'mLlShowMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The electronic option is an ImageView with an id starting et_ plus a TextView label, and
        // both are clickable. The paper option below uses the same four-view layout.
        view = (View) finder.findRequiredView(source, R.id.et_isEReport_electronic, "field 'mEtIsEReportElectronic' and method 'onClick'");
        target.mEtIsEReportElectronic = (ImageView) finder.castView(view, R.id.et_isEReport_electronic, "field 'mEtIsEReportElectronic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.isEReport_electronic, "field 'mIsEReportElectronic' and method 'onClick'");
        target.mIsEReportElectronic = (TextView) finder.castView(view, R.id.isEReport_electronic, "field 'mIsEReportElectronic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The paper option icon and label mirror the electronic pair, so onClick receives any of
        // four views for these two choices.
        view = (View) finder.findRequiredView(source, R.id.et_isEReport_paper, "field 'mEtIsEReportPaper' and method 'onClick'");
        target.mEtIsEReportPaper = (ImageView) finder.castView(view, R.id.et_isEReport_paper, "field 'mEtIsEReportPaper'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.isEReport_paper, "field 'mIsEReportPaper' and method 'onClick'");
        target.mIsEReportPaper = (TextView) finder.castView(view, R.id.isEReport_paper, "field 'mIsEReportPaper'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The email box, the email container, the count box and the c_ name box are bound without
        // listeners and used only through their fields.
        target.mEtCEmail = finder.castView((View) finder.findRequiredView(source, R.id.et_c_email, "field 'mEtCEmail'"), R.id.et_c_email, "field 'mEtCEmail'");
        target.mLlShowEmail = finder.castView((View) finder.findRequiredView(source, R.id.ll_show_email, "field 'mLlShowEmail'"), R.id.ll_show_email, "field 'mLlShowEmail'");
        target.mEtPCount = finder.castView((View) finder.findRequiredView(source, R.id.et_p_count, "field 'mEtPCount'"), R.id.et_p_count, "field 'mEtPCount'");
        target.mEtCName = finder.castView((View) finder.findRequiredView(source, R.id.et_c_name, "field 'mEtCName'"), R.id.et_c_name, "field 'mEtCName'");
        // The c_ name, c_ phone and c_ address boxes each pair with a clickable ImageView bound
        // right after them.
        view = (View) finder.findRequiredView(source, R.id.et_c_name_clear, "field 'mEtCNameClear' and method 'onClick'");
        target.mEtCNameClear = (ImageView) finder.castView(view, R.id.et_c_name_clear, "field 'mEtCNameClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtCPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_c_phone, "field 'mEtCPhone'"), R.id.et_c_phone, "field 'mEtCPhone'");
        view = (View) finder.findRequiredView(source, R.id.et_c_phone_clear, "field 'mEtCPhoneClear' and method 'onClick'");
        target.mEtCPhoneClear = (ImageView) finder.castView(view, R.id.et_c_phone_clear, "field 'mEtCPhoneClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtCAddress = finder.castView((View) finder.findRequiredView(source, R.id.et_c_address, "field 'mEtCAddress'"), R.id.et_c_address, "field 'mEtCAddress'");
        view = (View) finder.findRequiredView(source, R.id.et_c_address_clear, "field 'mEtCAddressClear' and method 'onClick'");
        target.mEtCAddressClear = (ImageView) finder.castView(view, R.id.et_c_address_clear, "field 'mEtCAddressClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // et_p_none follows the edit box and clickable ImageView pairing, and ll_show_paper and
        // ll_more after it are field-only containers.
        target.mEtPNone = finder.castView((View) finder.findRequiredView(source, R.id.et_p_none, "field 'mEtPNone'"), R.id.et_p_none, "field 'mEtPNone'");
        view = (View) finder.findRequiredView(source, R.id.et_p_none_clear, "field 'mEtPNoneClear' and method 'onClick'");
        target.mEtPNoneClear = (ImageView) finder.castView(view, R.id.et_p_none_clear, "field 'mEtPNoneClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlShowPaper = finder.castView((View) finder.findRequiredView(source, R.id.ll_show_paper, "field 'mLlShowPaper'"), R.id.ll_show_paper, "field 'mLlShowPaper'");
        target.mLlMore = finder.castView((View) finder.findRequiredView(source, R.id.ll_more, "field 'mLlMore'"), R.id.ll_more, "field 'mLlMore'");
        // The isinvoice icon and label are both clickable. From here to bt_next every tv_/ll_ pair
        // has listeners on both views.
        view = (View) finder.findRequiredView(source, R.id.im_isinvoice, "field 'mImIsinvoice' and method 'onClick'");
        target.mImIsinvoice = (ImageView) finder.castView(view, R.id.im_isinvoice, "field 'mImIsinvoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_isinvoice, "field 'mTvIsinvoice' and method 'onClick'");
        target.mTvIsinvoice = (TextView) finder.castView(view, R.id.tv_isinvoice, "field 'mTvIsinvoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Invoice type 1 and type 2 each bind an ImageView and a TextView, all clickable, so
        // onClick receives any of four views for the two types.
        view = (View) finder.findRequiredView(source, R.id.im_invoice_type1, "field 'mImInvoiceType1' and method 'onClick'");
        target.mImInvoiceType1 = (ImageView) finder.castView(view, R.id.im_invoice_type1, "field 'mImInvoiceType1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_invoice_type1, "field 'mTvInvoiceType1' and method 'onClick'");
        target.mTvInvoiceType1 = (TextView) finder.castView(view, R.id.tv_invoice_type1, "field 'mTvInvoiceType1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_invoice_type2, "field 'mImInvoiceType2' and method 'onClick'");
        target.mImInvoiceType2 = (ImageView) finder.castView(view, R.id.im_invoice_type2, "field 'mImInvoiceType2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_invoice_type2, "field 'mTvInvoiceType2' and method 'onClick'");
        target.mTvInvoiceType2 = (TextView) finder.castView(view, R.id.tv_invoice_type2, "field 'mTvInvoiceType2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Invoice content, head, where and how each bind a clickable TextView and a clickable
        // container LinearLayout.
        view = (View) finder.findRequiredView(source, R.id.tv_invoice_content, "field 'mTvInvoiceContent' and method 'onClick'");
        target.mTvInvoiceContent = (TextView) finder.castView(view, R.id.tv_invoice_content, "field 'mTvInvoiceContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_invoice_content, "field 'mLlInvoiceContent' and method 'onClick'");
        target.mLlInvoiceContent = (LinearLayout) finder.castView(view, R.id.ll_invoice_content, "field 'mLlInvoiceContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The invoice message box is field-only, between the content pair and the head pair.
        target.mEtInvoiceMessage = finder.castView((View) finder.findRequiredView(source, R.id.et_invoice_message, "field 'mEtInvoiceMessage'"), R.id.et_invoice_message, "field 'mEtInvoiceMessage'");
        view = (View) finder.findRequiredView(source, R.id.tv_invoice_head, "field 'mTvInvoiceHead' and method 'onClick'");
        target.mTvInvoiceHead = (TextView) finder.castView(view, R.id.tv_invoice_head, "field 'mTvInvoiceHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_invoice_head, "field 'mLlInvoiceHead' and method 'onClick'");
        target.mLlInvoiceHead = (LinearLayout) finder.castView(view, R.id.ll_invoice_head, "field 'mLlInvoiceHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The invoice title box sits between the head pair and the where pair and has no listener.
        target.mEtInvoiceTitle = finder.castView((View) finder.findRequiredView(source, R.id.et_invoice_title, "field 'mEtInvoiceTitle'"), R.id.et_invoice_title, "field 'mEtInvoiceTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_invoice_where, "field 'mTvInvoiceWhere' and method 'onClick'");
        target.mTvInvoiceWhere = (TextView) finder.castView(view, R.id.tv_invoice_where, "field 'mTvInvoiceWhere'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_invoice_where, "field 'mLlInvoiceWhere' and method 'onClick'");
        target.mLlInvoiceWhere = (LinearLayout) finder.castView(view, R.id.ll_invoice_where, "field 'mLlInvoiceWhere'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // et_invoice_to_where and et_invoice_how are plain fields. Their text is read from the
        // target, not delivered through onClick.
        target.mEtInvoiceToWhere = finder.castView((View) finder.findRequiredView(source, R.id.et_invoice_to_where, "field 'mEtInvoiceToWhere'"), R.id.et_invoice_to_where, "field 'mEtInvoiceToWhere'");
        view = (View) finder.findRequiredView(source, R.id.tv_invoice_how, "field 'mTvInvoiceHow' and method 'onClick'");
        target.mTvInvoiceHow = (TextView) finder.castView(view, R.id.tv_invoice_how, "field 'mTvInvoiceHow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_invoice_how, "field 'mLlInvoiceHow' and method 'onClick'");
        target.mLlInvoiceHow = (LinearLayout) finder.castView(view, R.id.ll_invoice_how, "field 'mLlInvoiceHow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtInvoiceHow = finder.castView((View) finder.findRequiredView(source, R.id.et_invoice_how, "field 'mEtInvoiceHow'"), R.id.et_invoice_how, "field 'mEtInvoiceHow'");
        // ll_show_invoice is field-only, like ll_show_email and ll_show_paper above.
        target.mLlShowInvoice = finder.castView((View) finder.findRequiredView(source, R.id.ll_show_invoice, "field 'mLlShowInvoice'"), R.id.ll_show_invoice, "field 'mLlShowInvoice'");
        // bt_next is cast to Button and, like every other listener here, forwards to onClick
        // instead of to a method of its own.
        view = (View) finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = (Button) finder.castView(view, R.id.bt_next, "field 'mBtNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // et_bingli and et_bingliId each pair with a clickable ImageView, the same way as the
        // other edit boxes.
        target.etBingli = finder.castView((View) finder.findRequiredView(source, R.id.et_bingli, "field 'etBingli'"), R.id.et_bingli, "field 'etBingli'");
        view = (View) finder.findRequiredView(source, R.id.et_bingli_clear, "field 'etBingliClear' and method 'onClick'");
        target.etBingliClear = (ImageView) finder.castView(view, R.id.et_bingli_clear, "field 'etBingliClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etBingliId = finder.castView((View) finder.findRequiredView(source, R.id.et_bingliId, "field 'etBingliId'"), R.id.et_bingliId, "field 'etBingliId'");
        view = (View) finder.findRequiredView(source, R.id.et_bingliId_clear, "field 'etBingliIdClear' and method 'onClick'");
        target.etBingliIdClear = (ImageView) finder.castView(view, R.id.et_bingliId_clear, "field 'etBingliIdClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // zhi_liao_hou and zhi_liao_qian are field-only, and castView takes its type from each
        // field's declaration.
        target.zhiLiaoHou = finder.castView((View) finder.findRequiredView(source, R.id.zhi_liao_hou, "field 'zhiLiaoHou'"), R.id.zhi_liao_hou, "field 'zhiLiaoHou'");
        target.zhiLiaoQian = finder.castView((View) finder.findRequiredView(source, R.id.zhi_liao_qian, "field 'zhiLiaoQian'"), R.id.zhi_liao_qian, "field 'zhiLiaoQian'");
        view = (View) finder.findRequiredView(source, R.id.zhi_liao_qian_hou, "field 'zhiLiaoQianHou' and method 'onClick'");
        // No explicit cast is written here, so castView's result type comes from how
        // zhiLiaoQianHou is declared on the target. The view behind this id has to match that
        // declared type.
        target.zhiLiaoQianHou = finder.castView(view, R.id.zhi_liao_qian_hou, "field 'zhiLiaoQianHou'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_bianmi and ll_bianmi are both clickable, like the other text and container pairs in
        // this method.
        view = (View) finder.findRequiredView(source, R.id.tv_bianmi, "field 'tvBianmi' and method 'onClick'");
        target.tvBianmi = (TextView) finder.castView(view, R.id.tv_bianmi, "field 'tvBianmi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_bianmi, "field 'llBianmi' and method 'onClick'");
        target.llBianmi = (LinearLayout) finder.castView(view, R.id.ll_bianmi, "field 'llBianmi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three bianmi edit boxes and their container llBianmiLay are field-only.
        target.etBianmiTime = finder.castView((View) finder.findRequiredView(source, R.id.et_bianmi_time, "field 'etBianmiTime'"), R.id.et_bianmi_time, "field 'etBianmiTime'");
        target.etBianmiCi = finder.castView((View) finder.findRequiredView(source, R.id.et_bianmi_ci, "field 'etBianmiCi'"), R.id.et_bianmi_ci, "field 'etBianmiCi'");
        target.etBianmiCe = finder.castView((View) finder.findRequiredView(source, R.id.et_bianmi_ce, "field 'etBianmiCe'"), R.id.et_bianmi_ce, "field 'etBianmiCe'");
        target.llBianmiLay = finder.castView((View) finder.findRequiredView(source, R.id.ll_bianmi_lay, "field 'llBianmiLay'"), R.id.ll_bianmi_lay, "field 'llBianmiLay'");
        // et_med_ich is the last edit box and clear control pair bound before the final container.
        target.etMedIch = finder.castView((View) finder.findRequiredView(source, R.id.et_med_ich, "field 'etMedIch'"), R.id.et_med_ich, "field 'etMedIch'");
        view = (View) finder.findRequiredView(source, R.id.et_med_ich_clear, "field 'etMedIchClear' and method 'onClick'");
        target.etMedIchClear = (ImageView) finder.castView(view, R.id.et_med_ich_clear, "field 'etMedIchClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_p_com gets a listener but no field, so its description names only the method. The
        // view must still exist or findRequiredView throws. Because nothing is stored on the
        // target, unbind has nothing to reset for it.
        view = (View) finder.findRequiredView(source, R.id.ll_p_com, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Sets each field filled by bind back to null, in the same order bind assigned them, so the
     * target stops holding its views. It does not remove the listeners, and it does not touch
     * ll_p_com, which has no field.
     */
    @Override
    public void unbind(T target) {
        // Fields are set to null in the order bind assigned them. Adding or removing a binding
        // above means making the same change here.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mBtCeshi = null;
        target.mPatientOrderType = null;
        target.mLlPatientOrderType = null;
        target.mTvPCom = null;
        target.mEtPYewu = null;
        target.mBtYewu = null;
        target.mRbPatientTestTypeL = null;
        target.mTvPatientTestTypeL = null;
        target.mRbPatientTestTypeK = null;
        target.mTvPatientTestTypeK = null;
        target.mEtPName = null;
        target.mTvPNameClear = null;
        target.mRbMan = null;
        target.mTvMan = null;
        target.mRbWoman = null;
        target.mTvWoman = null;
        target.mEtPAge = null;
        target.mEtPAddress = null;
        target.mEtPAddressClear = null;
        target.mEtPPhone = null;
        target.mEtPPhoneClear = null;
        target.mEtPIllnessDiagnose = null;
        target.mTvPIllnessDiagnoseClear = null;
        target.mEtMedHistory = null;
        target.mEtMedHistoryClear = null;
        target.mEtHospitalId = null;
        target.mEtHospitalIdClear = null;
        target.mEtBedId = null;
        target.mEtBedIdClear = null;
        target.mTvJiazu = null;
        target.mLlJiazu = null;
        target.mEtRelativesName1 = null;
        target.mEtRelationToPatient1 = null;
        target.mEtRelativeCancerName1 = null;
        target.mEtRelativeCancerAge1 = null;
        target.mLlRelative1 = null;
        target.mEtRelativesName2 = null;
        target.mEtRelationToPatient2 = null;
        target.mEtRelativeCancerName2 = null;
        target.mEtRelativeCancerAge2 = null;
        target.mLlRelative2 = null;
        target.mEtDName = null;
        target.mTvDNameClear = null;
        target.mTvDoctorHospital = null;
        target.mLlDoctorHospital = null;
        target.mEtDoctorMobile = null;
        target.mEtDoctorMobileClear = null;
        target.mEtDepartment = null;
        target.mEtDepartmentClear = null;
        target.mDoctorOrderType = null;
        target.mLlDoctorOrderType = null;
        target.mTvMore = null;
        target.mTvBackPic = null;
        target.mBtCommonAddress = null;
        target.mLlShowMore = null;
        target.mEtIsEReportElectronic = null;
        target.mIsEReportElectronic = null;
        target.mEtIsEReportPaper = null;
        target.mIsEReportPaper = null;
        target.mEtCEmail = null;
        target.mLlShowEmail = null;
        target.mEtPCount = null;
        target.mEtCName = null;
        target.mEtCNameClear = null;
        target.mEtCPhone = null;
        target.mEtCPhoneClear = null;
        target.mEtCAddress = null;
        target.mEtCAddressClear = null;
        target.mEtPNone = null;
        target.mEtPNoneClear = null;
        target.mLlShowPaper = null;
        target.mLlMore = null;
        target.mImIsinvoice = null;
        target.mTvIsinvoice = null;
        target.mImInvoiceType1 = null;
        target.mTvInvoiceType1 = null;
        target.mImInvoiceType2 = null;
        target.mTvInvoiceType2 = null;
        target.mTvInvoiceContent = null;
        target.mLlInvoiceContent = null;
        target.mEtInvoiceMessage = null;
        target.mTvInvoiceHead = null;
        target.mLlInvoiceHead = null;
        target.mEtInvoiceTitle = null;
        target.mTvInvoiceWhere = null;
        target.mLlInvoiceWhere = null;
        target.mEtInvoiceToWhere = null;
        target.mTvInvoiceHow = null;
        target.mLlInvoiceHow = null;
        target.mEtInvoiceHow = null;
        target.mLlShowInvoice = null;
        target.mBtNext = null;
        // The fields without the m prefix (etBingli through etMedIchClear) are reset at the end,
        // in the order they were bound.
        target.etBingli = null;
        target.etBingliClear = null;
        target.etBingliId = null;
        target.etBingliIdClear = null;
        target.zhiLiaoHou = null;
        target.zhiLiaoQian = null;
        target.zhiLiaoQianHou = null;
        target.tvBianmi = null;
        target.llBianmi = null;
        target.etBianmiTime = null;
        target.etBianmiCi = null;
        target.etBianmiCe = null;
        target.llBianmiLay = null;
        target.etMedIch = null;
        // This is the last field bind assigns. After this point target.onClick can still be called
        // by a listener, but the target's view fields are all null.
        target.etMedIchClear = null;
    }
}
