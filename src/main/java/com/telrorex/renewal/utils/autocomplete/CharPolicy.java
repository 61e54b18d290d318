package com.telrorex.renewal.utils.autocomplete;

import android.text.Spannable;

import com.telrorex.renewal.data.entity.User;

import java.util.List;

/**
 * Mention policy: the popup is shown while the cursor follows an '@' with no whitespace between
 * them, and the text in between is the query.
 */
public class CharPolicy implements AutocompletePolicy {

    public static final char MENTION_CHAR = '@';

    private String query = "";

    @Override
    public boolean shouldShowPopup(Spannable text, int cursor) {
        // With no user list, a finished "@username" is not recognised and still counts as a query.
        int[] range = getQueryStart(text, cursor, null);
        if (range == null) {
            query = "";
            return false;
        }
        // The query stops at the cursor, not at the range end: "@jo|hn" gives "jo".
        query = text.subSequence(range[0], cursor).toString();
        return true;
    }

    @Override
    public boolean shouldDismissPopup(Spannable text, int cursor) {
        // Goes through shouldShowPopup, so this also updates the stored query.
        return !shouldShowPopup(text, cursor);
    }

    @Override
    public void onDismiss(Spannable text) {
        query = "";
    }

    @Override
    public String getQuery() {
        return query;
    }

    /**
     * The range of the mention being typed at the cursor: from just after its '@' to the end of the
     * word the cursor is in, or null when the cursor is not in a mention. The users are the ones
     * that can be mentioned; a word that already is "@username " of one of them is complete and
     * gives null.
     */
    public static int[] getQueryStart(Spannable text, int cursor, List<User> users) {
        if (text == null || cursor < 0 || cursor > text.length()) {
            return null;
        }
        int at = -1;
        // Scans back from the cursor; whitespace met before an '@' means the cursor is not in a
        // mention.
        for (int i = cursor - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (c == MENTION_CHAR) {
                at = i;
                break;
            }
            if (Character.isWhitespace(c)) {
                return null;
            }
        }
        if (at < 0) {
            return null;
        }
        int end = cursor;
        // The range runs on to the next whitespace or the end of the text.
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
            end++;
        }
        // Only when the cursor is inside the word and whitespace follows it: in "@bob hi" with the
        // cursor after "bo", "bob" matching a username gives null.
        if (users != null && end < text.length() && end > cursor) {
            String word = text.subSequence(at + 1, end).toString();
            for (User user : users) {
                if (user != null && word.equals(user.getUsername())) {
                    return null;
                }
            }
        }
        // E.g. "hi @jo" with cursor 6 gives {4, 6}.
        return new int[]{at + 1, end};
    }
}
