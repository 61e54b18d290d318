/*
 * Robolectric tests for the comments under a task on its detail screen, run against the stub
 * server that stores them. setUp resets the app, signs a user in, creates a task and clears
 * recorded requests before each test. Tests seed comments through CommentRoutes or post them from
 * the screen's box, then act through each row's overflow menu, reaction chips and the edit screen.
 * Private views the tests need, such as the comment row's popup and the screen's QuickAction, are
 * read by reflection. Each step waits on the stub model and the bound rows together, and post also
 * holds the stub's live updates to force a set answer order.
 */
package com.telrorex.renewal.ui.taskdetail;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.gson.JsonObject;
import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.quickaction.QuickAction;
import com.telrorex.renewal.databinding.ItemTaskDetailCommentBinding;
import com.telrorex.renewal.ui.taskdetail.comments.CommentViewHolder;
import com.telrorex.renewal.ui.taskdetail.comments.EditCommentActivity;
import com.telrorex.renewal.ui.taskdetail.comments.reaction.PreviewReactionDialogFragment;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;
import com.telrorex.stub.CommentRoutes;
import com.telrorex.stub.FayeRoutes;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The comments under a task on its detail screen, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class TaskCommentTest {
    /**
     * Set afresh by setUp; task.comments is the stub's stored list, read to check what the app
     * sent.
     */
    private StubServer stub;
    private StubUser user;
    private StubBoard board;
    private StubTask task;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
        user = TaskFixture.signedIn(stub);
        task = TaskFixture.task(stub, user, "free_2019");
        board = task.board;
        // Drops the requests made while setting up, so request checks see only the test's own
        // calls.
        stub.clearRequests();
    }

    @Test
    public void readsTheTasksCommentsNewestFirst() throws Exception {
        CommentRoutes.add(stub, task, user, "First draft is up");
        CommentRoutes.add(stub, task, user, "Reviewed it");

        TaskDetailActivity screen = open();

        RecyclerView list = screen.getBinding().rcvComments;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null);
        // Seeded oldest first, so position 0 showing the second comment proves the list puts the
        // newest first.
        assertEquals("Reviewed it", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.txtComment)).getText().toString().trim());
    }

    @Test
    public void editsThenDeletesMyComment() throws Exception {
        // Seeded with different text from the edit below, so the change in the stub is visible.
        JsonObject mine = CommentRoutes.add(stub, task, user, "Frist draft");
        TaskDetailActivity screen = open();
        RecyclerView list = screen.getBinding().rcvComments;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);

        // Menu entry 0 starts EditCommentActivity; the test then builds that activity from the
        // recorded intent.
        commentMenu(list).performItemClick(0);
        Intent edit = AppHarness.nextStarted(screen);
        assertEquals(EditCommentActivity.class.getName(), edit.getComponent().getClassName());
        EditCommentActivity editor = Robolectric.buildActivity(EditCommentActivity.class, edit).setup().get();
        editor.getBinding().edtComment.setText("First draft");
        editor.getBinding().btnSaveComment.performClick();
        waitFor(() -> "First draft".equals(mine.get("content").getAsString()) && editor.isFinishing());

        // Menu entry 1 asks for confirmation in an AlertDialog, and its positive button sends the
        // delete.
        commentMenu(list).performItemClick(1);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> task.comments.isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void noCommentFillsTwoRowsAsTwoArePostedAndTheNewerEdited() throws Exception {
        TaskDetailActivity screen = open();
        RecyclerView list = screen.getBinding().rcvComments;
        // Each frame the list lays out: no comment may show in two of its rows.
        List<String> doubled = new ArrayList<>();
        // Runs on each layout pass: a set of the row texts smaller than the list means a text is
        // shown twice, as with Tide, Tide giving one set entry against two rows.
        list.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            List<String> rows = rows(list);
            if (new HashSet<>(rows).size() < rows.size()) {
                doubled.add(rows.toString());
            }
        });
        // The counts given are the totals expected after each post, one then two.
        post(screen, "Scaffold is up, @a and @b please check", 1);
        post(screen, "Tide at 14:00, plan arround it", 2);

        commentMenu(list).performItemClick(0);
        Intent edit = shadowOf(screen).getNextStartedActivity();
        EditCommentActivity editor = Robolectric.buildActivity(EditCommentActivity.class, edit).setup().get();
        editor.getBinding().edtComment.setText("Tide at 14:00, plan around it");
        editor.getBinding().btnSaveComment.performClick();
        waitFor(editor::isFinishing);
        // Hands the editor's own result code and intent back to the screen, as finishing it would.
        shadowOf(screen).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        // The newer, edited comment must come first, followed by the older one.
        waitFor(() -> rows(list).equals(Arrays.asList("Tide at 14:00, plan around it", "Scaffold is up, @a and @b please check")));
        // Every layout pass, including those during posting and editing, must have shown each
        // comment once.
        assertEquals(Collections.emptyList(), doubled);
    }

    /**
     * Sends a comment from the screen's box as a busy server answers it: the users to mention,
     * asked for with each comment, come back before the comment itself (its answer waits while the
     * stub's live updates are held), and the screen reads both only once both are in. Then waits
     * until the list shows the comment first.
     */
    private void post(TaskDetailActivity screen, String content, int count) throws Exception {
        screen.getBinding().edtComment.setText(content);
        // The click runs while the stub's live update lock is held for half a second, so the
        // comment's answer is held until the block ends while the mention lookup can answer inside
        // it.
        synchronized (FayeRoutes.of(stub)) {
            screen.getBinding().btnSubmitComment.performClick();
            Thread.sleep(500);
        }
        // A further pause after the lock is released gives the held answer time to arrive before
        // waiting on the list.
        Thread.sleep(500);
        // The stub must hold count comments, the list must show that many bound rows, and row 0
        // must be this comment.
        waitFor(() -> task.comments.size() == count && rows(screen.getBinding().rcvComments).size() == count
                && rows(screen.getBinding().rcvComments).get(0).equals(content));
    }

    /** The text of each row the list shows, by position. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Positions whose holder is not bound are skipped, so the list can hold fewer texts than
        // the adapter's item count.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            if (row != null) {
                // Trimmed, since the tests compare row text with the typed text without
                // surrounding whitespace.
                rows.add(((TextView) row.itemView.findViewById(R.id.txtComment)).getText().toString().trim());
            }
        }
        return rows;
    }

    /** The overflow menu of the first comment, opened by its button. */
    private static ListPopupWindow commentMenu(RecyclerView list) throws Exception {
        // The holder is taken before the click, so the popup read below belongs to the first row.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        row(list).btnOverflowMenu.performClick();
        // The holder keeps its ListPopupWindow; Robolectric lists no shown popups.
        Field popup = CommentViewHolder.class.getDeclaredField("mPopupWindow");
        popup.setAccessible(true);
        // Returns the holder's popup, whose performItemClick the tests use to pick a menu entry.
        return (ListPopupWindow) popup.get(holder);
    }

    @Test
    public void reactsToACommentSeesWhoReactedAndTakesItBack() throws Exception {
        JsonObject comment = CommentRoutes.add(stub, task, user, "Reviewed it");
        TaskDetailActivity screen = open();
        RecyclerView list = screen.getBinding().rcvComments;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);

        row(list).addReaction.performClick();
        // The screen keeps its QuickAction; its items are the views of its track, in the order added.
        Field quickAction = TaskDetailActivity.class.getDeclaredField("mQuickAction");
        quickAction.setAccessible(true);
        Field track = QuickAction.class.getDeclaredField("track");
        track.setAccessible(true);
        ((ViewGroup) track.get(quickAction.get(screen))).getChildAt(2).performClick();

        // The chip group must hold two children once the reaction is stored, and its first child
        // is read as the thumbs-up chip.
        waitFor(() -> CommentRoutes.reactors(stub, comment, ":thumbsup:").contains(user)
                && row(list).reactionChipGroup.getChildCount() == 2);
        Chip thumbsUp = (Chip) row(list).reactionChipGroup.getChildAt(0);
        // One reactor, so the chip shows 1.
        assertEquals("1", thumbsUp.getText().toString());

        // A long click on the chip opens the preview of who reacted.
        thumbsUp.performLongClick();
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PreviewReactionDialogFragment));

        // A plain click on a chip the user already reacted with takes the reaction back: no
        // reactors are left and the group shrinks to one child.
        thumbsUp.performClick();
        waitFor(() -> CommentRoutes.reactors(stub, comment, ":thumbsup:").isEmpty()
                && row(list).reactionChipGroup.getChildCount() == 1);
    }

    /**
     * The binding of the row at position 0; callers wait for that holder to be bound first.
     */
    private static ItemTaskDetailCommentBinding row(RecyclerView list) {
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void commentsWithAMention() throws Exception {
        TaskDetailActivity screen = open();
        // The box is tapped before typing, as a user focusing it would.
        AppHarness.tap(screen.getBinding().edtComment);
        screen.getBinding().edtComment.setText("Please check @user");
        AppHarness.tap(screen.getBinding().btnSubmitComment);

        waitFor(() -> task.comments.size() == 1
                && screen.getBinding().rcvComments.getAdapter().getItemCount() == 1);
        JsonObject comment = task.comments.get(0);
        assertEquals("Please check @user", comment.get("content").getAsString());
        // The stored mention resolves to the seed user's email, the user the @user text matches.
        assertEquals(StubServer.SEED_EMAIL,
                comment.getAsJsonArray("mention_users").get(0).getAsJsonObject().get("email").getAsString());
        // After sending, the screen clears the comment box.
        waitFor(() -> screen.getBinding().edtComment.getText().length() == 0);
    }

    @Test
    public void commentsWithTwoTypedMentions() throws Exception {
        // A second board member, so two users can be mentioned.
        board.members.put(stub.addUser("kofi.mensah@example.com", "Secret123", "Kofi Mensah", false), "member");
        TaskDetailActivity screen = open();
        TaskDetailViewModel model = new androidx.lifecycle.ViewModelProvider(screen).get(TaskDetailViewModel.class);
        // The model's mention candidates load after the screen opens, so typing waits until both
        // users are listed.
        waitFor(() -> model.userMentions.getValue() != null && model.userMentions.getValue().size() == 2);
        screen.getBinding().edtComment.setText("Please check @user and @kofi.mensah");
        screen.getBinding().btnSubmitComment.performClick();

        waitFor(() -> task.comments.size() == 1);
        // Both typed mentions reach the stub as mentioned users.
        assertEquals(2, task.comments.get(0).getAsJsonArray("mention_users").size());
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        TaskDetailActivity screen = open();
        // Text of spaces only, which must not be sent.
        screen.getBinding().edtComment.setText("   ");
        screen.getBinding().btnSubmitComment.performClick();

        // A fixed pause in place of a wait, since there is no state change to wait for; neither a
        // POST nor a stored comment may appear.
        Thread.sleep(500);
        assertFalse(stub.requests().contains("POST /api/v1/tasks/" + task.id + "/comments"));
        assertEquals(0, task.comments.size());
    }

    private TaskDetailActivity open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class,
                TaskDetailActivity.getIntent(context, task.id, board.id, false)).setup().get();
        // Returns only once the task's GET is recorded and its name is bound to the title.
        waitFor(() -> stub.requests().contains("GET /api/v1/tasks/" + task.id)
                && task.name.equals(screen.getBinding().titleTaskDetail.getText().toString()));
        return screen;
    }
}
