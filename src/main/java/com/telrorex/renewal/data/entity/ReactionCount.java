/*
 * Holds Gson-parsed reaction tallies, one int for each emoji shortcode key such as :thumbsup:; a
 * key missing from the payload leaves its count at 0.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

public class ReactionCount extends BaseResponse {
    @SerializedName(":woman_bowing:")
    private int bow;
    @SerializedName(":eyes:")
    private int eyes;
    @SerializedName(":pray:")
    private int pray;
    @SerializedName(":thumbsup:")
    private int thumbsup;

    /**
     * The getters autobox the int into Integer, so they never return null, even when the key was
     * absent.
     */
    public Integer getBow() {
        return bow;
    }

    public void setBow(int bow) {
        this.bow = bow;
    }

    public Integer getEyes() {
        return eyes;
    }

    public void setEyes(int eyes) {
        this.eyes = eyes;
    }

    public Integer getPray() {
        return pray;
    }

    public void setPray(int pray) {
        this.pray = pray;
    }

    public Integer getThumbsup() {
        return thumbsup;
    }

    public void setThumbsup(int thumbsup) {
        this.thumbsup = thumbsup;
    }
}
