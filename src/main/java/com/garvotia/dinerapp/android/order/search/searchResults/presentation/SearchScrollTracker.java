/*
 * Listens to scrolling of the search results list. On downward scrolls it reports the last visible
 * position to the presenter, and it logs clickstream impressions of the visible restaurant cards,
 * at most once per second. Visible sponsored-block entries are told the scroll reached them. The
 * list must use a LinearLayoutManager and a SearchResultsAdapter, since both are cast without
 * checks.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardViewModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.clickstream.model.ClickstreamEventData;

public class SearchScrollTracker extends RecyclerView.OnScrollListener {
    private final AnalyticsTracker clickstreamTracker;
    private final SearchResultsPresenter presenter;

    private long lastTrackedTime;
    /**
     * False means the next scroll is still to be skipped; that skipped scroll sets it to true.
     */
    private boolean isFirstScroll;

    SearchScrollTracker(
            SearchResultsPresenter presenter,
            AnalyticsTracker clickstreamTracker,
            boolean isFirstScroll
    ) {
        this.presenter = presenter;
        this.clickstreamTracker = clickstreamTracker;
        this.isFirstScroll = isFirstScroll;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Positive dy reaches the presenter before the first-scroll skip, so the skip never
        // suppresses it.
        if (dy > 0) {
            presenter.onListScrolled(layoutManager.findLastVisibleItemPosition());
        }

        // Skip tracking on the first scroll
        if (!isFirstScroll) {
            isFirstScroll = true;
            return;
        }

        trackImpressions(layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition(),
                (SearchResultsAdapter) recyclerView.getAdapter());
    }

    public void trackImpressions(int firstVisiblePosition, int lastVisiblePosition,
            SearchResultsAdapter adapter) {
        long now = System.currentTimeMillis();
        // Negative positions, which the layout manager reports when nothing is visible, reset the
        // throttle so the next visible pass is tracked without waiting.
        if (firstVisiblePosition < 0 || lastVisiblePosition < 0) {
            lastTrackedTime = 0L;
            return;
        }
        String requestId = (presenter.lastResult != null) ? presenter.lastResult.getRequestId() : "";

        // Only track once every second
        if (now - lastTrackedTime >= 1000) {
            SparseArray<ClickstreamEventData> eventDataSparseArray = new SparseArray<>(
                    lastVisiblePosition - firstVisiblePosition + 1);
            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                if (i < adapter.getItemCount()) {
                    ListItem listItem = adapter.getItem(i);

                    if (listItem instanceof RestaurantCardViewModel) {
                        RestaurantCardViewModel restaurantCardVM = (RestaurantCardViewModel) listItem;
                        eventDataSparseArray.put(i, new ClickstreamEventData(
                                restaurantCardVM.getRestaurantId(),
                                restaurantCardVM.getRequestId(),
                                restaurantCardVM.isSponsored()
                        ));
                        // If the presenter has no request id, the first visible card with a
                        // non-blank id supplies it for the whole report.
                        if (StringUtils.isBlank(requestId)) {
                            requestId = restaurantCardVM.getRequestId();
                        }
                    } else if (listItem instanceof RestaurantListItem) {
                        ((RestaurantListItem) listItem).notifyScrollEnd();
                    }
                }

            }
            // Sent even when no card was visible, with an empty array, whenever the throttle
            // allowed the pass.
            clickstreamTracker.trackAction(PageName.SEARCH, requestId,
                    1, true, eventDataSparseArray);
            lastTrackedTime = now;
        }
    }
}
