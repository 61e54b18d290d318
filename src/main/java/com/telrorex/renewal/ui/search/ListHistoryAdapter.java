/*
 * Shows saved searches through a generic data binding and turns taps into values on a LiveData
 * that the screen observes. The screen blocks taps with setClickable while a search runs.
 */
package com.telrorex.renewal.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.BR;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.SearchObject;
import com.telrorex.renewal.ui.base.BindingViewHolder;

import java.util.List;

/**
 * Recent searches. Tapping one publishes it on getEventLiveData so the search can be run again;
 * taps are ignored while setClickable(false) is in effect (a search is running).
 */
public class ListHistoryAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private final LayoutInflater mInflater;
    private final List<SearchObject> mItems;
    /**
     * Holds the last tapped search; as with any LiveData, an observer that subscribes later
     * receives this last value.
     */
    private final MutableLiveData<SearchObject> mEventLiveData = new MutableLiveData<>();
    /**
     * Read when a tap happens rather than at bind time, so a change applies to rows already on
     * screen.
     */
    private boolean isClickable = true;

    public ListHistoryAdapter(Context context, List<SearchObject> items) {
        mInflater = LayoutInflater.from(context);
        mItems = items;
    }

    public MutableLiveData<SearchObject> getEventLiveData() {
        return mEventLiveData;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Generic binding, so the item is passed through the BR.item variable rather than a typed
        // setter.
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_search_history, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        SearchObject item = mItems.get(position);
        holder.getBinding().setVariable(BR.item, item);
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (isClickable) {
                // The item captured at bind time is published, so a recycled row always reports
                // the search it currently shows.
                mEventLiveData.setValue(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }
}
