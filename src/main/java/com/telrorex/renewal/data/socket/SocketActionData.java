/*
 * Gson-mapped payload of one socket action. Each field is bound to a JSON key by @SerializedName.
 * A message fills only the keys it carries, so absent objects stay null, ints 0 and booleans
 * false. Callers pick the getter that matches the action in the surrounding SocketActionEvent.
 * Because it is Serializable, Java serialization succeeds only if every non-null field value is
 * serializable too.
 */
package com.telrorex.renewal.data.socket;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.MoveItemResult;
import com.telrorex.renewal.data.entity.Organization;
import com.telrorex.renewal.data.entity.OrganizationUser;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.data.entity.Reaction;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.data.entity.notificationbell.Notification;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SocketActionData implements Serializable {
    @SerializedName("list")
    private ListB list;

    @SerializedName("task")
    private Task task;

    @SerializedName("member")
    private Member member;

    @SerializedName("item")
    private ChecklistItem checklistItem;

    /**
     * The JSON key "user" fills this AssignUser field, which is read and written through getUser
     * and setUser.
     */
    @SerializedName("user")
    private AssignUser mUser;

    /**
     * Filled from "list_ids". Board ids come separately from "board_ids" into listBoardId.
     */
    @SerializedName("list_ids")
    private List<Integer> mListIds;

    /**
     * No setter exists, so only deserialization fills this field.
     */
    @SerializedName("attachment")
    private Attachment mAttachment;

    @SerializedName("comment")
    private TaskComment mTaskComment;

    @SerializedName("category")
    private Category mCategory;

    /**
     * Read-only like the attachment; the value comes only from the "notification" key.
     */
    @SerializedName("notification")
    private Notification mNotification;

    @SerializedName("checklist")
    private Checklist mChecklist;

    @SerializedName("board")
    private Board mBoard;

    /**
     * Getter only, filled from "organization_user".
     */
    @SerializedName("organization_user")
    private OrganizationUser organizationUser;

    @SerializedName("organization")
    private Organization mOrganization;

    /**
     * A primitive, so a message without "board_id" yields 0 rather than null. Callers cannot tell
     * a missing key from an explicit zero.
     */
    @SerializedName("board_id")
    private int boardId;

    @SerializedName("tasks")
    private ArrayList<Task> listTask;

    @SerializedName("role")
    private ProjectRoleInf role;

    /**
     * Primitive with no setter: 0 when the key is absent, and otherwise set only by
     * deserialization.
     */
    @SerializedName("organization_id")
    private int organizationId;

    @SerializedName("board_ids")
    private List<Integer> listBoardId;

    /**
     * Bound through the annotation, so the field name does not need to match the key. It is read
     * through isFirstList.
     */
    @SerializedName("is_first_list")
    private boolean isFirstList;

    /**
     * The "result" object maps to MoveItemResult and is exposed read-only as getResultSocket.
     */
    @SerializedName("result")
    private MoveItemResult resultSocket;

    @SerializedName("reaction")
    private Reaction reaction;

    public List<Integer> getListBoardId() {
        return listBoardId;
    }

    public void setListBoardId(List<Integer> listBoardId) {
        this.listBoardId = listBoardId;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public Attachment getAttachment() {
        return mAttachment;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public int getBoardId() {
        return boardId;
    }

    public Checklist getChecklist() {
        return mChecklist;
    }

    public MoveItemResult getResultSocket() {
        return resultSocket;
    }

    public void setChecklist(Checklist checklist) {
        mChecklist = checklist;
    }

    public Category getCategory() {
        return mCategory;
    }

    public void setCategory(Category category) {
        mCategory = category;
    }

    public ListB getList() {
        return list;
    }

    public Task getTask() {
        return task;
    }

    public List<Integer> getListIds() {
        return mListIds;
    }

    public AssignUser getUser() {
        return mUser;
    }

    public ChecklistItem getChecklistItem() {
        return checklistItem;
    }

    public void setChecklistItem(ChecklistItem checklistItem) {
        this.checklistItem = checklistItem;
    }

    public void setList(ListB list) {
        this.list = list;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public void setListIds(List<Integer> listIds) {
        mListIds = listIds;
    }

    public void setUser(AssignUser user) {
        mUser = user;
    }

    public Notification getNotification() {
        return mNotification;
    }

    public TaskComment getTaskComment() {
        return mTaskComment;
    }

    public void setTaskComment(TaskComment taskComment) {
        mTaskComment = taskComment;
    }

    public Board getBoard() {
        return mBoard;
    }

    public void setBoard(Board board) {
        mBoard = board;
    }

    public OrganizationUser getOrganizationUser() {
        return organizationUser;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public Organization getOrganization() {
        return mOrganization;
    }

    public ProjectRoleInf getRole() {
        return role;
    }

    public void setRole(ProjectRoleInf role) {
        this.role = role;
    }

    public Reaction getReaction() {
        return reaction;
    }

    public void setReaction(Reaction reaction) {
        this.reaction = reaction;
    }

    public boolean isFirstList() {
        return isFirstList;
    }

    public void setFirstList(boolean firstList) {
        isFirstList = firstList;
    }

    /**
     * Never returns null. When "tasks" was absent, each call returns a new empty list, so items
     * added to it are not kept unless setListTask is called.
     */
    public ArrayList<Task> getListTask() {
        return listTask == null ? new ArrayList<>() : listTask;
    }

    public void setListTask(ArrayList<Task> listTask) {
        this.listTask = listTask;
    }
}
