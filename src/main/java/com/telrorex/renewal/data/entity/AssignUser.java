/*
 * A Member extended with the task and list it is assigned to, read from task_id and list_id;
 * COLUMN_TASK_ID holds the Java field name, not the JSON key.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

public class AssignUser extends Member{

    public static final String COLUMN_TASK_ID = "taskId";
    public static final String COLUMN_USER_ID = "id";



    @SerializedName("task_id")
    private int taskId;
    @SerializedName("list_id")
    private int listId;

    public int getTaskId() {
        return this.taskId;
    }

    public void setTaskId(final int taskId) {
        this.taskId = taskId;
    }

    public int getListId() {
        return this.listId;
    }

    public void setListId(final int listId) {
        this.listId = listId;
    }
}
