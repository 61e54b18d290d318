package com.telrorex.renewal.ui.boarddetail.filtercategory;

/**
 * Receives the board filters the user checks or unchecks.
 */
public interface OnFilterChangedListener {
    /**
     * Called when the user checks a filter; removeFilter is called when it is unchecked.
     */
    void addFilter(Filter filter);

    void removeFilter(Filter filter);
}
