// Stand-in for the app's REST server: the comments on a task.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;
import static com.telrorex.stub.Router.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.KanbanRoutes.StubBoard;
import com.telrorex.stub.KanbanRoutes.StubTask;
import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The comments on the tasks of {@link KanbanRoutes}: GET tasks/{task_id}/comments (newest first,
 * paged by page and per_page) and POST tasks/{task_id}/comments (body {comment:{content},
 * is_uploading_attachment}), PUT and DELETE tasks/{task_id}/comments/{id} (the author's own
 * comments only, else "0005"), POST comments/{comment_id}/reactions (body {reaction}: adds the
 * user's reaction of that kind, or takes it back) and GET …/reactions/get_list_users; the board members named as "@username" in the content are the
 * comment's mention_users. A blank content is "0002".
 */
public class CommentRoutes {
    private static final String API = "/api/v1/";
    private static final Map<StubServer, CommentRoutes> ROUTES = new WeakHashMap<>();
    /** The app's own mention pattern (StringUtil.checkContainMention). */
    private static final Pattern MENTION = Pattern.compile("(?<=@)([a-zA-Z0-9]+[a-zA-Z0-9-_.]*[a-zA-Z0-9]+)");

    private final StubServer server;
    /** Comments by task id, newest first. */
    private final Map<Integer, List<JsonObject>> comments = new HashMap<>();
    private int lastCommentId;
    /** The four reaction kinds the app offers. */
    private static final String[] KINDS = {":woman_bowing:", ":eyes:", ":pray:", ":thumbsup:"};
    /** Who reacted to a comment, by comment id and kind. */
    private final Map<Integer, Map<String, List<StubUser>>> reactions = new HashMap<>();

    private CommentRoutes(StubServer server) {
        this.server = server;
    }

    /** Adds the routes to the server's router; called once from StubServer's constructor. */
    public static void register(StubServer server, Router router) {
        CommentRoutes routes = new CommentRoutes(server);
        synchronized (ROUTES) {
            ROUTES.put(server, routes);
        }
        router.add("GET", API + "tasks/{task_id}/comments", routes::list)
                .add("POST", API + "tasks/{task_id}/comments", routes::create)
                .add("PUT", API + "tasks/{task_id}/comments/{id}", routes::update)
                .add("DELETE", API + "tasks/{task_id}/comments/{id}", routes::delete)
                .add("POST", API + "comments/{comment_id}/reactions", routes::react)
                .add("GET", API + "comments/{comment_id}/reactions/get_list_users", routes::reactors);
    }

    /** The comment state of a running stub. */
    public static CommentRoutes of(StubServer server) {
        synchronized (ROUTES) {
            return ROUTES.get(server);
        }
    }

    /** The task's comments, newest first. */
    public List<JsonObject> comments(StubTask task) {
        synchronized (server) {
            return new ArrayList<>(comments.getOrDefault(task.id, new ArrayList<>()));
        }
    }

    /** The task and its board; "3002" when no board holds it. */
    private Object[] taskFor(String id, StubUser user) throws ApiError {
        int taskId = number(id, "task id");
        // Boards and tasks take ids from one counter, so a task's board has a smaller id.
        for (int boardId = 1; boardId < taskId; boardId++) {
            StubBoard board = KanbanRoutes.of(server).board(boardId);
            StubTask task = board == null ? null : board.task(taskId);
            if (task != null) {
                if (!board.members.containsKey(user)) {
                    throw new ApiError(200, "0005", "Access denied");
                }
                return new Object[]{board, task};
            }
        }
        throw new ApiError(200, "3002", "Task not found");
    }

    private static JsonObject userJson(StubUser user) {
        JsonObject json = user.toJson(null);
        json.remove("authentication_token");
        json.addProperty("full_name", user.name);
        json.addProperty("small_avatar", "");
        json.addProperty("accepted", true);
        return json;
    }

    private Response list(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = (StubTask) taskFor(request.pathParams.get("task_id"), user)[1];
        List<JsonObject> mine = comments.getOrDefault(task.id, new ArrayList<>());
        int page = Math.max(1, request.query.containsKey("page") ? number(request.query.get("page"), "page") : 1);
        int perPage = request.query.containsKey("per_page") ? number(request.query.get("per_page"), "per_page") : 20;
        perPage = perPage > 0 ? perPage : 20;
        JsonObject json = success();
        json.addProperty("page", page);
        json.addProperty("per_page", perPage);
        json.addProperty("total", mine.size());
        json.addProperty("total_pages", (mine.size() + perPage - 1) / perPage);
        JsonArray array = new JsonArray();
        int from = Math.min(mine.size(), (page - 1) * perPage);
        mine.subList(from, Math.min(mine.size(), from + perPage)).forEach(comment -> array.add(withReactions(comment, user)));
        json.add("comments", array);
        return Response.json(200, json);
    }

    private Response create(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        Object[] found = taskFor(request.pathParams.get("task_id"), user);
        StubBoard board = (StubBoard) found[0];
        StubTask task = (StubTask) found[1];
        JsonObject json = success();
        json.add("comment", add(board, task, user, content(request)));
        FayeRoutes.of(server).publishBoard(board.members.keySet(), board.id, "add_comment", "comment", json.get("comment"));
        return Response.json(200, json);
    }

    /** The comment on the task, as the user may change it; "3004" if there is none, "0005" if not theirs. */
    private JsonObject ownComment(StubTask task, String id, StubUser user) throws ApiError {
        int commentId = number(id, "comment id");
        for (JsonObject comment : comments.getOrDefault(task.id, new ArrayList<>())) {
            if (comment.get("id").getAsInt() == commentId) {
                if (comment.get("user_id").getAsInt() != user.id) {
                    throw new ApiError(200, "0005", "Access denied");
                }
                return comment;
            }
        }
        throw new ApiError(200, "3004", "Comment not found");
    }

    private Response update(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        Object[] found = taskFor(request.pathParams.get("task_id"), user);
        StubBoard board = (StubBoard) found[0];
        StubTask task = (StubTask) found[1];
        String content = content(request);
        JsonObject edited = build(board, task, user, content);
        synchronized (server) {
            JsonObject comment = ownComment(task, request.pathParams.get("id"), user);
            for (String key : new String[]{"content", "content_with_username", "mention_users", "updated_at"}) {
                comment.add(key, edited.get(key));
            }
            JsonObject json = success();
            json.add("comment", withReactions(comment, user));
            return Response.json(200, json);
        }
    }

    private Response delete(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = (StubTask) taskFor(request.pathParams.get("task_id"), user)[1];
        synchronized (server) {
            comments.get(task.id).remove(ownComment(task, request.pathParams.get("id"), user));
        }
        return Response.json(200, success());
    }

    /** A copy of the comment with its reaction counts and the user's own reactions. */
    private JsonObject withReactions(JsonObject comment, StubUser user) {
        JsonObject copy = comment.deepCopy();
        JsonObject counts = new JsonObject();
        JsonArray own = new JsonArray();
        Map<String, List<StubUser>> byKind = reactions.getOrDefault(comment.get("id").getAsInt(), new HashMap<>());
        for (String kind : KINDS) {
            List<StubUser> users = byKind.getOrDefault(kind, new ArrayList<>());
            counts.addProperty(kind, users.size());
            if (users.contains(user)) {
                own.add(kind);
            }
        }
        copy.add("reaction_count", counts);
        copy.add("current_user_reactions", own);
        return copy;
    }

    /** The comment with that id on a task of a board the user is a member of. */
    private JsonObject commentFor(String id, StubUser user) throws ApiError {
        int commentId = number(id, "comment id");
        for (Map.Entry<Integer, List<JsonObject>> entry : comments.entrySet()) {
            for (JsonObject comment : entry.getValue()) {
                if (comment.get("id").getAsInt() == commentId) {
                    taskFor(String.valueOf(entry.getKey()), user);
                    return comment;
                }
            }
        }
        throw new ApiError(200, "3004", "Comment not found");
    }

    private Response react(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        String kind = request.json() == null ? null : request.json().has("reaction")
                ? request.json().get("reaction").getAsString() : null;
        if (!java.util.Arrays.asList(KINDS).contains(kind)) {
            throw new ApiError(200, "0008", "Unknown reaction: " + kind);
        }
        synchronized (server) {
            JsonObject comment = commentFor(request.pathParams.get("comment_id"), user);
            List<StubUser> users = reactions.computeIfAbsent(comment.get("id").getAsInt(), id -> new HashMap<>())
                    .computeIfAbsent(kind, k -> new ArrayList<>());
            if (!users.remove(user)) {
                users.add(user);
            }
            JsonObject shown = withReactions(comment, user);
            JsonObject json = success();
            json.addProperty("comment_id", comment.get("id").getAsInt());
            json.addProperty("reaction", kind);
            json.addProperty("user_id", user.id);
            json.addProperty("full_name", user.name);
            json.addProperty("reaction_count", users.size());
            json.add("current_user_reactions", shown.get("current_user_reactions"));
            return Response.json(200, json);
        }
    }

    private Response reactors(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        synchronized (server) {
            JsonObject comment = commentFor(request.pathParams.get("comment_id"), user);
            JsonObject data = new JsonObject();
            Map<String, List<StubUser>> byKind = reactions.getOrDefault(comment.get("id").getAsInt(), new HashMap<>());
            for (String kind : KINDS) {
                JsonArray users = new JsonArray();
                for (StubUser reactor : byKind.getOrDefault(kind, new ArrayList<>())) {
                    JsonObject json = userJson(reactor);
                    json.addProperty("user_id", reactor.id);
                    json.addProperty("reaction", kind);
                    json.addProperty("comment_id", comment.get("id").getAsInt());
                    users.add(json);
                }
                data.add(kind, users);
            }
            JsonObject json = success();
            json.add("data", data);
            return Response.json(200, json);
        }
    }

    /** The users who gave the comment that kind of reaction. */
    public List<StubUser> reactors(JsonObject comment, String kind) {
        synchronized (server) {
            return new ArrayList<>(reactions.getOrDefault(comment.get("id").getAsInt(), new HashMap<>())
                    .getOrDefault(kind, new ArrayList<>()));
        }
    }

    /** The comment's content as sent in {comment:{content}}; "0002" when blank. */
    private static String content(Request request) throws ApiError {
        JsonObject body = request.json();
        JsonElement fields = body == null ? null : body.get("comment");
        JsonElement content = fields != null && fields.isJsonObject() ? fields.getAsJsonObject().get("content") : null;
        if (content == null || !content.isJsonPrimitive() || content.getAsString().trim().isEmpty()) {
            throw new ApiError(200, "0002", "The comment is required");
        }
        return content.getAsString();
    }

    /** Adds a comment by the user to the task, as the newest one, and returns it. */
    public JsonObject add(StubBoard board, StubTask task, StubUser user, String text) {
        JsonObject comment = build(board, task, user, text);
        synchronized (server) {
            comment.addProperty("id", ++lastCommentId);
            comments.computeIfAbsent(task.id, id -> new ArrayList<>()).add(0, comment);
        }
        return comment;
    }

    /** A comment by the user on the task, not yet held: no id. */
    private JsonObject build(StubBoard board, StubTask task, StubUser user, String text) {
        JsonArray mentions = new JsonArray();
        Matcher matcher = MENTION.matcher(text);
        while (matcher.find()) {
            for (StubUser member : board.members.keySet()) {
                JsonObject json = userJson(member);
                if (json.get("username").getAsString().equals(matcher.group()) && !mentions.contains(json)) {
                    mentions.add(json);
                }
            }
        }
        String now = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString();
        JsonObject comment = new JsonObject();
        comment.addProperty("task_id", task.id);
        comment.addProperty("content", text);
        comment.addProperty("content_with_username", text);
        comment.addProperty("created_at", now);
        comment.addProperty("updated_at", now);
        comment.addProperty("user_id", user.id);
        comment.add("user", userJson(user));
        comment.addProperty("user_avatar", userJson(user).getAsJsonObject("avatar").get("cellphone").getAsString());
        comment.addProperty("name", user.name);
        comment.addProperty("username", userJson(user).get("username").getAsString());
        comment.add("mention_users", mentions);
        comment.add("attachments", new JsonArray());
        JsonObject counts = new JsonObject();
        for (String kind : KINDS) {
            counts.addProperty(kind, 0);
        }
        comment.add("reaction_count", counts);
        comment.add("current_user_reactions", new JsonArray());
        return comment;
    }
}
