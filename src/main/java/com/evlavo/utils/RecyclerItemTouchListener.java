package com.evlavo.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item touch listener that turns taps, double taps and long presses on a RecyclerView's rows into
 * ItemClickListener calls with the row view and its adapter position. It never takes the touch
 * stream away from the rows or the list.
 */
public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * The boolean results report whether the gesture was handled.
     */
    public interface ItemClickListener {
        boolean onItemClick(View childView, int position);

        void onItemLongPress(View childView, int position);

        boolean onDoubleTap(View childView, int position);
    }

    private final GestureDetector gestureDetector;
    private final ItemClickListener listener;
    /**
     * Taken from the first intercepted event; until then findChild returns null and no callback
     * fires.
     */
    private RecyclerView recyclerView;

    public RecyclerItemTouchListener(Context context, ItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap timeout has passed, so a double tap never also
                // gives a single click.
                View child = findChild(e);
                return child != null && RecyclerItemTouchListener.this.listener.onItemClick(child, position(child));
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                View child = findChild(e);
                return child != null && RecyclerItemTouchListener.this.listener.onDoubleTap(child, position(child));
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = findChild(e);
                if (child != null) {
                    // The listener has no result to give here, so a long press never reports
                    // whether it was handled.
                    RecyclerItemTouchListener.this.listener.onItemLongPress(child, position(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        recyclerView = rv;
        // The detector only watches here. Returning false leaves every event to the rows and the
        // list, so scrolling and row clicks still work.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Null when the touch is not over a row, or over a row that is being removed.
     */
    private View findChild(MotionEvent e) {
        View child = recyclerView == null ? null : recyclerView.findChildViewUnder(e.getX(), e.getY());
        return child == null || position(child) == RecyclerView.NO_POSITION ? null : child;
    }

    private int position(View child) {
        // Needs recyclerView to be set; it is only called after findChild has found a row.
        return recyclerView.getChildAdapterPosition(child);
    }
}
