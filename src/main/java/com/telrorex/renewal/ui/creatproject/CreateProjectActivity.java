/*
 * Screen for creating a project. It binds a CreateProjectViewModel and itself, as navigation
 * handler, to the layout. It validates the name and the description before asking the view model
 * to add the project, and it finishes with RESULT_OK once the view model's mBoard emits. An avatar
 * can be taken with the camera, picked from the gallery or removed through a custom dialog. A
 * picked file comes back through onActivityResult, where it is checked, stored on the view model
 * and shown with rounded corners through Glide. Granted permission results re-run the camera or
 * gallery action.
 */
package com.telrorex.renewal.ui.creatproject;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.ActivityCreateProjectBinding;
import com.telrorex.renewal.databinding.DialogItemCreateProjectBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.KeyBoardUtils;
import com.telrorex.renewal.utils.MediaHelper;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.utils.ValidateUtils;
import com.telrorex.renewal.viewmodel.createproject.CreateProjectViewModel;

public class CreateProjectActivity extends BaseDataBindingActivity<ActivityCreateProjectBinding>
        implements NavigationListenerCreateProject {

    private CreateProjectViewModel viewModel;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, CreateProjectActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change and keeps its LiveData values.
        viewModel = ViewModelProviders.of(this).get(CreateProjectViewModel.class);
        mBinding.setViewModel(viewModel);
        mBinding.setNavigation(this);
        initView();
        // The loading LiveData may hold null, which is treated the same as false.
        viewModel.getLoadingLiveData().observe(this, it -> showTelrorexLoading(it != null && it));
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_create_project;
    }


    @Override
    public void onBackPress() {
        finish();
    }

    @Override
    public void onShowFilterAvatar() {
        showDialogChangeAvatar();
    }

    @Override
    public void onAddProject() {
        // Old errors are cleared first, so only the field that fails this time shows a message.
        mBinding.nameWapper.setError("");
        mBinding.descriptionWapper.setError("");
        // The name is checked before the description, and each failure returns early. A bad name
        // therefore leaves the description unchecked, and addProject runs only when both inputs
        // pass.
        if (!Utils.validateInputTitle(viewModel.projectName.getValue())) {
            mBinding.nameWapper.setError(getString(R.string.msg_error_task_name));
            mBinding.tvCreate.setTextColor(ContextCompat.getColor(this, R.color.color_text_change));
            return;
        }
        if (!Utils.validateInputDes(viewModel.projectDescription.getValue())) {
            mBinding.descriptionWapper.setError(getString(R.string.msg_error_description_project));
            mBinding.tvCreate.setTextColor(ContextCompat.getColor(this, R.color.color_text_change));
            return;
        }
        viewModel.addProject();
    }

    private void initView() {
        // Touching the background hides the keyboard and drops focus from both inputs. Returning
        // false leaves the touch unconsumed, so other handlers still receive it.
        mBinding.layout.setOnTouchListener((v, event) -> {
            KeyBoardUtils.hideSoftKeyboard(this);
            mBinding.projectname.clearFocus();
            mBinding.descriptionproject.clearFocus();
            return false;
        });

        viewModel.event.observe(this, it -> {
            // "SUCCESS" in any letter case is not shown. Any other event string is shown as the
            // text of an alert.
            if (!"SUCCESS".equalsIgnoreCase(it)) {
                DialogUtils.showAlertDialog(this, it);
            }
        });

        // Any emission of mBoard, whatever its value, ends the screen with RESULT_OK.
        viewModel.mBoard.observe(this, it -> {
            setResult(RESULT_OK);
            finish();
        });

        viewModel.projectName.observe(this, it -> {
            mBinding.nameWapper.setError("");
        });

        // Editing the description clears its error and restores colorAccent on tvCreate. Editing
        // the name only clears the name error, so the button colour stays changed after a name
        // failure.
        viewModel.projectDescription.observe(this, it -> {
            mBinding.descriptionWapper.setError("");
            mBinding.tvCreate.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        });

        viewModel.mErrorUserFreezed.observe(this, user -> {
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked. An empty array, as returned when the request is
        // interrupted, or a denial does nothing.
        switch (requestCode) {
            // camera permission
            case 1:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        newAvatar();
                    }
                }
                break;
            // gallery permission
            case 0:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        chooseAvatar();
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // MediaHelper turns the camera or gallery result into a file path. If validation rejects
        // it, an alert is shown and the view model's avatar is left unchanged.
        String path = MediaHelper.resultCapture(this, requestCode, resultCode, data);
        if (!ValidateUtils.validateAvatarPath(path)) {
            AlertDialog dialog = DialogUtils.showAlertDialog(this, getString(R.string.error_invalid_file_type));
            dialog.show();
            return;
        }

        // The path is stored on the view model before the image load starts, so it is kept even if
        // Glide fails to display it.
        viewModel.setAvatarBoard(path);
        Glide.with(this)
                .asBitmap()
                .load(path)
                .apply(new RequestOptions().centerCrop())
                .into(new BitmapImageViewTarget(mBinding.avatar) {
                    @Override
                    protected void setResource(final Bitmap resource) {
                        // The plain bitmap is replaced with a drawable whose corners are rounded
                        // by dp_8. The centerCrop above has already fitted it to the view.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(Utils.getDimensionPixelSize(R.dimen.dp_8));
                        mBinding.avatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    private void showDialogChangeAvatar() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogItemCreateProjectBinding dialogBinding = DataBindingUtil
                .inflate(LayoutInflater.from(this), R.layout.dialog_item_create_project, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);

        // TextUtils.isEmpty treats null as empty, so the delete option is hidden both before any
        // avatar is set and after one is removed.
        dialogBinding.tvDelete.setVisibility(TextUtils.isEmpty(viewModel.avatar.getValue()) ? View.GONE : View.VISIBLE);
        // Each option dismisses the dialog after it starts its action, whatever that action does
        // next.
        dialogBinding.takePhoto.setOnClickListener(view -> {
            newAvatar();
            dialog.dismiss();
        });
        dialogBinding.tvLibrary.setOnClickListener(view -> {
            chooseAvatar();
            dialog.dismiss();
        });
        dialogBinding.tvDelete.setOnClickListener(view -> {
            deleteAvatar();
            dialog.dismiss();
        });
        dialogBinding.tvCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    private void deleteAvatar() {
        DialogUtils.hideAlert();
        AlertDialog dialog = DialogUtils.showAlertDialog(this,
                getString(R.string.project_remove_avatar_dialog_title),
                getString(R.string.project_remove_avatar_dialog_message),
                getString(R.string.act_delete),
                (dialog1, which) -> {
                    dialog1.dismiss();
                    // The avatar is cleared only after the user confirms. postValue delivers the
                    // empty string to observers on the main thread later, not immediately.
                    viewModel.avatar.postValue("");
                }, getString(R.string.str_cancel), (dialog1, which) -> dialog1.dismiss());
        // Button colours are set in the show listener because AlertDialog.getButton returns the
        // buttons only once the dialog has been created by showing it.
        dialog.setOnShowListener(dialog12 -> {
            Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            cancel.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            ok.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        });
        dialog.show();
    }

    private void chooseAvatar() {
        // The chosen image comes back through onActivityResult.
        MediaHelper.openGallery(this);
    }

    private void newAvatar() {
        MediaHelper.takeMedia(this, 90);
    }
}
