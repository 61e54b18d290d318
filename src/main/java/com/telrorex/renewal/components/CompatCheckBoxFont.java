/*
 * AppCompatCheckBox that applies the shared FontLoader font from each constructor, with the
 * initialized flag keeping that to one pass per view.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.telrorex.renewal.common.FontLoader;

public class CompatCheckBoxFont extends AppCompatCheckBox {

    private boolean initialized;

    public CompatCheckBoxFont(Context context) {
        super(context);
        init();
    }

    public CompatCheckBoxFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompatCheckBoxFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;

        // The bold or regular file follows the check box's current style, and no font is set until
        // FontLoader has its FontInfo.
        FontLoader.getInstance().setTypeface(this);
    }
}
