/*
 * Binds the inbox fragment's title, RecyclerView and pull-to-refresh view to its fields and clears
 * them on unbind. Each lookup fails if the id is missing from source, and castView converts the
 * found view to the field's type. mydoc_fragment_title is the same title id that the other two
 * binders in this package look up.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.hsy.refershloading.view.OrdinaryPDLView;

public class fragment_myDoc_sj$$ViewBinder<T extends fragment_myDoc_sj> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mydoc_fragment_title, "field 'mydocFragmentTitle'");
        target.mydocFragmentTitle = finder.castView(view, R.id.mydoc_fragment_title, "field 'mydocFragmentTitle'");
        view = finder.findRequiredView(source, R.id.sj_mydoc_cyc, "field 'sjMydocCyc'");
        target.sjMydocCyc = finder.castView(view, R.id.sj_mydoc_cyc, "field 'sjMydocCyc'");
        view = finder.findRequiredView(source, R.id.sj_mydoc_pd, "field 'sjMydocPd'");
        target.sjMydocPd = finder.castView(view, R.id.sj_mydoc_pd, "field 'sjMydocPd'");
    }

    @Override
    public void unbind(T target) {
        target.mydocFragmentTitle = null;
        target.sjMydocCyc = null;
        target.sjMydocPd = null;
    }
}
