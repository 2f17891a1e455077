package com.garvotia.network.service;

import com.garvotia.api.model.recommendation.RecommendationType;

import i.ad;

import io.b.w;

import java.util.List;

import retrofit2.c.f_2;
import retrofit2.c.k_2;
import retrofit2.c.t;

public interface RecommendationApi {

    /**
     * All three paths start with a slash, so they resolve from the host root rather than under a
     * base URL path.
     */
    @k_2(a = "auth:user")
    @f_2(a = "/recommendations/restaurant")
    w<ad> getRestaurantRecommendations(@t(a = "location") String location,
                                                @t(a = "locationMode") String locationMode,
                                                @t(a = "dinerId") String dinerId,
                                                @t(a = "radius") Float radius, @t(a = "openNow") Boolean openNow,
                                                @t(a = "recommendationTypes") List<RecommendationType> types);

    @k_2(a = "auth:user")
    @f_2(a = "/recommendations/menuitem")
    w<ad> getMenuItemRecommendations(@t(a = "restaurantId") String restaurantId, @t(a = "locationMode") String locationMode,
                                            @t(a = "location") String location, @t(a = "radius") Float radius);

    /**
     * This is the only anonymous call here. The restaurant id argument is named
     * restaurantIdDeliveryAddress, and variationIds fills the single variationId value.
     */
    @k_2(a = "auth:anonymous")
    @f_2(a = "/recommendations/menuitem/crosssell")
    w<ad> getCrossSellRecommendations(@t(a = "restaurantId") String restaurantIdDeliveryAddress, @t(a = "menuItemIdsInCart") List<String> menuItemIdsInCart,
                                                    @t(a = "whenFor") String whenFor, @t(a = "variationId") String variationIds);
}
