/*
 * Dagger factory that creates a UserStatusDimension from three providers: tracker, Context and
 * AppPreferences. get passes its stored providers to the static provide, which resolves them and
 * calls the package-private constructor; newFactory builds the factory from the same three
 * providers.
 */
package com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions;

import android.content.Context;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class UserStatusDimensionFactory implements Factory<UserStatusDimension> {
    private final Provider<ContainerLoader> trackerProvider;

    private final Provider<Context> contextProvider;

    /**
     * AppPreferences provider whose instance supplies the connection wrapper that the dimension
     * reads when it pushes connected-account state.
     */
    private final Provider<AppPreferences> connectedAccountStoreProvider;

    public UserStatusDimensionFactory(Provider<ContainerLoader> trackerProvider,
            Provider<Context> contextProvider,
            Provider<AppPreferences> connectedAccountStoreProvider) {
        this.trackerProvider = trackerProvider;
        this.contextProvider = contextProvider;
        this.connectedAccountStoreProvider = connectedAccountStoreProvider;
    }

    @Override
    public UserStatusDimension get() {
        return provide(trackerProvider, contextProvider, connectedAccountStoreProvider);
    }

    /**
     * Each call resolves the three providers in order and returns a new dimension, so instances
     * and their sent flags are not shared between calls.
     */
    public static UserStatusDimension provide(Provider<ContainerLoader> trackerProvider,
            Provider<Context> contextProvider,
            Provider<AppPreferences> connectedAccountStoreProvider) {
        return new UserStatusDimension(trackerProvider.get(), contextProvider.get(), connectedAccountStoreProvider.get());
    }

    public static UserStatusDimensionFactory newFactory(Provider<ContainerLoader> trackerProvider,
            Provider<Context> contextProvider,
            Provider<AppPreferences> connectedAccountStoreProvider) {
        return new UserStatusDimensionFactory(trackerProvider, contextProvider, connectedAccountStoreProvider);
    }
}
