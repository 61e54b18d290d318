/*
 * Exercises the projects tab of MainActivity against the stub server. In setUp, the stub is seeded
 * with a signed-in user and three owned projects in that user's first organization. Each test
 * opens the tab through openProjects and reads what the list shows through rows, which turns the
 * adapter's boards into titles and header kinds. It compares this with the server's stored order
 * from BoardRoutes. Reordering is driven either by calling the fragment's ItemTouchHelper callback
 * directly (drag) or by dispatching real touch events to the window (dragByTouch).
 */
package com.telrorex.renewal.ui.projects;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static com.telrorex.renewal.AppHarness.nextStarted;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.common.Store;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.api.data.SampleBoard;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.boarddetail.BoardDetailTest;
import com.telrorex.renewal.ui.creatproject.CreateProjectActivity;
import com.telrorex.renewal.ui.dialog.RadioListDialog;
import com.telrorex.renewal.databinding.FragmentProjectsBinding;
import com.telrorex.renewal.ui.home.HomeFixture;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.deeplink.ComfirmEmailDeeplinkAcitivity;
import com.telrorex.renewal.ui.splash.SplashActivity;
import com.telrorex.renewal.viewmodel.signup.SignUpViewModel;
import com.telrorex.stub.BoardRoutes;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubList;
import com.telrorex.stub.Model.StubOrganization;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;
import com.woxthebox.draglistview.KanbanBoardView;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The projects tab: the favourite and all-project lists, their offline copy, pull to refresh, and
 * dragging projects to reorder them or into the favourites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class ProjectsTest {
    /**
     * Shared stub; each test adds its own projects, lists, favourites or organizations to its
     * model before opening the tab.
     */
    private StubServer stub;
    /**
     * Reads back, per user and organization, the project titles the server holds in order, either
     * for the favourites (true) or for all projects (false).
     */
    private BoardRoutes boards;
    private StubUser user;
    /**
     * The user's first organization, shown as "Home Org" in the tab title.
     */
    private StubOrganization org;
    /** The newest of the organization's projects, "Gamma". */
    private StubBoard newest;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        // The app is reset before the stub's request log is cleared, so requests made during the
        // reset do not count in any test.
        AppHarness.resetApp();
        stub.clearRequests();
        boards = BoardRoutes.of(stub);
        user = HomeFixture.signedIn(stub);
        org = stub.model.organizationsOf(user).get(0);
        // Adding in this order leaves newest pointing at the last one added. The tab lists all
        // projects newest first, so the seeded rows read Gamma, Beta, Alpha.
        for (String title : new String[]{"Alpha", "Beta", "Gamma"}) {
            newest = stub.model.addBoard(org, title, user, "owner");
        }
    }

    @Test
    public void listsTheOrganizationsProjectsUnderTheFavourites() throws Exception {
        // An archived project is seeded to show it is left out: the expected rows hold only the
        // three live ones.
        stub.model.addBoard(org, "Archived", user, "owner").archived = true;
        StubList list = newest.addList("To do", "#4A90E2", false);
        // One task due today is still open and the other is done, so the due count on Gamma's tile
        // is 1, not 2.
        newest.addTask(list, "Due", "to_do").deadline = LocalDate.now().toString();
        newest.addTask(list, "Done", "done").deadline = LocalDate.now().toString();
        ProjectsFragment projects = openProjects();

        // With no favourites, the list starts with the favourites header, its empty placeholder
        // row and the all-projects header. Projects therefore begin at position 3, which is Gamma
        // here.
        assertEquals(Arrays.asList("FAVOURITE_TITLE", "FAVOURITE_EMPTY_TITLE", "ALL_TITLE", "Gamma", "Beta", "Alpha"),
                rows(projects));
        assertEquals("Home Org", binding(projects).txtTitle.getText().toString());
        TextView due = binding(projects).rcvListBoards.findViewHolderForAdapterPosition(3).itemView
                .findViewById(R.id.txtNumberDueTasks);
        assertEquals("1", due.getText().toString());
        assertTrue(stub.requests().contains("GET /api/v1/favorite_boards"));
        // The unread-notification count is asked for once the first page is in.
        waitFor(() -> stub.requests().contains("GET /api/v1/notifications/get_number_of_unread_notifications"));
    }

    @Test
    public void offlineTheListIsServedFromRoom() throws Exception {
        openProjects();
        // Kept so the finally block can point the app back at the stub for the tests that follow.
        String online = System.getProperty("telrorex.api.url");
        int closedPort;
        // Binding to port 0 gets a free port from the system; closing the socket straight away
        // leaves nothing listening there. Requests sent to it then fail to connect, and the list
        // can only come from the copy the first run stored in Room.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            // The first home screen is torn down before the app is reset, so nothing from the
            // online run stays alive.
            home.pause().stop().destroy();
            System.setProperty("telrorex.api.url", "http://127.0.0.1:" + closedPort + "/api/v1/");
            AppHarness.resetApp();
            ProjectsFragment offline = openProjects();

            assertEquals(Arrays.asList("FAVOURITE_TITLE", "FAVOURITE_EMPTY_TITLE", "ALL_TITLE", "Gamma", "Beta", "Alpha"),
                    rows(offline));
        } finally {
            System.setProperty("telrorex.api.url", online);
        }
    }

    @Test
    public void pullToRefreshShowsANewProject() throws Exception {
        ProjectsFragment projects = openProjects();
        stub.model.addBoard(org, "Delta", user, "owner");

        SwipeRefreshLayout refresh = binding(projects).swipeRefreshLayout;
        // The refresh listener is held in a private field, so it is read by reflection and called
        // directly, which does what a finished swipe would do.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();

        waitFor(() -> rows(projects).contains("Delta"));
        // The new project appears first in the all-projects part, since the list is newest first.
        assertEquals(Arrays.asList("FAVOURITE_TITLE", "FAVOURITE_EMPTY_TITLE", "ALL_TITLE", "Delta", "Gamma", "Beta", "Alpha"),
                rows(projects));
    }

    @Test
    public void draggingAProjectReordersIt() throws Exception {
        ProjectsFragment projects = openProjects();

        // The second tile: the third lies below the screen, under the tile-high empty favourites.
        drag(projects, 4, 3);

        waitFor(() -> boards.titles(user, org, false).get(0).equals("Beta"));
        assertEquals(Arrays.asList("Beta", "Gamma", "Alpha"), boards.titles(user, org, false));
    }

    @Test
    public void aProjectHeldAndDraggedOntoTheEmptyFavouritesBecomesOne() throws Exception {
        ProjectsFragment projects = openProjects();

        // Position 3 is Gamma, and position 1 is the empty favourites placeholder. Dropping Gamma
        // there should make it the only favourite and drop the placeholder row.
        dragByTouch(binding(projects).rcvListBoards, 3, 1);

        waitFor(() -> !boards.titles(user, org, true).isEmpty());
        assertEquals(Arrays.asList("Gamma"), boards.titles(user, org, true));
        assertEquals(Arrays.asList("FAVOURITE_TITLE", "Gamma", "ALL_TITLE", "Beta", "Alpha"), rows(projects));

        // A second one dragged onto the first favourite joins it.
        dragByTouch(binding(projects).rcvListBoards, 3, 1);

        waitFor(() -> boards.titles(user, org, true).size() == 2);
        assertEquals(Arrays.asList("Beta", "Gamma"), boards.titles(user, org, true));
        assertEquals(Arrays.asList("FAVOURITE_TITLE", "Beta", "Gamma", "ALL_TITLE", "Alpha"), rows(projects));
    }

    @Test
    public void draggingAFavouriteReordersTheFavourites() throws Exception {
        // Favourites are appended in call order, so the rows start with Fav one at 1 and Fav two
        // at 2.
        favorite("Fav one");
        favorite("Fav two");
        ProjectsFragment projects = openProjects();
        assertEquals(Arrays.asList("FAVOURITE_TITLE", "Fav one", "Fav two", "ALL_TITLE", "Gamma", "Beta", "Alpha"),
                rows(projects));

        // Dropping Fav two (position 2) onto Fav one (position 1) should swap their order on the
        // server.
        drag(projects, 2, 1);

        waitFor(() -> boards.titles(user, org, true).get(0).equals("Fav two"));
        assertEquals(Arrays.asList("Fav two", "Fav one"), boards.titles(user, org, true));
    }

    @Test
    public void draggingAFavouriteOutOfTheFavouritesUnmarksIt() throws Exception {
        favorite("Fav one");
        ProjectsFragment projects = openProjects();

        // The rows are FAVOURITE_TITLE, Fav one, ALL_TITLE, Gamma, Beta, Alpha. Dropping Fav one
        // (1) onto Beta (4) should unmark it and place it after Beta among all projects.
        drag(projects, 1, 4);

        waitFor(() -> boards.titles(user, org, true).isEmpty());
        assertEquals(Arrays.asList("Gamma", "Beta", "Fav one", "Alpha"), boards.titles(user, org, false));
        assertEquals(Arrays.asList("FAVOURITE_TITLE", "FAVOURITE_EMPTY_TITLE", "ALL_TITLE", "Gamma", "Beta", "Fav one", "Alpha"),
                rows(projects));
    }

    @Test
    public void theListWaitsForTheSampleProjectOfASignUp() throws Exception {
        // A Google sign-up that makes a new organization, as the sign-up screen sends it.
        SignUpViewModel signUp = new SignUpViewModel(RuntimeEnvironment.getApplication());
        signUp.setKind("google_token");
        // The nanosecond clock keeps the address unused in the stub even when the test runs again
        // in the same process.
        String email = "sampler" + System.nanoTime() + "@gmail.example"; // new on a rerun too
        signUp.setEmail(email);
        signUp.setOrganizationName("Sampler Farm");
        signUp.signUpAccount();
        // The sign-up finishes asynchronously; the stored user's email changing to the new one
        // marks that it has.
        waitFor(() -> UserManager.getInstance().getUser().getEmail().equals(email));
        StubOrganization farm = stub.model.organizationsOf(stub.user(email)).get(0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ProjectsFragment projects = (ProjectsFragment) main.getCurrentFragment();

        // The loading dialog must first appear, and the list must then contain the sample project.
        // After that, the dialog is expected to be gone.
        waitFor(ProjectsTest::sampleProjectWaitShows);
        waitFor(() -> rows(projects).contains("Sample project"));
        assertFalse(sampleProjectWaitShows());
        assertTrue(stub.requests().contains("GET /api/v1/organizations/" + farm.id + "/check_sample_board_completed"));
        assertEquals(Arrays.asList("FAVOURITE_TITLE", "FAVOURITE_EMPTY_TITLE", "ALL_TITLE", "Sample project"),
                rows(projects));
        // The pending sample-project record is expected to be cleared once the project has
        // arrived.
        assertEquals(null, Store.getInstance().get("SAMPLE_BOARD", SampleBoard.class));

        // A tap on its tile opens it on its lists and tasks.
        waitFor(() -> binding(projects).rcvListBoards.findViewHolderForAdapterPosition(3) != null);
        AppHarness.tap(binding(projects).rcvListBoards.findViewHolderForAdapterPosition(3).itemView);
        KanbanBoardView kanban = Robolectric.buildActivity(BoardDetailActivity.class, nextStarted(main)).setup().get()
                .getBinding().kanBanBoardView;
        // The board shows four columns, and only the first three are read and compared.
        waitFor(() -> kanban.getColumnCount() == 4);
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            lists.add(BoardDetailTest.header(kanban, i, R.id.tv_title_list_b) + " " + BoardDetailTest.names(kanban, i));
        }
        assertEquals(Arrays.asList("To do [Invite your team, Plan the first release]",
                "In progress [Write the project brief, Design the home page]", "Done [Set up the project]"), lists);
    }

    /** Whether the dialog that says the sample project is being made is on screen. */
    private static boolean sampleProjectWaitShows() {
        // Data binding tags a bound layout's root with "layout/" plus the layout name and "_0".
        // Finding that tag in a showing dialog identifies the sample-project loading dialog,
        // whatever its class.
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing() && dialog.getWindow()
                .getDecorView().findViewWithTag("layout/dialog_loading_create_sample_project_0") != null);
    }

    @Test
    public void switchingOrganizationRestartsHomeOnItsProjects() throws Exception {
        // A second organization with its own project lets the test tell the switched list apart by
        // its single row, Bravo.
        StubOrganization other = stub.model.addOrganization("Other Org", user);
        stub.model.addBoard(other, "Bravo", user, "owner");
        ProjectsFragment projects = openProjects();

        binding(projects).txtTitle.performClick();
        waitFor(() -> projects.getChildFragmentManager().findFragmentByTag("Organization") != null);
        RadioListDialog dialog = (RadioListDialog) projects.getChildFragmentManager().findFragmentByTag("Organization");
        RecyclerView choices = dialog.getView().findViewById(R.id.rcvListRadio);
        // The choice list fills asynchronously; position 1 is the second organization, the one the
        // test expects to switch to.
        waitFor(() -> choices.findViewHolderForAdapterPosition(1) != null);
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.getView().findViewById(R.id.btnPositive).performClick();

        // Switching does not refresh in place. It starts MainActivity again, and that intent is
        // then used to open the new home screen.
        Intent restart = nextStarted(projects.getActivity());
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(other.id, UserManager.getInstance().getOrganizationId());
        ProjectsFragment switched = openProjects(restart);
        waitFor(() -> rows(switched).contains("Bravo"));
        assertEquals(Arrays.asList("FAVOURITE_TITLE", "FAVOURITE_EMPTY_TITLE", "ALL_TITLE", "Bravo"), rows(switched));
        assertEquals("Other Org", binding(switched).txtTitle.getText().toString());
    }

    @Test
    public void resendingForAnAddressConfirmedMeanwhileSaysSo() throws Exception {
        // The address starts unconfirmed so the banner with the resend button shows.
        user.confirmedEmail = false;
        ProjectsFragment projects = openProjects();
        waitFor(projects::isConfirmEmailViewShowing);
        // Confirmed on the stub only after the banner is up, so the resend reaches a server that
        // now reports the address as already confirmed.
        user.confirmedEmail = true;

        binding(projects).btnResend.performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(projects.getString(R.string.api_email_already_confirmed), message.getText().toString());
    }

    @Test
    public void resendingTheConfirmationMailFromTheBanner() throws Exception {
        user.confirmedEmail = false;
        ProjectsFragment projects = openProjects();
        waitFor(projects::isConfirmEmailViewShowing);

        binding(projects).btnResend.performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(projects.getString(R.string.projects_confirm_email_resend_success), message.getText().toString());

        // The mailed link opens in the app, which confirms the address with its token.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(stub.model.lastMail(user.email, "confirm_email").link))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ComfirmEmailDeeplinkAcitivity opened = Robolectric.buildActivity(ComfirmEmailDeeplinkAcitivity.class, link)
                .setup().get();
        // The deep-link screen hands on to the splash screen, which is started here from the
        // intent it produced. The wait ends once the stub marks the address confirmed.
        Robolectric.buildActivity(SplashActivity.class, nextStarted(opened)).setup();
        waitFor(() -> user.confirmedEmail);
    }

    @Test
    public void aCreatedProjectShowsInTheList() throws Exception {
        ProjectsFragment projects = openProjects();
        CreateProjectActivity create = openCreateProject(projects);

        fillAndCreate(create, "Omega", "A new one");

        waitFor(create::isFinishing);
        MainActivity main = (MainActivity) projects.getActivity();
        // Robolectric does not carry results between activities, so RESULT_OK is delivered to the
        // home screen by hand for the create intent it started.
        shadowOf(main).receiveResult(nextStarted(main), Activity.RESULT_OK, null);
        waitFor(() -> rows(projects).contains("Omega"));
        // Row 3 is the first project row when there are no favourites, and the new project is the
        // newest.
        assertEquals("Omega", rows(projects).get(3));
        assertEquals(Arrays.asList("Omega", "Gamma", "Beta", "Alpha"), boards.titles(user, org, false));
    }

    @Test
    public void anEmptyProjectNameIsRefused() throws Exception {
        CreateProjectActivity create = openCreateProject(openProjects());
        // Cleared after the create screen opens, so the later check sees only requests from the
        // create attempt.
        stub.clearRequests();

        // A name of only spaces is expected to count as empty: the field shows an error and no
        // create request is sent.
        fillAndCreate(create, "  ", "");

        assertEquals(create.getString(R.string.msg_error_task_name), create.getBinding().nameWapper.getError().toString());
        assertFalse(create.isFinishing());
        assertFalse(stub.requests().contains("POST /api/v1/boards"));
    }

    @Test
    public void aCreateTheServerRefusesShowsItsError() throws Exception {
        StubOrganization full = stub.model.addOrganization("Full Org", user);
        // With a limit of one and one project already in it, any further create in this
        // organization is refused by the stub.
        full.boardLimit = 1;
        stub.model.addBoard(full, "Only", user, "owner");
        // Set before the create screen opens, so the create targets the full organization rather
        // than Home Org.
        UserManager.getInstance().setOrganizationId(full.id);
        CreateProjectActivity create = openCreateProject(openProjects());

        fillAndCreate(create, "One too many", "");

        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(create.getString(R.string.api_can_not_create_project_in_plan), message.getText().toString());
        assertFalse(create.isFinishing());
        assertEquals(Arrays.asList("Only"), boards.titles(user, full, false));
    }

    /** A project of the organization, the last of the user's favourites. */
    private void favorite(String title) {
        // The user's favourites list is created on first use, and each new project is appended. As
        // a result, the favourites keep the order of the calls.
        stub.model.favorites.computeIfAbsent(user, key -> new ArrayList<>()).add(stub.model.addBoard(org, title, user, "owner"));
    }

    private static CreateProjectActivity openCreateProject(ProjectsFragment projects) {
        binding(projects).btnCreateProject.performClick();
        // The create button is expected to start CreateProjectActivity. That intent is checked and
        // then used to build the screen.
        Intent intent = nextStarted(projects.getActivity());
        assertEquals(CreateProjectActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CreateProjectActivity.class, intent).setup().get();
    }

    private static void fillAndCreate(CreateProjectActivity create, String name, String description) throws Exception {
        create.getBinding().projectname.setText(name);
        create.getBinding().descriptionproject.setText(description);
        create.getBinding().tvCreate.performClick();
        // The condition already holds when waitFor is called.
        waitFor(() -> true);
    }

    /**
     * The controller of the last home screen opened, kept so the offline test can pause, stop and
     * destroy it before resetting the app.
     */
    private ActivityController<MainActivity> home;

    private ProjectsFragment openProjects() throws Exception {
        return openProjects(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private ProjectsFragment openProjects(Intent intent) throws Exception {
        home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = home.get();
        ProjectsFragment projects = (ProjectsFragment) main.getCurrentFragment();
        // Waits until the adapter holds the all-projects header and the RecyclerView has laid out
        // at least one child. Without that layout, findViewHolderForAdapterPosition in the tests
        // would return null.
        waitFor(() -> rows(projects).contains("ALL_TITLE") && binding(projects).rcvListBoards.getChildCount() > 0);
        return projects;
    }

    private static FragmentProjectsBinding binding(ProjectsFragment projects) {
        return (FragmentProjectsBinding) projects.getBinding();
    }

    /** The rows the list shows: a project's title, or the kind of a header row. */
    private static List<String> rows(ProjectsFragment projects) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = binding(projects).rcvListBoards.getAdapter();
        if (adapter == null) {
            return rows;
        }
        // The boards are copied before iterating, as the list may still be filled while it is
        // read.
        for (Board board : new ArrayList<>(((ListBoardsAdapter) adapter).getBoards())) {
            if (board == null) {
                continue; // copied while the list was being filled
            }
            // Header rows are named by their enum constant with "TYPE_" removed, so TYPE_ALL_TITLE
            // becomes "ALL_TITLE".
            rows.add(board.getType() == ItemBoardType.TYPE_BOARD ? board.getTitle()
                    : board.getType().name().replace("TYPE_", ""));
        }
        return rows;
    }

    /**
     * Holds the row at from with a finger through the window, moves it up in steps until its top is
     * halfway between the list's top and the row at to's (higher, the list would scroll on every
     * frame, which Robolectric runs without end), and lifts it.
     */
    private static void dragByTouch(RecyclerView list, int from, int to) throws Exception {
        waitFor(() -> list.findViewHolderForAdapterPosition(from) != null);
        View tile = list.findViewHolderForAdapterPosition(from).itemView;
        int[] at = new int[2];
        tile.getLocationInWindow(at);
        // The touch lands in the centre of the tile, in window coordinates, because the events are
        // dispatched to the root view.
        float x = at[0] + tile.getWidth() / 2f;
        float y = at[1] + tile.getHeight() / 2f;
        // Only the target's top is halved, so the tile's top ends at half the target's top. For
        // example, a tile at top 600 and a target at top 100 give up = 600 - 50 = 550, moved in
        // ten steps of 55.
        float up = tile.getTop() - list.findViewHolderForAdapterPosition(to).itemView.getTop() / 2f;
        long down = SystemClock.uptimeMillis();
        View window = list.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling past the long-press timeout lets the press turn into a drag before the finger
        // moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        for (int step = 1; step <= 10; step++) {
            // Each move keeps the first event's down time, so all events read as one gesture, and
            // the main looper idles 20 ms between steps.
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, y - up * step / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - up, 0));
        // The final idle lets the drop and any animation it starts finish before the test reads
        // the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Drags the row at from onto the row at to, through the touch callback the fragment attached. */
    private static void drag(ProjectsFragment projects, int from, int to) throws Exception {
        RecyclerView list = binding(projects).rcvListBoards;
        ItemTouchHelper helper = null;
        // ItemTouchHelper attaches itself to the RecyclerView as an item decoration, so it is
        // found among them; the last match is kept.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        // The callback lives in a private field, so it is read by reflection.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(from);
        RecyclerView.ViewHolder target = list.findViewHolderForAdapterPosition(to);
        // Calls follow the order ItemTouchHelper uses for a drag: flags, pick up, one move onto
        // the target, release to idle, then clearView. This way the fragment's callback sees a
        // complete drag from pick-up to drop.
        callback.getMovementFlags(list, dragged);
        callback.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG);
        callback.onMove(list, dragged, target);
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        callback.clearView(list, dragged);
    }
}
