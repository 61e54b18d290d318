/*
 * Row actions a checklist list sends to its host: change status, add an item, edit one.
 */
package com.telrorex.renewal.ui.taskdetail.checklist.detail;

import com.telrorex.renewal.data.entity.ChecklistItem;

public interface NavigationChecklistItems {
  void updateStatusChecklist(ChecklistItem item, int status);

  void addChecklistItem();

  void editChecklistItem(ChecklistItem item);
}
