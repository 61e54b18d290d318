// Stand-in for the app's REST server: sign-up and sign-in with Google (POST oauth/google_callback).
package com.telrorex.stub;

import com.google.gson.JsonObject;

import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * POST oauth/google_callback?token&language signs in the person the token names, making the
 * account first (not yet surveyed, the administrator of an organization named after it) when there
 * is none for that address; auth/sign_up reads the same token (AccountRoutes). A token is accepted only
 * in the form the app's Google stand-in (stubs/google GoogleAuthUtil) hands out: "google-stand-in."
 * and the address, Base64 (URL-safe); anything else is refused with "0103".
 */
class GoogleRoutes {
    private static final String API = "/api/v1/";
    private static final String TOKEN_PREFIX = "google-stand-in.";

    private GoogleRoutes() {
    }

    /** Adds the route; called once from StubServer's constructor. */
    static void register(StubServer server, Router router) {
        router.add("POST", API + "oauth/google_callback", request -> callback(server, request));
    }

    private static Response callback(StubServer server, Request request) throws ApiError {
        String email = emailOf(request.query.get("token"));
        if (email == null) {
            throw new ApiError(200, "0103", "Invalid Google token");
        }
        StubUser user = server.user(email);
        if (user == null) {
            user = server.addUser(email, AccountRoutes.newToken(), email.substring(0, email.indexOf('@')), true);
            server.model.addOrganization(user.name + "'s organization", user);
        }
        String token = AccountRoutes.newToken();
        user.tokens.add(token);
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        json.add("user", server.userJson(user, token));
        return Response.json(200, json);
    }

    static String emailOf(String token) {
        if (token == null || !token.startsWith(TOKEN_PREFIX)) {
            return null;
        }
        try {
            String email = new String(Base64.getUrlDecoder().decode(token.substring(TOKEN_PREFIX.length())),
                    StandardCharsets.UTF_8);
            return email.indexOf('@') > 0 ? email : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
