/*
 * Shows one board as a kanban view with one draggable column per list, plus an optional trailing
 * column for adding a list. Data arrives through the view model's LiveData streams. A full board
 * change clears and rebuilds every column, while the add, update, remove and move events patch
 * single cells and header counters in place. Header totals are stored back into the view model,
 * and the tooltips later read them from there. The active filters live in the view model's list
 * and are shared with the filter sheet, the Gantt chart and the project menu. Those screens get
 * the board, filters and members through the GanttChartSharedData and ProjectMenuSharedData
 * singletons, which onDestroy clears.
 */
package com.telrorex.renewal.ui.boarddetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatImageView;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.components.quickaction.ActionItem;
import com.telrorex.renewal.components.quickaction.KindArrow;
import com.telrorex.renewal.components.quickaction.QuickAction;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskDrag;
import com.telrorex.renewal.data.entity.TaskStatusFilter;
import com.telrorex.renewal.databinding.ActivityBoardDetailBinding;
import com.telrorex.renewal.databinding.ItemListBFooterBinding;
import com.telrorex.renewal.ui.actionlistb.ActionListBActivity;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.boarddetail.adapter.ItemTaskListener;
import com.telrorex.renewal.ui.boarddetail.adapter.LastColumnListAdapter;
import com.telrorex.renewal.ui.boarddetail.adapter.ListOfTaskAdapter;
import com.telrorex.renewal.ui.boarddetail.filtercategory.Filter;
import com.telrorex.renewal.ui.boarddetail.filtercategory.FilterCategoryDialogFragment;
import com.telrorex.renewal.ui.boarddetail.filtercategory.OnFilterChangedListener;
import com.telrorex.renewal.ui.filemanagement.FileManagementActivity;
import com.telrorex.renewal.ui.ganttchart.GanttChartActivity;
import com.telrorex.renewal.ui.ganttchart.GanttChartSharedData;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.ui.projects.settings.ProjectMenuActivity;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.ui.taskstatusconfirm.TaskStatusConfirmDialogFragment;
import com.telrorex.renewal.ui.taskstatusconfirm.TaskStatusConfirmDialogListener;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.TaskStatusUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.boarddetail.BoardDetailViewModel;
import com.evlavo.utils.SimpleItemGestureListener;
import com.woxthebox.draglistview.DragItem;
import com.woxthebox.draglistview.KanbanBoardView;
import com.woxthebox.draglistview.SCALETYPE;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;

/**
 * Acts as the navigation listener for the bound layout and as the filter-change listener for the
 * filter sheet, so toolbar clicks and filter edits both land here.
 */
public class BoardDetailActivity extends BaseDataBindingActivity<ActivityBoardDetailBinding>
        implements NavigationListenerBoadDetail, OnFilterChangedListener {

    /**
     * Width of the kanban scroll bar in dp. setupKanBoardView multiplies it by the display
     * density, so a density of 2.0 gives 16 px.
     */
    private static final int SIZE_SCROLL_BAR = 8;
    /**
     * Default returned when the intent has no board id. initData compares against it to leave the
     * screen.
     */
    private static final int BOARD_ID_FAIL = -1;
    /**
     * Handed to the filter sheet through getOnFilterChangedListener, so that addFilter and
     * removeFilter calls from the sheet reach this activity.
     */
    private OnFilterChangedListener mOnFilterChangedListener = this;
    private int sCreatedItems = 0;
    private int boardId;
    private FilterCategoryDialogFragment bottomSheetDialogFragment;
    private BoardDetailViewModel mViewModel;
    private AlertDialog mAlertDialogAddTask;
    private QuickAction mQuickAction;
    private PopupMenu popup;
    /**
     * initData sets this to true, so the first onResume skips the member reload that each later
     * resume performs.
     */
    private boolean firstRun;
    private AlertDialog mAlertDialogInternetConnectionLost;
    /**
     * Reassigned for every column built in addColumnListB, so after a redraw it refers to the
     * footer of the last list column.
     */
    private ItemListBFooterBinding bindingFooter;


    /**
     * Opens the board screen for the given id on top of the current back stack.
     */
    public static void start(Activity context, int boardId) {
        Intent intent = new Intent(context, BoardDetailActivity.class);
        intent.putExtra("EXTRA_BOARD_ID", boardId);
        context.startActivity(intent);
    }

    /**
     * Same as start, but adds FLAG_ACTIVITY_CLEAR_TOP, so an existing instance lower in the stack
     * is brought forward and the activities above it are finished.
     */
    public static void startActivity(Activity context, int boardId) {
        Intent intent = new Intent(context, BoardDetailActivity.class);
        intent.putExtra("EXTRA_BOARD_ID", boardId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Builds an intent that also carries a task id. initData opens that task's detail screen once
     * the board screen starts.
     */
    public static Intent getIntent(Context context, int boardId,int taskId) {
        Intent intent = new Intent(context, BoardDetailActivity.class);
        intent.putExtra("EXTRA_BOARD_ID", boardId);
        intent.putExtra("EXTRA_TASK_ID", taskId);
        return intent;
    }

    private void showTaskDetail(int boardId , int taskId){
        startActivity(TaskDetailActivity.getIntent(this, taskId, boardId,false));
    }

    /**
     * Builds the category list for the filter sheet. A "none" entry with id -1 and the
     * background-none color is inserted at index 0 of the board's own list when the first entry is
     * not already named "none". Then every category whose id matches an active filter gets its
     * checked flag set. Returns null when the board has no categories.
     */
    public List<Category> getListCategory() {

        if (mViewModel.getBoard() != null && mViewModel.getBoard().getCategoryList() != null
                && !mViewModel.getBoard().getCategoryList().isEmpty()) {
            List<Category> categoryList = mViewModel.getBoard().getCategoryList();
            Category category = new Category();
            category.setCategoryId(-1);
            category.setName(getString(R.string.none));
            // The color resource is read as a string, so Category receives the color in its text
            // form.
            String colorBackGroundNone = this.getResources().getString(R.color.color_background_none);
            category.setColor(colorBackGroundNone);
            if (categoryList != null) {
                if (!TextUtils.isEmpty(categoryList.get(0).getName())
                        && !categoryList.get(0).getName().equals(getString(R.string.none))) {
                    categoryList.add(0, category);
                }

                // Nested loop: every category is compared with every filter. For example, with
                // filters on category ids 3 and 7, only the categories with those ids are checked.
                if (mViewModel.getFilters() != null) {
                    for (Category clist : categoryList) {
                        for (Filter f : mViewModel.getFilters()) {
                            if (f.isFilterNoneCategory()) {
                                category.setChecked(true);
                            }
                            if (f.getCategoryId() == clist.getCategoryId()) {
                                clist.setChecked(true);
                            }
                        }
                    }
                }
            }
            return categoryList;
        }
        return null;
    }

    /**
     * Returns the members offered in the filter sheet. A "none" member with id -1 is put first in
     * the board's member list when it is not already there. For a non-member board, only that
     * entry and the current user are returned. Otherwise, the result holds every accepted member
     * that is not a viewer admin.
     */
    public List<Member> getListMember() {
        List<Member> memberBoard = new ArrayList<>();

        if (mViewModel != null && mViewModel.getBoard() != null && mViewModel.getBoard().getMemberBoards() != null) {
            List<Member> member = mViewModel.getBoard().getMemberBoards();

            if (TextUtils.isEmpty(member.get(0).getFullName())
                    || !member.get(0).getFullName().equals(getString(R.string.none))) {
                Member noneMember = new Member();
                noneMember.setSmallAvatar("");
                noneMember.setId(-1);
                noneMember.setAccepted(true);
                noneMember.setFullName(getString(R.string.none));

                // The none member starts checked when some filter has category id 0 and user id
                // -1, meaning a filter on tasks with no assignee.
                for (Filter filter : mViewModel.getFilters()) {
                    if(filter.getCategoryId() == 0 && filter.getUserId() == noneMember.getId()) {
                        noneMember.setChecked(true);
                        break;
                    }
                }

                member.add(0, noneMember);
            }

            if (mViewModel.getBoard().isNonMember()) {
                if (!TextUtils.isEmpty(member.get(0).getFullName())
                        && member.get(0).getFullName().equals(getString(R.string.none))) {
                    memberBoard.add(member.get(0));
                }

                // indexOf returns -1 when the current user is not in the list, and get(-1) then
                // throws the IndexOutOfBoundsException caught here, so the user is just left out.
                try {
                    memberBoard.add(member.get(member.indexOf(UserManager.getInstance().getUser())));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else {
                for (int i = 0; i < member.size(); i++) {
                    if (member.get(i).isAccepted() && !member.get(i).isViewerAdmin()) {
                        memberBoard.add(member.get(i));
                    }
                }
            }
        }

        return memberBoard;
    }

    /**
     * Returns the view model's status list with each status checked when a filter's task status
     * equals its name. The list returned is the view model's own list, not a copy made here.
     */
    public List<TaskStatusFilter> getListTaskStatus() {
        List<TaskStatusFilter> mListStatus = mViewModel.getListTaskStatus();
        if (!mListStatus.isEmpty() && mViewModel.getFilters() != null) {
            for (TaskStatusFilter mSta : mListStatus) {
                for (Filter f : mViewModel.getFilters()) {
                    if (f.getTaskStatus().equals(mSta.getNameStatus())) {
                        mSta.setChecked(true);
                    }
                }
            }
        }
        return mListStatus;
    }

    public OnFilterChangedListener getOnFilterChangedListener() {
        return mOnFilterChangedListener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The outer layout id receives the edge-to-edge window insets.
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    /**
     * Order matters here: the view model must exist before initView, because initViewModel
     * attaches observers to its LiveData. The board id must be set before the unread-clear call
     * and any later loads.
     */
    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(BoardDetailViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setNavigation(this);
        mViewModel.getLoadingState().observe(this, loading -> showTelrorexLoading(loading != null && loading));
        initView();

        boardId = getIntent().getIntExtra("EXTRA_BOARD_ID", BOARD_ID_FAIL);
        if (boardId == BOARD_ID_FAIL)
            onBackPress();
        mViewModel.setBoardId(boardId);
        mViewModel.callApiClearUnread(boardId);
        // Both extras are read with a default of 0, so an intent from start or startActivity,
        // which carries no task id, fails the greater-than-zero check and opens no task.
        if (getIntent() != null && getIntent().getExtras() != null){
            int boardId = getIntent().getExtras().getInt("EXTRA_BOARD_ID");
            int taskId = getIntent().getExtras().getInt("EXTRA_TASK_ID");
            if (boardId > 0 && taskId > 0)
                showTaskDetail(boardId, taskId);
        }
        firstRun = true;
    }

    /**
     * Resets the orientation, because onShowGanttChart forces landscape before leaving. If the
     * project menu left a board in the shared singleton, its project role is copied onto the
     * current board and the board is redrawn. When that singleton reports changes, its board
     * replaces the view model's board and the title is refreshed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        if (!firstRun){
            mViewModel.getMemberBoard();
        } else {
            firstRun = false;
        }
        Board board = ProjectMenuSharedData.getInstance().getBoard();
        if (board != null && mViewModel.getBoard() != null) {
            mViewModel.getBoard().setProjectRole(board.getProjectRole());
            drawKanbanBoardView(mViewModel.getBoard());
        }
        if (ProjectMenuSharedData.getInstance().hasChanges()){
            mViewModel.setBoard(board);
            mBinding.tvTitle.setText(mViewModel.getBoard().getTitle());
        }
    }

    /**
     * Drops the tooltip's data and clears both shared singletons. The Gantt chart and project menu
     * screens filled them from here, so stale boards are not carried into the next board screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mQuickAction != null) {
            mQuickAction.clearData();
            mQuickAction = null;
        }
        GanttChartSharedData.getInstance().clear();
        ProjectMenuSharedData.getInstance().clear();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_board_detail;
    }

    public void initView() {
        initViewModel();
        setupKanBoardView();
    }

    /**
     * Reloads the whole board whenever connectivity comes back, since socket-driven updates may
     * have been missed while offline.
     */
    @Override
    protected void networkViewChange() {
        super.networkViewChange();
        if (Utils.checkInternet(this)) {
            mViewModel.getData();
        }
    }

    /**
     * The screen handles configuration changes itself. The kanban settings are applied again, and
     * the effort/actual tooltip is dismissed because its anchor may have moved.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setupKanBoardView();
        if (mQuickAction != null) {
            mQuickAction.dismiss();
        }
    }

    @Override
    public void onBackPress() {
        super.onBackPressed();
    }


    /**
     * The filter sheet opens only when the board has both members and categories. Otherwise, the
     * tap does nothing.
     */
    @Override
    public void onFilter() {
        if (mViewModel.getBoard() != null && mViewModel.getBoard().getMemberBoards() != null
                && mViewModel.getBoard().getCategoryList() != null && !mViewModel.getBoard().getMemberBoards().isEmpty()
                && !mViewModel.getBoard().getCategoryList().isEmpty()) {
            bottomSheetDialogFragment = FilterCategoryDialogFragment.newInstance();
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        }
    }

    /**
     * The board and the live filter list go through the shared singleton before the chart starts.
     * Landscape is requested here, and onResume sets full-user orientation again on return.
     */
    @Override
    public void onShowGanttChart() {

        GanttChartSharedData.getInstance().setBoard(mViewModel.getBoard());
        GanttChartSharedData.getInstance().setFilters(mViewModel.getFilters());
        GanttChartActivity.newInstance(this, mViewModel.getBoardId());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Routes the hardware back key through onBackPress, which calls super.onBackPressed directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPress();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Uses a local popup, separate from the popup field that drawKanbanBoardView dismisses, so a
     * redraw does not close this menu.
     */
    @Override
    public void onShowOptionMore() {
        PopupMenu popup = new PopupMenu(BoardDetailActivity.this, getBinding()
                .imgOptionBoard, Gravity.END, 0, R.style.BoardDetailMenu);
        popup.getMenuInflater().inflate(R.menu.menu_board_detail, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()) {
                case R.id.item_file_management:
                    FileManagementActivity.start(BoardDetailActivity.this, mViewModel.getBoardId());
                    break;
                case R.id.item_project_menu:
                    // get data before start activity
                    ProjectMenuSharedData.getInstance().setBoard(mViewModel.getBoard());
                    ProjectMenuSharedData.getInstance().setMemberList(mViewModel.getMemberList());
                    ProjectMenuActivity.start(this);
                    break;

                default:
                    break;
            }
            return true;
        });
        popup.setGravity(Gravity.END);
        popup.show();
    }

    /**
     * Wires every view model stream to the screen. A full board redraw happens on board data,
     * redraw requests, filtered add/update/remove events and modal dismissal. Incremental edits
     * happen on unfiltered socket events. Dialogs are driven by error, connectivity and
     * drag-confirmation events.
     */
    private void initViewModel() {
        mViewModel.getBoardLiveData().observe(this, this::observeDataBoardChange);
        mViewModel.getError().observe(this, this::handleError);
        // When the board kept in the project-menu singleton is viewer-admin, the filter sheet is
        // closed and every filter and checked flag is cleared before the redraw.
        mViewModel.getReDrawKanbanView().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                if (ProjectMenuSharedData.getInstance().getBoard() != null
                        && ProjectMenuSharedData.getInstance().getBoard().isViewerAdmin()){

                    if (bottomSheetDialogFragment != null && bottomSheetDialogFragment.getDialog() != null
                            && bottomSheetDialogFragment.getDialog().isShowing()) {
                        bottomSheetDialogFragment.dismiss();
                    }
                    if (mViewModel.getFilters().size() > 0) {
                        mViewModel.getFilters().clear();
                        clearFilter();
                    }
                }
                drawKanbanBoardView(mViewModel.getBoard());
            }
        });

        // The content is read through the not-handled accessor, and a new alert is created only
        // when none is showing, so repeated INTERNET_ERROR events do not stack dialogs.
        mViewModel.getViewEventLiveData().observe(this, event -> {
            if(event != null && "INTERNET_ERROR".equals(event.getConentIfNotHandled())) {
                if (mAlertDialogInternetConnectionLost == null || !mAlertDialogInternetConnectionLost.isShowing()) {
                    mAlertDialogInternetConnectionLost = DialogUtils.showAlertDialog(this, getString(R.string.no_internet));
                    mAlertDialogInternetConnectionLost.show();
                }
            }
        });

        // The pair holds (fromColumn, toColumn) and the updated board. Only the two header
        // counters are refreshed, and the columns are not rebuilt.
        mViewModel.getUpdateKanbanView().observe(this, pairPairPair -> {
            if(pairPairPair != null) {
                Pair<Integer, Integer> columnActionPair = pairPairPair.first;
                Board boardUpdate = pairPairPair.second;

                if(boardUpdate != null && columnActionPair != null && columnActionPair.first != null) {
                    updateKanbanBoardView(boardUpdate, columnActionPair.first, columnActionPair.second);
                }
            }
        });

        mViewModel.getUpdateColumnKanbanView().observe(this, columnAndListB -> {
            if(columnAndListB != null) {

                Integer column = columnAndListB.first;
                ListB listUpdate = columnAndListB.second;

                if(listUpdate != null && column != null) {
                    updateColumnInBoard(listUpdate, column);
                }
            }
        });

        // With filters active, the board is rebuilt only if at least one filter accepts the new
        // task. Otherwise the event is dropped, because the task would not be visible. Without
        // filters, the task is inserted at its column and row, the header count goes up, and its
        // effort/actual is added to the header totals.
        mViewModel.getAddItemColumnKanbanView().observe(this, columnRowAndTask -> {
            if(columnRowAndTask != null) {
                if(mViewModel.getFilters().size() > 0) {

                    for(Filter filter : mViewModel.getFilters()) {
                        Task newTask = columnRowAndTask.second;
                        if(filter.isAccept(newTask)) {
                            drawKanbanBoardView(mViewModel.getBoard());
                            return;
                        }
                    }
                    return;
                }

                Pair<Integer, Integer> columnActionPair = columnRowAndTask.first;
                Task newTask = columnRowAndTask.second;

                if(newTask != null && columnActionPair != null) {
                    addTaskInColumnKanbanview(newTask, columnActionPair.first, columnActionPair.second);
                    boolean isAddTask = true;
                    updateTotalTaskEffortActual(columnActionPair.first, newTask, isAddTask);
                }
            }
        });

        // Any update while filtering triggers a full redraw, since the change may move the task
        // into or out of the filtered set. Otherwise, only that cell is replaced.
        mViewModel.getUpdateItemColumnKanbanView().observe(this, columnRowAndTask -> {
            if(columnRowAndTask != null) {

                if(mViewModel.getFilters().size() > 0) {
                    drawKanbanBoardView(mViewModel.getBoard());
                    return;
                }

                Pair<Integer, Integer> columnActionPair = columnRowAndTask.first;
                Task updateTask = columnRowAndTask.second;

                if(updateTask != null && columnActionPair != null) {
                    updateTaskInColumnKanbanview(updateTask, columnActionPair.first, columnActionPair.second);
                }
            }
        });

        // The cell is removed, the count goes down and the totals are reduced before the filter
        // check. A filter that accepts the removed task then causes a full redraw, so the filtered
        // columns are rebuilt from the board.
        mViewModel.getRemoveItemColumnKanbanView().observe(this, pairTaskData -> {
            if(pairTaskData != null) {
                Pair<Integer, Integer> columnActionPair = pairTaskData.first;
                if(columnActionPair != null) {
                    int column = columnActionPair.first;
                    int row = columnActionPair.second;
                    removeTaskInColumnKanbanview(column, row);

                    if(pairTaskData.second != null) {
                        Task mTask = pairTaskData.second;
                        updateTotalTaskEffortActual(column, mTask, false);

                        if(mViewModel.getFilters().size() > 0) {
                            for(Filter filter : mViewModel.getFilters()) {
                                if(filter.isAccept(mTask)) {
                                    drawKanbanBoardView(mViewModel.getBoard());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        });

        // Refreshes the filter sheet and renames the first filter that has the updated category's
        // id, so its label follows the rename.
        mViewModel.getCategoryUpdated().observe(this, category -> {

            if(bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.refreshUI();
            }
            List<Filter> filters = mViewModel.getFilters();
            if(filters != null && filters.size() != 0) {
                for(Filter filter : filters) {
                    if(filter.getCategoryId() == category.getCategoryId()) {
                        filter.setCategoryName(category.getName());
                        break;
                    }
                }
            }
        });

        mViewModel.getCategoryAdded().observe(this, category -> {
            if (bottomSheetDialogFragment!=null) {
                bottomSheetDialogFragment.refreshUI();
            }
        });


        // The explicit iterator allows removal while looping. A plain for-each removal would throw
        // ConcurrentModificationException. Once no filters remain, the filter icon goes back to
        // its off state.
        mViewModel.getCategoryDeleted().observe(this, category -> {
            List<Filter> filters = mViewModel.getFilters();

            if(filters != null && category != null) {
                for(Iterator<Filter> it = filters.iterator(); it.hasNext();) {
                    Filter filter = it.next();
                    if(filter.getCategoryId() == category.getCategoryId()) {
                        it.remove();
                    }
                }

                if(mViewModel.getFilters().size() == 0) {
                    mBinding.imgFilter.setImageResource(R.drawable.ic_filter);
                }
            }

            if(bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.refreshUI();
            }
        });

        // The add-task dialog closes once the view model signals a list redraw, which follows a
        // successful add.
        mViewModel.getReDrawListBView().observe(this, aBoolean -> {
            if (aBoolean) {
                if (mAlertDialogAddTask != null && mAlertDialogAddTask.isShowing()) {
                    mAlertDialogAddTask.dismiss();
                }
            }
        });

        // Shows the status-confirmation modal for a pending drag. Confirming applies the drag
        // through the view model with its from/to columns and rows. Dismissing sets
        // reDrawKanbanView to true, so the board is drawn again from the view model's board.
        mViewModel.isShowModal.observe(this, triple -> {
            TaskDrag taskDrag = triple.getFirst();
            Task task = triple.getSecond();
            ArrayList<Task> tasks = triple.getThird();

            if(taskDrag != null && task != null) {
                TaskStatusConfirmDialogFragment modal = new TaskStatusConfirmDialogFragment();
                modal.setListener(new TaskStatusConfirmDialogListener() {
                    @Override
                    public void confirmStatus() {
                        mViewModel.updateTaskWhenDragging(
                                task,
                                tasks,
                                taskDrag.getFromColumn(),
                                taskDrag.getToColumn(),
                                taskDrag.getFromRow(),
                                taskDrag.getToRow(),
                                taskDrag.getListId(),
                                taskDrag.getListName(),
                                taskDrag.isReset()
                        );
                    }

                    @Override
                    public void onDismiss() {
                        mViewModel.reDrawKanbanView.setValue(true);
                    }
                });
                modal.show(getSupportFragmentManager(), null);
                // reset the pending modal data
                mViewModel.isShowModal.setValue(new Triple<>(null, null, new ArrayList<>()));
            }
        });
    }

    /**
     * Unchecks every category and member of the board, so the filter sheet shows no selection
     * after the filters were cleared.
     */
    private void clearFilter() {
        List<Category> categories = mViewModel.getBoard().getCategoryList();
        List<Member> boards = mViewModel.getBoard().getMemberBoards();
        for (Category ca : categories) {
            if (ca.isChecked())
                ca.setChecked(false);
        }
        for (Member mb : boards) {
            if (mb.isChecked())
                mb.setChecked(false);
        }
    }

    /**
     * Removes one cell and decrements the header count. On a non-member board, a column whose
     * count reaches zero or below is removed, posted so it runs after the current view work. The
     * error value -1 from the counter also meets that condition.
     */
    private void removeTaskInColumnKanbanview(final int column, final int row) {
        mBinding.kanBanBoardView.removeItem(column, row);
        int currentTaskNumber = updateNumberTaskViaIndex(column, false);
        if(mViewModel.getBoard().isNonMember() && currentTaskNumber <= 0) {
            mBinding.kanBanBoardView.post(() -> mBinding.kanBanBoardView.removeColumn(column));
        }
    }

    /**
     * Try update number task in Kanban use column index
     * @return -1 if error
     */
    private int updateNumberTaskViaIndex(final int column, final boolean isIncrease) {
        // Works on the text of the header counter rather than on data. For example, "4" with
        // isIncrease false becomes "3" and returns 3. With "0" it returns -1 and leaves the text
        // unchanged, since negative values are never written.
        View headerView = mBinding.kanBanBoardView.getHeaderView(column);

        if(headerView == null) {
            return -1;
        }

        TextView tvNumberTask = headerView.findViewById(R.id.tv_number_task);

        int numberTask;
        try {
            numberTask = Integer.parseInt(tvNumberTask.getText().toString());
        } catch (Exception e) {
            return -1;
        }

        if(isIncrease) {
            numberTask++;
        } else {
            numberTask--;
        }

        if (numberTask >= 0) {
            tvNumberTask.setText(String.valueOf(numberTask));
        }

        return numberTask;
    }
    /**
     * The view model adds or subtracts the task's effort and actual values and returns the new
     * totals. They are saved under the task's list id so the tooltips read them, then shown
     * formatted in the header. Nothing happens if the column header is not found.
     */
    private void updateTotalTaskEffortActual(int column, Task mTask, boolean isAddTask) {
        View headerView = mBinding.kanBanBoardView.getHeaderView(column);
        if (headerView != null) {
            TextView txtTotalEffort = headerView.findViewById(R.id.txtTotalEffort);
            TextView txtTotalActual = headerView.findViewById(R.id.txtTotalActual);

            if (mQuickAction != null) {
                //Dismiss the effort/actual tooltip
                mQuickAction.dismiss();
            }
            Pair<BigDecimal, BigDecimal> pairTotalTaskEffortActualNew = mViewModel.updateTotalEffortActual(mTask, isAddTask);
            BigDecimal totalTaskEffortNew = pairTotalTaskEffortActualNew.first;
            BigDecimal totalTaskActualNew = pairTotalTaskEffortActualNew.second;
            mViewModel.saveTotalEffortActualByList(mTask.getListId(), totalTaskEffortNew, totalTaskActualNew);
            txtTotalEffort.setText(mViewModel.getValueTotalTaskEffortActual(Utils.formatValueTaskEffort(totalTaskEffortNew)));
            txtTotalActual.setText(mViewModel.getValueTotalTaskEffortActual(Utils.formatValueTaskEffort(totalTaskActualNew)));
        }
    }
    /**
     * Replaces the cell at column/row, keyed by the task id widened to long, to match the item id
     * type the adapters use.
     */
    private void updateTaskInColumnKanbanview(final Task updateTask, final int column, final int row) {
        mBinding.kanBanBoardView.updateItemWithSocket(column, row, new Pair<>((long) updateTask.getTaskId(), updateTask), false);
    }

    /**
     * Inserts the cell and increments the header count. The totals are updated separately by the
     * caller.
     */
    private void addTaskInColumnKanbanview(final Task newTask, final int column, final int row) {
        mBinding.kanBanBoardView.addItemWithSocket(column, row, new Pair<>((long) newTask.getTaskId(), newTask), true);
        updateNumberTaskViaIndex(column, true);
    }

    /**
     * Applies a list rename or recolor from a socket event to an existing header, without
     * rebuilding the column. A null color leaves the current color bar untouched.
     */
    private void updateColumnInBoard(final ListB listBUpdate, final Integer column) {
        if(listBUpdate == null) {
            return;
        }

        // Update view
        String newColor = listBUpdate.getColor(); // can be null
        View headerView = mBinding.kanBanBoardView.getHeaderView(column); // header view
        if(headerView == null) {
            return;
        }

        View viewColorListB = headerView.findViewById(R.id.view_color_list_b);
        TextViewFont tv_title_list_b = headerView.findViewById(R.id.tv_title_list_b);

        if(newColor != null) {
            // The cast below needs bg_header_list to inflate as a GradientDrawable. The drawable
            // is set first, and its fill color is then changed to the list's color.
            viewColorListB.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_header_list));
            // we can assume that color background of view is an image of gradient type, so we can cast safely
            ((GradientDrawable) viewColorListB.getBackground()).setColor(Utils.getColor(newColor));
        }

        tv_title_list_b.setText(listBUpdate.getName());
    }

    /**
     * When filters are active, the header shows a filtered count, so it is moved by one, taking
     * one from the source column and adding one to the target. Without filters, each header is set
     * to the list's own task total. An index outside the list only logs the exception.
     */
    private void updateKanbanBoardView(final Board boardUpdate, final int fromColumn, final Integer toColumn) {
        if(boardUpdate == null) {
            return;
        }

        try {
            ListB fromList = boardUpdate.getListBList().get(fromColumn);

            if(fromList != null) {

                if(mViewModel.getFilters().size() > 0) {
                    updateNumberTaskViaIndex(fromColumn, false);
                } else {
                    updateListBViaIndex(fromColumn, fromList.getNumberTask());
                }
            }

            ListB toList = boardUpdate.getListBList().get(toColumn);

            if(toList != null) {

                if(mViewModel.getFilters().size() > 0) {
                    updateNumberTaskViaIndex(toColumn, true);
                } else {
                    updateListBViaIndex(toColumn, toList.getNumberTask());
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the header counter of a column with an absolute value. It does nothing when that
     * column has no header view.
     */
    private void updateListBViaIndex(int column, int numberTask) {
        View headerView = mBinding.kanBanBoardView.getHeaderView(column);

        if(headerView == null) {
            return;
        }

        TextView tvNumberTask = headerView.findViewById(R.id.tv_number_task);
        tvNumberTask.setText(String.valueOf(numberTask));
    }

    /**
     * Payload "0005" shows the access-denied message. Any other payload shows its mapped error
     * text, or a board-not-found text when no mapping exists. Every dialog's button leaves the
     * screen.
     */
    private void handleError(final Event<String, String> errorEvent) {
        if (errorEvent != null && !TextUtils.isEmpty(errorEvent.getPayload())) {
            if (errorEvent.getPayload().equals("0005")) {
                DialogUtils.createMessage(BoardDetailActivity.this, "", getString(R.string.api_access_denied), (dialog, which) -> onBackPressed())
                        .show();
            } else {
                DialogUtils.createMessage(BoardDetailActivity.this, "",
                        TextUtils.isEmpty(ErrorUtils.getErrorString(errorEvent.getPayload())) ? getString(R.string.api_Board_not_found) : ErrorUtils.getErrorString(errorEvent.getPayload()), (dialog, which) -> onBackPressed()).show();
            }
        }
    }

    /**
     * Runs at start and after every configuration change. scaletype is a static field, so the
     * setting applies to every KanbanBoardView, not only this one.
     */
    private void setupKanBoardView() {
        mBinding.kanBanBoardView.setSnapToColumnsWhenScrolling(true);
        mBinding.kanBanBoardView.setSnapToColumnWhenDragging(true);
        mBinding.kanBanBoardView.setSnapDragItemToTouch(true);
        mBinding.kanBanBoardView.setEnableScale(false);
        mBinding.kanBanBoardView.setVerticalScrollBarEnabled(true);
        mBinding.kanBanBoardView.setScaleStyle(true);
        int size = (int) (getResources().getDisplayMetrics().density * SIZE_SCROLL_BAR);
        mBinding.kanBanBoardView.setScrollBarSize(size);
        KanbanBoardView.scaletype = SCALETYPE.SCALENORMAL;
        registerForContextMenu(mBinding.kanBanBoardView);
    }

    /**
     * A null socket flag is treated as enabled. The redraw is posted to the view's queue so it
     * runs after pending layout work.
     */
    private void observeDataBoardChange(final Pair<Boolean, Board> data) {
        if(data != null) {
            Boolean enableSocket = data.first;

            Board board = data.second;

            if(enableSocket == null || enableSocket) {
                mBinding.kanBanBoardView.post(() -> drawKanbanBoardView(board));
            }
        }
    }

    /**
     * Full rebuild: drag and create permissions are applied, every column is cleared and rebuilt,
     * and the add-list column goes last. The edit-list popup is dismissed because its anchor
     * header has just been discarded.
     */
    private void drawKanbanBoardView(Board boardItem) {

        if (boardItem != null) {

            if (mViewModel.getFilters().size() == 0) {
                mBinding.imgFilter.setImageResource(R.drawable.ic_filter);
            }

            mBinding.kanBanBoardView.setDragListEnable(mViewModel.isMoveList());
            mBinding.kanBanBoardView.setCreateList(mViewModel.isCreatetableOnList());
            mBinding.kanBanBoardView.clearBoard();

            drawListBInKanbanView(boardItem.getListBList());
            drawLastColumnInKanbanView(boardItem);

            if (popup != null && popup.getMenu().hasVisibleItems()) {
                popup.dismiss();
            }
        }
    }

    /**
     * The filter is added to the view model's shared list, and the board is redrawn so every
     * column applies it.
     */
    @Override
    public void addFilter(final Filter filter) {
        mBinding.imgFilter.setImageResource(R.drawable.ic_filter_on);
        mViewModel.getFilters().add(filter);
        drawKanbanBoardView(mViewModel.getBoard());
    }

    /**
     * Removes by equals on Filter. The filter icon turns off when the list empties, and the board
     * is redrawn either way.
     */
    @Override
    public void removeFilter(final Filter filter) {
        mViewModel.getFilters().remove(filter);
        if (mViewModel.getFilters().size() == 0) {
            mBinding.imgFilter.setImageResource(R.drawable.ic_filter);
        }
        drawKanbanBoardView(mViewModel.getBoard());
    }

    /**
     * Stops at the first null list, so later lists are not drawn. The last valid index is passed
     * along, so three lists give sizeList 2.
     */
    private void drawListBInKanbanView(List<ListB> listBS) {
        if (listBS != null) {
            for (int i = 0; i < listBS.size(); i++) {
                if (listBS.get(i) != null) {
                    addColumnListB(listBS.get(i), i, listBS.size() - 1);
                } else {
                    break;
                }
            }
        }
    }

    /**
     * The add-list column is shown only when the user can edit lists.
     */
    private void drawLastColumnInKanbanView(Board boardItem) {
        if (mViewModel.isEditableOnList()) {
            addLastColumn(boardItem);
        }
    }

    /**
     * Builds one column: header, footer, adapter and gesture listener. The tasks shown are the
     * list's filtered tasks whose list id matches this list. Each task gets its column and a row
     * counted from 0. The header totals are computed here and saved per list id.
     */
    private void addColumnListB(final ListB listBItem, final int column, int sizeList) {
        final ArrayList<Pair<Long, Task>> mItemArray = new ArrayList<>();
        View header = View.inflate(this, R.layout.item_list_b_header, null);
        TextViewFont tvTittleListB = header.findViewById(R.id.tv_title_list_b);
        TextViewFont numberTask = header.findViewById(R.id.tv_number_task);
        TextView txtTitleEffort = header.findViewById(R.id.txtTitleEffort);
        TextView txtTitleActual = header.findViewById(R.id.txtTitleActual);
        TextView txtTotalEffort = header.findViewById(R.id.txtTotalEffort);
        TextView txtTotalActual = header.findViewById(R.id.txtTotalActual);
        CardView layoutHeaderListB = header.findViewById(R.id.layout_header_list_b);
        View viewColorListB = header.findViewById(R.id.view_color_list_b);
        CompatImageView more = header.findViewById(R.id.img_menu_more);
        ImageView imgDoneList = header.findViewById(R.id.imgDoneList);

        // Each column has its own footer binding. The add-task click below captures this column's
        // index and item array.
        bindingFooter = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.item_list_b_footer,
                null,
                false
        );

        bindingFooter.setViewModel(mViewModel);
        bindingFooter.layoutFooterListB.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_radius_bottom));

        //set column color
        String color = listBItem.getColor(); // can be null
        if (color != null) {
            viewColorListB.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_header_list));

            // we can assume that color background of view is an image of gradient type, so we can cast safely
            ((GradientDrawable) viewColorListB.getBackground()).setColor(Utils.getColor(color));
        }

        tvTittleListB.setText(listBItem.getName());
        // Add global layout listener to the View
        ViewTreeObserver vto = tvTittleListB.getViewTreeObserver();

        // Stores the title's line count as the header's tag after each layout pass, since
        // getLineCount is only valid once the text is laid out.
        vto.addOnGlobalLayoutListener(() -> {
            // Get TextView line count
            int lines = tvTittleListB.getLineCount();
            header.setTag(lines);
        });

        bindingFooter.viewAddTask.setOnClickListener(view -> onClickAddNewTask(view, column, mItemArray));
        more.setTag(listBItem.getListId());
        more.setOnClickListener(view -> showPopupMenuEditList(view, column));

        int pos = 0;
        List<Task> tasks = listBItem.getFilteredList(mViewModel.getFilters());
        for (Task task : tasks) {
            if (listBItem.getListId() == task.getListId()) {
                long tID = task.getTaskId();
                task.setColumn(column);
                task.setRow(pos);
                mItemArray.add(new Pair<>(tID, task));
                pos++;
            }
        }

        // Totals stay null until a task has a value, so "no data" differs from zero. For example,
        // efforts 1.5, none and 2 give 3.5, while all-null actuals leave totalTaskActual null.
        BigDecimal totalTaskEffort = null;
        BigDecimal totalTaskActual = null;
        for (Pair<Long, Task> lists : mItemArray) {
            // add effort value to the total
            if (lists.second.getEffortValue() != null) {
                if (totalTaskEffort == null) {
                    totalTaskEffort = new BigDecimal(0);
                }
                totalTaskEffort = totalTaskEffort.add(lists.second.getEffortValue());
            }
            // add actual value to the total
            if (lists.second.getActualValue() != null) {
                if (totalTaskActual == null) {
                    totalTaskActual = new BigDecimal(0);
                }
                totalTaskActual = totalTaskActual.add(lists.second.getActualValue());
            }
        }
        mViewModel.saveTotalEffortActualByList(listBItem.getListId(), totalTaskEffort, totalTaskActual);

        txtTotalEffort.setText(mViewModel.getValueTotalTaskEffortActual(Utils.formatValueTaskEffort(totalTaskEffort)));
        txtTotalActual.setText(mViewModel.getValueTotalTaskEffortActual(Utils.formatValueTaskEffort(totalTaskActual)));
        // The effort/actual labels show only when the view model enables them, the column has
        // tasks, and at least one total is non-null.
        boolean isShowEffortActualTitle = mViewModel.isShowEffortActual() && (mItemArray.size() > 0) && ((totalTaskActual != null) || (totalTaskEffort!= null));

        txtTotalEffort.setVisibility(isShowEffortActualTitle ? View.VISIBLE : View.GONE);
        txtTotalActual.setVisibility(isShowEffortActualTitle ? View.VISIBLE : View.GONE);
        txtTitleEffort.setVisibility(isShowEffortActualTitle ? View.VISIBLE : View.GONE);
        txtTitleActual.setVisibility(isShowEffortActualTitle ? View.VISIBLE : View.GONE);

        //Dismiss the effort/actual tooltip
        if (mQuickAction != null) {
            mQuickAction.dismiss();
        }

        // The tooltip reads the totals saved in the view model, not the local variables, so values
        // changed later by updateTotalTaskEffortActual are shown. A null total shows nothing.
        txtTotalEffort.setOnClickListener(view -> {
            BigDecimal totalEffort = mViewModel.getTotalEffortActualByList(listBItem.getListId()).first;
            if (totalEffort == null)
                return;

            showQuickAction(view, totalEffort);
        });

        txtTotalActual.setOnClickListener(view -> {
            BigDecimal totalActual = mViewModel.getTotalEffortActualByList(listBItem.getListId()).second;
            if (totalActual == null)
                return;

            showQuickAction(view, totalActual);
        });

        imgDoneList.setVisibility(listBItem.isDoneList() ? View.VISIBLE : View.GONE);

        // An empty column shows 0 and has its header card elevation removed.
        if (mItemArray.size() > 0) {
            numberTask.setText(String.valueOf(mItemArray.size()));
        } else {
            layoutHeaderListB.setCardElevation(0f);
            numberTask.setText(String.valueOf(0));
        }

        mBinding.kanBanBoardView.setDragItemEnabled(true);

        layoutHeaderListB.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_radius_top));

        ListOfTaskAdapter listAdapter = new ListOfTaskAdapter(this,
                mItemArray, R.id.task_item_layout, true, column, mViewModel.getBoard(),
                new ItemTaskListener() {
                    @Override
                    public void openTaskDetailScreen(final int pos) {
                        BoardDetailActivity.this.openTaskDetail(mItemArray.get(pos).second);
                    }

                    @Override
                    public void changeStatusTaskDetail(final Task task) {
                        // Advances the task to its next status. If the view model says the task
                        // cannot be updated, nothing happens. On boards that ask for confirmation,
                        // an in-progress task with unfinished subtasks first shows the modal, and
                        // the change is applied only on confirm. The local task is given the new
                        // status after the request is issued.
                        if(!mViewModel.canUpdateTaskStatus(task)) {
                            return;
                        }

                        if(
                                mViewModel.getBoard().isShowModalConfirm()
                                && TaskStatusUtils.isInProgressStatus(task.getStatus())
                                && task.isSubTaskNotComplete()
                        ) {
                            TaskStatusConfirmDialogFragment modal = new TaskStatusConfirmDialogFragment();

                            modal.setListener(() -> {
                                mViewModel.updateTaskStatus(task.getTaskId(), TaskStatusUtils.getNextStatus(task.getStatus()));
                                task.setStatus(TaskStatusUtils.getNextStatus(task.getStatus()));
                            });

                            modal.show(getSupportFragmentManager(), null);
                        } else {
                            mViewModel.updateTaskStatus(task.getTaskId(), TaskStatusUtils.getNextStatus(task.getStatus()));
                            task.setStatus(TaskStatusUtils.getNextStatus(task.getStatus()));
                        }
                    }
                }
        );

        // Layout ids the board view uses to find the header and footer cards of each column.
        mBinding.kanBanBoardView.idCardHeader = R.id.layout_header_list_b;
        mBinding.kanBanBoardView.idCardFooter = R.id.layout_footer_list_b;


        SimpleItemGestureListener listener = new SimpleItemGestureListener() {

            @Override
            public boolean onSingleTapItem(View item, int position, Object data) {
                return true;
            }

            @Override
            public boolean onDoubleTapItem(View item, int position, Object data) {
                return false;
            }
        };

        // The header and footer views and the last list index are passed to the board view
        // together with the adapter.
        mBinding.kanBanBoardView.addColumnList(listAdapter, header, false, bindingFooter.getRoot(), false, sizeList, listener);
    }

    /**
     * Copies the id, color, name and done flag into a new ListB, so the edit screen gets a
     * separate object, not the board's list. The popup is kept in a field so a redraw can dismiss
     * it. A column index outside the list shows the exception's message.
     */
    private void showPopupMenuEditList(View view, final int column) {
        try {
            ListB list = mViewModel.getBoard().getListBList().get(column);
            if (list == null) {
                return;
            }

            ListB listBItem = new ListB();
            listBItem.setListId(list.getListId());
            listBItem.setColor(list.getColor());
            listBItem.setName(list.getName());
            listBItem.setDoneList(list.isDoneList());

            popup = new PopupMenu(view.getContext(), view, Gravity.END, 0, R.style.CommentOptionsPopupMenu);
            popup.getMenuInflater().inflate(R.menu.nav_menu_list, popup.getMenu());

            popup.setOnMenuItemClickListener(item -> onClickItemPopupEditList(item, listBItem));
            popup.setGravity(Gravity.END);
            popup.show();
        } catch (IndexOutOfBoundsException e) {
            DialogUtils.showAlertDialog(this, e.getLocalizedMessage());
        }
    }

    /**
     * Creates a new tooltip each time, anchored to the tapped label, showing one formatted value.
     * The parameter holds either the effort or the actual total.
     */
    private void showQuickAction(View view, BigDecimal totalActual) {

        mQuickAction = new QuickAction(mBinding.getRoot().getContext(), 0);
        ActionItem nextItem = new ActionItem(":default:", Utils.formatValueTaskEffort(totalActual), -1);
        mQuickAction.configShadow(R.dimen.dp_0, R.color.transparent);
        mQuickAction.setColorRes(R.color.color_background_tooltip_total_effort_actual);
        mQuickAction.setTextColorRes(R.color.white);
        mQuickAction.configArrowIcon(KindArrow.TOTAL_EFFORT_ACTUAL);
        mQuickAction.addActionItem(nextItem);
        mQuickAction.show(view);
    }

    /**
     * Only the edit entry is handled. It publishes the board to the shared singleton before
     * opening the edit screen, and returns false for any other item.
     */
    private boolean onClickItemPopupEditList(final MenuItem item, final ListB listBUpdate) {
        if (item.getItemId() == R.id.edit_list) {
            ProjectMenuSharedData.getInstance().setBoard(mViewModel.getBoard());
            ActionListBActivity.start(this, boardId, "ACTION_EDIT_LIST", listBUpdate);
            return true;
        }
        return false;
    }

    /**
     * Opened for a result, so data returned from the task screen arrives in onActivityResult.
     */
    private void openTaskDetail(final Task task) {
        if (task == null) {
            return;
        }
        TaskDetailActivity.startActivityForResult(this, task.getTaskId(), task.getBoardId());
    }

    private void updateReddot(final Task task) {
        mViewModel.updateReddot(task);
    }

    /**
     * The dialog is kept in a field so the reDrawListBView observer can close it after the task is
     * added.
     */
    private void onClickAddNewTask(final View view, final int column, final ArrayList<Pair<Long, Task>> mItemArray) {
        mAlertDialogAddTask = DialogUtils.createDialogAddTask(this, getString(R.string.title_add_task), new NavigationListenerTask() {
            @Override
            public void onAddNewTask(final String taskName) {
                BoardDetailActivity.this.addNewTask(mItemArray, column, taskName);
            }
        });
        mAlertDialogAddTask.show();
    }

    public void addNewTask(ArrayList<Pair<Long, Task>> mItemArray, int column, String taskName) {
        mViewModel.addNewTask(mItemArray, column, taskName);
    }

    /**
     * A single placeholder item makes the adapter draw one add-list cell. The header is hidden,
     * and a single tap opens the add-list screen.
     */
    private void addLastColumn(Board boardItem) {
        View.inflate(this, R.layout.list_colum_add, null);
        ArrayList<Pair<Long, String>> itemArray = new ArrayList<>();
        itemArray.add(new Pair<>(0L, ""));
        LastColumnListAdapter listAdapter = new LastColumnListAdapter(this, itemArray, R.layout.list_colum_add, R.id.list_item_layout, false);
        View header = View.inflate(this, R.layout.item_list_b_header, null);
        header.setVisibility(View.GONE);
        mBinding.kanBanBoardView.addColumnList(listAdapter, header, true, null, false, 0, new SimpleItemGestureListener() {
            @Override
            public boolean onSingleTapItem(View item, int position, Object data) {
                openActivityAddListB();
                return true;
            }

            @Override
            public boolean onDoubleTapItem(View item, int position, Object data) {
                return true;
            }

        });
    }

    private void openActivityAddListB() {
        ActionListBActivity.start(this, mViewModel.mBoardId, "ACTION_ADD_LIST", null);
    }

    /**
     * Static and given the view explicitly, so it can be called without an activity instance. Item
     * dragging follows the list-edit flag.
     */
    public static void setEmailError(final KanbanBoardView kanBanBoardView, final boolean isEditableList) {
        kanBanBoardView.setDragItemEnabled(isEditableList);
    }


    /**
     * Drag drop methods
     */
    public static void setDragItemListener(final KanbanBoardView kanbanBoardView, final DragItemListener updaterListener) {
        kanbanBoardView.setBoardListener(updaterListener);
    }

    /**
     * Handles results for request code 97 with RESULT_OK. A category change builds a partial Task
     * holding only the list id, task id and categories, and the view model patches its local copy
     * with it. An access-denied flag reloads the whole board. Both flags can be handled from the
     * same result.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (null != data) {
            if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
                if (data.getBooleanExtra("EXTRA_HANDLE_CATEGORY", false)) {
                    if (this.mViewModel == null || data.getExtras() == null) {
                        return;
                    }

                    Task task = new Task();
                    task.setListId(data.getExtras().getInt("EXTRA_LIST_ID"));
                    task.setTaskId(data.getExtras().getInt("EXTRA_TASK_ID"));
                    task.setTaskCategories((List<Category>) data.getSerializableExtra("EXTRA_LIST_CATEGORY"));

                    this.mViewModel.updateCategoryLocal(task);
                }
                if (data.getBooleanExtra("EXTRA_HANDLE_ACCESS_DENIED", false)) {
                    if (mViewModel != null) {
                        mViewModel.getData();
                    }
                }
            }
        }
    }
}
