/*
 * Shows a confirmation dialog that the user can close only with its OK or Cancel button. OK calls
 * the registered listener's confirmStatus and Cancel calls its onDismiss; each button then
 * dismisses the dialog. In onStart the window is sized to a fraction of the display width, chosen
 * by orientation, and centred. The default window background is replaced with a transparent one.
 * The listener comes from setListener before the user taps, and onDismiss drops it again.
 */
package com.telrorex.renewal.ui.taskstatusconfirm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.DialogFragmentTaskStatusConfirmBinding;
import com.telrorex.renewal.ui.base.BaseDialogFragmentBinding;

public class TaskStatusConfirmDialogFragment
        extends BaseDialogFragmentBinding<DialogFragmentTaskStatusConfirmBinding> {

    /**
     * Stays null until setListener is called, so both button handlers check it before calling
     * back.
     */
    private TaskStatusConfirmDialogListener listener = null;
    /**
     * Fraction of the display width given to the dialog; the 0.9 default is kept when no activity
     * is attached.
     */
    private float widthPercent = 0.9f;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.dialog_fragment_task_status_confirm;
    }

    @Override
    public void initData() {
        // Back presses and outside touches do not close the dialog, so it is dismissed only from
        // the two button handlers.
        setCancelable(false);
        initAction();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null && getContext() != null) {
            if (getActivity() != null) {
                // Portrait uses 90% and any other orientation 50%; a 1080 px wide portrait screen
                // gives 972 px, and a 2400 px wide landscape screen gives 1200 px.
                if (getActivity().getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_PORTRAIT) {
                    widthPercent = 0.9f;
                } else {
                    widthPercent = 0.5f;
                }
            }
            getDialog().getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * widthPercent),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Releases the listener so the fragment keeps no reference once closed; the button
        // callbacks have already run before dismiss() reaches here.
        listener = null;
        super.onDismiss(dialog);
    }

    private void initAction() {
        mBinding.btnCancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDismiss();
            }
            // The listener runs first, so its callback happens while the dialog is still showing.
            dismiss();
        });

        mBinding.btnOk.setOnClickListener(view -> {
            if (listener != null) {
                listener.confirmStatus();
            }
            dismiss();
        });
    }

    public void setListener(TaskStatusConfirmDialogListener listener) {
        this.listener = listener;
    }
}
