/*
 * Drives the per-project bell settings end to end under Robolectric against a StubServer. setUp
 * seeds a board named Launch owned by the seed user. openBellSettings walks from the account tab
 * of the signed-in home to PushNotificationActivity, and openProject taps the single list row and
 * builds PushNotifySettingActivity once its view model has loaded the types. The first test
 * changes one checkbox, saves, and reopens the list to see the value the server kept. The second
 * turns system notifications off and expects the notice in place of the list, with no
 * board_settings request. tearDown flags the seeded board as deleted in the stub model.
 */
package com.telrorex.renewal.ui.pushnotification;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.SignedIn;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.profile.NotificationDisabledFragment;
import com.telrorex.renewal.ui.profile.ProfileFragment;
import com.telrorex.renewal.viewmodel.pushnotification.PushNotificationSettingViewModel;
import com.telrorex.stub.Model;
import com.telrorex.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Per-project bell settings, opened from the account tab: turning a type off is kept by the
 * server and shown the next time; with the system's notifications off, a notice takes the place
 * of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class NotificationSettingsTest {
    /**
     * Backend from AppHarness; its request log is cleared in openBellSettings, so the second
     * test's assertion sees only requests made after the bell row is tapped.
     */
    private StubServer stub;
    /**
     * The board seeded for each test; openProject expects it to be the only row, titled Launch.
     */
    private Model.StubBoard board;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        // Owned by the seed user in the signed-in organization, so it is the one project the list
        // is expected to show.
        board = stub.model.addBoard(SignedIn.organization(), "Launch", stub.user(StubServer.SEED_EMAIL), "owner");
    }

    @After
    public void tearDown() {
        // Sets a flag on the same model object setUp created rather than removing it from the
        // model.
        board.deleted = true;
    }

    @Test
    public void turnsAProjectsMentionBellOffAndShowsItNextTime() throws Exception {
        // Kept as a controller rather than the bare activity so the list can be paused and resumed
        // later.
        ActivityController<PushNotificationActivity> list = openBellSettings();
        PushNotifySettingActivity screen = openProject(list.get());
        // Starting state: mention is on, and the save label is not selected while nothing has
        // changed.
        assertTrue(screen.getBinding().cbCommentMention.isChecked());
        assertFalse(screen.getBinding().tvSave.isSelected());

        // One click toggles mention off, which should mark the save label selected.
        screen.getBinding().cbCommentMention.performClick();
        assertTrue(screen.getBinding().tvSave.isSelected());
        screen.getBinding().tvSave.performClick();
        // The save ends by finishing the settings screen; the wait holds the test until that
        // happens.
        waitFor(screen::isFinishing);

        // Back on the list, which loads again, the project now has mention turned off for the bell.
        list.pause().resume();
        // openProject reads the next intent started by the same list activity, which the first
        // call has already consumed.
        PushNotifySettingActivity again = openProject(list.get());
        assertFalse(again.getBinding().cbCommentMention.isChecked());
        // Another type stays checked, so only the toggled type changed.
        assertTrue(again.getBinding().cbOtherMove.isChecked());
        assertFalse(again.getBinding().tvSave.isSelected());
    }

    @Test
    public void withNotificationsOffTheBellListGivesWayToANotice() throws Exception {
        // Robolectric's NotificationManager shadow reports notifications as disabled before the
        // list activity is even built.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        PushNotificationActivity list = openBellSettings().get();

        // The notice is looked for in android.R.id.content, the activity's root container, rather
        // than in a layout of the list.
        waitFor(() -> list.getSupportFragmentManager().findFragmentById(android.R.id.content)
                instanceof NotificationDisabledFragment);
        NotificationDisabledFragment notice = (NotificationDisabledFragment)
                list.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // No board_settings request was logged since clearRequests in openBellSettings, so the
        // list did not load the projects' settings.
        assertTrue(stub.requests().stream().noneMatch(request -> request.contains("board_settings")));
        notice.getBinding().btnClose.performClick();
        // Closing the notice finishes the whole list activity, not just the fragment.
        assertTrue(list.isFinishing());
    }

    /** Signs in, taps the bell-notification row of the account tab and starts what it asks for. */
    private ActivityController<PushNotificationActivity> openBellSettings() throws Exception {
        MainActivity home = SignedIn.home(R.id.itemMyAccount);
        // The profile fragment may not be attached yet when home returns, so it is awaited before
        // use.
        waitFor(() -> SignedIn.fragment(home, ProfileFragment.class) != null);
        // Cleared here so the requests made while home loads do not count toward later assertions.
        stub.clearRequests();
        SignedIn.fragment(home, ProfileFragment.class).getBinding().layoutPushNotification.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PushNotificationActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume, giving a live list inside a
        // controller.
        return Robolectric.buildActivity(PushNotificationActivity.class, intent).setup();
    }

    /** Taps the only project of the list and starts its settings once the types are loaded. */
    private PushNotifySettingActivity openProject(PushNotificationActivity list) throws Exception {
        RecyclerView projects = list.getBinding().rvProjects;
        // Waits for exactly one row, the board from setUp.
        waitFor(() -> projects.getChildCount() == 1);
        ViewGroup row = (ViewGroup) projects.getChildAt(0);
        // The project title is the first child of the row's first child view group.
        assertEquals("Launch", ((TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(0)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The settings screen must be opened as the bell kind; the extra reads as false when
        // absent.
        assertTrue(intent.getBooleanExtra("tag is bell", false));
        PushNotifySettingActivity screen = Robolectric.buildActivity(PushNotifySettingActivity.class, intent)
                .setup().get();
        // ViewModelProviders scopes the view model to the activity, so this is the instance the
        // screen uses; non-null type data means the checkboxes show loaded settings.
        PushNotificationSettingViewModel model = ViewModelProviders.of(screen).get(PushNotificationSettingViewModel.class);
        waitFor(() -> model.getTypeLiveData().getValue() != null);
        return screen;
    }
}
