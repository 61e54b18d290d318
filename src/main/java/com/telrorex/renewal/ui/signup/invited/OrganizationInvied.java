/*
 * Holds one organization invitation as Gson parses it from the annotated keys, plus a local
 * selection flag that the adapter toggles. It is Serializable, so it can be written with Java
 * serialization.
 */
package com.telrorex.renewal.ui.signup.invited;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrganizationInvied implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("uid")
    private String uid;

    @SerializedName("organization_id")
    private int organizationId;

    @SerializedName("organization_name")
    private String organizationName;
    /**
     * Has no SerializedName and starts false. The adapter flips it on tap and getListSelected
     * reads it.
     */
    private boolean isSelected;

    /**
     * This id, not organizationId, is the value the adapter collects for accepting invitations.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setOrganizationId(int organization_id) {
        this.organizationId = organization_id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organization_name) {
        this.organizationName = organization_name;
    }

}
