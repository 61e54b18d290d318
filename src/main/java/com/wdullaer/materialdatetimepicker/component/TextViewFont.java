/*
 * A TextView that applies its asset font, named by its content description, through the shared
 * FontLoader as soon as it is constructed.
 */
package com.wdullaer.materialdatetimepicker.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewFont extends TextView {

    public TextViewFont(Context context) {
        super(context);
        init();
    }

    public TextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewFont(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TextViewFont(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The flag stops one instance from applying its font twice. The application context is passed,
     * so this view never hands the loader an activity context.
     */
    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        FontLoader.getInstance(getContext().getApplicationContext()).setTypeface(this);
    }

    private boolean initialized;
}
