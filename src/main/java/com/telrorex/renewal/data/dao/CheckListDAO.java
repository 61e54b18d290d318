/*
 * Reads and writes checklists together with their items and each item's task users. Reading with
 * isFullInfo pairs the checklist query with its item query, then fetches each item's task users
 * inside the combining function. Writing always saves the percentage first. With isFullInfo it
 * also inserts each item after setting its checklist id, followed by that item's task users tagged
 * with the item id.
 */
package com.telrorex.renewal.data.dao;

import android.database.sqlite.SQLiteException;

import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.TaskUser;

import io.reactivex.Maybe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CheckListDAO {
    public abstract void insertTaskUsers(List<TaskUser> taskUser);

    public abstract void insertChecklistItem(ChecklistItem checklistItem);

    public abstract void insertChecklistItems(List<ChecklistItem> taskUser);


    public abstract Maybe<Checklist> getCheckListById(final int checkListId);

    public Maybe<Checklist> getCheckListById(int checkListId, boolean isFullInfo) {
        if (!isFullInfo) {
            return getCheckListById(checkListId);
        } else {
            // Maybe.zip emits only when both the checklist and its item list emit, so an empty
            // source makes the result complete empty. getTaskUserByChecklistItemId is a plain
            // blocking call, run once per item on whichever thread delivers the zip.
            return Maybe.zip(getCheckListById(checkListId), getCheckListItemByChecklistId(checkListId), (checklist, checklistItems) -> {
                if (checklist != null) {
                    for (ChecklistItem item : checklistItems) {
                        item.setTaskUser(getTaskUserByChecklistItemId(item.getChecklistItemId()));
                    }
                    checklist.setChecklistItems(checklistItems);
                }
                return checklist;
            });
        }
    }

    public abstract void updatePercentage(int checkListId, int percentage);

    public abstract void update(Checklist checklist);

    /**
     * A null checklist does nothing. A SQLiteException ends the remaining writes without being
     * rethrown.
     */
    public void update(final Checklist checklist, final boolean isFullInfo) {
        if (checklist != null) {
            try {
                updatePercentage(checklist.getCheckListId(), checklist.getPercentage());
                if (isFullInfo) {
                    // Copying into a CopyOnWriteArrayList makes the loop walk a snapshot, so later
                    // changes to the checklist's own list do not affect it. A null source list
                    // writes no items, and null entries are skipped.
                    List<ChecklistItem> checklistItems = new CopyOnWriteArrayList<>();
                    List<ChecklistItem> sourceItems = checklist.getChecklistItems();
                    if (sourceItems != null) {
                        checklistItems.addAll(sourceItems);
                        for (ChecklistItem item : checklistItems) {
                            if (item != null) {
                                item.setChecklistId(checklist.getCheckListId());
                                insertChecklistItem(item);
                                if (item.getTaskUser() != null) {
                                    for (TaskUser taskUser : item.getTaskUser()) {
                                        // Each task user takes the item id as it reads after
                                        // insertChecklistItem has returned.
                                        taskUser.setCheckListItemId(item.getChecklistItemId());
                                    }
                                    insertTaskUsers(item.getTaskUser());
                                }
                            }
                        }
                    }
                }
            } catch (SQLiteException e) {

            }
        }
    }

    public abstract Maybe<List<ChecklistItem>> getCheckListItemByChecklistId(final int checklistId);

    public abstract List<TaskUser> getTaskUserByChecklistItemId(final int checkListItemId);
}
