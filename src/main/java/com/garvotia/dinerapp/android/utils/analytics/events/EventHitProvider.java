/*
 * Dagger factory that builds a new EventHit on each get, pulling the ContainerLoader from its
 * provider only at that moment.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventHitProvider implements Factory<EventHit> {
    private final Provider<ContainerLoader> app;

    public EventHitProvider(Provider<ContainerLoader> appProvider) {
        this.app = appProvider;
    }

    @Override
    public EventHit get() {
        return provideEventHit(this.app);
    }

    /**
     * Static, so code without a factory instance can build the hit the same way get does.
     */
    public static EventHit provideEventHit(Provider<ContainerLoader> appProvider) {
        return new EventHit(appProvider.get());
    }

    public static EventHitProvider create(Provider<ContainerLoader> appProvider) {
        return new EventHitProvider(appProvider);
    }
}
