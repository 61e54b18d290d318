/*
 * Holds the loaded items of one checklist, chosen by board, task and checklist ids, in LiveData
 * for a screen, and keeps that list in step with local actions and socket events. The add, delete,
 * edit and move handlers first match the event's task and checklist ids against the fields. They
 * then either patch mList in place and recompute the done percent, or fetch the list again through
 * getDetailCheckList. User actions go through TasksRepository, report results and errors as view
 * events, and copy successful changes into GanttChartSharedData. The id setters must run before
 * any fetch or event, since every request and filter reads those fields.
 */
package com.telrorex.renewal.viewmodel.taskdetail.checklist;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.ListMemberResult;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.ui.ganttchart.GanttChartSharedData;
import com.telrorex.renewal.ui.taskdetail.checklist.AbsSocketChecklistDetailViewModel;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

public class CheckListViewModel extends AbsSocketChecklistDetailViewModel {

    /**
     * The flag is true when the percent comes from a full server load, and false when it is
     * recomputed locally or taken from a status-change response; the integer is the rounded
     * percent of done items.
     */
    public MutableLiveData<Pair<Boolean, Integer>> numberPlan = new MutableLiveData<>();
    /**
     * Index in mList of the item whose status was just flipped, so the view can redraw that one
     * row.
     */
    public MutableLiveData<Integer> positionChanged = new MutableLiveData<>();
    /**
     * Item sent by addChecklistItem and editChecklistItem; it must be set before either call.
     */
    public MutableLiveData<ChecklistItem> checklistItem = new MutableLiveData<>();
    public MutableLiveData<List<ChecklistItem>> mList = new MutableLiveData<>();
    public MutableLiveData<ListMemberResult> assignee = new MutableLiveData<>();
    public MutableLiveData<String> itemName = new MutableLiveData<>();
    private TasksRepository mTasksRepository;
    private BoardRepository mBoardRepository;
    /**
     * These ids stay 0 until their setters run, so until then the event filters compare against 0.
     */
    private int boardId, taskId, checklistId, itemId;
    private boolean isAddNewItem;

    public CheckListViewModel(@NonNull Application application) {
        super(application);
        mTasksRepository = TasksRepository.getInstance();
        mBoardRepository = BoardRepository.getInstance();
    }

    /**
     * Only asks whether the event's item is in the loaded list, using ChecklistItem equality, and
     * does not check task or checklist ids; the list itself is left unchanged.
     */
    @Override
    protected void updateAssignUser(SocketActionData socketActionData) {
        if (socketActionData != null) {
            if (mList.getValue() != null && mList.getValue().contains(socketActionData.getChecklistItem())) {
                getViewEventLiveData().postValue(new Event<>("UPDATE_ASSIGNED_UER"));
            }

        }

    }

    /**
     * Acts only when the event names the current user, and writes the new role both to the user
     * object and to TaskRoleShareData, which the can* permission checks read.
     */
    @Override
    protected void updateMemmberRole(SocketActionData socketActionData) {
        if (socketActionData != null) {
            if (UserManager.getInstance().getUser().getId() == socketActionData.getMember().getId()) {
                UserManager.getInstance().getUser().setProjectRole(socketActionData.getRole());
                TaskRoleShareData.getInstance().setProjectRole(socketActionData.getRole());
                getViewEventLiveData().postValue(new Event<>("UPDATE_MEMBER_PERMISSION"));
            }
        }

    }

    /**
     * Leaves mList untouched and only posts the same SUCCESS event that a local save posts, when
     * the edited item belongs to this checklist and is already loaded.
     */
    @Override
    public void editItem(SocketActionData socketActionData) {
        if (socketActionData != null && socketActionData.getChecklistItem() != null) {
            if (taskId == socketActionData.getChecklistItem().getTaskId()
                    && checklistId == socketActionData.getChecklistItem().getChecklistId()) {
                if (mList.getValue() != null && mList.getValue().contains(socketActionData.getChecklistItem())) {
                    getViewEventLiveData().postValue(new Event<>("SUCCESS"));
                }
            }
        }

    }

    /**
     * The event's item id array gives the new order of the whole checklist, so it is applied by
     * reassigning orders rather than by moving one element.
     */
    @Override
    public void moveItem(SocketActionData socketActionData) {
        if (socketActionData != null && socketActionData.getResultSocket() != null) {
            if (socketActionData.getResultSocket().getTaskId() == taskId && socketActionData.getResultSocket().getChecklistId() == checklistId) {
                // When the item stayed in the same checklist, the new id order can be applied
                // locally. When it came from another checklist, or the list is not loaded yet, it
                // is fetched again.
                if (socketActionData.getResultSocket().getChecklistId() == socketActionData.getResultSocket().getOldChecklistId()
                        && mList.getValue() != null) {
                    List<ChecklistItem> data = sortListById(mList.getValue(), socketActionData.getResultSocket().getItemIds());

                    mList.postValue(data);
                } else {
                    getDetailCheckList();
                }
            }
        }

    }

    /**
     * Sets each item's order to the index of its id in ids, then sorts ascending by order,
     * mutating and returning the same list. For example, ids [7, 3] and items [3, 7] give item 7
     * order 0 and item 3 order 1, which yields [7, 3]. An item whose id is not in ids keeps its
     * old order. An empty list triggers a fetch instead and is returned as is.
     */
    private List<ChecklistItem> sortListById(List<ChecklistItem> items, int[] ids) {
        if (items.isEmpty()) {
            getDetailCheckList();
            return items;
        }
        for (int i = 0; i < ids.length; i++) {
            for (ChecklistItem item : items) {
                if (item.getChecklistItemId() == ids[i]) {
                    item.setOrder(i);
                    break;
                }
            }
        }
        // Subtraction is used as the comparison; orders are array indices, so the difference
        // cannot overflow.
        Collections.sort(items, (task2, task1) -> {
            return task2.getOrder() - task1.getOrder();
        });
        return items;
    }

    /**
     * Removes the item from the very list held by mList, then posts that same instance re-sorted.
     */
    @Override
    public void deleteItem(SocketActionData socketActionData) {
        if (socketActionData != null && socketActionData.getChecklistItem() != null) {
            if (taskId == socketActionData.getChecklistItem().getTaskId()
                    && checklistId == socketActionData.getChecklistItem().getChecklistId()) {
                if (mList.getValue() != null && mList.getValue().contains(socketActionData.getChecklistItem())) {
                    List<ChecklistItem> list = mList.getValue();
                    list.remove(socketActionData.getChecklistItem());
                    // updatePercent reads mList.getValue(), which is the list just changed, so it
                    // must run after the remove to count the new contents.
                    updatePercent();
                    mList.postValue(sortChecklistItem(list));
                }
            }
        }

    }

    /**
     * The contains check skips an item that is already loaded, so a repeated add event does not
     * add it twice; nothing is added while the list is not yet loaded.
     */
    @Override
    public void addItem(SocketActionData socketActionData) {
        if (socketActionData != null && socketActionData.getChecklistItem() != null) {
            if (taskId == socketActionData.getChecklistItem().getTaskId()
                    && checklistId == socketActionData.getChecklistItem().getChecklistId()) {
                if (mList.getValue() != null && !mList.getValue().contains(socketActionData.getChecklistItem())) {
                    List<ChecklistItem> list = mList.getValue();
                    list.add(socketActionData.getChecklistItem());
                    updatePercent();
                    mList.postValue(sortChecklistItem(list));
                }
            }
        }

    }

    /**
     * Shows loading for the whole request. Success sends UPDATE_CHECKLIST_ITEM_SUCCESS, sets the
     * server percent with the flag true and posts the sorted items. Failure sends two events:
     * first one holding only the error code, then API_ERROR with it.
     */
    public void getDetailCheckList() {
        subscribe(mTasksRepository.getCheckListDetail(taskId, checklistId, boardId)
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false)).subscribe(result -> {

                    getViewEventLiveData().postValue(result.isSuccess() ? new Event<>("UPDATE_CHECKLIST_ITEM_SUCCESS") : new Event<>(result.getErrorCode()));
                    if (result.isSuccess()) {
                        numberPlan.setValue(new Pair<>(true, result.getChecklist().getPercentage()));
                        mList.postValue(sortChecklistItem(result.getChecklist().getChecklistItems()));
                    } else
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", result.getErrorCode()));
                }, throwable -> {
                    handleError(throwable);
                }));

    }

    /**
     * Counts items whose status is 1 as done. For example, 2 done of 3 gives 66.67, which rounds
     * to 67. An empty list gives 0/0, which is NaN, and Math.round turns that into 0.
     */
    private void updatePercent() {
        List<ChecklistItem> list = mList.getValue();
        if (list == null) return;
        int sum = 0;
        for (int i = 0; i < list.size(); i++) {
            ChecklistItem item = list.get(i);
            if (item.getStatus() == 1)
                sum++;
        }

        // The cast to double comes before the division; integer division would give 0 for anything
        // below all done.
        Double percent = (double) sum / list.size() * 100;
        numberPlan.postValue(new Pair<>(false, (int) Math.round(percent)));
    }



    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setChecklistId(int checklistId) {
        this.checklistId = checklistId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getBoardId() {
        return boardId;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getChecklistId() {
        return checklistId;
    }

    public int getItemId() {
        return itemId;
    }

    public boolean isAddNewItem() {
        return isAddNewItem;
    }

    public void setAddNewItem(boolean addNewItem) {
        isAddNewItem = addNewItem;
    }

    /**
     * On success, the matching local item's status is toggled between 0 and 1 rather than set to
     * newStatus, while GanttChartSharedData receives newStatus. The percent shown is the one the
     * server returns, not a local recount.
     */
    public void updateStatusChecklist(int itemId, int newStatus) {
        subscribe(mTasksRepository.setStatusChecklistItem(checklistId, itemId, newStatus)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    if (result.isSuccess()) {

                        // The loop stops at the first item with a matching id, so only one row is
                        // reported through positionChanged.
                        for (ChecklistItem item : mList.getValue()) {
                            if (item.getChecklistItemId() == itemId) {
                                int currentPosition = mList.getValue().indexOf(item);
                                item.setStatus(item.getStatus() == 1 ? 0 : 1);

                                GanttChartSharedData.getInstance().changeCheckListItemStatus(taskId, checklistId, itemId, newStatus);
                                positionChanged.setValue(currentPosition);
                                break;
                            }
                        }
                        numberPlan.setValue(new Pair<>(false, result.getPercent()));

                    } else
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", result.getErrorCode()));
                }, throwable -> {
                    handleError(throwable);
                }));
    }

    /**
     * mList is not changed here. On success the returned item is copied into GanttChartSharedData
     * under the checklist id found in the response, not under the field.
     */
    public void addChecklistItem() {
        subscribe(mTasksRepository.addChecklistItem(checklistItem.getValue())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {

                    getViewEventLiveData().postValue(result.isSuccess() ? new Event<>("SUCCESS") : new Event<>("API_ERROR", result.getErrorCode()));
                    if (result.isSuccess()) {
                        ChecklistItem itemData = result.getItem();
                        if(itemData!=null) {
                            GanttChartSharedData.getInstance().addCheckListItem(taskId, itemData.getChecklistId(), itemData);
                        }
                    }
                }, throwable -> {
                    handleError(throwable);
                }));
    }

    /**
     * The Gantt update depends on the sent item's flag and on a returned item, not on whether the
     * result succeeded. It uses the itemId field, so setItemId must name the item that is being
     * edited.
     */
    public void editChecklistItem() {
        subscribe(mTasksRepository.editChecklistItem(checklistItem.getValue())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {

                    getViewEventLiveData().postValue(result.isSuccess() ? new Event<>("SUCCESS") : new Event<>("API_ERROR", result.getErrorCode()));
                    if (checklistItem.getValue().isNeedUpdateGanttChart()) {
                        ChecklistItem itemData = result.getItem();
                        if (itemData != null) {
                            GanttChartSharedData.getInstance().editCheckListItemName(taskId, checklistId, itemId, itemData.getContent());
                            GanttChartSharedData.getInstance().editCheckListItemStartDate(taskId, checklistId, itemId, itemData.getStartDate(),itemData.getStartDateTime());
                            GanttChartSharedData.getInstance().editCheckListItemEndDate(taskId, checklistId, itemId, itemData.getDeadLine(),itemData.getDeadLineTime());
                        }
                    }
                }, throwable -> {
                    handleError(throwable);
                }));

    }

    /**
     * Deletes by the checklistId and itemId fields; the local list is not changed here.
     */
    public void deleteChecklistItem() {
        subscribe(mTasksRepository.deleteChecklistItem(checklistId, itemId)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    getViewEventLiveData().postValue(result.isSuccess() ? new Event<>("SUCCESS") : new Event<>("API_ERROR", result.getErrorCode()));
                    if (result.isSuccess()) {
                        GanttChartSharedData.getInstance().deleteChecklistItem( taskId,checklistId, itemId);
                    }
                }, throwable -> {
                    handleError(throwable);
                }));

    }


    /**
     * The list from Utils.reArrange is sent as the new priority order. On success it is posted; on
     * failure the whole checklist is fetched again to restore the server's order. The method is
     * synchronized on this view model.
     */
    public synchronized void reOrderChecklistItem(int start, int end) {
        List<ChecklistItem> reorderedList = Utils.reArrange(mList.getValue(), start, end);
        subscribe(mTasksRepository.updateItemPriority(checklistId, reorderedList)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    if (!result.isSuccess()) {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", result.getErrorCode()));
                        getDetailCheckList();
                    } else
                        mList.postValue(reorderedList);
                }, throwable -> {
                    handleError(throwable);
                }));
    }

    /**
     * Uses the boardId argument rather than the field, and posts the whole member result to
     * assignee only on success.
     */
    public void getAllAsignee(int boardId) {
        subscribe(mBoardRepository.getAllMember(boardId).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        assignee.postValue(result);
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", result.getErrorCode()));
                    }
                }, throwable -> {
                    handleError(throwable);
                }));
    }

    /**
     * Grants the status change in three cases: the role allows checking checklists; isSubmember()
     * passes and the user is assigned to the item; or the user is a sub-member and the task is
     * their own.
     */
    public boolean canChangeStatusChecklist(ChecklistItem checklistItem) {
        TaskRoleShareData instance = TaskRoleShareData.getInstance();
        if (instance.canCheckTaskCheckList())
            return true;
        else if (isSubmember() && checklistItem.isAssign(UserManager.getInstance().getUser().getId()))
            return true;
        else if (instance.isSubMember() && instance.isMyTask())
            return true;
        return false;
    }

    public boolean canCreateTaskChecklist() {
        return TaskRoleShareData.getInstance().canCreateTaskCheckList() && isSubmember();
    }

    public boolean canEditChecklist() {
        return TaskRoleShareData.getInstance().canEditTaskCheckList() && isSubmember();
    }

    public boolean canMoveChecklist() {
        return TaskRoleShareData.getInstance().canMoveTaskCheckList() && isSubmember();
    }

    /**
     * True for anyone who is not a sub-member, and for a sub-member only on their own task; the
     * create, edit and move checks all require it.
     */
    private boolean isSubmember() {
        return !TaskRoleShareData.getInstance().isSubMember() || TaskRoleShareData.getInstance().isMyTask();
    }

    /**
     * Matches the argument against each item's checklist id, not its item id, and reads mList
     * without a null check.
     */
    private boolean isContain(int itemId) {
        for (ChecklistItem item : mList.getValue()) {
            if (item.getChecklistId() == itemId)
                return true;
        }
        return false;
    }

    private List<ChecklistItem> sortChecklistItem(List<ChecklistItem> checklistItems) {
        // Items with a priority keep their current order, which a reorder may have changed since
        // their priorities were loaded; items without one follow, by id.
        Collections.sort(checklistItems, (task1, task2) -> {
            // Collections.sort is stable, so returning 0 keeps the current relative order. For
            // example, [A(priority 0, id 9), B(priority 3, id 4), C(priority 0, id 2)] becomes [B,
            // C, A].
            if (task1.getPriority() != 0 && task2.getPriority() != 0)
                return 0;
            else if (task1.getPriority() != 0 || task2.getPriority() != 0)
                return task1.getPriority() != 0 ? -1 : 1;
            else return Integer.compare(task1.getChecklistItemId(), task2.getChecklistItemId());
        });
        return checklistItems;
    }


}
