/*
 * Response body listing owners as Member entries, read from the users key.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.Member;

import java.util.List;

public class ListOwnerResponse extends BaseResponse {
    @SerializedName("users")
    private
    List<Member> members;

    public List<Member> getMembers() {
        return members;
    }
}
