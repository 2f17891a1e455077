/*
 * Builds RecommendationCarouselPresenter instances for dependency injection. get() delegates to
 * providePresenter(), which hands the six stored providers to the static createPresenter(). That
 * method pulls one value from each provider and passes them to the constructor in field order.
 * newPresenter() instead takes values that are already resolved. Nothing is cached here, so each
 * get() yields a new presenter.
 */
package com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation;

import com.garvotia.dinerapp.android.account.recommendedRestaurants.data.RecommendedRestaurantsNavigator;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommand;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedRestaurantsPresenterFactory implements Factory<RecommendationCarouselPresenter> {
    private Provider<ApiCallProvider> dataServiceProvider;
    private Provider<RecommendedRestaurantsNavigator> adapterProvider;
    private Provider<FavoriteAddCommand> trackerProvider;
    private Provider<FavoriteRemoveCommand> loggerProvider;
    private Provider<SchedulingBase> configProvider;
    private Provider<AnalyticsTracker> preferencesProvider;

    @Override
    public RecommendationCarouselPresenter get() {
        return providePresenter();
    }

    public RecommendationCarouselPresenter providePresenter() {
        return createPresenter(dataServiceProvider, adapterProvider, trackerProvider, loggerProvider, configProvider, preferencesProvider);
    }

    /**
     * Each provider's get() is called once per presenter, in argument order. The values reach the
     * constructor by position, so the declared types, not the parameter names, decide which slot
     * each fills: the navigator goes second and the two favorite commands third and fourth.
     */
    public static RecommendationCarouselPresenter createPresenter(Provider<ApiCallProvider> dataServiceProvider, Provider<RecommendedRestaurantsNavigator> adapterProvider, Provider<FavoriteAddCommand> trackerProvider, Provider<FavoriteRemoveCommand> loggerProvider, Provider<SchedulingBase> configProvider, Provider<AnalyticsTracker> preferencesProvider) {
        return new RecommendationCarouselPresenter(dataServiceProvider.get(), adapterProvider.get(), trackerProvider.get(), loggerProvider.get(), configProvider.get(), preferencesProvider.get());
    }

    /**
     * For callers that already hold the dependencies; it calls the same constructor with the same
     * argument order and resolves no providers.
     */
    public static RecommendationCarouselPresenter newPresenter(ApiCallProvider dataService, RecommendedRestaurantsNavigator adapter, FavoriteAddCommand tracker, FavoriteRemoveCommand logger, SchedulingBase config, AnalyticsTracker preferences) {
        return new RecommendationCarouselPresenter(dataService, adapter, tracker, logger, config, preferences);
    }
}
