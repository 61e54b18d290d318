/*
 * Checks that a project owner can answer a request to join the project by opening the link from
 * the request mail. Each test builds a MemberFixture in which Ann has asked to join as "member".
 * It then opens the link with an accept or decline action and waits for the link screen to start
 * MainActivity. Finally it checks the stub model: on accept Ann holds the requested role, on
 * decline she has none, and in both cases the board's request list is empty.
 */
package com.telrorex.renewal.ui.members;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A request to join a project, answered by its manager from the link in the request mail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class JoinRequestLinkTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        // The stub is fetched and the app reset before any fixture is built, because MemberFixture
        // signs in through the app's UserManager and stores the board in ProjectMenuSharedData.
        stub = AppHarness.stub();
        AppHarness.resetApp();
    }

    @Test
    public void acceptingFromTheLinkAddsTheUserAndOpensTheProject() throws Exception {
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 10);
        // The pending request that the link answers; the assertions below expect it gone from
        // board.requests afterwards.
        stub.model.requestToJoin(fixture.board, fixture.ann, "member");

        Activity link = openLink(fixture, "accept_invitation");

        // The link screen answers the server asynchronously, so the test waits until it has
        // started another screen before reading that screen's intent.
        waitFor(() -> nextStarted(link) != null);
        Intent home = nextStarted(link);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("member", fixture.role(fixture.ann));
        // An empty request list shows that the answer consumed the request rather than leaving it
        // pending next to the new membership.
        assertTrue(fixture.board.requests.isEmpty());
    }

    @Test
    public void decliningFromTheLinkDropsTheRequest() throws Exception {
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 10);
        stub.model.requestToJoin(fixture.board, fixture.ann, "member");

        Activity link = openLink(fixture, "decline_invitation");

        waitFor(() -> nextStarted(link) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(link).getComponent().getClassName());
        assertTrue(fixture.board.requests.isEmpty());
        // Declining must not add Ann, so role returns null for her.
        assertNull(fixture.role(fixture.ann));
    }

    /** Opens the mail's link as the system would, through the manifest's intent filter. */
    private static Activity openLink(MemberFixture fixture, String action) throws Exception {
        // The board id and the action form the path, and the requester, the owner and the
        // organization go in the query. For example, board 7 with "accept_invitation" gives a path
        // ending in /boards/7/accept_invitation.
        Uri uri = Uri.parse("https://app.taskboard.example/boards/" + fixture.board.id + "/" + action
                + "?user_id=" + fixture.ann.id + "&admin_id=" + fixture.owner.id
                + "&organization_id=" + fixture.organization.id);
        Intent view = new Intent(Intent.ACTION_VIEW, uri);
        // The handling activity is looked up through the manifest's intent filters rather than
        // named, so the filter is tested too; if nothing matches, resolveActivity returns null and
        // the test fails here.
        String target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, 0).activityInfo.name;
        // The resolved activity is built with the VIEW intent and taken through setup, so it reads
        // the link as it would on a real launch.
        return Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), view).setup().get();
    }
}
