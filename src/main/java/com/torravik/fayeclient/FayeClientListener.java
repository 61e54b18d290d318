/*
 * Callbacks for a FayeClient's server connection, disconnection and received message text.
 */
package com.torravik.fayeclient;

public interface FayeClientListener {

    void onConnectedServer(FayeClient fayeClient);

    void onDisconnectedServer(FayeClient fayeClient);

    void onReceivedMessage(FayeClient fayeClient, String message);
}
