package com.telrorex.renewal.data.entity;

import com.telrorex.renewal.data.api.data.BaseResponse;

/**
 * The task created by the add-task call.
 */
public class TaskResult extends BaseResponse {

    private Task task;

    public Task getTask() {
        return task;
    }
}
