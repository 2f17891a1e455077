package com.garvotia.client.request;

import com.garvotia.network.service.FavoritesApi;
import com.garvotia.api.favorite.FavoriteRestaurantRequest;

import io.b.aa;
import io.b.w;

import okhttp3.ResponseBody;

public class AssetLoader {

  private final FavoritesApi apiClient;
  private final PreferenceStore tokenSource;

  AssetLoader(FavoritesApi apiClient, PreferenceStore tokenSource) {
    this.apiClient = apiClient;
    this.tokenSource = tokenSource;
  }

  /**
   * The lambda receives an auth value from tokenSource and sends it with a request built from
   * restaurantId alone.
   */
  w<ResponseBody> fetch(String restaurantId) {
      return tokenSource.load().a((auth) -> {
                return request(restaurantId, auth);
              });
  }

  private aa request(final String restaurantId, final String auth) throws Exception {
    return apiClient.
              addFavoriteRestaurant(
                      auth,
                      FavoriteRestaurantRequest.builder(restaurantId).build());
  }

  /**
   * Hands that auth value straight to getFavoriteRestaurants; no restaurant id is involved.
   */
  w<ResponseBody> fetchDefault() {
    return tokenSource.
            load().
            a(apiClient::getFavoriteRestaurants);
  }

}
