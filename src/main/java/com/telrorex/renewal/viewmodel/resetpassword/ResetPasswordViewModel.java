/*
 * Holds the bound password fields and reset token, checks that both passwords match, and then asks
 * UserRepository to reset the password. Results reach the view through the event string LiveData,
 * which carries either a Status constant or an error message, while loading tracks the request.
 */
package com.telrorex.renewal.viewmodel.resetpassword;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ResetPasswordViewModel extends BaseViewModel {
    public MutableLiveData<String> newPassword = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    public MutableLiveData<String> token = new MutableLiveData<>();
    /**
     * Carries Status.SUCCESS, Status.PASSWORD_NOT_SAME, a message from ErrorUtils, or a
     * throwable's message, which may be null.
     */
    public MutableLiveData<String> event = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private UserRepository repository;

    public ResetPasswordViewModel(Application application) {
        super(application);
        repository = UserRepository.getInstance();
        // Both fields start as empty strings, so an untouched form passes validate because the two
        // values are equal.
        newPassword.setValue("");
        confirmPassword.setValue("");
    }

    private boolean validate() {
        // TextUtils.equals treats two nulls as equal and otherwise compares contents; emptiness
        // and length are not checked here.
        if (!TextUtils.equals(newPassword.getValue(), confirmPassword.getValue())) {
            event.postValue(ResetPasswordViewModel.Status.PASSWORD_NOT_SAME);
            return false;
        }
        return true;
    }

    public void changePassword() {
        if (!validate()) {
            return;
        }
        Disposable disposable = repository.resetPassword(token.getValue(), newPassword.getValue(), confirmPassword.getValue())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> loading.postValue(true))
                .doAfterTerminate(() -> loading.postValue(false))
                .subscribe(response -> {
                    if(response.isSuccess()) {
                        // The returned user becomes the logged-in user before SUCCESS is posted,
                        // so an observer reacting to SUCCESS can already read it from UserManager.
                        UserManager.getInstance().setLoggedInUser(response.getUser());
                        event.postValue(ResetPasswordViewModel.Status.SUCCESS);
                    } else {
                        event.postValue(ErrorUtils.getErrorString(response.getErrorCode()));
                    }
                }, throwable -> event.postValue(throwable.getMessage()));
        subscribe(disposable);
    }

    /**
     * Annotation type serving as a holder of String constants that observers compare event values
     * against.
     */
    public @interface Status {
        String SUCCESS = "SUCCESS";
        String NETWORK_ERROR = "NETWORK_ERROR";
        String PASSWORD_NOT_SAME = "PASSWORD_NOT_SAME";
    }
}
