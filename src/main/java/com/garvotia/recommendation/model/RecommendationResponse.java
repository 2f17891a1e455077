/*
 * Declares a recommendation response as a response id plus a list of restaurant recommendations;
 * typeAdapter hands Gson the JSON adapter nested in RestaurantRecommendationsV2Response for
 * reading and writing it.
 */
package com.garvotia.recommendation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class RecommendationResponse {

    @SerializedName("response_id")
    public abstract String getResponseId();

    @SerializedName("restaurant_recommendations_result_v2")
    public abstract List<RestaurantRecommendation> getRecommendations();

    public static TypeAdapter<RecommendationResponse> typeAdapter(Gson gson) {
        return new RestaurantRecommendationsV2Response.ResponseJsonAdapter(gson);
    }
}
