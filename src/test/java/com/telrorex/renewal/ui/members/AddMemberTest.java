/*
 * Exercises AddMemberActivity against the StubServer. Each test sets up an organization, team and
 * project through MemberFixture, opens the member list and taps add, then works the search list,
 * whose last row is the invite-by-e-mail row. It also works the forms of
 * MemberInviteViaUserNameFragment and MemberInviteViaEmailFragment, reached through their static
 * getInstance(); each test waits for a fragment's view to be shown before touching it. Results are
 * checked in the StubServer's model (roles, invitations, notifications), in the activity's result
 * code, and in the form's error or alert text.
 */
package com.telrorex.renewal.ui.members;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.databinding.ItemMemberBinding;
import com.telrorex.renewal.databinding.ItemMemberSearchBinding;
import com.telrorex.renewal.ui.members.add.AddMemberActivity;
import com.telrorex.renewal.ui.members.add.MemberInviteViaEmailFragment;
import com.telrorex.renewal.ui.members.add.MemberInviteViaUserNameFragment;
import com.telrorex.renewal.ui.members.add.MemberSearchInviteFragment;
import com.telrorex.renewal.ui.members.list.MemberListActivity;
import com.telrorex.renewal.viewmodel.signup.SignUpViewModel;
import com.telrorex.stub.BoardRoutes;
import com.telrorex.stub.Model;
import com.telrorex.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Adding members from the member list: search the organization's users and add one with a role,
 * or invite an address by e-mail within the organization plan's users, which is a member once it signs up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class AddMemberTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        // The request log is not cleared here. invalidEmailIsRefusedBeforeAnyRequest clears it
        // itself once the screens have loaded, so its check covers only the tap.
        stub = AppHarness.stub();
        AppHarness.resetApp();
    }

    @Test
    public void addsASearchedUserWithTheChosenRole() throws Exception {
        // The number passed to ownerWithTeam sets the plan's users. Ten leaves room for Ann,
        // unlike the plan of 1 in addingAUserPastThePlanLimitIsRefused, where the same add is
        // refused.
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 10);
        AddMemberActivity add = openAddMember();
        RecyclerView rows = add.findViewById(R.id.lv_member_search);
        // Ann and Ben, then the invite-by-e-mail row
        waitFor(() -> rows.getChildCount() == 3);

        // Searching "ann" leaves Ann's row and the invite row, so two children with Ann Lee first.
        search(add, "ann");
        waitFor(() -> rows.getChildCount() == 2 && "Ann Lee".equals(name(rows, 0)));
        // Tapping Ann's row switches to the username form. The role buttons are found by their
        // ProjectRoleInf tag, not by id.
        rows.getChildAt(0).performClick();
        View form = MemberInviteViaUserNameFragment.getInstance().getView();
        waitFor(() -> form.isShown());
        form.findViewWithTag(ProjectRoleInf.SUB_MEMBER).performClick();
        form.findViewById(R.id.btn_add).performClick();

        // Success shows in three places: Ann holds sub_member in the model, the screen is back on
        // the search fragment, and the activity's result is RESULT_OK for the member list that
        // started it.
        waitFor(() -> "sub_member".equals(fixture.role(fixture.ann)));
        waitFor(() -> MemberSearchInviteFragment.getInstance().getView().isShown());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Ann's bell tells her she was added.
        assertEquals("add_user_to_board", stub.model.notifications.get(0).action);
        assertEquals(fixture.ann, stub.model.notifications.get(0).recipient);
    }

    @Test
    public void searchWithNoResultSaysSoAndKeepsTheInviteRow() throws Exception {
        MemberFixture.ownerWithTeam(stub, 10);
        AddMemberActivity add = openAddMember();
        RecyclerView rows = add.findViewById(R.id.lv_member_search);
        waitFor(() -> rows.getChildCount() == 3);

        // A query that matches no one makes txtEmptyResult visible and leaves one row. name()
        // returns null for that row because its binding is not an ItemMemberSearchBinding.
        search(add, "nobody");
        View empty = add.findViewById(R.id.txtEmptyResult);
        waitFor(() -> empty.getVisibility() == View.VISIBLE && rows.getChildCount() == 1);
        // the one row left is the invite row
        assertNull(name(rows, 0));
    }

    @Test
    public void invitesAnAddressByEmailWithinThePlan() throws Exception {
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 3);
        AddMemberActivity add = openEmailInvite();
        View form = MemberInviteViaEmailFragment.getInstance().getView();
        TextView free = form.findViewById(R.id.freeLicense);
        // A plan of 3 must show 2 free licenses. Waiting on the exact text also waits for the plan
        // data to load before the form is used.
        waitFor(() -> add.getString(R.string.str_free_license, "2").equals(free.getText().toString()));

        ((TextView) form.findViewById(R.id.edt_email)).setText("dana@example.com");
        // No role is tapped, so the invitation must be stored with the member role. Because Dana
        // has no account, an organization invitation for her address must also exist.
        form.findViewById(R.id.btn_add).performClick();

        waitFor(() -> "member".equals(fixture.invitedRole("dana@example.com")));
        waitFor(() -> MemberSearchInviteFragment.getInstance().getView().isShown());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Dana has no account: the organization's invitation is what she sees at sign-up.
        assertTrue(stub.model.invitations.stream().anyMatch(invitation
                -> invitation.organization == fixture.organization && invitation.email.equals("dana@example.com")));
    }

    @Test
    public void anAddressInvitedByEmailIsAMemberOnceItSignsUp() throws Exception {
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 3);
        String email = "dana" + System.nanoTime() + "@example.com"; // new on a rerun too
        // Both invitations are made straight in the model without the add screen: the project one
        // with sub_member, and the organization one that supplies the code and id sign-up needs.
        fixture.board.addInvitation(email, "sub_member");
        Model.Invitation invitation = stub.model.invite(fixture.organization, email);
        // Dana signs up with the organization's invitation, which sign-up offers her.
        SignUpViewModel signUp = new SignUpViewModel(RuntimeEnvironment.getApplication());
        // SignUpViewModel is driven directly, with the invitation code as token and the
        // invitation's id to accept. The wait ends once UserManager holds the new address.
        signUp.setKind("invitation_code");
        signUp.setToken(invitation.code);
        signUp.getDisplayName().setValue("Dana Ray");
        signUp.getPassword().setValue("Secret123");
        signUp.setAcceptInvitations(List.of(invitation.id));
        signUp.signUpAccount();
        waitFor(() -> UserManager.getInstance().getUser().getEmail().equals(email));
        // BoardRoutes lists the titles of the boards the new user sees in the organization; the
        // list must be exactly Launch.
        assertEquals(List.of("Launch"), BoardRoutes.of(stub).titles(stub.user(email),
                fixture.organization, false));

        // Signed in as the owner again, the member list must hold two rows, and the second must be
        // Dana Ray with the sub-member role label. The project invitation has become a membership
        // that kept its role.
        fixture.signIn("owner");
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.lv_members);
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        ItemMemberBinding dana = DataBindingUtil.getBinding(rows.getChildAt(1));
        assertEquals("Dana Ray", dana.tvDisplayname.getText().toString());
        assertEquals(list.getString(R.string.str_role_sub_member), dana.tvRole.getText().toString());
    }

    @Test
    public void turningTheDeviceOnTheInviteByEmailPageShowsTheSearchAgain() throws Exception {
        MemberFixture.ownerWithTeam(stub, 3);
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class).setup().get();
        list.findViewById(R.id.btn_add_member).performClick();
        ActivityController<AddMemberActivity> screen = Robolectric.buildActivity(AddMemberActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        RecyclerView rows = screen.get().findViewById(R.id.lv_member_search);
        waitFor(() -> rows.getChildCount() == 3);
        rows.getChildAt(2).performClick();
        waitFor(() -> MemberInviteViaEmailFragment.getInstance().getView().isShown());

        // recreate() rebuilds the activity as a configuration change does. Afterwards the search
        // fragment must be shown again and attached to the new activity, and the e-mail form must
        // be hidden. The search list must refill with its three rows, Ann first.
        screen.recreate();
        AddMemberActivity add = screen.get();
        waitFor(() -> MemberSearchInviteFragment.getInstance().getView() != null
                && MemberSearchInviteFragment.getInstance().getView().isShown());
        assertTrue(MemberSearchInviteFragment.getInstance().getActivity() == add);
        assertFalse(MemberInviteViaEmailFragment.getInstance().getView().isShown());
        RecyclerView searched = add.findViewById(R.id.lv_member_search);
        waitFor(() -> searched.getChildCount() == 3 && "Ann Lee".equals(name(searched, 0)));
    }

    @Test
    public void invalidEmailIsRefusedBeforeAnyRequest() throws Exception {
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 3);
        AddMemberActivity add = openEmailInvite();
        View form = MemberInviteViaEmailFragment.getInstance().getView();
        // Cleared after the screens have loaded, so only requests caused by the tap below are
        // checked.
        stub.clearRequests();

        ((TextView) form.findViewById(R.id.edt_email)).setText("dana@");
        // "dana@" has no domain. The form must set msg_email_invalid on layout_email, no logged
        // request may contain /invitations, and the board must keep no invitation.
        form.findViewById(R.id.btn_add).performClick();

        com.google.android.material.textfield.TextInputLayout layout = form.findViewById(R.id.layout_email);
        waitFor(() -> layout.getError() != null);
        assertEquals(add.getString(R.string.msg_email_invalid), layout.getError().toString());
        assertFalse(stub.requests().toString().contains("/invitations"));
        assertTrue(fixture.board.invitations.isEmpty());
    }

    @Test
    public void withThePlanFullOnlyViewersAreInvitedByEmail() throws Exception {
        // the owner takes the plan's only user
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 1);
        AddMemberActivity add = openEmailInvite();
        View form = MemberInviteViaEmailFragment.getInstance().getView();
        TextView free = form.findViewById(R.id.freeLicense);
        waitFor(() -> add.getString(R.string.str_free_license, "0").equals(free.getText().toString()));
        // With 0 free licenses the MEMBER role button is disabled. The same address as in the
        // within-plan test must then be stored with the viewer role.
        assertFalse(form.findViewWithTag(ProjectRoleInf.MEMBER).isEnabled());

        ((TextView) form.findViewById(R.id.edt_email)).setText("dana@example.com");
        form.findViewById(R.id.btn_add).performClick();

        waitFor(() -> "viewer".equals(fixture.invitedRole("dana@example.com")));
    }

    @Test
    public void addingAUserPastThePlanLimitIsRefused() throws Exception {
        // A plan of 1 is already taken by the owner. Adding Ann without choosing a role must raise
        // the exceeded_owner alert and leave her with no role.
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 1);
        AddMemberActivity add = openAddMember();
        RecyclerView rows = add.findViewById(R.id.lv_member_search);
        waitFor(() -> rows.getChildCount() == 3 && "Ann Lee".equals(name(rows, 0)));
        rows.getChildAt(0).performClick();
        View form = MemberInviteViaUserNameFragment.getInstance().getView();
        waitFor(() -> form.isShown());
        form.findViewById(R.id.btn_add).performClick();

        waitFor(() -> MemberFixture.alertMessage() != null);
        assertEquals(add.getString(R.string.exceeded_owner), MemberFixture.alertMessage());
        assertNull(fixture.role(fixture.ann));
    }

    /** Opens the member list and taps its add button, as the project menu's user would. */
    private AddMemberActivity openAddMember() throws Exception {
        // The member list is built with no intent. Tapping add records the intent for
        // AddMemberActivity, which is then built from it.
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class).setup().get();
        list.findViewById(R.id.btn_add_member).performClick();
        return Robolectric.buildActivity(AddMemberActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Opens the add screen and taps its last row, "Invite by e-mail". */
    private AddMemberActivity openEmailInvite() throws Exception {
        AddMemberActivity add = openAddMember();
        RecyclerView rows = add.findViewById(R.id.lv_member_search);
        // The wait for three rows makes index 2 the invite-by-e-mail row before it is tapped.
        waitFor(() -> rows.getChildCount() == 3);
        rows.getChildAt(2).performClick();
        waitFor(() -> MemberInviteViaEmailFragment.getInstance().getView().isShown());
        return add;
    }

    /**
     * Passing true submits the query, as the keyboard's search key would.
     */
    private static void search(AddMemberActivity add, String query) {
        ((SearchView) add.findViewById(R.id.sv_search_user_name)).setQuery(query, true);
    }

    /**
     * Reads the display name through the row's data binding. Rows of another layout, such as the
     * invite row, give null, which the tests use to tell them apart.
     */
    private static String name(RecyclerView rows, int position) {
        Object row = DataBindingUtil.getBinding(rows.getChildAt(position));
        return row instanceof ItemMemberSearchBinding
                ? ((ItemMemberSearchBinding) row).tvDisplayname.getText().toString() : null;
    }
}
