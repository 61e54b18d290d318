package com.telrorex.renewal.data.entity;

import com.telrorex.renewal.data.api.data.BaseResponse;

/**
 * The category created or updated by the categories calls.
 */
public class CategoryResponse extends BaseResponse {

    /**
     * Set only by JSON parsing; null when the response carries no category.
     */
    private Category category;

    public Category getCategory() {
        return category;
    }
}
