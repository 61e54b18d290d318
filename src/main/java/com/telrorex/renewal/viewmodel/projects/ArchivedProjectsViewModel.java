/*
 * Shows the organization's archived boards, loaded 20 at a time from the repository, and lets the
 * user permanently delete or restore one. Loading starts in the constructor with page 1, using the
 * organization id from UserManager. Because it extends BaseProjectViewModel, it receives board
 * socket actions through the base dispatcher. It reacts only to archive, restore and hard delete,
 * and leaves the other handlers empty. Each removal posts the row's former index as a string, so
 * the view can drop that single row.
 */
package com.telrorex.renewal.viewmodel.projects;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ArchivedProjectsViewModel extends BaseProjectViewModel {

    private static final int FIRST_PAGE = 1;
    /**
     * Receives true on each refreshData call. The view reads it through getRefreshLiveData.
     */
    private MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
    private List<Board> archivedBoards = new ArrayList<>();
    /**
     * Both the field initializer and the constructor body run after super(application), so
     * mRepository is set before the first request uses it.
     */
    private BoardRepository mRepository = BoardRepository.getInstance();
    private boolean isExhausted;

    public ArchivedProjectsViewModel(@NonNull Application application) {
        super(application);
        // Page 1 is requested on construction, so this class needs no setter before loading.
        requestArchivedBoards(FIRST_PAGE);
    }

    public List<Board> getArchivedBoards() {
        return archivedBoards;
    }

    /**
     * Besides reloading page 1, posts true to refreshLiveData for any observer of that signal.
     */
    public void refreshData() {
        this.isExhausted = false;
        requestArchivedBoards(FIRST_PAGE);
        refreshLiveData.postValue(true);
    }

    public void requestArchivedBoards(int targetPage) {
        if (isExhausted) {
            return;
        }
        // The organization id is read on every call, so the current value from UserManager is used
        // each time.
        int organizationId = UserManager.getInstance().getOrganizationId();
        subscribe(
                mRepository.getListArchiveBoards(organizationId, targetPage, 20)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                        .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                        .subscribe(response -> {
                            if (response.isSuccess())
                            {
                                // The flag is assigned on every success rather than only set.
                                // Example: page 1 of 4 gives false and page 4 of 4 gives true.
                                isExhausted = response.getPage() == response.getTotalPages();
                                if (targetPage == FIRST_PAGE) {
                                    archivedBoards.clear();
                                }
                                // When page 1 comes back empty, the list was just cleared and
                                // EMPTY_LIST is posted. An empty later page posts nothing.
                                if (response.getArchivedProjects().size() != 0) {
                                    archivedBoards.addAll(response.getArchivedProjects());
                                    getViewEventLiveData().postValue(new Event<>("LOAD_ARCHIVE_BOARD_SUCCESS"));
                                } else if (targetPage == FIRST_PAGE) {
                                    getViewEventLiveData().postValue(new Event<>("EMPTY_LIST"));
                                }
                            }
                            else
                            {
                                getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                            }
                        }, throwable -> handleError(throwable))
        );
    }

    /**
     * Deletes the board on the server. On success, the first local entry with the same id is
     * removed and its former index is posted. Example: with ids [7, 9, 12], deleting 9 removes
     * index 1 and posts "1".
     */
    public void deleteArchivedBoard(int boardId) {
        subscribe(
                mRepository.deleteBoard(boardId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                        .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                        .subscribe(response -> {
                            if (response.isSuccess())
                            {
                                for (int i = 0; i < archivedBoards.size(); i++) {
                                    if (archivedBoards.get(i).getId() == boardId) {
                                        archivedBoards.remove(i);
                                        getViewEventLiveData().postValue(new Event<>("DELETE_SUCCESS", String.valueOf(i)));
                                        break;
                                    }
                                }
                                // This check runs even when no entry matched, so an already empty
                                // list posts EMPTY_LIST again.
                                if (archivedBoards.size() == 0) {
                                    getViewEventLiveData().postValue(new Event<>("EMPTY_LIST"));
                                }
                            }
                            else
                            {
                                getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                            }
                        }, throwable -> handleError(throwable))
        );
    }

    /**
     * The local match uses the id of the board in the response, not the boardId argument.
     */
    public void restoreArchivedBoard(int boardId, int ownerId) {
        subscribe(
                mRepository.restoreArchivedBoard(boardId, ownerId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                        .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                        .subscribe(response -> {
                            if (response.isSuccess())
                            {
                                Board board = response.getBoard();
                                for (int i = 0; i < archivedBoards.size(); i++) {
                                    if (archivedBoards.get(i).getId() == board.getId()) {
                                        archivedBoards.remove(i);
                                        getViewEventLiveData().postValue(new Event<>("RESTORE_SUCCESS", String.valueOf(i)));
                                        break;
                                    }
                                }
                                if (archivedBoards.size() == 0) {
                                    getViewEventLiveData().postValue(new Event<>("EMPTY_LIST"));
                                }
                            }
                            else
                            {
                                getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                            }
                        }, throwable -> handleError(throwable))
        );
    }

    /**
     * A hard delete arriving by socket is handled the same way as a restore. Both take the board
     * out of the archive, and the base class attaches a Board that carries the event's board id.
     */
    @Override
    public void eventDeleteProject(SocketActionData data) {
        eventRestoreBoard(data);
    }

    /**
     * The base dispatcher routes "delete_board" here. A newly archived board causes a reload of
     * page 1 and a refresh signal.
     */
    @Override
    public void eventArchiveBoard(SocketActionData data) {
        refreshData();
    }

    /**
     * Removes the first board with the payload's id and posts RESTORE_SUCCESS with its former
     * index. This event is also posted when the call came through eventDeleteProject.
     */
    @Override
    public void eventRestoreBoard(SocketActionData data) {
        if (data == null || data.getBoard() == null) {
            return;
        }
        int boardId = data.getBoard().getId();
        for (int i = 0; i < archivedBoards.size(); i++) {
            if (archivedBoards.get(i).getId() == boardId) {
                archivedBoards.remove(i);
                getViewEventLiveData().postValue(new Event<>("RESTORE_SUCCESS", String.valueOf(i)));
                break;
            }
        }
        if (archivedBoards.size() == 0) {
            getViewEventLiveData().postValue(new Event<>("EMPTY_LIST"));
        }
    }

    /**
     * These socket actions leave the archive list untouched here, so the override is empty.
     */
    @Override
    public void eventUpdateBoardInfo(SocketActionData data) {

    }

    @Override
    public void eventUpdateAvatarBoard(SocketActionData data) {

    }

    @Override
    public void eventAddProject(SocketActionData data) {

    }

    @Override
    public void eventReloadDataAfterDeleteBoard(SocketActionData data) {

    }

    @Override
    public void eventUpdateOrganization(SocketActionData data) {

    }

    @Override
    public void eventAddUserToProject(SocketActionData data) {

    }

    @Override
    public void eventRemoveUser(int boardId, SocketActionData data) {

    }

    @Override
    public void eventClearOrganizationRedDot(SocketActionEvent data) {

    }

    @Override
    public void eventAcceptInvitation(SocketActionData data) {

    }

    @Override
    public void eventUpdateTaskDueDate(SocketActionData data) {

    }

    /**
     * Exposes the same LiveData instance that refreshData posts to.
     */
    public MutableLiveData<Boolean> getRefreshLiveData() {
        return refreshLiveData;
    }
}
