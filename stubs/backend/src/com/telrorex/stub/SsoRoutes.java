// Stand-in for the app's REST server: single sign-on (the e-mail check, the page that hands the
// result to the app's web view, SSO sign-up), and for the organization's identity provider, a
// sign-in service: a plain page under /sso/login that signs in the person it holds for an address.
package com.telrorex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * SSO as the app meets it. The organizations that sign in through SSO are the model's with an
 * ssoDomain; held here are the people their identity provider knows (e-mail, first and last name)
 * and the one-time assertions it has handed back.
 * <p>
 * POST auth/check_email_can_login_sso?email&mobile_os answers redirect_link, the identity
 * provider's page for the address, or "3021" when the address's domain does not use SSO. That
 * page (GET /sso/login?email) sends the browser back to the server's GET /sso/callback?assertion,
 * whose page calls the app's JavaScript bridge, Android.onLoginSSO, with a LoginOktaResponse: the
 * user with a new token, or signup_sso with the e-mail, organization and names for POST
 * auth/sso_signup, which creates the account as staff of that organization and signs it in.
 */
public class SsoRoutes {
    private static final String API = "/api/v1/";
    private static final Map<StubServer, SsoRoutes> ROUTES = new HashMap<>();

    private final StubServer server;
    /** The identity provider's people: e-mail (lower case) to {first name, last name}. */
    private final Map<String, String[]> people = new HashMap<>();
    /** Assertions not yet used, to the e-mail they vouch for. */
    private final Map<String, String> assertions = new HashMap<>();

    private SsoRoutes(StubServer server) {
        this.server = server;
    }

    /** Adds the routes; called once from StubServer's constructor. */
    static void register(StubServer server, Router router) {
        SsoRoutes routes = new SsoRoutes(server);
        ROUTES.put(server, routes);
        router.add("POST", API + "auth/check_email_can_login_sso", routes::checkEmail)
                .add("POST", API + "auth/sso_signup", routes::signUp)
                .add("GET", "/sso/login", routes::identityProvider)
                .add("GET", "/sso/callback", routes::callback);
    }

    /** The SSO routes of a stub server. */
    public static SsoRoutes of(StubServer server) {
        return ROUTES.get(server);
    }

    /** Lets the identity provider sign in a person. */
    public void addPerson(String email, String firstName, String lastName) {
        synchronized (server) {
            people.put(email.toLowerCase(), new String[]{firstName, lastName});
        }
    }

    /** The organization whose people at the address's domain sign in through SSO, or null. */
    private Model.StubOrganization organizationFor(String email) {
        for (Model.StubOrganization organization : server.model.organizations.values()) {
            if (email != null && email.toLowerCase().endsWith("@" + organization.ssoDomain)) {
                return organization;
            }
        }
        return null;
    }

    private static String query(Request request, String key) {
        String value = request.query.get(key);
        return value == null || value.isEmpty() ? null : value;
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty() ? value.getAsString() : null;
    }

    private static Response html(int status, String body) {
        return new Response(status, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body>" + body
                + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private Response checkEmail(Request request) throws ApiError {
        String email = query(request, "email");
        if (email == null) {
            throw new ApiError(200, "0001", "email is required");
        }
        if (organizationFor(email) == null) {
            throw new ApiError(200, "3021", "This address cannot sign in with SSO");
        }
        String host = request.header("Host") != null ? request.header("Host") : "127.0.0.1:" + server.getPort();
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        json.addProperty("redirect_link", "http://" + host + "/sso/login?email="
                + URLEncoder.encode(email, StandardCharsets.UTF_8));
        return Response.json(200, json);
    }

    /** The identity provider signs the person in and sends the browser back with an assertion. */
    private Response identityProvider(Request request) {
        String email = query(request, "email");
        if (email == null || !people.containsKey(email.toLowerCase())) {
            return html(404, "<p>Unknown account</p>");
        }
        String assertion = AccountRoutes.newToken();
        assertions.put(assertion, email.toLowerCase());
        return html(200, "<script>location.replace(\"/sso/callback?assertion=" + assertion + "\");</script>");
    }

    /** The server's page at the end of SSO: hands the result to the app through its JavaScript bridge. */
    private Response callback(Request request) {
        String email = assertions.remove(String.valueOf(query(request, "assertion")));
        JsonObject json = new JsonObject();
        if (email == null) {
            json.addProperty("success", false);
            json.addProperty("error_code", "3021");
        } else if (server.user(email) != null) {
            String token = AccountRoutes.newToken();
            server.user(email).tokens.add(token);
            json.addProperty("success", true);
            json.add("user", server.userJson(server.user(email), token));
        } else {
            json.addProperty("success", true);
            json.addProperty("signup_sso", true);
            json.addProperty("email", email);
            json.addProperty("organization_id", String.valueOf(organizationFor(email).id));
            json.addProperty("first_name", people.get(email)[0]);
            json.addProperty("last_name", people.get(email)[1]);
        }
        return html(200, "<script type=\"application/json\" id=\"result\">" + new Gson().toJson(json)
                + "</script><script>Android.onLoginSSO(document.getElementById(\"result\").textContent);</script>");
    }

    /** Body {email, organization_id, first_name, last_name, language}. */
    private Response signUp(Request request) throws ApiError {
        JsonObject body = request.json();
        String email = string(body, "email");
        String organizationId = string(body, "organization_id");
        String firstName = string(body, "first_name");
        String lastName = string(body, "last_name");
        if (email == null || organizationId == null || firstName == null || lastName == null) {
            throw new ApiError(200, "0001", "email, organization_id, first_name and last_name are required");
        }
        if (server.user(email) != null) {
            throw new ApiError(200, "0102", "Email already registered");
        }
        Model.StubOrganization organization = organizationFor(email);
        if (organization == null || !String.valueOf(organization.id).equals(organizationId)) {
            throw new ApiError(200, "3021", "This address cannot sign in with SSO to that organization");
        }
        StubUser user = server.addUser(email, AccountRoutes.newToken(), firstName + " " + lastName, true);
        organization.members.put(user, "staff");
        String token = AccountRoutes.newToken();
        user.tokens.add(token);
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        json.add("user", server.userJson(user, token));
        return Response.json(200, json);
    }
}
