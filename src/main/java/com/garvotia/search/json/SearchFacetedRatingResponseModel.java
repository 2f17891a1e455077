/*
 * Holds one faceted rating of a search response as an immutable value behind the FacetedRating
 * type. Six nullable values are set once by the constructor and read back through getters
 * annotated with snake_case JSON names, while equals, hashCode and toString cover the same six
 * fields.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract with a package-private constructor, so only a subclass in this package can create it.
 */
abstract class SearchFacetedRatingResponseModel extends FacetedRating {

    private final String facetName;
    private final String facetType;
    private final Integer responseCount;
    private final Integer positiveResponseCount;
    private final Double positiveResponsePercentage;
    private final Boolean tooFew;

    /**
     * Unlike the restaurant model, no argument is checked, so any of the six values may be null.
     */
    SearchFacetedRatingResponseModel(
            String facetName,
            String facetType,
            Integer responseCount,
            Integer positiveResponseCount,
            Double positiveResponsePercentage,
            Boolean tooFew
    ) {
        this.facetName = facetName;
        this.facetType = facetType;
        this.responseCount = responseCount;
        this.positiveResponseCount = positiveResponseCount;
        this.positiveResponsePercentage = positiveResponsePercentage;
        this.tooFew = tooFew;
    }

    @SerializedName("facet_name")
    @Override public String getFacetName() {
        return facetName;
    }

    @SerializedName("facet_type")
    @Override public String getFacetType() {
        return facetType;
    }

    @SerializedName("response_count")
    @Override public Integer getResponseCount() {
        return responseCount;
    }

    @SerializedName("positive_response_count")
    @Override public Integer getPositiveResponseCount() {
        return positiveResponseCount;
    }

    @SerializedName("positive_response_percentage")
    @Override public Double getPositiveResponsePercentage() {
        return positiveResponsePercentage;
    }

    @SerializedName("too_few")
    @Override public Boolean getTooFew() {
        return tooFew;
    }

    @Override
    public String toString() {
        return "SearchFacetedRatingResponseModel{"
                + "facetName=" + facetName + ", "
                + "facetType=" + facetType + ", "
                + "responseCount=" + responseCount + ", "
                + "positiveResponseCount=" + positiveResponseCount + ", "
                + "positiveResponsePercentage=" + positiveResponsePercentage + ", "
                + "tooFew=" + tooFew
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FacetedRating) {
            FacetedRating that = (FacetedRating) o;
            // Null-safe field by field against any FacetedRating's getters;
            // positiveResponsePercentage uses Double.equals, so 0.0 and -0.0 differ.
            return ((this.facetName == null) ? (that.getFacetName() == null) : this.facetName.equals(that.getFacetName()))
                    && ((this.facetType == null) ? (that.getFacetType() == null) : this.facetType.equals(that.getFacetType()))
                    && ((this.responseCount == null) ? (that.getResponseCount() == null) : this.responseCount.equals(that.getResponseCount()))
                    && ((this.positiveResponseCount == null) ? (that.getPositiveResponseCount() == null) : this.positiveResponseCount.equals(that.getPositiveResponseCount()))
                    && ((this.positiveResponsePercentage == null) ? (that.getPositiveResponsePercentage() == null) : this.positiveResponsePercentage.equals(that.getPositiveResponsePercentage()))
                    && ((this.tooFew == null) ? (that.getTooFew() == null) : this.tooFew.equals(that.getTooFew()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR scheme as the other models; with every field null the
        // result after the first two steps is 1000003, then 1000003 times 1000003 wraps to
        // -721379959 as an int.
        int h = 1;
        h *= 1000003;
        h ^= (facetName == null) ? 0 : facetName.hashCode();
        h *= 1000003;
        h ^= (facetType == null) ? 0 : facetType.hashCode();
        h *= 1000003;
        h ^= (responseCount == null) ? 0 : responseCount.hashCode();
        h *= 1000003;
        h ^= (positiveResponseCount == null) ? 0 : positiveResponseCount.hashCode();
        h *= 1000003;
        h ^= (positiveResponsePercentage == null) ? 0 : positiveResponsePercentage.hashCode();
        h *= 1000003;
        h ^= (tooFew == null) ? 0 : tooFew.hashCode();
        return h;
    }
}
