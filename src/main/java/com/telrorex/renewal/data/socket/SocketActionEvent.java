/*
 * Event object pairing an action string with optional board ids and a SocketActionData payload.
 * Fields have no setters. Unset fields keep their defaults: data is null in the two constructors
 * without it, and newBoardId is 0 except in the four-argument form.
 */
package com.telrorex.renewal.data.socket;

public class SocketActionEvent {
    private String action;
    private SocketActionData data;
    private int boardId;
    private int newBoardId;

    public String getAction() {
        return action;
    }

    public SocketActionData getData() {
        return data;
    }

    public int getBoardId() {
        return boardId;
    }

    public int getNewBoardId() {
        return newBoardId;
    }

    public SocketActionEvent(final String action, final int boardId,
                             final SocketActionData data) {
        this.action = action;
        this.data = data;
        this.boardId = boardId;
    }

    /**
     * The old board id is stored in boardId, so getBoardId returns oldBoardId and getNewBoardId
     * returns the new one.
     */
    public SocketActionEvent(final String action, final int oldBoardId, final int newBoardId,
                             final SocketActionData data) {
        this.action = action;
        this.data = data;
        this.boardId = oldBoardId;
        this.newBoardId = newBoardId;
    }

    public SocketActionEvent(final int boardId, final String action) {
        this.action = action;
        this.boardId = boardId;
    }

    public SocketActionEvent(final String action) {
        this.action = action;
    }
}
