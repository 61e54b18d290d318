/*
 * Holds the live state of one kanban board screen. It loads the board and its members through the
 * repositories, keeps the board in mBoard, and turns socket events, drag gestures and user actions
 * into edits of that board plus LiveData posts that the view observes. Several socket handlers
 * find a task by list id and task id, change it in place, and post its (column, row) so only that
 * card is rebound; other handlers call getData for a full reload. Drags go through the
 * DragItemListener, which shifts the cached row and column numbers, derives a new order id from
 * the neighbouring tasks and sends it, putting the task's list back if the server refuses. Shared
 * flags tie these paths together: isLoadData allows one full load at a time,
 * flagUserCurrentMoveTask hides the loading indicator for the reload after a move, and
 * flagUserCurrentAddNewTask marks a task this user just created as read.
 */
package com.telrorex.renewal.viewmodel.boarddetail;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskDrag;
import com.telrorex.renewal.data.entity.TaskStatusFilter;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketRedDotData;
import com.telrorex.renewal.data.socket.State;
import com.telrorex.renewal.ui.boarddetail.DragItemListener;
import com.telrorex.renewal.ui.boarddetail.SocketBoardDetail;
import com.telrorex.renewal.ui.boarddetail.filtercategory.Filter;
import com.telrorex.renewal.ui.ganttchart.GanttChartSharedData;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.utils.TaskStatusUtils;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

public class BoardDetailViewModel extends SocketBoardDetail {

  /**
   * Drives the loading indicator; the load, order-update, list-order and create requests post true
   * when subscribed and false after they end.
   */
  private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

  /**
   * One-shot error events as a key and a code; the key used here is always API_ERROR, with the
   * server's error code or a fixed code.
   */
  private MutableLiveData<Event<String, String>> error = new MutableLiveData<>();

  /**
   * Written with setValue after each successful getData, so it is only changed from the main
   * thread.
   */
  private MutableLiveData<String> boardTitle = new MutableLiveData<>();

  /**
   * The cached board that every handler reads and edits in place. getData and callAPIUpdateBooard
   * replace it as a whole, and it is null before the first load, which is why most entry points
   * return early on null.
   */
  private Board mBoard;

  /**
   * Posting true asks the view to redraw the whole kanban from the board; this is the fallback
   * whenever an index is out of range or a server call is refused.
   */
  public MutableLiveData<Boolean> reDrawKanbanView = new MutableLiveData<>();

  /**
   * Posted when lists were added, removed or reordered, so the view rebuilds its columns.
   */
  private MutableLiveData<Boolean> reDrawListBView = new MutableLiveData<>();

  /**
   * Payload is the (fromColumn, toColumn) of a finished task move, together with the board after
   * its lists were regrouped.
   */
  private MutableLiveData<Pair<Pair<Integer, Integer>, Board>> updateKanbanView =
      new MutableLiveData<Pair<Pair<Integer, Integer>, Board>>();

  /**
   * Payload is the column index and the list whose name, color or done flag changed.
   */
  private MutableLiveData<Pair<Integer, ListB>> updateColumnKanbanView =
      new MutableLiveData<Pair<Integer, ListB>>();

  /**
   * Payload is (column, row) and the task inserted there; addTaskToColumn, its only poster, always
   * uses row 0.
   */
  private MutableLiveData<Pair<Pair<Integer, Integer>, Task>> addItemColumnKanbanView =
      new MutableLiveData<Pair<Pair<Integer, Integer>, Task>>();

  /**
   * Payload is the (list index, task index) from getTaskById and the edited task, so a single card
   * can be rebound.
   */
  private MutableLiveData<Pair<Pair<Integer, Integer>, Task>> updateItemColumnKanbanView =
      new MutableLiveData<Pair<Pair<Integer, Integer>, Task>>();

  /**
   * Payload is the position the task had before it was removed from the board.
   */
  private MutableLiveData<Pair<Pair<Integer, Integer>, Task>> removeItemColumnKanbanView =
      new MutableLiveData<Pair<Pair<Integer, Integer>, Task>>();

  /**
   * Receives the task returned by a successful create request.
   */
  private MutableLiveData<Task> eventOpenTaskDetail = new MutableLiveData<>();

  /**
   * True while a card is being dragged; eventMoveTask reads it to skip reloads during a drag. It
   * is set with setValue, so it may only be changed on the main thread.
   */
  private MutableLiveData<Boolean> isDraggingItem = new MutableLiveData<>();

  private MutableLiveData<Category> categoryUpdated = new MutableLiveData<>();

  private MutableLiveData<Category> categoryAdded = new MutableLiveData<>();

  private MutableLiveData<Category> categoryDeleted = new MutableLiveData<>();

  /**
   * Posted instead of moving when a to-do or in-progress task with incomplete subtasks is dropped
   * into a done list on a board that asks for confirmation. It carries the move's positions, reset
   * flag and target list, the dragged task and the target list's tasks, which are the same values
   * updateTaskWhenDragging takes.
   */
  public MutableLiveData<Triple<TaskDrag, Task, ArrayList<Task>>> isShowModal =
      new MutableLiveData<>();

  private BoardRepository mBoardRepository;

  private TasksRepository mTasksRepository;

  private UserRepository mUserRepository;

  /**
   * Active filters. When the list is not empty, drag positions are resolved against each list's
   * filtered tasks instead of its full list, so the rows match the filtered columns.
   */
  private List<Filter> mFilters = new ArrayList<>();

  /**
   * Per-list totals keyed by list id, stored as (effort, actual) and filled by
   * saveTotalEffortActualByList.
   */
  private HashMap<Integer, Pair<BigDecimal, BigDecimal>> totalEffortActualByLists = new HashMap<>();

  /**
   * Lets only one getData load run at a time; both the success handler and the error handler clear
   * it.
   */
  private boolean isLoadData = false;

  private List<TaskStatusFilter> taskStatusList = new ArrayList<>();

  /**
   * Board members followed by invited members. It is replaced on each successful member fetch and
   * stays null until the first one.
   */
  private List<Member> mMemberList;

  /**
   * Serializes addTaskToColumn, which is reached both from socket add events and from the
   * create-task response.
   */
  private final Object LOCK_OBJECT = new Object();

  /**
   * Set when a task order update is subscribed. While it is set, getData raises no loading
   * indicator, and a successful load clears it.
   */
  private boolean flagUserCurrentMoveTask;

  /**
   * Set just before a create request is sent. Whichever arrives first, the create response or the
   * socket add event, marks the new task read and clears the flag.
   */
  private boolean flagUserCurrentAddNewTask;

  // Post data for Main thread
  private MutableLiveData<Pair<Boolean, Board>> mBoardMutableLiveData = new MutableLiveData<>();

  /**
   * Turns the kanban widget's drag callbacks into board edits. The touched task is captured when a
   * drag starts, and numberOfNewTasks is reset then so that tasks added during the drag can be
   * counted.
   */
  private DragItemListener mDragItemListener = new DragItemListener() {

    @Override
    public void onItemDragStarted(int column, int row) {
      super.onItemDragStarted(column, row);

      // setValue rather than postValue, so the flag is already true when a socket move event is
      // handled during the drag.
      isDraggingItem.setValue(true);

      if (mBoard == null) {
        return;
      }

      List<ListB> listBS = mBoard.getListBList();
      if (listBS == null) {
        return;
      }

      // A column beyond the cached lists means the view and the board disagree, so the view is
      // redrawn from the board instead.
      if (column >= listBS.size()) {
        reDrawKanbanView.postValue(true);
        return;
      }

      // Matches the touched cell against the stored column and row of each task, using the
      // filtered lists when filters are active; the result is null if nothing matches.
      draggingTask = getTaskInListBByColumnRow(listBS, column, row);

      // Tasks inserted at the top while this drag runs push the drop row down, so they are counted
      // from zero for each drag.
      numberOfNewTasks = 0;
    }

    @Override
    public void onItemDragEnded(int fromColumn, int fromRow, int toColumn, int toRow) {
      super.onItemDragEnded(fromColumn, fromRow, toColumn, toRow);

      isDraggingItem.setValue(false);
    }

    @Override
    public void onDragTask(int fromColumn, int fromRow, int toColumn, int toRow) {
      if (fromColumn == toColumn && fromRow == toRow) {
        /// Position doesn't change
        /// if new tasks added, need reload board to get new data of those tasks
        if (numberOfNewTasks > 0) {
          getData();
        }
        return;
      }

      if (mBoard == null) {
        return;
      }

      List<ListB> listBS = mBoard.getListBList();
      if (listBS == null) {
        return;
      }

      // The target is beyond the cached lists, or no task was captured when the drag started; the
      // view is redrawn instead of guessing a position.
      if (toColumn >= listBS.size()) {
        reDrawKanbanView.postValue(true);
        return;
      }

      if (draggingTask == null) {
        reDrawKanbanView.postValue(true);
        return;
      }

      // Order ids are computed against the neighbours in the target list's tasks, filtered if
      // filters are active, so this is the list that gets sent.
      ListB listB = listBS.get(toColumn);
      ArrayList<Task> tasks =
          mFilters.size() > 0 ? listB.getFilteredList(mFilters) : listB.getListTask();
      /// Reset order if first order < 2
      boolean isReset = false;
      // Renumbering makes room for halving and averaging order ids; a first order id of 1 would
      // otherwise halve to 0.
      if (tasks.size() > 0 && tasks.get(0).getOrderId() < 2) {
        resetOrderId(tasks);
        isReset = true;
      }
      // If the dragged task is already in the target list (a move within one column), fromRow
      // becomes its index there; a move between lists keeps the widget's row. With repeated ids
      // the last match wins.
      for (int i = 0; i < tasks.size(); i++) {
        if (tasks.get(i).getTaskId() == draggingTask.getTaskId()) {
          fromRow = i;
        }
      }
      // Each task inserted at row 0 during the drag shifted every stored row down by one. For
      // example, a drop at row 2 with one new task becomes row 3.
      int toRowFilter = toRow + numberOfNewTasks;

      /// Check DoneList
      for (ListB listBCb : mBoard.getListBList()) {
        // Scans every list for the dragged task's cached copy to read its current status.
        for (Task taskCb : listBCb.getListTask()) {
          if (taskCb.getTaskId() == draggingTask.getTaskId()
              && listB.isDoneList() /// target list is done list
              && TaskStatusUtils.isToDoInProgressStatus(taskCb.getStatus()) /// task is to do or in progress
          ) {

            /// CHECK show Alert if :
            /// - Task move from other List => DoneList
            /// - Task status is To do or In Progress
            /// - Task move to other List
            if (fromColumn != toColumn) {
              /// CHECK show Alert or not
              //// CHECK show_modal_confirm
              if (mBoard.isShowModalConfirm()) {
                //// CHECK Sub Task is not completed
                if (taskCb.isSubTaskNotComplete()) {
                  //// SHOW Popup
                  isShowModal.postValue(new Triple<>(
                      new TaskDrag(fromColumn, toColumn, fromRow, toRowFilter, isReset,
                          listB.getListId(), listB.getName()), draggingTask, tasks));

                  // The move stops here: no rows are shifted and no request is sent.
                  return;
                }
              }
            } else {
              // A done-list drop within the same column needs no confirmation. This break leaves
              // only the inner loop, so the outer loop keeps scanning the other lists.
              break;
            }
          }
        }
      }

      // Reached for every other drop, including done-list drops on boards without confirmation and
      // drops of tasks whose subtasks are all complete.
      updateTaskWhenDragging(draggingTask, tasks, fromColumn, toColumn, fromRow, toRowFilter,
          listB.getListId(), listB.getName(), isReset);
    }

    @Override
    public void onDragListB(int fromColumn, int toColumn) {
      if (mBoard == null) {
        return;
      }

      List<ListB> listBS = mBoard.getListBList();
      if (listBS == null) {
        return;
      }

      // Both indices are checked because updateOrderList reads and writes the list at each of
      // them.
      if (fromColumn < 0 || fromColumn >= listBS.size() || toColumn < 0
          || toColumn >= listBS.size()) {
        reDrawKanbanView.postValue(true);
        return;
      }
      // The lists are reordered locally first, and the ids sent to the server are then read back
      // from the reordered board.
      updateOrderList(fromColumn, toColumn);
      List<String> listBIds = getListBOrderIds(mBoard);
      //// Call api update list order
      callAPIUpdateListBOrderId(listBIds);
    }
  };

  /**
   * Must be constructed on the main thread, since isDraggingItem is set here with setValue.
   */
  public BoardDetailViewModel(Application application) {
    super(application);

    mBoardRepository = BoardRepository.getInstance();
    mTasksRepository = TasksRepository.getInstance();
    mUserRepository = UserRepository.getInstance();

    isDraggingItem.setValue(false);
  }

  public MutableLiveData<Pair<Pair<Integer, Integer>, Task>> getRemoveItemColumnKanbanView() {
    return removeItemColumnKanbanView;
  }

  /**
   * Patches one card's unread dot from a socket message. A probe task that carries only the task
   * id and list id is looked up, and the card is updated and reposted only when its unread flag
   * differs from the message.
   */
  @Override
  public void eventUpdateReddot(SocketRedDotData socketRedDotData) {
    if (mBoard == null
        || socketRedDotData == null
        || socketRedDotData.getState() == null) {
      return;
    }

    State state = socketRedDotData.getTaskState();
    Task task = new Task();
    task.setTaskId(socketRedDotData.getTaskId());
    task.setListId(socketRedDotData.getListId());

    Pair<Pair<Integer, Integer>, Task> response = getTaskById(task);

    if (response == null || response.second == null) {
      return;
    }

    if (state.isUnread() != response.second.isUnread()) {
      Pair<Integer, Integer> pair = response.first;
      int column = pair.first;
      int row = pair.second;

      // Update kanban view
      Task updatedTask = response.second;
      updatedTask.setUnread(state.isUnread());

      updateTaskInBoard(column, row, updatedTask);

      updateItemColumnKanbanView.postValue(new Pair<>(pair, updatedTask));
    }
  }

  /**
   * Adds a list pushed by the socket unless a list with the same id is already cached, taking its
   * tasks from the message. isFistList puts the list first instead of last. The board's list
   * collection is created if absent, so the add cannot hit null.
   */
  @Override
  public void eventAddList(SocketActionData socketActionData,boolean isFistList) {
    if (mBoard == null
        || socketActionData == null
        || socketActionData.getList() == null) {
      return;
    }

    ListB listB = socketActionData.getList();
    if (mBoard.getListBList() == null) {
      mBoard.setListBList(new ArrayList<>());
    }
    for (ListB listB_ : mBoard.getListBList()) {
      if (listB_.getListId() == listB.getListId()) {
        return;
      }
    }
    listB.setListTask(socketActionData.getListTask());
    if(isFistList){
      mBoard.getListBList().add(0,listB);
    }else{
      mBoard.getListBList().add(listB);
    }
    reDrawListBView.postValue(true);
    postValueBoardUpdate(true, mBoard);
  }

  /**
   * Removes the list with the pushed id by scanning a copy of the lists and removing by index from
   * the board's own list, then asks for a column rebuild and reposts the board.
   */
  @Override
  public void eventDeleteList(SocketActionData socketActionData) {
    if (mBoard == null
        || socketActionData == null
        || socketActionData.getList() == null) {
      return;
    }

    ListB listB = socketActionData.getList();
    List<ListB> listBS = mBoard.getListBList();
    if (listBS == null) {
      return;
    }
    List<ListB> listBSTemp = new ArrayList<>(listBS);

    for (int i = 0; i < listBSTemp.size(); i++) {
      if (listBSTemp.get(i).getListId() == listB.getListId()) {
        mBoard.getListBList().remove(i);
      }
    }

    reDrawListBView.postValue(true);
    postValueBoardUpdate(true, mBoard);
  }

  /**
   * Color changes and other list updates share socketUpdateListB, which patches the cached list in
   * place.
   */
  @Override
  public void eventChangeListColor(SocketActionData socketActionData) {
    socketUpdateListB(socketActionData);
  }

  @Override
  public void eventUpdateList(SocketActionData socketActionData) {
    socketUpdateListB(socketActionData);
  }

  /**
   * The server's id order is applied only if it differs from the cached order; see
   * updateOrderList(List).
   */
  @Override
  public void eventUpdateListPosition(SocketActionData socketActionData) {
    if (socketActionData == null || socketActionData.getListIds() == null) {
      return;
    }
    updateOrderList(socketActionData.getListIds());
  }

  /**
   * An archived list leaves the board the same way a deleted list does.
   */
  @Override
  public void eventArchivedList(SocketActionData socketActionData) {
    if (mBoard == null || mBoard.getListBList() == null
        || socketActionData == null
        || socketActionData.getList() == null) {
      return;
    }
    ListB listB = socketActionData.getList();
    List<ListB> listBS = mBoard.getListBList();
    List<ListB> listBSTemp = new ArrayList<>(listBS);

    for (int i = 0; i < listBSTemp.size(); i++) {
      if (listBSTemp.get(i).getListId() == listB.getListId()) {
        mBoard.getListBList().remove(i);
      }
    }

    reDrawListBView.postValue(true);
    postValueBoardUpdate(true, mBoard);
  }

  /**
   * The clone is not built locally; a reload runs when the pushed list is not already cached,
   * compared by ListB equality.
   */
  @Override
  public void eventCloneList(SocketActionData socketActionData) {
    if (mBoard == null
        || socketActionData == null
        || socketActionData.getList() == null) {
      return;
    }
    ListB listB = socketActionData.getList();
    if (mBoard.getListBList() == null
        || !mBoard.getListBList().contains(listB)) {
      getData();
    }
  }

  /**
   * Restored lists, permission changes, restored or cloned tasks, effort changes and done-list
   * changes are not patched locally; each of these handlers reloads the whole board.
   */
  @Override
  public void eventRestoreList(SocketActionData socketActionData) {
    getData();
  }

  @Override
  public void eventUpdateMemberPermission(SocketActionData message) {
    getData();
  }

  /**
   * A list moved to this board arrives like a newly added list.
   */
  @Override
  public void eventMoveListToNewBoard(SocketActionData socketActionData,boolean isFistList) {
    if(mBoard != null && socketActionData != null){
      eventAddList(socketActionData,isFistList);
    }
  }

  /**
   * A list moved away from this board is removed like a deleted list.
   */
  @Override
  public void eventMoveListFromOldBoard(SocketActionData socketActionData) {
    if(mBoard != null && socketActionData != null){
      eventDeleteList(socketActionData);
    }
  }

  /**
   * Inserts a pushed task at the top of its list; if this user just created it, the task is shown
   * as read.
   */
  @Override
  public void eventAddTask(SocketActionData socketActionData) {
    if (checkNullSocketTask(socketActionData)) {
      return;
    }
    Task taskUpdate = socketActionData.getTask();

    if (flagUserCurrentAddNewTask) {
      taskUpdate.setUnread(false);
      flagUserCurrentAddNewTask = false;
    }

    addTaskToColumn(taskUpdate);
  }

  /**
   * Deleting and archiving both drop the card locally without a reload.
   */
  @Override
  public void eventDeleteTask(SocketActionData socketActionData) {
    eventRemoveTask(socketActionData);
  }

  /**
   * Moves are applied by reloading, except while a drag is under way; the local drag result would
   * otherwise be overwritten.
   */
  @Override
  public void eventMoveTask(SocketActionData socketActionData) {
    if (!checkNullSocketTask(socketActionData)) {
      Boolean isDragItem = isDraggingItem.getValue();
      if (!(isDragItem != null && isDragItem)) {
        getData();
      }
    }
  }

  /**
   * Acts only when this board is the source. A move to another board removes the card, and a move
   * within this board inserts the task at the top of its list like an added task. When this board
   * is only the target, nothing happens here.
   */
  @Override
  public void eventMoveTaskToAnotherBoard(SocketActionData socketActionData, int fromBoardId,
      int toBoardId) {
    if (mBoard == null || socketActionData == null || socketActionData.getTask() == null) {
      return;
    }
    if (fromBoardId == mBoard.getId()) {
      if (fromBoardId != toBoardId) {
        // Remove old task in list
        eventRemoveTask(socketActionData);
      } else {
        if (!checkNullSocketTask(socketActionData)) {
          Task taskUpdate = socketActionData.getTask();

          if (flagUserCurrentAddNewTask) {
            taskUpdate.setUnread(false);
            flagUserCurrentAddNewTask = false;
          }

          addTaskToColumn(taskUpdate);
        }
      }
    }
  }

  @Override
  public void eventArchiveTask(SocketActionData socketActionData) {
    eventRemoveTask(socketActionData);
  }

  @Override
  public void eventRestoreTask(SocketActionData socketActionData) {
    getData();
  }

  @Override
  public void eventCloneTask(SocketActionData socketActionData) {
    getData();
  }

  /**
   * Copies both the start date and its time. A message whose date equals a non-null cached date is
   * ignored; a null cached date is always overwritten.
   */
  @Override
  public void eventUpdateTaskStartDate(SocketActionData socketActionData) {
    if (!checkNullSocketTask(socketActionData)) {

      Task taskUpdate = socketActionData.getTask();

      Pair<Pair<Integer, Integer>, Task> response = getTaskById(taskUpdate);

      if (response == null || response.second == null) {
        return;
      }

      Pair<Integer, Integer> pair = response.first;
      int column = pair.first;
      int row = pair.second;

      Task currentTask = response.second;

      if (currentTask.getStartDate() != null &&
          currentTask.getStartDate().equals(taskUpdate.getStartDate())) {
        return;
      }
      // Update kanban view
      currentTask.setStartDate(taskUpdate.getStartDate());
      currentTask.setStartDateTime(taskUpdate.getStartDateTime());

      updateTaskInBoard(column, row, currentTask);

      updateItemColumnKanbanView.postValue(new Pair<>(pair, currentTask));
    }
  }

  /**
   * Same pattern as the start date, applied to the deadline and the deadline time.
   */
  @Override
  public void eventUpdateTaskDeadline(SocketActionData socketActionData) {
    if (!checkNullSocketTask(socketActionData)) {

      Task taskUpdate = socketActionData.getTask();

      Pair<Pair<Integer, Integer>, Task> response = getTaskById(taskUpdate);

      if (response == null || response.second == null) {
        return;
      }

      Pair<Integer, Integer> pair = response.first;
      int column = pair.first;
      int row = pair.second;

      Task currentTask = response.second;

      if (currentTask.getDeadline() != null &&
          currentTask.getDeadline().equals(taskUpdate.getDeadline())) {
        return;
      }
      // Update kanban view
      currentTask.setDeadline(taskUpdate.getDeadline());
      currentTask.setDeadlineTime(taskUpdate.getDeadlineTime());

      updateTaskInBoard(column, row, currentTask);

      updateItemColumnKanbanView.postValue(new Pair<>(pair, currentTask));
    }
  }

  /**
   * Rebinds the card only when the pushed name differs from the cached one.
   */
  @Override
  public void eventUpdateTaskName(SocketActionData socketActionData) {
    if (!checkNullSocketTask(socketActionData)) {

      Task taskUpdate = socketActionData.getTask();

      Pair<Pair<Integer, Integer>, Task> response = getTaskById(taskUpdate);

      if (response == null || response.second == null) {
        return;
      }

      Pair<Integer, Integer> pair = response.first;
      int column = pair.first;
      int row = pair.second;

      // Update kanban view
      Task currentTask = response.second;
      if (currentTask.getName().equals(taskUpdate.getName())) {
        return;
      }
      currentTask.setName(taskUpdate.getName());

      updateTaskInBoard(column, row, currentTask);

      updateItemColumnKanbanView.postValue(new Pair<>(pair, currentTask));
    }
  }

  /**
   * Applies categories changed on this device to the cached card, without the sorting or color
   * copy that the socket path performs.
   */
  public void updateCategoryLocal(Task taskUpdate) {
    Pair<Pair<Integer, Integer>, Task> response = getTaskById(taskUpdate);

    if (response == null || response.second == null) {
      return;
    }

    Pair<Integer, Integer> pair = response.first;
    int column = pair.first;
    int row = pair.second;

    // Update kanban view
    Task currentTask = response.second;
    //Update local
    currentTask.setTaskCategories(taskUpdate.getTaskCategories());

    updateTaskInBoard(column, row, currentTask);

    updateItemColumnKanbanView.postValue(new Pair<>(pair, currentTask));
  }

  /**
   * Sorts the pushed categories by getOderId before storing them, and also copies the task color.
   */
  @Override
  public void eventUpdateTaskCategory(SocketActionData socketActionData) {
    if (!checkNullSocketTask(socketActionData)) {

      Task taskUpdate = socketActionData.getTask();

      Pair<Pair<Integer, Integer>, Task> response = getTaskById(taskUpdate);

      if (response == null || response.second == null) {
        return;
      }

      Pair<Integer, Integer> pair = response.first;
      int column = pair.first;
      int row = pair.second;

      // Update kanban view
      Task currentTask = response.second;
      if (taskUpdate.getTaskCategories() != null) {
        /// Sort data
        Collections.sort(taskUpdate.getTaskCategories(), (category, t1) -> {
          // Ascending order; for example, order ids 3, 1, 2 end up as 1, 2, 3.
          return category.getOderId() - t1.getOderId();
        });
      }
      currentTask.setTaskCategories(taskUpdate.getTaskCategories());
      currentTask.setColor(taskUpdate.getColor());

      updateTaskInBoard(column, row, currentTask);

      updateItemColumnKanbanView.postValue(new Pair<>(pair, currentTask));
    }
  }

  /**
   * When the assignee is the current user, the whole board is reloaded. Otherwise the user is
   * appended to the cached task's assignees, unless already present by AssignUser equality, and
   * the card is rebound.
   */
  @Override
  public void eventAssignedUser(SocketActionData socketActionData) {
    if (!checkNullSocketUser(socketActionData)) {

      // IF member = current member => update again when receive push
      if (UserManager.getInstance().getUser().getId() == socketActionData.getUser().getId()) {
        getData();
      } else {
        AssignUser assignUser = socketActionData.getUser();

        Pair<Pair<Integer, Integer>, Task> response = getTaskById(socketActionData.getTask());

        if (response == null || response.second == null) {
          return;
        }

        Task task = response.second;
        if (task.getAssignedUsers() == null) {
          task.setAssignedUsers(new ArrayList<>());
        }

        if (task.getAssignedUsers().contains(assignUser)) {
          return;
        }

        Pair<Integer, Integer> pair = response.first;
        int column = pair.first;
        int row = pair.second;

        task.getAssignedUsers().add(assignUser);

        updateTaskInBoard(column, row, task);

        updateItemColumnKanbanView.postValue(new Pair<>(pair, task));
      }
    }
  }

  /**
   * The task is located by the task id and list id carried on the user object. For the current
   * user the board is reloaded; for anyone else the user is removed if present, and the card is
   * rebound in either case.
   */
  @Override
  public void eventUnassignedUser(SocketActionData socketActionData) {

    if (socketActionData == null || socketActionData.getUser() == null) {
      return;
    }

    AssignUser unAssignUser = socketActionData.getUser();

    Pair<Pair<Integer, Integer>, Task> response = getTaskById(socketActionData.getUser().getTaskId(),
        socketActionData.getUser().getListId());

    if (response == null || response.second == null) {
      return;
    }

    Task task = response.second;
    if (task.getAssignedUsers() == null) {
      return;
    }

    Pair<Integer, Integer> pair = response.first;
    int column = pair.first;
    int row = pair.second;

    // IF member = current member => update again when receive push
    if (UserManager.getInstance().getUser().getId() == unAssignUser.getId()) {
      getData();
    } else {
      if (task.getAssignedUsers().contains(unAssignUser)) {
        task.getAssignedUsers().remove(unAssignUser);

        updateTaskInBoard(column, row, task);
      }

      updateItemColumnKanbanView.postValue(new Pair<>(pair, task));
    }
  }

  /**
   * Drops the first filter for the removed member and posts an error event when the removed member
   * is the current user. It then refreshes the board and members through callAPIUpdateBooard,
   * which bypasses the load guard.
   */
  @Override
  public void eventRemoveUser(SocketActionData socketActionData) {
    if (mFilters.size() > 0) {
      for (Filter filter : mFilters) {
        if (socketActionData.getMember().getId() == filter.getUserId()) {
          mFilters.remove(filter);
          // Breaking right after the removal matters, because continuing a for-each loop after
          // removing from an ArrayList throws ConcurrentModificationException.
          break;
        }
      }
    }
    if (socketActionData.getMember().getId() == UserManager.getInstance().getUser().getId()) {
      // Posted before the refresh, with a fixed code instead of a server error code.
      error.postValue(new Event<>("API_ERROR", "0005"));
    }
    // call API update board to change member
    callAPIUpdateBooard();
  }

  @Override
  public void eventAddUserToBoard(SocketActionData socketActionData) {
    callAPIUpdateBooard();
  }

  /**
   * Renames and recolors the cached category with the pushed id and notifies observers, then
   * reloads in every case; a message without a category only reloads.
   */
  @Override
  protected void eventEditCategory(final SocketActionData socketActionData) {
    if (socketActionData == null || socketActionData.getCategory() == null) {
      getData();
      return;
    }
    Category category = socketActionData.getCategory();

    List<Category> categories = mBoard.getCategoryList();
    if (categories != null) {
      for (Category category_ : categories) {
        if (category_.getCategoryId() == category.getCategoryId()) {
          category_.setName(category.getName());
          category_.setColor(category.getColor());
          categoryUpdated.postValue(category_);
          break;
        }
      }
    }

    getData();
  }

  /**
   * Appends the category to the board, creating the category list if needed, notifies observers,
   * and reloads.
   */
  @Override
  protected void eventAddCategory(final SocketActionData socketActionData) {
    if (socketActionData == null || socketActionData.getCategory() == null) {
      return;
    }
    Category category = socketActionData.getCategory();
    List<Category> categories = mBoard.getCategoryList();

    if (categories == null) {
      categories = new ArrayList<>();
      mBoard.setCategoryList(categories);
    }

    categories.add(category);

    categoryAdded.postValue(category);

    getData();
  }

  /**
   * Removes the category by Category equality, notifies observers and reloads; the
   * deleted-category event is posted even when nothing was removed.
   */
  @Override
  protected void eventdeleteCategory(SocketActionData socketActionData) {
    if (socketActionData == null || socketActionData.getCategory() == null) {
      return;
    }
    Category category = socketActionData.getCategory();

    List<Category> categories = mBoard.getCategoryList();

    if (categories != null) {
      categories.remove(category);
    }

    categoryDeleted.postValue(category);

    getData();
  }

  @Override
  protected void updateTaskEffort(SocketActionData socketActionData) {
    getData();
  }

  /**
   * A status change is patched onto the card only when it differs from the cached status.
   */
  @Override
  protected void updateTaskStatus(SocketActionData socketActionData) {
    if (!checkNullSocketTask(socketActionData)) {

      Task taskUpdate = socketActionData.getTask();

      Pair<Pair<Integer, Integer>, Task> response = getTaskById(taskUpdate);

      if (response == null || response.second == null) {
        return;
      }

      Pair<Integer, Integer> pair = response.first;
      int column = pair.first;
      int row = pair.second;

      Task currentTask = response.second;

      if (currentTask.getStatus().equals(taskUpdate.getStatus())) {
        return;
      }
      // Update kanban view
      currentTask.setStatus(taskUpdate.getStatus());

      updateTaskInBoard(column, row, currentTask);

      updateItemColumnKanbanView.postValue(new Pair<>(pair, currentTask));
    }
  }

  @Override
  protected void updateDoneList(SocketActionData socketActionData) {
    getData();
  }

  public MutableLiveData<Pair<Boolean, Board>> getBoardLiveData() {
    return mBoardMutableLiveData;
  }

  public MutableLiveData<String> getBoardTitle() {
    return boardTitle;
  }

  /**
   * Replaces the observed LiveData object itself; observers still attached to the old object get
   * no further values. The other setters for LiveData fields work the same way.
   */
  public void setBoardTitle(MutableLiveData<String> boardTitle) {
    this.boardTitle = boardTitle;
  }

  public void setBoardLiveData(MutableLiveData<Pair<Boolean, Board>> data) {
    this.mBoardMutableLiveData = data;
  }

  @Override
  public int getBoardId() {
    return mBoardId;
  }

  @Override
  public void setBoardId(int boardId) {
    mBoardId = boardId;
  }

  public MutableLiveData<Boolean> getLoadingState() {
    return loadingState;
  }

  public void setLoadingState(MutableLiveData<Boolean> loadingState) {
    this.loadingState = loadingState;
  }

  public MutableLiveData<Event<String, String>> getError() {
    return error;
  }

  public void setError(MutableLiveData<Event<String, String>> error) {
    this.error = error;
  }

  public Board getBoard() {
    return mBoard;
  }

  public MutableLiveData<Boolean> getIsDraggingItem() {
    return isDraggingItem;
  }

  public List<Member> getMemberList() {
    return mMemberList;
  }

  /**
   * Replaces the cached board without posting anything to the view.
   */
  public void setBoard(Board board) {
    mBoard = board;
  }

  public MutableLiveData<Boolean> getReDrawKanbanView() {
    return reDrawKanbanView;
  }

  public MutableLiveData<Boolean> getReDrawListBView() {
    return reDrawListBView;
  }

  public DragItemListener getDragItemListener() {
    return mDragItemListener;
  }

  public MutableLiveData<Pair<Pair<Integer, Integer>, Board>> getUpdateKanbanView() {
    return updateKanbanView;
  }

  public MutableLiveData<Pair<Integer, ListB>> getUpdateColumnKanbanView() {
    return updateColumnKanbanView;
  }

  public MutableLiveData<Pair<Pair<Integer, Integer>, Task>> getAddItemColumnKanbanView() {
    return addItemColumnKanbanView;
  }

  public MutableLiveData<Pair<Pair<Integer, Integer>, Task>> getUpdateItemColumnKanbanView() {
    return updateItemColumnKanbanView;
  }

  public MutableLiveData<Task> getEventOpenTaskDetail() {
    return eventOpenTaskDetail;
  }

  /**
   * Loads the board with at most one load running at a time. A call during a running load returns
   * at once and also skips the member fetch. On success the check marks of the old board are
   * carried over, the board is shared with the project menu and Gantt chart holders and posted for
   * a redraw, and the title is set. A refused load posts its error code.
   */
  public void getData() {

    if (isLoadData) {
      return;
    }

    isLoadData = true;

    subscribe(mBoardRepository.getBoard(mBoardId)
        .doOnSubscribe(disposable -> {
          // Raises the indicator only if it is not already showing, and never for the reload that
          // follows this user's own move.
          if (loadingState.getValue() == null || loadingState == null || !loadingState.getValue()) {
            if (!flagUserCurrentMoveTask) {
              loadingState.postValue(true);
            }
          }
        })
        .doAfterTerminate(() -> {
          // Lowered after both success and error.
          loadingState.postValue(false);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(baseResponse -> {
              // Cleared first, so the next call can run even when the response carries no board.
              isLoadData = false;

              if (baseResponse.isSuccess()) {

                Board board_ = baseResponse.getBoard();
                if (board_ == null) {
                  return;
                }

                // Update category and assignee
                if (mBoard != null) {
                  // keep category and assigne checked
                  getListCategoryAndAssigneeChecked(board_);
                }

                if (flagUserCurrentMoveTask) {
                  flagUserCurrentMoveTask = false;
                }
                // Replaced only after the check marks were copied, because
                // getListCategoryAndAssigneeChecked reads the old board.
                mBoard = board_;

                ProjectMenuSharedData.getInstance()
                    .setBoard(mBoard);

                // Update shared data
                GanttChartSharedData.getInstance().setBoard(mBoard);
                GanttChartSharedData.getInstance().notifyDataChanged();
                // update view
                postValueBoardUpdate(true, mBoard);

                // Update board title
                boardTitle.setValue(board_.getTitle());

              } else {
                error.postValue(new Event<>("API_ERROR", baseResponse.getErrorCode()));
              }
            },
            throwable -> {
              isLoadData = false;
              handleError(throwable);
            }));

    // Get all members
    getMemberBoard();
  }

  /**
   * Rebuilds the member list as members plus invited members; a null response or a null member
   * list leaves the previous list in place.
   */
  public void getMemberBoard() {
    subscribe(mBoardRepository.getListMemberOfBoard(mBoardId)
        .subscribe(listMemberResponse -> {
              if (listMemberResponse != null && listMemberResponse.getMembers() != null) {
                mMemberList = new ArrayList<>();
                mMemberList.addAll(listMemberResponse.getMembers());

                if (listMemberResponse.getMembersInvite() != null) {
                  mMemberList.addAll(listMemberResponse.getMembersInvite());
                }
              }
            },
            throwable -> {
              handleError(throwable);
            }));
  }

  /**
   * Marks the given task read and stores that same object in the board at the position found from
   * its ids, replacing the cached instance, then rebinds the card.
   */
  public void updateReddot(Task task) {
    if (task == null) {
      return;
    }
    task.setUnread(false);
    // Notify KanbanView update reddot
    Pair<Pair<Integer, Integer>, Task> response = getTaskById(task);

    if (response == null || response.second == null) {
      return;
    }

    Pair<Integer, Integer> pair = response.first;

    // Update kanban view
    Task currentTask = task;

    updateTaskInBoard(pair.first, pair.second, currentTask);

    updateItemColumnKanbanView.postValue(new Pair<>(pair, currentTask));
  }

  /**
   * Commits a drop: shifts the other cached tasks' rows, gives the dragged task its new column,
   * row, list id and list name, then derives its order id and sends it.
   */
  public void updateTaskWhenDragging(Task task, ArrayList<Task> tasks, int fromColumn,
      int toColumn, int fromRow, int toRow, int listId, String listName, boolean isReset) {

    // Rows are shifted before the dragged task gets its new column and row. Setting them first
    // would let the target-column shift move the dragged task along with the others.
    updateRowAndColumnOfTasks(fromColumn, toColumn, fromRow, toRow);

    task.setColumn(toColumn);
    task.setRow(toRow);
    task.setListId(listId);
    task.setListName(listName);

    callAPIUpdateTaskOrderId(isReset, tasks, task, fromColumn, toColumn);
  }

  /**
   * Matches on the stored column and row of each task across all lists, not on the list index.
   * When several tasks match, the last one found wins, because the break only leaves the inner
   * loop.
   */
  private Task getTaskInListBByColumnRow(List<ListB> listBS, int column, int row) {
    Task rs = null;
    for (ListB listB : listBS) {
      ArrayList<Task> arrayTask =
          mFilters.size() > 0 ? listB.getFilteredList(mFilters) : listB.getListTask();

      for (Task task : arrayTask) {
        if (task.getColumn() == column && task.getRow() == row) {
          rs = task;
          break;
        }
      }
    }

    return rs;
  }

  /**
   * Shifts the stored rows of the other tasks to open a slot at the drop point. The dragged task
   * still sits at fromRow, outside every shifted range, and gets its new row from the caller.
   * Within one column, fromRow 1 to toRow 3 turns rows 2 and 3 into 1 and 2. Between columns,
   * source rows after fromRow move up one and target rows at or after toRow move down one.
   */
  public synchronized void updateRowAndColumnOfTasks(int fromColumn, int toColumn, int fromRow,
      int toRow) {
    if (mBoard == null) {
      return;
    }
    if (fromColumn == toColumn) {
      if (fromRow < toRow) {
        for (ListB listB : mBoard.getListBList()) {

          for (Task task : listB.getListTask()) {
            if (task.getColumn() == fromColumn) {
              if (task.getRow() > fromRow && task.getRow() <= toRow) {
                task.setRow(task.getRow() - 1);
              }
            }
          }
        }
      }

      // Upward move; for example, fromRow 3 to toRow 1 turns rows 1 and 2 into 2 and 3.
      if (fromRow > toRow) {
        for (ListB listB : mBoard.getListBList()) {

          for (Task task : listB.getListTask()) {
            if (task.getColumn() == fromColumn) {
              if (task.getRow() >= toRow && task.getRow() < fromRow) {
                task.setRow(task.getRow() + 1);
              }
            }
          }
        }
      }
    } else {

      // Shift rows in the source and target columns
      for (ListB listB : mBoard.getListBList()) {
        for (Task task : listB.getListTask()) {
          // Set row
          if (task.getColumn() == fromColumn) {
            if (task.getRow() > fromRow) {
              task.setRow(task.getRow() - 1);
            }
          }

          // Set row
          if (task.getColumn() == toColumn) {
            if (task.getRow() >= toRow) {
              task.setRow(task.getRow() + 1);
            }
          }
        }
      }
    }
  }

  /**
   * Regroups every cached task into the list at its stored column index and refreshes each list's
   * count, so tasks whose column changed land in their new list. Within a list, tasks keep the
   * order in which they were collected, going through the lists from first to last.
   */
  private void updateListB() {
    if (mBoard != null) {
      List<Task> tasks = new ArrayList<>();
      for (ListB listB : mBoard.getListBList()) {
        tasks.addAll(listB.getListTask());
      }

      for (int i = 0; i < mBoard.getListBList().size(); i++) {
        mBoard.getListBList()
            .get(i)
            .getListTask()
            .clear();
        for (Task task : tasks) {
          if (task.getColumn() == i) {
            mBoard.getListBList()
                .get(i)
                .getListTask()
                .add(task);
          }
        }
        List<Task> listTasks = mBoard.getListBList()
            .get(i)
            .getListTask();
        mBoard.getListBList()
            .get(i)
            .setNumberTask(listTasks.size());
      }
    }
  }

  /**
   * Derives the dragged task's order id from the tasks just above and below its new row in the
   * same column, then sends it along with the reset flag and the list's tasks. Between neighbours
   * it takes the midpoint, so 200 and 300 give 250. When the neighbours are adjacent, for example
   * 200 and 201 giving 200, the list is renumbered 100, 200, 300 and so on, and the midpoint is
   * computed again.
   */
  private void callAPIUpdateTaskOrderId(boolean isReset, ArrayList<Task> tasks, Task task,
      int fromColumn, int toColumn) {
    if (mBoard == null || task == null) {
      return;
    }

    Task currentTask = null;
    Task nextTask = null;
    for (int i = 0; i < tasks.size(); i++) {
      Task task_ = tasks.get(i);
      if (task_.getColumn() == task.getColumn()) {
        // Row 0 has no task above it.
        if (task.getRow() != 0) {
          if (task_.getRow() == task.getRow() - 1) {
            currentTask = task_;
          }
        }
        if (task.getRow() < tasks.size()) {
          if (task_.getRow() == task.getRow() + 1) {
            nextTask = task_;
          }
        }
      }
    }

    if (currentTask != null && nextTask != null) {
      int number = (currentTask.getOrderId() + nextTask.getOrderId()) / 2;
      if (number == currentTask.getOrderId() || number == nextTask.getOrderId()) {
        for (int i = 0; i < tasks.size(); i++) {
          tasks.get(i).setOrderId(100 * (i + 1));
        }
        isReset = true;
        number = (currentTask.getOrderId() + nextTask.getOrderId()) / 2;
      }
      task.setOrderId(number);
    } else {
      // Move to top
      if (currentTask == null && nextTask != null) {
        // At the top, the order id is half of the first neighbour's, so 100 gives 50.
        int number = nextTask.getOrderId() / 2;
        task.setOrderId(number);
      } else {
        // Move to bottom
        if (currentTask != null) {
          // At the bottom, the order id is one above the last neighbour's, so 300 gives 301. A
          // task with neither neighbour keeps its order id.
          int number = currentTask.getOrderId() + 1;
          task.setOrderId(number);
        }
      }
    }

    subscribe(mTasksRepository.updateTaskOrderId(mBoardId, task.getListId(), task.getTaskId(),
        task.getOrderId(), isReset, tasks)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          // getData reads this flag and skips its loading indicator while it is set.
          flagUserCurrentMoveTask = true;
          loadingState.postValue(true);
        })
        .doAfterTerminate(() -> {
          loadingState.postValue(false);
        })
        .subscribe(result -> {
              if (result.isSuccess()) {
                // The local row and column shifts are turned into list membership only after the
                // server has accepted the move.
                updateListB();
                Pair<Integer, Integer> pair = new Pair<>(fromColumn, toColumn);
                Pair<Pair<Integer, Integer>, Board> response = new Pair<>(pair, mBoard);
                updateKanbanView.postValue(response);
              } else {
                // Refused: the task keeps the list it was dragged from, so the redraw shows it
                // there again.
                ListB fromList = mBoard.getListBList().get(fromColumn);
                task.setListId(fromList.getListId());
                task.setListName(fromList.getName());
                reDrawKanbanView.postValue(true);
              }
            },
            throwable -> {
              handleError(throwable);
              // A failed move is put back as a refused one is.
              ListB fromList = mBoard.getListBList().get(fromColumn);
              task.setListId(fromList.getListId());
              task.setListName(fromList.getName());
              reDrawKanbanView.postValue(true);
            }));
  }

  /**
   * Moves the list at fromColumn to toColumn by shifting the lists in between one step toward the
   * gap, then renumbers task columns to match. From 1 to 3, the lists at 2 and 3 move to 1 and 2,
   * tasks in columns 2 and 3 get 1 and 2, and tasks in column 1 get 3. From 3 to 1, the lists at 1
   * and 2 move right and their tasks' columns rise by one.
   */
  private void updateOrderList(int fromColumn, int toColumn) {
    // toColumn is not checked here; onDragListB validates both indices before calling.
    if (mBoard == null || mBoard.getListBList()
        .size() <= fromColumn) {
      return;
    }

    ListB listBFromColumn = mBoard.getListBList()
        .get(fromColumn);
    if (fromColumn < toColumn) {
      for (int column = fromColumn; column < toColumn; column++) {
        ListB listB = mBoard.getListBList()
            .get(column + 1);
        mBoard.getListBList()
            .set(column, listB);
      }

      mBoard.getListBList()
          .set(toColumn, listBFromColumn);
    } else {
      for (int column = fromColumn; column > toColumn; column--) {
        ListB listB = mBoard.getListBList()
            .get(column - 1);
        mBoard.getListBList()
            .set(column, listB);
      }
      mBoard.getListBList()
          .set(toColumn, listBFromColumn);
    }
    //// update column task after move List
    for (ListB listB_ : mBoard.getListBList()) {
      for (Task task : listB_.getListTask()) {
        if (task.getColumn() > fromColumn &&
            task.getColumn() <= toColumn) {
          task.setColumn(task.getColumn() - 1);
        } else if (task.getColumn() >= toColumn &&
            task.getColumn() < fromColumn) {
          task.setColumn(task.getColumn() + 1);
        } else {
          if (task.getColumn() == fromColumn) {
            task.setColumn(toColumn);
          }
        }
      }
    }
  }

  /**
   * Rebuilds the list order from the server's ids unless they already match the cached order. The
   * result holds only lists named in the ids, in id order, so board [3, 7, 9] with ids [7, 3]
   * becomes [7, 3].
   */
  private void updateOrderList(List<Integer> listBIds) {
    if (mBoard == null || listBIds == null || listBIds.equals(getListBId())) {
      return;
    }

    List<ListB> listBSTemp = new ArrayList<>();
    for (int i = 0; i < listBIds.size(); i++) {
      int listBId = listBIds.get(i);
      for (ListB listB : mBoard.getListBList()) {
        if (listBId == listB.getListId()) {
          // Lists are appended in the order of the ids; an id missing from the board is skipped.
          listBSTemp.add(listB);
        }
      }
    }

    mBoard.setListBList(listBSTemp);

    reDrawListBView.postValue(true);

    postValueBoardUpdate(true, mBoard);
  }

  /**
   * Returns the ids in board order as integers, for comparison with socket orders;
   * getListBOrderIds returns the same ids as strings for the update request.
   */
  private List<Integer> getListBId() {
    List<Integer> listBIds = new ArrayList<>();
    for (int i = 0; i < mBoard.getListBList()
        .size(); i++) {
      listBIds.add(i, mBoard.getListBList()
          .get(i)
          .getListId());
    }
    return listBIds;
  }

  private List<String> getListBOrderIds(Board board) {
    List<String> listBIds = new ArrayList<>();
    if (board != null) {
      for (ListB listB : board.getListBList()) {
        listBIds.add(String.valueOf(listB.getListId()));
      }
    }
    return listBIds;
  }

  // Send api update list order
  private void callAPIUpdateListBOrderId(List<String> listBIds) {
    // On success the already reordered board is reposted; on refusal the view redraws from the
    // board, which still holds the local order.
    if (mBoard == null || listBIds == null) {
      return;
    }

    subscribe(mBoardRepository.updateListBOrder(mBoard.getId(), listBIds)
        .doOnSubscribe(disposable -> {
          loadingState.postValue(true);
        })
        .doAfterTerminate(() -> {
          loadingState.postValue(false);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
              if (response.isSuccess()) {

                postValueBoardUpdate(true, mBoard);
              } else {
                reDrawKanbanView.postValue(true);
              }
            },
            throwable -> {
              handleError(throwable);
            }));
  }

  /**
   * The flag and the board travel together in one Pair so that observers receive both in a single
   * post.
   */
  private void postValueBoardUpdate(boolean reDrawKanbanView, Board board) {
    Pair<Boolean, Board> response = new Pair<>(reDrawKanbanView, board);
    mBoardMutableLiveData.postValue(response);
  }

  /**
   * Copies color, name and done flag onto the cached list with the pushed id, keeps its tasks, and
   * rebinds only that column.
   */
  private void socketUpdateListB(SocketActionData socketActionData) {
    if (mBoard == null || mBoard.getListBList() == null
        || socketActionData == null || socketActionData.getList() == null) {
      return;
    }
    ListB listB = socketActionData.getList();
    List<ListB> listBS = mBoard.getListBList();
    List<ListB> listBSTemp = new ArrayList<>(listBS);

    for (int i = 0; i < listBSTemp.size(); i++) {
      if (listBSTemp.get(i).getListId() == listB.getListId()) {
        ListB currentListB = mBoard.getListBList()
            .get(i);
        currentListB.setColor(listB.getColor());
        currentListB.setName(listB.getName());
        currentListB.setDoneList(listB.isDoneList());

        postValueListBUpdate(i, currentListB);
      }
    }
  }

  private void postValueListBUpdate(Integer column, ListB listB) {
    Pair<Integer, ListB> response = new Pair<>(column, listB);
    updateColumnKanbanView.postValue(response);
  }

  /**
   * Inserts a task at the top of the list whose id it carries: stamps its column, renumbers every
   * row from 0, and posts (column, 0). For example, rows 0 and 1 become 1 and 2 under the new row
   * 0. A task whose list is not cached, or that the list already contains, is ignored.
   */
  private void addTaskToColumn(Task task) {
    synchronized (LOCK_OBJECT) {
      if (mBoard == null || task == null) {
        return;
      }

      List<ListB> listBS = mBoard.getListBList();
      if (listBS == null) return;

      int column = -1;
      for (int i = 0; i < listBS.size(); i++) {
        if (listBS.get(i).getListId() == task.getListId()) {
          column = i;
          break;
        }
      }

      if (column == -1) {
        return;
      }

      if (listBS.size() <= column) {
        return;
      }

      ListB listB = listBS.get(column);
      task.setColumn(column);
      // Works on a copy of the tasks that replaces the list's tasks once the rows are renumbered.
      ArrayList<Task> tasks = new ArrayList<>(listB.getListTask());

      // Check duplicate
      if (tasks.contains(task)) {
        return;
      }

      tasks.add(0, task);

      // Increase number on Drag and Drop
      mDragItemListener.addNewTask(listB.getListId());

      for (int j = 0; j < tasks.size(); j++) {
        tasks.get(j)
            .setRow(j);
      }

      int count = tasks.size();
      listB.setNumberTask(count);
      listB.setListTask(tasks);

      listBS.set(column, listB);
      mBoard.setListBList(listBS);

      //// re-draw view add item for column
      Pair<Integer, Integer> pair = new Pair<>(column, 0);
      Pair<Pair<Integer, Integer>, Task> response = new Pair<>(pair, task);
      addItemColumnKanbanView.postValue(response);
    }
  }

  /**
   * Finds a task by its list id and task id and returns (list index, index within that list) with
   * the cached task object, which callers edit in place. Returns null when the board, list or task
   * is missing; with repeated ids the last match wins.
   */
  private Pair<Pair<Integer, Integer>, Task> getTaskById(Task task) {
    Integer positionList = -1;
    Integer positionTask = -1;
    Task taskItem = null;

    if (mBoard == null || mBoard.getListBList() == null || task == null) {
      return null;
    }

    List<ListB> listBS = this.mBoard.getListBList();
    for (ListB listB : listBS) {
      if (listB.getListId() == task.getListId()) {
        positionList = listBS.indexOf(listB);

        List<Task> tasks = listB.getListTask();
        for (Task task_ : tasks) {
          if (task_.getTaskId() == task.getTaskId()) {
            positionTask = listB.getListTask()
                .indexOf(task_);
            taskItem = task_;
          }
        }
      }
    }

    if (positionTask != -1 && positionList != -1 && taskItem != null) {
      Pair<Integer, Integer> response = new Pair<>(positionList, positionTask);
      return new Pair<>(response, taskItem);
    }

    return null;
  }

  /**
   * Same lookup as getTaskById(Task), for callers that hold only the two ids.
   */
  private Pair<Pair<Integer, Integer>, Task> getTaskById(int taskId, int listId) {
    Integer positionList = -1;
    Integer positionTask = -1;
    Task taskItem = null;

    if (mBoard == null || mBoard.getListBList() == null) {
      return null;
    }

    List<ListB> listBS = this.mBoard.getListBList();
    for (ListB listB : listBS) {
      if (listB.getListId() == listId) {
        positionList = listBS.indexOf(listB);

        List<Task> tasks = listB.getListTask();
        for (Task task_ : tasks) {
          if (task_.getTaskId() == taskId) {
            positionTask = listB.getListTask()
                .indexOf(task_);
            taskItem = task_;
          }
        }
      }
    }

    if (positionTask != -1 && positionList != -1 && taskItem != null) {
      Pair<Integer, Integer> response = new Pair<>(positionList, positionTask);
      return new Pair<>(response, taskItem);
    }

    return null;
  }

  /**
   * Puts the given object in place of every task with the same id in the list at column; the row
   * argument does not pick the slot.
   */
  private void updateTaskInBoard(int column, int row, Task task) {
    if (mBoard.getListBList()
        .size() <= column) {
      return;
    }

    ArrayList<Task> tasks = mBoard.getListBList()
        .get(column)
        .getListTask();

    if (mBoard.getListBList()
        .size() > column || tasks.size() > row) {
      for (int i = 0; i < tasks.size(); i++) {
        // Update task in the current array
        if (tasks.get(i)
            .getTaskId() == task.getTaskId()) {
          tasks.set(i, task);
        }
      }
    }
  }

  /**
   * Removes by list index and task index, as returned by getTaskById, and flags the Gantt chart
   * holder as changed.
   */
  private void removeTaskInBoard(int column, int row) {
    if (mBoard.getListBList()
        .size() <= column
        && mBoard.getListBList()
        .get(column)
        .getListTask()
        .size() <= row) {
      return;
    }

    mBoard.getListBList()
        .get(column)
        .getListTask()
        .remove(row);

    GanttChartSharedData.getInstance().setHasChanges(true);
  }

  /**
   * Locates the cached task by its ids, removes it, and posts the position it had.
   */
  private void eventRemoveTask(SocketActionData socketActionData) {
    if (mBoard == null
        || socketActionData == null
        || socketActionData.getTask() == null) {
      return;
    }
    Task taskRemove = socketActionData.getTask();

    Pair<Pair<Integer, Integer>, Task> response = getTaskById(taskRemove);

    if (response == null || response.first == null) {
      return;
    }

    Pair<Integer, Integer> pair = response.first;

    removeTaskInBoard(pair.first, pair.second);

    removeItemColumnKanbanView.postValue(response);
  }

  /**
   * True when there is nothing to apply: no board yet, or a message without a task.
   */
  private boolean checkNullSocketTask(SocketActionData socketActionData) {
    return mBoard == null || socketActionData == null || socketActionData.getTask() == null;
  }

  /**
   * Extends the task check to messages without a user.
   */
  private boolean checkNullSocketUser(SocketActionData socketActionData) {
    return mBoard == null
        || socketActionData == null
        || socketActionData.getTask() == null
        || socketActionData.getUser() == null;
  }

  /**
   * Reloads the board without the isLoadData guard or the loading indicator and keeps the check
   * marks. It shares the board with the project menu holder only and asks for a full redraw
   * instead of posting the board; members are fetched as well.
   */
  private void callAPIUpdateBooard() {
    subscribe(mBoardRepository.getBoard(mBoardId)
        .subscribe(baseResponse -> {

              if (baseResponse.isSuccess()) {
                Board board_ = baseResponse.getBoard();
                if (board_ == null) {
                  return;
                }
                // Update category and assignee
                if (mBoard != null) {
                  // keep category and assigne checked
                  getListCategoryAndAssigneeChecked(board_);
                }
                mBoard = board_;

                ProjectMenuSharedData.getInstance()
                    .setBoard(mBoard);
                // update view
                reDrawKanbanView.postValue(true);
              }
            },
            throwable -> {
              handleError(throwable);
            }));

    // Get all members
    getMemberBoard();
  }

  /**
   * Sends a status change and reports through the base class's loading and view-event LiveData
   * instead of this class's. A success leaves the cached board unchanged.
   */
  public void updateTaskStatus(int taskID, String taskStatus) {
    subscribe(mTasksRepository.updateTaskStatus(getBoardId(), taskID, taskStatus)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          getLoadingLiveData().postValue(true);
        })
        .doAfterTerminate(() -> {
          getLoadingLiveData().postValue(false);
        })
        .subscribe(respone -> {
              if (respone.isSuccess()) {
              } else {
                // setValue is used because results are observed on the main thread.
                getViewEventLiveData().setValue(
                    new Event<>("API_ERROR", respone.getErrorCode()));
              }
            },
            throwable -> {
              handleError(throwable);
            }));
  }

  /**
   * Copies the checked flag of each category and member on the current board onto the entry with
   * the same id on the new board, so selections survive a reload; entries new to the board keep
   * their own flag. It must run while mBoard still holds the old board.
   */
  private void getListCategoryAndAssigneeChecked(Board board) {
    // Update category
    List<Category> categories = mBoard.getCategoryList();

    for (int i = 0; i < board.getCategoryList()
        .size(); i++) {
      for (Category category : categories) {
        if (board.getCategoryList()
            .get(i)
            .getCategoryId() == category.getCategoryId()) {
          board.getCategoryList()
              .get(i)
              .setChecked(category.isChecked());
        }
      }
    }

    // Update assignee
    List<Member> assignees = mBoard.getMemberBoards();

    for (int i = 0; i < board.getMemberBoards()
        .size(); i++) {
      for (Member member : assignees) {
        if (board.getMemberBoards()
            .get(i)
            .getId() == member.getId()) {
          board.getMemberBoards()
              .get(i)
              .setChecked(member.isChecked());
        }
      }
    }
  }

  /**
   * Add new task
   */
  public void addNewTask(ArrayList<Pair<Long, Task>> mItemArray, int column, String taskTitle) {
    // Creates a task at the top of the list at column. The order id is 1 for an empty list;
    // otherwise it is half the first task's, after renumbering when that first id is 1, so 1 is
    // reset to 100 and gives 50, while 300 gives 150. A column out of range is caught and passed
    // to handleError.
    if (mBoard == null || taskTitle == null) {
      return;
    }

    try {
      ListB listBFirst = mBoard.getListBList()
          .get(column);
      Task task = new Task();
      task.setName(taskTitle);
      task.setListId(listBFirst.getListId());
      task.setListName(listBFirst.getName());
      task.setOrderId(0);
      task.setColumn(column);
      List<Task> currentTasks = listBFirst.getListTask();
      boolean isReset = false;
      int orderId;
      if (currentTasks.size() == 0) {
        orderId = 1;
      } else {
        // Reset order id
        if (currentTasks.get(0)
            .getOrderId() == 1) {
          resetOrderId(currentTasks);
          isReset = true;
        }
        orderId = currentTasks.get(0)
                .getOrderId() / 2;
      }

      task.setOrderId(orderId);
      callAPIAddNewTask(mBoard.getId(), listBFirst.getListId(), taskTitle, orderId, isReset,
          currentTasks);
    } catch (IndexOutOfBoundsException ex) {
      handleError(ex);
    }
  }

  /**
   * Renumbers from the top in steps of 100 until it reaches a task already above its predecessor,
   * and leaves the rest unchanged. For example, 1, 3, 2, 900 becomes 100, 200, 300, 900: 3 and 2
   * are not above 100 and 200, while 900 is above 300.
   */
  private void resetOrderId(List<Task> tasks) {
    int orderId = 100;
    tasks.get(0)
        .setOrderId(orderId);
    for (int i = 1; i < tasks.size(); i++) {
      Task prevOrderId = tasks.get(i - 1);
      Task task = tasks.get(i);
      if (task.getOrderId() > prevOrderId.getOrderId()) {
        break;
      } else {
        task.setOrderId(100 * (i + 1));
      }
    }
  }

  /**
   * Shortens a numeric string once it holds more than ten digits by cutting just before the
   * eleventh digit and appending an ellipsis; other characters are not counted. For example,
   * 123456789012 becomes 1234567890...
   */
  public String getValueTotalTaskEffortActual(String total) {
    int countNumber = 0;
    for (int i = 0; i < total.length(); i++) {
      if (Character.isDigit(total.charAt(i))) {
        countNumber += 1;
      }

      if (countNumber > 10) {
        total = total.substring(0, i) + "...";
        break;
      }
    }

    return total;
  }

  /**
   * Sends the create request with the list's tasks and the reset flag. On success the returned
   * task is marked read unless the socket add event already cleared the flag, then it is posted
   * for opening and inserted at the top of its list. Both this path and the socket path end in
   * addTaskToColumn, which ignores a task the list already contains.
   */
  private void callAPIAddNewTask(int mBoardId, int mListId, String name, int orderId,
      boolean isReset, List<Task> mItemArray) {
    flagUserCurrentAddNewTask = true;
    subscribe(mTasksRepository.addNewTask(mBoardId, mListId, name, orderId, isReset, mItemArray)
        .doOnSubscribe(disposable -> {
          loadingState.postValue(true);
        })
        .doAfterTerminate(() -> {
          loadingState.postValue(false);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
              if (result.isSuccess()) {
                Task newTask = result.getTask();

                if (flagUserCurrentAddNewTask) {
                  newTask.setUnread(false);
                  flagUserCurrentAddNewTask = false;
                }

                eventOpenTaskDetail.postValue(newTask);

                addTaskToColumn(newTask);
              } else {
                error.postValue(new Event<>("API_ERROR", result.getErrorCode()));
              }
            },
            throwable -> {
              handleError(throwable);
            }));
  }

  /**
   * ----------------------------------- get value for task filter
   -----------------------------------
   */
  public MutableLiveData<Category> getCategoryUpdated() {
    return categoryUpdated;
  }

  public MutableLiveData<Category> getCategoryAdded() {
    return categoryAdded;
  }

  public MutableLiveData<Category> getCategoryDeleted() {
    return categoryDeleted;
  }

  public List<Filter> getFilters() {
    return mFilters;
  }

  /**
   * Fills the five status filters on first use and returns the same list afterwards, so changes
   * made to its entries persist across calls.
   */
  public List<TaskStatusFilter> getListTaskStatus() {
    if (!taskStatusList.isEmpty()) {
      return taskStatusList;
    }
    taskStatusList.add(new TaskStatusFilter("to_do"));
    taskStatusList.add(new TaskStatusFilter("in_progress"));
    taskStatusList.add(new TaskStatusFilter("done"));
    taskStatusList.add(new TaskStatusFilter("cancel"));
    taskStatusList.add(new TaskStatusFilter("pending"));
    return taskStatusList;
  }

  /**
   * The result is ignored; only failures are reported.
   */
  public void callApiClearUnread(int boardId) {
    subscribe(mBoardRepository.clearUnreadActivity(boardId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(baseResponse -> {

        }, throwable -> {
          handleError(throwable);
        }));
  }

  //Function get total effort actual
  public void saveTotalEffortActualByList(int listId, BigDecimal totalEffort,
      BigDecimal totalActual) {
    totalEffortActualByLists.put(listId, new Pair<>(totalEffort, totalActual));
  }

  /**
   * Scans the entries for the key instead of calling get, and returns (null, null) when the list
   * has no saved totals.
   */
  public Pair<BigDecimal, BigDecimal> getTotalEffortActualByList(int id) {
    Pair<BigDecimal, BigDecimal> totalEffortActualByList = new Pair<BigDecimal, BigDecimal>(null,
        null);

    for (Map.Entry<Integer, Pair<BigDecimal, BigDecimal>> entry : totalEffortActualByLists.entrySet()) {
      Integer listId = entry.getKey();
      if (listId == id) {
        Pair<BigDecimal, BigDecimal> item = entry.getValue();
        totalEffortActualByList = item;

        break;
      }
    }

    return totalEffortActualByList;
  }

  /**
   * Returns the list's totals with the task's effort and actual added or subtracted; a missing
   * total or a missing task value leaves that side unchanged. For example, saved (5, 3) with
   * effort 2, actual null and isAdd gives (7, 3). The saved totals themselves are not changed.
   */
  public Pair<BigDecimal, BigDecimal> updateTotalEffortActual(Task task, boolean isAdd) {
    Pair<BigDecimal, BigDecimal> totalEffort = getTotalEffortActualByList(
        task.getListId());

    BigDecimal newTotalEffortValue = totalEffort.first;
    BigDecimal newTotalActualValue = totalEffort.second;

    if (totalEffort.first != null && task.getEffortValue() != null) {
      newTotalEffortValue = isAdd ? totalEffort.first.add(task.getEffortValue())
          : totalEffort.first.subtract(task.getEffortValue());
    }

    if (totalEffort.second != null && task.getActualValue() != null) {
      newTotalActualValue = isAdd ? totalEffort.second.add(task.getActualValue())
          : totalEffort.second.subtract(task.getActualValue());
    }

    Pair<BigDecimal, BigDecimal> result = new Pair<>(newTotalEffortValue, newTotalActualValue);

    return result;
  }

  // Setting

  public boolean isEditableOnList() {
    // These permission checks read the cached board and expect it to be loaded; only
    // isShowEffortActual handles a null board.
    return mBoard.canEditList();
  }

  public boolean isCreatetableOnList() {
    return mBoard.canCreateList();
  }

  public boolean isAddTaskOnList() {
    return mBoard.canCreateTaskTitle();
  }

  public boolean isMoveTaskOnList() {
    return mBoard.canMoveTask();
  }

  public boolean isShowEffortActual() {
    if (mBoard == null) {
      return false;
    }
    return mBoard.isShowEffortActual();
  }

  public boolean isMoveList() {
    return mBoard.canMoveList();
  }

  public boolean canUpdateTaskStatus(Task task) {
    // Needs both the board permission and, for sub-members, ownership of the task.
    return mBoard.canUpdateStatusInList() && isSubmemberOwnThisTask(task);
  }

  private boolean isSubmemberOwnThisTask(Task task) {
    // NOT submember || (submember && own this task)
    return !mBoard.isSubMember()
        || task.getUserId() == UserManager.getInstance()
        .getUser()
        .getId();
  }
}
