/*
 * Common envelope that Gson fills for every reply class extending it: a success flag, an error
 * code, paging counters, the latest app version per platform, a force-update flag and a
 * maintenance window. Fields with no @SerializedName bind to keys of the same name under Gson's
 * default naming. Keys missing from the JSON leave fields at their Java defaults, so numbers read
 * 0, flags read false and strings read null.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("android_version")
    private String androidVersion;
    @SerializedName("per_page")
    private int itemsPerPage; //per_page
    private int page;
    private int total;
    @SerializedName("total_pages")
    private int totalPages;
    private boolean success;
    @SerializedName("ios_version")
    private String iosVersion;
    @SerializedName("error_code")
    private String errorCode;
    /**
     * Both maintenance times are kept as the raw strings sent by the server and are never parsed
     * here.
     */
    @SerializedName("maintenance_start_time")
    private String maintenanceStartTime;
    @SerializedName("maintenance_end_time")
    private String maintenanceEndTime;
    @SerializedName("force_update")
    private boolean forceUpdate;

    public int getPage() {
        return page;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMaintenanceStartTime() {
        return maintenanceStartTime;
    }

    public void setMaintenanceStartTime(final String maintenanceStartTime) {
        this.maintenanceStartTime = maintenanceStartTime;
    }

    public String getMaintenanceEndTime() {
        return maintenanceEndTime;
    }

    public void setMaintenanceEndTime(final String maintenanceEndTime) {
        this.maintenanceEndTime = maintenanceEndTime;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getItemsPerPage() {
        return itemsPerPage;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
