/*
 * Holds one checklist as Gson maps it from JSON, with counts, timestamps and items. Items may
 * arrive under either of two JSON keys, so two lists exist: getChecklistItems reads whichever is
 * filled, addCheckListItem writes only to the first and seeds it from the second when needed, and
 * setChecklistItems points both at one list. Equality and hashing use only the checklist id.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Checklist implements Serializable {
    public static final String TABLE_NAME = "Checklist";
    public static final String COLUMN_TASK_ID = "taskId";

    @SerializedName("updated_at")
    private Date updatedAt;
    @SerializedName("title")
    private String title;
    @SerializedName("task_id")
    private int taskId;
    @SerializedName("percentage")
    private int percentage;
    @SerializedName("id")
    private int checkListId;
    @SerializedName("created_at")
    private Date createAt;
    @SerializedName("item_count")
    private int itemCount;
    @SerializedName("total_items_count")
    private int totalItemsCount;
    @SerializedName("completed_items_count")
    private int completeItemCount;
    /**
     * Filled from the "itms" key. It starts empty, but Gson sets it to null when the JSON holds an
     * explicit null, which is why the methods below check for null.
     */
    @SerializedName("itms")
    private List<ChecklistItem> checklistItems = new ArrayList<>();
    /**
     * Filled from the "items" key, and used as the fallback when the first list is null or empty.
     */
    @SerializedName("items")
    private List<ChecklistItem> mItems = new ArrayList<>();

    public List<ChecklistItem> getChecklistItems() {
        // Example: if the first list is empty and mItems holds three items, mItems is returned; if
        // the first list holds one item, it wins even when mItems is longer. The live list comes
        // back, so edits to it change this checklist, unless both are null and a detached empty
        // list is returned.
        List<ChecklistItem> items = checklistItems != null && !checklistItems.isEmpty() ?
                checklistItems :
                mItems;
        return items == null ? new ArrayList<>() : items;
    }

    /**
     * Appends to checklistItems only; mItems is left alone. Recreates the list first when it is
     * null, or when it is empty while the items arrived in mItems, seeded with those items.
     */
    public void addCheckListItem(ChecklistItem ChecklistItem){
        if(checklistItems ==null || (checklistItems.isEmpty() && mItems != null && !mItems.isEmpty())){
            checklistItems = mItems == null ? new ArrayList<>() : new ArrayList<>(mItems);
        }
        this.checklistItems.add(ChecklistItem);
    }

    /**
     * Both fields end up sharing one list object, so later adds through addCheckListItem also show
     * in getItems. Passing null makes getChecklistItems return a fresh empty list.
     */
    public void setChecklistItems(List<ChecklistItem> checklistItems) {
        this.checklistItems = checklistItems;
        mItems = checklistItems;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
    public int getTaskId() {
        return taskId;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
    public int getPercentage() {
        return percentage;
    }

    public void setCheckListId(int checkListId) {
        this.checkListId = checkListId;
    }
    public int getCheckListId() {
        return checkListId;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }
    public Date getCreateAt() {
        return createAt;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(final int itemCount) {
        this.itemCount = itemCount;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }

    public void setTotalItemsCount(final int totalItemsCount) {
        this.totalItemsCount = totalItemsCount;
    }

    public int getCompleteItemCount() {
        return completeItemCount;
    }

    public void setCompleteItemCount(final int completeItemCount) {
        this.completeItemCount = completeItemCount;
    }

    public List<ChecklistItem> getItems() {
        return mItems;
    }

    public void setItems(final List<ChecklistItem> items) {
        this.mItems = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Checklist){
            return this.checkListId == ((Checklist) obj).getCheckListId();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.checkListId;
    }
}
