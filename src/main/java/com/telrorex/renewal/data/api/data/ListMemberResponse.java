package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.Member;

import java.util.List;

/**
 * Members of a board plus the pending invitations, as Member objects (the same GET that
 * ListMemberResult parses with other types). Either list is null when its key is absent.
 */
public class ListMemberResponse extends BaseResponse {

    /**
     * The JSON keys differ from the field names. Renaming the fields is harmless, but changing an
     * annotation value breaks parsing.
     */
    @SerializedName("board_members")
    private List<Member> members;

    @SerializedName("board_invitations")
    private List<Member> membersInvite;

    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(final List<Member> members) {
        this.members = members;
    }

    public List<Member> getMembersInvite() {
        return membersInvite;
    }
}
