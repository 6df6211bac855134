/*
 * Connects Activity_express_result's fields to its layout. Six views are looked up by id and cast
 * to their field types. The back arrow, the back text and p_name forward clicks to onViewClicked
 * through debouncing listeners that drop rapid repeat taps. unbind nulls the same six fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_express_result$$ViewBinder<T extends Activity_express_result> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when an id is absent, so the layout
        // must contain all six views.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
        target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'");
        target.tvTitlename = finder.castView(view, R.id.tv_titlename, "field 'tvTitlename'");

        // p_name is clickable here, unlike in the explain screen's binder, because the activity
        // opens its number-entry dialog from it.
        view = (View) finder.findRequiredView(source, R.id.p_name, "field 'pName' and method 'onViewClicked'");
        target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The list and the select-all box get no listener here; the activity sets the list's
        // layout manager and adapter, and the box's checked-change listener, itself in initUI.
        view = (View) finder.findRequiredView(source, R.id.express_result_cyc, "field 'expressResultCyc'");
        target.expressResultCyc = finder.castView(view, R.id.express_result_cyc, "field 'expressResultCyc'");

        view = (View) finder.findRequiredView(source, R.id.express_check, "field 'expressCheck'");
        target.expressCheck = finder.castView(view, R.id.express_check, "field 'expressCheck'");

    }

    @Override
    public void unbind(T target) {

        target.tvBack = null;
        target.tvBackText = null;
        target.tvTitlename = null;
        target.pName = null;
        target.expressResultCyc = null;
        target.expressCheck = null;

    }
}
