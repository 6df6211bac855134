/*
 * Connects ActivityPdfView's layout to the activity: bind looks up five views by id, casts each
 * into its field, and sends clicks on both back views to onViewClicked; unbind clears those fields
 * again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.pdf.PDFView;

public class ActivityPdfView$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.ActivityPdfView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent from
    // the layout, so every view bound here must exist in it.
    view = finder.findRequiredView(source, R.id.pdf_view, "field 'pdfView'");
    target.pdfView = (PDFView) finder.castView(view, R.id.pdf_view, "field 'pdfView'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // does not reach onViewClicked, and thus finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
    target.tvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'");
    target.tvTitlename = (TextView) finder.castView(view, R.id.tv_titlename, "field 'tvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'pName'");
    target.pName = (TextView) finder.castView(view, R.id.p_name, "field 'pName'");
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.pdfView = null;
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.pName = null;
  }
}
