package com.telrorex.renewal.components;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a vertical list: extra space above the first item, a fixed gap between items, the
 * same inset on the left and right of every item, and space below the last item. All values are
 * in pixels.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int firstTop;
    private final int space;
    private final int horizontal;
    private final int lastBottom;

    public SpaceItemDecoration(int firstTop, int space, int horizontal, int lastBottom) {
        this.firstTop = firstTop;
        this.space = space;
        this.horizontal = horizontal;
        this.lastBottom = lastBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A row being removed keeps the zero offsets RecyclerView passes in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.left = horizontal;
        outRect.right = horizontal;
        // Each item but the first takes the gap above itself, so no gap is doubled.
        outRect.top = position == 0 ? firstTop : space;
        // Example: with 10 items, position 9 gets lastBottom. A single item gets both firstTop and
        // lastBottom.
        outRect.bottom = position == state.getItemCount() - 1 ? lastBottom : 0;
    }
}
