/*
 * Creates CartToolbarHelper instances either from the stored providers or directly from given
 * instances. Each get or provideInstance call builds a new helper and reads both providers again,
 * and the provider fields are assigned only in the constructor. provideWithInstances skips the
 * providers entirely, for callers that already hold a FlagResolver and ResourceProvider.
 */
package com.garvotia.dinerapp.android.order.cart;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class CartToolbarHelper_Factory  implements Factory {

    private Provider<FlagResolver> preferencesProvider;
    private Provider<ResourceProvider> resourcesProvider;

    public CartToolbarHelper_Factory(
            Provider<FlagResolver> preferencesProvider,
            Provider<ResourceProvider> resourcesProvider) {
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Returns Object because Factory is implemented as a raw type, and delegates to
     * provideInstance.
     */
    @Override
    public Object get() {
        return provideInstance();
    }

    public CartToolbarHelper provideInstance() {
        return provideWithProviders(preferencesProvider, resourcesProvider);
    }

    public static CartToolbarHelper provideWithProviders(Provider<FlagResolver> preferencesProvider, Provider<ResourceProvider> resourcesProvider) {
        return new CartToolbarHelper(
                preferencesProvider.get(),
                resourcesProvider.get()
                );
    }

    public static CartToolbarHelper provideWithInstances(FlagResolver preferences, ResourceProvider resources) {
        return new CartToolbarHelper(preferences, resources);
    }

}
