/*
 * Callback that reports a clicked item by its integer position.
 */
package com.telrorex.renewal.components;

public interface OnItemClickedListener {
    public void onItemClick(int position);
}
