/*
 * Lists ReactionResult rows on one preview page. Each bind passes the total result count, the
 * page's kind, the row's result, the click listener and the archived flag to a
 * PreviewReactionViewHolder.
 */
package com.telrorex.renewal.ui.taskdetail.comments.reaction;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.ReactionResult;

import java.util.List;

public class PreviewReactionAdapter extends RecyclerView.Adapter<PreviewReactionViewHolder> {
    private List<ReactionResult> mReactions;
    private PreviewReactionClickListener mListener;
    /**
     * The total number of results across all kinds, not the size of this page's list. The holder
     * hides the row icon when it is 1.
     */
    private int pageReactionCount;
    /**
     * The kind of this page. ":default:" gives names a 2-line limit and any other kind gives 9.
     */
    private String kindReaction;
    private boolean isArchivedTask;

    public void setListener(PreviewReactionClickListener previewReactionClickListener)
    {
        this.mListener=previewReactionClickListener;
    }

    /**
     * Only rows bound after this call see the new value, because no notify is issued here.
     */
    public void setArchivedTask(boolean archivedTask) {
        isArchivedTask = archivedTask;
    }

    public PreviewReactionAdapter(final int pagerReactionCount, final String kindReaction, final List<ReactionResult> reactionResults)
    {
        this.kindReaction=kindReaction;
        mReactions=reactionResults;
        this.pageReactionCount=pagerReactionCount;
    }

    @NonNull
    @Override
    public PreviewReactionViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType)
    {
        return PreviewReactionViewHolder.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final PreviewReactionViewHolder holder, final int position)
    {
        // The listener and archived flag are set again on every bind, so recycled holders always
        // carry the current values.
        holder.bind(pageReactionCount,this.kindReaction,mReactions.get(position));
        holder.setListener(mListener);
        holder.setArchivedTask(isArchivedTask);
    }

    @Override
    public int getItemCount()
    {
        return mReactions.size();
    }
}
