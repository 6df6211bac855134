/*
 * Connects the fields of Activity_order_analyzing_centre to views in its inflated layout and sends
 * clicks from seven of those views to the activity's single onClick method. bind looks up
 * seventeen views by resource id, casts each to its field type and stores it on the target. For
 * the back arrow, back text, the three period tabs and the two date buttons, bind also installs a
 * listener. unbind sets the same seventeen fields back to null. bind must run after the layout has
 * been set, because every lookup expects its view to be present.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;

/**
 * The bound T is a subtype of the activity, so bind and unbind can write its package-visible view
 * fields directly.
 */
public class Activity_order_analyzing_centre$$ViewBinder<T extends Activity_order_analyzing_centre> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing from the layout, and the quoted text names
        // the field and method in that failure. The view variable is reused for each clickable
        // view, so it can be both cast and given a listener.
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
        // one has been handled, so one quick double tap leads to a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views that take no clicks are found and cast in one expression, with no listener
        // attached.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mTvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'"), R.id.tv_num, "field 'mTvNum'");
        // This id is cast to the custom MyListView type and not to a plain ListView, which matches
        // the field's declared type.
        target.mLvPersonSaleroom = finder.castView(finder.findRequiredView(source, R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'"), R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'");
        view = finder.findRequiredView(source, R.id.todey, "field 'mTodey' and method 'onClick'");
        target.mTodey = finder.castView(view, R.id.todey, "field 'mTodey'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
        target.mMonth = finder.castView(view, R.id.month, "field 'mMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.year, "field 'mYear' and method 'onClick'");
        target.mYear = finder.castView(view, R.id.year, "field 'mYear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTvTodayLine = finder.castView(finder.findRequiredView(source, R.id.tv_today_line, "field 'mTvTodayLine'"), R.id.tv_today_line, "field 'mTvTodayLine'");
        target.mTvMonthLine = finder.castView(finder.findRequiredView(source, R.id.tv_month_line, "field 'mTvMonthLine'"), R.id.tv_month_line, "field 'mTvMonthLine'");
        target.mTvYearLine = finder.castView(finder.findRequiredView(source, R.id.tv_year_line, "field 'mTvYearLine'"), R.id.tv_year_line, "field 'mTvYearLine'");
        target.mTvBegintime = finder.castView(finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime'"), R.id.tv_begintime, "field 'mTvBegintime'");
        // The begin-time and end-time clickable areas are LinearLayout containers, not buttons, so
        // the whole row takes the tap.
        view = finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
        target.mBtBegintime = finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTvEndtime = finder.castView(finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime'"), R.id.tv_endtime, "field 'mTvEndtime'");
        view = finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
        target.mBtEndtime = finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvName = null;
        target.mTvNum = null;
        target.mLvPersonSaleroom = null;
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
