// Stand-in for the app's REST server and its file store: attachments on the comments of a task, and avatars.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;
import static com.telrorex.stub.Router.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * The attachments of the comments of the model's tasks (inside StubTask.comments): POST file_management/presigned_urls
 * (body {files:[{file_name}]}) hands out one URL per file on this server's "store/" path, signed
 * and valid for {@link #urlLifetimeMillis}; a PUT to such a URL keeps the bytes (an expired or
 * unknown signature gives 403). POST boards/{board_id}/tasks/upload_attachment (body task_id,
 * comment_id, file_name, data_content_type, data_file_size, tmp_url) attaches stored bytes to the
 * comment and adds their size to the organization's used storage (StubOrganization.usedStorage).
 * GET tasks/{id}/attachments lists the attachments of the task's comments, newest first, paged by
 * page and per_page; POST boards/{board_id}/tasks/{id}/remove_attachment?attachment_id takes one
 * off its comment and frees its storage ("3005" when the task has no such attachment).
 * GET file_management/boards/{board_id}/attachments/{id}/download answers a signed URL, valid for
 * {@link #urlLifetimeMillis}, from which a GET reads the stored bytes, for the task's attachment list
 * and the project's files alike; an id that is no attachment of that board is "0004" (record not
 * found). Attaching and removing are published to the board's members (FayeRoutes). A picture
 * uploaded as an account's or a project's avatar is kept too ({@link #keepAvatar}) and read, unsigned,
 * with a GET of avatars/{key}/{file_name} on this server, typed by its extension.
 */
public class AttachmentRoutes {
    private static final String API = "/api/v1/";
    private static final Map<StubServer, AttachmentRoutes> ROUTES = new WeakHashMap<>();

    private final StubServer server;
    /** Signature and expiry (epoch millis) of each URL handed out, by store key. */
    private final Map<String, Object[]> signed = new HashMap<>();
    /** The bytes put to the store, by store key. */
    private final Map<String, byte[]> stored = new HashMap<>();
    /** The pictures uploaded as avatars, by key. */
    private final Map<String, byte[]> avatars = new HashMap<>();
    /** Signature and expiry (epoch millis) of each download URL handed out, by store key. */
    private final Map<String, Object[]> readable = new HashMap<>();
    /** How long a presigned URL accepts a PUT. */
    public volatile long urlLifetimeMillis = 15 * 60 * 1000;

    private AttachmentRoutes(StubServer server) {
        this.server = server;
    }

    /** Adds the routes to the server's router; called once from StubServer's constructor. */
    public static void register(StubServer server, Router router) {
        AttachmentRoutes routes = new AttachmentRoutes(server);
        synchronized (ROUTES) {
            ROUTES.put(server, routes);
        }
        router.add("POST", API + "file_management/presigned_urls", routes::presign)
                .add("PUT", "/store/{key}/{file_name}", routes::store)
                .add("POST", API + "boards/{board_id}/tasks/upload_attachment", routes::attach)
                .add("GET", API + "tasks/{id}/attachments", routes::list)
                .add("POST", API + "boards/{board_id}/tasks/{id}/remove_attachment", routes::remove)
                .add("GET", API + "file_management/boards/{board_id}/attachments/{id}/download", routes::download)
                .add("GET", "/store/{key}/{file_name}", routes::read)
                .add("GET", "/avatars/{key}/{file_name}", routes::avatar);
    }

    /** The attachment state of a running stub. */
    public static AttachmentRoutes of(StubServer server) {
        synchronized (ROUTES) {
            return ROUTES.get(server);
        }
    }

    /** The bytes stored under the URL the app was given, without its query; null if none. */
    public byte[] bytes(String url) {
        synchronized (server) {
            String key = keyOf(url);
            return key == null ? null : stored.get(key);
        }
    }

    /** The attachments of the task's comments, newest first. */
    public static List<JsonObject> attachments(StubTask task) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject comment : task.comments) {
            comment.getAsJsonArray("attachments").forEach(a -> all.add(a.getAsJsonObject()));
        }
        all.sort(Comparator.comparing((JsonObject a) -> a.get("id").getAsInt()).reversed());
        return all;
    }

    /** Stores the bytes as an upload would and attaches them to the comment; returns the attachment. */
    public JsonObject add(StubTask task, JsonObject comment, StubUser user, String name, String contentType,
            byte[] bytes) {
        synchronized (server) {
            String key = UUID.randomUUID().toString();
            stored.put(key, bytes);
            return attachTo(task.board, task, comment, user, name, contentType,
                    "http://127.0.0.1:" + server.getPort() + "/store/" + key + "/" + name, bytes);
        }
    }

    /** Keeps an uploaded avatar; returns the URL from which a GET reads it. */
    String keepAvatar(String name, byte[] bytes) {
        synchronized (server) {
            String key = UUID.randomUUID().toString();
            avatars.put(key, bytes);
            return "http://127.0.0.1:" + server.getPort() + "/avatars/" + key + "/" + encoded(name);
        }
    }

    private static String encoded(String name) {
        return java.net.URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private String keyOf(String url) {
        String prefix = "http://127.0.0.1:" + server.getPort() + "/store/";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        String rest = url.substring(prefix.length());
        return rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : null;
    }

    private static String string(JsonObject json, String key) throws ApiError {
        JsonElement value = json.get(key);
        if (value == null || !value.isJsonPrimitive() || value.getAsString().isEmpty()) {
            throw new ApiError(200, "0002", key + " is required");
        }
        return value.getAsString();
    }

    private Response presign(Request request) throws ApiError {
        server.authorize(request);
        JsonElement files = request.json().get("files");
        if (files == null || !files.isJsonArray() || files.getAsJsonArray().size() == 0) {
            throw new ApiError(200, "0002", "files is required");
        }
        JsonArray urls = new JsonArray();
        synchronized (server) {
            for (JsonElement file : files.getAsJsonArray()) {
                String name = string(file.getAsJsonObject(), "file_name");
                String key = UUID.randomUUID().toString();
                String signature = UUID.randomUUID().toString().replace("-", "");
                long expires = System.currentTimeMillis() + urlLifetimeMillis;
                signed.put(key, new Object[]{signature, expires});
                JsonObject url = new JsonObject();
                url.addProperty("file_name", name);
                url.addProperty("url", "http://127.0.0.1:" + server.getPort() + "/store/" + key + "/"
                        + encoded(name) + "?expires=" + expires + "&signature=" + signature);
                urls.add(url);
            }
        }
        JsonObject json = success();
        json.add("urls", urls);
        return Response.json(200, json);
    }

    private Response download(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = KanbanRoutes.memberBoard(server, request.pathParams.get("board_id"), user);
        int id = number(request.pathParams.get("id"), "attachment id");
        synchronized (server) {
            JsonObject attachment = null;
            for (StubTask task : board.tasks) {
                for (JsonObject candidate : attachments(task)) {
                    attachment = candidate.get("id").getAsInt() == id ? candidate : attachment;
                }
            }
            if (attachment == null) {
                throw new ApiError(200, "0004", "Attachment not found");
            }
            String url = attachment.get("original_url").getAsString();
            String signature = UUID.randomUUID().toString().replace("-", "");
            long expires = System.currentTimeMillis() + urlLifetimeMillis;
            readable.put(keyOf(url), new Object[]{signature, expires});
            JsonObject json = success();
            json.addProperty("url", url + "?expires=" + expires + "&signature=" + signature);
            return Response.json(200, json);
        }
    }

    /** The file store's answer to a GET: the bytes, or 403 with a plain text reason. */
    private Response read(Request request) {
        synchronized (server) {
            Object[] signature = readable.get(request.pathParams.get("key"));
            if (signature == null || !signature[0].equals(request.query.get("signature"))) {
                return new Response(403, "text/plain", "SignatureDoesNotMatch".getBytes(StandardCharsets.UTF_8));
            }
            if (System.currentTimeMillis() > (Long) signature[1]) {
                return new Response(403, "text/plain", "Request has expired".getBytes(StandardCharsets.UTF_8));
            }
            return new Response(200, "application/octet-stream", stored.get(request.pathParams.get("key")));
        }
    }

    /** An avatar's bytes, typed by the file name's extension; an unknown key is "0004" with HTTP 404. */
    private Response avatar(Request request) throws ApiError {
        synchronized (server) {
            byte[] bytes = avatars.get(request.pathParams.get("key"));
            if (bytes == null) {
                throw new ApiError(404, "0004", "No avatar at " + request.path);
            }
            return new Response(200, request.path.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        }
    }

    /** The file store's answer to a PUT: 200, or 403 with a plain text reason. */
    private Response store(Request request) {
        synchronized (server) {
            Object[] signature = signed.get(request.pathParams.get("key"));
            String reason = null;
            if (signature == null || !signature[0].equals(request.query.get("signature"))) {
                reason = "SignatureDoesNotMatch";
            } else if (System.currentTimeMillis() > (Long) signature[1]) {
                reason = "Request has expired";
            }
            if (reason != null) {
                return new Response(403, "text/plain", reason.getBytes(StandardCharsets.UTF_8));
            }
            stored.put(request.pathParams.get("key"), request.body);
            return new Response(200, "text/plain", new byte[0]);
        }
    }

    private Response attach(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonObject body = request.json();
        StubBoard board = KanbanRoutes.memberBoard(server, request.pathParams.get("board_id"), user);
        StubTask task = board.task(number(string(body, "task_id"), "task_id"));
        if (task == null) {
            throw new ApiError(200, "3002", "Task not found");
        }
        int commentId = number(string(body, "comment_id"), "comment_id");
        String url = string(body, "tmp_url");
        synchronized (server) {
            JsonObject comment = null;
            for (JsonObject candidate : task.comments) {
                if (candidate.get("id").getAsInt() == commentId) {
                    comment = candidate;
                }
            }
            if (comment == null) {
                throw new ApiError(200, "3004", "Comment not found");
            }
            byte[] bytes = bytes(url);
            if (bytes == null) {
                throw new ApiError(200, "0008", "Nothing stored at " + url);
            }
            JsonObject json = success();
            json.add("attachment", attachTo(board, task, comment, user, string(body, "file_name"),
                    string(body, "data_content_type"), url, bytes));
            server.model.activity(board, task, user, "add_attach_file", null, string(body, "file_name"));
            FayeRoutes.of(server).publishBoard(board, task, user, "add_attach_file", "attachment",
                    json.get("attachment"));
            return Response.json(200, json);
        }
    }

    private JsonObject attachTo(StubBoard board, StubTask task, JsonObject comment, StubUser user, String name,
            String contentType, String url, byte[] bytes) {
        JsonObject attachment = new JsonObject();
        attachment.addProperty("id", server.model.nextId("attachment"));
        attachment.addProperty("task_id", task.id);
        attachment.addProperty("board_id", board.id);
        attachment.addProperty("comment_id", comment.get("id").getAsInt());
        attachment.addProperty("owner", user.name);
        attachment.addProperty("file_name", name);
        attachment.addProperty("data_file_name", name);
        attachment.addProperty("data_content_type", contentType);
        attachment.addProperty("data_file_size", bytes.length);
        attachment.addProperty("original_url", url);
        attachment.addProperty("processed", true);
        attachment.addProperty("created_at",
                java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString());
        comment.getAsJsonArray("attachments").add(attachment);
        board.organization.usedStorage += bytes.length;
        return attachment;
    }

    private Response list(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = KanbanRoutes.memberTask(server, request.pathParams.get("id"), user);
        return Response.json(200, ProjectToolRoutes.paged(request, attachments(task), "attachments"));
    }

    private Response remove(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = KanbanRoutes.memberTask(server, request.pathParams.get("id"), user);
        if (task.board.id != number(request.pathParams.get("board_id"), "board id")) {
            throw new ApiError(200, "3002", "Task not found");
        }
        int attachmentId = number(request.query.getOrDefault("attachment_id", ""), "attachment_id");
        synchronized (server) {
            for (JsonObject comment : task.comments) {
                JsonArray attachments = comment.getAsJsonArray("attachments");
                for (JsonElement attachment : attachments) {
                    if (attachment.getAsJsonObject().get("id").getAsInt() == attachmentId) {
                        attachments.remove(attachment);
                        task.board.organization.usedStorage -= attachment.getAsJsonObject().get("data_file_size").getAsLong();
                        server.model.activity(task.board, task, user, "delete_attach_file",
                                attachment.getAsJsonObject().get("file_name").getAsString(), null);
                        FayeRoutes.of(server).publishBoard(task.board, task, user, "delete_attach_file",
                                "attachment", attachment);
                        return Response.json(200, success());
                    }
                }
            }
        }
        throw new ApiError(200, "3005", "Attachment not found");
    }
}
