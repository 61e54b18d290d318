/*
 * Response wrapper that adds a single parsed comment to BaseResponse's fields.
 */
package com.telrorex.renewal.data.entity;

import com.telrorex.renewal.data.api.data.BaseResponse;

public class TaskCommentResult extends BaseResponse {
    private TaskComment comment;

    public TaskComment getTaskComment() {
        return comment;
    }
}
