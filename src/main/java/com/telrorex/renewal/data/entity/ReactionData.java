/*
 * Holds Gson-parsed lists of Reaction entries, grouped under the same emoji shortcode keys that
 * ReactionCount tallies. ReactionPreviewResponse carries this object under its data key.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

import java.util.List;

public class ReactionData extends BaseResponse {

    /**
     * Unlike the int tallies in ReactionCount, an absent key leaves these lists null, so callers
     * must check before iterating.
     */
    @SerializedName(":woman_bowing:")
    private List<Reaction> bows;

    @SerializedName(":eyes:")
    private List<Reaction> eyes;

    @SerializedName(":pray:")
    private List<Reaction> prays;

    @SerializedName(":thumbsup:")
    private List<Reaction> thumbsups;

    public List<Reaction> getBows() {
        return bows;
    }

    public void setBows(List<Reaction> bows) {
        this.bows = bows;
    }

    public List<Reaction> getEyes() {
        return eyes;
    }

    public void setEyes(List<Reaction> eyes) {
        this.eyes = eyes;
    }

    public List<Reaction> getPrays() {
        return prays;
    }

    public void setPrays(List<Reaction> prays) {
        this.prays = prays;
    }

    public List<Reaction> getThumbsups() {
        return thumbsups;
    }

    public void setThumbsups(List<Reaction> thumbsups) {
        this.thumbsups = thumbsups;
    }
}
