/*
 * Dagger factory that, despite its session-started name, produces FutureOrderDimension objects.
 * get() runs through provide() to provideInstance(), which takes one ContainerLoader from the
 * provider and constructs a new dimension on every call.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class SessionStartedEventFactoryProvider implements Factory<FutureOrderDimension> {
    private final Provider<ContainerLoader> analyticsProvider;

    public SessionStartedEventFactoryProvider(
            Provider<ContainerLoader> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public FutureOrderDimension get() {
        return provide();
    }

    public FutureOrderDimension provide() {
        return provideInstance(analyticsProvider);
    }

    public static FutureOrderDimension provideInstance(
            Provider<ContainerLoader> analyticsProvider) {
        // Nothing is cached, so two get() calls give two separate dimensions.
        return new FutureOrderDimension(analyticsProvider.get());
    }

    public static SessionStartedEventFactoryProvider create(
            Provider<ContainerLoader> analyticsProvider) {
        // create() only stores the provider for later calls.
        return new SessionStartedEventFactoryProvider(analyticsProvider);
    }
}
