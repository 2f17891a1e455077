/*
 * Works out whether the user has orders to track by loading past orders, keeping those the helper
 * deems trackable, and classifying the count. execute chains fetchPastOrders, which turns the
 * repository's single list into a stream of individual orders and back into a filtered list, with
 * toTrackingResult, which maps that list to a TrackingResult holding a state, the lone order when
 * there is exactly one, and the count. Nothing runs until the returned Single is subscribed.
 */
package com.garvotia.dinerapp.android.splash.domain;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;

import io.reactivex.Single;

import java.util.List;

public class PastOrderTracker implements SingleUseCase<PastOrderTracker.TrackingResult> {

    private final OrderRepository pastOrderService;
    private final PastOrderHelper pastOrderManager;

    PastOrderTracker(OrderRepository pastOrderService,
                     PastOrderHelper pastOrderManager) {
        this.pastOrderService = pastOrderService;
        this.pastOrderManager = pastOrderManager;
    }

    @Override
    public Single<TrackingResult> execute() {
        return fetchPastOrders().map(this::toTrackingResult);
    }

    private Single<List<GHSIPastOrderDataModel>> fetchPastOrders() {
        // Errors from the repository reach the returned Single unchanged; an empty order list
        // yields an empty filtered list rather than an error.
        return pastOrderService.getPastOrders().toFlowable()
                .flatMapIterable(PastOrderTracker::asIterable)
                .filter(pastOrderManager::isTrackable)
                .toList();
    }

    private TrackingResult toTrackingResult(List<GHSIPastOrderDataModel> trackableOrders) {
        // For example, 3 trackable orders give MULTIPLE_ORDERS_TRACKED with count 3 and no order,
        // while 0 give NO_ORDERS_TRACKED with count 0.
        boolean singleTrackedOrder = trackableOrders.size() == 1;
        boolean multipleTrackedOrders = trackableOrders.size() > 1;
        if (singleTrackedOrder) {
            return TrackingResult.create(TrackingResult.TrackingState.SINGLE_ORDER_TRACKED, trackableOrders.get(0), 1);
        } else if (multipleTrackedOrders) {
            return TrackingResult.create(TrackingResult.TrackingState.MULTIPLE_ORDERS_TRACKED, null, trackableOrders.size());
        } else {
            return TrackingResult.create(TrackingResult.TrackingState.NO_ORDERS_TRACKED, null, 0);
        }
    }

    // Flattens the order list so each order can be filtered on its own
    private static Iterable<GHSIPastOrderDataModel> asIterable(List<GHSIPastOrderDataModel> list) throws Exception {
        return list;
    }

    /**
     * Value returned by execute; the order is set only for SINGLE_ORDER_TRACKED and is null in the
     * other two states.
     */
    public abstract static class TrackingResult {

        static TrackingResult create(TrackingResult.TrackingState state, GHSIPastOrderDataModel pastOrder, int trackedOrderCount) {
            return new TrackingResultImpl(state, pastOrder, trackedOrderCount);
        }

        public abstract TrackingState getState();
        public abstract GHSIPastOrderDataModel getPastOrder();
        public abstract int getTrackedOrderCount();

        public enum TrackingState {
            SINGLE_ORDER_TRACKED, MULTIPLE_ORDERS_TRACKED, NO_ORDERS_TRACKED
        }
    }
}
