package com.telrorex.renewal.data.api.data;

/**
 * Progress of the sample board creation job. The status string is "working", "completed",
 * "expired" or "failed"; its getter keeps the historical name isStatus.
 */
public class SampleBoardResponse extends BaseResponse {

    private String status;

    /**
     * Returns the raw status string, not a boolean, despite the "is" prefix.
     */
    public String isStatus() {
        return status;
    }
}
