// Stand-in for the app's REST server: the project menu of a project (activity log, favourite,
// name/description/avatar, archive), archived projects and the project's files, on the model.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;
import static com.telrorex.stub.Router.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The project tools on the model's projects: GET boards/{board_id}/activities (the project's
 * activity log, Model.activity, newest first, paged), POST boards/{id}/update_favorite (query
 * is_favorite, order_id, and from the project list all_board_ids[]: the user's favourites and
 * project order in the model, shared with the project list), PUT boards/{board_id} (name,
 * description, avatar; an empty name is "0001"), DELETE boards/{id} (archive), and the archived
 * projects: GET organizations/{organization_id}/get_archived_projects (the organization's archived
 * projects the caller is a member of), POST boards/restore_deleted_board and DELETE
 * boards/delete_deleted_board (body {board:{id}}; a project that is not archived is "3003").
 * The project's files: GET file_management/boards/{board_id}/attachments (the attachments on the
 * comments of its tasks, paged, "direction" asc or desc by upload order; AttachmentRoutes serves
 * their download). Each change is published to the members (FayeRoutes).
 * A user who is not a member gets "0005", an unknown or deleted project "3003".
 */
public class ProjectToolRoutes {
    private static final String API = "/api/v1/";

    private final StubServer server;
    private final Model model;

    private ProjectToolRoutes(StubServer server) {
        this.server = server;
        this.model = server.model;
    }

    /** Adds the routes to the server's router; called once from StubServer's constructor. */
    public static void register(StubServer server, Router router) {
        ProjectToolRoutes routes = new ProjectToolRoutes(server);
        router.add("GET", API + "organizations/{organization_id}/get_archived_projects", routes::archivedBoards)
                .add("POST", API + "boards/restore_deleted_board", routes::restoreBoard)
                .add("DELETE", API + "boards/delete_deleted_board", routes::deleteBoard)
                .add("GET", API + "file_management/boards/{board_id}/attachments", routes::files)
                .add("GET", API + "boards/{board_id}/activities", routes::activities)
                .add("POST", API + "boards/{id}/update_favorite", routes::updateFavorite)
                .add("PUT", API + "boards/{board_id}", routes::updateBoard)
                .add("DELETE", API + "boards/{id}", routes::archiveBoard);
    }

    private StubBoard boardFor(String id, StubUser user) throws ApiError {
        return KanbanRoutes.memberBoard(server, id, user);
    }

    /** Tells the project's members of a change the user made to it. */
    private void publish(StubBoard board, String action, StubUser user) {
        FayeRoutes.of(server).publishBoard(board, null, user, action, "board", boardJson(board, user));
    }

    private JsonObject boardJson(StubBoard board, StubUser user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", board.id);
        json.addProperty("title", board.title);
        json.addProperty("description", board.description);
        json.addProperty("avatar_url", board.avatar);
        json.addProperty("member_role", board.members.get(user));
        // The project avatar's background when it has no image.
        json.addProperty("color", board.color);
        board.members.forEach((member, role) -> {
            if ("owner".equals(role)) {
                json.addProperty("user_id", member.id);
            }
        });
        json.addProperty("is_favorite", model.favorites.getOrDefault(user, List.of()).contains(board));
        return json;
    }

    /** Newest first, page (from 1) and per_page, with the paging fields. */
    private Response activities(Request request) throws ApiError {
        StubBoard board = boardFor(request.pathParams.get("board_id"), server.authorize(request));
        List<JsonObject> all = new ArrayList<>(board.activities);
        java.util.Collections.reverse(all);
        return Response.json(200, paged(request, all, "activities"));
    }

    /**
     * Query is_favorite, order_id and all_board_ids[] (the project list's order of the
     * non-favourite projects after the move; the project menu sends none): adds the project to the
     * user's favourites at order_id, or takes it out of them.
     */
    private Response updateFavorite(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = boardFor(request.pathParams.get("id"), user);
        List<StubBoard> favorites = model.favorites.computeIfAbsent(user, u -> new ArrayList<>());
        favorites.remove(board);
        if (Boolean.parseBoolean(request.query.get("is_favorite"))) {
            int order = request.query.containsKey("order_id") ? number(request.query.get("order_id"), "order_id") : 0;
            favorites.add(Math.max(0, Math.min(favorites.size(), order)), board);
        }
        List<StubBoard> mine = model.boardOrder.computeIfAbsent(user, u -> new ArrayList<>());
        List<StubBoard> sorted = new ArrayList<>();
        String allIds = request.query.get("all_board_ids[]");
        for (String id : allIds == null || allIds.isEmpty() ? new String[0] : allIds.split(",")) {
            StubBoard listed = model.board(number(id, "all_board_ids[]"));
            if (listed != null && listed.members.containsKey(user) && !sorted.contains(listed)) {
                sorted.add(listed);
            }
        }
        mine.removeAll(sorted);
        mine.addAll(0, sorted);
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
            avatar = BoardRoutes.multipart(server, request, form);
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
        synchronized (server) {
            if (title != null) {
                board.title = title.trim();
                publish(board, "update_board_name", user);
            }
            if (form.containsKey("board[description]")) {
                board.description = form.get("board[description]");
                publish(board, "update_info_of_board", user);
            }
            if (avatar != null || dropAvatar) {
                board.avatar = avatar != null ? avatar : "";
                publish(board, "update_board_avatar", user);
            }
        }
        JsonObject json = success();
        json.add("board", boardJson(board, user));
        return Response.json(200, json);
    }

    /** The archived boards the caller is a member of, paged by page (from 1) and per_page. */
    private Response archivedBoards(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        int organizationId = number(request.pathParams.get("organization_id"), "organization id");
        List<JsonObject> all = new ArrayList<>();
        for (StubBoard board : model.boards.values()) {
            if (board.archived && !board.deleted && board.members.containsKey(user)
                    && board.organization != null && board.organization.id == organizationId) {
                all.add(boardJson(board, user));
            }
        }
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
        if (!board.archived) {
            throw new ApiError(200, "3003", "Board not found");
        }
        return board;
    }

    private Response restoreBoard(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = archivedFor(request, user);
        board.archived = false;
        publish(board, "restore_board", user);
        JsonObject json = success();
        json.add("board", boardJson(board, user));
        return Response.json(200, json);
    }

    /** Deletes an archived board for good: the project tools answer "3003" for it from then on. */
    private Response deleteBoard(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = archivedFor(request, user);
        board.deleted = true;
        publish(board, "hard_delete_board", user);
        return Response.json(200, success());
    }

    /** The attachments on the comments of the project's tasks, oldest first with direction=asc, else newest first. */
    private Response files(Request request) throws ApiError {
        StubBoard board = boardFor(request.pathParams.get("board_id"), server.authorize(request));
        List<JsonObject> all = new ArrayList<>();
        for (StubTask task : board.tasks) {
            for (JsonObject attachment : AttachmentRoutes.attachments(task)) {
                JsonObject file = attachment.deepCopy();
                file.addProperty("task_name", task.name);
                file.addProperty("task_number", String.valueOf(task.number));
                file.addProperty("data_updated_at", attachment.get("created_at").getAsString());
                all.add(file);
            }
        }
        all.sort(java.util.Comparator.comparingInt((JsonObject file) -> file.get("id").getAsInt()));
        if (!"asc".equals(request.query.get("direction"))) {
            java.util.Collections.reverse(all);
        }
        return Response.json(200, paged(request, all, "attachments"));
    }

    /** One page (query page, from 1, and per_page, 20 by default) of the list under the key, with the paging fields. */
    static JsonObject paged(Request request, List<JsonObject> all, String key) throws ApiError {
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

    /** Archives the board. */
    private Response archiveBoard(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = boardFor(request.pathParams.get("id"), user);
        board.archived = true;
        publish(board, "delete_board", user);
        return Response.json(200, success());
    }
}
