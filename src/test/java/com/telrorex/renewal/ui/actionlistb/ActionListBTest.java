/*
 * Robolectric tests that drive the list add-and-edit screen, started from the board screen, and
 * then check the stub server's board model. The setUp method logs in, creates a board with one
 * list and opens the board screen on it. It then waits for that list and the trailing "add list"
 * column. Each test starts ActionListBActivity in one of three ways: by tapping the board, by
 * choosing an item from a list's header menu, or by calling ActionListBActivity.start and building
 * the intent recorded on the board screen's shadow. The test passes when the screen finishes or
 * starts the next screen, and the stub's list names, colours and archived flags match what the
 * user did.
 */
package com.telrorex.renewal.ui.actionlistb;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.projects.archived.ArchivedTasksListsActivity;
import com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryDialogFragment;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubList;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;
import com.woxthebox.draglistview.KanbanBoardView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Adding, renaming, recolouring and archiving a board's lists, starting from the board screen, against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class ActionListBTest {
    /**
     * The stub backend from the harness; tests read both its model and its log of received
     * requests.
     */
    private StubServer stub;
    private StubBoard board;
    private BoardDetailActivity boardScreen;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        // Boolean.TRUE.equals treats a null LiveData value the same as false, so the wait goes on
        // until the user manager is initialized.
        waitFor(() -> Boolean.TRUE.equals(UserManager.getInstance().getInitialized().getValue()));
        // Logs in with the seed credentials and blocks for the answer, then passes the returned
        // user to the user manager.
        UserManager.getInstance().setLoggedInUser(UserRepository.getInstance()
                .login(StubServer.SEED_EMAIL, StubServer.SEED_PASSWORD).blockingGet().getUser());
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        StubUser user = stub.user(StubServer.SEED_EMAIL);
        // A fresh organization and board, owned by the seed user, so each test starts from one
        // known list.
        board = stub.model.addBoard(stub.model.addOrganization("Launch team", user), "Launch", user, "owner");
        // With one list the kanban shows two columns: the list itself and the trailing "add list"
        // column that openAddList taps.
        board.addList("To do", "#e53935", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardDetailActivity.class)
                .putExtra("EXTRA_BOARD_ID", board.id);
        boardScreen = Robolectric.buildActivity(BoardDetailActivity.class, intent).setup().get();
        // Waits until the board screen has loaded the board from the stub, so that its columns
        // exist.
        waitFor(() -> boardScreen.getBinding().kanBanBoardView.getColumnCount() == 2);
        // Drops the requests made while loading the board, so that request checks in the tests see
        // only what the tested screen sent.
        stub.clearRequests();
    }

    @Test
    public void addsAListFromTheBoardsLastColumn() throws Exception {
        ActionListBActivity screen = openAddList();
        screen.getBinding().name.setText("Review");
        // Saving goes through the stub; the screen finishes only after the save, which is why the
        // test waits for it.
        screen.getBinding().actionList.performClick();

        waitFor(screen::isFinishing);
        // The new list is added after the existing one.
        assertEquals(List.of("To do", "Review"), board.listNames());
    }

    @Test
    public void emptyListNameIsRefusedBeforeAnyRequest() throws Exception {
        ActionListBActivity screen = openAddList();
        // A name of only spaces counts as empty and must be refused.
        screen.getBinding().name.setText("  ");
        screen.getBinding().actionList.performClick();
        // Runs posted main-thread work so that the error shown on the field is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.msg_error_task_name), screen.getBinding().wrapperName.getError().toString());
        assertFalse(screen.isFinishing());
        // Screens of earlier tests may still be finishing their own requests; none adds a list.
        assertFalse(stub.requests().stream().anyMatch(request -> request.endsWith("/lists")));
    }

    @Test
    public void openedWithoutAnActionTheScreenClosesAtOnce() throws Exception {
        // A null action and a null list; the start call only records the intent on the board
        // screen's shadow, so the test builds the activity from that intent.
        ActionListBActivity.start(boardScreen, board.id, null, null);

        // An activity that finishes in onCreate goes straight to onDestroy, without being started.
        ActionListBActivity screen = Robolectric.buildActivity(ActionListBActivity.class,
                shadowOf(boardScreen).getNextStartedActivity()).create().get();

        // With no action the screen finishes itself in onCreate.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void archivesAListAndShowsTheArchive() throws Exception {
        // This list is added only to the stub, after the board screen has loaded, so the edit
        // target is built by hand below.
        StubList review = board.addList("Review", "#43a047", false);
        // The ListB entity handed to the edit screen is copied from the stub list's id, name and
        // colour.
        com.telrorex.renewal.data.entity.ListB list = new com.telrorex.renewal.data.entity.ListB();
        list.setListId(review.id);
        list.setName(review.name);
        list.setColor(review.color);
        ActionListBActivity.start(boardScreen, board.id, ActionListBActivity.ACTION_EDIT_LIST, list);
        ActionListBActivity screen = Robolectric.buildActivity(ActionListBActivity.class,
                shadowOf(boardScreen).getNextStartedActivity())
                .setup().get();

        screen.getBinding().archiveList.performClick();

        // Archiving ends by starting another screen; the test waits for that intent and then
        // checks it.
        waitFor(() -> nextStarted(screen) != null);
        assertEquals(ArchivedTasksListsActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // The stub marks the list archived, and listNames no longer includes it.
        assertTrue(review.archived);
        assertEquals(List.of("To do"), board.listNames());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void renamesAndRecoloursAListFromItsHeaderMenu() throws Exception {
        KanbanBoardView kanban = boardScreen.getBinding().kanBanBoardView;
        // Column 0 is the "To do" list; its header's more icon opens the list menu.
        kanban.getHeaderView(0).findViewById(R.id.img_menu_more).performClick();
        // The list menu is an androidx PopupMenu the screen keeps; Robolectric does not track those.
        Field popup = BoardDetailActivity.class.getDeclaredField("popup");
        popup.setAccessible(true);
        ((PopupMenu) popup.get(boardScreen)).getMenu().performIdentifierAction(R.id.edit_list, 0);
        ActionListBActivity screen = Robolectric.buildActivity(ActionListBActivity.class,
                nextStarted(boardScreen)).setup().get();

        screen.getBinding().name.setText("Checked");
        ((View) screen.getBinding().circleBackground.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TaskAddCategoryDialogFragment picker = (TaskAddCategoryDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("");
        RecyclerView colours = picker.getBinding().rclCategoryColor;
        // Measured and laid out by hand so that the picker's RecyclerView creates child views that
        // getChildAt can return.
        colours.measure(0, 0);
        colours.layout(0, 0, 1000, 2000);
        colours.getChildAt(1).performClick(); // red
        shadowOf(Looper.getMainLooper()).idle();
        screen.getBinding().actionList.performClick();

        waitFor(screen::isFinishing);
        assertEquals(List.of("Checked"), board.listNames());
        // The stored colour is compared with the value Utils.getColor06x gives for tag_high, not
        // with a literal string.
        assertEquals(Utils.getColor06x(R.color.tag_high), board.lists.get(0).color);
    }

    /** Taps the board's last ("add list") column, and starts the screen it asks for. */
    private ActionListBActivity openAddList() {
        KanbanBoardView kanban = boardScreen.getBinding().kanBanBoardView;
        // The first child of the last column's RecyclerView is the "add list" item; its size gives
        // the point to tap.
        android.view.View add = kanban.getRecyclerView(kanban.getColumnCount() - 1).getChildAt(0);
        // Down and up share one time base, 50 ms apart, so the RecyclerView sees a short tap
        // rather than a long press.
        long time = android.os.SystemClock.uptimeMillis();
        // The child's half width and half height are used as coordinates inside the RecyclerView.
        kanban.getRecyclerView(kanban.getColumnCount() - 1).dispatchTouchEvent(android.view.MotionEvent.obtain(
                time, time, android.view.MotionEvent.ACTION_DOWN, add.getWidth() / 2f, add.getHeight() / 2f, 0));
        kanban.getRecyclerView(kanban.getColumnCount() - 1).dispatchTouchEvent(android.view.MotionEvent.obtain(
                time, time + 50, android.view.MotionEvent.ACTION_UP, add.getWidth() / 2f, add.getHeight() / 2f, 0));
        // Moves the main looper 500 ms ahead so that click handling posted with a delay runs
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        Intent started = nextStarted(boardScreen);
        assertEquals(ActionListBActivity.class.getName(), started.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its binding is ready to
        // use.
        return Robolectric.buildActivity(ActionListBActivity.class, started).setup().get();
    }
}
