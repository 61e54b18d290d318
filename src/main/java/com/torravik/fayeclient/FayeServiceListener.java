/*
 * Callbacks reporting a FayeClient's server connection and received message text.
 */
package com.torravik.fayeclient;

public interface FayeServiceListener {

    void onConnectedToServer(FayeClient fayeClient);

    void onMessageReceived(FayeClient fayeClient, String message);
}
