/*
 * Removes one applied filter, named by a tag, from the current search criteria, saves the result
 * and records an analytics event. execute takes the first criteria the repository emits and maps
 * them through the filter summary's removal. It then saves and tracks on success, and the
 * Completable completes after both side effects have run.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFilterSummary;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

public class ApplySearchFilterTag implements ParamCompletableUseCase<String> {

    /**
     * Read for the current criteria and written with the criteria after the tag is removed.
     */
    private final SearchResultsRepository searchStore;
    private final SearchFilterSummary filterMapper;
    private final AnalyticsTracker tracker;

    ApplySearchFilterTag(SearchResultsRepository data, SearchFilterSummary filter,
                         AnalyticsTracker analyticsTracker) {
        this.searchStore = data;
        this.filterMapper = filter;
        this.tracker = analyticsTracker;
    }

    @Override
    public io.reactivex.Completable execute(String homogenizedTagName) {
        // firstOrError fails the Completable with NoSuchElementException if the criteria stream
        // completes empty, and then nothing is saved or tracked. The doOnSuccess callbacks run in
        // chain order, so saving precedes tracking. If saving throws, the event is not sent and
        // the Completable errors.
        return searchStore.observeFilterSortCriteria()
                .firstOrError()
                .map(filterCriteria -> attachTag(homogenizedTagName, filterCriteria))
                .doOnSuccess((io.reactivex.functions.Consumer<FilterSortCriteria>) searchStore::saveFilterSortCriteria)
                .doOnSuccess(criteria -> trackRemoval())
                .ignoreElement();
    }

    /**
     * Returns whatever removeAppliedFilter produces for these criteria and this tag name.
     */
    private FilterSortCriteria attachTag(String homogenizedTagName, FilterSortCriteria filterCriteria) throws Exception {
        return filterMapper.removeAppliedFilter(filterCriteria, homogenizedTagName);
    }

    private void trackRemoval() throws Exception {
        tracker.trackAnalyticsEvent(OrderDetails
                .builder("restaurant list filter", "remove filters")
                .label("remove filter tag")
                .build());
    }
}
