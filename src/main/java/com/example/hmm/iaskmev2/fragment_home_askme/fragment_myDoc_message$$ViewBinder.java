/*
 * Binds the notice fragment's title, list and pull-to-refresh views to its package-private fields,
 * and clears them again. bind looks up each id in source, fails if it is absent, and casts the
 * view to the field's type. unbind nulls the same three fields, so the fragment must be bound
 * before those fields are read.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.hsy.refershloading.view.OrdinaryPDLView;

public class fragment_myDoc_message$$ViewBinder<T extends fragment_myDoc_message> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from source; the text names the field in
        // that error message.
        view = finder.findRequiredView(source, R.id.mydoc_fragment_title, "field 'mydocFragmentTitle'");
        target.mydocFragmentTitle = finder.castView(view, R.id.mydoc_fragment_title, "field 'mydocFragmentTitle'");
        view = finder.findRequiredView(source, R.id.message_mydoc_cyc, "field 'messageMydocCyc'");
        target.messageMydocCyc = finder.castView(view, R.id.message_mydoc_cyc, "field 'messageMydocCyc'");
        view = finder.findRequiredView(source, R.id.message_mydoc_pd, "field 'messageMydocPd'");
        target.messageMydocPd = finder.castView(view, R.id.message_mydoc_pd, "field 'messageMydocPd'");
    }

    @Override
    public void unbind(T target) {
        target.mydocFragmentTitle = null;
        target.messageMydocCyc = null;
        target.messageMydocPd = null;
    }
}
