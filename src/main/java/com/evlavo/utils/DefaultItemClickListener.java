package com.evlavo.utils;

import android.view.View;

/**
 * A no-op base listener. Both boolean methods return false, meaning the gesture was not handled,
 * so subclasses override only what they need.
 */
public class DefaultItemClickListener implements RecyclerItemTouchListener.ItemClickListener {
    @Override
    public boolean onItemClick(View childView, int position) {
        return false;
    }

    @Override
    public void onItemLongPress(View childView, int position) {
        // implement when work with onLongPress
    }

    @Override
    public boolean onDoubleTap(View childView, int position) {
        // implement when work with onDoubleClick
        return false;
    }
}
