/*
 * Keeps the signed-in user's session as a process-wide singleton. Credentials and web-socket info
 * are loaded from the app database on an I/O thread at creation, held in fields, and written back
 * to the database whenever they change. The selected organization lives in the key-value Store
 * rather than in fields. Callers should wait for the LiveData from getInitialized to turn true
 * before trusting isLoggedIn or the user getters, because those read the fields that the startup
 * load fills. Logout stops the socket, signs the push token out through UserRepository, then wipes
 * the fields, the tables, the Store and the push registration.
 */
package com.telrorex.renewal.data;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.iid.FirebaseInstanceId;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.common.Store;
import com.telrorex.renewal.data.entity.LoginCredentials;
import com.telrorex.renewal.data.entity.Organization;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.data.entity.WebSocketInfo;
import com.telrorex.renewal.data.services.FCMService;
import com.telrorex.renewal.utils.SocketServiceUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Locale;

import me.leolin.shortcutbadger.ShortcutBadger;

public class UserManager {

    /**
     * Created lazily by getInstance; the synchronized accessor keeps two threads from building two
     * managers, each with its own startup load.
     */
    private static UserManager instance;
    /**
     * In-memory copy of the stored credentials, read by every user getter below; it is null until
     * the startup load finishes and again after logout.
     */
    private LoginCredentials loginCredentials;
    /**
     * Cached socket info, loaded at startup and replaced by setWebSocketInfo; it is null after
     * logout.
     */
    private WebSocketInfo webSocketInfo;
    /**
     * Posted true once the startup load ends, whether it succeeded or failed, because doFinally
     * runs in both cases.
     */
    private MutableLiveData<Boolean> isUserManagerInitialized = new MutableLiveData<>();
    private final AppDatabase mDatabase;

    private UserManager() {
        mDatabase = TelrorexApplication.getInstance().getDatabase();
        // The DAO reads run on the I/O scheduler, so the fields stay null for a short time after
        // construction and isLoggedIn reports false until then.
        Completable.fromAction(() -> {
            loginCredentials = mDatabase.credentialDao().getCredential();
            webSocketInfo = mDatabase.credentialDao().getSocketInfo();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> isUserManagerInitialized.postValue(true))
                .subscribe(new CompletableListener());

    }

    public synchronized static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public MutableLiveData<Boolean> getInitialized() {
        return isUserManagerInitialized;
    }

    /**
     * Does nothing unless a user with a token is present. The push token is saved under token_fcm
     * before it is sent, so logout can find it later and sign this device out.
     */
    public void registerDevice() {
        if (isLoggedIn()) {
            final FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
            if (firebaseInstanceId != null) {
                firebaseInstanceId.getInstanceId().addOnSuccessListener(instanceIdResult -> {
                    final String token = instanceIdResult.getToken();
                    Store.getInstance().put("token_fcm", token);
                    UserRepository.getInstance().registerDevice(token);
                });
            }
        }
    }

    /**
     * The field is set inside the I/O action, so getWebSocketInfo shows the new value only once
     * that action has run; a failed save is only printed.
     */
    public void setWebSocketInfo(final WebSocketInfo webSocketInfo) {
        Completable.fromAction(() -> {
            getInstance().webSocketInfo = webSocketInfo;
            mDatabase.credentialDao().saveWebSocketInfo(webSocketInfo);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableListener() {
                    @Override
                    public void onError(final Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * The in-memory credentials are replaced on the I/O thread and the credential table is emptied
     * before the new row is saved, so a later startup load reads this user; failures are only
     * printed.
     */
    public void setLoggedInUser(final User user) {
        Completable.fromAction(() -> {
            final LoginCredentials credentials = loginCredentials = new LoginCredentials(user);
            mDatabase.credentialDao().clearCredential();
            mDatabase.credentialDao().saveCredential(credentials);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableListener() {
                    @Override
                    public void onError(final Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * With no user loaded this returns without effect; otherwise the flag is changed on the
     * current user object and persisted through setLoggedInUser.
     */
    public void setActivatedResigsterEmail(final boolean isActive) {
        final User user = getUser();
        if (user == null) {
            return;
        }
        user.setConfirmedEmail(isActive);
        setLoggedInUser(user);
    }

    // log out
    public void logout() {
        //stop socket
        SocketServiceUtils.stopSocket(TelrorexApplication.getInstance());
        // Organization keys are reset first; clearData later clears the whole Store as well.
        clearOrganization();
        // With no stored push token there is nothing to unregister on the server, so local data is
        // wiped at once; otherwise it is wiped after the sign-out call, whether that call succeeds
        // or fails.
        final String token = Store.getInstance().get("token_fcm", String.class);
        if (!TextUtils.isEmpty(token)) {
            UserRepository.getInstance().signOut(token).subscribe(response -> clearData(),
                    throwable -> clearData());
        } else {
            clearData();
        }
    }

    /**
     * Runs on the I/O scheduler, which matters because deleteInstanceId blocks on network work and
     * the table wipe touches the database.
     */
    private void clearData() {
        Completable.fromAction(() -> {
            loginCredentials = null;
            webSocketInfo = null;
            // wipe all the data from the database
            mDatabase.runInTransaction(mDatabase::clearAllTables);
            // Clears every Store key, including the organization keys and the push token read by
            // logout.
            Store.getInstance().clear();
            deleteFCMInfo();
            ShortcutBadger.removeCount(TelrorexApplication.getInstance());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Both calls share one try block, so notifications are not cancelled if deleting the instance
     * ID throws.
     */
    private void deleteFCMInfo() {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
            FCMService.cancelAllNotification();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null organization means leaving the current one. The cached organization row and its
     * boards are deleted in the background when the stored id is positive, and the keys are reset
     * as in clearOrganization. A non-null organization only overwrites the three keys and leaves
     * the IP-blocked flag as it was.
     */
    public void setOrganization(final Organization organization) {
        if (organization == null) {
            final int currentId = getOrganizationId();
            // After a reset the stored id is -1, so a second null call deletes nothing.
            if (currentId > 0) {
                Completable.fromAction(() -> {
                    mDatabase.organizationDAO().deleteOrganizationById(currentId);
                    mDatabase.boardDao().deleteBoardByOrgId(currentId);
                }).subscribeOn(Schedulers.io()).subscribe(new CompletableListener());
            }

            Store.getInstance().put("key_organization_id", -1);
            Store.getInstance().put("key_organization_name", "");
            Store.getInstance().put("key_organization_enterprise_trial_status", "");
            setIsOrganizationIpBlocked(false);
        } else {
            Store.getInstance().put("key_organization_id", organization.getId());
            Store.getInstance().put("key_organization_name", organization.getName());
            Store.getInstance().put("key_organization_enterprise_trial_status", organization.getEnterpriseTrialStatus());
        }
    }

    public void setOrganizationId(final int id) {
        Store.getInstance().put("key_organization_id", id);
    }

    /**
     * Returns -1 after clearOrganization or setOrganization(null).
     */
    public int getOrganizationId() {
        return Store.getInstance().get("key_organization_id", Integer.class);
    }

    public String getOrganizationName() {
        return Store.getInstance().get("key_organization_name", String.class);
    }

    /**
     * The stored status string is mapped back to the enum; after a reset the string is empty.
     */
    public Organization.EnterpriseTrialStatus getOrganizationEnterpriseTrialStatus() {
        return Organization.EnterpriseTrialStatus.getEnterpriseTrialStatus(Store.getInstance().get("key_organization_enterprise_trial_status", String.class));
    }

    public boolean getIsOrganizationIpBlocked() {
        return Store.getInstance().get("key_is_organization_ip_blocked", Boolean.class);
    }

    public void setIsOrganizationIpBlocked(final boolean isOrganizationIpBlocked) {
        Store.getInstance().put("key_is_organization_ip_blocked", isOrganizationIpBlocked);
    }

    /**
     * Resets the same keys as setOrganization(null) but leaves the cached organization and boards
     * in the database.
     */
    public void clearOrganization() {
        Store.getInstance().put("key_organization_id", -1);
        Store.getInstance().put("key_organization_name", "");
        Store.getInstance().put("key_organization_enterprise_trial_status", "");
        setIsOrganizationIpBlocked(false);
    }

    public WebSocketInfo getWebSocketInfo() {
        return webSocketInfo;
    }

    // check is user logged in
    public boolean isLoggedIn() {
        // True only when credentials, a user and a non-empty authentication token are all present.
        return loginCredentials != null && loginCredentials.getUser() != null
                && !TextUtils.isEmpty(loginCredentials.getUser().getAuthenticationToken());
    }

    // get access token
    public String getAccessToken() {
        // An empty string, not null, stands for no session here.
        if (loginCredentials == null) {
            return "";
        }

        final User user = loginCredentials.getUser();
        if (user == null) {
            return "";
        }

        return user.getAuthenticationToken();
    }

    // get language
    public String getLanguage() {
        // Falls back to the device locale's language while no user is loaded.
        if (loginCredentials == null) {
            return Locale.getDefault().getLanguage();
        }

        final User user = loginCredentials.getUser();
        if (user == null) {
            return Locale.getDefault().getLanguage();
        }

        return user.getLanguage();
    }

    public String getEmail() {
        if (loginCredentials == null) {
            return "";
        }
        if (getUser() == null) {
            return "";
        }
        return getUser().getEmail();
    }

    /**
     * Null when nothing is loaded or the credential holds no user.
     */
    public User getUser() {
        if (loginCredentials == null) return null;
        return loginCredentials.getUser();
    }

    public boolean isActivated() {
        if (loginCredentials == null) {
            return false;
        }
        final User user = getUser();
        return user.isConfirmedEmail();
    }

    /**
     * Marks the current user as surveyed and persists it through setLoggedInUser; a loaded user is
     * expected.
     */
    public void saveSurveyed() {
        final User user = getUser();
        user.setUnsurveyed(false);
        setLoggedInUser(user);
    }
}
