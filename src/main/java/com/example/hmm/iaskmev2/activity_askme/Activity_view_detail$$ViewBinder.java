/*
 * Wires up the detail screen's views. bind looks up each view by resource id in source, stores it
 * into a field of the Activity_view_detail target and, for fourteen of them, attaches a click
 * listener that forwards to the target's single onClick(View). unbind later clears the same
 * eighty-six fields in the same order, so the two methods must be kept in step. Every lookup is
 * required and they run top to bottom, so the first missing or wrongly typed view aborts binding.
 * The fields above that point are already filled by then.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;

/**
 * Typing the target as T extends Activity_view_detail lets a subclass instance be bound too. Every
 * member touched below must be reachable through Activity_view_detail.
 */
public class Activity_view_detail$$ViewBinder<T extends Activity_view_detail>
    implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how ids are resolved against source, and source is the root that the lookups
   * search, so it may differ from target. finder and target are final because the anonymous
   * listeners below capture target.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each clickable entry so that the exact instance stored in the field is
    // the one that receives the listener.
    View view;
    // The description names both the field and the onClick method because one lookup serves both.
    // The text only shows up in the exception thrown when tv_back is absent from the hierarchy.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    // castView checks the found view against the field's declared type. If the layout holds a
    // different widget, it fails with this field description rather than a bare cast error.
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous accepted click has
    // been released on the main thread, so a quick double tap calls onClick once. Its enabled flag
    // is shared by all such listeners, so a tap on another bound view in that same window is
    // dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener passes on the clicked View itself, so onClick sees the same instance that
        // was stored in the field. It can tell the fourteen sources apart by id or by reference.
        target.onClick(v);
      }
    });
    // tv_back_text repeats the tv_back pattern with its own field and its own listener instance,
    // ending in the same onClick.
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only entries take one expression: look up, cast to View, then castView into the
    // field. No listener is attached to these.
    target.mTvTitlename = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvPatientName = finder.castView((View) finder.findRequiredView(source, R.id.tv_patient_name, "field 'mTvPatientName'"), R.id.tv_patient_name, "field 'mTvPatientName'");
    target.mTvAddr = finder.castView((View) finder.findRequiredView(source, R.id.tv_addr, "field 'mTvAddr'"), R.id.tv_addr, "field 'mTvAddr'");
    // If tv_illnessDiagnose were missing, five fields, mTvBack through mTvAddr, would already be
    // set, two of them listening. Every field from mTvIllnessDiagnose on would keep whatever value
    // it held before bind was called.
    target.mTvIllnessDiagnose = finder.castView((View) finder.findRequiredView(source, R.id.tv_illnessDiagnose, "field 'mTvIllnessDiagnose'"), R.id.tv_illnessDiagnose, "field 'mTvIllnessDiagnose'");
    target.mTvIsInvoice = finder.castView((View) finder.findRequiredView(source, R.id.tv_isInvoice, "field 'mTvIsInvoice'"), R.id.tv_isInvoice, "field 'mTvIsInvoice'");
    target.mTvIsEReport = finder.castView((View) finder.findRequiredView(source, R.id.tv_isEReport, "field 'mTvIsEReport'"), R.id.tv_isEReport, "field 'mTvIsEReport'");
    target.mTvReportCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_reportCount, "field 'mTvReportCount'"), R.id.tv_reportCount, "field 'mTvReportCount'");
    target.mTvMedHistory = finder.castView((View) finder.findRequiredView(source, R.id.tv_medHistory, "field 'mTvMedHistory'"), R.id.tv_medHistory, "field 'mTvMedHistory'");
    target.mTvHospital = finder.castView((View) finder.findRequiredView(source, R.id.tv_hospital, "field 'mTvHospital'"), R.id.tv_hospital, "field 'mTvHospital'");
    target.mTvHospitalId = finder.castView((View) finder.findRequiredView(source, R.id.tv_hospitalId, "field 'mTvHospitalId'"), R.id.tv_hospitalId, "field 'mTvHospitalId'");
    target.mTvBedId = finder.castView((View) finder.findRequiredView(source, R.id.tv_bedId, "field 'mTvBedId'"), R.id.tv_bedId, "field 'mTvBedId'");
    target.mTvDoctorName = finder.castView((View) finder.findRequiredView(source, R.id.tv_doctor_name, "field 'mTvDoctorName'"), R.id.tv_doctor_name, "field 'mTvDoctorName'");
    target.mTvOffice = finder.castView((View) finder.findRequiredView(source, R.id.tv_office, "field 'mTvOffice'"), R.id.tv_office, "field 'mTvOffice'");
    target.mTvDoctorMobile = finder.castView((View) finder.findRequiredView(source, R.id.tv_doctor_mobile, "field 'mTvDoctorMobile'"), R.id.tv_doctor_mobile, "field 'mTvDoctorMobile'");
    // tv_back_pic is the third view routed to onClick, after tv_back and tv_back_text. The handler
    // receives three distinct View instances for them.
    view = finder.findRequiredView(source, R.id.tv_back_pic, "field 'mTvBackPic' and method 'onClick'");
    target.mTvBackPic = finder.castView(view, R.id.tv_back_pic, "field 'mTvBackPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_more is both stored and clickable. A tap inside its bounds that no clickable child
    // consumes reaches onClick with the layout itself as v.
    view = finder.findRequiredView(source, R.id.ll_more, "field 'mLlMore' and method 'onClick'");
    target.mLlMore = finder.castView(view, R.id.ll_more, "field 'mLlMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mBtDelete, mBtChange and mBtNext are bound in this order. The order only matters for which
    // fields are already set if a later lookup throws.
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete' and method 'onClick'");
    target.mBtDelete = finder.castView(view, R.id.bt_delete, "field 'mBtDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_change, "field 'mBtChange' and method 'onClick'");
    target.mBtChange = finder.castView(view, R.id.bt_change, "field 'mBtChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
    target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The display-only block from here to mTv_recievePhone binds six views. A failure in any of
    // them leaves the five listeners above attached but stops before p_name gets its listener.
    target.mTvCheckTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_checkTime, "field 'mTvCheckTime'"), R.id.tv_checkTime, "field 'mTvCheckTime'");
    target.mTvFinishTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_finishTime, "field 'mTvFinishTime'"), R.id.tv_finishTime, "field 'mTvFinishTime'");
    // Field and id names differ here: tv_recieveAddr feeds mTvRecieveeAddr. The descriptive
    // strings only shape error text, so the assignment and unbind are what must change together on
    // a rename.
    target.mTvRecieveeAddr = finder.castView((View) finder.findRequiredView(source, R.id.tv_recieveAddr, "field 'mTvRecieveeAddr'"), R.id.tv_recieveAddr, "field 'mTvRecieveeAddr'");
    target.mTvRecieveName = finder.castView((View) finder.findRequiredView(source, R.id.tv_recieveName, "field 'mTvRecieveName'"), R.id.tv_recieveName, "field 'mTvRecieveName'");
    target.mTvMemo = finder.castView((View) finder.findRequiredView(source, R.id.tv_memo, "field 'mTvMemo'"), R.id.tv_memo, "field 'mTvMemo'");
    target.mTv_recievePhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_recievePhone, "field 'mTv_recievePhone'"), R.id.tv_recievePhone, "field 'mTv_recievePhone'");
    // p_name is a clickable entry stored as mPName. Clickable and display-only ids are interleaved
    // throughout bind, so the position of an entry says nothing about whether it gets a listener.
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvStatusNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_statusNo, "field 'mTvStatusNo'"), R.id.tv_statusNo, "field 'mTvStatusNo'");
    target.mTvSampleTypeCode = finder.castView((View) finder.findRequiredView(source, R.id.tv_sampleTypeCode, "field 'mTvSampleTypeCode'"), R.id.tv_sampleTypeCode, "field 'mTvSampleTypeCode'");
    target.mTvOrderType = finder.castView((View) finder.findRequiredView(source, R.id.tv_orderType, "field 'mTvOrderType'"), R.id.tv_orderType, "field 'mTvOrderType'");
    target.mTvTestType = finder.castView((View) finder.findRequiredView(source, R.id.tv_testType, "field 'mTvTestType'"), R.id.tv_testType, "field 'mTvTestType'");
    target.mTvTestoffice = finder.castView((View) finder.findRequiredView(source, R.id.tv_testoffice, "field 'mTvTestoffice'"), R.id.tv_testoffice, "field 'mTvTestoffice'");
    // mLvProjectDetail goes through the same castView path as the text fields. castView only
    // checks the type, and nothing here configures the list beyond storing it.
    target.mLvProjectDetail = finder.castView((View) finder.findRequiredView(source, R.id.lv_project_detail, "field 'mLvProjectDetail'"), R.id.lv_project_detail, "field 'mLvProjectDetail'");
    target.mTvPatientMobile = finder.castView((View) finder.findRequiredView(source, R.id.tv_patient_mobile, "field 'mTvPatientMobile'"), R.id.tv_patient_mobile, "field 'mTvPatientMobile'");
    // bt_review and tv_show, bound next, are the ninth and tenth views routed to onClick, each
    // with its own debouncing listener.
    view = finder.findRequiredView(source, R.id.bt_review, "field 'mBtReview' and method 'onClick'");
    target.mBtReview = finder.castView(view, R.id.bt_review, "field 'mBtReview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_show, "field 'mTvShow' and method 'onClick'");
    target.mTvShow = finder.castView(view, R.id.tv_show, "field 'mTvShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvGender = finder.castView((View) finder.findRequiredView(source, R.id.tv_gender, "field 'mTvGender'"), R.id.tv_gender, "field 'mTvGender'");
    // bt_cancel sits between two display fields and is the eleventh view routed to onClick.
    view = finder.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onClick'");
    target.mBtCancel = finder.castView(view, R.id.bt_cancel, "field 'mBtCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSubmitTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_submitTime, "field 'mTvSubmitTime'"), R.id.tv_submitTime, "field 'mTvSubmitTime'");
    target.mTvAge = finder.castView((View) finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'"), R.id.tv_age, "field 'mTvAge'");
    target.mLlShow = finder.castView((View) finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'"), R.id.ll_show, "field 'mLlShow'");
    // detailPayZfb, detailPayWx and detailPay are only stored, with no listener. Any reaction to
    // them is up to the target.
    target.detailPayZfb = finder.castView((View) finder.findRequiredView(source, R.id.detail_pay_zfb, "field 'detailPayZfb'"), R.id.detail_pay_zfb, "field 'detailPayZfb'");
    target.detailPayWx = finder.castView((View) finder.findRequiredView(source, R.id.detail_pay_wx, "field 'detailPayWx'"), R.id.detail_pay_wx, "field 'detailPayWx'");
    target.detailPay = finder.castView((View) finder.findRequiredView(source, R.id.detail_pay, "field 'detailPay'"), R.id.detail_pay, "field 'detailPay'");
    // btGoPay, btReceivable and btTicket are the last three clickable entries, bringing the
    // listener count to fourteen. All three still funnel into the same onClick.
    view = finder.findRequiredView(source, R.id.bt_go_pay, "field 'btGoPay' and method 'onClick'");
    target.btGoPay = finder.castView(view, R.id.bt_go_pay, "field 'btGoPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPriceSum = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_sum, "field 'tvPriceSum'"), R.id.tv_price_sum, "field 'tvPriceSum'");
    view = finder.findRequiredView(source, R.id.bt_receivable, "field 'btReceivable' and method 'onClick'");
    target.btReceivable = finder.castView(view, R.id.bt_receivable, "field 'btReceivable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_ticket, "field 'btTicket' and method 'onClick'");
    target.btTicket = finder.castView(view, R.id.bt_ticket, "field 'btTicket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four detailStateView fields are stored straight from findRequiredView without castView.
    // They get the missing-view check but not castView's field-typed failure message, so their
    // field types must accept what the lookup returns.
    target.detailStateView1 = finder.findRequiredView(source, R.id.detail_state_view_1, "field 'detailStateView1'");
    target.detailStateView2 = finder.findRequiredView(source, R.id.detail_state_view_2, "field 'detailStateView2'");
    target.detailStateView3 = finder.findRequiredView(source, R.id.detail_state_view_3, "field 'detailStateView3'");
    target.detailStateView4 = finder.findRequiredView(source, R.id.detail_state_view_4, "field 'detailStateView4'");
    // Number and text views come in five pairs, while there are four detailStateView entries
    // above. Each pair is looked up number first, then text, and a missing one stops binding at
    // that point.
    target.detailStateNumber1 = finder.castView((View) finder.findRequiredView(source, R.id.detail_state_number_1, "field 'detailStateNumber1'"), R.id.detail_state_number_1, "field 'detailStateNumber1'");
    target.detailStateText1 = finder.castView((View) finder.findRequiredView(source, R.id.detail_state_text_1, "field 'detailStateText1'"), R.id.detail_state_text_1, "field 'detailStateText1'");
    target.detailStateNumber2 = finder.castView((View) finder.findRequiredView(source, R.id.detail_state_number_2, "field 'detailStateNumber2'"), R.id.detail_state_number_2, "field 'detailStateNumber2'");
    target.detailStateText2 = finder.castView((View) finder.findRequiredView(source, R.id.detail_state_text_2, "field 'detailStateText2'"), R.id.detail_state_text_2, "field 'detailStateText2'");
    target.detailStateNumber3 = finder.castView((View) finder.findRequiredView(source, R.id.detail_state_number_3, "field 'detailStateNumber3'"), R.id.detail_state_number_3, "field 'detailStateNumber3'");
    target.detailStateText3 = finder.castView((View) finder.findRequiredView(source, R.id.detail_state_text_3, "field 'detailStateText3'"), R.id.detail_state_text_3, "field 'detailStateText3'");
    target.detailStateNumber4 = finder.castView((View) finder.findRequiredView(source, R.id.detail_state_number_4, "field 'detailStateNumber4'"), R.id.detail_state_number_4, "field 'detailStateNumber4'");
    target.detailStateText4 = finder.castView((View) finder.findRequiredView(source, R.id.detail_state_text_4, "field 'detailStateText4'"), R.id.detail_state_text_4, "field 'detailStateText4'");
    target.detailStateNumber5 = finder.castView((View) finder.findRequiredView(source, R.id.detail_state_number_5, "field 'detailStateNumber5'"), R.id.detail_state_number_5, "field 'detailStateNumber5'");
    target.detailStateText5 = finder.castView((View) finder.findRequiredView(source, R.id.detail_state_text_5, "field 'detailStateText5'"), R.id.detail_state_text_5, "field 'detailStateText5'");
    // From tvPriceSumName down to detailImg every entry is display-only, so no listener is
    // attached after btTicket. A layout lacking any one of these ids still fails the whole bind.
    target.tvPriceSumName = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_sum_name, "field 'tvPriceSumName'"), R.id.tv_price_sum_name, "field 'tvPriceSumName'");
    target.tvBingli = finder.castView((View) finder.findRequiredView(source, R.id.tv_bingli, "field 'tvBingli'"), R.id.tv_bingli, "field 'tvBingli'");
    target.tvBingliid = finder.castView((View) finder.findRequiredView(source, R.id.tv_bingliid, "field 'tvBingliid'"), R.id.tv_bingliid, "field 'tvBingliid'");
    target.tvZhiliaoqianhou = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhiliaoqianhou, "field 'tvZhiliaoqianhou'"), R.id.tv_zhiliaoqianhou, "field 'tvZhiliaoqianhou'");
    target.tvRecieveMail = finder.castView((View) finder.findRequiredView(source, R.id.tv_recieve_mail, "field 'tvRecieveMail'"), R.id.tv_recieve_mail, "field 'tvRecieveMail'");
    target.tvInvoiceLeixing = finder.castView((View) finder.findRequiredView(source, R.id.tv_Invoice_leixing, "field 'tvInvoiceLeixing'"), R.id.tv_Invoice_leixing, "field 'tvInvoiceLeixing'");
    target.tvInvoiceNeirong = finder.castView((View) finder.findRequiredView(source, R.id.tv_Invoice_neirong, "field 'tvInvoiceNeirong'"), R.id.tv_Invoice_neirong, "field 'tvInvoiceNeirong'");
    target.tvInvoiceTaitou = finder.castView((View) finder.findRequiredView(source, R.id.tv_Invoice_taitou, "field 'tvInvoiceTaitou'"), R.id.tv_Invoice_taitou, "field 'tvInvoiceTaitou'");
    target.tvInvoiceQuxiang = finder.castView((View) finder.findRequiredView(source, R.id.tv_Invoice_quxiang, "field 'tvInvoiceQuxiang'"), R.id.tv_Invoice_quxiang, "field 'tvInvoiceQuxiang'");
    target.tvInvoiceXingshi = finder.castView((View) finder.findRequiredView(source, R.id.tv_Invoice_xingshi, "field 'tvInvoiceXingshi'"), R.id.tv_Invoice_xingshi, "field 'tvInvoiceXingshi'");
    target.tvBianmiSc = finder.castView((View) finder.findRequiredView(source, R.id.tv_bianmi_sc, "field 'tvBianmiSc'"), R.id.tv_bianmi_sc, "field 'tvBianmiSc'");
    target.tvBianmiPl = finder.castView((View) finder.findRequiredView(source, R.id.tv_bianmi_pl, "field 'tvBianmiPl'"), R.id.tv_bianmi_pl, "field 'tvBianmiPl'");
    target.tvBianmiJc = finder.castView((View) finder.findRequiredView(source, R.id.tv_bianmi_jc, "field 'tvBianmiJc'"), R.id.tv_bianmi_jc, "field 'tvBianmiJc'");
    // The tvJiazu1 and tvJiazu2 groups are bound as two blocks of four in the suffix order Xm, Az,
    // Nl, Gx. unbind clears them in that same order.
    target.tvJiazu1Xm = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiazu1_xm, "field 'tvJiazu1Xm'"), R.id.tv_jiazu1_xm, "field 'tvJiazu1Xm'");
    target.tvJiazu1Az = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiazu1_az, "field 'tvJiazu1Az'"), R.id.tv_jiazu1_az, "field 'tvJiazu1Az'");
    target.tvJiazu1Nl = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiazu1_nl, "field 'tvJiazu1Nl'"), R.id.tv_jiazu1_nl, "field 'tvJiazu1Nl'");
    target.tvJiazu1Gx = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiazu1_gx, "field 'tvJiazu1Gx'"), R.id.tv_jiazu1_gx, "field 'tvJiazu1Gx'");
    target.tvJiazu2Xm = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiazu2_xm, "field 'tvJiazu2Xm'"), R.id.tv_jiazu2_xm, "field 'tvJiazu2Xm'");
    target.tvJiazu2Az = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiazu2_az, "field 'tvJiazu2Az'"), R.id.tv_jiazu2_az, "field 'tvJiazu2Az'");
    target.tvJiazu2Nl = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiazu2_nl, "field 'tvJiazu2Nl'"), R.id.tv_jiazu2_nl, "field 'tvJiazu2Nl'");
    target.tvJiazu2Gx = finder.castView((View) finder.findRequiredView(source, R.id.tv_jiazu2_gx, "field 'tvJiazu2Gx'"), R.id.tv_jiazu2_gx, "field 'tvJiazu2Gx'");
    target.tvMedIch = finder.castView((View) finder.findRequiredView(source, R.id.tv_med_ich, "field 'tvMedIch'"), R.id.tv_med_ich, "field 'tvMedIch'");
    // detailImg is the last lookup. Reaching the end of bind means all eighty-six fields are set
    // and all fourteen listeners are attached.
    target.detailImg = finder.castView((View) finder.findRequiredView(source, R.id.detail_img, "field 'detailImg'"), R.id.detail_img, "field 'detailImg'");
  }

  /**
   * unbind only writes null into fields. It neither removes the click listeners set in bind nor
   * touches the views, so those views keep their listeners and the listeners keep their reference
   * to target.
   */
  @Override
  public void unbind(T target) {
    // The assignments mirror bind one to one, eighty-six of them in the same order. A field added
    // to bind but not cleared here keeps its view reachable from target after unbind.
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mTvPatientName = null;
    target.mTvAddr = null;
    target.mTvIllnessDiagnose = null;
    target.mTvIsInvoice = null;
    target.mTvIsEReport = null;
    target.mTvReportCount = null;
    target.mTvMedHistory = null;
    target.mTvHospital = null;
    target.mTvHospitalId = null;
    target.mTvBedId = null;
    target.mTvDoctorName = null;
    target.mTvOffice = null;
    target.mTvDoctorMobile = null;
    target.mTvBackPic = null;
    target.mLlMore = null;
    target.mBtDelete = null;
    target.mBtChange = null;
    target.mBtNext = null;
    target.mTvCheckTime = null;
    target.mTvFinishTime = null;
    target.mTvRecieveeAddr = null;
    target.mTvRecieveName = null;
    target.mTvMemo = null;
    target.mTv_recievePhone = null;
    target.mPName = null;
    target.mTvStatusNo = null;
    target.mTvSampleTypeCode = null;
    target.mTvOrderType = null;
    target.mTvTestType = null;
    target.mTvTestoffice = null;
    target.mLvProjectDetail = null;
    target.mTvPatientMobile = null;
    target.mBtReview = null;
    target.mTvShow = null;
    target.mTvGender = null;
    target.mBtCancel = null;
    target.mTvSubmitTime = null;
    target.mTvAge = null;
    target.mLlShow = null;
    // The payment fields are cleared like the rest; unbind treats fields with and without
    // listeners the same way.
    target.detailPayZfb = null;
    target.detailPayWx = null;
    target.detailPay = null;
    target.btGoPay = null;
    target.tvPriceSum = null;
    target.btReceivable = null;
    target.btTicket = null;
    // detailStateView1 to detailStateView4 are cleared here even though bind stored them without
    // castView. How a field was bound makes no difference to unbind.
    target.detailStateView1 = null;
    target.detailStateView2 = null;
    target.detailStateView3 = null;
    target.detailStateView4 = null;
    target.detailStateNumber1 = null;
    target.detailStateText1 = null;
    target.detailStateNumber2 = null;
    target.detailStateText2 = null;
    target.detailStateNumber3 = null;
    target.detailStateText3 = null;
    target.detailStateNumber4 = null;
    target.detailStateText4 = null;
    target.detailStateNumber5 = null;
    target.detailStateText5 = null;
    target.tvPriceSumName = null;
    target.tvBingli = null;
    target.tvBingliid = null;
    target.tvZhiliaoqianhou = null;
    target.tvRecieveMail = null;
    target.tvInvoiceLeixing = null;
    target.tvInvoiceNeirong = null;
    target.tvInvoiceTaitou = null;
    target.tvInvoiceQuxiang = null;
    target.tvInvoiceXingshi = null;
    target.tvBianmiSc = null;
    target.tvBianmiPl = null;
    target.tvBianmiJc = null;
    target.tvJiazu1Xm = null;
    target.tvJiazu1Az = null;
    target.tvJiazu1Nl = null;
    target.tvJiazu1Gx = null;
    target.tvJiazu2Xm = null;
    target.tvJiazu2Az = null;
    target.tvJiazu2Nl = null;
    target.tvJiazu2Gx = null;
    target.tvMedIch = null;
    // After this last assignment every field that bind set is null. Target code that runs after
    // unbind must not dereference any of them.
    target.detailImg = null;
  }
}
