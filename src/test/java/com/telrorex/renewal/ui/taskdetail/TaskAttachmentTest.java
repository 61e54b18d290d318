/*
 * Drives the task detail screen under Robolectric to attach files to comments and manage them,
 * checking both the screen and the stub backend's records. setUp leaves a signed-in user, a
 * free_2019 task, granted storage permissions and an empty request log, so checks on sent requests
 * see only each test's own traffic. commentWith picks a file through the comment box's button,
 * feeds the picker result back and submits. The tests then poll with waitFor until the stub's
 * first comment or the visible rows change, because the effects appear later rather than at the
 * click. tearDown puts back the presigned URL lifetime that one test shortens.
 */
package com.telrorex.renewal.ui.taskdetail;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.databinding.ItemTaskDetailCommentBinding;
import com.telrorex.renewal.ui.taskdetail.attachmentlist.AttachmentListActivity;
import com.telrorex.renewal.ui.taskdetail.attachmentlist.preview.PreviewAttachFragment;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.stub.AttachmentRoutes;
import com.telrorex.stub.CommentRoutes;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.Model.StubTask;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import java.io.File;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** Files attached to a comment on the task detail screen, against the stub backend and its file store. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class TaskAttachmentTest {
    /**
     * Body of the text file the comment tests pick and the list test seeds; its 23 UTF-8 bytes are
     * also what the storage checks count against the organization.
     */
    private static final byte[] CONTENT = "minutes of the kick-off".getBytes(StandardCharsets.UTF_8);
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
        // Granted up front on the shadow application so the screen's file and image access does
        // not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // Cleared last, after sign-in and the fixtures, so their requests never show up in the
        // tests' checks that a request was not sent.
        stub.clearRequests();
    }

    @After
    public void tearDown() {
        // Puts back 15 minutes (15 * 60 * 1000 = 900000 ms) after every test, because
        // aFailedUploadDropsTheFileFromTheComment sets the stub's lifetime to -1 and the value
        // would otherwise stay on the stub's attachment routes.
        AttachmentRoutes.of(stub).urlLifetimeMillis = 15 * 60 * 1000;
    }

    @Test
    public void attachesAFileToAComment() throws Exception {
        TaskDetailActivity screen = commentWithAFile();

        // The upload ends later than the submit click, so this polls until the stub's first
        // comment holds one attachment before reading it.
        waitFor(() -> attachments().size() == 1);
        JsonObject attachment = attachments().get(0).getAsJsonObject();
        assertEquals("minutes.txt", attachment.get("file_name").getAsString());
        // The stored bytes are fetched back through the attachment's original_url, showing the
        // whole file reached the store unchanged.
        assertArrayEquals(CONTENT, AttachmentRoutes.of(stub).bytes(attachment.get("original_url").getAsString()));
        // Equal to the file's 23 bytes, so the upload is the only storage counted against the
        // organization here.
        assertEquals(CONTENT.length, board.organization.usedStorage);
        RecyclerView list = screen.getBinding().rcvComments;
        // The row must be laid out before row(list) can read its binding, hence the null check
        // first; the comment then shows one attachment.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && row(list).rcvAttachments.getAdapter().getItemCount() == 1);
    }

    @Test
    public void attachesAFileThatItsProviderStreamsThroughAPipe() throws Exception {
        // 4096 bytes is four times the 1024-byte pipe buffer, so the writer thread has to wait for
        // the app to drain the pipe several times.
        byte[] content = new byte[4096];
        Arrays.fill(content, (byte) 'x');
        // A content Uri the shadow resolver answers from the supplier registered below.
        Uri picked = Uri.parse("content://com.example.drive/files/notes");
        // A pipe holds at most 1024 bytes at a time, so it never reports the whole file as available.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                // The supplier runs each time the app opens the Uri, so every open gets a fresh
                // pipe and its own writer thread.
                PipedOutputStream writer = new PipedOutputStream();
                PipedInputStream reader = new PipedInputStream(writer);
                // The writer needs its own thread because writing 4096 bytes into a 1024-byte pipe
                // blocks until the reader takes some.
                new Thread(() -> {
                    // Closing the writer through try-with-resources is what gives the reader end
                    // of stream after the last byte.
                    try (PipedOutputStream out = writer) {
                        out.write(content);
                    } catch (IOException ignored) {
                        // The reader stopped.
                    }
                }).start();
                return reader;
            } catch (IOException e) {
                // The supplier cannot throw checked exceptions, so a failure to connect the pipe
                // is wrapped.
                throw new UncheckedIOException(e);
            }
        });

        commentWith(picked);

        waitFor(() -> attachments().size() == 1);
        // The stored bytes must equal all 4096, so an upload that kept only the first chunk the
        // pipe offered would fail here.
        assertArrayEquals(content, AttachmentRoutes.of(stub).bytes(
                attachments().get(0).getAsJsonObject().get("original_url").getAsString()));
    }

    @Test
    public void anAttachmentOverThePlansStorageShowsTheUpgradeDialogAndSendsNothing() throws Exception {
        // (100L << 20) is 104857600; minus the file's 23 bytes plus 1 gives 104857578, so adding
        // the file would reach 104857601, one byte past that figure, which the test expects the
        // free_2019 plan to refuse.
        board.organization.usedStorage = (100L << 20) - CONTENT.length + 1;

        commentWithAFile();

        // Polls until an AlertDialog is the latest dialog and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The upgrade message names the organization's current plan.
        assertTrue(message.getText().toString().contains("free_2019"));
        // Neither the comment nor a presigned upload URL was requested and the stub holds no
        // comment, so the storage limit is checked before any network step.
        assertFalse(stub.requests().contains("POST /api/v1/tasks/" + task.id + "/comments"));
        assertFalse(stub.requests().contains("POST /api/v1/file_management/presigned_urls"));
        assertTrue(task.comments.isEmpty());
    }

    @Test
    public void aFailedUploadDropsTheFileFromTheComment() throws Exception {
        // A negative lifetime leaves the stub's presigned URLs with no valid time, so the PUT to
        // the store fails; tearDown restores the value.
        AttachmentRoutes.of(stub).urlLifetimeMillis = -1;

        TaskDetailActivity screen = commentWithAFile();

        RecyclerView list = screen.getBinding().rcvComments;
        // Waits for the PUT to have been tried, then for the comment row to show no attachment,
        // whether its attachment list has no adapter or an empty one.
        waitFor(() -> stub.requests().stream().anyMatch(r -> r.startsWith("PUT /store/"))
                && list.findViewHolderForAdapterPosition(0) != null
                && (row(list).rcvAttachments.getAdapter() == null
                        || row(list).rcvAttachments.getAdapter().getItemCount() == 0));
        // After the failed PUT the file is never registered through the board's upload_attachment
        // call, and the stub comment holds no attachment.
        assertFalse(stub.requests().contains("POST /api/v1/boards/" + board.id + "/tasks/upload_attachment"));
        assertEquals(0, attachments().size());
    }

    @Test
    public void listsTheTasksAttachmentsAndDeletesOne() throws Exception {
        // The comment and its attachment are seeded straight into the stub, so the list shows
        // existing data without going through an upload.
        JsonObject comment = CommentRoutes.add(stub, task, user, "Notes attached");
        AttachmentRoutes.of(stub).add(task, comment, user, "minutes.txt", "text/plain", CONTENT);
        TaskDetailActivity screen = open();

        // The task's attachment row (shown when it has attachments) opens the list.
        Field row = screen.getBinding().getClass().getDeclaredField("mboundView21");
        row.setAccessible(true);
        View attachmentRow = (View) row.get(screen.getBinding());
        // The row is clicked only once shown, which waits for the task's attachments to load.
        waitFor(() -> attachmentRow.isShown());
        attachmentRow.performClick();
        // Robolectric only records the started intent, so the list activity is built from it by
        // hand.
        Intent intent = AppHarness.nextStarted(screen);
        assertEquals(AttachmentListActivity.class.getName(), intent.getComponent().getClassName());
        AttachmentListActivity list = Robolectric.buildActivity(AttachmentListActivity.class, intent).setup().get();
        RecyclerView rows = list.getBinding().rvAttachment;
        // Both conditions matter: the adapter count shows the data arrived, and the click needs a
        // laid-out view holder.
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);

        // Tapping the row opens an AppCompat options dialog; position 2 is the delete option,
        // which then asks for confirmation.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ListView options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getChildAt(2), 2, 2);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // After deletion the stub comment has no attachments, the list is empty and its
        // empty-state text shows.
        waitFor(() -> attachments().size() == 0 && rows.getAdapter().getItemCount() == 0
                && list.getBinding().tvNoList.getVisibility() == View.VISIBLE);
        // Removing the file frees its 23 bytes, bringing usage back to zero.
        assertEquals(0, board.organization.usedStorage);
    }

    @Test
    public void previewsAnImageAttachmentAndDownloadsIt() throws Exception {
        JsonObject comment = CommentRoutes.add(stub, task, user, "The plan");
        // Image bytes seeded as image/png, so the preview option has a picture to show and the
        // download can be compared byte for byte.
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        AttachmentRoutes.of(stub).add(task, comment, user, "plan.png", "image/png", png);
        // The list is opened directly from an intent carrying the board and task ids, skipping the
        // detail screen.
        AttachmentListActivity list = Robolectric.buildActivity(AttachmentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttachmentListActivity.class)
                        .putExtra("EXTRA_BOARD_ID", board.id).putExtra("EXTRA_TASK_ID", task.id)).setup().get();
        RecyclerView rows = list.getBinding().rvAttachment;
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ListView options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Option 0 previews: the test waits for the preview fragment and for a GET to the store,
        // which is the image being fetched.
        options.performItemClick(options.getChildAt(0), 0, 0);
        waitFor(() -> list.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PreviewAttachFragment)
                && stub.requests().stream().anyMatch(r -> r.startsWith("GET /store/")));

        // The options dialog closes after each choice, so the row is tapped again to reach option
        // 1, the download.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getChildAt(1), 1, 1);
        DownloadManager downloads = (DownloadManager) list.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow DownloadManager records enqueued requests instead of downloading, so the test
        // takes the request's Uri and fetches it itself.
        waitFor(() -> shadowOf(downloads).getRequestCount() == 1);
        String url = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        // Reading that URL from the stub must return the seeded image bytes, showing the download
        // points at the stored file.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }

    private TaskDetailActivity open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class,
                TaskDetailActivity.getIntent(context, task.id, board.id, false)).setup().get();
        // Returns only after the task was fetched and its name shows in the title, so later clicks
        // act on a loaded screen.
        waitFor(() -> stub.requests().contains("GET /api/v1/tasks/" + task.id)
                && task.name.equals(screen.getBinding().titleTaskDetail.getText().toString()));
        return screen;
    }

    /** Opens the task, picks a file through the comment box's file button and sends it with a comment. */
    private TaskDetailActivity commentWithAFile() throws Exception {
        // Written to the app cache so Uri.fromFile gives a file Uri the picker result can carry,
        // under the name the upload test checks.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "minutes.txt");
        Files.write(file.toPath(), CONTENT);
        return commentWith(Uri.fromFile(file));
    }

    /** Opens the task, picks the file at a Uri through the comment box's file button and sends it with a comment. */
    private TaskDetailActivity commentWith(Uri picked) throws Exception {
        TaskDetailActivity screen = open();
        waitFor(() -> screen.getBinding().btnAddFile.isShown());

        // Utils.isDoubleClick keeps the last click time across tests, while the clock starts again.
        Field lastClick = Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Setting the field to 0 and moving the shadow clock on by one second leaves a full second
        // since the recorded click, so the next click is not dropped as a double tap.
        lastClick.setLong(null, 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.getBinding().btnAddFile.performClick();
        // The file button starts a GET_CONTENT picker for a result; the test answers it with the
        // chosen Uri in place of a real picker.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // Submitting only after the picked file shows in the pending list keeps the file part of
        // the comment.
        waitFor(() -> screen.getBinding().rclListAttachment.getAdapter().getItemCount() == 1);
        screen.getBinding().edtComment.setText("Notes attached");
        screen.getBinding().btnSubmitComment.performClick();
        // Returns right after the submit click; callers wait for the upload's effects themselves.
        return screen;
    }

    private JsonArray attachments() {
        // Returns an empty array until the stub holds a comment, so size checks inside waitFor
        // never fail on a missing comment; only the first comment is read.
        return task.comments.isEmpty() ? new JsonArray()
                : task.comments.get(0).getAsJsonArray("attachments");
    }

    private static ItemTaskDetailCommentBinding row(RecyclerView list) {
        // Callers must make sure the first holder exists, since findViewHolderForAdapterPosition
        // returns null before layout.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
    }
}
