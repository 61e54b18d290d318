/*
 * Draws a single vertical line marking today across the Gantt calendar, reusing the week or day
 * columns and paint kept by GanttCalendarView. In week mode the line sits at the middle of the
 * week flagged as containing today; in day mode it sits at the centre of today's column. If no
 * column matches, x stays 0 and the line is drawn at the left edge.
 */
package com.telrorex.renewal.ui.ganttchart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.telrorex.renewal.data.ganttchart.GanttMonth;
import com.telrorex.renewal.utils.DateTimeUtils;

import java.util.Date;

public class GanttTodayIndicator extends GanttCalendarView {

    public GanttTodayIndicator(final Context context) {
        super(context);
    }

    public GanttTodayIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public GanttTodayIndicator(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GanttTodayIndicator(final Context context
            , final AttributeSet attrs
            , final int defStyleAttr
            , final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // index starts at -1 because it is incremented before each check, so the first column has
        // index 0.
        int index = -1;
        int x = 0;
        if (isWeekCalendar) {
            if (mWeeks == null) {
                return;
            }

            for (GanttMonth week : mWeeks) {
                index++;
                if (week.isContainToday()) {
                    // middle of the week containing today
                    x = (int) ((index + .5) * 7.0 * ONE_DAY_WIDTH);
                    break;
                }
            }
        } else {
            if (mDates == null) {
                return;
            }
            for (final Date date : mDates) {
                index++;
                if (DateTimeUtils.isToday(date)) {
                    // Integer arithmetic: with ONE_DAY_WIDTH 40 and today at index 3, x = 120 + 20
                    // = 140.
                    x = (index * ONE_DAY_WIDTH + ONE_DAY_WIDTH / 2);
                    break;
                }
            }
        }
        //draw the line indicator for today
        canvas.drawLine(x, 0, x, getMeasuredHeight(), mTodayIndicatorPaint);
    }
}
