/*
 * Connects the invoice detail screen's view fields to views in its inflated layout, and later
 * detaches them. bind looks up each id through the ButterKnife finder, casts the view to the
 * field's type and stores it on the target. Five of the views also get a click listener that
 * forwards to the target's onClick. unbind sets the same eighteen fields back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Bounded by the screen class so bind can write its package-private fields directly; ButterKnife
 * locates this class from the target's class name plus the $$ViewBinder suffix.
 */
public class Activity_order_invoice_detail$$ViewBinder<T extends Activity_order_invoice_detail>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each clickable view so the same found instance gets both the field assignment
        // and the listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // The debouncing listener drops further clicks until it resets on the main thread, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are found and cast in one expression, and the description
        // names only the field.
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mTvFullname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fullname, "field 'mTvFullname'"), R.id.tv_fullname, "field 'mTvFullname'");
        // Wired to onClick like the back views, but the target's switch has no case for this id,
        // so a tap on it has no effect.
        view = (View) finder.findRequiredView(source, R.id.tv_orderNo, "field 'mTvOrderNo' and method 'onClick'");
        target.mTvOrderNo = (TextView) finder.castView(view, R.id.tv_orderNo, "field 'mTvOrderNo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPatientName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_patientName, "field 'mTvPatientName'"), R.id.tv_patientName, "field 'mTvPatientName'");
        target.mTvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'");
        target.mTvSubmitTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_submitTime, "field 'mTvSubmitTime'"), R.id.tv_submitTime, "field 'mTvSubmitTime'");
        target.mTvInvoiceTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invoiceTime, "field 'mTvInvoiceTime'"), R.id.tv_invoiceTime, "field 'mTvInvoiceTime'");
        target.mTvPriceSum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_priceSum, "field 'mTvPriceSum'"), R.id.tv_priceSum, "field 'mTvPriceSum'");
        target.mTvRealPriceSum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_realPriceSum, "field 'mTvRealPriceSum'"), R.id.tv_realPriceSum, "field 'mTvRealPriceSum'");
        target.mTvInvoicePriceSum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invoicePriceSum, "field 'mTvInvoicePriceSum'"), R.id.tv_invoicePriceSum, "field 'mTvInvoicePriceSum'");
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
        target.mBack = (Button) finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // castView checks the found view against the declared type, here LinearLayout, and reports
        // this description if the layout's view is of another type.
        target.mLlInvoiceTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_invoiceTime, "field 'mLlInvoiceTime'"), R.id.ll_invoiceTime, "field 'mLlInvoiceTime'");
        target.mTvInvoiceSn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invoiceSn, "field 'mTvInvoiceSn'"), R.id.tv_invoiceSn, "field 'mTvInvoiceSn'");
        target.mLlInvoiceSn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_invoiceSn, "field 'mLlInvoiceSn'"), R.id.ll_invoiceSn, "field 'mLlInvoiceSn'");
        view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
        target.mIvMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'mIvMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvFullname = null;
        target.mTvOrderNo = null;
        target.mTvPatientName = null;
        target.mTvStatus = null;
        target.mTvSubmitTime = null;
        target.mTvInvoiceTime = null;
        target.mTvPriceSum = null;
        target.mTvRealPriceSum = null;
        target.mTvInvoicePriceSum = null;
        target.mBack = null;
        target.mLlInvoiceTime = null;
        target.mTvInvoiceSn = null;
        target.mLlInvoiceSn = null;
        target.mIvMore = null;
    }
}
