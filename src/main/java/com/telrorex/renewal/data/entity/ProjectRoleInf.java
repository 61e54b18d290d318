/*
 * Lists project roles, with @SerializedName mapping the JSON values owner, member, sub_member,
 * viewer and non_member to these constants. Gson and equality checks work on the constants
 * themselves, so the overridden toString text plays no part in matching.
 */
package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;

public enum ProjectRoleInf {

    /**
     * The JSON value owner maps to the constant PROJECT_MANAGER, so the constant name and the wire
     * value differ and neither can be derived from the other.
     */
    @SerializedName("owner")
    PROJECT_MANAGER {
        // toString returns a localized label read through the application singleton. It needs
        // TelrorexApplication to be initialized and must not be used as a serialization key.
        @Override
        public String toString() {
            return TelrorexApplication.getInstance().getString(R.string.str_role_owner);
        }
    },

    @SerializedName("member")
    MEMBER {
        // Each label is fetched anew on every call, so it follows the string resources in effect
        // at that moment.
        @Override
        public String toString() {
            return TelrorexApplication.getInstance().getString(R.string.str_role_member);
        }
    },

    @SerializedName("sub_member")
    SUB_MEMBER {
        @Override
        public String toString() {
            return TelrorexApplication.getInstance().getString(R.string.str_role_sub_member);
        }
    },

    @SerializedName("viewer")
    VIEWER {
        @Override
        public String toString() {
            return TelrorexApplication.getInstance().getString(R.string.str_role_viewer);
        }
    },

    @SerializedName("non_member")
    NONMEMBER {
        @Override
        public String toString() {
            return TelrorexApplication.getInstance().getString(R.string.str_role_non_member);
        }
    }

}
