package com.telrorex.renewal.components;

import android.text.style.StyleSpan;

/**
 * Style span marking a user mention in comment text. It remembers the username to send, the
 * display name shown and the start offset of the "@"; the style is Typeface.NORMAL (0) or
 * Typeface.BOLD (1).
 */
public class SpanableMentions extends StyleSpan {

    private String username;
    private String display;
    private int start;

    /**
     * Only the style is set here; username, display and start stay null, null and 0 until their
     * setters are called.
     */
    public SpanableMentions(int style) {
        super(style);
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
