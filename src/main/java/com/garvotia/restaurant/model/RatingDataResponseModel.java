/*
 * Immutable rating summary that holds review data, a list of faceted ratings and a too-few flag,
 * and returns them through the ReviewSummary getters. Only facetedRatings must be non-null. equals
 * and hashCode rely on that rule, comparing the list directly and the other two values null-safely
 * against any ReviewSummary.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class RatingDataResponseModel extends ReviewSummary {

    /**
     * Rejects a null facetedRatings with NullPointerException before storing it. The list is kept
     * by reference, so later changes made by the caller show through.
     */
    RatingDataResponseModel(ReviewSummary2 reviewData, List<FacetedRating> facetedRatings, Boolean facetedRatingTooFew) {
        this.reviewData = reviewData;
        if (facetedRatings == null) {
            throw new NullPointerException("Null facetedRatings");
        }
        this.facetedRatings = facetedRatings;
        this.facetedRatingTooFew = facetedRatingTooFew;
    }

    private final ReviewSummary2 reviewData;
    private final List<FacetedRating> facetedRatings;
    private final Boolean facetedRatingTooFew;

    @Override
    @SerializedName("review_data")
    public ReviewSummary2 getReviewData() {
        return reviewData;
    }

    @Override
    @SerializedName("faceted_rating_list")
    public List<FacetedRating> getFacetedRatings() {
        return facetedRatings;
    }

    @Override
    @SerializedName("faceted_rating_too_few")
    public Boolean getFacetedRatingTooFew(){
        return facetedRatingTooFew;
    }

    @Override
    public String toString() {
        return "RatingDataResponseModel{" +
                "reviewData=" + reviewData +
                ", facetedRatings=" + facetedRatings +
                ", isFacetedRatingTooFew=" + facetedRatingTooFew +
                "}";
    }

    /**
     * Matches any ReviewSummary whose three getters agree. facetedRatings is compared with
     * List.equals, so both element order and element equality matter.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewSummary) {
            ReviewSummary that = (ReviewSummary) o;
            return ((this.reviewData == null) ? (that.getReviewData() == null) : this.reviewData.equals(that.getReviewData()))
                    && this.facetedRatings.equals(that.getFacetedRatings())
                    && ((this.facetedRatingTooFew == null) ? (that.getFacetedRatingTooFew() == null) : this.facetedRatingTooFew.equals(that.getFacetedRatingTooFew()));
        }
        return false;
    }

    /**
     * Combines the fields in the same order as equals; a null reviewData or null flag contributes
     * 0.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (reviewData == null) ? 0 : reviewData.hashCode();
        h *= 1000003;
        h ^= facetedRatings.hashCode();
        h *= 1000003;
        h ^= (facetedRatingTooFew == null) ? 0 : facetedRatingTooFew.hashCode();
        return h;
    }
}
