/*
 * Receives single and double taps on a list item, with its view, position and data object.
 */
package com.evlavo.utils;

import android.view.View;

public interface SimpleItemGestureListener {
    boolean onSingleTapItem(View view, int position, Object item);

    boolean onDoubleTapItem(View view, int position, Object item);
}
