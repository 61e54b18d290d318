/*
 * Checks the home screen's my-tasks section against the stub backend. Its tab lists the tasks
 * assigned to the signed-in seed user under a header with the project's name, and tapping a task
 * opens the task detail screen with the task and board ids. The following tab lists the tasks the
 * user follows, fetched from the subscriptions endpoint. Each test adds a board to the signed-in
 * organization and keeps it in a field so tearDown can mark it deleted.
 */
package com.telrorex.renewal.ui.mytask;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.SignedIn;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.mytask.following.TaskFollowingTabFragment;
import com.telrorex.renewal.ui.mytask.mytask.MyTaskTabFragment;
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

/**
 * The my-tasks tab: the tasks assigned to the user, under their project's name, and opening one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class MyTasksTest {
    private StubServer stub;
    private Model.StubBoard board;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        // Clearing the request log after the reset means the request assertions look only at calls
        // made during the test.
        stub.clearRequests();
    }

    @After
    public void tearDown() {
        // board is still null if a test fails before adding it; the guard keeps tearDown from
        // throwing and hiding that failure.
        if (board != null) {
            board.deleted = true;
        }
    }

    @Test
    public void listsMyTasksByProjectAndOpensOne() throws Exception {
        StubUser me = stub.user(StubServer.SEED_EMAIL);
        board = stub.model.addBoard(SignedIn.organization(), "Launch", me, "owner");
        Model.StubList todo = board.addList("To do", "#4A90E2", false);
        Model.StubTask mine = board.addTask(todo, "Write the press release", "to_do");
        mine.assignees.add(me);
        // An unassigned task in the same list; the list is expected to hold two rows, the project
        // header and the one assigned task, so this task must not appear.
        board.addTask(todo, "Book the venue", "to_do");

        MainActivity home = SignedIn.home(R.id.itemMyTask);
        waitFor(() -> {
            MyTaskTabFragment tab = SignedIn.fragment(home, MyTaskTabFragment.class);
            // The fragment, its adapter and its laid-out rows appear at different times, so each
            // is null-checked before the count is read.
            return tab != null && tab.getBinding().rvTasks.getAdapter() != null
                    && tab.getBinding().rvTasks.getAdapter().getItemCount() == 2
                    && tab.getBinding().rvTasks.getChildCount() == 2;
        });
        RecyclerView list = SignedIn.fragment(home, MyTaskTabFragment.class).getBinding().rvTasks;
        // Row 0 is the project header, whose first child holds the project name; the task row
        // follows at position 1.
        assertEquals("Launch", ((TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
        TextView taskName = list.getChildAt(1).findViewById(R.id.tvTaskName);
        assertEquals("Write the press release", taskName.getText().toString());

        list.getChildAt(1).performClick();
        Intent opened = nextStarted(home);
        assertEquals(TaskDetailActivity.class.getName(), opened.getComponent().getClassName());
        // getIntExtra falls back to 0 for a missing extra, so a click that started the screen
        // without ids fails these checks.
        assertEquals(mine.id, opened.getIntExtra("EXTRA_TASK_ID", 0));
        assertEquals(board.id, opened.getIntExtra("EXTRA_BOARD_ID", 0));
    }

    @Test
    public void followingTabListsTheTasksIFollow() throws Exception {
        StubUser me = stub.user(StubServer.SEED_EMAIL);
        board = stub.model.addBoard(SignedIn.organization(), "Launch", me, "owner");
        Model.StubList todo = board.addList("To do", "#4A90E2", false);
        // The first task is only assigned and the second only followed, so the following tab tells
        // the two sets apart.
        board.addTask(todo, "Write the press release", "to_do").assignees.add(me);
        board.addTask(todo, "Book the venue", "to_do").followers.add(me);

        MainActivity home = SignedIn.home(R.id.itemMyTask);
        waitFor(() -> SignedIn.fragment(home, MyTaskFragment.class) != null);
        TabLayout tabs = SignedIn.fragment(home, MyTaskFragment.class).getBinding().tabs;
        // The second tab is confirmed to be the following tab before it is clicked.
        assertEquals(home.getString(R.string.tabname_followingtask), tabs.getTabAt(1).getText().toString());
        // Clicking the tab's own view selects it as a user's tap would, rather than selecting it
        // through the TabLayout API.
        tabs.getTabAt(1).view.performClick();

        waitFor(() -> {
            TaskFollowingTabFragment tab = SignedIn.fragment(home, TaskFollowingTabFragment.class);
            // Two rows are expected, the project header and the followed task, so the assigned
            // task must be left out.
            return tab != null && tab.getBinding().rvTasks.getChildCount() == 2;
        });
        RecyclerView list = SignedIn.fragment(home, TaskFollowingTabFragment.class).getBinding().rvTasks;
        TextView taskName = list.getChildAt(1).findViewById(R.id.tvTaskName);
        assertEquals("Book the venue", taskName.getText().toString());
        // The followed tasks come from the subscriptions endpoint, so the test checks that call as
        // well as the list contents.
        assertTrue(stub.requests().contains("GET /api/v1/subscribes"));
    }
}
