/*
 * Process-wide Android application object that starts app services and acts as a static hub.
 * onCreate stores the instance for getInstance, seeds the connectivity LiveData with true,
 * subscribes to process and activity lifecycles, sets up OneSignal and creates one notification
 * channel. At process ON_START it registers a fresh connectivity receiver and starts the socket
 * service, and ON_STOP undoes both, so the two must alternate. The other public methods pass
 * dialog and navigation requests to the TelrorexActivityCallbacks singleton, with backToHomeScreen
 * gated by an atomic flag.
 */
package com.telrorex.renewal;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.telrorex.renewal.data.AppDatabase;
import com.telrorex.renewal.data.api.data.BaseResponse;
import com.telrorex.renewal.network.InternetConnectReceiver;
import com.telrorex.renewal.ui.base.TelrorexActivityCallbacks;
import com.telrorex.renewal.utils.SocketServiceUtils;
import com.onesignal.OneSignal;

import java.util.concurrent.atomic.AtomicBoolean;

public class TelrorexApplication extends Application implements LifecycleObserver{
    /**
     * Set in onCreate, so getInstance returns null for any caller that runs before the application
     * is created.
     */
    private static TelrorexApplication instance;

    private GoogleSignInClient mGoogleSignInClient;

    /**
     * True from process ON_START until ON_STOP, meaning at least one activity is started.
     */
    private boolean isForeground;

    private MutableLiveData<Boolean> isConnected = new MutableLiveData<>();

    private InternetConnectReceiver connectionReceiver;

    /**
     * False while no return to home is pending; backToHomeScreen sets it and only setBackedToHome
     * clears it.
     */
    private AtomicBoolean isBackingToHome = new AtomicBoolean();
    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Starts as connected so observers see a value before any connectivity broadcast arrives;
        // setValue is allowed here because onCreate runs on the main thread.
        isConnected.setValue(true);

        instance = this;

        // ----------------------------------------------------------------
        // THIS is to calling callback for function onEnterForeground and onEnterBackground
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // ----------------------------------------------------------------

        // ----------------------------------------------------------------
        // This is to register for activity lifecycle callbacks
        registerActivityLifecycleCallbacks(TelrorexActivityCallbacks.getInstance());
        // ----------------------------------------------------------------

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // The context is given before the app id, so the SDK is ready when the id is set.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(BuildConfig.ONESIGNAL_APP_ID);

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications must be posted with this same id to use this channel; creating a channel
        // whose id already exists updates its name but keeps the user's importance setting.
        String channelId = "notify_telrorex_id";
        NotificationChannel channel = new NotificationChannel(
                channelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setShowBadge(true);
        mNotificationManager.createNotificationChannel(channel);
    }

    public void showUserDeletedOrLeaveFromBoard() {
        TelrorexActivityCallbacks.getInstance().showUserDeletedOrLeaveFromBoard();
    }

    public void setBackedToHome() {
        // Reopens the gate so the next backToHomeScreen call goes through.
        isBackingToHome.set(false);
    }

    public void backToHomeScreen() {
        // First call: get is false and compareAndSet turns false into true, so navigation runs
        // once; later calls stop at the get check until setBackedToHome runs. compareAndSet makes
        // sure that only one of two racing callers wins.
        if (!isBackingToHome.get() && isBackingToHome.compareAndSet(false, true)) {
            TelrorexActivityCallbacks.getInstance().backToHomeScreen();
        }
    }

    public void showMaintainMode(BaseResponse response) {
        TelrorexActivityCallbacks.getInstance().showMaintainModeDialog(response);
    }

    public void showOrganizationDeleted() {
        TelrorexActivityCallbacks.getInstance().showOrganizationDeletedDialog();
    }

    @Override
    public void onTerminate() {
        unregisterActivityLifecycleCallbacks(TelrorexActivityCallbacks.getInstance());
        super.onTerminate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so classes from secondary dex files can be loaded by everything
        // that follows.
        MultiDex.install(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        isForeground = true;
        // A new receiver is created on each start; the field keeps only the latest, which is the
        // one the next stop unregisters.
        registerInternetConnectReceiver();
        SocketServiceUtils.startSocketService(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        isForeground = false;
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on ON_STOP always following an ON_START.
        unregisterInternetConnectReceiver();
        SocketServiceUtils.stopSocket(this);
    }

    public GoogleSignInClient getGoogleSignInClient(Context context) {
        // Built once and cached; the context passed on later calls is ignored.
        if (mGoogleSignInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();

            mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
        }
        return mGoogleSignInClient;
    }

    public MutableLiveData<Boolean> isConnectedLiveData(){
        return isConnected;
    }

    public boolean isForeground() {
        return isForeground;
    }

    public static TelrorexApplication getInstance() {
        return instance;
    }

    public AppDatabase getDatabase() {
        // Calls AppDatabase.getInstance on every use rather than keeping a field here.
        return AppDatabase.getInstance(this);
    }

    private void registerInternetConnectReceiver() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectionReceiver = new InternetConnectReceiver();
        registerReceiver(connectionReceiver, intentFilter);
    }

    private void unregisterInternetConnectReceiver() {
        unregisterReceiver(connectionReceiver);
    }

    //region Function's use to handle communication between pages when user can not use server api or server can not be used
    public void showDialogInvalidToken() {
        TelrorexActivityCallbacks.getInstance().showDialogInvalidToken();
    }

    public void showDialogBoardNotFound() {
        TelrorexActivityCallbacks.getInstance().showDialogBoardNotFound();
    }

    public void showDialogOrganizationNotFound() {
        TelrorexActivityCallbacks.getInstance().showDialogOrganizationNotFound();
    }

    public void showBoardIsArchived(BaseResponse baseResponse) {
        TelrorexActivityCallbacks.getInstance().showDialogBoardIsArchived();
    }
    //endregion
}
