/*
 * Checks an email typed into a data-bound field and asks the server whether that address signs in
 * through SSO. On success the redirect link is posted as a SUCCESS event. Local validation errors
 * go to the bound errorMessage field instead of the event stream, and server errors are posted as
 * display strings.
 */
package com.telrorex.renewal.viewmodel.loginsso;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginSSOViewModel extends BaseViewModel {
    /**
     * Both fields start as "" so bindings never see null before the user types.
     */
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> errorMessage = new ObservableField<>("");
    private UserRepository repository;

    public LoginSSOViewModel(Application application) {
        super(application);
        repository = UserRepository.getInstance();
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage.set(errorMessage);
    }

    public void checkLoginSSO() {
        // The emptiness test runs first, so trim is never called on a null value. An invalid
        // address shows a localized message and sends no request.
        if (TextUtils.isEmpty(email.get()) || !Utils.isEmailValid(email.get().trim()))  {
            errorMessage.set(getApplication().getResources().getString(R.string.msg_email_invalid));
            return;
        }
        subscribe(repository.checkEmailLoginSSO(email.get().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getViewEventLiveData().postValue(new Event<>("SUCCESS", response.getRedirectLink()));
                    } else {
                        // The error code is turned into a display string by ErrorUtils before
                        // posting, so observers receive text rather than the raw code.
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", ErrorUtils.getErrorString(response.getErrorCode())));
                    }
                }, this::handleError));
    }
}
