/*
 * Holds the string error codes the API layer uses, grouped loosely by numeric range: 00xx for
 * general and account errors, 01xx for sign-in and sign-up, 06xx for promotion codes and cards,
 * 30xx for boards, tasks and organizations, and 70xx for plan limits, plus several word-form
 * codes. Every value is distinct, so each code maps back to exactly one constant.
 */
package com.telrorex.renewal.data.api;

/**
 * Declared as an annotation type with no elements, so each field is implicitly public, static and
 * final and is read as ErrorCode.NAME.
 */
public @interface ErrorCode {

    /**
     * Codes are strings, so leading zeros are kept; parsing them as integers would make 0001 equal
     * to 1.
     */
    String API_PARAM_MISSING = "0001";
    String API_VALIDATE_ERROR = "0002";
    String API_URL_NOT_FOUND = "0003";
    String API_RECORD_NOT_FOUND = "0004";
    String API_ACCESS_DENIED = "0005";
    String POSITION_ARE_INVALIDATE = "0006";
    String API_PHONE_NUMBER_INVALIDATE = "0007";
    String API_PARAM_INVALIDATE = "0008";
    String API_ACCOUNT_DISABLE = "0009";
    String API_ORGANIZATION_PERMISSION_DENIED = "0010";
    String API_AUTHENTICATION_TOKEN = "0101";
    String API_EMAIL_HAS_BEEN_TAKEN = "0102";
    String API_INVALIDATE_USERNAME_PASS_EMAIL = "0103";
    String API_SIGN_OUT_UNSUCCESS = "0104";
    String API_EMAIL_NOT_FOUND = "0105";
    String API_EMAIL_ALREADY_CONFIRMED = "0106";
    /**
     * "0109" is not used; adding one with an existing value would make the two codes
     * indistinguishable.
     */
    String API_USERNAME_ALREADY_EXIST = "0107";
    String API_CURRENT_PASS_ISWRONG = "0108";
    String API_CREATE_CATEGORY_DUPICATE = "0110";
    String API_SIGNUP_TOKEN_NOT_FOUND = "0111";
    String API_SIGNUP_TOKEN_EXPIRED = "0112";
    String API_RESET_PASSWORD_TOKEN_EXPIRED = "0113";
    String API_FORGOT_PASSWORD_LIMIT_REACHED = "0114";
    String API_PROMOTION_CODE_IS_INVALIDATE = "0601";
    String API_TRIPPE_TOKEN_INVALIDATE = "0602";
    String API_CARD_NOT_FOUND = "0603";

    /**
     * Word-form codes share the type of the numeric ones, so compare codes with equals rather than
     * by numeric range.
     */
    String API_JOINED_SSO_ERROR = "joined_sso_error";
    String API_INVITE_USER_LICENSE_EXCEEDED = "license_exceeded";
    String API_USER_HAS_BEEN_EXISTS = "7005";
    String API_USER_EXISTED = "user_existed";
    String API_USER_INVITED = "user_invited";
    String API_RELATIONSHIP_NOT_FOUND = "4001";
    String API_SIGNUP_NOT_ALLOWED = "4002";
    String API_APPLICATION_NOT_FOUND = "2001";
    String API_BAND_PRODUCT_INVALIDATE = "1001";
    /* BOARD */
    String API_USER_NOT_FOUND = "3001";
    String API_TASK_NOT_FOUND = "3002";
    String API_BOARD_NOT_FOUND = "3003";
    String API_LIST_NOT_FOUND = "3004";
    String API_CHECKLIST_NOT_FOUND = "3005";
    String API_CHECKLIST_ITEM_NOT_FOUND = "3006";
    String API_COMMENT_NOT_FOUND = "3007";

    String API_TASK_ARCHIVED = "3010";
    String API_CATEGORY_NOT_FOUND = "3011";
    /**
     * Declaration order does not follow value order: 3009 comes after 3010 and 3011.
     */
    String API_LIST_ARCHIVED = "3009";

    String API_BOARD_ARCHIVED = "3012";// board archived

    String API_ORGANIZATION_NOT_FOUND = "3013";
    String API_USER_HAS_NO_ORGANIZATION = "3014";
    String API_USER_HAS_LEFT_ORGANIZATION = "3015";
    String API_DELETE_RESTORED_TASK = "3016";

    String API_ORGANIZATION_INVITION_DELETED = "3017";
    String API_IP_BLOCKED = "3018";
    String API_SSO_ENABLED = "3019";
    String API_PRESIGNED_UPLOAD_ERROR = "3020";
    String API_CAN_NOT_LOGIN_SSO = "3021";
    String API_INVALID_SAMP_METADATA = "3022";
    String API_USER_HAS_MORE_THAN_ONE_ORGANIZATION = "3023";
    String API_ORGANIZATION_LICENSE_EXCCED_LIMIT = "3024";
    String API_EMAIL_NOT_MATCH = "3025";
    String API_FILE_UPLOAD_IS_BLOCK = "3027";
    String API_SSO_ERROR = "sso_error";

    String API_BOARD_DISABLE_ADMIN = "8001";
    /**
     * The value suffix keeps this name apart from API_RECORD_NOT_FOUND, whose value is 0004.
     */
    String API_RECORD_NOT_FOUND_8002 = "8002";

    String API_BROADS_EXCEEDED = "7001";
    String API_USERS_EXCEEDED = "7002";
    String API_STORAGE_EXCEEDED = "7003";
    String API_CANNOT_CREATE_PROJECT_FOR_OWNER = "7004";
    String API_CANNOT_CREATE_PROJECT = "7006";
    /**
     * The only three-character code; it matches the HTTP status number for service unavailable.
     */
    String API_MAINTENANCE_MODE = "503";
}
