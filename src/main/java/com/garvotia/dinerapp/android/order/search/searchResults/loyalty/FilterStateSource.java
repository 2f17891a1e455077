/*
 * Exposes the repository's stream of filter and sort criteria as an observable use case. Each
 * execute call returns the repository's observable directly, adding no operators.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.navigation.ObservableUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

public class FilterStateSource implements ObservableUseCase<FilterSortCriteria> {

    private final SearchResultsRepository filterStore;

    FilterStateSource(SearchResultsRepository filterStore) {
        this.filterStore = filterStore;
    }

    @Override
    public io.reactivex.Observable<FilterSortCriteria> execute() {
        return filterStore.observeFilterSortCriteria();
    }
}
