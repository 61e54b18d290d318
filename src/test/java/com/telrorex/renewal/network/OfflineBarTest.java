package com.telrorex.renewal.network;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/**
 * The connectivity broadcast reaches InternetConnectReceiver, which the Application registers when
 * the process comes to the foreground, and the base activity's offline bar follows the connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class OfflineBarTest {
    /**
     * Kept in a field so tearDown can take the activity back through pause, stop and destroy.
     */
    private ActivityController<LoginActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppHarness.stub();
        AppHarness.resetApp();
        // The platform runs the manifest's lifecycle-process provider at start; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void tearDown() {
        // Back to the background, so the process lifecycle the sandbox keeps is stopped again.
        controller.pause().stop().destroy();
        // The process lifecycle posts its stop after a short delay, so the looper runs a full
        // second past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Ends with the network connected again, and sends the broadcast for it.
        setConnected(true);
    }

    @Test
    public void offlineBarShowsWhenTheConnectionDropsAndHidesWhenItReturns() throws Exception {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        // The receiver is only there in the foreground, so the test first checks the app got
        // there.
        assertTrue(TelrorexApplication.getInstance().isForeground());
        // While connected, the offline bar is absent, so the lookup gives null.
        assertNull(login.findViewById(R.id.viewToolbar));

        setConnected(false);
        waitFor(() -> login.findViewById(R.id.viewToolbar) != null);

        setConnected(true);
        waitFor(() -> login.findViewById(R.id.viewToolbar) == null);
    }

    /** Changes the active network and sends the broadcast the platform sends for it. */
    private static void setConnected(boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Wi-Fi network with subtype 0 and marked available; only the two states follow the
        // flag.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // Changing the shadow alone tells no receiver; only this broadcast reaches
        // InternetConnectReceiver.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
