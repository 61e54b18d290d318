/*
 * Response listing a board's members as AssignUser entries and its invitations and visitors as
 * User entries, as Gson maps them. None of the lists is initialized, so each stays null when its
 * key is missing. Only boardMembers can be replaced after parsing.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

import java.util.List;

/**
 * Representation for {@link ListMemberResult} data
 */
public class ListMemberResult extends BaseResponse {
    @SerializedName("board_members")
    private List<AssignUser> boardMembers;
    @SerializedName("board_invitations")
    private List<User> boardInvitations;
    @SerializedName("board_visitors")
    private List<User> boardVisitors;

    public List<AssignUser> getBoardMembers() {
        return boardMembers;
    }

    public List<User> getBoardInvitations() {
        return boardInvitations;
    }

    public List<User> getBoardVisitors() {
        return boardVisitors;
    }

    public void setBoardMembers(final List<AssignUser> boardMembers) {
        this.boardMembers = boardMembers;
    }
}
