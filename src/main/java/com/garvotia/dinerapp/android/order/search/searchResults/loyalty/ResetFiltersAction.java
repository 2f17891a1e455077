/*
 * Clears the filter values on the repository's current criteria and saves them. The reset happens
 * as soon as execute is called, but the save waits until the returned Completable is subscribed.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

public class ResetFiltersAction implements CompletableUseCase {

    private final SearchResultsRepository searchStore;

    ResetFiltersAction(SearchResultsRepository cache) {
        this.searchStore = cache;
    }

    @Override
    public io.reactivex.Completable execute() {
        final FilterSortCriteria criteria = searchStore.getFilterSortCriteria();
        // resetFilterValues runs eagerly on the fetched criteria. The save below runs only on
        // subscription, and runs again on each resubscription.
        criteria.resetFilterValues();
        return io.reactivex.Completable.fromAction((io.reactivex.functions.Action) () -> saveCriteria(criteria));
    }

    private void saveCriteria(FilterSortCriteria criteria) throws Exception {
        searchStore.saveFilterSortCriteria(criteria);
    }
}
