/*
 * Shows a list of labels as radio rows with one row checked at a time. The checked index lives in
 * mPosition: setPosition changes it without publishing, while a row tap changes it, posts it to
 * the LiveData and redraws every row so the old check clears.
 */
package com.telrorex.renewal.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.databinding.ItemRadioListBinding;
import com.telrorex.renewal.ui.base.BindingViewHolder;

import java.util.List;

/**
 * Single-choice list of labels for DialogUtils.showDialogListItem. Tapping a row checks it; the
 * checked position is published on getPositionLiveData.
 */
public class ListProjectAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemRadioListBinding>> {

    private final LayoutInflater mInflater;
    private final List<String> mItems;
    private final MutableLiveData<Integer> mPositionLiveData = new MutableLiveData<>();
    /**
     * Index of the checked row; it starts at 0, so the first row shows checked until setPosition
     * or a tap picks another.
     */
    private int mPosition;

    public ListProjectAdapter(Context context, List<String> items) {
        mInflater = LayoutInflater.from(context);
        mItems = items;
    }

    /**
     * Checks the given row without publishing it.
     */
    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    public MutableLiveData<Integer> getPositionLiveData() {
        return mPositionLiveData;
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemRadioListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemRadioListBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemRadioListBinding> holder, int position) {
        ItemRadioListBinding binding = holder.getBinding();
        binding.name.setText(mItems.get(position));
        binding.radio.setChecked(position == mPosition);
        // The radio only displays the state, so a tap anywhere on the row goes to the row listener
        // below.
        binding.radio.setClickable(false);
        binding.getRoot().setOnClickListener(v -> {
            // Reads the holder's position at tap time rather than the bound one, which can be
            // stale after the list has changed.
            mPosition = holder.getAdapterPosition();
            mPositionLiveData.setValue(mPosition);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }
}
