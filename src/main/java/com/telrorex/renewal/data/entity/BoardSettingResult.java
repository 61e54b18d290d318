/*
 * Pairs a board's id and name with its UnCheckSetting, read from board_id, board_name and
 * unchecked_setting. Because the class is Serializable, the nested UnCheckSetting must be
 * serializable too for Java serialization to succeed.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BoardSettingResult implements Serializable  {
    @SerializedName("board_id")
    private int boardID;
    @SerializedName("board_name")
    private String boardName;

    @SerializedName("unchecked_setting")
    private UnCheckSetting unCheckSetting;
    public int getBoardID() {
        return boardID;
    }

    public void setBoardID(int boardID) {
        this.boardID = boardID;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public UnCheckSetting getUnCheckSetting() {
        return unCheckSetting;
    }

    public void setUnCheckSetting(UnCheckSetting unCheckSetting) {
        this.unCheckSetting = unCheckSetting;
    }
}
