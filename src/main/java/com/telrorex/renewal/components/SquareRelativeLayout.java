package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Relative layout whose height follows its width, used for the square empty-board tile.
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The width spec is passed for both sides, so children are laid out in the square too.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored, so a height set in the layout has no effect. If the width
        // spec is UNSPECIFIED, the height is unbounded too.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
