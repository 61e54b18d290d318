package com.telrorex.renewal.data.entity;

/**
 * Permission checks for board, list, task, checklist and Gantt actions, plus tests for
 * organization and project roles. They are grouped by area as the section comments show.
 */
public interface UserRoles {
    // ====For board====

    // *Board*
    boolean canCreateProject();

    boolean canEditProject();

    boolean canArchiveProject();

    boolean canDeleteProject();

    boolean canRestoreArchiveProject();

    boolean canDeleteArchiveProject();

    boolean canViewArchiveTask();

    boolean canCloneProject();

    boolean canViewArchiveList();

    boolean canExportProject();

    // *Member*
    boolean canAddNewMemberEmail();
    boolean canAddExistingMember();

    boolean canEditMemberAssignOfTask();
    boolean canSetMemberRole();
    boolean canDeleteMemberOutOfTask();

    // ====For list====

    boolean canCreateList(); // can create list

    boolean canCloneList(); // can clone list

    boolean canUpdateStatusInList(); // can update status in list

    boolean canEditList(); // can edit

    boolean canDeleteList(); // can delete

    boolean canArchiveList(); // can archive

    boolean canRestoreArchiveList(); // can restore archived list

    boolean canMoveList(); // Moving list

    boolean canDeleteArchiveList(); // can physical delete list

    // ====For task====

    boolean canCreateTaskTitle(); // Task creation

    boolean canCreateTaskDescription(); // create task description

    boolean canEditTaskTitle(); // Editing task title

    boolean canEditTaskDescription(); // Editing task description

    boolean canCreateTaskComment(); // create task comment

    boolean canEditTaskComment(); //edit task comment

    boolean canDeleteTaskComment(); // delete task comment

    boolean canAssignMemberToTask(); // assign member

    boolean canAddTaskDueDate(); //add task due date
    boolean canDeleteTaskDueDate(); //delete task due date

    boolean canAddTaskStartDate(); //add task start date
    boolean canDeleteTaskStartDate(); //delete task start date

    boolean canAssignMemberToTaskCheckList();   // assign

    // ---checklist---

    boolean canCreateTaskCheckList();

    boolean canEditTaskCheckList();

    boolean canDeleteTaskCheckList();

    boolean canCheckTaskCheckList();

    // task

    boolean canAddTaskCategory();// add task category

    boolean canEditTaskCategory();// edit task category

    boolean canDeleteTaskCategory();// delete task category

    boolean canSelectTaskCategory();// select task category

    boolean canAddTaskAttachment();// add attachment task

    boolean canDeleteTaskAttachment();// delete task attachment

    boolean canUpdateTaskStatus(); // update task status

    boolean canEditTaskDueDate();

    boolean canEditTaskStartDate();


    boolean canMoveTask();

    boolean canCloneTask();

    boolean canArchiveTask();

    boolean canRestoreArchiveTask();

    boolean canDeleteTask();

    boolean canDeleteArchiveTask();

    boolean canMoveTaskCheckList();

    // Task Gantt Chart
    boolean canMoveTaskGanttChart();

    boolean canControlTaskGanttChartDueDate();

    boolean canControlTaskGanttChartStartDate();

    boolean canCollapseCheckListGanttChart();

    boolean canExpandCheckListGanttChart();

    boolean canMoveProgressBarGanttChart();

    boolean canUpdateTaskCheckListStartDate();

    boolean canUpdateTaskCheckListDueDate();

    boolean canSubscribeTask();

    boolean isOrganizationAdministrator();

    boolean isOrganizationAccountAdministrator();

    boolean isOrganizationStaff();

    boolean isOrganizationGuest();

    boolean isNonMember();

    boolean isViewerAdmin();

    boolean isProjectManager();

    boolean isSubMember();

    boolean isMember();

    boolean isViewer();

    /**
     * Kept as a raw string, so organization-role checks compare text rather than an enum.
     */
    String getOrganizationRole();

    /**
     * Project-level role, kept apart from the organization role so both can be checked together.
     */
    ProjectRoleInf getProjectRole();
}
