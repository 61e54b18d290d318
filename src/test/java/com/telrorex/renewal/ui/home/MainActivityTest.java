/*
 * Checks the home screen after HomeFixture has signed a fresh account in. It covers the push token
 * sent at start, the five bottom-navigation tabs each showing their root fragment, and the
 * getIntentMainActivity extras that pick the notification tab or open a board. MainActivity is
 * built only after signedIn returns, because signedIn waits until UserManager reports a logged-in
 * user.
 */
package com.telrorex.renewal.ui.home;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.common.Store;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.mytask.MyTaskFragment;
import com.telrorex.renewal.ui.notificationbell.NotificationBellFragment;
import com.telrorex.renewal.ui.profile.ProfileFragment;
import com.telrorex.renewal.ui.projects.ProjectsFragment;
import com.telrorex.renewal.ui.search.ConditionSearchFragment;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home screen: its five tabs and the work it does when it starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class MainActivityTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        stub.clearRequests();
    }

    @Test
    public void startRegistersThePushTokenAndTheTabsSwitch() throws Exception {
        StubUser user = HomeFixture.signedIn(stub);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();

        // Start must register the device token: the wait ends once the user's deviceTokens list in
        // the StubServer gains an entry, and that entry must equal the token kept in Store under
        // token_fcm.
        waitFor(() -> !user.deviceTokens.isEmpty());
        assertEquals(Store.getInstance().get("token_fcm", String.class), user.deviceTokens.get(0));
        assertTrue(main.getCurrentFragment() instanceof ProjectsFragment);

        // items and roots are parallel arrays: clicking items[i] must leave an instance of
        // roots[i] as the current fragment. itemProject comes last, so the loop ends by coming
        // back to the ProjectsFragment it started on.
        int[] items = {R.id.itemMyTask, R.id.itemNotify, R.id.itemSearch, R.id.itemMyAccount, R.id.itemProject};
        Class<?>[] roots = {MyTaskFragment.class, NotificationBellFragment.class, ConditionSearchFragment.class,
                ProfileFragment.class, ProjectsFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            waitFor(() -> true);
            assertEquals(roots[i], main.getCurrentFragment().getClass());
        }
    }

    @Test
    public void notificationExtraOpensTheNotificationTab() throws Exception {
        HomeFixture.signedIn(stub);
        Context context = RuntimeEnvironment.getApplication();
        // The first argument after the context is the tab. The next two are what
        // boardExtrasOpenTheBoard fills with organization and board ids. OPEN_TAB_NOTIFICATION
        // with zeros elsewhere must both show NotificationBellFragment and select itemNotify.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntentMainActivity(context, MainActivity.OPEN_TAB_NOTIFICATION, 0, 0, 0)).setup().get();

        assertTrue(main.getCurrentFragment() instanceof NotificationBellFragment);
        assertEquals(R.id.itemNotify, main.getBinding().bottomNavigation.getSelectedItemId());
    }

    @Test
    public void boardExtrasOpenTheBoard() throws Exception {
        StubUser user = HomeFixture.signedIn(stub);
        int org = stub.model.organizationsOf(user).get(0).id;
        // The board goes into the organization HomeFixture made, with the user as owner. Its id
        // and the organization's id go into the intent with tab 0.
        int board = stub.model.addBoard(stub.model.organizationsOf(user).get(0), "Linked project", user, "owner").id;
        Context context = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntentMainActivity(context, 0, org, board, 0)).setup().get();

        // With board extras, MainActivity must start BoardDetailActivity and pass the board id as
        // EXTRA_BOARD_ID.
        Intent started = nextStarted(main);
        assertEquals(BoardDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(board, started.getIntExtra("EXTRA_BOARD_ID", 0));
    }
}
