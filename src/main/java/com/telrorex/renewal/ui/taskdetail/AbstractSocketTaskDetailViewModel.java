/*
 * Dispatches socket action events to abstract task-detail hooks that subclasses implement, and
 * drops events that concern another task or board. EventBus delivers each posted SocketActionEvent
 * to onEvent while this object is registered with it. taskId and boardId, set through their
 * setters, are the only state, and every filter compares against them, so both need setting before
 * events arrive; until then they hold 0. For each event with data, the comment and attachment
 * helpers run first with their own task checks. A chain of user, reaction, checklist, category and
 * task checks then decides whether the final action switch runs.
 */
package com.telrorex.renewal.ui.taskdetail;

import android.app.Application;

import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import org.greenrobot.eventbus.Subscribe;

public abstract class AbstractSocketTaskDetailViewModel extends BaseViewModel {

    /**
     * Id of the task this screen shows, compared with the task ids carried in comments,
     * attachments, users, checklists, checklist items and tasks.
     */
    public int taskId;
    /**
     * Board id compared with the event's board id for user, category and move events.
     */
    public int boardId;

    public AbstractSocketTaskDetailViewModel(final Application application) {
        super(application);
    }

    @Subscribe
    public void onEvent(final SocketActionEvent socketActionEvent) {
        final String action = socketActionEvent.getAction();
        // Events without data are dropped outright, so even remove_organization_user needs
        // non-null data to reach removeUserOrg.
        if (socketActionEvent.getData() == null) {
            return;
        }
        // Organization-level removal is handled before any task or board check, so it fires
        // whatever taskId and boardId hold.
        if ("remove_organization_user".equals(socketActionEvent.getAction())) {
            removeUserOrg();
            return;
        }

        // Both helpers run for every event that got this far and act only on their own action
        // names. The event then keeps going, so an add_comment event also passes through the
        // checks below but matches no case in the final switch.
        socketComment(socketActionEvent);
        socketCommentAttachFile(socketActionEvent);

        // Whether the data carries a user chooses between the user-scoped checks and the reaction,
        // checklist, category and task checks in the else branch.
        AssignUser assignUser = socketActionEvent.getData().getUser();
        if (assignUser != null) {
            // User events from another board are dropped before their action is looked at.
            if (socketActionEvent.getBoardId() != boardId) {
                return;
            }
            if ("remove_user".equals(socketActionEvent.getAction())) {
                removeUserAssigneeTask(socketActionEvent.getData());
                return;
            }
            if ("add_user_to_board".equals(socketActionEvent.getAction())) {
                updateBoard(socketActionEvent);
                return;
            }

            // Any other user event reaches the final switch only when the user's task id matches
            // this task.
            if (socketActionEvent.getData().getUser().getTaskId() != taskId) {
                return;
            }
        } else {
            // Reaction events are passed on with no task or board check here.
            if ("create_reaction".equals(socketActionEvent.getAction())) {
                addReaction(socketActionEvent.getData());
                return;
            }
            if ("remove_reaction".equals(socketActionEvent.getAction())) {
                removeReaction(socketActionEvent.getData());
                return;
            }
            // A leave_board event without a member is not handled here and continues into the
            // checklist and task checks.
            if ("leave_board".equals(socketActionEvent.getAction())
                    && socketActionEvent.getData().getMember() != null) {
                removeAssigneeIsLeavedBoard(socketActionEvent.getData());
                return;
            }
            // Checklist-level events need only a matching task id and then fall through to the
            // final switch, which handles add_checklist, delete_checklist and edit_checklist.
            if (socketActionEvent.getData().getChecklist() != null) {
                if (socketActionEvent.getData().getChecklist().getTaskId() != taskId) {
                    return;
                }
            } else {
                // move_item goes to its hook with no task or board check when the data has no
                // checklist.
                if (action.equals("move_item")) {
                    moveItemInCheckList(socketActionEvent.getData());
                    return;
                }

                // The three category actions need only a matching board. After their hook runs,
                // control reaches the final switch, which has no case for them.
                if (action.equals("delete_category") || action.equals("edit_category") || action.equals("update_task_category")) {
                    if (socketActionEvent.getBoardId() != boardId) {
                        return;
                    }
                    switch (action) {
                        case "delete_category":
                            deleteCategoryTask(socketActionEvent.getData());
                            break;
                        case "edit_category":
                            editCategoryTask(socketActionEvent.getData());
                            break;
                        case "update_task_category":
                            updateCategoryTask(socketActionEvent.getData());
                            break;
                    }
                } else if (socketActionEvent.getData().getChecklistItem() != null) {
                    if (socketActionEvent.getData().getChecklistItem().getTaskId() != taskId) {
                        return;
                    }
                    switch (action) {
                        case "add_item":
                            addItemInCheckList(socketActionEvent.getData());
                            break;
                        case "delete_item":
                            deleteItemInCheckList(socketActionEvent.getData());
                            break;
                        default:
                            editItemInCheckList(socketActionEvent.getData());
                            break;
                    }

                } else {
                    // update_member_permission is exempt from the task check and may carry no task
                    // at all. Every other event here must carry a task whose id matches, or it is
                    // dropped.
                    if (!"update_member_permission".equals(action)) {
                        if (socketActionEvent.getData().getTask() == null
                                || socketActionEvent.getData().getTask().getTaskId() != taskId) {
                            return;
                        }
                    }
                }
            }
        }

        // Reached only by events that passed the checks above; actions with no case here are
        // ignored.
        switch (action) {
            case "update_task_name":
                updateTaskTitleName(socketActionEvent.getData());
                break;
            case "update_task_description":
                updateTaskDescription(socketActionEvent.getData());
                break;
            case "update_task_start_date":
                updateTaskStartDate(socketActionEvent.getData());
                break;
            case "update_task_deadline":
                updateTaskDueDate(socketActionEvent.getData());
                break;
            case "update_task_status":
                updateTaskStatus(socketActionEvent.getData());
                break;
            case "update_task_actual":
                // The boolean is passed as isEstimate: false for update_task_actual and true for
                // update_task_effort.
                updateTaskEffort(socketActionEvent.getData(), false);
                break;
            case "update_task_effort":
                updateTaskEffort(socketActionEvent.getData(), true);
                break;
            case "add_checklist":
                addTaskCheckList(socketActionEvent.getData());
                break;
            case "delete_checklist":
                deleteTaskCheckList(socketActionEvent.getData());
                break;
            case "edit_checklist":
                editTaskCheckList(socketActionEvent.getData());
                break;
            case "assigned_user":
                updateAssigneeTask(socketActionEvent.getData());
                break;
            case "unassigned_user":
                removeAssigneeTask(socketActionEvent.getData());
                break;
            case "archive_task":
                archivedTask(socketActionEvent.getData());
                break;
            case "update_member_permission":
                updateMemberPermission(socketActionEvent.getData());
                break;
            case "move_task_to_another_board":
                // Only a move away from this board counts. With boardId 5, an event from board 5
                // to new board 8 posts MOVE_TASK_ANOTHER_PROJECT, while a move from board 5 to
                // board 5, or one from board 3, posts nothing; postValue allows this to run off
                // the main thread.
                if (socketActionEvent.getBoardId() == getBoardId()) {
                    if (socketActionEvent.getBoardId() != socketActionEvent.getNewBoardId()) {
                        getViewEventLiveData().postValue(new Event<>("MOVE_TASK_ANOTHER_PROJECT"));
                    }
                }
                break;
            case "restore_task":
                restoreArchivedTask(socketActionEvent.getData());
                break;
        }
    }

    /**
     * A comment for another task stops here, but data with no comment at all still reaches the
     * hook for a matching action, so the hook may receive data whose comment is null.
     */
    private void socketComment(final SocketActionEvent socketActionEvent) {
        if (socketActionEvent.getData() == null) {
            return;
        }
        if (socketActionEvent.getData().getTaskComment() != null) {
            if (socketActionEvent.getData().getTaskComment().getTaskId() != taskId) {
                return;
            }
        }
        switch (socketActionEvent.getAction()) {
            case "add_comment":
                addCommentSocket(socketActionEvent.getData());
                break;
            case "delete_comment":
                deleteCommentSocket(socketActionEvent.getData());
                break;
            case "edit_comment":
                editCommentSocket(socketActionEvent.getData());
                break;
        }
    }

    /**
     * Attachments follow the same pattern: a mismatched attachment task id stops here, while data
     * with no attachment still reaches the hook for a matching action.
     */
    private void socketCommentAttachFile(final SocketActionEvent socketActionEvent) {
        if (socketActionEvent.getData() == null) {
            return;
        }
        if (socketActionEvent.getData().getAttachment() != null) {
            if (socketActionEvent.getData().getAttachment().getTaskId() != taskId) {
                return;
            }
        }
        final String action = socketActionEvent.getAction();
        if (action.equals("add_attach_file")) {
            addAttachFile(socketActionEvent.getData());
        } else if (action.equals("delete_attach_file")) {
            deleteAttachFile(socketActionEvent.getData());
        }
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getBoardId() {
        return this.boardId;
    }

    /**
     * The parameter is named projectId but fills boardId, the value matched against each event's
     * board id.
     */
    public void setBoardId(int projectId) {
        this.boardId = projectId;
    }

    /**
     * Hooks are called from onEvent and its helpers after filtering, and each gets the event's
     * data, which is non-null on every path that reaches them.
     */
    public abstract void addCommentSocket(final SocketActionData socketActionData);

    public abstract void deleteCommentSocket(final SocketActionData socketActionData);

    public abstract void editCommentSocket(final SocketActionData socketActionData);

    public abstract void updateTaskTitleName(final SocketActionData socketActionData);

    public abstract void updateTaskDescription(final SocketActionData socketActionData);

    public abstract void updateTaskStartDate(final SocketActionData socketActionData);

    public abstract void updateTaskDueDate(final SocketActionData socketActionData);

    public abstract void updateTaskStatus(final SocketActionData socketActionData);

    public abstract void updateTaskEffort(final SocketActionData socketActionData, boolean isEstimate);

    public abstract void addTaskCheckList(final SocketActionData socketActionData);

    public abstract void deleteTaskCheckList(final SocketActionData socketActionData);

    public abstract void editTaskCheckList(final SocketActionData socketActionData);

    public abstract void moveItemInCheckList(final SocketActionData socketActionData);

    public abstract void addItemInCheckList(final SocketActionData socketActionData);

    public abstract void deleteItemInCheckList(final SocketActionData socketActionData);

    public abstract void editItemInCheckList(final SocketActionData socketActionData);

    public abstract void updateAssigneeTask(final SocketActionData socketActionData);

    public abstract void removeAssigneeTask(final SocketActionData socketActionData);

    /**
     * Called only for leave_board events whose data has a member.
     */
    public abstract void removeAssigneeIsLeavedBoard(final SocketActionData socketActionData);

    public abstract void addReaction(final SocketActionData socketActionData);

    public abstract void removeReaction(final SocketActionData socketActionData);

    public abstract void deleteCategoryTask(final SocketActionData socketActionData);

    public abstract void editCategoryTask(final SocketActionData socketActionData);

    public abstract void updateCategoryTask(final SocketActionData socketActionData);

    public abstract void addAttachFile(final SocketActionData socketActionData);

    public abstract void deleteAttachFile(final SocketActionData socketActionData);

    public abstract void archivedTask(final SocketActionData socketActionData);

    public abstract void restoreArchivedTask(final SocketActionData socketActionData);

    protected abstract void updateMemberPermission(final SocketActionData socketActionData);

    /**
     * Unlike the other hooks, this one receives the whole event, after its board id has been
     * checked against boardId.
     */
    protected abstract void updateBoard(final SocketActionEvent socketActionEvent);

    public abstract void removeUserAssigneeTask(final SocketActionData socketActionData);

    /**
     * Takes no arguments and runs for any task or board once the event has data.
     */
    public abstract void removeUserOrg();
}
