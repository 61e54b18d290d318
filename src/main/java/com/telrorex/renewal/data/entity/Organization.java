package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An organization the user belongs to, read from JSON and cached in the Room "Organization"
 * table (columns id, name, role, enterprise_trial_status).
 */
public class Organization implements Serializable {

    /**
     * State of an enterprise trial as sent in "enterprise_trial_status". Unknown or empty values
     * map to NONE.
     */
    public enum EnterpriseTrialStatus {
        /**
         * Empty value so a blank status matches NONE directly; any unmatched value also falls back
         * to NONE.
         */
        NONE(""),
        ONGOING("ongoing"),
        PLAN_SELECTING("plan_selecting"),
        PLAN_ORDERING("plan_ordering");

        private final String value;

        EnterpriseTrialStatus(final String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Exact, case-sensitive match, e.g. "ongoing" gives ONGOING but "Ongoing" gives NONE. A
         * null value equals no constant, so it also returns NONE.
         */
        public static EnterpriseTrialStatus getEnterpriseTrialStatus(final String value) {
            for (EnterpriseTrialStatus status : values()) {
                if (status.value.equals(value)) {
                    return status;
                }
            }
            return NONE;
        }
    }

    private int id;
    private String name;
    private String role;
    /**
     * Kept as the raw string; getEnterpriseTrialStatus turns it into the enum and maps unknown
     * values to NONE.
     */
    @SerializedName("enterprise_trial_status")
    private String enterpriseTrialStatus;

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(final String role) {
        this.role = role;
    }

    public String getEnterpriseTrialStatus() {
        return enterpriseTrialStatus;
    }

    public void setEnterpriseTrialStatus(final String enterpriseTrialStatus) {
        this.enterpriseTrialStatus = enterpriseTrialStatus;
    }
}
