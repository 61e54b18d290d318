// Stand-in for the app's REST server: one account held in the stub's memory.
package com.telrorex.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An account: sign-in email and password, display name, whether the survey is still to be done,
 * the authentication tokens handed out by sign-in and the device tokens it registered. Serialized
 * with the keys of the app's data.entity.User.
 */
public class StubUser {
    public final int id;
    public final String email;
    public final String password;
    public final String name;
    public volatile boolean unsurveyed;
    public volatile boolean confirmedEmail = true;
    public final Set<String> tokens = new LinkedHashSet<>();
    public final List<String> deviceTokens = new ArrayList<>();

    public StubUser(int id, String email, String password, String name, boolean unsurveyed) {
        this.id = id;
        this.email = email;
        this.password = password;
        this.name = name;
        this.unsurveyed = unsurveyed;
    }

    /**
     * The user object of sign-in and profile answers, carrying the token the request used.
     */
    public JsonObject toJson(String token) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("name", name);
        json.addProperty("username", email.contains("@") ? email.substring(0, email.indexOf('@')) : email);
        json.addProperty("email", email);
        json.addProperty("language", "en");
        json.addProperty("confirmed_email", confirmedEmail);
        json.addProperty("private_account", false);
        json.addProperty("unsurveyed", unsurveyed);
        json.addProperty("password_set_needed", false);
        json.addProperty("freezed", false);
        json.addProperty("sso_enable", false);
        json.addProperty("authentication_token", token);
        return json;
    }
}
