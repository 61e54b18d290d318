/*
 * Adapter that inflates every row from the one layout id given at construction and keeps the rows
 * in the inherited list. Each change is reported with the narrowest notify call that fits.
 */
package com.telrorex.renewal.ui.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.List;

/**
 * Adapter whose rows all use one bound layout.
 */
public class SingleTypeAdapter<T> extends BaseViewAdapter<T> {

    protected final int layoutRes;

    public SingleTypeAdapter(Context context, int layoutRes) {
        super(context);
        this.layoutRes = layoutRes;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder gets the same binding class.
        return new BindingViewHolder<>(DataBindingUtil.inflate(layoutInflater, layoutRes, parent, false));
    }

    public void add(T item) {
        collection.add(item);
        notifyItemInserted(collection.size() - 1);
    }

    public void addAll(List<T> items) {
        if (items == null) return;
        int start = collection.size();
        collection.addAll(items);
        // Example: with 3 rows, adding 2 items announces positions 3 and 4. A null list changes
        // nothing.
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Replaces all rows with the given items.
     */
    public void set(List<T> items) {
        collection.clear();
        if (items != null) {
            // A null list just leaves the adapter empty.
            collection.addAll(items);
        }
        notifyDataSetChanged();
    }
}
