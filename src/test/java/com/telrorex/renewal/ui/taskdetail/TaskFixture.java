package com.telrorex.renewal.ui.taskdetail;

import static com.telrorex.renewal.AppHarness.waitFor;

import com.google.gson.Gson;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubOrganization;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import java.util.UUID;

/** The signed-in state that sign-in leaves behind, and the task the task screen's tests open. */
final class TaskFixture {
    private TaskFixture() {
    }

    /** The seed account, signed in with a new token. */
    static StubUser signedIn(StubServer stub) throws Exception {
        StubUser user = stub.user(StubServer.SEED_EMAIL);
        // A new random token on each call, added to the account's tokens so the stub knows it as a
        // session of this user.
        String token = UUID.randomUUID().toString();
        user.tokens.add(token);
        // Sets the user only once UserManager reports itself initialized, then waits for
        // isLoggedIn, so the screen under test opens signed in.
        waitFor(() -> Boolean.TRUE.equals(UserManager.getInstance().getInitialized().getValue()));
        UserManager.getInstance().setLoggedInUser(new Gson().fromJson(user.toJson(token).toString(), User.class));
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        return user;
    }

    /**
     * The task "Write the plan" the user made, in the project "Renewal" of a new organization of
     * the user on the given plan, which the app has chosen.
     */
    static StubTask task(StubServer stub, StubUser user, String plan) {
        StubOrganization organization = stub.model.addOrganization("Renewal team", user);
        organization.plan = plan;
        // Makes the new organization the app's chosen one.
        UserManager.getInstance().setOrganizationId(organization.id);
        StubBoard board = stub.model.addBoard(organization, "Renewal", user, "owner");
        StubTask task = board.addTask(board.addList("To do", "#3F51B5", false), "Write the plan", "to_do");
        task.creator = user;
        return task;
    }
}
