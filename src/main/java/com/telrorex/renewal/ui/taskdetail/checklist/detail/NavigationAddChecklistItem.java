/*
 * Actions an add or edit checklist item screen offers: date and time pickers, assignee choice,
 * save, delete.
 */
package com.telrorex.renewal.ui.taskdetail.checklist.detail;

public interface NavigationAddChecklistItem {
  void showDialogDatePicker();

  void showDialogTimePicker(boolean startTime);

  void showDialogAssignee();

  void addChecklistItem();

  void editChecklistItem();

  void deleteChecklistItem(int checkListId);
}
