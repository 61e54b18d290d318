/*
 * A cancelable dialog whose only content is an indeterminate spinner in a square of the
 * width_height_custom_dialog size, padded by dp_16 on every side; isChangeStyle only switches the
 * spinner's background to the loading-dialog color.
 */
package com.telrorex.renewal.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.telrorex.renewal.R;
import com.telrorex.renewal.utils.Utils;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, boolean isChangeStyle) {
        super(context, R.style.LoadingDialog);
        ProgressBar progressBar = new ProgressBar(context);
        // getDimension returns pixels as a float, so the cast drops any fraction, and the same
        // value is used for both sides of the square.
        int width_height_custom_dialog = (int) context.getResources().getDimension(R.dimen.width_height_custom_dialog);

        if (isChangeStyle) {
            progressBar.setBackgroundColor(
                    ContextCompat.getColor(
                            getContext(),
                            R.color.color_background_loading_dialog
                    ));
        }

        ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(width_height_custom_dialog, width_height_custom_dialog);
        int padding = Utils.getDimensionPixelSize(R.dimen.dp_16);
        progressBar.setPadding(padding, padding, padding, padding);
        progressBar.setLayoutParams(layoutparams);
        progressBar.setIndeterminate(true);
        setContentView(progressBar);
        setCancelable(true);
        // The back key can cancel it, but a tap outside the spinner does not.
        setCanceledOnTouchOutside(false);
    }
}
