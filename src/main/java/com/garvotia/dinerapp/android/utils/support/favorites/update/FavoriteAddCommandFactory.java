/*
 * Dagger factory for FavoriteAddCommand that holds providers for the analytics tracker, remote
 * API, preferences store and crash logger. Each call to get or createCommand resolves all four
 * providers through the static newFavoriteAddCommand, so every command receives whatever instances
 * the providers supply at that moment. A second static overload builds a command directly from
 * ready instances.
 */
package com.garvotia.dinerapp.android.utils.support.favorites.update;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.support.favorites.remote.FavoriteRemoteApi;

import javax.inject.Provider;

public final class FavoriteAddCommandFactory implements Factory {
    /**
     * Providers are kept rather than their values, so resolution is deferred until a command is
     * created.
     */
    private Provider<AnalyticsTracker> favoriteStateUpdaterProvider;
    private Provider<FavoriteRemoteApi> favoriteRemoteApiProvider;
    private Provider<AppPreferences> favoritesStoreProvider;
    private Provider<CrashLogger> errorReporterProvider;

    public FavoriteAddCommandFactory(Provider<AnalyticsTracker> favoriteStateUpdaterProvider,
                                     Provider<FavoriteRemoteApi> favoriteRemoteApiProvider,
                                     Provider<AppPreferences> favoritesStoreProvider,
                                     Provider<CrashLogger> errorReporterProvider) {
        this.favoriteStateUpdaterProvider = favoriteStateUpdaterProvider;
        this.favoriteRemoteApiProvider = favoriteRemoteApiProvider;
        this.favoritesStoreProvider = favoritesStoreProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public Object get() {
        return createCommand();
    }

    public FavoriteAddCommand createCommand() {
        return newFavoriteAddCommand(favoriteStateUpdaterProvider, favoriteRemoteApiProvider,
                favoritesStoreProvider, errorReporterProvider);
    }

    public static FavoriteAddCommand newFavoriteAddCommand(Provider<AnalyticsTracker> favoriteStateUpdaterProvider,
                                                           Provider<FavoriteRemoteApi> favoriteRemoteApiProvider,
                                                           Provider<AppPreferences> favoritesStoreProvider,
                                                           Provider<CrashLogger> errorReporterProvider) {
        // Providers are resolved in constructor-argument order: tracker, remote API, store, crash
        // logger. A provider that throws stops creation before the command exists.
        return new FavoriteAddCommand(favoriteStateUpdaterProvider.get(), favoriteRemoteApiProvider.get(),
                favoritesStoreProvider.get(), errorReporterProvider.get());
    }

    /**
     * Overload that takes the four dependencies as instances and passes them straight to the
     * constructor.
     */
    public static FavoriteAddCommand newFavoriteAddCommand(AnalyticsTracker favoriteStateUpdater, FavoriteRemoteApi favoriteRemoteApi, AppPreferences favoritesStore, CrashLogger errorReporter) {
        return new FavoriteAddCommand(favoriteStateUpdater, favoriteRemoteApi, favoritesStore, errorReporter);
    }
}
