/*
 * Looks up the views of the choose-order-type screen by id in the given source, stores them in the
 * activity's fields, and sends clicks on both back views to the activity's onClick.
 * ButterKnife.bind(this) in the activity's onCreate calls bind, so the fields are set before
 * initUI uses them. unbind clears every field that bind set. Each lookup uses findRequiredView, so
 * a layout that lacks one of these ids fails at bind time, with the quoted text naming the field.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_choose_AjaxOrderType$$ViewBinder<T extends Activity_choose_AjaxOrderType> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // Both back views are wired the same way. The debouncing listener drops a click that
        // arrives right after one it has accepted, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views need no listener, so the lookup and the cast are done in one
        // expression each.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mLvListview = finder.castView(finder.findRequiredView(source, R.id.lv_listview, "field 'mLvListview'"), R.id.lv_listview, "field 'mLvListview'");
        target.orderPrice = finder.castView(finder.findRequiredView(source, R.id.order_price, "field 'orderPrice'"), R.id.order_price, "field 'orderPrice'");
        target.orderPager = finder.castView(finder.findRequiredView(source, R.id.order_pager, "field 'orderPager'"), R.id.order_pager, "field 'orderPager'");
    }

    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mLvListview = null;
        target.orderPrice = null;
        target.orderPager = null;
    }
}
