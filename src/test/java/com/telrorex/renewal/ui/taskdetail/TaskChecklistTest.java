/*
 * Robolectric tests that drive a task's checklists through the real task detail, checklist and
 * item editor screens while a stub server stores the data, then check both the stub's stored JSON
 * and what the lists show. Before each test, setUp resets the app, signs a user in, creates a task
 * and clears the recorded requests, so request checks see only the test's own traffic. Each test
 * opens the task screen with open(), which returns once the task has been fetched and its title
 * bound; openChecklist then goes on to the checklist screen. Activities started by a click are
 * only recorded, so each one is built from its recorded intent, and finished editors hand back
 * with receiveResult. Answers arrive asynchronously, so each step waits on a condition over both
 * the stub model and the views before the next step uses them.
 */
package com.telrorex.renewal.ui.taskdetail;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.DialogSetDateBinding;
import com.telrorex.renewal.databinding.ItemChecklistDetailBinding;
import com.telrorex.renewal.ui.taskdetail.checklist.detail.AddCheckListActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.telrorex.renewal.ui.taskdetail.checklist.detail.CheckListActivity;
import com.telrorex.stub.ChecklistRoutes;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The checklists of a task on its detail screen, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class TaskChecklistTest {
    /**
     * Set afresh by setUp before each test; task and board are the stub's own model objects, so
     * reading task.checklists or a checklist's items shows what the app made the stub store.
     */
    private StubServer stub;
    private StubBoard board;
    private StubTask task;
    private StubUser user;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        user = TaskFixture.signedIn(stub);
        task = TaskFixture.task(stub, user, "free_2019");
        board = task.board;
        // Drops the requests sent while signing in and creating the task, so the later
        // requests().contains checks match only calls made by the test itself.
        stub.clearRequests();
    }

    @Test
    public void addsRenamesAndDeletesAChecklist() throws Exception {
        TaskDetailActivity screen = open();
        screen.getBinding().rltAddChecklist.performClick();
        // Running the main looper's queued work lets the add dialog appear before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.dialogEditText)).setText("Before release");
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Both sides must agree: the stub must hold one checklist and the list must show one row;
        // rows returns -1 while the list has no adapter, so an unbound list never passes.
        waitFor(() -> task.checklists.size() == 1 && rows(screen) == 1);
        assertEquals("Before release", task.checklists.get(0).get("title").getAsString());

        screen.getBinding().rclCheckLists.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.menuCheckList).performClick();
        // Position 0 of the row's popup menu is the entry that opens the rename dialog read just
        // below.
        chooseFromMenu(0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.dialogEditText)).setText("Before the release");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Before the release".equals(
                task.checklists.get(0).get("title").getAsString()));

        // The holder is looked up again after the rename, since the list may have rebound its
        // rows, and the menu button is clicked on the new holder.
        waitFor(() -> rows(screen) == 1 && screen.getBinding().rclCheckLists.findViewHolderForAdapterPosition(0) != null);
        screen.getBinding().rclCheckLists.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.menuCheckList).performClick();
        // Position 1 of the menu opens a confirmation fragment tagged DeleteCheckListDialog; its
        // view exists only after the fragment is added, so both are waited for.
        chooseFromMenu(1);
        waitFor(() -> confirm(screen) != null && confirm(screen).getView() != null);
        confirm(screen).getView().findViewById(R.id.delete).performClick();

        // Done only once the stub's checklist list is empty and the screen shows zero rows, not -1
        // for an unbound adapter.
        waitFor(() -> task.checklists.isEmpty() && rows(screen) == 0);
    }

    @Test
    public void opensAChecklistAndTicksAnItem() throws Exception {
        // Seeded through the stub before the screen opens, so the first load of the checklist
        // already carries both items.
        JsonObject checklist = ChecklistRoutes.add(stub, task, "Before release");
        JsonObject first = ChecklistRoutes.addItem(stub, checklist, "Update the changelog");
        ChecklistRoutes.addItem(stub, checklist, "Tag the build");
        CheckListActivity checklistScreen = openChecklist(open());
        RecyclerView items = checklistScreen.getBinding().rcvChecklist;
        // The two items, then the row that adds one.
        waitFor(() -> items.getAdapter().getItemCount() == 3 && items.findViewHolderForAdapterPosition(0) != null);
        ItemChecklistDetailBinding row = DataBindingUtil.getBinding(items.findViewHolderForAdapterPosition(0).itemView);
        row.ivCheck.performClick();

        // With one of two items done the progress label reads 50%; the item's status becomes 1 in
        // the stub.
        waitFor(() -> first.get("status").getAsInt() == 1
                && "50%".equals(checklistScreen.getBinding().numPlan.getText().toString()));
        // The path is built from the stub's ids, so it matches only the set_status call for this
        // checklist and this item.
        assertTrue(stub.requests().contains("POST /api/v1/checklists/" + checklist.get("id").getAsInt()
                + "/items/" + first.get("id").getAsInt() + "/set_status"));
    }

    @Test
    public void reordersItemsByDragging() throws Exception {
        JsonObject checklist = ChecklistRoutes.add(stub, task, "Before release");
        JsonObject first = ChecklistRoutes.addItem(stub, checklist, "Update the changelog");
        ChecklistRoutes.addItem(stub, checklist, "Tag the build");
        CheckListActivity checklistScreen = openChecklist(open());
        RecyclerView items = checklistScreen.getBinding().rcvChecklist;
        waitFor(() -> items.getAdapter().getItemCount() == 3 && items.findViewHolderForAdapterPosition(1) != null);

        // The screen's ItemTouchHelper, driven as a drag of the first item onto the second drives it.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        // The first item decoration is read as the screen's ItemTouchHelper, which attaches itself
        // to the list as a decoration; its private callback is what a real drag calls.
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) field.get(items.getItemDecorationAt(0));
        RecyclerView.ViewHolder dragged = items.findViewHolderForAdapterPosition(0);
        // Select, move, return to idle, then clearView: the order ItemTouchHelper calls its
        // callback in over a drag and drop.
        drag.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(items, dragged, items.findViewHolderForAdapterPosition(1));
        drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        drag.clearView(items, dragged);

        // Checks both the stub order, where the first item now sits at index 1, and the title
        // bound to row 1.
        waitFor(() -> checklist.getAsJsonArray("items").get(1).getAsJsonObject().get("id").equals(first.get("id"))
                && items.findViewHolderForAdapterPosition(1) != null
                && "Update the changelog".equals(((ItemChecklistDetailBinding) DataBindingUtil.getBinding(
                        items.findViewHolderForAdapterPosition(1).itemView)).tvTitleCheckListItem.getText().toString()));
    }

    @Test
    public void aDragDroppedWhereItBeganLeavesTheNextDragMovingItsOwnItem() throws Exception {
        JsonObject checklist = ChecklistRoutes.add(stub, task, "Before release");
        JsonObject first = ChecklistRoutes.addItem(stub, checklist, "Update the changelog");
        JsonObject second = ChecklistRoutes.addItem(stub, checklist, "Tag the build");
        JsonObject third = ChecklistRoutes.addItem(stub, checklist, "Publish the notes");
        CheckListActivity checklistScreen = openChecklist(open());
        RecyclerView items = checklistScreen.getBinding().rcvChecklist;
        // Four rows: three items and the row that adds one.
        waitFor(() -> items.getAdapter().getItemCount() == 4 && items.findViewHolderForAdapterPosition(2) != null);
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) field.get(items.getItemDecorationAt(0));
        RecyclerView.ViewHolder a = items.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder b = items.findViewHolderForAdapterPosition(1);
        // The three holders are taken once and reused as drag handles after the moves, as the same
        // view holders would be during real drags.
        RecyclerView.ViewHolder c = items.findViewHolderForAdapterPosition(2);

        // The first item dragged onto the second and back, and dropped where it began.
        drag.onSelectedChanged(a, ItemTouchHelper.ACTION_STATE_DRAG);
        // Two moves onto the same holder: the first takes the item to position 1, the second back
        // to position 0, so the first drag ends where it began.
        drag.onMove(items, a, b);
        drag.onMove(items, a, b);
        drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        drag.clearView(items, a);
        // Then the third item dragged onto the second.
        drag.onSelectedChanged(c, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(items, c, b);
        drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        drag.clearView(items, c);

        // The order is read only after the update_priority request is recorded, so the stub's item
        // array holds the order the app sent.
        waitFor(() -> stub.requests().contains(
                "POST /api/v1/checklists/" + checklist.get("id").getAsInt() + "/items/update_priority"));
        List<JsonElement> order = new ArrayList<>();
        checklist.getAsJsonArray("items").forEach(item -> order.add(item.getAsJsonObject().get("id")));
        // From first, second, third, the first drag changes nothing and the second swaps the third
        // item with the second, giving first, third, second.
        assertEquals(List.of(first.get("id"), third.get("id"), second.get("id")), order);
    }

    @Test
    public void setsAnItemsAssigneeAndDueDate() throws Exception {
        // nanoTime makes the email differ between runs, so the stub's users never repeat it.
        StubUser member = stub.addUser("checklist" + System.nanoTime() + "@example.com", "Password1", "Member", false);
        // The avatar URL sits on the stub's base URL; the last wait matches the image request
        // against it.
        member.avatarUrl = stub.getBaseUrl() + "avatars/" + member.id + ".jpg";
        // As a board member the new user can be offered in the assignee dialog.
        board.members.put(member, "member");
        JsonObject checklist = ChecklistRoutes.add(stub, task, "Before release");
        JsonObject item = ChecklistRoutes.addItem(stub, checklist, "Tag the build");
        CheckListActivity checklistScreen = openChecklist(open());
        RecyclerView items = checklistScreen.getBinding().rcvChecklist;
        waitFor(() -> items.getAdapter().getItemCount() == 2 && items.findViewHolderForAdapterPosition(0) != null);
        ((ViewGroup) items.findViewHolderForAdapterPosition(0).itemView).getChildAt(1).performClick();
        Intent edit = shadowOf(checklistScreen).getNextStartedActivity();
        AddCheckListActivity editor = Robolectric.buildActivity(AddCheckListActivity.class, edit).setup().get();

        editor.getBinding().rcvAssignee.performClick();
        // assignees returns null until the dialog fragment and its view exist, so this wait polls
        // safely until row 1 is bound.
        waitFor(() -> assignees(editor) != null && assignees(editor).getAdapter() != null
                && assignees(editor).findViewHolderForAdapterPosition(1) != null);
        // Row 1 is tapped; the assertion on get_task_users expects it to be the added member.
        AppHarness.tap(assignees(editor).findViewHolderForAdapterPosition(1).itemView);
        ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("DialogAssigneeUser")).dismiss();

        // The data binding class keeps views that have no id in generated private fields, so the
        // dates view is reached through mboundView4.
        Field dates = editor.getBinding().getClass().getDeclaredField("mboundView4");
        dates.setAccessible(true);
        ((View) dates.get(editor.getBinding())).performClick();
        // Running the queued work commits the fragment transaction, so DialogSetDates is in the
        // fragment list read next.
        shadowOf(Looper.getMainLooper()).idle();
        DialogSetDates setDates = (DialogSetDates) editor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogSetDates).findFirst().get();
        DialogSetDateBinding datesView = DataBindingUtil.findBinding(setDates.getView());
        datesView.textDueDate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) editor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DatePickerDialog).findFirst().get();
        // OK keeps the picker's preselected date; the deadline check below expects that to be
        // today.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        datesView.txtSave.performClick();

        editor.getBinding().tvAction.performClick();
        // Formatted as yyyy-MM-dd, the same text form the wait compares with the item's stored
        // deadline.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
        waitFor(() -> editor.isFinishing() && today.equals(item.get("deadline").getAsString()));
        // The member picked in the dialog is the item's first assigned user in the stub.
        assertEquals(member.id, item.getAsJsonArray("get_task_users").get(0).getAsJsonObject().get("id").getAsInt());
        // Back on the checklist, the item shows its assignee's avatar.
        shadowOf(checklistScreen).receiveResult(edit, Activity.RESULT_OK, null);
        waitFor(() -> items.findViewHolderForAdapterPosition(0) != null
                && items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAvatar) != null);
        ImageView avatar = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAvatar);
        // The request Glide stored on the avatar view prints its model, so the check passes once
        // the image load names the member's URL.
        waitFor(() -> String.valueOf(new DrawableImageViewTarget(avatar).getRequest()).contains(member.avatarUrl));
    }

    /**
     * Returns null while the assignee dialog or its view is missing, so wait conditions can call
     * it before the dialog exists.
     */
    private static RecyclerView assignees(AddCheckListActivity editor) {
        DialogFragment dialog = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("DialogAssigneeUser");
        return dialog == null || dialog.getView() == null ? null
                : dialog.getView().findViewById(R.id.rclAssigneeTask);
    }

    @Test
    public void addsThenDeletesAChecklistItem() throws Exception {
        JsonObject checklist = ChecklistRoutes.add(stub, task, "Before release");
        CheckListActivity checklistScreen = openChecklist(open());
        RecyclerView items = checklistScreen.getBinding().rcvChecklist;
        // Only the add row is shown while the checklist has no items.
        waitFor(() -> items.getAdapter().getItemCount() == 1 && items.findViewHolderForAdapterPosition(0) != null);

        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent add = shadowOf(checklistScreen).getNextStartedActivity();
        AddCheckListActivity adder = Robolectric.buildActivity(AddCheckListActivity.class, add).setup().get();
        adder.getBinding().edtNameItem.setText("Tag the build");
        adder.getBinding().tvAction.performClick();
        // The editor finishes itself after the stub stores the new item.
        waitFor(() -> checklist.getAsJsonArray("items").size() == 1 && adder.isFinishing());
        assertEquals("Tag the build", checklist.getAsJsonArray("items").get(0).getAsJsonObject().get("content").getAsString());

        shadowOf(checklistScreen).receiveResult(add, Activity.RESULT_OK, null);
        // The returned RESULT_OK makes the checklist screen reload, giving the new item plus the
        // add row.
        waitFor(() -> items.getAdapter().getItemCount() == 2 && items.findViewHolderForAdapterPosition(0) != null);
        // The row's text column opens the item for editing.
        ((ViewGroup) items.findViewHolderForAdapterPosition(0).itemView).getChildAt(1).performClick();
        AddCheckListActivity editor = Robolectric.buildActivity(AddCheckListActivity.class,
                shadowOf(checklistScreen).getNextStartedActivity()).setup().get();
        editor.getBinding().tvDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> checklist.getAsJsonArray("items").size() == 0 && editor.isFinishing());
    }

    @Test
    public void anEmptyChecklistNameIsRefused() throws Exception {
        TaskDetailActivity screen = open();
        screen.getBinding().rltAddChecklist.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.dialogEditText)).setText("   ");
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The pause gives any asynchronous handling of the click time to run before the dialog and
        // stub are checked.
        Thread.sleep(300);
        waitFor(() -> true);
        // A refused name keeps the dialog open, with the input layout's error set to
        // msg_checklist_name_invalid.
        assertTrue(add.isShowing());
        assertEquals(screen.getString(R.string.msg_checklist_name_invalid),
                ((com.google.android.material.textfield.TextInputLayout) add.findViewById(R.id.nameCheckList))
                        .getError().toString());
        // No create request may reach the stub for a refused name.
        assertFalse(stub.requests().contains("POST /api/v1/tasks/" + task.id + "/checklists"));
    }

    /** Picks a row of the checklist menu, an appcompat PopupMenu shown as a list in a popup window. */
    private static void chooseFromMenu(int position) {
        // The checklist menu is found as the application's most recently shown popup window.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = (ListView) menu.getContentView();
        // Passes the adapter's id for that row, as the list would for a real tap, so the menu's
        // item listener sees the chosen entry.
        rows.performItemClick(null, position, rows.getAdapter().getItemId(position));
    }

    /** Opens the task's only checklist from its row on the task screen. */
    private static CheckListActivity openChecklist(TaskDetailActivity screen) throws Exception {
        // Needs exactly one checklist row, since this helper opens the one at position 0.
        waitFor(() -> rows(screen) == 1 && screen.getBinding().rclCheckLists.findViewHolderForAdapterPosition(0) != null);
        ((ViewGroup) screen.getBinding().rclCheckLists.findViewHolderForAdapterPosition(0).itemView)
                .getChildAt(0).performClick();
        Intent started = AppHarness.nextStarted(screen);
        // Fails at once if the click started any screen other than CheckListActivity.
        assertEquals(CheckListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CheckListActivity.class, started).setup().get();
    }

    private static DialogFragment confirm(TaskDetailActivity screen) {
        // Null until the delete confirmation has been shown.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DeleteCheckListDialog");
    }

    private static int rows(TaskDetailActivity screen) {
        // -1 tells a list with no adapter yet apart from one that shows zero rows.
        return screen.getBinding().rclCheckLists.getAdapter() == null ? -1
                : screen.getBinding().rclCheckLists.getAdapter().getItemCount();
    }

    private TaskDetailActivity open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class,
                TaskDetailActivity.getIntent(context, task.id, board.id, false)).setup().get();
        // Returns only once the task's GET is recorded and its name is bound to the title, so
        // later steps start from a loaded screen.
        waitFor(() -> stub.requests().contains("GET /api/v1/tasks/" + task.id)
                && task.name.equals(screen.getBinding().titleTaskDetail.getText().toString()));
        return screen;
    }
}
