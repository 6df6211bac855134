/*
 * Connects the search activity's fields to views in its inflated layout and routes clicks on most
 * of those views to the activity's single onClick method. bind looks up each view by resource id
 * through the finder, casts it to the field's declared type and stores it on the target. For
 * interactive views it also attaches a debouncing click listener that forwards to target.onClick.
 * unbind only clears the field references again. bind has to run after the activity has set its
 * content view, because every lookup is required and fails otherwise.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Typed on the activity so it can write the activity's package-private view fields directly; those
 * fields cannot be made private without breaking these assignments.
 */
public class Activity_baogao_search$$ViewBinder<T extends Activity_baogao_search> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A reused holder for each view that needs both a field and a click listener, so the same
        // found instance is cast and then wired.
        View view;
        // findRequiredView throws an IllegalStateException carrying this description when the id
        // is absent from the source. A layout missing any of these ids therefore fails at bind
        // time instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        // castView raises an error naming the field if the found view is not a TextView, for
        // example if the layout turns this id into an ImageView.
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // The debouncing listener drops further taps until it is re-enabled on a later main-thread
        // pass, so a quick double tap on back calls onClick once rather than finishing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the clicked view itself, and the activity tells them
                // apart only by switching on view.getId(). Each id wired here needs a case there,
                // or the click falls into the default branch and does nothing.
                target.onClick(v);
            }
        });
        // This is a second back control in the title bar; its case shares the back branch in
        // onClick, so both simply finish the activity.
        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title text is only set and shown, never clicked, so it is looked up and cast in one
        // expression with no listener.
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        // The title-bar query text is clickable and serves as a second submit control alongside
        // the bottom button.
        view = (View) finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
        target.mPName = (TextView) finder.castView(view, R.id.p_name, "field 'mPName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each text field is bound without a listener; only its paired clear icon below receives
        // clicks.
        target.mEtPatientName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_patientName, "field 'mEtPatientName'"), R.id.et_patientName, "field 'mEtPatientName'");
        // The clear icon is an ImageView that the activity hides after emptying the matching
        // field.
        view = (View) finder.findRequiredView(source, R.id.et_patientName_clear, "field 'mEtPatientNameClear' and method 'onClick'");
        target.mEtPatientNameClear = (ImageView) finder.castView(view, R.id.et_patientName_clear, "field 'mEtPatientNameClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtOrderNo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_orderNo, "field 'mEtOrderNo'"), R.id.et_orderNo, "field 'mEtOrderNo'");
        view = (View) finder.findRequiredView(source, R.id.et_orderNo_clear, "field 'mEtOrderNoClear' and method 'onClick'");
        target.mEtOrderNoClear = (ImageView) finder.castView(view, R.id.et_orderNo_clear, "field 'mEtOrderNoClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtCheckId = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_checkId, "field 'mEtCheckId'"), R.id.et_checkId, "field 'mEtCheckId'");
        view = (View) finder.findRequiredView(source, R.id.et_checkId_clear, "field 'mEtCheckIdClear' and method 'onClick'");
        target.mEtCheckIdClear = (ImageView) finder.castView(view, R.id.et_checkId_clear, "field 'mEtCheckIdClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtMainName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_mainName, "field 'mEtMainName'"), R.id.et_mainName, "field 'mEtMainName'");
        view = (View) finder.findRequiredView(source, R.id.et_mainName_clear, "field 'mEtMainNameClear' and method 'onClick'");
        target.mEtMainNameClear = (ImageView) finder.castView(view, R.id.et_mainName_clear, "field 'mEtMainNameClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtUserAreaCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_userAreaCode, "field 'mEtUserAreaCode'"), R.id.et_userAreaCode, "field 'mEtUserAreaCode'");
        view = (View) finder.findRequiredView(source, R.id.et_userAreaCode_clear, "field 'mEtUserAreaCodeClear' and method 'onClick'");
        target.mEtUserAreaCodeClear = (ImageView) finder.castView(view, R.id.et_userAreaCode_clear, "field 'mEtUserAreaCodeClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtOffice = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_office, "field 'mEtOffice'"), R.id.et_office, "field 'mEtOffice'");
        view = (View) finder.findRequiredView(source, R.id.et_office_clear, "field 'mEtOfficeClear' and method 'onClick'");
        target.mEtOfficeClear = (ImageView) finder.castView(view, R.id.et_office_clear, "field 'mEtOfficeClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The date text views only display the chosen date; the surrounding LinearLayout bound
        // next is what takes the tap.
        target.mTvSubmitdateBegintime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_submitdate_begintime, "field 'mTvSubmitdateBegintime'"), R.id.tv_submitdate_begintime, "field 'mTvSubmitdateBegintime'");
        view = (View) finder.findRequiredView(source, R.id.bt_submitdate_begintime, "field 'mBtSubmitdateBegintime' and method 'onClick'");
        // Cast to LinearLayout, so the layout must keep this id on a LinearLayout or one of its
        // subclasses.
        target.mBtSubmitdateBegintime = (LinearLayout) finder.castView(view, R.id.bt_submitdate_begintime, "field 'mBtSubmitdateBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvSubmitdateEndtime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_submitdate_endtime, "field 'mTvSubmitdateEndtime'"), R.id.tv_submitdate_endtime, "field 'mTvSubmitdateEndtime'");
        view = (View) finder.findRequiredView(source, R.id.bt_submitdate_endtime, "field 'mBtSubmitdateEndtime' and method 'onClick'");
        target.mBtSubmitdateEndtime = (LinearLayout) finder.castView(view, R.id.bt_submitdate_endtime, "field 'mBtSubmitdateEndtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvReportdateBegintime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reportdate_begintime, "field 'mTvReportdateBegintime'"), R.id.tv_reportdate_begintime, "field 'mTvReportdateBegintime'");
        view = (View) finder.findRequiredView(source, R.id.bt_reportdate_begintime, "field 'mBtReportdateBegintime' and method 'onClick'");
        target.mBtReportdateBegintime = (LinearLayout) finder.castView(view, R.id.bt_reportdate_begintime, "field 'mBtReportdateBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvReportdateEndtime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reportdate_endtime, "field 'mTvReportdateEndtime'"), R.id.tv_reportdate_endtime, "field 'mTvReportdateEndtime'");
        view = (View) finder.findRequiredView(source, R.id.bt_reportdate_endtime, "field 'mBtReportdateEndtime' and method 'onClick'");
        target.mBtReportdateEndtime = (LinearLayout) finder.castView(view, R.id.bt_reportdate_endtime, "field 'mBtReportdateEndtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three spinners get no click listener here; the activity attaches item-selected
        // listeners to them after binding.
        target.mIsDown = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.is_down, "field 'mIsDown'"), R.id.is_down, "field 'mIsDown'");
        target.mOrderType = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.order_type, "field 'mOrderType'"), R.id.order_type, "field 'mOrderType'");
        target.mSpName = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.sp_name, "field 'mSpName'"), R.id.sp_name, "field 'mSpName'");
        // Bound for the activity but given no listener.
        target.mLlShowMore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_show_more, "field 'mLlShowMore'"), R.id.ll_show_more, "field 'mLlShowMore'");
        // Tapping this button reaches the same onClick case as the title-bar query text, which
        // builds the search parameters and opens the result screen.
        view = (View) finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = (Button) finder.castView(view, R.id.bt_next, "field 'mBtNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each option has an icon and a label, and both are wired so that a tap on either one
        // selects the same option.
        view = (View) finder.findRequiredView(source, R.id.rb_visiting, "field 'mRbVisiting' and method 'onClick'");
        target.mRbVisiting = (ImageView) finder.castView(view, R.id.rb_visiting, "field 'mRbVisiting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_visiting, "field 'mTvVisiting' and method 'onClick'");
        target.mTvVisiting = (TextView) finder.castView(view, R.id.tv_visiting, "field 'mTvVisiting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The health pair works the same way and is kept mutually exclusive with the visiting pair
        // by the background swaps in onClick.
        view = (View) finder.findRequiredView(source, R.id.rb_health, "field 'mRbHealth' and method 'onClick'");
        target.mRbHealth = (ImageView) finder.castView(view, R.id.rb_health, "field 'mRbHealth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_health, "field 'mTvHealth' and method 'onClick'");
        target.mTvHealth = (TextView) finder.castView(view, R.id.tv_health, "field 'mTvHealth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The PDF and Word choices follow the same icon-plus-label pattern for the file type.
        view = (View) finder.findRequiredView(source, R.id.rb_PDF, "field 'mRbPDF' and method 'onClick'");
        target.mRbPDF = (ImageView) finder.castView(view, R.id.rb_PDF, "field 'mRbPDF'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_PDF, "field 'mTvPDF' and method 'onClick'");
        target.mTvPDF = (TextView) finder.castView(view, R.id.tv_PDF, "field 'mTvPDF'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rb_word, "field 'mRbWord' and method 'onClick'");
        target.mRbWord = (ImageView) finder.castView(view, R.id.rb_word, "field 'mRbWord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_word, "field 'mTvWord' and method 'onClick'");
        target.mTvWord = (TextView) finder.castView(view, R.id.tv_word, "field 'mTvWord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears every field set by bind, so the activity no longer references its views; the click
     * listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        // This list mirrors bind one to one; a field added to bind but not here would keep its
        // view reachable after unbinding.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mEtPatientName = null;
        target.mEtPatientNameClear = null;
        target.mEtOrderNo = null;
        target.mEtOrderNoClear = null;
        target.mEtCheckId = null;
        target.mEtCheckIdClear = null;
        target.mEtMainName = null;
        target.mEtMainNameClear = null;
        target.mEtUserAreaCode = null;
        target.mEtUserAreaCodeClear = null;
        target.mEtOffice = null;
        target.mEtOfficeClear = null;
        target.mTvSubmitdateBegintime = null;
        target.mBtSubmitdateBegintime = null;
        target.mTvSubmitdateEndtime = null;
        target.mBtSubmitdateEndtime = null;
        target.mTvReportdateBegintime = null;
        target.mBtReportdateBegintime = null;
        target.mTvReportdateEndtime = null;
        target.mBtReportdateEndtime = null;
        target.mIsDown = null;
        target.mOrderType = null;
        target.mSpName = null;
        target.mLlShowMore = null;
        target.mBtNext = null;
        target.mRbVisiting = null;
        target.mTvVisiting = null;
        target.mRbHealth = null;
        target.mTvHealth = null;
        target.mRbPDF = null;
        target.mTvPDF = null;
        target.mRbWord = null;
        target.mTvWord = null;
    }
}
