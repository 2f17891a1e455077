package com.garvotia.dinerapp.android.utils.support.favorites.update;

import b.a.d_2;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.support.favorites.remote.FavoriteRemoteApi;

import javax.a.a_2;

public final class FavoriteAddCommandFactory implements d_2 {
    private a_2<AnalyticsTracker> favoriteStateUpdaterProvider;
    private a_2<FavoriteRemoteApi> favoriteRemoteApiProvider;
    private a_2<AppPreferences> favoritesStoreProvider;
    private a_2<CrashLogger> errorReporterProvider;

    @Override
    public Object get() {
        return createCommand();
    }

    /**
     * All four providers are resolved again for each command built.
     */
    public FavoriteAddCommand createCommand() {
        return newFavoriteAddCommand(favoriteStateUpdaterProvider, favoriteRemoteApiProvider,
                favoritesStoreProvider, errorReporterProvider);
    }

    public static FavoriteAddCommand newFavoriteAddCommand(a_2<AnalyticsTracker> favoriteStateUpdaterProvider,
                                                           a_2<FavoriteRemoteApi> favoriteRemoteApiProvider,
                                                           a_2<AppPreferences> favoritesStoreProvider,
                                                           a_2<CrashLogger> errorReporterProvider) {
        return new FavoriteAddCommand(favoriteStateUpdaterProvider.get(), favoriteRemoteApiProvider.get(),
                favoritesStoreProvider.get(), errorReporterProvider.get());
    }

    /**
     * For callers that already hold the instances.
     */
    public static FavoriteAddCommand newFavoriteAddCommand(AnalyticsTracker favoriteStateUpdater, FavoriteRemoteApi favoriteRemoteApi, AppPreferences favoritesStore, CrashLogger errorReporter) {
        return new FavoriteAddCommand(favoriteStateUpdater, favoriteRemoteApi, favoritesStore, errorReporter);
    }
}
