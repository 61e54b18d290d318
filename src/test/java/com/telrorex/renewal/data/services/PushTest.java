/*
 * Robolectric tests that build FCMService and call its Firebase callbacks directly, with no
 * Firebase runtime. Each test first signs a user in against the stub through HomeFixture, then
 * checks either the stub's record of the user or what the service left on the device: broadcasts
 * and posted notifications. A notification's content intent is then handed to a freshly built
 * MainActivity to see which screen it lands on and what it starts next. setUp resets the app
 * before each test, so notifications and broadcasts from one test do not carry into the next.
 */
package com.telrorex.renewal.data.services;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.RemoteMessage;
import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.home.HomeFixture;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.projects.ProjectsFragment;
import com.telrorex.stub.Model;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * FCMService as Firebase drives it: a new token is registered with the server, and a data message
 * received in the background sets the launcher badge and posts a notification that opens home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class PushTest {
    /**
     * Package of the fake launcher, also used as the prefix of its home activity and badge
     * receiver class names.
     */
    private static final String LAUNCHER = "com.example.launcher";
    private StubServer stub;
    private Application app;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void newTokenIsRegistered() throws Exception {
        StubUser user = HomeFixture.signedIn(stub);
        FCMService service = Robolectric.buildService(FCMService.class).create().get();

        service.onNewToken("push-token-1");

        // The token reaches the stub asynchronously, so the check polls the user's device tokens
        // until the token shows up instead of asserting once.
        waitFor(() -> user.deviceTokens.contains("push-token-1"));
    }

    @Test
    public void messageSetsTheBadgeAndItsNotificationOpensTheTask() throws Exception {
        StubUser user = HomeFixture.signedIn(stub);
        Model.StubOrganization org = stub.model.organizationsOf(user).get(0);
        // The board's id is kept so the intent home starts can be checked for the same id.
        int board = stub.model.addBoard(org, "Pushed project", user, "owner").id;
        // Registered before the message arrives, so that the home and badge intents resolve while
        // the service handles it.
        installBadgeLauncher();
        FCMService service = Robolectric.buildService(FCMService.class).create().get();

        // The target goes in the "other" entry as a JSON string; task 42 only has to come back
        // unchanged in the started intent's extras.
        service.onMessageReceived(message("{\"organization_id\":" + org.id + ",\"board_id\":" + board
                + ",\"task_id\":42,\"unread_count\":3}"));

        // findFirst().get() throws when no badge broadcast was sent, which fails the test.
        Intent badge = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())).findFirst().get();
        assertEquals(3, badge.getIntExtra("badge_count", 0));
        Intent opens = contentIntentOfPostedNotification();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // Setting the activity up with the notification's intent shows where a tap lands: the
        // projects tab, which then starts the board screen for the board and task.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opens).setup().get();
        assertTrue(main.getCurrentFragment() instanceof ProjectsFragment);
        Intent started = nextStarted(main);
        assertEquals(BoardDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(board, started.getIntExtra("EXTRA_BOARD_ID", 0));
        assertEquals(42, started.getIntExtra("EXTRA_TASK_ID", 0));
    }

    @Test
    public void messageWithoutABoardOpensTheProjectList() throws Exception {
        HomeFixture.signedIn(stub);
        FCMService service = Robolectric.buildService(FCMService.class).create().get();

        // No "other" payload at all: no organization, board or task.
        service.onMessageReceived(message(null));

        Intent opens = contentIntentOfPostedNotification();
        // The default of 0 differs from -1, so this passes only if the extra is present and set to
        // -1.
        assertEquals(-1, opens.getIntExtra("EXTRA_BOARD_ID", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opens).setup().get();
        assertTrue(main.getCurrentFragment() instanceof ProjectsFragment);
        // No started activity means home stays on the project list.
        assertNull(nextStarted(main));
    }

    /**
     * The title and body are fixed; "other" is left out when null, modelling a message that names
     * no target.
     */
    private static RemoteMessage message(String other) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "task_update");
        data.put("body", "A task you follow changed");
        if (other != null) {
            data.put("other", other);
        }
        return new RemoteMessage(data);
    }

    /** A home screen that takes badge counts, as some launchers do. */
    private void installBadgeLauncher() {
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = LAUNCHER;
        home.activityInfo.name = LAUNCHER + ".Home";
        // A resolvable ACTION_MAIN / CATEGORY_HOME intent makes the fake package the device's home
        // screen.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        ResolveInfo receiver = new ResolveInfo();
        receiver.activityInfo = new ActivityInfo();
        receiver.activityInfo.packageName = LAUNCHER;
        receiver.activityInfo.name = LAUNCHER + ".BadgeReceiver";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.intent.action.BADGE_COUNT_UPDATE"), receiver);
    }

    /**
     * Takes the first posted notification that has a content intent and returns the intent its
     * PendingIntent wraps; get() fails the test if none was posted.
     */
    private Intent contentIntentOfPostedNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> n.contentIntent != null).findFirst().get();
        return shadowOf(posted.contentIntent).getSavedIntent();
    }
}
