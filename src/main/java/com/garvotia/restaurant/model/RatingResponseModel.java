/*
 * Immutable pair of a rating count and a rating value, both held as optional strings. Equality
 * holds against any RatingSummary whose getters return the same strings.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class RatingResponseModel extends RatingSummary{

    RatingResponseModel(String ratingCount, String ratingValue) {
        this.ratingCount = ratingCount;
        this.ratingValue = ratingValue;
    }

    private final String ratingCount;
    private final String ratingValue;

    @Override
    @SerializedName("rating_count")
    public String getRatingCount() {
        return ratingCount;
    }

    @Override
    @SerializedName("rating_value")
    public String getRatingValue(){
        return ratingValue;
    }

    @Override
    public String toString() {
        return "RatingResponseModel{" +
                "ratingCount=" + ratingCount +
                ", ratingValue=" + ratingValue +
                "}";
    }


    /**
     * Strings compare exactly, so "4.5" and "4.50" are unequal even though they read as the same
     * number.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RatingSummary) {
            RatingSummary that = (RatingSummary) o;
            return ((this.ratingCount == null) ? (that.getRatingCount() == null) : this.ratingCount.equals(that.getRatingCount()))
                    && ((this.ratingValue == null) ? (that.getRatingValue() == null) : this.ratingValue.equals(that.getRatingValue()));
        }
        return false;
    }

    /**
     * Multiplies by 1000003 before XORing in each field in turn; a null field contributes 0, so
     * two ratings with both fields null hash alike.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (ratingCount == null) ? 0 : ratingCount.hashCode();
        h *= 1000003;
        h ^= (ratingValue == null) ? 0 : ratingValue.hashCode();
        return h;
    }
}
