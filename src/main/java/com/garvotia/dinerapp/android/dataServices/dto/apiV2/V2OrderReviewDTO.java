package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;

/**
 * The review state of one order: where its review stands, and the rating and text when there is
 * one.
 */
public class V2OrderReviewDTO implements GHSIOrderReviewDataModel {

    private String order_id;
    private GHSOrderReviewState state;
    private Integer rating;
    private String written_review;

    @Override
    public String getOrderId() {
        return order_id;
    }

    @Override
    public GHSOrderReviewState getState() {
        return state;
    }

    @Override
    public Integer getRating() {
        return rating;
    }

    @Override
    public String getWrittenReview() {
        return written_review;
    }

    @Override
    public void setState(GHSOrderReviewState state) {
        this.state = state;
    }
}
