package com.telrorex.renewal.ui.members;

import static com.telrorex.renewal.AppHarness.waitFor;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.stub.Model;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

/**
 * What the member screens find when the project menu opens them: the seed user signed in, the
 * organization chosen, and the project (owned by the seed user, with Ann and Ben in its
 * organization but not in it) held in ProjectMenuSharedData.
 */
final class MemberFixture {
    final StubServer stub;
    final StubUser owner;
    final StubUser ann;
    final StubUser ben;
    Model.StubOrganization organization;
    Model.StubBoard board;

    private MemberFixture(StubServer stub) {
        this.stub = stub;
        // The seed account already exists in the stub; Ann and Ben are added.
        owner = stub.user(StubServer.SEED_EMAIL);
        ann = stub.addUser("ann@example.com", "password123", "Ann Lee", false);
        ben = stub.addUser("ben@example.com", "password123", "Ben Ode", false);
    }

    /** The seed user owns the project; the organization's plan allows userLimit users. */
    static MemberFixture ownerWithTeam(StubServer stub, int userLimit) throws Exception {
        MemberFixture fixture = new MemberFixture(stub);
        fixture.organization = stub.model.addOrganization("Launch team", fixture.owner);
        fixture.organization.plan = "standard";
        fixture.organization.userLimit = userLimit;
        // Ann and Ben join the organization only, so tests decide whether they are in the project.
        fixture.organization.members.put(fixture.ann, "staff");
        fixture.organization.members.put(fixture.ben, "staff");
        // The seed user owns the project, which puts the owner's row first in the member list.
        fixture.board = stub.model.addBoard(fixture.organization, "Launch", fixture.owner, "owner");
        fixture.signIn("owner");
        return fixture;
    }

    /** Signs the seed user in as sign-in leaves the app, and opens the project with the given role. */
    void signIn(String projectRole) throws Exception {
        UserManager manager = UserManager.getInstance();
        // Signing in waits until UserManager has finished initializing.
        waitFor(() -> Boolean.TRUE.equals(manager.getInitialized().getValue()));
        // A fresh token is registered on the stub user so the stub accepts the app's requests made
        // with it.
        String token = UUID.randomUUID().toString();
        owner.tokens.add(token);
        manager.setLoggedInUser(new Gson().fromJson(owner.toJson(token), User.class));
        waitFor(manager::isLoggedIn);
        manager.setOrganizationId(organization.id);

        // This mirrors the board the project menu stores; member_role decides what the member
        // screens offer.
        JsonObject board = new JsonObject();
        board.addProperty("id", this.board.id);
        board.addProperty("title", "Launch");
        board.addProperty("member_role", projectRole);
        board.addProperty("organization_role", "administrator");
        ProjectMenuSharedData.getInstance().setBoard(new Gson().fromJson(board, Board.class));
    }

    /** The message of the alert on screen, or null (the loading dialog has none). */
    static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog, a dialog that is not showing, or one without a message view.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The user's role in the project, or null. */
    String role(StubUser user) {
        // Read under the stub's lock, which the stub's request handling also holds, so the read
        // sees a settled model.
        synchronized (stub) {
            return board.members.get(user);
        }
    }

    /** The role the address is invited with into the project, or null. */
    String invitedRole(String email) {
        synchronized (stub) {
            // The first invitation for the address, or null if there is none.
            return board.invitations.stream().filter(invitation -> invitation.email.equals(email))
                    .map(invitation -> invitation.role).findFirst().orElse(null);
        }
    }
}
