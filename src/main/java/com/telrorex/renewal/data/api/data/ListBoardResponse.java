/*
 * Response body for the board list that also bundles the signed-in user from current_user and the
 * organization from organization. Each part is decoded on its own, so any of the three can be null
 * when its key is absent.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.CurrentUser;
import com.telrorex.renewal.data.entity.Organization;

import java.util.List;

public class ListBoardResponse extends BaseResponse {
    /**
     * Has no annotation, so it binds to the boards key under default Gson naming.
     */
    private List<Board> boards;

    @SerializedName("current_user")
    private CurrentUser currentUser;

    @SerializedName("organization")
    private Organization mOrganization;

    public List<Board> getBoards() {
        return boards;
    }
    public Organization getOrganization() {
        return mOrganization;
    }

    public void setOrganization(final Organization organization) {
        mOrganization = organization;
    }

    public void setBoards(List<Board> boards) {
        this.boards = boards;
    }

    public CurrentUser getCurrentUser() {
        return currentUser;
    }

public void setCurrentUser(CurrentUser currentUser) {
    this.currentUser = currentUser;
}
}
