/*
 * Dagger factory for EmptyEventProperty. get() and provide() both end in provideInstance(), which
 * takes one ContainerLoader from the provider and wraps it in a new property, so repeated calls
 * never share an instance.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class EmptyEventPropertyFactory implements Factory<EmptyEventProperty> {
    private final Provider<ContainerLoader> analyticsProvider;

    public EmptyEventPropertyFactory(Provider<ContainerLoader> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public EmptyEventProperty get() {
        return provide();
    }

    public EmptyEventProperty provide() {
        return provideInstance(analyticsProvider);
    }

    public static EmptyEventProperty provideInstance(Provider<ContainerLoader> analyticsProvider) {
        return new EmptyEventProperty(analyticsProvider.get());
    }

    /**
     * create() only stores the provider, and nothing is read from it until get() or provide() is
     * called.
     */
    public static EmptyEventPropertyFactory create(Provider<ContainerLoader> analyticsProvider) {
        return new EmptyEventPropertyFactory(analyticsProvider);
    }
}
