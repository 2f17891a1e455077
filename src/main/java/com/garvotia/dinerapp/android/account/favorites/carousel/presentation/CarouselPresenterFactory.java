/*
 * Dagger factory for CarouselPresenter that holds one provider per constructor dependency and
 * builds a new presenter on each request. get and createPresenter go through provideInstance,
 * which resolves every provider at call time, while newInstance takes dependencies that are
 * already resolved.
 */
package com.garvotia.dinerapp.android.account.favorites.carousel.presentation;

import com.garvotia.dinerapp.android.account.favorites.availability.AvailabilityUseCase;
import com.garvotia.dinerapp.android.account.favorites.restaurants.FavoriteRestaurantsLoader;
import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantListMapper;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;

public final class CarouselPresenterFactory implements dagger.internal.Factory {
    private javax.inject.Provider<RestaurantListMapper> favoritesRepositoryProvider;

    private javax.inject.Provider<FavoriteRestaurantsLoader> favoritesStoreProvider;

    private javax.inject.Provider<AvailabilityUseCase> favoriteUseCaseProvider;

    private javax.inject.Provider<SchedulingBase> eventLoggerProvider;

    private javax.inject.Provider<CarouselTracker> trackerProvider;

    /**
     * The providers are stored, not resolved, so nothing is created until a presenter is
     * requested.
     */
    public CarouselPresenterFactory(javax.inject.Provider<RestaurantListMapper> favoritesRepositoryProvider, javax.inject.Provider<FavoriteRestaurantsLoader> favoritesStoreProvider, javax.inject.Provider<AvailabilityUseCase> favoriteUseCaseProvider, javax.inject.Provider<SchedulingBase> eventLoggerProvider, javax.inject.Provider<CarouselTracker> trackerProvider) {
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.favoritesStoreProvider = favoritesStoreProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Returns Object because the raw Factory interface is implemented; createPresenter gives the
     * typed result.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public CarouselPresenter createPresenter() {
        return provideInstance(favoritesRepositoryProvider, favoritesStoreProvider, favoriteUseCaseProvider, eventLoggerProvider, trackerProvider);
    }

    /**
     * Calls each provider's get in constructor order, so whether two presenters share a dependency
     * depends on how that provider is scoped.
     */
    public static CarouselPresenter provideInstance(javax.inject.Provider<RestaurantListMapper> favoritesRepositoryProvider, javax.inject.Provider<FavoriteRestaurantsLoader> favoritesStoreProvider, javax.inject.Provider<AvailabilityUseCase> favoriteUseCaseProvider, javax.inject.Provider<SchedulingBase> eventLoggerProvider, javax.inject.Provider<CarouselTracker> trackerProvider) {
        return new CarouselPresenter(favoritesRepositoryProvider.get(), favoritesStoreProvider.get(), favoriteUseCaseProvider.get(), eventLoggerProvider.get(), trackerProvider.get());
    }

    /**
     * Builds a presenter directly from ready dependencies without touching any provider.
     */
    public static CarouselPresenter newInstance(RestaurantListMapper favoritesRepositoryProvider, FavoriteRestaurantsLoader favoritesStoreProvider, AvailabilityUseCase favoriteUseCaseProvider, SchedulingBase eventLoggerProvider, CarouselTracker trackerProvider) {
        return new CarouselPresenter(favoritesRepositoryProvider, favoritesStoreProvider, favoriteUseCaseProvider, eventLoggerProvider, trackerProvider);
    }
}
