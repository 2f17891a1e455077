/*
 * Dagger factory for RatingFacetsItemFactory. Both get and provide go through provideFromProvider,
 * which pulls one ResourceProvider per call and hands it to newInstance, so each get returns a new
 * factory. newInstance can also be called directly with a ResourceProvider the caller already
 * holds.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ratingfacets;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatingFacetsItemFactoryProvider implements Factory<RatingFacetsItemFactory> {
    private Provider<ResourceProvider> resourcesProvider;

    public RatingFacetsItemFactoryProvider(Provider<ResourceProvider> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public RatingFacetsItemFactory get() {
        return provide();
    }

    public RatingFacetsItemFactory provide() {
        return provideFromProvider(resourcesProvider);
    }

    public static RatingFacetsItemFactory provideFromProvider(Provider<ResourceProvider> resourcesProvider) {
        return newInstance(resourcesProvider.get());
    }

    public static RatingFacetsItemFactory newInstance(ResourceProvider resources) {
        return new RatingFacetsItemFactory(resources);
    }
}
