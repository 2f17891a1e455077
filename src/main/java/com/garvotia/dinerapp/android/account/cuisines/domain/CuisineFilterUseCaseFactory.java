/*
 * Dagger factory that builds a CuisineFilterUseCase from a repository provider. get, createUseCase
 * and provideInstance each build a new instance, while newInstance takes the repository directly.
 */
package com.garvotia.dinerapp.android.account.cuisines.domain;

import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CuisineFilterUseCaseFactory implements Factory {
    private Provider<CuisineFilterRepository> filterCriteriaSource_;

    public CuisineFilterUseCaseFactory(Provider<CuisineFilterRepository> filterCriteriaSource_) {
        this.filterCriteriaSource_ = filterCriteriaSource_;
    }

    @Override
    public Object get() {
        return createUseCase();
    }

    public CuisineFilterUseCase createUseCase() {
        return provideInstance(filterCriteriaSource_);
    }

    public static CuisineFilterUseCase provideInstance(
            Provider<CuisineFilterRepository> filterCriteriaSource_) {
        // The provider is asked for the repository on each call, so whether use cases share one
        // repository depends on that provider.
        return new CuisineFilterUseCase(filterCriteriaSource_.get());
    }

    public static CuisineFilterUseCase newInstance(
            CuisineFilterRepository filterCriteriaSource_) {
        return new CuisineFilterUseCase(filterCriteriaSource_);
    }
}
