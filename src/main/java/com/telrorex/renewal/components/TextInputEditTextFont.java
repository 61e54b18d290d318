/*
 * A TextInputEditText that excludes itself and its descendants from autofill and passes itself to
 * FontLoader's shared instance once, while being built. The initialized flag makes any later init
 * call return at once.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.telrorex.renewal.common.FontLoader;

public class TextInputEditTextFont extends TextInputEditText {
    private boolean initialized;

    public TextInputEditTextFont(final Context context) {
        super(context);
        init();
    }

    public TextInputEditTextFont(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextInputEditTextFont(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (initialized) return;
        setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        initialized = true;
        FontLoader.getInstance().setTypeface(this);
    }
}
