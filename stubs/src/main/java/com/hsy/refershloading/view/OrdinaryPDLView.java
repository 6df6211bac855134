// Stand-in for the pull-down-refresh / pull-up-load layout com.hsy.refershloading.view.OrdinaryPDLView,
// which no registry serves: a SwipeRefreshLayout (pull down: onRefresh) whose RecyclerView child,
// scrolled to its end, asks for the next page (onLoadMore).
package com.hsy.refershloading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class OrdinaryPDLView extends SwipeRefreshLayout {

    public interface onRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private onRefreshListener mListener;
    private boolean mLoadingMore;
    private int mMoveDistanceTop;
    private int mMoveDistanceBtn;

    public OrdinaryPDLView(Context context) {
        super(context);
    }

    public OrdinaryPDLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1) && !mLoadingMore
                                && !isRefreshing() && mListener != null) {
                            mLoadingMore = true;
                            mListener.onLoadMore();
                        }
                    }
                });
            }
        }
    }

    public void setOnRefreshListener(final onRefreshListener listener) {
        mListener = listener;
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    /** The pull distances are SwipeRefreshLayout's own; the values are only kept. */
    public void setMoveDistanceTop(int moveDistanceTop) {
        mMoveDistanceTop = moveDistanceTop;
    }

    public void setMoveDistanceBtn(int moveDistanceBtn) {
        mMoveDistanceBtn = moveDistanceBtn;
    }

    public void stopRefresh() {
        setRefreshing(false);
    }

    public void stopLoadMore() {
        mLoadingMore = false;
    }
}
