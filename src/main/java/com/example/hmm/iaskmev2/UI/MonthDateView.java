/*
 * Draws a month calendar: one row of weekday names above six rows of day numbers, with today in
 * blue text and the selected day on a blue circle. The selected year, month and day also decide
 * which month is shown. Taps, onLeftClick and onRightClick change them, then redraw and refresh
 * the optional date and week TextViews. Drawing and tap handling share one mapping: cell index =
 * weekday of the 1st (Sunday = column 0) + day - 1. Today is read once when the view is built.
 */
package com.example.hmm.iaskmev2.UI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 月历View: 第一行是星期,下面六行是当月日期。今天的日期用蓝色字,选中的日期画蓝色圆底。
 * 点击日期后选中它并回调DateClick;onLeftClick/onRightClick切换到上/下一个月。
 * 月份从0开始(与Calendar一致)。
 */
public class MonthDateView extends View {

    /**
     * Sunday comes first, matching the 0-based weekday offset of getFirstDayOffset.
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Six rows are enough for any month: one starting on Saturday (offset 6) with 31 days ends at
     * cell 36 of 42.
     */
    private static final int NUM_ROWS = 6;

    private final Paint mPaint;
    /**
     * Row height used only when the parent gives no exact height.
     */
    private final int mDefaultRowSize;
    /**
     * Largest finger movement between down and up that still counts as a tap.
     */
    private final int mTouchSlop;

    /** 今天 */
    private final int mCurrYear;
    private final int mCurrMonth;
    private final int mCurrDay;
    /** 选中的日期(也决定显示哪个月) */
    private int mSelYear;
    private int mSelMonth;
    private int mSelDay;

    private float mDownX;
    private float mDownY;

    private TextView mTvDate;
    private TextView mTvWeek;
    private DateClick mDateClick;

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mDefaultRowSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Today is fixed for the life of the view; it is not refreshed when the date changes.
        Calendar calendar = Calendar.getInstance();
        mCurrYear = calendar.get(Calendar.YEAR);
        mCurrMonth = calendar.get(Calendar.MONTH);
        mCurrDay = calendar.get(Calendar.DAY_OF_MONTH);
        mSelYear = mCurrYear;
        mSelMonth = mCurrMonth;
        mSelDay = mCurrDay;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Seven 40 dp rows: the weekday row plus six date rows.
            height = mDefaultRowSize * (NUM_ROWS + 1);
        }
        setMeasuredDimension(width, height);
    }

    private int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time fields so only the given year and month affect the
        // result, which is 28 to 31.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 当月1号是星期几(0 = 星期日)
     */
    private int getFirstDayOffset(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this gives column 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private float getColumnSize() {
        return getWidth() / 7f;
    }

    /**
     * 一行星期加六行日期
     */
    private float getRowSize() {
        return getHeight() / (float) (NUM_ROWS + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float columnSize = getColumnSize();
        float rowSize = getRowSize();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent is negative, so this is half the text height measured from the baseline;
        // subtracting it centres the text on the cell's midpoint.
        float textOffset = (fm.descent + fm.ascent) / 2;

        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_NAMES[i], columnSize * i + columnSize / 2, rowSize / 2 - textOffset, mPaint);
        }

        int offset = getFirstDayOffset(mSelYear, mSelMonth);
        int days = getDaysOfMonth(mSelYear, mSelMonth);
        // The circle fills 80% of the smaller half-side of a cell, so it never crosses into a
        // neighbouring cell.
        float radius = Math.min(columnSize, rowSize) / 2 * 0.8f;
        for (int day = 1; day <= days; day++) {
            // Example: a month starting on Wednesday has offset 3, so day 10 gets index 12, column
            // 5, and date row 1, which is drawn in the third row counting the weekday row.
            int index = offset + day - 1;
            float cx = columnSize * (index % 7) + columnSize / 2;
            float cy = rowSize * (index / 7 + 1) + rowSize / 2;
            boolean isToday = mSelYear == mCurrYear && mSelMonth == mCurrMonth && day == mCurrDay;
            // When the selected day is also today, the selection wins: white text on the circle.
            if (day == mSelDay) {
                mPaint.setColor(Color.parseColor("#4A90E2"));
                canvas.drawCircle(cx, cy, radius, mPaint);
                mPaint.setColor(Color.WHITE);
            } else if (isToday) {
                mPaint.setColor(Color.parseColor("#4A90E2"));
            } else {
                mPaint.setColor(Color.parseColor("#333333"));
            }
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Consuming DOWN is what makes the view receive the matching UP.
                return true;
            case MotionEvent.ACTION_UP:
                // Counts as a tap only if the finger moved less than the touch slop on both axes;
                // drags are ignored.
                if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    // performClick keeps the standard click handling and accessibility events in
                    // step with this custom touch code.
                    performClick();
                    onDayClick(event.getX(), event.getY());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void onDayClick(float x, float y) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // Subtracting 1 skips the weekday row, so a tap on it yields -1 and is rejected below.
        int row = (int) (y / getRowSize()) - 1;
        int column = (int) (x / getColumnSize());
        if (row < 0 || row >= NUM_ROWS || column < 0 || column > 6) {
            return;
        }
        // This inverts the drawing mapping. With offset 3, row 1 and column 5 give 7 + 5 - 3 + 1 =
        // 10.
        int day = row * 7 + column - getFirstDayOffset(mSelYear, mSelMonth) + 1;
        // Blank cells before the 1st or after the last day lead to nothing.
        if (day < 1 || day > getDaysOfMonth(mSelYear, mSelMonth)) {
            return;
        }
        mSelDay = day;
        invalidate();
        setTextViewText();
        if (mDateClick != null) {
            mDateClick.onClickOnDate();
        }
    }

    /**
     * 上一个月
     */
    public void onLeftClick() {
        // January goes back to December of the previous year.
        if (mSelMonth == 0) {
            mSelYear--;
            mSelMonth = 11;
        } else {
            mSelMonth--;
        }
        changeMonth();
    }

    /**
     * 下一个月
     */
    public void onRightClick() {
        // December goes forward to January of the next year.
        if (mSelMonth == 11) {
            mSelYear++;
            mSelMonth = 0;
        } else {
            mSelMonth++;
        }
        changeMonth();
    }

    private void changeMonth() {
        // Keeps the selected day inside the new month (31 -> 30, 29 or 28).
        mSelDay = Math.min(mSelDay, getDaysOfMonth(mSelYear, mSelMonth));
        invalidate();
        setTextViewText();
    }

    /**
     * @param tvDate 显示"yyyy年M月"
     * @param tvWeek 显示选中日期在当月的第几周
     */
    public void setTextView(TextView tvDate, TextView tvWeek) {
        mTvDate = tvDate;
        mTvWeek = tvWeek;
        setTextViewText();
    }

    private void setTextViewText() {
        if (mTvDate != null) {
            // Months are 0-based, so 1 is added for display.
            mTvDate.setText(mSelYear + "年" + (mSelMonth + 1) + "月");
        }
        if (mTvWeek != null) {
            // The week is the grid row of the selected day. With offset 3, day 10 gives (3 + 9) /
            // 7 + 1 = 2.
            int week = (getFirstDayOffset(mSelYear, mSelMonth) + mSelDay - 1) / 7 + 1;
            mTvWeek.setText("第" + week + "周");
        }
    }

    public void setDateClick(DateClick dateClick) {
        mDateClick = dateClick;
    }

    /**
     * The selected date; the month is 0-based like Calendar's.
     */
    public int getmSelYear() {
        return mSelYear;
    }

    public int getmSelMonth() {
        return mSelMonth;
    }

    public int getmSelDay() {
        return mSelDay;
    }

    public int getmCurrYear() {
        return mCurrYear;
    }

    public int getmCurrMonth() {
        return mCurrMonth;
    }

    public int getCurrDay() {
        return mCurrDay;
    }

    public interface DateClick {
        void onClickOnDate();
    }
}
