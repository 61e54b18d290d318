/*
 * Drives the start-up screen: it refreshes the stored profile and checks whether the app must be
 * force-updated, confirms an email from a verification token, and loads font settings. The profile
 * check and the font load post their completion events on success and on failure alike, so the
 * screen can move on whatever the server replies. Results land in the shared UserManager
 * singleton, in the confirmEmail live data and in the fontInfo field.
 */
package com.telrorex.renewal.viewmodel.splash;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.api.data.FontInfo;
import com.telrorex.renewal.data.api.data.LoginResponse;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> confirmEmail = new MutableLiveData<>();
    private UserRepository repository;
    /**
     * Read through getFontInfo after LOAD_FONT_INFO_SUCCESS; it stays null if the request failed
     * or reported failure, because that event is posted either way.
     */
    private FontInfo fontInfo;

    public SplashViewModel(Application application) {
        super(application);
        repository = UserRepository.getInstance();
    }

    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    public FontInfo getFontInfo() {
        return fontInfo;
    }

    public void checkUpdateVersion() {
        Single<LoginResponse> loginRxSingle = repository.getProfile();
        // When getProfile returns no single, completion is posted at once and no subscription is
        // made.
        if (loginRxSingle == null) {
            getViewEventLiveData().postValue(new Event<>("APP_CHECK_UPDATE_COMPLETE"));
            return;
        }
        subscribe(
                loginRxSingle.subscribe(response -> {
                    if (response.isSuccess()) {
                        User user = response.getUser();
                        // The user from the profile reply is given the access token that
                        // UserManager already holds before it replaces the logged-in user, so the
                        // stored token carries over.
                        user.setAuthenticationToken(UserManager.getInstance().getAccessToken());
                        UserManager.getInstance().setLoggedInUser(user);

                        // The force-update event is posted only for a successful reply whose
                        // Android version Utils.isOlderVersion flags. Every other path, including
                        // a thrown error, posts APP_CHECK_UPDATE_COMPLETE.
                        if (Utils.isOlderVersion(response.getAndroidVersion())) {
                            getViewEventLiveData().postValue(new Event<>("APP_FORCE_UPDATE_NEW_VERSION"));
                            return;
                        }
                    }

                    getViewEventLiveData().postValue(new Event<>("APP_CHECK_UPDATE_COMPLETE"));
                }, e -> {
                    getViewEventLiveData().postValue(new Event<>("APP_CHECK_UPDATE_COMPLETE"));
                })
        );

    }

    public void confirmMail(String verifyEmailToken) {
        subscribe(
                repository.confirmEmail(verifyEmailToken)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    if (response.isSuccess()) {
                                        User user = UserManager.getInstance().getUser();
                                        // Fields from the reply are copied onto the user that
                                        // UserManager already holds rather than replacing it. If
                                        // either user is null nothing is copied, and
                                        // setLoggedInUser still runs with the held user, which may
                                        // be null.
                                        if (user != null && response.getUser() != null) {
                                            user.setEmail(response.getUser().getEmail());
                                            user.setAuthenticationToken(response.getUser().getAuthenticationToken());
                                            user.setConfirmedEmail(response.getUser().isConfirmedEmail());
                                        }
                                        UserManager.getInstance().setLoggedInUser(user);
                                        confirmEmail.postValue(true);
                                    } else {
                                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                                    }
                                },
                                e -> handleError(e)
                        )
        );
    }

    public void requestFontInfo() {
        subscribe(
                repository.getFontInfo()
                        .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    if (response.isSuccess()) {
                                        fontInfo = response.getFonts();
                                    }
                                    getViewEventLiveData().postValue(new Event<>("LOAD_FONT_INFO_SUCCESS"));
                                },
                                e -> {
                                    e.printStackTrace();
                                    getViewEventLiveData().postValue(new Event<>("LOAD_FONT_INFO_SUCCESS"));
                                }
                        )
        );
    }
}
