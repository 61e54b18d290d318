/*
 * Reply describing an organization's plan limits: whether boards, users or storage exceed the
 * plan, whether the caller is an admin or account admin, the owner users and the organization
 * record. The three limit flags map to keys ending in a question mark, which only @SerializedName
 * can express.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.User;

import java.util.List;

public class PlanInforResult extends BaseResponse {

    /**
     * Each limit flag is a primitive boolean, so an absent key reads as false.
     */
    @SerializedName("boards_exceeded?")
    private boolean boardExceeded;

    @SerializedName("is_admin_or_account_admin")
    private boolean isAdminOrAccountAdmin;

    @SerializedName("organization")
    private OrganizationResponse organizationResponse;

    @SerializedName("users_exceeded?")
    private boolean userExceeded;

    @SerializedName("owner_users")
    private List<User> ownerUser;

    @SerializedName("storage_exceeded?")
    private boolean storageExceeded;

    public boolean isStorageExceeded() {
        return storageExceeded;
    }

    public OrganizationResponse getOrganizationResponse() {
        return organizationResponse;
    }

    public List<User> getOwnerUser() {
        return ownerUser;
    }

    public boolean isBoardExceeded() {
        return boardExceeded;
    }

    public boolean isUserExceeded() {
        return userExceeded;
    }

    public boolean isAdminOrAccountAdmin() {
        return isAdminOrAccountAdmin;
    }
}
