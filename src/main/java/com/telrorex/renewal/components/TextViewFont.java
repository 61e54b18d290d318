package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telrorex.renewal.common.FontLoader;

/**
 * Text view that applies the shared FontLoader typeface when it is constructed, keeping the bold
 * or normal style given in the layout.
 */
public class TextViewFont extends TextView {

    private boolean initialized;

    public TextViewFont(Context context) {
        super(context);
        init();
    }

    public TextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TextViewFont(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Each constructor calls init, so the flag makes sure the typeface is applied at most once per
     * instance.
     */
    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        // This runs after the superclass constructor has read the layout attributes, so the style
        // from the layout is already set when the typeface is applied.
        FontLoader.getInstance().setTypeface(this);
    }
}
