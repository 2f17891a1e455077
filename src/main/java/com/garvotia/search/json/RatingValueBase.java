/*
 * Immutable holder for the two fields of a RatingValue that defines value equality, hashing and a
 * text form labelled AutocompleteRatingsResponseModel.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class RatingValueBase extends RatingValue {

    private final Float actualRatingValue;

    private final Boolean tooFew;

    /**
     * Neither argument is checked, so either field may be null.
     */
    RatingValueBase(Float actualRatingValue, Boolean tooFew) {

        this.actualRatingValue = actualRatingValue;

        this.tooFew = tooFew;
    }

    @Override
    @SerializedName("actual_rating_value")
    public Float getActualRatingValue() {
        return actualRatingValue;
    }

    @Override
    @SerializedName("too_few")
    public Boolean getTooFew() {
        return tooFew;
    }

    @Override
    public String toString() {
        return "AutocompleteRatingsResponseModel{"
                + "actualRatingValue="
                + actualRatingValue
                + ", "
                + "tooFew="
                + tooFew
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any RatingValue through its getters and treats two nulls as equal; Float.equals
        // makes NaN equal to NaN and 0.0f unequal to -0.0f.
        if (o instanceof RatingValue) {
            RatingValue that = (RatingValue) o;
            return (this.actualRatingValue == null
                            ? that.getActualRatingValue() == null
                            : this.actualRatingValue.equals(that.getActualRatingValue()))
                    && (this.tooFew == null
                            ? that.getTooFew() == null
                            : this.tooFew.equals(that.getTooFew()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XORing in each field hash, with 0 for a null field, so
        // pairs that are equal under equals hash alike.
        int h = 1;
        h *= 1000003;
        h ^= (actualRatingValue == null) ? 0 : actualRatingValue.hashCode();
        h *= 1000003;
        h ^= (tooFew == null) ? 0 : tooFew.hashCode();
        return h;
    }
}
