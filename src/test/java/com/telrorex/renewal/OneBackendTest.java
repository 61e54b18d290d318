package com.telrorex.renewal;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.socket.SocketService;
import com.telrorex.renewal.databinding.FragmentConditionSearchBinding;
import com.telrorex.renewal.databinding.FragmentProjectsBinding;
import com.telrorex.renewal.ui.actionlistb.ActionListBActivity;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.creatproject.CreateProjectActivity;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.ui.members.add.AddMemberActivity;
import com.telrorex.renewal.ui.members.add.MemberInviteViaUserNameFragment;
import com.telrorex.renewal.ui.members.list.MemberListActivity;
import com.telrorex.renewal.ui.mytask.MyTaskFragment;
import com.telrorex.renewal.ui.mytask.following.TaskFollowingTabFragment;
import com.telrorex.renewal.ui.mytask.mytask.MyTaskTabFragment;
import com.telrorex.renewal.ui.notificationbell.NotificationBellFragment;
import com.telrorex.renewal.ui.pushnotification.PushNotificationActivity;
import com.telrorex.renewal.ui.profile.ProfileFragment;
import com.telrorex.renewal.ui.projects.ProjectsFragment;
import com.telrorex.renewal.ui.projects.settings.ProjectMenuActivity;
import com.telrorex.renewal.ui.search.ConditionSearchFragment;
import com.telrorex.renewal.ui.search.SearchResultFragment;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.ui.taskdetail.taskassignee.TaskAssigneeDialogFragment;
import com.telrorex.renewal.viewmodel.search.SearchViewModel;
import com.telrorex.stub.FayeRoutes;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;
import com.woxthebox.draglistview.KanbanBoardView;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The app as one whole, from the launcher, against a stub as its own start leaves it (the seed
 * account in one organization, nothing else): the project made on the project list is the project
 * of the board screen, the task screen, My tasks, Following, Search, the member screens, the bell,
 * the activity log and the bell settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class OneBackendTest {
    private StubServer stub;
    private String apiUrl;
    /** The screens the walk opened, closed at the end so that the app goes back to the background. */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private ServiceController<SocketService> socket;

    @Before
    public void setUp() throws Exception {
        // A stub of its own, as its own start leaves it; AppHarness.stub()'s holds earlier tests' data.
        stub = new StubServer(0).start();
        apiUrl = System.getProperty("telrorex.api.url");
        System.setProperty("telrorex.api.url", stub.getBaseUrl());
        AppHarness.resetApp();
        // The platform runs the manifest's lifecycle-process provider at start; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void tearDown() {
        if (socket != null) {
            socket.destroy();
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        stub.stop();
        if (apiUrl != null) {
            System.setProperty("telrorex.api.url", apiUrl);
        }
    }

    @Test
    public void aProjectMadeOnTheListIsTheSameProjectOnEveryScreen() throws Exception {
        MainActivity home = signInFromTheLauncher();
        StubUser me = stub.user(StubServer.SEED_EMAIL);
        FragmentProjectsBinding projects = (FragmentProjectsBinding) ((ProjectsFragment) home.getCurrentFragment()).getBinding();
        waitFor(() -> "Sample organization".contentEquals(projects.txtTitle.getText()));

        // A new project on the project list opens on the board screen.
        projects.btnCreateProject.performClick();
        Intent createIntent = shadowOf(home).peekNextStartedActivity();
        CreateProjectActivity create = next(home, CreateProjectActivity.class);
        create.getBinding().projectname.setText("Garden plan");
        create.getBinding().tvCreate.performClick();
        waitFor(create::isFinishing);
        shadowOf(home).receiveResult(createIntent, Activity.RESULT_OK, null);
        waitFor(() -> projectRow(projects, "Garden plan") != null);
        AppHarness.tap(projectRow(projects, "Garden plan"));
        BoardDetailActivity board = next(home, BoardDetailActivity.class);
        KanbanBoardView kanban = board.getBinding().kanBanBoardView;
        waitFor(() -> kanban.getColumnCount() > 0);
        assertEquals("Garden plan", board.getBinding().tvTitle.getText().toString());

        // A list and a task added there show at once.
        int beds = kanban.getColumnCount() - 1;
        ActionListBActivity addList = openAddList(board);
        addList.getBinding().name.setText("Beds");
        addList.getBinding().actionList.performClick();
        waitFor(() -> kanban.getColumnCount() == beds + 2);
        assertEquals("Beds", ((TextView) kanban.getHeaderView(beds).findViewById(R.id.tv_title_list_b)).getText().toString());
        kanban.getFooterView(beds).findViewById(R.id.viewAddTask).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog addTask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) addTask.findViewById(R.id.edt_add_task)).setText("Sow the peas");
        addTask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> kanban.getRecyclerView(beds).getAdapter().getItemCount() == 1);

        // On the task screen: assigned to me, and followed.
        kanban.getRecyclerView(beds).findViewHolderForAdapterPosition(0).itemView.performClick();
        TaskDetailActivity task = nextTask(board);
        StubTask peas = stub.model.task(task.getIntent().getIntExtra("EXTRA_TASK_ID", 0));
        task.getBinding().assigneeLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TaskAssigneeDialogFragment assignees = (TaskAssigneeDialogFragment) task.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof TaskAssigneeDialogFragment).findFirst().get();
        RecyclerView members = assignees.getDialog().findViewById(R.id.rclAssigneeTask);
        waitFor(() -> members.getChildCount() == 1);
        members.getChildAt(0).performClick();
        assignees.dismiss();
        task.getBinding().actionTask.performClick();
        Field taskMenu = TaskDetailActivity.class.getDeclaredField("mPopupWindow");
        taskMenu.setAccessible(true);
        ((PopupWindow) taskMenu.get(task)).getContentView().findViewById(R.id.task_follow).performClick();
        waitFor(() -> peas.assignees.contains(me) && peas.followers.contains(me));

        // In My tasks (under the project's name) and Following, and found by Search; each opens it.
        home.findViewById(R.id.itemMyTask).performClick();
        waitFor(() -> rows(SignedIn.fragment(home, MyTaskTabFragment.class)).size() == 2);
        assertEquals("Garden plan", text(rows(SignedIn.fragment(home, MyTaskTabFragment.class)).get(0)));
        rows(SignedIn.fragment(home, MyTaskTabFragment.class)).get(1).performClick();
        nextTask(home);
        SignedIn.fragment(home, MyTaskFragment.class).getBinding().tabs.getTabAt(1).view.performClick();
        waitFor(() -> rows(SignedIn.fragment(home, TaskFollowingTabFragment.class)).size() == 2);
        rows(SignedIn.fragment(home, TaskFollowingTabFragment.class)).get(1).performClick();
        nextTask(home);
        home.findViewById(R.id.itemSearch).performClick();
        search(home, "Garden plan", "peas");
        waitFor(() -> rows(SignedIn.fragment(home, SearchResultFragment.class)).size() == 1);
        rows(SignedIn.fragment(home, SearchResultFragment.class)).get(0).findViewById(R.id.lnClick).performClick();
        nextTask(home);

        // Another member of the organization, added to the project on its member screens.
        StubUser gina = stub.addUser("gina@example.com", "password123", "Gina Park", false);
        synchronized (stub) {
            stub.model.organizationsOf(me).get(0).members.put(gina, "staff");
        }
        ProjectMenuActivity menu = projectMenu(board);
        menu.getBinding().rcvProjectMembers.performClick();
        MemberListActivity memberList = next(menu, MemberListActivity.class);
        memberList.findViewById(R.id.btn_add_member).performClick();
        AddMemberActivity add = next(memberList, AddMemberActivity.class);
        ((SearchView) add.findViewById(R.id.sv_search_user_name)).setQuery("gina", true);
        RecyclerView found = add.findViewById(R.id.lv_member_search);
        waitFor(() -> found.getChildCount() == 2);
        found.getChildAt(0).performClick();
        View form = MemberInviteViaUserNameFragment.getInstance().getView();
        waitFor(form::isShown);
        form.findViewById(R.id.btn_add).performClick();
        waitFor(() -> peas.board.members.containsKey(gina));

        // She signs in and comments on the task through the API.
        String token = post("auth/sign_in", null, "{\"login\":\"gina@example.com\",\"password\":\"password123\"}")
                .getAsJsonObject("user").get("authentication_token").getAsString();
        post("tasks/" + peas.id + "/comments", token, "{\"comment\":{\"content\":\"Peas are in\"}}");

        // My bell has an entry that opens the task, and the project's activity log has the comment.
        home.findViewById(R.id.itemNotify).performClick();
        waitFor(() -> rows(SignedIn.fragment(home, NotificationBellFragment.class)).size() == 1);
        View entry = rows(SignedIn.fragment(home, NotificationBellFragment.class)).get(0);
        assertEquals("Gina Park commented on #" + peas.number + " Sow the peas",
                ((TextView) ((ViewGroup) ((ViewGroup) entry).getChildAt(1)).getChildAt(1)).getText().toString());
        entry.performClick();
        nextTask(home);
        ProjectMenuActivity log = projectMenu(board);
        RecyclerView history = log.getBinding().rcvProjectHistory;
        // The first page may land while the list is being laid out empty; it shows at the next layout.
        waitFor(() -> history.getAdapter().getItemCount() > 0);
        history.requestLayout();
        waitFor(() -> rows(history).stream().anyMatch(row -> {
            String text = ((TextView) row.findViewById(R.id.txtContent)).getText().toString();
            return text.startsWith("Gina Park") && text.contains("Peas are in");
        }));

        // Its bell settings are on the account tab's list.
        home.findViewById(R.id.itemMyAccount).performClick();
        waitFor(() -> SignedIn.fragment(home, ProfileFragment.class) != null);
        SignedIn.fragment(home, ProfileFragment.class).getBinding().layoutPushNotification.performClick();
        RecyclerView settings = next(home, PushNotificationActivity.class).getBinding().rvProjects;
        waitFor(() -> rows(settings).size() == 1);
        assertEquals("Garden plan", text((View) ((ViewGroup) rows(settings).get(0)).getChildAt(0)));
    }

    /**
     * The manifest's launcher activity, the login screen it opens, and home after signing in there,
     * with the live-update service home starts running as the system would.
     */
    private MainActivity signInFromTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        waitFor(() -> AppHarness.nextStarted(splash) != null);
        LoginActivity login = next(splash, LoginActivity.class);
        login.getBinding().tiEdtEmail.setText(StubServer.SEED_EMAIL);
        login.getBinding().tiPassword.setText(StubServer.SEED_PASSWORD);
        login.getBinding().btnLogin.performClick();
        waitFor(() -> AppHarness.nextStarted(login) != null && UserManager.getInstance().isLoggedIn());
        MainActivity home = next(login, MainActivity.class);
        List<Intent> started = new ArrayList<>();
        // A start made before the live-update settings arrive only stops the service; the start
        // made once they are in is the one the system would run it with.
        waitFor(() -> {
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null && SocketService.class.getName().equals(service.getComponent().getClassName())) {
                started.add(service);
            }
            return !started.isEmpty() && UserManager.getInstance().getWebSocketInfo() != null;
        });
        socket = Robolectric.buildService(SocketService.class, started.get(0)).create().startCommand(0, 1);
        waitFor(() -> FayeRoutes.of(stub).subscribed(stub.user(StubServer.SEED_EMAIL)));
        return home;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The screen of the given class that the activity started last. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The task screen the activity started, once it shows the task. */
    private TaskDetailActivity nextTask(Activity from) throws Exception {
        TaskDetailActivity screen = next(from, TaskDetailActivity.class);
        waitFor(() -> "Sow the peas".equals(screen.getBinding().titleTaskDetail.getText().toString()));
        return screen;
    }

    /** Taps the board's last ("add list") column. */
    private ActionListBActivity openAddList(BoardDetailActivity board) {
        RecyclerView column = board.getBinding().kanBanBoardView.getRecyclerView(
                board.getBinding().kanBanBoardView.getColumnCount() - 1);
        View add = column.getChildAt(0);
        long time = SystemClock.uptimeMillis();
        column.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN,
                add.getWidth() / 2f, add.getHeight() / 2f, 0));
        column.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP,
                add.getWidth() / 2f, add.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return next(board, ActionListBActivity.class);
    }

    /** The project menu, from the board screen's options menu (an AppCompat popup Robolectric does not track). */
    private ProjectMenuActivity projectMenu(BoardDetailActivity board) {
        board.getBinding().imgOptionBoard.performClick();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(board.getWindowManager())).getViews();
        View menu = windows.get(windows.size() - 1);
        while (!(menu instanceof ListView)) {
            menu = ((ViewGroup) menu).getChildAt(0);
        }
        ListView items = (ListView) menu;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(board.getString(R.string.menu_project_menu))) {
                items.performItemClick(null, i, i);
            }
        }
        return next(board, ProjectMenuActivity.class);
    }

    /** On the search tab: picks the project from the field's suggestions, types the keyword and searches. */
    private static void search(MainActivity home, String project, String keyword) throws Exception {
        waitFor(() -> SignedIn.fragment(home, ConditionSearchFragment.class) != null
                && ViewModelProviders.of(home).get(SearchViewModel.class).getBoardLiveData().getValue() != null);
        FragmentConditionSearchBinding binding = SignedIn.fragment(home, ConditionSearchFragment.class).getBinding();
        binding.edtSelectProject.requestFocus();
        binding.edtSelectProject.setText(project);
        waitFor(() -> binding.edtSelectProject.isPopupShowing() && binding.edtSelectProject.getAdapter().getCount() == 1);
        binding.edtSelectProject.setListSelection(0);
        binding.edtSelectProject.performCompletion();
        binding.edtKeyword.setText(keyword);
        binding.btnSearch.performClick();
    }

    /** The project list's tile of the project (the part that takes the tap), or null. */
    private static View projectRow(FragmentProjectsBinding projects, String title) {
        for (View row : rows(projects.rcvListBoards)) {
            TextView name = row.findViewById(R.id.txtProjectName);
            if (name != null && title.contentEquals(name.getText())) {
                return ((ViewGroup) row).getChildAt(0);
            }
        }
        return null;
    }

    /** The rows the tab's list shows; none while the tab is not there. */
    private static List<View> rows(androidx.fragment.app.Fragment tab) {
        if (tab == null || tab.getView() == null) {
            return new ArrayList<>();
        }
        return rows(tab instanceof NotificationBellFragment ? ((NotificationBellFragment) tab).getBinding().rcvListNotifications
                : tab instanceof MyTaskTabFragment ? ((MyTaskTabFragment) tab).getBinding().rvTasks
                : tab instanceof TaskFollowingTabFragment ? ((TaskFollowingTabFragment) tab).getBinding().rvTasks
                : ((SearchResultFragment) tab).getBinding().rvSearchResult);
    }

    private static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of a row whose first view is a TextView (a project's name). */
    private static String text(View row) {
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    /** Another client's request to the stub: the answer's body, which must be a success. */
    private JsonObject post(String path, String token, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(stub.getBaseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("userToken", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = new JsonParser().parse(new String(connection.getInputStream().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        assertTrue(answer.toString(), answer.get("success").getAsBoolean());
        return answer;
    }
}
