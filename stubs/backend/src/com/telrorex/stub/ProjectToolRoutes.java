// Stand-in for the app's REST server: the project menu of a board the board screen holds (activity
// log, favourite, name/description/avatar, archive), archived boards and the board's files, held in
// memory.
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

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The project tools on the boards of {@link KanbanRoutes}: GET boards/{board_id}/activities (the
 * activities {@link TaskRoutes} recorded on the board's tasks, newest first, paged), POST
 * boards/{id}/update_favorite as the project menu sends it (no all_board_ids[]; registered before
 * BoardRoutes, to which the project list's favourites pass on), PUT boards/{board_id} (name,
 * description, avatar; an empty name is "0001"), DELETE boards/{id} (archive), and the archived
 * boards: GET organizations/{organization_id}/get_archived_projects (the archived boards the caller
 * is a member of; the boards here belong to no organization), POST boards/restore_deleted_board and
 * DELETE boards/delete_deleted_board (body {board:{id}}; a board that is not archived is "3003").
 * The board's files: GET file_management/boards/{board_id}/attachments (paged, "direction" asc or
 * desc by upload order) and GET …/attachments/{id}/download (a URL under this server; a file that
 * is gone is "0004", record not found).
 * A user who is not a member gets "0005", an unknown board "3003".
 * <p>
 * Tests reach the state through {@link #of(StubServer)}.
 */
public class ProjectToolRoutes {
    private static final String API = "/api/v1/";
    private static final Map<StubServer, ProjectToolRoutes> ROUTES = new WeakHashMap<>();
    private static final String[] COLORS = {"#4A90E2", "#50E3C2", "#F5A623", "#D0021B", "#9013FE"};

    private final StubServer server;
    private final Map<Integer, Info> infos = new HashMap<>();
    private final List<StubFile> files = new java.util.ArrayList<>();
    private int lastFileId;

    /** A file attached to a task of a board; removed files stay listed until the list is reloaded. */
    public static class StubFile {
        public final int id;
        public final int boardId;
        public final StubTask task;
        public final String name;
        public final String contentType;
        public final String createdAt = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString();
        public volatile boolean removed;

        StubFile(int id, int boardId, StubTask task, String name, String contentType) {
            this.id = id;
            this.boardId = boardId;
            this.task = task;
            this.name = name;
            this.contentType = contentType;
        }
    }

    /** What the project menu changes on a board; the name starts as the board's title. */
    public static class Info {
        public volatile String title;
        public volatile String description = "";
        /** The avatar's URL, empty when the board has none. */
        public volatile String avatar = "";
        public volatile boolean archived;
        public volatile boolean deleted;
        public final Set<StubUser> favoriteOf = new LinkedHashSet<>();
    }

    private ProjectToolRoutes(StubServer server) {
        this.server = server;
    }

    /** Adds the routes to the server's router; called once from StubServer's constructor. */
    public static void register(StubServer server, Router router) {
        ProjectToolRoutes routes = new ProjectToolRoutes(server);
        synchronized (ROUTES) {
            ROUTES.put(server, routes);
        }
        router.add("GET", API + "organizations/{organization_id}/get_archived_projects", routes::archivedBoards)
                .add("POST", API + "boards/restore_deleted_board", routes::restoreBoard)
                .add("DELETE", API + "boards/delete_deleted_board", routes::deleteBoard)
                .add("GET", API + "file_management/boards/{board_id}/attachments/{id}/download", routes::download)
                .add("GET", API + "file_management/boards/{board_id}/attachments", routes::files)
                .add("GET", API + "boards/{board_id}/activities", routes::activities)
                .add("POST", API + "boards/{id}/update_favorite", routes::updateFavorite)
                .add("PUT", API + "boards/{board_id}", routes::updateBoard)
                .add("DELETE", API + "boards/{id}", routes::archiveBoard);
    }

    /** The project-tool state of a running stub. */
    public static ProjectToolRoutes of(StubServer server) {
        synchronized (ROUTES) {
            return ROUTES.get(server);
        }
    }

    /** What the menu changed on the board. */
    public Info info(StubBoard board) {
        synchronized (server) {
            return infos.computeIfAbsent(board.id, id -> {
                Info info = new Info();
                info.title = board.title;
                return info;
            });
        }
    }

    /** A file attached to the task, uploaded now. */
    public StubFile addFile(StubBoard board, StubTask task, String name, String contentType) {
        synchronized (server) {
            StubFile file = new StubFile(++lastFileId, board.id, task, name, contentType);
            files.add(file);
            return file;
        }
    }

    /** The board named by the path, which the caller must be a member of. */
    private StubBoard boardFor(String id, StubUser user) throws ApiError {
        StubBoard board = KanbanRoutes.of(server).board(number(id, "board id"));
        if (board == null || info(board).deleted) {
            throw new ApiError(200, "3003", "Board not found");
        }
        if (!board.members.containsKey(user)) {
            throw new ApiError(200, "0005", "Access denied");
        }
        return board;
    }

    private JsonObject boardJson(StubBoard board, StubUser user) {
        Info info = info(board);
        JsonObject json = new JsonObject();
        json.addProperty("id", board.id);
        json.addProperty("title", info.title);
        json.addProperty("description", info.description);
        json.addProperty("avatar_url", info.avatar);
        json.addProperty("member_role", board.members.get(user));
        // The project avatar's background when it has no image, one of a few by board.
        json.addProperty("color", COLORS[board.id % COLORS.length]);
        board.members.forEach((member, role) -> {
            if ("owner".equals(role)) {
                json.addProperty("user_id", member.id);
            }
        });
        json.addProperty("is_favorite", info.favoriteOf.contains(user));
        return json;
    }

    /** Newest first, page (from 1) and per_page, with the paging fields. */
    private Response activities(Request request) throws ApiError {
        StubBoard board = boardFor(request.pathParams.get("board_id"), server.authorize(request));
        List<JsonObject> all = TaskRoutes.of(server).boardActivities(board.id);
        java.util.Collections.reverse(all);
        return Response.json(200, paged(request, all, "activities"));
    }

    /** Query is_favorite: marks the board as the caller's favourite or takes it out. */
    private Response updateFavorite(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        if (request.query.containsKey("all_board_ids[]")
                || KanbanRoutes.of(server).board(number(request.pathParams.get("id"), "board id")) == null) {
            return null; // the project list's favourites (BoardRoutes)
        }
        StubBoard board = boardFor(request.pathParams.get("id"), user);
        synchronized (server) {
            if (Boolean.parseBoolean(request.query.get("is_favorite"))) {
                info(board).favoriteOf.add(user);
            } else {
                info(board).favoriteOf.remove(user);
            }
        }
        return Response.json(200, success());
    }

    /**
     * Multipart board[title], board[description] and optionally board[avatar]; or JSON
     * {board:{avatar:null, title?, description?}}, which takes the avatar off.
     */
    private Response updateBoard(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = boardFor(request.pathParams.get("board_id"), user);
        Map<String, String> form = new HashMap<>();
        String avatar = null;
        boolean dropAvatar = false;
        String type = request.header("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            avatar = BoardRoutes.multipart(request, form);
        } else {
            JsonElement fields = request.json().get("board");
            if (fields != null && fields.isJsonObject()) {
                for (Map.Entry<String, JsonElement> field : fields.getAsJsonObject().entrySet()) {
                    if (field.getKey().equals("avatar") && field.getValue().isJsonNull()) {
                        dropAvatar = true;
                    } else if (!field.getValue().isJsonNull()) {
                        form.put("board[" + field.getKey() + "]", field.getValue().getAsString());
                    }
                }
            }
        }
        String title = form.get("board[title]");
        if (title != null && title.trim().isEmpty()) {
            throw new ApiError(200, "0001", "board[title] is required");
        }
        Info info = info(board);
        synchronized (server) {
            if (title != null) {
                info.title = title.trim();
            }
            if (form.containsKey("board[description]")) {
                info.description = form.get("board[description]");
            }
            if (avatar != null) {
                info.avatar = server.getBaseUrl() + "avatars/boards/" + board.id + "/" + avatar;
            } else if (dropAvatar) {
                info.avatar = "";
            }
        }
        JsonObject json = success();
        json.add("board", boardJson(board, user));
        return Response.json(200, json);
    }

    /** The archived boards the caller is a member of, paged by page (from 1) and per_page. */
    private Response archivedBoards(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        number(request.pathParams.get("organization_id"), "organization id");
        List<StubBoard> archived = new java.util.ArrayList<>();
        synchronized (server) {
            for (Map.Entry<Integer, Info> entry : infos.entrySet()) {
                StubBoard board = KanbanRoutes.of(server).board(entry.getKey());
                if (entry.getValue().archived && !entry.getValue().deleted && board != null && board.members.containsKey(user)) {
                    archived.add(board);
                }
            }
        }
        List<JsonObject> all = new java.util.ArrayList<>();
        archived.forEach(board -> all.add(boardJson(board, user)));
        return Response.json(200, paged(request, all, "archived_projects"));
    }

    /** The archived board named by body {board:{id}}, which the caller must be a member of. */
    private StubBoard archivedFor(Request request, StubUser user) throws ApiError {
        JsonElement fields = request.json().get("board");
        JsonElement id = fields != null && fields.isJsonObject() ? fields.getAsJsonObject().get("id") : null;
        if (id == null || id.isJsonNull()) {
            throw new ApiError(200, "0001", "board[id] is required");
        }
        StubBoard board = boardFor(id.getAsString(), user);
        if (!info(board).archived) {
            throw new ApiError(200, "3003", "Board not found");
        }
        return board;
    }

    private Response restoreBoard(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = archivedFor(request, user);
        info(board).archived = false;
        JsonObject json = success();
        json.add("board", boardJson(board, user));
        return Response.json(200, json);
    }

    /** Deletes an archived board for good: the project tools answer "3003" for it from then on. */
    private Response deleteBoard(Request request) throws ApiError {
        StubBoard board = archivedFor(request, server.authorize(request));
        info(board).deleted = true;
        return Response.json(200, success());
    }

    private JsonObject fileJson(StubFile file) {
        JsonObject json = new JsonObject();
        json.addProperty("id", file.id);
        json.addProperty("board_id", file.boardId);
        json.addProperty("task_id", file.task.id);
        json.addProperty("task_name", file.task.name);
        json.addProperty("task_number", String.valueOf(file.task.id));
        json.addProperty("file_name", file.name);
        json.addProperty("data_file_name", file.name);
        json.addProperty("data_content_type", file.contentType);
        json.addProperty("created_at", file.createdAt);
        json.addProperty("data_updated_at", file.createdAt);
        json.addProperty("original_url", server.getBaseUrl() + "files/" + file.id + "/" + file.name);
        return json;
    }

    /** The files not removed, oldest first with direction=asc, else newest first. */
    private Response files(Request request) throws ApiError {
        StubBoard board = boardFor(request.pathParams.get("board_id"), server.authorize(request));
        List<StubFile> mine = new java.util.ArrayList<>();
        synchronized (server) {
            for (StubFile file : files) {
                if (file.boardId == board.id && !file.removed) {
                    mine.add(file);
                }
            }
        }
        if (!"asc".equals(request.query.get("direction"))) {
            java.util.Collections.reverse(mine);
        }
        List<JsonObject> all = new java.util.ArrayList<>();
        mine.forEach(file -> all.add(fileJson(file)));
        return Response.json(200, paged(request, all, "attachments"));
    }

    /** One page (query page, from 1, and per_page, 20 by default) of the list under the key, with the paging fields. */
    private static JsonObject paged(Request request, List<JsonObject> all, String key) throws ApiError {
        int page = Math.max(1, request.query.containsKey("page") ? number(request.query.get("page"), "page") : 1);
        int perPage = request.query.containsKey("per_page") ? number(request.query.get("per_page"), "per_page") : 20;
        perPage = perPage > 0 ? perPage : 20;
        JsonObject json = success();
        json.addProperty("page", page);
        json.addProperty("per_page", perPage);
        json.addProperty("total", all.size());
        json.addProperty("total_pages", Math.max(1, (all.size() + perPage - 1) / perPage));
        JsonArray array = new JsonArray();
        int from = Math.min(all.size(), (page - 1) * perPage);
        all.subList(from, Math.min(all.size(), from + perPage)).forEach(array::add);
        json.add(key, array);
        return json;
    }

    private Response download(Request request) throws ApiError {
        StubBoard board = boardFor(request.pathParams.get("board_id"), server.authorize(request));
        int id = number(request.pathParams.get("id"), "attachment id");
        synchronized (server) {
            for (StubFile file : files) {
                if (file.id == id && file.boardId == board.id && !file.removed) {
                    JsonObject json = success();
                    json.addProperty("url", fileJson(file).get("original_url").getAsString());
                    return Response.json(200, json);
                }
            }
        }
        throw new ApiError(200, "0004", "Attachment not found");
    }

    /** Archives the board. */
    private Response archiveBoard(Request request) throws ApiError {
        StubBoard board = boardFor(request.pathParams.get("id"), server.authorize(request));
        info(board).archived = true;
        return Response.json(200, success());
    }
}
