/*
 * Sign-in reply carrying the user, an optional sample board and a list of integers from
 * error_invitations, next to the inherited status fields.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.User;

import java.util.List;

public class LoginResponse extends BaseResponse {

    private User user;
    /**
     * SampleBoard extends BaseResponse, so this nested object can carry success, paging and
     * version keys as well.
     */
    @SerializedName("sample_board")
    private SampleBoard sampleBoard;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it without
     * the getter.
     */
    @SerializedName("error_invitations")
    List<Integer> mErrorInvitedList;


    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public SampleBoard getSampleBoard() {
        return sampleBoard;
    }

    public void setSampleBoard(SampleBoard sampleBoard) {
        this.sampleBoard = sampleBoard;
    }

    public List<Integer> getErrorInvitedList() {
        return mErrorInvitedList;
    }

    public void setErrorInvitedList(final List<Integer> errorInvitedList) {
        this.mErrorInvitedList = errorInvitedList;
    }
}
