/*
 * Connects the views of MainActivity_fragment_demo_view's layout to its fields through
 * ButterKnife. bind looks up each view in the source by id, casts it to the field's type and
 * stores it on the target. For clickable ids it also attaches a listener that forwards to the
 * target's single onClick(View) method. unbind nulls the same fields so the target stops holding
 * the views. Every lookup is required, so bind only succeeds once the layout holding all these ids
 * has been inflated.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * ButterKnife finds this class from the target's class name plus the $$ViewBinder suffix, so the
 * same lookups serve the activity or any subclass of it.
 */
public class MainActivity_fragment_demo_view$$ViewBinder<T extends MainActivity_fragment_demo_view>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field when an id is absent from source.
   * Binding therefore stops at the first missing view and leaves the fields after it unset. The
   * quoted description strings only feed those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView checks that the found view fits the declared type of mFrameContent (a FrameLayout)
    // and reports the field name if it does not.
    target.mFrameContent = finder.castView(finder.findRequiredView(source, R.id.frame_content, "field 'mFrameContent'"), R.id.frame_content, "field 'mFrameContent'");
    View view;
    // The local view is reused for every id that also gets a listener, so the field cast and the
    // listener both act on the one looked-up view.
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    // DebouncingOnClickListener is ButterKnife's click base class that suppresses rapid repeated
    // clicks before calling doClick. Each listener here passes the clicked view on, so the
    // target's onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These home-page views (the no-wifi image and row, the ViewPager and the carousel row) are
    // stored only and get no click handling.
    target.mIvNowifi = finder.castView(finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi'"), R.id.iv_nowifi, "field 'mIvNowifi'");
    target.mLlShowNowifi = finder.castView(finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi'"), R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
    target.mViewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'"), R.id.viewpager, "field 'mViewpager'");
    target.mLlHomeLunbo = finder.castView(finder.findRequiredView(source, R.id.ll_home_lunbo, "field 'mLlHomeLunbo'"), R.id.ll_home_lunbo, "field 'mLlHomeLunbo'");
    // The home tab's ImageView, TextView, LinearLayout and FrameLayout each get their own
    // listener, all routing to the same onClick. A tap on any of the four selects the tab.
    view = finder.findRequiredView(source, R.id.image_home, "field 'mImageHome' and method 'onClick'");
    target.mImageHome = finder.castView(view, R.id.image_home, "field 'mImageHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home, "field 'mTvHome' and method 'onClick'");
    target.mTvHome = finder.castView(view, R.id.tv_home, "field 'mTvHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home, "field 'mLlHome' and method 'onClick'");
    target.mLlHome = finder.castView(view, R.id.ll_home, "field 'mLlHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_home, "field 'mLayoutHome' and method 'onClick'");
    target.mLayoutHome = finder.castView(view, R.id.layout_home, "field 'mLayoutHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order, company and mine tabs repeat the four-view pattern of the home tab, each view
    // with its own forwarding listener.
    view = finder.findRequiredView(source, R.id.image_order, "field 'mImageOrder' and method 'onClick'");
    target.mImageOrder = finder.castView(view, R.id.image_order, "field 'mImageOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
    target.mTvOrder = finder.castView(view, R.id.tv_order, "field 'mTvOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order, "field 'mLlOrder' and method 'onClick'");
    target.mLlOrder = finder.castView(view, R.id.ll_order, "field 'mLlOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_order, "field 'mLayoutOrder' and method 'onClick'");
    target.mLayoutOrder = finder.castView(view, R.id.layout_order, "field 'mLayoutOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_company, "field 'mImageCompany' and method 'onClick'");
    target.mImageCompany = finder.castView(view, R.id.image_company, "field 'mImageCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany' and method 'onClick'");
    target.mTvCompany = finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_company, "field 'mLlCompany' and method 'onClick'");
    target.mLlCompany = finder.castView(view, R.id.ll_company, "field 'mLlCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_company, "field 'mLayoutCompany' and method 'onClick'");
    target.mLayoutCompany = finder.castView(view, R.id.layout_company, "field 'mLayoutCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_mine, "field 'mImageMine' and method 'onClick'");
    target.mImageMine = finder.castView(view, R.id.image_mine, "field 'mImageMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'mTvMine' and method 'onClick'");
    target.mTvMine = finder.castView(view, R.id.tv_mine, "field 'mTvMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine, "field 'mLlMine' and method 'onClick'");
    target.mLlMine = finder.castView(view, R.id.ll_mine, "field 'mLlMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_mine, "field 'mLayoutMine' and method 'onClick'");
    target.mLayoutMine = finder.castView(view, R.id.layout_mine, "field 'mLayoutMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mFrameMenu and the image, text and row views of the baogao tab get no listener. In that
    // group only layout_baogao is clickable, so taps reach onClick only through it.
    target.mFrameMenu = finder.castView(finder.findRequiredView(source, R.id.frameMenu, "field 'mFrameMenu'"), R.id.frameMenu, "field 'mFrameMenu'");
    target.mImageBaogao = finder.castView(finder.findRequiredView(source, R.id.image_baogao, "field 'mImageBaogao'"), R.id.image_baogao, "field 'mImageBaogao'");
    target.mTvBaogao = finder.castView(finder.findRequiredView(source, R.id.tv_baogao, "field 'mTvBaogao'"), R.id.tv_baogao, "field 'mTvBaogao'");
    target.mLlBaogao = finder.castView(finder.findRequiredView(source, R.id.ll_baogao, "field 'mLlBaogao'"), R.id.ll_baogao, "field 'mLlBaogao'");
    view = finder.findRequiredView(source, R.id.layout_baogao, "field 'mLayoutBaogao' and method 'onClick'");
    target.mLayoutBaogao = finder.castView(view, R.id.layout_baogao, "field 'mLayoutBaogao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tuijianText is bound last and has no listener.
    target.tuijianText = finder.castView(finder.findRequiredView(source, R.id.tuijian_text, "field 'tuijianText'"), R.id.tuijian_text, "field 'tuijianText'");
  }

  /**
   * Clears exactly the 28 fields that bind assigns. The click listeners attached in bind stay on
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.mFrameContent = null;
    target.mLlSearch = null;
    target.mIvNowifi = null;
    target.mLlShowNowifi = null;
    target.mViewpager = null;
    target.mLlHomeLunbo = null;
    target.mImageHome = null;
    target.mTvHome = null;
    target.mLlHome = null;
    target.mLayoutHome = null;
    target.mImageOrder = null;
    target.mTvOrder = null;
    target.mLlOrder = null;
    target.mLayoutOrder = null;
    target.mImageCompany = null;
    target.mTvCompany = null;
    target.mLlCompany = null;
    target.mLayoutCompany = null;
    target.mImageMine = null;
    target.mTvMine = null;
    target.mLlMine = null;
    target.mLayoutMine = null;
    target.mFrameMenu = null;
    target.mImageBaogao = null;
    target.mTvBaogao = null;
    target.mLlBaogao = null;
    target.mLayoutBaogao = null;
    target.tuijianText = null;
  }
}
