/*
 * Declares the read-only shape of the review-completion data and the builder contract that fills
 * it. builder() hands out the concrete builder, whose build() requires both lists and leaves
 * rating, restaurant name and id optional.
 */
package com.garvotia.dinerapp.android.review.complete.data;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

import java.util.List;

public abstract class ReviewCompleteData implements Parcelable {

    public abstract Integer getRating();

    public abstract String getRestaurantName();

    public abstract String getRestaurantId();

    public abstract List<GHSIOrderReviewDataModel> getOrderReviews();

    public abstract List<GHSIPastOrderDataModel> getReviewableOrders();

    public abstract static class Builder {

        public abstract Builder setRating(Integer rating);

        public abstract Builder setRestaurantName(String reviewedRestaurantName);

        public abstract Builder setRestaurantId(String reviewedRestaurantId);

        public abstract Builder setOrderReviews(List<GHSIOrderReviewDataModel> orderReviews);

        public abstract Builder setReviewableOrders(List<GHSIPastOrderDataModel> reviewableOrders);

        public abstract ReviewCompleteData build();
    }

    /**
     * Each call returns a fresh, empty builder, so values from one build never carry into the
     * next.
     */
    public static Builder builder() {
        return new $AutoValue_ReviewCompleteData.Builder();
    }
}
