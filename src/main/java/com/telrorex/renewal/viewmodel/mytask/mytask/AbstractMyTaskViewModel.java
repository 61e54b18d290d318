/*
 * Base view model for the two personal task tabs, which differ only in isFollowingTab. getData
 * loads pages of 20 boards from the repository for the current organization and stores them in
 * mBoardList, starting over on the first page and appending on later ones. After each load,
 * flatternListBoards rebuilds myTasks as a flat sequence: a MyTaskBoard header for each board,
 * followed by that board's tasks. Socket events arrive through the event bus. They either reload
 * from page one or edit the matching Task objects in place, and every event with an action then
 * posts a view event so the screen redraws.
 */
package com.telrorex.renewal.viewmodel.mytask.mytask;

import android.app.Application;

import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.api.data.ListBoardResponse;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.MyTaskBoard;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.data.socket.SocketRedDotData;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.mytask.MyTaskDataUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public abstract class AbstractMyTaskViewModel extends BaseViewModel {
    /**
     * Boards from all pages loaded so far, in load order; the socket handlers search this list.
     */
    protected List<Board> mBoardList = new ArrayList<>();
    /**
     * The flat header-plus-task list handed to the screen. It holds the same Task objects as
     * mBoardList, so in-place socket edits show without re-flattening.
     */
    private List<Task> myTasks = new ArrayList<>();
    protected TasksRepository repository;

    // Set once the last page has been loaded
    protected boolean isExhausted;

    /**
     * Page numbers start at 1; this value triggers clearing mBoardList when that page loads.
     */
    protected int FIRST_PAGE = 1;

    /**
     * Internal selectors that tell updateTaskInfo which fields to copy.
     */
    private int KEY_SOCKET_UPDATE_TASK_NAME = 1;
    private int KEY_SOCKET_UPDATE_TASK_START_DATE = 2;
    private int KEY_SOCKET_UPDATE_TASK_DEADLINE = 3;

    /**
     * Called from this constructor through getData, so implementations must not rely on subclass
     * fields.
     */
    protected abstract boolean isFollowingTab();

    public AbstractMyTaskViewModel(Application application) {
        super(application);

        // Instantiate or get TaskRepository instance
        repository = TasksRepository.getInstance();
        // Loading starts as soon as the view model is created.
        getData(FIRST_PAGE);
    }

    public void getData(int pageNumber) {
        // Once the last page is reached, further calls do nothing until refreshData clears the
        // flag.
        if (isExhausted) return;

        int organizationId = UserManager.getInstance().getOrganizationId();
        Single<ListBoardResponse> responseSingle;

        if (isFollowingTab()) {
            responseSingle = repository.getFollowingTask(organizationId, pageNumber, 20);
        } else {
            responseSingle = repository.getMyTasks(organizationId, pageNumber, 20);
        }

        // The loading flag is posted true on subscribe and false after either success or error;
        // the result is handled on the main thread, and stream errors go to handleError.
        subscribe(responseSingle
                .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBoardResponse -> {
                    if (listBoardResponse.isSuccess()) {
                        // With 3 total pages, the response for page 3 sets the flag; it is set
                        // only when the two values are equal.
                        if (listBoardResponse.getPage() == listBoardResponse.getTotalPages()) {
                            isExhausted = true;
                        }
                        List<Board> boards = listBoardResponse.getBoards();
                        // Page one replaces everything, so a refresh does not duplicate boards.
                        if (pageNumber == FIRST_PAGE) {
                            mBoardList.clear();
                        }

                        mBoardList.addAll(boards);
                        // The whole flat list is rebuilt from every loaded board, not just the new
                        // page.
                        flatternListBoards();

                        // Only an empty first page counts as an empty list; an empty later page
                        // still reports success.
                        if (pageNumber == 1 && listBoardResponse.getBoards().size() == 0) {
                            getViewEventLiveData().setValue(new Event<>("EMPTY_LIST"));
                        } else {
                            getViewEventLiveData().setValue(new Event<>("LIST_BOARDS_LOAD_SUCCESS"));
                        }
                    } else {
                        // A response that arrives but reports failure is passed on with its error
                        // code.
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", listBoardResponse.getErrorCode()));
                    }
                }, this::handleError));
    }

    /**
     * Resets the exhaustion flag first; otherwise getData would return at once after the last page
     * had been loaded.
     */
    public void refreshData() {
        isExhausted = false;
        getData(FIRST_PAGE);
    }

    /**
     * Task collections are taken from the following or the assigned side, based on isFollowingTab.
     */
    private void flatternListBoards() {
        if (mBoardList == null) return;

        myTasks.clear();

        for (Board b : mBoardList) {
            MyTaskBoard myTaskBoard = new MyTaskBoard();
            myTaskBoard.setBoardName(b.getTitle());
            myTasks.add(myTaskBoard);

            List<Task> tasks = new ArrayList<>();
            if (b.getListBList() != null) {
                for (ListB listB : b.getListBList()) {
                    if (isFollowingTab()) {
                        tasks.addAll(listB.getListFollowingTask());
                    } else {
                        tasks.addAll(listB.getListAssignedTask());
                    }
                }
            }

            // Every task first gets true, then false if its id is in the board's unread id list.
            // For ids [5], task 5 ends false and task 7 ends true.
            for (Task t : tasks) {
                t.setUnread(true);
                for (Integer unreadTaskId : b.getUnreadTaskId()) {
                    int id = unreadTaskId;
                    if (t.getTaskId() == id) {
                        t.setUnread(false);
                    }
                }
            }

            myTasks.addAll(tasks);
        }
    }

    public List<Task> getTasks() {
        return myTasks;
    }

    /**
     * Any red-dot message reloads from page one.
     */
    @Subscribe
    public void onSocketMessage(SocketRedDotData socketRedDotData) {
        refreshData();
    }

    /**
     * Actions that change which tasks belong to the tab reload from page one; category, name and
     * date changes are applied in place. An unrecognised action changes nothing but still posts
     * the success event below.
     */
    @Subscribe
    public void onEvent(SocketActionEvent event) {
        if (event != null && event.getAction() != null) {
            String action = event.getAction();

            switch (action) {
                case "update_task_category":
                    updateTaskCategory(event.getBoardId(), event.getData());
                    break;
                case "edit_category":
                    editCategory(event.getBoardId(), event.getData());
                    break;
                case "delete_category":
                    deleteCategory(event.getBoardId(), event.getData());
                    break;
                case "update_task_name":
                    updateTaskInfo(KEY_SOCKET_UPDATE_TASK_NAME, event.getBoardId(), event.getData());
                    break;
                case "delete_task":
                case "assigned_user":
                case "unassigned_user":
                case "update_list":
                case "restore_task":
                case "archive_task":
                case "move_task_to_another_board":
                case "move_task":
                case "clone_task":
                case "watch_task":
                case "unwatch_task":
                    refreshData();
                    break;
                case "update_task_start_date":
                    updateTaskInfo(KEY_SOCKET_UPDATE_TASK_START_DATE, event.getBoardId(), event.getData());
                    break;
                case "update_task_deadline":
                    updateTaskInfo(KEY_SOCKET_UPDATE_TASK_DEADLINE, event.getBoardId(), event.getData());
                    break;
                case "clear_organization_redot":
                    eventClearOrganizationRedDot(event);
                    break;
            }
            getViewEventLiveData().postValue(new Event<>("LIST_BOARDS_LOAD_SUCCESS"));
        }
    }

    /**
     * Clears the board flags and id lists, then re-flattens, so each task's flag is recomputed
     * against the now empty id lists before the screen is told.
     */
    protected void eventClearOrganizationRedDot(SocketActionEvent data) {
        for (Board board : mBoardList) {
            board.setUnread(false);
            board.setUnreadTaskId(new ArrayList<>());
        }
        flatternListBoards();
        getViewEventLiveData().postValue(new Event<>("CLEAR_ORGANIZATION_REDDOT"));
    }

    /**
     * The event task's list id and task id locate the local copy; the categories are then replaced
     * with the event's list.
     */
    private void updateTaskCategory(int boardId, SocketActionData data) {
        Task task = data.getTask();
        if (task == null) return;

        int listId = task.getListId();
        int taskId = task.getTaskId();
        Task t = MyTaskDataUtils.findTask(mBoardList, isFollowingTab(), boardId, listId, taskId);
        if (t != null) {
            t.setTaskCategories(data.getTask().getTaskCategories());
        }
    }

    /**
     * The helper has already narrowed the tasks to ones carrying the category; each matching entry
     * on them gets the new name and color.
     */
    private void editCategory(int boardId, SocketActionData data) {
        Category category = data.getCategory();
        if (category == null) return;

        int categoryId = category.getCategoryId();
        List<Task> tasks = MyTaskDataUtils.findAllTaskByCategory(mBoardList, isFollowingTab(), boardId, categoryId);
        if (tasks == null) return;

        for (Task t : tasks) {
            List<Category> categories = t.getTaskCategories();

            if (categories == null || categories.isEmpty()) {
                continue;
            }

            for (Category c : categories) {
                if (c.getCategoryId() == data.getCategory().getCategoryId()) {
                    c.setName(data.getCategory().getName());
                    c.setColor(data.getCategory().getColor());
                }
            }
        }
    }

    /**
     * Deletes the event's category from each task that has it.
     */
    private void deleteCategory(int boardId, SocketActionData data) {
        Category category = data.getCategory();
        if (category == null) return;

        int categoryId = category.getCategoryId();
        List<Task> tasks = MyTaskDataUtils.findAllTaskByCategory(mBoardList, isFollowingTab(), boardId, categoryId);
        if (tasks == null) return;

        for (Task t : tasks) {
            List<Category> categories = t.getTaskCategories();

            if (categories == null || categories.isEmpty()) {
                continue;
            }

            // List.remove(Object) drops only the first entry that Category.equals treats as equal
            // to the event's category.
            categories.remove(data.getCategory());
        }
    }

    /**
     * The key selects which fields are copied: the name, the start date and time, or the deadline
     * and time. Any other key copies nothing, and a task that is not found is left alone.
     */
    private void updateTaskInfo(int key, int boardId, SocketActionData data) {
        Task task = data.getTask();
        if (task == null) return;

        int listId = task.getListId();
        int taskId = task.getTaskId();
        Task t = MyTaskDataUtils.findTask(mBoardList, isFollowingTab(), boardId, listId, taskId);
        if (t == null) {
            return;
        }

        if (key == KEY_SOCKET_UPDATE_TASK_NAME) {
            t.setName(task.getName());
        } else if (key == KEY_SOCKET_UPDATE_TASK_START_DATE) {
            t.setStartDate(task.getStartDate());
            t.setStartDateTime(task.getStartDateTime());
        } else if (key == KEY_SOCKET_UPDATE_TASK_DEADLINE) {
            t.setDeadline(task.getDeadline());
            t.setDeadlineTime(task.getDeadlineTime());
        }

        // The event's ids are written onto the found task after the field copy.
        t.setTaskId(taskId);
        t.setListId(listId);
    }
}
