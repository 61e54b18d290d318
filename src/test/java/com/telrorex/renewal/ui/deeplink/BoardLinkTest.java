/*
 * Checks board links: a VIEW intent for LINK must resolve, through the manifest's intent filters,
 * to BoardDetailDeepLinkActivity. open() builds that activity and waits until it finishes, and
 * each test then reads which activity it started. Signed in (through HomeFixture), it goes to
 * MainActivity with the board and organization ids taken from the link; signed out, it goes to
 * LoginActivity once, still carrying the board id.
 */
package com.telrorex.renewal.ui.deeplink;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.ui.home.HomeFixture;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A board link from a mail or the web app, resolved through the manifest's intent filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class BoardLinkTest {
    /**
     * The path id 12 and the organization_id query value 3 are what the tests expect as
     * EXTRA_BOARD_ID and EXTRA_ORGANIZATION_ID.
     */
    private static final Uri LINK = Uri.parse("https://app.taskboard.example/boards/12?organization_id=3");
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
    }

    @Test
    public void signedInTheLinkOpensTheBoardFromHome() throws Exception {
        HomeFixture.signedIn(stub);
        ShadowActivity link = open();

        Intent main = link.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(12, main.getIntExtra("EXTRA_BOARD_ID", 0));
        assertEquals(3, main.getIntExtra("EXTRA_ORGANIZATION_ID", 0));
    }

    @Test
    public void signedOutTheLinkGoesToSignInOnce() throws Exception {
        ShadowActivity link = open();

        Intent login = link.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(12, login.getIntExtra("EXTRA_BOARD_ID", 0));
        // Nothing else is queued after the login intent, so a signed-out link starts only one
        // activity.
        assertNull(link.getNextStartedActivity());
    }

    private static ShadowActivity open() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, LINK);
        // Setting the package limits resolution to this app's own filters.
        view.setPackage("com.telrorex.renewal");
        String target = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, 0).activityInfo.name;
        assertEquals(BoardDetailDeepLinkActivity.class.getName(), target);
        BoardDetailDeepLinkActivity activity = Robolectric.buildActivity(BoardDetailDeepLinkActivity.class, view).setup().get();
        // The activity forwards and finishes on its own, possibly after asynchronous work, so its
        // finish is awaited before its starts are read.
        waitFor(activity::isFinishing);
        return shadowOf(activity);
    }
}
