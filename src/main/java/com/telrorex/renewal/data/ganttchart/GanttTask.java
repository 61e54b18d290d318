/*
 * Models a Gantt row as an observable bean whose type constant decides which ids and flags apply.
 * Only the status property notifies data binding, so the other setters change values without
 * redrawing a bound view. isTaskTodoInProgress delegates the status check to TaskStatusUtils and
 * reads the current status on each call.
 */
package com.telrorex.renewal.data.ganttchart;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telrorex.renewal.BR;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.utils.TaskStatusUtils;

/**
 * One row of the Gantt chart: a task (type 0), one of its checklists (type 1) or a checklist item
 * (type 2). id is the id of the row's own object; taskId is always the owning task, so child rows
 * share it with their task row. startDay and dueDay are the bar's offset and length in days, 0
 * when the row has no dates.
 */
public class GanttTask extends BaseObservable {

    /**
     * Values of the type field; a row whose type was never set reads 0 and so equals TYPE_TASK.
     */
    public static final int TYPE_TASK = 0;
    public static final int TYPE_CHECKLIST = 1;
    public static final int TYPE_CHECKLIST_ITEM = 2;

    private int type;
    /**
     * For a checklist row this holds the checklist id and for an item row the item id, so ids of
     * different row types may collide; compare type as well.
     */
    private int id;
    private int taskId;
    private int boardId;
    private int listID;
    /**
     * Parent checklist of an item row; nothing in this class assigns it, so it stays 0 unless the
     * builder sets it.
     */
    private int checkListId;
    private int userId;
    private String name;
    private String color;
    private String status;
    private String displayDates;
    /**
     * Offset from the chart's first day. For example, startDay 3 with dueDay 5 places a bar that
     * starts at day 3 and runs 5 days, through day 7.
     */
    private int startDay;
    private int dueDay;
    /**
     * Starts true, so a new row counts as expanded until setExpanded(false) is called.
     */
    private boolean expanded = true;
    /**
     * The expiry and completion flags are plain values set by the builder; nothing here recomputes
     * them when dates or status change.
     */
    private boolean taskExpired;
    private boolean subTaskExpired;
    private boolean subTaskNotComplete;
    private boolean completedCheckListItem;
    /**
     * Null until set; task and checklist rows need not set it.
     */
    private ChecklistItem checklistItem;

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(final int taskId) {
        this.taskId = taskId;
    }

    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(final int boardId) {
        this.boardId = boardId;
    }

    public int getListID() {
        return listID;
    }

    public void setListID(final int listID) {
        this.listID = listID;
    }

    public int getCheckListId() {
        return checkListId;
    }

    public void setCheckListId(final int checkListId) {
        this.checkListId = checkListId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(final int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    /**
     * Bindable so a status change made from the chart redraws the row's status icon.
     */
    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
        // Without this call a bound status view would keep showing the old status; BR.status is
        // the id generated for the @Bindable getter.
        notifyPropertyChanged(BR.status);
    }

    public boolean isTaskTodoInProgress() {
        // Evaluated on each call from the current status, so it follows setStatus without a stored
        // flag.
        return TaskStatusUtils.isToDoInProgressStatus(status);
    }

    public String getDisplayDates() {
        return displayDates;
    }

    public void setDisplayDates(final String displayDates) {
        this.displayDates = displayDates;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(final int startDay) {
        this.startDay = startDay;
    }

    public int getDueDay() {
        return dueDay;
    }

    public void setDueDay(final int dueDay) {
        this.dueDay = dueDay;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isTaskExpired() {
        return taskExpired;
    }

    public void setTaskExpired(final boolean taskExpired) {
        this.taskExpired = taskExpired;
    }

    public boolean isSubTaskExpired() {
        return subTaskExpired;
    }

    public void setSubTaskExpired(final boolean subTaskExpired) {
        this.subTaskExpired = subTaskExpired;
    }

    public boolean isSubTaskNotComplete() {
        return subTaskNotComplete;
    }

    public void setSubTaskNotComplete(final boolean subTaskNotComplete) {
        this.subTaskNotComplete = subTaskNotComplete;
    }

    public boolean isCompletedCheckListItem() {
        return completedCheckListItem;
    }

    public void setCompletedCheckListItem(final boolean completedCheckListItem) {
        this.completedCheckListItem = completedCheckListItem;
    }

    public ChecklistItem getChecklistItem() {
        return checklistItem;
    }

    public void setChecklistItem(final ChecklistItem checklistItem) {
        this.checklistItem = checklistItem;
    }
}
