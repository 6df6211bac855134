/*
 * Binds Activity_splash.mIvSplash for ButterKnife: bind looks up the required iv_splash view in
 * the source and casts it to ImageView, and unbind sets the field back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_splash$$ViewBinder<T extends Activity_splash> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_splash, "field 'mIvSplash'");
        target.mIvSplash = (ImageView) finder.castView(view, R.id.iv_splash, "field 'mIvSplash'");
    }

    @Override
    public void unbind(T target) {
        target.mIvSplash = null;
    }
}
