package com.garvotia.dinerapp.android.widgets;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore once per page. It waits for the item count to grow before it allows another
 * call.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private final LinearLayoutManager layoutManager;
    private final LoadMoreListener listener;

    // The minimum amount of items to have below your current scroll position before loading more.
    private int visibleThreshold;

    // The total number of items in the dataset after the last load
    private int previousTotal = 0;

    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;

    /**
     * Creates a new instance of the LoadMoreScrollListener.
     *
     * @param layoutManager the {@link android.support.v7.widget.LinearLayoutManager}
     *                      used in conjunction with the RecyclerView.
     * @param visibleThreshold the number of items visible before a "load more" callback will
     *                         be invoked
     * @param listener listener for the "load more" callback
     */
    public LoadMoreScrollListener(LinearLayoutManager layoutManager, int visibleThreshold, LoadMoreListener listener) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // If the totalItemCount decreases, update our values
        if (totalItemCount < previousTotal) {
            this.previousTotal = totalItemCount;
            // If the list is now empty, set `loading` to true, we need to wait for a new set
            // of items to load.
            if (totalItemCount == 0) { this.loading = true; }
        }

        // If it still looks like we're loading data, but we have a larger set of items, then
        // we're done loading for now.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // If we are scrolling down (dy > 0), we haven't hit a load more yet, and we're within
        // the visibleThreshold of the last loaded item we can proceed to load more.
        if (shouldLoadMore(totalItemCount, lastVisibleItem, dy)) {
            listener.onLoadMore();
            // Setting loading blocks repeat calls until the count grows past previousTotal.
            loading = true;
        }
    }

    /**
     * After a reset, the first nonzero item count ends the loading state.
     */
    public void reset() {
        previousTotal = 0;
        loading = true;
    }

    private boolean shouldLoadMore(int totalItemCount, int lastVisibleItem, int dy) {
        // Only on a downward scroll (dy > 0). With lastVisibleItem 35, threshold 10 and total 40,
        // 45 > 40 triggers a load. With total 50 it does not.
        return !loading && (lastVisibleItem + visibleThreshold) > totalItemCount && dy > 0;
    }
}
