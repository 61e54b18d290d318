/*
 * Turns a user's organization role string and project role enum into permission checks, reading
 * them through getOrganizationRole() and getProjectRole(), which this class calls but does not
 * implement. The is* predicates compare those values with OrganizationRole and ProjectRoleInf
 * constants, and the can* methods combine the predicates. A null project role counts as
 * viewer-admin, and most edit checks deny that state. Every answer is recomputed from the current
 * role values on each call, with no caching.
 */
package com.telrorex.renewal.data.entity;

import com.telrorex.renewal.data.entity.base.BaseModel;

public abstract class Role extends BaseModel implements UserRoles {

    /**
     * The organization predicates call equals on the constant rather than on the role, so a null
     * role string yields false instead of throwing.
     */
    @Override
    public boolean isOrganizationAdministrator() {
        return OrganizationRole.ADMINISTRATOR.equals(getOrganizationRole());
    }

    @Override
    public boolean isOrganizationAccountAdministrator() {
        return OrganizationRole.ACCOUNT_ADMINISTRATOR.equals(getOrganizationRole());
    }

    @Override
    public boolean isOrganizationStaff() {
        return OrganizationRole.STAFF.equals(getOrganizationRole());
    }

    @Override
    public boolean isOrganizationGuest() {
        return OrganizationRole.GUEST.equals(getOrganizationRole());
    }

    /**
     * The project predicates likewise call equals on the enum constant, so a null project role
     * matches none of them, and only isViewerAdmin treats null as its own case.
     */
    @Override
    public boolean isProjectManager() {
        return ProjectRoleInf.PROJECT_MANAGER.equals(getProjectRole());
    }

    @Override
    public boolean isMember() {
        return ProjectRoleInf.MEMBER.equals(getProjectRole());
    }

    @Override
    public boolean isSubMember() {
        return ProjectRoleInf.SUB_MEMBER.equals(getProjectRole());
    }

    /**
     * True exactly when getProjectRole() returns null. In that state every other project predicate
     * returns false, so checks built only from those predicates deny access.
     */
    @Override
    public boolean isViewerAdmin() {
        return getProjectRole() == null;
    }

    @Override
    public boolean isViewer() {
        return ProjectRoleInf.VIEWER.equals(getProjectRole());
    }

    @Override
    public boolean isNonMember() {
        return ProjectRoleInf.NONMEMBER.equals(getProjectRole());
    }

    /**
     * Because && binds tighter than ||, this reads as (owner or member) or ((administrator or
     * account administrator) and no project role). For example, an account administrator with a
     * null project role gets true, while the same user holding VIEWER gets false.
     */
    @Override
    public boolean canSetMemberRole() {
        return (isProjectManager() || isMember())
            || (isOrganizationAdministrator() || isOrganizationAccountAdministrator()) && (isViewerAdmin());
    }

    /**
     * Admits any user with a null project role whatever the organization role, because
     * isViewerAdmin is not combined with an organization check here as it is in canSetMemberRole.
     */
    @Override
    public boolean canAddExistingMember() {
        return isProjectManager() || isMember() || isViewerAdmin();
    }

    /**
     * Parses as ((owner or member) and (account administrator or administrator)) or no project
     * role. For example, a staff user who is a project MEMBER gets false, while any user with a
     * null project role gets true.
     */
    @Override
    public boolean canAddNewMemberEmail() {
        return (isProjectManager() || isMember()) && (isOrganizationAccountAdministrator() || isOrganizationAdministrator()) || isViewerAdmin();
    }

    /**
     * Export and clone admit only the owner and member roles, so sub-members, viewers, non-members
     * and a null project role are refused.
     */
    @Override
    public boolean canExportProject() {
        return isProjectManager() || isMember();
    }

    @Override
    public boolean canCloneProject() {
        return isProjectManager() || isMember();
    }

    /**
     * Archive, delete-archive and restore of a project share one rule: the project owner, or
     * either administrator organization role even without a project role.
     */
    @Override
    public boolean canArchiveProject() {
        return isProjectManager() || isOrganizationAdministrator() || isOrganizationAccountAdministrator();
    }

    @Override
    public boolean canDeleteArchiveProject() {
        return isProjectManager() || isOrganizationAdministrator() || isOrganizationAccountAdministrator();
    }

    @Override
    public boolean canRestoreArchiveProject() {
        return isProjectManager() || isOrganizationAdministrator() || isOrganizationAccountAdministrator();
    }

    /**
     * List archive actions, and the task archive actions that follow, also admit SUB_MEMBER, but
     * they refuse organization administrators who have no project role.
     */
    @Override
    public boolean canArchiveList() {
        return isProjectManager() || isMember() || isSubMember();
    }

    @Override
    public boolean canDeleteArchiveList() {
        return isProjectManager() || isMember() || isSubMember();
    }

    @Override
    public boolean canRestoreArchiveList() {
        return isProjectManager() || isMember() || isSubMember();
    }

    /**
     * Only NONMEMBER is blocked, so viewers and users with a null project role can still see
     * archived lists and tasks.
     */
    @Override
    public boolean canViewArchiveList() {
        return !isNonMember();
    }

    @Override
    public boolean canArchiveTask() {
        return isProjectManager() || isMember() || isSubMember();
    }

    @Override
    public boolean canDeleteArchiveTask() {
        return isProjectManager() || isMember() || isSubMember();
    }

    @Override
    public boolean canRestoreArchiveTask() {
        return isProjectManager() || isMember() || isSubMember();
    }

    @Override
    public boolean canViewArchiveTask() {
        return !isNonMember();
    }

    /**
     * Depends only on the organization role: guests and unrecognized role strings are refused, and
     * the project role plays no part.
     */
    @Override
    public boolean canCreateProject() {
        return isOrganizationAdministrator() || isOrganizationAccountAdministrator() || (isOrganizationStaff());
    }

    /**
     * Staff must also be the project owner, while both administrator roles pass whatever their
     * project role.
     */
    @Override
    public boolean canEditProject() {
        return isOrganizationAdministrator() || isOrganizationAccountAdministrator() ||
            (isOrganizationStaff() && isProjectManager());
    }

    /**
     * Unlike editing, any project owner may delete, including one whose organization role is
     * guest.
     */
    @Override
    public boolean canDeleteProject() {
        return isOrganizationAdministrator() || isOrganizationAccountAdministrator() || isProjectManager();
    }

    /**
     * From here through canCloneList only the owner and member roles pass, so SUB_MEMBER cannot
     * restructure lists even though it may archive them.
     */
    @Override
    public boolean canCreateList() {
        return isProjectManager() || isMember();
    }

    @Override
    public boolean canEditList() {
        return isProjectManager() || isMember();
    }

    @Override
    public boolean canDeleteList() {
        return isProjectManager() || isMember();
    }

    @Override
    public boolean canMoveList() {
        return isProjectManager() || isMember();
    }

    @Override
    public boolean canCloneList() {
        return isProjectManager() || isMember();
    }

    /**
     * Most task-level checks that follow use this three-way denial of no project role, VIEWER and
     * NONMEMBER. Any other state, including SUB_MEMBER, passes.
     */
    @Override
    public boolean canUpdateStatusInList() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canCreateTaskTitle() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canEditTaskTitle() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canCreateTaskDescription() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canEditTaskDescription() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    /**
     * The comment checks leave out the NONMEMBER clause, so a non-member may create, edit and
     * delete comments while still unable to edit the task itself.
     */
    @Override
    public boolean canCreateTaskComment() {
        return !isViewerAdmin() && !isViewer();
    }

    @Override
    public boolean canEditTaskComment() {
        return !isViewerAdmin() && !isViewer();
    }

    @Override
    public boolean canDeleteTaskComment() {
        return !isViewerAdmin() && !isViewer();
    }

    /**
     * The assignment, category, date, clone, move, delete, status and checklist checks each repeat
     * the identical expression, so changing one leaves the others unchanged.
     */
    @Override
    public boolean canAssignMemberToTask() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canEditMemberAssignOfTask() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canDeleteMemberOutOfTask() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canSelectTaskCategory() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canAddTaskCategory() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canEditTaskCategory() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canDeleteTaskCategory() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canAddTaskStartDate() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canEditTaskStartDate() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canDeleteTaskStartDate() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canAddTaskDueDate() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canEditTaskDueDate() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canDeleteTaskDueDate() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canCloneTask() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canMoveTask() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canDeleteTask() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canUpdateTaskStatus() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canCreateTaskCheckList() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canEditTaskCheckList() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canMoveTaskCheckList() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canDeleteTaskCheckList() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canCheckTaskCheckList() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canAssignMemberToTaskCheckList() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canUpdateTaskCheckListStartDate() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    @Override
    public boolean canUpdateTaskCheckListDueDate() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    /**
     * Attachments follow the comment rule, so NONMEMBER may add and delete them.
     */
    @Override
    public boolean canAddTaskAttachment() {
        return !isViewerAdmin() && !isViewer();
    }

    @Override
    public boolean canDeleteTaskAttachment() {
        return !isViewerAdmin() && !isViewer();
    }

    /**
     * Subscribing returns to the stricter rule that also refuses NONMEMBER.
     */
    @Override
    public boolean canSubscribeTask() {
        return !isViewerAdmin() && !isViewer() && !isNonMember();
    }

    /**
     * Gantt chart actions from here to the end exclude only a null project role and VIEWER, so
     * NONMEMBER passes them.
     */
    @Override
    public boolean canMoveTaskGanttChart() {
        return !isViewerAdmin() && !isViewer();
    }

    @Override
    public boolean canMoveProgressBarGanttChart() {
        return !isViewerAdmin() && !isViewer();
    }

    @Override
    public boolean canControlTaskGanttChartStartDate() {
        return !isViewerAdmin() && !isViewer();
    }

    @Override
    public boolean canControlTaskGanttChartDueDate() {
        return !isViewerAdmin() && !isViewer();
    }

    @Override
    public boolean canExpandCheckListGanttChart() {
        return !isViewerAdmin() && !isViewer();
    }

    @Override
    public boolean canCollapseCheckListGanttChart() {
        return !isViewerAdmin() && !isViewer();
    }
}
