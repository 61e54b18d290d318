/*
 * Drives a change-email screen: getCurrentUser fills two bound fields from the signed-in user, and
 * changeEmail sends the edited value to the repository and reports the outcome through the base
 * class's view-event LiveData. The loading flag is raised when the request is subscribed and
 * cleared after it succeeds or fails. A response that arrives but reports failure becomes an
 * API_ERROR event with a mapped message, while a thrown error goes to the shared Retrofit handler.
 */
package com.telrorex.renewal.viewmodel.changeemail;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.api.data.LoginResponse;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChangeEmailViewModel extends BaseViewModel {

    private UserRepository mRepository;

    public ObservableField<String> email = new ObservableField<>("");
    /**
     * Keeps the address as it was loaded while email is being edited; only getCurrentUser writes
     * it.
     */
    public ObservableField<String> currentEmail = new ObservableField<>("");

    public ChangeEmailViewModel(UserRepository repository, Application application) {
        super(application);
        this.mRepository = repository;
    }

    public void getCurrentUser() {
        User user = UserManager.getInstance().getUser();
        // With no user, or a user whose email is empty, both fields keep their previous values.
        if (user != null && !TextUtils.isEmpty(user.getEmail())) {
            email.set(user.getEmail());
            currentEmail.set(user.getEmail());
        }
    }

    public void changeEmail() {
        // Sends whatever email holds at call time, and the success and error callbacks run on the
        // main thread.
        subscribe(mRepository.updateUserEmail(email.get())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateEmailSuccess, this::onError));
    }

    private void updateEmailSuccess(LoginResponse loginResponse) {
        if (loginResponse.isSuccess()) {
            getViewEventLiveData().postValue(new Event<>("SUCCESS"));
        } else {
            getViewEventLiveData().postValue(new Event<>("API_ERROR", ErrorUtils.getErrorString(loginResponse.getErrorCode())));
        }
    }

    private void onError(Throwable e) {
        Utils.handleRetrofitException(e, getViewEventLiveData());
    }
}
