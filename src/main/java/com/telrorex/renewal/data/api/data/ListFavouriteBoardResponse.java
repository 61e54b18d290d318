/*
 * Response body for favourite boards; the JSON key is plain boards, the same key ListBoardResponse
 * reads, mapped here to favouriteBoards.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.Board;

import java.util.List;

public class ListFavouriteBoardResponse extends BaseResponse {

    @SerializedName("boards")
    private List<Board> favouriteBoards;

    public List<Board> getFavouriteBoards() {
        return favouriteBoards;
    }

    public void setFavouriteBoards(List<Board> favouriteBoards) {
        this.favouriteBoards = favouriteBoards;
    }
}
