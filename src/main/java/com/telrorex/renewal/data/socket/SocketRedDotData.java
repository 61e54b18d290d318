/*
 * Gson-mapped red-dot update describing which task, board, list or activity changed, with read
 * state at message, board and task level. SocketMessageHandler fills unReadCount from the
 * envelope's unread_count before posting the object on EventBus.
 */
package com.telrorex.renewal.data.socket;

import com.google.gson.annotations.SerializedName;

public class SocketRedDotData {
    /**
     * Has no SerializedName, so Gson matches the JSON key action by field name; the same applies
     * to state.
     */
    private String action;
    @SerializedName("task_id")
    private int taskId;
    @SerializedName("board_id")
    private int boardId;
    private State state;
    @SerializedName("board_state")
    private State boardState;
    @SerializedName("task_state")
    private State taskState;
    @SerializedName("activity_id")
    private int activityId;
    @SerializedName("list_id")
    private int listId;
    /**
     * SocketMessageHandler sets this through setUnReadCount; it stays 0 until then.
     */
    private int unReadCount;


    public int getUnReadCount() {
        return unReadCount;
    }

    public String getAction() {
        return action;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getBoardId() {
        return boardId;
    }

    public State getState() {
        return state;
    }

    public State getBoardState() {
        return boardState;
    }

    public State getTaskState() {
        return taskState;
    }

    public int getActivityId() {
        return activityId;
    }

    public int getListId() {
        return listId;
    }


    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
