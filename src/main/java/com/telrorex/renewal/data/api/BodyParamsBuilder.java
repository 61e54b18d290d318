/*
 * Builds the request bodies the API layer sends: most methods return Gson JsonObjects assembled
 * from the key constants below, and a few return OkHttp RequestBody values, either multipart forms
 * carrying an image or JSON text. Every method is static and makes fresh objects on each call, so
 * calls share no state and can be made in any order. Most task edits pass through two private task
 * overloads, which put the task fields in an inner "task" object beside a top-level board_id.
 * Gson's addProperty writes a null argument as an explicit JSON null rather than leaving the key
 * out, so which keys appear depends on the null checks in each method.
 */
package com.telrorex.renewal.data.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskUser;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.utils.StringUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no instance state and is used only through its static methods. Several constants share a
 * string value ("name", "description", "full_name", "order_id", "checklist", "checklist_id"), so
 * swapping one for another does not change the output.
 */
public class BodyParamsBuilder {
    private static final String ADVISE = "advise";
    private static final String REASON = "reason";
    private static final String REACTION = "reaction";
    private static final String ACCEPT_ORGANIZATIONS = "accept_organizations";
    private static final String USER = "user";
    private static final String BOARD = "board";
    /**
     * Compared with the survey's choice keys: only when a choice equals one of these is the
     * free-text answer sent alongside it.
     */
    private static final String OTHER_KEY = "other";
    private static final String OTHER_KEY_POSITION = "other_position";
    // user
    private static final String USER_EMAIL = "email";
    private static final String USER_NAME = "username";
    private static final String USER_FLAG_PRIVATE = "private";
    private static final String USER_DEFAULT_TIME = "default_notification_time";
    private static final String USER_LOGIN = "login";
    private static final String USER_FULLNAME = "full_name";
    /**
     * A bracketed form-field name. It is used both as the multipart part name and as the file-name
     * stem when imageBody gets a name with no extension.
     */
    private static final String USER_AVATAR = "user[avatar]";
    private static final String USER_PASSWORD = "password";
    private static final String USER_CONFIRM_PASSWORD = "password_confirmation";
    private static final String USER_CURRENT_PASSWORD = "current_password";
    private static final String GOOGLE_TOKEN = "google_token";
    private static final String FIRST_NAME = "first_name";
    private static final String LAST_NAME = "last_name";
    private static final String USER_LANGUAGE = "language";
    // task
    private static final String TASK = "task";
    private static final String TASK_LIST_ID = "list_id";
    private static final String TASK_NAME = "name";
    private static final String TASK_ORDER_ID = "order_id";
    private static final String FILES = "files";
    private static final String FILE_NAME = "file_name";
    private static final String ACTUAL = "actual";
    private static final String EFFORT = "effort";
    private static final String BOARD_ID = "board_id";
    private static final String TASK_IS_WATCHED = "is_watched";
    private static final String START_DATE = "start_date";
    private static final String START_DATE_TIME = "start_date_time";
    private static final String DEADLINE_DATE_TIME = "deadline_time";
    private static final String UTC_OFFSET = "utc_offset";
    private static final String IS_UPLOAD_ATTACHMENT = "is_uploading_attachment";
    private static final String ID = "id";
    private static final String OWNER_ID = "owner_id";
    private static final String IDS = "ids";
    private static final String TASK_IS_RESET = "is_reset";
    private static final String ADMIN_ID = "admin_id";
    private static final String SIGNUP_VERIFICATION_TOKEN = "signup_verification_token";
    private static final String INVITATION_CODE = "invitation_code";
    private static final String NEW_ORGANIZATION_NAME = "new_organization_name";
    private static final String NEW_PASSWORD = "new_password";
    private static final String TOKEN_RESET = "reset_password_token";
    private static final String USER_ID = "user_id";
    private static final String MAGIC_LINK_TOKEN = "magic_link_token";
    private static final String USER_PRIVACY = "privacy";
    private static final String USER_REMINDER = "reminder_time";
    private static final String CONFIRM_PASSWORD = "new_password_confirmation";

    // category
    private static final String CATEGORY = "category";
    private static final String CATEGORY_NAME = "name";
    private static final String TASK_KEEP_ATTR = "keep_attr";
    private static final String DATA_FILE_SIZE = "data_file_size";
    private static final String DATA_CONTENT_TYPE = "data_content_type";
    private static final String TMP_URL = "tmp_url";
    // board
    private static final String BOARD_TITLE = "board[title]";
    private static final String BOARD_DES = "board[description]";
    private static final String BOARD_AVATAR = "board[avatar]";
    private static final String BOARD_OWNER = "board[owner_id]";
    private static final String BOARD_ORGANIZATION = "board[organization_id]";
    private static final String FEEDBACK = "feedback";
    private static final String INVITATIONS = "invitations";
    private static final String TASK_RESET_ARRAY = "reset_array";
    private static final String ROLE = "role";
    private static final String DESCRIPTION = "description";
    private static final String CATEGORY_ID = "category_ids";
    private static final String ARCHIVE = "archived";
    // Oder
    private static final String TASK_OLD_ID = "old_task_id";
    private static final String TASK_PRIORITY = "priority";
    // in board
    private static final String LIST = "list";
    private static final String LIST_NAME = "name";
    private static final String ORDER_ARRAY = "order_array";
    private static final String COLOR = "color";
    private static final String IS_DONE_LIST = "is_done_list";
    private static final String INVITATION_ID = "invitation_id";
    private static final String ORGANIZATION_ID = "organization_id";
    private static final String ORGANIZATION_INVITATION_IDS = "organization_invitation_ids";

    private static final String EFFORT_ACTUAL_ENABLED = "effort_actual_enabled";
    private static final String UNCHECKED_TYPES = "unchecked_types";
    private static final String BELL = "bell";
    private static final String TASK_DESCRIPTION = "description";
    private static final String TASK_DEADLINE = "deadline";
    private static final String TASK_ARCHIVED = "archived";

    private static final String TITLE = "title";
    private static final String DISPLAY_NAME = "full_name";
    private static final String CHECKLIST = "checklist";
    private static final String TASK_ID = "task_id";
    private static final String COMMENT_ID = "comment_id";

    private static final String SURVEY = "survey";
    private static final String SURVEY_HOW_TO_KNOW = "telrorex_known";
    private static final String SURVEY_HOW_TO_KNOW_OTHER = "other_telrorex_known";
    private static final String SURVEY_PURPOSE_USE = "telrorex_usage";
    private static final String SURVEY_PURPOSE_USE_OTHER = "other_telrorex_purpose";
    private static final String SURVEY_TEAM_SIZE = "number_of_members";
    private static final String SURVEY_POSIITON = "job_role";
    private static final String SURVEY_POSITION_OTHER = "other_position_content";
    private static final String TASK_SHOW_COMPLETED_SUBTASKS = "show_completed_subtasks";

    private static final String CHECKLIST_ID = "checklist_id";
    private static final String CHECKLIST_TITLE = "title";
    private static final String CONTENT = "content";
    private static final String ASSIGNED_USERS = "assigned_users";
    private static final String ITEM = "item";
    private static final String ORDER_ID = "order_id";
    private static final String COMMENT = "comment";
    private static final String ATTACHMENT = "attachment";

    private static final String DEVICE_OS = "os";
    private static final String DEVICE_TOKEN = "token";
    private static final String DEVICE = "device";
    private static final String ANDROID = "android";

    private static final String CHECK_LIST = "checklist";
    private static final String CHECK_LIST_ID = "checklist_id";
    private static final String PAGE = "page";
    private static final String PER_PAGE = "per_page";
    private static final String MEMBER_EMAIL = "member_email";

    private static final String AVATAR = "avatar";
    private static final String STATUS = "status";


    /**
     * Produces a flat object in which the same userName is written under both the username and the
     * login keys.
     */
    public static JsonObject user(String userName, String email, String password, String language) {
        JsonObject json = new JsonObject();
        json.addProperty(USER_NAME, userName);
        json.addProperty(USER_EMAIL, email);
        json.addProperty(USER_PASSWORD, password);
        json.addProperty(USER_LOGIN, userName);
        return json;
    }

    /**
     * new_organization_name and organization_invitation_ids are never both sent: a non-empty
     * organizationName wins and the invitation list is then not read. For example,
     * organizationName "Team A" with ids [3, 5] yields only new_organization_name. A non-null
     * empty list yields an empty array. The tokens and invitation code are always written, as JSON
     * null when null. Password and full_name appear only when non-empty; TextUtils.isEmpty treats
     * null and "" alike.
     */
    public static JsonObject userSignUp(String userName, String email, String password, String sigup_token, String inviationCode, String magicToken, List<Integer> invitationIds, String organizationName, String google_token, String language) {
        JsonObject json = new JsonObject();
        if (!TextUtils.isEmpty(google_token))
            json.addProperty(GOOGLE_TOKEN, google_token);
        if (!TextUtils.isEmpty(organizationName))
            json.addProperty(NEW_ORGANIZATION_NAME, organizationName);
        else if (invitationIds != null) {
            JsonArray array = new JsonArray();
            for (Integer invitationId : invitationIds) {
                array.add(invitationId);
            }
            json.add(ORGANIZATION_INVITATION_IDS, array);
        }
        json.addProperty(USER_EMAIL, email);
        json.addProperty(USER_LANGUAGE, language);
        json.addProperty(SIGNUP_VERIFICATION_TOKEN, sigup_token);
        json.addProperty(INVITATION_CODE, inviationCode);
        json.addProperty(MAGIC_LINK_TOKEN, magicToken);
        if (!TextUtils.isEmpty(password)) {
            json.addProperty(USER_PASSWORD, password);
        }

        if (!TextUtils.isEmpty(userName)) {
            json.addProperty(DISPLAY_NAME, userName);
        }
        return json;
    }

    /**
     * Flat single sign-on sign-up body; null arguments become JSON null values.
     */
    public static JsonObject userSignUpSSO(String email, String organization_id, String firstName, String lastName, String language) {
        JsonObject json = new JsonObject();
        json.addProperty(USER_EMAIL, email);
        json.addProperty(ORGANIZATION_ID, organization_id);
        json.addProperty(FIRST_NAME, firstName);
        json.addProperty(LAST_NAME, lastName);
        json.addProperty(USER_LANGUAGE, language);
        return json;
    }

    /**
     * Password-reset body in which the token and both new-password fields sit inside a "user"
     * object.
     */
    public static JsonObject user(String token, String newPass, String passConfirm) {
        JsonObject json = new JsonObject();
        JsonObject body = new JsonObject();
        json.addProperty(TOKEN_RESET, token);
        json.addProperty(NEW_PASSWORD, newPass);
        json.addProperty(CONFIRM_PASSWORD, passConfirm);
        body.add(USER, json);
        return body;
    }

    public static JsonObject verifyEmail(String userEmail, String language, String inviationCode) {
        JsonObject json = new JsonObject();
        json.addProperty(USER_EMAIL, userEmail);
        json.addProperty(USER_LANGUAGE, language);
        json.addProperty(INVITATION_CODE, inviationCode);
        return json;
    }

    /**
     * Flat object in which the three ids are sent as the strings given.
     */
    public static JsonObject acceptInvitation(String boardID, String userID, String adminID) {
        JsonObject json = new JsonObject();
        json.addProperty(BOARD_ID, boardID);
        json.addProperty(USER_ID, userID);
        json.addProperty(ADMIN_ID, adminID);
        return json;
    }

    /**
     * Shared builder behind most task updates. It writes list_id, name, order_id, color,
     * description, priority, deadline, archived, show_completed_subtasks, is_watched and
     * start_date on every call, so any of these not passed become JSON null. assigned_users and
     * category_ids are added only when their list is non-null. For category_ids, an empty list
     * still yields an array with one "" element rather than an empty array. The result is
     * {"board_id": boardId, "task": {...}}.
     */
    private static JsonObject task(String boardId, String listId, String taskName, String taskOrderId, boolean isReset, List<Task> tasks, String color, List<String> assigned_users, String description, String priority, String deadline, List<Category> listCategory, String archived, String showCompletedSubtasks, String isWatched, Date mStartDate, Date mDueDate) {
        JsonObject json = new JsonObject();
        json.addProperty(TASK_LIST_ID, listId);
        json.addProperty(TASK_NAME, taskName);
        json.addProperty(TASK_ORDER_ID, taskOrderId);
        json.addProperty(COLOR, color);
        JsonArray jsonArray = new JsonArray();
        if (assigned_users != null) {
            for (String assigned_user : assigned_users) {
                jsonArray.add(assigned_user);
            }
            json.add(ASSIGNED_USERS, jsonArray);
        }
        json.addProperty(DESCRIPTION, description);
        json.addProperty(TASK_PRIORITY, priority);
        json.addProperty(TASK_DEADLINE, deadline);
        JsonArray categoryJsonArray = new JsonArray();
        if (listCategory != null) {
            if (listCategory.size() > 0) {
                for (Category category : listCategory) {
                    categoryJsonArray.add(category.getCategoryId());
                }
            } else {
                // Keeps the category_ids key present with a single empty-string element when the
                // given category list is empty.
                categoryJsonArray.add("");
            }

            json.add(CATEGORY_ID, categoryJsonArray);
        }

        json.addProperty(TASK_ARCHIVED, archived);
        json.addProperty(TASK_SHOW_COMPLETED_SUBTASKS, showCompletedSubtasks);
        json.addProperty(TASK_IS_WATCHED, isWatched);
        // start_date is always written from mStartDate through DateTimeUtils.taskDateToString,
        // whether or not a date was given.
        json.addProperty(START_DATE, DateTimeUtils.taskDateToString(mStartDate));
        // A null deadline string has already been written as JSON null. Adding the same key again
        // replaces it with the formatted mDueDate, so only one deadline value goes out.
        if (deadline == null)
            json.addProperty(TASK_DEADLINE, DateTimeUtils.taskDateToString(mDueDate));
        // When isReset is true, tasks must be non-null, since it is iterated directly. Here
        // reset_array is a JSON array of {id, order_id} objects in list order, which differs from
        // the index-keyed object built by taskUpdateOrder.
        if (isReset) {
            json.addProperty(TASK_IS_RESET, String.valueOf(1));

            JsonArray jsonOderId = new JsonArray();
            for (Task task : tasks) {
                JsonObject taskJson = new JsonObject();
                taskJson.addProperty(ID, String.valueOf(task.getTaskId()));
                taskJson.addProperty(TASK_ORDER_ID, String.valueOf(task.getOrderId()));
                jsonOderId.add(taskJson);
            }
            json.add(TASK_RESET_ARRAY, jsonOderId);
        }
        JsonObject body = new JsonObject();
        body.addProperty(BOARD_ID, boardId);
        body.add(TASK, json);

        return body;
    }

    /**
     * Each choice key is always sent. The free-text answer follows only when its key is the
     * "other" value. Team size and position are sent only when their text is non-empty, so
     * teamSize and position must not be null because isEmpty is called on them. For example,
     * positionKey "other_position" with position "Designer" gives job_role "other_position" and
     * other_position_content "Designer". The result is wrapped under "survey".
     */
    public static JsonObject survey(String howToKnowKey, String howToKnow, String purposeUseKey, String purposeUse, String teamSizeKey, String teamSize, String positionKey, String position) {
        JsonObject json = new JsonObject();
        JsonObject body = new JsonObject();
        json.addProperty(SURVEY_HOW_TO_KNOW, howToKnowKey);
        if (OTHER_KEY.equals(howToKnowKey)) {
            json.addProperty(SURVEY_HOW_TO_KNOW_OTHER, howToKnow);
        }
        json.addProperty(SURVEY_PURPOSE_USE, purposeUseKey);
        if (OTHER_KEY.equals(purposeUseKey)) {
            json.addProperty(SURVEY_PURPOSE_USE_OTHER, purposeUse);
        }
        if (!teamSize.isEmpty()) {
            json.addProperty(SURVEY_TEAM_SIZE, teamSizeKey);
        }
        if (!position.isEmpty()) {
            json.addProperty(SURVEY_POSIITON, positionKey);
            if (OTHER_KEY_POSITION.equals(positionKey)) {
                json.addProperty(SURVEY_POSITION_OTHER, position);
            }
        }
        body.add(SURVEY, json);
        return body;
    }

    /**
     * Time-only task body. All five date and time fields are written unconditionally (null becomes
     * JSON null) inside "task", next to board_id.
     */
    private static JsonObject task(String boardId, String startTime, String dueTime, String dueDate, String startDate, String utc) {
        JsonObject json = new JsonObject();
        json.addProperty(START_DATE_TIME, startTime);
        json.addProperty(START_DATE, startDate);
        json.addProperty(TASK_DEADLINE, dueDate);
        json.addProperty(DEADLINE_DATE_TIME, dueTime);
        json.addProperty(UTC_OFFSET, utc);

        JsonObject body = new JsonObject();
        body.addProperty(BOARD_ID, boardId);
        body.add(TASK, json);

        return body;
    }

    /**
     * Sets only name and description. The other always-written fields of the shared builder go out
     * as JSON null, deadline takes whatever taskDateToString returns for a null date, and
     * assigned_users, category_ids and reset_array are left out.
     */
    public static JsonObject updateString(int boardId, String taskName, String description) {
        return task(boardId + "", null, taskName, null, false, null, null, null, description, null, null, null, null, null, null, null, null);
    }

    /**
     * Every field except reminder_time is always written inside "user". A reminder_time of -1
     * means "not set" and leaves that key out; any other value, including 0, is sent as a number.
     */
    public static JsonObject updateUser(String email, String currentPassword, String newPass, String confirmPass, String privacy, String language, String display_name, String userPrivacy, String reminder, int reminder_time) {
        JsonObject json = new JsonObject();
        json.addProperty(USER_EMAIL, email);
        json.addProperty(USER_PASSWORD, newPass);
        json.addProperty(USER_CONFIRM_PASSWORD, confirmPass);
        json.addProperty(USER_CURRENT_PASSWORD, currentPassword);
        json.addProperty(USER_FLAG_PRIVATE, privacy);
        json.addProperty(USER_LANGUAGE, language);
        json.addProperty(USER_FULLNAME, display_name);
        json.addProperty(USER_PRIVACY, userPrivacy);
        json.addProperty(USER_DEFAULT_TIME, reminder);
        if (reminder_time != -1) {
            json.addProperty(USER_REMINDER, reminder_time);
        }

        JsonObject body = new JsonObject();
        body.add(USER, json);
        return body;
    }

    /**
     * The same value fills both password and password_confirmation, so the two always match.
     */
    public static JsonObject setupPassword(String newpassword) {
        JsonObject json = new JsonObject();
        json.addProperty(USER_PASSWORD, newpassword);
        json.addProperty(USER_CONFIRM_PASSWORD, newpassword);

        JsonObject body = new JsonObject();
        body.add(USER, json);
        return body;
    }

    /**
     * Builds {"board": {"ids": [...]}} with ids in array order; an empty array yields an empty ids
     * list. A null array throws, because it is iterated without a check.
     */
    public static JsonObject boardOrder(int[] smallBoardIds) {
        JsonObject json = new JsonObject();
        JsonArray array = new JsonArray();
        for (int boardId : smallBoardIds)
            array.add(boardId);
        JsonObject body = new JsonObject();
        body.add(IDS, array);
        json.add(BOARD, body);
        return json;
    }

    /**
     * Unlike the shared task builder, this returns a flat object with no board_id and no "task"
     * wrapper. Ids and order ids are sent as strings. When isReset is set but the list is null or
     * empty, only is_reset "1" is added. Example: taskId 7, orderId 2 and tasks (9, 3), (4, 5)
     * give reset_array {"0": {"id": "7", "order_id": "2"}, "1": {"id": "9", "order_id": "3"}, "2":
     * {"id": "4", "order_id": "5"}}.
     */
    public static JsonObject taskUpdateOrder(int listId, int taskId, int orderId, boolean isReset, List<Task> bigTaskId) {
        JsonObject json = new JsonObject();
        json.addProperty(TASK_LIST_ID, String.valueOf(listId));
        json.addProperty(TASK_ORDER_ID, String.valueOf(orderId));
        if (isReset) {
            json.addProperty(TASK_IS_RESET, String.valueOf(1));
            if (bigTaskId != null && bigTaskId.size() > 0) {
                // reset_array is an object keyed by index; the moved task comes first
                JsonObject currentOderIdJson = new JsonObject();
                JsonObject selectJson = new JsonObject();
                selectJson.addProperty(ID, String.valueOf(taskId));
                selectJson.addProperty(TASK_ORDER_ID, String.valueOf(orderId));
                currentOderIdJson.add(String.valueOf(0), selectJson);

                // Index keys for the other tasks start at 1, because key 0 is taken by the moved
                // task.
                int x = 1;
                for (Task task : bigTaskId) {
                    JsonObject taskJson = new JsonObject();
                    taskJson.addProperty(ID, String.valueOf(task.getTaskId()));
                    taskJson.addProperty(TASK_ORDER_ID, String.valueOf(task.getOrderId()));
                    currentOderIdJson.add(String.valueOf(x), taskJson);
                    x++;
                }
                json.add(TASK_RESET_ARRAY, currentOderIdJson);
            }
        }

        return json;
    }

    /**
     * Returns a one-part multipart form whose media type is parsed from type.toString(). Any
     * exception, including one from a null fileName, gives null, so callers must check the result.
     */
    public static RequestBody imageBody(ImageType type, byte[] bytes, String fileName) {
        try {
            // A name with no dot is replaced by the field name plus the extension
            // ImageType.getStringType gives for the type, so the uploaded part always carries an
            // extension.
            if (fileName.indexOf(".") == -1)
                fileName = USER_AVATAR + "." + ImageType.getStringType(type);
            RequestBody fileBody = RequestBody.create(MediaType.parse(type.toString()), bytes);
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(USER_AVATAR, fileName, fileBody)
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Produces the JSON text {"user": {"avatar": null}}. The avatar is added as JsonNull so the
     * key is present with a null value rather than missing.
     */
    public static RequestBody deleteImageBody() {
        JsonObject json = new JsonObject();
        JsonObject body = new JsonObject();
        body.add(AVATAR, JsonNull.INSTANCE);
        json.add(USER, body);
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }

    /**
     * order_array is placed beside "list" at the top level, not inside it. It is left out when
     * listIds is null or empty.
     */
    public static JsonObject listBOrder(String title, String color, List<String> listIds) {
        JsonObject json = new JsonObject();
        json.addProperty(LIST_NAME, title);
        json.addProperty(COLOR, color);
        JsonObject body = new JsonObject();
        body.add(LIST, json);
        if (listIds != null && listIds.size() > 0) {
            JsonArray idsArray = new JsonArray();
            for (String id : listIds) {
                idsArray.add(id);
            }
            body.add(ORDER_ARRAY, idsArray);
        }
        return body;
    }

    /**
     * Create-board form of the call: no board id and no avatar deletion, so only the image form or
     * the plain form branch can run.
     */
    public static RequestBody bodyCreateUpdateBoard(ImageType type, byte[] bytes, String fileName, String title, String description, String organization_id) {
        return bodyCreateUpdateBoard(null, type, bytes, false, fileName, title, description, organization_id);
    }

    /**
     * Picks one of three bodies. First, a multipart form with the image when both bytes and
     * fileName are non-null. Second, JSON when no image is sent and isDeleteAva is true. Third, a
     * plain multipart form. Any exception is printed and turned into a null return, so callers
     * must handle null.
     */
    public static RequestBody bodyCreateUpdateBoard(Integer board_id, ImageType type, byte[] bytes, boolean isDeleteAva, String fileName, String title, String description, String organization_id) {
        try {
            // An image is sent only when both the bytes and the name are present. If either is
            // null, the image is skipped and the choice falls through to the next branch.
            if (bytes != null && fileName != null) {
                if (fileName.indexOf(".") == -1)
                    fileName = BOARD_AVATAR + "." + ImageType.getStringType(type);
                RequestBody fileBody = RequestBody.create(MediaType.parse(type.toString()), bytes);
                MultipartBody.Builder builderBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                // The id part is added only for an existing board; creation passes null and omits
                // it.
                if (board_id != null)
                    builderBody.addFormDataPart(ID, String.valueOf(board_id));

                if (title != null)
                    builderBody.addFormDataPart(BOARD_TITLE, title);

                if (description != null)
                    builderBody.addFormDataPart(BOARD_DES, description);

                if (organization_id != null)
                    builderBody.addFormDataPart(BOARD_ORGANIZATION, organization_id);

                return builderBody.addFormDataPart(BOARD_AVATAR, fileName, fileBody)
                        .build();
            } else if (isDeleteAva) {
                // The inner "board" object is attached before its fields are filled. Gson keeps
                // the reference, so the later additions still appear in the output.
                JsonObject json = new JsonObject();
                JsonObject body = new JsonObject();
                body.add(AVATAR, JsonNull.INSTANCE);
                json.add(BOARD, body);
                if (title != null)
                    body.addProperty(TITLE, title);

                if (description != null)
                    body.addProperty(DESCRIPTION, description);

                // Inside this JSON the organization reuses the bracketed form-field name as its
                // key, while title and description use plain keys.
                if (organization_id != null)
                    body.addProperty(BOARD_ORGANIZATION, organization_id);

                // board_id sits at the top level beside "board", and a null id becomes JSON null.
                json.addProperty(ID, board_id);
                return RequestBody.create(MediaType.parse("application/json"), json.toString());
            } else {
                // An empty or null organization_id leaves the organization part out. Title and
                // description are always added here.
                if (TextUtils.isEmpty(organization_id))
                    return new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart(BOARD_TITLE, title)
                            .addFormDataPart(BOARD_DES, description)
                            .build();
                else
                    return new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart(BOARD_TITLE, title)
                            .addFormDataPart(BOARD_DES, description)
                            .addFormDataPart(BOARD_ORGANIZATION, organization_id)
                            .build();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends only category_ids among the optional arrays. An empty list becomes [""] through the
     * shared builder. The always-written task fields go out as JSON null.
     */
    public static JsonObject updateTaskCategory(int mBoardId, List<Category> list) {
        return task(mBoardId + "", null, null, null, false, null, null, null, null, null, null, list, null, null, null, null, null);
    }

    /**
     * The flag is concatenated into the string "true" or "false" before being written to archived.
     */
    public static JsonObject archiveTask(int boardID, boolean isArchive) {
        return task(boardID + "", null, null, null, false, null, null, null, null, null, null, null, isArchive + "", null, null, null, null);
    }

    /**
     * Sets list_id and writes archived as the string "false"; the other always-written fields of
     * the shared builder are null.
     */
    public static JsonObject restoreTask(int boardID, int listId) {
        return task(boardID + "", listId + "", null, null, false, null, null, null, null, null, null, null, false + "", null, null, null, null);
    }

    /**
     * isFollow is passed through unchanged as is_watched; no conversion is made here.
     */
    public static JsonObject updateTaskFollow(int boardId, String isFollow) {
        return task(boardId + "", null, null, null, false, null, null, null, null, null, null, null, null, null, isFollow, null, null);
    }

    /**
     * Flat object with the title. checklist_id is an array of getCheckListId values from the given
     * checklists, left out when the list is null or empty.
     */
    public static JsonObject addCheckList(String name, List<Checklist> listChecklistId) {
        JsonObject json = new JsonObject();
        json.addProperty(CHECKLIST_TITLE, name);
        if (listChecklistId != null && listChecklistId.size() > 0) {
            JsonArray checklistIds = new JsonArray();
            for (Checklist checklistId : listChecklistId) {
                checklistIds.add(checklistId.getCheckListId());
            }
            json.add(CHECKLIST_ID, checklistIds);
        }
        return json;
    }

    /**
     * userIds must be non-null. Ids are sent as strings, for example [4, 9] becomes ["4", "9"]. An
     * empty list becomes [""], so the key is never an empty array. Only assigned_users goes inside
     * "task".
     */
    public static JsonObject assign(int boardID, List<Integer> userIds) {
        JsonObject json = new JsonObject();
        JsonArray assignedUser = new JsonArray();
        if (userIds.size() > 0) {
            for (Integer userId : userIds) {
                assignedUser.add(String.valueOf(userId));
            }
        } else {
            assignedUser.add("");
        }

        json.add(ASSIGNED_USERS, assignedUser);

        JsonObject body = new JsonObject();
        body.addProperty(BOARD_ID, String.valueOf(boardID));
        body.add(TASK, json);
        return body;
    }

    /**
     * Wraps title and the numeric checklist_id in a "checklist" object.
     */
    public static JsonObject checklist(String name, int checklistId) {
        JsonObject json = new JsonObject();
        json.addProperty(CHECKLIST_TITLE, name);
        json.addProperty(CHECKLIST_ID, checklistId);
        JsonObject body = new JsonObject();
        body.add(CHECKLIST, json);
        return body;
    }

    /**
     * Unlike task bodies, board_id is placed inside the "category" object, as a string.
     */
    public static JsonObject category(int boardID, String name, String color) {
        JsonObject json = new JsonObject();
        json.addProperty(BOARD_ID, String.valueOf(boardID));
        json.addProperty(CATEGORY_NAME, name);
        json.addProperty(COLOR, color);
        JsonObject body = new JsonObject();
        body.add(CATEGORY, json);
        return body;
    }

    public static JsonObject updateStatusItem(String status) {
        JsonObject json = new JsonObject();
        json.addProperty(STATUS, status);
        return json;
    }

    /**
     * start_date, deadline and utc_offset are always written. The time fields are sent only when
     * non-empty, and assigned_users only when at least one user is attached. getTaskUser must not
     * return null, because it is iterated directly. The result is wrapped under "item".
     */
    public static JsonObject addChecklistItem(ChecklistItem checklistItem) {
        JsonObject json = new JsonObject();
        json.addProperty(CONTENT, checklistItem.getContent());
        json.addProperty(START_DATE, checklistItem.getStartDate());
        json.addProperty(TASK_DEADLINE, checklistItem.getDeadLine());
        if (!TextUtils.isEmpty(checklistItem.getStartDateTime())) {
            json.addProperty(START_DATE_TIME, checklistItem.getStartDateTime());
        }
        if (!TextUtils.isEmpty(checklistItem.getDeadLineTime())) {
            json.addProperty(DEADLINE_DATE_TIME, checklistItem.getDeadLineTime());
        }
        json.addProperty(UTC_OFFSET, checklistItem.getUtcOffset());
        JsonArray assignArray = new JsonArray();
        for (TaskUser taskUser : checklistItem.getTaskUser()) {
            assignArray.add(taskUser.getId());
        }
        if (assignArray.size() > 0)
            json.add(ASSIGNED_USERS, assignArray);
        JsonObject body = new JsonObject();
        body.add(ITEM, json);
        return body;
    }

    /**
     * Unlike addChecklistItem, every field is written unconditionally: null times become JSON null
     * and assigned_users is sent even as an empty array.
     */
    public static JsonObject editChecklistItem(ChecklistItem checklistItem) {
        JsonObject json = new JsonObject();
        json.addProperty(CONTENT, checklistItem.getContent());
        json.addProperty(START_DATE, checklistItem.getStartDate());
        json.addProperty(START_DATE_TIME, checklistItem.getStartDateTime());
        json.addProperty(DEADLINE_DATE_TIME, checklistItem.getDeadLineTime());
        json.addProperty(UTC_OFFSET, checklistItem.getUtcOffset());
        json.addProperty(TASK_DEADLINE, checklistItem.getDeadLine());
        JsonArray assignArray = new JsonArray();
        for (TaskUser taskUser : checklistItem.getTaskUser()) {
            assignArray.add(taskUser.getId());
        }
        json.add(ASSIGNED_USERS, assignArray);
        JsonObject body = new JsonObject();
        body.add(ITEM, json);
        return body;
    }

    /**
     * oldTaskId is placed in the order_id field of the task. With isReset set, bigTaskId becomes
     * reset_array through the shared builder and must then be non-null.
     */
    public static JsonObject newTask(int boardId, int listId, String taskName, int oldTaskId, boolean isReset, List<Task> bigTaskId) {
        return task(boardId + "", String.valueOf(listId), taskName, String.valueOf(oldTaskId), isReset, bigTaskId, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * getAsJsonObject returns the same inner "task" object held by the result, so the extra
     * start_date write lands in the returned body. It replaces the value with the same startDate,
     * so the output matches updateTaskTime given the same values.
     */
    public static JsonObject updateTaskDeadline(int boardId, String startTime, String dueTime, String dueDate, String startDate, String utc) {
        JsonObject json = task(boardId + "", startTime, dueTime, dueDate, startDate, utc);
        JsonObject body = json.getAsJsonObject(TASK);
        body.addProperty(START_DATE, startDate);
        return json;
    }

    /**
     * The parameter order differs from updateTaskDeadline: here startDate comes second and
     * deadlineTime third. The call reorders them to match the private builder's (start time, due
     * time, due date, start date) order.
     */
    public static JsonObject updateTaskTime(int boardId, String startTime, String startDate, String deadlineTime, String dueDate, String utc) {
        return task(boardId + "", startTime, deadlineTime, dueDate, startDate, utc);
    }

    /**
     * ids follow the list's order. An empty list gives {} with no ids key, and a null list throws.
     */
    public static JsonObject updateItemPriority(List<ChecklistItem> checklistItems) {
        JsonObject json = new JsonObject();
        if (checklistItems.size() > 0) {
            JsonArray ids = new JsonArray();
            for (ChecklistItem item : checklistItems) {
                ids.add(item.getChecklistItemId());
            }
            json.add(IDS, ids);
        }
        return json;
    }

    /**
     * Same layout as listBOrder, with is_done_list added as a JSON boolean taken from the entity.
     */
    public static JsonObject listB(ListB listB, List<String> listIds) {
        JsonObject json = new JsonObject();
        json.addProperty(LIST_NAME, listB.getName());
        json.addProperty(COLOR, listB.getColor());
        json.addProperty(IS_DONE_LIST, listB.isDoneList());
        JsonObject body = new JsonObject();
        body.add(LIST, json);
        if (listIds != null && listIds.size() > 0) {
            JsonArray idsArray = new JsonArray();
            for (String id : listIds) {
                idsArray.add(id);
            }
            body.add(ORDER_ARRAY, idsArray);
        }
        return body;
    }

    /**
     * Wraps name, color and the boolean archived flag under "list"; there is no order array here.
     */
    public static JsonObject archivedListB(String listName, String color, boolean isArchived) {
        JsonObject json = new JsonObject();
        json.addProperty(LIST_NAME, listName);
        json.addProperty(COLOR, color);
        json.addProperty(ARCHIVE, isArchived);
        JsonObject body = new JsonObject();
        body.add(LIST, json);
        return body;
    }

    //    {"invitations":[{"email":"user@example.com","role":"owner"}]}
    public static JsonObject inviteMemberToBoard(String email, String role) {
        JsonObject json = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        JsonObject inArray = new JsonObject();
        inArray.addProperty(USER_EMAIL, email);
        inArray.addProperty(ROLE, role);
        jsonArray.add(inArray);
        json.add(INVITATIONS, jsonArray);
        return json;
    }

    /**
     * Flat object with user_id and role as given.
     */
    public static JsonObject addMemberToBoard(String userId, String role) {
        JsonObject json = new JsonObject();
        json.addProperty(USER_ID, userId);
        json.addProperty(ROLE, role);
        return json;
    }

    public static JsonObject removeMemberInBoard(String userId) {
        JsonObject json = new JsonObject();
        json.addProperty(USER_ID, userId);
        return json;
    }

    public static JsonObject removeMemberInvitation(String invitationId) {
        JsonObject json = new JsonObject();
        json.addProperty(INVITATION_ID, invitationId);
        return json;
    }

    /**
     * Builds {"board": {"id": boardId}} with the id kept as a string.
     */
    public static JsonObject deleteBoard(String boardId) {
        JsonObject json = new JsonObject();
        JsonObject body = new JsonObject();
        body.addProperty(ID, boardId);
        json.add(BOARD, body);
        return json;
    }

    /**
     * userId is sent as the board's owner_id inside "board".
     */
    public static JsonObject restoreArchivedBoard(String boardId, String userId) {
        JsonObject json = new JsonObject();
        JsonObject body = new JsonObject();
        body.addProperty(ID, boardId);
        body.addProperty(OWNER_ID, userId);
        json.add(BOARD, body);
        return json;
    }

    /**
     * is_uploading_attachment sits at the top level beside "comment", not inside it. commentUpdate
     * builds the same structure.
     */
    public static JsonObject comment(String content, boolean uploadAttachment) {
        JsonObject body = new JsonObject();
        JsonObject comment = new JsonObject();
        comment.addProperty(CONTENT, content);
        body.add(COMMENT, comment);
        body.addProperty(IS_UPLOAD_ATTACHMENT, uploadAttachment);
        return body;
    }

    public static JsonObject commentUpdate(String content, boolean uploadAttachment) {
        JsonObject body = new JsonObject();
        JsonObject comment = new JsonObject();
        comment.addProperty(CONTENT, content);
        body.add(COMMENT, comment);
        body.addProperty(IS_UPLOAD_ATTACHMENT, uploadAttachment);
        return body;
    }

    /**
     * Flat object in which the task and comment ids are turned into strings. The file size is sent
     * as the string given.
     */
    public static JsonObject attachment(int taskId, int commentId, String filename, String contentType, String urlUpload, String dataFileSize) {
        JsonObject json = new JsonObject();
        json.addProperty(TASK_ID, String.valueOf(taskId));
        json.addProperty(DATA_FILE_SIZE, dataFileSize);
        json.addProperty(FILE_NAME, filename);
        json.addProperty(DATA_CONTENT_TYPE, contentType);
        json.addProperty(TMP_URL, urlUpload);
        json.addProperty(COMMENT_ID, String.valueOf(commentId));
        return json;
    }

    /**
     * bell and email hold whatever StringUtil.getStringArray returns for each int array,
     * serialized by Gson under unchecked_types. Because a HashMap is used, the key order in that
     * object is not fixed. effort_actual_enabled is always true.
     */
    public static JsonObject saveNotificationSetting(int boardID, int[] bell, int[] email) {
        JsonObject json = new JsonObject();
        Map map = new HashMap();
        map.put(BELL, StringUtil.getStringArray(bell));
        map.put(USER_EMAIL, StringUtil.getStringArray(email));
        JsonElement uncheckedJson = new Gson().toJsonTree(map);
        json.addProperty(BOARD_ID, String.valueOf(boardID));
        json.addProperty(EFFORT_ACTUAL_ENABLED, true);
        json.add(UNCHECKED_TYPES, uncheckedJson);
        return json;
    }

    /**
     * os is always the fixed value "android"; only the token varies.
     */
    public static JsonObject device(String deviceToken) {
        JsonObject json = new JsonObject();
        json.addProperty(DEVICE_TOKEN, deviceToken);
        json.addProperty(DEVICE_OS, ANDROID);
        JsonObject body = new JsonObject();
        body.add(DEVICE, json);
        return body;
    }

    /**
     * Only the map's keys reach the body, each as one {"file_name": key} entry; the values are not
     * read here. HashMap iteration order is not fixed, so the files array need not follow
     * insertion order.
     */
    public static JsonObject getPreSignedUrls(HashMap<String, String> lstPath) {
        JsonObject json = new JsonObject();
        JsonArray filesJson = new JsonArray();

        for (Map.Entry<String, String> entry : lstPath.entrySet()) {
            String filename = entry.getKey();
            JsonObject fileJson = new JsonObject();
            fileJson.addProperty(FILE_NAME, filename);
            filesJson.add(fileJson);
        }

        json.add(FILES, filesJson);
        return json;
    }

    /**
     * content is sent under the "reason" key and advise under "advise", both inside "feedback".
     */
    public static JsonObject createFeedback(String content, String advise) {
        JsonObject json = new JsonObject();
        JsonObject feedback = new JsonObject();
        feedback.addProperty(REASON, content);
        feedback.addProperty(ADVISE, advise);
        json.add(FEEDBACK, feedback);
        return json;
    }

    public static JsonObject addOrRemoveReaction(String reaction) {
        JsonObject json = new JsonObject();
        json.addProperty(REACTION, reaction);
        return json;
    }

    /**
     * The BigDecimal values are written as JSON numbers, and a null value becomes JSON null. Both
     * sit inside "task", with board_id as a string beside it.
     */
    public static JsonObject updateTaskEffort(int boardID, BigDecimal effort, BigDecimal actual) {
        JsonObject json = new JsonObject();
        json.addProperty(EFFORT, effort);
        json.addProperty(ACTUAL, actual);
        JsonObject body = new JsonObject();
        body.addProperty(BOARD_ID, String.valueOf(boardID));
        body.add(TASK, json);
        return body;
    }

    /**
     * Same wrapping as updateTaskEffort, with only status inside "task".
     */
    public static JsonObject updateTaskStatus(int boardID, String status) {
        JsonObject json = new JsonObject();
        json.addProperty(STATUS, status);
        JsonObject body = new JsonObject();
        body.addProperty(BOARD_ID, String.valueOf(boardID));
        body.add(TASK, json);
        return body;
    }
}
