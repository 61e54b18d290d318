/*
 * Checks an email-confirmation token and then checks whether the confirmed address already has an
 * account, reporting through view events. checkConfirmEmail calls checkExistEmail only after it
 * succeeds, using the email it stored, so the two requests run one after the other and each raises
 * and clears the loading flag. Results are SUCCESS with KEY_ALREADY_SIGNUP or
 * KEY_NO_SIGNUP_NO_INVITATIONS, or API_ERROR with the raw error code.
 */
package com.telrorex.renewal.viewmodel.deeplink;

import android.app.Application;

import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerifyEmailViewModel extends BaseViewModel {

    /**
     * Set from the confirmation response and read back through getEmail to start the existence
     * check.
     */
    private String email = "";
    private String token = "";

    private final UserRepository mUserRepository;

    public VerifyEmailViewModel(Application application) {
        super(application);
        mUserRepository = UserRepository.getInstance();
    }

    public void checkConfirmEmail(String mTokenConfirm, String language) {
        subscribe(mUserRepository.checkConfirmEmail(mTokenConfirm, language)
                .doOnSubscribe(dispos -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkConfirmEmailResponse -> {
                    if (checkConfirmEmailResponse.isSuccess()) {
                        setEmail(checkConfirmEmailResponse.getEmail());
                        checkExistEmail(getEmail());
                    } else {
                        // Unlike the change-email path, the error code is posted as it is rather
                        // than mapped to a message.
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", checkConfirmEmailResponse.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    public void checkExistEmail(String email) {
        // The second argument is passed as true, and the language comes from LanguageUtil rather
        // than from a parameter.
        subscribe(mUserRepository.checkExistedEmails(email, true, LanguageUtil.getCurrentLanguageDisplay())
                .doOnSubscribe(dispos -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emailVerifyResponse -> {
                    if (emailVerifyResponse.isSuccess()) {
                        if (emailVerifyResponse.isAlreadySignup()) {
                            getViewEventLiveData().postValue(new Event<>("SUCCESS", "KEY_ALREADY_SIGNUP"));
                        } else {
                            getViewEventLiveData().postValue(new Event<>("SUCCESS", "KEY_NO_SIGNUP_NO_INVITATIONS"));
                        }
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", emailVerifyResponse.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
