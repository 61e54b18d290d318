package com.telrorex.renewal.ui.profile;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.DialogInputNameBinding;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "My account" tab of the home screen against the stub backend, for an account of its own per
 * test, signed in through the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class AccountTest {
    private static int accounts;

    private StubServer stub;
    private StubUser user;
    private MainActivity main;
    private ProfileFragment profile;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        user = stub.addUser("account" + (++accounts) + "@example.com", "Password1", "Account Owner", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().tiEdtEmail.setText(user.email);
        login.getBinding().tiPassword.setText(user.password);
        login.getBinding().btnLogin.performClick();
        waitFor(() -> AppHarness.nextStarted(login) != null);

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.itemMyAccount);
        waitFor(() -> main.getCurrentFragment() instanceof ProfileFragment);
        profile = (ProfileFragment) main.getCurrentFragment();
        waitFor(() -> profile.getBinding() != null && shows(profile.getBinding().layoutEmail, user.email));
        stub.clearRequests();
    }

    @Test
    public void showsTheProfileFromTheServer() {
        assertEquals("Account Owner", profile.getBinding().tvDisplayname.getText().toString());
        assertTrue(shows(profile.getBinding().layoutEmail, user.email));
        assertTrue(shows(profile.getBinding().layoutLanguage, main.getString(R.string.language_en)));
        assertEquals(View.GONE, profile.getBinding().layoutResend.getVisibility());
    }

    @Test
    public void changesTheDisplayName() throws Exception {
        profile.getBinding().layoutDisplayname.performClick();
        DialogInputNameBinding dialog = nameDialog();
        dialog.edtDisplayName.setText("  New Name ");
        dialog.tvChange.performClick();

        waitFor(() -> "New Name".equals(profile.getBinding().tvDisplayname.getText().toString()));
        assertEquals("New Name", user.name);
        assertTrue(stub.requests().contains("PUT /api/v1/me"));
    }

    @Test
    public void emptyDisplayNameIsRefusedInTheDialog() throws Exception {
        profile.getBinding().layoutDisplayname.performClick();
        DialogInputNameBinding dialog = nameDialog();
        dialog.edtDisplayName.setText("   ");
        dialog.tvChange.performClick();

        assertEquals(main.getString(R.string.msg_displayname_invalid), dialog.layoutDisplayName.getError().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(stub.requests().isEmpty());
        assertEquals("Account Owner", user.name);
    }

    private static DialogInputNameBinding nameDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return DataBindingUtil.findBinding(dialog.findViewById(R.id.tvChange));
    }

    /** Whether a TextView in the tree under view shows exactly this text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
