/*
 * Public type for the restaurant id, past order, interaction type and location type, and it is
 * Parcelable. create returns the Parcelable subclass, which throws NullPointerException if any of
 * the four arguments is null.
 */
package com.garvotia.dinerapp.android.review.base.data;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

public abstract class ReviewActivityArgs implements Parcelable {
    public static ReviewActivityArgs create(final String restaurantId, final GHSIPastOrderDataModel pastOrder, final GHSCreateOrderReviewDataModel.GHSInteractionType interactionType, final GHSCreateOrderReviewDataModel.GHSLocationType locationType) {
        return new AutoValue_ReviewActivityArgs(restaurantId, pastOrder, interactionType, locationType);
    }

    abstract public String getRestaurantId();
    abstract public GHSIPastOrderDataModel getPastOrder();
    abstract public GHSCreateOrderReviewDataModel.GHSInteractionType getInteractionType();
    abstract public GHSCreateOrderReviewDataModel.GHSLocationType getLocationType();
}
