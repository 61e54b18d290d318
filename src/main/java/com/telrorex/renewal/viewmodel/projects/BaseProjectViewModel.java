/*
 * Turns socket action strings into calls on typed handler methods for project screens. A subclass
 * must implement all thirteen abstract handlers, and onEvent picks at most one of them per event.
 * Unknown actions fall through the switch and do nothing. Only two actions inspect the payload
 * before dispatch: hard_delete_board attaches a Board built from the event's board id, and
 * accept_private_invitation is forwarded only when the invited user is the signed-in user.
 */
package com.telrorex.renewal.viewmodel.projects;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseProjectViewModel extends BaseViewModel {

    public BaseProjectViewModel(@NonNull Application application) {
        super(application);
    }

    @Subscribe
    public void onEvent(SocketActionEvent socketActionEvent) {
        // Apart from this null check, most cases pass getData() on without checking it, so
        // handlers must cope with a null payload themselves.
        if (socketActionEvent == null) {
            return;
        }
        String action = socketActionEvent.getAction();
        switch (action) {
            case "add_board":
                eventAddProject(socketActionEvent.getData());
                return;
            case "restore_board":
                eventRestoreBoard(socketActionEvent.getData());
                return;
            // "delete_board" goes to eventArchiveBoard, while a permanent removal arrives as
            // "hard_delete_board" and goes to eventDeleteProject.
            case "delete_board":
                eventArchiveBoard(socketActionEvent.getData());
                return;
            case "hard_delete_board":
                // Without a payload there is nothing to attach the board to, so the event is
                // dropped.
                if (socketActionEvent.getData() == null) {
                    return;
                }
                // The payload's board is replaced by a new Board holding only the event's board
                // id, so handlers can read data.getBoard().getId().
                Board board = new Board();
                board.setId(socketActionEvent.getBoardId());
                socketActionEvent.getData().setBoard(board);
                eventDeleteProject(socketActionEvent.getData());
                return;
            case "reload_data_after_delete_project":
                eventReloadDataAfterDeleteBoard(socketActionEvent.getData());
                return;
            case "update_board_name":
            case "update_info_of_board":
                eventUpdateBoardInfo(socketActionEvent.getData());
                return;
            case "update_board_avatar":
                eventUpdateAvatarBoard(socketActionEvent.getData());
                return;
            case "update_organization":
                eventUpdateOrganization(socketActionEvent.getData());
                return;
            case "add_user_to_board":
                eventAddUserToProject(socketActionEvent.getData());
                return;
            case "remove_user":
            case "leave_board":
                // Removal and leaving share one handler, which is given the event's board id as
                // well as the payload.
                eventRemoveUser(socketActionEvent.getBoardId(), socketActionEvent.getData());
                return;
            case "clear_organization_redot":
                // This handler is the only one that receives the whole event rather than its data.
                eventClearOrganizationRedDot(socketActionEvent);
                return;
            case "accept_private_invitation":
                // A missing payload or user drops the event, because the id comparison below needs
                // both.
                if (socketActionEvent.getData() == null || socketActionEvent.getData().getUser() == null) {
                    return;
                }
                if (socketActionEvent.getData().getUser().getId() == UserManager.getInstance().getUser().getId()) {
                    eventAcceptInvitation(socketActionEvent.getData());
                }
                return;
            case "update_task_deadline":
                eventUpdateTaskDueDate(socketActionEvent.getData());
                return;
        }
    }

    /**
     * One handler per action group routed by onEvent. Subclasses that ignore an action implement
     * it with an empty body.
     */
    public abstract void eventAddProject(SocketActionData data);

    public abstract void eventArchiveBoard(SocketActionData data);

    public abstract void eventRestoreBoard(SocketActionData data);

    public abstract void eventDeleteProject(SocketActionData data);

    public abstract void eventUpdateBoardInfo(SocketActionData data);

    public abstract void eventUpdateAvatarBoard(SocketActionData data);

    public abstract void eventReloadDataAfterDeleteBoard(SocketActionData data);

    public abstract void eventUpdateOrganization(SocketActionData data);

    public abstract void eventAddUserToProject(SocketActionData data);

    public abstract void eventRemoveUser(int boardId, SocketActionData data);

    public abstract void eventClearOrganizationRedDot(SocketActionEvent data);

    public abstract void eventAcceptInvitation(SocketActionData data);

    public abstract void eventUpdateTaskDueDate(SocketActionData data);

}
