// Stand-in for the app's REST server: projects (boards), their lists and tasks, as the my-tasks,
// following and search screens read them.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Boards of an organization with their lists and tasks, held in memory. Serves
 * GET my_tasks (boards holding tasks assigned to the caller, each list with "assigned_tasks"),
 * GET subscribes (the same for followed tasks, "subscribed_tasks"), GET tasks/search
 * (keyword in the title, a comment, the description or an attachment name, by "filter_type",
 * optionally in one board) and GET boards/filter_boards (the caller's boards). Boards and
 * tasks are added with {@link #addBoard}, {@link #addList} and {@link #addTask}.
 */
public class MyTaskRoutes {
    private static final String API = "/api/v1/";

    /** A board (project): organization, title, members and its lists in order. */
    public static class Board {
        public final int id;
        public final int organizationId;
        public final String title;
        public final Set<Integer> memberIds = new LinkedHashSet<>();
        public final List<ListB> lists = new ArrayList<>();

        Board(int id, int organizationId, String title) {
            this.id = id;
            this.organizationId = organizationId;
            this.title = title;
        }
    }

    /** A list (column) of a board. */
    public static class ListB {
        public final int id;
        public final Board board;
        public final String name;

        ListB(int id, Board board, String name) {
            this.id = id;
            this.board = board;
            this.name = name;
        }
    }

    /** A task: its list, title, description, comments, attachment names, assignees, followers. */
    public static class Task {
        public final int id;
        public final ListB list;
        public final String name;
        public String description = "";
        public final List<String> comments = new ArrayList<>();
        public final List<String> attachments = new ArrayList<>();
        public final Set<Integer> assigneeIds = new LinkedHashSet<>();
        public final Set<Integer> followerIds = new LinkedHashSet<>();

        Task(int id, ListB list, String name) {
            this.id = id;
            this.list = list;
            this.name = name;
        }
    }

    private final StubServer server;
    private final Map<Integer, Board> boards = new LinkedHashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    private int lastId;

    private MyTaskRoutes(StubServer server) {
        this.server = server;
    }

    public static MyTaskRoutes register(StubServer server, Router router) {
        MyTaskRoutes routes = new MyTaskRoutes(server);
        router.add("GET", API + "my_tasks", routes::myTasks)
                .add("GET", API + "subscribes", routes::subscribes)
                .add("GET", API + "tasks/search", routes::search)
                .add("GET", API + "boards/filter_boards", routes::filterBoards);
        return routes;
    }

    /** Adds a board of the organization with the given members. */
    public synchronized Board addBoard(int organizationId, String title, StubUser... members) {
        Board board = new Board(++lastId, organizationId, title);
        for (StubUser member : members) {
            board.memberIds.add(member.id);
        }
        boards.put(board.id, board);
        return board;
    }

    /** Removes a board with its lists and tasks. */
    public synchronized void removeBoard(Board board) {
        boards.remove(board.id);
        tasks.removeIf(task -> task.list.board == board);
    }

    public synchronized Board board(int id) {
        return boards.get(id);
    }

    public synchronized ListB addList(Board board, String name) {
        ListB list = new ListB(++lastId, board, name);
        board.lists.add(list);
        return list;
    }

    public synchronized Task addTask(ListB list, String name) {
        Task task = new Task(++lastId, list, name);
        tasks.add(task);
        return task;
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

    List<Board> boardsOf(StubUser user, int organizationId) {
        List<Board> result = new ArrayList<>();
        for (Board board : boards.values()) {
            if (board.organizationId == organizationId && board.memberIds.contains(user.id)) {
                result.add(board);
            }
        }
        return result;
    }

    private static JsonObject boardJson(Board board) {
        JsonObject json = new JsonObject();
        json.addProperty("id", board.id);
        json.addProperty("title", board.title);
        json.add("unread_task_ids", new JsonArray());
        return json;
    }

    static JsonObject taskJson(Task task) {
        JsonObject json = new JsonObject();
        json.addProperty("id", task.id);
        json.addProperty("name", task.name);
        json.addProperty("board_id", task.list.board.id);
        json.addProperty("board_title", task.list.board.title);
        json.addProperty("list_id", task.list.id);
        json.addProperty("list_name", task.list.name);
        json.addProperty("status", "todo");
        return json;
    }

    /**
     * The caller's boards in the organization that hold a task matching the filter, each list
     * carrying both task arrays (the app reads the one of its tab): "assigned_tasks" or
     * "subscribed_tasks" with the matching tasks, the other empty.
     */
    private Response tasksByBoard(Request request, String key, Predicate<Task> filter) throws ApiError {
        StubUser user = server.authorize(request);
        int organizationId = intParam(request, "organization_id", 0);
        List<JsonObject> found = new ArrayList<>();
        for (Board board : boardsOf(user, organizationId)) {
            JsonObject json = boardJson(board);
            JsonArray lists = new JsonArray();
            boolean any = false;
            for (ListB list : board.lists) {
                JsonArray matching = new JsonArray();
                for (Task task : tasks) {
                    if (task.list == list && filter.test(task)) {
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
        int userId = server.authorize(request).id;
        return tasksByBoard(request, "assigned_tasks", task -> task.assigneeIds.contains(userId));
    }

    private Response subscribes(Request request) throws ApiError {
        int userId = server.authorize(request).id;
        return tasksByBoard(request, "subscribed_tasks", task -> task.followerIds.contains(userId));
    }

    private static boolean contains(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword);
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
        List<Board> mine = boardsOf(user, intParam(request, "organization_id", 0));
        List<Task> found = new ArrayList<>();
        for (Task task : tasks) {
            if (!mine.contains(task.list.board)
                    || (boardId != null && !boardId.equals(String.valueOf(task.list.board.id)))) {
                continue;
            }
            boolean title = contains(task.name, keyword);
            boolean description = contains(task.description, keyword);
            boolean comment = false;
            for (String text : task.comments) {
                comment |= contains(text, keyword);
            }
            boolean attachment = false;
            for (String text : task.attachments) {
                attachment |= contains(text, keyword);
            }
            boolean match;
            switch (type) {
                case "title":
                    match = title;
                    break;
                case "comment":
                    match = comment;
                    break;
                case "description":
                    match = description;
                    break;
                case "attachment":
                    match = attachment;
                    break;
                default:
                    match = title || comment || description || attachment;
            }
            if (match) {
                found.add(task);
            }
        }
        JsonObject json = success();
        JsonArray array = new JsonArray();
        for (Task task : page(request, found, json)) {
            array.add(taskJson(task));
        }
        json.add("tasks", array);
        return Response.json(200, json);
    }

    private Response filterBoards(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonArray array = new JsonArray();
        for (Board board : boardsOf(user, intParam(request, "organization_id", 0))) {
            array.add(boardJson(board));
        }
        JsonObject json = success();
        json.add("boards", array);
        return Response.json(200, json);
    }
}
