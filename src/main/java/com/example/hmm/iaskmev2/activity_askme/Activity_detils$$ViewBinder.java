/*
 * Binds Activity_detils's five text views by id and casts each to its field's type. No listeners
 * are set here, and unbind nulls the same five fields so the views are released.
 */
package com.example.hmm.iaskmev2.activity_askme;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_detils$$ViewBinder<T extends Activity_detils> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup is required, so a missing id in the layout ends binding with an error naming
        // the field in quotes.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source,R.id.tv_titlename,"field 'mTvTitlename'"), R.id.tv_titlename,"field 'mTvTitlename'");
        target.mTvDetail = finder.castView(finder.findRequiredView(source,R.id.tv_detail,"field 'mTvDetail'"), R.id.tv_detail,"field 'mTvDetail'");
        target.mTvNeed = finder.castView(finder.findRequiredView(source,R.id.tv_need,"field 'mTvNeed'"), R.id.tv_need,"field 'mTvNeed'");
        target.mTvData = finder.castView(finder.findRequiredView(source,R.id.tv_data,"field 'mTvData'"), R.id.tv_data,"field 'mTvData'");
        target.mTvBack = finder.castView(finder.findRequiredView(source,R.id.tv_back,"field 'mTvBack'"), R.id.tv_back,"field 'mTvBack'");
  }

  @Override
  public void unbind(T target) {
        target.mTvTitlename = null;
        target.mTvDetail = null;
        target.mTvNeed = null;
        target.mTvData = null;
        target.mTvBack = null;
  }
}
