/*
 * Loads a board's archived lists from the repository 20 at a time into one in-memory list, and
 * lets the user restore or permanently delete an entry. Results reach the view as string-keyed
 * Events on the view-event LiveData, and the loading LiveData is set true and false around each
 * request. setBoardId should come first, because every request and the socket filter use boardId.
 * refreshData and searchInArchivedList clear the exhausted flag and reload page 1, which empties
 * the list before the new rows are added. onEvent keeps the list in step with socket actions for
 * the same board.
 */
package com.telrorex.renewal.viewmodel.projects;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ArchivedListsViewModel extends BaseViewModel {

    /**
     * Pages start at 1. A successful response for this page replaces the list instead of appending
     * to it.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * getArchivedLists returns this same instance, so the view reads the contents that the
     * response callbacks change in place.
     */
    private List<ListB> archivedLists = new ArrayList<>();
    private int boardId;
    private String keyword;
    /**
     * Set once the server reports its last page. While it is true requestArchivedTasks returns at
     * once, and only refreshData or searchInArchivedList clear it again.
     */
    private boolean isExhausted;
    private BoardRepository mRepository;

    public ArchivedListsViewModel(@NonNull Application application) {
        super(application);
        mRepository = BoardRepository.getInstance();
    }

    /**
     * Stores the board and loads page 1 straight away. keyword is still null here unless
     * searchInArchivedList ran earlier.
     */
    public void setBoardId(int _boardId) {
        this.boardId = _boardId;
        requestArchivedTasks(FIRST_PAGE);
    }

    public List<ListB> getArchivedLists() {
        return archivedLists;
    }

    public void refreshData() {
        this.isExhausted = false;
        requestArchivedTasks(FIRST_PAGE);
    }

    /**
     * A new keyword restarts paging from page 1, so rows from the old search are dropped when the
     * first result arrives.
     */
    public void searchInArchivedList(String _keyword) {
        this.keyword = _keyword;
        this.isExhausted = false;
        requestArchivedTasks(FIRST_PAGE);
    }

    /**
     * Fetches one page of 20 archived lists for boardId and keyword. The response is observed on
     * the main thread, so archivedLists is only changed there. Example: a response for page 3 of 3
     * appends its rows and sets isExhausted, so a later call for page 4 sends no request.
     */
    public void requestArchivedTasks(int targetPage) {
        if (isExhausted) {
            return;
        }
        subscribe(
                mRepository.getArchivedLists(boardId, keyword, targetPage, 20)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                        .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                        .subscribe(response -> {
                            if (response.isSuccess()) {
                                List<ListB> lists = response.getLists();
                                // Exact equality: page 2 of 3 leaves paging open, and only the
                                // page equal to totalPages ends it.
                                if (response.getPage() == response.getTotalPages()) {
                                    isExhausted = true;
                                }
                                // The clear happens only after a successful response, so the old
                                // rows stay in place if a reload fails.
                                if (targetPage == FIRST_PAGE) {
                                    archivedLists.clear();
                                }
                                if (lists != null && lists.size() > 0) {
                                    archivedLists.addAll(lists);
                                    getViewEventLiveData().postValue(new Event<>("LOAD_ARCHIVED_TASKS_SUCCESS"));
                                }
                                // EMPTY_LIST is posted only for page 1. An empty later page posts
                                // no event.
                                if (targetPage == FIRST_PAGE && archivedLists.size() == 0) {
                                    getViewEventLiveData().postValue(new Event<>("EMPTY_LIST"));
                                }
                            } else {
                                getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                            }
                        }, throwable -> handleError(throwable))
        );
    }

    /**
     * Restoring calls archiveList with false. On success the list is removed from the local copy
     * by equals, and the view is told to redraw.
     */
    public void restoreListB(ListB listB) {
        subscribe(
                mRepository.archiveList(boardId, listB, false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                        .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                        .subscribe(response -> {
                            if (response.isSuccess())
                            {
                                archivedLists.remove(listB);
                                getViewEventLiveData().postValue(new Event<>("LOAD_ARCHIVED_TASKS_SUCCESS"));
                            }
                            else
                            {
                                getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                            }
                        }, throwable -> handleError(throwable))
        );
    }

    /**
     * The delete request uses the list's own board id and list id, not the boardId field.
     */
    public void deleteListB(ListB listB) {
        subscribe(
                mRepository.deleteList(listB.getBoardId(), listB.getListId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                        .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                        .subscribe(response -> {
                            if (response.isSuccess())
                            {
                                archivedLists.remove(listB);
                                getViewEventLiveData().postValue(new Event<>("LOAD_ARCHIVED_TASKS_SUCCESS"));
                            }
                            else
                            {
                                getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                            }
                        }, throwable -> handleError(throwable))
        );
    }

    @Subscribe
    public void onEvent(SocketActionEvent socketActionEvent) {
        // Events for other boards are ignored. Before setBoardId runs, boardId is 0.
        if (socketActionEvent == null || socketActionEvent.getBoardId() != this.boardId) {
            return;
        }
        String action = socketActionEvent.getAction();
        SocketActionData data = socketActionEvent.getData();
        if (data == null) {
            return;
        }
        ListB listB = data.getList();
        // Every action except update_member_permission needs a list in the payload.
        if (!"update_member_permission".equals(action) && listB == null) {
            return;
        }
        switch (action) {
            case "update_member_permission":
                // Only a permission change for the signed-in user matters. A drop to NONMEMBER is
                // written to the shared board before the reload, so the new role is already in
                // place when the reload runs.
                if (socketActionEvent.getData().getMember().getId() == UserManager.getInstance().getUser().getId()) {
                    if (ProjectRoleInf.NONMEMBER.equals(socketActionEvent.getData().getRole())) {
                        ProjectMenuSharedData.getInstance().getBoard().setProjectRole(ProjectRoleInf.NONMEMBER);
                    }
                    refreshData();
                }
                break;
            case "delete_list":
            case "restore_list":
                // remove matches by ListB.equals, and the redraw is posted only if something was
                // removed. EMPTY_LIST is posted whenever the list ends up empty, even if nothing
                // changed.
                if (this.archivedLists.remove(listB)) {
                    getViewEventLiveData().postValue(new Event<>("LOAD_ARCHIVED_TASKS_SUCCESS"));
                }
                if (this.archivedLists.size() == 0) {
                    getViewEventLiveData().postValue(new Event<>("EMPTY_LIST"));
                }
                break;
            case "archived_list":
                // A newly archived list that is not held yet causes a full reload from page 1
                // rather than an insert, so the order comes from the server.
                if (!this.archivedLists.contains(listB)) {
                    refreshData();
                }
                break;
        }
    }

}
