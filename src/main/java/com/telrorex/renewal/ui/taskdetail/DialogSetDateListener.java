/*
 * Callbacks that a start and due date dialog raises for its buttons and for opening separate date
 * and time pickers for each end.
 */
package com.telrorex.renewal.ui.taskdetail;

public interface DialogSetDateListener {
    void cancel();

    void save();

    void clear();

    void showStartDatePicker();

    void showStartTimePicker();

    void showDueDatePicker();

    void showDueTimePicker();
}
