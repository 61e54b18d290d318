package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

/**
 * Radio group of option rows: each direct child is a row holding one radio button with its
 * labels, and tapping anywhere on a row checks that row's button.
 */
public class TelrorexRadioGroup extends RadioGroupPlus {

    public TelrorexRadioGroup(Context context) {
        super(context);
    }

    public TelrorexRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rows are wired when they are added; a row without a radio button is left as it is.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        final RadioButton radio = findRadioButton(child);
        // A radio button added directly as a child handles its own taps, so only row containers
        // get the listener.
        if (radio != null && radio != child) {
            // This replaces any click listener already set on the row.
            child.setOnClickListener(v -> {
                // A tap on a row whose button is disabled does nothing.
                if (radio.isEnabled()) {
                    radio.setChecked(true);
                }
            });
        }
    }

    /**
     * This is a depth-first search, and the first radio button found wins, so only that button is
     * wired in a row that has several. It returns null when there is none.
     */
    private static RadioButton findRadioButton(View view) {
        if (view instanceof RadioButton) {
            return (RadioButton) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton radio = findRadioButton(group.getChildAt(i));
                if (radio != null) {
                    return radio;
                }
            }
        }
        return null;
    }
}
