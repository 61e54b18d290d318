package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.telrorex.renewal.common.FontLoader;

/**
 * AppCompat edit text that applies the shared FontLoader typeface when it is created. Unlike
 * CompatEditTextFont it keeps the line settings of its layout.
 */
public class EditTextFont extends AppCompatEditText {

    private boolean initialized;

    public EditTextFont(Context context) {
        super(context);
        init();
    }

    public EditTextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This flag makes sure the typeface is applied only once per view, even if init is reached
        // a second time.
        if (initialized) {
            return;
        }
        initialized = true;
        // FontLoader chooses the typeface; this view only asks for it.
        FontLoader.getInstance().setTypeface(this);
    }
}
