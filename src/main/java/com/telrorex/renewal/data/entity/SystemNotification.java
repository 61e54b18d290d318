package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One news item of the app ("system_notifications"): its text and the sender's avatar URL.
 */
public class SystemNotification {

    /**
     * Both fields are set only by JSON parsing; the class has no setters.
     */
    @SerializedName("avatar_url")
    private String avatarUrl;

    private String content;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }
}
