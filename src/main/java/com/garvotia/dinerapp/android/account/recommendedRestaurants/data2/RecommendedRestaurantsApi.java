/*
 * Wraps an ApiClient and exposes one call that returns the client's fetchCurrentUser result as a
 * Single of FavoriteListResponse.
 */
package com.garvotia.dinerapp.android.account.recommendedRestaurants.data2;

import com.garvotia.client.request.ApiClient;
import com.garvotia.favorites.response.FavoriteListResponse;

import io.reactivex.Single;

public class RecommendedRestaurantsApi {

    private final ApiClient service;

    RecommendedRestaurantsApi(ApiClient service) {
        this.service = service;
    }

    /**
     * Passes straight through to the client, with no error mapping, unlike
     * RecommendedRestaurantsRepository.
     */
    public Single<FavoriteListResponse> fetchRecommendedRestaurants() {
        return service.fetchCurrentUser();
    }

}
