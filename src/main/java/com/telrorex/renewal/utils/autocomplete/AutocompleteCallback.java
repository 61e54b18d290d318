package com.telrorex.renewal.utils.autocomplete;

import android.text.Editable;

/**
 * Callback that listens for changes to the suggestion popup.
 */
public interface AutocompleteCallback<T> {
    /**
     * Invoked when the visible status of the suggestion popup changes.
     *
     * @param visible Whether the popup is visible.
     */
    public void onPopupVisibilityChanged(boolean visible);

    /**
     * Invoked when an item from the suggestion popup is clicked.
     *
     * @param editable    The {@link Editable} object which is being edited.
     * @param matchOffset The cursor offset of the match.
     * @param data        The data value used to create the suggestion item.
     * @param selected    Whether the item was selected.
     * @return Whether the event was handled.
     */
    public boolean onPopupItemClicked(Editable editable, int matchOffset, T data, final boolean selected);
}
