/*
 * Dagger factory that builds ContractedFirmEventProperty objects from a ContainerLoader provider.
 * get() goes through provide() to the static provideInstance(), which reads the provider once and
 * constructs a new property, so each call returns a fresh object.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class ContractedFirmEventPropertyFactory implements Factory<ContractedFirmEventProperty> {
    private final Provider<ContainerLoader> analyticsProvider;

    public ContractedFirmEventPropertyFactory(Provider<ContainerLoader> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ContractedFirmEventProperty get() {
        return provide();
    }

    public ContractedFirmEventProperty provide() {
        return provideInstance(analyticsProvider);
    }

    public static ContractedFirmEventProperty provideInstance(
            Provider<ContainerLoader> analyticsProvider) {
        // This factory sits in the same package because the property's constructor is
        // package-private.
        return new ContractedFirmEventProperty(analyticsProvider.get());
    }

    public static ContractedFirmEventPropertyFactory create(
            Provider<ContainerLoader> analyticsProvider) {
        return new ContractedFirmEventPropertyFactory(analyticsProvider);
    }
}
