/*
 * Checks the news screen: once signed in, it fetches the system notifications from the stub and
 * lists them newest first under its title. Tapping the back image finishes the screen. The stub's
 * news is cleared first, so the two rows expected are exactly the items the test adds.
 */
package com.telrorex.renewal.ui.news;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.SignedIn;
import com.telrorex.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's news: the published items, newest first, and leaving the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class TelrorexNewsTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        stub.clearRequests();
    }

    @Test
    public void showsTheNewsNewestFirst() throws Exception {
        // Clearing first means news added by other tests cannot add rows to the count of two
        // waited for below.
        stub.model.news.clear();
        stub.model.addNews("Maintenance on Sunday night.", null);
        // Added after the maintenance item, so it is the newer one and expected in row 0.
        stub.model.addNews("Gantt charts are here.", null);
        SignedIn.signIn();

        // The screen is built from its own newIntent factory, the same intent the app uses to open
        // it.
        TelrorexNewsActivity news = Robolectric.buildActivity(TelrorexNewsActivity.class,
                TelrorexNewsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = news.getBinding().rvNews;
        // content reads laid-out child views, so the wait is for two children, not for the adapter
        // count.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(news.getString(R.string.title_telrorex_news), news.getBinding().titleToolbar.getText().toString());
        assertEquals("Gantt charts are here.", content(list, 0));
        assertEquals("Maintenance on Sunday night.", content(list, 1));
        assertTrue(stub.requests().contains("GET /api/v1/system_notifications"));

        news.getBinding().imgBack.performClick();
        // Tapping back only asks the activity to finish, which isFinishing reports straight away.
        assertTrue(news.isFinishing());
    }

    private static String content(RecyclerView list, int row) {
        // A row's message is the first child of the row's second child group.
        return ((TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(row)).getChildAt(1)).getChildAt(0)).getText().toString();
    }
}
