/*
 * Adapter for the attachments inside a single comment. It creates rows through
 * `AttachmentViewHolder.create` from the inflater made in the constructor, binds each attachment
 * by position and hands the row the shared click listener.
 */
package com.telrorex.renewal.ui.taskdetail.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.Attachment;

import java.util.List;

public class CommentAttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {

    private LayoutInflater mInflater;
    private List<Attachment> mAttachments;
    private AttachmentClickListener mAttachmentClickListener;

    public CommentAttachmentAdapter(Context context, List<Attachment> attachments) {
        // Kept by reference. A null list shows zero rows.
        mAttachments = attachments;
        mInflater = LayoutInflater.from(context);
    }

    public void setAttachmentClickListener(AttachmentClickListener mAttachmentClickListener) {
        this.mAttachmentClickListener = mAttachmentClickListener;
    }

    @NonNull
    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AttachmentViewHolder.create(mInflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        holder.bind(mAttachments.get(position));
        // Setting the listener after `bind` is enough, because the row's click lambdas read it
        // only when tapped.
        holder.setClickListener(mAttachmentClickListener);
    }

    @Override
    public int getItemCount() {
        return mAttachments == null ? 0 : mAttachments.size();
    }

}
