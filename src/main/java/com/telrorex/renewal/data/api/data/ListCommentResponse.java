package com.telrorex.renewal.data.api.data;

import com.telrorex.renewal.data.entity.TaskComment;

import java.util.List;

/**
 * One page of a task's comments; paging fields come from BaseResponse.
 */
public class ListCommentResponse extends BaseResponse {

    /**
     * Null, not an empty list, when the response has no comments key.
     */
    private List<TaskComment> comments;

    public List<TaskComment> getComments() {
        return comments;
    }

    public void setComments(final List<TaskComment> comments) {
        this.comments = comments;
    }
}
