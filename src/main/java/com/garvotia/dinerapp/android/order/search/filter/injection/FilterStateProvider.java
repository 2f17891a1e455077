/*
 * Builds a snapshot of the search filter screen state. execute takes the first current
 * FilterSortCriteria and the first restaurant list's sort-item pretty names from the repository.
 * Each falls back to a new empty value if its stream completes without emitting. The two Singles
 * are zipped into one State through State.create, which wraps the pair in a StateValue.
 */
package com.garvotia.dinerapp.android.order.search.filter.injection;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantListDTO;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class FilterStateProvider implements SingleUseCase<FilterStateProvider.State> {

  public abstract static class State {

    public abstract FilterSortCriteria getFilterSortCriteria();

    public abstract Map<String, String> getSortOptions();

    static State create(FilterSortCriteria criteria, Map<String, String> options) {
      return new StateValue(criteria, options);
    }
  }

  private final SearchResultsRepository repository;

  FilterStateProvider(SearchResultsRepository repository) {
    this.repository = repository;
  }

  @Override
  public Single<State> execute() {
    // first() makes this a one-time read, so criteria changes after subscription are not reflected
    // in the returned State.
    Single<FilterSortCriteria> resultsSingle = repository.observeFilterSortCriteria()
        .first(new FilterSortCriteria());
    // Only the sort-name map from the restaurant list is kept; with no list emitted, the options
    // default to an empty HashMap.
    Single<Map<String, String>> optionsSingle = repository.observeRestaurantList()
        .map(V2RestaurantListDTO::getSortItemPrettyNames)
        .first(new HashMap<>());
    // zip emits only after both Singles succeed, and an error from either one fails the combined
    // Single.
    return Single.zip(resultsSingle, optionsSingle, State::create);
  }
}
