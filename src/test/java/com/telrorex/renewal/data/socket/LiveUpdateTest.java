/*
 * Robolectric tests that sign in on the shared stub, seed it with a second member and a board,
 * open home and run SocketService by hand, and wait until the stub's Faye routes report the
 * subscription. Each test then sends HTTP requests as the other member and waits until the open
 * board, task, bell, project list or search choice shows the change. The fields carry the screens
 * and the service across the test and tearDown. The order of calls matters: HomeFixture.signedIn
 * comes first, startSocketService next, and the change request comes only after the subscription,
 * so the push has a subscriber to reach.
 */
package com.telrorex.renewal.data.socket;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.SignedIn;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.databinding.FragmentProjectsBinding;
import com.telrorex.renewal.databinding.ItemMytaskBinding;
import com.telrorex.renewal.databinding.ItemTaskBinding;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.creatproject.CreateProjectActivity;
import com.telrorex.renewal.ui.home.HomeFixture;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.mytask.mytask.MyTaskTabFragment;
import com.telrorex.renewal.ui.notificationbell.NotificationBellFragment;
import com.telrorex.renewal.ui.projects.ProjectsFragment;
import com.telrorex.renewal.ui.search.ConditionSearchFragment;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.viewmodel.search.SearchViewModel;
import com.telrorex.stub.CommentRoutes;
import com.telrorex.stub.FayeRoutes;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubList;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;
import com.woxthebox.draglistview.DragItemAdapter;
import com.woxthebox.draglistview.KanbanBoardView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Home asks for websockets/configuration and starts SocketService, whose Faye client subscribes to
 * the stub's live-update endpoint; a change another member makes through the stub then shows on
 * the open board or task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class LiveUpdateTest {
    private StubServer stub;
    /**
     * Live-update side of the stub; tests read its subscription state and can make it refuse
     * handshakes.
     */
    private FayeRoutes faye;
    private StubUser me;
    /**
     * Assigned only in startSocketService, yet tearDown destroys it without a null check, so every
     * test has to call startSocketService.
     */
    private ActivityController<MainActivity> home;
    /**
     * Stays null unless a test opens the board screen; tearDown destroys it only when set.
     */
    private ActivityController<BoardDetailActivity> boardScreen;
    /**
     * Stays null unless a test opens the task screen; tearDown destroys it only when set.
     */
    private ActivityController<TaskDetailActivity> taskScreen;
    /**
     * The running SocketService, built from the start intent home issued.
     */
    private ServiceController<SocketService> service;

    @Before
    public void setUp() throws Exception {
        // The stub comes from AppHarness, so users and boards made by earlier tests are still in
        // it; tests build their own data and do not count on it being empty.
        stub = AppHarness.stub();
        AppHarness.resetApp();
        faye = FayeRoutes.of(stub);
        // The platform runs the manifest's lifecycle-process provider at start; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void tearDown() {
        // Puts the refusal count back to zero, since aRefusedHandshakeIsRetried sets one and the
        // next test shares the same stub.
        faye.refuseHandshakes(0);
        if (service != null) {
            // The service goes first, before the screens it pushes updates to.
            service.destroy();
        }
        if (boardScreen != null) {
            boardScreen.pause().stop().destroy();
        }
        if (taskScreen != null) {
            taskScreen.pause().stop().destroy();
        }
        home.pause().stop().destroy();
        // Runs what the destroy calls posted to the main looper, so none of it spills into the
        // next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aTaskAnotherMemberAddsShowsOnTheOpenBoard() throws Exception {
        me = HomeFixture.signedIn(stub);
        // The nanoTime suffix gives each added user an email no earlier call has used.
        StubUser other = stub.addUser("live-" + System.nanoTime() + "@example.com", "password123", "Other", false);
        // A token put straight on the user lets send authenticate through the userToken header
        // without signing in.
        other.tokens.add("other-token-" + other.id);
        StubBoard board = stub.model.addBoard(stub.model.addOrganization("Live team", me), "Live", me, "owner");
        board.members.put(other, "member");
        StubList todo = board.addList("To do", "#e53935", false);
        board.addTask(todo, "Write the spec", "to_do");
        // Started only after the board and task exist, and followed by the wait for the
        // subscription, so the later POST is not made before anyone listens.
        startSocketService();
        waitFor(() -> faye.subscribed(me));
        boardScreen = Robolectric.buildActivity(BoardDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoardDetailActivity.class)
                        .putExtra("EXTRA_BOARD_ID", board.id)).setup();
        BoardDetailActivity activity = boardScreen.get();
        KanbanBoardView kanban = activity.getBinding().kanBanBoardView;
        waitFor(() -> kanban.getColumnCount() > 0);

        // The task is added by the other member through the API, so it can reach the open board
        // only by a live update.
        send("POST", "tasks", "other-token-" + other.id, "{\"board_id\":" + board.id + ",\"task\":{\"list_id\":" + todo.id
                + ",\"name\":\"Added elsewhere\",\"order_id\":50}}");

        waitFor(() -> names(kanban).contains("Added elsewhere"));
        // The stub now holds the seeded task plus this one.
        assertEquals(2, board.tasksOf(todo.id).size());
    }

    @Test
    public void aCommentAndAnAssigneeAnotherMemberAddsShowOnTheOpenTask() throws Exception {
        me = HomeFixture.signedIn(stub);
        StubUser other = stub.addUser("live-" + System.nanoTime() + "@example.com", "password123", "Other", false);
        other.tokens.add("other-token-" + other.id);
        // The picture the other member picked on the account tab.
        other.avatarUrl = stub.getBaseUrl() + "avatars/" + other.id + ".jpg";
        StubBoard board = stub.model.addBoard(stub.model.addOrganization("Live team", me), "Live", me, "owner");
        board.members.put(other, "member");
        StubTask task = board.addTask(board.addList("To do", "#e53935", false), "Write the spec", "to_do");
        // A seeded comment lets the wait below tell that the comment list's first answer has
        // landed: the count is 1 before the other member's comment and 2 after it.
        CommentRoutes.add(stub, task, me, "First draft is up");
        startSocketService();
        waitFor(() -> faye.subscribed(me));
        taskScreen = Robolectric.buildActivity(TaskDetailActivity.class,
                TaskDetailActivity.getIntent(RuntimeEnvironment.getApplication(), task.id, board.id, false)).setup();
        RecyclerView comments = taskScreen.get().getBinding().rcvComments;
        // The comment list's own answer has landed once it shows the comment already there.
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);

        send("POST", "tasks/" + task.id + "/comments", "other-token-" + other.id, "{\"comment\":{\"content\":\"Looks good\"}}");

        waitFor(() -> comments.getAdapter().getItemCount() == 2);

        // Assigning the other member triggers a second live update on the same open task.
        send("PUT", "tasks/" + task.id, "other-token-" + other.id, "{\"task\":{\"assigned_users\":[" + other.id + "]}}");
        RecyclerView assignees = taskScreen.get().getBinding().rclAssignee;
        // DrawableImageViewTarget reads the Glide request set on the ImageView; its text must
        // contain the avatar URL, so the assignee is the other member and not just any row.
        waitFor(() -> assignees.getChildCount() == 1 && String.valueOf(new DrawableImageViewTarget(
                assignees.getChildAt(0).findViewById(R.id.image_assignee)).getRequest()).contains(other.avatarUrl));
    }

    @Test
    public void aCommentOnATaskIFollowShowsInMyOpenBell() throws Exception {
        me = HomeFixture.signedIn(stub);
        StubUser other = stub.addUser("live-" + System.nanoTime() + "@example.com", "password123", "Other", false);
        other.tokens.add("other-token-" + other.id);
        // The board goes in my existing organization, unlike the other tests that make a new one.
        StubBoard board = stub.model.addBoard(stub.model.organizationsOf(me).get(0), "Live", me, "owner");
        board.members.put(other, "member");
        StubTask task = board.addTask(board.addList("To do", "#e53935", false), "Write the spec", "to_do");
        // Following the task is what puts another member's comment on it into my bell.
        task.followers.add(me);
        startSocketService();
        waitFor(() -> faye.subscribed(me));
        home.get().findViewById(R.id.itemNotify).performClick();
        // The bell tab must have its adapter before the comment is sent, so the entry arrives
        // while the bell is open.
        waitFor(() -> bell() != null && bell().getAdapter() != null);

        send("POST", "tasks/" + task.id + "/comments", "other-token-" + other.id, "{\"comment\":{\"content\":\"Looks good\"}}");

        waitFor(() -> bell().getAdapter().getItemCount() == 1);
    }

    @Test
    public void whatAnotherMemberChangesIsMarkedUnreadForMeUntilIOpenIt() throws Exception {
        me = HomeFixture.signedIn(stub);
        StubUser other = stub.addUser("live-" + System.nanoTime() + "@example.com", "password123", "Other", false);
        other.tokens.add("other-token-" + other.id);
        StubUser third = stub.addUser("live-" + System.nanoTime() + "@example.com", "password123", "Third", false);
        third.tokens.add("third-token-" + third.id);
        StubBoard board = stub.model.addBoard(stub.model.organizationsOf(me).get(0), "Shared", me, "owner");
        board.members.put(other, "member");
        board.members.put(third, "member");
        StubList todo = board.addList("To do", "#e53935", false);
        StubTask spec = board.addTask(todo, "Write the spec", "to_do");
        // An unchanged task assigned to me, kept to check that only changed rows get a dot.
        board.addTask(todo, "Read the brief", "to_do").assignees.add(me);
        spec.assignees.add(me);
        // A second board with no changes, to check the mark stays on the board that changed.
        stub.model.addBoard(stub.model.organizationsOf(me).get(0), "Mine", me, "owner");
        startSocketService();
        waitFor(() -> faye.subscribed(me));
        waitFor(() -> row(projects(), "Shared") != null && row(projects(), "Mine") != null);
        // Neither project carries a dot before any change.
        assertFalse(dot(projects(), "Shared") || dot(projects(), "Mine"));

        send("POST", "tasks", "other-token-" + other.id, "{\"board_id\":" + board.id + ",\"task\":{\"list_id\":" + todo.id
                + ",\"name\":\"Added elsewhere\",\"order_id\":50}}");
        // Two changes by the other member: a new task and a comment on "Write the spec"; both
        // tasks become unread for me.
        send("POST", "tasks/" + spec.id + "/comments", "other-token-" + other.id, "{\"comment\":{\"content\":\"Done?\"}}");

        // The open project list marks the project.
        waitFor(() -> dot(projects(), "Shared"));
        assertFalse(dot(projects(), "Mine"));

        // The board marks both tasks; opening it clears the project's mark. It is opened from the
        // list as first shown: going back to the tab reloads the list, and an answer made before
        // the board was opened could land after the live update that clears the mark.
        AppHarness.tap(((ViewGroup) row(projects(), "Shared")).getChildAt(0));
        // Builds the board screen from the intent the tile tap started.
        boardScreen = Robolectric.buildActivity(BoardDetailActivity.class, AppHarness.nextStarted(home.get())).setup();
        KanbanBoardView kanban = boardScreen.get().getBinding().kanBanBoardView;
        waitFor(() -> kanban.getColumnCount() > 0);
        // Column 0 is "To do", the board's only list, which holds all three cards.
        RecyclerView cards = kanban.getRecyclerView(0);
        waitFor(() -> dot(cards, "Added elsewhere") && dot(cards, "Write the spec"));
        assertFalse(dot(cards, "Read the brief"));
        // After the board opens, the project tile's dot goes away on the still-open list.
        waitFor(() -> row(projects(), "Shared") != null && !dot(projects(), "Shared"));

        // My tasks marks the row of my task that changed; opening the task clears its mark.
        AppHarness.tap(home.get().findViewById(R.id.itemMyTask));
        waitFor(() -> SignedIn.fragment(home.get(), MyTaskTabFragment.class) != null);
        RecyclerView myTasks = SignedIn.fragment(home.get(), MyTaskTabFragment.class).getBinding().rvTasks;
        waitFor(() -> row(myTasks, "Read the brief") != null && dot(myTasks, "Write the spec"));
        assertFalse(dot(myTasks, "Read the brief"));
        // Opening the card starts the task screen, and that clears this card's dot while "Added
        // elsewhere" keeps its own.
        AppHarness.tap(row(cards, "Write the spec"));
        taskScreen = Robolectric.buildActivity(TaskDetailActivity.class, AppHarness.nextStarted(boardScreen.get())).setup();
        waitFor(() -> !dot(cards, "Write the spec"));
        assertTrue(dot(cards, "Added elsewhere"));

        // Not for the member who made the changes; still for the third member.
        JsonObject made = send("GET", "boards/" + board.id, "other-token-" + other.id, null).getAsJsonObject("board");
        // For the member who made both changes, unread prints as false and unread_task_ids as an
        // empty array, so the joined string is "false []".
        assertEquals("false []", made.get("unread") + " " + made.get("unread_task_ids"));
        JsonObject unseen = send("GET", "boards/" + board.id, "third-token-" + third.id, null).getAsJsonObject("board");
        // For the third member both changed tasks stay unread: unread true and two ids.
        assertEquals("true 2", unseen.get("unread") + " " + unseen.getAsJsonArray("unread_task_ids").size());
    }

    @Test
    public void aListAnotherMemberArchivesLeavesTheOpenBoard() throws Exception {
        me = HomeFixture.signedIn(stub);
        StubUser other = stub.addUser("live-" + System.nanoTime() + "@example.com", "password123", "Other", false);
        other.tokens.add("other-token-" + other.id);
        StubBoard board = stub.model.addBoard(stub.model.addOrganization("Live team", me), "Live", me, "owner");
        board.members.put(other, "member");
        board.addList("To do", "#e53935", false);
        StubList done = board.addList("Done", "#43a047", true);
        startSocketService();
        waitFor(() -> faye.subscribed(me));
        boardScreen = Robolectric.buildActivity(BoardDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoardDetailActivity.class)
                        .putExtra("EXTRA_BOARD_ID", board.id)).setup();
        KanbanBoardView kanban = boardScreen.get().getBinding().kanBanBoardView;
        // Two lists and the "add list" column.
        waitFor(() -> kanban.getColumnCount() == 3);

        // The archived flag is sent as the string "true".
        send("PUT", "boards/" + board.id + "/lists/" + done.id, "other-token-" + other.id,
                "{\"list\":{\"archived\":\"true\"}}");

        // From three columns to two: the archived list left and the "add list" column stayed.
        waitFor(() -> kanban.getColumnCount() == 2);
    }

    @Test
    public void aProjectMadeOnTheListShowsInTheSearchProjectChoice() throws Exception {
        me = HomeFixture.signedIn(stub);
        startSocketService();
        waitFor(() -> faye.subscribed(me));
        MainActivity main = home.get();
        // The search tab is opened first so its board choices load before the project exists; the
        // new project can then only show there by a later update.
        main.findViewById(R.id.itemSearch).performClick();
        waitFor(() -> SignedIn.fragment(main, ConditionSearchFragment.class) != null && ViewModelProviders.of(main)
                .get(SearchViewModel.class).getBoardLiveData().getValue() != null);
        main.findViewById(R.id.itemProject).performClick();
        waitFor(() -> SignedIn.fragment(main, ProjectsFragment.class) != null);
        AppHarness.tap(((FragmentProjectsBinding) SignedIn.fragment(main, ProjectsFragment.class).getBinding())
                .btnCreateProject);
        ActivityController<CreateProjectActivity> create = Robolectric.buildActivity(CreateProjectActivity.class,
                AppHarness.nextStarted(main)).setup();
        create.get().getBinding().projectname.setText("Lighthouse paint");
        AppHarness.tap(create.get().getBinding().tvCreate);
        waitFor(create.get()::isFinishing);
        // Closed here because the test does not keep it in a field tearDown sees.
        create.pause().stop().destroy();

        main.findViewById(R.id.itemSearch).performClick();
        waitFor(() -> SignedIn.fragment(main, ConditionSearchFragment.class) != null);
        AutoCompleteTextView project = SignedIn.fragment(main, ConditionSearchFragment.class).getBinding().edtSelectProject;
        project.requestFocus();
        // "house" sits inside "Lighthouse paint", so the one suggestion shows that the filter
        // matches within a title and not only at its start.
        project.setText("house");
        waitFor(() -> project.isPopupShowing() && project.getAdapter().getCount() == 1
                && "Lighthouse paint".equals(((Board) project.getAdapter().getItem(0)).getTitle()));
    }

    @Test
    public void aRefusedHandshakeIsRetried() throws Exception {
        me = HomeFixture.signedIn(stub);
        // One handshake is refused, so the first connect fails and the service has to connect
        // again.
        faye.refuseHandshakes(1);
        startSocketService();

        waitFor(() -> faye.refusedHandshakes() > 0);
        // SocketService tries again 10 s after it sees the drop, which may come after this point.
        waitFor(() -> {
            // Each poll moves the main looper's clock a second forward, so the delayed retry comes
            // due after enough polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return faye.subscribed(me);
        });
    }

    /** Opens home, and runs the socket service it starts, as the system would. */
    private void startSocketService() throws Exception {
        // Home is built here; its setup issues the SocketService starts collected below.
        home = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = new ArrayList<>();
        // A start made before the live-update settings arrive only stops the service; the start
        // made once they are in is the one the system would run it with.
        waitFor(() -> {
            // Takes the started services one at a time, keeping only the SocketService intents.
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && SocketService.class.getName().equals(next.getComponent().getClassName())) {
                started.add(next);
            }
            return !started.isEmpty() && UserManager.getInstance().getWebSocketInfo() != null;
        });
        // Robolectric does not run started services itself, so one is built from the captured
        // intent and given a start command with flags 0 and start id 1.
        service = Robolectric.buildService(SocketService.class, started.get(0)).create().startCommand(0, 1);
    }

    private RecyclerView bell() {
        NotificationBellFragment fragment = SignedIn.fragment(home.get(), NotificationBellFragment.class);
        // Null while the bell fragment is not there, which lets waits poll before the tab opens.
        return fragment == null ? null : fragment.getBinding().rcvListNotifications;
    }

    /** The other member's request (with a JSON body, or none), which must be answered 200; its answer. */
    private JsonObject send(String method, String path, String token, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(stub.getBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("userToken", token);
        // A null body, as in the GET requests, sends no output and no content type.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status but 200 fails the test before the body is read.
        assertEquals(200, connection.getResponseCode());
        return new JsonParser().parse(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** The project list on home's projects tab, or null while it does not show. */
    private RecyclerView projects() {
        ProjectsFragment projects = SignedIn.fragment(home.get(), ProjectsFragment.class);
        // Null while the projects tab is not shown; row and dot then find nothing.
        return projects == null ? null : ((FragmentProjectsBinding) projects.getBinding()).rcvListBoards;
    }

    /** The list's task card, My tasks row or project tile named so, or null. */
    private static View row(RecyclerView list, String name) {
        // A null list ends the loop at once and gives null.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTaskName);
            // Cards and My tasks rows name their task in tvTaskName; project tiles use
            // txtProjectName.
            title = title != null ? title : list.getChildAt(i).findViewById(R.id.txtProjectName);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the red dot of the card, row or tile named so shows, drawn as bg_red_dot (not while there is none). */
    private static boolean dot(RecyclerView list, String name) {
        View row = row(list, name);
        ViewDataBinding binding = row == null ? null : DataBindingUtil.getBinding(row);
        // The dot is found through the row's data binding for cards and My tasks rows, and by id
        // on project tiles.
        View dot = binding instanceof ItemTaskBinding ? ((ItemTaskBinding) binding).icRedDot
                : binding instanceof ItemMytaskBinding ? ((ItemMytaskBinding) binding).redDot
                : row == null ? null : row.findViewById(R.id.imgTaskUpdated);
        // An ImageView's dot is its drawable; any other view's dot is its background.
        Drawable shape = dot instanceof ImageView ? ((ImageView) dot).getDrawable() : dot == null ? null : dot.getBackground();
        // Robolectric records the resource each drawable was made from, which tells the red dot
        // from any other image in that view.
        return dot != null && dot.getVisibility() == View.VISIBLE && shape != null
                && shadowOf(shape).getCreatedFromResId() == R.drawable.bg_red_dot;
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(KanbanBoardView kanban) {
        List<String> names = new ArrayList<>();
        // Reads only the first column's adapter; each item is a pair whose second part is the
        // task.
        for (Object item : ((DragItemAdapter<?, ?>) kanban.getRecyclerView(0).getAdapter()).getItemList()) {
            names.add(((Pair<Long, Task>) item).second.getName());
        }
        return names;
    }
}
