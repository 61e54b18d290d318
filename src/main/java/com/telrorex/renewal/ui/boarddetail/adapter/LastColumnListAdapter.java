/*
 * Adapts a list of id/text pairs for a draggable list column. Each row is inflated from a layout
 * the caller passes in, and a row is dragged by the handle view the caller names. Binding adds
 * nothing beyond the drag library's own, and each pair's first value serves as the stable item id.
 */
package com.telrorex.renewal.ui.boarddetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

public class LastColumnListAdapter extends DragItemAdapter<Pair<Long, String>, LastColumnListAdapter.ViewHolder> {

    private int mLayoutId;
    private int mGrabHandleId;
    private boolean mDragOnLongPress;

    public LastColumnListAdapter(Context context, ArrayList<Pair<Long, String>> list, int layoutId, int grabHandleId, boolean dragOnLongPress) {
        mDragOnLongPress = dragOnLongPress;
        mLayoutId = layoutId;
        mGrabHandleId = grabHandleId;
        // Stable ids come from getUniqueItemId, so each pair's first value must be unique in the
        // list for drag and animation tracking to stay correct.
        setHasStableIds(true);
        setItemList(list);
    }

    @Override
    public LastColumnListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LastColumnListAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public long getUniqueItemId(int position) {
        return  mItemList.get(position).first;
    }

    public class ViewHolder extends DragItemAdapter.ViewHolder {
        public ViewHolder(final View itemView) {
            // The holder is an inner, non-static class, so each one reads the adapter's handle id
            // and long-press flag when it is created.
            super(itemView, mGrabHandleId, mDragOnLongPress);
        }
    }
}
