/*
 * Holds one bell notification as decoded by Gson and exposes it to data-binding layouts through
 * BaseObservable; @SerializedName maps the snake_case JSON keys onto these fields. The declared
 * no-argument constructor stamps each instance with the user that UserManager currently holds, and
 * Gson runs that constructor when it builds objects. Display text comes from htmlContent through
 * getMessageTitle. Only the unread flag raises a change event, so a bound view refreshes when a
 * notification is marked read but not when other setters run.
 */
package com.telrorex.renewal.data.entity.notificationbell;

import android.text.Html;
import android.text.Spanned;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.User;

import java.io.Serializable;

public class Notification extends BaseObservable implements Serializable {

    /**
     * Static, so Gson neither reads nor writes it when converting instances.
     */
    public static final String TABLE_NAME = "NotificationBell";
    private long id;
    private String action;
    /**
     * aUsers and nUsers are kept as raw strings; nothing in this class parses them.
     */
    @SerializedName("a_users")
    private String aUsers;
    @SerializedName("avatar_url")
    private String avatarUrl;
    /**
     * Numeric ids such as boardId, listId, taskId and memberId are primitives, so a key missing
     * from the JSON leaves them at 0 rather than null.
     */
    @SerializedName("board_id")
    private int boardId;
    @SerializedName("board_name")
    private String boardName;
    @SerializedName("checklist_name")
    private String checklistName;
    private String content;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("bell_html_content")
    private String htmlContent;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("list_id")
    private int listId;
    @SerializedName("list_new_name")
    private String listNewName;
    @SerializedName("list_old_id")
    private int listOldId;
    @SerializedName("list_old_name")
    private String listOldName;
    @SerializedName("member_full_name")
    private String memberFullName;
    @SerializedName("member_id")
    private int memberId;
    @SerializedName("member_username")
    private String memberUsername;
    @SerializedName("n_users")
    private String nUsers;
    @SerializedName("subtask_name")
    private String subTaskName;
    @SerializedName("subtask_number")
    private String subTaskNumber;
    @SerializedName("task_id")
    private int taskId;
    private String username;
    @SerializedName("task_new_name")
    private String taskNewName;
    @SerializedName("task_number")
    private int taskNumber;
    @SerializedName("task_old_name")
    private String taskOldName;
    @SerializedName("unread")
    private boolean unread;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private int userId;
    /**
     * Filled from UserManager in the constructor; a "user" key in the JSON or a later setUser call
     * replaces it.
     */
    private User user;
    @SerializedName("is_premium_board")
    private boolean isPremiumBoard;

    /**
     * Set by its initializer and has no setter in this class, so only Gson, through a "boardTitle"
     * key, can change it after construction.
     */
    private String boardTitle = "";
    /**
     * transient keeps this position out of both Java serialization and Gson, so it reads 0 after
     * deserialization until setOrder assigns it again.
     */
    private transient int order;

    /**
     * Reads the UserManager singleton at construction time, so every instance, including each one
     * Gson creates, starts tied to whichever user was held then.
     */
    public Notification() {
        this.user = UserManager.getInstance().getUser();
    }

    public String getBoardTitle() {
        return boardTitle;
    }

    public User getUser() {
        return user;
    }

    /**
     * Parses htmlContent on every call in legacy mode and substitutes an empty string when the
     * field is null, so callers always get a non-null Spanned. The result is not cached, so each
     * call parses the markup again.
     */
    public Spanned getMessageTitle() {
        return htmlContent == null ? Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY);
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Bindable
    public boolean isUnread() {
        return unread;
    }

    /**
     * Writes the field before notifying, so observers that react to the event read the new value.
     * No other setter notifies, so changing other fields on a displayed item leaves the view
     * unchanged until it is rebound.
     */
    public void setUnread(boolean unread) {
        this.unread = unread;
        // data binding id of the unread property
        notifyPropertyChanged(68);
    }

    public String getAUsers() {
        return aUsers;
    }

    public void setAUsers(String aUsers) {
        this.aUsers = aUsers;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getChecklistName() {
        return checklistName;
    }

    public void setChecklistName(String checklistName) {
        this.checklistName = checklistName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getListId() {
        return listId;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    public String getListNewName() {
        return listNewName;
    }

    public void setListNewName(String listNewName) {
        this.listNewName = listNewName;
    }

    public int getListOldId() {
        return listOldId;
    }

    public void setListOldId(int listOldId) {
        this.listOldId = listOldId;
    }

    public String getMemberFullName() {
        return memberFullName;
    }

    public void setMemberFullName(String memberFullName) {
        this.memberFullName = memberFullName;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberUsername() {
        return memberUsername;
    }

    public void setMemberUsername(String memberUsername) {
        this.memberUsername = memberUsername;
    }

    public String getNUsers() {
        return nUsers;
    }

    public void setNUsers(String nUsers) {
        this.nUsers = nUsers;
    }

    public String getSubTaskName() {
        return subTaskName;
    }

    public void setSubTaskName(String subTaskName) {
        this.subTaskName = subTaskName;
    }

    public String getSubTaskNumber() {
        return subTaskNumber;
    }

    public void setSubTaskNumber(String subTaskNumber) {
        this.subTaskNumber = subTaskNumber;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTaskNewName() {
        return taskNewName;
    }

    public void setTaskNewName(String taskNewName) {
        this.taskNewName = taskNewName;
    }

    public int getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(int taskNumber) {
        this.taskNumber = taskNumber;
    }

    public String getTaskOldName() {
        return taskOldName;
    }

    public void setTaskOldName(String taskOldName) {
        this.taskOldName = taskOldName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isPremiumBoard() {
        return isPremiumBoard;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier; the
     * field is backed by the is_premium_board key.
     */
    public void setPremiumBoard(boolean premiumBoard) {
        isPremiumBoard = premiumBoard;
    }

    public String getListOldName() {
        return listOldName;
    }

    public void setListOldName(String listOldName) {
        this.listOldName = listOldName;
    }

    /**
     * Returns the position last given to setOrder, or 0 if none has been set since construction or
     * deserialization.
     */
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
