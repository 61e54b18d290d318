/*
 * Response body whose archived tasks arrive under archived_tasks, alongside the status and paging
 * fields inherited from BaseResponse.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.Task;

import java.util.List;

public class ArchivedTasksResponse extends BaseResponse {

    @SerializedName("archived_tasks")
    private List<Task> archivedTasks;

    public List<Task> getArchivedTasks() {
        return archivedTasks;
    }

}
