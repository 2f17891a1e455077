/*
 * Holds one immutable rating facet: a name, a type, a total response count, a positive response
 * count and a positive percentage. All five values are nullable and set once by the constructor.
 * Getters implement the FacetedRating accessors. equals accepts any FacetedRating and compares
 * through those accessors, and hashCode folds the same five values in constructor order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class FacetedRatingResponseModel extends FacetedRating {

    private final String facetName;
    private final String facetType;
    private final Integer responseCount;
    private final Integer positiveResponseCount;
    /**
     * Stored as received. Nothing here computes it from the two counts or bounds it, so it need
     * not match positiveResponseCount divided by responseCount; for example, 3 of 4 responses does
     * not force 75.0.
     */
    private final Double positiveResponsePercentage;

    /**
     * Stores all five values unchecked. A positive count larger than the total is accepted as is.
     */
    FacetedRatingResponseModel(String facetName, String facetType, Integer responseCount,
            Integer positiveResponseCount, Double positiveResponsePercentage) {
        this.facetName = facetName;
        this.facetType = facetType;
        this.responseCount = responseCount;
        this.positiveResponseCount = positiveResponseCount;
        this.positiveResponsePercentage = positiveResponsePercentage;
    }

    @Override
    @SerializedName("facet_name")
    public String getFacetName() {
        return facetName;
    }

    @Override
    @SerializedName("facet_type")
    public String getFacetType() {
        return facetType;
    }

    @Override
    @SerializedName("response_count")
    public Integer getResponseCount() {
        return responseCount;
    }

    @Override
    @SerializedName("positive_response_count")
    public Integer getPositiveResponseCount() {
        return positiveResponseCount;
    }

    @Override
    @SerializedName("positive_response_percentage")
    public Double getPositiveResponsePercentage() {
        return positiveResponsePercentage;
    }

    @Override
    public String toString() {
        return "FacetedRatingResponseModel{"
                + "facetName=" + facetName + ", "
                + "facetType=" + facetType + ", "
                + "responseCount=" + responseCount + ", "
                + "positiveResponseCount=" + positiveResponseCount + ", "
                + "positiveResponsePercentage=" + positiveResponsePercentage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FacetedRating) {
            FacetedRating that = (FacetedRating) o;
            // The percentage is compared with Double.equals, which compares bit patterns. NaN
            // therefore equals NaN, while 0.0 and -0.0 count as different.
            return (this.facetName == null ? that.getFacetName() == null : this.facetName.equals(that.getFacetName()))
                    && (this.facetType == null ? that.getFacetType() == null : this.facetType.equals(that.getFacetType()))
                    && (this.responseCount == null ? that.getResponseCount() == null : this.responseCount.equals(that.getResponseCount()))
                    && (this.positiveResponseCount == null ?
                    that.getPositiveResponseCount() == null : this.positiveResponseCount.equals(that.getPositiveResponseCount()))
                    && (this.positiveResponsePercentage == null ?
                    that.getPositiveResponsePercentage() == null : this.positiveResponsePercentage.equals(that.getPositiveResponsePercentage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the five hashes in declaration order, multiplying by 1000003 before each XOR and
        // using 0 for null. The Double field contributes a hash derived from its bits, consistent
        // with the Double.equals test above.
        int h = 1;
        h *= 1000003;
        h ^= (facetName == null) ? 0 : this.facetName.hashCode();
        h *= 1000003;
        h ^= (facetType == null) ? 0 : this.facetType.hashCode();
        h *= 1000003;
        h ^= (responseCount == null) ? 0 : this.responseCount.hashCode();
        h *= 1000003;
        h ^= (positiveResponseCount == null) ? 0 : this.positiveResponseCount.hashCode();
        h *= 1000003;
        h ^= (positiveResponsePercentage == null) ? 0 : this.positiveResponsePercentage.hashCode();
        return h;
    }

}
