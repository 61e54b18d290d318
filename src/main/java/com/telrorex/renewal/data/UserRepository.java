/*
 * Wraps the account-related REST calls of the inherited service in RxJava Singles, most of them
 * set to subscribe on the I/O scheduler so the network work leaves the caller's thread. Request
 * bodies are built with BodyParamsBuilder before each call. Two reads, getOrganizations and
 * getProfile, fall back to local data when the failure is a network error: cached organization
 * rows from the app database and the user held by UserManager. Device registration records its
 * outcome in Store, and UserManager calls registerDevice and signOut.
 */
package com.telrorex.renewal.data;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.gson.JsonObject;
import com.telrorex.renewal.common.Store;
import com.telrorex.renewal.data.api.BodyParamsBuilder;
import com.telrorex.renewal.data.api.ImageType;
import com.telrorex.renewal.data.api.data.BaseResponse;
import com.telrorex.renewal.data.api.data.CheckEmailLoginSSOResponse;
import com.telrorex.renewal.data.api.data.DeeplinkResponse;
import com.telrorex.renewal.data.api.data.EmailVerifyResponse;
import com.telrorex.renewal.data.api.data.FeedBack;
import com.telrorex.renewal.data.api.data.FontResponse;
import com.telrorex.renewal.data.api.data.ForgotPasswordResponse;
import com.telrorex.renewal.data.api.data.ListOrganizationResponse;
import com.telrorex.renewal.data.api.data.LoginResponse;
import com.telrorex.renewal.data.api.data.PlanInforResult;
import com.telrorex.renewal.data.api.data.SurveyResponse;
import com.telrorex.renewal.data.api.data.VerifyEmailResponse;
import com.telrorex.renewal.data.entity.Organization;
import com.telrorex.renewal.data.entity.WebSocketInfo;
import com.telrorex.renewal.ui.signup.invited.OrganizationInvitedResponse;
import com.telrorex.renewal.utils.AbstractMaybeObsever;
import com.telrorex.renewal.utils.AbstractSingleObsever;
import com.telrorex.renewal.utils.ImageUtils;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.utils.NetworkUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public class UserRepository extends BaseRepository {

    private static UserRepository instance;

    private UserRepository() {
    }

    /**
     * Synchronized lazy singleton; the only state it uses is the service and database it inherits.
     */
    public synchronized static UserRepository getInstance() {
        if (instance == null) {
            instance = new UserRepository();
        }
        return instance;
    }

    /**
     * The sign-in body always carries en as its language, whatever the device locale.
     */
    public Single<LoginResponse> login(final String email, final String password) {
        final JsonObject body = BodyParamsBuilder.user(email, null, password, "en");
        return service.signIn(body).subscribeOn(Schedulers.io());
    }

    public Single<ForgotPasswordResponse> forgotPassword(final String email) {
        final JsonObject body = BodyParamsBuilder.user(null, email, null, null);
        return service.forgotPassword(body).subscribeOn(Schedulers.io());
    }

    /**
     * The body also carries the current display language from LanguageUtil, so callers do not pass
     * one.
     */
    public Single<LoginResponse> signup(final String displayName, final String email,
            final String password, final String token,
            final String invitationCode, final String magicToken,
            final List<Integer> accepts, final String orgName, final String googleToken) {
        final JsonObject body = BodyParamsBuilder
                .userSignUp(displayName, email, password, token, invitationCode,
                        magicToken, accepts, orgName, googleToken, LanguageUtil.getCurrentLanguageDisplay());
        return service.signUp(body).subscribeOn(Schedulers.io());
    }

    public Single<LoginResponse> signupSSO(final String email, final String organizationId,
            final String firstName, final String lastName, final String language) {
        final JsonObject body = BodyParamsBuilder
                .userSignUpSSO(email, organizationId, firstName, lastName, language);
        return service.signUpSSO(body).subscribeOn(Schedulers.io());
    }

    /**
     * The token and language go straight into the call rather than into a JSON body.
     */
    public Single<LoginResponse> signupWithGoogle(final String token, final String language) {
        return service.signUpWithGoogle(token, language).subscribeOn(Schedulers.io());
    }

    /**
     * A failed token fetch signals its cause as an error on the Single.
     * GoogleAuthUtil.getToken blocks, so this needs a background scheduler.
     */
    public Single<String> retrieveGoogleToken(final Context context, final String email) {
        return Single.create(emitter -> {
            // The account type com.google makes GoogleAuthUtil look for the Google account on the
            // device with this email.
            final Account account = new Account(email, "com.google");
            String googleToken;
            try {
                googleToken = GoogleAuthUtil
                        .getToken(context, account, "oauth2:profile email");
            } catch (IOException | GoogleAuthException e) {
                emitter.onError(e);
                // Returning here keeps onSuccess from firing after the error has already been
                // emitted.
                return;
            }
            emitter.onSuccess(googleToken);

        });
    }

    /**
     * Uses the three-argument builder overload, not the four-argument one used by login and
     * forgotPassword.
     */
    public Single<LoginResponse> resetPassword(final String token, final String password,
            final String passwordConfirmation) {
        final JsonObject body = BodyParamsBuilder
                .user(token, password, passwordConfirmation);
        return service.resetPassword(body).subscribeOn(Schedulers.io());
    }

    public Single<BaseResponse> resendConfirmEmail() {
        return service.resendConfirmEmail().subscribeOn(Schedulers.io());
    }

    /**
     * Only fetches the info; UserManager.setWebSocketInfo is where it gets stored.
     */
    public Single<WebSocketInfo> getWebSocketInfo() {
        return service.getWebSocketInfo().subscribeOn(Schedulers.io());
    }

    /**
     * A successful response is emitted, and its list is written to the organization table in the
     * background, so the cache follows the last online result. On a network error the cached rows
     * are read instead: a non-empty list is wrapped in a success response, while an empty or null
     * list replays the original network error. Any other error passes through unchanged. For
     * example, offline with two cached organizations, the caller gets a success holding those two.
     */
    public Single<ListOrganizationResponse> getOrganizations() {
        return Single.<ListOrganizationResponse>create(e -> service.getOrganizations().subscribeOn(Schedulers.io())
                .subscribe(res -> {
                    insertOrganizationDb(res.getOrganizations());
                    e.onSuccess(res);
                }, throwable -> {
                    // when offline, fall back to the cached organizations
                    if (NetworkUtils.isErrorNetwork(throwable)) {
                        mAppDatabase.organizationDAO().getAllOrganization()
                                .subscribeOn(Schedulers.io())
                                .subscribe(new AbstractMaybeObsever<List<Organization>>() {
                                    @Override
                                    public void onSuccess(
                                            final List<Organization> organizations) {
                                        if (organizations == null
                                                || organizations.size() == 0) {
                                            // An empty cache gives the caller the network error,
                                            // not an empty success.
                                            e.onError(throwable);
                                        } else {
                                            final ListOrganizationResponse response = new ListOrganizationResponse();
                                            response.setSuccess(true);
                                            response.setOrganizations(organizations);
                                            e.onSuccess(response);
                                        }

                                    }

                                    @Override
                                    public void onError(final Throwable error) {
                                        e.onError(error);
                                    }
                                });
                    } else {
                        e.onError(throwable);
                    }
                })).subscribeOn(Schedulers.io());

    }

    /**
     * Null lists are skipped; the insert runs in the background and the caller does not wait for
     * it.
     */
    public void insertOrganizationDb(final List<Organization> organizations) {
        if (organizations == null) {
            return;
        }
        Completable.fromAction(() -> mAppDatabase.organizationDAO().insert(organizations))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Returns null, not a Single, when no user is loaded, so callers must check before
     * subscribing. A server answer marked unsuccessful still reaches onSuccess, carrying the local
     * user in place of what the server sent. A network error becomes a success carrying the local
     * user, and other errors pass through.
     */
    public Single<LoginResponse> getProfile() {
        if (UserManager.getInstance().getUser() == null) {
            return null;
        }
        return Single.<LoginResponse>create(emitter -> service.getProfile()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        response.setUser(UserManager.getInstance().getUser());
                    }

                    emitter.onSuccess(response);
                }, e -> {
                    // when offline, answer with the locally stored user
                    if (NetworkUtils.isErrorNetwork(e)) {
                        final LoginResponse response = new LoginResponse();
                        response.setSuccess(true);
                        response.setUser(UserManager.getInstance().getUser());
                        emitter.onSuccess(response);
                    } else {
                        emitter.onError(e);
                    }
                })).subscribeOn(Schedulers.io());
    }

    /**
     * updateUser takes ten positional arguments; each update method here fills only the slot for
     * its own field, passes null in the rest and -1 in the last int slot.
     */
    public Single<LoginResponse> updateUserEmail(final String email) {
        final JsonObject body = BodyParamsBuilder.updateUser(email, null, null, null, null,
                null, null, null, null, -1);
        return service.updateUser(body).subscribeOn(Schedulers.io());
    }

    public Single<LoginResponse> updateUserLanguage(final String language) {
        final JsonObject body = BodyParamsBuilder.updateUser(null, null, null, null, null,
                language, null, null, null, -1);
        return service.updateUser(body).subscribeOn(Schedulers.io());
    }

    public Single<LoginResponse> updateUserPassword(final String currentPassword,
            final String password, final String passwordConfirmation) {
        final JsonObject body = BodyParamsBuilder
                .updateUser(null, currentPassword, password, passwordConfirmation,
                        null, null, null, null, null, -1);
        return service.updateUser(body).subscribeOn(Schedulers.io());
    }

    public Single<LoginResponse> setupPassword(final String password) {
        final JsonObject body = BodyParamsBuilder.setupPassword(password);
        return service.setupPassword(body).subscribeOn(Schedulers.io());
    }

    public Single<LoginResponse> updateDisplayName(final String displayName) {
        final JsonObject body = BodyParamsBuilder.updateUser(null, null,
                null, null, null, null, displayName, null, null, -1);
        return service.updateUser(body).subscribeOn(Schedulers.io());
    }

    /**
     * Body building sits inside fromCallable, so reading and encoding the file happen on the I/O
     * scheduler and any exception there becomes an error on the Single. An empty path builds a
     * delete body instead of an upload.
     */
    public Single<LoginResponse> changeAvatar(final String filePath, final int userId) {
        return Single.fromCallable(() -> {
            if (TextUtils.isEmpty(filePath)) {
                return BodyParamsBuilder.deleteImageBody();
            }
            // Example: /sdcard/pics/me.jpg gives fileName /me.jpg, slash kept, and image_name /me.
            // A path without a slash or a name without a dot makes substring throw, which arrives
            // as an error.
            final String fileName = filePath
                    .substring(filePath.lastIndexOf("/"));
            final String image_name = fileName.substring(0, fileName.lastIndexOf("."));
            final byte[] imageData = ImageUtils.getDataImage(filePath);
            return BodyParamsBuilder
                    .imageBody(ImageType.getType(filePath), imageData, image_name);
        }).flatMap(requestBody -> service.changeAvatar(requestBody, userId))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The time string goes in the ninth slot of updateUser.
     */
    public Single<LoginResponse> changeDefaultTime(final String time) {
        final JsonObject body = BodyParamsBuilder.updateUser(null, null,
                null, null, null, null, null, null, time, -1);
        return service.updateUser(body).subscribeOn(Schedulers.io());
    }

    /**
     * The only update here that fills the final int slot with a real value instead of -1.
     */
    public Single<LoginResponse> changeReminder(final int time) {
        final JsonObject body = BodyParamsBuilder.updateUser(null, null,
                null, null, null, null, null, null, null, time);
        return service.updateUser(body).subscribeOn(Schedulers.io());
    }

    /**
     * The organization id is read from UserManager's Store key, which is -1 when none is selected.
     * Unlike most methods here, results are delivered on the main thread.
     */
    public Single<PlanInforResult> checkPlanBoardAdmin(final String actionType,
            final float newSize) {
        return service.checkPlanToUser(actionType, UserManager.getInstance().getOrganizationId(), newSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller does not wait for this call; its outcome is recorded under token_status_fcm, true
     * only when the server reports success and false on any error.
     */
    public void registerDevice(final String fcmToken) {
        final JsonObject body = BodyParamsBuilder.device(fcmToken);
        service.registerDevice(body).subscribeOn(Schedulers.io())
                .subscribe(new AbstractSingleObsever<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse baseResponse) {
                        Store.getInstance()
                                .put("token_status_fcm", baseResponse.isSuccess());
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Store.getInstance().put("token_status_fcm", false);
                    }
                });
    }

    /**
     * UserManager.logout wipes local data whatever this Single ends with.
     */
    public Single<BaseResponse> signOut(final String fcmToken) {
        return service.signOut(fcmToken).subscribeOn(Schedulers.io());
    }

    public Single<LoginResponse> confirmEmail(final String token) {
        return service.confirmEmail(token).subscribeOn(Schedulers.io());
    }

    /**
     * The board id goes into the path and, together with the two user ids, into the body as
     * strings.
     */
    public Single<BaseResponse> acceptInvitation(final int broadID, final int userID,
            final int adminID) {
        final JsonObject body = BodyParamsBuilder.acceptInvitation(String.valueOf(broadID),
                String.valueOf(userID), String.valueOf(adminID));
        return service.acceptInvitation(broadID, body).subscribeOn(Schedulers.io());
    }

    public Single<BaseResponse> declineInvitation(final int boardId, final int userId) {
        return service.declineInvitation(boardId, userId).subscribeOn(Schedulers.io());
    }

    public Single<DeeplinkResponse> acceptOrganizationInvitation(final String code) {
        return service.acceptOrganizationInvitation(code).subscribeOn(Schedulers.io());
    }

    public Single<DeeplinkResponse> declineOrganizationInvitation(final String code) {
        return service.declineOrganizationInvitation(code).subscribeOn(Schedulers.io());
    }

    public Single<OrganizationInvitedResponse> getOrganizationInvited(final String token,
            final String type) {
        return service.getOrganizationInvited(token, type).subscribeOn(Schedulers.io());
    }

    /**
     * No scheduler is set here, nor in checkExistedEmails and submitSurvey, so the thread these
     * run on depends on the caller.
     */
    public Single<FontResponse> getFontInfo() {
        return service.getFontInfo();
    }

    public Single<EmailVerifyResponse> checkExistedEmails(final String email,
            final Boolean signUpWithEmail, final String language) {
        return service.checkExistedEmails(email, signUpWithEmail, language);
    }

    /**
     * The platform name android is sent along with the email.
     */
    public Single<CheckEmailLoginSSOResponse> checkEmailLoginSSO(final String email) {
        return service.checkEmailLoginSSO(email, "android").subscribeOn(Schedulers.io());
    }

    public Single<SurveyResponse> submitSurvey(final JsonObject body) {
        return service.submitSurvey(body);
    }

    /**
     * The email, language and invitation code all go into the JSON body.
     */
    public Single<BaseResponse> sendSignUpVerification(final String email,
            final String language, final String user_invitation_code) {
        final JsonObject body = BodyParamsBuilder
                .verifyEmail(email, language, user_invitation_code);
        return service.sendSignUpVerification(body).subscribeOn(Schedulers.io());
    }

    public Single<VerifyEmailResponse> checkConfirmEmail(final String token,
            final String language) {
        return service.checkConfirmSignUp(token, language).subscribeOn(Schedulers.io());
    }

    public Single<FeedBack> createFeedback(final String reason, final String advise) {
        final JsonObject body = BodyParamsBuilder.createFeedback(reason, advise);
        return service.createFeedback(body).subscribeOn(Schedulers.io());
    }

    public Single<BaseResponse> deleteAccount(final String feedbackId) {
        return service.deleteAccount(feedbackId).subscribeOn(Schedulers.io());
    }
}
