package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.dto.GHSOrderReviewCheckDataModel;

/**
 * One order sent to the review-state check: the fields of its snapshot under the API's names.
 */
public class V2OrderReviewCheckDTO {

    private String order_id;
    private long time_placed;
    private String state;
    private String when_for;
    private boolean preorder;

    public V2OrderReviewCheckDTO(GHSOrderReviewCheckDataModel order) {
        this.order_id = order.orderId;
        this.time_placed = order.timePlaced;
        this.state = order.state;
        this.when_for = order.whenFor;
        this.preorder = order.preorder;
    }
}
