/*
 * Holds one account's profile, settings, plan details and usage counts, with Gson @SerializedName
 * mapping snake_case JSON keys onto camelCase fields. It extends Role, answering the project and
 * organization role queries from its own fields and raising a data-binding change whenever the
 * checked flag kept in Role is set. Identity in equals rests on positive ids first and on
 * usernames otherwise, and hashCode is held constant so the two agree. Owner users nest as further
 * User objects inside the same type.
 */
package com.telrorex.renewal.data.entity;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class User extends Role implements Serializable {

    public static final String TABLE_NAME = "User";

    private int id;

    private String name;
    private String username;
    private String email;
    @SerializedName("unconfirmed_email")
    private String unconfirmedEmail;
    private Avatar avatar;
    @SerializedName("private_account")
    private boolean privateAccount;
    private String language;
    @SerializedName("confirmed_email")
    private boolean confirmedEmail;
    private String status;
    @SerializedName("authentication_token")
    private String authenticationToken;
    /**
     * MEMBER is the starting value, so an object from either constructor, or from JSON without a
     * "role" key, reports MEMBER until setProjectRole runs; the long constructor never assigns
     * this field.
     */
    @SerializedName("role")
    private ProjectRoleInf projectRole = ProjectRoleInf.MEMBER;

    @SerializedName("organization_role")
    private String organizationRole;

    private String privacy;
    @SerializedName("unsurveyed")
    private boolean unsurveyed;
    @SerializedName("default_notification_time")
    private String defaultTime;
    @SerializedName("reminder_time")
    private int reminderTime;
    @SerializedName("freezed")
    private boolean isFreezed;

    private String plan;
    @SerializedName("plan_name")
    private String planName;
    @SerializedName("plan_info")
    private PlanInfo planInfo;

    private boolean isLeftProject;
    @SerializedName("password_set_needed")
    private boolean isNeedSetup;

    /**
     * Each nested entry is a full User with its own owner list; the field stays null when the key
     * is absent, since no constructor initialises it.
     */
    @SerializedName("owner_users")
    private List<User> ownerUsers;

    @SerializedName("number_boards")
    private int numberBoards;
    @SerializedName("number_users")
    private int numberUsers;
    @SerializedName("number_tasks")
    private int numberTasks;
    /**
     * Stored as float even though the long constructor takes a long, so fractional megabytes from
     * JSON are kept.
     */
    @SerializedName("number_mb_storage")
    private float numberMbStorage;
    @SerializedName("sso_enable")
    private boolean ssoEnabled;

    /**
     * Leaves every field at its Java default except projectRole, which the field initializer sets
     * to MEMBER.
     */
    public User() {
    }

    /**
     * Copies each argument into the field of the same name; unconfirmedEmail and organizationRole
     * stay null, and the frozen, left-project, password-setup and SSO flags stay false. The long
     * numberMbStorage widens to float, which holds about seven significant digits, so 16777217 is
     * stored as 16777216.
     */
    public User(final int id, final String name, final String username, final String email, final Avatar avatar, final boolean privateAccount,
                final String language, final boolean confirmedEmail, final String status, final String authenticationToken, final String privacy,
                final boolean unsurveyed,
                final String defaultTime, final int reminderTime, final String plan, final String planName, final PlanInfo planInfo, final List<User> ownerUsers,
                final int numberBoards, final int numberUsers, final int numberTasks, final long numberMbStorage) {
        this.id = id;
        this.name = name;
        this.username = username;
        this.email = email;
        this.avatar = avatar;
        this.privateAccount = privateAccount;
        this.language = language;
        this.confirmedEmail = confirmedEmail;
        this.status = status;
        this.authenticationToken = authenticationToken;
        this.privacy = privacy;
        this.unsurveyed = unsurveyed;
        this.defaultTime = defaultTime;
        this.reminderTime = reminderTime;
        this.plan = plan;
        this.planName = planName;
        this.planInfo = planInfo;
        this.ownerUsers = ownerUsers;
        this.numberBoards = numberBoards;
        this.numberUsers = numberUsers;
        this.numberTasks = numberTasks;
        this.numberMbStorage = numberMbStorage;
    }

    public boolean isLeftProject() {
        return isLeftProject;
    }

    public void setLeftProject(final boolean leftProject) {
        isLeftProject = leftProject;
    }

    /**
     * Stores the flag through Role first and only then raises the change, so any listener that
     * rereads isChecked sees the new value.
     */
    @Override
    public void setChecked(final boolean checked) {
        super.setChecked(checked);
        // binding id of the "checked" property
        notifyPropertyChanged(17);
    }

    @Override
    @Bindable
    public boolean isChecked() {
        return super.isChecked();
    }

    public boolean isUnsurveyed() {
        return unsurveyed;
    }

    public void setUnsurveyed(boolean unsurveyed) {
        this.unsurveyed = unsurveyed;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public boolean isPrivateAccount() {
        return privateAccount;
    }

    public void setPrivateAccount(boolean privateAccount) {
        this.privateAccount = privateAccount;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isConfirmedEmail() {
        return confirmedEmail;
    }

    public void setConfirmedEmail(boolean confirmedEmail) {
        this.confirmedEmail = confirmedEmail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuthenticationToken() {
        return authenticationToken;
    }

    public void setAuthenticationToken(String authenticationToken) {
        this.authenticationToken = authenticationToken;
    }

    /**
     * Returns the value filled from the JSON "role" key or set by setProjectRole, MEMBER if
     * neither happened.
     */
    @Override
    public ProjectRoleInf getProjectRole() {
        return projectRole;
    }

    public void setProjectRole(final ProjectRoleInf role) {
        this.projectRole = role;
    }

    /**
     * Returns the raw string from "organization_role", null when the key was absent.
     */
    @Override
    public String getOrganizationRole() {
        return organizationRole;
    }

    public void setOrganizationRole(String organizationRole) {
        this.organizationRole = organizationRole;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getDefaultTime() {
        return defaultTime;
    }

    public void setDefaultTime(String defaultTime) {
        this.defaultTime = defaultTime;
    }

    public int getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(int reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(final String planName) {
        this.planName = planName;
    }

    public PlanInfo getPlanInfo() {
        return planInfo;
    }

    public void setPlanInfo(PlanInfo planInfo) {
        this.planInfo = planInfo;
    }

    public List<User> getOwnerUsers() {
        return ownerUsers;
    }

    public void setOwnerUsers(List<User> ownerUsers) {
        this.ownerUsers = ownerUsers;
    }

    public int getNumberBoards() {
        return numberBoards;
    }

    public void setNumberBoards(int numberBoards) {
        this.numberBoards = numberBoards;
    }

    public int getNumberUsers() {
        return numberUsers;
    }

    public void setNumberUsers(int numberUsers) {
        this.numberUsers = numberUsers;
    }

    public int getNumberTasks() {
        return numberTasks;
    }

    public void setNumberTasks(int numberTasks) {
        this.numberTasks = numberTasks;
    }

    public float getNumberMbStorage() {
        return numberMbStorage;
    }

    public void setNumberMbStorage(float numberMbStorage) {
        this.numberMbStorage = numberMbStorage;
    }

    public String getUnconfirmedEmail() {
        return unconfirmedEmail;
    }

    public void setUnconfirmedEmail(String unconfirmedEmail) {
        this.unconfirmedEmail = unconfirmedEmail;
    }

    /**
     * Only another User can match. When both ids are positive the ids alone decide, so id 5 "ann"
     * equals id 5 "bob". Otherwise the usernames decide: id 0 "ann" equals id 7 "ann". If the ids
     * don't settle it and this username is null, the result is false, even when obj is this same
     * object.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof User) {
            final User userObj = (User) obj;
            if (this.id > 0 && userObj.id > 0) {
                return this.id == userObj.id;
            }
            if (this.username != null) {
                return this.username.equals(((User) obj).username);
            }
        }
        return false;
    }

    /**
     * Equality may rest on the id or on the username alone, so no field can be hashed without
     * giving users that equals matches different hashes; a constant keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public boolean isNeedSetup() {
        return isNeedSetup;
    }

    public void setNeedSetup(final boolean needSetup) {
        isNeedSetup = needSetup;
    }

    public boolean isFreezed() {
        return isFreezed;
    }

    public void setFreezed(final boolean freezed) {
        isFreezed = freezed;
    }

    public boolean isSsoEnabled() {
        return ssoEnabled;
    }

    public void setSsoEnabled(boolean ssoEnabled) {
        this.ssoEnabled = ssoEnabled;
    }
}
