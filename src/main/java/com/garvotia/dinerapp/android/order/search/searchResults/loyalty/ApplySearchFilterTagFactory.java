/*
 * Builds ApplySearchFilterTag for dependency injection, holding providers for the results
 * repository, the filter summary and the analytics tracker. get and createAction resolve all three
 * providers on every call, so each action gets a fresh lookup from each provider. newInstance
 * takes ready dependencies instead.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFilterSummary;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class ApplySearchFilterTagFactory implements dagger.internal.Factory {

    private javax.inject.Provider<SearchResultsRepository> searchStore;
    private javax.inject.Provider<SearchFilterSummary> filterMapper;
    private javax.inject.Provider<AnalyticsTracker> tracker;

    /**
     * Providers are stored unresolved; nothing is fetched from them until an action is created.
     */
    public ApplySearchFilterTagFactory(javax.inject.Provider<SearchResultsRepository> searchStore,
                                       javax.inject.Provider<SearchFilterSummary> filterMapper,
                                       javax.inject.Provider<AnalyticsTracker> tracker) {
        this.searchStore = searchStore;
        this.filterMapper = filterMapper;
        this.tracker = tracker;
    }

    @Override
    public Object get() {
        return createAction();
    }

    public ApplySearchFilterTag createAction() {
        return provideInstance(searchStore, filterMapper, tracker);
    }

    /**
     * Calls get on each provider once, in argument order, then passes the results to the
     * package-private constructor.
     */
    public static ApplySearchFilterTag provideInstance(javax.inject.Provider<SearchResultsRepository> arg0,
                                                       javax.inject.Provider<SearchFilterSummary> arg1,
                                                       javax.inject.Provider<AnalyticsTracker> arg2) {
        return new ApplySearchFilterTag(arg0.get(), arg1.get(), arg2.get());
    }

    public static ApplySearchFilterTag newInstance(SearchResultsRepository arg0, SearchFilterSummary arg1,
                                                   AnalyticsTracker arg2) {
        return new ApplySearchFilterTag(arg0, arg1, arg2);
    }
}
