// Stand-in for the app's REST server: project members, e-mail invitations, requests to join a
// project and the organization plan's user limit.
package com.telrorex.stub;

import static com.telrorex.stub.Router.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Organizations (their users with an organization role, and a plan allowing a number of users) and
 * their projects (members with a project role, pending e-mail invitations, requests to join),
 * held in memory. A user with any role but "viewer" on one of the organization's projects, or a
 * pending invitation with such a role, takes one of the plan's users; adding or inviting one more
 * past the limit is refused with users_exceeded. A project keeps at least one owner: removing,
 * demoting or letting leave its last owner is refused with "0005". Register with
 * {@code MemberRoutes.register(this, router)}; reach the state of a server with {@link #of}.
 */
public class MemberRoutes {
    private static final String API = "/api/v1/";
    private static final Map<StubServer, MemberRoutes> INSTANCES = new WeakHashMap<>();
    private static final List<String> ROLES = List.of("owner", "member", "sub_member", "non_member", "viewer");

    static class Org {
        final int id;
        final String plan;
        final int userLimit;
        /** User id to organization role ("administrator", "staff", "guest", ...), in joining order. */
        final Map<Integer, String> users = new LinkedHashMap<>();

        Org(int id, String plan, int userLimit) {
            this.id = id;
            this.plan = plan;
            this.userLimit = userLimit;
        }
    }

    static class Invitation {
        final int id;
        final String email;
        final String role;

        Invitation(int id, String email, String role) {
            this.id = id;
            this.email = email;
            this.role = role;
        }
    }

    static class Board {
        final int id;
        final int orgId;
        /** User id to project role, in joining order. */
        final Map<Integer, String> members = new LinkedHashMap<>();
        final List<Invitation> invitations = new ArrayList<>();
        /** Users who asked to join, to the role they asked for. */
        final Map<Integer, String> requests = new LinkedHashMap<>();

        Board(int id, int orgId) {
            this.id = id;
            this.orgId = orgId;
        }
    }

    private final StubServer server;
    private final Map<Integer, Org> orgs = new LinkedHashMap<>();
    private final Map<Integer, Board> boards = new LinkedHashMap<>();
    private int lastInvitationId;

    private MemberRoutes(StubServer server) {
        this.server = server;
    }

    public static void register(StubServer server, Router router) {
        MemberRoutes routes = new MemberRoutes(server);
        synchronized (INSTANCES) {
            INSTANCES.put(server, routes);
        }
        router.add("GET", API + "boards/{board_id}/members", routes::members)
                .add("GET", API + "boards/{board_id}/members/search_members", routes::searchMembers)
                .add("POST", API + "boards/{board_id}/members/add_member", routes::addMember)
                .add("POST", API + "boards/{board_id}/members/remove_member", routes::removeMember)
                .add("POST", API + "boards/{board_id}/invitations/remove_invitation", routes::removeInvitation)
                .add("POST", API + "boards/{board_id}/invitations", routes::invite)
                .add("PUT", API + "boards/{board_id}/update_member_role", routes::updateRole)
                .add("POST", API + "boards/{board_id}/accept_invitation", routes::acceptRequest)
                .add("POST", API + "boards/{board_id}/decline_invitation", routes::declineRequest)
                .add("GET", API + "main/check_plan", routes::checkPlan);
    }

    /** The member state of the given server. */
    public static MemberRoutes of(StubServer server) {
        synchronized (INSTANCES) {
            return INSTANCES.get(server);
        }
    }

    // ---- what tests set up and read back (under the server's lock, as requests are) ----

    /** Adds an organization whose plan (e.g. "standard", "vip") allows userLimit users. */
    public void addOrganization(int id, String plan, int userLimit) {
        synchronized (server) {
            orgs.put(id, new Org(id, plan, userLimit));
        }
    }

    /** Puts the user into the organization with an organization role such as "administrator". */
    public void addOrganizationUser(int orgId, StubUser user, String organizationRole) {
        synchronized (server) {
            orgs.get(orgId).users.put(user.id, organizationRole);
        }
    }

    public void addBoard(int id, int orgId) {
        synchronized (server) {
            boards.put(id, new Board(id, orgId));
        }
    }

    /** Gives the user a project role on the board (the user must be in the board's organization). */
    public void addMember(int boardId, StubUser user, String role) {
        synchronized (server) {
            boards.get(boardId).members.put(user.id, role);
        }
    }

    /** Adds a pending e-mail invitation to the board. */
    public void addInvitation(int boardId, String email, String role) {
        synchronized (server) {
            boards.get(boardId).invitations.add(new Invitation(++lastInvitationId, email, role));
        }
    }

    /** Records the user's request to join the board with the given role. */
    public void addRequest(int boardId, StubUser user, String role) {
        synchronized (server) {
            boards.get(boardId).requests.put(user.id, role);
        }
    }

    /** Members of the board as user id to project role. */
    public Map<Integer, String> members(int boardId) {
        synchronized (server) {
            return new LinkedHashMap<>(boards.get(boardId).members);
        }
    }

    /** Pending e-mail invitations of the board as address to role. */
    public Map<String, String> invitations(int boardId) {
        synchronized (server) {
            Map<String, String> result = new LinkedHashMap<>();
            for (Invitation invitation : boards.get(boardId).invitations) {
                result.put(invitation.email, invitation.role);
            }
            return result;
        }
    }

    public Set<Integer> requests(int boardId) {
        synchronized (server) {
            return new HashSet<>(boards.get(boardId).requests.keySet());
        }
    }

    // ---- routes ----

    private Board board(Request request) throws ApiError {
        Board board = boards.get(Integer.valueOf(request.pathParams.get("board_id")));
        if (board == null) {
            throw new ApiError(200, "3003", "Board not found");
        }
        return board;
    }

    private StubUser userById(int id) {
        for (StubUser user : server.users()) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    private StubUser userByEmail(String email) {
        return server.user(email);
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty() ? value.getAsString() : null;
    }

    private static int intParam(JsonObject json, String key) throws ApiError {
        String value = string(json, key);
        if (value == null) {
            throw new ApiError(200, "0001", key + " is required");
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(200, "0008", key + " is not a number");
        }
    }

    private static String role(JsonObject json) throws ApiError {
        String role = string(json, "role");
        if (role == null || !ROLES.contains(role)) {
            throw new ApiError(200, "0008", "Unknown role " + role);
        }
        return role;
    }

    private boolean isOrgAdmin(Board board, StubUser user) {
        String role = orgs.get(board.orgId).users.get(user.id);
        return "administrator".equals(role) || "account_administrator".equals(role);
    }

    /** Owners and members of the project, and the organization's administrators, manage its members. */
    private void requireManager(Board board, StubUser user) throws ApiError {
        String role = board.members.get(user.id);
        if (!"owner".equals(role) && !"member".equals(role) && !isOrgAdmin(board, user)) {
            throw new ApiError(200, "0005", "Not allowed to manage the members of this project");
        }
    }

    /** Refuses the change when the user is the project's only owner and would stop being one. */
    private static void keepAnOwner(Board board, int userId) throws ApiError {
        if ("owner".equals(board.members.get(userId))
                && board.members.values().stream().filter("owner"::equals).count() == 1) {
            throw new ApiError(200, "0005", "A project needs at least one owner");
        }
    }

    /** Users and invitation addresses holding a licence (any role but viewer) in the organization. */
    private Set<String> licenceHolders(Org org) {
        Set<String> holders = new HashSet<>();
        for (Board board : boards.values()) {
            if (board.orgId != org.id) {
                continue;
            }
            for (Map.Entry<Integer, String> member : board.members.entrySet()) {
                if (!"viewer".equals(member.getValue())) {
                    StubUser user = userById(member.getKey());
                    holders.add(user != null ? user.email.toLowerCase() : "#" + member.getKey());
                }
            }
            for (Invitation invitation : board.invitations) {
                if (!"viewer".equals(invitation.role)) {
                    holders.add(invitation.email.toLowerCase());
                }
            }
        }
        return holders;
    }

    /** Whether giving the address a role would take a licence past the plan's limit. */
    private boolean exceeds(Board board, String email, String role) {
        Org org = orgs.get(board.orgId);
        Set<String> holders = licenceHolders(org);
        return !"viewer".equals(role) && !holders.contains(email.toLowerCase()) && holders.size() >= org.userLimit;
    }

    private static Response usersExceeded() {
        JsonObject json = new JsonObject();
        json.addProperty("success", false);
        json.addProperty("users_exceeded", true);
        return Response.json(200, json);
    }

    private JsonObject memberJson(Board board, StubUser user, String role) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("name", user.name);
        json.addProperty("username", user.email.substring(0, user.email.indexOf('@')));
        json.addProperty("email", user.email);
        JsonObject avatar = new JsonObject();
        avatar.addProperty("origin", "");
        json.add("avatar", avatar);
        if (role != null) {
            json.addProperty("role", role);
        }
        json.addProperty("organization_role", orgs.get(board.orgId).users.get(user.id));
        json.addProperty("accepted", role != null);
        return json;
    }

    private Response members(Request request) throws ApiError {
        server.authorize(request);
        if (!boards.containsKey(Integer.valueOf(request.pathParams.get("board_id")))) {
            return null; // a board of the board screens (KanbanRoutes)
        }
        Board board = board(request);
        JsonArray members = new JsonArray();
        for (Map.Entry<Integer, String> member : board.members.entrySet()) {
            members.add(memberJson(board, userById(member.getKey()), member.getValue()));
        }
        JsonArray invitations = new JsonArray();
        for (Invitation invitation : board.invitations) {
            JsonObject json = new JsonObject();
            json.addProperty("id", invitation.id);
            json.addProperty("email", invitation.email);
            json.addProperty("role", invitation.role);
            json.addProperty("accepted", false);
            invitations.add(json);
        }
        JsonObject json = success();
        json.add("board_members", members);
        json.add("board_invitations", invitations);
        return Response.json(200, json);
    }

    /**
     * The organization's users who are not in the project yet whose name, username or e-mail
     * contains "search" (ignoring case), "per_page" at a time.
     */
    private Response searchMembers(Request request) throws ApiError {
        server.authorize(request);
        Board board = board(request);
        String search = request.query.getOrDefault("search", "").toLowerCase();
        int page = Integer.parseInt(request.query.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(request.query.getOrDefault("per_page", "20"));
        List<StubUser> found = new ArrayList<>();
        for (int id : orgs.get(board.orgId).users.keySet()) {
            StubUser user = userById(id);
            if (!board.members.containsKey(id) && (user.name.toLowerCase().contains(search)
                    || user.email.toLowerCase().contains(search))) {
                found.add(user);
            }
        }
        JsonArray models = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
            models.add(memberJson(board, found.get(i), null));
        }
        JsonObject json = success();
        json.add("models", models);
        json.addProperty("page", page);
        json.addProperty("per_page", perPage);
        json.addProperty("total", found.size());
        json.addProperty("total_pages", (found.size() + perPage - 1) / perPage);
        return Response.json(200, json);
    }

    /** Body {"user_id":"..","role":".."}: puts a user of the organization into the project. */
    private Response addMember(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        Board board = board(request);
        requireManager(board, actor);
        JsonObject body = request.json();
        StubUser user = userById(intParam(body, "user_id"));
        String role = role(body);
        if (user == null || !orgs.get(board.orgId).users.containsKey(user.id)) {
            throw new ApiError(200, "3001", "User not found");
        }
        if (board.members.containsKey(user.id)) {
            throw new ApiError(200, "user_existed", "Already a member");
        }
        if (exceeds(board, user.email, role)) {
            return usersExceeded();
        }
        board.members.put(user.id, role);
        board.invitations.removeIf(invitation -> invitation.email.equalsIgnoreCase(user.email));
        List<StubUser> members = new ArrayList<>();
        board.members.keySet().forEach(id -> members.add(userById(id)));
        FayeRoutes.of(server).publishBoard(members, board.id, "add_user_to_board", "user", memberJson(board, user, role));
        return Response.json(200, success());
    }

    /**
     * Body {"invitations":[{"email":"..","role":".."}]}: invites the addresses; those already in
     * the project or already invited come back in error_users.
     */
    private Response invite(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        Board board = board(request);
        requireManager(board, actor);
        JsonElement list = request.json().get("invitations");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new ApiError(200, "0001", "invitations are required");
        }
        JsonArray errors = new JsonArray();
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            String email = string(item, "email");
            String role = role(item);
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(200, "0008", "Invalid e-mail " + email);
            }
            StubUser user = userByEmail(email);
            String error = null;
            if (user != null && board.members.containsKey(user.id)) {
                error = "user_existed";
            } else if (board.invitations.stream().anyMatch(invitation -> invitation.email.equalsIgnoreCase(email))) {
                error = "user_invited";
            } else if (exceeds(board, email, role)) {
                return usersExceeded();
            }
            if (error != null) {
                JsonObject refused = new JsonObject();
                refused.addProperty("email", email);
                refused.addProperty("error", error);
                errors.add(refused);
            } else {
                board.invitations.add(new Invitation(++lastInvitationId, email, role));
            }
        }
        JsonObject json = success();
        json.add("error_users", errors);
        return Response.json(200, json);
    }

    /** Body {"user_id":"..","role":".."}. */
    private Response updateRole(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        Board board = board(request);
        requireManager(board, actor);
        JsonObject body = request.json();
        int userId = intParam(body, "user_id");
        String role = role(body);
        if (!board.members.containsKey(userId)) {
            throw new ApiError(200, "3001", "Not a member of this project");
        }
        if (!"owner".equals(role)) {
            keepAnOwner(board, userId);
        }
        StubUser user = userById(userId);
        if ("viewer".equals(board.members.get(userId)) && exceeds(board, user.email, role)) {
            return usersExceeded();
        }
        board.members.put(userId, role);
        return Response.json(200, success());
    }

    /** Body {"user_id":".."}: a manager removes a member, or a member removes themself (leaves). */
    private Response removeMember(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        Board board = board(request);
        int userId = intParam(request.json(), "user_id");
        if (userId != actor.id) {
            requireManager(board, actor);
        }
        if (!board.members.containsKey(userId)) {
            throw new ApiError(200, "3001", "Not a member of this project");
        }
        keepAnOwner(board, userId);
        board.members.remove(userId);
        return Response.json(200, success());
    }

    /** Body {"invitation_id":".."}. */
    private Response removeInvitation(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        Board board = board(request);
        requireManager(board, actor);
        int id = intParam(request.json(), "invitation_id");
        if (!board.invitations.removeIf(invitation -> invitation.id == id)) {
            throw new ApiError(200, "0004", "Invitation not found");
        }
        return Response.json(200, success());
    }

    /** Body {"board_id":..,"user_id":..,"admin_id":..}: a manager lets a user who asked join. */
    private Response acceptRequest(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        if (!boards.containsKey(Integer.valueOf(request.pathParams.get("board_id")))) {
            return null; // a request the notifications hold (NotificationRoutes)
        }
        Board board = board(request);
        requireManager(board, actor);
        int userId = intParam(request.json(), "user_id");
        String role = board.requests.get(userId);
        if (role == null) {
            throw new ApiError(200, "0004", "No request to join from this user");
        }
        StubUser user = userById(userId);
        if (exceeds(board, user.email, role)) {
            return usersExceeded();
        }
        board.requests.remove(userId);
        board.members.put(userId, role);
        return Response.json(200, success());
    }

    /** Query user_id: a manager turns down a user's request to join. */
    private Response declineRequest(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        if (!boards.containsKey(Integer.valueOf(request.pathParams.get("board_id")))) {
            return null; // a request the notifications hold (NotificationRoutes)
        }
        Board board = board(request);
        requireManager(board, actor);
        String userId = request.query.get("user_id");
        if (userId == null || board.requests.remove(Integer.valueOf(userId)) == null) {
            throw new ApiError(200, "0004", "No request to join from this user");
        }
        return Response.json(200, success());
    }

    /** The organization's plan and how many of its users are left (query organization_id). */
    private Response checkPlan(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        Org org = orgs.get(Integer.valueOf(request.query.getOrDefault("organization_id", "0")));
        if (org == null) {
            return null; // an organization of the task screens (TaskRoutes)
        }
        int used = licenceHolders(org).size();
        JsonObject planInfo = new JsonObject();
        planInfo.addProperty("users", org.userLimit);
        planInfo.addProperty("availabe_free_license", Math.max(0, org.userLimit - used));
        planInfo.addProperty("availabe_paid_license", 0);
        JsonObject organization = new JsonObject();
        organization.addProperty("id", org.id);
        organization.addProperty("plan", org.plan);
        organization.addProperty("plan_name", org.plan);
        organization.add("plan_info", planInfo);
        String role = org.users.get(actor.id);
        JsonObject json = success();
        json.addProperty("is_admin_or_account_admin", "administrator".equals(role) || "account_administrator".equals(role));
        json.addProperty("users_exceeded?", used >= org.userLimit);
        json.add("organization", organization);
        return Response.json(200, json);
    }
}
