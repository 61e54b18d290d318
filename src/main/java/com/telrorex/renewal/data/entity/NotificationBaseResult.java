/*
 * Response whose "notification_types" object Gson maps into a NotificationTypeResult. It stays
 * null when the key is absent, and the setter lets code replace it after parsing.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

public class NotificationBaseResult extends BaseResponse {
    @SerializedName("notification_types")
    private NotificationTypeResult notificationType;

    public NotificationTypeResult getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(final NotificationTypeResult notificationType) {
        this.notificationType = notificationType;
    }
}
