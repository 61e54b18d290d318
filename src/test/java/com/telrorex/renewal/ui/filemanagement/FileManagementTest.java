/*
 * Opens the project's file list through the board screen's menu, using
 * ProjectMenuTest.openFromBoard, and checks what it shows. setUp signs in the seed user and builds
 * a board with one task whose single comment carries two attachments, "spec.pdf" and then
 * "plan.png". openFiles waits until both rows are bound and laid out, and row() reads each row's
 * data binding. The tests check the order of the rows, that a row opens its task, and the error
 * shown when a file has been removed from the server after the list loaded.
 */
package com.telrorex.renewal.ui.filemanagement;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.databinding.ItemListFileManagementBinding;
import com.telrorex.renewal.ui.projects.settings.ProjectMenuTest;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubTask;
import com.google.gson.JsonObject;
import com.telrorex.stub.AttachmentRoutes;
import com.telrorex.stub.CommentRoutes;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The project's files opened from the board screen's options, on a board the board screen loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class FileManagementTest {
    private StubBoard board;
    private StubTask task;
    private JsonObject comment;
    private JsonObject spec;

    @Before
    public void setUp() throws Exception {
        StubServer stub = AppHarness.stub();
        AppHarness.resetApp();
        // Same sign-in as the board tests: wait for UserManager to initialise, then log in through
        // the repository.
        waitFor(() -> Boolean.TRUE.equals(UserManager.getInstance().getInitialized().getValue()));
        UserManager.getInstance().setLoggedInUser(UserRepository.getInstance()
                .login(StubServer.SEED_EMAIL, StubServer.SEED_PASSWORD).blockingGet().getUser());
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        StubUser user = stub.user(StubServer.SEED_EMAIL);
        board = stub.model.addBoard(stub.model.addOrganization("Launch team", user), "Launch", user, "owner");
        task = board.addTask(board.addList("To do", "#e53935", false), "Write the spec", "to_do");
        comment = CommentRoutes.add(stub, task, user, "The spec and the plan");
        // The spec attachment's JSON is kept so a test can remove it from the comment on the
        // server later.
        spec = AttachmentRoutes.of(stub).add(task, comment, user, "spec.pdf", "application/pdf", new byte[]{1});
        // Added after the spec, so it is the newer file and should be listed first.
        AttachmentRoutes.of(stub).add(task, comment, user, "plan.png", "image/png", new byte[]{2});
    }

    private FileManagementActivity openFiles() throws Exception {
        // Opens the board, picks the files entry from its menu and returns the activity that
        // starts.
        FileManagementActivity files = ProjectMenuTest.openFromBoard(board.id, R.string.menu_file_management,
                FileManagementActivity.class);
        RecyclerView rows = files.getBinding().listFile;
        // Waits for the adapter count and the laid-out rows together, so row() never reads a
        // missing child.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        return files;
    }

    private static ItemListFileManagementBinding row(FileManagementActivity files, int position) {
        // Returns the binding the row's layout was inflated with; it is looked up by child index,
        // which matches the adapter position while the list is not scrolled.
        return DataBindingUtil.getBinding(files.getBinding().listFile.getChildAt(position));
    }

    @Test
    public void listsTheBoardsFilesNewestFirstAndOpensTheirTask() throws Exception {
        FileManagementActivity files = openFiles();

        assertEquals("plan.png", row(files, 0).tvFileName.getText().toString());
        assertEquals("spec.pdf", row(files, 1).tvFileName.getText().toString());

        // Row 1 is "spec.pdf"; tapping the row opens its task's detail screen.
        row(files, 1).linear.performClick();
        assertEquals(TaskDetailActivity.class.getName(), nextStarted(files).getComponent().getClassName());
    }

    @Test
    public void aFileThatIsGoneShowsTheError() throws Exception {
        FileManagementActivity files = openFiles();
        // The list has already loaded, so the row still shows while the server no longer has the
        // file.
        comment.getAsJsonArray("attachments").remove(spec);

        // Tapping the file's name goes to the server, which now has no such file.
        row(files, 1).tvFileName.performClick();

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog shows the app's record-not-found text, not a raw server message.
        assertEquals(files.getString(R.string.api_record_not_found),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
