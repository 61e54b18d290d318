/*
 * AppCompatButton that applies the shared FontLoader font from each constructor, at most once per
 * view, guarded by the initialized flag.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.telrorex.renewal.common.FontLoader;

public class CompatButtonFont extends AppCompatButton {

    private boolean initialized;

    public CompatButtonFont(Context context) {
        super(context);
        init();
    }

    public CompatButtonFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompatButtonFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;

        // The font is chosen from the button's current style, and the call has no effect on the
        // font while FontLoader lacks its FontInfo.
        FontLoader.getInstance().setTypeface(this);
    }
}
