/*
 * Draws 1 dp light-gray dividers between RecyclerView grid items. getItemOffsets reserves space to
 * the right of and below each item, except for the last column and last row, and onDraw paints
 * rectangles into exactly that space. Both use the same tests, based on the adapter position and
 * the GridLayoutManager span count, which treat every item as one span wide and laid out row by
 * row.
 */
package com.example.hmm.iaskmev2.UI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线: 每个条目的右侧和下方画一条细线(最后一列不画右线,最后一行不画下线)
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final int mDividerSize;

    public DividerGridItemDecoration(Context context) {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#E5E5E5"));
        mPaint.setStyle(Paint.Style.FILL);
        // Math.max keeps the line at least 1 px on low-density screens, where 1 dp truncates to 0.
        mDividerSize = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager counts as a single column: every item is then last in its
        // column and gets only a bottom line.
        return 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // With 3 spans, positions 2, 5 and 8 end their rows.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // With 3 spans and 7 items the last row holds 7 % 3 = 1 item, so only position 6 counts;
        // with 6 items it holds 3, so positions 3 to 5 do.
        int lastRowSize = itemCount % spanCount == 0 ? spanCount : itemCount % spanCount;
        return position >= itemCount - lastRowSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        // Uses the item count of the current layout pass from state, not the adapter's.
        outRect.set(0, 0, isLastColumn(position, spanCount) ? 0 : mDividerSize,
                isLastRow(position, spanCount, state.getItemCount()) ? 0 : mDividerSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        // Positions come from the whole adapter, but only the attached children are drawn.
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            boolean lastColumn = isLastColumn(position, spanCount);
            if (!isLastRow(position, spanCount, itemCount)) {
                // Bottom line, also covering the crossing with the right line.
                int left = child.getLeft() - params.leftMargin;
                // For a column other than the last, the bottom line stretches across the right gap
                // as well, so the spot where the lines cross is filled too.
                int right = child.getRight() + params.rightMargin + (lastColumn ? 0 : mDividerSize);
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + mDividerSize, mPaint);
            }
            if (!lastColumn) {
                int top = child.getTop() - params.topMargin;
                int bottom = child.getBottom() + params.bottomMargin;
                // The right line starts at the child's right edge plus its margin, the same space
                // reserved in getItemOffsets.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, top, left + mDividerSize, bottom, mPaint);
            }
        }
    }
}
