/*
 * Turns saving filter/sort criteria into a Completable that writes them to
 * SearchResultsRepository, which stores them in criteriaStore.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import io.reactivex.Completable;

public class SaveFilterSortCriteriaUseCase implements ParamCompletableUseCase<FilterSortCriteria> {
  private final SearchResultsRepository repository;

  SaveFilterSortCriteriaUseCase(SearchResultsRepository repository) {
    this.repository = repository;
  }

  @Override
  public Completable execute(FilterSortCriteria criteria) {
    // fromAction defers the write until subscription and repeats it on every subscription. An
    // exception thrown by the save is delivered as onError instead of propagating.
    return Completable.fromAction(() -> save(criteria));
  }

  private void save(FilterSortCriteria criteria) throws Exception {
    repository.saveFilterSortCriteria(criteria);
  }
}
