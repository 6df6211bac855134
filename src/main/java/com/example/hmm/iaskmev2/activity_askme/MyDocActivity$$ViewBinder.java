/*
 * Wires a MyDocActivity's views to its fields. bind looks up each view by resource id in the
 * source through the ButterKnife Finder and casts it to the field's type. unbind clears the same
 * seven fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import com.example.hmm.iaskmev2.R;

public class MyDocActivity$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.MyDocActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, instead
        // of returning null. castView then checks the view against the declared field type.
        view = finder.findRequiredView(source, R.id.my_doc_rb_one, "field 'myDocRbOne'");
        target.myDocRbOne = finder.castView(view, R.id.my_doc_rb_one, "field 'myDocRbOne'");
        view = finder.findRequiredView(source, R.id.my_doc_rb_two, "field 'myDocRbTwo'");
        target.myDocRbTwo = finder.castView(view, R.id.my_doc_rb_two, "field 'myDocRbTwo'");
        view = finder.findRequiredView(source, R.id.my_doc_rb_three, "field 'myDocRbThree'");
        target.myDocRbThree = finder.castView(view, R.id.my_doc_rb_three, "field 'myDocRbThree'");
        view = finder.findRequiredView(source, R.id.my_doc_rb_four, "field 'myDocRbFour'");
        target.myDocRbFour = finder.castView(view, R.id.my_doc_rb_four, "field 'myDocRbFour'");
        view = finder.findRequiredView(source, R.id.my_doc_rg, "field 'myDocRg'");
        target.myDocRg = finder.castView(view, R.id.my_doc_rg, "field 'myDocRg'");
        // The id spelled mu_doc_vp and the field muDocVp must match the layout and the activity
        // exactly as written.
        view = finder.findRequiredView(source, R.id.mu_doc_vp, "field 'muDocVp'");
        target.muDocVp = finder.castView(view, R.id.mu_doc_vp, "field 'muDocVp'");
        view = finder.findRequiredView(source, R.id.my_doc_rb_img, "field 'myDocRbImg'");
        target.myDocRbImg = finder.castView(view, R.id.my_doc_rb_img, "field 'myDocRbImg'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind assigned is nulled here, so the activity keeps no view references
        // after unbinding.
        target.myDocRbOne = null;
        target.myDocRbTwo = null;
        target.myDocRbThree = null;
        target.myDocRbFour = null;
        target.myDocRg = null;
        target.muDocVp = null;
        target.myDocRbImg = null;
    }
}
