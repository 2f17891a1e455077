/*
 * Dagger factory for LoggedInStatusProperty. Each get() or provide() call reaches
 * provideInstance(), which pulls one ContainerLoader from the stored provider and builds a new
 * property around it.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class LoggedInStatusPropertyFactory implements Factory<LoggedInStatusProperty> {
    private final Provider<ContainerLoader> analyticsProvider;

    public LoggedInStatusPropertyFactory(Provider<ContainerLoader> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public LoggedInStatusProperty get() {
        return provide();
    }

    public LoggedInStatusProperty provide() {
        return provideInstance(analyticsProvider);
    }

    public static LoggedInStatusProperty provideInstance(
            Provider<ContainerLoader> analyticsProvider) {
        // The constructor is package-private, so only code in this package, such as this factory,
        // can create the property.
        return new LoggedInStatusProperty(analyticsProvider.get());
    }

    public static LoggedInStatusPropertyFactory create(
            Provider<ContainerLoader> analyticsProvider) {
        return new LoggedInStatusPropertyFactory(analyticsProvider);
    }
}
