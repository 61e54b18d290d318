package com.telrorex.renewal.data.entity;

/**
 * A member that can be, or was, @mentioned in a task comment. Stored in the Room "UserMention"
 * table: mentionUserId is the local key, taskId and commentId tie the row to its task and comment
 * (commentId 0 for the task-level list of mentionable members).
 */
public class UserMention extends Member {

    /**
     * Local key, separate from the member's own id, so one member can have a row per task and
     * comment.
     */
    private int mentionUserId;
    private int taskId;
    /**
     * 0 marks the task-level list of mentionable members rather than a single comment.
     */
    private int commentId;

    public int getMentionUserId() {
        return mentionUserId;
    }

    public void setMentionUserId(final int mentionUserId) {
        this.mentionUserId = mentionUserId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(final int taskId) {
        this.taskId = taskId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(final int commentId) {
        this.commentId = commentId;
    }
}
