/*
 * Each builder returns its message as JSON text for FayeClient to send, and all but handshake
 * carry the client id through meta. The subscribe ext is kept as text and parsed anew for every
 * subscribe. A change through setSubscribeExt therefore applies to later subscriptions, including
 * those sent again after a reconnect.
 */
package com.torravik.fayeclient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the Bayeux meta messages (handshake, connect, subscribe, unsubscribe, publish,
 * disconnect) that a FayeClient sends. An ext set for subscribe travels with every subscription.
 */
public class MetaMessage {
    private static final String VERSION = "1.0";
    private static final String CONNECTION_TYPE = "websocket";

    /**
     * Null leaves ext out; text that is not a JSON object makes subscribe throw JSONException.
     */
    private String mSubscribeExt;

    public void setSubscribeExt(String subscribeExt) {
        mSubscribeExt = subscribeExt;
    }

    String handshake() throws JSONException {
        JSONObject message = new JSONObject();
        message.put("channel", "/meta/handshake");
        message.put("version", VERSION);
        message.put("minimumVersion", VERSION);
        // Only websocket is offered, the one transport FayeClient uses.
        message.put("supportedConnectionTypes", new org.json.JSONArray().put(CONNECTION_TYPE));
        return message.toString();
    }

    String connect(String clientId) throws JSONException {
        JSONObject message = meta("/meta/connect", clientId);
        message.put("connectionType", CONNECTION_TYPE);
        return message.toString();
    }

    String disconnect(String clientId) throws JSONException {
        return meta("/meta/disconnect", clientId).toString();
    }

    String subscribe(String clientId, String channel) throws JSONException {
        JSONObject message = meta("/meta/subscribe", clientId);
        message.put("subscription", channel);
        if (mSubscribeExt != null) {
            message.put("ext", new JSONObject(mSubscribeExt));
        }
        return message.toString();
    }

    String unsubscribe(String clientId, String channel) throws JSONException {
        JSONObject message = meta("/meta/unsubscribe", clientId);
        message.put("subscription", channel);
        return message.toString();
    }

    String publish(String clientId, String channel, JSONObject data) throws JSONException {
        // A publish goes to the target channel itself rather than to a meta channel, with the
        // payload under data.
        JSONObject message = meta(channel, clientId);
        message.put("data", data);
        return message.toString();
    }

    private static JSONObject meta(String channel, String clientId) throws JSONException {
        JSONObject message = new JSONObject();
        message.put("channel", channel);
        // org.json's put removes the key for a null value, so a null client id yields a message
        // with no clientId field.
        message.put("clientId", clientId);
        return message;
    }
}
