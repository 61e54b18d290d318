/*
 * Holds one task comment as Gson parses it, with its author, mentions, attachments and reactions,
 * plus client-only state for comments still being uploaded. Identity is the server comment id,
 * which equals and hashCode both use. isOwnComment compares the author against the user held by
 * UserManager.
 */
package com.telrorex.renewal.data.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskComment implements Serializable {

    public static final String TABLE_NAME = "Comment";
    public static final String COLUMN_TASK_ID = "taskId";
    @SerializedName("id")
    private int commentId;

    @SerializedName("task_id")
    private int taskId;

    @SerializedName("content")
    private String content;
    @SerializedName("created_at")
    private String createAt;
    @SerializedName("updated_at")
    private String updateAt;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("content_with_username")
    private String contentWithUsername;

    @SerializedName("mention_users")
    private List<UserMention> mentionUser;


    public List<UserMention> getMentionUsers() {
        return mentionUser;
    }

    /**
     * Copies the mentions into a new List of Member, so changes to the returned list do not reach
     * the comment; null when there are no mentions.
     */
    public List<Member> getListMentionUser() {
        if (getMentionUsers() != null) {
            return new ArrayList<>(getMentionUsers());
        }
        return null;
    }

    public void setMentionUsers(List<UserMention> mentionUser) {
        this.mentionUser = mentionUser;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * transient keeps this count out of Java serialization, and Gson also skips transient fields
     * by default.
     */
    private transient int uploadingCount;

    /**
     * These two fields carry no SerializedName; idCommentTemp and commentTemp are set by callers
     * through their setters.
     */
    private int idCommentTemp;

    public int getUploadingCount() {
        return uploadingCount;
    }

    public void setUploadingCount(int uploadingCount) {
        this.uploadingCount = uploadingCount;
    }

    @SerializedName("user")
    private Member mMember;

    @SerializedName("user_avatar")
    private String userAvater;

    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String userName;

    @SerializedName("attachments")
    private List<Attachment> attachments;

    @SerializedName("reaction_count")
    private ReactionCount reactionCount;


    @SerializedName("current_user_reactions")
    private List<String> userReaction;

    public String getUserAvater() {
        return userAvater;
    }

    public void setUserAvater(String userAvater) {
        this.userAvater = userAvater;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Member getMember() {
        return mMember;
    }

    public int getIdCommentTemp() {
        return idCommentTemp;
    }

    public void setIdCommentTemp(int idCommentTemp) {
        this.idCommentTemp = idCommentTemp;
    }

    public boolean isCommentTemp() {
        return commentTemp;
    }

    public void setCommentTemp(boolean commentTemp) {
        this.commentTemp = commentTemp;
    }

    private boolean commentTemp;

    /**
     * False when the comment has no author member; otherwise compares the author id with the id of
     * UserManager's current user.
     */
    public boolean isOwnComment() {
        return mMember != null && mMember.getId() == UserManager.getInstance().getUser().getId();
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    /**
     * Replaces non-breaking spaces (U+00A0) with plain spaces and stores the result back, so the
     * field stays normalised after the first read. Null or empty content is returned unchanged.
     */
    public String getContent() {
        if (!TextUtils.isEmpty(content)) {
            content = content.replace('\u00A0', ' ');
        }
        return content;
    }

    public String getCreateAt() {
        return createAt;
    }
    public String getUpdateAt() {
        return updateAt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setMember(Member member) {
        mMember = member;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public String getContentWithUsername() {
        return contentWithUsername;
    }

    public void setContentWithUsername(String contentWithUsername) {
        this.contentWithUsername = contentWithUsername;
    }


    public ReactionCount getReactionCount() {
        return reactionCount;
    }

    public void setReactionCount(ReactionCount reactionCount) {
        this.reactionCount = reactionCount;
    }

    public List<String> getUserReaction() {
        return userReaction;
    }

    public void setUserReaction(List<String> userReaction) {
        this.userReaction = userReaction;
    }

    /**
     * Any two comments with the same commentId are equal. Comments not yet given an id all share
     * the default 0, so they compare equal to each other as well.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof TaskComment) {
            return ((TaskComment) obj).getCommentId() == commentId;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return ((Integer) commentId).hashCode();
    }
}
