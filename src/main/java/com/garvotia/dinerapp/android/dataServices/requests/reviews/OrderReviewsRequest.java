/*
 * Request that sends the given orders to the service in execute and, in onResponse, stores a
 * non-null reply in the session only when storeReviews is set, then hands the reply to the base
 * class either way.
 */
package com.garvotia.dinerapp.android.dataServices.requests.reviews;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.GHSOrderReviewCheckDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the review state of the given orders, and keeps it in the session when asked to.
 */
public class OrderReviewsRequest extends ApiRequest<ArrayList<GHSIOrderReviewDataModel>> {

    /**
     * The orders to check, sent to the service as given.
     */
    private final List<GHSOrderReviewCheckDataModel> orders;
    /**
     * When false, the reply is only forwarded and the session keeps whatever reviews it had.
     */
    private final boolean storeReviews;

    public OrderReviewsRequest(Context context, List<GHSOrderReviewCheckDataModel> orders, boolean storeReviews,
                               Task2 onSuccess, Task2 onFailure) {
        super(context, onSuccess, onFailure);
        this.orders = orders;
        this.storeReviews = storeReviews;
    }

    @Override
    public void execute() {
        super.execute();
        getService().getOrderReviews(orders, this, this, getRequestId());
    }

    @Override
    public void onResponse(ArrayList<GHSIOrderReviewDataModel> response) {
        if (response != null && storeReviews) {
            getSession().setOrderReviews(response);
        }
        super.onResponse(response);
    }
}
