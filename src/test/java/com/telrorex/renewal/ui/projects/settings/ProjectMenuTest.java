/*
 * Robolectric tests of the project menu reached from the board screen's options popup.
 * openFromBoard is a public helper that other tests use to open any screen in that popup by its
 * item title. setUp signs in the seed account and makes a board with one task, then changes the
 * task's status 21 times through the app's repository. This gives the activity log one full page
 * of 20 and one entry more. The tests check the shown name, description, members and log paging.
 * They also cover favourite toggling in the stub model and the link to archived items.
 */
package com.telrorex.renewal.ui.projects.settings;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.members.list.MemberListActivity;
import com.telrorex.renewal.ui.projects.archived.ArchivedTasksListsActivity;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The project menu opened from the board screen's options, on a board the board screen loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class ProjectMenuTest {
    private StubServer stub;
    private StubUser user;
    private StubBoard board;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        waitFor(() -> Boolean.TRUE.equals(UserManager.getInstance().getInitialized().getValue()));
        UserManager.getInstance().setLoggedInUser(UserRepository.getInstance()
                .login(StubServer.SEED_EMAIL, StubServer.SEED_PASSWORD).blockingGet().getUser());
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        user = stub.user(StubServer.SEED_EMAIL);
        board = stub.model.addBoard(stub.model.addOrganization("Launch team", user), "Launch", user, "owner");
        // The list also gives the board the column that openFromBoard waits for.
        StubTask task = board.addTask(board.addList("To do", "#e53935", false), "Write the spec", "to_do");
        // 21 status changes: one page of the activity log and one more.
        String[] statuses = {"in_progress", "to_do"};
        // i % 2 alternates the statuses, starting with in_progress at i = 0 and ending with it at
        // i = 20; each blockingGet waits for its change.
        for (int i = 0; i < 21; i++) {
            TasksRepository.getInstance().updateTaskStatus(board.id, task.id, statuses[i % 2]).blockingGet();
        }
    }

    /** Opens a project menu from the board screen's options menu. */
    public static <T extends Activity> T openFromBoard(int boardId, int item, Class<T> screen) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardDetailActivity.class)
                .putExtra("EXTRA_BOARD_ID", boardId);
        BoardDetailActivity activity = Robolectric.buildActivity(BoardDetailActivity.class, intent).setup().get();
        // The options menu is only tapped once the board has loaded at least one column.
        waitFor(() -> activity.getBinding().kanBanBoardView.getColumnCount() > 0);

        activity.getBinding().imgOptionBoard.performClick();
        // Robolectric's window manager shadow lists the views added as windows; the last one is
        // the popup just shown.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        // The menu entries are the first ListView in that popup window.
        ListView menu = (ListView) find(windows.get(windows.size() - 1), view -> view instanceof ListView);
        String title = activity.getString(item);
        // Each entry whose text equals the string resource is clicked; when none matches, nothing
        // is clicked and the later assertion fails.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItem(i).toString().equals(title)) {
                menu.performItemClick(null, i, i);
            }
        }
        Intent started = nextStarted(activity);
        // The started screen must be the expected class before it is built from the intent.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The first view in the tree that matches, or null. */
    private static View find(View view, Predicate<View> match) {
        // Depth-first in child order, testing a view before its children, so the first match in
        // layout order is returned.
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsMembersAndTheActivityLogAndMarksAFavourite() throws Exception {
        // Set on the stub before the menu opens, so the menu loads it.
        board.description = "Dates and owners for the launch";
        ProjectMenuActivity menu = openFromBoard(board.id, com.telrorex.renewal.R.string.menu_project_menu,
                ProjectMenuActivity.class);

        assertEquals("Launch", menu.getBinding().txtProjectName.getText().toString());
        assertEquals("Dates and owners for the launch", menu.getBinding().txtProjectDescription.getText().toString());
        // The first page holds 20 of the 21 log entries.
        waitFor(() -> menu.getBinding().rcvProjectHistory.getAdapter().getItemCount() == 20);
        // The owner is the board's only member.
        assertEquals(1, menu.getBinding().rcvProjectMembers.getAdapter().getItemCount());

        // Pulled up at the bottom: the next page of the log.
        menu.getBinding().scrollView.scrollTo(0, menu.getBinding().scrollView.getChildAt(0).getHeight());
        pullUp(menu.getBinding().swipyrefreshlayout);
        // The pull loads the second page, which holds the one remaining entry.
        waitFor(() -> menu.getBinding().rcvProjectHistory.getAdapter().getItemCount() == 21);

        menu.getBinding().imageFavorite.performClick();
        // getOrDefault covers a user with no favourites yet.
        waitFor(() -> stub.model.favorites.getOrDefault(user, List.of()).contains(board));

        menu.getBinding().rcvProjectMembers.performClick();
        assertEquals(MemberListActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
    }

    @Test
    public void clearsTheFavouriteOfAFavouriteProject() throws Exception {
        // Marked as a favourite before the menu opens, so a tap clears it.
        stub.model.favorites.computeIfAbsent(user, key -> new ArrayList<>()).add(board);
        ProjectMenuActivity menu = openFromBoard(board.id, com.telrorex.renewal.R.string.menu_project_menu,
                ProjectMenuActivity.class);

        menu.getBinding().imageFavorite.performClick();
        // get(user) cannot be null here, since the list was added above.
        waitFor(() -> !stub.model.favorites.get(user).contains(board));
    }

    @Test
    public void archivedItemsOpensTheArchivedTasksAndLists() throws Exception {
        ProjectMenuActivity menu = openFromBoard(board.id, com.telrorex.renewal.R.string.menu_project_menu,
                ProjectMenuActivity.class);
        String title = menu.getString(com.telrorex.renewal.R.string.archived_tasks_lists_title);
        // The archived items entry is found by its shown text rather than by an id.
        View archived = find(menu.getBinding().getRoot(),
                view -> view instanceof TextView && title.equals(((TextView) view).getText().toString()));

        // A tap on the text, as a finger gives it.
        AppHarness.tap(archived);
        // The wait allows the start to come later than the tap.
        waitFor(() -> ArchivedTasksListsActivity.class.getName().equals(nextStarted(menu).getComponent().getClassName()));
    }

    /**
     * A made-up vertical drag at the view's horizontal middle: down at y 1500, a move to 1400, a
     * move to 100, then up there, over 100 ms. The finger travels 1400 px upward.
     */
    private static void pullUp(View layout) {
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1500, 0);
        MotionEvent start = MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, 1400, 0);
        MotionEvent move = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, 100, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, 100, 0);
        for (MotionEvent event : new MotionEvent[]{down, start, move, up}) {
            layout.dispatchTouchEvent(event);
        }
    }
}
