// Stand-in for the app's REST server: maps "METHOD /path/{param}" routes to handlers.
package com.telrorex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small router: each route is a method plus a path pattern whose "{name}" segments match one
 * path segment and are handed to the handler as path parameters. Routes are tried in the order
 * added; a trailing slash in the pattern is significant, as it is for Retrofit's paths.
 */
public class Router {

    /**
     * Answers one matched request. Throwing an ApiError sends the app's error body instead;
     * returning null passes the request on to the next matching route.
     */
    public interface Handler {
        Response handle(Request request) throws ApiError;
    }

    /**
     * What a handler sees of a request: path parameters, query parameters, headers (names in lower
     * case) and the raw body.
     */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final byte[] body;

        public Request(String method, String path, Map<String, String> pathParams,
                Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /**
         * The body as a JSON object; an empty body reads as {}, anything else that is not an
         * object is rejected with "0008" (API_PARAM_INVALIDATE).
         */
        public JsonObject json() throws ApiError {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement element = new JsonParser().parse(text);
                if (element.isJsonObject()) {
                    return element.getAsJsonObject();
                }
            } catch (JsonParseException e) {
                // reported below
            }
            throw new ApiError(400, "0008", "Request body is not a JSON object");
        }
    }

    /**
     * Status, content type and bytes to send back.
     */
    public static class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, JsonObject json) {
            return new Response(status, "application/json; charset=utf-8",
                    json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The error envelope the app reads through BaseResponse: success false, error_code, message.
     * Most errors go out as HTTP 200, because the app only looks at error_code in a parsed body.
     */
    public static class ApiError extends Exception {
        public final int status;
        public final String code;

        public ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        public Response toResponse() {
            JsonObject json = new JsonObject();
            json.addProperty("success", false);
            json.addProperty("error_code", code);
            json.addProperty("message", getMessage());
            return Response.json(status, json);
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /**
     * Adds a route, e.g. add("GET", "/api/v1/boards/{board_id}", handler).
     */
    public Router add(String method, String pathPattern, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pathPattern);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(pathPattern.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(pathPattern.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
        return this;
    }

    /**
     * Runs the first route matching method and path; no match gives "0003" (API_URL_NOT_FOUND)
     * with HTTP 404, and a handler that fails unexpectedly gives HTTP 500 without an error code.
     */
    public Response dispatch(String method, String path, Map<String, String> query,
            Map<String, String> headers, byte[] body) {
        // A route without {name} segments is tried first: a literal segment wins over a parameter.
        List<Route> ordered = new ArrayList<>(routes);
        ordered.sort(Comparator.comparing(route -> !route.names.isEmpty()));
        for (Route route : ordered) {
            Matcher m = route.pattern.matcher(path);
            if (route.method.equals(method) && m.matches()) {
                Map<String, String> params = new HashMap<>();
                for (int i = 0; i < route.names.size(); i++) {
                    params.put(route.names.get(i), m.group(i + 1));
                }
                try {
                    Response response = route.handler.handle(new Request(method, path, params, query, headers, body));
                    if (response == null) {
                        continue;
                    }
                    return response;
                } catch (ApiError e) {
                    return e.toResponse();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return new ApiError(500, null, "Stub failure: " + e).toResponse();
                }
            }
        }
        return new ApiError(404, "0003", "No route for " + method + " " + path).toResponse();
    }

    /** The body of a successful answer: {"success":true}, to which a route adds its fields. */
    static JsonObject success() {
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        return json;
    }

    /** A path or query number; "0008" when it is not one. */
    static int number(String value, String what) throws ApiError {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw new ApiError(200, "0008", what + " is not a number: " + value);
        }
    }
}
