/*
 * Edits an existing task comment, optionally with attachments picked from the device library.
 * loadFilePathLibrary resolves a picker result off the main thread, publishes the file paths on
 * mFilePathAttachmentReviewComment and merges the returned Uris into listUri.
 * callAPIEditCommentWithAttachment sums the sizes of the files that exist and asks the user
 * repository whether the "storage" plan allows them. It calls updateComment only when each file is
 * within the plan's per-file limit and storage is not exceeded. updateComment reads the task and
 * comment ids from mTaskComment, so that value must be set first, and it reports SUCCESS or
 * API_ERROR on viewEvent.
 */
package com.telrorex.renewal.viewmodel.taskdetail.comment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.api.data.OrganizationResponse;
import com.telrorex.renewal.data.entity.PlanInfo;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.utils.MediaHelper;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class EditCommentViewModel extends BaseViewModel {

    /**
     * Events pairing a kind string (SUCCESS, API_ERROR, ERROR_SIZE_UPLOARD) with a text payload:
     * the edited comment text, an error code or a readable size limit.
     */
    private MutableLiveData<Event<String, String>> viewEvent = new MutableLiveData<>();
    /**
     * Comment being edited; without a value here updateComment does nothing.
     */
    private MutableLiveData<TaskComment> mTaskComment = new MutableLiveData<>();
    public MutableLiveData<List<String>> mFilePathAttachmentReviewComment = new MutableLiveData<>();
    /**
     * Receives the organization details when the plan's storage would be exceeded.
     */
    public MutableLiveData<OrganizationResponse> mErrorRemainStorageLiveData = new MutableLiveData<>();
    /**
     * Uris from every library pick accumulate here; putAll replaces entries whose key is already
     * present.
     */
    public HashMap<String, Uri> listUri = new HashMap<>();

    private TasksRepository mTasksRepository;
    private UserRepository mUserRepository;

    public EditCommentViewModel(final Application application) {
        super(application);
        mTasksRepository = TasksRepository.getInstance();
        mUserRepository = UserRepository.getInstance();
    }

    /**
     * Results are observed on the main thread, so setValue on the loading LiveData is allowed
     * there. A successful response that carries a comment sends SUCCESS with
     * getContentWithUsername, any other response sends API_ERROR with its error code, and thrown
     * errors go to handleError.
     */
    public void updateComment(String contentNew, Boolean isUploadAttachment) {
        TaskComment taskComment = mTaskComment.getValue();
        // With no comment there are no ids to send, so the call is dropped silently.
        if(taskComment == null) return;
        subscribe(mTasksRepository.updateComment( taskComment.getTaskId(), taskComment.getCommentId(), contentNew,isUploadAttachment)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> getLoadingLiveData().setValue(true))
            .doAfterTerminate(() -> getLoadingLiveData().setValue(false))
            .subscribe(loadTaskResponse -> {
                if (loadTaskResponse.isSuccess() && loadTaskResponse.getTaskComment() != null) {
                    viewEvent.postValue(new Event<>("SUCCESS", loadTaskResponse.getTaskComment().getContentWithUsername()));
                } else {
                    viewEvent.postValue(new Event<>("API_ERROR", loadTaskResponse.getErrorCode()));
                }
            }, this::handleError));
    }

    /**
     * Example: existing files of 2 MB and 6 MB total 8 MB for the storage check. If the plan's
     * fileUpload is 5 MB, the 6 MB file fails validSizeAttachment and ERROR_SIZE_UPLOARD is sent
     * with 5 MB formatted as text.
     */
    public void callAPIEditCommentWithAttachment(String contentNew, List<String> listFile) {
        if(listFile == null) return;
        float totalSize =  getTotalSizeAttachment(listFile);
        // A zero total covers an empty list and a list whose paths are all blank, missing or zero
        // bytes, so this path never edits the comment; a text-only edit has to call updateComment
        // itself.
        if(totalSize == 0) return;
        subscribe(mUserRepository.checkPlanBoardAdmin("storage", totalSize)
                .doOnSubscribe(d -> getLoadingLiveData().postValue(true))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        if (response.getOrganizationResponse() != null && response.getOrganizationResponse().getPlanInfo() != null) {
                            PlanInfo planInfo = response.getOrganizationResponse().getPlanInfo();
                            // The per-file limit is checked before storage; one oversized file
                            // rejects the whole edit.
                            if (!validSizeAttachment(listFile, planInfo.getFileUpload())) {
                                getLoadingLiveData().postValue(false);
                                long maxUpload = planInfo.getFileUpload();
                                float size = (float) maxUpload;
                                // Turns the byte limit into readable text for the error event.
                                String source = Utils.convertDataBytesToString(TelrorexApplication.getInstance(), size, false);
                                viewEvent.setValue(new Event<>("ERROR_SIZE_UPLOARD", source));
                            } else {
                                // When storage is full, the organization response is handed to the
                                // screen and no edit is made.
                                if (response.isStorageExceeded()) {
                                    getLoadingLiveData().postValue(false);
                                    mErrorRemainStorageLiveData.postValue(response.getOrganizationResponse());
                                } else {
                                    // Loading stays on here and is turned off by updateComment's
                                    // own doAfterTerminate. The list cannot be empty at this point
                                    // because its total was non-zero, so true is passed.
                                    updateComment(contentNew, !listFile.isEmpty());
                                }
                            }
                        }else{
                            // A success without plan info ends loading without sending any event.
                            getLoadingLiveData().postValue(false);
                        }
                    } else {
                        getLoadingLiveData().postValue(false);
                        viewEvent.setValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, throwable -> {
                    // This chain has no doAfterTerminate, so loading is cleared here by hand.
                    getLoadingLiveData().postValue(false);
                    handleError(throwable);
                }));
    }

    /**
     * The intent is resolved on the io scheduler and observed on the main thread; a null intent is
     * ignored.
     */
    public void loadFilePathLibrary(Context context, Intent intent){
        if(intent == null) return;
        subscribe(MediaHelper.resultFilePathLibrary(context, intent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(value -> {
                    // A result that lacks its path list or its Uri map is dropped without an
                    // error.
                    if(value != null && value.first != null && value.second != null){
                        listUri.putAll(value.second);
                        mFilePathAttachmentReviewComment.postValue(value.first);
                    }
                }, this::handleError));
    }

    /**
     * Sums the byte lengths of the listed files that exist; blank or missing paths add nothing.
     * Example: a 1000-byte file, an empty string and a deleted path give 1000.
     */
    private float getTotalSizeAttachment(final List<String> listFile){
        if(listFile == null) return 0f;
        float totalSize = 0f;
        for(String file: listFile){
            if (TextUtils.isEmpty(file) || !new File(file).exists()) {
                continue;
            }
            totalSize += new File(file).length();
        }
        return totalSize;
    }

    /**
     * Returns true unless an existing file is strictly larger than sizeMaxUpload, so a file of
     * exactly the limit passes and skipped paths never fail; a null list returns false.
     */
    private boolean validSizeAttachment(List<String> listFile, long sizeMaxUpload){
        if(listFile == null) return false;
        for(String file: listFile){
            if(TextUtils.isEmpty(file) || !new File(file).exists())
                continue;
            if(new File(file).length() > sizeMaxUpload)
                return false;
        }
        return true;
    }

    /**
     * Returned as mutable so the screen can set the comment to edit.
     */
    public MutableLiveData<TaskComment> getTaskComment() {
        return mTaskComment;
    }

    public MutableLiveData<Event<String, String>> getViewEvent() {
        return viewEvent;
    }
}
