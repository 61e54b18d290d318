/*
 * Maps project roles between the ProjectRoleInf enum and the lowercase strings used for them, in
 * both directions; for each of the five known strings, toString(toEnum(s)) returns s.
 */
package com.telrorex.renewal.utils.converter;

import com.telrorex.renewal.data.entity.ProjectRoleInf;

public class RoleConverter {

    private static final String ROLE_MEMBER = "member";
    private static final String ROLE_NONMEMBER = "non_member";
    private static final String ROLE_SUB_MEMBER = "sub_member";
    private static final String ROLE_VIEWER = "viewer";
    private static final String ROLE_PROJECT_MANAGER = "owner";

    /**
     * A null role, or a constant not handled below, yields the empty string rather than null.
     */
    public static String toString(ProjectRoleInf roleUser) {
        if (roleUser == null) {
            return "";
        }
        switch (roleUser) {
            case PROJECT_MANAGER:
                return ROLE_PROJECT_MANAGER;
            case MEMBER:
                return ROLE_MEMBER;
            case NONMEMBER:
                return ROLE_NONMEMBER;
            case SUB_MEMBER:
                return ROLE_SUB_MEMBER;
            case VIEWER:
                return ROLE_VIEWER;
        }
        return "";
    }

    /**
     * Any string other than the five constants gives null, so callers must check the result.
     * PROJECT_MANAGER is matched by "owner", not by a string built from its enum name.
     */
    public static ProjectRoleInf toEnum(String roleUser) {
        switch (roleUser) {
            case ROLE_PROJECT_MANAGER:
                return ProjectRoleInf.PROJECT_MANAGER;
            case ROLE_MEMBER:
                return ProjectRoleInf.MEMBER;
            case ROLE_NONMEMBER:
                return ProjectRoleInf.NONMEMBER;
            case ROLE_SUB_MEMBER:
                return ProjectRoleInf.SUB_MEMBER;
            case ROLE_VIEWER:
                return ProjectRoleInf.VIEWER;
        }
        return null;
    }

}
