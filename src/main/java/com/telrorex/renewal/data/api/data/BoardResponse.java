package com.telrorex.renewal.data.api.data;

import com.telrorex.renewal.data.entity.Board;

/**
 * One board with its lists and tasks, returned by get, create, update and restore board calls.
 */
public class BoardResponse extends BaseResponse {

    /**
     * Gson leaves this null when the response carries no board key.
     */
    private Board board;

    public Board getBoard() {
        return board;
    }

    public void setBoard(final Board board) {
        this.board = board;
    }
}
