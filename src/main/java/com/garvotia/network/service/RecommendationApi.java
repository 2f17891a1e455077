/*
 * Declares recommendation calls for restaurants, menu items and cross-sell items, each returning
 * the raw response body. Their paths start with a slash, so Retrofit resolves them from the host
 * root and drops any path the base URL carries.
 */
package com.garvotia.network.service;

import com.garvotia.config.RecommendationAction;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface RecommendationApi {

    /**
     * types is sent as one recommendationTypes parameter per element, each turned into a string by
     * Retrofit; a null radius or openNow is left out.
     */
    @Headers(value = "auth:user")
    @GET(value = "/recommendations/restaurant")
    Single<ResponseBody> getRestaurantRecommendations(@Query(value = "location") String location,
                                                @Query(value = "locationMode") String locationMode,
                                                @Query(value = "dinerId") String dinerId,
                                                @Query(value = "radius") Float radius, @Query(value = "openNow") Boolean openNow,
                                                @Query(value = "recommendationTypes") List<RecommendationAction> types);

    @Headers(value = "auth:user")
    @GET(value = "/recommendations/menuitem")
    Single<ResponseBody> getMenuItemRecommendations(@Query(value = "restaurantId") String restaurantId, @Query(value = "locationMode") String locationMode,
                                            @Query(value = "location") String location, @Query(value = "radius") Float radius);

    /**
     * The only anonymous call here. restaurantIdDeliveryAddress fills the restaurantId query, and
     * the argument named variationIds is sent as a single variationId value.
     */
    @Headers(value = "auth:anonymous")
    @GET(value = "/recommendations/menuitem/crosssell")
    Single<ResponseBody> getCrossSellRecommendations(@Query(value = "restaurantId") String restaurantIdDeliveryAddress, @Query(value = "menuItemIdsInCart") List<String> menuItemIdsInCart,
                                                    @Query(value = "whenFor") String whenFor, @Query(value = "variationId") String variationIds);
}
