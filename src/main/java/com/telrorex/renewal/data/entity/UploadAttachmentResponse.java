package com.telrorex.renewal.data.entity;

/**
 * Progress item of a direct file upload to a pre-signed URL. While uploading it carries the
 * percentage; the COMPLETED item carries the stored file's URL, name, MIME type and size.
 */
public class UploadAttachmentResponse {

    public enum State {
        IN_PROGRESS,
        RESUMED,
        COMPLETED,
        FAILED
    }

    /**
     * Percentage of the upload; the constructor taking it leaves every other field unset.
     */
    private long progress;
    /**
     * Null until setStatus is called; neither constructor sets it.
     */
    private State status;
    private String name;
    private String type;
    private String urlUpload;
    /**
     * Set on the COMPLETED item together with name, type and urlUpload; 0 on progress items.
     */
    private long size;

    public UploadAttachmentResponse() {
    }

    public UploadAttachmentResponse(final long progress) {
        this.progress = progress;
    }

    public long getProgress() {
        return progress;
    }

    public State getStatus() {
        return status;
    }

    public void setStatus(final State status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getUrlUpload() {
        return urlUpload;
    }

    public void setUrlUpload(final String urlUpload) {
        this.urlUpload = urlUpload;
    }

    public long getSize() {
        return size;
    }

    public void setSize(final long size) {
        this.size = size;
    }
}
