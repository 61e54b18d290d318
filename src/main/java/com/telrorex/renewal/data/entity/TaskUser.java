/*
 * Carries one checklist-item assignee as Gson parses it from the JSON keys named on the fields.
 * Setters let the object be rebuilt from the database or linked to its item locally. Every field
 * defaults to 0 or null when its key is missing.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user assigned to a checklist item ("get_task_users"). Stored in the Room "TaskUser" table,
 * keyed by id; checkListItemId is filled locally with the owning item's id.
 */
public class TaskUser implements Serializable {

    /**
     * Has no SerializedName, so Gson fills it only from a "checkListItemId" key; otherwise it
     * reads 0 until setCheckListItemId runs, and it must be set before the row is stored.
     */
    private int checkListItemId;
    @SerializedName("task_id")
    private int taskId;
    @SerializedName("user_id")
    private int userId;
    /**
     * Room key of the row; userId identifies the person, so the two values need not match.
     */
    private int id;
    private String username;
    /**
     * Avatar URL string kept exactly as sent, with no size or format check.
     */
    @SerializedName("small_avatar")
    private String smallAvatar;
    private String email;
    @SerializedName("full_name")
    private String fullName;

    public int getCheckListItemId() {
        return checkListItemId;
    }

    public void setCheckListItemId(final int checkListItemId) {
        this.checkListItemId = checkListItemId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(final int taskId) {
        this.taskId = taskId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(final int userId) {
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public void setSmallAvatar(final String smallAvatar) {
        this.smallAvatar = smallAvatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }
}
