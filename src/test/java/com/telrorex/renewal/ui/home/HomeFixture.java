package com.telrorex.renewal.ui.home;

import static com.telrorex.renewal.AppHarness.waitFor;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.api.data.LoginResponse;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

/**
 * A signed-in session for the home-screen tests: a fresh stub account, the administrator of its
 * organization ("Home Org"), signed in through the app's repository and kept by UserManager, as the
 * sign-in screen leaves it.
 */
public final class HomeFixture {
    private static int accounts;

    private HomeFixture() {
    }

    public static StubUser signedIn(StubServer stub) throws Exception {
        // The counter plus nanoTime gives a new address on each call and on reruns, so addUser
        // never meets an earlier account.
        String email = "home" + (++accounts) + "-" + System.nanoTime() + "@example.com";
        StubUser user = stub.addUser(email, StubServer.SEED_PASSWORD, "Home User", false);
        stub.model.addOrganization("Home Org", user);
        // Logs in only once UserManager has finished initializing.
        waitFor(() -> Boolean.TRUE.equals(UserManager.getInstance().getInitialized().getValue()));
        LoginResponse response = UserRepository.getInstance().login(email, StubServer.SEED_PASSWORD).blockingGet();
        // The response's user is handed to UserManager as the sign-in screen does. The wait below
        // confirms it counts as logged in.
        UserManager.getInstance().setLoggedInUser(response.getUser());
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        return user;
    }
}
