package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFilterSummary;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

/**
 * Builds a new ApplySearchFilterTag per get(), resolving each of the three providers once.
 * newInstance takes the dependencies directly.
 */
public final class ApplySearchFilterTagFactory implements b.a.d_2 {

    private javax.a.a_2<SearchResultsRepository> searchStore;
    private javax.a.a_2<SearchFilterSummary> filterMapper;
    private javax.a.a_2<AnalyticsTracker> tracker;

    @Override
    public Object get() {
        return createAction();
    }

    public ApplySearchFilterTag createAction() {
        return provideInstance(searchStore, filterMapper, tracker);
    }

    public static ApplySearchFilterTag provideInstance(javax.a.a_2<SearchResultsRepository> arg0,
                                                       javax.a.a_2<SearchFilterSummary> arg1,
                                                       javax.a.a_2<AnalyticsTracker> arg2) {
        return new ApplySearchFilterTag(arg0.get(), arg1.get(), arg2.get());
    }

    public static ApplySearchFilterTag newInstance(SearchResultsRepository arg0, SearchFilterSummary arg1,
                                                   AnalyticsTracker arg2) {
        return new ApplySearchFilterTag(arg0, arg1, arg2);
    }
}
