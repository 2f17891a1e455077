/*
 * Immutable holder of a restaurant's review data: an id, a ReviewSummary and a list of
 * SortOption2. toString, equals and hashCode each go over all three fields.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.SortOption2;
import java.util.List;

/**
 * Fields, accessors and value equality of a RestaurantReviews.
 */
abstract class ReviewGroupBase extends RestaurantReviews {
    private final String restaurantId;
    private final ReviewSummary reviewSummary;
    /**
     * The list is stored as passed, and getRestaurants returns that same reference, so changes
     * made through it show in this object and in its hash.
     */
    private final List<SortOption2> restaurants;

    ReviewGroupBase(String restaurantId, ReviewSummary reviewSummary, List<SortOption2> restaurants) {
        this.restaurantId = restaurantId;
        this.reviewSummary = reviewSummary;
        this.restaurants = restaurants;
    }

    @Override
    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    public ReviewSummary getReviewSummary() {
        return reviewSummary;
    }

    @Override
    public List<SortOption2> getRestaurants() {
        return restaurants;
    }

    @Override
    public String toString() {
        return "RestaurantReviews{"
                + "restaurantId=" + restaurantId + ", "
                + "reviewSummary=" + reviewSummary + ", "
                + "restaurants=" + restaurants
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any RestaurantReviews counts and is read through its getters; the summary uses its own
        // equals, and the list compares element by element in order.
        if (o instanceof RestaurantReviews) {
            RestaurantReviews that = (RestaurantReviews) o;
            return (this.restaurantId == null ? that.getRestaurantId() == null : this.restaurantId.equals(that.getRestaurantId()))
                    && (this.reviewSummary == null ? that.getReviewSummary() == null : this.reviewSummary.equals(that.getReviewSummary()))
                    && (this.restaurants == null ? that.getRestaurants() == null : this.restaurants.equals(that.getRestaurants()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same fold as the other review models: multiply by 1000003, XOR the field hash and count
        // null as 0, so equal objects hash alike.
        int h = 1;
        h *= 1000003;
        h ^= (restaurantId == null) ? 0 : restaurantId.hashCode();
        h *= 1000003;
        h ^= (reviewSummary == null) ? 0 : reviewSummary.hashCode();
        h *= 1000003;
        h ^= (restaurants == null) ? 0 : restaurants.hashCode();
        return h;
    }
}
