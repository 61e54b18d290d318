// Stand-in for the app's REST server: organizations, the project (board) list, favourites and their
// order, project creation, the sample-project job, the confirmation mail and the unread count.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Boards and organizations held in memory. Every user belongs to at least one organization (one is
 * made for a user who has none when first asked). Each organization's plan caps its number of
 * projects; creating one more is refused with "7001" (API_BROADS_EXCEEDED). Each user keeps their
 * own order of the organization's projects and their own ordered favourites. Register with
 * {@code BoardRoutes.register(this, router)}; reach the state of a server with {@link #of}.
 */
public class BoardRoutes {
    private static final String API = "/api/v1/";
    private static final Map<StubServer, BoardRoutes> INSTANCES = new WeakHashMap<>();
    /** Colours handed to new projects in turn. */
    private static final String[] COLORS = {"#4A90E2", "#50E3C2", "#F5A623", "#D0021B", "#9013FE"};

    /** An organization, its members (user ids) and the number of projects its plan allows. */
    static class Org {
        final int id;
        final String name;
        final int boardLimit;
        final List<Integer> members = new ArrayList<>();
        final Map<Integer, Integer> unreadNotifications = new HashMap<>();

        Org(int id, String name, int boardLimit) {
            this.id = id;
            this.name = name;
            this.boardLimit = boardLimit;
        }

        JsonObject toJson(int userId) {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("name", name);
            json.addProperty("role", members.indexOf(userId) == 0 ? "owner" : "member");
            json.addProperty("enterprise_trial_status", "");
            return json;
        }
    }

    static class Board {
        final int id;
        final int orgId;
        final int ownerId;
        final String title;
        final String description;
        final String avatarFile;

        Board(int id, int orgId, int ownerId, String title, String description, String avatarFile) {
            this.id = id;
            this.orgId = orgId;
            this.ownerId = ownerId;
            this.title = title;
            this.description = description;
            this.avatarFile = avatarFile;
        }
    }

    /** A sample-project job: answers "working" until it has been asked {@code polls} times. */
    static class SampleJob {
        final int userId;
        final int orgId;
        int polls;

        SampleJob(int userId, int orgId, int polls) {
            this.userId = userId;
            this.orgId = orgId;
            this.polls = polls;
        }
    }

    private final StubServer server;
    private final Map<Integer, Org> orgs = new LinkedHashMap<>();
    private final Map<Integer, Board> boards = new LinkedHashMap<>();
    /** Per user: their order of all projects they can see (favourites included). */
    private final Map<Integer, List<Integer>> order = new HashMap<>();
    /** Per user: their favourites, in order. */
    private final Map<Integer, List<Integer>> favorites = new HashMap<>();
    private final Map<String, SampleJob> sampleJobs = new HashMap<>();
    /** Per user: how many confirmation mails were sent. */
    private final Map<Integer, Integer> confirmationMails = new HashMap<>();
    private int lastOrgId;
    private int lastBoardId;

    private BoardRoutes(StubServer server) {
        this.server = server;
    }

    public static void register(StubServer server, Router router) {
        BoardRoutes routes = new BoardRoutes(server);
        synchronized (INSTANCES) {
            INSTANCES.put(server, routes);
        }
        router.add("GET", API + "organizations", routes::organizations)
                .add("GET", API + "organizations/{organization_id}/check_sample_board_completed", routes::sampleBoard)
                .add("GET", API + "boards", routes::listBoards)
                .add("GET", API + "favorite_boards", routes::listFavorites)
                .add("POST", API + "boards/update_board_order", routes::updateBoardOrder)
                .add("POST", API + "boards/update_favorite_order", routes::updateFavoriteOrder)
                .add("POST", API + "boards/{id}/update_favorite", routes::updateFavorite)
                .add("POST", API + "boards", routes::createBoard)
                .add("POST", API + "auth/resend_confirm_email", routes::resendConfirmEmail)
                .add("GET", API + "notifications/get_number_of_unread_notifications", routes::unreadCount);
    }

    /** The board state of the given server. */
    public static BoardRoutes of(StubServer server) {
        synchronized (INSTANCES) {
            return INSTANCES.get(server);
        }
    }

    // ---- what tests set up and read back (under the server's lock, as requests are) ----

    /** Adds an organization owned by the user, allowing boardLimit projects; returns its id. */
    public int addOrganization(StubUser owner, String name, int boardLimit) {
        synchronized (server) {
            Org org = new Org(++lastOrgId, name, boardLimit);
            org.members.add(owner.id);
            orgs.put(org.id, org);
            return org.id;
        }
    }

    /** Makes the user a member of the organization with this id, adding it (10 projects) if new. */
    public void joinOrganization(int id, StubUser member, String name) {
        synchronized (server) {
            Org org = orgs.get(id);
            if (org == null) {
                org = new Org(id, name, 10);
                orgs.put(id, org);
                lastOrgId = Math.max(lastOrgId, id);
            }
            org.members.add(member.id);
        }
    }

    /** Adds a project to the organization, created by the user; returns its id. */
    public int addBoard(StubUser owner, int orgId, String title) {
        synchronized (server) {
            return newBoard(owner.id, orgs.get(orgId), title, "", null).id;
        }
    }

    /** Adds the project to the end of the user's favourites. */
    public void addFavorite(StubUser user, int boardId) {
        synchronized (server) {
            favoritesOf(user.id).remove((Integer) boardId);
            favoritesOf(user.id).add(boardId);
        }
    }

    /** The titles of the user's projects in the organization as the server orders them. */
    public List<String> titles(StubUser user, int orgId, boolean favorite) {
        synchronized (server) {
            List<String> titles = new ArrayList<>();
            for (Board board : visible(user.id, orgId, favorite)) {
                titles.add(board.title);
            }
            return titles;
        }
    }

    /** Starts building a sample project in the organization, done after {@code polls} checks. */
    public String startSampleBoard(StubUser user, int orgId, int polls) {
        synchronized (server) {
            String jobId = UUID.randomUUID().toString();
            sampleJobs.put(jobId, new SampleJob(user.id, orgId, polls));
            return jobId;
        }
    }

    public void setUnreadNotifications(StubUser user, int orgId, int count) {
        synchronized (server) {
            orgs.get(orgId).unreadNotifications.put(user.id, count);
        }
    }

    public int confirmationMailsSent(StubUser user) {
        synchronized (server) {
            return confirmationMails.getOrDefault(user.id, 0);
        }
    }

    // ---- state helpers ----

    private Board newBoard(int ownerId, Org org, String title, String description, String avatarFile) {
        Board board = new Board(++lastBoardId, org.id, ownerId, title, description, avatarFile);
        boards.put(board.id, board);
        for (int member : org.members) {
            // A new project comes first in every member's order.
            orderOf(member).add(0, board.id);
        }
        return board;
    }

    private List<Integer> orderOf(int userId) {
        return order.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    private List<Integer> favoritesOf(int userId) {
        return favorites.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    private List<Org> orgsOf(StubUser user) {
        List<Org> list = new ArrayList<>();
        for (Org org : orgs.values()) {
            if (org.members.contains(user.id)) {
                list.add(org);
            }
        }
        if (list.isEmpty()) {
            Org org = orgs.get(addOrganization(user, user.name + "'s organization", 10));
            list.add(org);
        }
        return list;
    }

    /** The organization named by organization_id, or the user's first one when none is named. */
    private Org org(StubUser user, String organizationId) throws ApiError {
        List<Org> mine = orgsOf(user);
        if (organizationId == null || organizationId.isEmpty()) {
            return mine.get(0);
        }
        for (Org org : mine) {
            if (String.valueOf(org.id).equals(organizationId)) {
                return org;
            }
        }
        throw new ApiError(200, "3013", "Organization not found");
    }

    /** The user's favourites or their other projects in the organization, in the user's order. */
    private List<Board> visible(int userId, int orgId, boolean favorite) {
        List<Board> list = new ArrayList<>();
        List<Integer> ids = favorite ? favoritesOf(userId) : orderOf(userId);
        for (int id : ids) {
            Board board = boards.get(id);
            if (board != null && board.orgId == orgId && (favorite || !favoritesOf(userId).contains(id))) {
                list.add(board);
            }
        }
        return list;
    }

    private JsonObject boardJson(Board board, int userId) {
        JsonObject json = new JsonObject();
        json.addProperty("id", board.id);
        json.addProperty("title", board.title);
        json.addProperty("description", board.description);
        json.addProperty("color", COLORS[board.id % COLORS.length]);
        json.addProperty("user_id", board.ownerId);
        json.addProperty("is_owner", board.ownerId == userId);
        json.addProperty("is_favorite", favoritesOf(userId).contains(board.id));
        json.addProperty("order", orderOf(userId).indexOf(board.id));
        if (board.avatarFile != null) {
            json.addProperty("avatar_url", "http://127.0.0.1:" + server.getPort() + "/avatars/" + board.avatarFile);
        }
        return json;
    }

    private static int intParam(Map<String, String> query, String key, int fallback) throws ApiError {
        String value = query.get(key);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(200, "0008", key + " is not a number");
        }
    }

    private Board board(String id) throws ApiError {
        Board board;
        try {
            board = boards.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            board = null;
        }
        if (board == null) {
            throw new ApiError(200, "3003", "Board not found");
        }
        return board;
    }

    /** One page of a board list, with the paging fields of BaseResponse. */
    private JsonObject page(List<Board> list, int userId, Map<String, String> query) throws ApiError {
        int page = Math.max(1, intParam(query, "page", 1));
        int perPage = Math.max(1, intParam(query, "per_page", 20));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) {
            items.add(boardJson(list.get(i), userId));
        }
        JsonObject json = success();
        json.add("boards", items);
        json.addProperty("page", page);
        json.addProperty("per_page", perPage);
        json.addProperty("total", list.size());
        json.addProperty("total_pages", Math.max(1, (list.size() + perPage - 1) / perPage));
        return json;
    }

    // ---- routes ----

    private Response organizations(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonArray list = new JsonArray();
        for (Org org : orgsOf(user)) {
            list.add(org.toJson(user.id));
        }
        JsonObject json = success();
        json.add("organizations", list);
        return Response.json(200, json);
    }

    /** All projects of the organization that are not the user's favourites, with the organization and the user's mail state. */
    private Response listBoards(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        Org org = org(user, request.query.get("organization_id"));
        JsonObject json = page(visible(user.id, org.id, false), user.id, request.query);
        json.add("organization", org.toJson(user.id));
        JsonObject current = new JsonObject();
        current.addProperty("id", user.id);
        current.addProperty("confirmed_email", user.confirmedEmail);
        json.add("current_user", current);
        return Response.json(200, json);
    }

    private Response listFavorites(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        Org org = org(user, request.query.get("organization_id"));
        return Response.json(200, page(visible(user.id, org.id, true), user.id, request.query));
    }

    /**
     * Body {"board":{"ids":[..]}}: the user's projects in that order (ids that are not theirs,
     * such as the 0 the app sends for title rows, are skipped); unlisted ones keep their place
     * after them.
     */
    private Response updateBoardOrder(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonElement board = request.json().get("board");
        JsonElement ids = board != null && board.isJsonObject() ? board.getAsJsonObject().get("ids") : null;
        if (ids == null || !ids.isJsonArray()) {
            throw new ApiError(200, "0001", "board.ids is required");
        }
        List<Integer> mine = orderOf(user.id);
        List<Integer> sorted = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            if (mine.contains(id.getAsInt()) && !sorted.contains(id.getAsInt())) {
                sorted.add(id.getAsInt());
            }
        }
        mine.removeAll(sorted);
        mine.addAll(0, sorted);
        return Response.json(200, success());
    }

    /** Query id and order_id: moves a favourite to that place among the user's favourites. */
    private Response updateFavoriteOrder(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        Board board = board(request.query.get("id"));
        List<Integer> favs = favoritesOf(user.id);
        if (!favs.contains(board.id)) {
            throw new ApiError(200, "0008", "Board is not a favourite");
        }
        favs.remove((Integer) board.id);
        favs.add(Math.max(0, Math.min(favs.size(), intParam(request.query, "order_id", 0))), board.id);
        return Response.json(200, success());
    }

    /**
     * Query is_favorite, order_id and all_board_ids[] (the order of the non-favourite projects
     * after the move): adds the project to the favourites at order_id, or takes it out of them.
     */
    private Response updateFavorite(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        Board board = board(request.pathParams.get("id"));
        if (!orderOf(user.id).contains(board.id)) {
            throw new ApiError(200, "0005", "Access denied");
        }
        List<Integer> favs = favoritesOf(user.id);
        favs.remove((Integer) board.id);
        if (Boolean.parseBoolean(request.query.get("is_favorite"))) {
            favs.add(Math.max(0, Math.min(favs.size(), intParam(request.query, "order_id", 0))), board.id);
        }
        List<Integer> mine = orderOf(user.id);
        List<Integer> sorted = new ArrayList<>();
        String allIds = request.query.get("all_board_ids[]");
        for (String id : allIds == null || allIds.isEmpty() ? new String[0] : allIds.split(",")) {
            try {
                int value = Integer.parseInt(id);
                if (mine.contains(value) && !sorted.contains(value)) {
                    sorted.add(value);
                }
            } catch (NumberFormatException e) {
                throw new ApiError(200, "0008", "all_board_ids[] holds a non-number");
            }
        }
        mine.removeAll(sorted);
        mine.addAll(0, sorted);
        return Response.json(200, success());
    }

    /**
     * Multipart board[title], board[description], board[organization_id] and optionally
     * board[avatar]. An empty title is "0001"; an organization at its plan's project limit is
     * "7001".
     */
    private Response createBoard(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        Map<String, String> form = new HashMap<>();
        String avatar = multipart(request, form);
        String title = form.get("board[title]");
        if (title == null || title.trim().isEmpty()) {
            throw new ApiError(200, "0001", "board[title] is required");
        }
        Org org = org(user, form.get("board[organization_id]"));
        int count = 0;
        for (Board board : boards.values()) {
            if (board.orgId == org.id) {
                count++;
            }
        }
        if (count >= org.boardLimit) {
            throw new ApiError(200, "7001", "The plan allows " + org.boardLimit + " projects");
        }
        Board board = newBoard(user.id, org, title.trim(),
                form.getOrDefault("board[description]", ""), avatar);
        JsonObject json = success();
        json.add("board", boardJson(board, user.id));
        return Response.json(200, json);
    }

    /** Reads the text parts of a multipart/form-data body into form; returns the file name of a file part, if any. */
    static String multipart(Request request, Map<String, String> form) throws ApiError {
        String type = request.header("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!boundary.find()) {
            throw new ApiError(200, "0008", "Expected multipart/form-data");
        }
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        String file = null;
        for (String part : body.split("--" + Pattern.quote(boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (filename.find()) {
                file = filename.group(1);
            } else {
                form.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    /**
     * Query job_id: "working" while the job has checks left, then "completed" with the sample
     * project added to the organization; an unknown job is "failed".
     */
    private Response sampleBoard(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        SampleJob job = sampleJobs.get(request.query.get("job_id"));
        JsonObject json = success();
        if (job == null || job.userId != user.id
                || !String.valueOf(job.orgId).equals(request.pathParams.get("organization_id"))) {
            json.addProperty("status", "failed");
        } else if (--job.polls > 0) {
            json.addProperty("status", "working");
        } else {
            sampleJobs.remove(request.query.get("job_id"));
            newBoard(user.id, orgs.get(job.orgId), "Sample project", "", null);
            json.addProperty("status", "completed");
        }
        return Response.json(200, json);
    }

    /** Sends the mail again to a user whose address is not confirmed; a confirmed one is "0102". */
    private Response resendConfirmEmail(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        if (user.confirmedEmail) {
            throw new ApiError(200, "0102", "Email already confirmed");
        }
        confirmationMails.merge(user.id, 1, Integer::sum);
        return Response.json(200, success());
    }

    private Response unreadCount(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        Org org = org(user, request.query.get("organization_id"));
        JsonObject json = success();
        json.addProperty("total", org.unreadNotifications.getOrDefault(user.id, 0));
        return Response.json(200, json);
    }
}
