// Stand-in for the app's REST server: the board screen's boards, lists and tasks, held in memory.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;
import static com.telrorex.stub.Router.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubList;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The board screen's view of the model's projects (boards) with their lists (columns) and tasks:
 * GET boards/{id} (with what the user has not seen: the board's "unread", its tasks' "unread" and
 * "unread_task_ids"), PUT boards/{id}/clear_unread_activities (the user has seen the board), POST
 * tasks, task and list ordering, list add/edit/archive/delete and the archived lists and tasks; PUT
 * tasks/{id} is TaskRoutes'. Every answer is built from the model and what the request sent, and
 * each change is published to the board's members (FayeRoutes). A user sees a board only when it
 * lists them as a member, else "0005" (access denied); an unknown or deleted board is "3003", an
 * archived one "3012", task "3002", list "3004", and an archived list refuses tasks with "3009".
 */
public class KanbanRoutes {
    private static final String API = "/api/v1/";

    private final StubServer server;
    private final Model model;

    private KanbanRoutes(StubServer server) {
        this.server = server;
        this.model = server.model;
    }

    /** Adds the routes to the server's router; called once from StubServer's constructor. */
    public static void register(StubServer server, Router router) {
        KanbanRoutes routes = new KanbanRoutes(server);
        router.add("PUT", API + "boards/{id}/clear_unread_activities", routes::clearUnread)
                .add("GET", API + "boards/{board_id}/lists/get_archived", routes::archivedLists)
                .add("GET", API + "boards/{board_id}/tasks/get_archived", routes::archivedTasks)
                .add("POST", API + "boards/{board_id}/lists/update_order", routes::listOrder)
                .add("POST", API + "boards/{board_id}/tasks/{id}/update_order", routes::taskOrder)
                .add("POST", API + "boards/{board_id}/lists", routes::addList)
                .add("PUT", API + "boards/{board_id}/lists/{id}", routes::editList)
                .add("DELETE", API + "boards/{board_id}/lists/{id}", routes::deleteList)
                .add("GET", API + "boards/{id}", routes::board)
                .add("POST", API + "tasks", routes::addTask);
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static JsonObject object(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    /** The project named by the path (not deleted: "3003"), which the caller must be a member of ("0005"). */
    static StubBoard memberBoard(StubServer server, String id, StubUser user) throws ApiError {
        StubBoard board = server.model.board(number(id, "board id"));
        if (board == null || board.deleted) {
            throw new ApiError(200, "3003", "Board not found");
        }
        if (!board.members.containsKey(user)) {
            throw new ApiError(200, "0005", "Access denied");
        }
        return board;
    }

    /** The task with the id, on a project the caller is a member of; "3002" when there is none. */
    static StubTask memberTask(StubServer server, String id, StubUser user) throws ApiError {
        StubTask task = server.model.task(number(id, "task id"));
        if (task == null) {
            throw new ApiError(200, "3002", "Task not found");
        }
        if (!task.board.members.containsKey(user)) {
            throw new ApiError(200, "0005", "Access denied");
        }
        return task;
    }

    /** The board named by the path, not archived ("3012"), which the caller must be a member of. */
    private StubBoard boardFor(String id, StubUser user) throws ApiError {
        StubBoard board = memberBoard(server, id, user);
        if (board.archived) {
            throw new ApiError(200, "3012", "The board is archived");
        }
        return board;
    }

    /** A live (not archived) list of the board, or "3004" / "3009". */
    private static StubList liveList(StubBoard board, String id) throws ApiError {
        StubList list = board.list(number(id, "list id"));
        if (list == null) {
            throw new ApiError(200, "3004", "List not found");
        }
        if (list.archived) {
            throw new ApiError(200, "3009", "The list is archived");
        }
        return list;
    }

    static JsonObject memberJson(StubUser user, String role) {
        JsonObject json = user.toJson(null);
        json.remove("authentication_token");
        json.addProperty("full_name", user.name);
        json.addProperty("accepted", true);
        json.addProperty("role", role);
        return json;
    }

    static JsonObject categoryJson(StubBoard board, int categoryId) {
        JsonObject json = new JsonObject();
        json.addProperty("id", categoryId);
        json.addProperty("name", board.categories.get(categoryId)[0]);
        json.addProperty("color", board.categories.get(categoryId)[1]);
        json.addProperty("board_id", board.id);
        return json;
    }

    static JsonObject taskJson(StubBoard board, StubTask task) {
        StubList list = board.list(task.listId);
        JsonObject json = new JsonObject();
        json.addProperty("id", task.id);
        json.addProperty("board_id", board.id);
        json.addProperty("board_title", board.title);
        json.addProperty("list_id", task.listId);
        json.addProperty("list_name", list.name);
        json.addProperty("list_color", list.color);
        json.addProperty("name", task.name);
        json.addProperty("order_id", task.orderId);
        json.addProperty("status", task.status);
        json.addProperty("archived", task.archived);
        json.addProperty("task_number", task.number);
        json.addProperty("is_show_confirm_task_done", board.confirmTaskDone);
        // The Gantt chart draws from the dates.
        json.addProperty("start_date", task.startDate);
        json.addProperty("start_date_time", task.startTime);
        json.addProperty("deadline", task.deadline);
        json.addProperty("deadline_time", task.deadlineTime);
        JsonArray categories = new JsonArray();
        for (int categoryId : task.categoryIds) {
            categories.add(categoryJson(board, categoryId));
        }
        json.add("categories", categories);
        JsonArray assignees = new JsonArray();
        for (StubUser user : task.assignees) {
            assignees.add(memberJson(user, board.members.get(user)));
        }
        json.add("assigned_users", assignees);
        // Unfinished checklist items are what the confirmation on finishing a task looks at.
        JsonArray items = new JsonArray();
        for (int i = 0; i < task.openItems; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("task_id", task.id);
            item.addProperty("status", 0);
            items.add(item);
        }
        JsonObject checklist = new JsonObject();
        checklist.addProperty("id", task.id);
        checklist.addProperty("task_id", task.id);
        checklist.addProperty("title", "Checklist");
        checklist.add("items", items);
        // The task's own checklists, which the Gantt chart shows.
        JsonArray checklists = new JsonArray();
        task.checklists.forEach(checklists::add);
        if (task.openItems > 0) {
            checklists.add(checklist);
        }
        json.add("checklists", checklists);
        return json;
    }

    private static JsonObject listJson(StubBoard board, StubList list, boolean withTasks) {
        JsonObject json = new JsonObject();
        json.addProperty("id", list.id);
        json.addProperty("board_id", board.id);
        json.addProperty("name", list.name);
        json.addProperty("color", list.color);
        json.addProperty("order_id", board.lists.indexOf(list) + 1);
        json.addProperty("is_done_list", list.doneList);
        json.addProperty("archived", list.archived);
        List<StubTask> tasks = board.tasksOf(list.id);
        json.addProperty("total", tasks.size());
        json.addProperty("unarchived_tasks_count", tasks.size());
        JsonArray array = new JsonArray();
        if (withTasks) {
            for (StubTask task : tasks) {
                array.add(taskJson(board, task));
            }
        }
        json.add("tasks", array);
        return json;
    }

    private JsonObject boardJson(StubBoard board, StubUser user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", board.id);
        json.addProperty("title", board.title);
        json.addProperty("description", board.description);
        json.addProperty("avatar_url", board.avatar);
        json.addProperty("member_role", board.members.get(user));
        json.addProperty("organization_role", board.organizationRole(user));
        json.addProperty("unread", board.unread.contains(user));
        json.addProperty("is_show_confirm_task_done", board.confirmTaskDone);
        json.addProperty("is_favorite", model.favorites.getOrDefault(user, List.of()).contains(board));
        JsonArray unread = unreadTaskIds(board, user);
        JsonArray lists = new JsonArray();
        for (StubList list : board.lists) {
            if (!list.archived) {
                JsonObject listJson = listJson(board, list, true);
                for (JsonElement task : listJson.getAsJsonArray("tasks")) {
                    task.getAsJsonObject().addProperty("unread", unread.contains(task.getAsJsonObject().get("id")));
                }
                lists.add(listJson);
            }
        }
        json.add("lists", lists);
        JsonArray members = new JsonArray();
        board.members.forEach((member, role) -> members.add(memberJson(member, role)));
        json.add("board_members", members);
        JsonArray categories = new JsonArray();
        for (int categoryId : board.categories.keySet()) {
            categories.add(categoryJson(board, categoryId));
        }
        json.add("categories", categories);
        json.add("unread_task_ids", unread);
        return json;
    }

    /** The ids of the board's tasks the user has not opened since another member changed them. */
    static JsonArray unreadTaskIds(StubBoard board, StubUser user) {
        JsonArray ids = new JsonArray();
        for (StubTask task : board.tasks) {
            if (task.unread.contains(user)) {
                ids.add(task.id);
            }
        }
        return ids;
    }

    private Response board(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = boardFor(request.pathParams.get("id"), user);
        JsonObject json = success();
        json.add("board", boardJson(board, user));
        return Response.json(200, json);
    }

    private Response clearUnread(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        model.seen(user, boardFor(request.pathParams.get("id"), user), null);
        return Response.json(200, success());
    }

    /**
     * Applies a reset_array the app sends when it renumbers a list: either an array or an object
     * keyed by index, of {id, order_id}.
     */
    private static void applyReset(StubBoard board, JsonElement reset) throws ApiError {
        if (reset == null || reset.isJsonNull()) {
            return;
        }
        List<JsonElement> entries = new ArrayList<>();
        if (reset.isJsonArray()) {
            reset.getAsJsonArray().forEach(entries::add);
        } else if (reset.isJsonObject()) {
            reset.getAsJsonObject().entrySet().forEach(entry -> entries.add(entry.getValue()));
        }
        for (JsonElement entry : entries) {
            JsonObject item = entry.getAsJsonObject();
            StubTask task = board.task(number(string(item, "id"), "task id"));
            if (task != null) {
                task.orderId = number(string(item, "order_id"), "order id");
            }
        }
    }

    /** Body {board_id, task:{list_id, name, order_id, is_reset, reset_array}}. */
    private Response addTask(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonObject body = request.json();
        JsonObject fields = object(body, "task");
        String boardId = string(body, "board_id");
        String name = string(fields, "name");
        if (boardId == null || fields == null || string(fields, "list_id") == null) {
            throw new ApiError(200, "0001", "board_id and task.list_id are required");
        }
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(200, "0001", "The task name is required");
        }
        StubBoard board = boardFor(boardId, user);
        StubList list = liveList(board, string(fields, "list_id"));
        if ("1".equals(string(fields, "is_reset"))) {
            applyReset(board, fields.get("reset_array"));
        }
        StubTask task = board.newTask(list, name.trim(),
                string(fields, "order_id") != null ? number(string(fields, "order_id"), "order id") : 0);
        task.creator = user;
        model.activity(board, task, user, "add_task", null, task.name);
        JsonObject json = success();
        json.add("task", taskJson(board, task));
        publish(board, task, user, "add_task", "task", json.get("task"));
        return Response.json(200, json);
    }

    /** Body {list_id, order_id, is_reset, reset_array{"0":{id, order_id}, ...}}. */
    private Response taskOrder(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = boardFor(request.pathParams.get("board_id"), user);
        StubTask task = board.task(number(request.pathParams.get("id"), "task id"));
        if (task == null || task.archived) {
            throw new ApiError(200, "3002", "Task not found");
        }
        JsonObject body = request.json();
        if (string(body, "list_id") == null || string(body, "order_id") == null) {
            throw new ApiError(200, "0001", "list_id and order_id are required");
        }
        StubList list = liveList(board, string(body, "list_id"));
        if ("1".equals(string(body, "is_reset"))) {
            applyReset(board, body.get("reset_array"));
        }
        if (task.listId != list.id) {
            model.activity(board, task, user, "move_task", board.list(task.listId).name, list.name);
        }
        task.listId = list.id;
        task.orderId = number(string(body, "order_id"), "order id");
        publish(board, task, user, "move_task", "task", taskJson(board, task));
        return Response.json(200, success());
    }

    /** Body {list:{..}, order_array:[list ids]}: the board's live lists in their new order. */
    private Response listOrder(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = boardFor(request.pathParams.get("board_id"), user);
        JsonElement order = request.json().get("order_array");
        if (order == null || !order.isJsonArray()) {
            throw new ApiError(200, "0001", "order_array is required");
        }
        List<StubList> ordered = new ArrayList<>();
        for (JsonElement id : order.getAsJsonArray()) {
            StubList list = liveList(board, id.getAsString());
            if (!ordered.contains(list)) {
                ordered.add(list);
            }
        }
        List<StubList> live = new ArrayList<>();
        for (StubList list : board.lists) {
            if (!list.archived) {
                live.add(list);
            }
        }
        if (ordered.size() != live.size()) {
            throw new ApiError(200, "0008", "order_array must name every list of the board");
        }
        // Archived lists keep their slots; the live ones take the new order.
        int next = 0;
        for (int i = 0; i < board.lists.size(); i++) {
            if (!board.lists.get(i).archived) {
                board.lists.set(i, ordered.get(next++));
            }
        }
        JsonArray ids = new JsonArray();
        ordered.forEach(list -> ids.add(list.id));
        publish(board, null, user, "update_list_position", "list_ids", ids);
        return Response.json(200, success());
    }

    /** Body {list:{name, color, is_done_list}, order_array:[ids]}: a new list, last unless ordered. */
    private Response addList(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = boardFor(request.pathParams.get("board_id"), user);
        JsonObject fields = object(request.json(), "list");
        String name = string(fields, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(200, "0001", "The list name is required");
        }
        StubList list = board.addList(name.trim(), string(fields, "color"),
                "true".equals(string(fields, "is_done_list")));
        JsonObject json = success();
        json.add("list", listJson(board, list, true));
        publish(board, null, user, "add_list", "list", json.get("list"));
        return Response.json(200, json);
    }

    /** Body {list:{name, color, is_done_list | archived}}: rename, recolour, archive or restore. */
    private Response editList(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = boardFor(request.pathParams.get("board_id"), user);
        StubList list = board.list(number(request.pathParams.get("id"), "list id"));
        if (list == null) {
            throw new ApiError(200, "3004", "List not found");
        }
        JsonObject fields = object(request.json(), "list");
        String name = string(fields, "name");
        if (fields == null || (fields.has("name") && (name == null || name.trim().isEmpty()))) {
            throw new ApiError(200, "0001", "The list name is required");
        }
        List<String> actions = new ArrayList<>();
        if (name != null) {
            list.name = name.trim();
            actions.add("update_list");
        }
        if (string(fields, "color") != null) {
            list.color = string(fields, "color");
            actions.add("change_list_color");
        }
        if (string(fields, "is_done_list") != null) {
            list.doneList = "true".equals(string(fields, "is_done_list"));
            actions.add("update_is_done_list");
        }
        if (string(fields, "archived") != null) {
            list.archived = "true".equals(string(fields, "archived"));
            actions.add(list.archived ? "archived_list" : "restore_list");
        }
        JsonObject json = success();
        json.add("list", listJson(board, list, true));
        actions.forEach(action -> publish(board, null, user, action, "list", json.get("list")));
        return Response.json(200, json);
    }

    private Response deleteList(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = boardFor(request.pathParams.get("board_id"), user);
        StubList list = board.list(number(request.pathParams.get("id"), "list id"));
        if (list == null) {
            throw new ApiError(200, "3004", "List not found");
        }
        publish(board, null, user, "delete_list", "list", listJson(board, list, false));
        board.lists.remove(list);
        board.tasks.removeIf(task -> task.listId == list.id);
        return Response.json(200, success());
    }

    /** Tells the board's members of a change the user made (FayeRoutes), as SocketMessageHandler reads it. */
    private void publish(StubBoard board, StubTask task, StubUser user, String action, String key, JsonElement value) {
        FayeRoutes.of(server).publishBoard(board, task, user, action, key, value);
    }

    /** The page of items asked for by page (from 1) and per_page, with the paging fields. */
    private static <T> List<T> page(Request request, List<T> all, JsonObject json) throws ApiError {
        int page = Math.max(1, request.query.containsKey("page") ? number(request.query.get("page"), "page") : 1);
        int perPage = request.query.containsKey("per_page") ? number(request.query.get("per_page"), "per_page") : 20;
        perPage = perPage > 0 ? perPage : 20;
        json.addProperty("page", page);
        json.addProperty("per_page", perPage);
        json.addProperty("total", all.size());
        json.addProperty("total_pages", (all.size() + perPage - 1) / perPage);
        int from = Math.min(all.size(), (page - 1) * perPage);
        return all.subList(from, Math.min(all.size(), from + perPage));
    }

    private static boolean matches(String name, String search) {
        return search == null || search.isEmpty() || name.toLowerCase().contains(search.toLowerCase());
    }

    private Response archivedLists(Request request) throws ApiError {
        StubBoard board = boardFor(request.pathParams.get("board_id"), server.authorize(request));
        List<StubList> archived = new ArrayList<>();
        for (StubList list : board.lists) {
            if (list.archived && matches(list.name, request.query.get("search"))) {
                archived.add(list);
            }
        }
        JsonObject json = success();
        JsonArray lists = new JsonArray();
        for (StubList list : page(request, archived, json)) {
            lists.add(listJson(board, list, false));
        }
        json.add("lists", lists);
        return Response.json(200, json);
    }

    private Response archivedTasks(Request request) throws ApiError {
        StubBoard board = boardFor(request.pathParams.get("board_id"), server.authorize(request));
        List<StubTask> archived = new ArrayList<>();
        for (StubTask task : board.tasks) {
            if (task.archived && matches(task.name, request.query.get("search"))) {
                archived.add(task);
            }
        }
        JsonObject json = success();
        JsonArray tasks = new JsonArray();
        for (StubTask task : page(request, archived, json)) {
            tasks.add(taskJson(board, task));
        }
        json.add("archived_tasks", tasks);
        return Response.json(200, json);
    }
}
