/*
 * Handles both first-time password setup and password change, chosen by the isNeedSetup flag
 * passed to changePassword. Setup sends only the new password, while change sends the current, new
 * and confirmation values from the bound LiveData fields. Both paths share the loading flag, the
 * Retrofit error handler and updatePasswordSuccess, which posts SUCCESS or an API_ERROR event with
 * a mapped message.
 */
package com.telrorex.renewal.viewmodel.changepassword;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.api.data.LoginResponse;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChangePasswordViewModel extends BaseViewModel {

    private UserRepository mRepository;

    public MutableLiveData<String> currentPassword = new MutableLiveData<>();
    public MutableLiveData<String> newPassword = new MutableLiveData<>();
    public MutableLiveData<String> confirmNewPassword = new MutableLiveData<>();

    public ChangePasswordViewModel(UserRepository repository, Application application) {
        super(application);
        this.mRepository = repository;
    }

    /**
     * Reads the three fields at call time, and the setup path ignores currentPassword and
     * confirmNewPassword.
     */
    public void changePassword(boolean isNeedSetup) {
        if (isNeedSetup) {
            subscribe(mRepository.setupPassword(newPassword.getValue())
                    .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                    .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loginResponse -> updatePasswordSuccess(loginResponse, isNeedSetup),
                            e -> Utils.handleRetrofitException(e, getViewEventLiveData())));
        } else {
            subscribe(mRepository.updateUserPassword(currentPassword.getValue(), newPassword.getValue(), confirmNewPassword.getValue())
                    .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                    .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loginResponse -> updatePasswordSuccess(loginResponse, isNeedSetup),
                            e -> Utils.handleRetrofitException(e, getViewEventLiveData())));
        }
    }

    /**
     * isNeedSetup is passed through so that only the change path replaces the stored token.
     */
    private void updatePasswordSuccess(LoginResponse response, boolean isNeedSetup) {
        if (response.isSuccess()) {
            getViewEventLiveData().postValue(new Event<>("SUCCESS"));
            // On a successful change, this copies the token returned in the response onto the
            // cached user, so UserManager must hold a user and the response must carry one. The
            // setup path leaves the cached token as it was.
            if (!isNeedSetup) {
                UserManager.getInstance().getUser().setAuthenticationToken(response.getUser().getAuthenticationToken());
            }
        } else {
            getViewEventLiveData().postValue(new Event<>("API_ERROR", ErrorUtils.getErrorString(response.getErrorCode())));
        }
    }
}
