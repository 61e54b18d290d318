/*
 * A title-less dialog fragment, 70% of the screen wide, offering take photo, choose from library,
 * delete and cancel. showDialogOptions creates and shows it, hides delete unless the view model's
 * avatar path holds a web URL, and installs a listener that forwards to MediaHelper or to a delete
 * confirmation calling deleteAvatar. Each click dismisses the dialog first, then dispatches to the
 * listener by view id. A configuration change that finds it not hidden dismisses it and shows it
 * again under the same tag.
 */
package com.telrorex.renewal.ui.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.DialogPickAvatarBinding;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.MediaHelper;
import com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel;

public class PickAvatarDialog extends DialogFragment implements View.OnClickListener {

    private PickAvatarDialogListener mListener;
    private DialogPickAvatarBinding binding;
    private boolean isHiddenDelete = false;

    public static void showDialogOptions(AppCompatActivity activity, ProjectMenuViewModel viewModel) {
        PickAvatarDialog dialog = new PickAvatarDialog();
        // show only commits a fragment transaction, so the views are built later and read
        // isHiddenDelete as it is set below.
        dialog.show(activity.getSupportFragmentManager(), "PickAvatarDialog");
        String path = viewModel.getAvatarPath();
        // find accepts a web URL match anywhere in the path; without one the delete row is hidden.
        if (!Patterns.WEB_URL.matcher(path).find()) {
            dialog.setHiddenDelete(true);
        }
        dialog.setListener(new PickAvatarDialogListener() {
            @Override
            public void onTakePhotoClicked() {
                MediaHelper.takeMedia(activity, 90);
            }

            @Override
            public void onChooseFromLibraryClicked() {
                MediaHelper.openGallery(activity);
            }

            @Override
            public void onDeleteClicked() {
                // A second confirmation: its delete button closes the alert and then asks the view
                // model to remove the avatar, and cancel only closes it.
                DialogUtils.showAlertDialog(
                        activity,
                        R.string.project_remove_avatar_dialog_title,
                        R.string.project_remove_avatar_dialog_message,
                        R.string.act_delete,
                        ((di, i) -> {
                            di.dismiss();
                            viewModel.deleteAvatar();
                        }),
                        R.string.act_cancel,
                        ((di, i) -> di.dismiss())).show();
            }

            // Nothing else to do here, because onClick already dismissed the dialog before calling
            // this.
            @Override
            public void onCancelClicked() {

            }
        });
    }

    public void setHiddenDelete(boolean hiddenDelete) {
        this.isHiddenDelete = hiddenDelete;
    }

    public void setListener(PickAvatarDialogListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes before the listener check, so every click closes the dialog even when no
        // listener is set.
        dismiss();
        if (mListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.takePhoto:
                mListener.onTakePhotoClicked();
                break;
            case R.id.chooseFromLibrary:
                mListener.onChooseFromLibraryClicked();
                break;
            case R.id.deletePhoto:
                mListener.onDeleteClicked();
                break;
            case R.id.cancel:
                mListener.onCancelClicked();
                break;
            // Clicks from any other view only close the dialog.
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // On a 1080 px wide screen, dialogWidth is (int) (1080 * 0.7) = 756 px, and the height
        // wraps the content.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        float ratio = (float) 0.7;
        int dialogWidth = (int) (screenWidth * ratio);
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        super.onResume();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be removed here, before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pick_avatar, container, false);
        binding.takePhoto.setOnClickListener(this);
        binding.chooseFromLibrary.setOnClickListener(this);
        binding.deletePhoto.setOnClickListener(this);
        // Visibility is fixed when the view is created, so a later setHiddenDelete call does not
        // change a dialog already on screen.
        binding.deletePhoto.setVisibility(isHiddenDelete ? View.GONE : View.VISIBLE);
        binding.cancel.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Dismissing and showing again rebuilds the views and reruns onResume, which recomputes
        // the 70% width for the new screen size.
        if (isHidden()) {
            return;
        }
        dismiss();
        show(getFragmentManager(), "PickAvatarDialog");
    }

    /**
     * Each callback runs after the dialog has been dismissed.
     */
    public interface PickAvatarDialogListener {
        void onTakePhotoClicked();

        void onChooseFromLibraryClicked();

        void onDeleteClicked();

        void onCancelClicked();
    }
}
