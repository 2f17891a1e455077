/*
 * Turns past orders into display items, attaching each order's review rating and state when a
 * review with the same order id exists. Reviews are first indexed into a map by order id, and then
 * each past order is mapped through it, keeping the original order.
 */
package com.garvotia.dinerapp.android.review.complete.loader;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PastOrderReviewMapper {
    public static List<PastOrderItem> toReviewItems(List<GHSIPastOrderDataModel> pastOrders,
                                                    List<GHSIOrderReviewDataModel> orderReviews) {
        // With no orders, returns a new mutable empty list without building the review map.
        if (pastOrders.isEmpty()) {
            return new ArrayList<>();
        }
        final Observable<GHSIPastOrderDataModel> pastOrdersObservable = Observable.fromIterable(pastOrders);
        // blockingGet waits on the calling thread until the list is complete. If two reviews share
        // an order id, toMap keeps the later one.
        return Observable.fromIterable(orderReviews)
                .toMap(GHSIOrderReviewDataModel::getOrderId)
                .flatMap(reviewsIndexedByOrderId -> pastOrdersObservable
                        .map(pastOrder -> toReviewItem(reviewsIndexedByOrderId, pastOrder))
                        .toList())
                .blockingGet();
    }

    private static PastOrderItem toReviewItem(Map<String, GHSIOrderReviewDataModel> reviewsIndexedByOrderId,
                                              GHSIPastOrderDataModel pastOrder) {
        final String orderId = pastOrder.getOrderId();
        Integer rating = null;
        GHSIOrderReviewDataModel.GHSOrderReviewState reviewState = null;
        // An order with no matching review keeps a null rating and review state.
        if (reviewsIndexedByOrderId.containsKey(orderId)) {
            rating = reviewsIndexedByOrderId.get(orderId).getRating();
            reviewState = reviewsIndexedByOrderId.get(orderId).getState();
        }

        return new PastOrderItem(false, pastOrder.canReorder(), 1, false, "", rating, pastOrder, null, reviewState);
    }
}
