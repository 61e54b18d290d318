/*
 * Robolectric tests of the project info edit screen, reached as the app reaches it: board screen,
 * options menu, project menu, then its edit button. They cover saving a new name and description,
 * uploading a gallery avatar, refusing a blank name and archiving. One more opens an already
 * archived board and checks the one dialog it shows. setUp signs in the seed account and makes a
 * board with one list. Results are checked on the stub board, the stub's request log, the app's
 * repository, shared data and local database.
 */
package com.telrorex.renewal.ui.projects.menuedit;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.AppDatabase;
import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.ui.projects.settings.ProjectMenuActivity;
import com.telrorex.renewal.ui.projects.settings.ProjectMenuTest;
import com.telrorex.renewal.utils.PermissionsUtil;
import com.telrorex.stub.Model.StubBoard;
import com.telrorex.stub.StubServer;
import com.telrorex.stub.StubUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * The project's info edited from the project menu, on a board the board screen loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class EditProjectInfoTest {
    private StubServer stub;
    private StubBoard board;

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
        // openFromBoard waits for at least one column, so the board needs a list.
        board.addList("To do", "#e53935", false);
    }

    /**
     * The started intent is checked to target the edit screen before that screen is built from it.
     */
    private EditProjectInfoActivity openEdit(ProjectMenuActivity menu) {
        menu.getBinding().btnEdit.performClick();
        Intent started = nextStarted(menu);
        assertEquals(EditProjectInfoActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(EditProjectInfoActivity.class, started).setup().get();
    }

    @Test
    public void savesTheNameAndDescription() throws Exception {
        ProjectMenuActivity menu = ProjectMenuTest.openFromBoard(board.id, R.string.menu_project_menu,
                ProjectMenuActivity.class);
        EditProjectInfoActivity edit = openEdit(menu);
        // The edit screen opens filled with the board's current title.
        assertEquals("Launch", edit.getBinding().edtProjectName.getText().toString());

        edit.getBinding().edtProjectName.setText("Launch 2");
        edit.getBinding().edtProjectDescription.setText("The second launch");
        edit.getBinding().btnSave.performClick();

        // Saving finishes the screen, so the stub is only checked after that.
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(edit).getResultCode());
        assertEquals("Launch 2", board.title);
        assertEquals("The second launch", board.description);
        // The request log must hold a PUT on the board's path.
        assertTrue(stub.requests().contains("PUT /api/v1/boards/" + board.id));
        // The board screen's answer shows the new name.
        assertEquals("Launch 2", BoardRepository.getInstance().getBoard(board.id).blockingGet().getBoard().getTitle());
    }

    @Test
    public void uploadsAnAvatarPickedFromTheGallery() throws Exception {
        ProjectMenuActivity menu = ProjectMenuTest.openFromBoard(board.id, R.string.menu_project_menu,
                ProjectMenuActivity.class);
        EditProjectInfoActivity edit = openEdit(menu);
        // Both permissions are granted up front, so choosing from the library goes straight to the
        // picker.
        Shadows.shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                PermissionsUtil.getReadGalleryPermissionId());
        // A small file in the app's cache stands as the picked image, so the upload has bytes to
        // send.
        File picked = new File(edit.getCacheDir(), "launch.png");
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});

        edit.getBinding().imgProjectAvatar.performClick();
        // Idling attaches the dialog fragment before it is looked up by its tag.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("PickAvatarDialog");
        dialog.requireView().findViewById(R.id.chooseFromLibrary).performClick();
        // The library choice starts an ACTION_PICK activity for a result.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery answers with the picked image, as the platform hands it back.
        Shadows.shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Saving sends the picked image along with the info.
        edit.getBinding().btnSave.performClick();

        waitFor(edit::isFinishing);
        // The stub keeps the uploaded file's name at the end of the avatar path.
        assertTrue(board.avatar.endsWith("/launch.png"));
        // The URL the project menu's board now holds, and the project list's tile is sent.
        AppHarness.assertServesPicture(ProjectMenuSharedData.getInstance().getBoard().getAvatarUrl(), picked);
        // Back on the project menu, its avatar loads from there.
        Shadows.shadowOf(menu).receiveResult(edit.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(edit).getResultIntent());
        // The Glide request stored on the menu's avatar view is turned to text and searched for
        // the stub's avatar path; the wait ends once that load starts.
        waitFor(() -> String.valueOf(new DrawableImageViewTarget(menu.getBinding().imgProjectAvatar).getRequest())
                .contains(board.avatar));
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        ProjectMenuActivity menu = ProjectMenuTest.openFromBoard(board.id, R.string.menu_project_menu,
                ProjectMenuActivity.class);
        EditProjectInfoActivity edit = openEdit(menu);

        // A name of only spaces counts as empty.
        edit.getBinding().edtProjectName.setText("  ");

        // Save is disabled and the error shown without any tap, so the check runs as the text
        // changes.
        assertFalse(edit.getBinding().btnSave.isEnabled());
        assertEquals(edit.getString(R.string.project_menu_edit_name_error),
                String.valueOf(edit.getBinding().tilProjectName.getError()));
    }

    @Test
    public void anArchivedProjectOpensWithTheArchivedDialogOnly() throws Exception {
        // Archived before the board screen loads, so the screen meets the board as archived.
        board.archived = true;
        Robolectric.buildActivity(BoardDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BoardDetailActivity.class).putExtra("EXTRA_BOARD_ID", board.id)).setup();

        // After the first dialog, the sleep and idle let any later dialog appear too, so the check
        // below would catch a second one.
        waitFor(() -> messages().size() > 0);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // A singleton list: exactly one dialog message, the archived-project one.
        assertEquals(java.util.Collections.singletonList(RuntimeEnvironment.getApplication()
                .getString(R.string.str_this_project_archived)), messages());
    }

    /** The messages of the dialogs shown so far. */
    private static java.util.List<String> messages() {
        // Dialogs without a standard message view are skipped.
        java.util.List<String> messages = new java.util.ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.widget.TextView message = dialog.findViewById(android.R.id.message);
            if (message != null) messages.add(String.valueOf(message.getText()));
        }
        return messages;
    }

    @Test
    public void archivesTheProject() throws Exception {
        ProjectMenuActivity menu = ProjectMenuTest.openFromBoard(board.id, R.string.menu_project_menu,
                ProjectMenuActivity.class);
        // Stored as the project list stores the projects it loaded.
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // A local row holding just the id and title, written on the io scheduler and awaited so
        // that it exists before archiving.
        Board stored = new Board();
        stored.setId(board.id);
        stored.setTitle(board.title);
        Completable.fromAction(() -> db.boardDao().insert(stored)).subscribeOn(Schedulers.io()).blockingAwait();
        EditProjectInfoActivity edit = openEdit(menu);

        edit.getBinding().tvArchive.performClick();
        // The confirmation's positive button sends the archive.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> board.archived);
        waitFor(edit::isFinishing);
        // After archiving, the edit screen starts the main screen.
        assertEquals(MainActivity.class.getName(), nextStarted(edit).getComponent().getClassName());
        // Archiving also removes the board's row from the local database.
        assertNull(db.boardDao().getBoardById(board.id).subscribeOn(Schedulers.io()).blockingGet());
    }
}
