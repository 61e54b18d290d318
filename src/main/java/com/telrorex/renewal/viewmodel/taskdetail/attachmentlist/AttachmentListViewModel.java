/*
 * Keeps the paged list of attachments for one task in step with the server. loadAttachments
 * fetches a page from BoardRepository and stops requesting once a reply's page equals its total
 * page count, until refreshData resets it. Socket events delivered through the EventBus Subscribe
 * method add new attachments to the front of the list or remove deleted ones. Each change to the
 * list posts SUCCESS, so the screen redraws from the public list. Deleting and fetching a download
 * link use the board and task ids set beforehand.
 */
package com.telrorex.renewal.viewmodel.taskdetail.attachmentlist;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AttachmentListViewModel extends BaseViewModel {
    public List<Attachment> attachmentList = new ArrayList<>();
    public MutableLiveData<Pair<String, Boolean>> attachmentUrlDownload = new MutableLiveData<>();
    public int taskId;
    public int boardId;
    private BoardRepository mRepository;
    private TasksRepository mTasksRepository;
    /**
     * Set once the last page has loaded. While it is true, loadAttachments returns without making
     * a request, and only refreshData clears it.
     */
    private boolean isExhausted;

    public AttachmentListViewModel(final Application application) {
        super(application);
        mRepository = BoardRepository.getInstance();
        mTasksRepository = TasksRepository.getInstance();
    }

    public List<Attachment> getAttachmentList() {
        return attachmentList;
    }

    public void setBoardId(int idBoard) {
        this.boardId = idBoard;
    }

    public void setIdTask(int idTask) {
        this.taskId = idTask;
    }

    public void refreshData() {
        isExhausted = false;
        loadAttachments(1);
    }

    public void loadAttachments(int page) {
        if (isExhausted) {
            return;
        }
        // The loading flag uses setValue, which LiveData allows only on the main thread.
        // doOnSubscribe runs on the thread that calls loadAttachments, whatever observeOn sits
        // above it, so callers must be on the main thread.
        subscribe(mRepository.getAllAttachList(taskId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getLoadingLiveData().setValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().setValue(false))
                .subscribe(
                        response -> {
                            if (response.isSuccess()) {
                                // For example, with 3 total pages, loading page 3 marks the list
                                // exhausted, so a later loadAttachments(4) does nothing.
                                if (response.getPage() == response.getTotalPages()) {
                                    isExhausted = true;
                                }
                                List<Attachment> responseList = response.getAttachmentList();
                                // Page 1 replaces the list, so a refresh drops old rows. The clear
                                // happens only after a successful reply, so a failed refresh keeps
                                // the previous contents.
                                if(page == 1) {
                                    attachmentList.clear();
                                }
                                attachmentList.addAll(responseList);
                                getViewEventLiveData().postValue(new Event<>("SUCCESS"));
                            } else {
                                getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                            }
                        },
                        e -> handleError(e)
                ));
    }

    public void deleteAttachment(int idAttachment) {
        subscribe(mRepository.deleteAttachment(boardId, taskId, idAttachment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> getViewEventLiveData().postValue(response.isSuccess() ? new Event<>("DELETE_ATTACHMENT_SUCCESS") : new Event<>("API_ERROR", response.getErrorCode())),
                        e -> handleError(e)
                ));
    }

    public void downloadCorrectAttachmentUrl(int idAttachment, Boolean isPreview) {
        getLoadingLiveData().setValue(true);
        subscribe(
                mTasksRepository.getAttachmentUrlDownload(String.valueOf(boardId), String.valueOf(idAttachment))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                attachmentUrlDownload -> {
                                    getLoadingLiveData().setValue(false);
                                    if (attachmentUrlDownload.isSuccess()) {
                                        // The URL is paired with the caller's isPreview flag, so
                                        // the observer receives both in one value.
                                        this.attachmentUrlDownload.setValue(new Pair<>(attachmentUrlDownload.getUrlDownload(), isPreview));
                                    } else {
                                        getViewEventLiveData().setValue(new Event<>("API_ERROR", attachmentUrlDownload.getErrorCode()));
                                    }
                                },
                                e -> handleError(e)
                        )
        );
    }

    @Subscribe
    public void onEvent(SocketActionEvent event) {
        // Events with no data or no attachment are dropped before the action is read, and actions
        // other than the two below are ignored.
        if (event.getData() == null || event.getData().getAttachment() == null) return;
        String action = event.getAction();
        Attachment attachment = event.getData().getAttachment();
        switch (action) {
            case "add_attach_file":
                addAttachmentFileSocket(attachment);
                break;
            case "delete_attach_file":
                deleteAttachmentFileSocket(attachment);
                break;
        }
    }

    private synchronized void addAttachmentFileSocket(Attachment attachment) {
        if (attachmentList == null)
            attachmentList = new ArrayList<>();

        // contains relies on Attachment's equals, so a socket add for an attachment already in the
        // list, for example one also returned by a page load, neither duplicates it nor posts an
        // event.
        if (!attachmentList.contains(attachment)) {
            attachmentList.add(0, attachment);
            getViewEventLiveData().postValue(new Event<>("SUCCESS"));
        }
    }

    private void deleteAttachmentFileSocket(Attachment attachment) {
        if (attachmentList != null && attachmentList.contains(attachment)) {
            attachmentList.remove(attachment);
            getViewEventLiveData().postValue(new Event<>("SUCCESS"));
        }
    }
}
