/*
 * Lists attachments identified only by strings. Each row's binding gets its string and the shared
 * removal callback. `setAttachments` must be called before `add`, `remove` or `removeAll`, because
 * those dereference the list without a null check. Changes notify only the affected positions,
 * except `removeAll`, which refreshes everything.
 */
package com.telrorex.renewal.ui.taskdetail.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.databinding.ItemAttachmentCommentBinding;

import java.util.List;

public class AttachmentCommentAdapter extends RecyclerView.Adapter<AttachmentCommentAdapter.AttachmentCommentViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Stored by reference in `setAttachments`, so `add`, `remove` and `removeAll` change the
     * caller's list as well.
     */
    private List<String> attachments;
    private CallBack mCallBack;

    public AttachmentCommentAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    class AttachmentCommentViewHolder extends RecyclerView.ViewHolder {

        private final ItemAttachmentCommentBinding mBinding;

        public AttachmentCommentViewHolder(final ItemAttachmentCommentBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        void bindData(String item) {
            mBinding.setItem(item);
            // The callback is read when the row binds. Call `setCallBack` before rows bind, or
            // they get whatever value it had at that moment, possibly null.
            mBinding.setListener(mCallBack);
        }
    }

    public void add(final String item) {
        // Null strings and strings already present are ignored, so an item added here appears
        // once. A new item goes at the end: with three items it lands at index 3, which is `size()
        // - 1` after the add.
        if (item == null || attachments.contains(item)) return;
        this.attachments.add(item);
        notifyItemInserted(this.attachments.size() - 1);
    }

    @Override
    public AttachmentCommentViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ItemAttachmentCommentBinding itemPattern = ItemAttachmentCommentBinding.inflate(mInflater, parent, false);
        return new AttachmentCommentViewHolder(itemPattern);
    }

    @Override
    public void onBindViewHolder(final AttachmentCommentViewHolder holder, final int position) {
        // Until `setAttachments` runs, `getItemCount` returns 0, so this guard only protects
        // against a binding call with no list.
        if (attachments == null) return;
        final String item = this.attachments.get(position);
        holder.bindData(item);
    }

    public void remove(final String item) {
        if (item == null) return;
        // The index is read before removing, because afterwards `indexOf` would return -1. The
        // removal is only announced if something was actually removed.
        final int position = this.attachments.indexOf(item);
        if (this.attachments.remove(item)) {
            notifyItemRemoved(position);
        }
    }

    public void removeAll() {
        this.attachments.clear();
        // Clearing can drop any number of rows at once, so the whole list is refreshed rather than
        // item by item.
        notifyDataSetChanged();
    }

    public void setCallBack(final CallBack callBack) {
        this.mCallBack = callBack;
    }

    public void setAttachments(final List<String> attachments) {
        this.attachments = attachments;
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : this.attachments.size();
    }

    public interface CallBack {
        void onRemoveAttachment(final String item);
    }
}
