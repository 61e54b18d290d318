/*
 * Declares the actions of a task detail screen: menu, comments, URL copy, description, checklist,
 * camera or gallery attachments, category, assignee, mention, status, and the date and time
 * dialogs.
 */
package com.telrorex.renewal.ui.taskdetail;

import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.Task;

import java.util.List;

public interface TaskDetailAction {


  void showMenuActionTask();

  void submitComment();

  void copyUrl();

  void editDescription(Task task);

  void showDueDateDialog();

  void addCheckList(Task task);

  void openCamera();

  void openGallery();

  void showCategory(List<Category> cats);

  void showAssignee( Task task);

  void showAttachmentList();

  void mentionUser();

  void changeTaskStatus();

  void showStartTime();

  void showDueTime();

  void showDateChoose();

  void showDialogSetDates();

}
