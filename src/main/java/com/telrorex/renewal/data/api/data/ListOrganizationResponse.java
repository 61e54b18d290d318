/*
 * Carries the organizations list of a server response alongside BaseResponse's fields; the list
 * stays null until a parser or setOrganizations fills it.
 */
package com.telrorex.renewal.data.api.data;

import com.telrorex.renewal.data.entity.Organization;

import java.util.List;

/**
 * The organizations the signed-in user belongs to.
 */
public class ListOrganizationResponse extends BaseResponse {

    private List<Organization> organizations;

    public List<Organization> getOrganizations() {
        return organizations;
    }

    public void setOrganizations(final List<Organization> organizations) {
        this.organizations = organizations;
    }
}
