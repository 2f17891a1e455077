/*
 * Builds SavedRestaurantsPresenter through dagger's Factory interface. It holds one javax.inject
 * Provider per constructor argument, and on each get it asks every provider for a value and passes
 * the values to the constructor in the same order. Each call yields a new presenter; whether the
 * dependencies are shared depends on what the providers return. The static methods build a
 * presenter from providers or from ready instances without a factory object.
 */
package com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation;

import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantListMapper;
import com.garvotia.dinerapp.android.account.favorites.availability.AvailabilityUseCase;
import com.garvotia.dinerapp.android.account.favorites.availability.FavoriteAvailabilityLoader;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommand;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommand;

public final class SavedRestaurantsPresenterFactory implements dagger.internal.Factory {
    /**
     * Supplies the SavedRestaurantsTracker, the presenter's first constructor argument.
     */
    private javax.inject.Provider<SavedRestaurantsTracker> presenterSupplier;

    private javax.inject.Provider<ResourceProvider> resourceProviderSupplier;

    private javax.inject.Provider<RestaurantListMapper> favoriteMapperSupplier;

    private javax.inject.Provider<FavoriteAvailabilityLoader> favoritesDataSourceSupplier;

    private javax.inject.Provider<AvailabilityUseCase> updateAvailabilityUseCaseSupplier;

    private javax.inject.Provider<FavoriteAddCommand> deleteUseCaseSupplier;

    private javax.inject.Provider<FavoriteRemoveCommand> toggleUseCaseSupplier;

    private javax.inject.Provider<SchedulingBase> subscriptionManagerSupplier;

    public SavedRestaurantsPresenterFactory(
            javax.inject.Provider<SavedRestaurantsTracker> presenterSupplier,
            javax.inject.Provider<ResourceProvider> resourceProviderSupplier,
            javax.inject.Provider<RestaurantListMapper> favoriteMapperSupplier,
            javax.inject.Provider<FavoriteAvailabilityLoader> favoritesDataSourceSupplier,
            javax.inject.Provider<AvailabilityUseCase> updateAvailabilityUseCaseSupplier,
            javax.inject.Provider<FavoriteAddCommand> deleteUseCaseSupplier,
            javax.inject.Provider<FavoriteRemoveCommand> toggleUseCaseSupplier,
            javax.inject.Provider<SchedulingBase> subscriptionManagerSupplier) {
        this.presenterSupplier = presenterSupplier;
        this.resourceProviderSupplier = resourceProviderSupplier;
        this.favoriteMapperSupplier = favoriteMapperSupplier;
        this.favoritesDataSourceSupplier = favoritesDataSourceSupplier;
        this.updateAvailabilityUseCaseSupplier = updateAvailabilityUseCaseSupplier;
        this.deleteUseCaseSupplier = deleteUseCaseSupplier;
        this.toggleUseCaseSupplier = toggleUseCaseSupplier;
        this.subscriptionManagerSupplier = subscriptionManagerSupplier;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public SavedRestaurantsPresenter createPresenter() {
        return providePresenter(presenterSupplier, resourceProviderSupplier, favoriteMapperSupplier, favoritesDataSourceSupplier, updateAvailabilityUseCaseSupplier, deleteUseCaseSupplier, toggleUseCaseSupplier, subscriptionManagerSupplier);
    }

    /**
     * Calls get once on each provider, in argument order; if any provider fails, the constructor
     * never runs.
     */
    public static SavedRestaurantsPresenter providePresenter(
            javax.inject.Provider<SavedRestaurantsTracker> presenterSupplier,
            javax.inject.Provider<ResourceProvider> resourceProviderSupplier,
            javax.inject.Provider<RestaurantListMapper> favoriteMapperSupplier,
            javax.inject.Provider<FavoriteAvailabilityLoader> favoritesDataSourceSupplier,
            javax.inject.Provider<AvailabilityUseCase> updateAvailabilityUseCaseSupplier,
            javax.inject.Provider<FavoriteAddCommand> deleteUseCaseSupplier,
            javax.inject.Provider<FavoriteRemoveCommand> toggleUseCaseSupplier,
            javax.inject.Provider<SchedulingBase> subscriptionManagerSupplier) {
        return new SavedRestaurantsPresenter(presenterSupplier.get(), resourceProviderSupplier.get(), favoriteMapperSupplier.get(), favoritesDataSourceSupplier.get(), updateAvailabilityUseCaseSupplier.get(), deleteUseCaseSupplier.get(), toggleUseCaseSupplier.get(), subscriptionManagerSupplier.get());
    }

    /**
     * Makes the same constructor call with instances the caller already holds, so no provider is
     * used.
     */
    public static SavedRestaurantsPresenter newPresenter(
            SavedRestaurantsTracker presenter,
            ResourceProvider resourceProvider,
            RestaurantListMapper favoriteMapper,
            FavoriteAvailabilityLoader favoritesDataSource,
            AvailabilityUseCase updateAvailabilityUseCase,
            FavoriteAddCommand deleteUseCase,
            FavoriteRemoveCommand toggleUseCase,
            SchedulingBase subscriptionManager) {
        return new SavedRestaurantsPresenter(presenter, resourceProvider, favoriteMapper, favoritesDataSource, updateAvailabilityUseCase, deleteUseCase, toggleUseCase, subscriptionManager);
    }
}
