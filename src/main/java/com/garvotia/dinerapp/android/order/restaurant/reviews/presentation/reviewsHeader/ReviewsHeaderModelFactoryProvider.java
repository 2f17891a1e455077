/*
 * Supplies ReviewsHeaderModelFactory to the Dagger graph. get goes through provideMapper to
 * newInstance, which reads ResourceProvider from its javax.inject provider and builds a new
 * factory each time; nothing is cached.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewsHeader;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class ReviewsHeaderModelFactoryProvider implements dagger.internal.Factory<ReviewsHeaderModelFactory> {
    private javax.inject.Provider<ResourceProvider> resourcesProvider;

    public ReviewsHeaderModelFactoryProvider(javax.inject.Provider<ResourceProvider> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ReviewsHeaderModelFactory get() {
        return provideMapper();
    }

    public ReviewsHeaderModelFactory provideMapper() {
        return newInstance(resourcesProvider);
    }

    public static ReviewsHeaderModelFactory newInstance(
            javax.inject.Provider<ResourceProvider> resourcesProvider) {
        return new ReviewsHeaderModelFactory(
                resourcesProvider.get()
        );
    }

    /**
     * Builds from a ready ResourceProvider without going through a provider.
     */
    public static ReviewsHeaderModelFactory newInstance(ResourceProvider resources) {
        return new ReviewsHeaderModelFactory(resources);
    }
}
