/*
 * Builds the data behind a Gantt chart from a board held in GanttChartSharedData: the date range,
 * month and week headers, and per-list menu rows for tasks, checklists and checklist items. Each
 * build runs on the computation scheduler, stores each result in a field, and then posts that
 * field's own event, so views react to the event and read the data through the getter. setBoardId
 * starts the first build; later changes to the shared data call computeChanges, which rebuilds
 * only while the shared hasChanges flag is set and then clears it. Each rebuild copies the
 * expanded state of task rows from the previous build and applies a pending task status once.
 */
package com.telrorex.renewal.viewmodel.ganttchart;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.CompletableListener;
import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.ListBDisplayChart;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.ganttchart.GanttMonth;
import com.telrorex.renewal.data.ganttchart.GanttTask;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.ui.boarddetail.filtercategory.Filter;
import com.telrorex.renewal.ui.ganttchart.GanttChartSharedData;
import com.telrorex.renewal.utils.GanttChartUtil;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GanttChartViewModel extends BaseViewModel {

    /**
     * There is one event per result; each is posted only after its field is assigned, so a getter
     * read inside the observer sees the new value.
     */
    private MutableLiveData<Event<String, String>> dateEvent = new MutableLiveData<>();
    private MutableLiveData<Event<String, String>> monthEvent = new MutableLiveData<>();
    private MutableLiveData<Event<String, String>> weekEvent = new MutableLiveData<>();
    private MutableLiveData<Event<String, String>> menuEvent = new MutableLiveData<>();
    private List<Date> dates;
    private List<ListBDisplayChart> listBMenu;
    private List<GanttMonth> months;
    private List<GanttMonth> weeks;
    private int boardId;
    /**
     * (-1, "") means nothing is pending. updateTaskStatus sets it, and the next build uses it up
     * when a task row with that id appears.
     */
    private Pair<Integer, String> taskStatusUpdate = new Pair<>(-1, "");
    private TasksRepository mTasksRepository;
    /**
     * Taken from the shared data once, at construction; every build filters tasks with this list.
     */
    private List<Filter> mFilters;

    public GanttChartViewModel(@NonNull Application application) {
        super(application);
        mTasksRepository = TasksRepository.getInstance();
        mFilters = GanttChartSharedData.getInstance().getFilters();
        // After this registration, changes in the shared data lead to computeChanges.
        GanttChartSharedData.getInstance().setOnDataChangeListener(this::computeChanges);
    }

    public int getBoardId() {
        return boardId;
    }

    /**
     * Resets GanttChartUtil's range and widens it with every filtered task and the undone items of
     * its checklists. processBoardData calls this before it takes the dates from GanttChartUtil.
     */
    private void calculateMinMaxDay(Board mBoard) {
        GanttChartUtil.clearMinMaxDay();
        for (ListB listB : mBoard.getListBList()) {
            List<Task> tasks = listB.getFilteredList(mFilters);

            for (Task task : tasks) {
                GanttChartUtil.setUpMinMaxDay(task);

                //for checklist
                List<Checklist> checklists = task.getCheckLists();
                // A task without checklists has null here and is skipped.
                for (int i = 0; checklists != null && i < checklists.size(); i++) {
                    Checklist mChecklist = checklists.get(i);
                    calculateMinMaxDayChecklist(mChecklist);
                }
            }
        }
    }

    public void startRenderGanttChart() {
        // The disposable is handed to the base class when the build subscribes. Loading uses
        // postValue because this callback can run off the main thread.
        Completable completable = Completable.fromAction(this::processBoardData)
                .doOnSubscribe(disposable -> {
                    subscribe(disposable);
                    getLoadingLiveData().postValue(true);
                })
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        // An anonymous subclass with no overrides, so CompletableListener's own handling applies.
        completable.subscribe(new CompletableListener() {
        });
    }

    private void calculateMinMaxDayChecklist(Checklist mChecklist) {
        // A checklist with null items adds nothing to the range.
        List<ChecklistItem> mListItem = mChecklist.getItems() != null ? mChecklist.getItems() : new ArrayList<>();
        for (ChecklistItem mCheckListItem : mListItem) {
            if (mCheckListItem.getStatus() == 0) { // only undone items count
                // Each undone item is wrapped in a temporary Task, so setUpMinMaxDay can read its
                // start and deadline the same way it reads real tasks.
                Task task = new Task();
                task.setStartDate(mCheckListItem.getStartDate());
                task.setStartDateTime(mCheckListItem.getStartDateTime());
                task.setDeadline(mCheckListItem.getDeadLine());
                task.setDeadlineTime(mCheckListItem.getDeadLineTime());
                GanttChartUtil.setUpMinMaxDay(task);
            }
        }
    }

    @Subscribe
    public void onEvent(SocketActionEvent event) {
        // Only archive_task for this board is handled; the view reacts to
        // LOAD_ARCHIVED_TASKS_SUCCESS.
        if (event != null && event.getBoardId() == boardId) {
            String action = event.getAction();
            if ("archive_task".equals(action)) {
                getViewEventLiveData().postValue(new Event<>("LOAD_ARCHIVED_TASKS_SUCCESS"));
            }
        }
    }

    /**
     * synchronized keeps the first render and computeChanges, both on computation threads, from
     * building at the same time. With no board, nothing is posted and the fields keep their last
     * values.
     */
    private synchronized void processBoardData() {
        Board mBoard = GanttChartSharedData.getInstance().getBoard();
        if (mBoard == null) return;

        calculateMinMaxDay(mBoard);
        List<ListB> mListBList = mBoard.getListBList();

        //create months data
        ArrayList<Date> daysFirstLevel = GanttChartUtil.getDates();
        // Months, dates and weeks all come from the same list of days, so their headers line up.
        months = GanttChartUtil.getMonths(daysFirstLevel);
        monthEvent.postValue(new Event<>("GANTT_CHART_MONTH_LOADED"));

        dates = daysFirstLevel;
        dateEvent.postValue(new Event<>("GANTT_CHART_DATE_LOADED"));

        //create weeks data
        weeks = GanttChartUtil.getWeeks(daysFirstLevel);
        weekEvent.postValue(new Event<>("GANTT_CHART_WEEK_LOADED"));

        //create menu data
        List<ListBDisplayChart> mListBMenu = new ArrayList<>();
        for (ListB listB : mListBList) {
            ListBDisplayChart data = new ListBDisplayChart();
            data.setName(listB.getName());
            data.setId(listB.getListId());
            data.setColor(listB.getColor());
            data.setDoneList(listB.isDoneList());
            // A list whose filtered tasks are null gets no menu entry at all.
            List<Task> listBTasks = listB.getFilteredList(mFilters);
            if (listBTasks == null) continue;

            data.setNumberTask(listBTasks.size());
            List<GanttTask> mListDataMenu = new ArrayList<>();
            for (Task task : listBTasks) {
                // New tasks start expanded; a task already shown keeps its earlier state below.
                boolean isExpanded = true;
                com.telrorex.renewal.data.ganttchart.GanttTask parent = GanttChartUtil.convertTask
                        (task, boardId, listB.getListId(), listB.getColor());
                // The pending status is applied once and then reset. Example: after
                // updateTaskStatus(42, "done"), the next build gives row 42 "done", and later
                // builds use the status from the board.
                if (parent.getTaskId() == taskStatusUpdate.first) {
                    parent.setStatus(taskStatusUpdate.second);
                    taskStatusUpdate = new Pair<>(-1, "");
                }
                mListDataMenu.add(parent);

                // Looks in the previous build, since listBMenu is only replaced once this build is
                // complete.
                GanttTask oldParent = findGanttTask(listB.getListId(), task.getTaskId());
                if (oldParent != null) {
                    isExpanded = oldParent.isExpanded();
                    parent.setExpanded(isExpanded);
                }
                if (task.getCheckLists() == null) continue;

                for (com.telrorex.renewal.data.entity.Checklist checklist : task.getCheckLists()) {
                    //displayCheckList
                    GanttTask checkListParent = GanttChartUtil.convertCheckList(checklist, boardId,
                            listB.getListId(), task.getTaskId());
                    // Checklist rows and their item rows follow the expanded state of their task,
                    // so collapsing a task hides them too.
                    checkListParent.setExpanded(isExpanded);
                    mListDataMenu.add(checkListParent);

                    if (checklist.getChecklistItems() == null) continue;

                    for (ChecklistItem checklistItem : checklist.getChecklistItems()) {
                        //displayCheckListItem
                        GanttTask child = GanttChartUtil.convertCheckListItem(checklistItem,
                                listB.getColor(), boardId, listB.getListId(), task.getTaskId(),
                                checklist.getCheckListId(), task.isTaskExpired(), task.getStatus());
                        child.setExpanded(isExpanded);
                        mListDataMenu.add(child);
                    }
                }
            }
            data.setDataMenu(mListDataMenu);
            mListBMenu.add(data);
        }

        // Assigned only after the whole menu is built, so getListBMenu never returns a half-built
        // list.
        this.listBMenu = mListBMenu;
        menuEvent.postValue(new Event<>("GANTT_CHART_MENU_LOADED"));
    }

    // finds the previously built menu entry of a task, to keep its expanded state
    private GanttTask findGanttTask(int listBId, int taskId) {
        if (listBMenu == null) {
            return null;
        }

        for (int i = 0; i < listBMenu.size(); i++) {
            ListBDisplayChart listBDisplayChart = listBMenu.get(i);
            if (listBId != listBDisplayChart.getId()) {
                continue;
            }

            // Checklist rows also carry the task id, but the task row is added before them, so the
            // first match is the task row itself.
            for (GanttTask ganttTask : listBDisplayChart.getDataMenu()) {
                if ((ganttTask.getTaskId() == taskId)) {
                    return ganttTask;
                }
            }
        }

        return null;
    }

    public void computeChanges() {
        Completable completable = Completable.fromAction(() -> {
            // Without pending changes, nothing is rebuilt or posted.
            if (!GanttChartSharedData.getInstance().hasChanges()) {
                return;
            }
            processBoardData();
            // The flag is cleared only after the rebuild finishes.
            GanttChartSharedData.getInstance().setHasChanges(false);
        }).doOnSubscribe(this::subscribe)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        completable.subscribe(new CompletableListener());
    }

    public void updateTaskStatus(int taskId, String status) {
        // Recorded before the request is sent, so the next build shows the new status.
        taskStatusUpdate = new Pair<>(taskId, status);
        Disposable disposable = mTasksRepository.updateTaskStatus(getBoardId(), taskId, status).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(subscription -> getLoadingLiveData().postValue(true)).
                doAfterTerminate(() -> getLoadingLiveData().postValue(false)).
                subscribe(response -> {
                    // On success nothing happens here; a failure posts API_ERROR with the server
                    // code.
                    if (response.isSuccess()) {
                    } else {
                        getViewEventLiveData().setValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, throwable -> handleError(throwable));
        subscribe(disposable);
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
        // boardId is set first because each build passes it to the task, checklist and item
        // conversions.
        startRenderGanttChart();
    }

    public MutableLiveData<Event<String, String>> getDateEvent() {
        return dateEvent;
    }

    public MutableLiveData<Event<String, String>> getMonthEvent() {
        return monthEvent;
    }

    public MutableLiveData<Event<String, String>> getWeekEvent() {
        return weekEvent;
    }

    public MutableLiveData<Event<String, String>> getMenuEvent() {
        return menuEvent;
    }

    public List<ListBDisplayChart> getListBMenu() {
        return listBMenu;
    }

    public List<Date> getDates() {
        return dates;
    }

    public List<GanttMonth> getMonths() {
        return months;
    }

    public List<GanttMonth> getWeeks() {
        return weeks;
    }
}
