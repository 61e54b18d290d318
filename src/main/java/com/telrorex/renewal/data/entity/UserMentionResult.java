/*
 * Reads the "models" array into UserMention objects and, through getUsers, gives the same entries
 * back as a new list of User.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UserMentionResult extends BaseResponse {

    @SerializedName("models")
    private List<UserMention> mUsers;

    public List<UserMention> getUserMentions() {
        return mUsers;
    }

    public void setUsers(final List<UserMention> users) {
        this.mUsers = users;
    }

    /**
     * Copies into a new ArrayList, so adding or removing entries there leaves mUsers unchanged; it
     * throws NullPointerException when mUsers is null.
     */
    public List<User> getUsers() {
        return new ArrayList<>(getUserMentions());
    }
}
