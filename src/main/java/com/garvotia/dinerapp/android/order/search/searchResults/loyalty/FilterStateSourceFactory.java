/*
 * Creates FilterStateSource instances for dependency injection. The repository comes either from a
 * provider, resolved once for each created source, or is passed in directly.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

public final class FilterStateSourceFactory implements dagger.internal.Factory {

    private javax.inject.Provider<SearchResultsRepository> searchStore;

    @Override
    public Object get() {
        return createSource();
    }

    public FilterStateSource createSource() {
        return provideInstance(searchStore);
    }

    /**
     * The provider is asked here, so each source is bound to the repository the provider yields at
     * the moment the source is created.
     */
    public static FilterStateSource provideInstance(javax.inject.Provider<SearchResultsRepository> arg0) {
        return new FilterStateSource(arg0.get());
    }

    public static FilterStateSource newInstance(SearchResultsRepository arg0) {
        return new FilterStateSource(arg0);
    }
}
