/*
 * Loads a board's archived tasks from TasksRepository 20 at a time and keeps them in one in-memory
 * list. It follows the same paging rules as the archived-list screen: setBoardId loads page 1, and
 * refreshData and searchInArchivedTasks clear the exhausted flag and reload page 1. Results and
 * errors reach the view as string-keyed Events. onEvent updates the list from socket task actions
 * on the same board, and first drops events for other users' tasks when the signed-in user's role
 * on the shared board is SUB_MEMBER.
 */
package com.telrorex.renewal.viewmodel.projects;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.ProjectRoleInf;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ArchivedTasksViewModel extends BaseViewModel {

    /**
     * A successful response for page 1 replaces the list instead of appending to it.
     */
    private static final int FIRST_PAGE = 1;
    private List<Task> archivedTasks = new ArrayList<>();
    private int boardId;
    private String keyword;
    /**
     * Set when the server's page equals its total pages. It blocks further requests until
     * refreshData or a new search clears it.
     */
    private boolean isExhausted;
    private TasksRepository mRepository;

    public ArchivedTasksViewModel(@NonNull Application application) {
        super(application);
        mRepository = TasksRepository.getInstance();
    }

    /**
     * Loads page 1 at once, so the board must be set before any paging or socket filtering is
     * useful.
     */
    public void setBoardId(int _boardId) {
        this.boardId = _boardId;
        requestArchivedTasks(FIRST_PAGE);
    }

    public void searchInArchivedTasks(String _keyword) {
        this.keyword = _keyword;
        this.isExhausted = false;
        requestArchivedTasks(FIRST_PAGE);
    }

    public List<Task> getArchivedTasks() {
        return archivedTasks;
    }

    public void refreshData() {
        this.isExhausted = false;
        requestArchivedTasks(FIRST_PAGE);
    }

    /**
     * Requests 20 tasks for boardId and keyword, observed on the main thread. Example: page 2 of 5
     * appends and keeps paging open, while page 5 of 5 appends and sets isExhausted.
     */
    public void requestArchivedTasks(int targetPage) {
        if (isExhausted) {
            return;
        }
        subscribe(
                mRepository.getArchivedTasks(boardId, keyword, targetPage, 20)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                        .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                        .subscribe(response -> {
                            if (response.isSuccess())
                            {
                                List<Task> tasks = response.getArchivedTasks();
                                if (response.getPage() == response.getTotalPages()) {
                                    isExhausted = true;
                                }
                                // The clear runs only after a successful response, so a failed
                                // reload keeps the old rows.
                                if (targetPage == FIRST_PAGE) {
                                    archivedTasks.clear();
                                }
                                if (tasks != null && tasks.size() > 0) {
                                    archivedTasks.addAll(tasks);
                                    getViewEventLiveData().postValue(new Event<>("LOAD_ARCHIVED_TASKS_SUCCESS"));
                                }
                                // An empty list is reported only after page 1. An empty later page
                                // posts nothing.
                                if (targetPage == FIRST_PAGE && archivedTasks.size() == 0) {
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

    @Subscribe
    public void onEvent(SocketActionEvent socketActionEvent) {
        // Events for other boards are ignored, and boardId is 0 until setBoardId runs.
        if (socketActionEvent == null || socketActionEvent.getBoardId() != this.boardId) {
            return;
        }
        String action = socketActionEvent.getAction();
        SocketActionData data = socketActionEvent.getData();
        if (data == null) {
            return;
        }
        Task task = data.getTask();
        // Equal to requiring a task payload for every action except update_member_permission.
        if (!("update_member_permission".equals(action) || task != null)) {
            return;
        }
        // For a SUB_MEMBER, task events are kept only when the task's user id is the signed-in
        // user's id. This check runs before the switch, so it also applies to a permission event
        // that carries a task.
        if (task != null && ProjectRoleInf.SUB_MEMBER.equals(ProjectMenuSharedData.getInstance().getBoard().getProjectRole())) {
            if (task.getUserId() != UserManager.getInstance().getUser().getId()) {
                return;
            }
        }
        switch (action) {
            case "update_member_permission":
                // The role is reset on the shared board before the reload when the user becomes
                // NONMEMBER, so the new role is already set when the reload runs.
                if (socketActionEvent.getData().getMember().getId() == UserManager.getInstance().getUser().getId()) {
                    ProjectRoleInf role = socketActionEvent.getData().getRole();
                    if (ProjectRoleInf.NONMEMBER.equals(role)) {
                        // Not allow access
                        ProjectMenuSharedData.getInstance().getBoard().setProjectRole(ProjectRoleInf.NONMEMBER);
                    }
                    refreshData();
                }
                break;
            case "archive_task":
                // A task that is not already held causes a reload from page 1 rather than a local
                // insert.
                if (!this.archivedTasks.contains(task)) {
                    refreshData();
                }
                break;
            case "delete_task":
            case "restore_task":
                // The redraw event is posted whether or not the task was found, since the result
                // of remove is not checked.
                this.archivedTasks.remove(task);
                getViewEventLiveData().postValue(new Event<>("LOAD_ARCHIVED_TASKS_SUCCESS"));
                if (this.archivedTasks.size() == 0) {
                    getViewEventLiveData().postValue(new Event<>("EMPTY_LIST"));
                }
                break;
        }
    }

}
