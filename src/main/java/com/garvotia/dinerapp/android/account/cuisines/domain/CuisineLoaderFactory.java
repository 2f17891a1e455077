/*
 * Dagger factory for CuisineLoader that holds one provider per constructor argument. get and
 * createLoader go through provideInstance, which resolves all four providers at call time, while
 * newInstance takes ready dependencies. Every path constructs a new loader, and nothing is cached.
 */
package com.garvotia.dinerapp.android.account.cuisines.domain;

import com.garvotia.dinerapp.android.order.search.filter.injection.FilterCache;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CuisineLoaderFactory implements Factory {
    /**
     * The provider fields follow CuisineLoader's parameter order: criteria repository, search
     * repository, filter cache and crash logger.
     */
    private Provider<CuisineFilterRepository> filterCriteriaSource_;

    private Provider<SearchResultsRepository> searchResultsRepository_;

    private Provider<FilterCache> filterCache_;

    private Provider<CrashLogger> errorHandler_;

    public CuisineLoaderFactory(
            Provider<CuisineFilterRepository> filterCriteriaSource_,
            Provider<SearchResultsRepository> searchResultsRepository_,
            Provider<FilterCache> filterCache_,
            Provider<CrashLogger> errorHandler_) {
        this.filterCriteriaSource_ = filterCriteriaSource_;
        this.searchResultsRepository_ = searchResultsRepository_;
        this.filterCache_ = filterCache_;
        this.errorHandler_ = errorHandler_;
    }

    @Override
    public Object get() {
        return createLoader();
    }

    public CuisineLoader createLoader() {
        // The stored providers are passed on unchanged, so each call yields a separate
        // CuisineLoader.
        return provideInstance(
                filterCriteriaSource_, searchResultsRepository_, filterCache_, errorHandler_);
    }

    public static CuisineLoader provideInstance(
            Provider<CuisineFilterRepository> filterCriteriaSource_,
            Provider<SearchResultsRepository> searchResultsRepository_,
            Provider<FilterCache> filterCache_,
            Provider<CrashLogger> errorHandler_) {
        // Each get happens on every call, so the dependencies a loader receives are whatever the
        // providers hand out at that moment.
        return new CuisineLoader(
                filterCriteriaSource_.get(),
                searchResultsRepository_.get(),
                filterCache_.get(),
                errorHandler_.get());
    }

    public static CuisineLoader newInstance(
            CuisineFilterRepository filterCriteriaSource_,
            SearchResultsRepository searchResultsRepository_,
            FilterCache filterCache_,
            CrashLogger errorHandler_) {
        // Builds a loader from dependencies already in hand, without going through any provider.
        return new CuisineLoader(
                filterCriteriaSource_, searchResultsRepository_, filterCache_, errorHandler_);
    }
}
