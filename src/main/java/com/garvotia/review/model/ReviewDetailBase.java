/*
 * Holds the eleven fields of a single review as an immutable value and answers the Review getters
 * from them. The constructor requires both lists to be non-null and accepts null for every other
 * field. Equality compares against any Review through its getters, and hashCode folds the same
 * eleven fields in the same order, so equal objects of this class hash alike.
 */
package com.garvotia.review.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class ReviewDetailBase extends Review {

    /**
     * Content, reviewer, rating, diner type and sentiment are kept as plain strings exactly as
     * passed, with no parsing or range check.
     */
    private final String content;
    private final String reviewer;
    private final String starRating;
    private final String dinerType;
    private final Integer reviewCount;
    /**
     * Both dates are nullable Long values stored as given; no conversion is applied here.
     */
    private final Long reviewCreatedDate;
    private final Long reviewerLastOrderFromCustomerDate;
    /**
     * Exposed through getId, which is also what equals reads from the other Review, and labelled
     * "id" in toString.
     */
    private final String reviewId;
    private final String sentiment;
    private final List<ReviewResponse> responses;
    private final List<MenuItem2> menuItems;

    ReviewDetailBase(final String content, final String reviewer, final String starRating, final String dinerType,
                     final Integer reviewCount, final Long reviewCreatedDate,
                     final Long reviewerLastOrderFromCustomerDate, final String reviewId, final String sentiment,
                     final List<ReviewResponse> responses, final List<MenuItem2> menuItems) {
        this.content = content;
        this.reviewer = reviewer;
        this.starRating = starRating;
        this.dinerType = dinerType;
        this.reviewCount = reviewCount;
        this.reviewCreatedDate = reviewCreatedDate;
        this.reviewerLastOrderFromCustomerDate = reviewerLastOrderFromCustomerDate;
        this.reviewId = reviewId;
        this.sentiment = sentiment;
        // The two lists are rejected with a NullPointerException naming the field, because equals
        // and hashCode call methods on them without a null check. An empty list is accepted. The
        // list is stored as passed, so later changes by the caller show through the getter.
        if (responses == null) {
            throw new NullPointerException("Null responses");
        }
        this.responses = responses;
        if (menuItems == null) {
            throw new NullPointerException("Null menuItems");
        }
        this.menuItems = menuItems;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getReviewer() {
        return reviewer;
    }

    @Override
    @SerializedName("star_rating")
    public String getStarRating() {
        return starRating;
    }

    @Override
    @SerializedName("diner_type")
    public String getDinerType() {
        return dinerType;
    }

    @Override
    @SerializedName("review_count")
    public Integer getReviewCount() {
        return reviewCount;
    }

    @Override
    @SerializedName("review_created_date")
    public Long getReviewCreatedDate() {
        return reviewCreatedDate;
    }

    @Override
    @SerializedName("reviewer_last_order_from_customer_date")
    public Long getReviewerLastOrderFromCustomerDate() {
        return reviewerLastOrderFromCustomerDate;
    }

    /**
     * The id getter returns reviewId, so code that asks a Review for its id gets this field.
     */
    @Override
    public String getId() {
        return reviewId;
    }

    @Override
    public String getSentiment() {
        return sentiment;
    }

    @Override
    public List<ReviewResponse> getResponses() {
        return responses;
    }

    @Override
    @SerializedName("menu_items")
    public List<MenuItem2> getMenuItems() {
        return menuItems;
    }

    /**
     * Uses the label ReviewDetailResponseModel and prints reviewId as "id". Nested lists print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "ReviewDetailResponseModel{"
                + "content=" + content
                + ", "
                + "reviewer=" + reviewer
                + ", "
                + "starRating=" + starRating
                + ", "
                + "dinerType=" + dinerType
                + ", "
                + "reviewCount=" + reviewCount
                + ", "
                + "reviewCreatedDate=" + reviewCreatedDate
                + ", "
                + "reviewerLastOrderFromCustomerDate=" + reviewerLastOrderFromCustomerDate
                + ", "
                + "id=" + reviewId
                + ", "
                + "sentiment=" + sentiment
                + ", "
                + "responses=" + responses
                + ", "
                + "menuItems=" + menuItems
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Review, not just this class, and reads the other side only through getters.
        // Another Review implementation holding the same values therefore compares equal. Nullable
        // fields match when both sides are null. Lists use List.equals, so element order counts.
        if (o instanceof Review) {
            Review that = (Review) o;
            return ((this.content == null) ? (that.getContent() == null) : this.content.equals(that.getContent()))
                    && ((this.reviewer == null) ? (that.getReviewer() == null) : this.reviewer.equals(that.getReviewer()))
                    && ((this.starRating == null) ? (that.getStarRating() == null) : this.starRating.equals(that.getStarRating()))
                    && ((this.dinerType == null) ? (that.getDinerType() == null) : this.dinerType.equals(that.getDinerType()))
                    && ((this.reviewCount == null) ? (that.getReviewCount() == null) : this.reviewCount.equals(that.getReviewCount()))
                    && ((this.reviewCreatedDate == null) ? (that.getReviewCreatedDate() == null) : this.reviewCreatedDate.equals(that.getReviewCreatedDate()))
                    && ((this.reviewerLastOrderFromCustomerDate == null) ? (that.getReviewerLastOrderFromCustomerDate() == null) : this.reviewerLastOrderFromCustomerDate.equals(that.getReviewerLastOrderFromCustomerDate()))
                    && ((this.reviewId == null) ? (that.getId() == null) : this.reviewId.equals(that.getId()))
                    && ((this.sentiment == null) ? (that.getSentiment() == null) : this.sentiment.equals(that.getSentiment()))
                    && (this.responses.equals(that.getResponses()))
                    && (this.menuItems.equals(that.getMenuItems()));
        }
        // Anything that is not a Review, null included, is never equal.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // using 0 for null. The first step gives 1 * 1000003 = 1000003, then XOR with the content
        // hash. Later multiplications overflow int and wrap silently, which is harmless for a
        // hash.
        int h$;
        h$ = 1;
        h$ *= 1000003;
        h$ ^= (content == null) ? 0 : this.content.hashCode();
        h$ *= 1000003;
        h$ ^= (reviewer == null) ? 0 : this.reviewer.hashCode();
        h$ *= 1000003;
        h$ ^= (starRating == null) ? 0 : this.starRating.hashCode();
        h$ *= 1000003;
        h$ ^= (dinerType == null) ? 0 : this.dinerType.hashCode();
        h$ *= 1000003;
        h$ ^= (reviewCount == null) ? 0 : this.reviewCount.hashCode();
        h$ *= 1000003;
        h$ ^= (reviewCreatedDate == null) ? 0 : this.reviewCreatedDate.hashCode();
        h$ *= 1000003;
        h$ ^= (reviewerLastOrderFromCustomerDate == null) ? 0 : this.reviewerLastOrderFromCustomerDate.hashCode();
        h$ *= 1000003;
        h$ ^= (reviewId == null) ? 0 : this.reviewId.hashCode();
        h$ *= 1000003;
        h$ ^= (sentiment == null) ? 0 : this.sentiment.hashCode();
        h$ *= 1000003;
        // The lists are hashed without a null check; this relies on the constructor's rejection of
        // null lists.
        h$ ^= responses.hashCode();
        h$ *= 1000003;
        h$ ^= menuItems.hashCode();
        return h$;
    }

}
