/*
 * Receives board socket traffic through EventBus subscriber methods, keeps only messages whose
 * board id equals the one given to setBoardId, and routes each action string to a handler.
 * Checklist and checklist-item changes are applied straight to the GanttChartSharedData singleton,
 * while list, task, user, category and red-dot changes go to abstract hooks that a subclass
 * implements. After many of these changes, notifyDataChanged is called on the same singleton once
 * the hook or direct update has run. Until setBoardId is called the board id is 0, so only
 * messages carrying board id 0 get through.
 */
package com.telrorex.renewal.ui.boarddetail;

import android.app.Application;

import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.MoveItemResult;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.data.socket.SocketRedDotData;
import com.telrorex.renewal.ui.ganttchart.GanttChartSharedData;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;

/**
 * The subscriber methods are only invoked by EventBus while an instance of a concrete subclass is
 * registered with it.
 */
public abstract class SocketBoardDetail extends BaseViewModel {

    /**
     * Board filter shared by both subscribers; any message with a different board id is dropped.
     */
    protected int mBoardId;

    public SocketBoardDetail(Application application) {
        super(application);
    }

    /**
     * Set this before events arrive; messages handled earlier were matched against the previous
     * value.
     */
    public void setBoardId(int boardId) {
        mBoardId = boardId;
    }

    public int getBoardId() {
        return mBoardId;
    }

    /**
     * A null message or one for another board is ignored; a matching one is handed unchanged to
     * eventUpdateReddot, with no chart notification.
     */
    @Subscribe
    public void onSocketMessage(SocketRedDotData messageData) {
        if (messageData != null && messageData.getBoardId() == mBoardId) {
            eventUpdateReddot(messageData);
        }
    }

    /**
     * Hook for update_task_deadline; onEvent calls notifyDataChanged right after it returns.
     */
    public abstract void eventUpdateTaskDeadline(final SocketActionData actionData);

    /**
     * Hook for archive_task; no chart notification follows it.
     */
    public abstract void eventArchiveTask(final SocketActionData actionData);

    /**
     * Hook for add_user_to_board, called without a chart notification.
     */
    public abstract void eventAddUserToBoard(final SocketActionData actionData);

    /**
     * Hook shared by remove_user, leave_board and remove_invitation, none of which notify the
     * chart data.
     */
    public abstract void eventRemoveUser(final SocketActionData actionData);

    /**
     * Checks run in three exclusive tiers: a move_item action, then any data carrying a checklist
     * item, then any other data. Each handled case returns at once, and an action with no case in
     * its tier is dropped. For example, add_list data without a checklist item skips the first two
     * tiers and reaches eventAddList(data, false), followed by notifyDataChanged.
     */
    @Subscribe
    public void onEvent(SocketActionEvent event) {
        // Null events and events for other boards stop here, before the action is read.
        if (event == null || event.getBoardId() != mBoardId) {
            return;
        }
        String action = event.getAction();
        if ("move_item".equals(action)) {
            // The move result holds the task id, the destination and source checklist ids, and the
            // ids of the moved items.
            MoveItemResult itemResult = event.getData().getResultSocket();
            // With a null result the else branches are not tried, so the method ends with no
            // update.
            if (itemResult != null) {
                int taskId = itemResult.getTaskId();
                int checklistId = itemResult.getChecklistId();
                int oldChecklistId = itemResult.getOldChecklistId();
                // Applies the move to the shared chart data and notifies before returning.
                GanttChartSharedData.getInstance().moveChecklistItem(taskId, checklistId, oldChecklistId, itemResult.getItemIds());
                GanttChartSharedData.getInstance().notifyDataChanged();
                return;
            }
        } else if (event.getData() != null && event.getData().getChecklistItem() != null) {
            // Task, checklist and item ids are read once and reused by the edit and date cases.
            ChecklistItem checklistItem = event.getData().getChecklistItem();
            int taskId = checklistItem.getTaskId();
            int checklistId = checklistItem.getChecklistId();
            int checklistItemId = checklistItem.getChecklistItemId();
            switch (action) {
                case "edit_item":
                    // Status is always overwritten, but the name only when content is present, so
                    // a status-only edit keeps the current name.
                    GanttChartSharedData.getInstance().changeCheckListItemStatus(taskId, checklistId, checklistItemId, checklistItem.getStatus());
                    if (checklistItem.getContent() != null) {
                        GanttChartSharedData.getInstance().editCheckListItemName(taskId, checklistId, checklistItemId, checklistItem.getContent());
                    }
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "add_item":
                    // The whole item object is added under its task and checklist.
                    GanttChartSharedData.getInstance().addCheckListItem(checklistItem.getTaskId(), checklistItem.getChecklistId(), checklistItem);
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "delete_item":
                    GanttChartSharedData.getInstance().deleteChecklistItem(checklistItem.getTaskId(), checklistItem.getChecklistId(), checklistItem.getChecklistItemId());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "update_item_start_date":
                    // Both the date and the time value of the item are passed through.
                    GanttChartSharedData.getInstance().editCheckListItemStartDate(taskId, checklistId, checklistItemId, checklistItem.getStartDate(), checklistItem.getStartDateTime());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "update_item_deadline":
                    GanttChartSharedData.getInstance().editCheckListItemEndDate(taskId, checklistId, checklistItemId, checklistItem.getDeadLine(), checklistItem.getDeadLineTime());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
            }
        } else if (event.getData() != null) {
            switch (action) {
                case "add_list":
                    // List additions that arrive over the socket pass false for isAddList.
                    eventAddList(event.getData(), false);
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "add_task":
                    eventAddTask(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "edit_checklist":
                    Checklist checklist = event.getData().getChecklist();
                    // Without a checklist in the data, the edit is skipped and no notification is
                    // sent.
                    if (checklist != null) {
                        GanttChartSharedData.getInstance().editCheckListName(checklist.getTaskId(), checklist.getCheckListId(), checklist.getTitle());
                        GanttChartSharedData.getInstance().notifyDataChanged();
                    }
                    return;
                case "add_checklist":
                    Checklist addCheckList = event.getData().getChecklist();
                    if (addCheckList != null) {
                        GanttChartSharedData.getInstance().addCheckList(addCheckList.getTaskId(), addCheckList);
                        GanttChartSharedData.getInstance().notifyDataChanged();
                    }
                    return;
                case "remove_user":
                case "leave_board":
                case "remove_invitation":
                    eventRemoveUser(event.getData());
                    return;
                // Assignment changes, like user removal, do not notify the chart data.
                case "unassigned_user":
                    eventUnassignedUser(event.getData());
                    return;
                case "assigned_user":
                    eventAssignedUser(event.getData());
                    return;
                // Moving a task within the board sends no chart notification, unlike
                // move_task_to_another_board below.
                case "move_task":
                    eventMoveTask(event.getData());
                    return;
                case "delete_task":
                    eventDeleteTask(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "update_task_name":
                    eventUpdateTaskName(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "archive_task":
                    eventArchiveTask(event.getData());
                    return;
                case "archived_list":
                    eventArchivedList(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "update_list":
                    eventUpdateList(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "update_list_position":
                    eventUpdateListPosition(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "update_task_deadline":
                    eventUpdateTaskDeadline(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                // Adding or editing a category sends no chart notification, while changing a
                // task's category does.
                case "add_category":
                    eventAddCategory(event.getData());
                    return;
                case "edit_category":
                    eventEditCategory(event.getData());
                    return;
                case "update_task_category":
                    eventUpdateTaskCategory(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "move_list_from_old_board":
                    eventMoveListFromOldBoard(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "move_list_to_new_board":
                    // The first-list flag comes from the same payload and is passed as its own
                    // argument.
                    eventMoveListToNewBoard(event.getData(),event.getData().isFirstList());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "delete_list":
                    eventDeleteList(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                // Restores, category deletion and clones all return without a chart notification.
                case "restore_list":
                    eventRestoreList(event.getData());
                    return;
                case "restore_task":
                    eventRestoreTask(event.getData());
                    return;
                case "delete_category":
                    eventdeleteCategory(event.getData());
                    return;
                case "clone_task":
                    eventCloneTask(event.getData());
                    return;
                case "clone_list":
                    eventCloneList(event.getData());
                    return;
                case "move_task_to_another_board":
                    // Passes the event's board id, which equals mBoardId after the filter above,
                    // and the destination board id.
                    eventMoveTaskToAnotherBoard(event.getData(), event.getBoardId(), event.getNewBoardId());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "delete_checklist":
                    Checklist deleteCheckList = event.getData().getChecklist();
                    if (deleteCheckList != null) {
                        GanttChartSharedData.getInstance().deleteCheckList(deleteCheckList.getTaskId(), deleteCheckList.getCheckListId());
                        GanttChartSharedData.getInstance().notifyDataChanged();
                    }
                    return;
                // Planned and actual effort updates share one hook and skip the chart
                // notification.
                case "update_task_effort":
                case "update_task_actual":
                    updateTaskEffort(event.getData());
                    return;
                case "change_list_color":
                    eventChangeListColor(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "update_task_status":
                    updateTaskStatus(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                case "update_task_start_date":
                    eventUpdateTaskStartDate(event.getData());
                    GanttChartSharedData.getInstance().notifyDataChanged();
                    return;
                // Done-list, user-added and permission updates also skip the chart notification.
                case "update_is_done_list":
                    updateDoneList(event.getData());
                    return;
                case "add_user_to_board":
                    eventAddUserToBoard(event.getData());
                    return;
                case "update_member_permission":
                    eventUpdateMemberPermission(event.getData());
                    return;
            }
        }

    }

    public abstract void eventUpdateList(final SocketActionData actionData);

    protected abstract void eventEditCategory(final SocketActionData actionData);

    protected abstract void eventAddCategory(final SocketActionData actionData);

    public abstract void eventAssignedUser(final SocketActionData actionData);

    public abstract void eventUnassignedUser(final SocketActionData actionData);

    protected abstract void updateTaskStatus(final SocketActionData actionData);

    /**
     * isAddList is false on every call from onEvent.
     */
    public abstract void eventAddList(final SocketActionData actionData, boolean isAddList);

    public abstract void eventAddTask(final SocketActionData actionData);

    public abstract void eventUpdateTaskName(final SocketActionData actionData);

    public abstract void eventUpdateTaskStartDate(final SocketActionData actionData);

    public abstract void eventUpdateTaskCategory(final SocketActionData actionData);

    public abstract void eventUpdateListPosition(final SocketActionData actionData);

    public abstract void eventMoveListFromOldBoard(final SocketActionData actionData);

    /**
     * isFirstList is taken from the event payload by onEvent.
     */
    public abstract void eventMoveListToNewBoard(final SocketActionData actionData, boolean isFirstList);

    public abstract void eventMoveTask(final SocketActionData actionData);

    /**
     * When called from onEvent, currentBoardId always equals mBoardId, and newBoardId is the
     * destination board.
     */
    public abstract void eventMoveTaskToAnotherBoard(final SocketActionData actionData, int currentBoardId, int newBoardId);

    public abstract void eventDeleteList(final SocketActionData actionData);

    public abstract void eventRestoreTask(final SocketActionData actionData);

    public abstract void eventRestoreList(final SocketActionData actionData);

    public abstract void eventArchivedList(final SocketActionData actionData);

    public abstract void eventDeleteTask(final SocketActionData actionData);

    public abstract void eventChangeListColor(final SocketActionData actionData);

    public abstract void eventCloneList(final SocketActionData actionData);

    public abstract void eventCloneTask(final SocketActionData actionData);

    /**
     * Called only for red-dot messages whose board id matches mBoardId.
     */
    public abstract void eventUpdateReddot(final SocketRedDotData socketRedDot);

    public abstract void eventUpdateMemberPermission(final SocketActionData actionData);

    protected abstract void eventdeleteCategory(final SocketActionData actionData);

    protected abstract void updateTaskEffort(final SocketActionData actionData);

    protected abstract void updateDoneList(final SocketActionData actionData);
}
