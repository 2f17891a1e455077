/*
 * Adds a restaurant to favorites or fetches the favorite list. Both requests first take a token
 * from PreferenceStore.load and pass it as the auth argument to the matching FavoritesApi call, so
 * each request waits on the token Single.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.FavoritesApi;
import com.garvotia.api.favorite.FavoriteRestaurantRequest;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import okhttp3.ResponseBody;

public class AssetLoader {

  private final FavoritesApi apiClient;
  private final PreferenceStore tokenSource;

  AssetLoader(FavoritesApi apiClient, PreferenceStore tokenSource) {
    this.apiClient = apiClient;
    this.tokenSource = tokenSource;
  }

  /**
   * If the token load fails, the chain ends before any API call, because flatMap never runs its
   * mapper on an upstream error.
   */
  Single<ResponseBody> fetch(String restaurantId) {
      return tokenSource.load().flatMap((auth) -> {
                return request(restaurantId, auth);
              });
  }

  private SingleSource request(final String restaurantId, final String auth) throws Exception {
    return apiClient.
              addFavoriteRestaurant(
                      auth,
                      FavoriteRestaurantRequest.builder(restaurantId).build());
  }

  Single<ResponseBody> fetchDefault() {
    return tokenSource.
            load().
            flatMap(apiClient::getFavoriteRestaurants);
  }

}
