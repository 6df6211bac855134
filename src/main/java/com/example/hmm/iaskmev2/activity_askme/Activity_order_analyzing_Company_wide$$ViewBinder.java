/*
 * Wires each view of the company-wide order analysis screen into its target activity, and detaches
 * them again. bind looks up every required view by resource id in the given source, casts it to
 * the field's declared type and stores it on the target. Seven of these views also get a
 * debouncing click listener that forwards to target.onClick, so one handler serves all of them:
 * the back arrow, the back text, the day, month and year tabs, and the two date-range buttons.
 * unbind nulls the same seventeen fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;

public class Activity_order_analyzing_Company_wide$$ViewBinder<T extends Activity_order_analyzing_Company_wide> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the listener is
    // attached to the same instance that was cast into the field.
    View view;
    // The description string names both the field and the method bound here, for any error the
    // finder reports when the id is absent from the layout.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, so a quick
    // double tap is not forwarded twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click binding are found and cast in one expression; castView reports the field
    // name if the view's type does not match.
    target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    // Cast to MyListView, the list the activity later fills by attaching its adapter.
    target.mLvPersonSaleroom = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'"), R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'");
    target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mTvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'"), R.id.tv_num, "field 'mTvNum'");
    // The day, month and year tabs all go to the same onClick, which tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.todey, "field 'mTodey' and method 'onClick'");
    target.mTodey = (TextView) finder.castView(view, R.id.todey, "field 'mTodey'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
    target.mMonth = (TextView) finder.castView(view, R.id.month, "field 'mMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.year, "field 'mYear' and method 'onClick'");
    target.mYear = (TextView) finder.castView(view, R.id.year, "field 'mYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTodayLine = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_today_line, "field 'mTvTodayLine'"), R.id.tv_today_line, "field 'mTvTodayLine'");
    target.mTvMonthLine = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month_line, "field 'mTvMonthLine'"), R.id.tv_month_line, "field 'mTvMonthLine'");
    target.mTvYearLine = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_year_line, "field 'mTvYearLine'"), R.id.tv_year_line, "field 'mTvYearLine'");
    target.mTvBegintime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime'"), R.id.tv_begintime, "field 'mTvBegintime'");
    view = (View) finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
    // The date-range buttons are LinearLayouts rather than TextViews; their visible labels are
    // mTvBegintime and mTvEndtime.
    target.mBtBegintime = (LinearLayout) finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvEndtime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime'"), R.id.tv_endtime, "field 'mTvEndtime'");
    view = (View) finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
    target.mBtEndtime = (LinearLayout) finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mLvPersonSaleroom = null;
    target.mTvName = null;
    target.mTvNum = null;
    target.mTodey = null;
    target.mMonth = null;
    target.mYear = null;
    target.mTvTodayLine = null;
    target.mTvMonthLine = null;
    target.mTvYearLine = null;
    target.mTvBegintime = null;
    target.mBtBegintime = null;
    target.mTvEndtime = null;
    target.mBtEndtime = null;
  }
}
