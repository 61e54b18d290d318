/*
 * Describes a plan's limits and current usage as parsed by Gson. It holds board, user and task
 * counts, storage, usage, upload size, price and license availability. String constants name plan
 * identifiers, including year-suffixed variants. getRemainStorage derives the storage left from
 * two fields instead of storing it.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

public class PlanInfo {
    private int id;
    private int boards;
    private int users;
    private int tasks;

    @SerializedName("board_history_period")
    private float boardHistoryPeriod;

    @SerializedName("file_upload")
    private long fileUpload;

    private float storage;

    private int price;

    private float usage;

    /**
     * These keys must match the payload exactly as written here; with a different spelling Gson
     * would bind nothing and leave the license counts at 0.
     */
    @SerializedName("availabe_free_license")
    private int freeLicense;

    @SerializedName("availabe_paid_license")
    private int paidLicense;


    public static final String ADVANCE = "advance";
    public static final String BASIC = "basic";
    public static final String PROFESSIONAL = "professional";
    public static final String ENTERPRISE = "enterprise";
    public static final String PERSONAL = "personal";
    public static final String VIP = "vip";
    public static final String STARTUP = "startup";

    public static final String ADVANCE_2017 = "advance_2017";
    public static final String BASIC_2017 = "basic_2017";
    public static final String PROFESSIONAL_2017 = "professional_2017";
    public static final String ENTERPRISE_2017 = "enterprise_2017";
    public static final String ENTERPRISE_2018 = "enterprise_2018";
    public static final String ENTERPRISE_2018_1 = "enterprise_2018_1";
    public static final String ENTERPRISE_2019 = "enterprise_2019";
    /**
     * FREE holds the year-suffixed value free_2019, unlike the unsuffixed names in the first
     * group.
     */
    public static final String FREE = "free_2019";

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public int getBoards() {
        return boards;
    }

    public void setBoards(int boards) {
        this.boards = boards;
    }

    public int getUsers() {
        return users;
    }

    public void setUsers(int users) {
        this.users = users;
    }

    public int getTasks() {
        return tasks;
    }

    public void setTasks(int tasks) {
        this.tasks = tasks;
    }

    public float getStorage() {
        return storage;
    }

    public void setStorage(float storage) {
        this.storage = storage;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public long getFileUpload() {
        return fileUpload;
    }

    public void setFileUpload(long fileUpload) {
        this.fileUpload = fileUpload;
    }

    public float getUsage() {
        return usage;
    }

    public void setUsage(final float usage) {
        this.usage = usage;
    }

    /**
     * Subtracts usage from storage in float arithmetic, so the result goes negative when usage
     * exceeds storage; for example, storage 5.0 and usage 6.5 give -1.5.
     */
    public float getRemainStorage() {
        return this.storage - this.usage;
    }

    public float getBoardHistoryPeriod() {
        return boardHistoryPeriod;
    }

    public void setBoardHistoryPeriod(float boardHistoryPeriod) {
        this.boardHistoryPeriod = boardHistoryPeriod;
    }

    public int getFreeLicense() {
        return freeLicense;
    }

    public void setFreeLicense(int freeLicense) {
        this.freeLicense = freeLicense;
    }

    public int getPaidLicense() {
        return paidLicense;
    }

    public void setPaidLicense(int paidLicense) {
        this.paidLicense = paidLicense;
    }

}
