/*
 * Runs the account settings screen. setupViews binds the view model, registers this activity as
 * click listener for the rows and as observer of the view model's status stream, then calls
 * loadProfile. Taps go through the debounced onClick, which opens pickers, confirmation dialogs or
 * other screens; picker choices and dialog answers go back to the view model through its update
 * calls. Status results arrive through onChanged and handleEventStatus, which hide loading, show
 * messages and post unconfirmed-email changes on EventBus. The default-time and reminder pickers
 * share one pickerAdapter field, which onConfigurationChanged reads to reopen a showing picker
 * with its current choice.
 */
package com.telrorex.renewal.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.app.R;
import com.telrorex.renewal.common.AnalyticsTracker;
import com.telrorex.renewal.common.AppEventBus;
import com.telrorex.renewal.databinding.ActivityAccountBinding;
import com.telrorex.renewal.data.RepositoryProvider;
import com.telrorex.renewal.data.UserSessionManager;
import com.telrorex.renewal.viewmodel.base.StatusResult;
import com.telrorex.renewal.viewmodel.account.AccountViewModel;
import com.telrorex.renewal.viewmodel.account.AccountViewModelFactory;
import com.telrorex.renewal.ui.DialogPickLanguage;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.changeemail.ChangeEmailActivity;
import com.telrorex.renewal.ui.changepassword.ChangePasswordActivity;
import com.telrorex.renewal.ui.news.TelrorexNewsActivity;
import com.telrorex.renewal.ui.privacypolicy.PolicyActivity;
import com.telrorex.renewal.ui.projects.archived.ArchivedProjectsActivity;
import com.telrorex.renewal.ui.pushnotification.PushNotificationActivity;
import com.telrorex.renewal.ui.search.SingleChoiceAdapter;
import com.telrorex.renewal.utils.DefaultTimeUtils;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorMessageUtils;
import com.telrorex.renewal.utils.LanguageUtils;
import com.telrorex.renewal.utils.ImagePickerUtils;
import com.telrorex.renewal.utils.NameUtils;
import com.telrorex.renewal.utils.AppUtils;
import com.telrorex.renewal.utils.FileTypeUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both View.OnClickListener and the raw Observer so the activity itself can be passed
 * to every setOnClickListener call and to the status LiveData, instead of one lambda per row.
 */
public class ProfileActivity extends BaseDataBindingActivity<ActivityAccountBinding>
        implements View.OnClickListener, Observer {
    private static final String TAG = ProfileActivity.class.getSimpleName();
    /**
     * Uptime, from SystemClock.elapsedRealtime, of the last click that onClick accepted; it starts
     * at 0, so the first click is measured against the time since boot.
     */
    private long lastClickTime = 0;
    private AccountViewModel viewModel;
    /**
     * Replaced each time either picker opens, so it always belongs to the most recently built
     * picker dialog; onConfigurationChanged reads its selected position to restore a choice after
     * rotation.
     */
    private SingleChoiceAdapter pickerAdapter;
    /**
     * Both dialog references are kept only so onConfigurationChanged can tell whether a picker is
     * showing and rebuild it.
     */
    private AlertDialog defaultTimeDialog;
    private AlertDialog reminderDialog;
    /**
     * Finds the label by matching time against the English-language reminder_data, not the current
     * locale's copy, then uses that index in the localized reminder strings; if time matches the
     * English entry at index 2, tvReminder shows reminder[2]. With no match the text is left as it
     * was. The loop runs over the localized data length and indexes both arrays, so they must be
     * the same length.
     */
    private void showReminderText(int time) {
        int[] reminderEnglishData = AppUtils.getIntArrayForLanguage(R.array.reminder_data, "English");
        int[] reminderData = getResources().getIntArray(R.array.reminder_data);
        String[] reminder = getResources().getStringArray(R.array.reminder);

        for (int i = 0; i < reminderData.length; i++) {
            if (reminderEnglishData[i] == time) {
                getBinding().tvReminder.setText(reminder[i]);
                return;
            }
        }
    }


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ProfileActivity.class));
    }

    /**
     * Used as the dialog's show listener because AlertDialog.getButton returns the buttons only
     * once the dialog has been created, which show triggers.
     */
    private void tintLogoutDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Has the DialogInterface.OnClickListener shape so it can serve as the logout dialog's cancel
     * action.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onRemovePhotoClick(View v) {
        showRemoveAvatarDialog();
    }

    /**
     * The layout is hidden when the e-mail is null or empty, or when AppUtils.canShowBanner says
     * no banner may be shown; it is visible only when both checks pass.
     */
    public static void setVisibilityIfAvailable(final RelativeLayout relative, final String unconfirmedEmail) {
        relative.setVisibility((TextUtils.isEmpty(unconfirmedEmail)
                    || !AppUtils.canShowBanner(relative.getContext())
        ) ? View.GONE : View.VISIBLE);
    }

    /**
     * The loading LiveData delivers a boxed Boolean that can be null; null is treated as hide, so
     * showLoading never unboxes a null.
     */
    private void setLoading(Boolean isShow) {
        showLoading(isShow == null ? false : isShow, false);
    }

    /**
     * Dismisses the current dialog, then subscribes to the adapter's selection LiveData; the label
     * is applied only when that LiveData emits. Each call adds another observer to the same
     * adapter.
     */
    private void onDefaultTimeTapped(List<String> defaultTimes, View v) {
        DialogUtils.dismissCurrent();
        pickerAdapter.getSelection().observe(this, pickedPosition -> applyDefaultTime(defaultTimes, pickedPosition));
    }

    /**
     * Shows the picked label as is, but sends DefaultTimeUtils.format with false to the view
     * model; the display path in updateDefaultTimeText formats with true instead.
     */
    private void applyDefaultTime(List<String> defaultTimes, Integer pickedPosition) {
        getBinding().tvDefaultTime.setText(defaultTimes.get(pickedPosition));
        viewModel.updateDefaultTime(DefaultTimeUtils.format(defaultTimes.get(pickedPosition), false));
    }

    /**
     * Same pattern as onDefaultTimeTapped: dismiss, then apply the choice once the adapter's
     * selection emits.
     */
    private void onReminderTapped(List<String> reminders, int[] reminderData, View v) {
        DialogUtils.dismissCurrent();
        pickerAdapter.getSelection().observe(this, pickedPosition -> applyReminder(reminders, reminderData, pickedPosition));
    }

    /**
     * The picked index selects both the label and the stored value, so the localized reminder and
     * reminder_data arrays must line up entry for entry.
     */
    private void applyReminder(List<String> reminders, int[] reminderData, Integer pickedPosition) {
        getBinding().tvReminder.setText(reminders.get(pickedPosition));
        viewModel.updateReminder(reminderData[pickedPosition]);
    }

    /**
     * The starting index is given to both the adapter and the dialog so the current value is
     * highlighted when the list opens.
     */
    private void showDefaultTimePicker(int selectedPosition) {
        List<String> defaultTimes = Arrays.asList(getResources().getStringArray(R.array.default_time));
        pickerAdapter = new SingleChoiceAdapter(this, defaultTimes);
        pickerAdapter.setSelectedPosition(selectedPosition);
        defaultTimeDialog = DialogUtils.createChoiceDialog(this,
                true,
                getString(R.string.title_default_time),
                pickerAdapter,
                selectedPosition,
                v -> onDefaultTimeTapped(defaultTimes, v));

        defaultTimeDialog.show();
    }

    private void tintRemoveAvatarDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
    }

    private void logOut(DialogInterface dialog, int which) {
        AppUtils.logout(this);
    }

    private void onPickPhotoClick(View v) {
        pickPhoto();
    }

    /**
     * Compares the picked language name with the name derived from the session user's language
     * code and asks the view model to update only when they differ. Picking the language already
     * in use, or an empty name, sends no request.
     */
    private void syncLanguage(String language) {
        String localeLanguage = LanguageUtils.getLanguageName(UserSessionManager.getInstance().getCurrentUser().getLanguage());
        if (!TextUtils.isEmpty(language) && !language.equals(localeLanguage)) {
            this.viewModel.updateLanguage(LanguageUtils.getLanguageCode(language));
        }
    }

    /**
     * The int values are read once here and captured by the tap lambda, so the index chosen in the
     * list maps to reminderData at the same position.
     */
    private void showReminderPicker(int selectedPosition) {
        List<String> reminders = Arrays.asList(getResources().getStringArray(R.array.reminder));
        int[] reminderData = getResources().getIntArray(R.array.reminder_data);

        pickerAdapter = new SingleChoiceAdapter(this, reminders);
        pickerAdapter.setSelectedPosition(selectedPosition);
        reminderDialog = DialogUtils.createChoiceDialog(this,
                true,
                getString(R.string.title_reminder),
                pickerAdapter,
                selectedPosition,
                v -> onReminderTapped(reminders, reminderData, v));

        reminderDialog.show();
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onTakePhotoClick(View v) {
        takePhoto();
    }

    private void updateDisplayName(String newDisplayName) {
        viewModel.updateDisplayName(newDisplayName);
    }

    /**
     * Passing null to updateAvatar is how this screen requests that the avatar be removed.
     */
    private void confirmRemoveAvatar(DialogInterface dialog, int which) {
        dialog.dismiss();
        viewModel.updateAvatar(null);
    }

    /**
     * Only when both the observed time and the session user's stored default are empty does it
     * write the default_time string into the session user and send it to the view model; the text
     * view is not set in that branch. In every other case the text shows
     * DefaultTimeUtils.format(time, true).
     */
    private void updateDefaultTimeText(String time) {
        if (TextUtils.isEmpty(time) && TextUtils.isEmpty(UserSessionManager.getInstance().getCurrentUser().getDefaultTime())) {
            UserSessionManager.getInstance().getCurrentUser().setDefaultTime(getString(R.string.default_time));
            viewModel.updateDefaultTime(getString(R.string.default_time));
        } else {
            getBinding().tvDefaultTime.setText(DefaultTimeUtils.format(time, true));
        }
    }

    /**
     * The boolean extra tells the next screen which row opened it: true from the push notification
     * row, false from the e-mail notification row.
     */
    private void openPushNotifications(boolean tag) {
        Intent intent = new Intent(ProfileActivity.this, PushNotificationActivity.class);
        intent.putExtra("tag is bell", tag);
        startActivity(intent);
    }

    /**
     * Answer to the alert shown for API error data "0102": clears the unconfirmed e-mail in the
     * view model, in its current user value and in the session user, and marks the session user
     * confirmed. Re-setting the view model on the binding makes bound views pick up the cleared
     * values before the event is posted.
     */
    private void clearUnconfirmedEmail(DialogInterface dialog, int which) {
        viewModel.updateUnconfirmedEmail("");
        viewModel.getUser().getValue().setUnconfirmedEmail("");
        UserSessionManager.getInstance().getCurrentUser().setConfirmedEmail(true);
        UserSessionManager.getInstance().getCurrentUser().setUnconfirmedEmail("");
        binding.setViewModel(viewModel);
        //EVENT BUS
        EventBus.getDefault().post(new ProfileUpdatedEvent(
                viewModel.getUnconfirmedEmail()
        ));
    }

    /**
     * An empty language is ignored. Otherwise the language is applied to this activity and a
     * change-language event is posted on AppEventBus with true.
     */
    private void changeLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        LanguageUtils.applyLanguage(this, language);
        AppEventBus.getInstance().post("tag event change language", true);
    }

    private void showMessage(String message) {
        DialogUtils.messageDialog(this, message);
    }

    /**
     * Hands the user-guide address to any app that handles ACTION_VIEW, normally a browser.
     */
    private void openUserGuide() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/use-guide/"));
        startActivity(browserIntent);
    }

    private void openNews() {
        Intent intent = TelrorexNewsActivity.newIntent(this);
        startActivity(intent);
    }
        /**
         * Dismisses the current dialog, the photo options, before opening the gallery; the chosen
         * image comes back through onActivityResult. Also run after permission request 0 is
         * granted.
         */
        private void pickPhoto() {
        DialogUtils.dismissCurrent();
        ImagePickerUtils.openGallery(this);
    }

    /**
     * Deleting runs confirmRemoveAvatar, which dismisses and then clears the avatar; cancel only
     * dismisses.
     */
    private void showRemoveAvatarDialog() {
        DialogUtils.dismissCurrent();
        AlertDialog dialog = DialogUtils.createConfirmDialog(this
                , getString(R.string.project_remove_avatar_dialog_title)
                , getString(R.string.project_remove_avatar_dialog_message)
                , getString(R.string.act_delete)
                , (dialog1, which) -> confirmRemoveAvatar(dialog1, which)
                , getString(R.string.str_cancel)
                , (dialog1, which) -> cancelDialog(dialog1, which));
        dialog.setOnShowListener(dialogInterface -> tintRemoveAvatarDialogButtons(dialog, dialogInterface));
        dialog.show();
    }

    /**
     * Besides the toolbar this registers only three row listeners; the other rows are wired in
     * setupViews.
     */
    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        getBinding().layoutArchiveProject.setOnClickListener(this);

        getBinding().layoutLanguage.setOnClickListener(this);
        getBinding().layoutLogout.setOnClickListener(this);
    }

    /**
     * Same as pickPhoto but opens the camera; it is also run after permission request 1 is
     * granted.
     */
    private void takePhoto() {
        DialogUtils.dismissCurrent();
        ImagePickerUtils.openCamera(this, 90);
    }

    /**
     * Built with a null title so only the question shows; yes runs AppUtils.logout, cancel only
     * dismisses.
     */
    private void showLogoutDialog() {
        AlertDialog dialog = DialogUtils.createConfirmDialog(this
                , null
                , getString(R.string.logout_ask)
                , getString(R.string.str_yes)
                , (dialog1, which) -> logOut(dialog1, which)
                , getString(R.string.str_cancel)
                , (dialog1, which) -> dismissDialog(dialog1, which));

        dialog.setOnShowListener(dialogInterface -> tintLogoutDialogButtons(dialog, dialogInterface));
        dialog.show();
    }

    /**
     * The three handlers are take photo, pick photo and remove photo, in that order.
     */
    private void showAvatarOptions() {
        DialogUtils.showPhotoOptions(this,
                v -> onTakePhotoClick(v),
                v -> onPickPhotoClick(v),
                v -> onRemovePhotoClick(v));
    }

    /**
     * Formats the session user's default time for display and compares it, ignoring case, with
     * each default_time label. The last matching index wins and no match gives 0, so the picker
     * then opens on the first entry.
     */
    private int getDefaultTimeIndex() {
        List<String> defaultTimes = Arrays.asList(getResources().getStringArray(R.array.default_time));
        int index = 0;
        for (int i = 0; i < defaultTimes.size(); i++) {
            if (defaultTimes.get(i).equalsIgnoreCase(DefaultTimeUtils.format(UserSessionManager.getInstance().getCurrentUser().getDefaultTime(), true))) {
                index = i;
            }
        }
        return index;
    }


    private void showNameEditor() {
        DialogUtils.showEditNameDialog(this, newName -> updateDisplayName(newName));
    }

    private void showLanguagePicker() {
        DialogPickLanguage fragment = new DialogPickLanguage();
        fragment.show(getSupportFragmentManager(), TAG);
        fragment.getSelectedLanguage().observe(this, pickedLanguage -> syncLanguage(pickedLanguage));
    }

    /**
     * Matches the session user's reminder time against the localized reminder_data; the last match
     * wins and no match gives 0.
     */
    private int getReminderIndex() {
        int[] reminderData = getResources().getIntArray(R.array.reminder_data);
        int index = 0;
        for (int i = 0; i < reminderData.length; i++) {
            if (reminderData[i] == UserSessionManager.getInstance().getCurrentUser().getReminderTime()) {
                index = i;
            }
        }
        return index;
    }

    /**
     * A null event or empty status is ignored, and statuses not listed below do nothing. On
     * API_ERROR the loading view is hidden and the data code is turned into a message; code "0102"
     * gets an alert whose button clears the unconfirmed e-mail, any other code a plain message
     * dialog. HAS_UNCONFIRMED_EMAIL does not touch the loading state.
     */
    public void handleEventStatus(StatusResult<String, String> event) {
        if (event == null) {
            return;
        }

        String status = event.getStatus();
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "API_ERROR":
                    setLoading(false);
                    String message = ErrorMessageUtils.getMessage(event.getData());
                    if ("0102".equals(event.getData())) {
                        AlertDialog dialog = DialogUtils.createAlertDialog(this, "", message
                                , (dialog1, which) -> clearUnconfirmedEmail(dialog1, which));
                        dialog.show();
                    } else {
                        showMessage(message);
                    }
                    break;
                case "RESEND_CONFIRM_EMAIL_SUCCESS":
                    setLoading(false);
                    DialogUtils.messageDialog(this, getString(R.string.projects_confirm_email_resend_success));
                    break;
                case "HAS_UNCONFIRMED_EMAIL":
                    getBinding().setUnconfirmedEmail(viewModel.getUnconfirmedEmail());
                    //EVENT BUS
                    EventBus.getDefault().post(new ProfileUpdatedEvent(
                            viewModel.getUnconfirmedEmail()
                    ));
                    break;
            }
        }
    }

    /**
     * Returning true marks the event consumed, so no view gets it while two or more pointers are
     * down; single-pointer events go through the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Multi-touch gestures are swallowed
        if (ev.getPointerCount() > 1) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    /**
     * The toolbar is set first, and the view model must exist before any observer or binding call
     * below uses it. showReminderText is called directly with the session value so the label is
     * filled before the reminder LiveData first emits.
     */
    @Override
    public void setupViews() {
        setupToolbar();
        viewModel = ViewModelProviders.of(this, new AccountViewModelFactory(RepositoryProvider.provideRepository(),
                getApplication())).get(AccountViewModel.class);

        viewModel.getStatusEvent().observe(this, this);
        getBinding().setViewModel(viewModel);
        viewModel.loadProfile();
        viewModel.getLoading().observe(this, event -> setLoading(event));
        viewModel.getMessage().observe(this, message -> showMessage(message));
        viewModel.languageEvent.observe(this, language -> changeLanguage(language));
        getBinding().layoutEmail.setOnClickListener(this);
        getBinding().layoutChangePassword.setOnClickListener(this);
        getBinding().layoutDisplayname.setOnClickListener(this);
        getBinding().imgProfile.setOnClickListener(this);
        getBinding().layoutReminder.setOnClickListener(this);
        getBinding().layoutDefaultTime.setOnClickListener(this);
        getBinding().layoutTelrorexNews.setOnClickListener(this);
        getBinding().layoutTermOfService.setOnClickListener(this);
        getBinding().layoutPrivacyPolicy.setOnClickListener(this);
        getBinding().layoutPushNotification.setOnClickListener(this);
        getBinding().layoutEmailNotification.setOnClickListener(this);
        getBinding().layoutHelp.setOnClickListener(this);
        showReminderText(UserSessionManager.getInstance().getCurrentUser().getReminderTime());
        viewModel.getDefaultTime().observe(this, time -> updateDefaultTimeText(time));
        viewModel.getReminderTime().observe(this, time -> showReminderText(time));
        getBinding().btnResend.setOnClickListener(this);
    }

    /**
     * Skips everything when the binding or the session user is not available yet. The password row
     * title is chosen by the view model user's needSetup flag: setup password when true, change
     * password otherwise. The reminder label is rebuilt last so it follows the current language
     * too.
     */
    @Override
    protected void refreshLabels() {
        if (this.getBinding() == null) return;
        if (UserSessionManager.getInstance().getCurrentUser() == null) {
            return;
        }
        //AN Screen Profile
        AnalyticsTracker.getInstance()
                        .trackScreen(getBinding().e());

        this.getBinding().titleDisplayname.setText(this.getString(R.string.title_displayname));
        this.getBinding().titleScreenName.setText(this.getString(R.string.account_screen_name));
        this.getBinding().titleEmail.setText(this.getString(R.string.title_email));
        this.getBinding().titleChangePassword.setText(this.getString(viewModel.getUser().getValue().isNeedSetup()
                ? R.string.title_setup_password
                : R.string.title_change_password));
        binding.titleNotification.setText(this.getString(R.string.title_notification));
        binding.titlePushNotification.setText(this.getString(R.string.notification_title_profile));
        binding.titleEmailNotification.setText(this.getString(R.string.title_email_notification));
        binding.titleDefaultTime.setText(this.getString(R.string.title_default_time));
        binding.titleReminder.setText(this.getString(R.string.title_reminder));
        binding.titleSetting.setText(this.getString(R.string.title_setting));
        binding.titleArchiveProject.setText(R.string.title_archive_project);
        binding.titleLanguage.setText(this.getString(R.string.title_language));
        binding.titleHelp.setText(this.getString(R.string.title_help));
        binding.titleTelrorexNews.setText(this.getString(R.string.title_telrorex_news));
        binding.titleTermOfService.setText(this.getString(R.string.title_term_of_service));
        binding.titlePrivacyPolicy.setText(this.getString(R.string.title_privacy_policy));
        binding.titleLogout.setText(this.getString(R.string.title_logout));
        binding.setUnconfirmedEmail(viewModel.getUnconfirmedEmail());
        binding.btnResend.setText(this.getString(R.string.accout_request_confirm_email_resend));
        showReminderText(UserSessionManager.getInstance().getCurrentUser().getReminderTime());
    }

    /**
     * Hides the banner when AppUtils.canShowBanner refuses; shows it when the user is known and
     * has a non-empty unconfirmed e-mail; in any other case its visibility is left as it was.
     */
    @Override
    protected void updateUnconfirmedBanner() {
        super.updateUnconfirmedBanner();
        if (!AppUtils.canShowBanner(this)) {
            getBinding().layoutUnconfirmedEmail.setVisibility(View.GONE);
        } else if (!(viewModel.getUser().getValue() == null
        || TextUtils.isEmpty(viewModel.getUser().getValue().getUnconfirmedEmail()))) {
            getBinding().layoutUnconfirmedEmail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Request 1000 reloads the profile only on RESULT_OK. Any other request code with RESULT_OK is
     * treated as an image result: its path goes to updateAvatar when FileTypeUtils accepts it,
     * otherwise an invalid-file-type message is shown. Non-OK results for other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000: returning from the change e-mail screen
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.loadProfile();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            String path = ImagePickerUtils.getImagePath(this, requestCode, resultCode, data);
            if (FileTypeUtils.isSupportedImage(path)) {
                viewModel.updateAvatar(path);
            } else {
                DialogUtils.messageDialog(this, getString(R.string.error_invalid_file_type)).show();
                return;
            }
        }
    }

    /**
     * The cast is unchecked; it holds because this observer is registered only on getStatusEvent,
     * and any other payload type would throw ClassCastException here.
     */
    @Override
    public void onChanged(Object event) {
        handleEventStatus((StatusResult<String, String>) event);
    }

    /**
     * Debounce example: a click accepted at 10,000 ms sets lastClickTime; one at 10,300 ms is 300
     * ms later and ignored without updating it, so one at 10,600 ms is accepted. The e-mail and
     * password rows open their screens only when the user is not loaded yet or SSO is off, and
     * 1000 here matches the check in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        // Ignore clicks that come within 500 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.layout_displayname:
                showNameEditor();
                break;
            case R.id.layout_language:
                showLanguagePicker();
                break;
            case R.id.layout_logout:
                showLogoutDialog();
                break;
            case R.id.layout_telrorex_news:
                openNews();
                break;
            case R.id.layout_help:
                openUserGuide();
                break;
            case R.id.layout_term_of_service:
                PolicyActivity.start(this, false);
                break;
            case R.id.layout_privacy_policy:
                PolicyActivity.start(this, true);
                break;
            case R.id.img_profile:
                showAvatarOptions();
                break;
            case R.id.layout_push_notification:
                openPushNotifications(true);
                break;
            case R.id.layout_email_notification:
                openPushNotifications(false);
                break;
            case R.id.layout_email:
                if (viewModel.getUser().getValue() == null || !viewModel.getUser().getValue().isSsoEnabled()) {
                    Intent intent = new Intent(this, ChangeEmailActivity.class);
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.layout_default_time:
                showDefaultTimePicker(getDefaultTimeIndex());
                break;
            case R.id.layout_change_password:
                if (viewModel.getUser().getValue() == null || !viewModel.getUser().getValue().isSsoEnabled()) {
                    startActivity(new Intent(this, ChangePasswordActivity.class));
                }
                break;
            case R.id.layout_archive_project:
                ArchivedProjectsActivity.start(this);
                break;
            case R.id.layout_reminder:
                showReminderPicker(getReminderIndex());
                break;
            case R.id.btnResend:
                setLoading(true);
                viewModel.resendConfirmEmail();
                break;
        }

    }

    /**
     * The name shows in full in landscape and shortened by NameUtils in portrait. A showing picker
     * is rebuilt with the selection read from pickerAdapter before dismissing, so the user's
     * unsaved choice survives the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //Account Screen
        if (viewModel.getUser().getValue() != null) {
            binding.tvName.setText(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? viewModel.getUser().getValue().getName()
                    : NameUtils.shorten(viewModel.getUser().getValue().getName()));
        }

        if (defaultTimeDialog != null && defaultTimeDialog.isShowing()) {
            int selected = pickerAdapter.getSelectedPosition();
            defaultTimeDialog.dismiss();
            showDefaultTimePicker(selected);
        }

        if (reminderDialog != null && reminderDialog.isShowing()) {
            int selected = pickerAdapter.getSelectedPosition();
            reminderDialog.dismiss();
            showReminderPicker(selected);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Request 0 opens the gallery and 1 the camera, each only when the first result is granted; an
     * empty result array, as after a cancelled request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickPhoto();
                }
                break;
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
        }
    }

    /**
     * Each time the activity comes back from being stopped, the session user's needSetup flag is
     * copied into the view model.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.setNeedSetup(UserSessionManager.getInstance().getCurrentUser().isNeedSetup());
    }
}
