/*
 * Response body for a member search; the matching members arrive under the generic models key.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.Member;

import java.util.List;

public class ListMemberSearchResponse extends BaseResponse {
    @SerializedName("models")
    private
    List<Member> members;

    public List<Member> getMembers() {
        return members;
    }
}
