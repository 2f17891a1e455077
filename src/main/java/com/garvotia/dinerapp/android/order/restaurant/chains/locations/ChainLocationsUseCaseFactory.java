/*
 * Supplies ChainLocationsUseCase instances for dependency injection, combining a
 * SearchResultsRepository provider and a ChainLocationsMapper provider. The constructor stores
 * both providers, and each provide call resolves them freshly through the static newInstance
 * overload.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.locations;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import javax.inject.Provider;

public final class ChainLocationsUseCaseFactory implements Factory<ChainLocationsUseCase> {
    private Provider<SearchResultsRepository> searchResultsRepositoryProvider;

    /**
     * Despite its name, this provider yields the ChainLocationsMapper passed to the use case.
     */
    private Provider<ChainLocationsMapper> useCaseProvider;

    public ChainLocationsUseCaseFactory(
            Provider<SearchResultsRepository> searchResultsRepositoryProvider,
            Provider<ChainLocationsMapper> useCaseProvider) {
        this.searchResultsRepositoryProvider = searchResultsRepositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ChainLocationsUseCase get() {
        return provide();
    }

    public ChainLocationsUseCase provide() {
        return newInstance(searchResultsRepositoryProvider, useCaseProvider);
    }

    /**
     * Calls get on each provider at this point, so the use case receives whatever instances the
     * providers return now.
     */
    public static ChainLocationsUseCase newInstance(
            Provider<SearchResultsRepository> searchResultsRepositoryProvider,
            Provider<ChainLocationsMapper> useCaseProvider) {
        return new ChainLocationsUseCase(searchResultsRepositoryProvider.get(), useCaseProvider.get());
    }

    public static ChainLocationsUseCase newInstance(
            SearchResultsRepository searchResultsRepositoryProvider,
            ChainLocationsMapper useCaseProvider) {
        return new ChainLocationsUseCase(searchResultsRepositoryProvider, useCaseProvider);
    }
}
