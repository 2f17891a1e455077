/*
 * Dagger factory for SessionIdDimension, built from a tracker provider and a SessionPreferences
 * provider; get delegates to the static provide, and newFactory wraps the two providers in a
 * factory.
 */
package com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class SessionIdDimensionFactory implements Factory<SessionIdDimension> {
    private final Provider<ContainerLoader> trackerProvider;

    /**
     * Supplies the session store that the dimension reads and, when it holds no session, writes a
     * new session into.
     */
    private final Provider<SessionPreferences> sessionStoreProvider;

    public SessionIdDimensionFactory(Provider<ContainerLoader> trackerProvider,
            Provider<SessionPreferences> sessionStoreProvider) {
        this.trackerProvider = trackerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public SessionIdDimension get() {
        return provide(trackerProvider, sessionStoreProvider);
    }

    /**
     * Resolves both providers and constructs a new dimension on each call; no instance is kept.
     */
    public static SessionIdDimension provide(Provider<ContainerLoader> trackerProvider,
            Provider<SessionPreferences> sessionStoreProvider) {
        return new SessionIdDimension(trackerProvider.get(), sessionStoreProvider.get());
    }

    public static SessionIdDimensionFactory newFactory(Provider<ContainerLoader> trackerProvider,
            Provider<SessionPreferences> sessionStoreProvider) {
        return new SessionIdDimensionFactory(trackerProvider, sessionStoreProvider);
    }
}
