/*
 * Swaps emoji short names and characters in both directions, using one table that is loaded into
 * two maps when the single instance is built. shortNameToUnicode scans the text with a pattern and
 * replaces each match it knows, while toShortName replaces every known character wherever it
 * occurs. Both return "" for null and give back empty text as it is.
 */
package com.telrorex.renewal.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts emoji between the short names the server stores (":thumbsup:") and the unicode
 * characters shown in the app. Short names it does not know are left as they are.
 */
public class EmoticonUtils {

    /**
     * Pairs of short name and character; several short names may share one character, and the
     * earlier row wins when converting back.
     */
    private static final String[][] EMOJI = {
            {":thumbsup:", "\uD83D\uDC4D"}, {":+1:", "\uD83D\uDC4D"}, {":thumbsdown:", "\uD83D\uDC4E"},
            {":eyes:", "\uD83D\uDC40"}, {":pray:", "\uD83D\uDE4F"}, {":woman_bowing:", "\uD83D\uDE47\u200D\u2640\uFE0F"},
            {":bow:", "\uD83D\uDE47"}, {":clap:", "\uD83D\uDC4F"}, {":ok_hand:", "\uD83D\uDC4C"},
            {":muscle:", "\uD83D\uDCAA"}, {":wave:", "\uD83D\uDC4B"}, {":raised_hands:", "\uD83D\uDE4C"},
            {":smile:", "\uD83D\uDE04"}, {":smiley:", "\uD83D\uDE03"}, {":grinning:", "\uD83D\uDE00"},
            {":blush:", "\uD83D\uDE0A"}, {":wink:", "\uD83D\uDE09"}, {":joy:", "\uD83D\uDE02"},
            {":laughing:", "\uD83D\uDE06"}, {":sweat_smile:", "\uD83D\uDE05"}, {":heart_eyes:", "\uD83D\uDE0D"},
            {":thinking:", "\uD83E\uDD14"}, {":cry:", "\uD83D\uDE22"}, {":sob:", "\uD83D\uDE2D"},
            {":scream:", "\uD83D\uDE31"}, {":angry:", "\uD83D\uDE20"}, {":sweat:", "\uD83D\uDE13"},
            {":confused:", "\uD83D\uDE15"}, {":neutral_face:", "\uD83D\uDE10"}, {":sunglasses:", "\uD83D\uDE0E"},
            {":tada:", "\uD83C\uDF89"}, {":heart:", "\u2764\uFE0F"}, {":star:", "\u2B50"},
            {":fire:", "\uD83D\uDD25"}, {":sparkles:", "\u2728"}, {":rocket:", "\uD83D\uDE80"},
            {":warning:", "\u26A0\uFE0F"}, {":white_check_mark:", "\u2705"}, {":heavy_check_mark:", "\u2714\uFE0F"},
            {":x:", "\u274C"}, {":question:", "\u2753"}, {":exclamation:", "\u2757"},
            {":bulb:", "\uD83D\uDCA1"}, {":memo:", "\uD83D\uDCDD"}, {":calendar:", "\uD83D\uDCC6"},
            {":coffee:", "\u2615"}, {":beers:", "\uD83C\uDF7B"}, {":100:", "\uD83D\uDCAF"},
    };

    /**
     * Matches a colon-wrapped run of lowercase letters, digits, _, + or -; names with uppercase
     * letters do not match and are never converted.
     */
    private static final Pattern SHORT_NAME = Pattern.compile(":[a-z0-9_+\\-]+:");

    private static EmoticonUtils instance;

    private final Map<String, String> shortNameToUnicode = new LinkedHashMap<>();
    /**
     * Keeps table order, which decides both the short name that wins and the order of the
     * replacements in toShortName.
     */
    private final Map<String, String> unicodeToShortName = new LinkedHashMap<>();

    private EmoticonUtils() {
        for (String[] emoji : EMOJI) {
            shortNameToUnicode.put(emoji[0], emoji[1]);
            // The first short name of a character is the one sent back to the server.
            if (!unicodeToShortName.containsKey(emoji[1])) {
                unicodeToShortName.put(emoji[1], emoji[0]);
            }
        }
    }

    /**
     * Synchronized so that two threads asking for the first instance at the same time still share
     * one.
     */
    public static synchronized EmoticonUtils getInstance(Context context) {
        if (instance == null) {
            instance = new EmoticonUtils();
        }
        return instance;
    }

    /**
     * ":thumbsup: ok" gives "👍 ok".
     */
    public String shortNameToUnicode(String text) {
        if (TextUtils.isEmpty(text)) return text == null ? "" : text;
        Matcher matcher = SHORT_NAME.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String unicode = shortNameToUnicode.get(matcher.group());
            // quoteReplacement keeps $ and \ in the output from being read as group references; an
            // unknown name is written back unchanged, e.g. ":nope:" stays.
            matcher.appendReplacement(result, Matcher.quoteReplacement(unicode != null ? unicode : matcher.group()));
        }
        // Copies the text after the last match; without it the tail of the text would be lost.
        matcher.appendTail(result);
        return result.toString();
    }

    /**
     * "👍 ok" gives ":thumbsup: ok".
     */
    public String toShortName(String text) {
        if (TextUtils.isEmpty(text)) return text == null ? "" : text;
        String result = text;
        for (Map.Entry<String, String> entry : unicodeToShortName.entrySet()) {
            // Replacements run in table order on the running result, so a longer character
            // sequence that contains a shorter listed one has to come before it to be replaced
            // whole.
            if (result.contains(entry.getKey())) {
                result = result.replace(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
