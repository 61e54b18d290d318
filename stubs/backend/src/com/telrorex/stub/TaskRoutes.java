// Stand-in for the app's REST server: the task detail screen's task fields, categories, plan and history.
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

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * What the task detail screen reads and changes, on top of the boards and tasks of
 * {@link KanbanRoutes}: GET main/check_plan (from the plan held here), GET tasks/{id}, the
 * mentionable members, PUT tasks/{id} (name, description, dates, effort, follow, categories,
 * assignees, archive and restore, status), DELETE tasks/{id} (archived tasks only, else "3016"),
 * the board's categories and the task's activity history, which each change appends to. Registered
 * before KanbanRoutes, so its PUT tasks/{id} is the one served.
 */
public class TaskRoutes {
    private static final String API = "/api/v1/";
    private static final Map<StubServer, TaskRoutes> ROUTES = new WeakHashMap<>();

    private final StubServer server;
    private final Map<StubTask, Detail> details = new WeakHashMap<>();
    private final List<JsonObject> activities = new ArrayList<>();
    private int lastActivityId;
    /** The organization's plan as check_plan reports it. */
    public volatile String plan = "free_2019";
    /** Storage and single-file limits in bytes by plan (-1: no storage limit); others use free_2019's. */
    private static final Map<String, long[]> LIMITS = Map.of(
            "free_2019", new long[]{100L << 20, 10L << 20},
            "enterprise_2019", new long[]{-1, 1L << 30});
    /** The bytes the organization's attachments take up (AttachmentRoutes adds to it). */
    public volatile long usedStorage;

    private TaskRoutes(StubServer server) {
        this.server = server;
    }

    /** Adds the routes to the server's router; called once from StubServer's constructor. */
    public static void register(StubServer server, Router router) {
        TaskRoutes routes = new TaskRoutes(server);
        synchronized (ROUTES) {
            ROUTES.put(server, routes);
        }
        router.add("GET", API + "main/check_plan", routes::checkPlan)
                .add("GET", API + "boards/{board_id}/members/search_mention_members", routes::mentionMembers)
                .add("GET", API + "tasks/{id}/activities", routes::history)
                .add("GET", API + "tasks/{id}", routes::task)
                .add("PUT", API + "tasks/{id}", routes::updateTask)
                .add("DELETE", API + "tasks/{id}", routes::deleteTask)
                .add("GET", API + "categories", routes::categories)
                .add("POST", API + "categories", routes::createCategory)
                .add("PUT", API + "categories/{id}", routes::updateCategory)
                .add("DELETE", API + "categories/{id}", routes::deleteCategory);
    }

    /** The task state of a running stub. */
    public static TaskRoutes of(StubServer server) {
        synchronized (ROUTES) {
            return ROUTES.get(server);
        }
    }

    /** The fields of a task that only its detail screen shows. */
    public static class Detail {
        public volatile int creatorId;
        public volatile String description;
        public volatile String startDate;
        public volatile String startTime;
        public volatile String deadline;
        public volatile String deadlineTime;
        public volatile Double effort;
        public volatile Double actual;
        public final Set<StubUser> watchers = new LinkedHashSet<>();
    }

    public Detail detail(StubTask task) {
        synchronized (server) {
            return details.computeIfAbsent(task, t -> new Detail());
        }
    }

    /** The activities recorded on the board's tasks, oldest first. */
    List<JsonObject> boardActivities(int boardId) {
        synchronized (server) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject activity : activities) {
                if (activity.get("board_id").getAsInt() == boardId) {
                    mine.add(activity);
                }
            }
            return mine;
        }
    }

    private KanbanRoutes kanban() {
        return KanbanRoutes.of(server);
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static JsonObject object(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    private static Double decimal(JsonElement value) throws ApiError {
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            return null;
        }
        try {
            return value.getAsDouble();
        } catch (RuntimeException e) {
            throw new ApiError(200, "0008", "Not a number: " + value);
        }
    }

    private static LocalDate date(String value) throws ApiError {
        try {
            return value == null || value.isEmpty() ? null : LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            throw new ApiError(200, "0008", "Not a date (yyyy-MM-dd): " + value);
        }
    }

    private StubBoard boardFor(String id, StubUser user) throws ApiError {
        StubBoard board = kanban().board(number(id, "board id"));
        if (board == null) {
            throw new ApiError(200, "3003", "Board not found");
        }
        if (!board.members.containsKey(user)) {
            throw new ApiError(200, "0005", "Access denied");
        }
        return board;
    }

    /** The task and its board; "3002" when no board holds it. */
    private Object[] taskFor(String id, StubUser user) throws ApiError {
        int taskId = number(id, "task id");
        // Boards and tasks take ids from one counter, so a task's board has a smaller id.
        for (int boardId = 1; boardId < taskId; boardId++) {
            StubBoard board = kanban().board(boardId);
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

    private static JsonObject memberJson(StubUser user, String role) {
        JsonObject json = user.toJson(null);
        json.remove("authentication_token");
        json.addProperty("full_name", user.name);
        json.addProperty("small_avatar", "");
        json.addProperty("accepted", true);
        json.addProperty("role", role);
        return json;
    }

    private static JsonObject categoryJson(StubBoard board, int categoryId) {
        JsonObject json = new JsonObject();
        json.addProperty("id", categoryId);
        json.addProperty("name", board.categories.get(categoryId)[0]);
        json.addProperty("color", board.categories.get(categoryId)[1]);
        json.addProperty("board_id", board.id);
        return json;
    }

    private JsonObject taskJson(StubBoard board, StubTask task, StubUser user) {
        KanbanRoutes.StubList list = board.list(task.listId);
        Detail detail = detail(task);
        JsonObject json = new JsonObject();
        json.addProperty("id", task.id);
        json.addProperty("user_id", detail.creatorId);
        json.addProperty("board_id", board.id);
        json.addProperty("board_title", board.title);
        json.addProperty("list_id", task.listId);
        json.addProperty("list_name", list == null ? null : list.name);
        json.addProperty("list_color", list == null ? null : list.color);
        json.addProperty("name", task.name);
        json.addProperty("description", detail.description);
        json.addProperty("order_id", task.orderId);
        json.addProperty("status", task.status);
        json.addProperty("archived", task.archived);
        json.addProperty("task_number", task.id);
        json.addProperty("start_date", detail.startDate);
        json.addProperty("start_date_time", detail.startTime);
        json.addProperty("deadline", detail.deadline);
        json.addProperty("deadline_time", detail.deadlineTime);
        json.addProperty("effort", detail.effort);
        json.addProperty("actual", detail.actual);
        json.addProperty("is_watched", detail.watchers.contains(user));
        json.addProperty("attachments_count", AttachmentRoutes.of(server).attachments(task).size());
        JsonArray categories = new JsonArray();
        for (int categoryId : task.categoryIds) {
            categories.add(categoryJson(board, categoryId));
        }
        json.add("categories", categories);
        JsonArray assignees = new JsonArray();
        for (StubUser assignee : task.assignees) {
            assignees.add(memberJson(assignee, board.members.get(assignee)));
        }
        json.add("assigned_users", assignees);
        json.add("checklists", ChecklistRoutes.of(server).checklistsJson(task));
        return json;
    }

    private Response taskAnswer(StubBoard board, StubTask task, StubUser user) {
        JsonObject json = success();
        json.add("task", taskJson(board, task, user));
        json.addProperty("member_role", board.members.get(user));
        json.addProperty("organization_role", "member");
        json.addProperty("block_upload_file", false);
        return Response.json(200, json);
    }

    /** Query item (e.g. "storage"), organization_id, files_size; answers from the plan held. */
    private Response checkPlan(Request request) throws ApiError {
        server.authorize(request);
        JsonObject organization = new JsonObject();
        organization.addProperty("id", request.query.containsKey("organization_id")
                ? number(request.query.get("organization_id"), "organization_id") : 0);
        organization.addProperty("plan", plan);
        long[] limits = LIMITS.getOrDefault(plan, LIMITS.get("free_2019"));
        JsonObject planInfo = new JsonObject();
        planInfo.addProperty("storage", limits[0]);
        planInfo.addProperty("file_upload", limits[1]);
        planInfo.addProperty("usage", usedStorage);
        organization.add("plan_info", planInfo);
        // files_size: the bytes the app is about to add ("storage" item).
        double adding = request.query.containsKey("files_size") ? decimal(new com.google.gson.JsonPrimitive(
                request.query.get("files_size"))) : 0;
        JsonObject json = success();
        json.add("organization", organization);
        json.addProperty("is_admin_or_account_admin", false);
        json.addProperty("boards_exceeded?", false);
        json.addProperty("users_exceeded?", false);
        json.addProperty("storage_exceeded?", limits[0] != -1 && usedStorage + adding > limits[0]);
        json.add("owner_users", new JsonArray());
        return Response.json(200, json);
    }

    private Response task(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        Object[] found = taskFor(request.pathParams.get("id"), user);
        return taskAnswer((StubBoard) found[0], (StubTask) found[1], user);
    }

    /** The board's members, as the users a comment on the task may mention. */
    private Response mentionMembers(Request request) throws ApiError {
        StubBoard board = boardFor(request.pathParams.get("board_id"), server.authorize(request));
        JsonArray models = new JsonArray();
        board.members.forEach((member, role) -> models.add(memberJson(member, role)));
        JsonObject json = success();
        json.add("models", models);
        return Response.json(200, json);
    }

    private void activity(StubBoard board, StubTask task, StubUser user, String action, String content) {
        JsonObject json = new JsonObject();
        json.addProperty("id", ++lastActivityId);
        json.addProperty("task_id", task.id);
        json.addProperty("board_id", board.id);
        json.addProperty("board_name", board.title);
        json.addProperty("task_number", task.id);
        json.addProperty("task_new_name", task.name);
        json.addProperty("full_name", user.name);
        json.addProperty("action", action);
        json.addProperty("content", content);
        json.addProperty("html_content", content);
        String now = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString();
        json.addProperty("created_at", now);
        json.addProperty("updated_at", now);
        activities.add(json);
    }

    /**
     * Body {board_id, task:{...}}: only the keys sent change. A name may not be blank, a deadline
     * may not come before the start date, categories and assignees must belong to the board, and
     * restoring to an archived or missing list is "3004".
     */
    private Response updateTask(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        Object[] found = taskFor(request.pathParams.get("id"), user);
        StubBoard board = (StubBoard) found[0];
        StubTask task = (StubTask) found[1];
        Detail detail = detail(task);
        JsonObject fields = object(request.json(), "task");
        if (fields == null) {
            throw new ApiError(200, "0001", "task is required");
        }
        if (fields.has("name") && !fields.get("name").isJsonNull()) {
            String name = string(fields, "name");
            if (name == null || name.trim().isEmpty()) {
                throw new ApiError(200, "0002", "The task name is required");
            }
            task.name = name.trim();
            activity(board, task, user, "update_task_name", task.name);
        }
        if (fields.has("description") && !fields.get("description").isJsonNull()) {
            detail.description = string(fields, "description");
            activity(board, task, user, "update_task_description", detail.description);
        }
        if (fields.has("start_date") || fields.has("deadline")) {
            String start = fields.has("start_date") ? string(fields, "start_date") : detail.startDate;
            String deadline = fields.has("deadline") ? string(fields, "deadline") : detail.deadline;
            LocalDate from = date(start);
            LocalDate to = date(deadline);
            if (from != null && to != null && to.isBefore(from)) {
                throw new ApiError(200, "0002", "The due date is before the start date");
            }
            detail.startDate = from == null ? null : start;
            detail.deadline = to == null ? null : deadline;
            detail.startTime = from == null ? null : string(fields, "start_date_time");
            detail.deadlineTime = to == null ? null : string(fields, "deadline_time");
            activity(board, task, user, "update_task_deadline", detail.startDate + " - " + detail.deadline);
        }
        if (fields.has("effort") || fields.has("actual")) {
            detail.effort = decimal(fields.get("effort"));
            detail.actual = decimal(fields.get("actual"));
            activity(board, task, user, "update_task_effort", detail.effort + " / " + detail.actual);
        }
        if (string(fields, "is_watched") != null) {
            if ("1".equals(string(fields, "is_watched"))) {
                detail.watchers.add(user);
            } else {
                detail.watchers.remove(user);
            }
        }
        if (fields.has("category_ids") && fields.get("category_ids").isJsonArray()) {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement id : fields.getAsJsonArray("category_ids")) {
                if (!id.getAsString().isEmpty()) {
                    int categoryId = number(id.getAsString(), "category id");
                    if (!board.categories.containsKey(categoryId)) {
                        throw new ApiError(200, "3011", "Category not found");
                    }
                    ids.add(categoryId);
                }
            }
            task.categoryIds.clear();
            task.categoryIds.addAll(ids);
            activity(board, task, user, "update_task_category", ids.toString());
        }
        if (fields.has("assigned_users") && fields.get("assigned_users").isJsonArray()) {
            List<StubUser> users = new ArrayList<>();
            for (JsonElement id : fields.getAsJsonArray("assigned_users")) {
                if (!id.getAsString().isEmpty()) {
                    int userId = number(id.getAsString(), "user id");
                    StubUser member = board.members.keySet().stream().filter(u -> u.id == userId).findFirst()
                            .orElseThrow(() -> new ApiError(200, "0106", "User not found"));
                    users.add(member);
                }
            }
            task.assignees.clear();
            task.assignees.addAll(users);
            activity(board, task, user, "update_task_assignee", users.size() + "");
        }
        if (string(fields, "archived") != null) {
            boolean archive = "true".equals(string(fields, "archived"));
            if (!archive) {
                int listId = string(fields, "list_id") != null ? number(string(fields, "list_id"), "list id") : task.listId;
                KanbanRoutes.StubList list = board.list(listId);
                if (list == null || list.archived) {
                    throw new ApiError(200, "3004", "List not found");
                }
                task.listId = list.id;
            }
            task.archived = archive;
            activity(board, task, user, archive ? "archive_task" : "restore_task", task.name);
        }
        String status = string(fields, "status");
        if (status != null) {
            if (!List.of("to_do", "in_progress", "pending", "done", "cancel").contains(status)) {
                throw new ApiError(200, "0008", "Unknown status " + status);
            }
            task.status = status;
            activity(board, task, user, "update_task_status", status);
        }
        return taskAnswer(board, task, user);
    }

    /** Only an archived task can be deleted; a live one is "3016". */
    private Response deleteTask(Request request) throws ApiError {
        Object[] found = taskFor(request.pathParams.get("id"), server.authorize(request));
        StubBoard board = (StubBoard) found[0];
        StubTask task = (StubTask) found[1];
        if (!task.archived) {
            throw new ApiError(200, "3016", "Only an archived task can be deleted");
        }
        board.tasks.remove(task);
        details.remove(task);
        return Response.json(200, success());
    }

    /** The task's activities, newest first, paged by page (from 1) and per_page. */
    private Response history(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        Object[] found = taskFor(request.pathParams.get("id"), user);
        int taskId = ((StubTask) found[1]).id;
        List<JsonObject> mine = new ArrayList<>();
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).get("task_id").getAsInt() == taskId) {
                mine.add(activities.get(i));
            }
        }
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
        mine.subList(from, Math.min(mine.size(), from + perPage)).forEach(array::add);
        json.add("activities", array);
        return Response.json(200, json);
    }

    private Response categories(Request request) throws ApiError {
        String boardId = request.query.get("board_id");
        if (boardId == null) {
            throw new ApiError(200, "0001", "board_id is required");
        }
        StubBoard board = boardFor(boardId, server.authorize(request));
        JsonArray array = new JsonArray();
        for (int id : board.categories.keySet()) {
            array.add(categoryJson(board, id));
        }
        JsonObject json = success();
        json.add("categories", array);
        return Response.json(200, json);
    }

    /** Body {category:{board_id, name, color}}; names are unique in a board ("0110"). */
    private Response createCategory(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonObject fields = object(request.json(), "category");
        String boardId = string(fields, "board_id");
        if (fields == null || boardId == null) {
            throw new ApiError(200, "0001", "category.board_id is required");
        }
        StubBoard board = boardFor(boardId, user);
        String name = checkedName(board, fields, 0);
        int id = board.addCategory(name, string(fields, "color"));
        JsonObject json = success();
        json.add("category", categoryJson(board, id));
        return Response.json(200, json);
    }

    private static String checkedName(StubBoard board, JsonObject fields, int self) throws ApiError {
        String name = string(fields, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(200, "0001", "The category name is required");
        }
        for (Map.Entry<Integer, String[]> category : board.categories.entrySet()) {
            if (category.getKey() != self && category.getValue()[0].equals(name.trim())) {
                throw new ApiError(200, "0110", "A category with this name exists");
            }
        }
        return name.trim();
    }

    private StubBoard boardOfCategory(int id, StubUser user) throws ApiError {
        for (int boardId = 1; boardId < id; boardId++) {
            StubBoard board = kanban().board(boardId);
            if (board != null && board.categories.containsKey(id)) {
                if (!board.members.containsKey(user)) {
                    throw new ApiError(200, "0005", "Access denied");
                }
                return board;
            }
        }
        throw new ApiError(200, "3011", "Category not found");
    }

    private Response updateCategory(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        int id = number(request.pathParams.get("id"), "category id");
        StubBoard board = boardOfCategory(id, user);
        JsonObject fields = object(request.json(), "category");
        if (fields == null) {
            throw new ApiError(200, "0001", "category is required");
        }
        String name = checkedName(board, fields, id);
        String color = string(fields, "color") != null ? string(fields, "color") : board.categories.get(id)[1];
        board.categories.put(id, new String[]{name, color});
        JsonObject json = success();
        json.add("category", categoryJson(board, id));
        return Response.json(200, json);
    }

    /** Removes the category from the board and from every task of it. */
    private Response deleteCategory(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        int id = number(request.pathParams.get("id"), "category id");
        StubBoard board = boardOfCategory(id, user);
        board.categories.remove(id);
        for (StubTask task : board.tasks) {
            task.categoryIds.remove(Integer.valueOf(id));
        }
        return Response.json(200, success());
    }
}
