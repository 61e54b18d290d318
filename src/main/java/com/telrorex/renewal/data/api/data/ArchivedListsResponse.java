/*
 * Response body carrying archived lists, plus the status and paging fields inherited from
 * BaseResponse.
 */
package com.telrorex.renewal.data.api.data;

import com.telrorex.renewal.data.entity.ListB;

import java.util.List;

public class ArchivedListsResponse extends BaseResponse {
    private List<ListB> lists;

    public List<ListB> getLists() {
        return lists;
    }

}
