/*
 * Callback for a chosen past order, giving its id and whether confirmation is sent by email.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

public interface PastOrderSelectionListener {
    /**
     * Ignores every selection, for callers that need a non-null listener.
     */
    PastOrderSelectionListener NO_OP = new PastOrderSelectionListener() {
        @Override
        public void onOrderSelected(String orderId, boolean confirmationThroughEmail) {

        }
    };

    void onOrderSelected(String orderId, boolean confirmationThroughEmail);
}
