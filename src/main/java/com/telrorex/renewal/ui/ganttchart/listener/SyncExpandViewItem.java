/*
 * Takes an outer block position; TaskItemMenuLeftAdapter calls it after a block toggle or a task
 * toggle.
 */
package com.telrorex.renewal.ui.ganttchart.listener;

public interface SyncExpandViewItem {
    void onSyncItem(int position);
}
