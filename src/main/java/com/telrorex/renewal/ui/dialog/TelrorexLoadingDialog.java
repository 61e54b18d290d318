package com.telrorex.renewal.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.telrorex.renewal.R;

/**
 * Blocking progress spinner: unlike LoadingDialog it cannot be cancelled by the user and is
 * dismissed only by the code that showed it.
 */
public class TelrorexLoadingDialog extends Dialog {
    public TelrorexLoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        ProgressBar progressBar = new ProgressBar(context);
        // getDimension returns pixels as a float; the cast drops the fraction.
        int size = (int) context.getResources().getDimension(R.dimen.width_height_custom_dialog);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        progressBar.setIndeterminate(true);
        setContentView(progressBar);
        // Back and touches outside are both ignored, so the dialog closes only through dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
