/*
 * Reports a placed order: a TransactionMapper turns the cart, the payments logging string, the
 * order number and the session's charity opt-in flag into a Transaction, which
 * AnalyticsTracker.trackOrderPlaced records along with the bill's new-order flag.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.dataServices.cart2.CoworkerDataService;
import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutBillData;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.Transaction;
import com.garvotia.dinerapp.android.utils.analytics.model.mapping.TransactionMapper;

public class OrderPlacementTracker implements CheckoutTracker {

    private final AnalyticsTracker analytics;
    /**
     * Session source that is queried on every track call for its charity opt-in flag.
     */
    private final CoworkerDataService userSession;
    private final TransactionMapper eventFactory;

    OrderPlacementTracker(AnalyticsTracker analytics,
                          CoworkerDataService userSession,
                          TransactionMapper eventFactory) {
        this.analytics = analytics;
        this.userSession = userSession;
        this.eventFactory = eventFactory;
    }

    @Override
    public void track(CheckoutBillData data) {
        String orderId = getOrderId(data);
        String orderNumber = data.getOrderNumber();
        boolean coworker = userSession.isCharityOptedIn();
        boolean isNewOrder = data.isNewOrder();
        // The mapper's boolean comes from isCharityOptedIn on the session, not from the bill data.
        final Transaction event = eventFactory.toTransaction(data.getCart(), data.getPaymentsForLogging(), orderNumber, coworker);
        analytics.trackOrderPlaced(event, isNewOrder);
    }

    private String getOrderId(CheckoutBillData data) {
        return data.getOrderId();
    }

}
