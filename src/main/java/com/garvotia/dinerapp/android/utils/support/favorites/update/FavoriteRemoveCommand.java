/*
 * Use case that removes a restaurant from favorites remotely and turns the outcome into a Boolean,
 * so subscribers never see an error. A final success marks the restaurant not favorite through the
 * state updater; a final failure sends a FAVORITE_ERROR analytics event.
 */
package com.garvotia.dinerapp.android.utils.support.favorites.update;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.support.favorites.remote.FavoriteRemoteApi;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import java.util.HashMap;

/**
 * Yields the restaurant's favorite state afterwards: false after a successful removal and true
 * after a failed one.
 */
public class FavoriteRemoveCommand implements ParamSingleUseCase<String, Boolean> {

    /**
     * Logging-package tracker used for error events; favoriteStateUpdater is the analytics-package
     * tracker of the same simple name, used for favorite state.
     */
    private final com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker analyticsTracker;
    private final AnalyticsTracker favoriteStateUpdater;
    private final FavoriteRemoteApi favoriteRemoteApi;

    FavoriteRemoveCommand(com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker analyticsTracker,
                          AnalyticsTracker favoriteStateUpdater,
                          FavoriteRemoteApi favoriteRemoteApi) {
        this.analyticsTracker = analyticsTracker;
        this.favoriteStateUpdater = favoriteStateUpdater;
        this.favoriteRemoteApi = favoriteRemoteApi;
    }

    /**
     * Trace: if the first call fails and the retry succeeds, doOnComplete marks the restaurant not
     * favorite and the result is false. If both fail, only the retry's error reaches doOnError,
     * one event is tracked, and the result is true.
     */
    @Override
    public Single<Boolean> execute(String restaurantId) {
        // A failed removal is retried once before the error is tracked.
        return favoriteRemoteApi.removeFavorite(restaurantId)
                .onErrorResumeNext((Function<Throwable, CompletableSource>) error -> retryRemove(restaurantId, error))
                .doOnError((Consumer<Throwable>) error -> onRemoveFailure(restaurantId, error))
                .doOnComplete( ()-> onRemoveSuccess(restaurantId))
                .toSingleDefault(false)
                .onErrorReturnItem(true);
    }

    /**
     * The first error is dropped; a second removeFavorite call builds and executes another
     * request.
     */
    private CompletableSource retryRemove(String restaurantId, Throwable error) throws Exception {
        return favoriteRemoteApi.removeFavorite(restaurantId);
    }

    private void onRemoveFailure(String restaurantId, Throwable error) throws Exception {
        trackRemoveError(restaurantId);
    }

    private void onRemoveSuccess(String restaurantId) throws Exception {
        setNotFavorite(restaurantId);
    }

    private void trackRemoveError(final String restaurantId) {
        // Double-brace initialization creates an anonymous HashMap subclass holding the command
        // name and the restaurant id.
        analyticsTracker.trackEvent("FAVORITE_ERROR", new HashMap<String, String>() {{
            put("Command", "RemoveFavoriteCommand");
            put("RestaurantId", restaurantId);
        }});
    }

    private void setNotFavorite(String restaurantId) {
        favoriteStateUpdater.trackFavorite(false, restaurantId);
    }
}
