/*
 * Reply returned after sending feedback, carrying the id from feedback_id.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;

public class FeedBack extends BaseResponse {
    @SerializedName("feedback_id")
    private String feedbackId;

    public String getFeedbackId() {
        return feedbackId;
    }
}
