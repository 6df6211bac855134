/*
 * Connects the follow-up screen's layout to FollowUpActivity. bind looks up each required view by
 * id and casts it into the matching field on the target. For the cancel, add and clear-search
 * views, it also attaches a click listener that forwards to target.onViewClicked. unbind nulls the
 * same six fields so the activity stops holding the views.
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

public class FollowUpActivity$$ViewBinder<T extends FollowUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description string if the layout lacks the
    // id, so the layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.follow_up_cancel, "field 'followUpCancel' and method 'onViewClicked'");
    target.followUpCancel = finder.castView(view, R.id.follow_up_cancel, "field 'followUpCancel'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.follow_up_add, "field 'followUpAdd' and method 'onViewClicked'");
    target.followUpAdd = finder.castView(view, R.id.follow_up_add, "field 'followUpAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The edit text, list, pull-down container and clear icon are bound as fields only; their
    // listeners are set up in the activity's initUI.
    view = finder.findRequiredView(source, R.id.follow_up_edt, "field 'followUpEdt'");
    target.followUpEdt = finder.castView(view, R.id.follow_up_edt, "field 'followUpEdt'");
    view = finder.findRequiredView(source, R.id.follow_up_recyclerView, "field 'followUpRecyclerView'");
    target.followUpRecyclerView = finder.castView(view, R.id.follow_up_recyclerView, "field 'followUpRecyclerView'");
    view = finder.findRequiredView(source, R.id.follow_up_ordinary, "field 'followUpOrdinary'");
    target.followUpOrdinary = finder.castView(view, R.id.follow_up_ordinary, "field 'followUpOrdinary'");
    view = finder.findRequiredView(source, R.id.et_search_clear, "field 'etSearchClear' and method 'onViewClicked'");
    target.etSearchClear = finder.castView(view, R.id.et_search_clear, "field 'etSearchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, which keeps bind and unbind symmetric when a view
    // is added or removed.
    target.followUpCancel = null;
    target.followUpAdd = null;
    target.followUpEdt = null;
    target.followUpRecyclerView = null;
    target.followUpOrdinary = null;
    target.etSearchClear = null;
  }
}
