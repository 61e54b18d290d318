/*
 * Holds one board and its filter list in a process-wide singleton so Gantt chart screens can read
 * and edit the same tree of lists, tasks, checklists and checklist items. Each edit method finds
 * its target by walking from the board down through the nested lists by id, changes it in place
 * and sets the hasChanges flag; a missing board, list or id makes the call a no-op. Callers read
 * hasChanges to learn whether anything was edited, and clear() drops the whole state, including
 * the instance itself.
 */
package com.telrorex.renewal.ui.ganttchart;

import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.ui.boarddetail.filtercategory.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GanttChartSharedData {
    private Board mBoard;
    private List<Filter> mFilters;
    /**
     * Lazily created by getInstance and reset to null by clear, so the next getInstance after
     * clear returns a fresh, empty object.
     */
    private static GanttChartSharedData instance;

    public static synchronized GanttChartSharedData getInstance() {
        if (instance == null) instance = new GanttChartSharedData();
        return instance;
    }

    /**
     * The flag is only written while a board is loaded; with mBoard null the call is ignored.
     */
    public synchronized void setHasChanges(boolean hasChanges) {
        if (mBoard != null) this.hasChanges = hasChanges;
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    private OnDataChangeListener mOnDataChangeListener;

    /**
     * hasChanges is set only when a listener is registered, so with no listener this call changes
     * nothing.
     */
    public void notifyDataChanged() {
        if (mOnDataChangeListener != null) {
            hasChanges = true;
            mOnDataChangeListener.onDataChanged();
        }
    }

    private boolean hasChanges;

    public boolean hasChanges() {
        return hasChanges;
    }

    public Board getBoard() {
        return mBoard;
    }

    public void setBoard(final Board board) {
        mBoard = board;
    }

    public List<Filter> getFilters() {
        return mFilters;
    }

    public void setFilters(final List<Filter> filters) {
        mFilters = filters;
    }

    /**
     * Scans every ListB of the board in order and returns the first task whose id matches; null
     * lists are skipped or end the search, so null means no board, no lists or no such id.
     */
    private Task findTask(final int taskId) {
        if (mBoard == null) {
            return null;
        }
        List<ListB> listBList = mBoard.getListBList();
        if (listBList == null) {
            return null;
        }
        for (ListB listB : listBList) {
            List<Task> listTask = listB.getListTask();
            if (listTask == null) {
                continue;
            }
            for (Task task : listTask) {
                if (task.getTaskId() == taskId) {
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * Builds on findTask, so a checklist is only found inside the task with the given id; the
     * first checklist with a matching id wins.
     */
    private Checklist findCheckList(final int taskId, final int checkListId) {
        Task task = findTask(taskId);
        if (task == null) {
            return null;
        }
        List<Checklist> checklistList = task.getCheckLists();
        if (checklistList == null) {
            return null;
        }
        for (Checklist checklist : checklistList) {
            if (checklist.getCheckListId() == checkListId) {
                return checklist;
            }
        }
        return null;
    }

    /**
     * Resolves task, then checklist, then item, returning null as soon as any level is missing.
     */
    private ChecklistItem findCheckListItem(final int taskId, final int checkListId, final int checkListItemId) {
        Checklist checklist = findCheckList(taskId, checkListId);
        if (checklist == null) {
            return null;
        }
        List<ChecklistItem> checklistItems = checklist.getChecklistItems();
        if (checklistItems == null) {
            return null;
        }
        for (ChecklistItem checklistItem : checklistItems) {
            if (checklistItem.getChecklistItemId() == checkListItemId) {
                return checklistItem;
            }
        }
        return null;
    }


    public void changeTaskCategory(final int taskId, List<Category> listCategories) {
        Task task = findTask(taskId);
        if (task == null) {
            return;
        }
        hasChanges = true;
        task.setTaskCategories(listCategories);
    }

    public void editTaskName(final int taskId, final String name) {
        Task task = findTask(taskId);
        if (task == null) {
            return;
        }
        hasChanges = true;
        task.setName(name);
    }

    /**
     * A null argument leaves that field unchanged, so a caller can update just the date or just
     * the time; hasChanges is still set.
     */
    public void editTaskStartDate(final int taskId, final String startDate, final String startDateTime) {
        Task task = findTask(taskId);
        if (task == null) {
            return;
        }
        hasChanges = true;
        if (startDate != null) task.setStartDate(startDate);
        if (startDateTime != null) task.setStartDateTime(startDateTime);
    }

    /**
     * Same null rule as editTaskStartDate, writing the deadline fields instead.
     */
    public void editTaskEndDate(final int taskId, final String endDate, final String endTime) {
        Task task = findTask(taskId);
        if (task == null) {
            return;
        }
        hasChanges = true;
        if (endDate != null) task.setDeadline(endDate);
        if (endTime != null) task.setDeadlineTime(endTime);
    }

    /**
     * Every list is searched, but within one list only the first matching task is removed; the
     * break right after remove stops the loop before the iterator sees the changed list.
     */
    public void deleteTask(final int taskId) {
        if (mBoard == null) {
            return;
        }
        List<ListB> listBList = mBoard.getListBList();
        if (listBList == null) {
            return;
        }
        for (ListB listB : listBList) {
            List<Task> listTask = listB.getListTask();
            if (listTask == null) {
                continue;
            }
            for (Task task : listTask) {
                if (task.getTaskId() == taskId) {
                    // hasChanges is set only after a task was really removed, so an unknown id
                    // leaves the flag as it was.
                    listTask.remove(task);
                    hasChanges = true;
                    break;
                }
            }
        }
    }

    public void editCheckListName(final int taskId, final int checkListId, final String name) {
        Checklist checklist = findCheckList(taskId, checkListId);
        if (checklist == null) {
            return;
        }
        hasChanges = true;
        checklist.setTitle(name);
    }

    /**
     * Returns right after removing the first match, which also keeps the for-each from iterating
     * over the modified list.
     */
    public void deleteCheckList(final int taskId, final int checkListId) {
        Task task = findTask(taskId);
        if (task == null) {
            return;
        }
        List<Checklist> checkLists = task.getCheckLists();
        if (checkLists == null) {
            return;
        }
        for (Checklist checklist : checkLists) {
            if (checklist.getCheckListId() == checkListId) {
                hasChanges = true;
                checkLists.remove(checklist);
                return;
            }
        }
    }

    /**
     * When the task has no checklist list yet, a new one is created holding only this checklist;
     * otherwise contains, and so the equals of Checklist, decides whether it is already present
     * and skipped.
     */
    public void addCheckList(final int taskId, final Checklist checklist) {
        Task task = findTask(taskId);
        if (task == null) {
            return;
        }
        List<Checklist> checkLists = task.getCheckLists();
        if (checkLists == null) {
            checkLists = new ArrayList<>();
            checkLists.add(checklist);
            task.setCheckLists(checkLists);
        } else {
            if (!checkLists.contains(checklist)) checkLists.add(checklist);
        }
        hasChanges = true;
    }

    /**
     * Unlike addCheckList, an absent item list is created empty first and then the same duplicate
     * check adds the item.
     */
    public void addCheckListItem(final int taskId, final int checkListId, final ChecklistItem checklistItem) {
        Checklist checklist = findCheckList(taskId, checkListId);
        if (checklist == null) {
            return;
        }
        List<ChecklistItem> checklistItems = checklist.getChecklistItems();
        if (checklistItems == null) {
            checklistItems = new ArrayList<>();
            checklist.setChecklistItems(checklistItems);
        }
        if (!checklistItems.contains(checklistItem)) checklistItems.add(checklistItem);
        hasChanges = true;
    }

    public void editCheckListItemName(final int taskId, final int checkListId, final int checkListItemId, final String name) {
        ChecklistItem checklistItem = findCheckListItem(taskId, checkListId, checkListItemId);
        if (checklistItem == null) {
            return;
        }
        checklistItem.setContent(name);
        hasChanges = true;
    }

    /**
     * Both values are written as given, including null, unlike the task date edits which skip
     * nulls.
     */
    public void editCheckListItemStartDate(final int taskId, final int checkListId, final int checkListItemId
            , final String startDate, final String startDateTime) {
        ChecklistItem checklistItem = findCheckListItem(taskId, checkListId, checkListItemId);
        if (checklistItem == null) {
            return;
        }
        checklistItem.setStartDate(startDate);
        checklistItem.setStartDateTime(startDateTime);
        hasChanges = true;
    }

    public void editCheckListItemEndDate(final int taskId, final int checkListId, final int checkListItemId
            , final String endDate, final String endTime) {
        ChecklistItem checklistItem = findCheckListItem(taskId, checkListId, checkListItemId);
        if (checklistItem == null) {
            return;
        }
        checklistItem.setDeadLine(endDate);
        checklistItem.setDeadLineTime(endTime);
        hasChanges = true;
    }

    public void changeCheckListItemStatus(final int taskId, final int checkListId, final int checkListItemId
            , final int status) {
        ChecklistItem checklistItem = findCheckListItem(taskId, checkListId, checkListItemId);
        if (checklistItem == null) {
            return;
        }
        checklistItem.setStatus(status);
        hasChanges = true;
    }

    public void deleteChecklistItem(final int taskId, final int checkListId, final int checkListItemId) {
        Checklist checklist = findCheckList(taskId, checkListId);
        if (checklist == null) {
            return;
        }
        List<ChecklistItem> checklistItems = checklist.getChecklistItems();
        if (checklistItems == null) {
            return;
        }
        for (ChecklistItem checklistItem : checklistItems) {
            if (checklistItem.getChecklistItemId() == checkListItemId) {
                checklistItems.remove(checklistItem);
                hasChanges = true;
                return;
            }
        }
    }

    /**
     * sortedIds is the desired order of items in the target checklist. Items with those ids found
     * in the old checklist are moved to the end of the target list, each listed id then gets its
     * index as order, and the target list is sorted by order. With sortedIds {7, 3}, item 7 gets
     * order 0 and item 3 gets order 1, so 7 ends up before 3.
     */
    public void moveChecklistItem(final int taskId, final int checkListId
            , final int oldCheckListId, final int[] sortedIds) {
        Checklist checklist = findCheckList(taskId, checkListId);
        if (checklist == null || sortedIds == null) {
            return;
        }
        List<ChecklistItem> sortedCheckListItems = checklist.getItems();
        Checklist oldCheckList = findCheckList(taskId, oldCheckListId);
        if (oldCheckList != null) {
            List<ChecklistItem> listItems = oldCheckList.getItems();
            //remove from old list
            for (int id : sortedIds) {
                // Ids in sortedIds that are not in the old checklist are skipped here; they may
                // already belong to the target list.
                ChecklistItem checklistItem = findCheckListItem(taskId, oldCheckListId, id);
                if (checklistItem == null) continue;
                if (listItems != null) {
                    listItems.remove(checklistItem);
                }
                // The target list is created only when an item actually has to be moved into a
                // checklist that has none.
                if (sortedCheckListItems == null) {
                    sortedCheckListItems = new ArrayList<>();
                    checklist.setChecklistItems(sortedCheckListItems);
                }
                sortedCheckListItems.add(checklistItem);
            }
        }
        // Items of the target list whose ids are not in sortedIds keep their previous order values
        // and are sorted among the renumbered ones.
        for (int i = 0; i < sortedIds.length; i++) {
            ChecklistItem checklistItem = findCheckListItem(taskId, checkListId, sortedIds[i]);
            if (checklistItem != null) {
                checklistItem.setOrder(i);
            }
        }
        //update order for new list
        if (sortedCheckListItems == null) {
            return;
        }
        Collections.sort(sortedCheckListItems, (checklistItem1, checklistItem2) -> checklistItem1.getOrder() - checklistItem2.getOrder());
        hasChanges = true;
    }

    /**
     * Besides the data, the listener is dropped so a screen that registered it is no longer
     * referenced.
     */
    public void clear() {
        mBoard = null;
        mFilters = null;
        hasChanges = false;
        mOnDataChangeListener = null;
        instance = null;
    }

    public interface OnDataChangeListener {

        void onDataChanged();
    }
}
