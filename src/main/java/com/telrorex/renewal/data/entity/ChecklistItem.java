/*
 * Holds one checklist entry as Gson maps it, including status, priority, start and deadline date
 * and time strings, and assigned users. It extends BaseObservable so data binding can watch its
 * joined date-time text. The setters for start date, start time, deadline, deadline time and
 * content raise the transient needUpdateGanttChart flag. The two @Bindable getters join a date and
 * a time string on every read, and hasStarted and isExpired hand those joined strings to
 * DateTimeUtils. Equality and hashing use only the item id.
 */
package com.telrorex.renewal.data.entity;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.utils.DateTimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChecklistItem extends BaseObservable implements Serializable {

    public static final String TABLE_NAME = "ChecklistItem";

    @SerializedName("task_id")
    private int taskId;

    public static final int STATUS_INCOMPLETE = 0;
    public static final int STATUS_COMPLETE = 1;

    @SerializedName("checklist_id")
    private int checklistId;
    @SerializedName("status")
    private int status;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private int checklistItemId;
    @SerializedName("updated_at")
    private Date updatedAt;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("priority")
    private int priority;

    @SerializedName("start_date")
    private String startDate;
    @SerializedName("start_date_time")
    private String startDateTime;
    @SerializedName("deadline")
    private String deadLine;
    @SerializedName("deadline_time")
    private String deadLineTime;
    @SerializedName("utc_offset")
    private String utcOffset;
    /**
     * Transient fields are skipped by both Java serialization and Gson, so after either round trip
     * they come back as 0 and false.
     */
    private transient int order;
    /**
     * Five setters set this to true, and no method in this class resets it; callers read it
     * through isNeedUpdateGanttChart.
     */
    private transient boolean needUpdateGanttChart;
    @SerializedName("get_task_users")
    private List<TaskUser> taskUser = new ArrayList<>();
    /**
     * These have no annotation and are not transient, so Gson and Java serialization include them
     * under their field names. The getters overwrite them only when a time part is present.
     */
    private String timeStartFormat;
    private String timeDuedateFormat;


    public int getPriority() {
        return priority;
    }

    public void setPriority(final int priority) {
        this.priority = priority;
    }

    public boolean isNeedUpdateGanttChart() {
        return needUpdateGanttChart;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(final int order) {
        this.order = order;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<TaskUser> getTaskUser() {
        return taskUser;
    }

    public String getUtcOffset() {
        return utcOffset;
    }

    public void setStartDateTime(final String startDateTime) {
        this.startDateTime = startDateTime;
        needUpdateGanttChart = true;
    }

    public void setUtcOffset(final String utcOffset) {
        this.utcOffset = utcOffset;
    }

    public void setTaskUser(final List<TaskUser> taskUser) {
        this.taskUser = taskUser;
    }

    public void setStartDate(final String startDate) {
        this.startDate = startDate;
        needUpdateGanttChart = true;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(final String deadLine) {
        this.deadLine = deadLine;
        needUpdateGanttChart = true;
    }

    public String getDeadLineTime() {
        return deadLineTime;
    }

    public void setDeadLineTime(final String deadLineTime) {
        this.deadLineTime = deadLineTime;
        needUpdateGanttChart = true;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setChecklistItemId(int checklistItemId) {
        this.checklistItemId = checklistItemId;
    }

    public int getChecklistItemId() {
        return checklistItemId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setContent(String content) {
        this.content = content;
        needUpdateGanttChart = true;
    }

    public String getContent() {
        return content;
    }

    public void setChecklistId(int checklistId) {
        this.checklistId = checklistId;
    }

    public int getChecklistId() {
        return checklistId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(final int taskId) {
        this.taskId = taskId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof ChecklistItem) {
            return this.getChecklistItemId() == ((ChecklistItem) obj).getChecklistItemId();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.getChecklistItemId();
    }

    @Bindable
    public String getTimeStartFormat() {
        if (startDate == null) {
            return null;
        }
        if (TextUtils.isEmpty(startDateTime)) {
            return startDate;
        }
        return timeStartFormat = String.format("%s %s", getStartDate(),
                startDateTime);
    }

    public void setTimeStartFormat(final String timeStartFormat) {
        // The getter rebuilds its value from startDate and startDateTime rather than reading this
        // field, so the value stored here is replaced on the next joined read. The notify call
        // makes bound views call the getter again.
        this.timeStartFormat = timeStartFormat;
        // data-binding property id
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getTimeDuedateFormat() {
        if (deadLine == null) {
            return null;
        }
        if (TextUtils.isEmpty(deadLineTime)) {
            return deadLine;
        }
        return timeDuedateFormat = String.format("%s %s", deadLine,
                deadLineTime);
    }

    public void setTimeDuedateFormat(final String timeDuedateFormat) {
        this.timeDuedateFormat = timeDuedateFormat;
        // data-binding property id
        notifyPropertyChanged(62);
    }

    public boolean checkDateTime() {
        // True when a start date or a deadline date is non-empty; time strings alone do not count.
        return !TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(deadLine);
    }

    public boolean checkAssignee() {
        return taskUser != null && taskUser.size() > 0;
    }

    public boolean isAssign(int idUser) {
        // Linear scan comparing each TaskUser's id to idUser; returns true on the first match.
        for (TaskUser item : getTaskUser()) {
            if (item.getId() == idUser) {
                return true;
            }
        }
        return false;
    }

    public boolean hasStarted() {
        // Passes DateTimeUtils the joined start string, which is null when no start date is set,
        // plus the raw start time. Calling getTimeStartFormat here may also refresh its cached
        // field.
        return DateTimeUtils.hasPassedCurrentTime(getTimeStartFormat(),
                getStartDateTime());
    }

    public boolean isExpired() {
        // Same as hasStarted, but for the deadline pair.
        return DateTimeUtils.hasPassedCurrentTime(getTimeDuedateFormat(),
                getDeadLineTime());
    }
}
