/*
 * Enumerates the notification action kinds and pairs each constant with the lowercase string that
 * identifies it in data, so a raw action string can be turned into a constant. Lookup goes through
 * getAction, which compares against these strings and not against the constant names. Several
 * pairs differ in wording: for example, UPDATE_BOARD_NAME_VS_DESC carries
 * "update_board_name_and_description" and MULTI_MENTION_IN_COMMENT carries
 * "multi_mentions_in_comment", so Enum.valueOf on a raw string would not find them. Strings that
 * match no constant resolve to OTHER.
 */
package com.telrorex.renewal.data.entity.notificationbell;

public enum ACTION {
    ADD_USER_TO_BOARD("add_user_to_board"),
    REMOVE_USER("remove_user"),
    LEAVE_BOARD("leave_board"),
    LEAVE_BOARD_GENERAL("leave_board_general"),
    ADD_BOARD("add_board"),
    DELETE_BOARD("delete_board"),
    UPDATE_BOARD_NAME("update_board_name"),
    UPDATE_BOARD_DESCRIPTION("update_board_description"),
    UPDATE_BOARD_NAME_VS_DESC("update_board_name_and_description"),

    MAKE_BOARD_PRIVATE("make_board_private"),
    MAKE_BOARD_PUBLIC("make_board_public"),
    RESTORE_BOARD("restore_board"),
    CLONE_BOARD("clone_board"),
    ADD_LIST("add_list"),
    UPDATE_LIST("update_list"),
    DELETE_LIST("delete_list"),
    ADD_TASK("add_task"),
    DELETE_TASK("delete_task"),
    UPDATE_TASK_NAME("update_task_name"),
    UPDATE_TASK_DESC("update_task_description"),
    UPDATE_TASK_DEADLINE("update_task_deadline"),
    UPDATE_TASK_NO_DEADLINE("update_task_no_deadline"),
    MOVE_TASK("move_task"),
    CLONE_TASK("clone_task"),
    CLONE_TASK_TO_ANOTHER_LIST("clone_task_to_another_list"),
    CLONE_TASK_TO_ANOTHER_BOARD("clone_task_to_another_board"),
    ARCHIVE_TASK("archive_task"),
    RESTORE_TASK("restore_task"),
    TASK_IS_DUE("task_is_due"),
    ADD_USER_TO_TASK("add_user_to_task"),
    ADD_COMMENT("add_comment"),
    DELETE_COMMENT("delete_comment"),
    COMMENT("comment"),
    ATTACH_FILE("attach_file"),
    REMOVE_FILE("remove_file"),
    DISABLE_USER("disable_user"),
    ENABLE_USER("enable_user"),
    ADMIN_DISABLE_BOARD("admin_disable_board"),
    ADMIN_ENABLE_BOARD("admin_enable_board"),
    ADMIN_DELETE_BOARD("admin_delete_board"),
    ADMIN_DISABLE_BOARD_FOR_ACTIVITY("admin_disable_board_for_activity"),
    ADMIN_ENABLE_BOARD_FOR_ACTIVITY("admin_enable_board_for_activity"),
    DECLINE_INVITE("decline_invite"),

    ACCEPT_INVITE("accept_invite"),

    DECLINE_PRIVATE_INVITE("decline_private_invitation"),
    ACCEPT_PRIVATE_INVITE("accept_private_invitation"),
    ADD_CHECKLIST("add_checklist"),
    DELETE_CHECKLIST("delete_checklist"),
    CONVERT_ITEM_TO_TASK("convert_item_to_task"),
    MENTION_IN_COMMENT("mention_in_comment"),
    ANOTHER_MENTION_IN_COMMENT("another_mention_in_comment"),
    ASSIGNED_USER("assigned_user"),
    REMOVE_ASSIGNED_USER("remove_assigned_user"),
    HARD_DELETE_BOARD("hard_delete_board"),
    MULTI_MENTION_IN_COMMENT("multi_mentions_in_comment"),
    ADD_USER_TO_BOARD_OTHERS("add_user_to_board_others"),
    ADD_USER_TO_BOARD_TU("add_user_to_board_tu"),
    REMOVE_USER_OTHERS("remove_user_others"),
    REMOVE_USER_TU("remove_user_tu"),
    TASK_IS_START("task_is_start"),
    UPDATE_TASK_START_DATE("update_task_start_date"),
    ADD_ATTACH_FILE("add_attach_file"),
    UPDATE_TASK_CATEGORY("update_task_category"),
    DELETE_ATTACH_FILE("delete_attach_file"),
    ITEM_ASSIGN_USER("item_assigned_user"),
    ITEM_REMOVE_ASSIGN_USER("item_remove_assigned_user"),
    ITEM_IS_START("item_is_start"),
    ITEM_IS_DUE("item_is_due"),
    ITEM_REMINDER_START_DATE("item_reminder_start_date"),
    ITEM_REMINDER_DUE_DATE("item_reminder_due_date"),
    ADD_ITEM("add_item"),
    DELETE_ITEM("delete_item"),
    UPDATE_ITEM_DEADLINE("update_item_deadline"),
    UPDATE_ITEM_START_DATE("update_item_start_date"),
    MOVE_ITEM("move_item"),
    TASK_REMINDER_DUE_DATE("task_reminder_due_date"),
    TASK_REMINDER_START_DATE("task_reminder_start_date"),
    ADD_USER_TO_BOARD_PRIVATE("add_user_to_board_private"),
    CREATE_REACTION("create_reaction"),
    REMOVE_REACTION("remove_reaction"),
    /**
     * Fallback that getAction returns when no constant's string matches the input, so the lookup
     * never returns null.
     */
    OTHER("");

    /**
     * The string paired with this constant, set once in the constructor and never reassigned.
     */
    private final String action;

    ACTION(String action) {
        this.action = action;
    }

    /**
     * Returns the paired string, which differs from name() in case and, for some constants, in
     * wording; getAction compares against this value.
     */
    public String getValue() {
        return action;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose string equals the
     * input exactly, with case counting. A null input matches nothing, because equals(null) is
     * false, so it yields OTHER. So does an unknown string or one that differs only in case, such
     * as "Add_Task". The scan walks every constant on each call.
     */
    public static ACTION getAction(String input) {
        for (ACTION myAction : ACTION.values()) {
            if (myAction.getValue().equals(input)) return myAction;
        }
        return OTHER;
    }
}
