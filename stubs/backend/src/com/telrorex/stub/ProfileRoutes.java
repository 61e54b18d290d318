// Stand-in for the app's REST server: the account endpoints (profile edits, password, deletion).
package com.telrorex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * PUT me (e-mail, password, language, display name, reminder, default due time), PUT me/{id}
 * (avatar upload or removal), PUT me/setup_password, POST registrations/create_feedback and
 * DELETE registrations/terminate_account, all applied to the StubUser of the request's token.
 * A new e-mail is held as unconfirmed_email, and a link that confirms it is mailed to it
 * (AccountRoutes); a deleted account is dropped with its tokens.
 */
final class ProfileRoutes {
    private static final String API = "/api/v1/";
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final StubServer server;
    /** Feedback id to the user who sent it. */
    private final Map<String, StubUser> feedbacks = new HashMap<>();
    private int lastFeedbackId;

    private ProfileRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server, Router router) {
        ProfileRoutes routes = new ProfileRoutes(server);
        router.add("PUT", API + "me", routes::updateUser)
                .add("PUT", API + "me/setup_password", routes::setupPassword)
                .add("PUT", API + "me/{id}", routes::changeAvatar)
                .add("POST", API + "registrations/create_feedback", routes::createFeedback)
                .add("DELETE", API + "registrations/terminate_account", routes::terminateAccount);
    }

    /** A string member; JSON null, a missing key and a non-primitive all read as null. */
    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static JsonObject userPart(Request request) throws ApiError {
        JsonElement user = request.json().get("user");
        if (user == null || !user.isJsonObject()) {
            throw new ApiError(200, "0001", "user is required");
        }
        return user.getAsJsonObject();
    }

    private Response userAnswer(StubUser user, Request request) {
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        json.add("user", server.userJson(user, request.header("userToken")));
        return Response.json(200, json);
    }

    /**
     * Each field present in {"user":{...}} is checked and applied; nothing is saved when one is
     * refused. A password change needs the right current_password ("0108") and a matching
     * password_confirmation ("0002").
     */
    private Response updateUser(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonObject body = userPart(request);
        String email = string(body, "email");
        String password = string(body, "password");
        String fullName = string(body, "full_name");
        String language = string(body, "language");
        String defaultTime = string(body, "default_notification_time");
        String reminder = string(body, "reminder_time");
        if (email != null) {
            if (!EMAIL.matcher(email).matches() || email.equalsIgnoreCase(user.email)) {
                throw new ApiError(200, "0002", "Email is invalid or unchanged");
            }
            StubUser owner = server.user(email);
            if (owner != null && owner != user) {
                throw new ApiError(200, "0102", "Email has been taken");
            }
        }
        if (password != null) {
            if (!user.password.equals(string(body, "current_password"))) {
                throw new ApiError(200, "0108", "Current password is wrong");
            }
            if (!password.equals(string(body, "password_confirmation"))) {
                throw new ApiError(200, "0002", "Password confirmation does not match");
            }
        }
        if (fullName != null && fullName.trim().isEmpty()) {
            throw new ApiError(200, "0002", "Name can't be blank");
        }
        if (language != null && !language.equals("en") && !language.equals("jp")) {
            throw new ApiError(200, "0008", "Unknown language " + language);
        }
        int reminderTime;
        try {
            reminderTime = reminder == null ? user.reminderTime : Integer.parseInt(reminder);
        } catch (NumberFormatException e) {
            throw new ApiError(200, "0008", "reminder_time is not a number");
        }
        if (email != null) {
            user.unconfirmedEmail = email;
            AccountRoutes.mailConfirmation(server, user, email);
        }
        if (password != null) user.password = password;
        if (fullName != null) user.name = fullName.trim();
        if (language != null) user.language = language;
        if (defaultTime != null) user.defaultTime = defaultTime;
        user.reminderTime = reminderTime;
        return userAnswer(user, request);
    }

    /** Only an account still waiting for its first password may set one here. */
    private Response setupPassword(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonObject body = userPart(request);
        String password = string(body, "password");
        if (!user.passwordSetNeeded) {
            throw new ApiError(200, "0005", "The password is already set");
        }
        if (password == null || password.isEmpty() || !password.equals(string(body, "password_confirmation"))) {
            throw new ApiError(200, "0002", "Password is blank or does not match its confirmation");
        }
        user.password = password;
        user.passwordSetNeeded = false;
        return userAnswer(user, request);
    }

    /**
     * A multipart body with a user[avatar] file sets the avatar to the URL at which the file store
     * serves the file; a JSON body {"user":{"avatar":null}} removes it.
     */
    private Response changeAvatar(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        if (!String.valueOf(user.id).equals(request.pathParams.get("id"))) {
            throw new ApiError(200, "0005", "Not your account");
        }
        String type = request.header("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String url = BoardRoutes.multipart(server, request, new HashMap<>());
            if (url == null) {
                throw new ApiError(200, "0001", "user[avatar] file is required");
            }
            user.avatarUrl = url;
        } else {
            JsonObject body = userPart(request);
            if (!body.has("avatar") || !body.get("avatar").isJsonNull()) {
                throw new ApiError(200, "0001", "user[avatar] is required");
            }
            user.avatarUrl = null;
        }
        return userAnswer(user, request);
    }

    /** {"feedback":{"reason":..,"advise":..}}: a reason is required; answers the new feedback_id. */
    private Response createFeedback(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonElement feedback = request.json().get("feedback");
        String reason = feedback != null && feedback.isJsonObject() ? string(feedback.getAsJsonObject(), "reason") : null;
        if (reason == null || reason.isEmpty()) {
            throw new ApiError(200, "0001", "feedback.reason is required");
        }
        String id = String.valueOf(++lastFeedbackId);
        feedbacks.put(id, user);
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        json.addProperty("feedback_id", id);
        return Response.json(200, json);
    }

    /** ?feedback_id= must name feedback the same user sent; the account and its tokens go. */
    private Response terminateAccount(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        if (feedbacks.get(request.query.get("feedback_id")) != user) {
            throw new ApiError(200, "0004", "No feedback " + request.query.get("feedback_id"));
        }
        server.removeUser(user);
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        return Response.json(200, json);
    }
}
