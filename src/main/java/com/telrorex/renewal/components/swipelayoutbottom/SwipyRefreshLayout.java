/*
 * The constructor adds the circle as the first child, and the inflated content comes after it.
 * onInterceptTouchEvent steals an upward drag only while the content is at its end. onTouchEvent
 * then feeds the finger travel to movePull, and on release finishPull either starts a refresh or
 * hides the circle. The touch handlers share beingDragged, initialDownY and pullDistance. Once a
 * refresh starts, the caller must call setRefreshing(false) to end it, since no new pull begins
 * while refreshing is true.
 */
package com.telrorex.renewal.components.swipelayoutbottom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * Pull-from-the-bottom refresh layout, used to load more content below a scroll view. When its
 * content is scrolled to the end, dragging further up pulls a progress circle in from the bottom
 * edge; releasing it past the trigger distance starts a refresh.
 */
public class SwipyRefreshLayout extends FrameLayout {

    /** Called when a pull from the bottom is released past the trigger distance. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final int CIRCLE_SIZE_DP = 40;
    private static final int TRIGGER_DISTANCE_DP = 64;
    /**
     * Halves finger travel: a 100 px drag pulls 50 px.
     */
    private static final float DRAG_RATE = .5f;
    private static final long ANIMATION_DURATION = 200;

    private final int touchSlop;
    private final int circleSize;
    /**
     * At density 2 this is 128 px of pull, which is 256 px of finger travel.
     */
    private final int triggerDistance;
    private final ImageView circleView;
    private final CircularProgressDrawable progress;

    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean beingDragged;
    private float initialDownY;
    /**
     * Set only by movePull and never negative; finishPull compares it with triggerDistance.
     */
    private float pullDistance;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        circleSize = Math.round(CIRCLE_SIZE_DP * density);
        triggerDistance = Math.round(TRIGGER_DISTANCE_DP * density);

        progress = new CircularProgressDrawable(context);
        progress.setStyle(CircularProgressDrawable.DEFAULT);
        progress.setArrowEnabled(true);

        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);

        circleView = new ImageView(context);
        circleView.setBackground(circle);
        circleView.setImageDrawable(progress);
        // The elevation also draws the circle above the content, whatever the child order.
        circleView.setElevation(4 * density);
        // Hidden until a pull or a refresh starts.
        circleView.setVisibility(GONE);
        LayoutParams params = new LayoutParams(circleSize, circleSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Resting, the circle's top is 1.5 × circleSize above the bottom edge, so a translationY
        // of that amount moves it just out of sight.
        params.bottomMargin = circleSize / 2;
        addView(circleView, params);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Shows or hides the spinning circle; it does not call the listener.
     */
    public void setRefreshing(boolean refreshing) {
        // A repeated call does nothing, so the running spinner is not restarted.
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            // The arrow is hidden and the arc fixed at 0.8 while it spins.
            progress.setArrowEnabled(false);
            progress.setStartEndTrim(0f, .8f);
            progress.start();
            circleView.setVisibility(VISIBLE);
            circleView.animate().translationY(0).setDuration(ANIMATION_DURATION).start();
        } else {
            progress.stop();
            hideCircle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initialDownY = ev.getY();
            beingDragged = false;
        }
        // While the content can still scroll, every event is left to it.
        if (!isEnabled() || refreshing || canTargetScrollDown()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Only an upward drag past the touch slop starts a pull.
                if (!beingDragged && initialDownY - ev.getY() > touchSlop) {
                    beingDragged = true;
                    // Restarting from the current position makes the pull begin at zero instead of
                    // jumping by the slop.
                    initialDownY = ev.getY();
                    startPull();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        // True takes the gesture from the child; the rest of it goes to onTouchEvent.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                // A down reaches this only when no child took it, and the gesture is kept only if
                // the content is already at its end.
                return !canTargetScrollDown();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    // Keeps receiving moves while the drag is still within the slop.
                    if (canTargetScrollDown() || initialDownY - ev.getY() <= touchSlop) {
                        return true;
                    }
                    beingDragged = true;
                    initialDownY = ev.getY();
                    startPull();
                }
                // A finger 200 px above the pull start gives a pull of 100.
                movePull((initialDownY - ev.getY()) * DRAG_RATE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // Only ACTION_UP can start a refresh; ACTION_CANCEL always hides the circle.
                    finishPull(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return false;
            default:
                return true;
        }
    }

    /**
     * True while the content can still scroll towards its end, in which case drags belong to it.
     */
    private boolean canTargetScrollDown() {
        // The first child other than the circle is taken as the content; with no content the
        // result is false, so a pull can start.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != circleView) {
                return child.canScrollVertically(1);
            }
        }
        return false;
    }

    private void startPull() {
        // A cancelled animation skips its end action, so a running hide cannot set the circle GONE
        // during this pull.
        circleView.animate().cancel();
        pullDistance = 0;
        progress.setArrowEnabled(true);
        circleView.setVisibility(VISIBLE);
        movePull(0);
    }

    /**
     * The circle rises with the finger, up to the trigger distance, and its arc grows with it.
     */
    private void movePull(float distance) {
        pullDistance = Math.max(0, distance);
        // With triggerDistance 128 and a pull of 64, fraction is 0.5: with an 80 px circle it sits
        // 60 px down, the arc ends at 0.4 and the rotation is 0.25. Past the trigger, only the
        // rotation keeps growing.
        float fraction = Math.min(1f, pullDistance / triggerDistance);
        circleView.setTranslationY((circleSize * 1.5f) * (1f - fraction));
        progress.setStartEndTrim(0f, .8f * fraction);
        progress.setArrowScale(fraction);
        progress.setProgressRotation(pullDistance / triggerDistance * .5f);
    }

    private void finishPull(boolean released) {
        if (released && pullDistance >= triggerDistance) {
            // refreshing is already true when the listener runs, so isRefreshing reports true
            // inside it.
            setRefreshing(true);
            if (listener != null) {
                listener.onRefresh();
            }
        } else {
            hideCircle();
        }
    }

    private void hideCircle() {
        circleView.animate()
                .translationY(circleSize * 1.5f)
                .setDuration(ANIMATION_DURATION)
                .withEndAction(() -> {
                    // A refresh started during the hide animation keeps the circle visible.
                    if (!refreshing) {
                        circleView.setVisibility(GONE);
                    }
                })
                .start();
    }
}
