/*
 * Dagger Factory that builds a ChainLocationsPresenter from three providers. get calls
 * provideInstance, which calls create; create pulls one value from each provider per call and
 * constructs a new presenter, so nothing is cached. newInstance builds a presenter from plain
 * values with no providers.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.restaurant.chains.ChainAnalytics;
import com.garvotia.dinerapp.android.order.restaurant.chains.locations.ChainLocationsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChainLocationsPresenterFactory implements Factory<ChainLocationsPresenter> {
    /**
     * These names differ from the presenter's parameters; only position decides which argument
     * each provider fills: scheduler, use case, then analytics.
     */
    private Provider<SchedulingBase> apiProvider;
    private Provider<ChainLocationsUseCase> executorProvider;
    private Provider<ChainAnalytics> repositoryProvider;

    public ChainLocationsPresenterFactory(Provider<SchedulingBase> apiProvider, Provider<ChainLocationsUseCase> executorProvider, Provider<ChainAnalytics> repositoryProvider) {
        this.apiProvider = apiProvider;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChainLocationsPresenter get() {
        return provideInstance();
    }

    public ChainLocationsPresenter provideInstance() {
        return create(apiProvider, executorProvider, repositoryProvider);
    }

    public static ChainLocationsPresenter create(Provider<SchedulingBase> apiProvider, Provider<ChainLocationsUseCase> executorProvider, Provider<ChainAnalytics> repositoryProvider) {
        // Providers are read in argument order, and each call of get yields a distinct presenter.
        return new ChainLocationsPresenter(apiProvider.get(), executorProvider.get(), repositoryProvider.get());
    }

    public static ChainLocationsPresenter newInstance(SchedulingBase backgroundScheduler, ChainLocationsUseCase chainsRepository, ChainAnalytics navigator) {
        return new ChainLocationsPresenter(backgroundScheduler, chainsRepository, navigator);
    }
}
