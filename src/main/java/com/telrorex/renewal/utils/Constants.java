package com.telrorex.renewal.utils;

import java.util.regex.Pattern;

import de.keyboardsurfer.android.widget.crouton.Configuration;

/**
 * App-wide constants shared by several screens.
 */
public final class Constants {

    /**
     * Search filter value sent to the API for the task title filter (index 1 of R.array.filter_type).
     */
    public static final String FILTER_TYPE_TITLE = "title";

    /**
     * Crouton configuration that keeps the offline banner up until it is cancelled.
     */
    public static final Configuration CONFIGURATION_INFINITE = new Configuration.Builder()
            .setDuration(Configuration.DURATION_INFINITE)
            .build();

    /**
     * Web links for Linkify: http(s) or www. addresses up to the next whitespace.
     */
    public static final Pattern PATTERN_WEB_URL = Pattern.compile(
            "((?:https?://|www\\.)[\\w\\-]+(?:\\.[\\w\\-]+)*(?::\\d+)?(?:[/?#][^\\s]*)?)",
            Pattern.CASE_INSENSITIVE);

    /**
     * Holds static values only; the private constructor keeps it from being instantiated.
     */
    private Constants() {
    }
}
