/*
 * An API response with a single Checklist under checklist and an integer percent. The constructor
 * sets only the checklist, so percent stays 0 unless Gson or setPercent fills it.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

public class CheckListResponse extends BaseResponse {
    @SerializedName("checklist")
    private Checklist mChecklist;
    @SerializedName("percent")
    private int percent;
    public Checklist getChecklist() {
        return mChecklist;
    }

    public int getPercent() {
        return this.percent;
    }

    public void setPercent(final int percent) {
        this.percent = percent;
    }

    public void setChecklist(final Checklist checklist) {
        this.mChecklist = checklist;
    }

    public CheckListResponse(final Checklist checklist) {
        this.mChecklist = checklist;
    }
}
