/*
 * Response body for system notifications, holding the notification list and the unread count.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.SystemNotification;

import java.util.List;

public class NotificationResponse extends BaseResponse {

    @SerializedName("system_notifications")
    private List<SystemNotification> listSystemNews;
    /**
     * A primitive int, so a missing unread_count reads as 0 rather than null.
     */
    @SerializedName("unread_count")
    private int unreadCount;

    public List<SystemNotification> getListSystemNews() {
        return listSystemNews;
    }

    public void setListSystemNews(final List<SystemNotification> listSystemNews) {
        this.listSystemNews = listSystemNews;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(final int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
