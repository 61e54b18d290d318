/*
 * Binds a list of TaskComment objects into comment rows for a RecyclerView. Listeners, the popup
 * callback and both archived flags are handed to each CommentViewHolder once, when the holder is
 * created. Comment data, the mention list and a shared attachment view pool are passed on every
 * bind. The archived state can change later through a LiveData that every holder shares.
 */
package com.telrorex.renewal.ui.taskdetail.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.databinding.ItemTaskDetailCommentBinding;
import com.telrorex.renewal.ui.taskdetail.CommentContentClickListener;
import com.telrorex.renewal.ui.taskdetail.comments.reaction.ReactionClickListener;

import java.util.List;

public class ListCommentAdapter
    extends RecyclerView.Adapter<CommentViewHolder>
{
    /**
     * Every holder gets this same LiveData object in onCreateViewHolder, so a later setArchived
     * call reaches holders that already exist. postValue delivers the value asynchronously on the
     * main thread.
     */
    private MutableLiveData<Boolean> isArchived = new MutableLiveData<>();

    /**
     * Holds the value given to the constructor and is copied into each holder at creation.
     * setArchived never changes it.
     */
    private Boolean isArchivedFistTime;
    private LayoutInflater mInflater;
    private List<TaskComment> mComments;
    /**
     * Created once in the constructor and passed to every bind, so nested attachment lists in
     * different rows draw recycled views from one pool.
     */
    private RecyclerView.RecycledViewPool attachmentViewPool;
    private AttachmentClickListener mAttachmentClickListener;

    private CommentContentClickListener mContentClickListener;
    private PopupMenuCallback commentPopupCallback;
    private ReactionClickListener mReactionClickListener;
    private List<User> userMentions;

    public ListCommentAdapter(Context context,Boolean isArchived, List<TaskComment> comments, final List<User> usersMention)
    {
        this.isArchivedFistTime=isArchived;
        mInflater = LayoutInflater.from(context);
        mComments = comments;
        attachmentViewPool = new RecyclerView.RecycledViewPool();
        this.userMentions=usersMention;
    }

    /**
     * Listeners are read only in onCreateViewHolder. Holders created before a setter runs keep the
     * earlier value, so call the setters before rows are laid out.
     */
    public void setContentClickListener(final CommentContentClickListener contentClickListener)
    {
        mContentClickListener = contentClickListener;
    }

    public void setArchived(boolean isArchived)
    {
        this.isArchived.postValue(isArchived);
    }

    public void setAttachmentClickListener( AttachmentClickListener attachmentClickListener)
    {
        mAttachmentClickListener = attachmentClickListener;
    }

    public void setCommentPopupCallback(
        final PopupMenuCallback commentPopupCallback)
    {
        this.commentPopupCallback = commentPopupCallback;
    }

    public void setReactionClickListener(
        final ReactionClickListener reactionClickListener
    )
    {
        mReactionClickListener = reactionClickListener;
    }

    /**
     * notifyDataSetChanged makes every row rebind, so visible rows pick up the new mention list.
     */
    public void setUserMentions(final List<User> userMentions)
    {
        this.userMentions = userMentions;
        notifyDataSetChanged();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        final ItemTaskDetailCommentBinding binding = ItemTaskDetailCommentBinding.inflate(mInflater, parent, false);
        final CommentViewHolder viewHolder = new CommentViewHolder(binding);
        viewHolder.setIsArchivedFirstTime(isArchivedFistTime);
        viewHolder.setIsArchived(isArchived);
        viewHolder.setPopupCallback(commentPopupCallback);
        viewHolder.setAttachmentClickListener(mAttachmentClickListener);
        viewHolder.setContentClickListener(mContentClickListener);
        viewHolder.setReactionClickListener(mReactionClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, final int position)
    {
        // This runs only for positions below getItemCount, so a null list, which counts as zero
        // rows, never reaches this call.
        final TaskComment comment = mComments.get(position);
        holder.bind(comment, attachmentViewPool,userMentions,comment.getListMentionUser());
        // Only the row at the last index gets its background set here. With three comments, only
        // position 2 is painted white.
        if (position == mComments.size() - 1) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        }
    }

    @Override
    public int getItemCount()
    {
        // A null comment list is shown as an empty list rather than throwing.
        return mComments == null
                ? 0
                : mComments.size();
    }
}
