// Stand-in for the app's REST server: organizations, the project (board) list, favourites' order
// and the projects' order, project creation, the sample-project job and the unread count.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubList;
import com.telrorex.stub.Model.StubOrganization;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The organizations and the project list on the server's model: a user's organizations are those
 * they are a member of (their role there is the organization's "role"); the projects listed are
 * the organization's live (not archived or deleted) projects the user is a member of, in the user's
 * order (model.boardOrder; projects not yet in it come first, newest first) and apart from their
 * favourites (model.favorites). Each organization's plan caps its number of projects; creating one
 * more is refused with "7001" (API_BROADS_EXCEEDED); a user in no organization gets "3014". Register
 * with {@code BoardRoutes.register(this, router)}; reach the sample-project jobs with {@link #of}.
 */
public class BoardRoutes {
    private static final String API = "/api/v1/";
    private static final Map<StubServer, BoardRoutes> INSTANCES = new WeakHashMap<>();

    /** A sample-project job: answers "working" until it has been asked {@code polls} times. */
    static class SampleJob {
        final StubUser user;
        final StubOrganization organization;
        int polls;

        SampleJob(StubUser user, StubOrganization organization, int polls) {
            this.user = user;
            this.organization = organization;
            this.polls = polls;
        }
    }

    private final StubServer server;
    private final Model model;
    private final Map<String, SampleJob> sampleJobs = new HashMap<>();

    private BoardRoutes(StubServer server) {
        this.server = server;
        this.model = server.model;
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
                .add("POST", API + "boards", routes::createBoard)
                .add("GET", API + "notifications/get_number_of_unread_notifications", routes::unreadCount);
    }

    /** The board routes of the given server. */
    public static BoardRoutes of(StubServer server) {
        synchronized (INSTANCES) {
            return INSTANCES.get(server);
        }
    }

    /** The titles of the user's projects in the organization as the server orders them. */
    public List<String> titles(StubUser user, StubOrganization organization, boolean favorite) {
        synchronized (server) {
            List<String> titles = new ArrayList<>();
            for (StubBoard board : visible(user, organization, favorite)) {
                titles.add(board.title);
            }
            return titles;
        }
    }

    /** Starts building a sample project in the organization, done after {@code polls} checks. */
    public String startSampleBoard(StubUser user, StubOrganization organization, int polls) {
        synchronized (server) {
            String jobId = UUID.randomUUID().toString();
            sampleJobs.put(jobId, new SampleJob(user, organization, polls));
            return jobId;
        }
    }

    private List<StubBoard> orderOf(StubUser user) {
        return model.boardOrder.computeIfAbsent(user, key -> new ArrayList<>());
    }

    private List<StubBoard> favoritesOf(StubUser user) {
        return model.favorites.computeIfAbsent(user, key -> new ArrayList<>());
    }

    /** The organization named by organization_id, or the user's first one when none is named. */
    private StubOrganization organization(StubUser user, String organizationId) throws ApiError {
        List<StubOrganization> mine = model.organizationsOf(user);
        if (mine.isEmpty()) {
            throw new ApiError(200, "3014", "The user belongs to no organization");
        }
        if (organizationId == null || organizationId.isEmpty()) {
            return mine.get(0);
        }
        for (StubOrganization organization : mine) {
            if (String.valueOf(organization.id).equals(organizationId)) {
                return organization;
            }
        }
        throw new ApiError(200, "3013", "Organization not found");
    }

    private static JsonObject organizationJson(StubOrganization organization, StubUser user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", organization.id);
        json.addProperty("name", organization.name);
        json.addProperty("role", organization.members.get(user));
        json.addProperty("enterprise_trial_status", organization.enterpriseTrialStatus);
        return json;
    }

    /** The user's favourites or their other live projects in the organization, in the user's order. */
    private List<StubBoard> visible(StubUser user, StubOrganization organization, boolean favorite) {
        List<StubBoard> list = new ArrayList<>(favorite ? favoritesOf(user) : orderOf(user));
        for (StubBoard board : model.boards.values()) {
            if (!favorite && !list.contains(board)) {
                list.add(0, board);
            }
        }
        list.removeIf(board -> board.organization != organization || board.archived || board.deleted
                || !board.members.containsKey(user) || !favorite && favoritesOf(user).contains(board));
        return list;
    }

    /** Tasks of the project due today and not done. */
    private static int dueToday(StubBoard board) {
        int count = 0;
        for (StubTask task : board.tasks) {
            if (!task.archived && !"done".equals(task.status) && LocalDate.now().toString().equals(task.deadline)) {
                count++;
            }
        }
        return count;
    }

    /** A project as the list shows it, at the given place in the user's list. */
    private JsonObject boardJson(StubBoard board, StubUser user, int order) {
        JsonObject json = new JsonObject();
        json.addProperty("id", board.id);
        json.addProperty("title", board.title);
        json.addProperty("description", board.description);
        json.addProperty("color", board.color);
        json.addProperty("user_id", board.owner.id);
        json.addProperty("is_owner", board.owner == user);
        json.addProperty("is_favorite", favoritesOf(user).contains(board));
        json.addProperty("order", order);
        json.addProperty("member_role", board.members.get(user));
        json.addProperty("organization_role", board.organizationRole(user));
        json.addProperty("unread", board.unread.contains(user));
        json.addProperty("number_task_due_today", dueToday(board));
        if (!board.avatar.isEmpty()) {
            json.addProperty("avatar_url", board.avatar);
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

    /** One page of a board list, with the paging fields of BaseResponse. */
    private JsonObject page(List<StubBoard> list, StubUser user, Map<String, String> query) throws ApiError {
        int page = Math.max(1, intParam(query, "page", 1));
        int perPage = Math.max(1, intParam(query, "per_page", 20));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) {
            items.add(boardJson(list.get(i), user, i));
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
        for (StubOrganization organization : model.organizationsOf(user)) {
            list.add(organizationJson(organization, user));
        }
        JsonObject json = success();
        json.add("organizations", list);
        return Response.json(200, json);
    }

    /** All projects of the organization that are not the user's favourites, with the organization and the user's mail state. */
    private Response listBoards(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubOrganization organization = organization(user, request.query.get("organization_id"));
        JsonObject json = page(visible(user, organization, false), user, request.query);
        json.add("organization", organizationJson(organization, user));
        JsonObject current = new JsonObject();
        current.addProperty("id", user.id);
        current.addProperty("confirmed_email", user.confirmedEmail);
        json.add("current_user", current);
        return Response.json(200, json);
    }

    private Response listFavorites(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubOrganization organization = organization(user, request.query.get("organization_id"));
        return Response.json(200, page(visible(user, organization, true), user, request.query));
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
        List<StubBoard> sorted = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            StubBoard mine = model.board(id.getAsInt());
            if (mine != null && mine.members.containsKey(user) && !sorted.contains(mine)) {
                sorted.add(mine);
            }
        }
        orderOf(user).removeAll(sorted);
        orderOf(user).addAll(0, sorted);
        return Response.json(200, success());
    }

    /** Query id and order_id: moves a favourite to that place among the user's favourites. */
    private Response updateFavoriteOrder(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubBoard board = model.board(intParam(request.query, "id", 0));
        List<StubBoard> favorites = favoritesOf(user);
        if (!favorites.contains(board)) {
            throw new ApiError(200, "0008", "Board is not a favourite");
        }
        favorites.remove(board);
        favorites.add(Math.max(0, Math.min(favorites.size(), intParam(request.query, "order_id", 0))), board);
        return Response.json(200, success());
    }

    /**
     * Multipart board[title], board[description], board[organization_id] and optionally
     * board[avatar]; the creator is the project's owner, and its members are told of it (add_board).
     * An empty title is "0001"; an organization at its plan's project limit is "7001".
     */
    private Response createBoard(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        Map<String, String> form = new HashMap<>();
        String avatar = multipart(server, request, form);
        String title = form.get("board[title]");
        if (title == null || title.trim().isEmpty()) {
            throw new ApiError(200, "0001", "board[title] is required");
        }
        StubOrganization organization = organization(user, form.get("board[organization_id]"));
        int count = 0;
        for (StubBoard board : model.boards.values()) {
            if (board.organization == organization && !board.deleted) {
                count++;
            }
        }
        if (count >= organization.boardLimit) {
            throw new ApiError(200, "7001", "The plan allows " + organization.boardLimit + " projects");
        }
        StubBoard board = model.addBoard(organization, title.trim(), user, "owner");
        board.description = form.getOrDefault("board[description]", "");
        if (avatar != null) {
            board.avatar = avatar;
        }
        FayeRoutes.of(server).publishBoard(board, null, user, "add_board", "board", boardJson(board, user, 0));
        JsonObject json = success();
        json.add("board", boardJson(board, user, 0));
        return Response.json(200, json);
    }

    /**
     * Reads the text parts of a multipart/form-data body into form; a file part (an avatar) is kept
     * by the file store (AttachmentRoutes), and the URL that serves it is returned (null if none).
     */
    static String multipart(StubServer server, Request request, Map<String, String> form) throws ApiError {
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
                file = AttachmentRoutes.of(server).keepAvatar(filename.group(1),
                        value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                form.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    /**
     * Query job_id: "working" while the job has checks left, then "completed" with the sample
     * project added to the organization (three lists with dated tasks, some assigned to the user);
     * an unknown job is "failed".
     */
    private Response sampleBoard(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        SampleJob job = sampleJobs.get(request.query.get("job_id"));
        JsonObject json = success();
        if (job == null || job.user != user
                || !String.valueOf(job.organization.id).equals(request.pathParams.get("organization_id"))) {
            json.addProperty("status", "failed");
        } else if (--job.polls > 0) {
            json.addProperty("status", "working");
        } else {
            sampleJobs.remove(request.query.get("job_id"));
            StubBoard board = model.addBoard(job.organization, "Sample project", user, "owner");
            StubList todo = board.addList("To do", "#4A90E2", false);
            StubList doing = board.addList("In progress", "#F5A623", false);
            StubList done = board.addList("Done", "#50E3C2", true);
            sampleTask(board, todo, "Invite your team", "to_do", 0, 2, true);
            sampleTask(board, todo, "Plan the first release", "to_do", 2, 7, false);
            sampleTask(board, doing, "Write the project brief", "in_progress", -2, 1, true);
            sampleTask(board, doing, "Design the home page", "in_progress", -1, 4, false);
            sampleTask(board, done, "Set up the project", "done", -5, -3, true);
            json.addProperty("status", "completed");
        }
        return Response.json(200, json);
    }

    /** A task of the sample project, from start to due days after today, assigned to its owner or to no one. */
    private static void sampleTask(StubBoard board, StubList list, String name, String status, int start, int due,
            boolean assigned) {
        StubTask task = board.addTask(list, name, status);
        task.creator = board.owner;
        task.startDate = LocalDate.now().plusDays(start).toString();
        task.deadline = LocalDate.now().plusDays(due).toString();
        if (assigned) {
            task.assignees.add(board.owner);
        }
    }

    /** The user's unread bell notifications of the organization. */
    private Response unreadCount(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubOrganization organization = organization(user, request.query.get("organization_id"));
        JsonObject json = success();
        json.addProperty("total", model.unreadNotifications(user, organization));
        return Response.json(200, json);
    }
}
