/*
 * Wraps a list of per-restaurant availability summaries, with a Gson adapter hook and a builder
 * whose only declared step is build.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public abstract class AvailabilityResponse {

    /**
     * Starts from the concrete RestaurantSummariesResponse builder with the summaries preset to
     * the immutable Collections.emptyList().
     */
    public static Builder emptyBuilder() {
        return new RestaurantSummariesResponse.Builder()
                .setAvailabilitySummaries(Collections.emptyList());
    }

    public static TypeAdapter<AvailabilityResponse> typeAdapter(final Gson gson) {
        return new AvailabilitySummariesData.AvailabilitySummariesTypeAdapter(gson);
    }

    @SerializedName("availability_summaries")
    public abstract List<RestaurantAvailabilitySummary> availabilitySummaries();

    public abstract static class Builder {

        public abstract AvailabilityResponse build();
    }
}
