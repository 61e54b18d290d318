/*
 * Renders one task comment and routes the user's actions on it. `bind` fills in the author name,
 * the comment text with emoticons converted, mentions made bold and links clickable, then the
 * avatar, the date and a nested attachment list. It then rebuilds the reaction chips and sets up
 * the overflow menu. Permissions come from the shared `TaskRoleShareData` role, and archived state
 * comes from the `isArchived` LiveData or the first-time flag. The listener setters should run
 * before `bind`, because bind passes the attachment listener on directly. The menu's popup maps
 * the chosen row to edit, delete, reply or reply-all according to whether the comment is the
 * user's own.
 */
package com.telrorex.renewal.ui.taskdetail.comments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.Avatar;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.Role;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.databinding.ItemTaskDetailCommentBinding;
import com.telrorex.renewal.ui.BindingAdapters;
import com.telrorex.renewal.ui.taskdetail.CommentContentClickListener;
import com.telrorex.renewal.ui.taskdetail.comments.reaction.ReactionClickListener;
import com.telrorex.renewal.utils.Constants;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.utils.EmoticonUtils;
import com.telrorex.renewal.utils.StringUtil;
import com.telrorex.renewal.utils.Utils;

import java.util.List;

public class CommentViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {

    /**
     * Popup row 0 means edit for the user's own comment and reply otherwise. Row 1 means delete or
     * reply-all.
     */
    private static final int FIRST_OPTION_INDEX = 0;
    private static final int SECOND_OPTION_INDEX = 1;
    private ItemTaskDetailCommentBinding mBinding;

    private TaskComment mComment;
    /**
     * Created on the first menu tap and reused afterwards. Only its adapter is replaced on later
     * taps.
     */
    private ListPopupWindow mPopupWindow;
    private PopupMenuCallback popupCallback;
    private AttachmentClickListener mAttachmentClickListener;
    private CommentContentClickListener mContentClickListener;
    private ReactionClickListener mReactionClickListener;
    /**
     * Archived state of the task. `isArchivedFirstTime` stands in while this LiveData holds no
     * value yet.
     */
    private MutableLiveData<Boolean> isArchived;
    private Boolean isArchivedFirstTime;

    public CommentViewHolder(ItemTaskDetailCommentBinding itemBinding) {
        super(itemBinding.getRoot());
        mBinding = itemBinding;
    }

    public void setIsArchived(MutableLiveData<Boolean> isArchived) {
        this.isArchived = isArchived;
    }

    public void setIsArchivedFirstTime(Boolean isArchivedFirstTime) {
        this.isArchivedFirstTime = isArchivedFirstTime;
    }

    public void setPopupCallback(PopupMenuCallback callback) {
        popupCallback = callback;
    }

    public void setAttachmentClickListener(AttachmentClickListener clickListener) {
        mAttachmentClickListener = clickListener;
    }

    public void setContentClickListener(CommentContentClickListener contentClickListener) {
        mContentClickListener = contentClickListener;
    }

    public void setReactionClickListener(ReactionClickListener reactionClickListener) {
        mReactionClickListener = reactionClickListener;
    }

    public void bind(TaskComment comment, RecyclerView.RecycledViewPool viewPool, final List<User> userMentions, List<Member> mentionUsers) {
        this.mComment = comment;
        // Runs any pending data-binding work now, so it cannot later overwrite the values set by
        // hand below.
        mBinding.executePendingBindings();
        // bind user name
        String userDisplayName = mBinding.getRoot().getResources().getString(R.string.taskdetail_comment_unknown_user);
        if (comment.getMember() != null) {
            userDisplayName = comment.getMember().getName();
            if (TextUtils.isEmpty(userDisplayName)) {
                userDisplayName = comment.getMember().getUsername();
            }
        }
        mBinding.txtDisplayName.setText(userDisplayName);
        // bind comment text
        EmoticonUtils emoticonUtils = EmoticonUtils.getInstance(itemView.getContext());
        String content = String.format("%s ", emoticonUtils.shortNameToUnicode(comment.getContentWithUsername()));
        Editable editable = Editable.Factory.getInstance().newEditable(content);
        // Marks the mentioned users in bold inside the text, using both the user list and the
        // member list.
        StringUtil.boldUsernameAPI(editable, userMentions, mentionUsers);
        mBinding.txtComment.setText(editable);
        Linkify.addLinks(mBinding.txtComment, Linkify.EMAIL_ADDRESSES);
        // The web link pass uses the app's own URL pattern with a null scheme.
        Linkify.addLinks(mBinding.txtComment, Constants.PATTERN_WEB_URL, null);
        // Underlines are removed from the links. A tap goes to `mContentClickListener`, which is
        // read at click time.
        Utils.stripUnderlines(mBinding.txtComment, (clicked) -> mContentClickListener.onClickContent(clicked));
        // Without `LinkMovementMethod` the link spans would show but would not respond to taps.
        mBinding.txtComment.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.txtComment.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
        // bind user avatar
        String cellPhone = "";
        if (comment.getMember() != null) {
            Avatar avatar = comment.getMember().getAvatar();
            cellPhone = avatar != null ? avatar.getCellphone() : "";
        }
        BindingAdapters.loadCircleImage(mBinding.imgAvatar, cellPhone);
        // bind create date
        String displayDate = DateTimeUtils.getDisplayCreateDate(comment.getCreateAt());
        mBinding.txtTime.setText(displayDate);
        // bind attachments
        List<Attachment> attachments = comment.getAttachments();
        // The nested list is shown only for a non-empty list. The pool shared across comments lets
        // attachment rows be reused between them. A fresh adapter and layout manager are made on
        // every bind.
        if (attachments != null && attachments.size() > 0) {
            mBinding.rcvAttachments.setVisibility(View.VISIBLE);
            mBinding.rcvAttachments.setRecycledViewPool(viewPool);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mBinding.getRoot().getContext());
            mBinding.rcvAttachments.setLayoutManager(linearLayoutManager);
            CommentAttachmentAdapter adapter = new CommentAttachmentAdapter(mBinding.getRoot().getContext(),
                    attachments);
            adapter.setAttachmentClickListener(mAttachmentClickListener);
            mBinding.rcvAttachments.setAdapter(adapter);
        } else {
            mBinding.rcvAttachments.setVisibility(View.GONE);
        }

        // Clears the previous binding's reaction chips before adding the new ones, since this view
        // is reused.
        removeOldChipReaction();
        loadReaction();

        // the last child of the chip group is the add-reaction chip
        for (int i = 0; i < mBinding.reactionChipGroup.getChildCount() - 1; i++) {
            final Chip childAt = (Chip) mBinding.reactionChipGroup.getChildAt(i);
            childAt.setOnClickListener(v -> {
                // Nothing happens unless the role allows reactions and the task is not archived.
                // The stroke is 1dp when the chip is checked and 0 otherwise. The chip's tag is
                // the reaction short name.
                if (!canReaction() || isArchivedTask()) return;
                childAt.setChipStrokeWidthResource(childAt.isChecked() ? R.dimen.dp_1 : R.dimen.dp_0);
                mReactionClickListener.onItemClick(mComment.getCommentId(), (String) childAt.getTag());
            });
            childAt.setOnLongClickListener(v -> {
                // A long press reports only the comment id, not which reaction was pressed.
                mReactionClickListener.onItemLongClick(mComment.getCommentId());
                // Returning true consumes the long press, so no click follows on release.
                return true;
            });
        }

        // The add chip follows the same rule as the reaction taps: role allows it and the task is
        // not archived.
        mBinding.addReaction.setVisibility(canReaction() && !isArchivedTask() ? View.VISIBLE : View.GONE);
        mBinding.addReaction.setOnClickListener(v -> {
            // Resets the add chip's icon before the listener opens the reaction choice anchored at
            // this view.
            mBinding.addReaction.setChipIconResource(R.drawable.ic_emoji_plus);
            mReactionClickListener.addReaction(mComment.getCommentId(), v);
        });

        // bind button more option
        boolean isPmOwner = TaskRoleShareData.getInstance().isViewerAdmin() || TaskRoleShareData.getInstance().isViewer();
        if (comment.isOwnComment()) {
            // INVISIBLE keeps the button's space when the role cannot edit. Another user's comment
            // hides the button only when its member id is 0.
            mBinding.btnOverflowMenu.setVisibility(TaskRoleShareData.getInstance().canEditTaskComment() ? View.VISIBLE : View.INVISIBLE);
        } else {
            mBinding.btnOverflowMenu.setVisibility(mComment.getMember() != null && mComment.getMember().getId() == 0 ? View.GONE : View.VISIBLE);
        }

        mBinding.btnOverflowMenu.setVisibility(isPmOwner ? View.GONE : mBinding.btnOverflowMenu.getVisibility());

        mBinding.btnOverflowMenu.setOnClickListener(v -> {
            // The menu does not open while the task is archived, or while the comment still has
            // uploads in progress.
            if (isArchived != null && isArchived.getValue() != null && isArchived.getValue()) return;

            if (comment.getUploadingCount() > 0) return;

            // Own comments get the own-options array. Others get the reply-all array only when
            // `isShowReplyAll` finds at least two users, and the reply-only array otherwise.
            final int optionRes = comment.isOwnComment() ? R.array.task_detail_comment_options_own :
                    (isShowReplyAll(comment, userMentions) ? R.array.task_detail_comment_options_other : R.array.task_detail_comment_options_only_reply);
            final String[] options = mBinding.getRoot().getResources().getStringArray(optionRes);
            if (mPopupWindow == null) {
                mPopupWindow = new ListPopupWindow(mBinding.getRoot().getContext());
                mPopupWindow.setAdapter(new ArrayAdapter<>(mBinding.getRoot().getContext(),
                        R.layout.item_comment_option, R.id.txtOption, options));
                mPopupWindow.setAnchorView(mBinding.btnOverflowMenu);
                // Places the popup's right edge near the button: it shifts left by its own width
                // (`dp_120`) less `dp_18`, and rises by `dp_30`.
                int horizontalOffset = Utils.getDimensionPixelSize(R.dimen.dp_18)
                        - Utils.getDimensionPixelSize(R.dimen.dp_120);
                mPopupWindow.setHorizontalOffset(horizontalOffset);
                mPopupWindow.setVerticalOffset(-Utils.getDimensionPixelSize(R.dimen.dp_30));
                mPopupWindow.setWidth(Utils.getDimensionPixelSize(R.dimen.dp_120));
                mPopupWindow.setOnItemClickListener(this);
            } else {
                // The option set depends on the comment, so each tap replaces the adapter of the
                // reused popup.
                mPopupWindow.setAdapter(new ArrayAdapter<>(mBinding.getRoot().getContext(),
                        R.layout.item_comment_option, R.id.txtOption, options));
            }
            mPopupWindow.show();
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup is dismissed first, so it closes even when no callback is set.
        mPopupWindow.dismiss();
        if (popupCallback == null) return;
        if (position == FIRST_OPTION_INDEX) {
            if (mComment.isOwnComment()) {
                popupCallback.onEdit(mComment);
            } else {
                popupCallback.onReply(mComment);
            }
        } else if (position == SECOND_OPTION_INDEX) {
            if (mComment.isOwnComment()) {
                popupCallback.onDelete(mComment);
            } else {
                popupCallback.onReplyAll(mComment);
            }
        }
    }

    private boolean isShowReplyAll(TaskComment taskComment, final List<User> userList) {
        // Reply-all is offered only when at least two users would be replied to.
        return StringUtil.getAllUserReply(taskComment, userList).size() >= 2;
    }

    private void removeOldChipReaction() {
        try {
            // Removes every child except the last one, the add chip. With only the add chip
            // present the count is 0, so nothing is removed. Any exception is caught, printed and
            // otherwise ignored.
            mBinding.reactionChipGroup.removeViews(0, mBinding.reactionChipGroup.getChildCount() - 1);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadReaction() {
        // Without reaction counts, no chips are added.
        if (mComment.getReactionCount() == null) return;
        // Each chip is inserted at index 0, so the final order is bow, eyes, thumbsup, pray,
        // followed by the add chip.
        addReactionView(":pray:", mComment.getReactionCount().getPray());
        addReactionView(":thumbsup:", mComment.getReactionCount().getThumbsup());
        addReactionView(":eyes:", mComment.getReactionCount().getEyes());
        addReactionView(":woman_bowing:", mComment.getReactionCount().getBow());
    }

    private Chip getChip() {
        return ((Chip) LayoutInflater.from(mBinding.getRoot().getContext()).inflate(R.layout.item_chips, mBinding.reactionChipGroup, false));
    }

    private void addReactionView(String tag, int countReaction) {
        // A zero count adds no chip for that reaction.
        if (countReaction == 0) return;
        final Chip chip = getChip();
        chip.setText(String.valueOf(countReaction));
        chip.setTag(tag);
        setChipIcon(chip, tag);
        mBinding.reactionChipGroup.addView(chip, 0);
        // A chip is checked, with a 1dp stroke, when the user's own reactions include its tag. The
        // loop stops at the first match.
        if (mComment.getUserReaction() == null || mComment.getUserReaction().isEmpty()) return;
        for (int i = 0; i < mComment.getUserReaction().size(); i++) {
            if (mComment.getUserReaction().get(i).equals(tag)) {
                chip.setChecked(true);
                chip.setChipStrokeWidthResource(chip.isChecked() ? R.dimen.dp_1 : R.dimen.dp_0);
                break;
            }
        }
    }

    private void setChipIcon(Chip chip, String tag) {
        // A tag outside these four cases keeps the chip's default icon.
        switch (tag) {
            case ":pray:":
                chip.setChipIconResource(R.drawable.img_bow_2);
                break;
            case ":thumbsup:":
                chip.setChipIconResource(R.drawable.img_like);
                break;
            case ":eyes:":
                chip.setChipIconResource(R.drawable.img_look);
                break;
            case ":woman_bowing:":
                chip.setChipIconResource(R.drawable.img_bow);
                break;
        }
    }

    /**
     * Unlike the download check, a role with no project role allows reactions. A viewer is
     * refused. Any other role must be project manager, member, sub-member or non-member.
     */
    private boolean canReaction() {
        Role role = TaskRoleShareData.getInstance();
        if (role == null) return false;
        if (role.getProjectRole() == null) return true;
        if (role.isViewer()) return false;
        return role.isProjectManager() || role.isMember() || role.isSubMember() || role.isNonMember();
    }

    private boolean isArchivedTask() {
        // When the LiveData exists but holds no value yet, the first-time flag decides. Otherwise
        // the result is true only for a LiveData whose value is true, and false when no LiveData
        // is set.
        if (isArchived != null && isArchived.getValue() == null) {
            return isArchivedFirstTime;
        }
        return isArchived != null && isArchived.getValue() != null && isArchived.getValue();
    }
}
