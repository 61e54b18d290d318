package com.telrorex.renewal.components;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager that survives the "Inconsistency detected" crash RecyclerView
 * throws when the adapter's list changes between a notify call and the next layout; that layout
 * pass is skipped and the next one catches up.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "WrapContentLayout";

    public WrapContentLinearLayoutManager(Context context) {
        // It uses the default vertical, non-reversed orientation.
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "RecyclerView inconsistency during layout", e);
        }
    }
}
