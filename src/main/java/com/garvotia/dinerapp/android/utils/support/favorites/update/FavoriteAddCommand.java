/*
 * Use case that adds a restaurant to the user's favorites remotely and keeps the locally stored
 * favorite ids in step with the outcome. On success it records the favorite with the state updater
 * and adds the id to the store; on failure it removes the id from the store and logs a wrapped
 * exception. Local changes happen only after the remote call finishes, inside the Completable's
 * side-effect callbacks.
 */
package com.garvotia.dinerapp.android.utils.support.favorites.update;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.support.favorites.remote.FavoriteRemoteApi;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.util.Set;

public class FavoriteAddCommand implements ParamCompletableUseCase<String> {

    private final AnalyticsTracker favoriteStateUpdater;
    private final FavoriteRemoteApi favoriteRemoteApi;
    private final AppPreferences favoritesStore;
    private final CrashLogger errorReporter;

    FavoriteAddCommand(AnalyticsTracker favoriteStateUpdater,
                       FavoriteRemoteApi favoriteRemoteApi,
                       AppPreferences favoritesStore,
                       CrashLogger errorReporter) {
        this.favoriteStateUpdater = favoriteStateUpdater;
        this.favoriteRemoteApi = favoriteRemoteApi;
        this.favoritesStore = favoritesStore;
        this.errorReporter = errorReporter;
    }

    @Override
    public Completable execute(String restaurantId) {
        // doOnError and doOnComplete only observe: the caller still receives the original error or
        // completion, and nothing runs until the returned Completable is subscribed.
        return favoriteRemoteApi.addFavorite(restaurantId)
                .doOnError((Consumer<Throwable>) error -> onAddFailure(restaurantId, error))
                .doOnComplete( () -> onAddSuccess(restaurantId));
    }

    private void onAddFailure(String restaurantId, Throwable error) throws Exception {
        revertFavoriteAndReport(restaurantId, error);
    }

    private void onAddSuccess(String restaurantId) throws Exception {
        saveFavoriteLocally(restaurantId);
    }

    private void revertFavoriteAndReport(String restaurantId, Throwable error) {
        Set<String> selectedIds = favoritesStore.getSelectedIds();
        // A null set, or one without the id, is left as is, yet the exception is logged in every
        // failure case.
        if (selectedIds != null && selectedIds.contains(restaurantId)) {
            selectedIds.remove(restaurantId);
            favoritesStore.setSelectedIds(selectedIds);
        }
        errorReporter.logException(new IllegalStateException(
                String.format("Favorite error for '%s'", restaurantId), error));
    }

    private void saveFavoriteLocally(String restaurantId) {
        favoriteStateUpdater.trackFavorite(true, restaurantId);

        Set<String> selectedIds = favoritesStore.getSelectedIds();
        // The id is added only if absent and the set is then written back; a null stored set is
        // not created, so nothing is saved in that case.
        if (selectedIds != null && !selectedIds.contains(restaurantId)) {
            selectedIds.add(restaurantId);
            favoritesStore.setSelectedIds(selectedIds);
        }
    }
}
