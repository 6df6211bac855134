/*
 * Looks up each widget of the express search layout in the given source, casts it to the type of
 * the matching activity field and stores it there. It also wires the back arrow, the back text and
 * the submit button to the activity's single onViewClicked dispatcher. bind must run before the
 * activity touches any of these fields, and unbind clears them again. Every lookup is required, so
 * a layout lacking any of these ids fails at bind time instead of leaving a null field.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_express_search$$ViewBinder<T extends Activity_express_search> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field and method so that ButterKnife's error for a missing
    // or wrongly typed view says which binding needed it; the single view variable is reused for
    // every lookup.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting to be re-enabled on the main thread, so a double tap does not call
    // onViewClicked twice (for example finishing twice or opening the result screen twice).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
    target.tvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on most fields get only a reference and no listener; the spinner and the radio
    // group get their listeners later, in the activity's initUI.
    view = (View) finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'");
    target.tvTitlename = (TextView) finder.castView(view, R.id.tv_titlename, "field 'tvTitlename'");
    view = (View) finder.findRequiredView(source, R.id.p_name, "field 'pName'");
    target.pName = (TextView) finder.castView(view, R.id.p_name, "field 'pName'");
    view = (View) finder.findRequiredView(source, R.id.express_search_name, "field 'expressSearchName'");
    target.expressSearchName = (EditText) finder.castView(view, R.id.express_search_name, "field 'expressSearchName'");
    view = (View) finder.findRequiredView(source, R.id.express_search_add, "field 'expressSearchAdd'");
    target.expressSearchAdd = (Spinner) finder.castView(view, R.id.express_search_add, "field 'expressSearchAdd'");
    view = (View) finder.findRequiredView(source, R.id.express_search_false, "field 'expressSearchFalse'");
    target.expressSearchFalse = (RadioButton) finder.castView(view, R.id.express_search_false, "field 'expressSearchFalse'");
    view = (View) finder.findRequiredView(source, R.id.express_search_true, "field 'expressSearchTrue'");
    target.expressSearchTrue = (RadioButton) finder.castView(view, R.id.express_search_true, "field 'expressSearchTrue'");
    view = (View) finder.findRequiredView(source, R.id.express_search_group, "field 'expressSearchGroup'");
    target.expressSearchGroup = (RadioGroup) finder.castView(view, R.id.express_search_group, "field 'expressSearchGroup'");
    // Submit shares onViewClicked with the two back views, and the handler tells them apart by
    // view id.
    view = (View) finder.findRequiredView(source, R.id.express_search_submit, "field 'expressSearchSubmit' and method 'onViewClicked'");
    target.expressSearchSubmit = (Button) finder.castView(view, R.id.express_search_submit, "field 'expressSearchSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.express_search_express, "field 'expressSearchExpress'");
    target.expressSearchExpress = (EditText) finder.castView(view, R.id.express_search_express, "field 'expressSearchExpress'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.pName = null;
    target.expressSearchName = null;
    target.expressSearchAdd = null;
    target.expressSearchFalse = null;
    target.expressSearchTrue = null;
    target.expressSearchGroup = null;
    target.expressSearchSubmit = null;
    target.expressSearchExpress = null;
  }
}
