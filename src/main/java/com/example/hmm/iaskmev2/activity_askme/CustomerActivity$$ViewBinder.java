/*
 * Connects CustomerActivity's view fields to the views in its layout and sends clicks on three of
 * them to onViewClicked. bind finds each view by id with findRequiredView, casts it to the field's
 * type with castView and stores it on the target. For the cancel, add and clear views it also
 * installs a DebouncingOnClickListener that passes on the clicked view. unbind sets all six fields
 * back to null, so the target must not use them after that call until bind runs again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.hsy.refershloading.view.OrdinaryPDLView;

public class CustomerActivity$$ViewBinder<T extends CustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view fills a field and also gets a click listener, so it is kept in the local
    // 'view' and reused. The description string names the field and method for the finder's
    // failure message.
    view = finder.findRequiredView(source, R.id.customer_cancel, "field 'customerCancel' and method 'onViewClicked'");
    target.customerCancel = finder.castView(view, R.id.customer_cancel, "field 'customerCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked gets the clicked view and tells the three sources apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customer_add, "field 'customerAdd' and method 'onViewClicked'");
    target.customerAdd = finder.castView(view, R.id.customer_add, "field 'customerAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one expression, because nothing else
    // needs the found view.
    target.customerEdt = finder.castView(finder.<View>findRequiredView(source, R.id.customer_edt, "field 'customerEdt'"), R.id.customer_edt, "field 'customerEdt'");
    target.customerRecyclerView = finder.castView(finder.<View>findRequiredView(source, R.id.customer_recyclerView, "field 'customerRecyclerView'"), R.id.customer_recyclerView, "field 'customerRecyclerView'");
    target.customerOrdinary = finder.castView(finder.<View>findRequiredView(source, R.id.customer_ordinary, "field 'customerOrdinary'"), R.id.customer_ordinary, "field 'customerOrdinary'");
    view = finder.findRequiredView(source, R.id.et_search_clear, "field 'etSearchClear' and method 'onViewClicked'");
    target.etSearchClear = finder.castView(view, R.id.et_search_clear, "field 'etSearchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.customerCancel = null;
    target.customerAdd = null;
    target.customerEdt = null;
    target.customerRecyclerView = null;
    target.customerOrdinary = null;
    target.etSearchClear = null;
  }
}
