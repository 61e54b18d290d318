/*
 * Mutable value object pairing a board id with a favorite flag; the constructor sets both, and
 * each has a getter and a setter that overwrites it.
 */
package com.telrorex.renewal.event;

public class UpdateFavoriteEvent {
    private int mBoardId;
    private boolean mIsFavorite;

    public UpdateFavoriteEvent(int boardId, boolean isFavorite) {
        mBoardId = boardId;
        mIsFavorite = isFavorite;
    }

    public int getBoardId() {
        return mBoardId;
    }

    public void setBoardId(int boardId) {
        mBoardId = boardId;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
    }


}
