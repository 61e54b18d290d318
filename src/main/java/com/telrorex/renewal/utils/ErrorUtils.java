/*
 * Maps API error code strings to messages for the user. getErrorString guards against empty input,
 * looks the code up in the getErrorMessageRes switch, and otherwise falls back to a generic
 * message for an unknown all-digit code or to the text itself. getCreateProjectError checks three
 * plan-limit codes first and hands every other code to getErrorString.
 */
package com.telrorex.renewal.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.telrorex.renewal.R;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.api.ErrorCode;

/**
 * Turns the error codes the API returns (see ErrorCode) into messages for the user.
 */
public class ErrorUtils {

    /**
     * Only static helpers; the private constructor keeps the class from being instantiated.
     */
    private ErrorUtils() {
    }

    /**
     * Returns "" for a null or empty code, the localized message for a known code and a generic
     * message for an unknown numeric code. Any other text is taken to be a message already and is
     * returned unchanged, so mapping a result a second time does not change it.
     */
    public static String getErrorString(String errorCode) {
        // This guard has to come first, because the string switch below throws on null.
        if (TextUtils.isEmpty(errorCode)) {
            return "";
        }
        // 0 means the switch found no match, since no Android string resource has id 0.
        int message = getErrorMessageRes(errorCode);
        if (message != 0) {
            return TelrorexApplication.getInstance().getString(message);
        }
        // e.g. an unlisted numeric code gives the generic unknown-error text, while text such as
        // "Network timeout" is returned as it is.
        if (TextUtils.isDigitsOnly(errorCode)) {
            return TelrorexApplication.getInstance().getString(R.string.api_Unknown_error);
        }
        return errorCode;
    }

    /**
     * Like getErrorString, but the plan limits that stop a project from being created get the
     * create-project message.
     */
    public static String getCreateProjectError(String errorCode) {
        // Calling equals on the constant keeps a null code from throwing here; null then goes on
        // to getErrorString and gives "".
        if (ErrorCode.API_BROADS_EXCEEDED.equals(errorCode)
                || ErrorCode.API_CANNOT_CREATE_PROJECT_FOR_OWNER.equals(errorCode)
                || ErrorCode.API_CANNOT_CREATE_PROJECT.equals(errorCode)) {
            // The switch maps these three codes to the same message, so both methods agree on
            // them.
            return TelrorexApplication.getInstance().getString(R.string.api_can_not_create_project_in_plan);
        }
        return getErrorString(errorCode);
    }

    @StringRes
    private static int getErrorMessageRes(String errorCode) {
        // Each case label is a compile-time constant and must be distinct, so two ErrorCode
        // entries with the same value cannot both be listed; grouped cases share one message.
        switch (errorCode) {
            case ErrorCode.API_PARAM_MISSING:
            case ErrorCode.API_VALIDATE_ERROR:
            case ErrorCode.POSITION_ARE_INVALIDATE:
            case ErrorCode.API_PHONE_NUMBER_INVALIDATE:
            case ErrorCode.API_PARAM_INVALIDATE:
                // All input-validation codes share one invalid-parameters message.
                return R.string.api_invalid_params;
            case ErrorCode.API_RECORD_NOT_FOUND:
            case ErrorCode.API_RECORD_NOT_FOUND_8002:
            case ErrorCode.API_USER_NOT_FOUND:
            case ErrorCode.API_CHECKLIST_NOT_FOUND:
            case ErrorCode.API_CHECKLIST_ITEM_NOT_FOUND:
            case ErrorCode.API_COMMENT_NOT_FOUND:
            case ErrorCode.API_CATEGORY_NOT_FOUND:
            case ErrorCode.API_RELATIONSHIP_NOT_FOUND:
                // Every kind of record that is not found, including the second record code, gives
                // one generic not-found message.
                return R.string.api_record_not_found;
            case ErrorCode.API_ACCESS_DENIED:
            case ErrorCode.API_ORGANIZATION_PERMISSION_DENIED:
            case ErrorCode.API_BOARD_DISABLE_ADMIN:
                return R.string.api_access_denied;
            case ErrorCode.API_ACCOUNT_DISABLE:
                return R.string.api_account_disabled;
            case ErrorCode.API_AUTHENTICATION_TOKEN:
                return R.string.api_invalid_token;
            case ErrorCode.API_EMAIL_HAS_BEEN_TAKEN:
                return R.string.str_email_signup_email_taken;
            case ErrorCode.API_EMAIL_ALREADY_CONFIRMED:
                return R.string.api_email_already_confirmed;
            case ErrorCode.API_INVALIDATE_USERNAME_PASS_EMAIL:
                return R.string.api_invalid_login;
            case ErrorCode.API_EMAIL_NOT_FOUND:
                return R.string.api_email_not_found;
            case ErrorCode.API_USERNAME_ALREADY_EXIST:
                return R.string.api_username_taken;
            case ErrorCode.API_CURRENT_PASS_ISWRONG:
                return R.string.api_current_password_wrong;
            case ErrorCode.API_CREATE_CATEGORY_DUPICATE:
                return R.string.api_create_category_duplicate;
            case ErrorCode.API_SIGNUP_TOKEN_NOT_FOUND:
            case ErrorCode.API_SIGNUP_TOKEN_EXPIRED:
            case ErrorCode.API_RESET_PASSWORD_TOKEN_EXPIRED:
                // Signup and reset tokens, whether missing or expired, are all reported as
                // expired.
                return R.string.api_token_expired;
            case ErrorCode.API_FORGOT_PASSWORD_LIMIT_REACHED:
                return R.string.api_forgot_password_limit;
            case ErrorCode.API_TASK_NOT_FOUND:
                return R.string.task_not_found;
            case ErrorCode.API_BOARD_NOT_FOUND:
                return R.string.api_Board_not_found;
            case ErrorCode.API_LIST_NOT_FOUND:
                return R.string.api_list_not_found;
            case ErrorCode.API_LIST_ARCHIVED:
                return R.string.api_list_archived;
            case ErrorCode.API_TASK_ARCHIVED:
                return R.string.api_task_archived;
            case ErrorCode.API_BOARD_ARCHIVED:
                return R.string.str_this_project_archived;
            case ErrorCode.API_ORGANIZATION_NOT_FOUND:
            case ErrorCode.API_USER_HAS_LEFT_ORGANIZATION:
            case ErrorCode.API_ORGANIZATION_INVITION_DELETED:
                // Leaving the organization or a deleted invitation is shown as if the organization
                // were not found.
                return R.string.api_organization_not_found;
            case ErrorCode.API_USER_HAS_NO_ORGANIZATION:
                return R.string.dialog_message_no_organization;
            case ErrorCode.API_DELETE_RESTORED_TASK:
                return R.string.api_task_deleted;
            case ErrorCode.API_IP_BLOCKED:
                return R.string.ip_blocked_message;
            case ErrorCode.API_SSO_ENABLED:
                return R.string.error_login_cause_by_enable_sso;
            case ErrorCode.API_PRESIGNED_UPLOAD_ERROR:
                return R.string.api_upload_failed;
            case ErrorCode.API_FILE_UPLOAD_IS_BLOCK:
                return R.string.api_file_upload_blocked;
            case ErrorCode.API_CAN_NOT_LOGIN_SSO:
            case ErrorCode.API_INVALID_SAMP_METADATA:
            case ErrorCode.API_EMAIL_NOT_MATCH:
                // All three SSO failures, including a metadata or email mismatch, give one
                // login-failed message.
                return R.string.api_sso_login_failed;
            case ErrorCode.API_ORGANIZATION_LICENSE_EXCCED_LIMIT:
            case ErrorCode.API_USERS_EXCEEDED:
            case ErrorCode.API_INVITE_USER_LICENSE_EXCEEDED:
                // License limits and user-count limits share the users-exceeded message.
                return R.string.api_users_exceeded;
            case ErrorCode.API_BROADS_EXCEEDED:
            case ErrorCode.API_CANNOT_CREATE_PROJECT_FOR_OWNER:
            case ErrorCode.API_CANNOT_CREATE_PROJECT:
                return R.string.api_can_not_create_project_in_plan;
            case ErrorCode.API_STORAGE_EXCEEDED:
                return R.string.api_storage_exceeded;
            case ErrorCode.API_MAINTENANCE_MODE:
                return R.string.api_maintenance;
            case ErrorCode.API_SIGNUP_NOT_ALLOWED:
                return R.string.api_signup_not_allowed;
            default:
                // 0 tells getErrorString that no mapping exists.
                return 0;
        }
    }
}
