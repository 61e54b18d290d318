// Stand-in for the app's REST server: the model's projects (boards), their lists and tasks, as the
// my-tasks, following and search screens read them.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubList;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The model's tasks as the my-tasks, following and search screens read them. Serves GET my_tasks
 * (the caller's projects holding tasks assigned to the caller, each list with "assigned_tasks"),
 * GET subscribes (the same for followed tasks, "subscribed_tasks"), GET tasks/search (keyword in
 * the title, a comment, the description or an attachment name of a comment, by "filter_type",
 * optionally in one project) and GET boards/filter_boards (the caller's projects).
 */
public class MyTaskRoutes {
    private static final String API = "/api/v1/";

    private final StubServer server;

    private MyTaskRoutes(StubServer server) {
        this.server = server;
    }

    public static void register(StubServer server, Router router) {
        MyTaskRoutes routes = new MyTaskRoutes(server);
        router.add("GET", API + "my_tasks", routes::myTasks)
                .add("GET", API + "subscribes", routes::subscribes)
                .add("GET", API + "tasks/search", routes::search)
                .add("GET", API + "boards/filter_boards", routes::filterBoards);
    }

    /** page and per_page as the app sends them; per_page defaults to 20. */
    private static int intParam(Request request, String name, int defaultValue) throws ApiError {
        String value = request.query.get(name);
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(200, "0008", name + " is not a number");
        }
    }

    /** Adds page, per_page, total and total_pages (at least 1) and returns the page's slice. */
    private static <T> List<T> page(Request request, List<T> all, JsonObject json) throws ApiError {
        int page = Math.max(1, intParam(request, "page", 1));
        int perPage = Math.max(1, intParam(request, "per_page", 20));
        json.addProperty("page", page);
        json.addProperty("per_page", perPage);
        json.addProperty("total", all.size());
        json.addProperty("total_pages", Math.max(1, (all.size() + perPage - 1) / perPage));
        int from = Math.min(all.size(), (page - 1) * perPage);
        return all.subList(from, Math.min(all.size(), from + perPage));
    }

    /** The user's live projects (neither archived nor deleted) in the organization. */
    static List<StubBoard> boardsOf(Model model, StubUser user, int organizationId) {
        List<StubBoard> result = new ArrayList<>();
        for (StubBoard board : model.boards.values()) {
            if (board.organization != null && board.organization.id == organizationId && !board.archived
                    && !board.deleted && board.members.containsKey(user)) {
                result.add(board);
            }
        }
        return result;
    }

    /** A project with the ids of its tasks the user has not opened since another member changed them. */
    private static JsonObject boardJson(StubBoard board, StubUser user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", board.id);
        json.addProperty("title", board.title);
        json.add("unread_task_ids", KanbanRoutes.unreadTaskIds(board, user));
        return json;
    }

    static JsonObject taskJson(StubTask task) {
        StubList list = task.board.list(task.listId);
        JsonObject json = new JsonObject();
        json.addProperty("id", task.id);
        json.addProperty("name", task.name);
        json.addProperty("board_id", task.board.id);
        json.addProperty("board_title", task.board.title);
        json.addProperty("list_id", list.id);
        json.addProperty("list_name", list.name);
        json.addProperty("status", task.status);
        json.addProperty("task_number", task.number);
        return json;
    }

    /**
     * The caller's boards in the organization that hold a task matching the filter, each list
     * carrying both task arrays (the app reads the one of its tab): "assigned_tasks" or
     * "subscribed_tasks" with the matching tasks, the other empty.
     */
    private Response tasksByBoard(Request request, String key, Predicate<StubTask> filter) throws ApiError {
        StubUser user = server.authorize(request);
        int organizationId = intParam(request, "organization_id", 0);
        List<JsonObject> found = new ArrayList<>();
        for (StubBoard board : boardsOf(server.model, user, organizationId)) {
            JsonObject json = boardJson(board, user);
            JsonArray lists = new JsonArray();
            boolean any = false;
            for (StubList list : board.lists) {
                JsonArray matching = new JsonArray();
                for (StubTask task : board.tasksOf(list.id)) {
                    if (filter.test(task)) {
                        matching.add(taskJson(task));
                    }
                }
                any |= matching.size() > 0;
                JsonObject listJson = new JsonObject();
                listJson.addProperty("id", list.id);
                listJson.addProperty("board_id", board.id);
                listJson.addProperty("name", list.name);
                listJson.add("assigned_tasks", key.equals("assigned_tasks") ? matching : new JsonArray());
                listJson.add("subscribed_tasks", key.equals("subscribed_tasks") ? matching : new JsonArray());
                lists.add(listJson);
            }
            if (any) {
                json.add("lists", lists);
                found.add(json);
            }
        }
        JsonObject json = success();
        JsonArray array = new JsonArray();
        page(request, found, json).forEach(array::add);
        json.add("boards", array);
        return Response.json(200, json);
    }

    private Response myTasks(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        return tasksByBoard(request, "assigned_tasks", task -> task.assignees.contains(user));
    }

    private Response subscribes(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        return tasksByBoard(request, "subscribed_tasks", task -> task.followers.contains(user));
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword);
    }

    /**
     * search (already percent-decoded once by the server, as the app encodes it), filter_type
     * (all or missing, title, comment, description, attachment), organization_id, optional
     * board_id; an empty keyword is refused with "0001".
     */
    private Response search(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        String keyword = request.query.get("search");
        if (keyword == null || keyword.trim().isEmpty()) {
            throw new ApiError(200, "0001", "search is required");
        }
        keyword = keyword.trim().toLowerCase(Locale.ROOT);
        String type = request.query.getOrDefault("filter_type", "all");
        String boardId = request.query.get("board_id");
        List<StubTask> found = new ArrayList<>();
        for (StubBoard board : boardsOf(server.model, user, intParam(request, "organization_id", 0))) {
            if (boardId != null && !boardId.equals(String.valueOf(board.id))) {
                continue;
            }
            for (StubList list : board.lists) {
                for (StubTask task : board.tasksOf(list.id)) {
                    if (matches(task, keyword, type)) {
                        found.add(task);
                    }
                }
            }
        }
        JsonObject json = success();
        JsonArray array = new JsonArray();
        for (StubTask task : page(request, found, json)) {
            array.add(taskJson(task));
        }
        json.add("tasks", array);
        return Response.json(200, json);
    }

    /** Whether the keyword is in the part of the task the filter type names (all of them by default). */
    private static boolean matches(StubTask task, String keyword, String type) {
        boolean title = contains(task.name, keyword);
        boolean description = contains(task.description, keyword);
        boolean comment = false;
        boolean attachment = false;
        for (JsonObject text : task.comments) {
            comment |= contains(text.get("content").getAsString(), keyword);
            JsonArray attachments = text.getAsJsonArray("attachments");
            for (int i = 0; attachments != null && i < attachments.size(); i++) {
                attachment |= contains(attachments.get(i).getAsJsonObject().get("file_name").getAsString(), keyword);
            }
        }
        switch (type) {
            case "title":
                return title;
            case "comment":
                return comment;
            case "description":
                return description;
            case "attachment":
                return attachment;
            default:
                return title || comment || description || attachment;
        }
    }

    private Response filterBoards(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonArray array = new JsonArray();
        for (StubBoard board : boardsOf(server.model, user, intParam(request, "organization_id", 0))) {
            array.add(boardJson(board, user));
        }
        JsonObject json = success();
        json.add("boards", array);
        return Response.json(200, json);
    }
}
