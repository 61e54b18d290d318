package com.telrorex.renewal.utils.autocomplete;

import android.text.Spannable;

/**
 * A policy that decides how auto complete suggestions are processed.
 */
public interface AutocompletePolicy {

    /**
     * Determines whether a suggestion popup should now be shown.
     *
     * @param text   The text which is being edited.
     * @param cursor The current cursor offset.
     * @return Whether a suggestion list should currently be shown.
     */
    public boolean shouldShowPopup(Spannable text, int cursor);

    /**
     * Determines whether the currently visible suggestion list should be dismissed.
     *
     * @param text   The text which is being edited.
     * @param cursor The current cursor offset.
     * @return Whether the suggestion list should be dismissed.
     */
    public boolean shouldDismissPopup(Spannable text, int cursor);

    /**
     * Called when the suggestion list is dismissed.
     *
     * @param text The text which was being edited at the time the method was invoked.
     */
    public void onDismiss(Spannable text);

    /**
     * Returns the policy's current query. This interface feeds it only through shouldShowPopup,
     * shouldDismissPopup and onDismiss, so each implementation decides what the query holds and
     * when it changes.
     */
    public String getQuery();
}
