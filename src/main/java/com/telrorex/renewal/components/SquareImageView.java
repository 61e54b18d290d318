/*
 * Image view that measures as usual and then sets its height to its measured width, so it always
 * comes out square.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height always equals its measured width, for square avatars in grids and
 * lists.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // A 120 px wide column with a measured height of 80 gives 120 by 120, even beyond what the
        // height spec allowed.
        setMeasuredDimension(width, width);
    }
}
