/*
 * Holds a Gson-parsed response that splits TypeNotification entries into six lists under the JSON
 * keys attachments, check_lists, comments, tasks, categories and other. It extends BaseResponse,
 * so these lists sit alongside whatever shared response fields that class defines.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

import java.util.List;

public class NotificationTypeResult extends BaseResponse {

    @SerializedName("attachments")
    private List<TypeNotification> listAttach;

    @SerializedName("check_lists")
    private List<TypeNotification> listChecklist;

    @SerializedName("comments")
    private List<TypeNotification> listComment;

    @SerializedName("tasks")
    private List<TypeNotification> listTask;

    @SerializedName("categories")
    private List<TypeNotification> listCategory;

    @SerializedName("other")
    private List<TypeNotification> listOther;

    /**
     * Getters and setters hand the list reference through unchanged, so editing a returned list
     * alters this object's state.
     */
    public List<TypeNotification> getListAttach() {
        return listAttach;
    }

    public void setListAttach(List<TypeNotification> listAttach) {
        this.listAttach = listAttach;
    }

    public List<TypeNotification> getListChecklist() {
        return listChecklist;
    }

    public void setListChecklist(List<TypeNotification> listChecklist) {
        this.listChecklist = listChecklist;
    }

    public List<TypeNotification> getListComment() {
        return listComment;
    }

    public void setListComment(List<TypeNotification> listComment) {
        this.listComment = listComment;
    }

    public List<TypeNotification> getListTask() {
        return listTask;
    }

    public void setListTask(List<TypeNotification> listTask) {
        this.listTask = listTask;
    }

    public List<TypeNotification> getListCategory() {
        return listCategory;
    }

    public void setListCategory(List<TypeNotification> listCategory) {
        this.listCategory = listCategory;
    }

    public List<TypeNotification> getListOther() {
        return listOther;
    }

    public void setListOther(List<TypeNotification> listOther) {
        this.listOther = listOther;
    }
}
