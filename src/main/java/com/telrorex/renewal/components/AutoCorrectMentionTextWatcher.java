/*
 * Base TextWatcher for mention-aware edit fields, plus a static helper that lowercases @mentions
 * naming known users. The watcher callbacks do nothing except set isEditFromUser back to true
 * after a change. Subclasses supply the users through getMentionUsers. normalizeMentions scans the
 * builder with a regex, skips each match that is not preceded by whitespace or not in the user
 * list, and rewrites the rest to lower case in place. It returns how many it rewrote.
 */
package com.telrorex.renewal.components;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.telrorex.renewal.data.entity.User;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AutoCorrectMentionTextWatcher implements TextWatcher {

    private EditText mEditText;
    private SpannableString mComment;

    private static Pattern pattern = Pattern.compile("(?<=\\@)([a-zA-Z0-9]+[a-zA-Z0-9-_.]*[a-zA-Z0-9]+)");
    /**
     * Static and reassigned on each normalizeMentions call, so all calls share this one matcher.
     */
    private static Matcher matcher;

    private int previousMentionCount;

    public AutoCorrectMentionTextWatcher(final EditText editText) {
        this.mEditText = editText;
    }

    private boolean isEditFromUser = true;

    private StringBuilder message = new StringBuilder();

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (!isEditFromUser) {
            isEditFromUser = true;
        }
    }

    public static int normalizeMentions(final StringBuilder message, List<User> mUserMentions) {
        matcher = pattern.matcher(message);
        int counter = 0;
        while (matcher.find()) {
            final int startIndex = matcher.start();
            final int endIndex = matcher.end();
            String mention = message.substring(startIndex, endIndex);

            // startIndex is just past the '@', so index startIndex-2 is the character before the
            // '@'. In "hi @bob" the '@' is at 3, startIndex is 4, and index 2 is a space, so the
            // name counts. A mention whose '@' is first in the text skips this check.
            if (startIndex >= 2) {
                String characterBefore = message.substring(startIndex - 2, startIndex - 1);
                if (!characterBefore.startsWith("\t") && !characterBefore.startsWith(" ") && !characterBefore.startsWith("\n")) {
                    continue;
                }
            }
            if (!containInMentions(mention, mUserMentions))
                continue;

            counter++;
            // Lowercasing ASCII letters and digits keeps the length, so the matcher's later
            // positions stay valid.
            message.replace(startIndex, endIndex, mention.toLowerCase());
        }
        return counter;
    }

    /**
     * Compares the trimmed mention with each username, ignoring case. An empty mention or a null
     * list gives false.
     */
    private static boolean containInMentions(final String mention, List<User> mUserMentions) {

        if (TextUtils.isEmpty(mention) || mUserMentions == null) {
            return false;
        }

        for (User mentions : mUserMentions) {
            String fociName = mentions.getUsername();
            if (mention.trim().equalsIgnoreCase(fociName)) {
                return true;
            }
        }

        return false;
    }


    protected abstract List<User> getMentionUsers();
}
