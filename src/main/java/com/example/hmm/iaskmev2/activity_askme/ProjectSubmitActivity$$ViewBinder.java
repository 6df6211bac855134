/*
 * Binds the views of ProjectSubmitActivity and routes their clicks. bind looks up each required
 * view by id in the source, casts it into the matching target field, and gives four of them (both
 * back controls, the name control and the submit control) a debouncing click listener that
 * forwards to target.onViewClicked. unbind sets all seven fields back to null so the activity
 * stops referencing its views.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class ProjectSubmitActivity$$ViewBinder<T extends ProjectSubmitActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the method, so a missing id can be
        // reported against them. The local view is reused for each view that takes a listener, so
        // its cast and setOnClickListener must run before the next lookup reassigns it.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
        target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title, recycler and review-name views get no listener, so their lookup and cast are
        // chained without the local.
        target.tvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'"), R.id.tv_titlename, "field 'tvTitlename'");
        view = finder.findRequiredView(source, R.id.p_name, "field 'pName' and method 'onViewClicked'");
        target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.submitRecycler = finder.castView(finder.findRequiredView(source, R.id.submit_recycler, "field 'submitRecycler'"), R.id.submit_recycler, "field 'submitRecycler'");
        target.tvReviewPname = finder.castView(finder.findRequiredView(source, R.id.tv_review_pname, "field 'tvReviewPname'"), R.id.tv_review_pname, "field 'tvReviewPname'");
        view = finder.findRequiredView(source, R.id.submit_ok, "field 'submitOk' and method 'onViewClicked'");
        target.submitOk = finder.castView(view, R.id.submit_ok, "field 'submitOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every field that bind assigned; the click listeners stay attached to the views
     * themselves.
     */
    @Override public void unbind(T target) {
        target.tvBack = null;
        target.tvBackText = null;
        target.tvTitlename = null;
        target.pName = null;
        target.submitRecycler = null;
        target.tvReviewPname = null;
        target.submitOk = null;
    }
}
