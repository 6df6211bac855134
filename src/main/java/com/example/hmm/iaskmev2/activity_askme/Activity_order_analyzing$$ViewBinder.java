/*
 * Wires the views of Activity_order_analyzing's layout into its fields and routes every button
 * click to its single onClick. bind finds each required id under the source, casts it and stores
 * it on the target, then attaches a debouncing listener to the clickable ones. The back controls
 * and the six analysis buttons get both a field and a listener. has_order only gets a listener, so
 * unbind, which nulls the ten fields set here, has nothing of it to clear.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_order_analyzing$$ViewBinder<T extends Activity_order_analyzing> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup fails with the quoted field and method description when the layout lacks this id,
    // which shows a layout mismatch at bind time instead of as a later null.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // Every listener forwards to the same target.onClick, which tells the buttons apart by view
    // id; the debounce drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and name views only display text, so they are found and cast in one step with no
    // listener.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.company_wide_order, "field 'mCompanyWideOrder' and method 'onClick'");
    // castView reports the description if the found view cannot be cast to the field's type, which
    // is Button for the six analysis buttons.
    target.mCompanyWideOrder = finder.castView(view, R.id.company_wide_order, "field 'mCompanyWideOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_wide_project, "field 'mCompanyWideProject' and method 'onClick'");
    target.mCompanyWideProject = finder.castView(view, R.id.company_wide_project, "field 'mCompanyWideProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_saleroom, "field 'mPersonSaleroom' and method 'onClick'");
    target.mPersonSaleroom = finder.castView(view, R.id.person_saleroom, "field 'mPersonSaleroom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.centre_saleroom, "field 'mCentreSaleroom' and method 'onClick'");
    target.mCentreSaleroom = finder.castView(view, R.id.centre_saleroom, "field 'mCentreSaleroom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_order, "field 'mPersonOrder' and method 'onClick'");
    target.mPersonOrder = finder.castView(view, R.id.person_order, "field 'mPersonOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.centre_order, "field 'mCentreOrder' and method 'onClick'");
    target.mCentreOrder = finder.castView(view, R.id.centre_order, "field 'mCentreOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // has_order has no matching field in the activity, so the view is used only to attach this
    // listener.
    view = finder.findRequiredView(source, R.id.has_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the ten fields that bind assigned, releasing the view references held by the
   * target.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mCompanyWideOrder = null;
    target.mCompanyWideProject = null;
    target.mPersonSaleroom = null;
    target.mCentreSaleroom = null;
    target.mPersonOrder = null;
    target.mCentreOrder = null;
  }
}
