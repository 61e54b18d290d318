/*
 * Drives email/password login and, when the screen was opened from a link, follows a successful
 * login by confirming an email address or answering an organization invitation. The link data
 * (token, expected user id, email, accept flag) must be stored through the setters before login(),
 * because the success handler compares the logged-in user against them. Validation failures post
 * one error event and stop. Server results become LOGIN_SUCCESS, APP_FORCE_UPDATE_NEW_VERSION or
 * API_ERROR events, and a loading flag is toggled around every request.
 */
package com.telrorex.renewal.viewmodel.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.utils.ValidateUtils;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginViewModel extends BaseViewModel {
    private UserRepository repository;
    private MutableLiveData<String> username;
    private MutableLiveData<String> password;

    /**
     * Decides between accepting and declining when the logged-in email matches mEmail.
     */
    private boolean isAcceptInvitationLink;

    private String mEmail;
    private String mKind;
    private int mUserId;
    /**
     * Reset to 0 when a token was set but matched neither the user id nor the email, when an
     * invitation is declined, and when accepting fails. Otherwise the value given to the setter
     * survives.
     */
    private int mOrganizationId;
    private String mConfirmToken;

    public LoginViewModel(Application application) {
        super(application);
        username = new MutableLiveData<>();
        password = new MutableLiveData<>();
        repository = UserRepository.getInstance();
    }

    public String getConfirmToken() {
        return mConfirmToken;
    }

    public boolean isAcceptInvitationLink() {
        return isAcceptInvitationLink;
    }

    public void setAcceptInvitationLink(boolean acceptInvitationLink) {
        isAcceptInvitationLink = acceptInvitationLink;
    }

    public void setConfirmToken(String confirmToken) {
        mConfirmToken = confirmToken;
    }

    public int getUserId() {
        return mUserId;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setKind(String kind) {
        mKind = kind;
    }

    public String getKind() {
        return mKind;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setOrganizationId(int organizationId) {
        mOrganizationId = organizationId;
    }

    public int getOrganizationId() {
        return mOrganizationId;
    }

    public String getUsername() {
        return username.getValue();
    }

    /**
     * LiveData.setValue must run on the main thread, so this setter and setPassword are for
     * UI-thread callers.
     */
    public void setUsername(String username) {
        this.username.setValue(username);
    }

    public String getPassword() {
        return password.getValue();
    }

    public void setPassword(String password) {
        this.password.setValue(password);
    }

    /**
     * A null username counts as "" and is trimmed before the email check. Only the first failing
     * check posts an event: an invalid email hides any password problem. Any nonzero result from
     * validatePassword rejects the input.
     */
    private boolean validate() {
        String email = username.getValue() == null ? "" : username.getValue();

        if (!Utils.isEmailValid(email.trim())) {
            getViewEventLiveData().postValue(new Event<>("USERNAME_EMAIL_EMPTY"));
            return false;
        } else {
            if (ValidateUtils.validatePassword(getPassword(), false) != 0) {
                getViewEventLiveData().postValue(new Event<>("PASSWORD_INCORRECT"));
                return false;
            }
        }
        return true;
    }

    public void login() {
        if (!validate()) return;

        subscribe(repository
                .login(username.getValue().trim(), password.getValue())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // The user is stored before the version check, so the forced-update path
                        // still leaves the user logged in.
                        UserManager.getInstance().setLoggedInUser(response.getUser());
                        // The version check comes first, so an outdated app never reaches the link
                        // handling below.
                        if (Utils.isOlderVersion(response.getAndroidVersion())) {
                            getViewEventLiveData().postValue(new Event<>("APP_FORCE_UPDATE_NEW_VERSION"));
                            return;
                        } else if (!TextUtils.isEmpty(mConfirmToken) && response.getUser().getId() == mUserId) {
                            confirmMail(mConfirmToken);
                            return;
                        } else if (!TextUtils.isEmpty(mConfirmToken) &&
                                response.getUser().getEmail().equals(mEmail)) {
                            if (isAcceptInvitationLink)
                                acceptInvitation(mConfirmToken);
                            else
                                declineInvitation(mConfirmToken, true);
                            return;
                        }
                        // A token that matched nothing drops the organization id, so the link's
                        // organization is not carried past login.
                        if (!TextUtils.isEmpty(mConfirmToken))
                            mOrganizationId = 0;
                        // The payload is "true" or "false", taken from isUnsurveyed.
                        getViewEventLiveData().postValue(new Event<>("LOGIN_SUCCESS", String.valueOf(response.getUser().isUnsurveyed())));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError));
    }

    /**
     * Merges only the email, authentication token and confirmed flag from the response into the
     * cached user, then stores it again. All other cached fields stay as they were.
     */
    public void confirmMail(String token) {
        subscribe(repository
                .confirmEmail(token)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        User user = UserManager.getInstance().getUser();
                        if (user != null && response.getUser() != null) {
                            user.setEmail(response.getUser().getEmail());
                            user.setAuthenticationToken(response.getUser().getAuthenticationToken());
                            user.setConfirmedEmail(response.getUser().isConfirmedEmail());
                        }
                        UserManager.getInstance().setLoggedInUser(user);
                        getViewEventLiveData().postValue(new Event<>("LOGIN_SUCCESS"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError));
    }

    /**
     * The organization id is cleared before the request is sent. The response body is not
     * inspected, so LOGIN_SUCCESS follows whenever isLoginSuccess is true and the call does not
     * throw.
     */
    public void declineInvitation(String code, boolean isLoginSuccess) {
        mOrganizationId = 0;
        subscribe(repository
                .declineOrganizationInvitation(code)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (isLoginSuccess) {
                        getViewEventLiveData().postValue(new Event<>("LOGIN_SUCCESS"));
                    }
                }, this::handleError));
    }

    /**
     * LOGIN_SUCCESS is posted whether or not acceptance succeeded. A failure only shows up as
     * mOrganizationId becoming 0.
     */
    public void acceptInvitation(String code) {
        subscribe(repository
                .acceptOrganizationInvitation(code)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mOrganizationId = response.isSuccess() ? mOrganizationId : 0;
                    getViewEventLiveData().postValue(new Event<>("LOGIN_SUCCESS"));
                }, this::handleError));
    }

}
