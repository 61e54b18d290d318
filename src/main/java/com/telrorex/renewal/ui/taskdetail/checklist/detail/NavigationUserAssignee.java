/*
 * Callback fired when an assignee avatar in a checklist row is tapped.
 */
package com.telrorex.renewal.ui.taskdetail.checklist.detail;

public interface NavigationUserAssignee {
  void onClickUserAssignee();
}
