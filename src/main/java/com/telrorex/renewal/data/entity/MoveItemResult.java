/*
 * Carries a task id, a checklist id, an old checklist id and a set of item ids, as Gson maps them.
 * There are no setters, itemIds is null when its key is missing, and getItemIds returns the array
 * itself, not a copy.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Representation for {@link MoveItemResult} data
 */
public class MoveItemResult {
    @SerializedName("task_id")
    private int taskId;
    @SerializedName("checklist_id")
    private int checklistId;
    @SerializedName("old_checklist_id")
    private int oldChecklistId;
    @SerializedName("item_ids")
    private int[] itemIds;

    public int getTaskId() {
        return taskId;
    }

    public int getChecklistId() {
        return checklistId;
    }

    public int getOldChecklistId() {
        return oldChecklistId;
    }

    public int[] getItemIds() {
        return itemIds;
    }
}
