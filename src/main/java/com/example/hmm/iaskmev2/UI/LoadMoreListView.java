package com.example.hmm.iaskmev2.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 上拉加载更多的ListView: 滑动到底部时显示"正在加载..."并回调onloadMore,
 * 数据返回后调用setLoadCompleted()隐藏底部
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private View mFooterView;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * True from onloadMore until setLoadCompleted, so one bottom reach asks for one page only.
     */
    private boolean mIsLoading = false;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFooter(context);
        setOnScrollListener(this);
    }

    private void initFooter(Context context) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        LinearLayout footer = new LinearLayout(context);
        footer.setOrientation(LinearLayout.HORIZONTAL);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footer.addView(progressBar);
        TextView textView = new TextView(context);
        textView.setText("正在加载...");
        textView.setPadding(padding, 0, 0, 0);
        footer.addView(textView);
        mFooterView = footer;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * 加载完成: 隐藏底部加载条,允许下一次加载
     */
    public void setLoadCompleted() {
        // Some callers report completion from their worker thread, so the footer is removed on the
        // UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                if (mIsLoading) {
                    removeFooterView(mFooterView);
                    mIsLoading = false;
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads when the list comes to rest with its last row on screen.
        if (scrollState == SCROLL_STATE_IDLE && !mIsLoading && mOnLoadMoreListener != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            mIsLoading = true;
            // Not selectable, so a tap on the footer never reaches the item click listener.
            addFooterView(mFooterView, null, false);
            setSelection(getCount() - 1);
            mOnLoadMoreListener.onloadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface OnLoadMoreListener {
        void onloadMore();
    }
}
