/*
 * AppCompatEditText that applies the shared FontLoader font and makes the field one line tall,
 * once per view, from whichever constructor runs.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.telrorex.renewal.common.FontLoader;

public class CompatEditTextFont extends AppCompatEditText {

    private boolean initialized;

    public CompatEditTextFont(Context context) {
        super(context);
        init();
    }

    public CompatEditTextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompatEditTextFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;

        FontLoader.getInstance().setTypeface(this);
        // Runs after the font call, so the one-line height is measured with the loaded font.
        this.setLines(1);
    }
}
