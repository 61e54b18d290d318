/*
 * Robolectric tests of the home screen's search tab against the stub. The setUp method adds two
 * boards to the signed-in organization: "Launch", holding the task to be found, and "Website",
 * holding "Press kit page". The tearDown method marks both boards deleted on the stub. Each test
 * opens home on the search item and waits through conditionScreen for the projects to load. It
 * then picks a project and keyword with search, and checks the result fragment's list, the
 * no-result dialog, the recent-search list or the request log.
 */
package com.telrorex.renewal.ui.search;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.SignedIn;
import com.telrorex.renewal.databinding.FragmentConditionSearchBinding;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.viewmodel.search.SearchViewModel;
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
 * The search tab: a keyword in one project, the results, opening one, the recent searches and
 * clearing them; an empty keyword and a search without results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class SearchTest {
    private StubServer stub;
    private Model.StubBoard launch;
    /**
     * The second project; searching it for "release" finds nothing, because that task belongs to
     * Launch.
     */
    private Model.StubBoard other;
    private Model.StubTask release;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        StubUser me = stub.user(StubServer.SEED_EMAIL);
        launch = stub.model.addBoard(SignedIn.organization(), "Launch", me, "owner");
        release = launch.addTask(launch.addList("To do", "#4A90E2", false), "Write the press release", "to_do");
        other = stub.model.addBoard(SignedIn.organization(), "Website", me, "owner");
        other.addTask(other.addList("Doing", "#4A90E2", false), "Press kit page", "to_do");
        // Drops the requests made during setup, so that the search-request checks see only what
        // the test sent.
        stub.clearRequests();
    }

    @After
    public void tearDown() {
        // Both boards are flagged deleted on the stub when the test ends.
        launch.deleted = true;
        other.deleted = true;
    }

    @Test
    public void searchesAProjectOpensAResultAndKeepsTheSearchInHistory() throws Exception {
        MainActivity home = SignedIn.home(R.id.itemSearch);
        ConditionSearchFragment condition = conditionScreen(home);
        search(condition, "Launch", "press");

        // Exactly one result row, because only "Write the press release" in Launch matches.
        waitFor(() -> results(home) != null && results(home).getChildCount() == 1);
        RecyclerView results = results(home);
        TextView name = results.getChildAt(0).findViewById(R.id.tvTaskName);
        assertEquals("Write the press release", name.getText().toString());
        TextView number = results.getChildAt(0).findViewById(R.id.tvNumberTask);
        // The number column shows the stub task's number.
        assertEquals(String.valueOf(release.number), number.getText().toString());

        results.getChildAt(0).findViewById(R.id.lnClick).performClick();
        Intent opened = nextStarted(home);
        assertEquals(TaskDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The task id travels in EXTRA_TASK_ID; 0 is only the default read when the extra is
        // missing.
        assertEquals(release.id, opened.getIntExtra("EXTRA_TASK_ID", 0));

        // Back to the conditions: the search is listed, and clearing the history empties the list.
        SignedIn.fragment(home, SearchResultFragment.class).getBinding().imgClearSearch.performClick();
        waitFor(() -> SignedIn.fragment(home, SearchResultFragment.class) == null);
        RecyclerView history = condition.getBinding().rvHistory;
        // The search just made is now the single entry in the recent list.
        waitFor(() -> history.getChildCount() == 1);
        assertEquals("press", ((TextView) history.getChildAt(0).findViewById(R.id.txtKeyword)).getText().toString());

        condition.getBinding().tvClearHistory.performClick();
        // Clearing the history is checked on the adapter's item count.
        waitFor(() -> history.getAdapter().getItemCount() == 0);
    }

    @Test
    public void keywordClearedWhileTheSearchLoadsStillShowsTheProjectsTasksAndOpensOne() throws Exception {
        MainActivity home = SignedIn.home(R.id.itemSearch);
        ConditionSearchFragment condition = conditionScreen(home);
        search(condition, "Launch", "press");
        // The user empties the keyword field before the answer arrives.
        condition.getBinding().edtKeyword.setText("");

        // Even with the field emptied, the search already sent returns the Launch result.
        waitFor(() -> results(home) != null && results(home).getChildCount() == 1);
        RecyclerView results = results(home);
        TextView name = results.getChildAt(0).findViewById(R.id.tvTaskName);
        assertEquals("Write the press release", name.getText().toString());
        TextView number = results.getChildAt(0).findViewById(R.id.tvNumberTask);
        assertEquals(String.valueOf(release.number), number.getText().toString());

        AppHarness.tap(results.getChildAt(0).findViewById(R.id.lnClick));
        Intent opened = nextStarted(home);
        assertEquals(TaskDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(release.id, opened.getIntExtra("EXTRA_TASK_ID", 0));
    }

    @Test
    public void backClosesTheOpenProjectPanelAndLeavesTheResults() throws Exception {
        MainActivity home = SignedIn.home(R.id.itemSearch);
        search(conditionScreen(home), "Launch", "press");
        waitFor(() -> results(home) != null && results(home).getChildCount() == 1);
        SearchResultFragment result = SignedIn.fragment(home, SearchResultFragment.class);
        // Tapping the project label opens the project filter panel over the results.
        result.getBinding().tvProjectLabel.performClick();

        // The first back press closes only the panel: the same result fragment stays, still with
        // one row.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, result.getBinding().rlFilterProjects.getVisibility());
        assertEquals(result, SignedIn.fragment(home, SearchResultFragment.class));
        assertEquals(1, results(home).getChildCount());
        // A second back press removes the result fragment.
        home.onBackPressed();
        waitFor(() -> SignedIn.fragment(home, SearchResultFragment.class) == null);
    }

    @Test
    public void aBlankKeywordDoesNotSearch() throws Exception {
        MainActivity home = SignedIn.home(R.id.itemSearch);
        ConditionSearchFragment condition = conditionScreen(home);
        // A keyword of only spaces leaves the search button disabled, so no search request is
        // sent.
        search(condition, "Launch", "   ");

        assertFalse(condition.getBinding().btnSearch.isEnabled());
        assertFalse(stub.requests().contains("GET /api/v1/tasks/search"));
    }

    @Test
    public void aSearchWithoutResultsSaysSo() throws Exception {
        MainActivity home = SignedIn.home(R.id.itemSearch);
        ConditionSearchFragment condition = conditionScreen(home);
        search(condition, "Website", "release");

        waitFor(() -> noResultMessage() != null);
        TextView message = noResultMessage();
        assertEquals(home.getString(R.string.search_no_result), message.getText().toString());
        // The search request was sent; the empty answer shows a dialog rather than a result
        // fragment.
        assertTrue(stub.requests().contains("GET /api/v1/tasks/search"));
        assertEquals(null, SignedIn.fragment(home, SearchResultFragment.class));

        // Part of a project's name typed, then the recent search again: it says so again.
        ShadowDialog.getLatestDialog().dismiss();
        condition.getBinding().edtSelectProject.setText("Web");
        stub.clearRequests();
        waitFor(() -> condition.getBinding().rvHistory.getChildCount() == 1);
        condition.getBinding().rvHistory.getChildAt(0).performClick();
        waitFor(() -> stub.requests().contains("GET /api/v1/tasks/search") && noResultMessage() != null);
    }

    /** The conditions screen once the organization's projects are loaded. */
    private ConditionSearchFragment conditionScreen(MainActivity home) throws Exception {
        // Waits for both the conditions fragment and the board list in the shared SearchViewModel,
        // since search picks a project from those boards.
        waitFor(() -> SignedIn.fragment(home, ConditionSearchFragment.class) != null
                && ViewModelProviders.of(home).get(SearchViewModel.class).getBoardLiveData().getValue() != null);
        return SignedIn.fragment(home, ConditionSearchFragment.class);
    }

    /** Picks the project from the field's suggestions, types the keyword and taps search. */
    private static void search(ConditionSearchFragment condition, String project, String keyword) throws Exception {
        FragmentConditionSearchBinding binding = condition.getBinding();
        // The project field gets focus before its text is set; the wait below then needs the
        // suggestion popup open with exactly one match.
        binding.edtSelectProject.requestFocus();
        binding.edtSelectProject.setText(project);
        waitFor(() -> binding.edtSelectProject.isPopupShowing()
                && binding.edtSelectProject.getAdapter().getCount() == 1);
        // Selects the single suggestion and completes with it, as a tap on it would.
        binding.edtSelectProject.setListSelection(0);
        binding.edtSelectProject.performCompletion();
        binding.edtKeyword.setText(keyword);
        binding.btnSearch.performClick();
    }

    /** The message of the showing no-result dialog, or null. */
    private static TextView noResultMessage() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Takes the first shown dialog that is still showing and holds a no-result text view.
            if (dialog.isShowing() && dialog.findViewById(R.id.txtNoResult) != null) {
                return dialog.findViewById(R.id.txtNoResult);
            }
        }
        return null;
    }

    private static RecyclerView results(MainActivity home) {
        SearchResultFragment fragment = SignedIn.fragment(home, SearchResultFragment.class);
        // Null while the result fragment is not attached, so waits can test for it.
        return fragment == null ? null : fragment.getBinding().rvSearchResult;
    }
}
