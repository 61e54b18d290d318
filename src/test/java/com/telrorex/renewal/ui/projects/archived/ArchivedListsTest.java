/*
 * Robolectric tests of the archive screen for a board's lists and tasks, run against the stub
 * server as the seed account. setUp builds a board with a live "Review" list that holds one
 * archived and one live task, plus two archived lists. It then opens the board screen, archives
 * "Review" through its header menu and the edit screen, and builds the archive screen that this
 * starts. Each test reads the rows through the fragment bindings and acts through the row popups
 * and confirmation dialogs, then waits for the stub model and the rows to agree. Order matters in
 * setUp: the reset and login come before the model is filled, and the board screen must show its
 * columns before the header is tapped.
 */
package com.telrorex.renewal.ui.projects.archived;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.databinding.FragmentArchivedTaskListBinding;
import com.telrorex.renewal.ui.actionlistb.ActionListBActivity;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubList;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The archive of a board's lists and tasks, reached as the app reaches it: archiving a list from
 * its header menu on the board opens it on the lists tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class ArchivedListsTest {
    /**
     * Stub model objects the tests check after acting; the app holds its own copies, so changes
     * are seen only through waits.
     */
    private StubBoard board;
    private StubList specs;
    private StubList drafts;
    /**
     * Archive screen built from the intent that archiving "Review" started, so it opens the way
     * the app opens it.
     */
    private ArchivedTasksListsActivity screen;

    @Before
    public void setUp() throws Exception {
        StubServer stub = AppHarness.stub();
        AppHarness.resetApp();
        // The login is only sent once UserManager reports it has initialized.
        waitFor(() -> Boolean.TRUE.equals(UserManager.getInstance().getInitialized().getValue()));
        // blockingGet runs the login against the stub on this thread and hands its user to
        // UserManager.
        UserManager.getInstance().setLoggedInUser(UserRepository.getInstance()
                .login(StubServer.SEED_EMAIL, StubServer.SEED_PASSWORD).blockingGet().getUser());
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        StubUser user = stub.user(StubServer.SEED_EMAIL);
        board = stub.model.addBoard(stub.model.addOrganization("Launch team", user), "Launch", user, "owner");
        StubList review = board.addList("Review", "#43a047", false);
        // The only archived task; the tasks tab is expected to show just this one, not "Book the
        // room".
        board.addTask(review, "Check the copy", "to_do").archived = true;
        board.addTask(review, "Book the room", "to_do");
        // Archived before any screen opens, so it starts as an archive row.
        specs = board.addList("Old specs", "#e53935", false);
        specs.archived = true;
        drafts = board.addList("Drafts", "#1e88e5", false);
        drafts.archived = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardDetailActivity.class)
                .putExtra("EXTRA_BOARD_ID", board.id);
        BoardDetailActivity boardScreen = Robolectric.buildActivity(BoardDetailActivity.class, intent).setup().get();
        // The header menu is only tapped once the board screen shows two columns.
        waitFor(() -> boardScreen.getBinding().kanBanBoardView.getColumnCount() == 2);

        // Header menu of "Review" -> edit -> archive list.
        boardScreen.getBinding().kanBanBoardView.getHeaderView(0).findViewById(R.id.img_menu_more).performClick();
        ((PopupMenu) field(BoardDetailActivity.class, "popup").get(boardScreen))
                .getMenu().performIdentifierAction(R.id.edit_list, 0);
        // The edit screen is built from the intent the menu action started.
        ActionListBActivity edit = Robolectric.buildActivity(ActionListBActivity.class,
                shadowOf(boardScreen).getNextStartedActivity()).setup().get();
        // Archiving runs in the background, so the archive screen is only built once the edit
        // screen has started it.
        edit.getBinding().archiveList.performClick();
        waitFor(() -> nextStarted(edit) != null);
        screen = Robolectric.buildActivity(ArchivedTasksListsActivity.class, nextStarted(edit)).setup().get();
        // Three rows: "Review", just archived, plus the two lists archived in setUp.
        waitFor(() -> names(lists()).size() == 3);
    }

    @Test
    public void searchesAndRestoresAnArchivedList() throws Exception {
        // Archiving a list lands on the lists tab.
        assertEquals(ArchivedTasksListsActivity.TAB_ARCHIVED_LISTS, screen.getBinding().viewpager.getCurrentItem());
        assertEquals(List.of("Review", "Old specs", "Drafts"), names(lists()));

        // The search is sent through the editor's search action; "spec" matches only "Old specs".
        lists().edtSearch.setText("spec");
        lists().edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(lists()).equals(List.of("Old specs")));

        // After the search the only row, at index 0, is "Old specs".
        chooseFromRowMenu(0, 1); // restore
        confirm();

        // The stub must clear the flag first; the emptied results then show that the screen
        // dropped the restored row.
        waitFor(() -> !specs.archived);
        waitFor(() -> names(lists()).isEmpty());
        // "Review" and "Drafts" stay archived, so the restored list is the board's only one.
        assertEquals(List.of("Old specs"), board.listNames());
    }

    @Test
    public void deletesAnArchivedList() throws Exception {
        // Row 2 in setup order is "Drafts".
        chooseFromRowMenu(2, 0); // delete "Drafts"
        confirm();

        // Deleting removes the list from the stub board, so its lookup gives null.
        waitFor(() -> board.list(drafts.id) == null);
        waitFor(() -> names(lists()).equals(List.of("Review", "Old specs")));
    }

    @Test
    public void showsTheBoardsArchivedTasks() throws Exception {
        // Idling the main looper lets the tab change reach the pager before the rows are read.
        screen.getBinding().tabs.getTabAt(ArchivedTasksListsActivity.TAB_ARCHIVED_TASKS).select();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> names(tasks()).equals(List.of("Check the copy")));
    }

    /**
     * The lists page fragment found among those attached; findFirst().get() throws if it is not
     * attached yet.
     */
    private FragmentArchivedTaskListBinding lists() {
        return ((ArchivedListsFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ArchivedListsFragment).findFirst().get()).getBinding();
    }

    /**
     * The tasks page uses the same binding class, so names() reads both pages.
     */
    private FragmentArchivedTaskListBinding tasks() {
        return ((ArchivedTasksFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ArchivedTasksFragment).findFirst().get()).getBinding();
    }

    /** The titles of the rows the page's list shows. */
    private static List<String> names(FragmentArchivedTaskListBinding page) {
        RecyclerView rows = page.rcvResults;
        // A measure and a fixed 1000 by 4000 layout make the RecyclerView create its rows in the
        // test; only rows that fit this height are counted.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // List rows carry tv_title_list_b and task rows carry tvTaskName; a row with neither
            // fails with a NullPointerException.
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_title_list_b);
            if (title == null) {
                title = rows.getChildAt(i).findViewById(R.id.tvTaskName);
            }
            names.add(title.getText().toString());
        }
        return names;
    }

    /** Opens the row's "more" menu and picks an option (0 delete, 1 restore). */
    private void chooseFromRowMenu(int row, int option) throws Exception {
        // The row index counts laid-out children, so this relies on an earlier names() call having
        // laid out the list.
        RecyclerView rows = lists().rcvResults;
        rows.getChildAt(row).findViewById(R.id.img_menu_more).performClick();
        // The adapter keeps the popup it shows; Robolectric does not track androidx popups.
        ListPopupWindow popup = (ListPopupWindow) field(ArchivedListsAdapter.class, "mPopupWindow").get(rows.getAdapter());
        // The option is the popup's item position: 0 deletes and 1 restores.
        popup.performItemClick(option);
        // Idling lets the confirmation dialog show before confirm() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        // The newest dialog is taken to be the confirmation just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getDeclaredField finds only fields declared on the owner itself, not inherited ones, and
     * throws NoSuchFieldException for an unknown name.
     */
    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
