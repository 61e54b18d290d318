/*
 * Event for the connected state that holds its FayeClient and describes itself with a fixed
 * message.
 */
package com.torravik.fayeclient.rx;

import com.torravik.fayeclient.FayeClient;

public class RxEventConnected extends RxEvent {

    public RxEventConnected(FayeClient client) {
        super(client);
    }

    @Override
    public String toString() {
        return "Faye client is connected to server";
    }
}
