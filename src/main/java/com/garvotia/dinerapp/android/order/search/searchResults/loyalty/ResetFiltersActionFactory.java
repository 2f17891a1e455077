/*
 * Creates ResetFiltersAction instances for dependency injection. It wraps a search results
 * repository provider that is resolved once for each created action, and newInstance accepts a
 * ready repository.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

public final class ResetFiltersActionFactory implements dagger.internal.Factory {

    private javax.inject.Provider<SearchResultsRepository> searchStore;

    public ResetFiltersActionFactory(javax.inject.Provider<SearchResultsRepository> searchStore) {
        this.searchStore = searchStore;
    }

    @Override
    public Object get() {
        return createAction();
    }

    public ResetFiltersAction createAction() {
        return provideInstance(searchStore);
    }

    /**
     * The repository is looked up from the provider at this point, not when the factory is built.
     */
    public static ResetFiltersAction provideInstance(javax.inject.Provider<SearchResultsRepository> arg0) {
        return new ResetFiltersAction(arg0.get());
    }

    public static ResetFiltersAction newInstance(SearchResultsRepository arg0) {
        return new ResetFiltersAction(arg0);
    }
}
