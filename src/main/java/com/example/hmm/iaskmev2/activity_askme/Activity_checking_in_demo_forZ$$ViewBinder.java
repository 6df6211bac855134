/*
 * Binds the check-in activity's views and click handling. bind looks up each required view by ID
 * in source through the Finder, casts it into the activity field of the same role, and gives nine
 * of them a debouncing listener that sends every click to the activity's single onClick. unbind
 * sets the same fifteen fields back to null. bind has to run before the activity reads any of
 * these fields, and after unbind every one of them reads as null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * The type parameter lets one binder serve the activity or any subclass, because the fields and
 * onClick are reached through target.
 */
public class Activity_checking_in_demo_forZ$$ViewBinder<T extends Activity_checking_in_demo_forZ> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The local view is reused so that the one lookup both fills the field and receives the
        // click listener, with no second search for the same ID.
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // released on the main thread, so a quick double tap reaches onClick once. That keeps back
        // from finishing twice and the arrows from stepping two months.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener forwards the clicked view itself, so onClick tells the sources
                // apart with getId alone.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are looked up and cast in one nested call, because no local
        // is needed to attach a listener.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
        target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_left, "field 'mLlLeft' and method 'onClick'");
        target.mLlLeft = finder.castView(view, R.id.ll_left, "field 'mLlLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvToday = finder.castView(finder.findRequiredView(source, R.id.tv_today, "field 'mTvToday'"), R.id.tv_today, "field 'mTvToday'");
        view = finder.findRequiredView(source, R.id.date_text, "field 'mDateText' and method 'onClick'");
        target.mDateText = finder.castView(view, R.id.date_text, "field 'mDateText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mWeekText = finder.castView(finder.findRequiredView(source, R.id.week_text, "field 'mWeekText'"), R.id.week_text, "field 'mWeekText'");
        target.mDateOperatorLl = finder.castView(finder.findRequiredView(source, R.id.date_operator_ll, "field 'mDateOperatorLl'"), R.id.date_operator_ll, "field 'mDateOperatorLl'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
        target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight' and method 'onClick'");
        target.mLlRight = finder.castView(view, R.id.ll_right, "field 'mLlRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLvCheckingAll = finder.castView(finder.findRequiredView(source, R.id.lv_checking_all, "field 'mLvCheckingAll'"), R.id.lv_checking_all, "field 'mLvCheckingAll'");
        // The swipe-refresh container is bound like the others; the activity attaches its refresh
        // listener to it later.
        target.mSrl = finder.castView(finder.findRequiredView(source, R.id.srl, "field 'mSrl'"), R.id.srl, "field 'mSrl'");
        view = finder.findRequiredView(source, R.id.tv_yuangong_name, "field 'mTvYuangongName' and method 'onClick'");
        target.mTvYuangongName = finder.castView(view, R.id.tv_yuangong_name, "field 'mTvYuangongName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTvBack=null;
        target.mTvBackText=null;
        target.mTvTitlename=null;
        target.mPName=null;
        target.mIvLeft=null;
        target.mLlLeft=null;
        target.mTvToday=null;
        target.mDateText=null;
        target.mWeekText=null;
        target.mDateOperatorLl=null;
        target.mIvRight=null;
        target.mLlRight=null;
        target.mLvCheckingAll=null;
        target.mSrl=null;
        target.mTvYuangongName=null;
    }
}
