/*
 * Dagger factory for FavoriteRemoveCommand that resolves a logging tracker, an analytics tracker
 * and the remote API from providers each time a command is created, or builds one directly from
 * instances through the second static overload.
 */
package com.garvotia.dinerapp.android.utils.support.favorites.update;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.support.favorites.remote.FavoriteRemoteApi;

import javax.inject.Provider;

public final class FavoriteRemoveCommandFactory implements Factory {
    /**
     * Two AnalyticsTracker types from different packages are kept apart by fully qualifying the
     * logging one.
     */
    private Provider<com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker> analyticsTrackerProvider;
    private Provider<AnalyticsTracker> favoriteStateUpdaterProvider;
    private Provider<FavoriteRemoteApi> favoriteRemoteApiProvider;

    @Override
    public Object get() {
        return createCommand();
    }

    public FavoriteRemoveCommand createCommand() {
        return newFavoriteRemoveCommand(analyticsTrackerProvider, favoriteStateUpdaterProvider,
                favoriteRemoteApiProvider);
    }

    public static FavoriteRemoveCommand newFavoriteRemoveCommand(Provider<com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker> analyticsTrackerProvider,
                                                                 Provider<AnalyticsTracker> favoriteStateUpdaterProvider,
                                                                 Provider<FavoriteRemoteApi> favoriteRemoteApiProvider) {
        // Each provider is resolved once per command, in argument order; the command keeps the
        // instances, not the providers.
        return new FavoriteRemoveCommand(analyticsTrackerProvider.get(), favoriteStateUpdaterProvider.get(),
                favoriteRemoteApiProvider.get());
    }

    /**
     * Instance overload that skips the provider lookup.
     */
    public static FavoriteRemoveCommand newFavoriteRemoveCommand(com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker analyticsTracker, AnalyticsTracker favoriteStateUpdater, FavoriteRemoteApi favoriteRemoteApi) {
        return new FavoriteRemoveCommand(analyticsTracker, favoriteStateUpdater, favoriteRemoteApi);
    }
}
