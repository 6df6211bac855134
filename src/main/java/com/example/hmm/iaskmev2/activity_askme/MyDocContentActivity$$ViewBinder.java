/*
 * Binds ten views of a MyDocContentActivity to its fields and routes clicks on two of them, the
 * back image and the content button, to the activity's onViewClicked. Each view is found by id
 * through the Finder and cast to its field type. Each clickable view also gets a
 * DebouncingOnClickListener that forwards the clicked view. unbind nulls all ten fields but does
 * not remove the listeners from the views.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import com.example.hmm.iaskmev2.R;

public class MyDocContentActivity$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.MyDocContentActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a missing id reports both in the
        // failure message.
        view = finder.findRequiredView(source, R.id.my_doc_aback, "field 'myDocAback' and method 'onViewClicked'");
        target.myDocAback = finder.castView(view, R.id.my_doc_aback, "field 'myDocAback'");
        // ButterKnife's debouncing listener drops rapid repeat clicks and passes the remaining
        // ones to doClick.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // The clicked view is passed through unchanged, so onViewClicked can tell the two
                // sources apart by getId.
                target.onViewClicked(p0);
            }
        });
        // The local view is reused for every lookup. Only my_doc_aback and my_doc_content_btn
        // receive listeners.
        view = finder.findRequiredView(source, R.id.mydoc_activity_title, "field 'mydocActivityTitle'");
        target.mydocActivityTitle = finder.castView(view, R.id.mydoc_activity_title, "field 'mydocActivityTitle'");
        view = finder.findRequiredView(source, R.id.my_doc_content_title, "field 'myDocContentTitle'");
        target.myDocContentTitle = finder.castView(view, R.id.my_doc_content_title, "field 'myDocContentTitle'");
        view = finder.findRequiredView(source, R.id.my_doc_content_st, "field 'myDocContentSt'");
        target.myDocContentSt = finder.castView(view, R.id.my_doc_content_st, "field 'myDocContentSt'");
        view = finder.findRequiredView(source, R.id.my_doc_content_sc, "field 'myDocContentSc'");
        target.myDocContentSc = finder.castView(view, R.id.my_doc_content_sc, "field 'myDocContentSc'");
        view = finder.findRequiredView(source, R.id.my_doc_content_version, "field 'myDocContentVersion'");
        target.myDocContentVersion = finder.castView(view, R.id.my_doc_content_version, "field 'myDocContentVersion'");
        view = finder.findRequiredView(source, R.id.my_doc_content_ctime, "field 'myDocContentCtime'");
        target.myDocContentCtime = finder.castView(view, R.id.my_doc_content_ctime, "field 'myDocContentCtime'");
        view = finder.findRequiredView(source, R.id.my_doc_content_rtime, "field 'myDocContentRtime'");
        target.myDocContentRtime = finder.castView(view, R.id.my_doc_content_rtime, "field 'myDocContentRtime'");
        view = finder.findRequiredView(source, R.id.my_doc_content_secret, "field 'myDocContentSecret'");
        target.myDocContentSecret = finder.castView(view, R.id.my_doc_content_secret, "field 'myDocContentSecret'");
        view = finder.findRequiredView(source, R.id.my_doc_content_btn, "field 'myDocContentBtn' and method 'onViewClicked'");
        target.myDocContentBtn = finder.castView(view, R.id.my_doc_content_btn, "field 'myDocContentBtn'");
        // Shares the same onViewClicked target as the back image. The activity's switch on the id
        // decides the effect.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind, in the same order.
        target.myDocAback = null;
        target.mydocActivityTitle = null;
        target.myDocContentTitle = null;
        target.myDocContentSt = null;
        target.myDocContentSc = null;
        target.myDocContentVersion = null;
        target.myDocContentCtime = null;
        target.myDocContentRtime = null;
        target.myDocContentSecret = null;
        target.myDocContentBtn = null;
    }
}
