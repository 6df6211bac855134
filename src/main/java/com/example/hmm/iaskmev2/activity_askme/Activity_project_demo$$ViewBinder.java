/*
 * Looks up each required view of the Activity_project_demo layout by id and stores it in the
 * activity's package-visible fields. Clicks on seven of those views are routed to the activity's
 * single onClick method. bind must run after setContentView, because it searches the inflated
 * layout passed as source. unbind clears the thirteen view fields again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_project_demo$$ViewBinder<T extends Activity_project_demo> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up once and cast to the declared type of its field. A view that also takes
   * a click listener reuses the same lookup for both.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, so
    // a renamed id shows up at bind time. The description string names the field and method in
    // that error.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // Clicks pass through ButterKnife's debouncing listener, which drops a repeat tap that arrives
    // before the previous click is handled. The click is then forwarded to the activity's onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitlename = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mEtSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
    target.mLvProject = finder.castView((View) finder.findRequiredView(source, R.id.lv_project, "field 'mLvProject'"), R.id.lv_project, "field 'mLvProject'");
    view = (View) finder.findRequiredView(source, R.id.project_1, "field 'mProject1' and method 'onClick'");
    target.mProject1 = finder.castView(view, R.id.project_1, "field 'mProject1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvBg = finder.castView((View) finder.findRequiredView(source, R.id.iv_bg, "field 'mIvBg'"), R.id.iv_bg, "field 'mIvBg'");
    view = (View) finder.findRequiredView(source, R.id.project_2, "field 'mProject2' and method 'onClick'");
    target.mProject2 = finder.castView(view, R.id.project_2, "field 'mProject2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPName = finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    // tv_next gets onClick here too, but the activity replaces this listener after every list item
    // click.
    view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = finder.castView(view, R.id.tv_next, "field 'mTvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlView = finder.castView((View) finder.findRequiredView(source, R.id.ll_view, "field 'mLlView'"), R.id.ll_view, "field 'mLlView'");
    view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvNowifi = finder.castView((View) finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi'"), R.id.iv_nowifi, "field 'mIvNowifi'");
    view = (View) finder.findRequiredView(source, R.id.et_search_clear, "field 'mEtSearchClear' and method 'onClick'");
    target.mEtSearchClear = finder.castView(view, R.id.et_search_clear, "field 'mEtSearchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // project_3 gets only a click listener and no field, so unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.project_3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every view field set in bind, so the activity no longer holds references to the views.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvTitlename = null;
    target.mEtSearch = null;
    target.mLvProject = null;
    target.mProject1 = null;
    target.mIvBg = null;
    target.mProject2 = null;
    target.mPName = null;
    target.mTvNext = null;
    target.mLlView = null;
    target.mTvBackText = null;
    target.mIvNowifi = null;
    target.mEtSearchClear = null;
  }
}
