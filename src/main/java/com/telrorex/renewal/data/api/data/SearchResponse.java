package com.telrorex.renewal.data.api.data;

import com.telrorex.renewal.data.entity.Task;

import java.util.List;

/**
 * One page of task search results.
 */
public class SearchResponse extends BaseResponse {

    /**
     * Null when the tasks key is absent; an empty page parses as an empty list.
     */
    private List<Task> tasks;

    public List<Task> getTasks() {
        return tasks;
    }
}
