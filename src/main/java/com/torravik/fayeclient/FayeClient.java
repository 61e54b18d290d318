/*
 * Keeps a Bayeux session with a Faye server over one OkHttp WebSocket and relays channel messages
 * to a listener. connectServer opens the socket and onOpen sends the handshake. The handshake
 * reply supplies the client id and starts connect, and the first successful connect reply
 * resubscribes every remembered channel and reports the connection. Socket callbacks and message
 * handling run on OkHttp's thread, while listener calls are posted to the main looper. A socket
 * failure keeps the channel set for the next session, while disconnectServer empties it.
 */
package com.torravik.fayeclient;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A Faye (Bayeux) client over one WebSocket: handshake, then connect, then the subscriptions.
 * Messages on subscribed channels reach the listener as their JSON text, on the main thread.
 */
public class FayeClient {
    private static final String TAG = "FayeClient";
    private static final String HANDSHAKE = "/meta/handshake";
    private static final String CONNECT = "/meta/connect";
    private static final String SUBSCRIBE = "/meta/subscribe";
    private static final String DISCONNECT = "/meta/disconnect";

    private final String mServerUrl;
    private final MetaMessage mMetaMessage;
    private final OkHttpClient mHttpClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Channels the caller wants, kept across sessions; a new session subscribes them on its first
     * successful connect reply.
     */
    private final Set<String> mChannels = new HashSet<>();
    private FayeClientListener mListener;
    private WebSocket mWebSocket;
    /**
     * Session id from a successful handshake; while it is null, subscribe, unsubscribe, publish
     * and disconnect send nothing.
     */
    private String mClientId;
    /**
     * Set by the first successful connect reply of a session, so the resubscription and the
     * connected report happen once per session.
     */
    private boolean mConnectedServer;

    public FayeClient(String serverUrl, MetaMessage metaMessage) {
        mServerUrl = serverUrl;
        mMetaMessage = metaMessage;
    }

    public void setListener(FayeClientListener listener) {
        mListener = listener;
    }

    public boolean isConnectedServer() {
        return mConnectedServer;
    }

    public void connectServer() {
        Request request = new Request.Builder().url(mServerUrl).build();
        mWebSocket = mHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // The handshake goes first; nothing else can be sent until its reply sets the
                // client id.
                send(() -> mMetaMessage.handshake());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                handleMessages(text);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Log.w(TAG, "Socket failure", t);
                closed();
            }
        });
    }

    public void disconnectServer() {
        // Iterates a copy because unsubscribeChannel removes from mChannels; afterwards the set is
        // empty, so a later connectServer starts with no subscriptions.
        for (String channel : new HashSet<>(mChannels)) {
            unsubscribeChannel(channel);
        }
        if (mClientId != null) {
            send(() -> mMetaMessage.disconnect(mClientId));
        }
        if (mWebSocket != null) {
            mWebSocket.close(1000, "disconnect");
        }
        // Resets and reports now; the onClosed callback that follows finds mWebSocket null and
        // reports nothing a second time.
        closed();
    }

    public void subscribeChannel(String channel) {
        // Recorded even without a session, so the first successful connect reply sends it.
        mChannels.add(channel);
        if (mClientId != null) {
            send(() -> mMetaMessage.subscribe(mClientId, channel));
        }
    }

    public void unsubscribeChannel(String channel) {
        mChannels.remove(channel);
        if (mClientId != null) {
            send(() -> mMetaMessage.unsubscribe(mClientId, channel));
        }
    }

    public void publish(String channel, JSONObject data) {
        // Unlike a subscription, a publish made without a session is dropped, not kept for later.
        if (mClientId != null) {
            send(() -> mMetaMessage.publish(mClientId, channel, data));
        }
    }

    private void handleMessages(String text) {
        try {
            // A frame may hold an array of messages or a single object; the object is wrapped so
            // both go through the same loop.
            JSONArray messages = text.trim().startsWith("[") ? new JSONArray(text) : new JSONArray().put(new JSONObject(text));
            for (int i = 0; i < messages.length(); i++) {
                handleMessage(messages.getJSONObject(i));
            }
        } catch (JSONException e) {
            // The rest of the frame is dropped; if a later array element is not an object, the
            // ones before it have already been handled.
            Log.w(TAG, "Unreadable message: " + text);
        }
    }

    private void handleMessage(JSONObject message) {
        String channel = message.optString("channel");
        // A reply that lacks the field counts as unsuccessful.
        boolean successful = message.optBoolean("successful", false);
        switch (channel) {
            case HANDSHAKE:
                if (successful) {
                    mClientId = message.optString("clientId");
                    send(() -> mMetaMessage.connect(mClientId));
                } else if (mWebSocket != null) {
                    // A refused handshake ends the socket; its onClosed callback then resets the
                    // state and reports the disconnect.
                    mWebSocket.close(1000, "handshake refused");
                }
                break;
            case CONNECT:
                if (!successful) {
                    // A failed connect sends no new connect, so the server is no longer polled
                    // while the socket stays open.
                    break;
                }
                if (!mConnectedServer) {
                    mConnectedServer = true;
                    for (String subscribed : mChannels) {
                        send(() -> mMetaMessage.subscribe(mClientId, subscribed));
                    }
                    notifyListener(listener -> listener.onConnectedServer(this));
                }
                // Bayeux keeps one connect outstanding: the server answers it and a new one follows.
                send(() -> mMetaMessage.connect(mClientId));
                break;
            case SUBSCRIBE:
                if (!successful) {
                    Log.w(TAG, "Subscription refused: " + message);
                }
                break;
            case DISCONNECT:
                break;
            default:
                // The listener gets the whole message's JSON, channel field included, not only its
                // data; meta channels and messages without data are skipped.
                if (!channel.startsWith("/meta/") && message.has("data")) {
                    String text = message.toString();
                    notifyListener(listener -> listener.onReceivedMessage(this, text));
                }
        }
    }

    private void closed() {
        // A failed or closed socket reports once, whether or not the handshake got through.
        boolean wasOpen = mWebSocket != null;
        mConnectedServer = false;
        mClientId = null;
        mWebSocket = null;
        if (wasOpen) {
            notifyListener(listener -> listener.onDisconnectedServer(this));
        }
    }

    private void send(MessageSource source) {
        try {
            if (mWebSocket != null) {
                // The message is built only while a socket exists; otherwise it is dropped.
                mWebSocket.send(source.message());
            }
        } catch (JSONException e) {
            // A message that cannot be built, such as a subscribe whose ext text is not a JSON
            // object, is logged and skipped.
            Log.w(TAG, "Message not sent", e);
        }
    }

    private void notifyListener(ListenerCall call) {
        mHandler.post(() -> {
            // The listener is read when the post runs, so one set or cleared after posting decides
            // who hears it.
            if (mListener != null) {
                call.run(mListener);
            }
        });
    }

    private interface MessageSource {
        String message() throws JSONException;
    }

    private interface ListenerCall {
        void run(FayeClientListener listener);
    }
}
