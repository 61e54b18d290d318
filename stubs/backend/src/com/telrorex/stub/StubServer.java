// Stand-in for the app's REST server: an in-memory HTTP server for tests and local runs.
package com.telrorex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's REST server (the API of TelrorexAPIService), bound to 127.0.0.1 and
 * serving /api/v1/... plus the font files under /fonts/.
 * <p>
 * In a test: {@code StubServer stub = new StubServer(0).start();} (0 picks a free port), then
 * {@code System.setProperty("telrorex.api.url", stub.getBaseUrl())} before the app builds its
 * first repository, and {@code stub.stop()} at the end. Standalone:
 * {@code java -cp gson-2.8.5.jar:CLASSES com.telrorex.stub.StubServer [port]} (default 8089),
 * run from the project root so that stubs/backend/fonts is found (or set -Dtelrorex.stub.fonts).
 * <p>
 * State is held in memory, in the {@link #model}: users (user@example.com / password123 is created
 * at start, the administrator of one organization; add more with {@link #addUser}), the tokens
 * sign-in hands out and the devices they register. The app
 * sends the token in the "userToken" header. Errors use the app's envelope
 * {"success":false,"error_code":..,"message":..}: a missing or unknown token is HTTP 401 with
 * "0101", other refusals (wrong password "0103", missing field "0001", password sign-in of a member
 * of an organization that enforces SSO "3019") are HTTP 200, because the
 * app reads error_code from the parsed body, and an unknown route is HTTP 404 with "0003".
 * Each request is recorded as "METHOD /path" (without the query), see {@link #requests()}.
 */
public class StubServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String SEED_EMAIL = "user@example.com";
    public static final String SEED_PASSWORD = "password123";

    private static final String API = "/api/v1/";
    /** The keys of FontInfo; each is served as KEY.ttf from the font folder. */
    private static final List<String> FONT_KEYS =
            Arrays.asList("ja_bold", "ja_regular", "eng_bold", "eng_regular");

    private final HttpServer server;
    private final Path fontDir;
    private final Router router = new Router();
    /** The server's data, which every route file reads and writes. */
    public final Model model = new Model(this);
    private final Map<String, StubUser> users = model.users;
    private final List<String> requests = new ArrayList<>();
    private String androidVersion = "2.8.0";

    public StubServer(int port) throws IOException {
        this(port, Paths.get(System.getProperty("telrorex.stub.fonts", "stubs/backend/fonts")));
    }

    public StubServer(int port, Path fontDir) throws IOException {
        this.fontDir = fontDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        router.add("GET", API + "main/constant_data", this::constantData)
                .add("GET", API + "me/", this::profile)
                .add("POST", API + "auth/sign_in", this::signIn)
                .add("POST", API + "me/register_device", this::registerDevice)
                .add("GET", "/fonts/{name}", this::font);
        // The attachment download of the task screens and the project files.
        AttachmentRoutes.register(this, router);
        ProjectToolRoutes.register(this, router);
        BoardRoutes.register(this, router);
        AccountRoutes.register(this, router);
        MemberRoutes.register(this, router);
        TaskRoutes.register(this, router);
        CommentRoutes.register(this, router);
        ChecklistRoutes.register(this, router);
        KanbanRoutes.register(this, router);
        ProfileRoutes.register(this, router);
        SsoRoutes.register(this, router);
        GoogleRoutes.register(this, router);
        FayeRoutes.register(this, router);
        model.addOrganization("Sample organization", addUser(SEED_EMAIL, SEED_PASSWORD, "Sample User", false));
        MyTaskRoutes.register(this, router);
        NotificationRoutes.register(this, router);
        NotificationSettingRoutes.register(this, router);
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
        System.out.println("Stub backend at " + stub.getBaseUrl() + " (" + SEED_EMAIL + " / " + SEED_PASSWORD + ")");
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        FayeRoutes.of(this).close();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The app's base URL for this server, ending in "/api/v1/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + API;
    }

    /** Adds an account, replacing any with the same email (compared ignoring case). */
    public synchronized StubUser addUser(String email, String password, String name, boolean unsurveyed) {
        StubUser user = new StubUser(model.nextId("user"), email, password, name, unsurveyed);
        users.put(email.toLowerCase(), user);
        return user;
    }

    public synchronized StubUser user(String email) {
        return users.get(email.toLowerCase());
    }

    /** Gives the account a new sign-in address (a changed address, once confirmed). */
    synchronized void changeEmail(StubUser user, String email) {
        users.remove(user.email.toLowerCase());
        user.email = email;
        users.put(email.toLowerCase(), user);
    }

    /** The user object of sign-in and profile answers, with the user's first organization. */
    synchronized JsonObject userJson(StubUser user, String token) {
        List<Model.StubOrganization> organizations = model.organizationsOf(user);
        return user.toJson(token, organizations.isEmpty() ? null : organizations.get(0));
    }

    /** Drops an account; its tokens stop working with it. */
    synchronized void removeUser(StubUser user) {
        users.values().remove(user);
    }

    synchronized List<StubUser> users() {
        return new ArrayList<>(users.values());
    }

    /** The version the app compares with its own to force an update; sent with sign-in and profile. */
    public synchronized void setAndroidVersion(String version) {
        androidVersion = version;
    }

    /** Requests received so far, oldest first, as "METHOD /path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized void clearRequests() {
        requests.clear();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    // A repeated key (Retrofit's list queries, e.g. all_board_ids[]) keeps all values, comma-joined.
                    query.merge(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8),
                            (first, next) -> first + "," + next);
                }
            }
            Response response;
            synchronized (this) {
                requests.add(method + " " + path);
                response = router.dispatch(method, path, query, headers, body);
            }
            exchange.getResponseHeaders().set("Content-Type", response.contentType);
            exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
            exchange.getResponseBody().write(response.body);
        } finally {
            exchange.close();
        }
    }

    private JsonObject success() {
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        return json;
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty() ? value.getAsString() : null;
    }

    /** The user owning the request's userToken header, or "0101" with HTTP 401. */
    StubUser authorize(Request request) throws ApiError {
        String token = request.header("userToken");
        for (StubUser user : users.values()) {
            if (token != null && user.tokens.contains(token)) {
                return user;
            }
        }
        throw new ApiError(401, "0101", "Invalid authentication token");
    }

    /** Font URLs point back at this server, under the host the app used to reach it. */
    private Response constantData(Request request) {
        String host = request.header("Host") != null ? request.header("Host") : "127.0.0.1:" + getPort();
        JsonObject fonts = new JsonObject();
        for (String key : FONT_KEYS) {
            fonts.addProperty(key, "http://" + host + "/fonts/" + key + ".ttf");
        }
        JsonObject json = success();
        json.add("fonts", fonts);
        return Response.json(200, json);
    }

    private Response profile(Request request) throws ApiError {
        StubUser user = authorize(request);
        JsonObject json = success();
        json.addProperty("android_version", androidVersion);
        json.add("user", userJson(user, request.header("userToken")));
        return Response.json(200, json);
    }

    /**
     * The app sends the email as "login" and "username"; "email" is accepted too. Each sign-in
     * hands out a new token, and earlier tokens stay valid.
     */
    private Response signIn(Request request) throws ApiError {
        JsonObject body = request.json();
        String login = string(body, "login") != null ? string(body, "login")
                : string(body, "username") != null ? string(body, "username") : string(body, "email");
        String password = string(body, "password");
        if (login == null || password == null) {
            throw new ApiError(200, "0001", "Email and password are required");
        }
        StubUser user = users.get(login.toLowerCase());
        if (user == null || !user.password.equals(password)) {
            throw new ApiError(200, "0103", "Invalid email or password");
        }
        for (Model.StubOrganization organization : model.organizationsOf(user)) {
            if (organization.ssoEnforced) {
                throw new ApiError(200, "3019", "The organization signs in with SSO");
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.tokens.add(token);
        JsonObject json = success();
        json.addProperty("android_version", androidVersion);
        json.add("user", userJson(user, token));
        return Response.json(200, json);
    }

    /** Body {"device":{"token":..,"os":"android"}}; a token is registered once per user. */
    private Response registerDevice(Request request) throws ApiError {
        StubUser user = authorize(request);
        JsonElement device = request.json().get("device");
        String token = device != null && device.isJsonObject() ? string(device.getAsJsonObject(), "token") : null;
        if (token == null) {
            throw new ApiError(200, "0001", "device.token is required");
        }
        if (!user.deviceTokens.contains(token)) {
            user.deviceTokens.add(token);
        }
        return Response.json(200, success());
    }

    private Response font(Request request) throws ApiError {
        String name = request.pathParams.get("name");
        Path file = fontDir.resolve(name);
        if (!name.endsWith(".ttf") || !FONT_KEYS.contains(name.substring(0, name.length() - 4)) || !Files.isRegularFile(file)) {
            throw new ApiError(404, "0004", "No font " + name);
        }
        try {
            return new Response(200, "font/ttf", Files.readAllBytes(file));
        } catch (IOException e) {
            throw new ApiError(500, "0004", "Cannot read font " + file + ": " + e);
        }
    }
}
