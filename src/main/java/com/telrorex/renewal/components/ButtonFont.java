/*
 * Button that hands itself to the shared FontLoader to get its typeface, whichever of its
 * constructors builds it.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.telrorex.renewal.common.FontLoader;

/**
 * Button that applies the shared FontLoader typeface when it is created.
 */
public class ButtonFont extends Button {

    /**
     * Set on the first init call, so the typeface is applied at most once for this button.
     */
    private boolean initialized;

    public ButtonFont(Context context) {
        super(context);
        init();
    }

    public ButtonFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ButtonFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ButtonFont(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        // Runs after the super constructor has returned, so FontLoader gets a fully built button.
        FontLoader.getInstance().setTypeface(this);
    }
}
