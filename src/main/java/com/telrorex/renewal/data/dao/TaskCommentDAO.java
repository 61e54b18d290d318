/*
 * Stores task comments together with their attachments and user mentions, and loads them back.
 * Abstract queries do the row work; the concrete methods stamp task and comment ids onto child
 * rows before inserting them, and fill each loaded comment's attachments and mentions through
 * per-comment lookups before it is emitted. isRowIsExist guards each mention insert, so the
 * mentions of a task or comment are written only when no mention row for that pair exists. The
 * insert helpers catch SQLiteException and return normally.
 */
package com.telrorex.renewal.data.dao;

import android.database.sqlite.SQLiteException;

import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.data.entity.UserMention;

import io.reactivex.Maybe;

import java.util.List;

public abstract class TaskCommentDAO {

    public abstract void insert(TaskComment taskComment);

    public abstract void insert(List<TaskComment> taskComment);

    public abstract void insertUserMention(List<UserMention> list);

    public abstract void insertAttachment(List<Attachment> list);

    public abstract Maybe<List<UserMention>> getUserMentionsByTaskIdHaveNoCommentId(final int task_id);

    public abstract List<UserMention> getUserMentionsByCommentId(final int comment_id);

    public abstract List<Attachment> getAttachmentsByCommentId(final int comment_id);

    public abstract Maybe<List<TaskComment>> getCommnetByTaskId(final int task_id);

    public abstract Maybe<List<Attachment>> getAttachmentsByTaskId(final int taskId);

    public abstract Boolean isRowIsExist(final int task_id, final int comment_id);

    public abstract void updateTaskComment(TaskComment taskComment);

    /**
     * Subscribes to the task-level mention query and passes a non-null list on to the caller;
     * errors are forwarded through emitter::onError.
     */
    public Maybe<List<UserMention>> getUserMentions(final int taskId) {
        return Maybe.create(emitter -> {
            getUserMentionsByTaskIdHaveNoCommentId(taskId).subscribe(userMention -> {
                if (userMention != null) {
                    emitter.onSuccess(userMention);
                }
            }, emitter::onError);
        }
        );
    }

    /**
     * Mutates the given comments in place and returns the same list. Each comment costs two
     * synchronous queries, so three comments mean six lookups.
     */
    public List<TaskComment> updateTaskComments(List<TaskComment> dbComments) {
        for (TaskComment taskComment: dbComments) {
            taskComment.setAttachments(getAttachmentsByCommentId(taskComment.getCommentId()));
            taskComment.setMentionUsers(getUserMentionsByCommentId(taskComment.getCommentId()));
        }
        return dbComments;
    }

    /**
     * The attachment and mention lookups run inside the subscription callback, on whichever thread
     * the comment query emits.
     */
    public Maybe<List<TaskComment>> getCommnetsByTaskId(final int task_id) {
        return Maybe.create(emitter -> {
            getCommnetByTaskId(task_id).subscribe(taskComments -> {
                if (taskComments != null) {
                    emitter.onSuccess(updateTaskComments(taskComments));
                }
            }, emitter::onError);
        }
        );
    }

    /**
     * Every mention is given task_id, and the whole batch is skipped when a row for that task with
     * comment id 0 already exists. An SQLiteException is swallowed, so the caller cannot tell
     * whether the insert happened.
     */
    public void insertUserMention(int task_id , List<UserMention> allUserMentions) {
        try {
            // Task-level mentions use comment id 0 and are stored only once
            if(!isRowIsExist(task_id, 0)) {
                for (UserMention userMention: allUserMentions) {
                    userMention.setTaskId(task_id);
                }
                insertUserMention(allUserMentions);
            }
        } catch (SQLiteException exception) {}
    }

    /**
     * A null list does nothing. Every comment gets taskId before the batch insert, and attachments
     * and mentions are written only when isFullDetail is true.
     */
    public void insertTaskComment(int taskId, List<TaskComment> commentList, boolean isFullDetail) {
        if (commentList != null) {
            for (TaskComment taskComment : commentList) {
                taskComment.setTaskId(taskId);
            }
            try {
                insert(commentList);
                if (isFullDetail) {
                    for (TaskComment taskComment : commentList) {
                        List<Attachment> attachmentList = taskComment.getAttachments();
                        if (attachmentList != null) {
                            for (Attachment attachment : attachmentList) {
                                // Attachments are linked by comment id only and are inserted
                                // without any existence check.
                                attachment.setCommentId(taskComment.getCommentId());
                            }
                            insertAttachment(attachmentList);
                        }
                        // For comment 12 on task 5, the mentions are inserted only when no row for
                        // (5, 12) exists, each one stamped with both ids.
                        if(!isRowIsExist(taskId, taskComment.getCommentId())) {
                            List<UserMention> mentionUserList = taskComment.getMentionUsers();
                            if(mentionUserList != null) {
                                for (UserMention userMention :mentionUserList) {
                                    userMention.setCommentId(taskComment.getCommentId());
                                    userMention.setTaskId(taskId);
                                }
                                insertUserMention(mentionUserList);
                            }
                        }
                    }
                }

            } catch (SQLiteException exception) {}
        }
    }
}
