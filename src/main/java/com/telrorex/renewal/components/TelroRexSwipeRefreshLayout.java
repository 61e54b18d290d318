package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout that leaves horizontal drags to its children, so horizontal lists and
 * pagers inside it can scroll sideways without starting a refresh.
 */
public class TelroRexSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * The distance in pixels a touch must travel before it counts as a drag, scaled for the
     * display's density.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontalDrag;

    public TelroRexSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public TelroRexSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Once a gesture has moved further sideways than down past the touch slop, it is never
     * intercepted until the next ACTION_DOWN.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Every gesture starts undecided, so a sideways decision never carries over from
                // the previous gesture.
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // A move still within the slop, or an exactly diagonal one (dx == dy), goes to the
                // parent class, which may still start a refresh.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
