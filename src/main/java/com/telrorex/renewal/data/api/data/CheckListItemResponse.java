/*
 * Response body carrying a single checklist item under the item key, plus the inherited status
 * fields.
 */
package com.telrorex.renewal.data.api.data;

import com.telrorex.renewal.data.entity.ChecklistItem;

public class CheckListItemResponse extends BaseResponse {
    private ChecklistItem item;

    public ChecklistItem getItem() {
        return item;
    }
}
