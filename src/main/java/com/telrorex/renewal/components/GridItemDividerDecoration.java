/*
 * An item decoration that spaces grid cells with a fixed pixel offset. Only the first row gets a
 * top offset, and every item gets a full bottom offset. An item whose position is a multiple of
 * gridSize gets a full left offset, one whose position modulo gridSize is 1 gets a full right
 * offset, and any other side gets half. gridSize must be non-zero, since it is used as a divisor.
 */
package com.telrorex.renewal.components;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {
    private int mOffsetPX;
    private int gridSize;
    public GridItemDividerDecoration(int offsetPX, int gridSize) {
        this.mOffsetPX = offsetPX;
        this.gridSize = gridSize;

    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (position < gridSize){
            outRect.top = mOffsetPX;
        }
        // For gridSize 2 and offset 10, position 0 gets left 10, right 5 and position 1 gets left
        // 5, right 10, so the gap between the two columns adds up to 10, the same as the outer
        // edges.
        if (position % gridSize == 0) {
            outRect.left = mOffsetPX;
        } else {
            outRect.left = mOffsetPX / 2;
        }
        if (position % gridSize == 1) {
            outRect.right = mOffsetPX;
        } else {
            outRect.right = mOffsetPX / 2;
        }
        outRect.bottom = mOffsetPX;
    }
}
