package com.telrorex.renewal.data.socket;

import java.io.Serializable;

/**
 * The "activity" object of a socket frame. The app does not read any of its fields, so none are
 * mapped; it only keeps the frame parseable as a typed object.
 */
public class SocketActivityData implements Serializable {
}
