/*
 * Attaches a debouncing click listener to the capture_button view of a QuickCaptureActivity that
 * forwards clicks to its onClick. No field is assigned, so unbind has nothing to clear.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import com.example.hmm.iaskmev2.R;

public class QuickCaptureActivity$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.QuickCaptureActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fails with the quoted description if the layout has no capture_button.
        view = finder.findRequiredView(source, R.id.capture_button, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
