/*
 * Read-only record of one history entry as Gson maps it: who acted, the action, board and task
 * references, renamed task and list names, content and timestamps. Only htmlContent has a setter;
 * every other field is filled by parsing alone.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistoryItem implements Serializable {
    /**
     * A long, unlike the int board and task ids, so larger JSON values fit.
     */
    @SerializedName(value = "id")
    private long id;

    @SerializedName(value = "a_users")
    private String aUsers;
    @SerializedName(value = "action")
    private String action;

    @SerializedName(value = "avatar_url")
    private String avatarUrl;

    @SerializedName(value = "board")
    private Board board;

    @SerializedName(value = "board_id")
    private int boardId;

    @SerializedName(value = "board_name")
    private String boardName;

    /**
     * Timestamps are kept as the raw JSON strings; nothing here parses them.
     */
    @SerializedName(value = "updated_at")
    private String updateAt;

    @SerializedName(value = "created_at")
    private String createAt;

    @SerializedName(value = "full_name")
    private String fullName;

    @SerializedName(value = "task_new_name")
    private String taskNewName;

    @SerializedName(value = "list_new_name")
    private String listNewName;

    @SerializedName(value = "task_number")
    private int taskNumber;

    @SerializedName(value = "content")
    private String content;

    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives: a String, Double, Boolean, list,
     * map or null.
     */
    @SerializedName(value = "html_content")
    private Object htmlContent;

    public long getId() {
        return id;
    }

    public String getAUsers() {
        return aUsers;
    }

    public String getAction() {
        return action;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Board getBoard() {
        return board;
    }

    public int getBoardId() {
        return boardId;
    }

    public String getBoardName() {
        return boardName;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getFullName() {
        return fullName;
    }

    public String getTaskNewName() {
        return taskNewName;
    }

    public String getListNewName() {
        return listNewName;
    }

    public int getTaskNumber() {
        return taskNumber;
    }

    public String getContent() {
        return content;
    }

    public Object getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(final Object htmlContent) {
        this.htmlContent = htmlContent;
    }
    /**
     * Declared after the methods but mapped like the other fields, from the "task_id" key.
     */
    @SerializedName(value = "task_id")
    private int taskId;

    public int getTaskId() {
        return taskId;
    }
}
