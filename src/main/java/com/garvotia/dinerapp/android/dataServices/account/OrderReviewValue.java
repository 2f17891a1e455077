/*
 * Immutable value implementation of ReviewDataService.PendingReview that holds an order id, a
 * status code, a nullable review state and a nullable star rating. The getters back getRating with
 * statusCode and getNote with starRating. equals compares against any PendingReview through those
 * getters, so it can match other implementations with the same values. hashCode mixes the same
 * four fields, so equal values hash alike.
 */
package com.garvotia.dinerapp.android.dataServices.account;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;

final class OrderReviewValue extends ReviewDataService.PendingReview {
    private final String orderId;
    private final int statusCode;
    private final GHSIOrderReviewDataModel.GHSOrderReviewState state;
    private final Integer starRating;

    OrderReviewValue(String orderId, int statusCode, GHSIOrderReviewDataModel.GHSOrderReviewState state, Integer starRating) {
        // orderId is the only required field, because equals and hashCode dereference it without a
        // null check.
        if (orderId == null) {
            throw new NullPointerException("Null orderId");
        }
        this.orderId = orderId;
        this.statusCode = statusCode;
        this.state = state;
        this.starRating = starRating;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * The interface's rating is backed by statusCode here, while the star rating is exposed
     * through getNote.
     */
    @Override
    public int getRating() {
        return statusCode;
    }

    @Override
    public GHSIOrderReviewDataModel.GHSOrderReviewState getState() {
        return state;
    }

    @Override
    public Integer getNote() {
        return starRating;
    }

    @Override
    public String toString() {
        return "OrderReview{"
             + "orderId=" + orderId
             + ", statusCode=" + statusCode
             + ", state=" + state
             + ", starRating=" + starRating
             + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewDataService.PendingReview) {
            ReviewDataService.PendingReview that = (ReviewDataService.PendingReview) o;
            // Nullable state and starRating count as equal when both are null, while orderId and
            // the int code are compared directly.
            return this.orderId.equals(that.getOrderId())
                    && this.statusCode == that.getRating()
                    && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
                    && (this.starRating == null ? that.getNote() == null : this.starRating.equals(that.getNote()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each step multiplies by 1000003 and then XORs in one field, in the same
        // field order as equals. A null state or starRating contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= orderId.hashCode();
        h$ *= 1000003;
        h$ ^= statusCode;
        h$ *= 1000003;
        h$ ^= (state == null) ? 0 : state.hashCode();
        h$ *= 1000003;
        h$ ^= (starRating == null) ? 0 : starRating.hashCode();
        return h$;
    }
}
