/*
 * Dagger factory that builds a ReviewsPresenter from five injected providers. Both get and provide
 * route to provideFromProviders, which asks each provider for an instance and passes them to the
 * presenter constructor, so every call yields a new presenter. newInstance skips the providers and
 * takes dependencies the caller already holds. The providers are set once in the constructor and
 * only read after that.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.restaurant.reviews.usecases.ReviewItemsMapper;
import com.garvotia.dinerapp.android.order.restaurant.reviews.usecases.ReviewsFetchUseCase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewsPresenter_Factory implements Factory<ReviewsPresenter> {
    private Provider<SchedulingBase> repositoryProvider;
    private Provider<ReviewsFetchUseCase> ratingFacetsItemProvider;
    private Provider<ReviewItemsMapper> ratingFacetsFactoryProvider;
    private Provider<AnalyticsTracker> resourcesProvider;
    private Provider<RestaurantAnalyticsMapper> analyticsProvider;

    public ReviewsPresenter_Factory(Provider<SchedulingBase> repositoryProvider, Provider<ReviewsFetchUseCase> ratingFacetsItemProvider, Provider<ReviewItemsMapper> ratingFacetsFactoryProvider, Provider<AnalyticsTracker> resourcesProvider, Provider<RestaurantAnalyticsMapper> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.ratingFacetsItemProvider = ratingFacetsItemProvider;
        this.ratingFacetsFactoryProvider = ratingFacetsFactoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ReviewsPresenter get() {
        return provide();
    }

    public ReviewsPresenter provide() {
        return provideFromProviders(repositoryProvider, ratingFacetsItemProvider, ratingFacetsFactoryProvider, resourcesProvider, analyticsProvider);
    }

    public static ReviewsPresenter provideFromProviders(Provider<SchedulingBase> repositoryProvider, Provider<ReviewsFetchUseCase> ratingFacetsItemProvider, Provider<ReviewItemsMapper> ratingFacetsFactoryProvider, Provider<AnalyticsTracker> resourcesProvider, Provider<RestaurantAnalyticsMapper> analyticsProvider) {
        // Calls get on each provider in argument order on every invocation, so whether a
        // dependency is shared or new depends on that provider. The argument order must match the
        // ReviewsPresenter constructor parameters: scheduling, fetch use case, items mapper,
        // tracker, analytics mapper.
        return new ReviewsPresenter(repositoryProvider.get(), ratingFacetsItemProvider.get(), ratingFacetsFactoryProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    }

    /**
     * Builds a presenter from dependencies already in hand, for callers that hold no providers,
     * using the same argument order as provideFromProviders.
     */
    public static ReviewsPresenter newInstance(SchedulingBase repository, ReviewsFetchUseCase ratingFacetsItem, ReviewItemsMapper ratingFacetsFactory, AnalyticsTracker resources, RestaurantAnalyticsMapper analytics) {
        return new ReviewsPresenter(repository, ratingFacetsItem, ratingFacetsFactory, resources, analytics);
    }
}
