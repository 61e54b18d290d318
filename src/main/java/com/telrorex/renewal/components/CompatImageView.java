/*
 * A plain image view: each constructor hands its arguments straight to the matching
 * AppCompatImageView constructor, so it inflates and behaves exactly like the base widget.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CompatImageView extends AppCompatImageView {

    private boolean initialized;

    public CompatImageView(Context context) {
        super(context);
    }

    public CompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
