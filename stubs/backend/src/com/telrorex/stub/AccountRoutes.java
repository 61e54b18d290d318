// Stand-in for the app's REST server: sign-up, e-mail confirmation, organization invitations,
// forgot password, survey and sign-out endpoints, and the mails the server sends for them.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Model.BoardInvitation;
import com.telrorex.stub.Model.Invitation;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubOrganization;
import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The ways into an account besides e-mail sign-in, on the server's model: each mail sent is kept
 * there (Model.mail) with its token and the link that opens in the app through the manifest's
 * filters (a test reads the link as the user would read the mail); organization invitations are
 * the model's (Model.invite); an organization made at sign-up has the new user as its
 * administrator, an invitation accepted makes the user its staff. Error codes are the app's
 * (data.api.ErrorCode): "0001" missing field, "0102" e-mail taken, "0105" e-mail not found, "0111"
 * unknown token, "3017" invitations that could not be accepted, "0004" unknown invitation, "0106"
 * resending the confirmation of an address already confirmed.
 */
public class AccountRoutes {
    private static final String API = "/api/v1/";
    private static final Map<StubServer, AccountRoutes> ROUTES = new HashMap<>();

    private final StubServer server;
    private final Model model;
    private final Map<Integer, JsonObject> surveys = new HashMap<>();

    private AccountRoutes(StubServer server) {
        this.server = server;
        this.model = server.model;
    }

    /** Adds the routes; called once from StubServer's constructor. */
    static void register(StubServer server, Router router) {
        AccountRoutes routes = new AccountRoutes(server);
        ROUTES.put(server, routes);
        router.add("GET", API + "organization_invitations/check_existed_emails", routes::checkExistedEmails)
                .add("POST", API + "registrations/send_signup_verification", routes::sendSignUpVerification)
                .add("GET", API + "organization_invitations/accept", routes::acceptInvitation)
                .add("GET", API + "organization_invitations/decline", routes::declineInvitation)
                .add("GET", API + "organization_invitations", routes::invitationsOf)
                .add("POST", API + "auth/sign_up", routes::signUp)
                .add("GET", API + "auth/confirm_email", routes::confirmEmail)
                .add("POST", API + "auth/resend_confirm_email", routes::resendConfirmEmail)
                .add("POST", API + "auth/forgot_password", routes::forgotPassword)
                .add("DELETE", API + "auth/sign_out", routes::signOut)
                .add("POST", API + "surveys", routes::survey);
    }

    /** The account routes of a stub server. */
    public static AccountRoutes of(StubServer server) {
        return ROUTES.get(server);
    }

    /** The survey the user sent, or null. */
    public JsonObject surveyOf(StubUser user) {
        synchronized (server) {
            return surveys.get(user.id);
        }
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A link of a mail, on the host the manifest's filters open in the app: the path, then query keys and values. */
    static String link(String path, Object... query) {
        StringBuilder link = new StringBuilder("https://app.taskboard.example/").append(path);
        for (int i = 0; i < query.length; i += 2) {
            link.append(i == 0 ? '?' : '&').append(query[i]).append('=')
                    .append(URLEncoder.encode(String.valueOf(query[i + 1]), StandardCharsets.UTF_8));
        }
        return link.toString();
    }

    /** Mails the link that confirms the address (the account's, or the new one it waits to change to). */
    static void mailConfirmation(StubServer server, StubUser user, String email) {
        String token = newToken();
        server.model.mail("confirm_email", email, token,
                link("confirm_email", "confirmation_token", token, "user_id", user.id));
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty() ? value.getAsString() : null;
    }

    private static String query(Request request, String key) {
        String value = request.query.get(key);
        return value == null || value.isEmpty() ? null : value;
    }

    private List<Invitation> pendingFor(String email) {
        List<Invitation> pending = new ArrayList<>();
        for (Invitation invitation : model.invitations) {
            if (invitation.email.equalsIgnoreCase(email) && "pending".equals(invitation.state)) {
                pending.add(invitation);
            }
        }
        return pending;
    }

    private Invitation invitationByCode(String code) {
        for (Invitation invitation : model.invitations) {
            if (invitation.code.equals(code)) {
                return invitation;
            }
        }
        return null;
    }

    /** The mail of the kind that carried the token, or null. */
    private Model.Mail mailOf(String kind, String token) {
        for (Model.Mail mail : model.mails) {
            if (mail.kind.equals(kind) && mail.token.equals(token)) {
                return mail;
            }
        }
        return null;
    }

    /**
     * ?email&sign_up_with_email&language: whether the address has an account and pending
     * invitations. An e-mail sign-up of a new address with invitations gets a magic link mailed.
     */
    private Response checkExistedEmails(Request request) throws ApiError {
        String email = query(request, "email");
        if (email == null) {
            throw new ApiError(200, "0001", "email is required");
        }
        boolean registered = server.user(email) != null;
        boolean invited = !pendingFor(email).isEmpty();
        if ("true".equals(query(request, "sign_up_with_email")) && !registered && invited) {
            String token = newToken();
            model.mail("magic_link", email, token, link("signup", "magic_link_token", token, "email", email,
                    "language", String.valueOf(query(request, "language"))));
        }
        JsonObject json = success();
        json.addProperty("already_signup", registered);
        json.addProperty("has_invitations", invited);
        return Response.json(200, json);
    }

    /**
     * Body {email, language, invitation_code}: mails a sign-up verification link to a new address,
     * its token under the app's kind for it (verify_email).
     */
    private Response sendSignUpVerification(Request request) throws ApiError {
        String email = string(request.json(), "email");
        if (email == null) {
            throw new ApiError(200, "0001", "email is required");
        }
        if (server.user(email) != null) {
            throw new ApiError(200, "0102", "Email has already been taken");
        }
        String token = newToken();
        model.mail("signup_verification", email, token, link("signup", "verify_email", token, "email", email,
                "language", String.valueOf(string(request.json(), "language"))));
        return Response.json(200, success());
    }

    /** The address a sign-up token stands for, by the token's kind as the app names it. */
    private String emailOfSignUpToken(String type, String token) {
        if (token == null || type == null) {
            return null;
        }
        switch (type) {
            case "magic_link_token":
                return emailOfMail("magic_link", token);
            case "verify_email":
                return emailOfMail("signup_verification", token);
            case "invitation_code":
                Invitation invitation = invitationByCode(token);
                return invitation == null ? null : invitation.email;
            case "google_token":
                return GoogleRoutes.emailOf(token);
            default:
                return null;
        }
    }

    private String emailOfMail(String kind, String token) {
        Model.Mail mail = mailOf(kind, token);
        return mail == null ? null : mail.email;
    }

    /** ?token&type: the pending invitations of the address the token was sent to. */
    private Response invitationsOf(Request request) throws ApiError {
        String email = emailOfSignUpToken(query(request, "type"), query(request, "token"));
        if (email == null) {
            throw new ApiError(200, "0111", "Sign-up token not found");
        }
        JsonArray list = new JsonArray();
        for (Invitation invitation : pendingFor(email)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", invitation.id);
            item.addProperty("uid", invitation.uid);
            item.addProperty("organization_id", invitation.organization.id);
            item.addProperty("organization_name", invitation.organization.name);
            list.add(item);
        }
        JsonObject json = success();
        json.add("organization_invitations", list);
        return Response.json(200, json);
    }

    /**
     * Body {full_name, email, password, signup_verification_token | magic_link_token |
     * invitation_code | google_token, new_organization_name | organization_invitation_ids,
     * language}: creates the account (still to be surveyed) for the address the token stands for
     * (a Google account's name is its address's local part, and it gets no password), joins the
     * accepted invitations or creates the organization (and starts its sample project, answered
     * in sample_board), joins the projects there that invited the address, and signs it in.
     */
    private Response signUp(Request request) throws ApiError {
        JsonObject body = request.json();
        String token = null;
        String email = null;
        for (String type : new String[]{"signup_verification_token", "magic_link_token", "invitation_code", "google_token"}) {
            if (string(body, type) != null) {
                token = string(body, type);
                email = emailOfSignUpToken("signup_verification_token".equals(type) ? "verify_email" : type, token);
            }
        }
        if (email == null) {
            throw new ApiError(200, "0111", "Sign-up token not found");
        }
        boolean google = string(body, "google_token") != null;
        String name = google ? email.substring(0, email.indexOf('@')) : string(body, "full_name");
        String password = google ? newToken() : string(body, "password");
        String organizationName = string(body, "new_organization_name");
        JsonElement ids = body.get("organization_invitation_ids");
        if (name == null || password == null || (organizationName == null && (ids == null || !ids.isJsonArray()))) {
            throw new ApiError(200, "0001", "full_name, password and an organization are required");
        }
        if (server.user(email) != null) {
            throw new ApiError(200, "0102", "Email has already been taken");
        }
        List<Invitation> accepted = new ArrayList<>();
        JsonArray refused = new JsonArray();
        if (organizationName == null) {
            for (JsonElement id : ids.getAsJsonArray()) {
                Invitation found = null;
                for (Invitation invitation : pendingFor(email)) {
                    if (invitation.id == id.getAsInt()) {
                        found = invitation;
                    }
                }
                if (found == null) {
                    refused.add(id.getAsInt());
                } else {
                    accepted.add(found);
                }
            }
        }
        if (refused.size() > 0) {
            JsonObject json = new JsonObject();
            json.addProperty("success", false);
            json.addProperty("error_code", "3017");
            json.addProperty("message", "Some invitations could not be accepted");
            json.add("error_invitations", refused);
            return Response.json(200, json);
        }
        StubUser user = server.addUser(email, password, name, true);
        JsonObject json = success();
        if (organizationName != null) {
            StubOrganization organization = model.addOrganization(organizationName, user);
            // Done at the third check: the project list checks twice as it opens, then waits on it.
            JsonObject sample = new JsonObject();
            sample.addProperty("job_sample_board_id", BoardRoutes.of(server).startSampleBoard(user, organization, 3));
            sample.addProperty("organization_id", organization.id);
            json.add("sample_board", sample);
        }
        for (Invitation invitation : accepted) {
            invitation.state = "accepted";
            invitation.organization.members.putIfAbsent(user, "staff");
        }
        // The projects of the organizations joined that invited the address take it in with the invited role.
        for (StubBoard board : model.boards.values()) {
            for (BoardInvitation invitation : new ArrayList<>(board.invitations)) {
                if (invitation.email.equalsIgnoreCase(email) && board.organization.members.containsKey(user)) {
                    board.members.put(user, invitation.role);
                    board.invitations.remove(invitation);
                }
            }
        }
        String userToken = newToken();
        user.tokens.add(userToken);
        json.add("user", server.userJson(user, userToken));
        return Response.json(200, json);
    }

    /**
     * ?confirmation_token: confirms the address the mail went to (a changed address becomes the
     * account's); answers the user with the caller's token.
     */
    private Response confirmEmail(Request request) throws ApiError {
        Model.Mail mail = mailOf("confirm_email", String.valueOf(query(request, "confirmation_token")));
        StubUser user = null;
        for (StubUser candidate : mail == null ? new ArrayList<StubUser>() : server.users()) {
            if (mail.email.equalsIgnoreCase(candidate.email) || mail.email.equalsIgnoreCase(candidate.unconfirmedEmail)) {
                user = candidate;
            }
        }
        if (user == null) {
            throw new ApiError(200, "0111", "Confirmation token not found");
        }
        if (mail.email.equalsIgnoreCase(user.unconfirmedEmail)) {
            server.changeEmail(user, user.unconfirmedEmail);
            user.unconfirmedEmail = null;
        }
        user.confirmedEmail = true;
        String userToken = request.header("userToken");
        if (userToken == null || !user.tokens.contains(userToken)) {
            userToken = newToken();
            user.tokens.add(userToken);
        }
        JsonObject json = success();
        json.add("user", server.userJson(user, userToken));
        return Response.json(200, json);
    }

    /** Mails the confirmation again: to the address the account waits to change to, else its own if unconfirmed. */
    private Response resendConfirmEmail(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        if (user.unconfirmedEmail == null && user.confirmedEmail) {
            throw new ApiError(200, "0106", "Email already confirmed");
        }
        mailConfirmation(server, user, user.unconfirmedEmail != null ? user.unconfirmedEmail : user.email);
        return Response.json(200, success());
    }

    private Invitation pendingInvitation(Request request) throws ApiError {
        Invitation invitation = invitationByCode(String.valueOf(query(request, "invitation_code")));
        if (invitation == null || !"pending".equals(invitation.state)) {
            throw new ApiError(200, "0004", "Invitation not found");
        }
        return invitation;
    }

    private Response invitationAnswer(Invitation invitation) {
        StubUser user = server.user(invitation.email);
        JsonObject json = success();
        json.addProperty("user_id", user == null ? 0 : user.id);
        json.addProperty("email", invitation.email);
        return Response.json(200, json);
    }

    /** ?invitation_code: the invited account joins the organization as its staff. */
    private Response acceptInvitation(Request request) throws ApiError {
        Invitation invitation = pendingInvitation(request);
        StubUser user = server.user(invitation.email);
        if (user == null) {
            throw new ApiError(200, "3001", "User not found");
        }
        invitation.state = "accepted";
        invitation.organization.members.putIfAbsent(user, "staff");
        return invitationAnswer(invitation);
    }

    /** ?invitation_code: the invitation is withdrawn. */
    private Response declineInvitation(Request request) throws ApiError {
        Invitation invitation = pendingInvitation(request);
        invitation.state = "declined";
        return invitationAnswer(invitation);
    }

    /**
     * Body {email}: mails a reset-password link to an existing account. No screen of the app reads
     * a reset token, so the link is the server's own page, which the manifest leaves to the browser.
     */
    private Response forgotPassword(Request request) throws ApiError {
        String email = string(request.json(), "email");
        if (email == null) {
            throw new ApiError(200, "0001", "email is required");
        }
        if (server.user(email) == null) {
            throw new ApiError(200, "0105", "Email not found");
        }
        String token = newToken();
        model.mail("reset_password", email, token, link("password/edit", "reset_password_token", token));
        return Response.json(200, success());
    }

    /** ?token=device token: ends the session of the request's token and forgets the device. */
    private Response signOut(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        user.tokens.remove(request.header("userToken"));
        user.deviceTokens.remove(query(request, "token"));
        return Response.json(200, success());
    }

    /** Body {survey:{telrorex_known, telrorex_usage, ...}}: stores the answers; the user is surveyed. */
    private Response survey(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonElement survey = request.json().get("survey");
        if (survey == null || !survey.isJsonObject() || string(survey.getAsJsonObject(), "telrorex_known") == null
                || string(survey.getAsJsonObject(), "telrorex_usage") == null) {
            throw new ApiError(200, "0001", "survey.telrorex_known and survey.telrorex_usage are required");
        }
        surveys.put(user.id, survey.getAsJsonObject());
        user.unsurveyed = false;
        return Response.json(200, success());
    }
}
