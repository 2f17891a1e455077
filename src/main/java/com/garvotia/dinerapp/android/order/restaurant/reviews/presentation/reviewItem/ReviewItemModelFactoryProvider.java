/*
 * Supplies ReviewItemModelFactory to the Dagger graph by reading its three dependencies from
 * javax.inject providers. get delegates to provideMapper, which calls the provider-taking
 * newInstance. That overload calls get on each provider and builds a new factory, so nothing is
 * cached here and every get yields a separate instance.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem;

import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges.ReviewBadgesMapper;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsModelFactory;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class ReviewItemModelFactoryProvider implements dagger.internal.Factory<ReviewItemModelFactory> {
    /**
     * Held unresolved from construction; each provider is queried only when a factory is built.
     */
    private javax.inject.Provider<ResourceProvider> resourcesProvider;
    private javax.inject.Provider<ReviewBadgesMapper> badgesFactoryProvider;
    private javax.inject.Provider<ReviewMenuItemsModelFactory> menuItemsFactoryProvider;

    public ReviewItemModelFactoryProvider(
            javax.inject.Provider<ResourceProvider> resourcesProvider,
            javax.inject.Provider<ReviewBadgesMapper> badgesFactoryProvider,
            javax.inject.Provider<ReviewMenuItemsModelFactory> menuItemsFactoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.badgesFactoryProvider = badgesFactoryProvider;
        this.menuItemsFactoryProvider = menuItemsFactoryProvider;
    }

    @Override
    public ReviewItemModelFactory get() {
        return provideMapper();
    }

    public ReviewItemModelFactory provideMapper() {
        return newInstance(resourcesProvider, badgesFactoryProvider, menuItemsFactoryProvider);
    }

    /**
     * Dependencies are requested in constructor order: resources, then badges, then menu items.
     */
    public static ReviewItemModelFactory newInstance(
            javax.inject.Provider<ResourceProvider> resourcesProvider,
            javax.inject.Provider<ReviewBadgesMapper> badgesFactoryProvider,
            javax.inject.Provider<ReviewMenuItemsModelFactory> menuItemsFactoryProvider) {
        return new ReviewItemModelFactory(
            resourcesProvider.get(),
            badgesFactoryProvider.get(),
            menuItemsFactoryProvider.get()
        );
    }

    /**
     * Builds directly from ready instances, without going through any provider.
     */
    public static ReviewItemModelFactory newInstance(ResourceProvider resources, ReviewBadgesMapper badgesFactory, ReviewMenuItemsModelFactory menuItemsFactory) {
        return new ReviewItemModelFactory(resources, badgesFactory, menuItemsFactory);
    }
}
