/*
 * Dagger factory for SessionSequenceProperty. get() passes through provide() to provideInstance(),
 * which reads one SessionPreferences from the provider and creates a fresh property around it on
 * each call.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;

import javax.inject.Provider;

public final class SessionSequencePropertyFactory implements Factory<SessionSequenceProperty> {
    private final Provider<SessionPreferences> sessionStoreProvider;

    public SessionSequencePropertyFactory(Provider<SessionPreferences> sessionStoreProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public SessionSequenceProperty get() {
        return provide();
    }

    public SessionSequenceProperty provide() {
        return provideInstance(sessionStoreProvider);
    }

    public static SessionSequenceProperty provideInstance(
            Provider<SessionPreferences> sessionStoreProvider) {
        // The property's constructor is package-private, so this same-package factory is how it
        // gets built.
        return new SessionSequenceProperty(sessionStoreProvider.get());
    }

    public static SessionSequencePropertyFactory create(
            Provider<SessionPreferences> sessionStoreProvider) {
        return new SessionSequencePropertyFactory(sessionStoreProvider);
    }
}
