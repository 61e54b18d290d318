/*
 * Holds one task as Gson parses it from snake_case JSON and exposes it to Android data binding.
 * Setters of bound properties call notifyPropertyChanged with generated ids, and the four date and
 * time setters all also raise id 24. Start and due text is built on demand by joining a date with
 * an optional time. Those joined strings, together with a scan of checklist items, drive the
 * started, expired and display-text checks. Ordering helpers compute integer order ids spaced by
 * 100, either to place a task between two neighbours or to renumber a whole list.
 */
package com.telrorex.renewal.data.entity;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.utils.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Task extends BaseObservable implements Serializable, Cloneable {

    public final static String COLUMN_LIST_ID = "listId";



    private final static String TASK_ID = "id";

    private final static String TASK_ORDER_ID = "order_id";

    /**
     * Gap between order ids. It is the first id used in an empty list, the step added past the
     * last task, and the step used when renumbering.
     */
    public final static int TASK_ORDER_DISTANCE = 100;

    private final static int TASK_ORDER_ID_DEFAULT = -1;

    /**
     * Sentinel returned by calculateNewOrderId when no integer order id fits between the
     * neighbours, or when a neighbour already has a negative id.
     */
    public final static int TASK_ORDER_ID_MIDDLE = -2;

    @SerializedName("id")
    private int taskId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("order_id")
    private int orderId;

    @Bindable
    @SerializedName("deadline_time")
    private String deadlineTime;

    @SerializedName("tasks_count")
    private int taskCount;

    @SerializedName("board_id")
    private int boardId;

    @SerializedName("task_number")
    private int taskNumber;

    @SerializedName("comments_count")
    private int commentsCount;

    @SerializedName("status")
    private String status = TaskStatus.TO_DO;

    @SerializedName("attachments_count")
    private int attachmentsCount;

    @SerializedName("deadline")
    private String deadline;

    @Bindable
    @SerializedName("start_date")
    private String startDate;

    @Bindable
    @SerializedName("start_date_time")
    private String startDateTime;

    @SerializedName("list_id")
    private int listId;

    @SerializedName("board_title")
    private String boardTitle;

    @SerializedName("board_color")
    private String boardColor;

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("list_name")
    private String listName;

    @SerializedName("list_color")
    private String listColor;

    /**
     * Kept as Double for Gson and handed out as BigDecimal by the getters below.
     */
    @SerializedName("actual")
    private Double actualValue;

    @SerializedName("effort")
    private Double effortValue;

    @SerializedName("category")
    private Category category;

    @SerializedName("categories")
    private List<Category> taskCategories;

    @SerializedName("assigned_users")
    private List<AssignUser> assignedUsers;

    @SerializedName("comments")
    private List<TaskComment> listComment;

    @SerializedName("color")
    private String color;

    private String name;

    @Bindable
    public String description;

    @SerializedName("archived")
    private boolean archived;

    @SerializedName("is_watched")
    private boolean watched;

    @SerializedName("category_name")
    private String categoryName;

    private int row;
    private int column;

    @SerializedName("checklists")
    private List<Checklist> checkLists;

    @SerializedName("number_days_task_created")
    private int numberDaysCreated;

    private boolean unread;

    @SerializedName("attachments")
    private List<Attachment> mAttachments;

    public int getBoardId() {
        return boardId;
    }

    @SerializedName("board_avatar")
    private String boardAvatar;

    @SerializedName("new_list_id")
    private int newListId;

    /**
     * Returns null without a start date, and the bare date when startDateTime is empty. Otherwise
     * it returns "date time" joined by one space and caches that text in timeStartFormat; for
     * example "2020-01-05" and "09:30" give "2020-01-05 09:30".
     */
    @Bindable
    public String getTimeStartFormat() {
        if (startDate == null) {
            return null;
        }
        return TextUtils.isEmpty(startDateTime) ? startDate : (timeStartFormat = String.format("%s %s", getStartDate(), startDateTime));
    }

    /**
     * The getter never reads this field: it rebuilds the text from startDate and startDateTime on
     * every call.
     */
    public void setTimeStartFormat(String timeStartFormat) {
        this.timeStartFormat = timeStartFormat;
        notifyPropertyChanged(63);
    }

    /**
     * Same joining rule as getTimeStartFormat, applied to deadline and deadlineTime; null when
     * there is no deadline.
     */
    @Bindable
    public String getTimeDuedateFormat() {
        if (deadline == null) return null;
        return TextUtils.isEmpty(deadlineTime) ? deadline : (timeDuedateFormat = String.format("%s %s", deadline, deadlineTime));
    }

    public void setTimeDuedateFormat(String timeDuedateFormat) {
        this.timeDuedateFormat = timeDuedateFormat;
        notifyPropertyChanged(62);
    }

    private String timeDuedateFormat;

    private String timeStartFormat;

    public String getDeadlineTime() {
        return deadlineTime;
    }

    /**
     * Raises id 24 besides its own, as setDeadline, setStartDate and setStartDateTime also do, so
     * bindings on that shared id see any date or time change.
     */
    public void setDeadlineTime(String value) {
        this.deadlineTime = value;
        notifyPropertyChanged(21);
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String value) {
        this.startDateTime = value;
        notifyPropertyChanged(57);
        notifyPropertyChanged(24);
    }

    /**
     * Creates the list on first use, so a task parsed without checklists can still take one.
     */
    public void addCheckList(Checklist checklist) {
        if (checkLists == null) {
            checkLists = new ArrayList<>();
        }
        checkLists.add(checklist);
    }

    public List<Checklist> getCheckLists() {
        return checkLists;
    }

    public void setCheckLists(List<Checklist> checkLists) {
        this.checkLists = checkLists;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getColumn() {
        return column;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }


    public void setAssignedUsers(List<AssignUser> assigned_users) {
        this.assignedUsers = assigned_users;
        notifyPropertyChanged(4);
    }

    public void setListComment(List<TaskComment> listComment) {
        this.listComment = listComment;
        notifyPropertyChanged(41);
    }

    /**
     * A null list is answered with a fresh empty list on each call, so items added to that
     * returned list are not kept on the task.
     */
    @Bindable
    public List<TaskComment> getListComment() {
        return listComment == null ? new ArrayList<>() : listComment;
    }

    public void setCategory(Category category) {
        this.category = category;
        notifyPropertyChanged(14);
    }

    @Bindable
    public Category getCategory() {
        return category;
    }

    @Bindable
    public List<AssignUser> getAssignedUsers() {
        return assignedUsers;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setBoardTitle(String boardTitle) {
        this.boardTitle = boardTitle;
    }

    public String getBoardTitle() {
        return boardTitle;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setAttachmentsCount(int attachmentsCount) {
        this.attachmentsCount = attachmentsCount;
        notifyPropertyChanged(6);
    }

    @Bindable
    public int getAttachmentsCount() {
        return attachmentsCount;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(22);
    }

    /**
     * Never returns null; a missing description reads as "".
     */
    @Bindable
    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    public int getListId() {
        return listId;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getName() {
        return name;
    }


    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
        notifyPropertyChanged(20);
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getDeadline() {
        return deadline;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(56);
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getStartDate() {
        return startDate;
    }


    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskNumber(int taskNumber) {
        this.taskNumber = taskNumber;
    }

    public int getTaskNumber() {
        return taskNumber;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Averages two neighbour ids and drops the fraction. Neighbours 100 and 200 give 150; 100 and
     * 101 give 100.5, cast to 100.
     */
    private int getMidOrderId(int previousTaskOrder, int nextTaskOrder) {
        return (int) (Math.floor(previousTaskOrder + nextTaskOrder) / 2.0);
    }

    /**
     * Halves the first task's id, rounding down. 100 gives 50, and 1 gives 0, which the caller
     * treats as no room left.
     */
    private int getNextTopOrderId(int topOrderId) {
        return (int) Math.floor((topOrderId / 2f));
    }

    @Bindable
    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
        notifyPropertyChanged(68);
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public int getNumberDaysCreated() {
        return numberDaysCreated;
    }

    public void setNumberDaysCreated(int numberDaysCreated) {
        this.numberDaysCreated = numberDaysCreated;
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the same lists, category and other
     * object references.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Two tasks are equal when their taskId matches, whatever their other fields hold; hashCode
     * below keys on the same id so sets and maps stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Task) {
            return ((Task) obj).getTaskId() == taskId;
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        return ((Integer) taskId).hashCode();
    }

    public List<Attachment> getAttachments() {
        return mAttachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        mAttachments = attachments;
    }

    public String getBoardAvatar() {
        return boardAvatar;
    }

    public void setBoardAvatar(String boardAvatar) {
        this.boardAvatar = boardAvatar;
    }


    public List<Category> getTaskCategories() {
        return taskCategories;
    }

    public void setTaskCategories(List<Category> taskCategories) {
        this.taskCategories = taskCategories;
    }

    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        notifyPropertyChanged(16);
    }

    public int getNewListId() {
        return newListId;
    }

    public void setNewListId(int newListId) {
        this.newListId = newListId;
    }

    public boolean isWatched() {
        return watched;
    }

    public void setWatched(boolean watched) {
        this.watched = watched;
    }

    public String getBoardColor() {
        return boardColor;
    }

    public void setBoardColor(String boardColor) {
        this.boardColor = boardColor;
    }

    public String getListColor() {
        return listColor;
    }

    public void setListColor(String listColor) {
        this.listColor = listColor;
    }

    /**
     * Builds the BigDecimal from the Double's decimal text, so 0.1 stays 0.1 rather than the
     * binary expansion that new BigDecimal(double) would give; null when the value is absent.
     */
    public BigDecimal getEffortValue() {
        return effortValue == null ? null : new BigDecimal(effortValue.toString());
    }

    public void setEffortValue(Double effortValue) {
        this.effortValue = effortValue;
    }

    public BigDecimal getActualValue() {
        return actualValue == null ? null : new BigDecimal(actualValue.toString());
    }

    public void setActualValue(Double actualValue) {
        this.actualValue = actualValue;
    }

    /**
     * A null status, such as one set explicitly to null, reads as TaskStatus.DEFAULT, which is
     * "to_do".
     */
    @Bindable
    public String getStatus() {
        return status != null ? status : TaskStatus.DEFAULT;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(60);
    }

    /**
     * True when the joined start text passes DateTimeUtils.hasPassedCurrentTime, or when any
     * checklist item whose status is not 1 reports it has started.
     */
    public boolean hasTaskStarted() {
        return DateTimeUtils.hasPassedCurrentTime(getTimeStartFormat(), getStartDateTime()) || isSubTaskActivated();
    }

    /**
     * Same pattern for the due side: the joined due text is checked first, then the unfinished
     * checklist items via isExpired.
     */
    public boolean isTaskExpired() {
        return DateTimeUtils.hasPassedCurrentTime(getTimeDuedateFormat(), getDeadlineTime()) || isSubTaskExpired();
    }

    public boolean isSubTaskActivated() {
        return checkSubTasks(ChecklistItem::hasStarted);
    }

    public boolean isSubTaskExpired() {
        return checkSubTasks(ChecklistItem::isExpired);
    }

    /**
     * Returns true at the first checklist item, skipping items whose status is 1, that satisfies
     * the condition. It returns false when there are no checklists.
     */
    private boolean checkSubTasks(Predicate<ChecklistItem> condition) {
        if (checkLists == null) return false;

        for (Checklist checklist : checkLists) {
            // A checklist with null items stops the whole scan and answers false, so later
            // checklists are not examined.
            if (checklist.getItems() == null) return false;

            for (ChecklistItem checklistItem : checklist.getItems()) {

                if (checklistItem.getStatus() == 1) {
                    continue;
                }
                if (condition.test(checklistItem)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any item has a status other than 1. Like checkSubTasks, it answers false on
     * a null checklist list or on reaching a checklist with null items.
     */
    public boolean isSubTaskNotComplete() {
        if (checkLists == null) return false;

        for (Checklist checklist : checkLists) {
            if (checklist.getItems() == null) return false;
            for (ChecklistItem checklistItem : checklist.getItems()) {
                if (checklistItem.getStatus() != 1) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Chooses an order id for a task dropped between previousTask and nextTask, either of which
     * may be null at a list end. An empty list gives 100. At the tail, 250 gives 300. At the head,
     * 100 gives 50. Between 100 and 200 it gives 150.
     */
    public int calculateNewOrderId(Task previousTask, Task nextTask) {
        if (previousTask == null && nextTask == null) {
            return Task.TASK_ORDER_DISTANCE;
        }
        /* return TASK_ORDER_ID_MIDDLE if order_id < 0*/
        if ((previousTask != null && previousTask.getOrderId() < 0)
                || (nextTask != null && nextTask.getOrderId() < 0)) {
            return Task.TASK_ORDER_ID_MIDDLE;
        }
        int midOrderId = -1;
        if (previousTask != null && nextTask != null) {
            midOrderId = getMidOrderId(previousTask.getOrderId(), nextTask.getOrderId());
            // The average can only equal the previous id when the two ids are adjacent or equal,
            // meaning no free integer lies between them.
            if (midOrderId == previousTask.getOrderId()) {
                return Task.TASK_ORDER_ID_MIDDLE;
            }
        }
        // The first check ensures previousTask is non-null here, because both neighbours cannot be
        // null at this point.
        if (nextTask == null) {
            return getNextTailOrderId(previousTask.getOrderId());
        }
        if (previousTask == null) {
            int topOrderId = getNextTopOrderId(nextTask.getOrderId());
            // A head id of 0 or 1 halves to 0, leaving no positive id below the first task.
            if (topOrderId == 0) {
                return Task.TASK_ORDER_ID_MIDDLE;
            }
            return topOrderId;
        }
        // Reached only when both neighbours are present and a usable midpoint was found.
        return midOrderId;
    }

    /**
     * Integer division rounds the last id down to a multiple of 100, then the result moves one
     * step past it. 250 gives 300, and 300 gives 400.
     */
    private int getNextTailOrderId(int tailOrderId) {
        return (int) (Math.floor(tailOrderId / Task.TASK_ORDER_DISTANCE) + 1) * Task.TASK_ORDER_DISTANCE;
    }

    /**
     * Builds a renumbering payload from the given ids alone, without touching this task. In list
     * order, each id is paired with 100, 200, 300 and so on, all as strings under the keys "id"
     * and "order_id". An empty list gives an empty payload.
     */
    public List<Map<String, String>> resetTaskOrderId(final List<Integer> listOfTaskIds) {
        List<Map<String, String>> listOfTaskIdsWithOrder = new ArrayList<>();
        int order = 1;
        for (Integer taskId : listOfTaskIds) {
            Map<String, String> orderId = new HashMap<>();
            orderId.put(TASK_ID, String.valueOf(taskId));
            orderId.put(TASK_ORDER_ID, String.valueOf(order * Task.TASK_ORDER_DISTANCE));
            listOfTaskIdsWithOrder.add(orderId);
            ++order;
        }
        return listOfTaskIdsWithOrder;
    }

    /**
     * Returns "" when both the start date and the deadline are empty, or when
     * Utils.startDeadlineTimeFormat throws ParseException. The exception is only printed, so a bad
     * date shows blank text rather than failing the binding.
     */
    @Bindable
    public String getDisplayDateTime() {
        try {
            if (!TextUtils.isEmpty(getStartDate()) || !TextUtils.isEmpty(getDeadline())) {
                return Utils.startDeadlineTimeFormat(getTimeStartFormat(), getStartDateTime(), getTimeDuedateFormat(),
                        getDeadlineTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @SerializedName("is_show_confirm_task_done")
    private boolean isShowModalConfirm;

    public boolean isShowModalConfirm() {
        return isShowModalConfirm;
    }

    public void setShowModalConfirm(boolean showModalConfirm) {
        isShowModalConfirm = showModalConfirm;
    }
}
