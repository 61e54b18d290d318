/*
 * Turns checklist socket events posted on EventBus into calls to abstract update methods that each
 * subclass implements. onEvent ignores any event without data and then picks a handler by the
 * action string. Assign and unassign events both go to updateAssignUser, and any action it does
 * not list is dropped.
 */
package com.telrorex.renewal.ui.taskdetail.checklist;

import android.app.Application;

import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;

public abstract class AbsSocketChecklistDetailViewModel extends BaseViewModel {

    public AbsSocketChecklistDetailViewModel(final Application application) {
        super(application);
    }

    /**
     * The EventBus subscriber only receives events while the instance is registered on the bus.
     */
    @Subscribe
    public void onEvent(SocketActionEvent event){
        // An event with null data stops here, so no handler ever gets a null argument.
        if(event.getData() == null){
            return;
        }
        // The switch has no default branch, so an unknown action string does nothing.
        switch (event.getAction()){
            // Assign and unassign both fall through to the same handler, which is left to read the
            // change from the data.
            case "item_assigned_user":
            case "item_remove_assigned_user":
                updateAssignUser(event.getData());
                break;
            case "update_member_permission":
                updateMemmberRole(event.getData());
                break;
            case "add_item":
                addItem(event.getData());
                break;
            case "edit_item":
                editItem(event.getData());
                break;
            case "delete_item":
                deleteItem(event.getData());
                break;
            case "move_item":
                moveItem(event.getData());
                break;
        }
    }

    public abstract void addItem(SocketActionData data);

    protected abstract void updateAssignUser(SocketActionData data);

    protected abstract void updateMemmberRole(SocketActionData data);

    public abstract void editItem(SocketActionData data);

    public abstract void deleteItem(SocketActionData data);

    public abstract void moveItem(SocketActionData data);
}
