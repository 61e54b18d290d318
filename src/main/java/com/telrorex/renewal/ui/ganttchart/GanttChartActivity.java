/*
 * Shows a board's tasks as a Gantt chart, with a left menu list and a horizontally scrolling
 * calendar and task area. The board id comes from the launching intent. Adapters and the view
 * model are created, and one `onChanged` handler turns the view model's string-keyed events into
 * data for the calendar, indicator and list views. A spinner switches between day and week
 * columns; the choice is saved per board in `Store`, and each switch scrolls the chart to today.
 * Two horizontal scroll views are kept in step by a pair of listeners held in `scrollListeners`.
 * Scroll-to-today detaches these listeners, moves the views and then attaches them again.
 */
package com.telrorex.renewal.ui.ganttchart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.common.Store;
import com.telrorex.renewal.components.GanttChartSpinner;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.ListBDisplayChart;
import com.telrorex.renewal.data.ganttchart.GanttMonth;
import com.telrorex.renewal.data.ganttchart.GanttTask;
import com.telrorex.renewal.databinding.ActivityGanttChartBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener;
import com.telrorex.renewal.ui.ganttchart.listener.GanttChartListener;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.ui.taskdetail.checklist.detail.AddCheckListActivity;
import com.telrorex.renewal.ui.taskdetail.checklist.detail.CheckListActivity;
import com.telrorex.renewal.ui.taskstatusconfirm.TaskStatusConfirmDialogFragment;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.utils.GanttChartUtil;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.utils.TaskStatusUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.ganttchart.GanttChartViewModel;

import java.util.Date;
import java.util.List;

public class GanttChartActivity extends BaseDataBindingActivity<ActivityGanttChartBinding>
        implements GanttChartListener, GanttChartSpinner.OnItemSelectedChange, GanttChartItemListener, Observer<Event<String, String>> {
    /**
     * Intent extra key, written by `newInstance` and read back in `initData`.
     */
    private static final String BOARD_ID = "BOARD_ID";
    /**
     * `String.format` pattern: `getPreferenceKey` puts the board id in place of `%d`, so board 12
     * gives "12_PREF_DISPLAY_WEEK" and each board keeps its own day or week choice.
     */
    private static final String PREF_DISPLAY_WEEK = "%d_PREF_DISPLAY_WEEK";
    /**
     * Value returned when the extra is absent, which makes `initData` finish the activity.
     */
    private static final int INVALID_BOARD = -1;
    /**
     * Spinner indices: `onItemSelected` compares positions against them and `displayCalendarView`
     * passes them to `setSelectedItem`. Week is index 0 and day is index 1.
     */
    private final int TYPE_DAY = 1;
    private final int TYPE_WEEK = 0;
    private GanttChartViewModel viewModel;
    private int mBoardId;
    /**
     * Width in pixels of one day column in day mode. `mWeekGanttSize` is one day's width in week
     * mode, so a week spans seven times that.
     */
    private int mDayGanttSize;
    private int mWeekGanttSize;
    /**
     * Becomes true after any scroll-to-today has run. From then on, the week and date load events
     * no longer queue an initial scroll.
     */
    private boolean isScrollSynchronized;
    /**
     * Mode read from `Store` at start. It decides whether the week event or the date event
     * schedules the first scroll.
     */
    private boolean isFirstViewWeek;
    private TaskItemMenuLeftAdapter mListBLeftMenuAdapter;
    private TaskItemAdapter mTaskItemAdapter;
    /**
     * Index 0 is attached to the first scroll view and index 1 to the second. The instances are
     * kept so `removeSyncState` can detach exactly them; both are null until `syncScrollState`
     * first runs.
     */
    private ViewTreeObserver.OnScrollChangedListener[] scrollListeners = new ViewTreeObserver.OnScrollChangedListener[2];

    public static void newInstance(Context mContext, int boardId) {
        Intent intent = new Intent(mContext, GanttChartActivity.class);
        intent.putExtra(BOARD_ID, boardId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        mBoardId = getIntent().getIntExtra(BOARD_ID, INVALID_BOARD);
        // Without a board id the activity closes. The return skips the setup below, which depends
        // on the id.
        if(mBoardId == INVALID_BOARD) {
            finish();
            return;
        }

        // Order matters: `displayCalendarView` further down uses the sizes, the task adapter and
        // `viewModel`, so these four calls must run first.
        setUpGanttSize();
        setUpAdapter();
        setUpRecyclerView();
        getBoardInfo();

        getBinding().spChartTime.setOnItemSelectedChange(this);
        getBinding().spChartTime.setData(getResources().getStringArray(R.array.array_chart_time));
        getBinding().setListener(this);

        mBinding.ganttCalendarDay.setOneDayWidth(mDayGanttSize);
        mBinding.ganttCalendarWeek.setOneDayWidth(mWeekGanttSize);
        mBinding.currentDayIndicator.setOneDayWidth(mDayGanttSize);
        mBinding.currentWeekIndicator.setOneDayWidth(mWeekGanttSize);

        // Restores this board's last mode. `displayCalendarView` writes the same value back.
        isFirstViewWeek = Store.getInstance().get(getPreferenceKey(PREF_DISPLAY_WEEK), Boolean.class);

        if (isFirstViewWeek) {
            displayCalendarView(mWeekGanttSize, true);
        } else {
            displayCalendarView(mDayGanttSize, false);
        }

        // The Today button picks the scroll routine by whether the day calendar is currently
        // visible.
        getBinding().btnToday.setOnClickListener(view -> {
            if (mBinding.ganttCalendarDay.getVisibility() == View.VISIBLE) {
                scrollDayChartToToday();
            } else {
                scrollWeekChartToToday();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after the task detail or checklist
        // screens opened from this activity close.
        viewModel.computeChanges();
        LanguageUtil.changeLanguage(this,  UserManager.getInstance().getLanguage());
    }

    private void setUpGanttSize() {
        mDayGanttSize = getResources().getDimensionPixelSize(R.dimen.dp_36);
        mWeekGanttSize = getResources().getDimensionPixelSize(R.dimen.dp_10);
    }

    private void setUpAdapter() {
        mListBLeftMenuAdapter = new TaskItemMenuLeftAdapter(this, this);
        mTaskItemAdapter = new TaskItemAdapter(this, this);
        // Gives the left menu adapter a reference to the task adapter through
        // `setSyncExpandViewItem`.
        mListBLeftMenuAdapter.setSyncExpandViewItem(mTaskItemAdapter);
    }

    private void getBoardInfo() {
        viewModel = ViewModelProviders.of(this).get(GanttChartViewModel.class);
        mBinding.setGanttChartVM(viewModel);
        viewModel.setBoardId(mBoardId);

        viewModel.getLoadingLiveData().observe(this, this::showLoading);
        // The activity observes the view event and the four load events itself, so all five arrive
        // in `onChanged`; loading state goes to `showLoading` instead.
        viewModel.getViewEventLiveData().observe(this, this);
        viewModel.getMonthEvent().observe(this, this);
        viewModel.getDateEvent().observe(this, this);
        viewModel.getWeekEvent().observe(this, this);
        viewModel.getMenuEvent().observe(this, this);
    }

    @Override
    public void onChanged(final Event<String, String> e) {
        if (e != null) {
            final String conentIfNotHandled = e.getConentIfNotHandled();
            // Null or empty content is ignored; otherwise the string picks which view model data
            // is pushed into the views.
            if (!TextUtils.isEmpty(conentIfNotHandled)) {
                switch (conentIfNotHandled) {
                    case "GANTT_CHART_MONTH_LOADED":
                        // The month list is shared by both calendars and both today indicators.
                        mBinding.ganttCalendarDay.setMonths(viewModel.getMonths());
                        mBinding.currentDayIndicator.setMonths(viewModel.getMonths());
                        mBinding.currentWeekIndicator.setMonths(viewModel.getMonths());
                        mBinding.ganttCalendarWeek.setMonths(viewModel.getMonths());
                        break;
                    case "GANTT_CHART_WEEK_LOADED":
                        mBinding.ganttCalendarWeek.setWeeks(viewModel.getWeeks());
                        mBinding.currentWeekIndicator.setWeeks(viewModel.getWeeks());

                        // On the first week load in week mode, the week chart scrolls to today
                        // once its view tree reports a scroll change. The listener removes itself
                        // first, so it fires only once.
                        if (!isScrollSynchronized && isFirstViewWeek) {
                            mBinding.ganttCalendarWeek.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                                @Override
                                public void onScrollChanged() {
                                    mBinding.ganttCalendarWeek.getViewTreeObserver().removeOnScrollChangedListener(this);
                                    scrollWeekChartToToday();
                                }
                            });
                        }
                        break;
                    case "GANTT_CHART_DATE_LOADED":
                        mBinding.ganttCalendarDay.setDates(viewModel.getDates());
                        mBinding.currentDayIndicator.setDates(viewModel.getDates());

                        // In day mode the first scroll waits for the next global layout, so the
                        // day calendar has been laid out with its dates before scrolling.
                        if (!isScrollSynchronized && !isFirstViewWeek) {
                            mBinding.ganttCalendarDay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    mBinding.ganttCalendarDay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    scrollDayChartToToday();
                                }
                            });
                        }
                        break;
                    case "GANTT_CHART_MENU_LOADED":
                        List<ListBDisplayChart> menu = viewModel.getListBMenu();
                        // Each menu item's saved expand state is looked up by board id and item id
                        // before the list is handed to both adapters.
                        if (menu != null) {
                            for (int i = 0; i < menu.size(); i++) {
                                ListBDisplayChart item = menu.get(i);
                                item.setExpand(GanttChartUtil.getExpandState(mBoardId, item.getId()));
                            }
                        }
                        mListBLeftMenuAdapter.setData(mBoardId, viewModel.getListBMenu());
                        mTaskItemAdapter.setData(viewModel.getListBMenu());
                        // The title comes from the shared board and is left unchanged while no
                        // board is set.
                        final Board board = GanttChartSharedData.getInstance().getBoard();
                        if (board != null) {
                            getBinding().txtTitle.setText(board.getTitle());
                        }
                        break;
                    case "LOAD_ARCHIVED_TASKS_SUCCESS":
                        // Tells users of `GanttChartSharedData` that its data changed after
                        // archived tasks load.
                        GanttChartSharedData.getInstance().notifyDataChanged();
                        break;
                }
            }
        }
    }

    private void scrollDayChartToToday() {
        // Nothing can be scrolled until the date list is loaded.
        if (viewModel.getDates() == null) {
            return;
        }

        // Posting defers the scroll until after pending layout, so `scrollTo` works against
        // measured widths.
        mBinding.horizontalScroll.post(() -> {
            // `scrollIndex` ends as the 1-based position of today. If no date is today, the loop
            // runs to the end and it equals the list size.
            int scrollIndex = 0;
            for (Date date : viewModel.getDates()) {
                scrollIndex++;
                if (DateTimeUtils.isToday(date)) {
                    break;
                }
            }
            // Leaves four columns before today: today as the 10th date with 36 px columns gives
            // 36*(10-5)=180, while today starts at 9*36=324, which is 144 px (four columns) from
            // the left edge. `HorizontalScrollView` clamps a negative result to 0.
            int scrollPosition = mDayGanttSize * (scrollIndex - 5);

            // Detaches the sync listeners so the two explicit `scrollTo` calls don't trigger each
            // other, then reattaches them.
            removeSyncState(mBinding.horizontalScroll, mBinding.scrollTask);

            mBinding.horizontalScroll.scrollTo(scrollPosition, 0);
            mBinding.scrollTask.scrollTo(scrollPosition, 0);

            syncScrollState(mBinding.horizontalScroll, mBinding.scrollTask);
            // Stops later load events from scheduling another initial scroll.
            isScrollSynchronized = true;
        });
    }

    private void scrollWeekChartToToday() {
        if (viewModel.getWeeks() == null) {
            return;
        }

        mBinding.horizontalScroll.post(() -> {
            // Counts weeks up to and including the one containing today. If no week contains
            // today, the count equals the number of weeks.
            int scrollIndex = 0;
            for (GanttMonth month : viewModel.getWeeks()) {
                scrollIndex++;
                if (month.isContainToday()) {
                    break;
                }
            }
            removeSyncState(mBinding.horizontalScroll, mBinding.scrollTask);

            // One week is `mWeekGanttSize`*7 px wide, and 2.5 weeks are subtracted. For example,
            // week 6 with 10 px days scrolls to 70*3.5=245, and week 6 starts at 350, so it sits
            // 1.5 weeks from the left edge. Only `horizontalScroll` is moved here, unlike the day
            // routine.
            mBinding.horizontalScroll.scrollTo((int) (mWeekGanttSize * 7 * (scrollIndex - 2.5)), 0);
            syncScrollState(mBinding.horizontalScroll, mBinding.scrollTask);
            isScrollSynchronized = true;
        });
    }

    private void setUpRecyclerView() {
        mBinding.rcvLeftListB.setAdapter(mListBLeftMenuAdapter);
        mBinding.rcvLeftListB.setHasFixedSize(true);
        mBinding.horizontalScroll.setSmoothScrollingEnabled(true);
        mBinding.recyclerTask.setAdapter(mTaskItemAdapter);
        mBinding.recyclerTask.setHasFixedSize(true);
        // Turns nested scrolling off through both `ViewCompat` and the view's own method.
        ViewCompat.setNestedScrollingEnabled(mBinding.recyclerTask, false);
        mBinding.recyclerTask.setNestedScrollingEnabled(false);
    }

    private void removeSyncState(HorizontalScrollView scroll1, HorizontalScrollView scroll2) {
        // Remove right scroll state
        scroll1.getViewTreeObserver().removeOnScrollChangedListener(scrollListeners[0]);
        scroll2.getViewTreeObserver().removeOnScrollChangedListener(scrollListeners[1]);
    }

    private void syncScrollState(HorizontalScrollView scroll1, HorizontalScrollView scroll2) {
        // Enable right scroll state
        scrollListeners[0] = () -> {
            scroll2.getViewTreeObserver().removeOnScrollChangedListener(scrollListeners[1]);
            scroll2.scrollTo(scroll1.getScrollX(), 0);
            scroll2.getViewTreeObserver().addOnScrollChangedListener(scrollListeners[1]);
        };

        scrollListeners[1] = () -> {
            // The width comes from whichever calendar is visible. `recyclerTask` is resized only
            // once that width is known (above 0) and differs from its own.
            int width = mBinding.ganttCalendarDay.getVisibility() == View.VISIBLE ? mBinding.ganttCalendarDay.getWidth() : mBinding.ganttCalendarWeek.getWidth();
            if (width > 0 && width != mBinding.recyclerTask.getWidth()) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
                mBinding.recyclerTask.setLayoutParams(layoutParams);
            }
            // Mirrors the first listener in the other direction, detaching listener 0 while
            // `scroll1` is moved.
            scroll1.getViewTreeObserver().removeOnScrollChangedListener(scrollListeners[0]);
            scroll1.scrollTo(scroll2.getScrollX(), 0);
            scroll1.getViewTreeObserver().addOnScrollChangedListener(scrollListeners[0]);
        };

        // Sync two views
        scroll1.getViewTreeObserver().addOnScrollChangedListener(scrollListeners[0]);
        scroll2.getViewTreeObserver().addOnScrollChangedListener(scrollListeners[1]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen; the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void handleError(Event<String, String> mEvent) {
        finish();
    }

    private String getPreferenceKey(String key) {
        // Inserts the board id into a key pattern such as `PREF_DISPLAY_WEEK`.
        return String.format(key, mBoardId);
    }

    private void displayCalendarView(int updateSize, boolean isWeek) {
        // The task adapter gets the new column width before the matching calendar and indicator
        // are shown and the other pair is hidden.
        mTaskItemAdapter.updateSize(updateSize);
        if (isWeek) {
            mBinding.ganttCalendarWeek.setVisibility(View.VISIBLE);
            mBinding.ganttCalendarWeek.requestLayout();
            mBinding.currentWeekIndicator.setVisibility(View.VISIBLE);
            mBinding.currentWeekIndicator.requestLayout();
            mBinding.ganttCalendarDay.setVisibility(View.GONE);
            mBinding.currentDayIndicator.setVisibility(View.GONE);
            // Sets the spinner to the mode being shown, then scrolls to today and saves the mode
            // for this board.
            mBinding.spChartTime.setSelectedItem(TYPE_WEEK);
            scrollWeekChartToToday();
            Store.getInstance().put(getPreferenceKey(PREF_DISPLAY_WEEK), true);
        } else {
            mBinding.currentDayIndicator.setVisibility(View.VISIBLE);
            mBinding.currentDayIndicator.requestLayout();
            mBinding.ganttCalendarDay.setVisibility(View.VISIBLE);
            mBinding.ganttCalendarDay.requestLayout();
            mBinding.ganttCalendarWeek.setVisibility(View.GONE);
            mBinding.currentWeekIndicator.setVisibility(View.GONE);
            mBinding.spChartTime.setSelectedItem(TYPE_DAY);
            scrollDayChartToToday();
            Store.getInstance().put(getPreferenceKey(PREF_DISPLAY_WEEK), false);
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_gantt_chart;
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onItemSelected(int position) {
        // Selecting the mode already shown does nothing; any position other than the two known
        // indices is also ignored.
        if (position == mBinding.spChartTime.getSelectedIndex()) {
            return;
        }
        if (position == TYPE_WEEK) {
            displayCalendarView(mWeekGanttSize, true);
        } else if (position == TYPE_DAY) {
            displayCalendarView(mDayGanttSize, false);
        } 
    }

    @Override
    public void onTaskClick(GanttTask item) {
        // Task, checklist and checklist item taps each open their own screen with ids taken from
        // the tapped `GanttTask`.
        TaskDetailActivity.startActivity(this, item.getId(), item.getBoardId());
    }

    @Override
    public void onCheckListClick(GanttTask item) {
        CheckListActivity.start(this, item.getTaskId(), item.getId(), item.getBoardId(), item.getName());
    }

    @Override
    public void onCheckListItemClick(GanttTask item) {
        AddCheckListActivity.start(this, item.getCheckListId(), item.getTaskId(), item.getBoardId(), false, item.getChecklistItem());
    }

    @Override
    public void onChangeTaskStatus(GanttTask item) {
        Board board = GanttChartSharedData.getInstance().getBoard();
        // Status changes need a board that allows list status updates, and a sub-member may change
        // only tasks whose user id matches the signed-in user. Double taps are dropped.
        if (board.canUpdateStatusInList()) {
            if (!board.isSubMember() || (item.getUserId() == UserManager.getInstance().getUser().getId())) {
                if (Utils.isDoubleClick()) {
                    return;
                }
                // A confirmation dialog is shown only when the board asks for it, the status
                // counts as in progress and subtasks are unfinished. Otherwise the status advances
                // immediately.
                if (board.isShowModalConfirm() && TaskStatusUtils.isInProgressStatus(item.getStatus()) && item.isSubTaskNotComplete()) {
                    TaskStatusConfirmDialogFragment dialogFragment = new TaskStatusConfirmDialogFragment();
                    dialogFragment.setListener(() -> {
                        // Update new status in gantt chart
                        item.setStatus(TaskStatusUtils.getNextStatus(item.getStatus()));

                        // Runs only on confirmation: the item's status is advanced locally first,
                        // and that new status is what gets sent to the view model.
                        viewModel.updateTaskStatus(item.getTaskId(), item.getStatus());
                    });
                    dialogFragment.show(getSupportFragmentManager(), null);
                } else {
                    // Update new status in gantt chart
                    item.setStatus(TaskStatusUtils.getNextStatus(item.getStatus()));

                    viewModel.updateTaskStatus(item.getTaskId(), item.getStatus());
                }
            }
        }
    }
}
