/*
 * Holds one board list as Gson maps it, with its tasks, assigned and subscribed task subsets, a
 * task total and archive state. getFilteredList narrows the tasks through three stages of Filter
 * objects, each stage feeding the next, and returns a new list. getListTask stands in an empty
 * list for a null one. Equality and hashing use only the list id.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.ui.boarddetail.filtercategory.Filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Representation for {@link ListB} data
 */
public class ListB implements Serializable {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_BOARD_ID = "boardId";

    @SerializedName("board_id")
    private int boardId;
    /**
     * These have no annotation, so Gson reads color and name from keys with the same names;
     * archived below works the same way.
     */
    private String color;
    private String name;
    @SerializedName("id")
    private int listId;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("is_done_list")
    private boolean isDoneList;
    @SerializedName("tasks")
    private ArrayList<Task> listTask;
    /**
     * Parsed from "total" and kept apart from listTask, so it can differ from the number of tasks
     * actually loaded.
     */
    @SerializedName("total")
    private int numberTask;
    @SerializedName("assigned_tasks")
    private ArrayList<Task> listAssignedTask;
    @SerializedName("subscribed_tasks")
    private ArrayList<Task> listFollowingTask;

    private boolean archived;
    @SerializedName("unarchived_tasks_count")
    private int unarchivedTasksCount;

    public ArrayList<Task> getListFollowingTask() {
        return listFollowingTask;
    }

    public void setListFollowingTask(ArrayList<Task> listFollowingTask) {
        this.listFollowingTask = listFollowingTask;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public int getUnarchivedTasksCount() {
        return unarchivedTasksCount;
    }

    public void setUnarchivedTasksCount(int unarchivedTasksCount) {
        this.unarchivedTasksCount = unarchivedTasksCount;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public int getBoardId() {
        return boardId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setListId(int id) {
        this.listId = id;
    }

    public int getListId() {
        return listId;
    }

    public boolean isDoneList() {
        return isDoneList;
    }

    public void setDoneList(final boolean doneList) {
        isDoneList = doneList;
    }

    public ArrayList<Task> getListTask() {
        // A null list yields a new empty list that is not stored, so adding to it leaves this
        // object unchanged.
        return listTask == null ? new ArrayList<>() : listTask;
    }

    /**
     * Splits the filters into three groups: category, task status, and everything else as date
     * filters. Within a group a task passes if any filter accepts it (OR). Across groups the
     * results are intersected (AND), and a group with no filters lets every task through. Each
     * contains check is linear, so a stage is quadratic in the task count. Like getListTask,
     * a null list is treated as empty.
     */
    public ArrayList<Task> getFilteredList(List<Filter> filters) {
        List<Filter> filterList = new ArrayList<>();
        List<Filter> dateFilters = new ArrayList<>();
        List<Filter> taskStatusFilters = new ArrayList<>();
        // The checks run in order, so a filter reporting both category and task status lands only
        // in the category group. filters must not be null.
        for (Filter filter : filters) {
            if(filter.isCategoryFilter()) {
                filterList.add(filter);
            }
            else if(filter.isFilterTaskStatus()){
                taskStatusFilters.add(filter);
            }
            else {
                dateFilters.add(filter);
            }

        }
        ArrayList<Task> categoryFilterList = new ArrayList<>();
        ArrayList<Task> dateFilterList = new ArrayList<>();
        ArrayList<Task> taskStatusFilterList = new ArrayList<>();

        // Example: tasks A, B and C; category filters F1 accepting A and F2 accepting A and C; no
        // date filters; status filter S accepting only C. The category stage gives [A, C], with A
        // added only once thanks to the contains check. The date stage copies [A, C], and the
        // status stage returns [C]. Task order follows listTask, not filter order.
        if (filterList.isEmpty()) {
            categoryFilterList.addAll(getListTask());
        } else {
            for (Task task : getListTask()) {
                for (Filter filter : filterList) {
                    // contains relies on Task.equals to spot a task already added by an earlier
                    // filter.
                    if (filter.isAccept(task) && !categoryFilterList.contains(task)) {
                        categoryFilterList.add(task);
                    }
                }
            }
        }

        if (dateFilters.isEmpty()) {
            dateFilterList.addAll(categoryFilterList);
        } else {
            for (Task task : categoryFilterList) {
                for (Filter filter : dateFilters) {
                    if (filter.isAccept(task) && !dateFilterList.contains(task)) {
                        dateFilterList.add(task);
                    }
                }
            }
        }

            // Every path returns a newly built list, so callers may change it without touching
            // listTask, though the Task objects themselves are shared.
            if (taskStatusFilters.isEmpty()) {
                return dateFilterList;
            } else {
                for (Task task : dateFilterList) {
                    for (Filter filter : taskStatusFilters) {
                        if (filter.isAccept(task) && !taskStatusFilterList.contains(task)) {
                            taskStatusFilterList.add(task);
                        }
                    }
                }
                return taskStatusFilterList;
            }
        }

    public void setListTask(final ArrayList<Task> listTask) {
        this.listTask = listTask;
    }

    public int getNumberTask() {
        return numberTask;
    }

    public void setNumberTask(int numberTask) {
        this.numberTask = numberTask;
    }

    public ArrayList<Task> getListAssignedTask() {
        return listAssignedTask;
    }

    public void setListAssignedTask(ArrayList<Task> listAssignedTask) {
        this.listAssignedTask = listAssignedTask;
    }

    @Override
    public boolean equals(final Object o) {
        return o != null && o instanceof ListB && listId == ((ListB) o).listId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(listId);
    }

}
