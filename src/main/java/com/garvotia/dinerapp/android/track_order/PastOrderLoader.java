/*
 * Finds exactly one past order that matches a query of optional order id and order number. It
 * streams all past orders from the repository and applies one filter per field, and a null field
 * matches everything.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class PastOrderLoader
        implements ParamSingleUseCase<PastOrderLoader.PastOrderQuery, GHSIPastOrderDataModel> {

    private final OrderRepository orderService;

    PastOrderLoader(OrderRepository orderService) {
        this.orderService = orderService;
    }

    @Override
    public Single<GHSIPastOrderDataModel> execute(PastOrderQuery query) {
        // singleOrError needs exactly one survivor: none gives NoSuchElementException and several
        // give IllegalArgumentException. For example, a query of (null, null) against three past
        // orders fails with the latter.
        return orderService.getPastOrders()
                .flatMapObservable(Observable::fromIterable)
                .filter(model -> filterByOrderId(query, model))
                .filter(model -> filterByOrderNumber(query, model))
                .singleOrError();
    }

    private boolean filterByOrderId(PastOrderQuery query, GHSIPastOrderDataModel pastOrder) throws Exception {
        return matchesOrderId(query, pastOrder);
    }

    private boolean filterByOrderNumber(PastOrderQuery query, GHSIPastOrderDataModel pastOrder) throws Exception {
        return matchesOrderNumber(query, pastOrder);
    }

    /**
     * In both matchers, a null query field skips the check. Otherwise equals is called on the
     * query value, so a past order with a null field simply does not match.
     */
    private boolean matchesOrderId(PastOrderQuery query, GHSIPastOrderDataModel pastOrder) {
        String queryOrderId = query.getOrderId();
        if (queryOrderId == null) {
            return true;
        }
        return queryOrderId.equals(pastOrder.getOrderId());
    }

    private boolean matchesOrderNumber(PastOrderQuery query, GHSIPastOrderDataModel pastOrder) {
        String queryOrderNumber = query.getOrderNumber();
        if (queryOrderNumber == null) {
            return true;
        }
        return queryOrderNumber.equals(pastOrder.getOrderNumber());
    }

    /**
     * Query value; of builds an OrderIdentityValue.
     */
    public static abstract class PastOrderQuery {

        public static PastOrderQuery of(String orderId, String orderNumber) {
            return new OrderIdentityValue(orderId, orderNumber);
        }

        public abstract String getOrderId();

        public abstract String getOrderNumber();

    }
}
