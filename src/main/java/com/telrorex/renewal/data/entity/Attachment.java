/*
 * Holds one file attached to a task or comment as the API returns it, with Gson filling the fields
 * from snake_case keys. Besides file and image URLs it carries content type, size and processing
 * state. It also carries idTemp and loading, which have no key annotation. Equality and hash use
 * only attachmentId, so two instances with the same id count as one attachment in sets and list
 * lookups.
 */
package com.telrorex.renewal.data.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Attachment implements Serializable {

    /**
     * Holds the Java field name commentId, not the JSON key comment_id.
     */
    public static final String COLUMN_COMMENT_ID = "commentId";

    @SerializedName("id")
    private int attachmentId;
    @SerializedName("owner")
    private String owner;
    @SerializedName("comment_id")
    private int commentId;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("large_image_url")
    private String largeImageUrl;
    @SerializedName("original_url")
    private String originalUrl;
    @SerializedName("small_image_url")
    private String smallImage;
    @SerializedName("is_cover")
    private boolean isCover;
    @SerializedName("task_id")
    private int taskId;
    @SerializedName("data_content_type")
    private String dataContentType;
    /**
     * A long, so sizes beyond the int range still fit.
     */
    @SerializedName("data_file_size")
    private long dataFileSize;
    @SerializedName("data_file_name")
    private String dataFileName;
    @SerializedName("data_updated_at")
    private String dataUpdateAt;
    @SerializedName("processed")
    private boolean processed;
    @SerializedName("data")
    private String data;
    @SerializedName("tmp_url")
    private String tmpUrl;
    @SerializedName("board_id")
    private int boardId;
    @SerializedName("task_name")
    private String taskName;
    @SerializedName("task_number")
    private String taskNumber;

    /**
     * Kept as the raw string, while updatedAt below is parsed into a Date by Gson's date handling.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;


    /**
     * Has no key annotation, so Gson maps it under its own name idTemp; neither it nor loading is
     * transient, so Java serialization keeps both as well.
     */
    private String idTemp;
    /**
     * Starts false and changes only through setLoading.
     */
    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public String getIdTemp() {
        return idTemp;
    }

    public void setIdTemp(String idTemp) {
        this.idTemp = idTemp;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String created_at) {
        this.createdAt = created_at;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    public int getAttachmentId() {
        return attachmentId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }

    public boolean isCover() {
        return isCover;
    }

    public void setDataContentType(String dataContentType) {
        this.dataContentType = dataContentType;
    }

    public String getDataContentType() {
        return dataContentType;
    }

    public void setDataFileName(String dataFileName) {
        this.dataFileName = dataFileName;
    }

    public long getDataFileSize() {
        return dataFileSize;
    }

    public void setDataFileSize(long dataFileSize) {
        this.dataFileSize = dataFileSize;
    }

    public String getDataFileName() {
        return dataFileName;
    }

    public void setDataUpdateAt(String dataUpdateAt) {
        this.dataUpdateAt = dataUpdateAt;
    }

    public String getDataUpdateAt() {
        return dataUpdateAt;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public String getTmpUrl() {
        return tmpUrl;
    }

    public void setTmpUrl(String tmpUrl) {
        this.tmpUrl = tmpUrl;
    }

    public boolean isProcessed() {
        return processed;
    }

    /**
     * True only for a non-empty file name whose first three characters are "MP4". The check is
     * case-sensitive, so "mp4_clip" gives false, and dataContentType is not consulted.
     */
    public boolean isVideo() {
        return !TextUtils.isEmpty(fileName) && fileName.startsWith("MP4");
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(String taskNumber) {
        this.taskNumber = taskNumber;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares ids only, so every other field may differ; an object of any other type falls
        // through to Object identity and so is unequal.
        if (obj != null && obj instanceof  Attachment) {
            return ((Attachment) obj).getAttachmentId() == getAttachmentId();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Uses the id itself as the hash, which stays consistent with equals; attachments whose id
        // was never set all share 0.
        return getAttachmentId();
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
