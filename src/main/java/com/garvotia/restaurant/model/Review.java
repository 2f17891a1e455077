/*
 * Models one review: an Integer rating, the text, the reviewer's display name and the creation
 * time. JSON handling goes to the adapter nested in AbstractReview.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public abstract class Review {

    public static TypeAdapter<Review> typeAdapter(final Gson gson) {
        return new AbstractReview.ReviewTypeAdapter(gson);
    }

    @SerializedName("rating_value")
    public abstract Integer ratingValue();

    @SerializedName("review_text")
    public abstract String reviewText();

    @SerializedName("reviewer_display_name")
    public abstract String reviewerDisplayName();

    /**
     * A Joda DateTime carries its own time zone along with the instant.
     */
    @SerializedName("time_created")
    public abstract DateTime timeCreated();
}
