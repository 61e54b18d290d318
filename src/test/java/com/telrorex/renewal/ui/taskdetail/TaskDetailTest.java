/*
 * Exercises the task detail screen under Robolectric and checks each action against the stub
 * backend's board and task objects, from renaming and dates to labels, archiving, deletion,
 * history and a missing task. setUp signs in, makes a free_2019 task and clears the request log;
 * tests then open the screen through open(), which returns once the task has loaded. Screens the
 * detail screen starts are built by hand from the recorded intent, with results fed back where the
 * test needs them. Popups, the view model and generated views the app keeps in private fields are
 * read by reflection, and waitFor polls until the stub's state changes.
 */
package com.telrorex.renewal.ui.taskdetail;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;


import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.entity.UserMention;
import com.telrorex.renewal.components.DeleteDialogTaskDetail;
import com.telrorex.renewal.databinding.DialogArchivedClickedBinding;
import com.telrorex.renewal.ui.projects.archived.ChooseListDialog;
import com.telrorex.renewal.ui.taskdetail.taskassignee.TaskAssigneeDialogFragment;
import com.telrorex.renewal.ui.taskdetail.taskhistory.TaskHistoryActivity;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;
import com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryActivity;
import com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryDialogFragment;
import com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskDetailCategoryActivity;
import com.telrorex.renewal.ui.taskdetail.taskdescription.TaskDescriptionActivity;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubList;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.StubServer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The task detail screen, opened as the board opens it, against the stub backend's boards and
 * tasks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class TaskDetailTest {
    private StubServer stub;
    private StubBoard board;
    private StubTask task;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        task = TaskFixture.task(stub, TaskFixture.signedIn(stub), "free_2019");
        board = task.board;
        // Cleared after the fixtures run, so request checks in the tests count only traffic from
        // opening and using the screen.
        stub.clearRequests();
    }

    @Test
    public void opensTheTaskAndKeepsIt() throws Exception {
        TaskDetailActivity screen = open();

        assertEquals("Write the plan", screen.getBinding().titleTaskDetail.getText().toString());
        // The header names the task's list.
        Field header = screen.getBinding().getClass().getDeclaredField("mboundView2");
        header.setAccessible(true);
        assertTrue(((TextView) header.get(screen.getBinding())).getText().toString().contains("To do"));
        // Opening the screen also requests the plan check and the board's mention members and
        // members, besides the task itself.
        assertTrue(stub.requests().contains("GET /api/v1/main/check_plan"));
        assertTrue(stub.requests().contains("GET /api/v1/boards/" + board.id + "/members/search_mention_members"));
        assertTrue(stub.requests().contains("GET /api/v1/boards/" + board.id + "/members"));
        // Mention members reach the local database after their request, so the test polls until
        // some are stored; the first is the signed-in seed user.
        waitFor(() -> !mentionable().isEmpty());
        assertEquals(StubServer.SEED_EMAIL, mentionable().get(0).getEmail());
    }

    @Test
    public void renamesTheTask() throws Exception {
        TaskDetailActivity screen = open();
        screen.getBinding().titleTaskDetail.setText("Write the renewal plan");
        // IME_ACTION_DONE on the title commits the rename.
        screen.getBinding().titleTaskDetail.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // The stub task's name changes once the PUT has been handled.
        waitFor(() -> "Write the renewal plan".equals(task.name));
        assertTrue(stub.requests().contains("PUT /api/v1/tasks/" + task.id));
    }

    @Test
    public void anEmptyNameIsRefusedAndTheOldNameComesBack() throws Exception {
        TaskDetailActivity screen = open();
        screen.getBinding().titleTaskDetail.setText("");
        screen.getBinding().titleTaskDetail.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // The empty name still reaches the stub as a PUT, which leaves the stored name unchanged,
        // and the screen then puts the old title back.
        waitFor(() -> stub.requests().contains("PUT /api/v1/tasks/" + task.id)
                && "Write the plan".equals(screen.getBinding().titleTaskDetail.getText().toString()));
        assertEquals("Write the plan", task.name);
    }

    @Test
    public void savesTheEstimatedEffortWhenTheFieldIsLeft() throws Exception {
        board.organization.plan = "enterprise_2019"; // the plan that shows the effort field
        TaskDetailActivity screen = open();
        waitFor(() -> screen.getBinding().rootViewTaskEffort.getVisibility() == View.VISIBLE);
        // Focus is gained, the text set and focus cleared in that order, because the save is tied
        // to the field losing focus.
        screen.getBinding().edtEffort.requestFocus();
        screen.getBinding().edtEffort.setText("2.5");
        screen.getBinding().edtEffort.clearFocus();

        // The stub keeps effort as a Double; actual stays null, so only the estimate changed.
        waitFor(() -> Double.valueOf(2.5).equals(task.effort));
        assertEquals(null, task.actual);
    }

    @Test
    public void followsTheTaskFromItsMenu() throws Exception {
        TaskDetailActivity screen = open();
        // The menu button shows the task menu, which is checked to be showing before its follow
        // item is tapped.
        screen.getBinding().actionTask.performClick();
        PopupWindow menu = taskMenu(screen);
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.task_follow).performClick();

        // The seed user joins the stub's followers once the follow request is handled.
        waitFor(() -> task.followers.contains(stub.user(StubServer.SEED_EMAIL)));
    }

    @Test
    public void setsAStartAndDueDateOnATaskWithoutDates() throws Exception {
        TaskDetailActivity screen = open();
        // The task starts without dates, so both fields are filled through their own pickers
        // before saving.
        DialogSetDates dates = openDates(screen);
        pickDate(screen, dates.getBinding().textStartDate, 2026, Calendar.MARCH, 2);
        pickDate(screen, dates.getBinding().textDueDate, 2026, Calendar.MARCH, 5);
        dates.getBinding().txtSave.performClick();

        // The stub stores dates as year-month-day strings; the due date is waited for and the
        // start date then checked.
        waitFor(() -> "2026-03-05".equals(task.deadline));
        assertEquals("2026-03-02", task.startDate);
    }

    @Test
    public void theDueDatePickerRefusesADayBeforeTheStartDate() throws Exception {
        TaskDetailActivity screen = open();
        DialogSetDates dates = openDates(screen);
        pickDate(screen, dates.getBinding().textStartDate, 2026, Calendar.MARCH, 2);
        dates.getBinding().textDueDate.performClick();
        // Idling the main looper commits the picker's fragment transaction so it can be found.
        shadowOf(Looper.getMainLooper()).idle();

        // The due-date picker is the newest fragment, so it is the last in the list.
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().getFragments()
                .get(screen.getSupportFragmentManager().getFragments().size() - 1);
        // The day before the start is out of range while the start day itself is allowed, so a
        // task may start and end on one day.
        assertTrue(picker.isOutOfRange(2026, Calendar.MARCH, 1));
        assertFalse(picker.isOutOfRange(2026, Calendar.MARCH, 2));
    }

    @Test
    public void editsTheDescriptionOnItsOwnScreen() throws Exception {
        TaskDetailActivity screen = open();
        screen.getBinding().descriptionTask.performClick();
        Intent started = AppHarness.nextStarted(screen);
        // Robolectric only records the started intent, so the editor is built from it.
        TaskDescriptionActivity editor = Robolectric.buildActivity(TaskDescriptionActivity.class, started).setup().get();
        // Leading and trailing spaces are typed to check they are trimmed before saving.
        editor.getBinding().des.setText("  Ask every team for its numbers  ");
        ((ViewGroup) editor.getBinding().layout.getChildAt(0)).getChildAt(1).performClick();

        // The editor finishes after saving, so isFinishing marks the point where the stub holds
        // the trimmed text.
        waitFor(editor::isFinishing);
        assertEquals("Ask every team for its numbers", task.description);
        // The editor's result is delivered to the detail screen by hand, as the system would on
        // return, and the screen then shows the new description.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        waitFor(() -> "Ask every team for its numbers".equals(
                screen.getBinding().descriptionTask.getText().toString()));
    }

    @Test
    public void aDescriptionSavedAfterTheTaskWasArchivedReopensThatTask() throws Exception {
        TaskDetailActivity screen = open();
        screen.getBinding().descriptionTask.performClick();
        TaskDescriptionActivity editor = Robolectric.buildActivity(TaskDescriptionActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // Another member archives the task meanwhile.
        task.archived = true;
        editor.getBinding().des.setText("Ask every team for its numbers");
        ((ViewGroup) editor.getBinding().layout.getChildAt(0)).getChildAt(1).performClick();

        // Saving for an archived task ends in a dialog whose positive button leads to reopening
        // the task.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the main looper finish the button's work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The editor starts a new detail screen carrying the same task and board ids.
        Intent reopened = AppHarness.nextStarted(editor);
        assertEquals(TaskDetailActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(task.id, reopened.getIntExtra("EXTRA_TASK_ID", 0));
        assertEquals(board.id, reopened.getIntExtra("EXTRA_BOARD_ID", 0));
    }

    @Test
    public void assignsAMemberWhenTheListCloses() throws Exception {
        TaskDetailActivity screen = open();
        screen.getBinding().assigneeLayout.performClick();
        // Idling commits the assignee dialog fragment so it can be looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TaskAssigneeDialogFragment dialog = (TaskAssigneeDialogFragment) screen.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof TaskAssigneeDialogFragment).findFirst().get();
        RecyclerView members = dialog.getDialog().findViewById(R.id.rclAssigneeTask);
        // One row, the board's single member.
        waitFor(() -> members.getChildCount() == 1);
        members.getChildAt(0).performClick();
        // The assignment is sent when the dialog is dismissed rather than on the row click; the
        // members request shows the list came from the stub.
        dialog.dismiss();

        waitFor(() -> task.assignees.contains(stub.user(StubServer.SEED_EMAIL)));
        assertTrue(stub.requests().contains("GET /api/v1/boards/" + board.id + "/members"));
    }

    @Test
    public void setsTheTaskLabelFromTheLabelList() throws Exception {
        // addCategory returns the new label's id, used to check the task's label ids.
        int finance = board.addCategory("Finance", "#f65161");
        TaskDetailActivity screen = open();
        TaskDetailCategoryActivity labels = openLabels(screen);
        // Row 0 is the "none" entry, so row 1 is Finance.
        labels.getBinding().rclCategory.getChildAt(1).performClick();

        waitFor(() -> task.categoryIds.contains(finance));
    }

    @Test
    public void createsALabelWithAColour() throws Exception {
        TaskDetailCategoryActivity labels = openLabels(open());
        // The bar's add control, tapped where it shows.
        AppHarness.tap(labels.getBinding().add);
        // The add control starts the label editor, built here from the recorded intent.
        TaskAddCategoryActivity editor = Robolectric.buildActivity(TaskAddCategoryActivity.class,
                AppHarness.nextStarted(labels)).setup().get();
        editor.getBinding().name.setText("Legal");
        ((View) editor.getBinding().nameColor.getParent()).performClick();
        // Idling commits the colour dialog fragment so it can be looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TaskAddCategoryDialogFragment colours = (TaskAddCategoryDialogFragment) editor.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof TaskAddCategoryDialogFragment).findFirst().get();
        RecyclerView rows = colours.getDialog().findViewById(R.id.rclCategoryColor);
        // Colour row 1 shows as the red string and is saved as #f65161, as the later asserts
        // check.
        rows.getChildAt(1).performClick();
        assertEquals(editor.getString(R.string.str_red), editor.getBinding().nameColor.getText().toString());
        editor.getBinding().actionCategory.performClick();

        waitFor(editor::isFinishing);
        // The test reads the board's first category, so it relies on the new label being first;
        // each entry holds the name, then the colour.
        String[] created = board.categories.values().iterator().next();
        assertEquals("Legal", created[0]);
        // Compared lower-cased so the case of the hex letters does not matter.
        assertEquals("#f65161", created[1].toLowerCase());
    }

    @Test
    public void renamesALabelFromItsMenu() throws Exception {
        int finance = board.addCategory("Finance", "#f65161");
        TaskDetailCategoryActivity labels = openLabels(open());
        // Identifier 1 is the edit item, which opens the label editor for Finance.
        labelMenu(labels).getMenu().performIdentifierAction(1, 0);
        TaskAddCategoryActivity editor = Robolectric.buildActivity(TaskAddCategoryActivity.class,
                AppHarness.nextStarted(labels)).setup().get();
        editor.getBinding().name.setText("Accounts");
        editor.getBinding().actionCategory.performClick();

        waitFor(() -> "Accounts".equals(board.categories.get(finance)[0]));
        // Only the name changes; the colour stays.
        assertEquals("#f65161", board.categories.get(finance)[1]);
    }

    @Test
    public void deletesALabelFromItsMenuOnceConfirmed() throws Exception {
        int finance = board.addCategory("Finance", "#f65161");
        // The task carries the label before opening, so the screen starts with one label chip.
        task.categoryIds.add(finance);
        TaskDetailActivity screen = open();
        waitFor(() -> screen.getBinding().cateList.getChildCount() == 1);
        TaskDetailCategoryActivity labels = openLabels(screen);
        // Identifier 2 is delete, which asks for confirmation first.
        labelMenu(labels).getMenu().performIdentifierAction(2, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> !board.categories.containsKey(finance));
        // The stub drops the label from the task as well as from the board.
        assertTrue(task.categoryIds.isEmpty());
        // Only the "none" row is left.
        waitFor(() -> labels.getBinding().rclCategory.getAdapter().getItemCount() == 1);
        // The open task takes it off its labels too.
        waitFor(() -> screen.getBinding().cateList.getChildCount() == 0);
    }

    @Test
    public void aLabelDeletedFromItsEditScreenLeavesTheOpenTask() throws Exception {
        int finance = board.addCategory("Finance", "#f65161");
        task.categoryIds.add(finance);
        TaskDetailActivity screen = open();
        waitFor(() -> screen.getBinding().cateList.getChildCount() == 1);
        TaskDetailCategoryActivity labels = openLabels(screen);
        labelMenu(labels).getMenu().performIdentifierAction(1, 0);
        TaskAddCategoryActivity editor = Robolectric.buildActivity(TaskAddCategoryActivity.class,
                AppHarness.nextStarted(labels)).setup().get();
        // Deleting from the editor also asks for confirmation; once confirmed the label goes and
        // the editor finishes.
        editor.getBinding().deleteCategory.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> !board.categories.containsKey(finance) && editor.isFinishing());
        // The detail screen drops its chip and shows the no-label view.
        waitFor(() -> screen.getBinding().cateList.getChildCount() == 0
                && screen.getBinding().tagNone.getVisibility() == View.VISIBLE);
    }

    @Test
    public void archivesTheTaskAndRestoresIt() throws Exception {
        TaskDetailActivity screen = open();
        screen.getBinding().actionTask.performClick();
        taskMenu(screen).getContentView().findViewById(R.id.task_archive).performClick();
        // The stub has the task archived, but the screen's view model must catch up before the
        // menu button shows the archived menu.
        waitFor(() -> task.archived);

        // mViewModel is private, so it is read by reflection inside the poll; an access failure
        // becomes a test failure.
        Field model = TaskDetailActivity.class.getDeclaredField("mViewModel");
        model.setAccessible(true);
        waitFor(() -> {
            try {
                return ((TaskDetailViewModel) model.get(screen)).data.getValue().isArchived();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        archivedMenu(screen).tvRestore.performClick();
        waitFor(() -> !task.archived);
    }

    @Test
    public void restoresIntoAnotherListWhenItsOwnIsArchived() throws Exception {
        // Doing is the list the task can move to once its own list is archived.
        StubList doing = board.addList("Doing", "#4CAF50", false);
        board.list(task.listId).archived = true;
        task.archived = true;
        TaskDetailActivity screen = open();
        archivedMenu(screen).tvRestore.performClick();

        // Restoring asks for a target list in a dialog tagged "list"; the test waits for it and
        // idles so its rows are laid out.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("list") != null);
        ChooseListDialog lists = (ChooseListDialog) screen.getSupportFragmentManager().findFragmentByTag("list");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = lists.getDialog().findViewById(R.id.rcvListB);
        // One row is expected, Doing, since the task's own list is archived.
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        lists.getDialog().findViewById(R.id.btnRestore).performClick();

        waitFor(() -> !task.archived);
        // The task is restored into Doing.
        assertEquals(doing.id, task.listId);
    }

    @Test
    public void deletesAnArchivedTaskOnceConfirmed() throws Exception {
        // Archived before opening, so the menu button shows the archived menu at once.
        task.archived = true;
        TaskDetailActivity screen = open();
        archivedMenu(screen).tvDelete.performClick();
        confirmDelete(screen);

        // The task leaves the board's task list after the confirmed delete.
        waitFor(() -> !board.tasks.contains(task));
    }

    @Test
    public void deletingATaskNoLongerArchivedIsRefused() throws Exception {
        task.archived = true;
        TaskDetailActivity screen = open();
        // The menu is fetched while the task is still archived; the stub state then changes under
        // it.
        DialogArchivedClickedBinding menu = archivedMenu(screen);
        task.archived = false; // restored elsewhere meanwhile
        menu.tvDelete.performClick();
        confirmDelete(screen);

        // The stub refuses the delete and the screen shows ErrorUtils' message for the stub's
        // error code, leaving the task on the board.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ErrorUtils.getErrorString("3016"), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
        assertTrue(board.tasks.contains(task));
    }

    @Test
    public void copiesTheTaskLinkToTheClipboard() throws Exception {
        TaskDetailActivity screen = open();
        ViewGroup header = (ViewGroup) screen.getBinding().actionTask.getParent();
        // The copy control is the view right after the menu button in the header.
        header.getChildAt(header.indexOfChild(screen.getBinding().actionTask) + 1).performClick();

        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link carries the board id, task id and organization id.
        assertEquals("https://app.taskboard.example/boards#" + board.id + "?task_id=" + task.id + "&organization_id="
                + board.organization.id,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void showsTheTaskHistoryFromItsMenu() throws Exception {
        TaskDetailActivity screen = open();
        // The rename gives the history a known entry to look for.
        screen.getBinding().titleTaskDetail.setText("Write the renewal plan");
        screen.getBinding().titleTaskDetail.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "Write the renewal plan".equals(task.name));
        screen.getBinding().actionTask.performClick();
        taskMenu(screen).getContentView().findViewById(R.id.task_history).performClick();
        TaskHistoryActivity history = Robolectric.buildActivity(TaskHistoryActivity.class,
                AppHarness.nextStarted(screen)).setup().get();

        RecyclerView rows = history.getBinding().rclHistory;
        // Waits until every item is bound as a child, so the loop below reads all rows.
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildCount() == rows.getAdapter().getItemCount());
        assertTrue(stub.requests().contains("GET /api/v1/tasks/" + task.id + "/activities"));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.txtContent)).getText().toString());
        }
        // The row text follows the stub's wording for a name change, with the old and new names;
        // the shown list is printed on failure.
        assertTrue(shown.toString(), shown.contains(
                "Sample User update task name #1 Write the renewal plan from Write the plan to Write the renewal plan"));
    }

    @Test
    public void aTaskThatNoLongerExistsIsReported() throws Exception {
        // The task is removed first, so open() cannot be used: its title would never match.
        board.tasks.remove(task);
        Context context = RuntimeEnvironment.getApplication();
        TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class,
                TaskDetailActivity.getIntent(context, task.id, board.id, false)).setup().get();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The screen answers with the task_not_found string in a dialog.
        assertEquals(screen.getString(R.string.task_not_found),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    private TaskDetailActivity open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class,
                TaskDetailActivity.getIntent(context, task.id, board.id, false)).setup().get();
        // Returns only once the task request was made and its name shows in the title.
        waitFor(() -> stub.requests().contains("GET /api/v1/tasks/" + task.id)
                && task.name.equals(screen.getBinding().titleTaskDetail.getText().toString()));
        return screen;
    }

    /** The dates dialog, opened from the task's date row. */
    private static DialogSetDates openDates(TaskDetailActivity screen) {
        ((View) screen.getBinding().titleStartDate.getParent().getParent()).performClick();
        // The date row is the grandparent of the start date title; idling commits the dates dialog
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogSetDates) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogSetDates).findFirst().get();
    }

    /** Opens a date picker from its field, chooses the day and confirms it. */
    private static void pickDate(TaskDetailActivity screen, View field, int year, int month, int day) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DatePickerDialog).findFirst().get();
        // onDayOfMonthSelected sets the day without tapping the calendar; month takes Calendar's
        // zero-based value.
        picker.onDayOfMonthSelected(year, month, day);
        // OK hands the day back to the dates dialog, and idling lets that run.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The label list, opened from the task's label row, once it shows its rows. */
    private static TaskDetailCategoryActivity openLabels(TaskDetailActivity screen) throws Exception {
        ((View) screen.getBinding().titleCategory.getParent()).performClick();
        TaskDetailCategoryActivity labels = Robolectric.buildActivity(TaskDetailCategoryActivity.class,
                AppHarness.nextStarted(screen)).setup().get();
        // Waits for rows so callers can click them right away.
        waitFor(() -> labels.getBinding().rclCategory.getChildCount() > 0);
        return labels;
    }

    /**
     * The edit (1) / delete (2) menu of the list's first label (row 1; row 0 is "none"), which the
     * screen keeps; Robolectric does not list AppCompat popup menus.
     */
    private static PopupMenu labelMenu(TaskDetailCategoryActivity labels) throws Exception {
        // Two rows: "none" and the single seeded label.
        waitFor(() -> labels.getBinding().rclCategory.getChildCount() == 2);
        // The row's action button opens its popup menu, which the screen stores in popupMenu.
        labels.getBinding().rclCategory.getChildAt(1).findViewById(R.id.action).performClick();
        Field popup = TaskDetailCategoryActivity.class.getDeclaredField("popupMenu");
        popup.setAccessible(true);
        return (PopupMenu) popup.get(labels);
    }

    /** The task menu, a PopupWindow the screen keeps; Robolectric has no list of shown popups. */
    private static PopupWindow taskMenu(TaskDetailActivity screen) throws Exception {
        Field popup = TaskDetailActivity.class.getDeclaredField("mPopupWindow");
        popup.setAccessible(true);
        return (PopupWindow) popup.get(screen);
    }

    /** The menu an archived task shows, from the task's menu button. */
    private static DialogArchivedClickedBinding archivedMenu(TaskDetailActivity screen) {
        screen.getBinding().actionTask.performClick();
        // The archived menu is a plain dialog; its binding is taken from the first child of its
        // content view.
        return DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void confirmDelete(TaskDetailActivity screen) {
        // Idling commits the DeleteTaskDialog fragment before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DeleteDialogTaskDetail confirm = (DeleteDialogTaskDetail) screen.getSupportFragmentManager()
                .findFragmentByTag("DeleteTaskDialog");
        // The delete button confirms the deletion.
        confirm.getDialog().findViewById(R.id.delete).performClick();
    }

    /** The signed-in state sign-in leaves behind: the user with its token, in the organization. */
    /** The task's mentionable members as Room keeps them, read off the main thread. */
    private List<UserMention> mentionable() {
        try {
            // Room refuses queries on the main thread, which is the test thread here, so the query
            // runs on another thread and the test blocks on the Future.
            return Executors.newSingleThreadExecutor().submit(() -> TelrorexApplication.getInstance().getDatabase()
                    .taskCommentDAO().getUserMentions(task.id).blockingGet()).get();
        } catch (Exception e) {
            // Any failure of the query becomes a test failure.
            throw new AssertionError(e);
        }
    }
}
