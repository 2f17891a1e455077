package com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation;

import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantListMapper;
import com.garvotia.dinerapp.android.account.favorites.availability.AvailabilityUseCase;
import com.garvotia.dinerapp.android.account.favorites.availability.FavoriteAvailabilityLoader;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommand;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommand;

/**
 * Builds presenters from eight suppliers. The field named presenterSupplier holds the tracker
 * supplier, not a presenter supplier.
 */
public final class SavedRestaurantsPresenterFactory implements b.a.d_2 {
    private javax.a.a_2<SavedRestaurantsTracker> presenterSupplier;

    private javax.a.a_2<ResourceProvider> resourceProviderSupplier;

    private javax.a.a_2<RestaurantListMapper> favoriteMapperSupplier;

    private javax.a.a_2<FavoriteAvailabilityLoader> favoritesDataSourceSupplier;

    private javax.a.a_2<AvailabilityUseCase> updateAvailabilityUseCaseSupplier;

    private javax.a.a_2<FavoriteAddCommand> deleteUseCaseSupplier;

    private javax.a.a_2<FavoriteRemoveCommand> toggleUseCaseSupplier;

    private javax.a.a_2<SchedulingBase> subscriptionManagerSupplier;

    @Override
    public Object get() {
        return createPresenter();
    }

    public SavedRestaurantsPresenter createPresenter() {
        // Each get creates a new presenter, and every supplier is read at that moment.
        return providePresenter(presenterSupplier, resourceProviderSupplier, favoriteMapperSupplier, favoritesDataSourceSupplier, updateAvailabilityUseCaseSupplier, deleteUseCaseSupplier, toggleUseCaseSupplier, subscriptionManagerSupplier);
    }

    public static SavedRestaurantsPresenter providePresenter(
            javax.a.a_2<SavedRestaurantsTracker> presenterSupplier,
            javax.a.a_2<ResourceProvider> resourceProviderSupplier,
            javax.a.a_2<RestaurantListMapper> favoriteMapperSupplier,
            javax.a.a_2<FavoriteAvailabilityLoader> favoritesDataSourceSupplier,
            javax.a.a_2<AvailabilityUseCase> updateAvailabilityUseCaseSupplier,
            javax.a.a_2<FavoriteAddCommand> deleteUseCaseSupplier,
            javax.a.a_2<FavoriteRemoveCommand> toggleUseCaseSupplier,
            javax.a.a_2<SchedulingBase> subscriptionManagerSupplier) {
        // Arguments follow the constructor order: tracker, resources, mapper, loader, availability
        // use case, add command, remove command, subscription manager. Swapping the two command
        // suppliers compiles only if their types match, so keep the order exact.
        return new SavedRestaurantsPresenter(presenterSupplier.get(), resourceProviderSupplier.get(), favoriteMapperSupplier.get(), favoritesDataSourceSupplier.get(), updateAvailabilityUseCaseSupplier.get(), deleteUseCaseSupplier.get(), toggleUseCaseSupplier.get(), subscriptionManagerSupplier.get());
    }

    public static SavedRestaurantsPresenter newPresenter(
            SavedRestaurantsTracker presenter,
            ResourceProvider resourceProvider,
            RestaurantListMapper favoriteMapper,
            FavoriteAvailabilityLoader favoritesDataSource,
            AvailabilityUseCase updateAvailabilityUseCase,
            FavoriteAddCommand deleteUseCase,
            FavoriteRemoveCommand toggleUseCase,
            SchedulingBase subscriptionManager) {
        // Same as providePresenter, but it takes ready-made instances instead of suppliers.
        return new SavedRestaurantsPresenter(presenter, resourceProvider, favoriteMapper, favoritesDataSource, updateAvailabilityUseCase, deleteUseCase, toggleUseCase, subscriptionManager);
    }
}
