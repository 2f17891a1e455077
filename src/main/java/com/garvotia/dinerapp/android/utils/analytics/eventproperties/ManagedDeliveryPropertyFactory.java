/*
 * Dagger factory for ManagedDeliveryProperty. Calling get() runs provide() and then
 * provideInstance(), which takes one ContainerLoader from the provider and constructs a fresh
 * property each time.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class ManagedDeliveryPropertyFactory implements Factory<ManagedDeliveryProperty> {
    private final Provider<ContainerLoader> analyticsProvider;

    public ManagedDeliveryPropertyFactory(Provider<ContainerLoader> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ManagedDeliveryProperty get() {
        return provide();
    }

    public ManagedDeliveryProperty provide() {
        return provideInstance(analyticsProvider);
    }

    public static ManagedDeliveryProperty provideInstance(Provider<ContainerLoader> analyticsProvider) {
        // This works because the factory shares a package with the property's package-private
        // constructor.
        return new ManagedDeliveryProperty(analyticsProvider.get());
    }

    public static ManagedDeliveryPropertyFactory create(Provider<ContainerLoader> analyticsProvider) {
        return new ManagedDeliveryPropertyFactory(analyticsProvider);
    }
}
