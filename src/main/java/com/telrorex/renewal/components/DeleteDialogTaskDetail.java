/*
 * A title-less confirmation dialog that shows a title and message and reports the user's choice to
 * its host. newInstance packs the title, message and an integer key into the arguments bundle;
 * onCreateView inflates the binding, and onViewCreated fills the texts and wires the two buttons.
 * The host must implement ActionDeleteItemCallback, since onAttach casts the attaching context to
 * it and both buttons call through that reference. The delete button passes the stored key back,
 * so one host can tell apart several screens or items that use the same dialog.
 */
package com.telrorex.renewal.components;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telrorex.renewal.databinding.DialogDeteleInTaskdetailBinding;

public class DeleteDialogTaskDetail extends DialogFragment {

    private DialogDeteleInTaskdetailBinding mBinding;
    private static final String EXTRA_TITLE_DIALOG = "TITLE_DIALOG";
    private static final String EXTRA_MESSAGE_DIALOG = "MESSAGE_DIALOG";

    private static final String EXTRA_KEY_ID_SCREEN = "KEY_ID_SCREEN";

    private ActionDeleteItemCallback mCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Asking for no title must happen before the dialog's content is set, which is why it is
        // done here on the freshly created dialog rather than later in onViewCreated.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host context that does not implement the callback fails here with a
            // ClassCastException carrying the context's text, so the error shows up on attach
            // instead of on the first button click.
            mCallback = (ActionDeleteItemCallback) context;

        } catch (ClassCastException e) {

            throw new ClassCastException(context.toString());
        }
    }

    /**
     * Arguments go in a bundle rather than fields so they survive the fragment being recreated by
     * the system.
     */
    public static DeleteDialogTaskDetail newInstance(String title, String message, int key) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE_DIALOG, title);
        args.putString(EXTRA_MESSAGE_DIALOG, message);
        args.putInt(EXTRA_KEY_ID_SCREEN, key);
        DeleteDialogTaskDetail fragment = new DeleteDialogTaskDetail();
        fragment.setArguments(args);
        return fragment;
    }

    private String getTitle() {
        // With no arguments set, the title falls back to an empty string; the message and key
        // getters below fall back the same way, the key to 0.
        return getArguments() == null ? "" : getArguments().getString(EXTRA_TITLE_DIALOG);
    }

    private String getMessage() {
        return getArguments() == null ? "" : getArguments().getString(EXTRA_MESSAGE_DIALOG);
    }

    private int getKeyId() {
        return getArguments() == null ? 0 : getArguments().getInt(EXTRA_KEY_ID_SCREEN);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogDeteleInTaskdetailBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.titleDelete.setText(getTitle());
        mBinding.messageDelete.setText(getMessage());

        // Neither button dismisses the dialog here; closing it is left to the host's callback.
        mBinding.cancelDialog.setOnClickListener(view1 -> {

            mCallback.dialogCancel();
        });

        mBinding.delete.setOnClickListener(view1 -> {
            mCallback.dialogDelete(getKeyId());

        });


    }

    public interface ActionDeleteItemCallback {

        void dialogDelete(int id);

        void dialogCancel();

    }


}
