/*
 * Dagger factory for LoyaltyProperty. get() delegates through provide() to provideInstance(),
 * which reads the ContainerLoader provider once and constructs a new property on every call.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class LoyaltyPropertyFactory implements Factory<LoyaltyProperty> {
    private final Provider<ContainerLoader> analyticsProvider;

    public LoyaltyPropertyFactory(Provider<ContainerLoader> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public LoyaltyProperty get() {
        return provide();
    }

    public LoyaltyProperty provide() {
        return provideInstance(analyticsProvider);
    }

    public static LoyaltyProperty provideInstance(Provider<ContainerLoader> analyticsProvider) {
        // Each call builds a new LoyaltyProperty, so instances are not cached here.
        return new LoyaltyProperty(analyticsProvider.get());
    }

    public static LoyaltyPropertyFactory create(Provider<ContainerLoader> analyticsProvider) {
        return new LoyaltyPropertyFactory(analyticsProvider);
    }
}
