/*
 * Abstract rating made of a Float actual value and a too_few flag, with
 * ActualRating.ActualRatingAdapter supplied as its Gson adapter.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class RatingValue {

    public static TypeAdapter<RatingValue> typeAdapter(Gson gson) {
        return new ActualRating.ActualRatingAdapter(gson);
    }

    @SerializedName("actual_rating_value")
    public abstract Float getActualRatingValue();

    @SerializedName("too_few")
    public abstract Boolean getTooFew();
}
