/*
 * Immutable snapshot of an order for a review check: identifier, placement time, state, scheduled
 * time as text and a pre-order flag, all set once in the constructor.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

public class GHSOrderReviewCheckDataModel {
    public final String orderId;
    public final long timePlaced;
    public final String state;
    public final String whenFor;
    public final boolean preorder;

    public GHSOrderReviewCheckDataModel(String orderId, long timePlaced, String state, String whenFor, boolean isPreorder) {
        this.orderId = orderId;
        this.timePlaced = timePlaced;
        this.state = state;
        this.whenFor = whenFor;
        this.preorder = isPreorder;
    }
}
