/*
 * Gson response wrapper for a board's category list; the common response fields are inherited from
 * BaseResponse.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

import java.util.List;

/**
 * All categories (labels) of a board.
 */
public class ListCategoryResult extends BaseResponse {

    /**
     * Read from the JSON key "categories"; Gson leaves the field null when the response omits that
     * key.
     */
    @SerializedName("categories")
    private List<Category> lstCategories;

    public List<Category> getLstCategories() {
        return lstCategories;
    }

    public void setLstCategories(final List<Category> lstCategories) {
        this.lstCategories = lstCategories;
    }
}
