/*
 * Holds the email shown on the confirm-email screen and asks the user repository to send a sign-up
 * verification mail, turning the reply into a view event. The request runs on the io scheduler and
 * its result is handled on the main thread. The loading flag is set true when the request starts
 * and false after it ends, whether it succeeds or fails.
 */
package com.telrorex.renewal.viewmodel.signup.confirm;

import android.app.Application;

import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConfirmEmailViewModel extends BaseViewModel {
    /**
     * Starts as an empty string, so getEmail returns a non-null value until setEmail is passed
     * null.
     */
    private String mEmail = "";
    private UserRepository mUserRepository;

    public ConfirmEmailViewModel(Application application) {
        super(application);
        this.mUserRepository = UserRepository.getInstance();
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void sendSignUpVerification(String email, String language, String invitationCode) {
        subscribe(
                mUserRepository.sendSignUpVerification(email, language, invitationCode)
                        .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                        .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    // A reply that arrives but reports failure becomes an
                                    // API_ERROR event carrying its error code; a thrown error goes
                                    // to the inherited handleError instead.
                                    if (response.isSuccess()) {
                                        getViewEventLiveData().postValue(new Event<>("SEND_VERIFY_EMAIL_SUCCESS"));
                                    } else {
                                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                                    }
                                },
                                e -> handleError(e)
                        )
        );
    }
}
