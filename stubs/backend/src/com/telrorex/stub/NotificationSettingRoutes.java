// Stand-in for the app's REST server: which notification types each user has turned off, per
// project, for the bell and for email.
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves GET notifications/get_notification_types (the types a user can turn off, grouped as the
 * settings screen shows them; each type has an id), GET me/board_settings (the user's projects of
 * the organization, paged, each with the type names turned off for "bell" and "email",
 * comma-separated) and POST notifications/change_settings (body board_id and unchecked_types
 * {"bell": [ids], "email": [ids]}, which replace what the user had turned off on that project).
 * The projects are those of {@link MyTaskRoutes}; one the user is not a member of is "3003".
 * Nothing is turned off until the user changes it. The effort and actual types belong to the
 * enterprise plan, which no organization here has, so they are not offered.
 */
public class NotificationSettingRoutes {
    private static final String API = "/api/v1/";
    /** Group key of get_notification_types, then the names of its types; ids follow this order from 1. */
    private static final String[][] TYPES = {
            {"attachments", "add_delete_attachment"},
            {"categories", "update_category"},
            {"check_lists", "add_delete_checklist", "item_start_due_date", "update_checklist_item"},
            {"comments", "mention", "add_delete_comment"},
            {"tasks", "add_remove_assignee_task", "update_task_name_description", "task_start_due_date",
                    "update_task_status"},
            {"other", "move_task", "archive_restore_task", "delete_task"},
    };

    private final StubServer server;
    private final MyTaskRoutes tasks;
    /** Type name by id. */
    private final Map<Integer, String> types = new LinkedHashMap<>();
    /** "userId/boardId/bell" or ".../email" to the type ids turned off there. */
    private final Map<String, Set<Integer>> unchecked = new HashMap<>();

    private NotificationSettingRoutes(StubServer server, MyTaskRoutes tasks) {
        this.server = server;
        this.tasks = tasks;
        for (String[] group : TYPES) {
            for (int i = 1; i < group.length; i++) {
                types.put(types.size() + 1, group[i]);
            }
        }
    }

    public static void register(StubServer server, Router router, MyTaskRoutes tasks) {
        NotificationSettingRoutes routes = new NotificationSettingRoutes(server, tasks);
        router.add("GET", API + "notifications/get_notification_types", routes::notificationTypes)
                .add("GET", API + "me/board_settings", routes::boardSettings)
                .add("POST", API + "notifications/change_settings", routes::changeSettings);
    }

    /** A whole number sent as text: missing is "0001", anything else not a number "0008". */
    private static int number(String value, String name) throws ApiError {
        if (value == null || value.isEmpty()) {
            throw new ApiError(200, "0001", name + " is required");
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(200, "0008", name + " is not a number");
        }
    }

    private static int pageParam(Request request, String name, int defaultValue) throws ApiError {
        return request.query.containsKey(name) ? Math.max(1, number(request.query.get(name), name)) : defaultValue;
    }

    private Set<Integer> unchecked(StubUser user, int boardId, String channel) {
        return unchecked.computeIfAbsent(user.id + "/" + boardId + "/" + channel, key -> new LinkedHashSet<>());
    }

    /** The names of the types turned off, comma-separated, "" for none. */
    private String names(Set<Integer> ids) {
        List<String> names = new ArrayList<>();
        for (int id : ids) {
            names.add(types.get(id));
        }
        return String.join(",", names);
    }

    private Response notificationTypes(Request request) throws ApiError {
        server.authorize(request);
        number(request.query.get("organization_id"), "organization_id");
        JsonObject groups = new JsonObject();
        int id = 0;
        for (String[] group : TYPES) {
            JsonArray array = new JsonArray();
            for (int i = 1; i < group.length; i++) {
                JsonObject type = new JsonObject();
                type.addProperty("id", ++id);
                type.addProperty("notification_type", group[i]);
                array.add(type);
            }
            groups.add(group[0], array);
        }
        JsonObject json = success();
        json.add("notification_types", groups);
        return Response.json(200, json);
    }

    private Response boardSettings(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        List<MyTaskRoutes.Board> boards = tasks.boardsOf(user,
                number(request.query.get("organization_id"), "organization_id"));
        int page = pageParam(request, "page", 1);
        int perPage = pageParam(request, "per_page", 20);
        JsonArray array = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(boards.size(), page * perPage); i++) {
            MyTaskRoutes.Board board = boards.get(i);
            JsonObject setting = new JsonObject();
            setting.addProperty("bell", names(unchecked(user, board.id, "bell")));
            setting.addProperty("email", names(unchecked(user, board.id, "email")));
            JsonObject item = new JsonObject();
            item.addProperty("board_id", board.id);
            item.addProperty("board_name", board.title);
            item.add("unchecked_setting", setting);
            array.add(item);
        }
        JsonObject json = success();
        json.addProperty("page", page);
        json.addProperty("per_page", perPage);
        json.addProperty("total", boards.size());
        json.addProperty("total_pages", Math.max(1, (boards.size() + perPage - 1) / perPage));
        json.add("board_settings", array);
        return Response.json(200, json);
    }

    /** Each channel's list replaces the one held; the app sends [""] for an empty list. */
    private Response changeSettings(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonObject body = request.json();
        JsonElement boardId = body.get("board_id");
        MyTaskRoutes.Board board = tasks.board(number(boardId == null || boardId.isJsonNull() ? null
                : boardId.getAsString(), "board_id"));
        if (board == null || !board.memberIds.contains(user.id)) {
            throw new ApiError(200, "3003", "Project not found");
        }
        JsonElement uncheckedTypes = body.get("unchecked_types");
        if (uncheckedTypes == null || !uncheckedTypes.isJsonObject()) {
            throw new ApiError(200, "0001", "unchecked_types is required");
        }
        Map<String, Set<Integer>> changed = new HashMap<>();
        for (String channel : new String[]{"bell", "email"}) {
            Set<Integer> ids = new LinkedHashSet<>();
            JsonElement values = uncheckedTypes.getAsJsonObject().get(channel);
            if (values != null && values.isJsonArray()) {
                for (JsonElement value : values.getAsJsonArray()) {
                    if (value.getAsString().isEmpty()) {
                        continue;
                    }
                    int id = number(value.getAsString(), channel);
                    if (!types.containsKey(id)) {
                        throw new ApiError(200, "0008", "No notification type " + id);
                    }
                    ids.add(id);
                }
            }
            changed.put(channel, ids);
        }
        for (Map.Entry<String, Set<Integer>> entry : changed.entrySet()) {
            Set<Integer> held = unchecked(user, board.id, entry.getKey());
            held.clear();
            held.addAll(entry.getValue());
        }
        return Response.json(200, success());
    }
}
