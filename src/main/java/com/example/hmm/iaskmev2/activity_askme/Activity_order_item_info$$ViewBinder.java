/*
 * Connects the text, image and button fields of Activity_order_item_info to the views of its
 * inflated layout and sends taps on five of those views to the activity's single onClick method.
 * bind looks up every view by id, casts it to the field's type and stores it in the target,
 * attaching a debouncing listener where a click handler is wanted. unbind clears the same thirteen
 * fields afterwards.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_order_item_info$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.Activity_order_item_info> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView reports a missing id as an error that names the field from its description
     * string, so every id used here must exist in the layout the activity set.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves both the field and the click listener, so the local view is reused for
        // each clickable view in turn.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // The debouncing listener drops rapid repeated taps before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                // Passing the tapped view lets onClick decide what to do by switching on its id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The title, name, time, patient and status fields only display text, so they get no
        // listener.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mTvFullname = finder.castView(finder.findRequiredView(source, R.id.tv_fullname, "field 'mTvFullname'"), R.id.tv_fullname, "field 'mTvFullname'");
        // A tap on the order number is forwarded like the others; onClick treats it the same as
        // the more icon.
        view = finder.findRequiredView(source, R.id.tv_orderNo, "field 'mTvOrderNo' and method 'onClick'");
        target.mTvOrderNo = finder.castView(view, R.id.tv_orderNo, "field 'mTvOrderNo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        target.mTvSubmitTime = finder.castView(finder.findRequiredView(source, R.id.tv_submitTime, "field 'mTvSubmitTime'"), R.id.tv_submitTime, "field 'mTvSubmitTime'");
        target.mTvCheckTime = finder.castView(finder.findRequiredView(source, R.id.tv_checkTime, "field 'mTvCheckTime'"), R.id.tv_checkTime, "field 'mTvCheckTime'");
        target.mTvFinishTime = finder.castView(finder.findRequiredView(source, R.id.tv_finishTime, "field 'mTvFinishTime'"), R.id.tv_finishTime, "field 'mTvFinishTime'");
        target.mTvPatientName = finder.castView(finder.findRequiredView(source, R.id.tv_patient_name, "field 'mTvPatientName'"), R.id.tv_patient_name, "field 'mTvPatientName'");
        target.mTvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
        target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // This view is cast to the Button type of mBack, unlike the text and image fields above.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls each field set in bind; listeners attached to the views are left in place.
     */
    @Override public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvFullname = null;
        target.mTvOrderNo = null;
        target.mTvSubmitTime = null;
        target.mTvCheckTime = null;
        target.mTvFinishTime = null;
        target.mTvPatientName = null;
        target.mTvStatus = null;
        target.mIvMore = null;
        target.mBack = null;
    }
}
