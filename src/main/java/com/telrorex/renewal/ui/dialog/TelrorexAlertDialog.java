/*
 * An alert dialog fragment built through its Builder, which collects string resource ids for the
 * title, message and two buttons plus the button listeners. Builder.show copies these into a new
 * fragment through the private constructor and shows it under the given tag, and onCreateDialog
 * passes them to the platform AlertDialog.Builder. The instance is retained across configuration
 * changes, and a fragment whose message id is 0 dismisses itself in onCreate.
 */
package com.telrorex.renewal.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class TelrorexAlertDialog extends DialogFragment {
    private DialogInterface.OnClickListener positiveCLickListener;
    private DialogInterface.OnClickListener negativeCLickListener;
    private int messageStringId;
    private int positiveStringId;
    private int negaitiveStringId;
    private int titleStringId;

    /**
     * For the fragment manager, which rebuilds a shown dialog after the process was killed. The
     * builder's texts and listeners are gone then, so onCreate closes it.
     */
    public TelrorexAlertDialog() {
    }

    /**
     * The values are copied once, so later calls on the same Builder do not affect a dialog
     * already built.
     */
    private TelrorexAlertDialog(Builder builder) {
        positiveCLickListener = builder.positiveCLickListener;
        negativeCLickListener = builder.negativeCLickListener;
        positiveStringId = builder.positiveStringId;
        negaitiveStringId = builder.negaitiveStringId;
        messageStringId = builder.messageStringId;
        titleStringId = builder.titleStringId;
    }

    /**
     * Each setter returns the builder for chaining, and any id never set stays 0.
     */
    public static class Builder {
        private DialogInterface.OnClickListener positiveCLickListener;
        private DialogInterface.OnClickListener negativeCLickListener;
        private int messageStringId;
        private int positiveStringId;
        private int negaitiveStringId;
        private int titleStringId;

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            positiveCLickListener = listener;
            positiveStringId = textId;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            negativeCLickListener = listener;
            negaitiveStringId = textId;
            return this;
        }

        public Builder setMessageStringId(int messageStringId) {
            this.messageStringId = messageStringId;
            return this;
        }

        public Builder setTitleStringId(int titleStringId) {
            this.titleStringId = titleStringId;
            return this;
        }

        /**
         * Returns the fragment so that the caller can dismiss it later; the tag is what the
         * fragment manager knows it by.
         */
        public TelrorexAlertDialog show(FragmentManager fragmentManager, String TAG) {
            TelrorexAlertDialog telrorexAlertDialog = new TelrorexAlertDialog(this);
            telrorexAlertDialog.show(fragmentManager, TAG);

            return telrorexAlertDialog;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps the listeners, which cannot go into a bundle, across configuration
        // changes.
        setRetainInstance(true);
        // A Builder that never called setMessageStringId also leaves this at 0, so such a dialog
        // closes at once.
        if (messageStringId == 0) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setPositiveButton(positiveStringId, positiveCLickListener)
                .setNegativeButton(negaitiveStringId, negativeCLickListener)
                .setMessage(messageStringId)
                .setTitle(titleStringId)
                .create();
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message stops the dialog torn down with the view from dismissing
        // the retained fragment.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }
}
