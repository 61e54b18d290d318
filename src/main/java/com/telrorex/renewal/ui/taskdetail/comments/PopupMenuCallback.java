/*
 * Receives the comment a user picked from a comment's popup menu for the edit, delete, reply or
 * reply-all actions.
 */
package com.telrorex.renewal.ui.taskdetail.comments;

import com.telrorex.renewal.data.entity.TaskComment;

public interface PopupMenuCallback
{
    void onEdit(TaskComment comment);

    void onDelete(TaskComment comment);

    void onReply(TaskComment comment);

    void onReplyAll(TaskComment comment);
}
