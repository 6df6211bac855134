/*
 * Connects the scan fragment's title and button to its fields and routes button clicks to
 * onViewClicked. bind finds each id, failing if it is absent, casts the view to the field's type
 * and attaches a DebouncingOnClickListener to the button. unbind nulls both fields but leaves the
 * listener on the view.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class fragment_myDoc_saoma$$ViewBinder<T extends fragment_myDoc_saoma> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mydoc_fragment_title, "field 'mydocFragmentTitle'");
        target.mydocFragmentTitle = finder.castView(view, R.id.mydoc_fragment_title, "field 'mydocFragmentTitle'");
        view = finder.findRequiredView(source, R.id.mydoc_saoma_bt, "field 'mydocSaomaBt' and method 'onViewClicked'");
        target.mydocSaomaBt = finder.castView(view, R.id.mydoc_saoma_bt, "field 'mydocSaomaBt'");
        // ButterKnife's debouncing listener ignores further clicks until its reset has been posted
        // on the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mydocFragmentTitle = null;
        target.mydocSaomaBt = null;
    }
}
