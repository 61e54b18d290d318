/*
 * Drives the home screen's My account tab end to end against the stub backend. Each test makes a
 * new account, signs in through the login screen, opens MainActivity on the account tab and waits
 * until the profile shows the account's email, then clears the request log. Tests tap rows of
 * ProfileFragment and either edit in place through dialogs or open the screen the row asks for and
 * drive it. Results are checked both on screen and in the stub user's fields. Private helpers find
 * dialogs, nested fragments and text anywhere under a view.
 */
package com.telrorex.renewal.ui.profile;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatTextViewFont;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.databinding.DialogInputNameBinding;
import com.telrorex.renewal.ui.DialogPickLanguage;
import com.telrorex.renewal.ui.changeemail.ChangeEmailActivity;
import com.telrorex.renewal.ui.changepassword.ChangePasswordActivity;
import com.telrorex.renewal.ui.news.TelrorexNewsActivity;
import com.telrorex.renewal.ui.privacypolicy.PolicyActivity;
import com.telrorex.renewal.ui.projects.archived.ArchivedProjectsActivity;
import com.telrorex.renewal.ui.pushnotification.PushNotificationActivity;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "My account" tab of the home screen against the stub backend, for an account of its own per
 * test, signed in through the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class AccountTest {
    /**
     * Static and incremented before use, so it counts setUp runs in this class and gives each test
     * its own address; the third run, for example, puts 3 in the address.
     */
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
        // Sign-in goes through the real login screen, so the session is set up as the app sets it
        // up; login has finished once it starts its next screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().tiEdtEmail.setText(user.email);
        login.getBinding().tiPassword.setText(user.password);
        login.getBinding().btnLogin.performClick();
        waitFor(() -> AppHarness.nextStarted(login) != null);

        // MainActivity is built separately because Robolectric records the screen that login
        // started without creating it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.itemMyAccount);
        waitFor(() -> main.getCurrentFragment() instanceof ProfileFragment);
        profile = (ProfileFragment) main.getCurrentFragment();
        // Waiting for the email text, not just for the binding, ensures the profile from the
        // server is on screen before any test reads it.
        waitFor(() -> profile.getBinding() != null && shows(profile.getBinding().layoutEmail, user.email));
        // Cleared after setup so that tests asserting no request was sent are not tripped by the
        // sign-in and profile calls.
        stub.clearRequests();
    }

    @Test
    public void showsTheProfileFromTheServer() {
        assertEquals("Account Owner", profile.getBinding().tvDisplayname.getText().toString());
        assertTrue(shows(profile.getBinding().layoutEmail, user.email));
        assertTrue(shows(profile.getBinding().layoutLanguage, main.getString(R.string.language_en)));
        // A new account has no email waiting for confirmation, so the resend row stays hidden; the
        // email-change test is where it appears.
        assertEquals(View.GONE, profile.getBinding().layoutResend.getVisibility());
    }

    @Test
    public void changesTheDisplayName() throws Exception {
        profile.getBinding().layoutDisplayname.performClick();
        DialogInputNameBinding dialog = nameDialog();
        // The name is typed with spaces around it; the screen and the stub user are expected to
        // end up with the trimmed name.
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
        // A name made only of spaces counts as empty: the dialog shows an error, stays open and
        // sends no request.
        dialog.edtDisplayName.setText("   ");
        dialog.tvChange.performClick();

        assertEquals(main.getString(R.string.msg_displayname_invalid), dialog.layoutDisplayName.getError().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(stub.requests().isEmpty());
        assertEquals("Account Owner", user.name);
    }

    @Test
    public void changesTheAvatarFromTheGallery() throws Exception {
        // Granting the media permission up front lets the gallery choice go straight to the picker
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.jpg");
        // Writes a small 8 by 8 JPEG into the app's cache directory, so the picker result points
        // at a readable image file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        profile.getBinding().imgProfile.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLibrary).performClick();

        // The picker is started for a result, so it is taken from the started-for-result queue and
        // then answered with the file's URI as if the user had chosen it.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The first wait covers the upload reaching the stub; the second covers the signed-in user
        // in UserManager being refreshed with the same URL.
        waitFor(() -> user.avatarUrl != null);
        waitFor(() -> user.avatarUrl.equals(UserManager.getInstance().getUser().getAvatar().getCellphone()));
        assertTrue(stub.requests().contains("PUT /api/v1/me/" + user.id));
        // The tab (and a comment the user writes) loads the avatar from there.
        AppHarness.assertServesPicture(UserManager.getInstance().getUser().getAvatar().getCellphone(), picture);
    }

    @Test
    public void changesTheLanguageAndRelabelsTheScreens() throws Exception {
        // The finally block switches back to English, so a failed check here does not leave later
        // tests reading Japanese labels.
        try {
            profile.getBinding().layoutLanguage.performClick();
            // The picker is a dialog fragment added under its tag to the profile's child manager,
            // so the test waits for it before touching its binding.
            waitFor(() -> profile.getChildFragmentManager().findFragmentByTag("DialogPickLanguage") != null);
            DialogPickLanguage picker = (DialogPickLanguage) profile.getChildFragmentManager().findFragmentByTag("DialogPickLanguage");
            picker.getBinding().tvJapan.performClick();

            // Both conditions are required: the stub user's language shows that the server was
            // updated, and the bottom tab's label shows that the home screen was relabelled.
            waitFor(() -> "jp".equals(user.language)
                    && "アカウント".equals(main.getBinding().bottomNavigation.getMenu().findItem(R.id.itemMyAccount).getTitle().toString()));
            waitFor(() -> "メールアドレス".equals(profile.getBinding().titleLayoutEmail.getText().toString()));
            assertTrue(shows(profile.getBinding().layoutLanguage, main.getString(R.string.language_jp)));
        } finally {
            LanguageUtil.changeLanguage(main, LanguageUtil.ENGLISH_FOR_API);
        }
    }

    @Test
    public void setsTheReminder() throws Exception {
        profile.getBinding().layoutReminder.performClick();
        // Index 1 of the reminder choices is the 15-minute entry, as the stub field and the label
        // below confirm.
        pick(1);

        waitFor(() -> user.reminderTime == 15);
        waitFor(() -> "15 minutes before".equals(profile.getBinding().tvReminder.getText().toString()));
    }

    @Test
    public void setsTheDefaultDueTime() throws Exception {
        profile.getBinding().layoutDefaultTime.performClick();
        // Index 0 of the due-time choices is 09:00.
        pick(0);

        waitFor(() -> "09:00".equals(user.defaultTime));
        waitFor(() -> "09:00".equals(profile.getBinding().tvDefaultTime.getText().toString()));
    }

    @Test
    public void changesTheEmailWhichWaitsForConfirmation() throws Exception {
        ChangeEmailActivity screen = openFromTab(profile.getBinding().layoutEmail, ChangeEmailActivity.class);
        // The user id makes the new address differ from those of other tests' accounts.
        screen.getBinding().edtEmail.setText("renamed" + user.id + "@example.com");
        tap(saveButton(screen));

        waitFor(screen::isFinishing);
        assertEquals("renamed" + user.id + "@example.com", user.unconfirmedEmail);
        // The new address is stored as unconfirmed, and a confirm_email mail whose link holds the
        // confirmation path is sent to it.
        assertTrue(stub.model.lastMail(user.unconfirmedEmail, "confirm_email").link.contains("/confirm_email?"));
        // The change screen was built by hand, so its result is handed back to MainActivity
        // manually; that result is what makes the tab reload and show the resend row.
        shadowOf(main).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        waitFor(() -> profile.getBinding().layoutResend.getVisibility() == View.VISIBLE);
    }

    @Test
    public void invalidOrUnchangedEmailCannotBeSaved() throws Exception {
        ChangeEmailActivity screen = openFromTab(profile.getBinding().layoutEmail, ChangeEmailActivity.class);
        screen.getBinding().edtEmail.setText("not-an-email");
        // tap returns false for a button that is not clickable, so these checks show that save is
        // disabled both for a malformed address and for the current one.
        assertFalse(tap(saveButton(screen)));
        screen.getBinding().edtEmail.setText(user.email);
        assertFalse(tap(saveButton(screen)));

        // Idling the main looper runs any queued work before the test checks that no request went
        // out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stub.requests().isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void changesThePassword() throws Exception {
        ChangePasswordActivity screen = openFromTab(profile.getBinding().layoutChangePassword, ChangePasswordActivity.class);
        // The current password matches the one the account was created with, and both new fields
        // agree.
        fillPasswords(screen, "Password1", "NewPassw0rd", "NewPassw0rd");

        waitFor(screen::isFinishing);
        assertEquals("NewPassw0rd", user.password);
    }

    @Test
    public void wrongCurrentPasswordShowsTheServerError() throws Exception {
        ChangePasswordActivity screen = openFromTab(profile.getBinding().layoutChangePassword, ChangePasswordActivity.class);
        // The dialog on top before the submit is kept so that the wait below can tell when a new
        // one, the server's error alert, appears.
        Dialog before = ShadowDialog.getLatestDialog();
        fillPasswords(screen, "Wrong1pass", "NewPassw0rd", "NewPassw0rd");

        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.api_current_password_wrong), message.getText().toString());
        assertEquals("Password1", user.password);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void differingNewPasswordsAreRefusedBeforeAnyRequest() throws Exception {
        ChangePasswordActivity screen = openFromTab(profile.getBinding().layoutChangePassword, ChangePasswordActivity.class);
        // Mismatched new passwords are rejected in the app: the confirm field shows an error, and
        // after idling there is still no request and the old password holds.
        fillPasswords(screen, "Password1", "NewPassw0rd", "OtherPassw0rd");

        assertEquals(screen.getString(R.string.msg_password_not_match),
                screen.getBinding().layoutConfirmNewPassword.getError().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stub.requests().isEmpty());
        assertEquals("Password1", user.password);
    }

    @Test
    public void setsUpAFirstPassword() throws Exception {
        // Flagging the stub user and reloading the profile switches the row title to the
        // setup-password text, and the change screen then hides the current-password field.
        user.passwordSetNeeded = true;
        profile.getBinding().getViewModel().getProfile();
        waitFor(() -> main.getString(R.string.title_setup_password).equals(profile.getBinding().titleLayoutPassword.getText().toString()));
        ChangePasswordActivity screen = openFromTab(profile.getBinding().layoutChangePassword, ChangePasswordActivity.class);
        assertEquals(View.GONE, screen.getBinding().layoutCurrentPassword.getVisibility());
        // A null current password skips that field, which is hidden for a first password.
        fillPasswords(screen, null, "FirstPassw0rd", "FirstPassw0rd");

        waitFor(screen::isFinishing);
        assertEquals("FirstPassw0rd", user.password);
        assertFalse(user.passwordSetNeeded);
        // A first password goes to its own setup endpoint, and the stub clears the flag
        // afterwards.
        assertTrue(stub.requests().contains("PUT /api/v1/me/setup_password"));
    }

    @Test
    public void readsThePrivacyPolicy() throws Exception {
        PolicyActivity screen = openFromTab(profile.getBinding().txtPrivacyPolicy, PolicyActivity.class);

        assertEquals(screen.getString(R.string.title_privacy_policy), screen.getBinding().titleToolbar.getText().toString());
        assertEquals(screen.getString(R.string.text_privacy_policy), screen.getBinding().textPrivacyPolicy.getText().toString().trim());
    }

    @Test
    public void helpOpensTheGuideInTheBrowser() {
        profile.getBinding().layoutHelp.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Help leaves the app with a VIEW intent; only the https scheme is checked, not the
        // address.
        assertEquals("https", intent.getData().getScheme());
    }

    @Test
    public void entriesOpenArchivedProjectsNotificationSettingsAndNews() {
        profile.getBinding().layoutArchiveProject.performClick();
        assertEquals(ArchivedProjectsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        profile.getBinding().layoutPushNotification.performClick();
        Intent bell = shadowOf(main).getNextStartedActivity();
        assertEquals(PushNotificationActivity.class.getName(), bell.getComponent().getClassName());
        // One settings screen serves both rows: the extra is true for the bell row, and the email
        // row must set it to false explicitly, since a missing extra would return the default of
        // true.
        assertTrue(bell.getBooleanExtra("tag is bell", false));
        profile.getBinding().layoutEmailNotification.performClick();
        assertFalse(shadowOf(main).getNextStartedActivity().getBooleanExtra("tag is bell", true));
        profile.getBinding().layoutTelrorexNews.performClick();
        assertEquals(TelrorexNewsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletesTheAccountInThreeStepsAndReturnsToLogin() throws Exception {
        profile.getBinding().layoutDeleteAccount.performClick();
        // Each step is a fragment inside the delete-account dialog fragment; step returns a step
        // only once it is resumed, so these waits cover the page switch.
        waitFor(() -> step(DeleteAccountFirstStepFragment.class) != null);
        step(DeleteAccountFirstStepFragment.class).getBinding().btnNext.performClick();
        waitFor(() -> step(DeleteAccountSecondStepFragment.class) != null);
        DeleteAccountSecondStepFragment reasons = step(DeleteAccountSecondStepFragment.class);
        // Confirm stays disabled until a reason is chosen.
        assertFalse(reasons.getBinding().btnConfirm.isEnabled());
        reasons.getBinding().cbNotOften.performClick();
        reasons.getBinding().edtComment.setText("Thanks");
        // Idling lets the checkbox and comment changes reach the confirm button before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        reasons.getBinding().btnConfirm.performClick();

        waitFor(() -> step(DeleteAccountThirdStepFragment.class) != null
                && step(DeleteAccountThirdStepFragment.class).getBinding() != null);
        step(DeleteAccountThirdStepFragment.class).getBinding().btnAgree.performClick();
        // The account disappears from the stub once the user agrees, and the feedback from step
        // two is posted as well.
        waitFor(() -> stub.user(user.email) == null);
        assertTrue(stub.requests().contains("POST /api/v1/registrations/create_feedback"));
        // The closing dialog with an OK button appears after deletion; tapping OK is what sends
        // the app back to login.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitFor(() -> {
            // Each poll takes the next started intent off the queue, so any intents ahead of the
            // login one are consumed along the way.
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** The delete-account step of this type the host dialog holds, or null. */
    private <T extends Fragment> T step(Class<T> type) {
        // The host is tagged with its simple class name; it is null until the delete row has shown
        // it.
        Fragment host = profile.getChildFragmentManager().findFragmentByTag(DeleteAccountDialogFragment.class.getSimpleName());
        if (host == null) return null;
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            // Only a resumed step counts, so a page still held by the manager but no longer
            // current is skipped.
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
        }
        return null;
    }

    /** Taps a row of the tab and starts the screen it asked for, as the system would. */
    private <T extends Activity> T openFromTab(View row, Class<T> type) {
        row.performClick();
        // The click only records the intent, so the screen is built from that intent after
        // checking that it names the expected class.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void fillPasswords(ChangePasswordActivity screen, String current, String password, String confirm) {
        // A null current password leaves that field untouched, for accounts setting up their first
        // password.
        if (current != null) screen.getBinding().edtCurrentPassword.setText(current);
        screen.getBinding().edtNewPassword.setText(password);
        screen.getBinding().edtConfirmPassword.setText(confirm);
        screen.getBinding().btnChange.performClick();
    }

    /** The toolbar's text button of the change-email screen. */
    private static TextView saveButton(ChangeEmailActivity screen) {
        Toolbar toolbar = screen.getBinding().toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Returns the first direct toolbar child of type CompatTextViewFont; the test fails
            // with an AssertionError if there is none.
            if (toolbar.getChildAt(i) instanceof CompatTextViewFont) return (TextView) toolbar.getChildAt(i);
        }
        throw new AssertionError("no save button");
    }

    /** A finger's tap: only a clickable view reacts. */
    private static boolean tap(View view) {
        // Running queued work first lets text watchers update clickability before it is read; a
        // view that is not clickable gets no click, and false is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return view.isClickable() && view.performClick();
    }

    /** Taps an entry of the single-choice dialog on top. */
    private static void pick(int index) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the item as a tap would, which fires the dialog's item listener.
        shadowOf(list).performItemClick(index);
    }

    private static DialogInputNameBinding nameDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The binding is reached from a view inside the dialog, which requires the dialog's layout
        // to use data binding.
        return DataBindingUtil.findBinding(dialog.findViewById(R.id.tvChange));
    }

    /** Whether a TextView in the tree under view shows exactly this text. */
    private static boolean shows(View view, String text) {
        // Depth-first search that returns true at the first TextView whose whole text matches.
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
