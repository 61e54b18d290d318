/*
 * Builds the account tab around a ProfileViewModel made by a factory from the user repository and
 * the application. initData binds the view model, sets the version text, wires every row's click,
 * subscribes to loading, user, reminder, default time, language, errors and one-shot events, and
 * then asks for the profile. Most rows open another screen or a picker whose choice goes back to
 * the view model. Avatar and e-mail changes come back through onActivityResult, and changeLanguage
 * relabels the static texts after a language switch.
 */
package com.telrorex.renewal.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.BuildConfig;
import com.telrorex.renewal.R;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.databinding.FragmentAccountBinding;
import com.telrorex.renewal.ui.DialogPickLanguage;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.changeemail.ChangeEmailActivity;
import com.telrorex.renewal.ui.changepassword.ChangePasswordActivity;
import com.telrorex.renewal.ui.news.TelrorexNewsActivity;
import com.telrorex.renewal.ui.privacypolicy.PolicyActivity;
import com.telrorex.renewal.ui.projects.archived.ArchivedProjectsActivity;
import com.telrorex.renewal.ui.pushnotification.PushNotificationActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.utils.MediaHelper;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.utils.ValidateUtils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.profile.ProfileViewModel;

/**
 * "My account" tab of the home screen: the profile (avatar, display name, e-mail, password),
 * settings (language, reminder, default due time, bell and e-mail notifications), archived
 * projects, news, help, the legal texts and log-out.
 */
public class ProfileFragment extends BaseDataBindingFragment<FragmentAccountBinding> {

    /**
     * Page opened in the browser by the help row.
     */
    private static final String HELP_URL = "https://docs.example/use-guide/";
    /**
     * Intent extra key that tells the notification settings screen whether the bell or the e-mail
     * row opened it.
     */
    private static final String EXTRA_IS_BELL = "tag is bell";

    private ProfileViewModel mViewModel;

    /**
     * Binding adapter of fragment_account: the resend-confirmation banner shows while an e-mail
     * waits for confirmation.
     */
    public static void setVisibility(View view, String unconfirmedEmail) {
        // An empty or null address hides the banner.
        view.setVisibility(TextUtils.isEmpty(unconfirmedEmail) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    public void initData() {
        // A custom factory is needed because ProfileViewModel takes constructor arguments; it
        // ignores the requested class and always builds a ProfileViewModel.
        mViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ProfileViewModel(UserRepository.getInstance(), TelrorexApplication.getInstance());
            }
        }).get(ProfileViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.txtVersionApp.setText(BuildConfig.VERSION_NAME);

        initClicks();
        observeViewModel();
        // Asks for a fresh profile each time the view is set up.
        mViewModel.getProfile();
    }

    private void initClicks() {
        mBinding.imgProfile.setOnClickListener(v -> showAvatarOptions());
        mBinding.layoutDisplayname.setOnClickListener(v ->
                DialogUtils.showDialogInputName(getActivity(), name -> mViewModel.changeDisplayName(name)));
        // Started for a result, so that a successful change reloads the profile in
        // onActivityResult.
        mBinding.layoutEmail.setOnClickListener(v -> startActivityForResult(
                new Intent(getActivity(), ChangeEmailActivity.class), ChangeEmailActivity.REQUEST_CHANGE_EMAIL));
        mBinding.layoutChangePassword.setOnClickListener(v -> ChangePasswordActivity.start(getActivity()));
        mBinding.layoutLanguage.setOnClickListener(v -> showLanguagePicker());
        mBinding.layoutReminder.setOnClickListener(v -> showReminderPicker());
        mBinding.layoutDefaultTime.setOnClickListener(v -> showDefaultTimePicker());
        // Both rows open the same screen, and the flag tells it whether bell or e-mail settings
        // were chosen.
        mBinding.layoutPushNotification.setOnClickListener(v -> openNotificationSettings(true));
        mBinding.layoutEmailNotification.setOnClickListener(v -> openNotificationSettings(false));
        mBinding.layoutArchiveProject.setOnClickListener(v -> ArchivedProjectsActivity.start(getActivity()));
        mBinding.layoutTelrorexNews.setOnClickListener(v -> startActivity(TelrorexNewsActivity.newIntent(getActivity())));
        mBinding.layoutHelp.setOnClickListener(v -> Utils.openLinkInBrowser(getActivity(), HELP_URL));
        // Shown in the child fragment manager, so the dialog is a child of this fragment.
        mBinding.layoutDeleteAccount.setOnClickListener(v -> new DeleteAccountDialogFragment()
                .show(getChildFragmentManager(), DeleteAccountDialogFragment.class.getSimpleName()));
        mBinding.txtPrivacyPolicy.setOnClickListener(v -> PolicyActivity.start(getActivity(), true));
        mBinding.txtTermOfService.setOnClickListener(v -> PolicyActivity.start(getActivity(), false));
        mBinding.btnResend.setOnClickListener(v -> mViewModel.resendConfirmEmail());
        mBinding.btnLogout.setOnClickListener(v -> showLogoutDialog());
    }

    private void observeViewModel() {
        mViewModel.getLoadingLiveData().observe(this, loading -> showLoading(loading != null && loading));
        mViewModel.getUser().observe(this, this::bindUser);
        mViewModel.getReminderLiveData().observe(this, this::bindReminder);
        mViewModel.getDefaultTimeLiveData().observe(this, time -> mBinding.tvDefaultTime.setText(time));
        // Applies the language to the activity once the view model reports it.
        mViewModel.changeLanguage.observe(this, language -> LanguageUtil.changeLanguage(getActivity(), language));
        mViewModel.getError().observe(this, message -> {
            if (!TextUtils.isEmpty(message)) {
                DialogUtils.showAlertDialog(getActivity(), message);
            }
        });
        mViewModel.getViewEventLiveData().observe(this, this::handleEvent);
    }

    private void bindUser(User user) {
        if (user == null) return;
        // The banner text names the address waiting for confirmation.
        mBinding.setEmail(TextUtils.isEmpty(user.getUnconfirmedEmail()) ? user.getEmail() : user.getUnconfirmedEmail());
        if (getMainActivity() != null) {
            // Lets the host activity refresh its own display of the avatar.
            getMainActivity().setProfileImage();
        }
    }

    private void bindReminder(Integer reminder) {
        // A missing reminder is looked up as 0.
        int index = indexOfReminder(reminder == null ? 0 : reminder);
        String[] reminders = getResources().getStringArray(R.array.reminder);
        // The bounds check covers a labels array shorter than the values array.
        mBinding.tvReminder.setText(index >= 0 && index < reminders.length ? reminders[index] : "");
    }

    /**
     * Maps a stored reminder value to its position in reminder_data, which lines up with the
     * labels in reminder; unknown values fall back to position 0. Example: if reminder_data were
     * {0, 15, 30}, 30 gives 2 and 45 gives 0.
     */
    private int indexOfReminder(int reminder) {
        int[] reminderData = getResources().getIntArray(R.array.reminder_data);
        for (int i = 0; i < reminderData.length; i++) {
            if (reminderData[i] == reminder) return i;
        }
        return 0;
    }

    private void handleEvent(Event<String, String> event) {
        // The first call consumes the event, and the switch reads it again with peekContent, so
        // each event is handled once.
        if (event == null || event.getConentIfNotHandled() == null) return;
        switch (event.peekContent()) {
            case "RESEND_CONFIRM_EMAIL_SUCCESS":
                // The dialog names the address held by the binding, which is the unconfirmed
                // address when there is one.
                DialogUtils.createDialogResentEmail(getActivity(), mBinding.getEmail());
                break;
            case "API_ERROR":
                DialogUtils.showAlertDialog(getActivity(), ErrorUtils.getErrorString(event.getPayload()));
                break;
            case "LOCAL_ERROR":
            case "INTERNET_ERROR":
                DialogUtils.showAlertDialog(getActivity(), event.getPayload());
                break;
            default:
                break;
        }
    }

    private void showLanguagePicker() {
        DialogPickLanguage dialog = new DialogPickLanguage();
        dialog.show(getChildFragmentManager(), DialogPickLanguage.class.getSimpleName());
        // The dialog reports the label it shows; the API takes the language code.
        dialog.getSelectedItem().observe(this, label -> mViewModel.changeLanguage(
                getString(R.string.language_en).equals(label) ? LanguageUtil.ENGLISH_FOR_API : LanguageUtil.JAPANESE_FOR_API));
    }

    private void showReminderPicker() {
        // The loaded user is needed to preselect the current reminder.
        if (mViewModel.getUser().getValue() == null) return;
        String[] reminders = getResources().getStringArray(R.array.reminder);
        int[] reminderData = getResources().getIntArray(R.array.reminder_data);
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.title_reminder)
                .setSingleChoiceItems(reminders, indexOfReminder(mViewModel.getUser().getValue().getReminderTime()), (dialog, which) -> {
                    dialog.dismiss();
                    // The value at the same position as the chosen label is what gets sent.
                    mViewModel.changeReminder(reminderData[which]);
                })
                .show();
    }

    private void showDefaultTimePicker() {
        String[] times = getResources().getStringArray(R.array.default_time);
        // -1 preselects nothing when the current time is not in the list; if it appears twice, the
        // last match wins.
        int selected = -1;
        for (int i = 0; i < times.length; i++) {
            if (times[i].equals(mViewModel.getDefaultTimeLiveData().getValue())) selected = i;
        }
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.title_default_time)
                .setSingleChoiceItems(times, selected, (dialog, which) -> {
                    dialog.dismiss();
                    mViewModel.changeDefaultTime(times[which]);
                })
                .show();
    }

    private void openNotificationSettings(boolean isBell) {
        Intent intent = new Intent(getActivity(), PushNotificationActivity.class);
        intent.putExtra(EXTRA_IS_BELL, isBell);
        startActivity(intent);
    }

    private void showAvatarOptions() {
        // A one-element array lets the click lambdas reach the dialog, which is assigned only
        // after they are built.
        android.app.AlertDialog[] dialog = new android.app.AlertDialog[1];
        dialog[0] = DialogUtils.showDialogChangeAvatar(getActivity(),
                v -> {
                    dialog[0].dismiss();
                    MediaHelper.takeMedia(getActivity(), MediaHelper.REQUEST_PHOTO_CAPTURED);
                },
                v -> {
                    dialog[0].dismiss();
                    MediaHelper.openGallery(getActivity());
                },
                v -> {
                    dialog[0].dismiss();
                    // An empty path removes the avatar.
                    mViewModel.changeAvatar("");
                });
    }

    /**
     * Receives the camera and gallery results, which MainActivity forwards since MediaHelper starts
     * them from the activity, and the change-email result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A change-email result is handled on its own, and only RESULT_OK reloads the profile.
        if (requestCode == ChangeEmailActivity.REQUEST_CHANGE_EMAIL) {
            if (resultCode == Activity.RESULT_OK) mViewModel.getProfile();
            return;
        }
        // Other request codes do not belong to this fragment.
        if (requestCode != MediaHelper.REQUEST_PHOTO_CAPTURED && requestCode != MediaHelper.REQUEST_MEDIA_LIBRARY) {
            return;
        }
        String path = MediaHelper.resultCapture(getActivity(), requestCode, resultCode, data);
        // A null path means there is no usable picture, so nothing changes.
        if (path == null) return;
        // Only paths that pass the avatar check are uploaded; any other path gets a file-type
        // error.
        if (!ValidateUtils.validateAvatarPath(path)) {
            DialogUtils.showAlertDialog(getActivity(), getString(R.string.error_invalid_file_type));
            return;
        }
        mViewModel.changeAvatar(path);
    }

    /**
     * Re-labels the tab in the language just chosen; the values come back through the bindings.
     */
    @Override
    protected void changeLanguage() {
        super.changeLanguage();
        // The view may not exist when the language changes, and then there is nothing to relabel.
        if (mBinding == null) return;
        mBinding.titleToolbar.setText(R.string.bar_my_account);
        mBinding.btnResend.setText(R.string.str_resend_email);
        mBinding.titleLayoutDisplayname.setText(R.string.title_displayname);
        mBinding.titleLayoutEmail.setText(R.string.title_email);
        mBinding.titleLayoutNotification.setText(R.string.title_notification);
        mBinding.titleLayoutPushNotification.setText(R.string.notification_title);
        mBinding.titleLayoutEmailNotification.setText(R.string.title_email_notification);
        mBinding.titleLayoutDefaultTime.setText(R.string.title_default_time);
        mBinding.titleLayoutReminder.setText(R.string.title_reminder);
        mBinding.titleLayoutSetting.setText(R.string.title_setting);
        mBinding.titleArchiveProject.setText(R.string.title_archive_project);
        mBinding.titleLayoutLanguage.setText(R.string.title_language);
        mBinding.titleLayoutHelp.setText(R.string.title_help);
        mBinding.titleLayoutTelrorexNews.setText(R.string.title_telrorex_news);
        mBinding.titleLayoutDeleteAccount.setText(R.string.title_delete_account);
        mBinding.btnLogout.setText(R.string.title_logout);
        mBinding.txtTermOfService.setText(R.string.terms_of_service);
        mBinding.txtPrivacyPolicy.setText(R.string.privacy_policy);
        // Re-evaluates all binding expressions, so bound texts pick up the new resources.
        mBinding.invalidateAll();
        // The reminder label comes from a resource array, so it is read again in the new language.
        bindReminder(mViewModel.getReminderLiveData().getValue());
    }

    private void showLogoutDialog() {
        // Yes logs out through Utils; cancel only closes the dialog.
        DialogUtils.showAlertDialog(getActivity(), null, getString(R.string.logout_ask),
                getString(R.string.str_yes), (dialog, which) -> Utils.doLogout(getActivity()),
                getString(R.string.str_cancel), (dialog, which) -> dialog.dismiss()).show();
    }
}
