// Stand-in for the app's REST server: the comments on a task.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;
import static com.telrorex.stub.Router.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The comments on the model's tasks (StubTask.comments): GET tasks/{task_id}/comments (newest first,
 * paged by page and per_page) and POST tasks/{task_id}/comments (body {comment:{content},
 * is_uploading_attachment}), PUT and DELETE tasks/{task_id}/comments/{id} (the author's own
 * comments only, else "0005"), POST comments/{comment_id}/reactions (body {reaction}: adds the
 * user's reaction of that kind, or takes it back; who reacted is kept in the comment's "reactions")
 * and GET …/reactions/get_list_users; the board members named as "@username" in the content are
 * the comment's mention_users. A blank content is "0002". A new comment is told in the bell to the
 * task's assignees and followers other than its writer ("add_comment") and to those it mentions
 * ("mention_in_comment"), and recorded in the activity log; each change is published (FayeRoutes).
 */
public class CommentRoutes {
    private static final String API = "/api/v1/";
    /** The app's own mention pattern (StringUtil.checkContainMention). */
    private static final Pattern MENTION = Pattern.compile("(?<=@)([a-zA-Z0-9]+[a-zA-Z0-9-_.]*[a-zA-Z0-9]+)");

    private final StubServer server;
    /** The four reaction kinds the app offers. */
    private static final String[] KINDS = {":woman_bowing:", ":eyes:", ":pray:", ":thumbsup:"};

    private CommentRoutes(StubServer server) {
        this.server = server;
    }

    /** Adds the routes to the server's router; called once from StubServer's constructor. */
    public static void register(StubServer server, Router router) {
        CommentRoutes routes = new CommentRoutes(server);
        router.add("GET", API + "tasks/{task_id}/comments", routes::list)
                .add("POST", API + "tasks/{task_id}/comments", routes::create)
                .add("PUT", API + "tasks/{task_id}/comments/{id}", routes::update)
                .add("DELETE", API + "tasks/{task_id}/comments/{id}", routes::delete)
                .add("POST", API + "comments/{comment_id}/reactions", routes::react)
                .add("GET", API + "comments/{comment_id}/reactions/get_list_users", routes::reactors);
    }

    private static JsonObject userJson(StubUser user) {
        JsonObject json = user.toJson(null);
        json.remove("authentication_token");
        json.addProperty("full_name", user.name);
        json.addProperty("accepted", true);
        return json;
    }

    private Response list(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = KanbanRoutes.memberTask(server, request.pathParams.get("task_id"), user);
        List<JsonObject> all = new ArrayList<>();
        task.comments.forEach(comment -> all.add(withReactions(comment, user)));
        JsonObject json = ProjectToolRoutes.paged(request, all, "comments");
        return Response.json(200, json);
    }

    private Response create(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = KanbanRoutes.memberTask(server, request.pathParams.get("task_id"), user);
        StubBoard board = task.board;
        JsonObject comment = add(server, task, user, content(request));
        Model model = server.model;
        model.activity(board, task, user, "add_comment", null, comment.get("content").getAsString());
        List<StubUser> told = new ArrayList<>();
        for (JsonElement mention : comment.getAsJsonArray("mention_users")) {
            StubUser member = member(board, mention.getAsJsonObject().get("id").getAsInt());
            if (member != user && !told.contains(member)) {
                told.add(member);
                model.notify(member, board.organization, "mention_in_comment", board, task, user, "<b>" + user.name
                        + "</b> mentioned you in <b>#" + task.number + " " + task.name + "</b>");
            }
        }
        List<StubUser> watching = new ArrayList<>(task.assignees);
        watching.addAll(task.followers);
        for (StubUser member : watching) {
            if (member != user && !told.contains(member)) {
                told.add(member);
                model.notify(member, board.organization, "add_comment", board, task, user, "<b>" + user.name
                        + "</b> commented on <b>#" + task.number + " " + task.name + "</b>");
            }
        }
        JsonObject json = success();
        json.add("comment", comment);
        publish(task, user, "add_comment", "comment", comment);
        return Response.json(200, json);
    }

    private static StubUser member(StubBoard board, int userId) {
        for (StubUser member : board.members.keySet()) {
            if (member.id == userId) {
                return member;
            }
        }
        return null;
    }

    private void publish(StubTask task, StubUser user, String action, String key, JsonElement value) {
        FayeRoutes.of(server).publishBoard(task.board, task, user, action, key, value);
    }

    /** The comment on the task, as the user may change it; "3004" if there is none, "0005" if not theirs. */
    private static JsonObject ownComment(StubTask task, String id, StubUser user) throws ApiError {
        int commentId = number(id, "comment id");
        for (JsonObject comment : task.comments) {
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
        StubTask task = KanbanRoutes.memberTask(server, request.pathParams.get("task_id"), user);
        String content = content(request);
        JsonObject edited = build(task, user, content);
        synchronized (server) {
            JsonObject comment = ownComment(task, request.pathParams.get("id"), user);
            for (String key : new String[]{"content", "content_with_username", "mention_users", "updated_at"}) {
                comment.add(key, edited.get(key));
            }
            JsonObject json = success();
            json.add("comment", withReactions(comment, user));
            publish(task, user, "edit_comment", "comment", comment);
            return Response.json(200, json);
        }
    }

    private Response delete(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = KanbanRoutes.memberTask(server, request.pathParams.get("task_id"), user);
        synchronized (server) {
            JsonObject comment = ownComment(task, request.pathParams.get("id"), user);
            task.comments.remove(comment);
            server.model.activity(task.board, task, user, "delete_comment", comment.get("content").getAsString(), null);
            publish(task, user, "delete_comment", "comment", comment);
        }
        return Response.json(200, success());
    }

    /** A copy of the comment with its reaction counts and the user's own reactions. */
    private JsonObject withReactions(JsonObject comment, StubUser user) {
        JsonObject copy = comment.deepCopy();
        copy.remove("reactions");
        JsonObject counts = new JsonObject();
        JsonArray own = new JsonArray();
        for (String kind : KINDS) {
            List<StubUser> users = reactors(server, comment, kind);
            counts.addProperty(kind, users.size());
            if (users.contains(user)) {
                own.add(kind);
            }
        }
        copy.add("reaction_count", counts);
        copy.add("current_user_reactions", own);
        return copy;
    }

    /** The comment with that id on a task of a board the user is a member of, and its task. */
    private Object[] commentFor(String id, StubUser user) throws ApiError {
        int commentId = number(id, "comment id");
        for (StubBoard board : server.model.boards.values()) {
            for (StubTask task : board.tasks) {
                for (JsonObject comment : task.comments) {
                    if (comment.get("id").getAsInt() == commentId) {
                        KanbanRoutes.memberTask(server, String.valueOf(task.id), user);
                        return new Object[]{comment, task};
                    }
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
            Object[] found = commentFor(request.pathParams.get("comment_id"), user);
            JsonObject comment = (JsonObject) found[0];
            if (!comment.has("reactions")) {
                comment.add("reactions", new JsonObject());
            }
            JsonObject reactions = comment.getAsJsonObject("reactions");
            if (!reactions.has(kind)) {
                reactions.add(kind, new JsonArray());
            }
            JsonArray users = reactions.getAsJsonArray(kind);
            boolean added = !users.remove(new JsonPrimitive(user.id));
            if (added) {
                users.add(user.id);
            }
            JsonObject shown = withReactions(comment, user);
            JsonObject json = success();
            json.addProperty("comment_id", comment.get("id").getAsInt());
            json.addProperty("reaction", kind);
            json.addProperty("user_id", user.id);
            json.addProperty("full_name", user.name);
            json.addProperty("reaction_count", users.size());
            json.add("current_user_reactions", shown.get("current_user_reactions"));
            JsonObject reaction = json.deepCopy();
            reaction.remove("success");
            publish((StubTask) found[1], user, added ? "create_reaction" : "remove_reaction", "reaction", reaction);
            return Response.json(200, json);
        }
    }

    private Response reactors(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        synchronized (server) {
            JsonObject comment = (JsonObject) commentFor(request.pathParams.get("comment_id"), user)[0];
            JsonObject data = new JsonObject();
            for (String kind : KINDS) {
                JsonArray users = new JsonArray();
                for (StubUser reactor : reactors(server, comment, kind)) {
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

    /** The users who gave the comment that kind of reaction (the ids in its "reactions"). */
    public static List<StubUser> reactors(StubServer server, JsonObject comment, String kind) {
        synchronized (server) {
            List<StubUser> users = new ArrayList<>();
            JsonObject reactions = comment.getAsJsonObject("reactions");
            if (reactions != null && reactions.has(kind)) {
                for (JsonElement id : reactions.getAsJsonArray(kind)) {
                    server.users().stream().filter(u -> u.id == id.getAsInt()).forEach(users::add);
                }
            }
            return users;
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
    public static JsonObject add(StubServer server, StubTask task, StubUser user, String text) {
        JsonObject comment = build(task, user, text);
        synchronized (server) {
            comment.addProperty("id", server.model.nextId("comment"));
            task.comments.add(0, comment);
        }
        return comment;
    }

    /** A comment by the user on the task, not yet held: no id. */
    private static JsonObject build(StubTask task, StubUser user, String text) {
        JsonArray mentions = new JsonArray();
        Matcher matcher = MENTION.matcher(text);
        while (matcher.find()) {
            for (StubUser member : task.board.members.keySet()) {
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
