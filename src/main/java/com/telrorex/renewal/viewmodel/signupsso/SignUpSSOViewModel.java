package com.telrorex.renewal.viewmodel.signupsso;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Finishes an SSO sign-up: the e-mail and organization come from the SSO provider, the user
 * enters first and last name (bound two-way to firstName and lastName), and signUp creates the
 * account and signs in. canSignUp is true while both names are filled.
 */
public class SignUpSSOViewModel extends BaseViewModel {

    public final MutableLiveData<String> firstName = new MutableLiveData<>();
    public final MutableLiveData<String> lastName = new MutableLiveData<>();
    public final MediatorLiveData<Boolean> canSignUp = new MediatorLiveData<>();

    private final UserRepository mRepository;
    private String mEmail;
    private String mOrganizationId;

    public SignUpSSOViewModel(@NonNull Application application) {
        super(application);
        mRepository = UserRepository.getInstance();
        // Starts false because the sources have no value yet and add no callback until a name is
        // set, so the button is off before anything is typed.
        canSignUp.setValue(false);
        canSignUp.addSource(firstName, value -> updateCanSignUp());
        canSignUp.addSource(lastName, value -> updateCanSignUp());
    }

    private void updateCanSignUp() {
        // Names of only spaces count as empty; for example "  " and "Ann" keeps canSignUp false.
        canSignUp.setValue(!TextUtils.isEmpty(trim(firstName.getValue())) && !TextUtils.isEmpty(trim(lastName.getValue())));
    }

    /**
     * Keeps null as null, so TextUtils.isEmpty covers both an unset and a blank name.
     */
    private static String trim(String value) {
        return value == null ? null : value.trim();
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setOrganizationId(String organizationId) {
        mOrganizationId = organizationId;
    }

    /**
     * The organization id as a number, or 0 when missing or not numeric.
     */
    public int getOrganizationIdWithInt() {
        try {
            // " 42 " gives 42; "abc" gives 0, and so does "99999999999", because it overflows int
            // and parseInt throws.
            return TextUtils.isEmpty(mOrganizationId) ? 0 : Integer.parseInt(mOrganizationId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setFirstName(String name) {
        firstName.setValue(name);
    }

    public void setLastName(String name) {
        lastName.setValue(name);
    }

    /**
     * Posts LOGIN_SUCCESS once the account exists and its user is stored as the logged-in user,
     * or API_ERROR with the error code.
     */
    public void signUp() {
        // Repeats the button's check, so a call while a name is blank sends nothing; a null value
        // counts as false.
        if (!Boolean.TRUE.equals(canSignUp.getValue())) {
            return;
        }
        // Names are sent trimmed, the same values that enabled canSignUp; e-mail and organization
        // go as they were set. The loading flag is set on the thread that calls signUp, and
        // observeOn brings the result and termination to the main thread, which setValue needs.
        subscribe(mRepository.signupSSO(mEmail, mOrganizationId, trim(firstName.getValue()), trim(lastName.getValue()),
                getCurrentLanguageScreen())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().setValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().setValue(false))
                .subscribe(response -> {
                    // A success without a user counts as an error and posts API_ERROR.
                    if (response.isSuccess() && response.getUser() != null) {
                        // The user is stored before LOGIN_SUCCESS is posted, so whatever reacts to
                        // the event already finds it logged in.
                        UserManager.getInstance().setLoggedInUser(response.getUser());
                        getViewEventLiveData().setValue(new Event<>("LOGIN_SUCCESS"));
                    } else {
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError));
    }
}
