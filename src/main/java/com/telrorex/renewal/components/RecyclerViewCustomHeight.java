/*
 * A RecyclerView whose height is capped in portrait. onMeasure replaces the parent's height spec
 * with an AT_MOST spec of the dp_344 dimension; landscape keeps the parent's spec.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.utils.Utils;

public class RecyclerViewCustomHeight extends RecyclerView {
    private int mMaxHeight;

    public RecyclerViewCustomHeight(@NonNull Context context) {
        // This constructor skips initialize, so mMaxHeight stays 0 and onMeasure never applies the
        // cap.
        super(context);
    }

    public RecyclerViewCustomHeight(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public RecyclerViewCustomHeight(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        mMaxHeight = Utils.getDimensionPixelSize(R.dimen.dp_344);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0 && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // AT_MOST lets the list be shorter than the cap but never taller, and the parent's own
            // height limit is dropped.
            final int hSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, hSpec);
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }

    }
}
