/*
 * Paged RecyclerView adapter that shows one data-bound row per BoardSettingResult. DiffUtil treats
 * rows with the same board ID as the same item and uses equals to decide whether that row must be
 * rebound. Each holder receives the click listener when it is created and passes both the item and
 * the listener to the row binding.
 */
package com.telrorex.renewal.ui.pushnotification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.BoardSettingResult;
import com.telrorex.renewal.databinding.ItemPushNotificationBinding;

public class PushNotifiAdapter extends PagedListAdapter<BoardSettingResult, PushNotifiAdapter.MyViewHolder> {
    private static DiffUtil.ItemCallback<BoardSettingResult> itemCallback = new DiffUtil.ItemCallback<BoardSettingResult>() {
        @Override
        public boolean areItemsTheSame(final BoardSettingResult oldItem, final BoardSettingResult newItem) {
            // Same board ID means the same row, even when its settings changed.
            return oldItem.getBoardID() == newItem.getBoardID();
        }

        @Override
        public boolean areContentsTheSame(final BoardSettingResult oldItem, final BoardSettingResult newItem) {
            return oldItem.equals(newItem);
        }
    };
    private LayoutInflater mInflater;
    /**
     * Holders copy this at creation, so it must be set before rows are created to reach them.
     */
    private ProjectClickListener mClickListener;

    protected PushNotifiAdapter() {
        super(itemCallback);
    }

    public void setClickListener(final ProjectClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public PushNotifiAdapter.MyViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
        // The inflater is built once from the first parent's context and reused for later rows.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        return MyViewHolder.create(mInflater, parent, mClickListener);
    }

    @Override
    public void onBindViewHolder(final @NonNull PushNotifiAdapter.MyViewHolder holder, final int position) {
        // With placeholders enabled, getItem returns null for unloaded positions, and that null
        // goes to the binding as is.
        holder.bind(getItem(position));
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemPushNotificationBinding mBinding;
        private ProjectClickListener mClickListener;

        public MyViewHolder(final @NonNull ItemPushNotificationBinding binding, ProjectClickListener clickListener) {
            super(binding.getRoot());
            mBinding = binding;
            mClickListener = clickListener;
        }

        public static MyViewHolder create(final LayoutInflater inflater, final ViewGroup parent, ProjectClickListener projectClickListener) {
            // Not attached to the parent here; RecyclerView adds the row view itself.
            ItemPushNotificationBinding itemProjectBinding = ItemPushNotificationBinding.inflate(inflater, parent, false);
            return new MyViewHolder(itemProjectBinding, projectClickListener);
        }

        public void bind(final BoardSettingResult item) {
            mBinding.setItem(item);
            mBinding.setListener(mClickListener);
        }
    }
}
