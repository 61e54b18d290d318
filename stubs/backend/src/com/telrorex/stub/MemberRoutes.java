// Stand-in for the app's REST server: project members, e-mail invitations, requests to join a
// project and the organization's plan.
package com.telrorex.stub;

import static com.telrorex.stub.Router.number;
import static com.telrorex.stub.Router.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrorex.stub.Model.BoardInvitation;
import com.telrorex.stub.Model.Notification;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubOrganization;
import com.telrorex.stub.Router.ApiError;
import com.telrorex.stub.Router.Request;
import com.telrorex.stub.Router.Response;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The members of the model's projects (members with a project role, pending e-mail invitations,
 * requests to join) and their organizations' users and plans. A user with any role but "viewer"
 * on one of the organization's projects, or a pending invitation with such a role, takes one of
 * the plan's users; adding or inviting one more past the limit is refused with users_exceeded. A
 * project keeps at least one owner: removing, demoting or letting leave its last owner is refused
 * with "0005". A member added (or let in on request) gets a bell notification; additions,
 * removals and role changes are published to the project's members. Also answers
 * GET main/check_plan whole: users, projects and storage of the organization's plan.
 */
public class MemberRoutes {
    private static final String API = "/api/v1/";
    private static final List<String> ROLES = List.of("owner", "member", "sub_member", "non_member", "viewer");

    private final StubServer server;

    private MemberRoutes(StubServer server) {
        this.server = server;
    }

    public static void register(StubServer server, Router router) {
        MemberRoutes routes = new MemberRoutes(server);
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

    // ---- routes ----

    /** The project in the path; "3003" when it is gone. */
    private StubBoard board(Request request) throws ApiError {
        StubBoard board = server.model.board(number(request.pathParams.get("board_id"), "board id"));
        if (board == null || board.deleted) {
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

    private static boolean isAdmin(String organizationRole) {
        return "administrator".equals(organizationRole) || "account_administrator".equals(organizationRole);
    }

    /** Owners and members of the project, and the organization's administrators, manage its members. */
    private void requireManager(StubBoard board, StubUser user) throws ApiError {
        String role = board.members.get(user);
        if (!"owner".equals(role) && !"member".equals(role) && !isAdmin(board.organizationRole(user))) {
            throw new ApiError(200, "0005", "Not allowed to manage the members of this project");
        }
    }

    /** Refuses the change when the user is the project's only owner and would stop being one. */
    private static void keepAnOwner(StubBoard board, StubUser user) throws ApiError {
        if ("owner".equals(board.members.get(user))
                && board.members.values().stream().filter("owner"::equals).count() == 1) {
            throw new ApiError(200, "0005", "A project needs at least one owner");
        }
    }

    /** Users and invitation addresses holding a licence (any role but viewer) in the organization. */
    private Set<String> licenceHolders(StubOrganization organization) {
        Set<String> holders = new HashSet<>();
        for (StubBoard board : server.model.boards.values()) {
            if (board.organization != organization) {
                continue;
            }
            board.members.forEach((user, role) -> {
                if (!"viewer".equals(role)) {
                    holders.add(user.email.toLowerCase());
                }
            });
            for (BoardInvitation invitation : board.invitations) {
                if (!"viewer".equals(invitation.role)) {
                    holders.add(invitation.email.toLowerCase());
                }
            }
        }
        return holders;
    }

    /** Whether giving the address a role would take a licence past the plan's limit. */
    private boolean exceeds(StubBoard board, String email, String role) {
        Set<String> holders = licenceHolders(board.organization);
        return !"viewer".equals(role) && !holders.contains(email.toLowerCase())
                && holders.size() >= board.organization.userLimit;
    }

    private static Response usersExceeded() {
        JsonObject json = new JsonObject();
        json.addProperty("success", false);
        json.addProperty("users_exceeded", true);
        return Response.json(200, json);
    }

    /** A member as the member screens and the board screen read one; role null for a non-member. */
    private static JsonObject memberJson(StubBoard board, StubUser user, String role) {
        JsonObject json = user.toJson(null);
        json.remove("authentication_token");
        json.addProperty("full_name", user.name);
        if (role != null) {
            json.addProperty("role", role);
        }
        json.addProperty("organization_role", board.organizationRole(user));
        json.addProperty("accepted", role != null);
        return json;
    }

    private Response members(Request request) throws ApiError {
        server.authorize(request);
        StubBoard board = board(request);
        JsonArray members = new JsonArray();
        board.members.forEach((user, role) -> members.add(memberJson(board, user, role)));
        JsonArray invitations = new JsonArray();
        for (BoardInvitation invitation : board.invitations) {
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
        StubBoard board = board(request);
        String search = request.query.getOrDefault("search", "").toLowerCase();
        int page = Integer.parseInt(request.query.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(request.query.getOrDefault("per_page", "20"));
        List<StubUser> found = new ArrayList<>();
        for (StubUser user : board.organization.members.keySet()) {
            if (!board.members.containsKey(user) && (user.name.toLowerCase().contains(search)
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

    /** Puts the user into the project: the bell tells them, and the members learn of it live. */
    private void join(StubBoard board, StubUser actor, StubUser user, String role) {
        board.members.put(user, role);
        board.invitations.removeIf(invitation -> invitation.email.equalsIgnoreCase(user.email));
        server.model.notify(user, board.organization, "add_user_to_board", board, null, actor,
                "<b>" + actor.name + "</b> added you to <b>" + board.title + "</b>");
        FayeRoutes.of(server).publishBoard(board, null, actor, "add_user_to_board", "user",
                memberJson(board, user, role));
    }

    /** Body {"user_id":"..","role":".."}: puts a user of the organization into the project. */
    private Response addMember(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        StubBoard board = board(request);
        requireManager(board, actor);
        JsonObject body = request.json();
        StubUser user = userById(intParam(body, "user_id"));
        String role = role(body);
        if (user == null || !board.organization.members.containsKey(user)) {
            throw new ApiError(200, "3001", "User not found");
        }
        if (board.members.containsKey(user)) {
            throw new ApiError(200, "user_existed", "Already a member");
        }
        if (exceeds(board, user.email, role)) {
            return usersExceeded();
        }
        join(board, actor, user, role);
        return Response.json(200, success());
    }

    /**
     * Body {"invitations":[{"email":"..","role":".."}]}: invites the addresses; those already in
     * the project or already invited come back in error_users. An address with no account is also
     * invited into the project's organization, which the invitee sees at sign-up.
     */
    private Response invite(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        StubBoard board = board(request);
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
            StubUser user = server.user(email);
            String error = null;
            if (user != null && board.members.containsKey(user)) {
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
                board.addInvitation(email, role);
                if (user == null) {
                    server.model.invite(board.organization, email);
                }
            }
        }
        JsonObject json = success();
        json.add("error_users", errors);
        return Response.json(200, json);
    }

    /** The project's member with the body's user_id; "3001" when there is none. */
    private static StubUser member(StubBoard board, JsonObject body) throws ApiError {
        int userId = intParam(body, "user_id");
        for (StubUser user : board.members.keySet()) {
            if (user.id == userId) {
                return user;
            }
        }
        throw new ApiError(200, "3001", "Not a member of this project");
    }

    /** Body {"user_id":"..","role":".."}. */
    private Response updateRole(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        StubBoard board = board(request);
        requireManager(board, actor);
        JsonObject body = request.json();
        StubUser user = member(board, body);
        String role = role(body);
        if (!"owner".equals(role)) {
            keepAnOwner(board, user);
        }
        if ("viewer".equals(board.members.get(user)) && exceeds(board, user.email, role)) {
            return usersExceeded();
        }
        board.members.put(user, role);
        FayeRoutes.of(server).publishBoard(board, null, actor, "update_member_permission", "member",
                memberJson(board, user, role));
        return Response.json(200, success());
    }

    /** Body {"user_id":".."}: a manager removes a member, or a member removes themself (leaves). */
    private Response removeMember(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        StubBoard board = board(request);
        StubUser user = member(board, request.json());
        if (user != actor) {
            requireManager(board, actor);
        }
        keepAnOwner(board, user);
        // Sent before the removal, so that the member removed learns of it too.
        FayeRoutes.of(server).publishBoard(board, null, actor,
                user == actor ? "leave_board" : "remove_user", user == actor ? "member" : "user",
                memberJson(board, user, board.members.get(user)));
        board.members.remove(user);
        return Response.json(200, success());
    }

    /** Body {"invitation_id":".."}. */
    private Response removeInvitation(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        StubBoard board = board(request);
        requireManager(board, actor);
        int id = intParam(request.json(), "invitation_id");
        if (!board.invitations.removeIf(invitation -> invitation.id == id)) {
            throw new ApiError(200, "0004", "Invitation not found");
        }
        return Response.json(200, success());
    }

    /** The user who asked to join the project; "0004" when there is no such request. */
    private static StubUser requester(StubBoard board, String userId) throws ApiError {
        for (StubUser user : board.requests.keySet()) {
            if (String.valueOf(user.id).equals(userId)) {
                return user;
            }
        }
        throw new ApiError(200, "0004", "No request to join from this user");
    }

    /** The bell entries that told the project's managers of the user's request. */
    private List<Notification> requestNotifications(StubBoard board, StubUser user) {
        List<Notification> result = new ArrayList<>();
        for (Notification notification : server.model.notifications) {
            if (notification.board == board && notification.actor == user && "invited".equals(notification.action)) {
                result.add(notification);
            }
        }
        return result;
    }

    /**
     * Body {"board_id":..,"user_id":..,"admin_id":..}: a manager lets a user who asked join; the
     * request's bell entries become "accept_invite".
     */
    private Response acceptRequest(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        StubBoard board = board(request);
        requireManager(board, actor);
        StubUser user = requester(board, string(request.json(), "user_id"));
        String role = board.requests.get(user);
        if (exceeds(board, user.email, role)) {
            return usersExceeded();
        }
        board.requests.remove(user);
        for (Notification notification : requestNotifications(board, user)) {
            notification.action = "accept_invite";
            notification.unread = false;
        }
        join(board, actor, user, role);
        return Response.json(200, success());
    }

    /** Query user_id: a manager turns down a user's request to join; its bell entries go. */
    private Response declineRequest(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        StubBoard board = board(request);
        requireManager(board, actor);
        StubUser user = requester(board, request.query.get("user_id"));
        board.requests.remove(user);
        server.model.notifications.removeAll(requestNotifications(board, user));
        return Response.json(200, success());
    }

    /**
     * Query organization_id, and files_size (the bytes the app is about to add): the plan's
     * users, projects and storage against what the organization uses of them.
     */
    private Response checkPlan(Request request) throws ApiError {
        StubUser actor = server.authorize(request);
        StubOrganization org = server.model.organizations.get(
                number(request.query.getOrDefault("organization_id", "0"), "organization_id"));
        if (org == null) {
            throw new ApiError(200, "0004", "Organization not found");
        }
        int used = licenceHolders(org).size();
        long boards = server.model.boards.values().stream().filter(b -> b.organization == org && !b.deleted).count();
        long[] limits = Model.STORAGE_LIMITS.getOrDefault(org.plan, Model.STORAGE_LIMITS.get("free_2019"));
        double adding = request.query.containsKey("files_size")
                ? Double.parseDouble(request.query.get("files_size")) : 0;
        JsonObject planInfo = new JsonObject();
        planInfo.addProperty("users", org.userLimit);
        planInfo.addProperty("boards", org.boardLimit);
        planInfo.addProperty("availabe_free_license", Math.max(0, org.userLimit - used));
        planInfo.addProperty("availabe_paid_license", 0);
        planInfo.addProperty("storage", limits[0]);
        planInfo.addProperty("file_upload", limits[1]);
        planInfo.addProperty("usage", org.usedStorage);
        JsonObject organization = new JsonObject();
        organization.addProperty("id", org.id);
        organization.addProperty("plan", org.plan);
        organization.addProperty("plan_name", org.plan);
        organization.add("plan_info", planInfo);
        JsonArray owners = new JsonArray();
        org.members.forEach((user, role) -> {
            if ("administrator".equals(role)) {
                owners.add(user.toJson(null));
            }
        });
        JsonObject json = success();
        json.addProperty("is_admin_or_account_admin", isAdmin(org.members.get(actor)));
        json.addProperty("boards_exceeded?", boards >= org.boardLimit);
        json.addProperty("users_exceeded?", used >= org.userLimit);
        json.addProperty("storage_exceeded?", limits[0] != -1 && org.usedStorage + adding > limits[0]);
        json.add("organization", organization);
        json.add("owner_users", owners);
        return Response.json(200, json);
    }
}
