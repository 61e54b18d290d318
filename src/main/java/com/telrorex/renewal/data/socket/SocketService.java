/*
 * Android service that keeps one Faye websocket connection to the server named in the user's
 * WebSocketInfo and passes every received message to SocketMessageHandler. Each start command
 * connects unless a connection for equal info is already marked active. A new connection first
 * cancels any pending retry and drops the old client. After a disconnect it retries in ten
 * seconds, but only while the app is in the foreground and a user is logged in.
 */
package com.telrorex.renewal.data.socket;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleService;

import com.torravik.fayeclient.FayeClient;
import com.torravik.fayeclient.FayeClientListener;
import com.torravik.fayeclient.MetaMessage;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.WebSocketInfo;

import org.json.JSONObject;

public class SocketService extends LifecycleService {
    private FayeClient mFayeClient;
    /**
     * Bound to the main looper, so scheduled reconnects run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set as soon as a connection starts, before the server answers, so repeated start commands
     * while connecting do not open a second client.
     */
    private boolean isConnected = false;
    private WebSocketInfo connectedInfo;
    private Runnable reconnectCallback;

    private static final String TAG = "SocketService";
    /**
     * 10,000 ms, the delay before each reconnect attempt.
     */
    private static long RETRY_CONNECT_TIME = 1000 * 10;

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        // Binding is not supported; the service is driven only by start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        WebSocketInfo webSocketInfo = UserManager.getInstance().getWebSocketInfo();
        if (webSocketInfo == null || TextUtils.isEmpty(webSocketInfo.getServer())) {
            stopSelf();
            // Without a server address there is nothing to connect to, and START_NOT_STICKY keeps
            // the system from restarting the service.
            return START_NOT_STICKY;
        }

        return connectSocketServer(webSocketInfo);
    }

    private int connectSocketServer(WebSocketInfo info) {
        // Info is compared with equals, so a request with equal info while marked connected does
        // nothing.
        if (isConnected && info.equals(connectedInfo)) {
            return START_NOT_STICKY;
        }
        if (reconnectCallback != null) {
            handler.removeCallbacks(reconnectCallback);
            reconnectCallback = null;
        }
        if (mFayeClient != null && mFayeClient.isConnectedServer()) {
            // The listener is detached before disconnecting, so the old client's disconnect
            // callback cannot reset state or schedule a reconnect.
            mFayeClient.setListener(null);
            mFayeClient.disconnectServer();
        }
        isConnected = true;
        connectedInfo = info;
        String server = info.getServer();
        String channel = info.getChannel();
        long timestamp = info.getTimestamp();
        String signature = info.getSignature();
        MetaMessage metaMessage = new MetaMessage();
        JSONObject ext = new JSONObject();
        try {
            // Timestamp and signature go into the subscribe extension. If building it throws, the
            // client is created without that extension set.
            ext.put("private_pub_timestamp", timestamp);
            ext.put("private_pub_signature", signature);
            metaMessage.setSubscribeExt(ext.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }


        mFayeClient = new FayeClient(server, metaMessage);

        mFayeClient.setListener(new FayeClientListener() {
            @Override
            public void onConnectedServer(FayeClient sender) {
                Log.v(TAG, "Socket Connected");
                // Subscribing waits until the server connection is up, and it happens again on
                // every reconnect.
                sender.subscribeChannel(channel);
            }

            @Override
            public void onDisconnectedServer(FayeClient sender) {
                isConnected = false;
                connectedInfo = null;
                Log.v(TAG, "Socket disconnected.");
                if (TelrorexApplication.getInstance().isForeground() && UserManager.getInstance().isLoggedIn()) {
                    Log.v(TAG, "Socket Reconnect in 10 seconds...");
                    reconnectCallback = () -> {
                        Log.v(TAG, "Socket Reconnecting...");
                        // The retry uses the info captured when this connection started, not a
                        // fresh copy from UserManager.
                        connectSocketServer(info);
                    };
                    handler.postDelayed(reconnectCallback, RETRY_CONNECT_TIME);
                }
            }

            @Override
            public void onReceivedMessage(FayeClient sender, String message) {
                Log.v(TAG, message);
                SocketMessageHandler.onMessage(message);
            }
        });
        mFayeClient.connectServer();
        // Not sticky: after the process is killed, the service returns only when it is started
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v(TAG, "onDestroy");
        if (reconnectCallback != null) {
            handler.removeCallbacks(reconnectCallback);
            reconnectCallback = null;
        }
        try {
            isConnected = false;
            connectedInfo = null;
            // Uses the same listener-first order as connectSocketServer, so this disconnect does
            // not schedule a retry.
            if (mFayeClient != null && mFayeClient.isConnectedServer()) {
                mFayeClient.setListener(null);
                mFayeClient.disconnectServer();
            }
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
