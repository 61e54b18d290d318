/*
 * Wraps the JSON data object as ReactionData; the getter and setter named for reaction preview
 * both access the single mReactionData field.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

public class ReactionPreviewResponse extends BaseResponse {

    @SerializedName("data")
    private ReactionData mReactionData;

    public ReactionData getReactionPreview() {
        return mReactionData;
    }

    public void setReactionPreview(ReactionData reactionData) {
        mReactionData = reactionData;
    }
}
