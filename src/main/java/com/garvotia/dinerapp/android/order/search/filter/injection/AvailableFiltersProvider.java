/*
 * Exposes the search results repository's available-filters stream as a one-shot use case that
 * returns a single value.
 */
package com.garvotia.dinerapp.android.order.search.filter.injection;

import com.garvotia.dinerapp.android.dataServices.dto.AvailableFiltersModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import io.reactivex.Single;

public class AvailableFiltersProvider implements SingleUseCase<AvailableFiltersModel> {

  private final SearchResultsRepository repository;

  AvailableFiltersProvider(SearchResultsRepository repository) {
    this.repository = repository;
  }

  @Override
  public Single<AvailableFiltersModel> execute() {
    // first() ends the stream after one value, so later filter updates never reach the caller; if
    // the stream completes with no value, AvailableFiltersModel.create() is returned.
    return repository.observeAvailableFilters()
        .first(AvailableFiltersModel.create());
  }
}
