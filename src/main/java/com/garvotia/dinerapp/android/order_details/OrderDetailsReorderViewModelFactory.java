/*
 * Dagger factory for the reorder view model: get delegates to provide, which calls the
 * provider-taking newInstance, so each call reads the resource provider again and builds a new
 * instance.
 */
package com.garvotia.dinerapp.android.order_details;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDetailsReorderViewModelFactory implements Factory<OrderDetailsReorderViewModel> {
    private Provider<ResourceProvider> resourcesProvider_v2;

    public OrderDetailsReorderViewModelFactory(Provider<ResourceProvider> resourcesProvider) {
        this.resourcesProvider_v2 = resourcesProvider;
    }

    @Override
    public OrderDetailsReorderViewModel get() {
        return provide();
    }

    public OrderDetailsReorderViewModel provide() {
        return newInstance(resourcesProvider_v2);
    }

    public static OrderDetailsReorderViewModel newInstance(
        Provider<ResourceProvider> resourcesProvider) {
        return new OrderDetailsReorderViewModel(resourcesProvider.get());
    }

    /**
     * Overload for callers that already hold a resource provider instance rather than a Provider
     * wrapping one.
     */
    public static OrderDetailsReorderViewModel newInstance(ResourceProvider resources) {
        return new OrderDetailsReorderViewModel(resources);
    }
}
