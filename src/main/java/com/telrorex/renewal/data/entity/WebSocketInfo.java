/*
 * Holds a server, channel, signature and timestamp that are filled one by one through setters.
 * checkExist reports whether the three strings are all present, and equals compares all four
 * values.
 */
package com.telrorex.renewal.data.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class WebSocketInfo implements Serializable {
    private String server;
    private long timestamp;
    private String channel;
    private String signature;

    public void setServer(final String server) {
        this.server = server;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public void setChannel(final String channel) {
        this.channel = channel;
    }

    public void setSignature(final String signature) {
        this.signature = signature;
    }

    public String getServer() {
        return server;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getChannel() {
        return channel;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so any of the three left unset or blank gives
     * false; timestamp is not checked, so 0 passes.
     */
    public boolean checkExist() {
        return !TextUtils.isEmpty(getServer()) && !TextUtils.isEmpty(getChannel()) && !TextUtils.isEmpty(getSignature());
    }

    /**
     * TextUtils.equals is null-safe, so two objects whose matching strings are both null still
     * compare equal when their timestamps match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof WebSocketInfo) {
            final WebSocketInfo other = (WebSocketInfo) obj;
            return TextUtils.equals(other.server, this.server) &&
                    TextUtils.equals(other.signature, this.signature) &&
                    TextUtils.equals(other.channel, this.channel) &&
                    other.timestamp == this.timestamp;
        }
        return false;
    }
}
