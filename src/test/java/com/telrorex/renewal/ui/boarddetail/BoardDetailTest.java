/*
 * Drives BoardDetailActivity under Robolectric against a StubServer that each test seeds afresh.
 * setUp signs the seed user in through UserRepository and UserManager, then builds one board with
 * a "To do" list holding two tasks and an empty "Done" list, and clears the request log. Each test
 * opens the screen through open(), acts only through real views (clicks, dialogs, or touch
 * sequences built by drag, move and centre), then checks both the server's model and the on-screen
 * state read by header and names. Changes made to the model before open() shape what the screen
 * loads; changes made after it act as another client's edits that the screen only meets on its
 * next request.
 */
package com.telrorex.renewal.ui.boarddetail;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.ui.boarddetail.filtercategory.FilterCategoryDialogFragment;
import com.telrorex.renewal.ui.boarddetail.viewholder.TaskItemViewHolder;
import com.telrorex.renewal.ui.taskstatusconfirm.TaskStatusConfirmDialogFragment;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubList;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;
import com.woxthebox.draglistview.KanbanBoardView;

import androidx.core.util.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

/**
 * The board screen (kanban view) against the stub backend, signed in as the stub's seed user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class BoardDetailTest {
    /**
     * Shared with the tests so they can read the server's recorded requests and its model
     * directly, instead of trusting only what the screen shows.
     */
    private StubServer stub;
    private StubBoard board;
    private StubList todo;
    private StubList done;
    /**
     * The second task in "To do", at adapter position 1 of column 0; several tests change its
     * status, open items or archived flag before opening the screen.
     */
    private StubTask review;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        // Login waits for UserManager to report it has initialised; Boolean.TRUE.equals also
        // treats a LiveData value that is still null as not ready.
        waitFor(() -> Boolean.TRUE.equals(UserManager.getInstance().getInitialized().getValue()));
        // Signs in with a blocking call to the stub and hands the returned user to UserManager, so
        // the screen opens already logged in and no login screen is involved.
        UserManager.getInstance().setLoggedInUser(UserRepository.getInstance()
                .login(StubServer.SEED_EMAIL, StubServer.SEED_PASSWORD).blockingGet().getUser());
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        StubUser user = stub.user(StubServer.SEED_EMAIL);
        // A new organization per test, with the seed user as the board's "owner"; every test
        // therefore starts from the same two lists and two tasks.
        board = stub.model.addBoard(stub.model.addOrganization("Launch team", user), "Launch", user, "owner");
        todo = board.addList("To do", "#e53935", false);
        done = board.addList("Done", "#43a047", true);
        // Tasks are added in this order, so column 0 reads "Write the spec" then "Review the
        // spec", as the first test asserts.
        board.addTask(todo, "Write the spec", "to_do");
        review = board.addTask(todo, "Review the spec", "in_progress");
        // Drops the login and setup calls from the log, so the later contains checks see only
        // requests made by the screen.
        stub.clearRequests();
    }

    @Test
    public void opensTheBoardWithItsListsAndTasks() throws Exception {
        BoardDetailActivity activity = open();

        KanbanBoardView kanban = activity.getBinding().kanBanBoardView;
        assertEquals("Launch", activity.getBinding().tvTitle.getText().toString());
        assertEquals("To do", header(kanban, 0, R.id.tv_title_list_b));
        assertEquals("2", header(kanban, 0, R.id.tv_number_task));
        assertEquals("Done", header(kanban, 1, R.id.tv_title_list_b));
        assertEquals("0", header(kanban, 1, R.id.tv_number_task));
        assertEquals(List.of("Write the spec", "Review the spec"), names(kanban, 0));
        // The last column is the "add list" one.
        assertEquals(3, kanban.getColumnCount());
        // The clear-unread call may arrive after the columns are drawn, so it is waited for; once
        // it is in the log, the two GETs are asserted directly.
        waitFor(() -> stub.requests().contains("PUT /api/v1/boards/" + board.id + "/clear_unread_activities"));
        assertTrue(stub.requests().contains("GET /api/v1/boards/" + board.id));
        assertTrue(stub.requests().contains("GET /api/v1/boards/" + board.id + "/members"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void addsATaskAtTheTopOfTheList() throws Exception {
        BoardDetailActivity activity = open();
        KanbanBoardView kanban = activity.getBinding().kanBanBoardView;

        AlertDialog dialog = addTaskDialog(kanban, 0);
        ((EditText) dialog.findViewById(R.id.edt_add_task)).setText("Ship it");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Both sides are awaited together: the server may already hold the new task while the
        // adapter has not yet inserted it, or the other way round.
        waitFor(() -> board.tasksOf(todo.id).size() == 3 && names(kanban, 0).size() == 3);
        assertEquals(List.of("Ship it", "Write the spec", "Review the spec"), names(kanban, 0));
        // The server also puts the new task first, at index 0, not only the screen.
        assertEquals("Ship it", board.tasksOf(todo.id).get(0).name);
        assertEquals("3", header(kanban, 0, R.id.tv_number_task));
        assertFalse(dialog.isShowing());
        // A card drawn before the new one still opens its own task.
        kanban.getRecyclerView(0).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(review.id, shadowOf(activity).getNextStartedActivityForResult().intent.getIntExtra("EXTRA_TASK_ID", 0));
    }

    @Test
    public void aNewTaskDoesNotTakeTheNumberOfADeletedOne() throws Exception {
        // Archives and deletes the second task before the screen loads, so "To do" keeps one task
        // while two numbers have already been used.
        review.archived = true;
        TasksRepository.getInstance().deleteTask(review.id, board.id).blockingGet();
        BoardDetailActivity activity = open();

        AlertDialog dialog = addTaskDialog(activity.getBinding().kanBanBoardView, 0);
        ((EditText) dialog.findViewById(R.id.edt_add_task)).setText("Ship it");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> board.tasksOf(todo.id).size() == 2);
        // The new task must get 3, one past both tasks created in setUp, not the remaining count
        // plus one, which would be 2.
        assertEquals(3, board.tasksOf(todo.id).get(0).number);
    }

    @Test
    public void emptyTaskNameIsRefusedBeforeAnyRequest() throws Exception {
        BoardDetailActivity activity = open();
        KanbanBoardView kanban = activity.getBinding().kanBanBoardView;
        // Clears again after opening, so the POST check below covers only the dialog's action.
        stub.clearRequests();

        AlertDialog dialog = addTaskDialog(kanban, 0);
        ((EditText) dialog.findViewById(R.id.edt_add_task)).setText("   ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the click posted on the main looper, so the field's error is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.msg_error_task_name),
                ((TextInputLayout) dialog.findViewById(R.id.layout_add_task)).getError().toString());
        assertTrue(dialog.isShowing());
        assertFalse(stub.requests().contains("POST /api/v1/tasks"));
        // The server still holds only the two tasks from setUp.
        assertEquals(2, board.tasksOf(todo.id).size());
    }

    @Test
    public void dragsATaskToAnotherList() throws Exception {
        BoardDetailActivity activity = open();
        KanbanBoardView kanban = activity.getBinding().kanBanBoardView;

        // Column 1 is empty, so drag has no row 0 there and aims at the centre of that list, level
        // with the card it picked up.
        drag(kanban, 0, 0, 1, 0);

        waitFor(() -> board.tasksOf(done.id).size() == 1);
        assertEquals("Write the spec", board.tasksOf(done.id).get(0).name);
        assertEquals(List.of("Review the spec"), names(kanban, 0));
        assertEquals(List.of("Write the spec"), names(kanban, 1));
        // The source header's count is refreshed after the move and may lag the adapters, so it is
        // waited for.
        waitFor(() -> "1".equals(header(kanban, 0, R.id.tv_number_task)));
        assertEquals("1", header(kanban, 1, R.id.tv_number_task));
    }

    @Test
    public void aMoveTheServerRefusesPutsTheTaskBack() throws Exception {
        BoardDetailActivity activity = open();
        KanbanBoardView kanban = activity.getBinding().kanBanBoardView;
        // Someone else archives the target list meanwhile.
        done.archived = true;

        // The server refuses to move the task into the archived list.
        drag(kanban, 0, 0, 1, 0);

        // The first "To do" task on the server is still "Write the spec", because the refused move
        // left it there; the wait confirms the move was actually sent.
        waitFor(() -> stub.requests().contains(
                "POST /api/v1/boards/" + board.id + "/tasks/" + board.tasksOf(todo.id).get(0).id + "/update_order"));
        // The card is put back into column 0 only after the refusal comes in, and in its original
        // place above "Review the spec".
        waitFor(() -> names(kanban, 0).size() == 2);
        assertEquals(List.of("Write the spec", "Review the spec"), names(kanban, 0));
        assertEquals(List.of(), names(kanban, 1));
        assertEquals(2, board.tasksOf(todo.id).size());
    }

    @Test
    public void dragsAListToAnotherPlace() throws Exception {
        BoardDetailActivity activity = open();
        KanbanBoardView kanban = activity.getBinding().kanBanBoardView;

        // The drag starts from the header's inner layout, whose long click starts a column drag;
        // the drop point is the centre of column 1's header.
        View header = kanban.getHeaderView(0).findViewById(R.id.layout_header_list_b);
        float[] from = centre(kanban, header);
        float[] to = centre(kanban, kanban.getHeaderView(1));
        long time = SystemClock.uptimeMillis();
        // ACTION_DOWN goes first so the board knows where the finger is when the long click starts
        // the drag.
        kanban.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        header.performLongClick();
        move(kanban, time, from, to);

        // The server's list order is checked first, then the headers, which follow it.
        waitFor(() -> board.listNames().equals(List.of("Done", "To do")));
        waitFor(() -> "Done".equals(header(kanban, 0, R.id.tv_title_list_b)));
        assertEquals("To do", header(kanban, 1, R.id.tv_title_list_b));
        // The tasks travel with their list into column 1.
        assertEquals(List.of("Write the spec", "Review the spec"), names(kanban, 1));
    }

    @Test
    public void finishingATaskWithOpenChecklistItemsAsksFirst() throws Exception {
        // With the board flag on and two open checklist items, tapping the status icon should show
        // the confirm dialog rather than change the status straight away.
        board.confirmTaskDone = true;
        review.openItems = 2;
        BoardDetailActivity activity = open();
        KanbanBoardView kanban = activity.getBinding().kanBanBoardView;

        // Position 1 is review's card; its binding is kept to check the bound item after the
        // update.
        TaskItemViewHolder card = (TaskItemViewHolder) kanban.getRecyclerView(0).findViewHolderForAdapterPosition(1);
        card.getBinding().imgTaskStatus.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TaskStatusConfirmDialogFragment confirm = null;
        // Finds the confirm dialog among the activity's fragments; if there were several, the last
        // match would be used.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskStatusConfirmDialogFragment) {
                confirm = (TaskStatusConfirmDialogFragment) fragment;
            }
        }
        // Nothing was sent before OK: the server still has the old status.
        assertEquals("in_progress", review.status);
        confirm.getDialog().findViewById(R.id.btnOk).performClick();

        waitFor(() -> "done".equals(review.status));
        assertTrue(stub.requests().contains("PUT /api/v1/tasks/" + review.id));
        // The card's own bound item is updated too, not only the server.
        assertEquals("done", card.getBinding().getItem().getStatus());
    }

    @Test
    public void theStatusConfirmRestoredWithTheRecreatedScreenClosesOnOk() throws Exception {
        board.confirmTaskDone = true;
        review.openItems = 2;
        // Built here rather than through open() so the controller is kept for recreate().
        ActivityController<BoardDetailActivity> screen = Robolectric.buildActivity(BoardDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoardDetailActivity.class)
                        .putExtra("EXTRA_BOARD_ID", board.id)).setup();
        KanbanBoardView kanban = screen.get().getBinding().kanBanBoardView;
        // The same wait open() uses: the board has loaded once it has columns.
        waitFor(() -> kanban.getColumnCount() > 0);
        ((TaskItemViewHolder) kanban.getRecyclerView(0).findViewHolderForAdapterPosition(1))
                .getBinding().imgTaskStatus.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Destroys the activity and builds a new one; the fragment manager restores the dialog
        // fragment into the new instance, and screen.get() now returns that instance.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = null;
        // Searches the recreated activity's fragments, so confirm is the restored dialog, not one
        // from the destroyed screen.
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskStatusConfirmDialogFragment) {
                confirm = ((TaskStatusConfirmDialogFragment) fragment).getDialog();
            }
        }
        assertTrue(confirm.isShowing());
        AppHarness.tap(confirm.findViewById(R.id.btnOk));

        assertFalse(confirm.isShowing());
    }

    @Test
    public void filtersTheBoardByCategory() throws Exception {
        // Only "Write the spec" gets the new "Bug" category, so filtering on it leaves one card.
        board.tasksOf(todo.id).get(0).categoryIds.add(board.addCategory("Bug", "#e53935"));
        BoardDetailActivity activity = open();
        KanbanBoardView kanban = activity.getBinding().kanBanBoardView;

        // Page 0 lists "none" first, then the board's categories.
        filterRow(activity, 0, 1).performClick();

        // The filter is applied once column 0 has shrunk to one card.
        waitFor(() -> names(kanban, 0).size() == 1);
        assertEquals(List.of("Write the spec"), names(kanban, 0));
        assertEquals(List.of(), names(kanban, 1));
    }

    @Test
    public void aFilterThatMatchesNothingShowsAnEmptyBoard() throws Exception {
        // One category on page 0 and one extra member, so the members page has an avatar row to
        // load.
        board.addCategory("Bug", "#e53935");
        // The nanoTime suffix gives each run a distinct address.
        StubUser member = stub.addUser("filter" + System.nanoTime() + "@example.com", "Password1", "Member", false);
        // Avatar URL on the stub server itself, so the image request goes to an address the test
        // controls.
        member.avatarUrl = stub.getBaseUrl() + "avatars/" + member.id + ".jpg";
        board.members.put(member, "member");
        BoardDetailActivity activity = open();
        KanbanBoardView kanban = activity.getBinding().kanBanBoardView;

        // Page 2 lists the statuses: to do, in progress, done, cancel, pending.
        View pending = filterRow(activity, 2, 4);
        // Page 1, beside it, lists "none", then the members with their avatars.
        ImageView avatar = (ImageView) ((ViewGroup) ((RecyclerView) pending.getRootView().findViewWithTag(1)
                .findViewById(R.id.recycler_view)).getChildAt(2)).getChildAt(0);
        // Glide keeps its request on the target view, so reading it through a
        // DrawableImageViewTarget shows the members page has bound the new member's avatar URL
        // before the filter is tapped.
        waitFor(() -> String.valueOf(new DrawableImageViewTarget(avatar).getRequest()).contains(member.avatarUrl));
        // No task has the status "pending" (the two tasks are to_do and in_progress), so the
        // filter matches nothing.
        pending.performClick();

        waitFor(() -> names(kanban, 0).isEmpty());
        assertEquals(List.of(), names(kanban, 1));
        // Even with no matching task, both list columns stay in place with their titles.
        assertEquals(List.of("To do", "Done"), List.of(header(kanban, 0, R.id.tv_title_list_b),
                header(kanban, 1, R.id.tv_title_list_b)));
    }

    /** Opens the filter sheet on the given page and returns one of its rows. */
    private static View filterRow(BoardDetailActivity activity, int page, int row) throws Exception {
        // Opens the sheet, then idles so the dialog fragment's transaction commits before the
        // fragment is looked up.
        activity.getBinding().imgFilter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FilterCategoryDialogFragment sheet = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FilterCategoryDialogFragment) {
                sheet = (FilterCategoryDialogFragment) fragment;
            }
        }
        // Jumps to the page with no animation, then idles so the pager creates it.
        ViewPager pager = sheet.getView().findViewById(R.id.pager);
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Each page is found by a tag equal to its index; the wait lasts until its list has laid
        // out more than row children, so getChildAt(row) below is not null.
        waitFor(() -> pager.findViewWithTag(page) != null
                && ((RecyclerView) pager.findViewWithTag(page).findViewById(R.id.recycler_view)).getChildCount() > row);
        // A laid-out child index equals the adapter position only while the list is not scrolled,
        // which holds for a sheet that was just opened.
        return ((RecyclerView) pager.findViewWithTag(page).findViewById(R.id.recycler_view)).getChildAt(row);
    }

    private AlertDialog addTaskDialog(KanbanBoardView kanban, int column) {
        // Each list column's footer holds the "add task" view; the click shows the dialog on the
        // next idle.
        kanban.getFooterView(column).findViewById(R.id.viewAddTask).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the latest AlertDialog shown, which is the one just opened.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Long-presses a task card and drags it, with touch events on the board, onto the given
     * column and row.
     */
    private static void drag(KanbanBoardView kanban, int fromColumn, int fromRow, int toColumn, int toRow)
            throws Exception {
        // Source card view, taken through its adapter position in the source column.
        View item = kanban.getRecyclerView(fromColumn).findViewHolderForAdapterPosition(fromRow).itemView;
        float[] from = centre(kanban, item);
        RecyclerView target = kanban.getRecyclerView(toColumn);
        RecyclerView.ViewHolder holder = target.findViewHolderForAdapterPosition(toRow);
        // With no card at toRow (as in an empty column), the drop point falls back to the centre
        // of the target list.
        float[] to = holder != null ? centre(kanban, holder.itemView) : centre(kanban, target);
        if (holder == null) {
            // Keeps the height of the source card, so the move is purely sideways; dropping at
            // mid-height of a tall empty list could land somewhere else.
            to[1] = from[1];
        }
        long time = SystemClock.uptimeMillis();
        kanban.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        // The long click starts the drag only after the board has received the ACTION_DOWN above.
        item.performLongClick();
        move(kanban, time, from, to);
    }

    /** Moves a started drag in ten steps and drops it. */
    private static void move(KanbanBoardView kanban, long time, float[] from, float[] to) {
        // Ten moves each cover a tenth of the distance: going from x 100 to x 300, step 5 sends x
        // 200 and step 10 reaches 300. The float division keeps fractions.
        for (int step = 1; step <= 10; step++) {
            float x = from[0] + (to[0] - from[0]) * step / 10;
            float y = from[1] + (to[1] - from[1]) * step / 10;
            // Event times advance 20 ms per step, the same amount the looper clock is moved
            // forward below.
            kanban.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, y, 0));
            // Moving the looper clock runs the timed callbacks the board posts during a drag, as
            // real time would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Released 40 ms after the last move (time + 200) at the exact target, so the drop lands
        // on to.
        kanban.dispatchTouchEvent(MotionEvent.obtain(time, time + 240, MotionEvent.ACTION_UP, to[0], to[1], 0));
        // A second of looper time lets the drop's animations and callbacks finish before the test
        // checks anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The centre of a view in the board's own coordinates (as its touch events carry them). */
    private static float[] centre(View board, View view) {
        int[] boardAt = new int[2];
        int[] viewAt = new int[2];
        // Both positions are window coordinates, so subtracting them gives the view's offset
        // inside the board.
        board.getLocationInWindow(boardAt);
        view.getLocationInWindow(viewAt);
        // E.g. board at (0, 100) and a 200×80 view at (40, 300) give (40 + 100, 200 + 40) = (140,
        // 240).
        return new float[]{viewAt[0] - boardAt[0] + view.getWidth() / 2f, viewAt[1] - boardAt[1] + view.getHeight() / 2f};
    }

    private BoardDetailActivity open() throws Exception {
        // The screen reads the board to show from EXTRA_BOARD_ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardDetailActivity.class)
                .putExtra("EXTRA_BOARD_ID", board.id);
        BoardDetailActivity activity = Robolectric.buildActivity(BoardDetailActivity.class, intent).setup().get();
        // setup() returns before the board has loaded; columns appear only once it has.
        waitFor(() -> activity.getBinding().kanBanBoardView.getColumnCount() > 0);
        return activity;
    }

    public static String header(KanbanBoardView kanban, int column, int id) {
        // Reads the text of one TextView, chosen by id, from a column's header.
        return ((TextView) kanban.getHeaderView(column).findViewById(id)).getText().toString();
    }

    /** The task names a column's adapter shows, top to bottom. */
    @SuppressWarnings("unchecked")
    public static List<String> names(KanbanBoardView kanban, int column) {
        List<String> names = new ArrayList<>();
        RecyclerView list = kanban.getRecyclerView(column);
        // Reads the adapter's data rather than the drawn views, so cards that are off screen count
        // too; each item is a Pair whose second element is the Task.
        for (Object item : ((com.woxthebox.draglistview.DragItemAdapter<?, ?>) list.getAdapter()).getItemList()) {
            names.add(((Pair<Long, Task>) item).second.getName());
        }
        return names;
    }
}
