/*
 * Holds a notice's title and body plus a NoticeData with list, user, board, task and organization
 * ids and an unread count, as Gson maps them. Both classes are Serializable and have setters for
 * every field.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Representation for {@link Notice} data
 */
public class Notice implements Serializable {
    @SerializedName("body")
    private String mBody;
    @SerializedName("title")
    private String mTitle;

    /**
     * Has no annotation, so Gson looks for a JSON key named "mNoticeData"; data under any other
     * key leaves it null.
     */
    private NoticeData mNoticeData;


    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public NoticeData getNoticeData() {
        return mNoticeData;
    }

    public void setNoticeData(NoticeData noticeData) {
        mNoticeData = noticeData;
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to its enclosing Notice,
     * which Java serialization writes out along with it.
     */
    public class NoticeData implements Serializable {
        @SerializedName("list_id")
        private int mListId;
        @SerializedName("user_id")
        private int mUserId;
        @SerializedName("board_id")
        private int mBoardId;
        @SerializedName("task_id")
        private int mTaskId;

        /**
         * Parsed from "unread_count"; an absent key leaves it at 0, as with the id fields.
         */
        @SerializedName("unread_count")
        private int mUnread;

        @SerializedName("organization_id")
        private int organizationId;

        public int getListId() {
            return mListId;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(final int organizationId) {
            this.organizationId = organizationId;
        }

        public void setListId(int listId) {
            mListId = listId;
        }

        public int getUserId() {
            return mUserId;
        }

        public void setUserId(int userId) {
            mUserId = userId;
        }

        public int getBoardId() {
            return mBoardId;
        }

        public void setBoardId(int boardId) {
            mBoardId = boardId;
        }

        public int getTaskId() {
            return mTaskId;
        }

        public void setTaskId(int taskId) {
            mTaskId = taskId;
        }

        public int getUnread() {
            return mUnread;
        }

        public void setUnread(final int unread) {
            this.mUnread = unread;
        }
    }
}
