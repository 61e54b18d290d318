/*
 * A RecyclerView decoration that draws the line_divider drawable under each visible child. Rows
 * other than the last get a divider indented by the left value given to the constructor, while the
 * last visible child gets one that starts at x=0 and spans to the parent's right padding edge.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private float left;
    /**
     * Default divider will be used
     */
    public DividerItemDecoration(Context context, float left) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        this.left = left;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider sits just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            // The last visible child's divider starts at 0 and one pixel higher, so it runs the
            // full width; with left=72, a middle row's divider spans from x=72 to right while the
            // last one spans from x=0.
            if (i == childCount - 1) {
                mDivider.setBounds(0,  top - 1, right, bottom);
            } else {
                mDivider.setBounds((int)this.left, top, right, bottom);

            }
            mDivider.draw(c);
        }
    }

}
