/*
 * Validates the email typed through data binding and asks UserRepository to start password
 * recovery for it. Invalid text sets a localized error and stops; valid text clears the error,
 * turns loading on around the request, and posts one string to event: Status.SUCCESS, text mapped
 * from the server error code, or the throwable's message.
 */
package com.telrorex.renewal.viewmodel.forgotpassword;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class ForgotPasswordViewModel extends BaseViewModel {

    public ObservableField<String> email;
    public ObservableField<String> errorMessage;
    public MutableLiveData<String> event;
    public MutableLiveData<Boolean> loading;

    private UserRepository repository;

    public ForgotPasswordViewModel(@NonNull Application application) {
        super(application);
        email = new ObservableField<>("");
        errorMessage = new ObservableField<>("");
        event = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        repository = UserRepository.getInstance();
    }

    /**
     * Holds the value that event carries when the request succeeds; a failure posts a different
     * string instead.
     */
    public @interface Status {
        String SUCCESS = "SUCCESS";
        String NETWORK_ERROR = "NETWORK_ERROR";
    }

    public void setErrorMessage(String message) {
        errorMessage.set(message);
    }

    public void forgotPassword() {
        // The check trims, and the trimmed text is what gets sent. requireNonNull throws if
        // email was set to null.
        if (!Utils.isEmailValid(Objects.requireNonNull(email.get()).trim())) {
            errorMessage.set(getApplication().getResources().getString(R.string.msg_email_invalid));
            return;
        }
        // Clears any earlier validation message before the request so a stale error does not stay
        // on screen.
        errorMessage.set("");

        Disposable disposable = repository
                .forgotPassword(Objects.requireNonNull(email.get()).trim())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> loading.postValue(true))
                .doAfterTerminate(() -> loading.postValue(false))
                .subscribe(forgotPasswordResponse -> {
                    // A server-side failure is turned into readable text by its error code.
                    String message = forgotPasswordResponse.isSuccess() ?
                            Status.SUCCESS : ErrorUtils.getErrorString(forgotPasswordResponse.getErrorCode());
                    event.postValue(message);
                }, throwable -> {
                    // Network or parsing failures post the throwable's message, which may be null.
                    event.postValue(throwable.getMessage());
                });

       subscribe(disposable);
    }
}
