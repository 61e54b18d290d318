/*
 * Holds a Gson-parsed link between a user id and an organization id, together with that user's
 * role there, exposed only through getters.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

public class OrganizationUser {
    @SerializedName("user_id")
    private int id;

    @SerializedName("organization_id")
    private long organizationId;

    /**
     * Kept as a plain String, so a role value outside the OrganizationRole constants is stored
     * exactly as sent.
     */
    @SerializedName("role")
    private String organizationRole;

    public int getId() {
        return id;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationRole() {
        return organizationRole;
    }
}
