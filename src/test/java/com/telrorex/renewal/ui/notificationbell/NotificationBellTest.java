/*
 * Checks the home screen's notifications tab against the stub backend. Rows show the project and a
 * message with its markup removed, and tapping a task notification opens the task detail screen.
 * An organization invitation is only marked read, while a project join request offers decline and
 * accept buttons that change the board's members. Setup adds a board owned by the seed user in the
 * signed-in organization and finds or adds a requester account. tearDown marks the board deleted
 * and clears the notifications so that none carry into the next test. Rows are read by child
 * position through the fragment's binding.
 */
package com.telrorex.renewal.ui.notificationbell;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.SignedIn;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.stub.Model;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The notifications tab: the list, opening a task from it, marking an organization invitation
 * read, answering a request to join a project, and a request whose project is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class NotificationBellTest {
    private StubServer stub;
    private StubUser me;
    private StubUser requester;
    private Model.StubOrganization organization;
    private Model.StubBoard board;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        me = stub.user(StubServer.SEED_EMAIL);
        // The requester is looked up first and added only when missing, so tests in the same run
        // do not add the same address twice.
        requester = stub.user("joiner@example.com") != null ? stub.user("joiner@example.com")
                : stub.addUser("joiner@example.com", "password123", "Jo Iner", false);
        organization = SignedIn.organization();
        board = stub.model.addBoard(organization, "Launch", me, "owner");
        // Setup's own calls are dropped from the request log, so the assertions see only what
        // tapping rows sent.
        stub.clearRequests();
    }

    @After
    public void tearDown() {
        board.deleted = true;
        // Without clearing, notifications from this test would add rows that later tests' fixed
        // row counts do not expect.
        stub.model.notifications.clear();
    }

    @Test
    public void listsNotificationsAndOpensTheTaskOne() throws Exception {
        Model.StubTask task = board.addTask(board.addList("To do", "#4A90E2", false), "Write the press release", "to_do");
        // The message carries bold tags, and the row is expected to show it as plain text.
        stub.model.notify(me, organization, "add_comment", board, task, requester,
                "<b>Jo Iner</b> commented on Write the press release");

        MainActivity home = SignedIn.home(R.id.itemNotify);
        // Waiting for exactly one row ensures that this test's notification is the only one
        // listed.
        RecyclerView list = rows(home, 1);
        assertEquals("Launch", text(list.getChildAt(0), 0));
        assertEquals("Jo Iner commented on Write the press release", text(list.getChildAt(0), 1));

        list.getChildAt(0).performClick();
        Intent opened = nextStarted(home);
        assertEquals(TaskDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(task.id, opened.getIntExtra("EXTRA_TASK_ID", 0));
        assertEquals(board.id, opened.getIntExtra("EXTRA_BOARD_ID", 0));
    }

    @Test
    public void tappingAnOrganizationInvitationMarksItRead() throws Exception {
        Model.Notification invitation = stub.model.notify(me, organization, "invite_to_organization", null, null,
                requester, "Jo Iner invited you to the organization");

        MainActivity home = SignedIn.home(R.id.itemNotify);
        rows(home, 1).getChildAt(0).performClick();

        // The stub clears the unread flag when the app posts the mark-read call, so the test waits
        // on the flag and then checks the call itself.
        waitFor(() -> !invitation.unread);
        assertTrue(stub.requests().contains("POST /api/v1/notifications/mark_activity_as_read"));
        // A null result from nextStarted shows that tapping an invitation started no screen.
        assertEquals(null, nextStarted(home));
    }

    @Test
    public void acceptingAJoinRequestAddsTheMember() throws Exception {
        stub.model.requestToJoin(board, requester, "member");

        MainActivity home = SignedIn.home(R.id.itemNotify);
        View row = rows(home, 1).getChildAt(0);
        // The button bar is the fifth child of the row's second group; within it the first child
        // declines and the second accepts, as the tests below also use.
        View buttons = ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(4);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        TextView accept = (TextView) ((ViewGroup) buttons).getChildAt(1);
        assertEquals(home.getString(R.string.notification_accept), accept.getText().toString());
        accept.performClick();

        // The membership appears in the stub first; the reloaded row loses its buttons later, so
        // the two are awaited separately.
        waitFor(() -> "member".equals(board.members.get(requester)));
        // The list is loaded again, and the answered request no longer offers the buttons.
        waitFor(() -> {
            RecyclerView list = rows(home);
            // The reloaded list still holds the one notification, now with its button bar gone.
            return list.getChildCount() == 1 && ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(1))
                    .getChildAt(4).getVisibility() == View.GONE;
        });
    }

    @Test
    public void decliningAJoinRequestRemovesIt() throws Exception {
        stub.model.requestToJoin(board, requester, "member");

        MainActivity home = SignedIn.home(R.id.itemNotify);
        View buttons = ((ViewGroup) ((ViewGroup) rows(home, 1).getChildAt(0)).getChildAt(1)).getChildAt(4);
        ((ViewGroup) buttons).getChildAt(0).performClick();

        // Declining deletes the notification, so the list empties rather than keeping an answered
        // row.
        waitFor(() -> rows(home).getAdapter().getItemCount() == 0);
        assertTrue(stub.model.notifications.isEmpty());
        assertFalse(board.members.containsKey(requester));
    }

    @Test
    public void aJoinRequestWhoseProjectIsGoneSaysSo() throws Exception {
        stub.model.requestToJoin(board, requester, "member");

        MainActivity home = SignedIn.home(R.id.itemNotify);
        View buttons = ((ViewGroup) ((ViewGroup) rows(home, 1).getChildAt(0)).getChildAt(1)).getChildAt(4);
        // The board is deleted after the row and its buttons are on screen but before the tap, so
        // the app still sends the accept and the server reports the board missing.
        board.deleted = true;
        ((ViewGroup) buttons).getChildAt(1).performClick();

        waitFor(() -> message(home.getString(R.string.api_Board_not_found)) != null);
        // The accept call went out for this board, so the message came from the server's answer
        // and not from a check in the app.
        assertTrue(stub.requests().contains("POST /api/v1/boards/" + board.id + "/accept_invitation"));
    }

    /** The list once it shows the given number of rows. */
    private static RecyclerView rows(MainActivity home, int count) throws Exception {
        // rows(home) is called again on each check, since the fragment may not be attached yet.
        waitFor(() -> rows(home) != null && rows(home).getChildCount() == count);
        return rows(home);
    }

    private static RecyclerView rows(MainActivity home) {
        NotificationBellFragment fragment = SignedIn.fragment(home, NotificationBellFragment.class);
        // Null until the notification fragment is attached, which the waiting overload relies on.
        return fragment == null ? null : fragment.getBinding().rcvListNotifications;
    }

    /** The text of the row's n-th line: project, message, time. */
    private static String text(View row, int line) {
        // A row's second child group holds its text lines, indexed 0 for the project, 1 for the
        // message and 2 for the time.
        return ((TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(line)).getText().toString();
    }

    /** A showing dialog with this message, or null. */
    private static Dialog message(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // Only a dialog that is showing and holds a message view with exactly this text
            // matches; contentEquals compares the shown CharSequence without converting it to a
            // String.
            if (dialog.isShowing() && message != null && text.contentEquals(message.getText())) {
                return dialog;
            }
        }
        return null;
    }
}
