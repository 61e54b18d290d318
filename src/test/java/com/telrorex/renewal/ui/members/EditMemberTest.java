/*
 * Reaches EditMemberActivity by tapping a row of MemberListActivity for a project built by
 * MemberFixture. The tests then drive its role buttons and its save, delete and leave buttons,
 * answering confirmations through the latest AlertDialog. Each test edits the fixture board's
 * members or invitations before the list is opened. Row 0 is then the signed-in user's own row and
 * row 1 the other member or invitation. Results are read from the model's roles and invitations,
 * the activity's finishing state and result, and the alert text.
 */
package com.telrorex.renewal.ui.members;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.members.edit.EditMemberActivity;
import com.telrorex.renewal.ui.members.list.MemberListActivity;
import com.telrorex.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A member's screen, opened from the member list: change the role, remove the member, cancel an
 * invitation, leave the project.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class EditMemberTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
    }

    @Test
    public void changesAMembersRole() throws Exception {
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 10);
        // Ann is put straight into the board's members map as member, which makes her row 1.
        // Choosing SUB_MEMBER and saving must finish the screen with RESULT_OK and change her role
        // in the model.
        fixture.board.members.put(fixture.ann, "member");
        EditMemberActivity edit = openRow(1);

        edit.findViewById(R.id.role_view).findViewWithTag(ProjectRoleInf.SUB_MEMBER).performClick();
        edit.findViewById(R.id.btn_save).performClick();

        waitFor(edit::isFinishing);
        assertEquals("sub_member", fixture.role(fixture.ann));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void removesAMemberAfterConfirming() throws Exception {
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 10);
        fixture.board.members.put(fixture.ann, "member");
        EditMemberActivity edit = openRow(1);

        // Delete asks for confirmation first. Only after confirm() taps the positive button must
        // Ann lose her role and the screen finish.
        edit.findViewById(R.id.btn_delete).performClick();
        confirm();

        waitFor(edit::isFinishing);
        assertNull(fixture.role(fixture.ann));
    }

    @Test
    public void cancelsAPendingInvitation() throws Exception {
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 10);
        // A pending invitation also shows as row 1, and the same delete button cancels it, leaving
        // the board with no invitations.
        fixture.board.addInvitation("carl@example.com", "member");
        EditMemberActivity edit = openRow(1);

        edit.findViewById(R.id.btn_delete).performClick();
        confirm();

        waitFor(edit::isFinishing);
        assertTrue(fixture.board.invitations.isEmpty());
    }

    @Test
    public void leavesTheProjectAndGoesHome() throws Exception {
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 10);
        // The roles are swapped so another owner remains, and the member is signed in. Leaving
        // must start MainActivity and take fixture.owner off the board.
        fixture.board.members.put(fixture.ann, "owner");
        fixture.board.members.put(fixture.owner, "member");
        fixture.signIn("member");
        // the signed-in user's own row
        EditMemberActivity edit = openRow(0);

        edit.findViewById(R.id.btn_leave).performClick();
        confirm();

        waitFor(() -> nextStarted(edit) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(edit).getComponent().getClassName());
        assertNull(fixture.role(fixture.owner));
    }

    @Test
    public void theLastOwnerCannotLeave() throws Exception {
        // The fixture's owner is the board's only owner, so leaving is refused. The alert must
        // read api_access_denied, the screen must stay open and the role must stay owner.
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 10);
        EditMemberActivity edit = openRow(0);

        edit.findViewById(R.id.btn_leave).performClick();
        confirm();

        waitFor(() -> edit.getString(R.string.api_access_denied).equals(MemberFixture.alertMessage()));
        assertFalse(edit.isFinishing());
        assertEquals("owner", fixture.role(fixture.owner));
    }

    /** Opens the member list and taps the row at the position. */
    private EditMemberActivity openRow(int position) throws Exception {
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.lv_members);
        // Waits until the list has more children than position, so the row to tap exists.
        // EditMemberActivity is then built from the intent the tap records.
        waitFor(() -> rows.getChildCount() > position);
        rows.getChildAt(position).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(EditMemberActivity.class, started).setup().get();
    }

    /** Taps the positive button of the confirmation on screen. */
    private static void confirm() throws Exception {
        // Checks the dialog's type as well as isShowing, so the cast on the next line holds for
        // the dialog that is tapped.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
