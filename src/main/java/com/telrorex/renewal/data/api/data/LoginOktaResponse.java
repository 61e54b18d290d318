package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.User;

/**
 * Result of an SSO (Okta) login posted by the login web page. Either the signed-in user, or, when
 * signup_sso is true, the data needed to finish an SSO sign-up.
 */
public class LoginOktaResponse extends BaseResponse {

    private User user;

    /**
     * A missing signup_sso key leaves this false. The email, organization and name fields below
     * carry the sign-up data only when it is true.
     */
    @SerializedName("signup_sso")
    private boolean signupSSO;

    private String email;

    @SerializedName("organization_id")
    private String organizationId;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    public User getUser() {
        return user;
    }

    public boolean isSignupSSO() {
        return signupSSO;
    }

    public String getEmail() {
        return email;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
