/*
 * Turns each raw socket message string into app reactions and EventBus events. onMessage parses
 * the JSON and drops messages scoped to another organization. It then runs direct side effects for
 * organization removal and for removal from the open board. Finally it posts red-dot, action and
 * notification events, in that order. Unparseable input is ignored silently.
 */
package com.telrorex.renewal.data.socket;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.data.entity.notificationbell.Notification;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.utils.GsonTypeConverterFactory;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

public class SocketMessageHandler {
    /**
     * Shared static parser. The quoted 'UTC' in the pattern must appear as literal text after the
     * seconds.
     */
    private static Gson mGson = new GsonBuilder()
            .registerTypeAdapterFactory(new GsonTypeConverterFactory())
            .setDateFormat("yyyy-MM-dd HH:mm:ss 'UTC'").create();

    public static void onMessage(String message) {
        SocketMessage socketMessage = null;
        try {
            socketMessage = mGson.fromJson(message, SocketMessage.class);
        } catch (Exception e) {
            // malformed messages are ignored
        }
        // A parse failure or an empty input both leave socketMessage null, so nothing further
        // runs.
        if (socketMessage == null) return;
        SocketMessageData socketMessageData = socketMessage.getData();
        int organizationID = UserManager.getInstance().getOrganizationId();
        // Organization id 0 means unscoped; otherwise it must equal the signed-in user's
        // organization. Example: with current organization 7, message ids 0 and 7 pass and 9 is
        // dropped.
        if (socketMessageData == null || (socketMessageData.getOrganizationId() != 0 && socketMessageData.getOrganizationId() != organizationID)) {
            return;
        }
        SocketActionData actionData = socketMessageData.getActionData();
        // The nested action data carries its own organization id and is filtered the same way.
        if (actionData != null && (actionData.getOrganizationId() != 0 && actionData.getOrganizationId() != organizationID)) {
            return;
        }


        String action = socketMessageData.getAction();
        // This branch does not return, so after clearing the organization the message still
        // reaches the event steps below.
        if (SocketActions.REMOVE_ORGANIZATION_USER.equals(action)) {
            if (actionData != null && actionData.getOrganizationUser() != null) {
                if (actionData.getOrganizationUser().getOrganizationId() != UserManager.getInstance().getOrganizationId()) {
                    return;
                }
                if (actionData.getOrganizationUser().getId() == UserManager.getInstance().getUser().getId()) {
                    UserManager.getInstance().setOrganization(null);
                    TelrorexApplication.getInstance().showOrganizationDeleted();
                }
            }
        }
        if (SocketActions.SOCKET_REMOVE_USER.equals(action) || SocketActions.SOCKET_LEAVE_BOARD.equals(action)) {
            if (actionData != null && ProjectMenuSharedData.getInstance().getBoard() != null && (socketMessageData.getBoardId() == ProjectMenuSharedData.getInstance().getBoard().getId())) {
                // The affected user may arrive as user or as member; user is preferred when
                // present.
                int userId = actionData.getUser() != null ? actionData.getUser().getId() : actionData.getMember().getId();
                User currentUser = UserManager.getInstance().getUser();
                // Account administrators and administrators keep access, so the notice is shown
                // only to other roles.
                if (userId == currentUser.getId() && !"account_administrator".equals(currentUser.getOrganizationRole()) && !"administrator".equals(currentUser.getOrganizationRole())) {
                    TelrorexApplication.getInstance().showUserDeletedOrLeaveFromBoard();
                }
            }
        }

        // Posted with the action alone and then returned early, so any red-dot, board or
        // notification data on this message is not processed.
        if (SocketActions.CLEAR_ORGANIZATION_REDDOT.equals(action)) {
            postEventAction(new SocketActionEvent(action));
            return;
        }

        if (socketMessageData.getRedDotData() != null) {
            // The badge count comes from the envelope's unread_count, which is then copied onto
            // the red-dot object before posting.
            ShortcutBadger.applyCount(TelrorexApplication.getInstance(), socketMessageData.getUnreadCount());
            SocketRedDotData redDotData = socketMessageData.getRedDotData();
            redDotData.setUnReadCount(socketMessageData.getUnreadCount());
            postEventRedDot(redDotData);
            // Posting the clear action here lets subscribers reset the organization indicator the
            // same way as for an explicit clear message.
            if (!socketMessageData.isOrganizationUnread()) {
                postEventAction(new SocketActionEvent(SocketActions.CLEAR_ORGANIZATION_REDDOT));
            }
        }
        action = socketMessageData.getAction();
        if (action != null && SocketActions.containAction(action)) {
            // Only whitelisted actions become events. The event carries both board ids and the raw
            // action data for subscribers to apply.
            postEventAction(new SocketActionEvent(action, socketMessageData.getBoardId(), socketMessageData.getNewBoardId(), socketMessageData.getActionData()));
        }


        // A message can carry both an action and a notification; each one is posted independently.
        if (socketMessageData.getNotification() != null) {
            postEventNotification(socketMessageData.getNotification());
        }

    }

    private static void postEventRedDot(SocketRedDotData event) {
        EventBus.getDefault().post(event);
    }

    private static void postEventAction(SocketActionEvent event) {
        EventBus.getDefault().post(event);
    }

    private static void postEventNotification(Notification event) {
        EventBus.getDefault().post(event);
    }
}
