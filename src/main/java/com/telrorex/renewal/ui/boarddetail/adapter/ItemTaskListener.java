/*
 * Callbacks a task row uses to open a task's details or change its status.
 */
package com.telrorex.renewal.ui.boarddetail.adapter;

import com.telrorex.renewal.data.entity.Task;

public interface ItemTaskListener {
    void openTaskDetailScreen(int position);
    void changeStatusTaskDetail(Task task);
}
