package com.telrorex.renewal.utils.converter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.telrorex.renewal.data.entity.Board;

import java.lang.reflect.Type;

/**
 * Gson adapter for Board that sets "unread" to true on each task whose id is listed in
 * state.task_ids before normal Gson mapping.
 */
public class BoardDeserializer implements JsonDeserializer<Board> {
	private static String KEY_NAME_LISTB           = "lists";
	private static String KEY_NAME_STATE           = "state";
	private static String KEY_NAME_LIST_TASK_ID    = "task_ids";
	private static String KEY_NAME_LIST_TASK       = "tasks";
	private static String KEY_NAME_TASK_ID         = "id";
	private static String KEY_NAME_UN_READ         = "unread";

	@Override
	public Board deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

		// A plain Gson with no adapters, so the fallback calls do not re-enter this deserializer.
		Gson gson = new Gson();
		try {
			JsonObject jsonObject = json.getAsJsonObject();

			JsonObject jsonElementState = jsonObject.getAsJsonObject(KEY_NAME_STATE);
			// No "state" object means nothing to mark; map the JSON unchanged.
			if (jsonElementState == null) {
				return gson.fromJson((json), Board.class);
			}
			JsonArray jsonArrayTaskId = jsonElementState.getAsJsonArray(KEY_NAME_LIST_TASK_ID);
			// Empty task_ids means no task is unread. A missing task_ids array gives null here,
			// and the size call then throws.
			if (jsonArrayTaskId.size() == 0) {
				return gson.fromJson((json), Board.class);
			}

			// Mark every task whose id is listed in the state's task ids as unread
			JsonArray lists = jsonObject.getAsJsonArray(KEY_NAME_LISTB);
			for (JsonElement list : lists) {
				JsonArray tasks = list.getAsJsonObject().getAsJsonArray(KEY_NAME_LIST_TASK);
				for (JsonElement taskElement : tasks) {
					JsonObject taskObject = taskElement.getAsJsonObject();
					JsonElement taskId = taskObject.get(KEY_NAME_TASK_ID);

					// Linear scan per task: 3 lists of 10 tasks against 5 ids is 150 compares.
					// Duplicate ids just set the same flag again.
					for (JsonElement taskIdUnRead : jsonArrayTaskId) {
						if (taskIdUnRead.getAsInt() == taskId.getAsInt()) {
							taskObject.addProperty(KEY_NAME_UN_READ, true);
						}
					}
				}
			}

			// Maps the mutated tree, so the unread flags reach Board fields.
			return gson.fromJson(jsonObject, Board.class);
		} catch (IllegalStateException ex) {  // a value is not of the expected JSON type
			// Any wrong-typed node drops all unread marks and maps the raw JSON instead.
			return gson.fromJson((json), Board.class);
		}
	}
}
