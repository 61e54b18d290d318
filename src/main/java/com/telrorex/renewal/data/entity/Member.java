/*
 * Extends User with board-membership details as Gson maps them, plus two display helpers:
 * getRoleString picks a role label from the acceptance flag, and getAvatarDisplay picks an avatar
 * string.
 */
package com.telrorex.renewal.data.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;

import java.io.Serializable;

public class Member extends User implements Serializable {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_BOARD_ID = "boardId";

    @SerializedName("small_avatar")
    private String smallAvatar;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("accepted")
    private boolean accepted;
    @SerializedName("updated_time")
    private String updatedTime;
    @SerializedName("is_invitation")
    private boolean isInvitation;

    /**
     * These have no annotation, so Gson would read them from "boardId" and "myUser" keys;
     * COLUMN_BOARD_ID above names the same field.
     */
    private int boardId;
    private String myUser;

    public int getBoardId() {
        return boardId;
    }

    public String getMyUser() {
        return myUser;
    }

    public boolean isInvitation() {
        return isInvitation;
    }

    public void setInvitation(final boolean invitation) {
        isInvitation = invitation;
    }

    public void setMyUser(final String myUser) {
        this.myUser = myUser;
    }

    public void setBoardId(final int boardId) {
        this.boardId = boardId;
    }

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public void setSmallAvatar(String smallAvatar) {
        this.smallAvatar = smallAvatar;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getRoleString() {
        // Accepted members get their project role from User as text; others get the pending label
        // from the string resources, which requires the TelrorexApplication instance to exist.
        if (isAccepted()) {
            return String.valueOf(getProjectRole());
        }
        return TelrorexApplication.getInstance().getString(R.string.str_role_pending);
    }

    public String getAvatarDisplay(){
        // Tries in order: a non-empty small avatar, then an empty string when User has no avatar,
        // then that avatar's origin value.
        if(!TextUtils.isEmpty(smallAvatar)){
            return smallAvatar;
        }
        if ( getAvatar() == null) {
            return "";
        }
        return getAvatar().getOrigin();
    }
}
