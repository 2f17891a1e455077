/*
 * Exposes a stream of pending reviews for one order id by handing the id straight to the injected
 * review data service, with no caching or mapping in between.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.reorder;

import com.garvotia.dinerapp.android.dataServices.account.ReviewDataService;

import io.reactivex.Flowable;

public class PastOrderRepository {

    private final ReviewDataService dataSource;

    PastOrderRepository(ReviewDataService pastOrderDocumentRepository) {
        this.dataSource = pastOrderDocumentRepository;
    }

    public Flowable<ReviewDataService.PendingReview> fetchPastOrder(String orderId) {
        return dataSource.observeReviewsForOrder(orderId);
    }

}
