/*
 * Draws one reaction row: the kind's icon, then the names of everyone who reacted, separated, with
 * the current user shown by a fixed string and "reacted" text appended. The text gets a read-more
 * limit of 2 lines on the all-kinds page and 9 on a single-kind page. A tap is forwarded to the
 * listener only when the user's role allows reacting and the task is not archived.
 */
package com.telrorex.renewal.ui.taskdetail.comments.reaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.ReactionResult;
import com.telrorex.renewal.data.entity.Role;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.databinding.ItemPreviewReactionBinding;

public class PreviewReactionViewHolder extends RecyclerView.ViewHolder
{
    private PreviewReactionClickListener mListener;
    private boolean isArchivedTask;
    private ItemPreviewReactionBinding mBinding;
    public PreviewReactionViewHolder(ItemPreviewReactionBinding itemView) {
        super(itemView.getRoot());
     this.mBinding=itemView;
    }

    public void setListener(PreviewReactionClickListener listener) {
        mListener = listener;
    }

    public void setArchivedTask(boolean archivedTask) {
        this.isArchivedTask = archivedTask;
    }

    public static PreviewReactionViewHolder createViewHolder(
        final ViewGroup parent
    )
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false, because RecyclerView adds the item view itself.
        ItemPreviewReactionBinding itemView = ItemPreviewReactionBinding.bind(inflater.inflate(R.layout.item_preview_reaction, parent, false));
        return new PreviewReactionViewHolder(itemView);
    }

    public void bind(final int pgRcount,final String kindReaction, final ReactionResult reactionResult)
    {
        this.setImage(reactionResult.getKindReaction());
        // Both the line limit and the read-more threshold use this value: 2 on the ":default:"
        // page and 9 elsewhere.
        int lineCount= kindReaction.equals(":default:")? 2:9;
        // The icon is hidden when the comment has exactly one result in total.
        mBinding.imgReaction.setVisibility(pgRcount ==1? View.GONE:View.VISIBLE);
        mBinding.txtReactionName.setMaxLines(lineCount);
        mBinding.txtReactionName.setReadMoreMaxLine(lineCount);
        mBinding.txtReactionName.setReadMoreText("... "+mBinding.txtReactionName.getContext().getString(R.string.str_reacted));

        StringBuilder defaultName = new StringBuilder();
        // Ends holding the comment id of the last reaction in the result, or -1 when the result
        // has no reactions.
        int commentId = -1;
        for (int i = 0; i < reactionResult.getReactions().size(); i++)
        {
            commentId = reactionResult.getReactions().get(i).getCommentId();
            // Reactions by the logged-in user, matched by id from UserManager, show a fixed string
            // instead of the user's full name.
            if (reactionResult.getReactions().get(i).getUserId() == UserManager.getInstance().getUser().getId())
            {
                defaultName.append(mBinding.getRoot().getContext().getString(R.string.str_current_user_preview_reaction))
                       .append(mBinding.getRoot().getContext().getString(R.string.str_comma_with_space));
            }
            else
            {
                defaultName.append(reactionResult.getReactions().get(i).getFullName())
                     .append(mBinding.getRoot().getContext().getString(R.string.str_comma_with_space));
            }
        }

        // Each name is followed by the separator, so the trailing one is trimmed before "reacted"
        // is appended.
        String finalDefaultName = this.cleanLastComma(defaultName);
        mBinding.txtReactionName.setText(finalDefaultName);
        mBinding.txtReactionName.append(mBinding.getRoot().getContext().getString(R.string.str_reacted));

        // A lambda can capture only an effectively final local, and commentId is reassigned in the
        // loop.
        final int finalCommentId = commentId;
        // The click listener is replaced on every bind, so a recycled row acts on its current
        // result. getAdapterPosition is read at tap time, not at bind time.
        mBinding.getRoot().setOnClickListener(v -> {
            // Role and archived state are checked at tap time. A row that cannot react still
            // renders, but its tap does nothing.
            if (this.canReaction() && !isArchivedTask){
               mListener.onItemClick(getAdapterPosition(), finalCommentId,reactionResult.getKindReaction());
            }

        });

    }

    private void setImage(final String kindReaction)
    {
        switch (kindReaction)
        {
            case ":thumbsup:":
                mBinding.imgReaction.setBackgroundResource(R.drawable.img_like);
                break;
            case ":pray:":
                mBinding.imgReaction.setBackgroundResource(R.drawable.img_bow_2);
                break;
            case ":woman_bowing:":
                mBinding.imgReaction.setBackgroundResource(R.drawable.img_bow);
                break;
            case ":eyes:":
                mBinding.imgReaction.setBackgroundResource(R.drawable.img_look);
                break;
            default:break;

        }
    }

    /**
     * Strips the trailing separator, except that text of 2 characters or fewer is returned
     * unchanged. Text ending in a space loses the character before that space, so "A, B, " becomes
     * "A, B ". Otherwise the last character is replaced by a space, so "A, B," also becomes "A, B
     * ". Either way one trailing space remains before the appended text.
     */
    private String cleanLastComma(StringBuilder stringBuilder)
    {
        String cleanDefaultName;
        if (stringBuilder.length()>2)
        {
            if(stringBuilder.charAt(stringBuilder.length()-1)==' ')
            {
                stringBuilder.deleteCharAt(stringBuilder.length()-2);
            }else {
                stringBuilder.deleteCharAt(stringBuilder.length()-1);
                stringBuilder.append(" ");
            }
        }
        cleanDefaultName=stringBuilder.toString();
        return cleanDefaultName;
    }

    /**
     * No role or a viewer role blocks reacting, even if other role flags are set. Otherwise the
     * project manager, member, sub-member or non-member roles each allow it.
     */
    private boolean canReaction()
    {
        final Role role = TaskRoleShareData.getInstance();
        if (role == null)
        {
            return false;
        }

        if (role.isViewer())
        {
            return false;
        }
        return role.isProjectManager()
            || role.isMember()
            || role.isSubMember()
            || role.isNonMember();
    }
}
