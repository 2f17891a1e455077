/*
 * Declares two user-authenticated calls that read and add a diner's favorite restaurants on the
 * same path, returning raw response bodies.
 */
package com.garvotia.network.service;

import com.garvotia.api.favorite.FavoriteRestaurantRequest;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FavoritesApi {

    /**
     * The argument is named uuid but fills the {dinerId} placeholder, as in addFavoriteRestaurant.
     */
    @Headers(value = "auth:user")
    @GET(value = "diners/{dinerId}/favorites/restaurants")
    Single<ResponseBody> getFavoriteRestaurants(@Path(value = "dinerId") String uuid);

    @Headers(value = "auth:user")
    @POST(value = "diners/{dinerId}/favorites/restaurants")
    Single<ResponseBody> addFavoriteRestaurant(@Path(value = "dinerId") String uuid, @Body FavoriteRestaurantRequest request);
}
