/*
 * Robolectric tests of the Gantt chart, reached through the chart button on the board screen. The
 * setUp method logs in and builds a board with one list and two tasks: "Write the spec" runs from
 * today to three days later, and "Review the spec" starts with no dates. openChart opens the board
 * screen, taps the chart button and builds the chart activity from the captured intent. It keeps
 * the controller in chartScreen so that a test can pause and resume the chart. The helpers find
 * rows inside the nested RecyclerView of the first list, in the left column and in the bar area.
 * The tests check names, bar widths, the week header, status changes, opening the task and
 * checklist screens, and keeping lists collapsed across a redraw.
 */
package com.telrorex.renewal.ui.ganttchart;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.databinding.ItemGanttChartChecklistBinding;
import com.telrorex.renewal.databinding.ItemGanttChartTaskBinding;
import com.telrorex.renewal.databinding.ItemListLeftMenuBinding;
import com.telrorex.renewal.ui.base.BindingViewHolder;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.ui.taskdetail.checklist.detail.CheckListActivity;
import com.telrorex.stub.ChecklistRoutes;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubList;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas.TextHistoryEvent;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.time.LocalDate;

/**
 * The Gantt chart opened from the board screen, on the board the board screen loaded from the stub.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class GanttChartTest {
    private StubServer stub;
    private StubBoard board;
    /**
     * The dated task; it is the first row of the first list.
     */
    private StubTask spec;
    /**
     * The second row; it has no dates unless a test sets them.
     */
    private StubTask review;
    /**
     * Kept so that a test can pause and resume the chart while another screen is in front.
     */
    private ActivityController<GanttChartActivity> chartScreen;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        waitFor(() -> Boolean.TRUE.equals(UserManager.getInstance().getInitialized().getValue()));
        UserManager.getInstance().setLoggedInUser(UserRepository.getInstance()
                .login(StubServer.SEED_EMAIL, StubServer.SEED_PASSWORD).blockingGet().getUser());
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        StubUser user = stub.user(StubServer.SEED_EMAIL);
        board = stub.model.addBoard(stub.model.addOrganization("Launch team", user), "Launch", user, "owner");
        StubList todo = board.addList("To do", "#e53935", false);
        spec = board.addTask(todo, "Write the spec", "to_do");
        review = board.addTask(todo, "Review the spec", "to_do");
        // Dates are stored as ISO strings from LocalDate: a start today and a deadline three days
        // later.
        spec.startDate = LocalDate.now().toString();
        spec.deadline = LocalDate.now().plusDays(3).toString();
    }

    @Test
    public void showsTheBoardsTasksOnTheChartAndChangesAStatus() throws Exception {
        // Gives the review task only a start date, one month back, with no deadline.
        review.startDate = LocalDate.now().minusMonths(1).toString();
        GanttChartActivity chart = openChart();
        ItemGanttChartTaskBinding row = leftRow(chart, 0);

        assertEquals("Launch", chart.getBinding().txtTitle.getText().toString());
        assertEquals("Write the spec", row.tvTask.getText().toString());
        // Day scale: one bar four days long (start and due day included).
        ItemGanttChartTaskBinding bar = chartRow(chart, 0);
        assertEquals(View.VISIBLE, bar.tvTask.getVisibility());
        // The bar counts both end days: today to today+3 is 4 days, and each day is dp_36 wide on
        // the day scale, so the width is 4 × dp_36 pixels.
        assertEquals(4 * chart.getResources().getDimensionPixelSize(com.telrorex.renewal.R.dimen.dp_36),
                bar.panel.getLayoutParams().width);
        assertEquals(View.VISIBLE, chart.getBinding().currentDayIndicator.getVisibility());

        // Week scale.
        chart.onItemSelected(0);
        assertEquals(View.VISIBLE, chart.getBinding().ganttCalendarWeek.getVisibility());
        assertEquals(View.GONE, chart.getBinding().ganttCalendarDay.getVisibility());
        // Runs the layout work posted by the scale change before scrolling.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolled till the first month's column shows 3 pixels, its name is not drawn cut there.
        chart.getBinding().horizontalScroll.scrollTo(chart.getBinding().getGanttChartVM().getMonths().get(0).getNumberDay()
                * chart.getResources().getDimensionPixelSize(com.telrorex.renewal.R.dimen.dp_10) - 3, 0);
        // ShadowCanvas records each text drawn on this canvas, so the header's drawn month names
        // can be read back.
        Canvas canvas = new Canvas();
        Rect shown = new Rect();
        chart.getBinding().ganttCalendarWeek.draw(canvas);
        chart.getBinding().ganttCalendarWeek.getLocalVisibleRect(shown);
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            TextHistoryEvent name = shadowOf(canvas).getDrawnTextEvent(i);
            // The check treats each text's x as its centre: x minus half the measured width is its
            // left edge, which must not be left of the visible area. The failure message is the
            // text itself.
            assertTrue(name.text, name.x - name.paint.measureText(name.text) / 2 >= shown.left);
        }

        // Past the app's double-click window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The status icon moves the task from to_do to in_progress on the stub through a PUT on
        // the task.
        row.imgTaskStatus.performClick();
        waitFor(() -> "in_progress".equals(spec.status));
        assertTrue(stub.requests().contains("PUT /api/v1/tasks/" + spec.id));

        row.tvTask.performClick();
        Intent task = nextStarted(chart);
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
    }

    @Test
    public void aTaskWithNoDatesGetsNoBar() throws Exception {
        GanttChartActivity chart = openChart();

        assertEquals("Review the spec", leftRow(chart, 1).tvTask.getText().toString());
        // With no start date and no deadline, the task's row in the bar area hides its bar text.
        assertEquals(View.GONE, chartRow(chart, 1).tvTask.getVisibility());
    }

    @Test
    public void opensATasksChecklistFromTheChart() throws Exception {
        // Registers a checklist named "Sections" on the spec task with the stub; in the nested
        // list it appears as row 1, under the task.
        ChecklistRoutes.add(stub, spec, "Sections");
        GanttChartActivity chart = openChart();

        ItemGanttChartChecklistBinding row = (ItemGanttChartChecklistBinding)
                holder(chart.getBinding().rcvLeftListB, 1).getBinding();
        assertEquals("Sections", row.tvCheckList.getText().toString());

        row.tvCheckList.performClick();
        Intent started = nextStarted(chart);
        assertEquals(CheckListActivity.class.getName(), started.getComponent().getClassName());
        // The checklist name travels to the checklist screen in the check_list_name extra.
        assertEquals("Sections", started.getStringExtra("check_list_name"));
    }

    @Test
    public void aListRedrawnInTheRowOfACollapsedOneShowsItsTasks() throws Exception {
        // Twelve more lists with one task each, so the board has 13 lists at positions 0 to 12.
        for (int i = 1; i <= 12; i++) {
            board.addTask(board.addList("Phase " + i, "#1e88e5", false), "Step " + i, "to_do");
        }
        GanttChartActivity chart = openChart();
        RecyclerView lists = chart.getBinding().rcvLeftListB;
        // Collapses the list at position 9 by its drop icon; at the end only that list may have
        // its task view hidden.
        list(lists, 9).imgDrop.performClick();

        // A task renamed on its own screen redraws the chart on the way back.
        leftRow(chart, 0).tvTask.performClick();
        // Builds the task screen from the intent the chart started.
        TaskDetailActivity task = Robolectric.buildActivity(TaskDetailActivity.class, nextStarted(chart)).setup().get();
        // Waits until the task screen has loaded the title from the stub before editing it.
        waitFor(() -> "Write the spec".equals(task.getBinding().titleTaskDetail.getText().toString()));
        // Pauses the chart as it would be paused behind the task screen; it is resumed only after
        // the rename, so the redraw happens on return.
        chartScreen.pause();
        task.getBinding().titleTaskDetail.setText("Write the full spec");
        // The IME done action submits the new title.
        task.getBinding().titleTaskDetail.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The task screen has taken the answer once it has handed the new name to the chart.
        waitFor(() -> "Write the full spec".equals(spec.name) && GanttChartSharedData.getInstance().hasChanges());
        chartScreen.resume();
        // After resume the chart redraws with the new name in the first row.
        waitFor(() -> "Write the full spec".equals(leftRow(chart, 0).tvTask.getText().toString()));
        for (int i = 0; i <= 12; i++) {
            // After the redraw, every list except the collapsed one shows its tasks, and list 9
            // stays collapsed.
            assertEquals(i == 9 ? View.GONE : View.VISIBLE, list(lists, i).lvTask.getVisibility());
        }
    }

    private static ItemListLeftMenuBinding list(RecyclerView lists, int position) {
        // The binding of the outer list row at a position in the left column.
        return (ItemListLeftMenuBinding) ((BindingViewHolder<?>) lists.findViewHolderForAdapterPosition(position)).getBinding();
    }

    private GanttChartActivity openChart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardDetailActivity.class)
                .putExtra("EXTRA_BOARD_ID", board.id);
        BoardDetailActivity activity = Robolectric.buildActivity(BoardDetailActivity.class, intent).setup().get();
        // A column count above zero means the board screen has loaded the board from the stub.
        waitFor(() -> activity.getBinding().kanBanBoardView.getColumnCount() > 0);

        activity.getBinding().imgGrantChart.performClick();
        Intent started = nextStarted(activity);
        assertEquals(GanttChartActivity.class.getName(), started.getComponent().getClassName());
        // Keeps the controller in the field so that the tests can drive the chart's lifecycle
        // later.
        chartScreen = Robolectric.buildActivity(GanttChartActivity.class, started).setup();
        GanttChartActivity chart = chartScreen.get();
        // Row 1 of the first list must exist in both RecyclerViews, so both sides have bound at
        // least two rows before a test reads them.
        waitFor(() -> holder(chart.getBinding().rcvLeftListB, 1) != null
                && holder(chart.getBinding().recyclerTask, 1) != null);
        return chart;
    }

    private static ItemGanttChartTaskBinding leftRow(GanttChartActivity chart, int position) {
        return row(chart.getBinding().rcvLeftListB, position);
    }

    private static ItemGanttChartTaskBinding chartRow(GanttChartActivity chart, int position) {
        return row(chart.getBinding().recyclerTask, position);
    }

    private static ItemGanttChartTaskBinding row(RecyclerView lists, int position) {
        BindingViewHolder<?> task = holder(lists, position);
        // Null when the row is not bound yet, so waits can test for it.
        return task == null ? null : (ItemGanttChartTaskBinding) task.getBinding();
    }

    /** The row at a position in the first list's nested recycler view. */
    private static BindingViewHolder<?> holder(RecyclerView lists, int position) {
        // Only the first list is searched; this returns null until that list's row is bound.
        RecyclerView.ViewHolder list = lists.findViewHolderForAdapterPosition(0);
        if (list == null) return null;
        // Each list row holds its own nested RecyclerView of tasks and checklists.
        RecyclerView tasks = list.itemView.findViewById(com.telrorex.renewal.R.id.lv_task);
        return (BindingViewHolder<?>) tasks.findViewHolderForAdapterPosition(position);
    }
}
