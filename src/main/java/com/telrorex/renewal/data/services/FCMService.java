/*
 * Handles Firebase Cloud Messaging callbacks and turns data messages into launcher badges and
 * system notifications. A new token is stored and registered with the user repository only while a
 * user is logged in. For each data message, the optional "other" JSON is parsed into notice data,
 * whose unread count updates the badge. A notification is posted only when the application is not
 * in the foreground. sendNotification chooses a MainActivity target from the title and the board
 * and task ids, wraps it in a PendingIntent with a random request code, and setupNotification
 * posts a detail notification plus a group summary under a fixed id.
 */
package com.telrorex.renewal.data.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.common.Store;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.entity.Notice;
import com.telrorex.renewal.ui.home.MainActivity;

import java.util.Map;
import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

public class FCMService extends FirebaseMessagingService {
    /**
     * Shared by the detail and summary notifications, so the system bundles every detail under the
     * one summary.
     */
    private static String GROUP_KEY_NOTIFICATION = "com.telrorex.notification_group";
    /**
     * Passed to MainActivity in place of an organization, board or task id when the message
     * supplies none.
     */
    private static final int KEY_EMPTY = -1;
    private static final String KEY_BODY = "body";
    public static final String KEY_TITLE = "title";
    private static final String KEY_OTHER = "other";
    public static final int NOTIFY_SHOW_NOTIFICATION = 2;
    public static final String CHANNEL_ID = "notify_telrorex_id";
    /**
     * Fixed id for the group summary. Posting again with the same id replaces the earlier summary
     * instead of adding another one.
     */
    public static int NOTIFY_SUMMARY = 100;
    /**
     * Decoded lazily in sendNotification and reused across messages until it is null or recycled.
     */
    private Bitmap icon;

    @Override
    public void onNewToken(final String token) {
        super.onNewToken(token);
        registerDevice(token);
    }

    /**
     * When no user is logged in, the token is neither saved under "token_fcm" nor sent to the
     * server.
     */
    private void registerDevice(final String token) {
        if (UserManager.getInstance().isLoggedIn()) {
            Store.getInstance().put("token_fcm", token);
            UserRepository.getInstance().registerDevice(token);
        }
    }

    /**
     * Notify message when having message is received
     *
     * @param remoteMessage message when have a new message is received from server
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage.getData() != null) {
            Map<String, String> data = remoteMessage.getData();
            Notice notice = new Notice();
            String other = data.get(KEY_OTHER);
            Notice.NoticeData noticeData = null;
            // When "other" is missing or empty, noticeData stays null. The badge update is then
            // skipped, and sendNotification falls back to the list-board target with no ids.
            if (!TextUtils.isEmpty(other)) {
                noticeData = new Gson().fromJson(other, Notice.NoticeData.class);
                notice.setNoticeData(noticeData);
            }
            // Runs for every data message, even in the foreground, while the notification below is
            // posted only in the background.
            setNumberBadgeIconApp(noticeData);
            if (!TelrorexApplication.getInstance().isForeground()) {
                notice.setBody(data.get(KEY_BODY));
                notice.setTitle(data.get(KEY_TITLE));
                sendNotification(notice);
            }

        }
    }

    /**
     * Set number badge for notification app
     */
    private void setNumberBadgeIconApp(final Notice.NoticeData noticeData) {
        if (noticeData == null) {
            return;
        }
        int unread = noticeData.getUnread();
        // An unread count of zero or less leaves the current badge as it is rather than clearing
        // it.
        if (unread > 0)
            ShortcutBadger.applyCount(this, unread);
    }

    /**
     * Send message to device
     *
     * @param noticeM model message from server
     */
    private void sendNotification(Notice noticeM) {
        // The icon is decoded before the body check, so a message that is then dropped still loads
        // it.
        if (icon == null || icon.isRecycled()) {
            icon = BitmapFactory.decodeResource(
                    TelrorexApplication.getInstance().getResources(),
                    R.mipmap.ic_launcher);
        }
        // A message with a null or empty body posts nothing.
        if (noticeM == null || TextUtils.isEmpty(noticeM.getBody()))
            return;
        if (noticeM.getNoticeData() == null){
            showListBoard(noticeM, KEY_EMPTY, KEY_EMPTY);
        } else {
            Notice.NoticeData noticeData = noticeM.getNoticeData();
            String title = noticeM.getTitle();
            // A case-insensitive match on this title sends the user to the organization-level
            // screen whatever ids the data carries.
            if (!TextUtils.isEmpty(title) && title.equalsIgnoreCase("add_user_to_board_private")) {
                showNotificationDetail(noticeM);
            }else if (noticeData.getBoardId() <= 0 && noticeData.getTaskId() <= 0) {
                showListBoard(noticeM, KEY_EMPTY, KEY_EMPTY);
            }else if (noticeData.getTaskId() <= 0){
                showListBoard(noticeM, noticeData.getBoardId(), KEY_EMPTY);
            }else{
                showListBoard(noticeM, noticeData.getBoardId(), noticeData.getTaskId());
            }
        }
    }

    /**
     * Show notification detail
     *
     * @param noticeM model message from server
     */
    private void showNotificationDetail(Notice noticeM) {
        // Reached only when notice data exists. Mode 1 carries only the organization id; board and
        // task are KEY_EMPTY.
        Intent intent = MainActivity.getIntentMainActivity(this, 1, noticeM.getNoticeData().getOrganizationId(), KEY_EMPTY, KEY_EMPTY);
        // The random value serves as both notification id and PendingIntent request code, so each
        // message gets its own notification and intent instead of replacing the previous one.
        buildNotification(intent, noticeM.getBody(), new Random().nextInt());
    }

    /**
     * Open notification when app in background
     *
     * @param noticeM model message from server
     */
    private void showListBoard(Notice noticeM, int boardId, int taskId) {
        // sendNotification also calls this for a message without noticeData.
        int orgId = noticeM.getNoticeData() != null ? noticeM.getNoticeData().getOrganizationId() : KEY_EMPTY;
        // Mode 0 carries the organization, board and task ids. The organization is KEY_EMPTY when
        // the notice has no data.
        Intent intent = MainActivity.getIntentMainActivity(this, 0, orgId, boardId, taskId);
        buildNotification(intent, noticeM.getBody(), new Random().nextInt());
    }

    /**
     * Build content for notification
     *
     * @param messageBody content of the notification
     * @param notifyID    id of the notification
     */
    private void buildNotification(Intent intent, String messageBody, int notifyID) {
        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is added
        // there. Older versions pass no flags.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notifyID,
                intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : 0);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        setupNotification(messageBody, defaultSoundUri, pendingIntent, notifyID);
    }

    /**
     * Set up notification
     *
     * @param messageBody      content of the notification
     * @param defaultSoundUri  android sound for the notification
     * @param notificationId   id of the notification
     * @param pendingIntent    insert intent to post with notification
     */
    public void setupNotification(String messageBody, Uri defaultSoundUri,
                                  PendingIntent pendingIntent, int notificationId) {
        // The summary has no content intent. With GROUP_ALERT_SUMMARY only the summary alerts,
        // which is why the sound is set on it alone.
        NotificationCompat.Builder summaryNotification =
                new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        summaryNotification.setSmallIcon(getNotificationIcon())
                .setLargeIcon(icon)
                .setContentTitle(getString(R.string.notification_app_name))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setGroupSummary(true)
                .setGroup(GROUP_KEY_NOTIFICATION)
                .setGroupSummary(true)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);
        // Detail notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(icon)
                .setAutoCancel(true)
                .setContentTitle(getString(R.string.notification_app_name))
                .setContentText(messageBody)
                .setGroup(GROUP_KEY_NOTIFICATION)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(messageBody))
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentIntent(pendingIntent);

        // The accent tint comes from getColor(int), which needs API 23 or higher.
        summaryNotification.setColor(getColor(R.color.colorAccent));
        notificationBuilder.setColor(getColor(R.color.colorAccent));

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Detail notifications build up under their random ids, while the summary below is
        // overwritten each time and shows the latest body.
        notificationManager.notify(notificationId, notificationBuilder.build());

        notificationManager.notify(NOTIFY_SUMMARY, summaryNotification.build());
    }

    /**
     * Removes every notification this app has posted, the group summary included.
     */
    public static void cancelAllNotification() {
        NotificationManager notificationManager =
                (NotificationManager) TelrorexApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Get icon app
     *
     * @return icon app
     */
    private int getNotificationIcon() {
        return R.drawable.ic_notification_small;
    }
}
