/*
 * Sample board reference nested in LoginResponse under sample_board: the board id kept as a string
 * and the owning organization id. Extending BaseResponse lets the nested object also carry the
 * status keys.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;

public class SampleBoard extends BaseResponse {
    @SerializedName("job_sample_board_id")
    private String sampleBoardId;

    @SerializedName("organization_id")
    private int organizationId;

    public String getSampleBoardId() {
        return sampleBoardId;
    }

    public void setSampleBoardId(String sampleBoardId) {
        this.sampleBoardId = sampleBoardId;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }
}
