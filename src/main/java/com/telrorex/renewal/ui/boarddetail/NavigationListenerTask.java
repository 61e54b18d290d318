/*
 * Single callback that receives the name of a task to add.
 */
package com.telrorex.renewal.ui.boarddetail;

public interface NavigationListenerTask {
    void onAddNewTask(String taskName);
}
