/*
 * Response body that resolves a deep link to a user id and email; a missing user_id leaves the id
 * at 0.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;

public class DeeplinkResponse extends BaseResponse {

    @SerializedName("user_id")
    private int userId;

    @SerializedName("email")
    private String email;

    public int getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }
}
