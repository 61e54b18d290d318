/*
 * Response body for a task detail request. Alongside the task, it carries the caller's project
 * member role, organization role and a flag about blocking file uploads. The flag is a Boolean, so
 * it stays null when the JSON omits it. The one-argument constructor wraps a task that is already
 * loaded, leaving every role field null.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

/**
 * Data response get task detail
 */
public class TaskDetailRespone extends BaseResponse {
    @SerializedName("task")
    private Task task;
    @SerializedName("member_role")
    private ProjectRoleInf mProjectRoleInf;
    @SerializedName("organization_role")
    private String organizationRole;

    public TaskDetailRespone() {
    }

    public ProjectRoleInf getProjectRoleInf() {
        return mProjectRoleInf;
    }

    public String getOrganizationRole() {
        return organizationRole;
    }

    public void setRoleInf(ProjectRoleInf inf) {
        mProjectRoleInf = inf;
    }

    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public TaskDetailRespone(Task task) {
        this.task = task;
    }

    @SerializedName("block_upload_file")
    private Boolean isBlockUploadFile;

    public Boolean getBlockUploadFile() {
        return isBlockUploadFile;
    }

    public void setBlockUploadFile(Boolean blockUploadFile) {
        isBlockUploadFile = blockUploadFile;
    }
}
