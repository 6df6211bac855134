/*
 * Attaches the list, the swipe-refresh container and the linear layout of an inflated layout to
 * the fragment's fields, and clears them again. bind looks up each view by id as a required view,
 * so a layout without one of these ids fails with the field named in the message.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

public class fragment_home_dongtai$$ViewBinder<T extends fragment_home_dongtai> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mLvRecently = (LoadMoreListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'"), R.id.lv_recently, "field 'mLvRecently'");
        target.mSrl = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srl, "field 'mSrl'"), R.id.srl, "field 'mSrl'");
        target.mLlShow = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'"), R.id.ll_show, "field 'mLlShow'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls the same three fields; the fragment's code checks mSrl and mLvRecently for
        // null for the time after its view is gone.
        target.mLvRecently = null;
        target.mSrl = null;
        target.mLlShow = null;
    }
}
