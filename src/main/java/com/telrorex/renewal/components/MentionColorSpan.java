package com.telrorex.renewal.components;

import android.text.style.ForegroundColorSpan;

/**
 * Colour span laid over a mention, with the same username, display name and start offset as the
 * SpanableMentions span it accompanies.
 */
public class MentionColorSpan extends ForegroundColorSpan {

    private String username;
    private String display;
    private int start;

    /**
     * Only the colour is set here; username, display and start stay null, null and 0 until their
     * setters are called.
     */
    public MentionColorSpan(int color) {
        super(color);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /**
     * Start plus the display length; the span itself ends one further, after the "@" is counted.
     */
    public int getEnd() {
        // Example: start 10 and a 4-char display give 14.
        return start + (display == null ? 0 : display.length());
    }
}
