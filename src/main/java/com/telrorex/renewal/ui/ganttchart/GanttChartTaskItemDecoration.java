/*
 * Draws a divider line across each visible child of a RecyclerView, inset by the list's horizontal
 * padding.
 */
package com.telrorex.renewal.ui.ganttchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;

/**
 * One-pixel divider under each visible row of a Gantt task list; collapsed (gone) rows get none.
 */
public class GanttChartTaskItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();

    public GanttChartTaskItemDecoration(Context context) {
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_divider));
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // onDraw runs before the children are drawn, so the line sits beneath the row content.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE || child.getHeight() == 0) continue;
            // The line follows a row's translation during item animations and lies on the row's
            // last pixel: a row ending at 120 with no translation gets its line at y 119.
            float y = child.getBottom() + child.getTranslationY() - 1;
            canvas.drawLine(parent.getPaddingLeft(), y, parent.getWidth() - parent.getPaddingRight(), y, mPaint);
        }
    }
}
