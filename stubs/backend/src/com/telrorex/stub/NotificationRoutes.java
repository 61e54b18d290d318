// Stand-in for the app's REST server: the bell notifications of each user and the app's news.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.telrorex.stub.Model.Notification;
import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The model's bell notifications, newest first, each for one recipient in one organization.
 * Serves GET notifications (paged) and POST notifications/mark_activity_as_read; a request to
 * join a project is an "invited" notification, answered through MemberRoutes. Also serves the
 * app's news, GET system_notifications (paged, newest first, the same for every user; see
 * {@link Model#addNews}).
 */
public class NotificationRoutes {
    private static final String API = "/api/v1/";

    private final StubServer server;

    private NotificationRoutes(StubServer server) {
        this.server = server;
    }

    public static void register(StubServer server, Router router) {
        NotificationRoutes routes = new NotificationRoutes(server);
        router.add("GET", API + "notifications", routes::list)
                .add("POST", API + "notifications/mark_activity_as_read", routes::markRead)
                .add("GET", API + "system_notifications", routes::systemNotifications);
    }

    private static int intParam(Request request, String name) throws ApiError {
        try {
            return Integer.parseInt(request.query.getOrDefault(name, ""));
        } catch (NumberFormatException e) {
            throw new ApiError(200, "0001", name + " is required");
        }
    }

    static JsonObject toJson(Notification notification) {
        JsonObject json = new JsonObject();
        json.addProperty("id", notification.id);
        json.addProperty("action", notification.action);
        json.addProperty("board_id", notification.board == null ? 0 : notification.board.id);
        if (notification.board != null) {
            json.addProperty("board_name", notification.board.title);
        }
        json.addProperty("task_id", notification.task == null ? 0 : notification.task.id);
        json.addProperty("user_id", notification.actor == null ? 0 : notification.actor.id);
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
        for (Notification notification : server.model.notifications) {
            if (notification.recipient == user && notification.organization != null
                    && notification.organization.id == organizationId) {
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

    private Response systemNotifications(Request request) throws ApiError {
        server.authorize(request);
        List<JsonObject> news = server.model.news;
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

    private Response markRead(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        long id;
        try {
            id = Long.parseLong(request.query.getOrDefault("activity_id", ""));
        } catch (NumberFormatException e) {
            throw new ApiError(200, "0001", "activity_id is required");
        }
        for (Notification notification : server.model.notifications) {
            if (notification.id == id && notification.recipient == user) {
                notification.unread = false;
                return Response.json(200, success());
            }
        }
        throw new ApiError(200, "0004", "No notification " + id);
    }
}
