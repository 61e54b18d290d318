/*
 * Describes a board as the API returns it, with Gson filling its lists, members, owner user,
 * categories and role data. Fields without a key annotation, such as id, title, color, order,
 * organizationId and unread, map under their own names. It extends Role and answers getProjectRole
 * and getOrganizationRole from member_role and organization_role. type is its only transient field
 * and defaults to TYPE_BOARD.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.socket.State;
import com.telrorex.renewal.ui.projects.ItemBoardType;

import java.io.Serializable;
import java.util.List;

public class Board extends Role implements Serializable {


    /**
     * These constants hold the Java field names id and organizationId.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_ORGANIZATION_ID = "organizationId";

    private int id;
    /**
     * Starts empty, so a missing title or description key leaves "" rather than null, since Gson
     * builds the object through the no-arg constructor; an explicit JSON null still overwrites it.
     */
    private String title = "";
    private String description = "";
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("is_owner")
    private boolean ownerBoard;
    @SerializedName("avatar_url")
    private String avatarUrl;
    private String color;
    @SerializedName("member_role")
    private ProjectRoleInf projectRole;
    @SerializedName("organization_role")
    private String organizationRole;
    @SerializedName("is_favorite")
    private boolean isFavorite;
    /**
     * Transient, so both Gson and Java serialization skip it. Gson-built boards get TYPE_BOARD
     * from this initializer, while Java deserialization leaves it null.
     */
    private transient ItemBoardType type = ItemBoardType.TYPE_BOARD;
    @SerializedName("number_task_due_today")
    private int numberOfDueTaskToday;
    private int order;
    @SerializedName("state")
    private State mState;

    private int organizationId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("lists")
    private List<ListB> listBList;

    @SerializedName("board_members")
    private List<Member> memberBoards;

    @SerializedName("user")
    private User user;

    @SerializedName("categories")
    private List<Category> mCategoryList;

    /**
     * Set on its own; nothing here derives it from unreadTaskId or the other way round.
     */
    private boolean unread;
    @SerializedName("unread_task_ids")
    private List<Integer> unreadTaskId;

    // effort
    @SerializedName("show_effort_actual")
    private boolean isShowEffortActual;

    /**
     * Read from is_show_confirm_task_done; the getter and setter call it ShowModalConfirm.
     */
    @SerializedName("is_show_confirm_task_done")
    private boolean isShowModalConfirm;

    public List<Member> getMemberBoards() {
        return memberBoards;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setMemberBoards(List<Member> memberBoards) {
        this.memberBoards = memberBoards;
    }

    public List<Category> getCategoryList() {
        return mCategoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.mCategoryList = categoryList;
    }

    public int getId() {
        return this.id;
    }

    @Override
    public ProjectRoleInf getProjectRole() {
        return projectRole;
    }

    @Override
    public String getOrganizationRole() {
        return organizationRole;
    }

    public void setOrganizationRole(String organizationRole) {
        this.organizationRole = organizationRole;
    }

    public List<Integer> getUnreadTaskId() {
        return unreadTaskId;
    }

    public ItemBoardType getType() {
        return type;
    }

    public void setType(ItemBoardType type) {
        this.type = type;
    }

    public void setUnreadTaskId(List<Integer> unreadTaskId) {
        this.unreadTaskId = unreadTaskId;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(final String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public List<ListB> getListBList() {
        return listBList;
    }

    public void setListBList(final List<ListB> listBList) {
        this.listBList = listBList;
    }

    public int getNumberOfDueTaskToday() {
        return numberOfDueTaskToday;
    }

    public void setNumberOfDueTaskToday(final int numberOfDueTaskToday) {
        this.numberOfDueTaskToday = numberOfDueTaskToday;
    }

    public boolean isOwnerBoard() {
        return ownerBoard;
    }

    public void setOwnerBoard(final boolean ownerBoard) {
        this.ownerBoard = ownerBoard;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(final String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public void setProjectRole(ProjectRoleInf projectRole) {
        this.projectRole = projectRole;
    }

    public boolean isUnread() {
        return this.unread;
    }

    public void setUnread(final boolean unread) {
        this.unread = unread;
    }

    public State getState() {
        return this.mState;
    }

    public void setState(final State state) {
        this.mState = state;
    }

    public Board(){}

    /**
     * Returns the nested user's id, or 0 when the response carried no user. userId below is a
     * separate field, read from user_id.
     */
    public int getOwnerId() {
        if (user != null) {
            return user.getId();
        }
        return 0;
    }

    /**
     * Builds a board with only an id and a type; the other fields keep their defaults, including
     * "" for title and description.
     */
    public Board(int id, ItemBoardType type) {
        this.id = id;
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isShowEffortActual() {
        return isShowEffortActual;
    }

    public void setShowEffortActual(boolean showEffortActual) {
        isShowEffortActual = showEffortActual;
    }

    public boolean isShowModalConfirm() {
        return isShowModalConfirm;
    }

    public void setShowModalConfirm(boolean showModalConfirm) {
        isShowModalConfirm = showModalConfirm;
    }
}
