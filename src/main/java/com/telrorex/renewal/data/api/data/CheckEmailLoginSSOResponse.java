/*
 * Reply to an SSO email check; besides the inherited status fields it holds the link read from
 * redirect_link, which stays null when the key is absent.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;

public class CheckEmailLoginSSOResponse extends BaseResponse {

    @SerializedName("redirect_link")
    private String redirectLink;

    public String getRedirectLink() {
        return redirectLink;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }
}
