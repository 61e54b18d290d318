/*
 * Loads and edits the signed-in user's profile, keeping UserManager's stored user and this view
 * model's LiveData in step. Each edit calls UserRepository. Most edits show loading while they
 * run, and on success copy the changed field from the response into UserManager's user, then
 * republish that user through getUser. A display-name change reloads the whole profile instead.
 * The language, avatar, reminder and default-time success handlers act only after getProfile has
 * filled mUser. Failed responses and thrown errors become strings on the error LiveData, except
 * network-kind RetrofitExceptions, which post nothing.
 */
package com.telrorex.renewal.viewmodel.profile;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.api.data.LoginResponse;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.network.RetrofitException;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ProfileViewModel extends BaseViewModel {

    private final MutableLiveData<String> error = new MutableLiveData<>();

    private final MutableLiveData<User> mUser = new MutableLiveData<>();

    public MutableLiveData<String> changeLanguage = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isNeedSetUp = new MutableLiveData<>();

    private final UserRepository repository;

    private final MutableLiveData<Integer> reminderLiveData = new MutableLiveData<>();

    private final MutableLiveData<String> defaultTimeLiveData = new MutableLiveData<>();

    /**
     * Refreshed on each successful profile load; a non-empty value triggers the
     * HAS_UNCONFIRMED_EMAIL event.
     */
    private String unconfirmedEmail;

    public ProfileViewModel(UserRepository repository, Application application) {
        super(application);
        this.repository = repository;
    }

    public String getUnconfirmedEmail() {
        return unconfirmedEmail;
    }

    public void setUnconfirmedEmail(final String unconfirmedEmail) {
        this.unconfirmedEmail = unconfirmedEmail;
    }

    public void getProfile() {
        // The loading callbacks come before observeOn, so they run off the main thread, which is
        // why they use postValue.
        subscribe(repository.getProfile()
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::querySuccess, this::queryFail));
    }

    public void resendConfirmEmail() {
        // Results arrive as view events, and errors go to the base class's handleError rather than
        // queryFail, so they never reach the error LiveData.
        subscribe((repository.resendConfirmEmail())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getViewEventLiveData().postValue(new Event<>("RESEND_CONFIRM_EMAIL_SUCCESS"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError));
    }

    public void changeLanguage(String language) {
        subscribe(repository.updateUserLanguage(language)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::changeLanguageSuccess, this::queryFail));
    }

    public void changeDisplayName(String displayName) {
        subscribe(repository.updateDisplayName(displayName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::changeDisplayNameSuccess, this::queryFail));
    }

    public void changeAvatar(String mImagePath) {
        // The avatar call needs the stored user's id, so UserManager must already hold a user.
        int userId = UserManager.getInstance().getUser().getId();
        subscribe(repository.changeAvatar(mImagePath, userId)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::changeAvatarSuccess, this::queryFail));
    }

    public void changeReminder(int time) {
        // Nothing is sent when the time equals the current one, or before the profile has
        // loaded, since mUser has no value until then.
        if (mUser.getValue() == null || time == mUser.getValue().getReminderTime()) {
            return;
        }
        subscribe(repository.changeReminder(time)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::changeReminderSuccess, this::queryFail));
    }

    private void changeReminderSuccess(final LoginResponse loginResponse) {
        // The response's reminder time is written into the stored user, and mUser is then set to
        // that same stored object.
        if (loginResponse.isSuccess() && mUser.getValue() != null && loginResponse.getUser() != null) {
            reminderLiveData.postValue(loginResponse.getUser().getReminderTime());
            UserManager.getInstance().getUser().setReminderTime(loginResponse.getUser().getReminderTime());
            mUser.setValue(UserManager.getInstance().getUser());
        }
    }

    public void changeDefaultTime(String time) {
        subscribe(repository.changeDefaultTime(time)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::changeDefaultSuccess, this::queryFail));
    }

    private void changeDefaultSuccess(final LoginResponse loginResponse) {
        if (loginResponse.isSuccess() && mUser.getValue() != null && loginResponse.getUser() != null) {
            // Same flow as the reminder handler, applied to the default time field.
            UserManager.getInstance().getUser().setDefaultTime(loginResponse.getUser().getDefaultTime());
            defaultTimeLiveData.postValue(loginResponse.getUser().getDefaultTime());
            mUser.setValue(UserManager.getInstance().getUser());
        }
    }

    private void querySuccess(LoginResponse user) {
        if (user.isSuccess() && user.getUser() != null) {
            setUnconfirmedEmail(user.getUser().getUnconfirmedEmail());
            if (!TextUtils.isEmpty(getUnconfirmedEmail())) {
                // This event is posted before the stored user is replaced below.
                getViewEventLiveData().setValue(new Event<>("HAS_UNCONFIRMED_EMAIL"));
            }
            User newUser = user.getUser();
            // The current access token and organization role are carried over onto the new user
            // before it replaces the stored one.
            newUser.setAuthenticationToken(UserManager.getInstance().getAccessToken());
            newUser.setOrganizationRole(UserManager.getInstance().getUser().getOrganizationRole());
            UserManager.getInstance().setLoggedInUser(newUser);
            String language = newUser.getLanguage();
            // The comparison ignores case. For example, a current display language of "en" and a
            // profile language of "fr" posts "fr"; if the current display language is null,
            // nothing is posted.
            String default_language = LanguageUtil.getCurrentLanguageDisplay();
            if (default_language != null && !default_language.equalsIgnoreCase(language)) {
                changeLanguage.postValue(language);
            }
            isNeedSetUp.setValue(newUser.isNeedSetup());
            mUser.setValue(newUser);
            defaultTimeLiveData.postValue(newUser.getDefaultTime());
            reminderLiveData.postValue(newUser.getReminderTime());
        } else {
            // A failure without an error code ends silently, with no error shown.
            if (user.getErrorCode() == null) {
                return;
            }
            error.postValue(ErrorUtils.getErrorString(user.getErrorCode()));
        }
    }

    private void changeLanguageSuccess(LoginResponse user) {
        if (user.isSuccess()) {
            if (mUser.getValue() != null && user.getUser() != null) {
                UserManager.getInstance().getUser().setLanguage(user.getUser().getLanguage());
                // The new language is posted so that observers can apply it to the app.
                changeLanguage.postValue(user.getUser().getLanguage());
                getUser().setValue(UserManager.getInstance().getUser());
            }
        } else {
            error.postValue(ErrorUtils.getErrorString(user.getErrorCode()));
        }
    }

    private void changeDisplayNameSuccess(LoginResponse user) {
        if (user.isSuccess()) {
            // On success, the whole profile is reloaded instead of one field being patched, which
            // also re-runs querySuccess and the loading indicator.
            getProfile();
        } else {
            error.postValue(ErrorUtils.getErrorString(user.getErrorCode()));
        }
    }

    private void changeAvatarSuccess(LoginResponse loginResponse) {
        if (loginResponse.isSuccess()) {
            if (mUser.getValue() != null && loginResponse.getUser() != null) {
                UserManager.getInstance().getUser().setAvatar(loginResponse.getUser().getAvatar());
                mUser.postValue(UserManager.getInstance().getUser());
            }
        } else {
            error.postValue(ErrorUtils.getErrorString(loginResponse.getErrorCode()));
        }
    }

    private void queryFail(Throwable throwable) {
        // Network-kind Retrofit errors post nothing. Every other Retrofit kind and every other
        // throwable posts its localized message.
        if (throwable instanceof RetrofitException) {
            RetrofitException error = (RetrofitException) throwable;
            if (error.getKind() != RetrofitException.Kind.NETWORK) {
                this.error.postValue(throwable.getLocalizedMessage());
            }
        } else {
            error.postValue(throwable.getLocalizedMessage());
        }
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    public MutableLiveData<Integer> getReminderLiveData() {
        return reminderLiveData;
    }

    public MutableLiveData<User> getUser() {
        return mUser;
    }

    public MutableLiveData<String> getDefaultTimeLiveData() {
        return defaultTimeLiveData;
    }

    public MutableLiveData<Boolean> getIsNeedSetUp() {
        return isNeedSetUp;
    }

    /**
     * setValue must be called on the main thread.
     */
    public void setIsNeedSetUp(final Boolean isNeedSetUp) {
        this.isNeedSetUp.setValue(isNeedSetUp);
    }
}
