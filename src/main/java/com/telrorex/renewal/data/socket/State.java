/*
 * Gson-mapped read state used at several levels of a red-dot update: an unread flag and the task
 * and activity ids it covers.
 */
package com.telrorex.renewal.data.socket;

import com.google.gson.annotations.SerializedName;

public class State {
    @SerializedName("task_ids")
    private int[] taskIds;
    @SerializedName("activity_ids")
    private int[] activityIds;
    private boolean unread;

    public boolean isUnread() {
        return unread;
    }

    public int[] getTaskIds() {
        return taskIds;
    }

    public int[] getActivityIds() {
        return activityIds;
    }
}
