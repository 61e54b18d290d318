package com.telrorex.renewal.components;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that asks for the next page when the last visible item comes within a few
 * items of the end of the list. Page 1 is the first load, so the first request is for page 2.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /** View type meaning "this list has no footer row". */
    private static final int NO_FOOTER_VIEW_TYPE = -1;

    /**
     * Counted in items for a linear list; the grid constructor multiplies it by the span count.
     */
    private int visibleThreshold = 5;
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    /**
     * Starts true, so the first page's growth is only recorded and does not trigger a request.
     */
    private boolean loading = true;
    private final LinearLayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * The threshold is counted in rows, so 5 rows of 2 spans means 10 items.
     */
    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Called for every scroll, upward ones and those with no adapter included, before any of
        // the checks below.
        onScrolling(dx, dy);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Only downward scrolls can trigger a load.
        if (dy <= 0 || adapter == null) {
            return;
        }
        int totalItemCount = adapter.getItemCount();
        // A loading footer row at the end is not a loaded item.
        int footerViewType = getFooterViewType(NO_FOOTER_VIEW_TYPE);
        if (footerViewType != NO_FOOTER_VIEW_TYPE && totalItemCount > 0
                && adapter.getItemViewType(totalItemCount - 1) == footerViewType) {
            totalItemCount--;
        }
        // A shrinking list means it was reloaded without refresh(); paging starts over.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 1;
            previousTotalItemCount = totalItemCount;
            // An emptied list waits for new items. A shorter list that still has items can request
            // page 2 at once.
            loading = totalItemCount == 0;
        }
        // Loading ends when the item count grows, so one page is requested per growth of the list.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
        // Example: with a threshold of 5 and 20 items, last position 15 gives 20 > 20, so nothing
        // happens; position 16 requests the next page.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++;
            loading = true;
            // The total passed here never counts the footer row.
            onLoadMore(currentPage, totalItemCount);
        }
    }

    /**
     * Call this when the data is reloaded from the first page.
     */
    public void refresh() {
        // Same state as a new listener, so the first growth after this is again only recorded.
        currentPage = 1;
        previousTotalItemCount = 0;
        loading = true;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public abstract void onLoadMore(int page, int totalItemsCount);

    public abstract void onScrolling(int dx, int dy);

    /**
     * Returns the view type of a footer row at the end of the list, or defaultNoFooterViewType when
     * the list has none.
     */
    public abstract int getFooterViewType(int defaultNoFooterViewType);
}
