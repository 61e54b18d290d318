package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A notification type the user can switch on or off, e.g. "update_task_effort". Several entries
 * may share one type name, each with its own id.
 */
public class TypeNotification {

    /**
     * Unique per entry; several entries may share notificationType, so a toggle must be keyed by
     * id.
     */
    private int id;

    @SerializedName("notification_type")
    private String notificationType;

    public int getId() {
        return id;
    }

    public String getNotificationType() {
        return notificationType;
    }
}
