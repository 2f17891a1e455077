/*
 * Immutable holder for one page of reviews: paging counts, the diner's own review, the page's
 * reviews, and the restaurant's score and rating count. The seven constructor arguments fill seven
 * fields in order. toString, equals and hashCode each go over all seven, so two summaries with
 * equal fields from any ReviewSummary subclass are equal and hash alike.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Fields, accessors and value equality of a ReviewSummary.
 */
abstract class ReviewPageBase extends ReviewSummary {
    /**
     * Boxed types let absent values stay null, and every accessor and comparison below handles
     * null.
     */
    private final Long totalCount;
    private final Integer totalPages;
    private final Integer currentPage;
    private final Review dinerReviewDetail;
    /**
     * The list is stored and returned as the same reference, with no copy.
     */
    private final List<Review> reviews;
    private final Double restaurantScore;
    private final Integer ratingCount;

    /**
     * Argument order matches field order; swapping two Integer arguments, such as totalPages and
     * currentPage, would still compile.
     */
    ReviewPageBase(Long totalCount, Integer totalPages, Integer currentPage, Review dinerReviewDetail, List<Review> reviews, Double restaurantScore, Integer ratingCount) {
        this.totalCount = totalCount;
        this.totalPages = totalPages;
        this.currentPage = currentPage;
        this.dinerReviewDetail = dinerReviewDetail;
        this.reviews = reviews;
        this.restaurantScore = restaurantScore;
        this.ratingCount = ratingCount;
    }

    @Override
    public Long getTotalCount() {
        return totalCount;
    }

    @Override
    public Integer getTotalPages() {
        return totalPages;
    }

    @Override
    public Integer getCurrentPage() {
        return currentPage;
    }

    @Override
    public Review getDinerReviewDetail() {
        return dinerReviewDetail;
    }

    @Override
    public List<Review> getReviews() {
        return reviews;
    }

    @Override
    public Double getRestaurantScore() {
        return restaurantScore;
    }

    @Override
    public Integer getRatingCount() {
        return ratingCount;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so the reviews list prints each Review
        // in turn.
        return "ReviewSummary{"
                + "totalCount=" + totalCount + ", "
                + "totalPages=" + totalPages + ", "
                + "currentPage=" + currentPage + ", "
                + "dinerReviewDetail=" + dinerReviewDetail + ", "
                + "reviews=" + reviews + ", "
                + "restaurantScore=" + restaurantScore + ", "
                + "ratingCount=" + ratingCount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewSummary) {
            ReviewSummary that = (ReviewSummary) o;
            // restaurantScore uses Double.equals, which treats NaN as equal to NaN and 0.0 as
            // unequal to -0.0; reviews compare element by element in order.
            return (this.totalCount == null ? that.getTotalCount() == null : this.totalCount.equals(that.getTotalCount()))
                    && (this.totalPages == null ? that.getTotalPages() == null : this.totalPages.equals(that.getTotalPages()))
                    && (this.currentPage == null ? that.getCurrentPage() == null : this.currentPage.equals(that.getCurrentPage()))
                    && (this.dinerReviewDetail == null ? that.getDinerReviewDetail() == null : this.dinerReviewDetail.equals(that.getDinerReviewDetail()))
                    && (this.reviews == null ? that.getReviews() == null : this.reviews.equals(that.getReviews()))
                    && (this.restaurantScore == null ? that.getRestaurantScore() == null : this.restaurantScore.equals(that.getRestaurantScore()))
                    && (this.ratingCount == null ? that.getRatingCount() == null : this.ratingCount.equals(that.getRatingCount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds fields in the same order that equals checks them, as h = h * 1000003 ^ field hash,
        // with null as 0.
        int h = 1;
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003;
        h ^= (totalPages == null) ? 0 : totalPages.hashCode();
        h *= 1000003;
        h ^= (currentPage == null) ? 0 : currentPage.hashCode();
        h *= 1000003;
        h ^= (dinerReviewDetail == null) ? 0 : dinerReviewDetail.hashCode();
        h *= 1000003;
        h ^= (reviews == null) ? 0 : reviews.hashCode();
        h *= 1000003;
        h ^= (restaurantScore == null) ? 0 : restaurantScore.hashCode();
        h *= 1000003;
        h ^= (ratingCount == null) ? 0 : ratingCount.hashCode();
        return h;
    }
}
