/*
 * Groups the organization role strings as constants, which Role matches against the text from
 * getOrganizationRole().
 */
package com.telrorex.renewal.data.entity;

public @interface OrganizationRole {

    String ADMINISTRATOR         = "administrator";
    String STAFF                 = "staff";
    String GUEST                 = "guest";

    String ACCOUNT_ADMINISTRATOR = "account_administrator";

    String VIEWER = "viewer";

}
