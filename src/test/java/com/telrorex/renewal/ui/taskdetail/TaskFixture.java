package com.telrorex.renewal.ui.taskdetail;

import static com.telrorex.renewal.AppHarness.waitFor;

import com.google.gson.Gson;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import java.util.UUID;

/** The signed-in state that sign-in leaves behind, for the task screen's tests. */
final class TaskFixture {
    private TaskFixture() {
    }

    /** The seed account, signed in with a new token, in organization 1. */
    static StubUser signedIn(StubServer stub) throws Exception {
        StubUser user = stub.user(StubServer.SEED_EMAIL);
        String token = UUID.randomUUID().toString();
        user.tokens.add(token);
        waitFor(() -> Boolean.TRUE.equals(UserManager.getInstance().getInitialized().getValue()));
        UserManager.getInstance().setLoggedInUser(new Gson().fromJson(user.toJson(token).toString(), User.class));
        UserManager.getInstance().setOrganizationId(1);
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        return user;
    }
}
