/*
 * Binds the views of AddFollowUpActivity's layout into its package-visible fields and wires up
 * click handling. bind looks up each required view by id, casts it to the field's declared type
 * and gives the back and save views a debouncing click listener. Both listeners call
 * onViewClicked, which tells the two views apart by id. unbind clears the same fields, so the
 * activity keeps no view references after the layout is released.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class AddFollowUpActivity$$ViewBinder<T extends AddFollowUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when the layout has no view with this id; the
    // description string names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.follow_back, "field 'followBack' and method 'onViewClicked'");
    target.followBack = finder.castView(view, R.id.follow_back, "field 'followBack'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap cannot start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.follow_save, "field 'followSave' and method 'onViewClicked'");
    target.followSave = finder.castView(view, R.id.follow_save, "field 'followSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.follow_name, "field 'followName'");
    target.followName = finder.castView(view, R.id.follow_name, "field 'followName'");
    view = finder.findRequiredView(source, R.id.follow_objective, "field 'followObjective'");
    target.followObjective = finder.castView(view, R.id.follow_objective, "field 'followObjective'");
    view = finder.findRequiredView(source, R.id.follow_mode, "field 'followMode'");
    target.followMode = finder.castView(view, R.id.follow_mode, "field 'followMode'");
    view = finder.findRequiredView(source, R.id.follow_contacts, "field 'followContacts'");
    target.followContacts = finder.castView(view, R.id.follow_contacts, "field 'followContacts'");
    view = finder.findRequiredView(source, R.id.follow_content, "field 'followContent'");
    target.followContent = finder.castView(view, R.id.follow_content, "field 'followContent'");
    view = finder.findRequiredView(source, R.id.follow_title, "field 'followTitle'");
    target.followTitle = finder.castView(view, R.id.follow_title, "field 'followTitle'");
    view = finder.findRequiredView(source, R.id.follow_name_lin, "field 'followNameLin'");
    target.followNameLin = finder.castView(view, R.id.follow_name_lin, "field 'followNameLin'");
    // followNameView is declared as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.follow_name_view, "field 'followNameView'");
    target.followNameView = view;
  }

  @Override
  public void unbind(T target) {
    target.followBack = null;
    target.followSave = null;
    target.followName = null;
    target.followObjective = null;
    target.followMode = null;
    target.followContacts = null;
    target.followContent = null;
    target.followTitle = null;
    target.followNameLin = null;
    target.followNameView = null;
  }
}
