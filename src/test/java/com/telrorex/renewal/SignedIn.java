package com.telrorex.renewal;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.stub.Model;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import org.robolectric.Robolectric;

/**
 * Signs the seed account in through the login screen, then opens home as the login screen asks,
 * with the seed account's organization, whose boards the test put in the stub.
 */
public final class SignedIn {

    private SignedIn() {
    }

    /** Signs in on the login screen and returns the intent it starts home with. */
    public static Intent signIn() throws Exception {
        // Called first so the shared stub is in place before the login screen sends its request.
        AppHarness.stub();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().tiEdtEmail.setText(StubServer.SEED_EMAIL);
        login.getBinding().tiPassword.setText(StubServer.SEED_PASSWORD);
        login.getBinding().btnLogin.performClick();
        waitFor(() -> nextStarted(login) != null && UserManager.getInstance().isLoggedIn());
        // What the projects tab stores once it has loaded the organization's boards.
        UserManager.getInstance().setOrganizationId(organization().id);
        return shadowOf(login).getNextStartedActivity();
    }

    /** The seed account's organization "Telrorex" in the stub's model, made on first use. */
    public static Model.StubOrganization organization() throws Exception {
        StubServer stub = AppHarness.stub();
        StubUser seed = stub.user(StubServer.SEED_EMAIL);
        // The lock keeps two callers from both adding a "Telrorex" organization.
        synchronized (stub) {
            for (Model.StubOrganization organization : stub.model.organizationsOf(seed)) {
                if (organization.name.equals("Telrorex")) {
                    return organization;
                }
            }
            return stub.model.addOrganization("Telrorex", seed);
        }
    }

    /** Home, signed in, after a tap on the given bottom-navigation item. */
    public static MainActivity home(int tabItemId) throws Exception {
        // Home opens with the intent the login screen started, as the app itself would.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, signIn()).setup().get();
        home.findViewById(tabItemId).performClick();
        return home;
    }

    /** The first visible fragment of the given class in the activity's fragment tree, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Hidden tabs keep their fragments in the manager; only a visible view counts. The
            // search is depth first, a parent before its children.
            if (type.isInstance(fragment) && fragment.getView() != null
                    && fragment.getView().getVisibility() == View.VISIBLE) {
                return type.cast(fragment);
            }
            // Child managers are read only for added fragments.
            if (fragment.isAdded()) {
                T child = find(fragment.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
