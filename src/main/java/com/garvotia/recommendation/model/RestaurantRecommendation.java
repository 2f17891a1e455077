/*
 * Declares one user's restaurant recommendation: user id, primary and secondary reasons, rank,
 * type code and a list of RestaurantRecommendation2 entries, with JSON names on most getters.
 */
package com.garvotia.recommendation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class RestaurantRecommendation {

    @SerializedName("user_id")
    public abstract String getUserId();

    @SerializedName("primary_reason")
    public abstract String getPrimaryReason();

    @SerializedName("secondary_reason")
    public abstract String getSecondaryReason();

    public abstract Integer getRank();

    @SerializedName("recommendation_type_code")
    public abstract String getRecommendationTypeCode();

    @SerializedName("restaurant_recommendation_v2_list")
    public abstract List<RestaurantRecommendation2> getRestaurantRecommendations();

    /**
     * Supplies the adapter nested in UserRecommendationBase, so a Gson instance can build this
     * abstract type from JSON.
     */
    public static TypeAdapter<RestaurantRecommendation> typeAdapter(Gson gson) {
        return new UserRecommendationBase.UserRecommendationJsonAdapter(gson);
    }
}
