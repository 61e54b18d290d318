/*
 * Serializes a socket State to JSON with Gson and parses it back; each call builds a new Gson with
 * default settings.
 */
package com.telrorex.renewal.utils.converter;

import com.google.gson.Gson;
import com.telrorex.renewal.data.socket.State;

public class StateConverter {

    public static String toString(State state) {
        Gson gson = new Gson();
        return gson.toJson(state);
    }


    public static State toObj(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str, State.class);
    }

}
