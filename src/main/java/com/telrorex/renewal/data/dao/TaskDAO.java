/*
 * Saves a task, optionally with its checklist, and reads it back either bare or with its assigned
 * users and checklists attached. insert(Task, boolean) writes the task row first and then the
 * checklist rows stamped with the task's id. getTaskById either returns the plain task query or
 * zips the task, assignee and checklist queries into one populated Task.
 */
package com.telrorex.renewal.data.dao;

import android.database.sqlite.SQLiteException;

import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskComment;

import io.reactivex.Maybe;

import java.util.List;

  public abstract class TaskDAO {


    public abstract void insert(Task task);

    public abstract void insert(List<Task> task);

    public abstract void insertCheckList(List<Checklist> checkList);

    public abstract void insertAssignUser(List<AssignUser> assignUserList);

    public abstract void insertTaskComment(List<TaskComment> taskCommentList);

    public abstract void insertAttachment(List<Attachment> attachmentList);

    public abstract Maybe<Task> getTaskbyId(final int task_id);

    public abstract void deleteTask(final int id);

    public abstract Maybe<List<Task>> getTaskbyIdListB(final int id);

    public abstract void updateListB(Task task);


    public abstract Maybe<List<Checklist>>  getChecklistByTaskId(final int task_id);

    public abstract Maybe<List<AssignUser>>  getAssignUserByTaskId(final int task_id);

    public abstract Maybe<List<Attachment>>  getAttachmentByTaskId(final int task_id);

    public abstract Maybe<List<TaskComment>>  getTaskCommentByTaskId(final int task_id);

    /**
     * A null task is ignored. An SQLiteException is caught, so the method returns without any
     * signal whether or not the rows were written.
     */
    public void insert(Task task, boolean isFullDetail) {
        if (task != null) {
            try {
                insert(task);
                if (isFullDetail) {
                    List<Checklist> checklistList = task.getCheckLists();
                    if (checklistList != null) {
                        for (Checklist checkList : checklistList) {
                            // Stamping the parent id here is what lets getChecklistByTaskId find
                            // these rows later.
                            checkList.setTaskId(task.getTaskId());
                        }
                        insertCheckList(checklistList);
                    }
                }



            } catch (SQLiteException e) {}
        }
    }

    public Maybe<Task> getTaskById(int taskId, int boardID, boolean isFullDetail) {
        if (!isFullDetail) {
            return getTaskbyId(taskId);
        }
         // zip waits for all three queries; if any of them completes empty or fails, the result is
         // empty or an error, and no partial task is emitted.
         return Maybe.zip(getTaskbyId(taskId), getAssignUserByTaskId(taskId), getChecklistByTaskId(taskId),

                (task, assignUserList, checklists) -> {
                        if (task != null) {
                            task.setAssignedUsers(assignUserList);
                            task.setCheckLists(checklists);

                        }
                        return task;
                    });
    }

}
