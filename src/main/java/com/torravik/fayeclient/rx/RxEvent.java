/*
 * Abstract base for client events: keeps the FayeClient passed in and makes each subclass supply
 * its own text.
 */
package com.torravik.fayeclient.rx;

import com.torravik.fayeclient.FayeClient;

public abstract class RxEvent {

    private final FayeClient mClient;

    public RxEvent(FayeClient client) {
        this.mClient = client;
    }

    @Override
    public abstract String toString();
}
