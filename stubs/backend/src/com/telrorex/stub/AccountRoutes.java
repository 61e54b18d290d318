// Stand-in for the app's REST server: sign-up, e-mail confirmation, organization invitations,
// forgot password, survey and sign-out endpoints, and the mails the server would send for them.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The ways into an account besides e-mail sign-in. State is in memory: the mails "sent" (kind,
 * address, token; a test reads the token as the user would read the link), the organization
 * invitations per address, the organizations created at sign-up, e-mail confirmation tokens and
 * the survey answers. Tokens are single-use. Error codes are the app's (data.api.ErrorCode):
 * "0001" missing field, "0102" e-mail taken, "0105" e-mail not found, "0111" unknown token,
 * "0112" expired token, "3017" invitations that could not be accepted, "0004" unknown invitation.
 */
public class AccountRoutes {
    private static final String API = "/api/v1/";
    private static final Map<StubServer, AccountRoutes> ROUTES = new HashMap<>();

    /** A mail the server would have sent: "signup_verification", "magic_link", "reset_password", "confirm_email". */
    public static class Mail {
        public final String kind;
        public final String email;
        public final String token;

        Mail(String kind, String email, String token) {
            this.kind = kind;
            this.email = email;
            this.token = token;
        }
    }

    /** An invitation of an address into an organization. */
    public static class Invitation {
        public final int id;
        public final String uid;
        public final int organizationId;
        public final String organizationName;
        public final String email;
        public final String code;
        public String state = "pending";

        Invitation(int id, int organizationId, String organizationName, String email) {
            this.id = id;
            this.uid = UUID.randomUUID().toString();
            this.organizationId = organizationId;
            this.organizationName = organizationName;
            this.email = email;
            this.code = newToken();
        }
    }

    private final StubServer server;
    private final List<Mail> mails = new ArrayList<>();
    private final List<Invitation> invitations = new ArrayList<>();
    /** Organization names by id; ids 1.. are created by invitations and sign-up. */
    private final Map<Integer, String> organizations = new HashMap<>();
    /** Organization ids each user belongs to. */
    private final Map<Integer, List<Integer>> memberships = new HashMap<>();
    private final Map<String, StubUser> confirmations = new HashMap<>();
    private final List<String> expired = new ArrayList<>();
    private final Map<Integer, JsonObject> surveys = new HashMap<>();

    private AccountRoutes(StubServer server) {
        this.server = server;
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
                .add("POST", API + "auth/forgot_password", routes::forgotPassword)
                .add("DELETE", API + "auth/sign_out", routes::signOut)
                .add("POST", API + "surveys", routes::survey);
    }

    /** The account routes of a stub server. */
    public static AccountRoutes of(StubServer server) {
        return ROUTES.get(server);
    }

    /** Invites an address into an organization (created under that name if new). */
    public Invitation invite(String email, String organizationName) {
        synchronized (server) {
            int orgId = organizations.entrySet().stream().filter(e -> e.getValue().equals(organizationName))
                    .map(Map.Entry::getKey).findFirst().orElse(organizations.size() + 1);
            organizations.put(orgId, organizationName);
            Invitation invitation = new Invitation(invitations.size() + 1, orgId, organizationName, email);
            invitations.add(invitation);
            return invitation;
        }
    }

    /** Marks the account's e-mail unconfirmed and "sends" the confirmation mail; returns its token. */
    public String requireConfirmation(StubUser user) {
        synchronized (server) {
            user.confirmedEmail = false;
            String token = newToken();
            confirmations.put(token, user);
            mails.add(new Mail("confirm_email", user.email, token));
            return token;
        }
    }

    /** Lets a confirmation token run out, as the server's expiry would. */
    public void expire(String token) {
        synchronized (server) {
            expired.add(token);
        }
    }

    /** The newest mail of a kind sent to an address, or null. */
    public Mail lastMail(String email, String kind) {
        synchronized (server) {
            for (int i = mails.size() - 1; i >= 0; i--) {
                Mail mail = mails.get(i);
                if (mail.email.equalsIgnoreCase(email) && mail.kind.equals(kind)) {
                    return mail;
                }
            }
            return null;
        }
    }

    public int mailCount(String email, String kind) {
        synchronized (server) {
            return (int) mails.stream().filter(m -> m.email.equalsIgnoreCase(email) && m.kind.equals(kind)).count();
        }
    }

    /** Names of the organizations the user belongs to. */
    public List<String> organizationsOf(StubUser user) {
        synchronized (server) {
            List<String> names = new ArrayList<>();
            for (int id : memberships.getOrDefault(user.id, new ArrayList<>())) {
                names.add(organizations.get(id));
            }
            return names;
        }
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
        for (Invitation invitation : invitations) {
            if (invitation.email.equalsIgnoreCase(email) && "pending".equals(invitation.state)) {
                pending.add(invitation);
            }
        }
        return pending;
    }

    private Invitation invitationByCode(String code) {
        for (Invitation invitation : invitations) {
            if (invitation.code.equals(code)) {
                return invitation;
            }
        }
        return null;
    }

    /** The address a mailed token was sent to, or null. */
    private String emailOfMail(String kind, String token) {
        for (Mail mail : mails) {
            if (mail.kind.equals(kind) && mail.token.equals(token)) {
                return mail.email;
            }
        }
        return null;
    }

    private void join(StubUser user, int organizationId) {
        List<Integer> ids = memberships.computeIfAbsent(user.id, k -> new ArrayList<>());
        if (!ids.contains(organizationId)) {
            ids.add(organizationId);
        }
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
            mails.add(new Mail("magic_link", email, newToken()));
        }
        JsonObject json = success();
        json.addProperty("already_signup", registered);
        json.addProperty("has_invitations", invited);
        return Response.json(200, json);
    }

    /** Body {email, language, invitation_code}: mails a sign-up verification link to a new address. */
    private Response sendSignUpVerification(Request request) throws ApiError {
        String email = string(request.json(), "email");
        if (email == null) {
            throw new ApiError(200, "0001", "email is required");
        }
        if (server.user(email) != null) {
            throw new ApiError(200, "0102", "Email has already been taken");
        }
        mails.add(new Mail("signup_verification", email, newToken()));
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
            default:
                return null;
        }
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
            item.addProperty("organization_id", invitation.organizationId);
            item.addProperty("organization_name", invitation.organizationName);
            list.add(item);
        }
        JsonObject json = success();
        json.add("organization_invitations", list);
        return Response.json(200, json);
    }

    /**
     * Body {full_name, email, password, signup_verification_token | magic_link_token |
     * invitation_code, new_organization_name | organization_invitation_ids, language}: creates the
     * account (still to be surveyed) for the address the token was mailed to, joins the accepted
     * invitations or creates the organization, and signs it in.
     */
    private Response signUp(Request request) throws ApiError {
        JsonObject body = request.json();
        String token = null;
        String email = null;
        for (String type : new String[]{"signup_verification_token", "magic_link_token", "invitation_code"}) {
            if (string(body, type) != null) {
                token = string(body, type);
                email = emailOfSignUpToken("signup_verification_token".equals(type) ? "verify_email" : type, token);
            }
        }
        if (email == null) {
            throw new ApiError(200, "0111", "Sign-up token not found");
        }
        String name = string(body, "full_name");
        String password = string(body, "password");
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
        if (organizationName != null) {
            int orgId = organizations.size() + 1;
            organizations.put(orgId, organizationName);
            join(user, orgId);
        }
        for (Invitation invitation : accepted) {
            invitation.state = "accepted";
            join(user, invitation.organizationId);
        }
        mails.removeIf(mail -> mail.email.equalsIgnoreCase(user.email)
                && (mail.kind.equals("magic_link") || mail.kind.equals("signup_verification")));
        String userToken = newToken();
        user.tokens.add(userToken);
        JsonObject json = success();
        json.add("user", user.toJson(userToken));
        return Response.json(200, json);
    }

    /** ?confirmation_token: confirms the account's e-mail; answers the user with the caller's token. */
    private Response confirmEmail(Request request) throws ApiError {
        String token = query(request, "confirmation_token");
        StubUser user = token == null ? null : confirmations.get(token);
        if (user == null) {
            throw new ApiError(200, "0111", "Confirmation token not found");
        }
        if (expired.contains(token)) {
            throw new ApiError(200, "0112", "Confirmation token expired");
        }
        confirmations.remove(token);
        user.confirmedEmail = true;
        String userToken = request.header("userToken");
        if (userToken == null || !user.tokens.contains(userToken)) {
            userToken = newToken();
            user.tokens.add(userToken);
        }
        JsonObject json = success();
        json.add("user", user.toJson(userToken));
        return Response.json(200, json);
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

    /** ?invitation_code: the invited account joins the organization. */
    private Response acceptInvitation(Request request) throws ApiError {
        Invitation invitation = pendingInvitation(request);
        StubUser user = server.user(invitation.email);
        if (user == null) {
            throw new ApiError(200, "3001", "User not found");
        }
        invitation.state = "accepted";
        join(user, invitation.organizationId);
        return invitationAnswer(invitation);
    }

    /** ?invitation_code: the invitation is withdrawn. */
    private Response declineInvitation(Request request) throws ApiError {
        Invitation invitation = pendingInvitation(request);
        invitation.state = "declined";
        return invitationAnswer(invitation);
    }

    /** Body {email}: mails a reset-password link to an existing account. */
    private Response forgotPassword(Request request) throws ApiError {
        String email = string(request.json(), "email");
        if (email == null) {
            throw new ApiError(200, "0001", "email is required");
        }
        if (server.user(email) == null) {
            throw new ApiError(200, "0105", "Email not found");
        }
        mails.add(new Mail("reset_password", email, newToken()));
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
