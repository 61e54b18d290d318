/*
 * Provides one shared gateway for task-related server calls: tasks, categories, comments,
 * checklists, mentionable users, reactions and attachments. Most methods build a JSON body with
 * BodyParamsBuilder, call the inherited service and return the Single scheduled on the io
 * scheduler, so nothing runs until the caller subscribes. Five reads (task detail, categories,
 * comments, checklist detail and mentionable users) emit the server response first and then save
 * it to mAppDatabase in a Completable nobody waits on. When the call fails with a network error,
 * those reads answer from that saved copy instead. The write methods never touch the cache, so an
 * offline read returns what the last successful read stored, not later changes made through this
 * class.
 */
package com.telrorex.renewal.data;

import com.google.gson.JsonObject;
import com.telrorex.renewal.data.api.BodyParamsBuilder;
import com.telrorex.renewal.data.api.data.ArchivedTasksResponse;
import com.telrorex.renewal.data.api.data.BaseResponse;
import com.telrorex.renewal.data.api.data.BoardHistoryResponse;
import com.telrorex.renewal.data.api.data.CheckListItemResponse;
import com.telrorex.renewal.data.api.data.ListBoardResponse;
import com.telrorex.renewal.data.api.data.ListCommentResponse;
import com.telrorex.renewal.data.entity.AttachmentResult;
import com.telrorex.renewal.data.entity.AttachmentUrlDownload;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.CategoryResponse;
import com.telrorex.renewal.data.entity.CheckListResponse;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.ListCategoryResult;
import com.telrorex.renewal.data.entity.Reaction;
import com.telrorex.renewal.data.entity.ReactionPreviewResponse;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.data.entity.TaskCommentResult;
import com.telrorex.renewal.data.entity.TaskDetailRespone;
import com.telrorex.renewal.data.entity.TaskResult;
import com.telrorex.renewal.data.entity.UserMention;
import com.telrorex.renewal.data.entity.UserMentionResult;
import com.telrorex.renewal.utils.AbstractMaybeObsever;
import com.telrorex.renewal.utils.NetworkUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * Declares no fields besides the singleton reference; every method relies on service,
 * serviceNullProperty and mAppDatabase inherited from BaseRepository.
 */
public class TasksRepository extends BaseRepository {

    /**
     * Created lazily by getInstance and never reset; the private constructor keeps this as the
     * only instance.
     */
    private static TasksRepository instance;

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two
     * repositories.
     */
    public static synchronized TasksRepository getInstance() {
        if (instance == null) {
            instance = new TasksRepository();
        }
        return instance;
    }

    private TasksRepository() {
    }

    /**
     * The response is emitted before the task is written to the cache as full info, so the caller
     * never waits for the write. The outer subscribeOn moves the subscription to the service call
     * onto an io thread.
     */
    public Single<TaskDetailRespone> getTaskDetail(int id, int boardID) {
        return Single.<TaskDetailRespone>create(e -> service.getTaskDetail(id, boardID).subscribe(respone -> {
            e.onSuccess(respone);
            // The non-short-circuit & evaluates both sides; the cache is written only when the
            // server reports success and actually returned a task.
            if (respone.isSuccess() & respone.getTask() != null) {
                updateTaskDB(respone.getTask(), true);
            }
        }, e1 -> {
            // Only network errors fall back to the cache. Any other error is passed to
            // e.onError.
            if (!NetworkUtils.isErrorNetwork(e1)) {
                e.onError(e1);
            } else {
                // The cached task is looked up by the same id and board, and the result is wrapped
                // in a response marked successful so callers handle it like a server reply.
                mAppDatabase.taskDAO().getTaskById(id, boardID, true).subscribeOn(Schedulers.io()).subscribe(new AbstractMaybeObsever<Task>() {
                    @Override
                    public void onSuccess(final Task task) {
                        TaskDetailRespone respone = new TaskDetailRespone();
                        respone.setSuccess(true);
                        respone.setTask(task);
                        e.onSuccess(respone);
                    }

                    @Override
                    public void onError(final Throwable error) {
                        e.onError(error);
                    }
                });
            }
        })).subscribeOn(Schedulers.io());
    }

    /**
     * The insert runs on an io thread and the Completable is subscribed without an observer, so a
     * failed insert is never reported to any caller of this class.
     */
    private void updateTaskDB(final Task task, final boolean isFullInfo) {
        Completable.fromAction(() -> {
            // A null task turns the action into a no-op instead of reaching the DAO.
            if (task == null) {
                return;
            }
            mAppDatabase.taskDAO().insert(task, isFullInfo);

        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Organization and paging arguments pass straight through; unlike getTaskDetail, nothing is
     * cached.
     */
    public Single<ListBoardResponse> getMyTasks(int organizationId, int page, int perPage) {
        return service.getMyTasks(organizationId, page, perPage)
                .subscribeOn(Schedulers.io());
    }

    public Single<ListBoardResponse> getFollowingTask(int organizationId, int page, int perPage) {
        return service.getFollowingTasks(organizationId, page, perPage)
                .subscribeOn(Schedulers.io());
    }

    /**
     * List id, order id, reset flag and resetArray go into the JSON body built by taskUpdateOrder,
     * while the board and task ids are passed separately to the service call.
     */
    public Single<BaseResponse> updateTaskOrderId(int boarId, int listId, int taskId, int orderId, boolean flagResetTask, List<Task> resetArray) {
        JsonObject object = BodyParamsBuilder.taskUpdateOrder(listId, taskId, orderId, flagResetTask, resetArray);
        return service.updateTaskOrderId(boarId, taskId, object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Follows the same server-first, cache-fallback pattern as getTaskDetail, keyed by board.
     * Categories returned by the server are stored for the board, and on a network error the
     * cached list comes back as a successful result.
     */
    public Single<ListCategoryResult> getAllCategory(int boardID) {
        return Single.<ListCategoryResult>create(e -> service.getListCategory(boardID).subscribe(result -> {
            e.onSuccess(result);
            if (result.isSuccess() & result.getLstCategories() != null) {
                updateCategorysDB(boardID, result.getLstCategories());
            }
        }, e1 -> {
            // Non-network errors are passed to the emitter.
            if (!NetworkUtils.isErrorNetwork(e1)) {
                e.onError(e1);
            } else {
                mAppDatabase.boardDao().getCategoriesByIdBoard(boardID).subscribeOn(Schedulers.io()).subscribe(new AbstractMaybeObsever<List<Category>>() {
                    @Override
                    public void onSuccess(final List<Category> task) {
                        ListCategoryResult result = new ListCategoryResult();
                        result.setSuccess(true);
                        result.setLstCategories(task);
                        e.onSuccess(result);
                    }

                    @Override
                    public void onError(final Throwable error) {
                        e.onError(error);
                    }
                });
            }
        })).subscribeOn(Schedulers.io());
    }

    /**
     * A null list returns without touching the database. Otherwise insertCategory runs on an io
     * thread, and its outcome goes to an empty CompletableListener subclass.
     */
    private void updateCategorysDB(final int boardID, final List<Category> categories) {
        if (categories == null) {
            return;
        }
        Completable.fromAction(() -> mAppDatabase.boardDao().insertCategory(boardID, categories))
                .subscribeOn(Schedulers.io()).subscribe(new CompletableListener() {
        });
    }

    /**
     * Only the category's name and color are sent, together with the board id; the response is not
     * cached.
     */
    public Single<CategoryResponse> createCategory(int boardID, Category category) {
        JsonObject object = BodyParamsBuilder.category(boardID, category.getName(), category.getColor());
        return service.createCategory(object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the same body as createCategory; categoryId, passed beside the body, selects which
     * category changes.
     */
    public Single<CategoryResponse> updateCategory(int categoryId, int boardID, Category category) {

        JsonObject object = BodyParamsBuilder.category(boardID, category.getName(), category.getColor());
        return service.updateCategory(categoryId, object)
                .subscribeOn(Schedulers.io());

    }

    /**
     * Only the id is sent, and the board's cached categories stay as they are until the next
     * successful getAllCategory.
     */
    public Single<BaseResponse> deleteCategory(int categoryId) {

        return service.deleteCategory(categoryId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Replaces the task's categories through the generic updateTask endpoint, which
     * updateTaskFollow, updateDealineTask and updateTaskStatus also use with different bodies.
     */
    public Single<TaskDetailRespone> updateTask(int boardID, int taskID, List<Category> listCategory) {
        JsonObject object = BodyParamsBuilder.updateTaskCategory(boardID, listCategory);
        return service.updateTask(taskID, object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Restoring goes through the same archiveTask endpoint as archiveTask. Only the body differs:
     * it carries the target list id instead of an archive flag.
     */
    public Single<TaskDetailRespone> restoreTaskToList(int boardID, int listId, int taskID) {
        JsonObject object = BodyParamsBuilder.restoreTask(boardID, listId);
        return service.archiveTask(taskID, object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The isArchive flag goes into the body, so this one method both archives and unarchives.
     */
    public Single<TaskDetailRespone> archiveTask(int boardID, int taskID, boolean isArchive) {
        JsonObject object = BodyParamsBuilder.archiveTask(boardID, isArchive);
        return service.archiveTask(taskID, object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * isWatch is a String, not a boolean, and this method hands it to the body builder unchanged.
     */
    public Single<TaskDetailRespone> updateTaskFollow(int boardID, int taskID, String isWatch) {
        JsonObject object = BodyParamsBuilder.updateTaskFollow(boardID, isWatch);
        return service.updateTask(taskID, object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same server-first, cache-fallback pattern as getTaskDetail. Unlike it, results are
     * observed on the Android main thread, so subscribers here run on the UI thread.
     */
    public Single<ListCommentResponse> getCommentsOfTask(int taskId, int boardId, int page, int perPage) {
        return Single.<ListCommentResponse>create(e -> service.getCommentsOfTask(taskId, boardId, page, perPage).subscribe(response -> {
            e.onSuccess(response);
            if (response.isSuccess() & response.getComments() != null) {
                // Comments are stored under taskId with isFullInfo set to true.
                updateCommentsDB(taskId, response.getComments(), true);
            }
        }, e1 -> {
            if (!NetworkUtils.isErrorNetwork(e1)) {
                e.onError(e1);
            } else {
                mAppDatabase.taskCommentDAO().getCommnetsByTaskId(taskId).subscribeOn(Schedulers.io()).subscribe(new AbstractMaybeObsever<List<TaskComment>>() {
                    @Override
                    public void onSuccess(final List<TaskComment> taskComments) {
                        ListCommentResponse response = new ListCommentResponse();
                        response.setSuccess(true);
                        // The cached list is reversed in place, and so is each comment's
                        // attachment list. The fallback therefore emits them in the opposite order
                        // to the DAO's; for example, cached comments A, B, C come out as C, B, A.
                        Collections.reverse(taskComments);
                        for (TaskComment comment : taskComments) {
                            Collections.reverse(comment.getAttachments());
                        }
                        response.setComments(taskComments);
                        e.onSuccess(response);
                    }

                    @Override
                    public void onError(final Throwable error) {
                        e.onError(error);
                    }
                });
            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null list returns early; the insert otherwise runs on an io thread with no observer.
     */
    private void updateCommentsDB(final int taskId, final List<TaskComment> comments, final boolean isFullInfo) {
        if (comments == null) {
            return;
        }
        Completable.fromAction(() -> mAppDatabase.taskCommentDAO().insertTaskComment(taskId, comments, isFullInfo))
                .subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * The new task's name, list and position go into the body, along with the same reset flag and
     * task list that updateTaskOrderId sends.
     */
    public Single<TaskResult> addNewTask(int boardId, int listId, String taskName, int orderId, boolean isReset, List<Task> resetArr) {
        JsonObject object = BodyParamsBuilder.newTask(boardId, listId, taskName, orderId, isReset, resetArr);
        return service.addNewTask(object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The server call needs task, checklist and board ids, but the offline fallback looks the
     * checklist up by its own id alone.
     */
    public Single<CheckListResponse> getCheckListDetail(int taskId, int checklistId, int boardId) {
        return Single.<CheckListResponse>create(e -> service.getCheckListDetail(taskId, checklistId, boardId).subscribe(response -> {
            e.onSuccess(response);
            if (response.isSuccess() & response.getChecklist() != null) {
                updateChecklistsDB(response.getChecklist(), true);
            }
        }, e1 -> {
            // Non-network errors are passed to the emitter, so the returned Single fails for
            // them.
            if (!NetworkUtils.isErrorNetwork(e1)) {
                e.onError(e1);
            } else {
                mAppDatabase.checkListDAO().getCheckListById(checklistId, true).subscribeOn(Schedulers.io()).subscribe(new AbstractMaybeObsever<Checklist>() {
                    @Override
                    public void onSuccess(final Checklist checklist) {
                        // The response is built from the cached checklist through its constructor
                        // and marked successful.
                        CheckListResponse response = new CheckListResponse(checklist);
                        response.setSuccess(true);
                        e.onSuccess(response);
                    }

                    @Override
                    public void onError(final Throwable error) {
                        e.onError(error);
                    }
                });
            }
        })).subscribeOn(Schedulers.io());
    }

    /**
     * A null checklist returns before any Completable is created. The write uses the DAO's update
     * rather than insert and runs on an io thread with no observer.
     */
    private void updateChecklistsDB(final Checklist checklist, final boolean isFullInfo) {
        if (checklist == null) {
            return;
        }
        Completable.fromAction(() -> {
            if (checklist == null) {
                return;
            }
            mAppDatabase.checkListDAO().update(checklist, isFullInfo);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * The int status is turned into a string for the body; for example, 1 becomes "1".
     */
    public Single<CheckListResponse> setStatusChecklistItem(int checklistId, int itemId, int status) {
        JsonObject object = BodyParamsBuilder.updateStatusItem(String.valueOf(status));
        return service.setStatusChecklistItems(checklistId, itemId, object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The checklist id for the request is read from the item itself, so the item must already
     * carry it.
     */
    public Single<CheckListItemResponse> addChecklistItem(ChecklistItem item) {
        JsonObject object = BodyParamsBuilder.addChecklistItem(item);
        return service.addItemChecklist(item.getChecklistId(), object)
                .subscribeOn(Schedulers.io());
    }

    public Single<CheckListItemResponse> deleteChecklistItem(int checklistId, int itemId) {
        return service.deleteItemChecklist(checklistId, itemId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Both the checklist id and the item id are read from the item, which the builder also turns
     * into the body.
     */
    public Single<CheckListItemResponse> editChecklistItem(ChecklistItem item) {
        JsonObject object = BodyParamsBuilder.editChecklistItem(item);
        return service.editItemChecklist(item.getChecklistId(), item.getChecklistItemId(), object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The whole item list is sent in one request rather than one call per item.
     */
    public Single<BaseResponse> updateItemPriority(int checklist_id, List<ChecklistItem> items) {
        JsonObject object = BodyParamsBuilder.updateItemPriority(items);
        return service.updateItemPriority(checklist_id, object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The body combines the new title with the task's current checklists, and the task id for the
     * call also comes from the task.
     */
    public Single<CheckListResponse> addCheckList(String title, Task task) {
        JsonObject object = BodyParamsBuilder.addCheckList(title, task.getCheckLists());
        return service.addCheckList(task.getTaskId(), object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The second argument to the checklist builder is fixed at 0 for every update; only the title
     * varies.
     */
    public Single<CheckListResponse> updateCheckList(int taskId, String title, int checkListId) {
        JsonObject object = BodyParamsBuilder.checklist(title, 0);
        return service.updateChecklist(taskId, checkListId, object)
                .subscribeOn(Schedulers.io());
    }

    public Single<BaseResponse> deleteCheckList(int taskId, int checkListId) {
        return service.deleteChecklist(taskId, checkListId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * All date and time strings and utc are passed unchanged to the body builder along with the
     * board id; the task id goes separately.
     */
    public Single<TaskDetailRespone> updateDealineTask(int taskID, int boardID, String startTime, String dueTime, String dueDate, String startDate, String utc) {
        JsonObject object = BodyParamsBuilder.updateTaskDeadline(boardID, startTime, dueTime, dueDate, startDate, utc);
        return service.updateTask(taskID, object).subscribeOn(Schedulers.io());
    }

    /**
     * This is a server-only delete; any cached copy of the task is left as it is.
     */
    public Single<BaseResponse> deleteTask(int taskId, int boardId) {
        return service.deleteTask(taskId, boardId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Paging arguments pass straight through with no caching.
     */
    public Single<BoardHistoryResponse> getHistoryTask(int taskId, int page, int perPage) {
        return service.getTaskHistory(taskId, page, perPage)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Observed on the main thread like getCommentsOfTask; the isUploadAttachment flag travels in
     * the body with the content.
     */
    public Single<TaskCommentResult> createCommnet(int taskId, String content, boolean isUploadAttachment) {
        JsonObject object = BodyParamsBuilder.comment(content, isUploadAttachment);
        return service.createComment(taskId, object)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Attachment metadata (name, type, url and size, all as strings) is linked to the task and
     * comment in the body, while the board id goes separately.
     */
    public Single<AttachmentResult> updateAttachment(int boardId, int taskId, int commentId, String name, String type, String url, String size) {
        JsonObject object = BodyParamsBuilder.attachment(taskId, commentId, name, type, url, size);
        return service.uploadAttachment(boardId, object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike createCommnet, the result is not moved to the main thread.
     */
    public Single<TaskCommentResult> updateComment(int taskId, int commentId, String content, boolean isUploadAttachment) {
        JsonObject object = BodyParamsBuilder.commentUpdate(content, isUploadAttachment);
        return service.updateComment(taskId, commentId, object)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The parameters are reordered for the service call, which takes task id, comment id and then
     * board id.
     */
    public Single<BaseResponse> deleteComment(int boardId, int taskId, int commentId) {
        return service.deleteComment(taskId, commentId, boardId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Because of the final onErrorReturn, any error reaching it is replaced by an empty result,
     * including a failed database read in the offline fallback. Callers therefore cannot tell a
     * failure from an empty reply.
     */
    public Single<UserMentionResult> getAllUserCanMention(int boardId, int taskId) {
        return Single.<UserMentionResult>create(e -> service.getAllUserCanMention(boardId, taskId).subscribe(result -> {
            e.onSuccess(result);

            // Unlike the other reads, this check uses && and also skips empty lists, so an empty
            // server reply leaves previously cached mentions in place.
            if (result.isSuccess() && result.getUserMentions() != null && !result.getUserMentions().isEmpty()) {
                updateUserMentionsDB(taskId, result.getUserMentions());
            }
        }, e1 -> {
            // Non-network errors are forwarded, so onErrorReturn turns them into an empty
            // result.
            if (!NetworkUtils.isErrorNetwork(e1)) {
                e.onError(e1);
            } else {
                mAppDatabase.taskCommentDAO().getUserMentions(taskId).subscribeOn(Schedulers.io()).subscribe(new AbstractMaybeObsever<List<UserMention>>() {
                    @Override
                    public void onSuccess(List<UserMention> userMentions) {
                        UserMentionResult result = new UserMentionResult();
                        result.setUsers(userMentions);
                        result.setSuccess(true);
                        e.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable error) {
                        e.onError(error);
                    }
                });
            }
        })).subscribeOn(Schedulers.io()).onErrorReturn(e -> new UserMentionResult());
    }

    /**
     * Has no null check of its own; its one caller passes only non-empty lists. The insert runs on
     * an io thread with no observer.
     */
    private void updateUserMentionsDB(final int taskId, final List<UserMention> userMentions) {
        Completable.fromAction(() -> mAppDatabase.taskCommentDAO().insertUserMention(taskId, userMentions))
                .subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Keyword and paging arguments pass straight through, with no cache fallback.
     */
    public Single<ArchivedTasksResponse> getArchivedTasks(int boardId, String keyword, int page, int pageSize) {
        return service.getArchivedTasks(boardId, keyword, page, pageSize).subscribeOn(Schedulers.io());
    }

    /**
     * kindReaction is the only value put into the body; the comment id is passed separately.
     */
    public Single<Reaction> createOrRemoveReaction(int commentId, String kindReaction) {
        return service.createOrRemoveReaction(commentId, BodyParamsBuilder.addOrRemoveReaction(kindReaction)).subscribeOn(Schedulers.io());
    }

    /**
     * Pass-through with no caching.
     */
    public Single<ReactionPreviewResponse> previewReaction(int commentId) {
        return service.previewReaction(commentId).subscribeOn(Schedulers.io());
    }

    /**
     * The only method here that goes through serviceNullProperty instead of service. Both
     * BigDecimal values are handed to the body builder with the board id.
     */
    public Single<TaskDetailRespone> updateTaskEffort(int boardId, int taskId, BigDecimal effortValue, BigDecimal actualValue) {
        JsonObject object = BodyParamsBuilder.updateTaskEffort(boardId, effortValue, actualValue);
        return serviceNullProperty.updateTask(taskId, object).subscribeOn(Schedulers.io());
    }

    /**
     * Unlike the rest of this class, both ids are taken as strings.
     */
    public Single<AttachmentUrlDownload> getAttachmentUrlDownload(String boardId, String attachmentId) {
        return service.getAttachmentUrlDownload(boardId, attachmentId).subscribeOn(Schedulers.io());
    }

    /**
     * Uses the shared updateTask endpoint, with the status string and board id in the body.
     */
    public Single<TaskDetailRespone> updateTaskStatus(int boardID, int taskID, String taskStatus) {
        JsonObject object = BodyParamsBuilder.updateTaskStatus(boardID, taskStatus);
        return service.updateTask(taskID, object).subscribeOn(Schedulers.io());
    }
}
