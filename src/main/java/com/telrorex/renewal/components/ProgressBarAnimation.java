/*
 * Animates a ProgressBar from its current progress to a clamped target at a fixed time per
 * progress unit, so longer jumps run longer. setProgress sizes the duration and starts the
 * animation, and applyTransformation writes each interpolated frame back to the bar.
 */
package com.telrorex.renewal.components;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends Animation {
    private ProgressBar mProgressBar;
    private int mFrom;
    private int mTo;
    private long mStepDuration;

    public ProgressBarAnimation(ProgressBar progressBar, long duration) {
        mProgressBar = progressBar;
        // Milliseconds per progress unit by integer division: 1000 ms over a max of 300 gives 3; a
        // max of 0 throws here.
        mStepDuration = duration / progressBar.getMax();
    }

    public void setProgress(int to) {

        if (to < 0) {
            to = 0;
        }
        if (to > mProgressBar.getMax()) {
            to = mProgressBar.getMax();
        }
        mFrom = mProgressBar.getProgress();
        mTo = to;
        long duration = Math.abs(mTo - mFrom) * mStepDuration;
        setDuration(duration);
        mProgressBar.startAnimation(this);

    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float value = mFrom + (mTo - mFrom) * interpolatedTime;
        mProgressBar.setProgress((int) value);
    }
}
