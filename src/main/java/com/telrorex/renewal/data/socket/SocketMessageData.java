/*
 * Gson-mapped payload of a socket message. SocketMessageHandler reads it to filter by
 * organization, drive the launcher badge and red-dot events, and forward the action, its nested
 * data and any notification. Numeric fields stay 0 when their key is absent.
 */
package com.telrorex.renewal.data.socket;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.notificationbell.Notification;

public class SocketMessageData {
    /**
     * An id of 0 means the message is not tied to an organization. A nonzero id from another
     * organization makes the handler drop the whole message.
     */
    @SerializedName("organization_id")
    private int organizationId;
    /**
     * When this is false on a red-dot message, the handler also posts a clear-organization-red-dot
     * action event.
     */
    @SerializedName("organization_unread_notification")
    private boolean organizationUnread;
    @SerializedName("board_id")
    private int boardId;
    /**
     * Passed with boardId in the action event, for actions that involve a second board.
     */
    @SerializedName("new_board_id")
    private int newBoardId;
    /**
     * The handler applies this as the launcher badge count and copies it onto the red-dot object.
     */
    @SerializedName("unread_count")
    private int unreadCount;
    @SerializedName("red_dot")
    private SocketRedDotData redDotData;
    @SerializedName("activity")
    private SocketActivityData activity;
    @SerializedName("action")
    private String action;
    /**
     * Nested data under the same key name as the envelope's. It holds the action's details and its
     * own organization id, which the handler checks as well.
     */
    @SerializedName("data")
    private SocketActionData actionData;
    @SerializedName("notification")
    private Notification notification;
    @SerializedName("uuid")
    private String uuid;

    public SocketActivityData getActivity() {
        return activity;
    }

    public String getAction() {
        return action;
    }

    public SocketActionData getActionData() {
        return actionData;
    }

    public int getNewBoardId() {
        return newBoardId;
    }

    public Notification getNotification() {
        return notification;
    }

    public SocketRedDotData getRedDotData() {
        return redDotData;
    }

    public int getBoardId() {
        return boardId;
    }

    public String getUuid() {
        return uuid;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public boolean isOrganizationUnread() {
        return organizationUnread;
    }
}
