/*
 * Edits a project's name, description and avatar, and can archive the project, with state and
 * requests going through ProjectMenuViewModel. initData wires the views: text watchers enable or
 * disable Save, Save asks the view model to update, and the archive link asks for confirmation
 * first. Results come back as string-keyed events handled in onChanged, which reloads the avatar,
 * returns RESULT_OK to the caller, or opens MainActivity. Avatar changes start at
 * PickAvatarDialog, which shares the view model; the permission callback and onActivityResult then
 * hand the picked image to the view model.
 */
package com.telrorex.renewal.ui.projects.menuedit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.ActivityEditProjectInfoBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.dialog.PickAvatarDialog;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.ImageUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.MediaHelper;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.utils.ValidateUtils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel;

public class EditProjectInfoActivity extends BaseDataBindingActivity<ActivityEditProjectInfoBinding>
        implements Observer<Event<String, String>> {

    private static final int NEW_AVATAR_INDEX = 0;
    private static final int CHOOSE_AVATAR_INDEX = 1;
    private static final int DELETE_AVATAR_INDEX = 2;
    private ProjectMenuViewModel mViewModel;
    private final int cornersRadius = Utils.getDimensionPixelSize(R.dimen.dp_16);

    /**
     * Started for a result: the caller gets RESULT_OK with an empty intent after a successful
     * update, and no result is set when the project is archived.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, EditProjectInfoActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        // Scoped to this activity, so the view model and its state outlive configuration changes;
        // PickAvatarDialog is given this same instance.
        mViewModel = ViewModelProviders.of(this).get(ProjectMenuViewModel.class);
        getBinding().setViewModel(mViewModel);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black);
        }
        ImageUtils.loadProjectAvatar(this, getBinding().imgProjectAvatar, mViewModel.getAvatarPath());

        getBinding().imgProjectAvatar.setOnClickListener(view -> showDialogChangeAvatar());
        // Save only triggers the request; the screen closes later, when onChanged receives
        // UPDATE_BOARD_SUCCESS.
        getBinding().btnSave.setOnClickListener(view -> mViewModel.requestUpdateInfo());

        // The activity is its own observer; LiveData delivers events only while the activity is at
        // least started.
        mViewModel.getViewEventLiveData().observe(this, this);
        // A null loading value counts as not loading.
        mViewModel.getLoadingLiveData().observe(this, isLoading -> showTelrorexLoading(isLoading != null && isLoading));
        getBinding().edtProjectDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus) {
                    // Waits 300 ms, then scrolls to the bottom of bottomView so the area below the
                    // focused description field is in view.
                    getBinding().scrollView.postDelayed(() ->
                                    getBinding().scrollView.scrollTo(0, getBinding().bottomView.getBottom()),
                            300);
                }
            }
        });

        getBinding().llEditProjectInfo.setOnClickListener(view -> KeyBoardUtils.hideSoftKeyboard(this));

        getBinding().edtProjectDescription.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // While a finger is on the description field, its parent is told not to intercept touches,
        // so the multi-line text scrolls inside the field rather than moving the outer ScrollView.
        // The hold is lifted on ACTION_UP. ACTION_MASK strips pointer-index bits from the action,
        // and returning false lets the field handle the touch as usual.
        View.OnTouchListener touchListener = (v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        };
        getBinding().edtProjectDescription.setOnTouchListener(touchListener);

        getBinding().edtProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // The name is required: after trimming it needs at least two characters, so " a "
                // (1 character) disables Save and "ab" enables it. Empty text already fails the
                // length test.
                String text = "";
                if (s != null) {
                    text = s.toString().trim();
                }
                if (TextUtils.isEmpty(text) || text.length() < 2) {
                    getBinding().btnSave.setTextColor(ContextCompat.getColor(EditProjectInfoActivity.this, R.color.color_button_disabled));
                    getBinding().btnSave.setEnabled(false);
                    getBinding().tilProjectName.setErrorEnabled(false);
                    getBinding().tilProjectName.setError(getString(R.string.project_menu_edit_name_error));
                } else {
                    getBinding().btnSave.setTextColor(ContextCompat.getColor(EditProjectInfoActivity.this, R.color.blue));
                    getBinding().btnSave.setEnabled(true);
                    getBinding().tilProjectName.setErrorEnabled(false);
                    getBinding().tilProjectName.setError("");
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });

        getBinding().edtProjectDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // An empty description is accepted and enables Save. Otherwise the trimmed text
                // needs two or more characters, so "   " trims to empty and disables Save, as a
                // single letter does. Both watchers write btnSave, so its state follows whichever
                // field changed last.
                if (s == null || s.length() == 0) {
                    getBinding().btnSave.setEnabled(true);
                    getBinding().tilProjectDescription.setErrorEnabled(false);
                    getBinding().tilProjectDescription.setError("");
                    return;
                }
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text) || text.length() < 2) {
                    getBinding().btnSave.setTextColor(ContextCompat.getColor(EditProjectInfoActivity.this, R.color.color_button_disabled));
                    getBinding().btnSave.setEnabled(false);
                    getBinding().tilProjectDescription.setErrorEnabled(false);
                    getBinding().tilProjectDescription.setError(getString(R.string.project_menu_edit_description_error));
                } else {
                    getBinding().btnSave.setTextColor(ContextCompat.getColor(EditProjectInfoActivity.this, R.color.blue));
                    getBinding().btnSave.setEnabled(true);
                    getBinding().tilProjectDescription.setErrorEnabled(false);
                    getBinding().tilProjectDescription.setError("");
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
        getBinding().tvArchive.setOnClickListener(view -> {
            // Nothing happens unless the view model allows archiving. Otherwise a confirmation
            // dialog naming the board's title is shown, and only the positive button archives;
            // success arrives as ARCHIVE_BOARD_SUCCESS.
            if (!mViewModel.canArchiveProject()) return;
            String title = getString(R.string.project_menu_dialog_archive_project_title);
            String message = getString(R.string.project_menu_dialog_archive_project_message, mViewModel.getBoard().getTitle());
            String cancel = getString(R.string.project_menu_dialog_archive_project_cancel);
            DialogUtils.showAlertDialog(this, title, message,
                    getString(R.string.project_menu_dialog_archive_project_archive),
                    (di, i) -> {
                        mViewModel.archiveBoard();
                        di.dismiss();
                    },
                    cancel,
                    (di, i) -> {
                        di.dismiss();
                    }).show();
        });
    }

    @Override
    public void onChanged(final Event<String, String> e) {
        // Keys come from getConentIfNotHandled. A null event or a null or empty key is ignored,
        // and a key not matched below is dropped by the default branch.
        if (e == null) return;
        String key = e.getConentIfNotHandled();
        if (TextUtils.isEmpty(key)) return;
        switch (key) {
            case "API_ERROR":
                // The payload carries the error code, which ErrorUtils maps to display text; empty
                // text shows an empty message. Codes 0005 and 3012 also open MainActivity when the
                // dialog button is pressed.
                String errorCode = e.getPayload();
                String errorContent = ErrorUtils.getErrorString(errorCode);
                DialogUtils.createMessage(this, "", TextUtils.isEmpty(errorContent) ? "" : errorContent, (di, i) -> {
                    if ("0005".equals(errorCode)
                            || "3012".equals(errorCode)) {
                        MainActivity.start(this);
                    }
                }).show();
                break;
            case "UPDATE_AVATAR_SUCCESS":
                ImageUtils.loadProjectAvatar(this, getBinding().imgProjectAvatar, mViewModel.getAvatarPath());
                break;
            case "UPDATE_BOARD_SUCCESS":
                // Tells the caller of start that the project changed; the intent carries no
                // extras.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            case "ARCHIVE_BOARD_SUCCESS":
                // After archiving, the screen opens MainActivity and closes without returning a
                // result.
                MainActivity.start(this);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // camera permission
            case 1:
                // Only the first grant is checked, so an empty array, e.g. from an interrupted
                // request, does nothing. On grant, capture starts with request code 90, which
                // onActivityResult expects.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MediaHelper.takeMedia(this, 90);
                }
                break;
            // storage permission
            case 0:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Gallery results are expected back under request code 92.
                    MediaHelper.openGallery(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 92: picked from gallery, 90: captured with camera
        if (resultCode == Activity.RESULT_OK && (
                requestCode == 92
                        || requestCode == 90)) {
            // MediaHelper turns the result into a file path. A path that fails validateAvatarPath
            // shows an error and leaves the view model and the preview unchanged.
            String path = MediaHelper.resultCapture(this, requestCode, resultCode, data);
            if (!ValidateUtils.validateAvatarPath(path)){
                DialogUtils.showAlertDialog(this, getString(R.string.error_invalid_file_type)).show();
                return;
            }
            // The path is stored as the local avatar and shown at once from the file.
            mViewModel.setLocalAvatarPath(path);
            ImageUtils.loadProjectAvatar(this, getBinding().imgProjectAvatar, path);
        }
    }

    private void showDialogChangeAvatar() {
        // Avatar editing is blocked unless the view model says the project is editable; the dialog
        // receives the view model, so its choices update the same state.
        if (!mViewModel.canEdit()) {
            return;
        }
        PickAvatarDialog.showDialogOptions(this, mViewModel);
    }

    @Override
    public int getContentViewLayoutId() {
        // Layout for this screen, matching the ActivityEditProjectInfoBinding type that getBinding
        // returns.
        return R.layout.activity_edit_project_info;
    }
}
