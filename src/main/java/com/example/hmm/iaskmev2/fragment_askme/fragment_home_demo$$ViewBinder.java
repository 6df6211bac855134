/*
 * Binds five views of the home fragment to its package-visible fields after the layout is
 * inflated, and clears them when the view is torn down. ButterKnife calls bind with the inflated
 * root as source, and unbind later nulls the same fields.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

public class fragment_home_demo$$ViewBinder<T extends fragment_home_demo> implements ButterKnife.ViewBinder<T> {

    /**
     * Each view is found by resource id and cast to the field's type. The quoted field name lets a
     * missing or wrongly typed view be reported by name.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mIvNowifi = (ImageView) finder.castView(((View) finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi'")), R.id.iv_nowifi, "field 'mIvNowifi'");
        target.mLlShowNowifi = (LinearLayout) finder.castView(((View) finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi'")), R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
        target.mLvRecently = (LoadMoreListView) finder.castView(((View) finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'")), R.id.lv_recently, "field 'mLvRecently'");
        target.mLlShow = (LinearLayout) finder.castView(((View) finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'")), R.id.ll_show, "field 'mLlShow'");
        target.mIvSeartHome = (ImageView) finder.castView(((View) finder.findRequiredView(source, R.id.iv_seart_home, "field 'mIvSeartHome'")), R.id.iv_seart_home, "field 'mIvSeartHome'");
    }

    /**
     * Must stay in step with bind: every field assigned there is nulled here.
     */
    @Override
    public void unbind(T target) {
        target.mIvNowifi = null;
        target.mLlShowNowifi = null;
        target.mLvRecently = null;
        target.mLlShow = null;
        target.mIvSeartHome = null;
    }
}
