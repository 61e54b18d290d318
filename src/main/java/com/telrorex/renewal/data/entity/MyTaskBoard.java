package com.telrorex.renewal.data.entity;

/**
 * Header entry of the "my tasks" list: a Task subclass so it can sit in the same list as the
 * tasks, carrying only the name of the board whose tasks follow it.
 */
public class MyTaskBoard extends Task {

    /**
     * The only field added to Task; it names the board heading the following tasks.
     */
    private String boardName;

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(final String boardName) {
        this.boardName = boardName;
    }
}
