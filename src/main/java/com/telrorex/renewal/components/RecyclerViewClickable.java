package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose own click listener fires on a tap anywhere inside it, also over its items;
 * a plain RecyclerView consumes those taps for scrolling.
 */
public class RecyclerViewClickable extends RecyclerView {

    private GestureDetector tapDetector;

    public RecyclerViewClickable(@NonNull Context context) {
        super(context);
        init();
    }

    public RecyclerViewClickable(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerViewClickable(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        tapDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Setting an OnClickListener makes the view clickable; without one, taps are not
                // reported.
                return isClickable() && performClick();
            }
        });
    }

    /**
     * Every event is seen here before the children, so a scroll or fling is never taken as a tap.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored, so the children and scrolling still get every event.
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
