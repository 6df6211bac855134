/*
 * Wires the fragment's views and click handling. bind looks up each layout view by resource id in
 * the given source and casts it into the matching field of the target. For the clickable views it
 * also installs a listener that hands every click to target.onClick, which tells the views apart
 * by id. Fourteen views get a listener; tv_titlename, p_name and tv_beizhu are only assigned.
 * unbind clears all seventeen fields again, and the fragment calls bind in onCreateView and unbind
 * in onDestroyView.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Binder for fragment_company_demo and its subclasses; the bound type T lets it write the
 * fragment's package-private view fields directly, so those fields must not become private.
 */
public class fragment_company_demo$$ViewBinder<T extends fragment_company_demo> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from source, so every
   * id listed here must exist in the inflated layout; castView then converts the view to the
   * field's declared type, TextView or LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable entry, so the same view object receives both the field assignment
    // and the listener before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so a fast
    // double tap starts one screen, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The clicked view is passed through unchanged; target.onClick switches on its id to
        // decide what to open.
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Title and name views get no listener and are only assigned here; the fragment writes the
    // title text in initUI.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.ll_web, "field 'mLlWeb' and method 'onClick'");
    target.mLlWeb = finder.castView(view, R.id.ll_web, "field 'mLlWeb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_oa, "field 'mLlOa' and method 'onClick'");
    target.mLlOa = finder.castView(view, R.id.ll_oa, "field 'mLlOa'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_email, "field 'mLlEmail' and method 'onClick'");
    target.mLlEmail = finder.castView(view, R.id.ll_email, "field 'mLlEmail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_get_mobile, "field 'mLlGetMobile' and method 'onClick'");
    target.mLlGetMobile = finder.castView(view, R.id.ll_get_mobile, "field 'mLlGetMobile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_scheduling, "field 'mLlScheduling' and method 'onClick'");
    target.mLlScheduling = finder.castView(view, R.id.ll_scheduling, "field 'mLlScheduling'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_checking_in, "field 'mLlCheckingIn' and method 'onClick'");
    target.mLlCheckingIn = finder.castView(view, R.id.ll_checking_in, "field 'mLlCheckingIn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_government_project, "field 'mLlGovernmentProject' and method 'onClick'");
    target.mLlGovernmentProject = finder.castView(view, R.id.ll_government_project, "field 'mLlGovernmentProject'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_zhinan, "field 'mLlZhinan' and method 'onClick'");
    target.mLlZhinan = finder.castView(view, R.id.ll_zhinan, "field 'mLlZhinan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_gps, "field 'mLlGps' and method 'onClick'");
    target.mLlGps = finder.castView(view, R.id.ll_gps, "field 'mLlGps'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Assigned only, with no click handler, like the title views above.
    target.mTvBeizhu = finder.castView(finder.findRequiredView(source, R.id.tv_beizhu, "field 'mTvBeizhu'"), R.id.tv_beizhu, "field 'mTvBeizhu'");
    view = finder.findRequiredView(source, R.id.ll_daka, "field 'mLlDaka' and method 'onClick'");
    target.mLlDaka = finder.castView(view, R.id.ll_daka, "field 'mLlDaka'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_open_door, "field 'mLlOpenDoor' and method 'onClick'");
    target.mLlOpenDoor = finder.castView(view, R.id.ll_open_door, "field 'mLlOpenDoor'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The field is spelled with a lowercase second l, mllConferenceSigning, and unbind must clear
    // it under that exact name.
    view = finder.findRequiredView(source, R.id.ll_conference_signing, "field 'mllConferenceSigning' and method 'onClick'");
    target.mllConferenceSigning = finder.castView(view, R.id.ll_conference_signing, "field 'mllConferenceSigning'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets the same seventeen fields that bind assigns back to null. The click listeners live on the
   * views and are not removed here. Any field added to bind needs a matching line in this method.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mLlWeb = null;
    target.mLlOa = null;
    target.mLlEmail = null;
    target.mLlGetMobile = null;
    target.mLlScheduling = null;
    target.mLlCheckingIn = null;
    target.mLlGovernmentProject = null;
    target.mLlZhinan = null;
    target.mLlGps = null;
    target.mTvBeizhu = null;
    target.mLlDaka = null;
    target.mLlOpenDoor = null;
    target.mllConferenceSigning = null;
  }
}
