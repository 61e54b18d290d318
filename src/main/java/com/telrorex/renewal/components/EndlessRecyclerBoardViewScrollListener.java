/*
 * A scroll listener that asks for the next page when the user scrolls down near the end of a grid
 * list that holds two paged sources, favourites first and then all items. onScrolled compares the
 * last visible position plus a threshold with the adapter's item count, and while favourite pages
 * remain it pages favourites; once they are used up it pages the all list. The loading flag and
 * previousTotalItemCount make sure onLoadMore fires once per growth of the adapter. Callers must
 * set the page totals and the favourite first-page count before scrolling, and call refresh when
 * the list is reloaded from the start.
 */
package com.telrorex.renewal.components;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerBoardViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * The base threshold is 5 rows; the constructor multiplies it by the span count, so with 3
     * spans a load starts when the last visible item is within 15 items of the end.
     */
    private int visibleThreshold = 5;
    private int currentFavoritePage = 1;
    private int currentAllPage = 1;

    private int previousTotalItemCount = 0;
    private boolean loading = true;
    RecyclerView.LayoutManager mLayoutManager;
    private int totalBoardFirstPageItem;
    private int favoriteTotalPage;
    private int allTotalPage;

    public EndlessRecyclerBoardViewScrollListener(GridLayoutManager layoutManager) {
        init();
        mLayoutManager = layoutManager;
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public void setTotalBoardFirstPageItem(int totalBoardFirstPageItem) {
        this.totalBoardFirstPageItem = totalBoardFirstPageItem;
    }

    public void setFavoriteTotalPage(int favoriteTotalPage) {
        this.favoriteTotalPage = favoriteTotalPage;
    }

    public void setAllTotalPage(int allTotalPage) {
        this.allTotalPage = allTotalPage;
    }

    private void init() {
        // A subclass may override getVisibleThreshold to return a larger value, which replaces the
        // default before the span multiplication; init runs before mLayoutManager is assigned, so
        // an override cannot rely on it.
        int specialVisibleThreshold = getVisibleThreshold();
        if (specialVisibleThreshold > visibleThreshold)
            visibleThreshold = specialVisibleThreshold;

    }

    /**
     * Resets the paging counters but leaves loading as it is; the next scroll past a larger item
     * count clears it.
     */
    public void refresh() {
        previousTotalItemCount = 0;
        currentFavoritePage = 1;
        currentAllPage = 1;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onScrolling(dx, dy);
        if (dy > 0) {

            int totalItemCount = recyclerView.getAdapter().getItemCount();
            int lastVisibleItemPosition = getLastVisibleItemPosition();

            // Favourite pages take priority: the all list is paged only after currentFavoritePage
            // reaches favoriteTotalPage.
            if (currentFavoritePage < favoriteTotalPage) {
                // totalBoardFirstPageItem is added to the position here, so loading starts earlier
                // while favourites are being paged; for example with position 20, threshold 15 and
                // 10 first-page items, 45 > 40 items triggers a load.
                if ((lastVisibleItemPosition + visibleThreshold + totalBoardFirstPageItem) > totalItemCount) {
                    // Loading is cleared only when the adapter has grown past the count seen at
                    // the last request, so repeated scroll callbacks before new items arrive
                    // cannot request the same page twice.
                    if (totalItemCount > previousTotalItemCount) {
                        loading = false;
                    }
                    if (!(loading)) {
                        previousTotalItemCount = totalItemCount;
                        currentFavoritePage ++;
                        onLoadMore(currentFavoritePage, totalItemCount);
                        loading = true;
                    }
                }
            } else {
                if (currentAllPage < allTotalPage) {
                    // Same rule as for favourites, but without the first-page offset.
                    if ((lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
                        if (totalItemCount > previousTotalItemCount) {
                            loading = false;
                        }
                        if (!(loading)) {
                            previousTotalItemCount = totalItemCount;
                            currentAllPage ++;
                            onLoadMore(currentAllPage, totalItemCount);
                            loading = true;
                            
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    private int getLastVisibleItemPosition() {
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            return getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }
        return 0;
    }

    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        // Returns the largest position in the array, or 0 when the array is empty; for spans
        // ending at 17, 19 and 18 it returns 19.
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    public abstract void onLoadMore(int page, int totalItemsCount);

    public abstract void onScrolling(int dx, int dy);

    public int getVisibleThreshold() {
        return visibleThreshold;
    }
}
