package com.telrorex.renewal.components;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.core.view.ViewCompat;

/**
 * Expands and collapses a view by animating its height. A view that is not on screen yet, such
 * as one being bound in an adapter, is switched at once, because animations only run on attached
 * views.
 */
public class AnimationViewUtils {

    /**
     * In milliseconds, used for both expand and collapse.
     */
    private static final long DURATION = 200;

    private AnimationViewUtils() {
    }

    /**
     * Grows the view from 1 px to its wrap_content height; a view already shown is left alone.
     */
    public static void expand(final View view) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without this check, a repeated expand would restart an open view from 1 px.
        if (view.getVisibility() == View.VISIBLE && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return;
        }
        if (!canAnimate(view)) {
            // Stops any running animation so that its later frames cannot overwrite the height set
            // here.
            view.clearAnimation();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setVisibility(View.VISIBLE);
            view.requestLayout();
            return;
        }
        // canAnimate has already checked that the parent is a View.
        View parent = (View) view.getParent();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // An UNSPECIFIED height lets the view report its full content height at the parent's exact
        // width.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        final int targetHeight = view.getMeasuredHeight();

        // A height of 0 would count as gone on some versions, so the animation starts at 1 px.
        params.height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame sets WRAP_CONTENT rather than the measured number, so later
                // content changes still resize the view. Example: a target of 300 at time 0.5
                // gives 150.
                params.height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : Math.max(1, (int) (targetHeight * interpolatedTime));
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view to nothing and then hides it (GONE), restoring wrap_content for the next
     * expand; a hidden view is left alone.
     */
    public static void collapse(final View view) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (view.getVisibility() == View.GONE) {
            return;
        }
        if (!canAnimate(view)) {
            view.clearAnimation();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setVisibility(View.GONE);
            return;
        }
        // Starts from the last measured height, which is the view's current size because
        // canAnimate requires it to be laid out.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // Hiding first and then restoring WRAP_CONTENT leaves the view GONE, so the
                    // next expand runs instead of returning early.
                    view.setVisibility(View.GONE);
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // Example: 300 at time 0.25 gives 300 - 75 = 225.
                    params.height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    private static boolean canAnimate(View view) {
        return view.getParent() instanceof View && view.isAttachedToWindow() && ViewCompat.isLaidOut(view);
    }
}
