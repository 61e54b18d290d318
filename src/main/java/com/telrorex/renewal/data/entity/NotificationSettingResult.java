/*
 * Response holding per-board setting entries parsed from the "board_settings" array. The list
 * stays null when the key is missing, and because the field is package-private it is also
 * reachable directly from this package.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

import java.util.List;

public class NotificationSettingResult extends BaseResponse {
    @SerializedName("board_settings")
    List<BoardSettingResult> listBoardSetting;

    public List<BoardSettingResult> getListBoardSetting() {
        return listBoardSetting;
    }

    public void setListBoardSetting(final List<BoardSettingResult> listBoardSetting) {
        this.listBoardSetting = listBoardSetting;
    }
}
