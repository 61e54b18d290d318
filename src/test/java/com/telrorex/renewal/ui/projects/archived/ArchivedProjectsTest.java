/*
 * Robolectric tests of the archived projects screen: restoring and deleting boards. Each setUp
 * signs in a new account, selects a new organization for it and gives it two archived boards,
 * "Launch" and "Pilot". openFromAccount walks from the main screen's account tab to the archive
 * screen and waits for both rows. choose() then taps a row, picks a menu entry by view id and
 * confirms. Each test waits for the stub board's flag and for the adapter to drop a row.
 */
package com.telrorex.renewal.ui.projects.archived;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.profile.ProfileFragment;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubOrganization;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Archived projects opened from the "My account" tab, for an account of its own per test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class ArchivedProjectsTest {
    /**
     * Static, so it counts across every test in the run; the increment comes before use, so the
     * first address is archiver1.
     */
    private static int accounts;

    private StubServer stub;
    private StubBoard launch;
    private StubBoard pilot;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        // A distinct address in each test, so the boards of earlier tests never belong to this
        // account.
        StubUser user = stub.addUser("archiver" + (++accounts) + "@example.com", "Password1", "Archiver", false);
        waitFor(() -> Boolean.TRUE.equals(UserManager.getInstance().getInitialized().getValue()));
        UserManager.getInstance().setLoggedInUser(UserRepository.getInstance()
                .login(user.email, user.password).blockingGet().getUser());
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        StubOrganization organization = stub.model.addOrganization("Launch team", user);
        // The new organization is selected in UserManager before its boards are added.
        UserManager.getInstance().setOrganizationId(organization.id);
        launch = stub.model.addBoard(organization, "Launch", user, "owner");
        pilot = stub.model.addBoard(organization, "Pilot", user, "owner");
        // Both start archived, so the screen is expected to show two rows.
        launch.archived = true;
        pilot.archived = true;
    }

    private ArchivedProjectsActivity openFromAccount() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.itemMyAccount);
        waitFor(() -> main.getCurrentFragment() instanceof ProfileFragment
                && ((ProfileFragment) main.getCurrentFragment()).getBinding() != null);
        ((ProfileFragment) main.getCurrentFragment()).getBinding().layoutArchiveProject.performClick();
        Intent started = nextStarted(main);
        assertEquals(ArchivedProjectsActivity.class.getName(), started.getComponent().getClassName());
        ArchivedProjectsActivity archived = Robolectric.buildActivity(ArchivedProjectsActivity.class, started).setup().get();
        RecyclerView rows = archived.getBinding().rcvListBoards;
        // Waiting until the rows are also laid out ensures that choose() can later find their view
        // holders.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        return archived;
    }

    /** Taps the board at the position, then the given choice of the menu and the confirmation. */
    private static void choose(ArchivedProjectsActivity archived, int position, int choice) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // fail here.
        ViewGroup row = (ViewGroup) archived.getBinding().rcvListBoards.findViewHolderForAdapterPosition(position).itemView;
        // The tap goes to the row's first child rather than to the row view itself.
        row.getChildAt(0).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(choice).performClick();
        // The second dialog is the confirmation; its positive button carries out the choice.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void restoresAnArchivedProject() throws Exception {
        ArchivedProjectsActivity archived = openFromAccount();

        // Position 0 is "Launch", the board the test expects restored.
        choose(archived, 0, R.id.tvRestore);

        waitFor(() -> !launch.archived);
        waitFor(() -> archived.getBinding().rcvListBoards.getAdapter().getItemCount() == 1);
        // The other board must stay archived.
        assertTrue(pilot.archived);
    }

    @Test
    public void deletesAnArchivedProjectForGood() throws Exception {
        ArchivedProjectsActivity archived = openFromAccount();

        // Position 1 is "Pilot".
        choose(archived, 1, R.id.tvDelete);

        waitFor(() -> pilot.deleted);
        waitFor(() -> archived.getBinding().rcvListBoards.getAdapter().getItemCount() == 1);
        // The request log shows the permanent delete went to the server, not just to the screen.
        assertTrue(stub.requests().contains("DELETE /api/v1/boards/delete_deleted_board"));
    }
}
