/*
 * Immutable Review holding a rating, review text, a reviewer display name and a creation time,
 * each possibly null. The accessors return the stored values. equals and hashCode compare all four
 * values in the same order, so a review from any Review implementation with matching values counts
 * as equal. toString prints all four.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

abstract class TopReviewResponseModel extends Review {

    // Attributes
    private final Integer ratingValue;
    private final String reviewText;
    private final String reviewerDisplayName;
    /**
     * Joda DateTime equality also compares chronology, so the same instant held in different time
     * zones makes the reviews unequal.
     */
    private final DateTime timeCreated;

    /**
     * Class constructor for TopReviewResponseModel
     */
    TopReviewResponseModel(final Integer ratingValue,
                           final String reviewText,
                           final String reviewerDisplayName,
                           final DateTime timeCreated) {
        this.ratingValue = ratingValue;
        this.reviewText = reviewText;
        this.reviewerDisplayName = reviewerDisplayName;
        this.timeCreated = timeCreated;
    }

    /**
     * Boxed, so a missing rating stays null instead of becoming 0; equals compares by value, so
     * two separately boxed 4s match.
     */
    @Override
    @SerializedName("rating_value")
    public Integer ratingValue() {
        return this.ratingValue;
    }

    @Override
    @SerializedName("review_text")
    public String reviewText() {
        return this.reviewText;
    }

    @Override
    @SerializedName("reviewer_display_name")
    public String reviewerDisplayName() {
        return this.reviewerDisplayName;
    }

    @Override
    @SerializedName("time_created")
    public DateTime timeCreated() {
        return this.timeCreated;
    }

    @Override
    public String toString() {
        // Includes the full review text and the display name, so anything that logs this object
        // records both.
        return "TopReviewResponseModel{" +
                "ratingValue=" + ratingValue + ", " +
                "reviewText=" + reviewText + ", " +
                "reviewerDisplayName=" + reviewerDisplayName + ", " +
                "timeCreated=" + timeCreated +
                "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Review) {
            Review that = (Review) object;
            return (this.ratingValue == null ? that.ratingValue() == null :
                    this.ratingValue.equals(that.ratingValue())) &&
                    (this.reviewText == null ? that.reviewText() == null :
                    this.reviewText.equals(that.reviewText())) &&
                    (this.reviewerDisplayName == null ? that.reviewerDisplayName() == null :
                    this.reviewerDisplayName.equals(that.reviewerDisplayName())) &&
                    (this.timeCreated == null ? that.timeCreated() == null :
                    this.timeCreated.equals(that.timeCreated()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash order follows equals; a null field contributes 0 before the next multiply.
        int h = 1;
        h *= 1000003;
        h ^= (ratingValue == null) ? 0 : this.ratingValue.hashCode();
        h *= 1000003;
        h ^= (reviewText == null) ? 0 : this.reviewText.hashCode();
        h *= 1000003;
        h ^= (reviewerDisplayName == null) ? 0 : this.reviewerDisplayName.hashCode();
        h *= 1000003;
        h ^= (timeCreated == null) ? 0 : this.timeCreated.hashCode();
        return h;
    }
}
