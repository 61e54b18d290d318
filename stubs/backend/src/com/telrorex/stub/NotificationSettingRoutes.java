// Stand-in for the app's REST server: which notification types each user has turned off, per
// project, for the bell and for email.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubOrganization;
import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.util.ArrayList;
import java.util.Arrays;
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
 * The projects are the user's live projects of the model; one the user is not a member of is
 * "3003". Each member's settings are kept on the project ({@code StubBoard.settings}); nothing is
 * turned off until the user changes it. The effort and actual types are offered, in the "other"
 * group, to organizations on an enterprise plan.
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
            {"other", "update_task_effort", "update_task_actual"},
    };

    private final StubServer server;
    /** Type name by id. */
    private final Map<Integer, String> types = new LinkedHashMap<>();

    private NotificationSettingRoutes(StubServer server) {
        this.server = server;
        for (String[] group : TYPES) {
            for (int i = 1; i < group.length; i++) {
                types.put(types.size() + 1, group[i]);
            }
        }
    }

    public static void register(StubServer server, Router router) {
        NotificationSettingRoutes routes = new NotificationSettingRoutes(server);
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

    /** The names of the types the member turned off on the project, channel 0 bell or 1 email, comma-separated. */
    private static String names(StubBoard board, StubUser user, int channel) {
        List<String> names = new ArrayList<>();
        board.settings.getOrDefault(user, Map.of()).forEach((type, on) -> {
            if (!on[channel]) {
                names.add(type);
            }
        });
        return String.join(",", names);
    }

    private Response notificationTypes(Request request) throws ApiError {
        server.authorize(request);
        StubOrganization organization = server.model.organizations.get(
                number(request.query.get("organization_id"), "organization_id"));
        // The last group, effort and actual, belongs to the enterprise plans.
        int offered = organization != null && organization.plan.startsWith("enterprise") ? TYPES.length
                : TYPES.length - 1;
        JsonObject groups = new JsonObject();
        int id = 0;
        for (String[] group : Arrays.copyOf(TYPES, offered)) {
            JsonArray array = groups.has(group[0]) ? groups.getAsJsonArray(group[0]) : new JsonArray();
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
        List<StubBoard> boards = MyTaskRoutes.boardsOf(server.model, user,
                number(request.query.get("organization_id"), "organization_id"));
        int page = pageParam(request, "page", 1);
        int perPage = pageParam(request, "per_page", 20);
        JsonArray array = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(boards.size(), page * perPage); i++) {
            StubBoard board = boards.get(i);
            JsonObject setting = new JsonObject();
            setting.addProperty("bell", names(board, user, 0));
            setting.addProperty("email", names(board, user, 1));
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
        StubBoard board = server.model.board(number(boardId == null || boardId.isJsonNull() ? null
                : boardId.getAsString(), "board_id"));
        if (board == null || board.deleted || !board.members.containsKey(user)) {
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
        Map<String, boolean[]> settings = new LinkedHashMap<>();
        types.forEach((id, type) -> settings.put(type,
                new boolean[]{!changed.get("bell").contains(id), !changed.get("email").contains(id)}));
        board.settings.put(user, settings);
        return Response.json(200, success());
    }
}
