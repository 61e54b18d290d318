/*
 * Response body holding a board's activity history as HistoryItem entries under the activities
 * key.
 */
package com.telrorex.renewal.data.api.data;

import com.telrorex.renewal.data.entity.HistoryItem;

import java.util.List;

public class BoardHistoryResponse extends BaseResponse {
    private List<HistoryItem> activities;

    public List<HistoryItem> getActivities() {
        return activities;
    }

}
