package com.garvotia.dinerapp.android.utils.support.favorites.update;

import b.a.d_2;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.EventTracker;
import com.garvotia.dinerapp.android.utils.support.favorites.remote.FavoriteRemoteApi;

import javax.a.a_2;

public final class FavoriteRemoveCommandFactory implements d_2 {
    private a_2<EventTracker> analyticsTrackerProvider;
    private a_2<AnalyticsTracker> favoriteStateUpdaterProvider;
    private a_2<FavoriteRemoteApi> favoriteRemoteApiProvider;

    @Override
    public Object get() {
        return createCommand();
    }

    /**
     * All three providers are resolved again for each command built.
     */
    public FavoriteRemoveCommand createCommand() {
        return newFavoriteRemoveCommand(analyticsTrackerProvider, favoriteStateUpdaterProvider,
                favoriteRemoteApiProvider);
    }

    public static FavoriteRemoveCommand newFavoriteRemoveCommand(a_2<EventTracker> analyticsTrackerProvider,
                                                                 a_2<AnalyticsTracker> favoriteStateUpdaterProvider,
                                                                 a_2<FavoriteRemoteApi> favoriteRemoteApiProvider) {
        return new FavoriteRemoveCommand(analyticsTrackerProvider.get(), favoriteStateUpdaterProvider.get(),
                favoriteRemoteApiProvider.get());
    }

    /**
     * For callers that already hold the instances.
     */
    public static FavoriteRemoveCommand newFavoriteRemoveCommand(EventTracker analyticsTracker, AnalyticsTracker favoriteStateUpdater, FavoriteRemoteApi favoriteRemoteApi) {
        return new FavoriteRemoveCommand(analyticsTracker, favoriteStateUpdater, favoriteRemoteApi);
    }
}
