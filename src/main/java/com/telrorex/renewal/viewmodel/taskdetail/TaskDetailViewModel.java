/*
 * Backs the task detail screen: it loads one task with its comments, mention candidates, board
 * non-members and storage plan, and publishes each piece through LiveData fields the screen
 * observes. State changes arrive by two paths: user actions that call repository Singles, and
 * socket events delivered to the overridden handlers of AbstractSocketTaskDetailViewModel. Both
 * paths edit the same task in data and the same newest-first comment list mComments, then signal
 * the changed row by its index. A comment with files goes through stages: plan and size check,
 * comment creation, a temporary placeholder comment, upload to pre-signed URLs, then per-file
 * registration that swaps each placeholder for the server attachment. Every permission check reads
 * mRole, which the task detail load fills, and returns false until it does.
 */
package com.telrorex.renewal.viewmodel.taskdetail;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.api.data.ListMemberResponse;
import com.telrorex.renewal.data.api.data.OrganizationResponse;
import com.telrorex.renewal.data.api.data.PlanInforResult;
import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.Avatar;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.ListCategoryResult;
import com.telrorex.renewal.data.entity.ListMemberResult;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.Organization;
import com.telrorex.renewal.data.entity.PlanInfo;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.data.entity.Reaction;
import com.telrorex.renewal.data.entity.ReactionCount;
import com.telrorex.renewal.data.entity.ReactionData;
import com.telrorex.renewal.data.entity.ReactionResult;
import com.telrorex.renewal.data.entity.Role;
import com.telrorex.renewal.data.entity.S3Url;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.data.entity.TaskDetailRespone;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.data.entity.UploadAttachmentResponse;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.data.entity.UserMentionResult;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.ui.ganttchart.GanttChartSharedData;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.ui.taskdetail.AbstractSocketTaskDetailViewModel;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.utils.FileUtil;
import com.telrorex.renewal.utils.MediaHelper;
import com.telrorex.renewal.utils.StringUtil;
import com.telrorex.renewal.utils.TaskStatusUtils;
import com.telrorex.renewal.utils.UploadDocumentRequest;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * taskId, boardId, subscribe, handleError, getViewEventLiveData and getLoadingLiveData come from
 * the base class. Most requests here go through subscribe(...), while the upload chain and
 * callAPIUpdateComment subscribe directly without it.
 */
public class TaskDetailViewModel extends AbstractSocketTaskDetailViewModel {

    public MutableLiveData<ListMemberResult> assignee = new MutableLiveData<>();
    /**
     * Pair of the current assignee list and the user just removed; the second item is null when
     * the change was an addition, as updateAssigneeTask posts it.
     */
    public MutableLiveData<Pair<List<AssignUser>, AssignUser>> assignSelected = new MutableLiveData<>();
    /**
     * Progress flag that most requests raise in doOnSubscribe and drop in doAfterTerminate, around
     * the whole life of the request.
     */
    public MutableLiveData<Boolean> isRefresh = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEditSuccess = new MutableLiveData<>();
    public MutableLiveData<String> errorMentionComment = new MutableLiveData<>();
    public MutableLiveData<String> updateTaskDescription = new MutableLiveData<>();
    /**
     * The task being shown. Many socket handlers call data.getValue() without a null check, so
     * they rely on getAllTaskDetail having succeeded first.
     */
    public MutableLiveData<Task> data = new MutableLiveData<>();
    public MutableLiveData<ListCategoryResult> categorys = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<Category> mCategoryMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the organization response when the storage check in
     * callAPISubmitCommentWithAttachment reports the quota exceeded.
     */
    public MutableLiveData<OrganizationResponse> mErrorRemainStorageLiveData = new MutableLiveData<>();
    /**
     * Local paths picked by loadFilePathLibrary; their content Uris are kept in listUri under the
     * same path keys.
     */
    public MutableLiveData<List<String>> mFilePathAttachmentReviewComment = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRoleChange = new MutableLiveData<>();

    /**
     * Newest first: a new comment goes in at index 0 and later pages are appended at the end. The
     * delete, update and edit events carry indexes into this list, so the view's rows must stay in
     * step with it.
     */
    private List<TaskComment> mComments = new ArrayList<>();
    /**
     * Counter for placeholder comment ids. updateComment pre-increments it, so the first
     * placeholder gets 2 and none ever gets NOT_NEED_UPDATE, the 0 that
     * socketUpdateCommentAttachment treats as a settled comment.
     */
    private int idCommentTemp = 1;

    public MutableLiveData<Task> taskSocketStart = new MutableLiveData<>();
    public MutableLiveData<Task> taskSocketDueDate = new MutableLiveData<>();
    public MutableLiveData<String> taskTitle = new MutableLiveData<>();
    public MutableLiveData<String> taskDescription = new MutableLiveData<>();
    public MutableLiveData<List<Category>> taskCategories = new MutableLiveData<>();
    public MutableLiveData<Task> taskSocketAssignee = new MutableLiveData<>();
    public MutableLiveData<ChecklistItem> addChecklistItem = new MutableLiveData<>();
    public MutableLiveData<Role> mRole = new MutableLiveData<>();
    public MutableLiveData<List<User>> userMentions = new MutableLiveData<>();
    public MutableLiveData<List<Member>> nonMembers = new MutableLiveData<>();

    /**
     * Working reference refilled from data's task at the start of each checklist socket handler,
     * then set on task and posted.
     */
    private List<Checklist> checklists;

    /**
     * Carrier posted through taskSocketAssignee and taskCheckList; this class only ever sets its
     * assignee and checklist lists.
     */
    private Task task = new Task();
    /**
     * Holds the getUserId() of the task from the last successful detail load.
     */
    private int idCurrentUser;

    public MutableLiveData<Task> taskCheckList = new MutableLiveData<>();
    /**
     * Carries "DELETE_COMMENT_SUCCESS" with the index the comment had before it was removed.
     */
    private MutableLiveData<Event<String, Integer>> eventDeteleComment = new MutableLiveData<>();
    /**
     * Carries "UPDATE_COMMENT_SUCCESS" with the index of a comment whose attachments changed.
     */
    private MutableLiveData<Event<String, Integer>> evenUpdateAttachementComment = new MutableLiveData<>();
    /**
     * Attachment count of the task. It is taken from the detail load, lowered locally on deletes,
     * and re-read from the server when an attachment is added.
     */
    public MutableLiveData<Integer> eventUpdateNumberAttachment = new MutableLiveData<>();
    /**
     * Index of a comment whose text or reaction counts changed.
     */
    public MutableLiveData<Integer> indexEditComment = new MutableLiveData<>();
    public MutableLiveData<Attachment> mTaskAttachmentAdd = new MutableLiveData<>();
    /**
     * Set true when the new comment came from this user's own submit, and false when it came from
     * a socket event.
     */
    public MutableLiveData<Boolean> mTaskCommentAdd = new MutableLiveData<>();
    public MutableLiveData<Boolean> mResetInputComment = new MutableLiveData<>();
    /**
     * Filled after the detail load: false for an archived task, otherwise the result of
     * canEditTitleTask().
     */
    public MutableLiveData<Boolean> canEditTitleDescription = new MutableLiveData<>();
    /**
     * Filled after the detail load from canAttachFiles().
     */
    public MutableLiveData<Boolean> canAddAttachFiles = new MutableLiveData<>();
    /**
     * Starts true in the constructor and is replaced by the server's block flag after the detail
     * load.
     */
    public MutableLiveData<Boolean> isBlockUploadFile = new MutableLiveData<>();
    /**
     * The first item is always true; the second is true when updatePreviewReaction emptied a
     * reaction group and dropped it.
     */
    public MutableLiveData<Pair<Boolean, Boolean>> updatePreviewReaction = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEnterprisePlan = new MutableLiveData<>();
    /**
     * Text of the effort inputs, in the form Utils.formatValueTaskEffort produces; it is the empty
     * string until the task loads.
     */
    public MutableLiveData<String> effortTaskValue = new MutableLiveData<>();
    public MutableLiveData<String> actualTaskValue = new MutableLiveData<>();
    /**
     * Recomputed by canSubmitValue whenever effortTaskValue or actualTaskValue changes.
     */
    public MediatorLiveData<Boolean> canSubmitTaskEffort = new MediatorLiveData<>();
    /**
     * The URL to download, plus whether the attachment is an image.
     */
    public MutableLiveData<Pair<String, Boolean>> attachmentUrlDownload = new MutableLiveData<>();
    public MutableLiveData<String> taskStatus = new MutableLiveData<>();
    /**
     * Set while a comment page request is in flight, so requestLoadComments never runs two at
     * once. Both the success and error callbacks clear it.
     */
    private boolean isRequesting = false;

    /**
     * Board lists filled by requestAlternativeLists as choices after archiveTask fails with one of
     * two specific error codes.
     */
    private List<ListB> alternativeListBs = new ArrayList<>();
    /**
     * The comment whose files are uploading; mAttachmentsLoading holds its placeholders.
     * checkAttachmentsIsLoading uses both to put the placeholders back when a comment reload
     * brings that comment in as a fresh object.
     */
    private TaskComment mCommentIsLoadingAttachment;
    private List<Attachment> mAttachmentsLoading = new ArrayList<>();
    private List<ReactionResult> reactionResults = new ArrayList<>();
    /**
     * createComment sets this false so the next socket add-comment event is skipped;
     * addCommentSocket sets it back to true after skipping one.
     */
    private boolean isAddCommentFromSocket = true;
    /**
     * False while deleteComment's request runs, so deleteAttachFile does not lower the attachment
     * count for a deletion that deleteComment subtracts itself.
     */
    private boolean isDeleteCommentFromSocket = true;
    /**
     * Temporary id that marks a comment as not being an upload placeholder.
     */
    private static final int NOT_NEED_UPDATE = 0;
    /**
     * Plain flag behind setArchivedTask and getArchivedTask. The isArchivedTask() method ignores
     * it and reads the task in data instead.
     */
    private boolean isArchivedTask = false;

    // task effort value
    public BigDecimal oldEffortValue;
    /**
     * Last values known to be saved, for effort and actual. saveValueTaskEffort skips the request
     * when the edited value equals its baseline, and sends the other value unchanged.
     */
    public BigDecimal oldActualValue;

    /**
     * Returns true when the text is not a plain unsigned decimal, meaning digits, optionally
     * followed by a dot and more digits. The empty string, "12", "1." and ".5" pass; "-1", "1.2.3"
     * and "1e3" fail. find() acts as a full match because the pattern is anchored at both ends.
     */
    public boolean isErrorValidateTaskEffortInput(String input) {
        Pattern p = Pattern.compile("^[0-9]*(\\."
                + "[0-9]*)?$");
        return !p.matcher(input).find();
    }

    /**
     * Counts digits anywhere in the text, ignoring the dot, and fails above 10. "12345.67890" has
     * 10 digits and passes; "12345678901" has 11 and fails.
     */
    public boolean isErrorEnterMoreNumber(String input) {
        int numCount = 0;
        for (int i = 0; i < input.length(); i++) {
            if (Character.isDigit(input.charAt(i))) {
                numCount++;
            }
        }
        return numCount > 10;
    }

    /**
     * Maps a local file path to the content Uri it came from. loadFilePathLibrary fills it, the
     * upload reads it, and it is cleared after each completed upload.
     */
    public HashMap<String, Uri> listUri = new HashMap<>();

    private BoardRepository mRepository;
    private TasksRepository mTasksRepository;
    private UserRepository mUserRepository;
    /**
     * Kept so that updateNumberAttachment can drop a count request still in flight, leaving only
     * the latest result to land.
     */
    private Disposable attachmentCountDisposable;
    /**
     * Next comment page to request, counting from 1. refreshComments resets it and each successful
     * page advances it.
     */
    private int currentPage = 1;
    /**
     * Set once the page equal to the total page count has loaded; requestLoadComments does nothing
     * while it is true.
     */
    private boolean isCommentExhausted;

    /**
     * Reads the archived flag of the task in data, and gives false before the task loads. It is
     * separate from the isArchivedTask field.
     */
    public boolean isArchivedTask() { // task is archived task or not
        return data != null && data.getValue() != null && data.getValue().isArchived();
    }

    /**
     * The socket comment carries its author as flat fields, so a Member is rebuilt from them,
     * using the one avatar value for both the origin and cellphone sizes. The first event after
     * this user's own createComment is skipped, and skipping it re-arms the flag.
     */
    @Override
    public void addCommentSocket(SocketActionData data) {
        if (data == null || data.getTaskComment() == null) {
            return;
        }
        TaskComment taskComment = data.getTaskComment();
        Member member = new Member();
        Avatar avatar = new Avatar();
        avatar.setOrigin(taskComment.getUserAvater());
        avatar.setCellphone(taskComment.getUserAvater());

        member.setName(taskComment.getName());
        member.setAvatar(avatar);
        member.setUsername(taskComment.getUserName());
        member.setId(data.getTaskComment().getUserId());

        taskComment.setMember(member);
        if (isAddCommentFromSocket) {
            addCommentToList(taskComment, false);
        } else {
            isAddCommentFromSocket = true;
        }
    }

    /**
     * Synchronized, as are removeComment and handleUploadAttachmentError, which also change
     * mComments. The input reset happens before the duplicate check, so the composer is cleared
     * even when a socket copy with the same id was inserted first.
     */
    private synchronized void addCommentToList(TaskComment taskComment, boolean needResetInputComment) {
        if (mComments == null || taskComment == null) {
            return;
        }

        if (needResetInputComment) {
            mResetInputComment.postValue(true);
        }

        // A comment whose id is already listed is ignored, so the same comment arriving from both
        // the socket and the create response shows only once.
        if (getCommentsById(mComments, taskComment.getCommentId()) != null) {
            return;
        }
        try {
            // Stamps the comment with this screen's task id before it joins the list.
            taskComment.setTaskId(taskId);
            mComments.add(0, taskComment);
            // Set, not posted, so the list is told in the same step it grows (every caller runs on
            // the main thread): a frame drawn before a posted notice lays the new comment out, and
            // the late notice then moves that row down over the one below.
            mTaskCommentAdd.setValue(needResetInputComment);
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public List<ListB> getAlternativeListB() {
        return alternativeListBs;
    }

    public List<ReactionResult> getReactionResults() {
        return reactionResults;
    }

    /**
     * Re-reads the total count from the server before merging the attachment into its comment, so
     * the count stays right even when that comment is not loaded.
     */
    @Override
    public void addAttachFile(SocketActionData data) {
        if (data == null || data.getAttachment() == null) {
            return;
        }

        updateNumberAttachment();

        Attachment attachment = data.getAttachment();
        int commentId = attachment.getCommentId();
        socketUpdateCommentAttachment(commentId, attachment);
    }

    /**
     * A comment that is not loaded triggers a full reload from page 1 instead of a merge.
     * Placeholder comments, which carry a temporary id, are left alone because the upload
     * callbacks fill their attachments.
     */
    private void socketUpdateCommentAttachment(final int commentId, final Attachment attachment) {
        if (attachment == null) {
            return;
        }

        Pair<Integer, TaskComment> rs = getCommentsById(mComments, commentId);
        if (rs == null) {
            refreshComments();
            return;
        }
        int index = rs.first;
        TaskComment comment = rs.second;
        if (comment.getIdCommentTemp() != NOT_NEED_UPDATE) {
            return;
        }
        List<Attachment> attachments = comment.getAttachments();
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        // Membership uses Attachment.equals. A new attachment goes to the front of the list;
        // nothing is posted when it is already present.
        if (!checkContainAttachment(attachments, attachment)) {
            attachments.add(0, attachment);
            comment.setAttachments(attachments);
            try {
                mComments.set(index, comment);
                evenUpdateAttachementComment.postValue(new Event<>("UPDATE_COMMENT_SUCCESS", index));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean checkContainAttachment(List<Attachment> attachments, Attachment attachment) {
        return attachments != null && attachment != null && attachments.contains(attachment);
    }

    /**
     * Linear scan that returns the first comment with that id as (index, comment). It returns null
     * when the list is null or no id matches.
     */
    private Pair<Integer, TaskComment> getCommentsById(List<TaskComment> taskComments, final int commentId) {
        if (taskComments == null) {
            return null;
        }
        for (int i = 0; i < taskComments.size(); i++) {
            if (taskComments.get(i).getCommentId() == commentId) {
                return new Pair<>(i, taskComments.get(i));
            }
        }
        return null;
    }

    /**
     * Only the text with usernames is replaced; attachments and reactions of the listed comment
     * stay as they are. Unknown comments are ignored here, unlike attachment events, which trigger
     * a reload.
     */
    @Override
    public void editCommentSocket(SocketActionData data) {
        if (data == null || data.getTaskComment() == null) {
            return;
        }

        TaskComment taskComment = data.getTaskComment();
        Pair<Integer, TaskComment> rs = getCommentsById(mComments, taskComment.getCommentId());
        if (rs == null || rs.second == null) {
            return;
        }
        int index = rs.first;
        TaskComment comment = rs.second;

        comment.setContentWithUsername(taskComment.getContentWithUsername());
        try {
            mComments.set(index, comment);
            indexEditComment.postValue(index);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void deleteCommentSocket(SocketActionData data) {
        if (data == null || data.getTaskComment() == null) {
            return;
        }
        int commentId = data.getTaskComment().getCommentId();
        removeComment(commentId);
    }

    /**
     * The index is read before the removal and posted afterwards, so the view can drop the row
     * that held it. Nothing is posted when the comment is not listed.
     */
    private synchronized void removeComment(int commentId) {
        Pair<Integer, TaskComment> rs = getCommentsById(mComments, commentId);
        if (rs == null || rs.second == null) {
            return;
        }
        int index = rs.first;
        TaskComment comment = rs.second;

        try {
            boolean isRemove = mComments.remove(comment);
            if (isRemove) {
                eventDeteleComment.postValue(new Event<>("DELETE_COMMENT_SUCCESS", index));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteAttachFile(SocketActionData data) {
        if (data == null || data.getAttachment() == null) {
            return;
        }
        // The count drops by one per event but never below zero, so 1 becomes 0 and 0 stays 0. It
        // does not drop at all while deleteComment's own request is pending.
        if (isDeleteCommentFromSocket) {
            Integer numberAtachement = eventUpdateNumberAttachment.getValue();
            if (numberAtachement != null && numberAtachement > 0) {
                eventUpdateNumberAttachment.postValue(--numberAtachement);
            }
        }
        Attachment attachment = data.getAttachment();
        int commentId = attachment.getCommentId();
        Pair<Integer, TaskComment> rs = getCommentsById(mComments, commentId);
        if (rs == null || rs.second == null) {
            return;
        }
        int index = rs.first;
        TaskComment comment = rs.second;

        List<Attachment> attachments = comment.getAttachments();
        if (attachments == null) {
            return;
        }
        try {
            boolean isRemove = attachments.remove(attachment);
            if (isRemove) {
                comment.setAttachments(attachments);
                String content = comment.getContentWithUsername();
                // A comment left with no attachments and with text that is null or only spaces is
                // removed whole, for example a files-only comment losing its last file. Otherwise
                // only the row is updated.
                if ((content == null || TextUtils.isEmpty(content.trim())) && attachments.size() == 0) {
                    mComments.remove(index);
                    eventDeteleComment.postValue(new Event<>("DELETE_COMMENT_SUCCESS", index));
                } else {
                    mComments.set(index, comment);
                    evenUpdateAttachementComment.postValue(new Event<>("UPDATE_COMMENT_SUCCESS", index));
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped before the task loads. Any earlier count request is disposed first, so a burst of
     * attachment events ends with the count from the last response.
     */
    private void updateNumberAttachment() {
        if (data == null || data.getValue() == null) {
            return;
        }
        if (attachmentCountDisposable != null && !attachmentCountDisposable.isDisposed()) {
            attachmentCountDisposable.dispose();
        }
        attachmentCountDisposable = subscribe(mTasksRepository.getTaskDetail(getTaskId(), boardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(respone -> {
                    if (respone.isSuccess() && respone.getTask() != null) {
                        // setValue is allowed here because the result is observed on the main
                        // thread.
                        eventUpdateNumberAttachment.setValue(respone.getTask().getAttachmentsCount());
                    }

                }, Throwable::printStackTrace));
    }

    @Override
    public void updateTaskStartDate(SocketActionData value) {
        // The whole socket task is posted, and observers read the start date from it;
        // taskSocketDueDate below works the same way for the due date.
        taskSocketStart.postValue(value.getTask());
    }

    @Override
    public void updateTaskDueDate(SocketActionData value) {
        taskSocketDueDate.postValue(value.getTask());
    }

    @Override
    public void updateTaskTitleName(SocketActionData data) {
        taskTitle.postValue(data.getTask().getName());
    }

    @Override
    public void updateTaskDescription(SocketActionData data) {
        // A missing description is ignored so that a socket event without one does not clear the
        // text; an empty string is still posted.
        if (data.getTask().getDescription() == null) {
            return;
        }
        taskDescription.postValue(data.getTask().getDescription());
    }

    @Override
    public void updateCategoryTask(SocketActionData data) {
        // Events for other tasks are dropped by comparing ids with the shown task, which must
        // already be loaded.
        if (data.getTask().getTaskId() != this.data.getValue().getTaskId()) {
            return;
        }
        taskCategories.postValue(data.getTask().getTaskCategories());
    }

    /**
     * Removes the category by Category.equals from the list the LiveData already holds, then posts
     * that same list so observers run again on the changed content.
     */
    @Override
    public void deleteCategoryTask(SocketActionData data) {
        if (taskCategories.getValue() == null || data.getCategory() == null) {
            return;
        }
        if (taskCategories.getValue().contains(data.getCategory())) {
            taskCategories.getValue().remove(data.getCategory());
            taskCategories.postValue(taskCategories.getValue());
        }
    }

    /**
     * The contains check uses Category.equals, but the new name and color are applied to every
     * entry whose id matches the event's category.
     */
    @Override
    public void editCategoryTask(SocketActionData data) {
        if (taskCategories.getValue() == null || data.getCategory() == null) {
            return;
        }
        if (taskCategories.getValue().contains(data.getCategory())) {
            for (Category category : taskCategories.getValue()) {
                if (category.getCategoryId() == data.getCategory().getCategoryId()) {
                    category.setName(data.getCategory().getName());
                    category.setColor(data.getCategory().getColor());
                }
            }
            taskCategories.postValue(taskCategories.getValue());
        }
    }

    /**
     * The avatar is rebuilt from the user's small avatar for both sizes. The assignee list of the
     * task in data is changed in place and shared with task. Mention candidates are refetched even
     * when the user was already assigned.
     */
    @Override
    public void updateAssigneeTask(SocketActionData data) {
        Avatar avatar = new Avatar();
        avatar.setOrigin(data.getUser().getSmallAvatar());
        avatar.setCellphone(data.getUser().getSmallAvatar());
        AssignUser assignUser = data.getUser();
        assignUser.setAvatar(avatar);

        List<AssignUser> assignUsers = this.data.getValue().getAssignedUsers();
        if (!assignUsers.contains(assignUser)) {
            assignUsers.add(assignUser);
            task.setAssignedUsers(assignUsers);
            assignSelected.postValue(new Pair<>(assignUsers, null));
            taskSocketAssignee.postValue(task);
        }
        getAllMentionUser();
    }

    /**
     * After the removal, a current user who is a non-member and no longer among the assignees gets
     * UPDATE_MEMBER_PERMISSION posted. updateMemberPermission and updateBoard apply the same rule.
     */
    @Override
    public void removeAssigneeTask(SocketActionData data) {

        List<AssignUser> assignUsers = this.data.getValue().getAssignedUsers();
        if (assignUsers.contains(data.getUser())) {
            assignUsers.remove(data.getUser());
            task.setAssignedUsers(assignUsers);
            taskSocketAssignee.postValue(task);
            assignSelected.postValue(new Pair<>(assignUsers, null));
        }
        getAllMentionUser();
        if (mRole.getValue() != null && mRole.getValue().isNonMember()) {
            boolean isAssigned = false;
            for (AssignUser user : assignUsers) {
                if (user.getId() == UserManager.getInstance().getUser().getId()) {
                    isAssigned = true;
                }
            }
            if (!isAssigned) {
                getViewEventLiveData().postValue(new Event<>("UPDATE_MEMBER_PERMISSION"));
            }
        }
    }

    /**
     * Unlike removeAssigneeTask, this removes without a membership check and posts the removed
     * user along with the list. If the removed user is the current user and holds one of the two
     * organization admin roles, the cached project role is cleared and a role change is signalled.
     * Mentions and comments are then reloaded.
     */
    @Override
    public void removeUserAssigneeTask(SocketActionData data) {
        List<AssignUser> assignUsers = this.data.getValue().getAssignedUsers();
        assignUsers.remove(data.getUser());
        task.setAssignedUsers(assignUsers);
        taskSocketAssignee.postValue(task);
        assignSelected.postValue(new Pair<>(assignUsers, data.getUser())); // cap nhat biding lai
        User currentUser = UserManager.getInstance().getUser();
        if (data.getUser().getId() == currentUser.getId() &&
                ("administrator".equals(currentUser.getOrganizationRole()) || "account_administrator".equals(currentUser.getOrganizationRole()))) {
            TaskRoleShareData.getInstance().setProjectRole(null);
            isRoleChange.postValue(true);
        }
        getAllMentionUser();
        refreshComments();
    }

    /**
     * Reloads mention candidates and comments from page 1 without editing any local state.
     */
    @Override
    public void removeUserOrg() {
        getAllMentionUser();
        refreshComments();
    }

    /**
     * A checklist already present by Checklist.equals is not added again; a new one goes to the
     * front.
     */
    @Override
    public void addTaskCheckList(SocketActionData data) {
        checklists = this.data.getValue().getCheckLists();
        if (checklists == null) {
            checklists = new ArrayList<>();
        }
        if (!checklists.contains(data.getChecklist())) {
            checklists.add(0, data.getChecklist());
            task.setCheckLists(checklists);
            taskCheckList.postValue(task);
        }
    }

    /**
     * Replaces every checklist whose id matches the event's checklist, keeping its position.
     */
    @Override
    public void editTaskCheckList(SocketActionData data) {
        checklists = this.data.getValue().getCheckLists();
        for (int i = 0; i < checklists.size(); i++) {
            if (checklists.get(i).getCheckListId() == data.getChecklist().getCheckListId()) {
                checklists.set(i, data.getChecklist());
            }
        }
        task.setCheckLists(checklists);
        taskCheckList.postValue(task);
    }

    /**
     * Removal uses Checklist.equals against the event's checklist.
     */
    @Override
    public void deleteTaskCheckList(SocketActionData data) {
        checklists = this.data.getValue().getCheckLists();
        checklists.remove(data.getChecklist());
        task.setCheckLists(checklists);
        taskCheckList.postValue(task);
    }

    /**
     * The socket task becomes the shown task, marked archived. Assignees, categories and list name
     * are copied from the current task when it has them; checklists are copied only when the
     * payload has none. Nothing happens when the payload carries no task.
     */
    @Override
    public void archivedTask(SocketActionData socketData) {
        Task objectTask = socketData.getTask();

        if (objectTask != null) {
            objectTask.setArchived(true);
            if (data.getValue().getAssignedUsers() != null) {
                objectTask.setAssignedUsers(data.getValue().getAssignedUsers());
            }

            if (data.getValue().getTaskCategories() != null) {
                objectTask.setTaskCategories(data.getValue().getTaskCategories());
            }

            if (data.getValue().getListName() != null) {
                objectTask.setListName(data.getValue().getListName());
            }

            if (data.getValue().getCheckLists() != null && objectTask.getCheckLists() == null) {
                objectTask.setCheckLists(data.getValue().getCheckLists());
            }
            data.postValue(objectTask);
        }
    }

    /**
     * The current task object is reposted with its archived flag cleared, so observers of data run
     * again.
     */
    @Override
    public void restoreArchivedTask(SocketActionData socketData) {
        Task objectTask = data.getValue();
        if (objectTask != null) {

            if (data.getValue().getCheckLists() != null && objectTask.getCheckLists() == null) {
                objectTask.setCheckLists(data.getValue().getCheckLists());
            }

            objectTask.setArchived(false);
            data.postValue(objectTask);
        }
    }

    /**
     * The new role is cached only when the event concerns the current user. A current user who
     * becomes a non-member gets UPDATE_MEMBER_PERMISSION when the task is archived or not assigned
     * to them; a new sub-member gets it only for an archived task. Every other case, including
     * changes to other users, ends in a role change signal.
     */
    @Override
    protected void updateMemberPermission(SocketActionData data) {
        ProjectRoleInf role = data.getRole();
        boolean isCurrentUser = data.getMember().getId() == UserManager.getInstance().getUser().getId();
        if (isCurrentUser) {
            TaskRoleShareData.getInstance().setProjectRole(role);
        }

        if (isCurrentUser && ProjectRoleInf.NONMEMBER.equals(role)) {
            ProjectMenuSharedData.getInstance().getBoard().setProjectRole(ProjectRoleInf.NONMEMBER);
            if (isArchivedTask() || !this.data.getValue().getAssignedUsers().contains(data.getMember())) {
                getViewEventLiveData().postValue(new Event<>("UPDATE_MEMBER_PERMISSION"));
                return;
            }
        } else if (isCurrentUser && ProjectRoleInf.SUB_MEMBER.equals(role)) {
            ProjectMenuSharedData.getInstance().getBoard().setProjectRole(ProjectRoleInf.SUB_MEMBER);
            if (isArchivedTask()) {
                getViewEventLiveData().postValue(new Event<>("UPDATE_MEMBER_PERMISSION"));
                return;
            }
        }
        isRoleChange.postValue(true);
    }

    /**
     * Matching is by id. When the user was not assigned, a stub AssignUser holding only the id is
     * posted as the removed user, so observers still learn who left; the list is reposted either
     * way.
     */
    @Override
    public void removeAssigneeIsLeavedBoard(SocketActionData socketData) {
        if (data == null || data.getValue() == null) {
            return;
        }
        getAllMentionUser();
        List<AssignUser> assignUsers = data.getValue().getAssignedUsers();
        if (assignUsers == null || assignUsers.size() == 0) {
            return;
        }
        AssignUser removeUser = null;
        for (AssignUser user : assignUsers) {
            if (user.getId() == socketData.getMember().getId()) {
                removeUser = user;
                break;
            }
        }
        if (removeUser != null) {
            assignUsers.remove(removeUser);
        } else {
            removeUser = new AssignUser();
            removeUser.setId(socketData.getMember().getId());
        }
        task.setAssignedUsers(assignUsers);
        taskSocketAssignee.postValue(task);
        assignSelected.postValue(new Pair<>(assignUsers, removeUser));
    }

    /**
     * Acts only when the event is for this board and about the current user: the cached project
     * role is replaced, and a non-member not among the assignees gets UPDATE_MEMBER_PERMISSION
     * instead of a role change. Mention candidates are refetched for every event.
     */
    @Override
    public void updateBoard(SocketActionEvent data) {
        getAllMentionUser();
        User currentUser = UserManager.getInstance().getUser();
        User sharedUser = data.getData().getUser();
        if (data.getBoardId() == boardId && currentUser.getId() == sharedUser.getId()) {
            TaskRoleShareData.getInstance().setProjectRole(sharedUser.getProjectRole());
            if (TaskRoleShareData.getInstance().isNonMember()) {
                if (!this.data.getValue().getAssignedUsers().contains(sharedUser)) {
                    getViewEventLiveData().postValue(new Event<>("UPDATE_MEMBER_PERMISSION"));
                    return;
                }
            }
            isRoleChange.postValue(true);
        }
    }

    /**
     * All four checklist item events post the same plain SUCCESS event that the checklist requests
     * use, and carry no item data.
     */
    @Override
    public void addItemInCheckList(SocketActionData data) {
        getViewEventLiveData().postValue(new Event<>("SUCCESS"));
    }

    @Override
    public void deleteItemInCheckList(SocketActionData data) {
        getViewEventLiveData().postValue(new Event<>("SUCCESS"));
    }

    @Override
    public void editItemInCheckList(SocketActionData data) {
        getViewEventLiveData().postValue(new Event<>("SUCCESS"));
    }

    @Override
    public void moveItemInCheckList(SocketActionData data) {
        getViewEventLiveData().postValue(new Event<>("SUCCESS"));
    }

    /**
     * The current user's own reaction list changes only when the event's user is the current user;
     * the count always comes from the event.
     */
    @Override
    public void addReaction(SocketActionData data) {
        Reaction reactionSocket = data.getReaction();
        if (reactionSocket == null) {
            return;
        }
        Pair<Integer, TaskComment> rs = getCommentsById(mComments, reactionSocket.getCommentId());
        if (rs == null || rs.second == null) {
            return;
        }
        TaskComment comment = rs.second;

        // add thong tin user react
        if (reactionSocket.getUserId() == UserManager.getInstance().getUser().getId()) {
            comment.getUserReaction().add(reactionSocket.getKindReaction());
        }

        // add reaction count
        updateReaction(reactionSocket.getCommentId(), reactionSocket.getKindReaction(),
                reactionSocket.getReactionCount(), comment.getUserReaction());
    }

    /**
     * Mirror of addReaction: the kind leaves the current user's list only when they were the one
     * reacting, and the count is taken from the event.
     */
    @Override
    public void removeReaction(SocketActionData data) {
        Reaction reactionSocket = data.getReaction();
        if (reactionSocket == null) {
            return;
        }
        Pair<Integer, TaskComment> rs = getCommentsById(mComments, reactionSocket.getCommentId());
        if (rs == null || rs.second == null) {
            return;
        }
        TaskComment comment = rs.second;
        if (reactionSocket.getUserId() == UserManager.getInstance().getUser().getId()) {
            comment.getUserReaction().remove(reactionSocket.getKindReaction());
        }

        updateReaction(reactionSocket.getCommentId(), reactionSocket.getKindReaction(),
                reactionSocket.getReactionCount(), comment.getUserReaction());
    }

    /**
     * The received value becomes the saved baseline, so a later saveValueTaskEffort with the same
     * value sends nothing. A local named task hides the field here.
     */
    @Override
    public void updateTaskEffort(SocketActionData data, boolean isEffortValue) {
        Task task = data.getTask();
        if (task == null) {
            return;
        }

        if (isEffortValue) {
            oldEffortValue = task.getEffortValue();
            effortTaskValue.postValue(Utils.formatValueTaskEffort(oldEffortValue));
        } else {
            oldActualValue = task.getActualValue();
            actualTaskValue.postValue(Utils.formatValueTaskEffort(oldActualValue));
        }
    }

    @Override
    public void updateTaskStatus(SocketActionData data) {
        // Only the status text is taken from the socket task; an event without a task is ignored.
        Task task = data.getTask();
        if (task == null) {
            return;
        }
        taskStatus.postValue(task.getStatus());
    }

    /**
     * isBlockUploadFile starts true until the detail load says otherwise. The effort texts start
     * as "" rather than null because canSubmitValue hands them to Pattern.matcher, which cannot
     * take null.
     */
    public TaskDetailViewModel(Application application) {
        super(application);
        mRepository = BoardRepository.getInstance();
        mTasksRepository = TasksRepository.getInstance();
        mUserRepository = UserRepository.getInstance();
        isBlockUploadFile.postValue(true);
        effortTaskValue.setValue("");
        actualTaskValue.setValue("");

        // Both inputs feed one mediator, so a change in either one recomputes the combined flag.
        canSubmitTaskEffort.addSource(effortTaskValue, (v) -> {
            canSubmitTaskEffort.setValue(canSubmitValue());
        });

        canSubmitTaskEffort.addSource(actualTaskValue, (v) -> {
            canSubmitTaskEffort.setValue(canSubmitValue());
        });


    }

    /**
     * True only when both texts pass both checks. For example, effort "3.5" with actual "" gives
     * true, and effort "1.2.3" gives false.
     */
    private boolean canSubmitValue() {
        return !(isErrorEnterMoreNumber(effortTaskValue.getValue())
                || isErrorEnterMoreNumber(actualTaskValue.getValue())
                || isErrorValidateTaskEffortInput(effortTaskValue.getValue())
                || isErrorValidateTaskEffortInput(actualTaskValue.getValue())
        );
    }

    public MutableLiveData<Event<String, Integer>> getEventDeteleComment() {
        return eventDeteleComment;
    }

    public MutableLiveData<Event<String, Integer>> getEvenUpdateAttachementComment() {
        return evenUpdateAttachementComment;
    }

    /**
     * The four requests are merged, and each result is handled by its type as it arrives, in no
     * fixed order. isRefresh goes up on subscribe and down once all have ended. An error in any
     * one of them ends the stream and goes to handleError.
     */
    public void getAllTaskDetail() {

        subscribe(Single.merge(
                mUserRepository.checkPlanBoardAdmin("storage", 0),
                mTasksRepository.getTaskDetail(getTaskId(), boardId),
                mTasksRepository.getAllUserCanMention(boardId, taskId), mRepository.getListNonMemberOfBoard(boardId))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.setValue(true))
                .doAfterTerminate(() -> isRefresh.setValue(false))
                .subscribe(response -> {

                    if (response instanceof TaskDetailRespone) {
                        TaskDetailRespone respone = ((TaskDetailRespone) response);
                        if (respone.isSuccess() && respone.getTask() != null) {
                            // The role is cached in the shared TaskRoleShareData first. mRole and
                            // data are then set before canEditTitleTask and canAttachFiles run
                            // below, because those checks read them.
                            TaskRoleShareData.getInstance().setProjectRole(respone.getProjectRoleInf());
                            TaskRoleShareData.getInstance().setOrganizationRole(respone.getOrganizationRole());
                            TaskRoleShareData.getInstance().setDisableTask(false);
                            // The task counts as the user's own when its creator id matches the
                            // logged-in user.
                            TaskRoleShareData.getInstance().setMyTask(respone.getTask().getUserId() == UserManager.getInstance().getUser().getId());
                            mRole.setValue(TaskRoleShareData.getInstance());
                            idCurrentUser = respone.getTask().getUserId();
                            data.setValue(respone.getTask());
                            taskStatus.setValue(respone.getTask().getStatus());
                            oldEffortValue = respone.getTask().getEffortValue();
                            effortTaskValue.setValue(Utils.formatValueTaskEffort(oldEffortValue));

                            oldActualValue = respone.getTask().getActualValue();
                            actualTaskValue.setValue(Utils.formatValueTaskEffort(oldActualValue));
                            eventUpdateNumberAttachment.postValue(respone.getTask().getAttachmentsCount());
                            canEditTitleDescription.postValue(respone.getTask().isArchived() ? false : canEditTitleTask());
                            canAddAttachFiles.postValue(canAttachFiles());
                            isBlockUploadFile.postValue(respone.getBlockUploadFile());
                            getViewEventLiveData().postValue(new Event<>("LOAD_TASK_DETAIL_SUCCESS", respone.getErrorCode()));
                        } else {
                            getViewEventLiveData().postValue(new Event<>("API_ERROR", respone.getErrorCode()));
                        }
                    } else if (response instanceof UserMentionResult) {
                        UserMentionResult result = (UserMentionResult) response;
                        if (result.isSuccess()) {
                            List<User> users = result.getUsers();
                            userMentions.postValue(users);
                        }
                    } else if (response instanceof ListMemberResponse) { // for get nonmember
                        // This local named data is the member response, and it hides the task
                        // LiveData field inside this branch.
                        ListMemberResponse data = (ListMemberResponse) response;
                        if (data.isSuccess()) {
                            List<Member> nonMember = data.getMembers();
                            nonMembers.postValue(nonMember);
                        } else {
                            getViewEventLiveData().postValue(new Event<>("API_ERROR", data.getErrorCode()));
                        }
                    } else if (response instanceof PlanInforResult) {
                        PlanInforResult result = (PlanInforResult) response;
                        Organization.EnterpriseTrialStatus enterpriseTrialStatus = UserManager.getInstance().getOrganizationEnterpriseTrialStatus();
                        if (result.isSuccess()) {
                            // Enterprise features are on for one fixed plan name, or while the
                            // organization's enterprise trial is ongoing or being ordered.
                            isEnterprisePlan.postValue(result.getOrganizationResponse().getPlan().equals("enterprise_2019")
                                    || enterpriseTrialStatus == Organization.EnterpriseTrialStatus.ONGOING
                                    || enterpriseTrialStatus == Organization.EnterpriseTrialStatus.PLAN_ORDERING);
                        }
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * Resets paging and loads page 1. When a page is already loading, requestLoadComments returns
     * at once; the pending response then sees the changed page and starts the page 1 load itself.
     */
    public void refreshComments() {
        currentPage = 1;
        isCommentExhausted = false;
        requestLoadComments();
    }

    public List<TaskComment> getComments() {
        return mComments;
    }

    /**
     * Posts the whole member result to assignee on success; a failed response becomes API_ERROR.
     */
    public void getAllAsignee(int boardID) {
        subscribe(mRepository.getAllMember(boardID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        assignee.postValue(result);
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", result.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }


    /**
     * A failed response is ignored silently; only thrown errors reach handleError.
     */
    public void getAllMentionUser() {
        subscribe(mTasksRepository.getAllUserCanMention(boardId, taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.isSuccess()) {
                        List<User> users = result.getUsers();
                        userMentions.postValue(users);
                    }
                }, throwable -> handleError(throwable)));
    }


    /**
     * On success the server's task replaces the one in data, and the new name is pushed to the
     * Gantt chart's shared data. isEditSuccess reports the outcome either way.
     */
    public void updateStringTask(int taskID, Task task) {

        subscribe(mRepository.updateTask(taskID, task)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.setValue(true))
                .doAfterTerminate(() -> isRefresh.setValue(false))
                .subscribe(respone -> {
                    if (respone.isSuccess()) {
                        isRefresh.setValue(false);
                        data.setValue(respone.getTask());
                        isEditSuccess.postValue(true);
                        GanttChartSharedData.getInstance().editTaskName(taskID, respone.getTask().getName());
                    } else {
                        isEditSuccess.postValue(false);
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * Loading is posted rather than set, because doOnSubscribe here comes before observeOn. On
     * failure isEditSuccess gets null, a third value beside the true and false that
     * updateStringTask posts.
     */
    public void updateTaskDescription(int taskID, Task task) {
        subscribe(mRepository.updateTask(taskID, task)
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(respone -> {
                    if (respone.isSuccess() && respone.getTask() != null) {
                        data.setValue(respone.getTask());
                        updateTaskDescription.postValue(respone.getTask().getDescription());
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", respone.getErrorCode()));
                        isEditSuccess.postValue(null);
                    }
                }, throwable -> handleError(throwable)));
    }


    /**
     * The whole current task is sent with the name. On success the new checklist goes to the Gantt
     * chart's shared data; data is not changed here.
     */
    public void addCheckList(String checkListname) {
        subscribe(mTasksRepository.addCheckList(checkListname, data.getValue())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.setValue(true))
                .doAfterTerminate(() -> isRefresh.setValue(false))
                .subscribe(response -> {
                    getViewEventLiveData().postValue(response.isSuccess() ? new Event<>("SUCCESS") : new Event<>("API_ERROR", response.getErrorCode()));
                    if (response.isSuccess()) {
                        Checklist checklist = response.getChecklist();
                        GanttChartSharedData.getInstance().addCheckList(taskId, checklist);
                        isRefresh.setValue(false);
                    }
                }, throwable -> handleError(throwable)));
    }


    /**
     * On success only the Gantt chart's shared data is renamed; the checklist in data is left as
     * it is.
     */
    public void editCheckList(int taskID, String checkListname, int checkListID) {
        subscribe(mTasksRepository.updateCheckList(taskID, checkListname, checkListID)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.setValue(true))
                .doAfterTerminate(() -> isRefresh.setValue(false))
                .subscribe(response -> {
                    getViewEventLiveData().postValue(response.isSuccess() ? new Event<>("SUCCESS") : new Event<>("API_ERROR", response.getErrorCode()));
                    if (response.isSuccess()) {
                        GanttChartSharedData.getInstance().editCheckListName(taskID, checkListID, checkListname);
                        isRefresh.setValue(false);
                    }
                }, throwable -> handleError(throwable)));
    }

    public void deleteCheckList(int taskID, int checkListID) {
        subscribe(mTasksRepository.deleteCheckList(taskID, checkListID)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.setValue(true))
                .doAfterTerminate(() -> isRefresh.setValue(false))
                .subscribe(response -> {

                    getViewEventLiveData().postValue(response.isSuccess() ? new Event<>("SUCCESS") : new Event<>("API_ERROR", response.getErrorCode()));

                    if (response.isSuccess()) {
                        Checklist deleteCheckList = new Checklist();
                        deleteCheckList.setCheckListId(checkListID);
                        GanttChartSharedData.getInstance().deleteCheckList(taskID, checkListID);
                    }
                }, throwable -> handleError(throwable)));
    }

    // category
    public void getAllCategory(int boardID) {
        subscribe(mTasksRepository.getAllCategory(boardID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        categorys.postValue(result);
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", result.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }


    /**
     * A null or empty name sets the localized prompt and sends nothing; a valid name first clears
     * the message with "". Names made only of spaces pass this check.
     */
    public void createCategory(int boardID, Category category) {
        if (TextUtils.isEmpty(category.getName())) {
            errorMessage.setValue(TelrorexApplication.getInstance().getResources().getString(R.string.msg_please_enter_category));
            return;
        } else {
            errorMessage.setValue("");
        }
        subscribe(mTasksRepository.createCategory(boardID, category)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.postValue(true))
                .doAfterTerminate(() -> isRefresh.postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mCategoryMutableLiveData.postValue(response.getCategory());
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * Same name check as createCategory; success also posts SUCCESS tagged "edit_category".
     */
    public void updateCategory(int categoryId, int boardID, Category category) {
        if (TextUtils.isEmpty(category.getName())) {
            errorMessage.setValue(TelrorexApplication.getInstance().getResources().getString(R.string.msg_please_enter_category));
            return;
        } else {
            errorMessage.setValue("");
        }
        subscribe(mTasksRepository.updateCategory(categoryId, boardID, category)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.postValue(true))
                .doAfterTerminate(() -> isRefresh.postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mCategoryMutableLiveData.postValue(response.getCategory());
                        getViewEventLiveData().postValue(new Event<>("SUCCESS", "edit_category"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * Success posts SUCCESS tagged "delete_category"; nothing is removed locally here.
     */
    public void deleteCategory(int categoryId) {

        subscribe(mTasksRepository.deleteCategory(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.postValue(true))
                .doAfterTerminate(() -> isRefresh.postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getViewEventLiveData().postValue(new Event<>("SUCCESS", "delete_category"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * Moves the archived task back into the chosen list of this board, and the returned task
     * replaces data.
     */
    public void restoreTaskTo(int listNameID) {
        subscribe(mTasksRepository.restoreTaskToList(boardId, listNameID, taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.postValue(true))
                .doAfterTerminate(() -> isRefresh.postValue(false))
                .subscribe(respone -> {
                    if (respone.isSuccess()) {
                        // keep the current checklists when the response has none
                        if (respone.getTask().getCheckLists() == null && data.getValue() != null &&
                                data.getValue().getCheckLists() != null) {
                            respone.getTask().setCheckLists(data.getValue().getCheckLists());
                        }

                        data.postValue(respone.getTask());
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", respone.getErrorCode()));
                    }

                }, throwable -> handleError(throwable)));
    }

    /**
     * isArchive picks between archiving and unarchiving. Either of two specific error codes leads
     * to requestAlternativeLists instead of API_ERROR; that path ends in LIST_NOT_FOUND, with the
     * board's lists in alternativeListBs.
     */
    public void archiveTask(int boardID, int taskId, boolean isArchive) {
        subscribe(mTasksRepository.archiveTask(boardID, taskId, isArchive)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.postValue(true))
                .doAfterTerminate(() -> isRefresh.postValue(false))
                .subscribe(respone -> {
                    if (respone.isSuccess()) {
                        // keep the current checklists when the response has none
                        if (respone.getTask().getCheckLists() == null && data.getValue() != null &&
                                data.getValue().getCheckLists() != null) {
                            respone.getTask().setCheckLists(data.getValue().getCheckLists());
                        }
                        data.postValue(respone.getTask());

                    } else if ("3004".equals(respone.getErrorCode()) || "3009".equals(respone.getErrorCode())) {
                        requestAlternativeLists();
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", respone.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * The old choices are cleared first. LIST_NOT_FOUND is posted only when the board and its
     * lists both come back non-null, so a board without lists leaves the choices empty and posts
     * no event.
     */
    public void requestAlternativeLists() {
        subscribe(mRepository.getBoard(boardId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.postValue(true))
                .doAfterTerminate(() -> isRefresh.postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        alternativeListBs.clear();
                        Board board = response.getBoard();
                        if (board != null) {
                            List<ListB> listBList = board.getListBList();
                            if (listBList != null) {
                                alternativeListBs.addAll(listBList);
                                getViewEventLiveData().postValue(new Event<>("LIST_NOT_FOUND"));
                            }
                        }
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * Sends the device's UTC offset with the times. On success the task in data is replaced and
     * the Gantt chart's start and end are updated from the same arguments; SUCCESS or API_ERROR is
     * posted either way.
     */
    public void updateDealineTask(int taskId, int boardID, String deadlineTime, String deadlineTimeNotify, String createdDate, String startDateNotify) {
        subscribe(mTasksRepository.updateDealineTask(
                taskId, boardID, deadlineTime, deadlineTimeNotify, createdDate, startDateNotify, DateTimeUtils.getUtcOffset())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.postValue(true))
                .doAfterTerminate(() -> isRefresh.postValue(false))
                .subscribe(respone -> {
                    if (respone.isSuccess()) {
                        data.postValue(respone.getTask());
                        GanttChartSharedData.getInstance().editTaskStartDate(taskId, startDateNotify, deadlineTime);
                        GanttChartSharedData.getInstance().editTaskEndDate(taskId, createdDate, deadlineTimeNotify);
                    }
                    getViewEventLiveData().postValue(respone.isSuccess() ? new Event<>("SUCCESS") : new Event<>("API_ERROR", respone.getErrorCode()));

                }, throwable -> handleError(throwable)));
    }

    /**
     * The success event echoes isFollow so the view knows which follow state now holds.
     */
    public void updateTaskFollow(String isFollow) {
        subscribe(mTasksRepository.updateTaskFollow(getBoardId(), getTaskId(), isFollow)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.postValue(true))
                .doAfterTerminate(() -> isRefresh.postValue(false))
                .subscribe(respone -> {
                    getViewEventLiveData().postValue(respone.isSuccess() ? new Event<>("FOLLOW_OR_UNFOLLOW_SUCCESS", isFollow) : new Event<>("API_ERROR", respone.getErrorCode()));
                }, throwable -> handleError(throwable)));
    }

    /**
     * Same endpoint as updateDealineTask, with the arguments named by role. The Gantt start takes
     * startDate and startTime; the end takes dueDate and deadlineTime.
     */
    public void updateTaskTime(int taskId, int boardID, String startTime, String deadlineTime, String dueDate, String startDate) {
        subscribe(mTasksRepository.updateDealineTask(taskId, boardID, startTime, deadlineTime,
                dueDate, startDate, DateTimeUtils.getUtcOffset())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.postValue(true))
                .doAfterTerminate(() -> isRefresh.postValue(false))
                .subscribe(respone -> {
                    if (respone.isSuccess()) {
                        data.postValue(respone.getTask());
                        GanttChartSharedData.getInstance().editTaskStartDate(taskId, startDate, startTime);
                        GanttChartSharedData.getInstance().editTaskEndDate(taskId, dueDate, deadlineTime);
                    }
                    getViewEventLiveData().postValue(respone.isSuccess() ? new Event<>("SUCCESS") : new Event<>("API_ERROR", respone.getErrorCode()));

                }, throwable -> handleError(throwable)));
    }


    /**
     * On success the task returned by the server replaces data; failures post API_ERROR.
     */
    public void updateAssignee(int taskID, Task task) {

        subscribe(mRepository.updateAssignee(taskID, task)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isRefresh.setValue(true))
                .doAfterTerminate(() -> isRefresh.setValue(false))
                .subscribe(respone -> {
                    if (respone.isSuccess()) {
                        data.postValue(respone.getTask());
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", respone.getErrorCode()));

                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * Loads pages of 20, one at a time. This chain has no observeOn, yet its callback uses
     * setValue and edits mComments, so it depends on the repository Single delivering on the main
     * thread.
     */
    public void requestLoadComments() {
        if (isCommentExhausted || isRequesting) {
            return;
        }
        isRequesting = true;
        // Captured so the response can compare it with currentPage. For example, with page 3 in
        // flight a refresh sets currentPage to 1, and the page 3 response sees 3 != 1.
        final int requestedPage = currentPage;
        subscribe(mTasksRepository.getCommentsOfTask(taskId, boardId, currentPage, 20)
                .subscribe(response -> {
                    isRequesting = false;
                    if (requestedPage != currentPage) {
                        // A refresh came in while this page was loading, so page 1 is loaded instead.
                        requestLoadComments();
                        return;
                    }
                    if (response.isSuccess()) {
                        // The last page marks the list as exhausted: with 3 total pages, loading
                        // page 3 stops further requests until refreshComments.
                        if (response.getPage() == response.getTotalPages()) {
                            isCommentExhausted = true;
                        }
                        // Clearing waits for the page 1 response, so the old comments stay visible
                        // during a refresh.
                        if (currentPage == 1) {
                            mComments.clear();
                        }
                        currentPage++;
                        List<TaskComment> taskComments = response.getComments();
                        // A null comment list still advances the page, but no success event is
                        // posted.
                        if (taskComments != null) {
                            checkAttachmentsIsLoading(taskComments);
                            mComments.addAll(taskComments);
                            getViewEventLiveData().setValue(new Event<>("GET_LIST_COMMENT_SUCCESS"));
                        }
                    } else {
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, throwable -> {
                    isRequesting = false;
                    handleError(throwable);
                }));
    }

    /**
     * A fresh copy of the uploading comment, matched by TaskComment.equals, gets the placeholders
     * added back so its files still show as loading after a reload.
     */
    public void checkAttachmentsIsLoading(List<TaskComment> comments) {
        for (TaskComment taskComment : comments) {
            if (mCommentIsLoadingAttachment != null && mCommentIsLoadingAttachment.equals(taskComment)) {
                if (!taskComment.getAttachments().isEmpty()) {
                    taskComment.getAttachments().addAll(mAttachmentsLoading);
                } else {
                    taskComment.setAttachments(mAttachmentsLoading);
                }
            }
        }
    }

    public void deleteTask() {
        subscribe(mTasksRepository.deleteTask(getTaskId(), getBoardId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The success event carries the tag "DeleteTask".
                    getViewEventLiveData().postValue(response.isSuccess() ?
                            new Event<>("DELETE_TASK_SUCCESS", "DeleteTask") : new Event<>("API_ERROR", response.getErrorCode()));
                }, throwable -> handleError(throwable)));
    }

    // bat dau upload
    public void callAPISubmitCommentWithAttachment(final String content, final List<String> attachments) {
        if (attachments == null) {
            return;
        }
        float totalSizeAttachmentReview = getTotalSizeAttachment(attachments);
        if (totalSizeAttachmentReview == 0) {
            return;
        }

        // The plan check is asked about the total size of all files at once.
        subscribe(mUserRepository.checkPlanBoardAdmin("storage", totalSizeAttachmentReview)
                .doOnSubscribe(disposable -> {
                    getLoadingLiveData().postValue(true);
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (result.getOrganizationResponse() == null || result.getOrganizationResponse().getPlanInfo() == null) {
                            getLoadingLiveData().postValue(false);
                            return;
                        }
                        PlanInfo planInfo = result.getOrganizationResponse().getPlanInfo();
                        // Any single file above the plan's per-file limit stops the send, with the
                        // limit formatted for display. For example, files of 3 MB and 8 MB against
                        // a 5 MB limit fail on the second. The quota flag is checked only after
                        // this.
                        if (!validSizeAttachment(attachments, planInfo.getFileUpload())) {
                            getLoadingLiveData().postValue(false);
                            String maxSize = Utils.convertDataBytesToString(TelrorexApplication.getInstance(), planInfo.getFileUpload(), false);
                            getViewEventLiveData().setValue(new Event<>("ERROR_SIZE_UPLOARD", maxSize));
                        } else if (result.isStorageExceeded()) {
                            getLoadingLiveData().postValue(false);
                            mErrorRemainStorageLiveData.postValue(result.getOrganizationResponse());
                        } else {
                            callAPICreateComment(content, attachments);
                        }
                    } else {
                        getLoadingLiveData().postValue(false);
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", result.getErrorCode()));
                    }
                }, throwable -> {
                    getLoadingLiveData().postValue(false);
                    handleError(throwable);
                }));
    }

    /**
     * A storage value of -1 passes any size. Otherwise the total must be strictly below the
     * remaining storage, so 100 bytes against 100 remaining fails.
     */
    private boolean validateStorageUpload(float totalSizeAttachment, PlanInfo planInfo) {
        if (planInfo.getStorage() == -1) {
            return true;
        } else {
            return totalSizeAttachment < planInfo.getRemainStorage();
        }
    }

    /**
     * The comment is created first because the uploads need its id. updateComment must run before
     * uploadAttachment: it fills strAttachment with file name to path, and gives the comment the
     * temporary id that uploadAttachment then passes on.
     */
    private void callAPICreateComment(String content, List<String> listPathAttachmentReview) {
        subscribe(mTasksRepository.createCommnet(taskId, content, true)
                .subscribe(result -> {
                    getLoadingLiveData().postValue(false);
                    TaskComment taskComment = result.getTaskComment();
                    if (result.isSuccess() && taskComment != null) {
                        // The paths are copied so that later changes to the caller's list do not
                        // reach the placeholders.
                        List<String> attachments = new ArrayList<>(listPathAttachmentReview);
                        HashMap<String, String> strAttachment = new HashMap<>();
                        mCommentIsLoadingAttachment = taskComment;
                        updateComment(taskComment, attachments, strAttachment, false);
                        uploadAttachment(taskComment.getCommentId(), taskComment.getIdCommentTemp(), strAttachment);
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", result.getErrorCode()));
                    }
                }, throwable -> {
                    getLoadingLiveData().postValue(false);
                    handleError(throwable);
                }));
    }

    /**
     * Builds one loading placeholder per path, keyed in strAttachment by file name, so two files
     * with the same name keep only the last path. Placeholders go in reverse order: paths [a, b]
     * give [b, a]. An edit prepends them to the comment's own list, while a new comment gets them
     * as its whole list. The comment then gets the next temporary id and an uploading count equal
     * to the number of paths.
     */
    public void updateComment(TaskComment taskComment, List<String> listPathAttachmentReview, HashMap<String, String> strAttachment, Boolean isEditComment) {
        if (strAttachment == null) {
            strAttachment = new HashMap<>();
        }

        mAttachmentsLoading = new ArrayList<>();
        List<Attachment> attachments = new ArrayList<>();

        for (String imageUrl : listPathAttachmentReview) {
            Attachment attachment = convertTempToAttachment(imageUrl);
            strAttachment.put(attachment.getFileName(), imageUrl);
            attachments.add(0, attachment);
            if (isEditComment) {
                taskComment.getAttachments().add(0, attachment);
            }
        }
        mAttachmentsLoading.addAll(attachments);

        taskComment.setIdCommentTemp(++idCommentTemp);
        taskComment.setCommentTemp(true);
        taskComment.setUploadingCount(listPathAttachmentReview.size());
        if (!isEditComment) {
            taskComment.setAttachments(attachments);
        }

        // For an edited comment already in the list, addCommentToList only resets the input,
        // because its id is already present.
        addCommentToList(taskComment, true);

    }

    /**
     * The file name serves as both idTemp and display name. Later steps find the placeholder by
     * that idTemp, and remove it from mAttachmentsLoading through Attachment.equals on a fresh
     * copy.
     */
    public Attachment convertTempToAttachment(String imageUrl) {
        Attachment attachment = new Attachment();
        String fileName = FileUtil.getFileNamePublic(new File(imageUrl));
        attachment.setIdTemp(fileName);
        attachment.setFileName(fileName);
        attachment.setLoading(true);
        return attachment;
    }

    /**
     * Asks for one pre-signed URL per file name, then uploads each file to its URL on the io
     * scheduler and handles each progress state on the main thread.
     */
    public void uploadAttachment(int commentId, int idCommentTempFinal, HashMap<String, String> strAttachment) {
        if (strAttachment == null) {
            return;
        }
        UploadDocumentRequest uploadDocumentRequest = UploadDocumentRequest.getInstance();

        mRepository.getPreSignedUrls(strAttachment)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        List<S3Url> s3UrlList = response.getUrls();

                        for (S3Url s3Url : s3UrlList) {
                            // The server's file name leads back to the local path through
                            // strAttachment, and the path leads to its content Uri through
                            // listUri.
                            String imageUrl = strAttachment.get(s3Url.getFileName());
                            uploadDocumentRequest.execute(new File(imageUrl), listUri.get(imageUrl), s3Url.getUrl())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(response1 -> {
                                        if (response1 != null) {
                                            UploadAttachmentResponse.State taskStatus = response1.getStatus();
                                            if (taskStatus != null) {
                                                // RESUMED adds a loading placeholder keyed by the
                                                // upload URL. COMPLETED registers the file with the
                                                // comment on the server and drops the placeholder
                                                // from mAttachmentsLoading. FAILED removes the
                                                // placeholder with that file name from the comment.
                                                switch (taskStatus) {
                                                    case RESUMED:
                                                        handleResumeUploadAttachment(commentId, idCommentTempFinal, response1.getUrlUpload());
                                                        break;
                                                    case COMPLETED:
                                                        callAPIUpdateComment(commentId, idCommentTempFinal, response1.getName(), response1.getType(), response1.getUrlUpload(), String.valueOf(response1.getSize()), s3Url.getFileName());
                                                        if (!mAttachmentsLoading.isEmpty()) {
                                                            mAttachmentsLoading.remove(convertTempToAttachment(s3Url.getFileName()));
                                                        }
                                                        listUri.clear();
                                                        mCommentIsLoadingAttachment = null;
                                                        break;
                                                    case FAILED:
                                                        handleUploadAttachmentError(idCommentTempFinal, s3Url.getFileName());
                                                        break;
                                                }
                                            }
                                        }
                                    }, throwable -> handleError(throwable));
                        }
                    }

                }, throwable -> handleError(throwable));

        for (Map.Entry<String, String> entry : strAttachment.entrySet()) {
            String imageUrl = entry.getKey();
            String s3Url = entry.getValue();

            if (!TextUtils.isEmpty(imageUrl) || new File(imageUrl).exists()) {
                uploadDocumentRequest.execute(new File(imageUrl), listUri.get(s3Url), s3Url)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response != null) {
                                UploadAttachmentResponse.State taskStatus = response.getStatus();
                                if (taskStatus != null) {
                                    switch (taskStatus) {
                                        case RESUMED:
                                            handleResumeUploadAttachment(commentId, idCommentTempFinal, response.getUrlUpload());
                                            break;
                                        case COMPLETED:
                                            callAPIUpdateComment(commentId, idCommentTempFinal, response.getName(), response.getType(), response.getUrlUpload(), String.valueOf(response.getSize()), s3Url);
                                            if (!mAttachmentsLoading.isEmpty()) {
                                                mAttachmentsLoading.remove(convertTempToAttachment(entry.getKey()));
                                            }
                                            listUri.clear();
                                            mCommentIsLoadingAttachment = null;
                                            break;
                                        case FAILED:
                                            handleUploadAttachmentError(idCommentTempFinal, response.getUrlUpload());
                                            break;
                                    }
                                }
                            }
                        }, throwable -> handleError(throwable));
            }
        }
    }

    // case modile resume
    private void handleResumeUploadAttachment(int commentId, int idCommentTemp, String s3Url) {
        Pair<Integer, TaskComment> rs = getCommentsById(mComments, commentId);
        if (rs == null || rs.second == null) {
            return;
        }
        int index = rs.first;
        TaskComment comment = rs.second;

        if (comment.getIdCommentTemp() != idCommentTemp) {
            return;
        }

        List<Attachment> attachments = comment.getAttachments();
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        try {
            for (Attachment movedAttachment : attachments) {
                if (!TextUtils.isEmpty(movedAttachment.getIdTemp()) && movedAttachment.getIdTemp().equals(s3Url)) {
                    return;
                }
            }

            Attachment attachment = new Attachment();
            attachment.setIdTemp(s3Url);
            attachment.setLoading(true);
            attachments.add(attachment);
            comment.setAttachments(attachments);
            mComments.set(index, comment);
            evenUpdateAttachementComment.postValue(new Event<>("UPDATE_COMMENT_SUCCESS", index));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the placeholder comment by its temporary id and lowers its uploading count. The
     * rebuilt list drops the attachment whose idTemp equals the key and marks every kept
     * attachment as not loading. An empty key or a missing comment changes nothing.
     */
    private synchronized void handleUploadAttachmentError(int idCommentTemp, String s3Url) {
        if (TextUtils.isEmpty(s3Url)) {
            return;
        }
        TaskComment taskComment = null;
        int index = -1;
        for (TaskComment tempComment : mComments) {
            if (tempComment.isCommentTemp() && tempComment.getIdCommentTemp() == idCommentTemp) {
                taskComment = tempComment;
                index = mComments.indexOf(taskComment);
                break;
            }
        }

        if (taskComment == null || taskComment.getAttachments() == null) {
            return;
        }
        taskComment.setUploadingCount(taskComment.getUploadingCount() - 1);
        List<Attachment> attachments = taskComment.getAttachments();

        try {
            List<Attachment> uploadAttachments = new ArrayList<>();
            for (Attachment attachment : attachments) {
                if (TextUtils.isEmpty(attachment.getIdTemp()) || (!TextUtils.isEmpty(attachment.getIdTemp()) && !attachment.getIdTemp().equals(s3Url))) {
                    attachment.setLoading(false);
                    uploadAttachments.add(attachment);
                }
            }

            taskComment.setAttachments(uploadAttachments);
            mComments.set(index, taskComment);
            evenUpdateAttachementComment.postValue(new Event<>("UPDATE_COMMENT_SUCCESS", index));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers an uploaded file with the comment, using its name, type, URL and size as text; on
     * success the placeholder is replaced. A failed response is ignored.
     */
    private void callAPIUpdateComment(int commentId, int idCommentTemp, String fileName, String fileType, String fileUrl, String sizeFile, String idUpload) {
        mTasksRepository.updateAttachment(boardId, taskId, commentId, fileName, fileType, fileUrl, sizeFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getAttachment() != null) {
                        handlUpdateAttachment(idCommentTemp, result.getAttachment(), idUpload);
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }

    /**
     * Finds the placeholder comment by its temporary id and lowers its uploading count, so 2
     * becomes 1 after the first file. Every attachment whose idTemp equals idUpload is replaced
     * with the server's attachment, and the total count is then re-read from the server.
     */
    private void handlUpdateAttachment(int idCommentTemp, Attachment attachment, String idUpload) {
        TaskComment taskComment = null;
        int index = -1;
        for (TaskComment tempComment : mComments) {

            if (tempComment.isCommentTemp() && tempComment.getIdCommentTemp() == idCommentTemp) {
                taskComment = tempComment;
                index = mComments.indexOf(taskComment);
                break;
            }
        }
        if (taskComment == null || taskComment.getAttachments() == null) {
            return;
        }
        taskComment.setUploadingCount(taskComment.getUploadingCount() - 1);
        List<Attachment> attachments = taskComment.getAttachments();
        try {
            for (int i = 0; i < attachments.size(); i++) {
                String idTemp = attachments.get(i).getIdTemp();

                if (idTemp != null && idTemp.equals(idUpload)) {
                    attachments.set(i, attachment);
                }
            }
            mComments.set(index, taskComment);
            evenUpdateAttachementComment.postValue(new Event<>("UPDATE_COMMENT_SUCCESS", index));
            updateNumberAttachment();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty or missing paths are skipped. A file strictly larger than the limit fails, so a file
     * exactly at the limit passes. A null list fails.
     */
    private boolean validSizeAttachment(List<String> attachments, long maxSizeUpload) {
        if (attachments == null) {
            return false;
        }

        for (String path : attachments) {
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                continue;
            }
            if (new File(path).length() > maxSizeUpload) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums file lengths in bytes, skipping empty or missing paths. A null list, or one with no
     * existing files, gives 0, which the caller treats as nothing to send.
     */
    private float getTotalSizeAttachment(List<String> attachments) {
        if (attachments == null) {
            return 0;
        }
        float sizeFile = 0;
        for (String path : attachments) {
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                continue;
            }
            sizeFile += new File(path).length();
        }
        return sizeFile;
    }

    /**
     * The flag is cleared before any check, so the next socket add-comment event is skipped.
     * Content with a mention goes through the non-member check first.
     */
    public void createComment(final String content, final List<String> strAttachment) {
        isAddCommentFromSocket = false;
        boolean isContainMentionUser = StringUtil.checkContainMention(content);
        if (isContainMentionUser) {
            handleMentionUserInComment(content, strAttachment);
        } else {
            handleCreateComment(content, strAttachment);
        }
    }

    /**
     * A non-empty file list takes the upload path; otherwise a text-only comment is sent.
     */
    private void handleCreateComment(String content, List<String> strAttachment) {
        if (strAttachment != null && !strAttachment.isEmpty()) {
            callAPISubmitCommentWithAttachment(content, strAttachment);
        } else {
            callAPISubmitComment(content);
        }
    }

    /**
     * The server's comment goes straight into the list and the input is reset. A socket copy with
     * the same id is then turned away by the id check in addCommentToList.
     */
    private void callAPISubmitComment(String content) {
        subscribe(mTasksRepository.createCommnet(taskId, content, false)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getLoadingLiveData().postValue(true);
                })
                .doAfterTerminate(() -> {
                    getLoadingLiveData().postValue(false);
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        addCommentToList(result.getTaskComment(), true);
                    } else {
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", result.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * Empty content is ignored. When the member list loads, content that mentions a non-member is
     * not sent and the error text goes to errorMentionComment. When the list cannot be read, the
     * comment is sent without the check.
     */
    private void handleMentionUserInComment(final String content, final List<String> listPathAttachmentReview) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        subscribe(mRepository.getListNonMemberOfBoard(boardId)
                .subscribe(response -> {
                    if (response.isSuccess() && response.getMembers() != null) {
                        String errorMention = StringUtil.getNonMemberInComment(content, response.getMembers(), data.getValue());
                        if (TextUtils.isEmpty(errorMention)) {
                            handleCreateComment(content, listPathAttachmentReview);
                            return;
                        }
                        errorMentionComment.setValue(errorMention);
                    } else {
                        handleCreateComment(content, listPathAttachmentReview);
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * On success the count drops by the deleted comment's attachment count; for example, 5 with a
     * two-file comment becomes 3. The flag is restored before removeComment runs.
     */
    public void deleteComment(final int commentId, int attachmentSize) {
        isDeleteCommentFromSocket = false;
        subscribe(mTasksRepository.deleteComment(boardId, taskId, commentId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getLoadingLiveData().postValue(true);
                })
                .doAfterTerminate(() -> {
                    getLoadingLiveData().postValue(false);
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        if (attachmentSize > 0) {
                            int numberAtachementCurrent = eventUpdateNumberAttachment.getValue();
                            if (numberAtachementCurrent > 0 && !isDeleteCommentFromSocket) {
                                eventUpdateNumberAttachment.setValue(numberAtachementCurrent - attachmentSize);
                            }
                        }
                        isDeleteCommentFromSocket = true;
                        removeComment(commentId);
                    } else {
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * The server toggles the reaction and returns the new count and the user's reaction kinds,
     * which replace the local ones. The open preview can be updated as well.
     */
    public void createOrRemoveReaction(int taskCommentId, String kindReaction, boolean isUpdatePreviewReaction) {
        subscribe(mTasksRepository.createOrRemoveReaction(taskCommentId, kindReaction)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(reaction -> {
                    if (reaction.isSuccess()) {
                        updateReaction(reaction.getCommentId(), reaction.getKindReaction(),
                                reaction.getReactionCount(), reaction.getUserReaction());
                        if (isUpdatePreviewReaction) updatePreviewReaction(reaction.getCommentId(), reaction.getKindReaction());
                    } else {
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", reaction.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    // get data preview Reaction
    public void previewReaction(int commentId) {
        reactionResults.clear();
        subscribe(mTasksRepository.previewReaction(commentId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        if (response.getReactionPreview() == null) {
                            return;
                        }
                        ReactionData reaction = response.getReactionPreview();
                        if (reaction.getBows() != null && !reaction.getBows().isEmpty()) {
                            reactionResults.add(new ReactionResult(":woman_bowing:", reaction.getBows()));
                        }
                        if (reaction.getEyes() != null && !reaction.getEyes().isEmpty()) {
                            reactionResults.add(new ReactionResult(":eyes:", reaction.getEyes()));
                        }

                        if (reaction.getThumbsups() != null && !reaction.getThumbsups().isEmpty()) {
                            reactionResults.add(new ReactionResult(":thumbsup:", reaction.getThumbsups()));
                        }

                        if (reaction.getPrays() != null && !reaction.getPrays().isEmpty()) {
                            reactionResults.add(new ReactionResult(":pray:", reaction.getPrays()));
                        }
                        getViewEventLiveData().setValue(new Event<>("PREVIEW_REACTION_SUCCESS"));
                    } else {
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * The count for the kind is overwritten with the server's value, not added to. An unknown kind
     * leaves all counts as they were but still replaces the user's reaction list.
     */
    private void updateReaction(int commentID, String kindReaction, int count, List<String> userReaction) {
        Pair<Integer, TaskComment> rs = getCommentsById(mComments, commentID);
        if (rs == null || rs.second == null) {
            return;
        }
        int index = rs.first;
        TaskComment comment = rs.second;
        try {
            ReactionCount reactionCount = comment.getReactionCount();
            if (reactionCount == null) {
                reactionCount = new ReactionCount();
            }

            switch (kindReaction) {
                case ":woman_bowing:":
                    reactionCount.setBow(count);
                    break;
                case ":thumbsup:":
                    reactionCount.setThumbsup(count);
                    break;
                case ":eyes:":
                    reactionCount.setEyes(count);
                    break;
                case ":pray:":
                    reactionCount.setPray(count);
                    break;
            }

            comment.setReactionCount(reactionCount);
            comment.setUserReaction(userReaction);
            mComments.set(index, comment);
            indexEditComment.postValue(index);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first group of that kind changes. If the current user is its first entry, that
     * entry is removed and an emptied group is dropped; otherwise the user is added at the front.
     * For example, [me, A] becomes [A], [A] becomes [me, A], and [me] is removed and reported
     * empty. This relies on the user's own reaction being listed first.
     */
    public void updatePreviewReaction(int commentID, String kindReaction) {
        boolean emptyReactionResult = false;
        for (int i = 0; i < getReactionResults().size(); i++) {
            ReactionResult reactionResult = getReactionResults().get(i);
            if (!kindReaction.equals(reactionResult.getKindReaction())) {
                continue;
            }
            if (!reactionResult.getReactions().isEmpty()) {
                User userMobile = UserManager.getInstance().getUser();
                if (reactionResult.getReactions().get(0).getUserId() == userMobile.getId()) {
                    reactionResult.getReactions().remove(0);
                    if (reactionResult.getReactions().size() == 0) {
                        getReactionResults().remove(i);
                        emptyReactionResult = true;
                    }
                } else {
                    reactionResult.getReactions().add(0, new Reaction(commentID, kindReaction, userMobile.getId(), userMobile.getUsername(), userMobile.getName()));
                }
            }
            break;
        }
        updatePreviewReaction.postValue(new Pair<>(true, emptyReactionResult));
    }

    /**
     * Sends both values each time: the edited one parsed from its text, and the other as last
     * saved. Empty text means null. Nothing is sent when the new value equals the baseline under
     * BigDecimal.equals, which also compares scale, so "2.0" against a saved 2 is still sent. The
     * baseline moves before the request returns.
     */
    public void saveValueTaskEffort(boolean isEffort) {
        BigDecimal newStringValue = oldEffortValue;
        BigDecimal actualValue = oldActualValue;
        if (isEffort) {
            newStringValue = TextUtils.isEmpty(effortTaskValue.getValue()) ? null : new BigDecimal(effortTaskValue.getValue());
            if (newStringValue == null && oldEffortValue == null) {
                return;
            } else if (newStringValue != null && newStringValue.equals(oldEffortValue)) {
                return;
            }
            oldEffortValue = newStringValue;
        } else {
            actualValue = TextUtils.isEmpty(actualTaskValue.getValue()) ? null : new BigDecimal(actualTaskValue.getValue());
            if (actualValue == null && oldActualValue == null) {
                return;
            } else if (actualValue != null && actualValue.equals(oldActualValue)) {
                return;
            }
            oldActualValue = actualValue;
        }

        subscribe(mTasksRepository.updateTaskEffort(
                getBoardId(),
                getTaskId(),
                newStringValue,
                actualValue)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(respone -> {
                    if (!respone.isSuccess()) {
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", respone.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * The status advances locally through TaskStatusUtils before the request, and that new value
     * is what gets sent; a failed response only posts API_ERROR.
     */
    public void updateTaskStatus() {
        if (taskStatus.getValue() == null) {
            return;
        }
        taskStatus.setValue(TaskStatusUtils.getNextStatus(taskStatus.getValue()));

        subscribe(mTasksRepository.updateTaskStatus(
                getBoardId(),
                getTaskId(),
                taskStatus.getValue())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(respone -> {
                    if (!respone.isSuccess()) {
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", respone.getErrorCode()));
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * Resolves the picked items off the main thread into a path list and a path-to-Uri map. The
     * Uris are kept for the upload, and the paths are posted for preview.
     */
    public void loadFilePathLibrary(Context context, Intent data) {
        if (data == null) {
            return;
        }
        subscribe(MediaHelper.resultFilePathLibrary(context, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getLoadingLiveData().postValue(true);
                })
                .doAfterTerminate(() -> {
                    getLoadingLiveData().postValue(false);
                })
                .subscribe(filePaths -> {
                    if (filePaths == null || filePaths.first == null || filePaths.second == null) {
                        return;
                    }
                    listUri.putAll(filePaths.second);
                    mFilePathAttachmentReviewComment.postValue(filePaths.first);
                }, throwable -> {
                    handleError(throwable);
                }));
    }

    /**
     * The download URL is fetched fresh for each request and posted with isImage, so the view can
     * choose how to open it.
     */
    public void downloadCorrectAttachmentUrl(int attachmentId, Boolean isImage) {
        getLoadingLiveData().setValue(true);
        subscribe(mTasksRepository.getAttachmentUrlDownload(String.valueOf(boardId), String.valueOf(attachmentId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(download -> {
                    getLoadingLiveData().setValue(false);
                    if (download.isSuccess()) {
                        attachmentUrlDownload.setValue(new Pair<>(download.getUrlDownload(), isImage));
                    } else {
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", download.getErrorCode()));
                    }
                }, throwable -> {
                    handleError(throwable);
                }));
    }

    public void setArchivedTask(boolean archivedTask) {
        isArchivedTask = archivedTask;
    }

    public boolean getArchivedTask() {
        return isArchivedTask;
    }

    /**
     * This and the edit checks below combine a role permission with isSubmemberOwnThisTask.
     */
    public boolean canEditTitleTask() {
        return mRole.getValue() != null && mRole.getValue().canEditTaskTitle() && isSubmemberOwnThisTask();
    }

    public boolean canEditDesTask() {
        return mRole.getValue() != null && mRole.getValue().canEditTaskDescription() && isSubmemberOwnThisTask();
    }

    public boolean canSelectTaskCategory() {
        return mRole.getValue() != null && mRole.getValue().canSelectTaskCategory() && isSubmemberOwnThisTask();
    }

    public boolean canAssignMemberToTask() {
        return mRole.getValue() != null && mRole.getValue().canAssignMemberToTask() && isSubmemberOwnThisTask();
    }

    public boolean canAddTaskStartDate() {
        return mRole.getValue() != null && mRole.getValue().canAddTaskStartDate() && isSubmemberOwnThisTask();
    }

    public boolean canAddTaskDueDate() {
        return mRole.getValue() != null && mRole.getValue().canAddTaskDueDate() && isSubmemberOwnThisTask();
    }

    /**
     * Uses the guest rule in place of the ownership rule.
     */
    public boolean canAttachFiles() {
        return mRole.getValue() != null && mRole.getValue().canAddTaskAttachment() && isGuestAndSubmemberOwnThisTask();
    }

    /**
     * True for anyone who is not an organization guest. A guest passes only as a sub-member or
     * non-member of the project, so a guest who is a full member fails.
     */
    private boolean isGuestAndSubmemberOwnThisTask() {
        if (mRole.getValue() == null) {
            return false;
        }
        boolean rs = (!mRole.getValue().isOrganizationGuest()
                || (mRole.getValue().isSubMember() || mRole.getValue().isNonMember()));
        return rs;
    }

    /**
     * Everyone except a sub-member passes; a sub-member passes only for a task they created. It
     * reads data, so the task must be loaded.
     */
    private boolean isSubmemberOwnThisTask() {
        return (mRole.getValue() != null && (!mRole.getValue().isSubMember()
                || (data.getValue().getUserId() == UserManager.getInstance().getUser().getId())));
    }

    public boolean canCreateTaskChecklist() {
        return mRole.getValue() != null && mRole.getValue().canCreateTaskCheckList() && isSubmemberOwnThisTask();
    }

    /**
     * No ownership rule applies to comments.
     */
    public boolean canCreateComment() {
        return mRole.getValue() != null && mRole.getValue().canCreateTaskComment();
    }

    public boolean canDeleteTask() { // delete task dua tren role
        return mRole.getValue() != null && mRole.getValue().canDeleteTask() && isSubmemberOwnThisTask();
    }

    public boolean canArchiveTask() {
        return mRole.getValue() != null && mRole.getValue().canArchiveTask() && isSubmemberOwnThisTask();
    }

    public boolean canRestoreTask() {
        return mRole.getValue() != null && mRole.getValue().canRestoreArchiveTask() && isSubmemberOwnThisTask();
    }

    public boolean canUpdateTaskStatus() {
        return mRole.getValue() != null && mRole.getValue().canUpdateTaskStatus() && isSubmemberOwnThisTask();
    }

    public boolean subscribeTask() {
        return mRole.getValue() != null && mRole.getValue().canSubscribeTask();
    }

    /**
     * Project managers and members may always use task effort; a sub-member only on a task they
     * created.
     */
    public boolean canUseTaskEffort() {
        return mRole.getValue() != null && (mRole.getValue().isProjectManager() || mRole.getValue().isMember() ||
                (mRole.getValue().isSubMember() && data.getValue().getUserId() == UserManager.getInstance().getUser().getId()));
    }

    public MutableLiveData<Boolean> getIsRoleChange() {
        return isRoleChange;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setIsRoleChange(Boolean isRoleChange) {
        this.isRoleChange.setValue(isRoleChange);
    }
}
