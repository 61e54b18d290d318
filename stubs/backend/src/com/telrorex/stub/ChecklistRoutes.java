// Stand-in for the app's REST server: the checklists of a task and their items.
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

import java.util.List;

/**
 * The checklists of the model's tasks (StubTask.checklists): POST/PUT/DELETE tasks/{task_id}/checklists
 * (a blank title is "0002"), GET tasks/{task_id}/checklists/{id}, and the items of a checklist:
 * POST/PUT/DELETE checklists/{checklist_id}/items, POST …/items/{id}/set_status and
 * POST …/items/update_priority. Each change is published to the board's members (FayeRoutes).
 */
public class ChecklistRoutes {
    private static final String API = "/api/v1/";

    private final StubServer server;

    private ChecklistRoutes(StubServer server) {
        this.server = server;
    }

    /** Adds the routes to the server's router; called once from StubServer's constructor. */
    public static void register(StubServer server, Router router) {
        ChecklistRoutes routes = new ChecklistRoutes(server);
        router.add("POST", API + "tasks/{task_id}/checklists", routes::create)
                .add("GET", API + "tasks/{task_id}/checklists/{id}", routes::detail)
                .add("PUT", API + "tasks/{task_id}/checklists/{id}", routes::rename)
                .add("DELETE", API + "tasks/{task_id}/checklists/{id}", routes::delete)
                .add("POST", API + "checklists/{checklist_id}/items/update_priority", routes::reorder)
                .add("POST", API + "checklists/{checklist_id}/items/{id}/set_status", routes::setStatus)
                .add("POST", API + "checklists/{checklist_id}/items", routes::addItem)
                .add("PUT", API + "checklists/{checklist_id}/items/{id}", routes::editItem)
                .add("DELETE", API + "checklists/{checklist_id}/items/{id}", routes::deleteItem);
    }

    /** Adds a checklist to the task and returns it. */
    public static JsonObject add(StubServer server, StubTask task, String title) {
        JsonObject checklist = new JsonObject();
        synchronized (server) {
            checklist.addProperty("id", server.model.nextId("checklist"));
            checklist.addProperty("task_id", task.id);
            checklist.addProperty("title", title);
            checklist.add("items", new JsonArray());
            count(checklist);
            task.checklists.add(checklist);
        }
        return checklist;
    }

    /** Adds an item with the given content to the checklist and returns it. */
    public static JsonObject addItem(StubServer server, JsonObject checklist, String content) {
        JsonObject item = new JsonObject();
        synchronized (server) {
            JsonArray items = checklist.getAsJsonArray("items");
            item.addProperty("id", server.model.nextId("checklist_item"));
            item.addProperty("checklist_id", checklist.get("id").getAsInt());
            item.addProperty("task_id", checklist.get("task_id").getAsInt());
            item.addProperty("content", content);
            item.addProperty("status", 0);
            item.addProperty("priority", items.size() + 1);
            item.add("get_task_users", new JsonArray());
            items.add(item);
            count(checklist);
        }
        return item;
    }

    /** Sets the counts and the percentage of done items from the checklist's items. */
    private static void count(JsonObject checklist) {
        JsonArray items = checklist.getAsJsonArray("items");
        int done = 0;
        for (JsonElement item : items) {
            done += item.getAsJsonObject().get("status").getAsInt() == 1 ? 1 : 0;
        }
        checklist.addProperty("item_count", items.size());
        checklist.addProperty("total_items_count", items.size());
        checklist.addProperty("completed_items_count", done);
        checklist.addProperty("percentage", items.size() == 0 ? 0 : Math.round(done * 100f / items.size()));
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private StubTask taskFor(String id, StubUser user) throws ApiError {
        return KanbanRoutes.memberTask(server, id, user);
    }

    /** Publishes the user's change of the checklist or its items to the members of its task's board. */
    private void publish(JsonObject checklist, StubUser user, String action, String key, JsonElement value) {
        StubTask task = server.model.task(checklist.get("task_id").getAsInt());
        FayeRoutes.of(server).publishBoard(task.board, task, user, action, key, value);
    }

    /** The checklist with that id, among the given task's or (task null) any task's; "3005" if none. */
    private JsonObject checklistFor(StubTask only, String id) throws ApiError {
        int checklistId = number(id, "checklist id");
        synchronized (server) {
            for (StubBoard board : server.model.boards.values()) {
                for (StubTask task : board.tasks) {
                    for (JsonObject checklist : only != null && only != task ? List.<JsonObject>of() : task.checklists) {
                        if (checklist.get("id").getAsInt() == checklistId) {
                            return checklist;
                        }
                    }
                }
            }
        }
        throw new ApiError(200, "3005", "Checklist not found");
    }

    private static JsonObject itemFor(JsonObject checklist, String id) throws ApiError {
        int itemId = number(id, "item id");
        for (JsonElement item : checklist.getAsJsonArray("items")) {
            if (item.getAsJsonObject().get("id").getAsInt() == itemId) {
                return item.getAsJsonObject();
            }
        }
        throw new ApiError(200, "3006", "Checklist item not found");
    }

    private static String title(String title) throws ApiError {
        if (title == null || title.trim().isEmpty()) {
            throw new ApiError(200, "0002", "The checklist title is required");
        }
        return title.trim();
    }

    private Response answer(JsonObject checklist) {
        JsonObject json = success();
        json.add("checklist", checklist);
        json.addProperty("percent", checklist.get("percentage").getAsInt());
        return Response.json(200, json);
    }

    /** Body {title, checklist_id: [the task's checklist ids]}. */
    private Response create(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = taskFor(request.pathParams.get("task_id"), user);
        JsonObject checklist = add(server, task, title(string(request.json(), "title")));
        publish(checklist, user, "add_checklist", "checklist", checklist);
        return answer(checklist);
    }

    private Response detail(Request request) throws ApiError {
        StubTask task = taskFor(request.pathParams.get("task_id"), server.authorize(request));
        synchronized (server) {
            return answer(checklistFor(task, request.pathParams.get("id")));
        }
    }

    /** Body {checklist: {title}}. */
    private Response rename(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = taskFor(request.pathParams.get("task_id"), user);
        JsonElement fields = request.json() == null ? null : request.json().get("checklist");
        String title = title(fields != null && fields.isJsonObject() ? string(fields.getAsJsonObject(), "title") : null);
        synchronized (server) {
            JsonObject checklist = checklistFor(task, request.pathParams.get("id"));
            checklist.addProperty("title", title);
            publish(checklist, user, "edit_checklist", "checklist", checklist);
            return answer(checklist);
        }
    }

    private Response delete(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        StubTask task = taskFor(request.pathParams.get("task_id"), user);
        synchronized (server) {
            JsonObject checklist = checklistFor(task, request.pathParams.get("id"));
            task.checklists.remove(checklist);
            publish(checklist, user, "delete_checklist", "checklist", checklist);
        }
        return Response.json(200, success());
    }

    /** Body {status: "0" | "1"}. */
    private Response setStatus(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        String status = string(request.json(), "status");
        if (!"0".equals(status) && !"1".equals(status)) {
            throw new ApiError(200, "0008", "status is 0 or 1: " + status);
        }
        synchronized (server) {
            JsonObject checklist = checklistFor(null, request.pathParams.get("checklist_id"));
            JsonObject item = itemFor(checklist, request.pathParams.get("id"));
            item.addProperty("status", Integer.parseInt(status));
            count(checklist);
            publish(checklist, user, "edit_item", "item", item);
            return answer(checklist);
        }
    }

    /** Body {ids: [item ids in their new order]}; the priorities follow that order. */
    private Response reorder(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonElement ids = request.json() == null ? null : request.json().get("ids");
        synchronized (server) {
            JsonObject checklist = checklistFor(null, request.pathParams.get("checklist_id"));
            JsonArray ordered = new JsonArray();
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject item = itemFor(checklist, id.getAsString());
                    item.addProperty("priority", ordered.size() + 1);
                    ordered.add(item);
                }
            }
            if (ordered.size() != checklist.getAsJsonArray("items").size()) {
                throw new ApiError(200, "0008", "ids must name every item of the checklist once");
            }
            checklist.add("items", ordered);
            JsonObject result = new JsonObject();
            result.addProperty("task_id", checklist.get("task_id").getAsInt());
            result.addProperty("checklist_id", checklist.get("id").getAsInt());
            result.addProperty("old_checklist_id", checklist.get("id").getAsInt());
            result.add("item_ids", ids);
            publish(checklist, user, "move_item", "result", result);
        }
        return Response.json(200, success());
    }

    private static JsonObject itemFields(Request request) throws ApiError {
        JsonElement fields = request.json() == null ? null : request.json().get("item");
        if (fields == null || !fields.isJsonObject()) {
            throw new ApiError(200, "0008", "item is required");
        }
        String content = string(fields.getAsJsonObject(), "content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(200, "0002", "The item content is required");
        }
        return fields.getAsJsonObject();
    }

    /** Copies content, dates and assignees (board members by id) as sent into the item. */
    private void setItem(JsonObject item, JsonObject fields) throws ApiError {
        item.addProperty("content", string(fields, "content").trim());
        for (String key : new String[]{"start_date", "start_date_time", "deadline", "deadline_time", "utc_offset"}) {
            item.addProperty(key, string(fields, key));
        }
        JsonElement ids = fields.get("assigned_users");
        JsonArray users = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                int userId = number(id.getAsString(), "user id");
                StubUser user = server.users().stream().filter(u -> u.id == userId).findFirst()
                        .orElseThrow(() -> new ApiError(200, "0008", "No such user: " + userId));
                JsonObject json = user.toJson(null);
                json.remove("authentication_token");
                users.add(json);
            }
        }
        item.add("get_task_users", users);
    }

    private Response itemAnswer(JsonObject item) {
        JsonObject json = success();
        json.add("item", item);
        return Response.json(200, json);
    }

    private Response addItem(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonObject fields = itemFields(request);
        synchronized (server) {
            JsonObject checklist = checklistFor(null, request.pathParams.get("checklist_id"));
            JsonObject item = addItem(server, checklist, string(fields, "content").trim());
            setItem(item, fields);
            publish(checklist, user, "add_item", "item", item);
            return itemAnswer(item);
        }
    }

    private Response editItem(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        JsonObject fields = itemFields(request);
        synchronized (server) {
            JsonObject checklist = checklistFor(null, request.pathParams.get("checklist_id"));
            JsonObject item = itemFor(checklist, request.pathParams.get("id"));
            setItem(item, fields);
            publish(checklist, user, "edit_item", "item", item);
            return itemAnswer(item);
        }
    }

    private Response deleteItem(Request request) throws ApiError {
        StubUser user = server.authorize(request);
        synchronized (server) {
            JsonObject checklist = checklistFor(null, request.pathParams.get("checklist_id"));
            JsonObject item = itemFor(checklist, request.pathParams.get("id"));
            checklist.getAsJsonArray("items").remove(item);
            count(checklist);
            publish(checklist, user, "delete_item", "item", item);
            return itemAnswer(item);
        }
    }
}
