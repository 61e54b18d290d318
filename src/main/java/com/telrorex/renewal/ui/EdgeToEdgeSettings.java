/*
 * Shared insets listener that turns system bar, keyboard and display cutout insets into margins on
 * the view it is attached to, so content stays clear of those areas when drawn edge to edge. The
 * view's layout params must be MarginLayoutParams.
 */
package com.telrorex.renewal.ui;

import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class EdgeToEdgeSettings {
        public static final  OnApplyWindowInsetsListener insetsListener = (view, windowInsets) -> {
        // Apply the system bar, keyboard and cutout insets as margins of the view.
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
        // The cast throws if the parent layout does not give the view margin layout params.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.topMargin = insets.top;
        // The keyboard and the navigation bar both sit at the bottom, so the larger one wins; for
        // example, a bar of 48 and a keyboard of 800 gives 800.
        mlp.bottomMargin = Math.max(insets.bottom, imeInsets.bottom);
        mlp.leftMargin = insets.left;
        mlp.rightMargin = insets.right;
        DisplayCutoutCompat cutout = windowInsets.getDisplayCutout();
        if (null != cutout) {
            // Cutout safe insets can only widen the side margins, never shrink them below the bar
            // insets.
            mlp.leftMargin = Math.max(insets.left, cutout.getSafeInsetLeft());
            mlp.rightMargin = Math.max(insets.right, cutout.getSafeInsetRight());
        }
            view.setLayoutParams(mlp);
        // Returning CONSUMED keeps child views from applying the same insets again.
        return WindowInsetsCompat.CONSUMED;
    };
}
