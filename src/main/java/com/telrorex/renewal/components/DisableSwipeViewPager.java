/*
 * A ViewPager that rewrites touch events before the base class sees them, to block paging by drag.
 * Each event passes through wasSwipeToRightEvent, which records the x position on ACTION_DOWN and
 * turns any later move or up that has drifted more than MIN_DISTANCE pixels horizontally into
 * ACTION_CANCEL. Events with more than one pointer are cancelled outright. Because the action is
 * changed in place, the superclass call that follows sees the cancelled event.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class DisableSwipeViewPager extends ViewPager {
    /**
     * Measured in raw pixels, not dp, so the same 15 covers less physical distance on denser
     * screens.
     */
    private static final int MIN_DISTANCE = 15;
    private float mActionDownX;

    public DisableSwipeViewPager(Context context) {
        super(context);
    }

    public DisableSwipeViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        wasSwipeToRightEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event){
        wasSwipeToRightEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        wasSwipeToRightEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private boolean wasSwipeToRightEvent(MotionEvent event) {
        // Any multi-touch event is cancelled before the switch, so two-finger gestures never reach
        // the pager as moves.
        if(event.getPointerCount()>1) {
            event.setAction(MotionEvent.ACTION_CANCEL);
            return false;
        }

        switch (event.getAction()) {
            // save the x position on touch down
            case MotionEvent.ACTION_DOWN:
                mActionDownX = event.getX();
                return false;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The absolute difference is used, so drags in either direction count; for example
                // a down at x=100 and a move at x=84 differ by 16, which exceeds 15 and cancels
                // the event, while x=86 (difference 14) passes through.
                if(Math.abs(mActionDownX - event.getX()) > MIN_DISTANCE) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return true;
                }
        }
        return false;
    }

}
