/*
 * Lets the signed-in user change the password, or set a first one when the cached user reports
 * isNeedSetup. initData reads that flag once and picks the title from it. It routes the change
 * button through validate before calling changePassword with the same flag, so the view model
 * knows which request to make. The view model's loading and event streams are observed. A SUCCESS
 * event clears the setup flag on the cached user when it applied and closes the screen with
 * RESULT_OK, while other events with a payload open an alert.
 */
package com.telrorex.renewal.ui.changepassword;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.databinding.ActivityChangePasswordBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ValidateUtils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.changepassword.ChangePasswordViewModel;
import com.telrorex.renewal.viewmodel.changepassword.ChangePasswordViewModelFactory;

/**
 * Changes the account password, or sets a first one for a user who has none yet
 * (User.isNeedSetup, in which case the current-password field is hidden by the layout).
 */
public class ChangePasswordActivity extends BaseDataBindingActivity<ActivityChangePasswordBinding> {

    private ChangePasswordViewModel mViewModel;
    /**
     * Fixed in initData; false when no user is cached, which puts the screen in change mode.
     */
    private boolean isNeedSetup;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this, new ChangePasswordViewModelFactory(UserRepository.getInstance(), getApplication()))
                .get(ChangePasswordViewModel.class);
        User user = UserManager.getInstance().getUser();
        isNeedSetup = user != null && user.isNeedSetup();
        getBinding().setUser(user);
        getBinding().setViewModel(mViewModel);

        setSupportActionBar(getBinding().toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        getBinding().tvTitle.setText(isNeedSetup ? R.string.title_setup_password : R.string.title_change_password);
        getBinding().btnChange.setOnClickListener(v -> {
            // Nothing is sent unless every field passes; by then validate has already put the
            // error texts on the fields.
            if (validate()) {
                mViewModel.changePassword(isNeedSetup);
            }
        });

        mViewModel.getLoadingLiveData().observe(this, loading -> showLoading(loading != null && loading));
        mViewModel.getViewEventLiveData().observe(this, this::handleEvent);
    }

    /**
     * Shows the first problem of each field on its input layout; true when all fields are valid.
     */
    private boolean validate() {
        boolean valid = true;
        if (!isNeedSetup) {
            // The current password is only required in change mode; in setup mode that field is
            // neither checked nor touched.
            boolean empty = TextUtils.isEmpty(mViewModel.currentPassword.getValue());
            getBinding().layoutCurrentPassword.setError(empty ? getString(R.string.signup_info_password_empty_error) : null);
            valid = !empty;
        }
        // ValidateUtils returns 0 for an acceptable password, otherwise a string resource id that
        // is shown as the error; the &= keeps any failure from the current-password check.
        int error = ValidateUtils.validatePassword(mViewModel.newPassword.getValue(), true);
        getBinding().layoutNewPassword.setError(error != 0 ? getString(error) : null);
        valid &= error == 0;

        String confirm = mViewModel.confirmNewPassword.getValue();
        // TextUtils.equals counts two nulls as equal. Every field is checked and its error set or
        // cleared on each call, so all problems show at once: an empty current password and a
        // mismatched confirmation are both marked, and errors from an earlier attempt disappear
        // once fixed.
        boolean matches = TextUtils.equals(mViewModel.newPassword.getValue(), confirm);
        getBinding().layoutConfirmNewPassword.setError(matches ? null : getString(R.string.msg_password_not_match));
        return valid && matches;
    }

    private void handleEvent(Event<String, String> event) {
        if (event == null || event.getConentIfNotHandled() == null) {
            return;
        }
        if ("SUCCESS".equals(event.peekContent())) {
            // Clears the flag on the cached user object so it no longer reports isNeedSetup after
            // the first password has been set.
            if (isNeedSetup && UserManager.getInstance().getUser() != null) {
                UserManager.getInstance().getUser().setNeedSetup(false);
            }
            setResult(RESULT_OK);
            finish();
        } else if (event.getPayload() != null) {
            DialogUtils.showAlertDialog(this, event.getPayload());
        }
    }
}
