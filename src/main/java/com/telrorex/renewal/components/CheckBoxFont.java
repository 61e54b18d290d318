/*
 * CheckBox whose constructors each run init, which applies the shared FontLoader font. The
 * initialized flag makes any later init call return at once. The four-argument constructor needs
 * Lollipop or later, as its RequiresApi annotation marks.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.annotation.RequiresApi;

import com.telrorex.renewal.common.FontLoader;

public class CheckBoxFont extends CheckBox {

    private boolean initialized;

    public CheckBoxFont(Context context) {
        super(context);
        init();
    }

    public CheckBoxFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckBoxFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CheckBoxFont(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;

        // Nothing changes but the font padding if FontLoader has no FontInfo yet, so that info
        // must be set before these views are inflated.
        FontLoader.getInstance().setTypeface(this);
    }
}
