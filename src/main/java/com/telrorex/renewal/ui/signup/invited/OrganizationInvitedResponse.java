/*
 * Gson fills the invitation list from the organization_invitations key, and the list stays null
 * when that key is absent.
 */
package com.telrorex.renewal.ui.signup.invited;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

import java.util.List;

public class OrganizationInvitedResponse extends BaseResponse {

    @SerializedName("organization_invitations")
    List<OrganizationInvied> mInviedList;

    public List<OrganizationInvied> getInviedList() {
        return mInviedList;
    }

    public void setInviedList(List<OrganizationInvied> inviedList) {
        this.mInviedList = inviedList;
    }
}
