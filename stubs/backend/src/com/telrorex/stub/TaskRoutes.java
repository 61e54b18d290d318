// Stand-in for the app's REST server: the task detail screen's task fields, categories and history.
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

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the task detail screen reads and changes on the model's tasks: GET tasks/{id} (the user has
 * then seen the task, Model.seen), the mentionable members, PUT tasks/{id} (name, description,
 * dates, effort, follow, categories, assignees, archive and restore, status; the board screen's
 * status change too; an archived task only takes its restore, else "3010"), DELETE tasks/{id}
 * (archived tasks only, else "3016"), the board's categories
 * and the task's activity history. Each change is recorded in the project's activity log
 * (Model.activity) and published to the board's members (FayeRoutes); an assignment tells the
 * assignee in the bell (Model.notify).
 */
public class TaskRoutes {
    private static final String API = "/api/v1/";

    private final StubServer server;
    private final Model model;

    private TaskRoutes(StubServer server) {
        this.server = server;
        this.model = server.model;
    }

    /** Adds the routes to the server's router; called once from StubServer's constructor. */
    public static void register(StubServer server, Router router) {
        TaskRoutes routes = new TaskRoutes(server);
        router.add("GET", API + "boards/{board_id}/members/search_mention_members", routes::mentionMembers)
                .add("GET", API + "tasks/{id}/activities", routes::history)
                .add("GET", API + "tasks/{id}", routes::task)
                .add("PUT", API + "tasks/{id}", routes::updateTask)
                .add("DELETE", API + "tasks/{id}", routes::deleteTask)
                .add("GET", API + "categories", routes::categories)
                .add("POST", API + "categories", routes::createCategory)
                .add("PUT", API + "categories/{id}", routes::updateCategory)
                .add("DELETE", API + "categories/{id}", routes::deleteCategory);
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

    /** The board's task fields (KanbanRoutes) and those only the task screen shows. */
    private static JsonObject taskJson(StubBoard board, StubTask task, StubUser user) {
        JsonObject json = KanbanRoutes.taskJson(board, task);
        json.addProperty("user_id", task.creator == null ? 0 : task.creator.id);
        json.addProperty("description", task.description);
        json.addProperty("effort", task.effort);
        json.addProperty("actual", task.actual);
        json.addProperty("is_watched", task.followers.contains(user));
        json.addProperty("attachments_count", AttachmentRoutes.attachments(task).size());
        return json;
    }

    private Response taskAnswer(StubBoard board, StubTask task, StubUser user) {
        JsonObject json = success();
        json.add("task", taskJson(board, task, user));
        json.addProperty("member_role", board.members.get(user));
        json.addProperty("organization_role", board.organizationRole(user));
        json.addProperty("block_upload_file", false);
        return Response.json(200, json);
    }

    private Response task(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = KanbanRoutes.memberTask(server, request.pathParams.get("id"), user);
        model.seen(user, task.board, task);
        return taskAnswer(task.board, task, user);
    }

    /** The board's members, as the users a comment on the task may mention. */
    private Response mentionMembers(Request request) throws ApiError {
        StubBoard board = KanbanRoutes.memberBoard(server, request.pathParams.get("board_id"), server.authorize(request));
        JsonArray models = new JsonArray();
        board.members.forEach((member, role) -> models.add(KanbanRoutes.memberJson(member, role)));
        JsonObject json = success();
        json.add("models", models);
        return Response.json(200, json);
    }

    /** Records the change in the activity log and publishes the task under the same action. */
    private void changed(StubTask task, StubUser user, String action, Object from, Object to) {
        model.activity(task.board, task, user, action, from == null ? null : from.toString(), to == null ? null : to.toString());
        publish(task, user, action, null);
    }

    /** Publishes the user's change of the task (and the assignee, for an assignment) to the board's members. */
    private void publish(StubTask task, StubUser user, String action, StubUser assignee) {
        JsonObject data = new JsonObject();
        data.add("task", KanbanRoutes.taskJson(task.board, task));
        if (assignee != null) {
            JsonObject json = KanbanRoutes.memberJson(assignee, task.board.members.get(assignee));
            json.addProperty("task_id", task.id);
            json.addProperty("list_id", task.listId);
            data.add("user", json);
        }
        FayeRoutes.of(server).publishBoard(task.board, task, user, action, data);
    }

    private static List<String> names(StubBoard board, List<Integer> categoryIds) {
        List<String> names = new ArrayList<>();
        categoryIds.forEach(id -> names.add(board.categories.get(id)[0]));
        return names;
    }

    /**
     * Body {board_id, task:{...}}: only the keys sent change. A name may not be blank, a deadline
     * may not come before the start date, categories and assignees must belong to the board, and
     * restoring to an archived or missing list is "3004".
     */
    private Response updateTask(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = KanbanRoutes.memberTask(server, request.pathParams.get("id"), user);
        StubBoard board = task.board;
        JsonObject fields = object(request.json(), "task");
        if (fields == null) {
            throw new ApiError(200, "0001", "task is required");
        }
        if (task.archived && string(fields, "archived") == null) {
            throw new ApiError(200, "3010", "The task is archived");
        }
        if (fields.has("name") && !fields.get("name").isJsonNull()) {
            String name = string(fields, "name");
            if (name == null || name.trim().isEmpty()) {
                throw new ApiError(200, "0002", "The task name is required");
            }
            String old = task.name;
            task.name = name.trim();
            if (!old.equals(task.name)) {
                changed(task, user, "update_task_name", old, task.name);
            }
        }
        if (fields.has("description") && !fields.get("description").isJsonNull()) {
            String old = task.description;
            task.description = string(fields, "description");
            if (!java.util.Objects.equals(old == null ? "" : old, task.description)) {
                changed(task, user, "update_task_description", old, task.description);
            }
        }
        if (fields.has("start_date") || fields.has("deadline")) {
            String start = fields.has("start_date") ? string(fields, "start_date") : task.startDate;
            String deadline = fields.has("deadline") ? string(fields, "deadline") : task.deadline;
            LocalDate from = date(start);
            LocalDate to = date(deadline);
            if (from != null && to != null && to.isBefore(from)) {
                throw new ApiError(200, "0002", "The due date is before the start date");
            }
            String oldStart = task.startDate;
            String oldDeadline = task.deadline;
            task.startDate = from == null ? null : start;
            task.deadline = to == null ? null : deadline;
            task.startTime = from == null ? null : string(fields, "start_date_time");
            task.deadlineTime = to == null ? null : string(fields, "deadline_time");
            if (!java.util.Objects.equals(oldStart, task.startDate)) {
                changed(task, user, "update_task_start_date", oldStart, task.startDate);
            }
            if (!java.util.Objects.equals(oldDeadline, task.deadline)) {
                changed(task, user, "update_task_deadline", oldDeadline, task.deadline);
            }
        }
        if (fields.has("effort") || fields.has("actual")) {
            Double effort = decimal(fields.get("effort"));
            Double actual = decimal(fields.get("actual"));
            if (!java.util.Objects.equals(effort, task.effort)) {
                changed(task, user, "update_task_effort", task.effort, task.effort = effort);
            }
            if (!java.util.Objects.equals(actual, task.actual)) {
                changed(task, user, "update_task_actual", task.actual, task.actual = actual);
            }
        }
        if (string(fields, "is_watched") != null) {
            boolean watch = "1".equals(string(fields, "is_watched"));
            if (watch ? !task.followers.contains(user) && task.followers.add(user) : task.followers.remove(user)) {
                publish(task, user, watch ? "watch_task" : "unwatch_task", null);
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
            List<String> old = names(board, task.categoryIds);
            task.categoryIds.clear();
            task.categoryIds.addAll(ids);
            changed(task, user, "update_task_category", String.join(", ", old), String.join(", ", names(board, ids)));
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
            List<StubUser> old = new ArrayList<>(task.assignees);
            task.assignees.clear();
            task.assignees.addAll(users);
            for (StubUser assignee : users) {
                if (!old.contains(assignee)) {
                    model.activity(board, task, user, "assigned_user", null, assignee.name);
                    publish(task, user, "assigned_user", assignee);
                    if (assignee != user) {
                        model.notify(assignee, board.organization, "assigned_user", board, task, user, "<b>" + user.name
                                + "</b> assigned you to <b>#" + task.number + " " + task.name + "</b>");
                    }
                }
            }
            for (StubUser assignee : old) {
                if (!users.contains(assignee)) {
                    model.activity(board, task, user, "remove_assigned_user", assignee.name, null);
                    publish(task, user, "unassigned_user", assignee);
                }
            }
        }
        if (string(fields, "archived") != null) {
            boolean archive = "true".equals(string(fields, "archived"));
            if (!archive) {
                int listId = string(fields, "list_id") != null ? number(string(fields, "list_id"), "list id") : task.listId;
                StubList list = board.list(listId);
                if (list == null || list.archived) {
                    throw new ApiError(200, "3004", "List not found");
                }
                task.listId = list.id;
            }
            task.archived = archive;
            changed(task, user, archive ? "archive_task" : "restore_task", null, null);
        }
        String status = string(fields, "status");
        if (status != null) {
            if (!List.of("to_do", "in_progress", "pending", "done", "cancel").contains(status)) {
                throw new ApiError(200, "0008", "Unknown status " + status);
            }
            String old = task.status;
            task.status = status;
            changed(task, user, "update_task_status", old, status);
        }
        return taskAnswer(board, task, user);
    }

    /** Only an archived task can be deleted; a live one is "3016". */
    private Response deleteTask(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = KanbanRoutes.memberTask(server, request.pathParams.get("id"), user);
        if (!task.archived) {
            throw new ApiError(200, "3016", "Only an archived task can be deleted");
        }
        changed(task, user, "delete_task", null, null);
        task.board.tasks.remove(task);
        return Response.json(200, success());
    }

    /** The task's activities, newest first, paged by page (from 1) and per_page. */
    private Response history(Request request) throws ApiError {
        StubTask task = KanbanRoutes.memberTask(server, request.pathParams.get("id"), server.authorize(request));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject activity : task.board.activities) {
            if (activity.has("task_id") && activity.get("task_id").getAsInt() == task.id) {
                mine.add(0, activity);
            }
        }
        return Response.json(200, ProjectToolRoutes.paged(request, mine, "activities"));
    }

    private Response categories(Request request) throws ApiError {
        String boardId = request.query.get("board_id");
        if (boardId == null) {
            throw new ApiError(200, "0001", "board_id is required");
        }
        StubBoard board = KanbanRoutes.memberBoard(server, boardId, server.authorize(request));
        JsonArray array = new JsonArray();
        for (int id : board.categories.keySet()) {
            array.add(KanbanRoutes.categoryJson(board, id));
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
        StubBoard board = KanbanRoutes.memberBoard(server, boardId, user);
        String name = checkedName(board, fields, 0);
        int id = board.addCategory(name, string(fields, "color"));
        JsonObject json = success();
        json.add("category", KanbanRoutes.categoryJson(board, id));
        FayeRoutes.of(server).publishBoard(board, null, user, "add_category", "category", json.get("category"));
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
        for (StubBoard board : model.boards.values()) {
            if (board.categories.containsKey(id)) {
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
        json.add("category", KanbanRoutes.categoryJson(board, id));
        FayeRoutes.of(server).publishBoard(board, null, user, "edit_category", "category", json.get("category"));
        return Response.json(200, json);
    }

    /** Removes the category from the board and from every task of it. */
    private Response deleteCategory(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        int id = number(request.pathParams.get("id"), "category id");
        StubBoard board = boardOfCategory(id, user);
        FayeRoutes.of(server).publishBoard(board, null, user, "delete_category", "category",
                KanbanRoutes.categoryJson(board, id));
        board.categories.remove(id);
        for (StubTask task : board.tasks) {
            task.categoryIds.remove(Integer.valueOf(id));
        }
        return Response.json(200, success());
    }
}
