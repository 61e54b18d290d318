// Stand-in for the app's REST server: the bell notifications of each user and the join requests
// to projects they answer.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Notifications held in memory, newest first, each for one recipient in one organization. Serves
 * GET notifications (paged), POST notifications/mark_activity_as_read, and the answers to a
 * request to join a project: POST boards/{board_id}/accept_invitation (body board_id, user_id
 * = the requester, admin_id = the answering member) and POST boards/{id}/decline_invitation
 * (?user_id = the requester). A request is an "invited" notification for a member of the board;
 * accepting adds the requester to the board and turns it into "accept_invite", declining removes
 * it. A board that is no longer held is "3003" (project not found). Also serves the app's news,
 * GET system_notifications (paged, newest first, the same for every user; see {@link #addNews}).
 */
public class NotificationRoutes {
    private static final String API = "/api/v1/";

    /** One bell entry: recipient, organization, action, what it points at, who did it. */
    public static class Notification {
        public final long id;
        public final int recipientId;
        public final int organizationId;
        public String action;
        public final int boardId;
        public final int taskId;
        public final int userId;
        public final String html;
        public final String createdAt;
        public boolean unread = true;

        Notification(long id, int recipientId, int organizationId, String action, int boardId, int taskId,
                int userId, String html, String createdAt) {
            this.id = id;
            this.recipientId = recipientId;
            this.organizationId = organizationId;
            this.action = action;
            this.boardId = boardId;
            this.taskId = taskId;
            this.userId = userId;
            this.html = html;
            this.createdAt = createdAt;
        }
    }

    private final StubServer server;
    private final MyTaskRoutes tasks;
    private final List<Notification> notifications = new ArrayList<>();
    private final List<JsonObject> news = new ArrayList<>();
    private long lastId = 1000;

    private NotificationRoutes(StubServer server, MyTaskRoutes tasks) {
        this.server = server;
        this.tasks = tasks;
    }

    public static NotificationRoutes register(StubServer server, Router router, MyTaskRoutes tasks) {
        NotificationRoutes routes = new NotificationRoutes(server, tasks);
        router.add("GET", API + "notifications", routes::list)
                .add("POST", API + "notifications/mark_activity_as_read", routes::markRead)
                .add("POST", API + "boards/{board_id}/accept_invitation", routes::accept)
                .add("POST", API + "boards/{id}/decline_invitation", routes::decline)
                .add("GET", API + "system_notifications", routes::systemNotifications);
        return routes;
    }

    /**
     * Adds a notification for the recipient, newer than all before it. boardId and taskId are 0
     * when it points at neither (an organization invitation).
     */
    public synchronized Notification add(StubUser recipient, int organizationId, String action, int boardId,
            int taskId, StubUser actor, String html) {
        long id = ++lastId;
        String createdAt = Instant.parse("2024-05-01T09:00:00Z").plus(id - 1000, ChronoUnit.MINUTES).toString();
        Notification notification = new Notification(id, recipient.id, organizationId, action, boardId, taskId,
                actor.id, html, createdAt);
        notifications.add(0, notification);
        return notification;
    }

    public synchronized List<Notification> of(StubUser recipient) {
        List<Notification> result = new ArrayList<>();
        for (Notification notification : notifications) {
            if (notification.recipientId == recipient.id) {
                result.add(notification);
            }
        }
        return result;
    }

    /** Publishes a news item (its text and the sender's avatar URL), newer than all before it. */
    public synchronized void addNews(String content, String avatarUrl) {
        JsonObject item = new JsonObject();
        item.addProperty("content", content);
        item.addProperty("avatar_url", avatarUrl);
        news.add(0, item);
    }

    public synchronized void clear() {
        notifications.clear();
        news.clear();
    }

    private static int intParam(Request request, String name) throws ApiError {
        try {
            return Integer.parseInt(request.query.getOrDefault(name, ""));
        } catch (NumberFormatException e) {
            throw new ApiError(200, "0001", name + " is required");
        }
    }

    private JsonObject toJson(Notification notification) {
        JsonObject json = new JsonObject();
        json.addProperty("id", notification.id);
        json.addProperty("action", notification.action);
        json.addProperty("board_id", notification.boardId);
        MyTaskRoutes.Board board = tasks.board(notification.boardId);
        if (board != null) {
            json.addProperty("board_name", board.title);
        }
        json.addProperty("task_id", notification.taskId);
        json.addProperty("user_id", notification.userId);
        json.addProperty("bell_html_content", notification.html);
        json.addProperty("created_at", notification.createdAt);
        json.addProperty("unread", notification.unread);
        return json;
    }

    private Response list(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        int organizationId = intParam(request, "organization_id");
        int page = Math.max(1, request.query.containsKey("page") ? intParam(request, "page") : 1);
        int perPage = Math.max(1, request.query.containsKey("per_page") ? intParam(request, "per_page") : 20);
        List<Notification> mine = new ArrayList<>();
        for (Notification notification : of(user)) {
            if (notification.organizationId == organizationId) {
                mine.add(notification);
            }
        }
        JsonArray array = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(mine.size(), page * perPage); i++) {
            array.add(toJson(mine.get(i)));
        }
        JsonObject json = success();
        json.addProperty("page", page);
        json.addProperty("per_page", perPage);
        json.addProperty("total", mine.size());
        json.addProperty("total_pages", Math.max(1, (mine.size() + perPage - 1) / perPage));
        json.add("notifications", array);
        return Response.json(200, json);
    }

    private synchronized Response systemNotifications(Request request) throws ApiError {
        server.authorize(request);
        int page = Math.max(1, request.query.containsKey("page") ? intParam(request, "page") : 1);
        int perPage = Math.max(1, request.query.containsKey("per_page") ? intParam(request, "per_page") : 20);
        JsonArray array = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(news.size(), page * perPage); i++) {
            array.add(news.get(i));
        }
        JsonObject json = success();
        json.addProperty("page", page);
        json.addProperty("per_page", perPage);
        json.addProperty("total", news.size());
        json.addProperty("total_pages", Math.max(1, (news.size() + perPage - 1) / perPage));
        json.add("system_notifications", array);
        return Response.json(200, json);
    }

    private Notification find(StubUser user, long id) throws ApiError {
        for (Notification notification : notifications) {
            if (notification.id == id && notification.recipientId == user.id) {
                return notification;
            }
        }
        throw new ApiError(200, "0004", "No notification " + id);
    }

    private Response markRead(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        long id;
        try {
            id = Long.parseLong(request.query.getOrDefault("activity_id", ""));
        } catch (NumberFormatException e) {
            throw new ApiError(200, "0001", "activity_id is required");
        }
        find(user, id).unread = false;
        return Response.json(200, success());
    }

    /** The user's pending request to join the board, as shown to the answering member. */
    private Notification joinRequest(StubUser member, MyTaskRoutes.Board board, int requesterId) throws ApiError {
        if (!board.memberIds.contains(member.id)) {
            throw new ApiError(200, "0005", "Not a member of this project");
        }
        for (Notification notification : notifications) {
            if (notification.recipientId == member.id && notification.boardId == board.id
                    && notification.userId == requesterId && "invited".equals(notification.action)) {
                return notification;
            }
        }
        throw new ApiError(200, "0004", "No request from user " + requesterId + " to join this project");
    }

    private MyTaskRoutes.Board board(String id) throws ApiError {
        MyTaskRoutes.Board board;
        try {
            board = tasks.board(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            board = null;
        }
        if (board == null) {
            throw new ApiError(200, "3003", "Project not found");
        }
        return board;
    }

    private Response accept(Request request) throws ApiError {
        StubUser member = server.authorize(request);
        MyTaskRoutes.Board board = board(request.pathParams.get("board_id"));
        JsonElement requester = request.json().get("user_id");
        if (requester == null || !requester.isJsonPrimitive()) {
            throw new ApiError(200, "0001", "user_id is required");
        }
        Notification notification = joinRequest(member, board, requester.getAsInt());
        board.memberIds.add(notification.userId);
        notification.action = "accept_invite";
        notification.unread = false;
        return Response.json(200, success());
    }

    private Response decline(Request request) throws ApiError {
        StubUser member = server.authorize(request);
        MyTaskRoutes.Board board = board(request.pathParams.get("id"));
        notifications.remove(joinRequest(member, board, intParam(request, "user_id")));
        return Response.json(200, success());
    }
}
