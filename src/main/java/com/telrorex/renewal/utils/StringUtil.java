/*
 * Formats text for display and for sending: it bolds and colors search keywords in a TextView,
 * turns @username mentions in an editable comment into display names carrying mention spans,
 * rebuilds plain comment text from those spans, and holds smaller validators and converters.
 * Mention handling shares one regex, which matches the name after an '@' when it starts and ends
 * with a letter or digit and is at least two characters long. boldUsernameAPI edits the Editable
 * in place from the last match backward, then calls cleanSpans to drop spans that no longer line
 * up with the text. buildCommentContent later reads the start and end stored in each
 * SpanableMentions, not the Editable's own span positions. Name lookups check the signed-in user
 * from UserManager before the passed lists.
 */
package com.telrorex.renewal.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.MentionColorSpan;
import com.telrorex.renewal.components.MentionObsoleSpan;
import com.telrorex.renewal.components.SpanableMentions;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.data.entity.User;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Color handed to each MentionColorSpan created in boldUsernameAPI; as a plain static int it
     * stays 0 until some caller assigns it.
     */
    public static int MENTION_COLOR;

    /**
     * Shows mContains in mTextView, bolding and coloring every occurrence of each space-separated
     * word of mKeyword; when no word occurs the text is set unstyled, and an empty mContains
     * leaves the view untouched.
     */
    public static void findKeyword(String mKeyword, String mContains, TextView mTextView) {
        if(TextUtils.isEmpty(mContains)){
            return;
        }
        // The first keyword word found decides where the text may be shortened.
        String firstSubKey = getFirstSubKey(mContains.trim(), mKeyword);
        if(firstSubKey != null) {
            int firstStr = mContains.trim().indexOf(firstSubKey);
            String strFrist = mContains.substring(0, firstStr);
            // A long lead-in before the first hit is cut so the hit stays visible: for a
            // 20-character prefix, characters 0–9 are kept, then "...", then characters 14–18,
            // giving 18 characters.
            if (strFrist.length() >= 18) {
                strFrist = strFrist.substring(0, 10) + "..." + strFrist.substring(strFrist.length() - 6, strFrist.length() - 1);
                mContains = strFrist + mContains.substring(firstStr);
            }
            // Spans are set on the possibly shortened text, so the keyword indexes below refer to
            // it.
            SpannableString spannableString = new SpannableString(mContains);
            // Empty pieces from repeated spaces are skipped below, so "a  b" highlights only "a"
            // and "b".
            String[] listStringKey = mKeyword.split(" ");
            for (String keyWord : listStringKey) {
                if (TextUtils.isEmpty(keyWord.trim())) {
                    continue;
                }
                if (mContains.contains(keyWord)) {
                    int startIndexOfLink = mContains.trim().indexOf(keyWord);
                    // Searching again from one past each hit also finds overlapping occurrences,
                    // e.g. "aa" in "aaa" at 0 and at 1.
                    while (startIndexOfLink >= 0) {
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfLink, startIndexOfLink + keyWord.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(TelrorexApplication.getInstance().getApplicationContext(), R.color.color_text_primary)),
                                startIndexOfLink,
                                startIndexOfLink + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        startIndexOfLink = mContains.indexOf(keyWord, startIndexOfLink + 1);
                    }
                }
            }
            mTextView.setText(spannableString);
        }else   {
            mTextView.setText(mContains);
        }
    }

    /**
     * Returns the first space-separated word of mKeyword, in keyword order rather than text order,
     * that occurs in mContains, or null if none does; matching is case-sensitive.
     */
    private static String getFirstSubKey(String mContains, String mKeyword) {
        String[] listStringKey = mKeyword.split(" ");
        for (String keyWord : listStringKey) {
            if(TextUtils.isEmpty(keyWord.trim())){
                continue;
            }
            if (mContains.contains(keyWord)){
                return keyWord;
            }
        }
        return null;
    }

    /**
     * Same as the three-argument form with no member list, so the admin check and the full-name
     * fallback for unknown usernames never apply.
     */
    public static Editable boldUsernameAPI(final Editable inputSpan, final List<User> userMemtions) {
        return boldUsernameAPI(inputSpan, userMemtions, null);
    }

    /**
     * Turns edited comment text back into the form sent out: text between mention spans is copied
     * unchanged and each span's stored range is replaced by its username; with no spans the text
     * is copied whole.
     */
    public static String buildCommentContent(Editable commentEdittext){
        StringBuilder commentBuilder = new StringBuilder();
        SpanableMentions[] commentSpans = commentEdittext.getSpans(0, commentEdittext.length(), SpanableMentions.class);
        if(commentSpans.length > 0){
            // Spans are sorted by stored start so each copied gap runs from the previous span's
            // end to the next span's start; without this the subSequence bounds could run
            // backward.
            Arrays.sort(commentSpans, (comment1, comment2) -> comment1.getStart() - comment2.getStart());
            for (int i = 0; i < commentSpans.length; i++) {
                SpanableMentions spanableMentions = commentSpans[i];
                // The first span also copies the text before it and the last span copies the rest
                // after it, so a single span does both.
                if(i==0){
                    commentBuilder.append(commentEdittext.subSequence(0, spanableMentions.getStart()));
                }else {
                    commentBuilder.append(commentEdittext.subSequence(commentSpans[i - 1].getEnd(), spanableMentions.getStart()));
                }
                commentBuilder.append(spanableMentions.getUsername());

                if(i == commentSpans.length-1){
                    commentBuilder.append(commentEdittext.subSequence(spanableMentions.getEnd(), commentEdittext.length()));
                }
            }
        }else {
            commentBuilder.append(commentEdittext);
        }
        return commentBuilder.toString();
    }

    public static Editable boldUsernameAPI(final Editable inputSpan, final List<User> userMemtions, List<Member> memberUser) {
        Pattern p = Pattern.compile("(?<=\\@)([a-zA-Z0-9]+[a-zA-Z0-9-_.]*[a-zA-Z0-9]+)");
        Matcher m = p.matcher(inputSpan);
        List<Pair<Integer, Integer>> listPair = new ArrayList<>();
        // All matches are collected first, because replacing text while the matcher runs would
        // invalidate its positions.
        while (m.find()) {
            int username_start = m.start();
            int username_end = m.end();
            listPair.add(new Pair<>(username_start, username_end));
        }
        // Walking backward means a replacement, which changes the text length, never shifts the
        // offsets of matches still to be handled.
        for (int i = listPair.size() - 1; i >= 0; i--) {
            Pair<Integer, Integer> pair = listPair.get(i);
            int username_start = pair.first;
            int username_end = pair.second;
            String username = inputSpan.subSequence(username_start, username_end).toString();
            String charAt = null;
            // charAt is the one character before the '@', which sits at username_start - 1; with
            // the '@' at index 0 it stays null and the mention is accepted.
            if (username_start >= 2) {
                charAt= inputSpan.subSequence(username_start - 2, username_start - 1).toString();
            }
            // A mention counts only at the start of the text or after a tab, space, newline or
            // no-break space, so text like "a@bc" is left alone.
            if (charAt == null || charAt.startsWith("\t") || charAt.startsWith(" ") || charAt.startsWith("\n") || charAt.startsWith(String.valueOf('\u00A0'))) {
                String displayName = convertUsernameToDisplayName(username, userMemtions);
                if (!TextUtils.isEmpty(displayName)) {
                    // A mention already carrying a SpanableMentions was handled before; skipping
                    // it keeps repeated calls from renaming or spanning it twice.
                    if(inputSpan.getSpans(username_start, username_end, SpanableMentions.class).length > 0){
                        continue;
                    }
                    // The name is only written in when it differs from the matched text.
                    if(!displayName.trim().equals(username.trim()) ) {
                        displayName = displayName.trim();
                        inputSpan.replace(username_start, username_end, displayName);
                    }
                    // Three cases choose the span: a mention of a user marked as having left the
                    // project and, separately, the admin case from checkAdminLeft both get
                    // SpanableMentions(0), any other gets SpanableMentions(1); only the first case
                    // skips the MentionColorSpan below via continue.
                    if (checkUserLeftPRoject(username, userMemtions)) {
                        SpanableMentions spanableMentions = new SpanableMentions(0);
                        // If the matched text is a user's name rather than a username, the stored
                        // username is swapped for the real one; the appended space is trimmed off
                        // when it is stored.
                        for (int j = 0; j < userMemtions.size(); j++) {
                            if (username.trim().equals(userMemtions.get(j).getName())) {
                                username = userMemtions.get(j).getUsername() + " ";
                                break;
                            }
                        }
                        spanableMentions.setUsername(username.trim());
                        spanableMentions.setDisplay(displayName.trim());
                        // The stored start points at the '@', one before the username, so the span
                        // covers the '@' through one past the stored end.
                        spanableMentions.setStart(username_start - 1);
                        // Negative bounds are skipped rather than handed to setSpan, which throws
                        // on them.
                        if (!(spanableMentions.getStart() < 0 || spanableMentions.getEnd() + 1 < 0)) {
                            inputSpan.setSpan(spanableMentions, spanableMentions.getStart(), spanableMentions.getEnd() + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        continue;
                    } else if (checkAdminLeft(memberUser)) {
                        SpanableMentions spanableMentions = new SpanableMentions(0);
                        for (int j = 0; j < userMemtions.size(); j++) {
                            if (username.trim().equals(userMemtions.get(j).getName())) {
                                username = userMemtions.get(j).getUsername() + " ";
                                break;
                            }
                        }
                        spanableMentions.setUsername(username.trim());
                        spanableMentions.setDisplay(displayName.trim());
                        spanableMentions.setStart(username_start - 1);
                        if (!(spanableMentions.getStart() < 0 || spanableMentions.getEnd() + 1 < 0)) {
                            inputSpan.setSpan(spanableMentions, spanableMentions.getStart(), spanableMentions.getEnd() + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                        SpanableMentions spanableMentions = new SpanableMentions(1);
                        for (int j = 0; j < userMemtions.size(); j++) {
                            if (username.trim().equals(userMemtions.get(j).getName())) {
                                username = userMemtions.get(j).getUsername() + " ";
                                break;
                            }
                        }
                        spanableMentions.setUsername(username.trim());
                        spanableMentions.setDisplay(displayName.trim());
                        spanableMentions.setStart(username_start - 1);
                        if (!(spanableMentions.getStart() < 0 || spanableMentions.getEnd() + 1 < 0)) {
                            inputSpan.setSpan(spanableMentions, spanableMentions.getStart(), spanableMentions.getEnd() + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    // Reached only in the admin and default cases; it carries the same username,
                    // display and start as the mention span, colored with MENTION_COLOR.
                    MentionColorSpan spanableMentions = new MentionColorSpan(MENTION_COLOR);
                    spanableMentions.setUsername(username.trim());
                    spanableMentions.setDisplay(displayName.trim());
                    spanableMentions.setStart(username_start - 1);

                    if (!(spanableMentions.getStart() < 0 || spanableMentions.getEnd() + 1 < 0)) {
                        inputSpan.setSpan(spanableMentions, spanableMentions.getStart(), spanableMentions.getEnd() + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                } else {
                    // Usernames not found in userMemtions fall back to the member list; without
                    // one they stay plain text.
                    if (memberUser != null) {
                        String displayName2 = convertUsernameToFullName(username, memberUser);
                        // A MentionObsoleSpan already present means this mention was converted
                        // earlier, so it is not renamed again.
                        if (!TextUtils.isEmpty(displayName2) && inputSpan.getSpans(username_start, username_end, MentionObsoleSpan.class).length <= 0) {
                            if (displayName2.trim().equals(username.trim())) {
                                continue;
                            }
                            // The name replaces the username with a trailing space, and the span
                            // covers the inserted name without that space.
                            inputSpan.replace(username_start, username_end, displayName2.trim() + " ");
                            MentionObsoleSpan spanableMentions = new MentionObsoleSpan();
                            // A failure attaching the span is only logged; the name replacement
                            // above is kept either way.
                            try {
                                inputSpan.setSpan(spanableMentions, username_start, username_start + displayName2.trim().length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (IndexOutOfBoundsException exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                }

            }
        }
        // Runs over the whole text, so spans from earlier calls that no longer match are dropped
        // as well.
        cleanSpans(inputSpan);
        return inputSpan;
    }

    /**
     * True only when a member list is given, no project role is stored in TaskRoleShareData, the
     * signed-in user's username is in the list and the device has internet; a non-empty list needs
     * a signed-in user.
     */
    private static boolean checkAdminLeft(List<Member> memberUser) {
        if (memberUser != null && TaskRoleShareData.getInstance().getProjectRole() == null) {
            for (int i = 0; i < memberUser.size(); i++) {
                if (memberUser.get(i).getUsername().compareTo(UserManager.getInstance().getUser()
                        .getUsername()) == 0) {
                    return Utils.checkInternet(TelrorexApplication.getInstance().getApplicationContext());
                }
            }
        }
        return false;
    }

    /**
     * True when a user in the list has exactly the trimmed username and is marked as having left
     * the project; a null list gives false.
     */
    private static boolean checkUserLeftPRoject(String username, List<User> memberUser) {

        if (memberUser != null) {
            for (User user : memberUser) {
                if (user.getUsername().equals(username.trim())) {
                    if (user.isLeftProject()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Removes duplicate mention spans and spans that no longer match a mention in the text.
     */
    public static void cleanSpans(Editable inputSpan) {
        // Each span's start is shifted by one to skip the '@' it begins on, and that adjusted
        // start is written back with setStart.
        SpanableMentions[] spans = inputSpan.getSpans(0, inputSpan.length(), SpanableMentions.class);
        for (int i = 0; i < spans.length; i++) {
            int start = inputSpan.getSpanStart(spans[i]);
            start++;
            int end = inputSpan.getSpanEnd(spans[i]);

            int start2;
            // A span is compared with the one before it in the array; the first span is compared
            // with 0, which never matches because an adjusted start is at least 1.
            if (i > 0) {
                start2 = inputSpan.getSpanStart(spans[i - 1]) + 1;
            } else {
                start2 = 0;
            }
            //span matches with a previous one
            if (start == start2) {
                inputSpan.removeSpan(spans[i]);
            } else {
                spans[i].setStart(start);
                String substr = inputSpan.subSequence(start, end).toString();
                boolean removeSpan = false;

                // Two characters back from the adjusted start is the one before the '@', which
                // must be a space or newline; at the text's start there is nothing to check.
                if (start > 1 && !((inputSpan.charAt(start - 2) == ' ') || (inputSpan.charAt(start - 2) == '\n'))) {
                    removeSpan = true; //spans does not correspond to mentions
                } else if (!spans[i].getDisplay().equals(substr)) {
                    removeSpan = true; //spans does not correspond to mentions
                }
                if (removeSpan) {
                    inputSpan.removeSpan(spans[i]);
                    // The color span is searched from the '@' so it is removed together with the
                    // mention span.
                    MentionColorSpan[] colorSpans = inputSpan.getSpans(start - 1, end, MentionColorSpan.class);
                    for (MentionColorSpan colorSpan : colorSpans) {
                        inputSpan.removeSpan(colorSpan);
                    }
                }

                // A mention glued to a following character, e.g. "@Annx" with the span over
                // "@Ann", loses its mention span while its color span stays.
                if ((inputSpan.length() > end) && !isSpaceAndEnterChar(inputSpan.charAt(end))) {
                    inputSpan.removeSpan(spans[i]);
                }
            }
        }
    }

    /**
     * Lists each mentioned username in content that is in listNonMember and not assigned to task,
     * each followed by a space; a username mentioned twice appears twice, and empty content gives
     * "".
     */
    public static String getNonMemberInComment(String content, final List<Member> listNonMember, final Task task) {
        StringBuilder nonMemberBuilder = new StringBuilder();
        if (TextUtils.isEmpty(content)) {
            return nonMemberBuilder.toString();
        }
        Pattern p = Pattern.compile("(?<=\\@)([a-zA-Z0-9]+[a-zA-Z0-9-_.]*[a-zA-Z0-9]+)");
        Matcher m = p.matcher(content);
        while (m.find()) {
            int username_start = m.start();
            int username_end = m.end();
            String username = content.substring(username_start, username_end);
            if (checkContainNonmember(username, listNonMember, task)) {
                nonMemberBuilder.append(username).append(" ");
            }
        }
        return nonMemberBuilder.toString();
    }

    /**
     * True when content holds at least one '@' followed by two or more name characters; the
     * whitespace rule used by boldUsernameAPI is not applied.
     */
    public static boolean checkContainMention(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        Pattern p = Pattern.compile("(?<=\\@)([a-zA-Z0-9]+[a-zA-Z0-9-_.]*[a-zA-Z0-9]+)");
        Matcher m = p.matcher(content);
        return m.find();
    }

    /**
     * True for a listed non-member who is not among the task's assignees; when the task has no
     * assignee list at all the answer is false. Comparison is case-sensitive.
     */
    private static boolean checkContainNonmember(final CharSequence charSequence, final List<Member> listNonMember, final Task task) {
        if (listNonMember != null && !TextUtils.isEmpty(charSequence) && task != null) {
            List<AssignUser> mListAssigUser = task.getAssignedUsers();
            for (Member item : listNonMember) {
                if (item.getUsername().contentEquals(charSequence)) {
                    if (mListAssigUser != null) {
                        boolean checkNonMemberIsAssign = false;
                        for (AssignUser assignUser : mListAssigUser) {
                            if (assignUser.getUsername().contentEquals(item.getUsername())) {
                                checkNonMemberIsAssign = true;
                                break;
                            }
                        }
                        if (checkNonMemberIsAssign) {
                            continue;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Case-insensitive match of the trimmed text against each user's username; a null list or
     * empty text gives false.
     */
    private static boolean checkContainUserName(final String charSequence, final List<User> userMemtions) {
        if (userMemtions != null && !TextUtils.isEmpty(charSequence)) {
            for (User user : userMemtions) {
                if (user.getUsername().equalsIgnoreCase(charSequence.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * All whitespace is removed first; the signed-in user matches first with their name, then the
     * first entry whose username or name equals it gives a Member's full name (or name when that
     * is null) or a plain User's name. Matching by name lets display text resolve too, and ""
     * means unknown.
     */
    private static String convertUsernameToDisplayName(String username, final List<User> userMemtions) {
        if (userMemtions != null && !TextUtils.isEmpty(username)) {
            username = username.replaceAll("\\s", "");
            User mUser = UserManager.getInstance().getUser();
            if (mUser != null) {
                if (!TextUtils.isEmpty(mUser.getUsername()) && mUser.getUsername().contentEquals(username)) {
                    return mUser.getName();
                }
            }
            for (User user : userMemtions) {
                if (username.equals(user.getUsername()) || username.equals(user.getName())) {
                    if (user instanceof Member) {
                        Member member = (Member) user;
                        if (member.getFullName() == null) {
                            return member.getName();
                        } else {
                            return member.getFullName();
                        }
                    } else {
                        return user.getName();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns the full name of user that is mentioned
     */
    private static String convertUsernameToFullName(String username, final List<Member> userMemtions) {
        // Unlike convertUsernameToDisplayName only usernames match, and a Member's full name is
        // returned even when null, which callers' isEmpty checks treat as no match.
        if (userMemtions != null && !TextUtils.isEmpty(username)) {
            username = username.replaceAll(" ", "");
            username = username.replaceAll(" ", "");
            User mUser = UserManager.getInstance().getUser();
            if (mUser != null) {
                if (!TextUtils.isEmpty(mUser.getUsername()) && mUser.getUsername().contentEquals(username)) {
                    return mUser.getName();
                }
            }
            for (Member member : userMemtions) {
                if (username.equals(member.getUsername())) {
                    return member.getFullName();
                }
            }
        }
        return "";
    }

    /**
     * Colors textPlan from the end of name to its end, assuming textPlan begins with name: name
     * "Bob" and "Bob joined" color " joined". A name longer than textPlan makes setSpan throw;
     * outside English the range is also sized to sp_14.
     */
    public static SpannableString changeColorPlan(String textPlan, String name, @ColorRes int color) {
        if (TextUtils.isEmpty(textPlan)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(textPlan);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(TelrorexApplication.getInstance().getApplicationContext(), color)), name.length(), textPlan.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (!LanguageUtil.isEnglishLanguage()) {
            spannableString.setSpan(new AbsoluteSizeSpan(Utils.getDimensionPixelSize(R.dimen.sp_14)), name.length(), textPlan.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * The whole string must be ASCII letters, digits, whitespace or hyphens; the * lets an empty
     * string pass.
     */
    public static boolean isValidWordAndSpecialHyphen(String str) {
        Pattern pattern;
        String regex = "[A-Za-z0-9\\s-]*";

        pattern = Pattern.compile(regex);

        return pattern.matcher(str).matches();
    }

    /**
     * True if at least one ASCII letter or digit occurs anywhere, whatever surrounds it; empty
     * input gives false.
     */
    public static boolean isValidChar(CharSequence charSequence) {
        int len = charSequence.length();
        boolean isContainChar = false;
        for (int i = 0; i < len; i++) {
            final char c = charSequence.charAt(i);
            if ((('0' <= c && c <= '9')
                    || ('a' <= c && c <= 'z')
                    || ('A' <= c && c <= 'Z'))) {
                isContainChar = true;
            }
        }
        return isContainChar;
    }

    /**
     * The ^ and $ anchors make find require the whole string to be letters or digits of any
     * script, spaces, dots, apostrophes or hyphens; the + rejects an empty string.
     */
    public static boolean isValidDisplayName(String charSequence){
        final String DISPLAY_NAME_REGEX = "^[\\p{L}\\p{N} .'-]+$";
        Pattern DISPLAY_NAME = Pattern.compile(DISPLAY_NAME_REGEX, Pattern.CASE_INSENSITIVE);
        boolean isContainChar = false;
        if(DISPLAY_NAME.matcher(charSequence).find()) {
            return true;
        }
        return isContainChar;
    }

    /**
     * Converts each int to decimal text, e.g. {3, 10} to {"3", "10"}; an empty array yields {""},
     * one empty string rather than no elements.
     */
    public static String[] getStringArray(int[] array) {
        if (array.length == 0) {
            return new String[]{""};
        }
        String[] result = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = String.valueOf(array[i]);
        }
        return result;
    }

    /**
     * Returns the character twice, e.g. 'x' gives "xx".
     */
    public static String duplicate(char c) {
        return String.valueOf(c) + String.valueOf(c);
    }

    /**
     * Every '#' in the URI text becomes '/', and the result is parsed again.
     */
    public static Uri convertUri(Uri path) {
        return Uri.parse(path.toString().replace("#", "/"));
    }

    public static LinkedHashSet<String> getAllUserReply(TaskComment comment, final List<User> memberList) {
        LinkedHashSet<String> mSetUser = new LinkedHashSet<>();
        if (comment == null || comment.getMember() == null) {
            return mSetUser;
        }
        mSetUser.add("@" + comment.getMember().getUsername());
        String mSpannedContent = comment.getContentWithUsername() + " ";
        Pattern p = Pattern.compile("(?<=\\@)([a-zA-Z0-9]+[a-zA-Z0-9-_.]*[a-zA-Z0-9]+)");
        Matcher m = p.matcher(mSpannedContent);
        User user = UserManager.getInstance().getUser();
        while (m.find()) {
            int username_start = m.start();
            int username_end = m.end();
            // The lookbehind guarantees an '@' at username_start - 1, so this substring keeps the
            // '@' while usernameOnly does not.
            String usernameStandard = mSpannedContent.substring(username_start - 1, username_end).replaceAll(" ", "");
            usernameStandard = usernameStandard.replaceAll(" ", "");
            String usernameOnly = mSpannedContent.substring(username_start, username_end).replaceAll(" ", "");
            usernameOnly = usernameOnly.replaceAll(" ", "");
            if (user != null && user.getUsername().equals(usernameOnly)) {
                continue;
            }
            mSetUser.add(usernameStandard);
        }
        return mSetUser;
    }

    /**
     * Reads an asset as text in the platform default charset, ending every line, the last
     * included, with '\n'; on an IOException it logs and returns whatever was read, possibly "".
     */
    public static String readFileAsset(Context mContext, String nameFile) {
        StringBuilder buf = new StringBuilder();
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(mContext.getAssets().open(nameFile)));
            String str;

            while ((str = in.readLine()) != null) {
                buf.append(str).append('\n');
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buf.toString();
    }


    /**
     * True when any space-separated word of mKeyWord occurs in the trimmed mContain, the same test
     * findKeyword uses to decide on highlighting.
     */
    public static boolean isContainKey(String mContain, String mKeyWord) {
        if (TextUtils.isEmpty(mContain)) {
            return false;
        }
        String firstSubKey = getFirstSubKey(mContain.trim(), mKeyWord);
        if(firstSubKey != null) {
            return true;
        }
        return false;
    }

    /**
     * Like convertUsernameToFullName, but all whitespace is stripped before matching.
     */
    private static String checkMentionSearch(String username, final List<Member> userMemtions) {
        if (userMemtions != null && !TextUtils.isEmpty(username)) {
            username = username.replaceAll("\\s", "").trim();
            User mUser = UserManager.getInstance().getUser();
            if (mUser != null) {
                if (!TextUtils.isEmpty(mUser.getUsername()) && mUser.getUsername().contentEquals(username)) {
                    return mUser.getName();
                }
            }
            for (Member member : userMemtions) {
                if (username.equals(member.getUsername())) {
                    return member.getFullName();
                }
            }
        }
        return "";
    }

    /**
     * Text-only counterpart of boldUsernameAPI: each known mention at the start or after
     * whitespace becomes its full name plus a space, with no spans attached; mentions under a
     * SpanableMentions and names equal to the username are left alone. Matches run last to first
     * so replacements don't shift pending offsets.
     */
    public static Editable checkMentionResultSearch(final Editable inputSpan, final List<Member> userMemtions) {
        Pattern p = Pattern.compile("(?<=\\@)([a-zA-Z0-9]+[a-zA-Z0-9-_.]*[a-zA-Z0-9]+)");
        Matcher m = p.matcher(inputSpan);
        List<Pair<Integer, Integer>> listPair = new ArrayList<>();
        while (m.find()) {
            int username_start = m.start();
            int username_end = m.end();
            listPair.add(new Pair<>(username_start, username_end));
        }
        for (int i = listPair.size() - 1; i >= 0; i--) {
            Pair<Integer, Integer> pair = listPair.get(i);
            int username_start = pair.first;
            int username_end = pair.second;
            String username = inputSpan.subSequence(username_start, username_end).toString();
            String charAt = null;
            if (username_start >= 2) {
                charAt= inputSpan.subSequence(username_start - 2, username_start - 1).toString();
            }
            if (charAt==null || charAt.startsWith("\t") || charAt.startsWith(" ") || charAt.startsWith("\n") || charAt.startsWith(String.valueOf('\u00A0'))) {
                String finalDisplayName =checkMentionSearch(username, userMemtions);
                if (!TextUtils.isEmpty(finalDisplayName) && inputSpan.getSpans(username_start, username_end, SpanableMentions.class).length <= 0) {
                    if (finalDisplayName.trim().equals(username.trim())) {
                        continue;
                    }
                    inputSpan.replace(username_start, username_end, finalDisplayName.trim() + " ");
                }
            }
        }
        return inputSpan;
    }

    /**
     * Shortens for the signed-in user's language: over 25 characters in "en" keeps 25 plus "...",
     * over 14 in "jp" keeps 14 plus "...", so a 30-character English title becomes 28. Other
     * languages are unchanged; a signed-in user is required.
     */
    public static String subStringWithLanguage(String source){
        if(source.length() > 25 && UserManager.getInstance().getUser().getLanguage().equals("en")){
            return source.substring(0, 25)+"...";
        } else {
            if(source.length() > 14 && UserManager.getInstance().getUser().getLanguage().equals("jp")){
                return source.substring(0, 14)+"...";
            }
        }
        return source;
    }

    /**
     * Accepts ASCII space, ideographic space, no-break space, tab and newline.
     */
    private static boolean isSpaceAndEnterChar(char charAt) {
        if (charAt == ' ' || charAt == '　' || charAt == '\u00A0' || charAt == '\t' || charAt == '\n') {
            return true;
        }
        return false;
    }
}
