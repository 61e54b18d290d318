/*
 * Response carrying one ListB, which Gson reads from the "list" key because the field has no
 * annotation.
 */
package com.telrorex.renewal.data.entity;

import com.telrorex.renewal.data.api.data.BaseResponse;

public class ListBResult extends BaseResponse {

    private ListB list;

    public ListB getListB() {
        return list;
    }
}
