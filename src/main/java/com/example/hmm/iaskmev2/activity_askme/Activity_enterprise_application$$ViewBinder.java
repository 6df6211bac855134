/*
 * Wires Activity_enterprise_application's nineteen views to its fields and routes clicks to its
 * onClick. Each clickable entry comes as a text view plus an icon (check-in, scheduling, web,
 * email, OA, get-mobile), alongside the two back views. Each of these fourteen gets its own
 * debounced listener that calls the same target.onClick, which then switches on the view id. The
 * title and name views and the three container layouts are bound without listeners. unbind clears
 * every field bind set.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_enterprise_application$$ViewBinder<T extends Activity_enterprise_application> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view long enough to cast it into a field and attach its
    // listener; it is reused for every clickable entry.
    View view;
  // findRequiredView throws with the quoted description if the id is not in the layout, so binding
  // stops at the first missing view and later fields stay null.
  view=finder.findRequiredView(source,R.id.tv_back,"field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view,R.id.tv_back,"field 'mTvBack'");
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread posts its reset, so a double tap yields one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        view=finder.findRequiredView(source,R.id.tv_back_text,"field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view,R.id.tv_back_text,"field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        // The title and name views take no clicks, so only the field is set.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source,R.id.tv_titlename,"field 'mTvTitlename'"), R.id.tv_titlename,"field 'mTvTitlename'");
        target.mPName = finder.castView(finder.findRequiredView(source,R.id.p_name,"field 'mPName'"), R.id.p_name,"field 'mPName'");
        view=finder.findRequiredView(source,R.id.tv_checking_in,"field 'mTvCheckingIn' and method 'onClick'");
        target.mTvCheckingIn = finder.castView(view,R.id.tv_checking_in,"field 'mTvCheckingIn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        // The icon next to each text entry is bound the same way and forwards to the same onClick,
        // so either one triggers the action.
        view=finder.findRequiredView(source,R.id.iv_checking_in,"field 'mIvCheckingIn' and method 'onClick'");
        target.mIvCheckingIn = finder.castView(view,R.id.iv_checking_in,"field 'mIvCheckingIn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        // The check-in container is stored but not clickable itself; its clicks come from its text
        // and icon views.
        target.mLlCheckingIn = finder.castView(finder.findRequiredView(source,R.id.ll_checking_in,"field 'mLlCheckingIn'"), R.id.ll_checking_in,"field 'mLlCheckingIn'");
        view=finder.findRequiredView(source,R.id.tv_scheduling,"field 'mTvScheduling' and method 'onClick'");
        target.mTvScheduling = finder.castView(view,R.id.tv_scheduling,"field 'mTvScheduling'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        view=finder.findRequiredView(source,R.id.iv_scheduling,"field 'mIvScheduling' and method 'onClick'");
        target.mIvScheduling = finder.castView(view,R.id.iv_scheduling,"field 'mIvScheduling'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        // mLlShowShc is the container whose visibility the activity toggles from the mShowSch
        // extra.
        target.mLlShowShc = finder.castView(finder.findRequiredView(source,R.id.ll_showShc,"field 'mLlShowShc'"), R.id.ll_showShc,"field 'mLlShowShc'");
        // The web, email, OA and get-mobile entries follow the same text-plus-icon pattern;
        // onClick groups each pair into one case.
        view=finder.findRequiredView(source,R.id.tv_web,"field 'mTvWeb' and method 'onClick'");
        target.mTvWeb = finder.castView(view,R.id.tv_web,"field 'mTvWeb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        view=finder.findRequiredView(source,R.id.iv_web,"field 'mIvWeb' and method 'onClick'");
        target.mIvWeb = finder.castView(view,R.id.iv_web,"field 'mIvWeb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        view=finder.findRequiredView(source,R.id.tv_email,"field 'mTvEmail' and method 'onClick'");
        target.mTvEmail = finder.castView(view,R.id.tv_email,"field 'mTvEmail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        view=finder.findRequiredView(source,R.id.iv_email,"field 'mIvEmail' and method 'onClick'");
        target.mIvEmail = finder.castView(view,R.id.iv_email,"field 'mIvEmail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        view=finder.findRequiredView(source,R.id.tv_oa,"field 'mTvOa' and method 'onClick'");
        target.mTvOa = finder.castView(view,R.id.tv_oa,"field 'mTvOa'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        view=finder.findRequiredView(source,R.id.iv_oa,"field 'mIvOa' and method 'onClick'");
        target.mIvOa = finder.castView(view,R.id.iv_oa,"field 'mIvOa'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        view=finder.findRequiredView(source,R.id.tv_get_mobile,"field 'mTvGetMobile' and method 'onClick'");
        target.mTvGetMobile = finder.castView(view,R.id.tv_get_mobile,"field 'mTvGetMobile'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        view=finder.findRequiredView(source,R.id.iv_get_mobile,"field 'mIvGetMobile' and method 'onClick'");
        target.mIvGetMobile = finder.castView(view,R.id.iv_get_mobile,"field 'mIvGetMobile'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
        // mLlAddressBook is hidden or shown by the activity according to the mIsAgency extra.
        target.mLlAddressBook = finder.castView(finder.findRequiredView(source,R.id.ll_address_book,"field 'mLlAddressBook'"), R.id.ll_address_book,"field 'mLlAddressBook'");
  }

  /**
   * Clears the nineteen fields bind filled; the listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvCheckingIn = null;
        target.mIvCheckingIn = null;
        target.mLlCheckingIn = null;
        target.mTvScheduling = null;
        target.mIvScheduling = null;
        target.mLlShowShc = null;
        target.mTvWeb = null;
        target.mIvWeb = null;
        target.mTvEmail = null;
        target.mIvEmail = null;
        target.mTvOa = null;
        target.mIvOa = null;
        target.mTvGetMobile = null;
        target.mIvGetMobile = null;
        target.mLlAddressBook = null;
  }
}
