/*
 * Builds the change-e-mail screen: initData creates the view model through its factory, binds it
 * to the layout and then observes two of its streams. The loading stream drives the shared
 * progress indicator. The event stream ends in handleEvent, which either closes the screen with
 * RESULT_OK or shows the event's payload in an alert. Callers start the screen through
 * startForResult, so the result comes back under REQUEST_CHANGE_EMAIL.
 */
package com.telrorex.renewal.ui.changeemail;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.databinding.ActivityChangeEmailBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.changeemail.ChangeEmailViewModel;
import com.telrorex.renewal.viewmodel.changeemail.ChangeEmailViewModelFactory;

/**
 * Edits the account e-mail. The save button is bound to ChangeEmailViewModel.changeEmail; on
 * success the screen closes with RESULT_OK so the caller reloads the profile (the new address
 * stays unconfirmed until the user follows the mail).
 */
public class ChangeEmailActivity extends BaseDataBindingActivity<ActivityChangeEmailBinding> {

    /**
     * Request code that startForResult sends; a caller's onActivityResult compares against this
     * value to recognise the result of this screen.
     */
    public static final int REQUEST_CHANGE_EMAIL = 1000;

    private ChangeEmailViewModel mViewModel;

    public static void startForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ChangeEmailActivity.class), REQUEST_CHANGE_EMAIL);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_change_email;
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this, new ChangeEmailViewModelFactory(UserRepository.getInstance(), getApplication()))
                .get(ChangeEmailViewModel.class);
        mViewModel.getCurrentUser();
        getBinding().setViewModel(mViewModel);

        setSupportActionBar(getBinding().toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // A null loading value is treated as false, so the indicator is hidden instead of the
        // Boolean unboxing throwing.
        mViewModel.getLoadingLiveData().observe(this, loading -> showLoading(loading != null && loading));
        mViewModel.getViewEventLiveData().observe(this, this::handleEvent);
    }

    /**
     * API_ERROR, LOCAL_ERROR and INTERNET_ERROR carry a message ready to show.
     */
    private void handleEvent(Event<String, String> event) {
        // Returns when there is no event or getConentIfNotHandled yields null; only after that
        // check is the content read again with peekContent, and an event that is not SUCCESS and
        // has a null payload does nothing.
        if (event == null || event.getConentIfNotHandled() == null) {
            return;
        }
        if ("SUCCESS".equals(event.peekContent())) {
            setResult(RESULT_OK);
            finish();
        } else if (event.getPayload() != null) {
            DialogUtils.showAlertDialog(this, event.getPayload());
        }
    }
}
