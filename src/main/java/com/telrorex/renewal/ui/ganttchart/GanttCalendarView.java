package com.telrorex.renewal.ui.ganttchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.ganttchart.GanttMonth;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Calendar header of the Gantt chart, drawn in two rows: the months on top, and below them the
 * days (day mode, after setDates) or the weeks (week mode, after setWeeks). Every column is
 * ONE_DAY_WIDTH pixels per day, the same width the task bars use, and the view is as wide as the
 * whole range so it scrolls with the chart.
 */
public class GanttCalendarView extends View {

    /**
     * Pixels per day, shared with the task bars; setOneDayWidth keeps it at least 1.
     */
    protected int ONE_DAY_WIDTH = 1;
    protected boolean isWeekCalendar;
    protected List<GanttMonth> mMonths;
    protected List<GanttMonth> mWeeks;
    protected List<Date> mDates;

    protected final Paint mTodayIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    /** The part of the view on screen, where a column's name is drawn; redrawn as the chart scrolls. */
    private final Rect mVisible = new Rect();
    /**
     * Any scroll in the view tree redraws the header so column names stay centred on the visible
     * part.
     */
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::invalidate;

    public GanttCalendarView(final Context context) {
        super(context);
        init();
    }

    public GanttCalendarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GanttCalendarView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GanttCalendarView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mTodayIndicatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.gantt_chart_today_line_color));
        // A 2 dp stroke, converted to pixels by the display density.
        mTodayIndicatorPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_text_primary));
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.sp_12));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_divider));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and removed on detach, so a detached view is not redrawn
        // on scroll.
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    public void setOneDayWidth(int oneDayWidth) {
        // Clamped to 1 so the measured width never becomes 0 while there are days.
        ONE_DAY_WIDTH = Math.max(1, oneDayWidth);
        requestLayout();
        invalidate();
    }

    public void setMonths(List<GanttMonth> months) {
        mMonths = months;
        requestLayout();
        invalidate();
    }

    /**
     * Switches the view to week mode.
     */
    public void setWeeks(List<GanttMonth> weeks) {
        mWeeks = weeks;
        // Whichever of setWeeks or setDates was called last decides the mode.
        isWeekCalendar = true;
        requestLayout();
        invalidate();
    }

    /**
     * Switches the view to day mode.
     */
    public void setDates(List<Date> dates) {
        mDates = dates;
        isWeekCalendar = false;
        requestLayout();
        invalidate();
    }

    /**
     * Number of days covered: the dates in day mode, else the days of the weeks or months.
     */
    private int getDayCount() {
        // In day mode without dates, the count comes from the months. Example: months of 31 and 28
        // days at 10 px per day give a width of 590 px.
        if (!isWeekCalendar && mDates != null) return mDates.size();
        List<GanttMonth> columns = isWeekCalendar && mWeeks != null ? mWeeks : mMonths;
        int days = 0;
        if (columns != null) {
            for (GanttMonth column : columns) days += column.getNumberDay();
        }
        return days;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getDayCount() * ONE_DAY_WIDTH;
        // With nothing to count, the width the parent offered is kept.
        setMeasuredDimension(width > 0 ? width : getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The height splits into two equal rows: months on top, days or weeks below.
        int rowHeight = getHeight() / 2;
        // When no part of the view is on screen, the whole view is used as the visible area.
        if (!getLocalVisibleRect(mVisible)) mVisible.set(0, 0, getWidth(), getHeight());
        drawColumns(canvas, mMonths, 0, rowHeight);
        if (isWeekCalendar) {
            drawColumns(canvas, mWeeks, rowHeight, rowHeight);
        } else if (mDates != null) {
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < mDates.size(); i++) {
                calendar.setTime(mDates.get(i));
                int left = i * ONE_DAY_WIDTH;
                // The day number is centred in its own cell, not in the visible part.
                drawCell(canvas, String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), left, left + ONE_DAY_WIDTH / 2f, rowHeight, rowHeight);
            }
        }
        canvas.drawLine(0, rowHeight, getWidth(), rowHeight, mLinePaint);
        // Drawn at height - 1 so the bottom line falls inside the view.
        canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, mLinePaint);
    }

    /**
     * Draws one row of named columns, each as wide as its number of days. A month is wider than
     * the screen, so each name is centred in the part of its column on screen; a name wider than
     * that part is not drawn, rather than cut at the edge.
     */
    private void drawColumns(Canvas canvas, List<GanttMonth> columns, int top, int height) {
        if (columns == null) return;
        int left = 0;
        for (GanttMonth column : columns) {
            int width = column.getNumberDay() * ONE_DAY_WIDTH;
            // Example: a column from 0 to 300 px with the screen showing 100 to 400 px gives start
            // 100 and end 300, so its name is centred at 200.
            int start = Math.max(left, mVisible.left), end = Math.min(left + width, mVisible.right);
            // For a column wholly off screen, end - start is negative, so its name is never drawn
            // there.
            boolean fits = column.getName() != null && mTextPaint.measureText(column.getName()) <= end - start;
            drawCell(canvas, fits ? column.getName() : null, left, (start + end) / 2f, top, height);
            left += width;
        }
    }

    private void drawCell(Canvas canvas, String text, int left, float center, int top, int height) {
        canvas.drawLine(left, top, left, top + height, mLinePaint);
        if (text != null) {
            // The ascent is negative, so subtracting half of ascent plus descent centres the
            // glyphs vertically in the row.
            float baseline = top + height / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
            canvas.drawText(text, center, baseline, mTextPaint);
        }
    }
}
