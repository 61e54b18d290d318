/*
 * An API response whose checklist key holds a list of ChecklistItem entries; the constructor
 * stores that list as given.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

import java.util.List;

public class CheckListDetailResponse extends BaseResponse {
    @SerializedName("checklist")
    private List<ChecklistItem> mChecklist;

    public List<ChecklistItem> getChecklist() {
        return mChecklist;
    }

    public void setChecklist(List<ChecklistItem> checklist) {
        mChecklist = checklist;
    }

    public CheckListDetailResponse(List<ChecklistItem> checklist) {
        mChecklist = checklist;
    }
}
