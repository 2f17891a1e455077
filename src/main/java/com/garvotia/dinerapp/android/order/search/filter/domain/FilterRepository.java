package com.garvotia.dinerapp.android.order.search.filter.domain;

import com.garvotia.dinerapp.android.dataServices.dto.AvailableFiltersModel;
import com.garvotia.dinerapp.android.navigation.ObservableUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import io.reactivex.Observable;

/**
 * The filters the current search offers (price, rating, ...), as the search results store them.
 * Emits again whenever a new search saves its available filters.
 */
public class FilterRepository implements ObservableUseCase<AvailableFiltersModel> {

    private final SearchResultsRepository repository;

    public FilterRepository(SearchResultsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<AvailableFiltersModel> execute() {
        return repository.observeAvailableFilters();
    }
}
