/*
 * Declares an abstract response to a review: a Joda-Time DateTime creation time plus review id,
 * response id, text, source and responder first and last names, each annotated with a snake_case
 * JSON name. createTypeAdapter supplies ReviewResponseValue's nested adapter, and Review's
 * responses list holds this type.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public abstract class ReviewResponse {

    public static TypeAdapter<ReviewResponse> createTypeAdapter(Gson gson) {
        return new ReviewResponseValue.ReviewResponseTypeAdapter(gson);
    }

    @SerializedName("time_created")
    public abstract DateTime getTimeCreated();

    @SerializedName("review_id")
    public abstract String getReviewId();

    @SerializedName("response_id")
    public abstract String getResponseId();

    @SerializedName("response_text")
    public abstract String getResponseText();

    @SerializedName("response_source")
    public abstract String getResponseSource();

    @SerializedName("responder_first_name")
    public abstract String getResponderFirstName();

    @SerializedName("responder_last_name")
    public abstract String getResponderLastName();
}
