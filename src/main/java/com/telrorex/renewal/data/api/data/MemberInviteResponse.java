/*
 * Reply to a member invitation. It does not extend BaseResponse, so it declares its own success
 * and error_code and adds an error message, per-user errors and a users-exceeded flag.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberInviteResponse {
    @SerializedName("error")
    private String error;
    @SerializedName("success")
    private boolean success;
    @SerializedName("error_users")
    private
    List<ErrorUsers> mErrorUsers;
    @SerializedName("error_code")
    private String errorCode;
    /**
     * Gson accepts either users_exceeded or users_exceeded? when reading, and writes only
     * users_exceeded when serializing.
     */
    @SerializedName(value = "users_exceeded", alternate = "users_exceeded?")
    private boolean usersExceeded;

    public String getError() {
        return error;
    }

    public void setError(final String error) {
        this.error = error;
    }

    public List<ErrorUsers> getErrorUsers() {
        return mErrorUsers;
    }

    public void setErrorUsers(final List<ErrorUsers> errorUsers) {
        this.mErrorUsers = errorUsers;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean isUsersExceeded() {
        return usersExceeded;
    }
}
