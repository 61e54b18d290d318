/*
 * Receives the confirm dialog's button taps; implementing onDismiss is optional.
 */
package com.telrorex.renewal.ui.taskstatusconfirm;

public interface TaskStatusConfirmDialogListener {

    void confirmStatus();

    default void onDismiss() {
    }
}
