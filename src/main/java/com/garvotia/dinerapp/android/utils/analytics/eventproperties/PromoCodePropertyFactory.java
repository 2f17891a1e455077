/*
 * Dagger factory for PromoCodeProperty. get() passes through provide() to provideInstance(), which
 * takes one ContainerLoader from the provider and builds a new property each time.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class PromoCodePropertyFactory implements Factory<PromoCodeProperty> {
    private final Provider<ContainerLoader> analyticsProvider;

    public PromoCodePropertyFactory(Provider<ContainerLoader> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PromoCodeProperty get() {
        return provide();
    }

    public PromoCodeProperty provide() {
        return provideInstance(analyticsProvider);
    }

    public static PromoCodeProperty provideInstance(Provider<ContainerLoader> analyticsProvider) {
        return new PromoCodeProperty(analyticsProvider.get());
    }

    public static PromoCodePropertyFactory create(Provider<ContainerLoader> analyticsProvider) {
        // create() keeps the provider, and nothing is read from it until a property is requested.
        return new PromoCodePropertyFactory(analyticsProvider);
    }
}
