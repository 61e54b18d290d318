// Stand-in for the app's REST server: one account held in the stub's memory.
package com.telrorex.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An account: sign-in email and password, display name, the profile settings, whether the survey is still to be done,
 * the authentication tokens handed out by sign-in and the device tokens it registered. Serialized
 * with the keys of the app's data.entity.User.
 */
public class StubUser {
    public final int id;
    public volatile String email;
    public volatile String password;
    public volatile String name;
    public volatile boolean unsurveyed;
    public volatile boolean confirmedEmail = true;
    /** Profile settings the account screen edits (keys of data.entity.User). */
    public volatile String language = "en";
    public volatile String unconfirmedEmail;
    public volatile int reminderTime;
    public volatile String defaultTime = "18:00";
    public volatile String avatarUrl;
    public volatile boolean passwordSetNeeded;
    public final Set<String> tokens = new LinkedHashSet<>();
    public final List<String> deviceTokens = new ArrayList<>();

    public StubUser(int id, String email, String password, String name, boolean unsurveyed) {
        this.id = id;
        this.email = email;
        this.password = password;
        this.name = name;
        this.unsurveyed = unsurveyed;
    }

    /** The user object without an organization's SSO and role, carrying the given token. */
    public JsonObject toJson(String token) {
        return toJson(token, null);
    }

    /**
     * The user object of sign-in and profile answers, carrying the token the request used, with
     * the SSO state and the user's role in the organization (none when null).
     */
    public JsonObject toJson(String token, Model.StubOrganization organization) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("name", name);
        json.addProperty("username", email.contains("@") ? email.substring(0, email.indexOf('@')) : email);
        json.addProperty("email", email);
        json.addProperty("language", language);
        json.addProperty("unconfirmed_email", unconfirmedEmail);
        json.addProperty("reminder_time", reminderTime);
        json.addProperty("default_notification_time", defaultTime);
        // Without a picture the server names its placeholder, missing.png, as the app expects.
        JsonObject avatar = new JsonObject();
        avatar.addProperty("id", id);
        avatar.addProperty("origin", avatarUrl != null ? avatarUrl : "/avatars/missing.png");
        avatar.addProperty("cellphone", avatarUrl != null ? avatarUrl : "/avatars/missing.png");
        json.add("avatar", avatar);
        json.addProperty("small_avatar", avatar.get("cellphone").getAsString());
        json.addProperty("confirmed_email", confirmedEmail);
        json.addProperty("private_account", false);
        json.addProperty("unsurveyed", unsurveyed);
        json.addProperty("password_set_needed", passwordSetNeeded);
        json.addProperty("freezed", false);
        json.addProperty("sso_enable", organization != null && organization.ssoDomain != null);
        json.addProperty("organization_role", organization == null ? null : organization.members.get(this));
        json.addProperty("authentication_token", token);
        return json;
    }
}
