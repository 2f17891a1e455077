package com.garvotia.dinerapp.android.account.favorites.carousel.presentation;

import com.garvotia.dinerapp.android.account.favorites.availability.AvailabilityUseCase;
import com.garvotia.dinerapp.android.account.favorites.restaurants.FavoriteRestaurantsLoader;
import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantListMapper;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;

public final class CarouselPresenterFactory implements b.a.d_2 {
    private javax.a.a_2<RestaurantListMapper> favoritesRepositoryProvider;

    private javax.a.a_2<FavoriteRestaurantsLoader> favoritesStoreProvider;

    private javax.a.a_2<AvailabilityUseCase> favoriteUseCaseProvider;

    private javax.a.a_2<SchedulingBase> eventLoggerProvider;

    private javax.a.a_2<CarouselTracker> trackerProvider;

    @Override
    public Object get() {
        // Builds a new presenter on every call, and each one gets its own subjects and item list.
        return createPresenter();
    }

    public CarouselPresenter createPresenter() {
        return provideInstance(favoritesRepositoryProvider, favoritesStoreProvider, favoriteUseCaseProvider, eventLoggerProvider, trackerProvider);
    }

    public static CarouselPresenter provideInstance(javax.a.a_2<RestaurantListMapper> favoritesRepositoryProvider, javax.a.a_2<FavoriteRestaurantsLoader> favoritesStoreProvider, javax.a.a_2<AvailabilityUseCase> favoriteUseCaseProvider, javax.a.a_2<SchedulingBase> eventLoggerProvider, javax.a.a_2<CarouselTracker> trackerProvider) {
        // All five dependencies are pulled from the providers at call time, in constructor order.
        return new CarouselPresenter(favoritesRepositoryProvider.get(), favoritesStoreProvider.get(), favoriteUseCaseProvider.get(), eventLoggerProvider.get(), trackerProvider.get());
    }

    public static CarouselPresenter newInstance(RestaurantListMapper favoritesRepositoryProvider, FavoriteRestaurantsLoader favoritesStoreProvider, AvailabilityUseCase favoriteUseCaseProvider, SchedulingBase eventLoggerProvider, CarouselTracker trackerProvider) {
        // Same construction without providers, for callers that already hold the dependencies.
        return new CarouselPresenter(favoritesRepositoryProvider, favoritesStoreProvider, favoriteUseCaseProvider, eventLoggerProvider, trackerProvider);
    }
}
