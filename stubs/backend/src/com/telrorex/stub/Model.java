// Stand-in for the app's REST server: the one model of the server's data that every route file reads and writes.
package com.telrorex.stub;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The server's data, held in memory: users, organizations, projects (boards) with their lists,
 * tasks, labels, files and activity, bell notifications, news and the mails the server sent. One id
 * counter per kind ({@link #nextId}). The route files render it in the shapes the app reads and
 * change it as the requests ask; tests and the stub's own start seed it through the add methods.
 * Every method and every route runs while the server's monitor is held (StubServer.serve), so the
 * collections are plain ones: code outside a request locks the server, as the add methods do.
 */
public class Model {

    /** Storage and single-file limits in bytes by plan (-1: no storage limit); others use free_2019's. */
    static final Map<String, long[]> STORAGE_LIMITS = Map.of(
            "free_2019", new long[]{100L << 20, 10L << 20},
            "enterprise_2019", new long[]{-1, 1L << 30});
    /** Colours handed to new projects in turn. */
    static final String[] COLORS = {"#4A90E2", "#50E3C2", "#F5A623", "#D0021B", "#9013FE"};

    /** An organization: its plan and limits, SSO, and its members with their organization role. */
    public static class StubOrganization {
        public final int id;
        public volatile String name;
        public volatile String plan = "free_2019";
        /** How many projects and how many users (licences) the plan allows. */
        public volatile int boardLimit = 10;
        public volatile int userLimit = 10;
        /** "" when no enterprise trial runs, else the app's Organization.EnterpriseTrialStatus values. */
        public volatile String enterpriseTrialStatus = "";
        /** The e-mail domain whose people sign in through the organization's identity provider, or null. */
        public volatile String ssoDomain;
        /** Whether the members must sign in with SSO (password sign-in answers "3019"). */
        public volatile boolean ssoEnforced;
        /** The bytes the organization's attachments take up. */
        public volatile long usedStorage;
        /** Member to organization role ("administrator", "account_administrator", "staff", "guest"), in joining order. */
        public final Map<StubUser, String> members = new LinkedHashMap<>();

        StubOrganization(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** An invitation of an address into an organization (by a member, or with a project invitation). */
    public static class Invitation {
        public final int id;
        public final String uid = UUID.randomUUID().toString();
        public final StubOrganization organization;
        public final String email;
        public final String code = newToken();
        /** "pending", "accepted" or "declined". */
        public volatile String state = "pending";

        Invitation(int id, StubOrganization organization, String email) {
            this.id = id;
            this.organization = organization;
            this.email = email;
        }
    }

    /** An invitation of an address into a project with a project role. */
    public static class BoardInvitation {
        public final int id;
        public final String email;
        public final String role;

        BoardInvitation(int id, String email, String role) {
            this.id = id;
            this.email = email;
            this.role = role;
        }
    }

    /** A project (board): its organization, members with project roles, lists, tasks, labels, files and activity. */
    public class StubBoard {
        public final int id;
        public final StubOrganization organization;
        public final StubUser owner;
        public volatile String title;
        public volatile String description = "";
        /** The avatar's URL, empty when the project has none. */
        public volatile String avatar = "";
        public final String color;
        public final String createdAt = now();
        public volatile boolean archived;
        public volatile boolean deleted;
        /** The members who have not seen the project since another member changed it ({@link #changed}). */
        public final Set<StubUser> unread = new HashSet<>();
        /** Whether finishing a task with open checklist items asks for confirmation. */
        public volatile boolean confirmTaskDone;
        /** Member to project role ("owner", "member", "sub_member", "non_member", "viewer"), in joining order. */
        public final Map<StubUser, String> members = new LinkedHashMap<>();
        public final List<BoardInvitation> invitations = new ArrayList<>();
        /** Users who asked to join, to the role they asked for. */
        public final Map<StubUser, String> requests = new LinkedHashMap<>();
        /** Lists in display order (archived ones keep their slots). */
        public final List<StubList> lists = new ArrayList<>();
        public final List<StubTask> tasks = new ArrayList<>();
        /** Labels by id: {name, color}. */
        public final Map<Integer, String[]> categories = new LinkedHashMap<>();
        /** The project's activity log, oldest first, in the shape GET boards/{id}/activities sends. */
        public final List<JsonObject> activities = new ArrayList<>();
        /** Each member's notification settings: type to {bell, mail}. */
        public final Map<StubUser, Map<String, boolean[]>> settings = new HashMap<>();
        /** The last task number the project gave; a deleted task's number is not given again. */
        private int lastNumber;

        StubBoard(int id, StubOrganization organization, StubUser owner, String title) {
            this.id = id;
            this.organization = organization;
            this.owner = owner;
            this.title = title;
            this.color = COLORS[(id - 1) % COLORS.length];
        }

        public StubList addList(String name, String color, boolean doneList) {
            synchronized (server) {
                StubList list = new StubList(nextId("list"), name, color, doneList);
                lists.add(list);
                return list;
            }
        }

        /** A task at the bottom of the list (order ids are 100 apart), numbered in the project. */
        public StubTask addTask(StubList list, String name, String status) {
            synchronized (server) {
                int order = 100;
                for (StubTask task : tasks) {
                    if (task.listId == list.id) {
                        order = Math.max(order, task.orderId + 100);
                    }
                }
                StubTask task = newTask(list, name, order);
                task.status = status;
                return task;
            }
        }

        /** A task in the list with the given order id, numbered after the last number the project gave. */
        public StubTask newTask(StubList list, String name, int orderId) {
            synchronized (server) {
                StubTask task = new StubTask(nextId("task"), this, list.id, ++lastNumber, name, orderId);
                tasks.add(task);
                return task;
            }
        }

        public int addCategory(String name, String color) {
            synchronized (server) {
                int id = nextId("category");
                categories.put(id, new String[]{name, color});
                return id;
            }
        }

        public StubList list(int listId) {
            synchronized (server) {
                for (StubList list : lists) {
                    if (list.id == listId) {
                        return list;
                    }
                }
                return null;
            }
        }

        public StubTask task(int taskId) {
            synchronized (server) {
                for (StubTask task : tasks) {
                    if (task.id == taskId) {
                        return task;
                    }
                }
                return null;
            }
        }

        /** The list's live tasks, by order id. */
        public List<StubTask> tasksOf(int listId) {
            synchronized (server) {
                List<StubTask> result = new ArrayList<>();
                for (StubTask task : tasks) {
                    if (task.listId == listId && !task.archived) {
                        result.add(task);
                    }
                }
                result.sort(Comparator.comparingInt(task -> task.orderId));
                return result;
            }
        }

        /** Names of the live lists, in display order. */
        public List<String> listNames() {
            synchronized (server) {
                List<String> names = new ArrayList<>();
                for (StubList list : lists) {
                    if (!list.archived) {
                        names.add(list.name);
                    }
                }
                return names;
            }
        }

        /** The member's role in the project's organization, or null. */
        public String organizationRole(StubUser user) {
            return organization == null ? null : organization.members.get(user);
        }

        /** A pending invitation of the address into the project with the role. */
        public BoardInvitation addInvitation(String email, String role) {
            synchronized (server) {
                BoardInvitation invitation = new BoardInvitation(nextId("board_invitation"), email, role);
                invitations.add(invitation);
                return invitation;
            }
        }
    }

    /** A column of a project. */
    public static class StubList {
        public final int id;
        public volatile String name;
        public volatile String color;
        public volatile boolean doneList;
        public volatile boolean archived;

        StubList(int id, String name, String color, boolean doneList) {
            this.id = id;
            this.name = name;
            this.color = color;
            this.doneList = doneList;
        }
    }

    /** A task: its project and list, number, fields, people, labels, comments and checklists. */
    public static class StubTask {
        public final int id;
        public final StubBoard board;
        public volatile int listId;
        /** The task's number in its project ("#3"). */
        public final int number;
        public volatile String name;
        public volatile int orderId;
        public volatile String status = "to_do";
        public volatile boolean archived;
        /** Unfinished checklist items the confirmation on finishing a task counts, besides the checklists. */
        public volatile int openItems;
        public volatile StubUser creator;
        public volatile String description;
        public volatile String startDate;
        public volatile String startTime;
        public volatile String deadline;
        public volatile String deadlineTime;
        public volatile Double effort;
        public volatile Double actual;
        public final List<Integer> categoryIds = new ArrayList<>();
        public final List<StubUser> assignees = new ArrayList<>();
        public final List<StubUser> followers = new ArrayList<>();
        /** Comments, newest first, in the shape the comment routes send (attachments and reactions inside). */
        public final List<JsonObject> comments = new ArrayList<>();
        /** Checklists with their items, in the order they were added. */
        public final List<JsonObject> checklists = new ArrayList<>();
        /** The members who have not opened the task since another member changed it ({@link #changed}). */
        public final Set<StubUser> unread = new HashSet<>();

        StubTask(int id, StubBoard board, int listId, int number, String name, int orderId) {
            this.id = id;
            this.board = board;
            this.listId = listId;
            this.number = number;
            this.name = name;
            this.orderId = orderId;
        }
    }

    /** One bell entry: recipient, organization, action, what it points at, who did it. */
    public static class Notification {
        public final long id;
        public final StubUser recipient;
        public final StubOrganization organization;
        public volatile String action;
        public final StubBoard board;
        public final StubTask task;
        public final StubUser actor;
        public final String html;
        public final String createdAt = now();
        public volatile boolean unread = true;

        Notification(long id, StubUser recipient, StubOrganization organization, String action, StubBoard board,
                StubTask task, StubUser actor, String html) {
            this.id = id;
            this.recipient = recipient;
            this.organization = organization;
            this.action = action;
            this.board = board;
            this.task = task;
            this.actor = actor;
            this.html = html;
        }
    }

    /**
     * A mail the server sent: its kind ("signup_verification", "magic_link", "reset_password",
     * "confirm_email", "invitation"), the address, the token and the link it carries.
     */
    public static class Mail {
        public final String kind;
        public final String email;
        public final String token;
        public final String link;

        Mail(String kind, String email, String token, String link) {
            this.kind = kind;
            this.email = email;
            this.token = token;
            this.link = link;
        }
    }

    private final StubServer server;
    private final Map<String, Integer> lastIds = new HashMap<>();
    /** Accounts by e-mail in lower case. */
    final Map<String, StubUser> users = new LinkedHashMap<>();
    public final Map<Integer, StubOrganization> organizations = new LinkedHashMap<>();
    public final List<Invitation> invitations = new ArrayList<>();
    public final Map<Integer, StubBoard> boards = new LinkedHashMap<>();
    /** Per user: their order of the projects they see, and their favourites in order. */
    public final Map<StubUser, List<StubBoard>> boardOrder = new HashMap<>();
    public final Map<StubUser, List<StubBoard>> favorites = new HashMap<>();
    /** Bell notifications, newest first. */
    public final List<Notification> notifications = new ArrayList<>();
    /** The news the staff published, newest first: {content, avatar_url}. */
    public final List<JsonObject> news = new ArrayList<>();
    public final List<Mail> mails = new ArrayList<>();

    Model(StubServer server) {
        this.server = server;
    }

    /** The next id of a kind ("user", "organization", "board", "list", "task", ...), from 1. */
    public int nextId(String kind) {
        synchronized (server) {
            return lastIds.merge(kind, 1, Integer::sum);
        }
    }

    static String now() {
        return Instant.now().atOffset(ZoneOffset.UTC).withNano(0).toString();
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** An organization whose first member is the given user, as its administrator. */
    public StubOrganization addOrganization(String name, StubUser administrator) {
        synchronized (server) {
            StubOrganization organization = new StubOrganization(nextId("organization"), name);
            organizations.put(organization.id, organization);
            if (administrator != null) {
                organization.members.put(administrator, "administrator");
            }
            return organization;
        }
    }

    /** The organizations the user is a member of, in the order they were made. */
    public List<StubOrganization> organizationsOf(StubUser user) {
        synchronized (server) {
            List<StubOrganization> result = new ArrayList<>();
            for (StubOrganization organization : organizations.values()) {
                if (organization.members.containsKey(user)) {
                    result.add(organization);
                }
            }
            return result;
        }
    }

    /** Invites an address into the organization; the invitee sees it at sign-up and in the mail it is sent. */
    public Invitation invite(StubOrganization organization, String email) {
        synchronized (server) {
            Invitation invitation = new Invitation(nextId("invitation"), organization, email);
            invitations.add(invitation);
            mail("invitation", email, invitation.code, AccountRoutes.link("invitations", "organization_id",
                    organization.id, "invitation_code", invitation.code, "type", "accept", "email", email));
            return invitation;
        }
    }

    /** A project of the organization whose only member is its owner, with the given project role. */
    public StubBoard addBoard(StubOrganization organization, String title, StubUser owner, String role) {
        synchronized (server) {
            StubBoard board = new StubBoard(nextId("board"), organization, owner, title);
            board.members.put(owner, role);
            boards.put(board.id, board);
            return board;
        }
    }

    public StubBoard board(int id) {
        synchronized (server) {
            return boards.get(id);
        }
    }

    /** The task with the id in any project, or null. */
    public StubTask task(int id) {
        synchronized (server) {
            for (StubBoard board : boards.values()) {
                StubTask task = board.task(id);
                if (task != null) {
                    return task;
                }
            }
            return null;
        }
    }

    /**
     * Adds a bell notification for the recipient, newer than all before it, and publishes it to them;
     * board and task are null when it points at neither (an organization invitation).
     */
    public Notification notify(StubUser recipient, StubOrganization organization, String action, StubBoard board,
            StubTask task, StubUser actor, String html) {
        synchronized (server) {
            Notification notification = new Notification(nextId("notification"), recipient, organization, action,
                    board, task, actor, html);
            notifications.add(0, notification);
            FayeRoutes.of(server).publishNotification(notification);
            return notification;
        }
    }

    /**
     * A change the actor made to the project (and to the task, where it touched one): unread for each
     * other member, who is told so live; never for the actor.
     */
    public void changed(StubBoard board, StubTask task, StubUser actor) {
        synchronized (server) {
            for (StubUser member : board.members.keySet()) {
                if (member != actor) {
                    board.unread.add(member);
                    if (task != null) {
                        task.unread.add(member);
                    }
                    FayeRoutes.of(server).publishRedDot(member, board, task);
                }
            }
        }
    }

    /** The member has seen the project (task null) or opened the task; told to them live if it was unread. */
    public void seen(StubUser member, StubBoard board, StubTask task) {
        synchronized (server) {
            if (task == null ? board.unread.remove(member) : task.unread.remove(member)) {
                FayeRoutes.of(server).publishRedDot(member, board, task);
            }
        }
    }

    /** The member's unread bell notifications of the organization. */
    public int unreadNotifications(StubUser member, StubOrganization organization) {
        synchronized (server) {
            int total = 0;
            for (Notification notification : notifications) {
                if (notification.recipient == member && notification.organization == organization && notification.unread) {
                    total++;
                }
            }
            return total;
        }
    }

    /** Whether the member has anything unread in the organization: a live project, a task of one, a bell notification. */
    public boolean anyUnread(StubUser member, StubOrganization organization) {
        synchronized (server) {
            for (StubBoard board : MyTaskRoutes.boardsOf(this, member, organization.id)) {
                if (board.unread.contains(member) || board.tasks.stream().anyMatch(task -> task.unread.contains(member))) {
                    return true;
                }
            }
            return unreadNotifications(member, organization) > 0;
        }
    }

    /** A join request from another client: recorded on the project and told to its owners in the bell. */
    public void requestToJoin(StubBoard board, StubUser user, String role) {
        synchronized (server) {
            board.requests.put(user, role);
            board.members.forEach((member, memberRole) -> {
                if ("owner".equals(memberRole)) {
                    notify(member, board.organization, "invited", board, null, user,
                            "<b>" + user.name + "</b> asked to join <b>" + board.title + "</b>");
                }
            });
        }
    }

    /** News published by the server's staff, newer than all before it. */
    public void addNews(String content, String avatarUrl) {
        synchronized (server) {
            JsonObject item = new JsonObject();
            item.addProperty("content", content);
            item.addProperty("avatar_url", avatarUrl);
            news.add(0, item);
        }
    }

    /** Keeps a mail the server sends. */
    public Mail mail(String kind, String email, String token, String link) {
        synchronized (server) {
            Mail mail = new Mail(kind, email, token, link);
            mails.add(mail);
            return mail;
        }
    }

    /** The last mail of the kind to the address, or null. */
    public Mail lastMail(String email, String kind) {
        synchronized (server) {
            for (int i = mails.size() - 1; i >= 0; i--) {
                Mail mail = mails.get(i);
                if (mail.email.equalsIgnoreCase(email) && mail.kind.equals(kind)) {
                    return mail;
                }
            }
            return null;
        }
    }

    /**
     * Records an entry of the project's activity log and the task's history, in the shape the app's
     * HistoryItem reads: who did what ("action", the app's activity keys) to which task, with the
     * value it changed from and to where there is one, told in html_content.
     */
    public JsonObject activity(StubBoard board, StubTask task, StubUser actor, String action, String from, String to) {
        synchronized (server) {
            JsonObject json = new JsonObject();
            json.addProperty("id", nextId("activity"));
            json.addProperty("board_id", board.id);
            json.addProperty("board_name", board.title);
            json.addProperty("action", action);
            String html = "<b>" + actor.name + "</b> " + action.replace('_', ' ');
            if (task != null) {
                json.addProperty("task_id", task.id);
                json.addProperty("task_number", task.number);
                json.addProperty("task_new_name", task.name);
                html += " <b>#" + task.number + " " + task.name + "</b>";
            }
            json.addProperty("user_id", actor.id);
            json.addProperty("full_name", actor.name);
            json.addProperty("avatar_url", "");
            json.addProperty("from", from);
            json.addProperty("to", to);
            json.addProperty("content", to);
            json.addProperty("html_content", html + (from == null ? "" : " from <b>" + from + "</b>")
                    + (to == null ? "" : " to <b>" + to + "</b>"));
            json.addProperty("created_at", now());
            json.addProperty("updated_at", now());
            board.activities.add(json);
            return json;
        }
    }
}
