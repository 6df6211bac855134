/*
 * Runs the home-page carousel as a platform Fragment whose view is built in code: a ViewPager
 * fills a FrameLayout, with a row of dot indicators laid over its bottom-right corner. setData
 * copies the page ImageViews and links each page to an advert index for clicks. It also rebuilds
 * the dots, installs a fresh adapter and shows the first real page. A page-change listener tracks
 * the pager index, recolours the dots and, in cycle mode, jumps without animation from a padding
 * page to the real page it copies once scrolling stops. Auto-advance is a self-reposting Runnable
 * on a main-looper Handler, cancelled in onDestroyView. setData, setScrollable and
 * setIndicatorCenter use views made in onCreateView, and setCycle must come before setData.
 */
package com.example.hmm.iaskmev2.CarouselView;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.hmm.iaskmev2.bean_askme.Advert;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图(布局中以&lt;fragment&gt;声明的平台Fragment)。
 * 循环模式下views比广告多两张: [最后一张, 全部..., 第一张],滑到两端的补位页时无动画跳回对应的真实页。
 * 点击图片回调ImageCycleViewListener,下方圆点指示当前页。
 */
public class CycleViewPager extends Fragment {

    /**
     * Created in onCreateView, so it is null until the Fragment's view exists.
     */
    private CycleViewPagerView mViewPager;
    private LinearLayout mIndicatorLayout;
    /**
     * One dot per real advert, in the same order as the indices returned by getRealPosition.
     */
    private final List<View> mIndicators = new ArrayList<>();
    /**
     * The pages themselves. In cycle mode with more than two views, this holds two more entries
     * than there are adverts.
     */
    private List<ImageView> mViews = new ArrayList<>();
    /**
     * Looked up by real advert index when a page is clicked; clicks past its size are ignored.
     */
    private List<Advert> mInfos;
    private ImageCycleViewListener mImageCycleViewListener;

    /** 是否循环 */
    private boolean isCycle = false;
    /** 是否自动轮播 */
    private boolean isWheel = false;
    /** 轮播间隔(毫秒) */
    private int mTime = 5000;
    /**
     * Pager index, not advert index, so in cycle mode 0 and size - 1 mean padding pages; kept up
     * to date by onPageSelected and setData.
     */
    private int mCurrentPosition = 0;
    /** 用户拖动中不自动翻页 */
    private boolean isDragging = false;

    /**
     * Bound to the main looper so the Runnable can move the pager from any caller's thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run reposts itself, so a single post keeps the loop going; setWheel removes any pending
     * copy before posting so two loops never overlap.
     */
    private final Runnable mWheelRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting is what ends the loop once isWheel is turned off.
            if (!isWheel) {
                return;
            }
            // While the user drags, or with one page or none, this tick skips the move but still
            // reschedules below.
            if (!isDragging && mViews.size() > 1 && mViewPager != null) {
                // Still on the trailing padding page (its scroll never settled): go to the real
                // first page before moving on.
                if (isCycle && mViews.size() > 2 && mCurrentPosition == mViews.size() - 1) {
                    mViewPager.setCurrentItem(1, false);
                }
                // Example with 3 adverts (5 views): from page 3 the next page is padding page 4,
                // which the idle handler swaps for page 1; if page 4 never settled, the jump above
                // moves mCurrentPosition to 1 through onPageSelected, so next is 2.
                int next = mCurrentPosition + 1;
                // Wrapping happens without cycle mode (or with two views or fewer): with 3 views,
                // page 2 goes to 0, animating back across the pages.
                if (next >= mViews.size()) {
                    next = 0;
                }
                mViewPager.setCurrentItem(next, true);
            }
            // Rescheduled even when the move was skipped, so dragging only delays the carousel.
            mHandler.postDelayed(this, mTime);
        }
    };

    /**
     * Converts dp to pixels, truncating the fraction.
     */
    private int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);

        mViewPager = new CycleViewPagerView(context);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the pager index for the Runnable and the idle jump; the dots need the
                // advert index instead.
                mCurrentPosition = position;
                setIndicator(getRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only the dragging state counts, so settling after a fling lets the auto-advance
                // resume.
                isDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
                // Waiting for IDLE lets the slide animation finish first. With 5 views, idle on 0
                // jumps to 3 and idle on 4 jumps to 1, and since both show the same image the
                // switch cannot be seen.
                if (state == ViewPager.SCROLL_STATE_IDLE && isCycle && mViews.size() > 2) {
                    // Leaves a padding page for the real page it copies.
                    if (mCurrentPosition == 0) {
                        mViewPager.setCurrentItem(mViews.size() - 2, false);
                    } else if (mCurrentPosition == mViews.size() - 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        // Added before the indicator row, so the FrameLayout draws the dots on top of the pages.
        root.addView(mViewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Bottom-right by default; setIndicatorCenter replaces this gravity later.
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        indicatorParams.setMargins(dp(context, 10), 0, dp(context, 10), dp(context, 8));
        root.addView(mIndicatorLayout, indicatorParams);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending auto-advance so it never touches a destroyed view; isWheel keeps its
        // value, so a later setWheel(true) restarts it.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 设置轮播图高度(像素)
     */
    public void setHeight(int height) {
        // Before onCreateView or after the view is destroyed there is nothing to size, and the
        // call does nothing.
        View view = getView();
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without existing params the width falls back to MATCH_PARENT.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * 是否循环,需在setData之前设置
     */
    public void setCycle(boolean cycle) {
        // setData reads this to fix the click indices and the dot count, so changing it afterwards
        // leaves those from the old mode.
        isCycle = cycle;
    }

    /**
     * @param views    轮播的图片;循环时前后各多一张补位图
     * @param list     广告信息,点击时回传
     * @param listener 图片点击监听
     */
    public void setData(List<ImageView> views, List<Advert> list, ImageCycleViewListener listener) {
        // A copy, since callers clear and refill their list for the next response.
        mViews = new ArrayList<>(views);
        mInfos = list;
        mImageCycleViewListener = listener;

        // Each listener captures its advert index once; with 3 adverts pages 0 to 4 map to adverts
        // 2, 0, 1, 2, 0, so a padding page reports the same advert as its real copy.
        for (int i = 0; i < mViews.size(); i++) {
            final int realPosition = getRealPosition(i);
            mViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bounds check keeps an advert list shorter than the page list from
                    // throwing.
                    if (mImageCycleViewListener != null && mInfos != null && realPosition < mInfos.size()) {
                        mImageCycleViewListener.onImageClick(mInfos.get(realPosition), realPosition, v);
                    }
                }
            });
        }

        // Cleared first so repeated setData calls rebuild the dots instead of adding more.
        mIndicatorLayout.removeAllViews();
        mIndicators.clear();
        // In cycle mode the two padding pages get no dot: 5 views give 3 dots; with two views or
        // fewer no padding is assumed.
        int count = isCycle && mViews.size() > 2 ? mViews.size() - 2 : mViews.size();
        Context context = mIndicatorLayout.getContext();
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(context, 8), dp(context, 8));
            params.setMargins(dp(context, 3), 0, dp(context, 3), 0);
            mIndicatorLayout.addView(dot, params);
            mIndicators.add(dot);
        }

        // A new adapter makes the pager reread the page count from the new list.
        mViewPager.setAdapter(new ViewPagerAdapter());
        // Page 1 is the first real page when padding exists.
        mCurrentPosition = isCycle && mViews.size() > 2 ? 1 : 0;
        mViewPager.setCurrentItem(mCurrentPosition, false);
        // Paints the first selection directly rather than relying on the listener.
        setIndicator(getRealPosition(mCurrentPosition));
    }

    /**
     * 是否可以手动滑动
     */
    public void setScrollable(boolean scrollable) {
        // Needs onCreateView to have run, since mViewPager is set there.
        mViewPager.setScrollable(scrollable);
    }

    /**
     * 是否自动轮播
     */
    public void setWheel(boolean wheel) {
        isWheel = wheel;
        // Removing first makes repeated calls safe: at most one pending copy is ever queued.
        mHandler.removeCallbacks(mWheelRunnable);
        if (wheel) {
            mHandler.postDelayed(mWheelRunnable, mTime);
        }
    }

    /**
     * 轮播间隔(毫秒)
     */
    public void setTime(int time) {
        // The new interval applies by restarting the wait through setWheel; with the wheel off
        // nothing is posted.
        mTime = time;
        setWheel(isWheel);
    }

    /**
     * 圆点指示器居中显示
     */
    public void setIndicatorCenter() {
        // The cast holds because onCreateView adds this row to a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIndicatorLayout.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mIndicatorLayout.setLayoutParams(params);
    }

    /**
     * ViewPager的页码 -> 广告的下标
     */
    private int getRealPosition(int position) {
        // Without padding pages the pager index already is the advert index.
        if (!isCycle || mViews.size() <= 2) {
            return position;
        }
        // Example with 3 adverts (5 views): page 0 gives 2, page 4 gives 0, and page 2 gives 1.
        int count = mViews.size() - 2;
        if (position == 0) {
            return count - 1;
        }
        if (position == mViews.size() - 1) {
            return 0;
        }
        return position - 1;
    }

    /**
     * Recolours every dot with a fresh oval: white for the selected index, gray for the others; an
     * index outside the range leaves all of them gray.
     */
    private void setIndicator(int selected) {
        for (int i = 0; i < mIndicators.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : Color.GRAY);
            mIndicators.get(i).setBackground(dot);
        }
    }

    /**
     * Serves the ImageViews from mViews as they are, one fixed view per position, with no view
     * recycling.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A view can have only one parent, so it is detached from any earlier container before
            // being added again.
            ImageView view = mViews.get(position);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 可禁止手动滑动的ViewPager
     */
    private static class CycleViewPagerView extends ViewPager {

        /**
         * Touch scrolling is enabled until setScrollable(false).
         */
        private boolean mScrollable = true;

        CycleViewPagerView(Context context) {
            super(context);
        }

        void setScrollable(boolean scrollable) {
            mScrollable = scrollable;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // When disabled, super is never called, so the pager neither intercepts nor consumes
            // touches, while taps still reach each page's click listener.
            return mScrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return mScrollable && super.onTouchEvent(ev);
        }
    }

    /**
     * Receives the advert, its real index (not the pager index), and the tapped view.
     */
    public interface ImageCycleViewListener {
        void onImageClick(Advert info, int position, View imageView);
    }
}
