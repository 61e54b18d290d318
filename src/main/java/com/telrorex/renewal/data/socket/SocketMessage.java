/*
 * Gson-mapped envelope of one socket message: the channel it came on and the data payload that
 * SocketMessageHandler unpacks.
 */
package com.telrorex.renewal.data.socket;

import com.google.gson.annotations.SerializedName;

public class SocketMessage {
    @SerializedName("channel")
    private String channel;
    @SerializedName("data")
    private SocketMessageData data;

    public SocketMessageData getData() {
        return data;
    }

    public String getChannel() {
        return channel;
    }
}
