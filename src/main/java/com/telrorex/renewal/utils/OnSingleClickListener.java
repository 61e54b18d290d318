package com.telrorex.renewal.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a click arriving within MIN_CLICK_INTERVAL of the previous accepted
 * one, so a double tap does not open a screen twice.
 */
public class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 600;

    private final View.OnClickListener listener;
    private long lastClickTime;

    private OnSingleClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public static View.OnClickListener wrap(View.OnClickListener listener) {
        return new OnSingleClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        listener.onClick(view);
    }
}
