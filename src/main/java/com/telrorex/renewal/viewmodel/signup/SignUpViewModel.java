/*
 * Runs a sign-up flow for a screen. checkExistedEmail stores the email and the sign-up kind, then
 * posts a view event that names the next step. Later calls fetch invited organizations, create the
 * account with a password or a Google token, or sign in with Google and then confirm the email or
 * accept or decline an invitation. Most branches depend on the stored kind string, and several
 * calls rely on email, kind, mToken and idOrganization being set first. Results reach the view
 * only as events and loading flags posted to the base class's live data.
 */
package com.telrorex.renewal.viewmodel.signup;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.common.Store;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.api.data.LoginResponse;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.ui.signup.invited.OrganizationInvied;
import com.telrorex.renewal.ui.signup.invited.OrganizationInvitedResponse;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.utils.StringUtil;
import com.telrorex.renewal.utils.ValidateUtils;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SignUpViewModel extends BaseViewModel {
    private MutableLiveData<String> displayName = new MutableLiveData<>();
    private MutableLiveData<String> organizationName = new MutableLiveData<>();
    private MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<Boolean> needSignOutGoogle = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAgreeTermsAndPrivacy = new MutableLiveData<>();
    public MutableLiveData<String> emailAddress = new MutableLiveData<>();
    /**
     * True only when the terms box is ticked and an email is entered. It is recomputed when either
     * source changes; displayName and password are not sources, so editing them does not update
     * it.
     */
    public MediatorLiveData<Boolean> canSignUp = new MediatorLiveData<>();
    private UserRepository mRepository;
    /**
     * Sent with the sign-up request. The Google path needs this list non-empty, while the password
     * path only needs it non-null.
     */
    private List<Integer> acceptInvitations;
    private String mToken;
    private String email;
    /**
     * When set, onSignUpSuccess uses it after a Google login to confirm the email or to accept or
     * decline an invitation.
     */
    private String mConfirmToken;
    /**
     * Compared with the logged-in user's id to decide whether mConfirmToken is an
     * email-confirmation token.
     */
    private int mUserId;
    private boolean isAcceptInvitationLink;
    private String kind;
    private boolean isFromLogin;
    /**
     * When above zero, getOrganizationInvited preselects only the matching invitation, and
     * acceptInvitation stores it as the user's organization on success.
     */
    private int idOrganization;
    /**
     * Filled by getOrganizationInvited and searched by getNameOrganization to turn failed
     * invitation ids into names.
     */
    public List<OrganizationInvied> mInviedList;
    private boolean isOpenOrgInvited;

    public SignUpViewModel(final Application application) {
        super(application);
        mInviedList = new ArrayList<>();
        mRepository = UserRepository.getInstance();

        // MediatorLiveData only runs these callbacks while canSignUp has an active observer, so
        // the value is stale until the view observes it.
        canSignUp.addSource(isAgreeTermsAndPrivacy, status -> canSignUp.setValue(signUpValidation()));
        canSignUp.addSource(emailAddress, status -> canSignUp.setValue(signUpValidation()));
    }

    public String getEmail() {
        return email;
    }

    public boolean isAcceptInvitationLink() {
        return isAcceptInvitationLink;
    }

    public void setAcceptInvitationLink(final boolean acceptInvitationLink) {
        isAcceptInvitationLink = acceptInvitationLink;
    }

    public boolean isFromLogin() {
        return isFromLogin;
    }

    public void setFromLogin(final boolean fromLogin) {
        isFromLogin = fromLogin;
    }

    public boolean isOpenOrgInvited() {
        return isOpenOrgInvited;
    }

    public void setOpenOrgInvited(boolean openOrgInvited) {
        isOpenOrgInvited = openOrgInvited;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }


    public void setEmail(final String email) {
        this.email = email;
    }

    public void setToken(final String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }

    public int getIdOrganization() {
        return idOrganization;
    }

    public void setIdOrganization(final int idOrganization) {
        this.idOrganization = idOrganization;
    }

    private boolean signUpValidation() {
        // The null check comes before the unboxing, so an unset checkbox counts as not agreed
        // instead of throwing.
        return isAgreeTermsAndPrivacy.getValue() != null && isAgreeTermsAndPrivacy.getValue() && !TextUtils.isEmpty(emailAddress.getValue());
    }


    private boolean validateDisplayName() {
        String name = displayName.getValue();
        // Length is checked on the trimmed name, so "  a " trims to "a" with length 1 and is
        // rejected. The format check below receives the untrimmed value.
        if (TextUtils.isEmpty(name) || name.trim().length() < 2 || name.trim().length() > 10000) {
            return false;
        }
        if (!StringUtil.isValidDisplayName(displayName.getValue())) {
            return false;
        }
        return true;
    }

    private boolean validateInvitations() {
        return acceptInvitations != null && !acceptInvitations.isEmpty();
    }

    private boolean validateOrganizationName() {
        // Null or "" fails. A name of 61 characters after trimming fails, and 60 passes.
        return !TextUtils.isEmpty(organizationName.getValue()) && organizationName.getValue().trim().length() <= 60;
    }


    public void signUpAccount() {
        String name = displayName.getValue();
        String organization = organizationName.getValue();
        String userPassword = password.getValue();

        // kind must be set before this call because getKind() is dereferenced directly. At most
        // one of the three tokens is non-null; for "google_token" or "email" all three are null.
        String confirmToken = getKind().equals("verify_email") ? getToken() : null;
        String iviteToken = getKind().equals("invitation_code") ? getToken() : null;
        String linkToken = getKind().equals("magic_link_token") ? getToken() : null;

        Single<LoginResponse> signUp;

        // Google sign-up sends no name, email or password, only the invitations, the organization
        // and a Google token fetched for the stored email.
        if (isSignUpWithGoogle()) {
            if (validateOrganizationName() || validateInvitations()) {
                signUp = mRepository
                        .retrieveGoogleToken(getApplication(), email)
                        .flatMap(googleToken -> mRepository.signup(null, null, null, null, null, null, acceptInvitations,
                                organization, googleToken));
            } else {
                // Nothing is posted when validation fails, so the view gets no feedback from this
                // method.
                return;
            }
        } else {
            // Requires a valid display name and a zero result from ValidateUtils.validatePassword
            // with its flag set to true.
            if (validateDisplayName() && ValidateUtils.validatePassword(userPassword, true) == 0) {
                // Only non-null is checked here, so an empty invitation list lets the request go
                // out even with no organization name.
                if (acceptInvitations != null || validateOrganizationName()) {
                    signUp = mRepository.signup(name, email, userPassword, confirmToken, iviteToken, linkToken, acceptInvitations, organization, null);
                } else {
                    return;
                }
            } else {
                return;
            }
        }

        // The request runs on the io scheduler and results arrive on the main thread. The loading
        // flag goes true at subscribe and false after either success or error.
        subscribe(signUp.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        if (response.getSampleBoard() != null) {
                            // Stored under "SAMPLE_BOARD" in the shared Store only when the
                            // response carries one.
                            Store.getInstance().put("SAMPLE_BOARD", response.getSampleBoard());
                        }

                        UserManager.getInstance().setLoggedInUser(response.getUser());
                        // The payload is the string "true" or "false" taken from the user's
                        // isUnsurveyed flag.
                        getViewEventLiveData().postValue(new Event<>("LOGIN_SUCCESS", String.valueOf(response.getUser().isUnsurveyed())));
                    } else {
                        // Some of the selected invitations could not be accepted; list their organizations
                        if ("3017".equals(response.getErrorCode())) {
                            // Error ids are mapped to names through mInviedList. For failed ids
                            // [5, 9], where only 5 matches an organization named A, the payload is
                            // "\n- A". If no ids match, the payload is "".
                            List<Integer> invitationsError = response.getErrorInvitedList();
                            String listOrgs = "";
                            if (invitationsError != null && invitationsError.size() > 0) {
                                for (Integer error : invitationsError) {
                                    String orgName = getNameOrganization(error);
                                    if (!TextUtils.isEmpty(orgName)) {
                                        listOrgs += "\n- " + orgName;
                                    }
                                }
                            }
                            getViewEventLiveData().postValue(new Event<>("SIGN_UP_SELECT_ORGANIZATION_ERROR", listOrgs));
                        } else {
                            // Any other failure forwards the server's error code unchanged.
                            getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                        }
                    }
                }, this::handleError));
    }

    public void login() {
        // Uses the email stored by checkExistedEmail or setEmail and the current display language.
        onSignUpWithGoogle(email, LanguageUtil.getCurrentLanguageDisplay());
    }

    /**
     * Token retrieval runs on a new thread, and the sign-up result is handled on the main thread
     * by onSignUpSuccess.
     */
    public void onSignUpWithGoogle(String emailAddress, String language) {
        subscribe(
                mRepository.retrieveGoogleToken(getApplication(), emailAddress)
                        .subscribeOn(Schedulers.newThread())
                        .flatMap(googleToken -> mRepository.signupWithGoogle(googleToken, language))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSignUpSuccess, error -> {
                            // Any failure in retrieving the token or signing up sets
                            // needSignOutGoogle before the shared error handling runs.
                            needSignOutGoogle.postValue(true);
                            handleError(error);
                        })
        );
    }

    /**
     * The order of the checks matters. For mConfirmToken "x" and mUserId 7, a user with id 7 goes
     * to confirmMail. A user with id 8 whose email equals getEmail() accepts or declines the
     * invitation. Every other user gets LOGIN_SUCCESS.
     */
    private void onSignUpSuccess(final LoginResponse response) {
        if (response.isSuccess()) {
            UserManager.getInstance().setLoggedInUser(response.getUser());
            if (!TextUtils.isEmpty(mConfirmToken) && response.getUser().getId() == mUserId) {
                confirmMail(mConfirmToken);
            } else if (!TextUtils.isEmpty(mConfirmToken) && response.getUser().getEmail().equals(getEmail())) {
                if (isAcceptInvitationLink) {
                    acceptInvitation(mConfirmToken);
                } else {
                    // Passing true makes the decline post LOGIN_SUCCESS when it completes.
                    declineInvitation(mConfirmToken, true);
                }
            } else {
                getViewEventLiveData().postValue(new Event<>("LOGIN_SUCCESS", String.valueOf(response.getUser().isUnsurveyed())));
            }
        } else {
            getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
        }
    }

    public void declineInvitation(String token, boolean isLoginSuccess) {
        // The organization is cleared before the request is sent, so it stays cleared even if the
        // decline fails.
        UserManager.getInstance().clearOrganization();
        subscribe(mRepository.declineOrganizationInvitation(token)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response body is not inspected; completion without error is enough to
                    // post the event.
                    if (isLoginSuccess) {
                        getViewEventLiveData().postValue(new Event<>("LOGIN_SUCCESS"));
                    }
                }, this::handleError));
    }

    public void acceptInvitation(String token) {
        subscribe(mRepository
                .acceptOrganizationInvitation(token)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Stores idOrganization when the server accepts and 0 otherwise. LOGIN_SUCCESS
                    // is posted in both cases.
                    UserManager.getInstance().setOrganizationId(response.isSuccess() ? idOrganization : 0);
                    getViewEventLiveData().postValue(new Event<>("LOGIN_SUCCESS"));
                }, this::handleError));
    }

    private void confirmMail(String token) {
        subscribe(mRepository.confirmEmail(token)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {

                        User user = UserManager.getInstance().getUser();

                        // Only the email, the auth token and the confirmed flag are copied onto
                        // the stored user; other fields are kept. The user is then saved again.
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
     * The address and kind are stored before the request, so every later kind check in this flow
     * reflects this call.
     */
    public void checkExistedEmail(String address, String kind) {
        email = address;
        this.kind = kind;

        subscribe(mRepository.checkExistedEmails(email, isSignupWithEmail(), LanguageUtil.getCurrentLanguageDisplay())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {

                        // For the email kind, an existing account posts EMAIL_HAS_BEEN_TAKEN. A
                        // new address with invitations posts NEED_CONFIRM_MAGIC_LINK, and one
                        // without posts OPEN_SIGNUP_CREATE_ORG.
                        if (isSignupWithEmail()) {
                            if (response.isAlreadySignup()) {
                                getViewEventLiveData().postValue(new Event<>("EMAIL_HAS_BEEN_TAKEN"));
                            } else {
                                getViewEventLiveData().postValue(response.hasInvitation() ? new Event<>("NEED_CONFIRM_MAGIC_LINK") : new Event<>("OPEN_SIGNUP_CREATE_ORG"));
                            }
                        } else {
                            if (response.isAlreadySignup()) {
                                // For a magic link the outcome travels as a key inside a SUCCESS
                                // event. Other kinds ask the user whether to log in instead.
                                getViewEventLiveData().postValue(isSigUpWithMagicLink() ? new Event<>("SUCCESS", "KEY_ALREADY_SIGNUP") : new Event<>("CHECK_USER_WANT_TO_LOGIN"));
                            } else {
                                if (isSigUpWithMagicLink()) {
                                    getViewEventLiveData().postValue(new Event<>("SUCCESS", (response.hasInvitation() ? "KEY_NOT_SIGNUP_HAS_INVITATIONS" : "KEY_NO_SIGNUP_NO_INVITATIONS")));

                                } else {
                                    // For the Google, invitation and verify-email kinds with no
                                    // existing account, invitations lead to choosing
                                    // organizations, and otherwise to creating one without a
                                    // password.
                                    getViewEventLiveData().postValue(response.hasInvitation() ?
                                            new Event<>("SIGNUP_SELECT_EXSISTED_ORGS") :
                                            new Event<>("OPEN_SIGNUP_CREATE_ORG_NOPASS"));
                                }
                            }
                        }
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError));
    }


    /**
     * Uses only its arguments and changes no stored email, kind or token.
     */
    public void sendSignUpVerification(String email, String language, String invitationCode) {
        subscribe(mRepository.sendSignUpVerification(email, language, invitationCode)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getViewEventLiveData().postValue(new Event<>("SEND_VERIFY_EMAIL_SUCCESS"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError));
    }

    public String getConfirmToken() {
        return mConfirmToken;
    }

    public void setConfirmToken(final String confirmToken) {
        mConfirmToken = confirmToken;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(final int userId) {
        mUserId = userId;
    }

    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    /**
     * Replaces the whole LiveData. signUpAccount reads whichever instance is current, and
     * observers of the old instance stay attached to it.
     */
    public void setDisplayName(final MutableLiveData<String> displayName) {
        this.displayName = displayName;
    }

    public MutableLiveData<String> getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organization) {
        // This sets the value on the existing instance, and LiveData requires setValue to run on
        // the main thread.
        organizationName.setValue(organization);
    }


    public MutableLiveData<String> getPassword() {
        return password;
    }

    public void setPassword(final MutableLiveData<String> password) {
        this.password = password;
    }

    public List<Integer> getAcceptInvitations() {
        return acceptInvitations;
    }

    public void setAcceptInvitations(final List<Integer> acceptInvitations) {
        // A non-empty selection clears the organization name, so the organization is sent as null.
        // The Google path still passes because validateInvitations succeeds.
        if (acceptInvitations != null && !acceptInvitations.isEmpty())
            organizationName.setValue(null);

        this.acceptInvitations = acceptInvitations;
    }


    public String getKind() {
        return kind;
    }

    public boolean isSignUpWithGoogle() {
        // Putting the literal first makes this return false, not throw, when kind is null. The
        // same holds for the checks below.
        return "google_token".equals(getKind());
    }

    public boolean isSignupWithEmail() {
        return "email".equals(getKind());
    }


    public boolean isSigUpWithMagicLink() {
        return "magic_link_token".equals(getKind());
    }

    public boolean isSigUpWithInvitaionLink() {
        return "invitation_code".equals(getKind());
    }

    public boolean isSignUpWithVerifyEmail() {
        return "verify_email".equals(getKind());
    }


    /**
     * For Google, a fresh token is fetched and written into mToken before the query, replacing any
     * earlier token. Other kinds query with the stored mToken and kind.
     */
    public void getOrganizationInvited() {
        Single<OrganizationInvitedResponse> response;
        if (isSignUpWithGoogle()) {
            response = mRepository
                    .retrieveGoogleToken(getApplication(), email)
                    .flatMap(token -> {
                        mToken = token;
                        return mRepository.getOrganizationInvited(mToken, kind);
                    });
        } else {
            response = mRepository.getOrganizationInvited(mToken, kind);
        }
        subscribe(response
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response1 -> {
                    if (response1.isSuccess()) {
                        // The list is cleared and refilled in place, so any holder of the
                        // reference from getInviedList sees the new contents.
                        mInviedList.clear();
                        mInviedList.addAll(response1.getInviedList());
                        // With idOrganization 12, only the invitation whose organizationId is 12
                        // is selected. With 0, all invitations are selected.
                        if (idOrganization > 0) {
                            for (int i = 0; i < mInviedList.size(); i++) {
                                mInviedList.get(i).setSelected(mInviedList.get(i).getOrganizationId() == idOrganization);
                            }
                        } else {
                            for (OrganizationInvied org : mInviedList) {
                                org.setSelected(true);
                            }
                        }
                        getViewEventLiveData().postValue(new Event<>("SUCCESS_ORGANIZATION_INVITATIONS"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response1.getErrorCode()));
                    }
                }, this::handleError));
    }

    /**
     * Matches on getId(), not on getOrganizationId() as the preselection does. It returns "" when
     * nothing matches, and the caller skips that case.
     */
    private String getNameOrganization(int orgId) {
        if (mInviedList == null) {
            return "";
        }
        for (OrganizationInvied org : mInviedList) {
            if (orgId == org.getId()) {
                return org.getOrganizationName();
            }
        }
        return "";
    }

    /**
     * Returns the same list instance that getOrganizationInvited mutates, not a copy.
     */
    public List<OrganizationInvied> getInviedList() {
        return mInviedList;
    }
}
