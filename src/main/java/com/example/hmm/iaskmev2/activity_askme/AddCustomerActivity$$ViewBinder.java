/*
 * Wires AddCustomerActivity's layout into its fields. bind looks up each required view by id in
 * the source and casts it into the matching field of the target. It also gives the back and save
 * views a click listener that forwards to onViewClicked. unbind clears the same seven fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class AddCustomerActivity$$ViewBinder<T extends AddCustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, the required lookup fails with an error that uses this
    // description to name the field, so a renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.cu_back, "field 'cuBack' and method 'onViewClicked'");
    target.cuBack = finder.castView(view, R.id.cu_back, "field 'cuBack'");
    // The debouncing listener drops rapid repeated clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cu_save, "field 'cuSave' and method 'onViewClicked'");
    target.cuSave = finder.castView(view, R.id.cu_save, "field 'cuSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cu_name, "field 'cuName'");
    target.cuName = finder.castView(view, R.id.cu_name, "field 'cuName'");
    view = finder.findRequiredView(source, R.id.cu_phone, "field 'cuPhone'");
    target.cuPhone = finder.castView(view, R.id.cu_phone, "field 'cuPhone'");
    view = finder.findRequiredView(source, R.id.cu_address, "field 'cuAddress'");
    target.cuAddress = finder.castView(view, R.id.cu_address, "field 'cuAddress'");
    view = finder.findRequiredView(source, R.id.cu_state, "field 'cuState'");
    target.cuState = finder.castView(view, R.id.cu_state, "field 'cuState'");
    view = finder.findRequiredView(source, R.id.cu_title, "field 'cuTitle'");
    target.cuTitle = finder.castView(view, R.id.cu_title, "field 'cuTitle'");
  }

  /**
   * Nulling the fields releases the activity's view references; any later use of these fields
   * reads null.
   */
  @Override public void unbind(T target) {
    target.cuBack = null;
    target.cuSave = null;
    target.cuName = null;
    target.cuPhone = null;
    target.cuAddress = null;
    target.cuState = null;
    target.cuTitle = null;
  }
}
