/*
 * Loads a board's attachments page by page from BoardRepository into one in-memory list and
 * reports each outcome to the screen as a string-tagged event on the base view-model's event
 * LiveData. refreshData clears the exhausted flag and loads page 1, which empties the list first;
 * later pages append until the server reports its last page. Socket events for the same board
 * insert new attachments at the top or remove deleted ones, and the event for a removal carries
 * the old position. Download URLs are fetched separately and published with a preview flag.
 * setBoardId has to be called before any load, because each request reads the board id from that
 * LiveData.
 */
package com.telrorex.renewal.viewmodel.filemanagement;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FileManagementViewModel extends BaseViewModel {

    public static final String ORDER_OLD_NEW = "asc";
    public static final String ORDER_NEW_OLD = "desc";

    //data
    private List<Attachment> mListFile = new ArrayList<>();
    /**
     * Changed only after a successful response, so getOrder reports the order of the data actually
     * held, not of a request still in flight.
     */
    private String mOrder = ORDER_NEW_OLD; // default order new -> old
    /**
     * Set once a response's page equals its total pages; after that, loadAttachments returns at
     * once until refreshData clears it.
     */
    private boolean isExhausted;
    public MutableLiveData<Integer> boardId = new MutableLiveData<>();
    /**
     * First is the download URL and second is the preview flag passed to
     * downloadCorrectAttachmentUrl, so the observer knows whether to preview or save.
     */
    public MutableLiveData<Pair<String,Boolean>> attachmentUrlDownload = new MutableLiveData<>();

    private BoardRepository mRepository;
    private TasksRepository mTasksRepository;

    public FileManagementViewModel(@NonNull Application application) {
        super(application);
        mRepository = BoardRepository.getInstance();
        mTasksRepository = TasksRepository.getInstance();
    }

    public void setBoardId(int boardId) {
        this.boardId.setValue(boardId);
    }

    public String getOrder() {
        return mOrder;
    }

    /**
     * Clearing the flag first matters because a finished list would otherwise make loadAttachments
     * ignore the reload.
     */
    public void refreshData(String order) {
        isExhausted = false;
        loadAttachments(1, order);
    }

    public void loadAttachments(int page, String order) {
        if (isExhausted) {
            return;
        }
        // Reads the board id set through setBoardId; the loading flag goes on at subscription and
        // off after success or error.
        Disposable disposable = mRepository.getAllFileOfBoard(boardId.getValue(), page, order)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((d) -> getLoadingLiveData().setValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().setValue(false))
                .subscribe(attachmentListApi -> {
                    if (attachmentListApi.isSuccess()) {
                        this.mOrder = order;
                        // Example: a response with page 3 and total pages 3 marks the list
                        // exhausted, so a later request for page 4 is never sent.
                        if (attachmentListApi.getPage() == attachmentListApi.getTotalPages()) {
                            isExhausted = true;
                        }
                        List<Attachment> list = attachmentListApi.getAttachmentList();
                        // Page 1 replaces the old entries. The clear runs even when the new page
                        // is empty, so EMPTY_LIST then leaves the list empty; an empty later page
                        // also posts EMPTY_LIST while earlier entries stay.
                        if (page == 1) mListFile.clear();
                        if (list != null && list.size() != 0) {
                            mListFile.addAll(list);
                            getViewEventLiveData().postValue(new Event<>("SUCCESS"));
                        } else {
                            //display list empty
                            getViewEventLiveData().postValue(new Event<>("EMPTY_LIST"));
                        }
                    } else {
                        // The server error code goes with the event so the view can choose a
                        // message.
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", attachmentListApi.getErrorCode()));
                    }
                }, throwable -> handleError(throwable));
        subscribe(disposable);
    }

    /**
     * Sets loading directly on the calling thread; the success callback turns it off before
     * checking the result.
     */
    public void downloadCorrectAttachmentUrl(int fileId, Boolean isPreview) {
        getLoadingLiveData().setValue(true);
        // The tasks repository takes both ids as strings.
        Disposable disposable = mTasksRepository.getAttachmentUrlDownload(String.valueOf(boardId.getValue()),
                String.valueOf(fileId))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(attachmentUrlDownload -> {
                    getLoadingLiveData().setValue(false);
                    if (attachmentUrlDownload.isSuccess()) {
                        this.attachmentUrlDownload.setValue(new Pair<>(attachmentUrlDownload.getUrlDownload(), isPreview));
                    } else {
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", attachmentUrlDownload.getErrorCode()));
                    }
                }, throwable -> handleError(throwable));
        subscribe(disposable);
    }

    @Subscribe
    public void onEvent(SocketActionEvent event) {
        // Events for other boards are dropped, as are events that carry no attachment.
        if (event.getBoardId() == boardId.getValue()) {
            if (event.getData() == null || event.getData().getAttachment() == null) {
                return;
            }
            String action = event.getAction();
            Attachment attachmentData = event.getData().getAttachment();
            // Actions other than these two are ignored.
            switch (action) {
                case "add_attach_file":
                    addAttachmentFileSocket(attachmentData);
                    break;
                case "delete_attach_file":
                    deleteAttachmentFileSocket(attachmentData);
                    break;
            }
        }
    }

    /**
     * contains depends on Attachment equality, so an attachment already in the list is not added
     * twice. Inserting at index 0 keeps the newest file first.
     */
    private synchronized void addAttachmentFileSocket(Attachment data) {
        if (!mListFile.contains(data)) {
            mListFile.add(0, data);
            getViewEventLiveData().postValue(new Event<>("ADD_ATTACHMENT_SUCCESS"));
        }
    }

    private void deleteAttachmentFileSocket(Attachment data) {
        if (mListFile != null && mListFile.contains(data)) {
            // The index is taken before removal so the event carries the position the view still
            // shows. Example: removing the third entry posts "2".
            int pos = mListFile.indexOf(data);
            mListFile.remove(data);
            getViewEventLiveData().postValue(new Event<>("DELETE_ATTACHMENT_SUCCESS", String.valueOf(pos)));
        }
    }

    /**
     * Returns the live list, not a copy; the view reads the same list that loads and socket events
     * change.
     */
    public List<Attachment> getListFile() {
        return mListFile;
    }
}
