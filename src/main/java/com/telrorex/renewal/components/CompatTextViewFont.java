/*
 * A text view that applies the shared FontLoader typeface when it is built; each of the three
 * constructors calls init after the superclass constructor, so views created in code and views
 * inflated from layouts both get the font.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telrorex.renewal.common.FontLoader;

public class CompatTextViewFont extends AppCompatTextView {

    private boolean initialized;

    public CompatTextViewFont(Context context) {
        super(context);
        init();
    }

    public CompatTextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompatTextViewFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Guarded by initialized, so a second call returns at once and the typeface is applied only
     * once per instance.
     */
    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        FontLoader.getInstance().setTypeface(this);
    }
}
