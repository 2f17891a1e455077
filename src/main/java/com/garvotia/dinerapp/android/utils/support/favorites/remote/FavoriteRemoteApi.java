/*
 * Talks to the favorites backend: adding goes straight through the API client, while removing runs
 * a remove request whose response is the updated favorite list. Removal is wrapped in a
 * Completable that, on subscribe, wires the request's response and error listeners to the emitter
 * and then executes it. The returned list is checked so that completion means the restaurant is
 * really gone, and disposing the subscription cancels the request.
 */
package com.garvotia.dinerapp.android.utils.support.favorites.remote;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteListDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.favorites.RemoveFavoriteRequest;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import javax.inject.Provider;

public class FavoriteRemoteApi {
    private final Provider<RemoveFavoriteRequest> commandProvider;
    private final ApiClient apiClient;

    FavoriteRemoteApi(Provider<RemoveFavoriteRequest> commandProvider,
                      ApiClient apiClient) {
        this.commandProvider = commandProvider;
        this.apiClient = apiClient;
    }

    public Completable addFavorite(String restaurantId) {
        // ignoreElement keeps only the success or failure of the add call and discards the value
        // it returns.
        return apiClient.addFavorite(restaurantId).ignoreElement();
    }

    public Completable removeFavorite(String restaurantId) {
        // The request is obtained from the provider on every call, and its restaurant id and
        // listeners are then set for this removal only.
        RemoveFavoriteRequest request = commandProvider.get();
        request.setRestaurantId(restaurantId);

        return refreshAndWait(request, restaurantId);
    }

    // Completes only once the returned favorite list no longer contains the restaurant.
    private Completable refreshAndWait(final RemoveFavoriteRequest request,
                               final String restaurantId) {
        return Completable.create((CompletableOnSubscribe) emitter -> executeFavoriteList(request, restaurantId, emitter))
                .doOnDispose(request::cancel);
    }

    private void executeFavoriteList(RemoveFavoriteRequest request, String restaurantId, CompletableEmitter emitter) throws Exception {
        request.setResponseListener(favoriteList -> onFavoritesLoaded(emitter, restaurantId, favoriteList));
        request.setErrorListener(emitter::onError);
        // Listeners and the cancellable are set before execute, so a response or error that
        // arrives at once still reaches this emitter.
        emitter.setCancellable(request::cancel);

        request.execute();
    }

    private void onFavoritesLoaded(CompletableEmitter emitter, String restaurantId, GHSIFavoriteListDataModel favoriteList) {
        verifyRestaurantRemoved(emitter, favoriteList, restaurantId);
    }

    private void verifyRestaurantRemoved(CompletableEmitter emitter, GHSIFavoriteListDataModel favoriteList, String restaurantId) {
        for (GHSIFavoriteDataModel restaurant : favoriteList.getFavoriteRestaurants()) {
            if (restaurantId.equals(restaurant.getRestaurantId())) {
                emitter.onError(new IllegalStateException(
                        "Restaurant " + restaurantId + " was removed, but result still contained it."));
                return;
            }
        }
        emitter.onComplete();
    }
}
