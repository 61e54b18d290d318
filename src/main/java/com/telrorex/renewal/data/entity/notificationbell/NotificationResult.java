package com.telrorex.renewal.data.entity.notificationbell;

import com.telrorex.renewal.data.api.data.BaseResponse;

import java.util.List;

/**
 * One page of bell notifications; paging fields come from BaseResponse. The unread-count call
 * uses the same type and only its success and error code are read.
 */
public class NotificationResult extends BaseResponse {

    /**
     * Gson leaves this null when the JSON has no "notifications" key; check it before iterating.
     */
    private List<Notification> notifications;

    public List<Notification> getNotifications() {
        return notifications;
    }
}
