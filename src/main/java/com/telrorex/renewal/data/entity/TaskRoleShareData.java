/*
 * Process-wide holder of the current user's role for the task being viewed, shared through a
 * lazily created singleton. getInstance is synchronized, but the setters and getters are not.
 * clearRole resets only the project role and the own-task flag, leaving the organization role and
 * the disabled flag as they were.
 */
package com.telrorex.renewal.data.entity;

public class TaskRoleShareData extends Role {
    private ProjectRoleInf projectRole;
    private boolean isMyTask;
    private boolean isDisableTask;
    private String organizationRole;

    private static TaskRoleShareData instance;

    public static synchronized TaskRoleShareData getInstance() {
        if (instance == null) {
            instance = new TaskRoleShareData();
        }
        return instance;
    }

    private TaskRoleShareData() {}

    @Override
    public ProjectRoleInf getProjectRole() {
        return projectRole;
    }

    @Override
    public String getOrganizationRole() {
        return organizationRole;
    }

    public boolean isMyTask() {
        return isMyTask;
    }

    public boolean isDisableTask() {
        return isDisableTask;
    }

    public void setDisableTask(boolean disableTask) {
        isDisableTask = disableTask;
    }

    public void setMyTask(boolean myTask) {
        isMyTask = myTask;
    }

    public void setProjectRole(ProjectRoleInf projectRole) {
        this.projectRole = projectRole;
    }

    public void setOrganizationRole(String organizationRole) {
        this.organizationRole = organizationRole;
    }

    public void clearRole() {
        projectRole = null;
        isMyTask = false;
    }

    /**
     * False when no project role is loaded. Otherwise it is true for anyone isSubMember rejects,
     * and for a sub member only when the task is theirs.
     */
    public boolean checkSubMember() {
        if (projectRole == null) {
            return false;
        }
        return !isSubMember() || isMyTask;
    }


}
