/*
 * Holds fixed colors as "#rrggbb" strings, in the form Color.parseColor accepts.
 */
package com.telrorex.renewal.utils;

public class ConstanceColor {
    public static final String COLOR_RED = "#f65161";
    public static final String COLOR_ORANGE = "#ff954a";
    public static final String COLOR_YELLOW = "#fdd835";
    public static final String COLOR_GREEN = "#36c398";
    public static final String COLOR_BLUE = "#4dabff";
    public static final String COLOR_PURPLE = "#7556c9";
    public static final String COLOR_PINK = "#fc78b9";
    public static final String COLOR_YELLOW_GREEN = "#bae473";
    /**
     * A separate yellow-green with a different value from COLOR_YELLOW_GREEN, so the two are not
     * interchangeable.
     */
    public static final String COLOR_YELLOW_GREEN_API = "#aeda49";
    public static final String COLOR_GRAY = "#9b9b9b";
    /**
     * "No color" is drawn as gray because this is an alias of COLOR_GRAY, not its own value.
     */
    public static final String COLOR_NONE = COLOR_GRAY;
}
