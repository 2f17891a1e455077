/*
 * Dagger factory for SessionStartedEvent. Each get() or provide() reaches provideInstance(), which
 * reads the ContainerLoader provider once and constructs a new event with it.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class SessionStartedEventFactory implements Factory<SessionStartedEvent> {
    private final Provider<ContainerLoader> analyticsProvider;

    public SessionStartedEventFactory(
            Provider<ContainerLoader> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SessionStartedEvent get() {
        return provide();
    }

    public SessionStartedEvent provide() {
        return provideInstance(analyticsProvider);
    }

    public static SessionStartedEvent provideInstance(
            Provider<ContainerLoader> analyticsProvider) {
        // The event's constructor is package-private, which is why this factory lives in the
        // events package.
        return new SessionStartedEvent(analyticsProvider.get());
    }

    public static SessionStartedEventFactory create(
            Provider<ContainerLoader> analyticsProvider) {
        return new SessionStartedEventFactory(analyticsProvider);
    }
}
