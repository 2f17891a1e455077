/*
 * Immutable ReviewSummary2 carrying a total count, a valid count and a top review, each returned
 * by its accessor as stored. equals and hashCode both use all three values, so the top review's
 * own equals and hashCode are part of this object's identity. toString prints the three values
 * under the class-name prefix.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class ReviewDataResponseModel extends ReviewSummary2 {

    // Attributes
    private final Integer totalCount;
    /**
     * Boxed Integer, so a missing count can be null; callers that unbox it must check for null
     * first or get a NullPointerException.
     */
    private final Integer validCount;
    /**
     * Folded into equals and hashCode through Review's own methods, so two summaries with equal
     * counts still differ when their top reviews differ.
     */
    private final Review topReview;

    /**
     * Class Constructor for ReviewDataResponseModel
     */
    ReviewDataResponseModel(final Integer totalCount, final Integer validCount, final Review topReview) {
        this.totalCount = totalCount;
        this.validCount = validCount;
        this.topReview = topReview;
    }

    @Override
    @SerializedName("total_count")
    public Integer totalCount() {
        return this.totalCount;
    }

    @Override
    @SerializedName("valid_count")
    public Integer validCount() {
        return this.validCount;
    }

    @Override
    @SerializedName("top_review")
    public Review topReview() {
        return this.topReview;
    }

    @Override
    public String toString() {
        return "ReviewDataResponseModel{" +
                "totalCount=" + totalCount + ", " +
                "validCount=" + validCount + ", " +
                "topReview=" + topReview +
                "}";
    }

    /**
     * Matches any ReviewSummary2 with equal counts and top review. Integer equality compares
     * values, so 5 equals 5 even when the two are separately boxed.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReviewSummary2) {
            ReviewSummary2 that = (ReviewSummary2) object;
            return (this.totalCount == null ? that.totalCount() == null :
                    this.totalCount.equals(that.totalCount())) &&
                    (this.validCount == null ? that.validCount() == null :
                    this.validCount.equals(that.validCount())) &&
                    (this.topReview == null ? that.topReview() == null :
                    this.topReview.equals(that.topReview()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting at 1 and multiplying by 1000003 before each XOR makes the order of fields
        // matter; the int product wraps on overflow, which hashing tolerates. A null field
        // contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : this.totalCount.hashCode();
        h *= 1000003;
        h ^= (validCount == null) ? 0 : this.validCount.hashCode();
        h *= 1000003;
        h ^= (topReview == null) ? 0 : this.topReview.hashCode();
        return h;
    }
}
