/*
 * Callback that receives the task edited while a dialog closes.
 */
package com.telrorex.renewal.ui.taskdetail.taskdescription;

import com.telrorex.renewal.data.entity.Task;

public interface OnDismissDialogLisener {

    public void onDismiss(Task task);
}
