/*
 * Binds RecordSheetActivity's views to its package-private fields and sends clicks on four of them
 * to its onViewClicked. bind looks up each view by id in source and casts it to the field's
 * declared type. For the clickable ids it also attaches a debouncing listener that passes the
 * clicked view along, so onViewClicked has to tell the views apart by getId. unbind nulls the same
 * eight fields so the views are no longer held after teardown.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class RecordSheetActivity$$ViewBinder<T extends RecordSheetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is missing from the inflated
   * layout, so every id used here must exist in activity_record_sheet.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.record_sheet_sao, "field 'recordSheetSao' and method 'onViewClicked'");
    target.recordSheetSao = finder.castView(view, R.id.record_sheet_sao, "field 'recordSheetSao'");
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked, so one
    // quick double tap does not start two scans or two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
    target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, the spinner and the scan-text view are only bound; they get no click listener.
    target.tvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'"), R.id.tv_titlename, "field 'tvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'pName' and method 'onViewClicked'");
    target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recordSheetSp = finder.castView(finder.findRequiredView(source, R.id.record_sheet_sp, "field 'recordSheetSp'"), R.id.record_sheet_sp, "field 'recordSheetSp'");
    target.recordSheetTv = finder.castView(finder.findRequiredView(source, R.id.record_sheet_tv, "field 'recordSheetTv'"), R.id.record_sheet_tv, "field 'recordSheetTv'");
    view = finder.findRequiredView(source, R.id.record_sheet_sub, "field 'recordSheetSub' and method 'onViewClicked'");
    target.recordSheetSub = finder.castView(view, R.id.record_sheet_sub, "field 'recordSheetSub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * This must list exactly the fields that bind assigned, or a field left out would keep its view
   * referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.recordSheetSao = null;
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.pName = null;
    target.recordSheetSp = null;
    target.recordSheetTv = null;
    target.recordSheetSub = null;
  }
}
