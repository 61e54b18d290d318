/*
 * A radio button that applies the shared FontLoader typeface as soon as it is built; each of the
 * three constructors runs init after the superclass constructor, so the font is set whether the
 * view is made in code or inflated from XML.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.telrorex.renewal.common.FontLoader;

public class CompatRadioButtonFont extends AppCompatRadioButton {

    private boolean initialized;

    public CompatRadioButtonFont(Context context) {
        super(context);
        init();
    }

    public CompatRadioButtonFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompatRadioButtonFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The initialized flag turns any repeat call into a no-op, so setTypeface runs at most once
     * per instance.
     */
    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        FontLoader.getInstance().setTypeface(this);
    }
}
