/*
 * Looks up the activity's views in the given source and assigns them to the activity's view
 * fields. Seven of them (the two back controls, the three period tabs and the two date-range
 * buttons) also get a click listener that forwards to the activity's single onClick method. bind
 * must run after the layout has been set, because each lookup searches the source's current view
 * tree. unbind clears every field again.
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
 * The type parameter is bounded by the activity, so the binder writes the activity's fields
 * directly. Those fields must therefore stay visible within the package.
 */
public class Activity_order_analyzing_person$$ViewBinder<T extends Activity_order_analyzing_person> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field assignment and a listener, so the listener
        // is attached to the same instance the field holds.
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // The ButterKnife debouncing listener drops a second click delivered before the first has
        // finished dispatching, so a fast double tap starts only one request thread in onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here, views that only need a field are looked up and cast in one expression, with
        // no listener.
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mTvFullname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fullname, "field 'mTvFullname'"), R.id.tv_fullname, "field 'mTvFullname'");
        target.mTvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'"), R.id.tv_num, "field 'mTvNum'");
        // Cast to the project's list view type, which the activity later gives an adapter or null.
        target.mLvPersonSaleroom = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'"), R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'");
        view = finder.findRequiredView(source, R.id.todey, "field 'mTodey' and method 'onClick'");
        target.mTodey = (TextView) finder.castView(view, R.id.todey, "field 'mTodey'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
        target.mMonth = (TextView) finder.castView(view, R.id.month, "field 'mMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.year, "field 'mYear' and method 'onClick'");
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
        view = finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
        // The whole layout container is bound and made clickable, not just its label, so a tap
        // anywhere in the row opens the date picker.
        target.mBtBegintime = (LinearLayout) finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvEndtime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime'"), R.id.tv_endtime, "field 'mTvEndtime'");
        view = finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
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
        target.mTvName = null;
        target.mTvFullname = null;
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
