/*
 * Callbacks for interactions on past-order screens: toggling a view-all expansion, tapping an
 * order, tapping a restaurant by name, and clearing an order status request.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

public interface PastOrderActionListener {
    /**
     * Ignores every callback, for callers that need a non-null listener that does nothing.
     */
    PastOrderActionListener NO_OP = new PastOrderActionListener() {
        @Override
        public void onViewAllToggled(GHSIPastOrderDataModel order, boolean expanded) {
        }

        @Override
        public void onOrderTapped(GHSIPastOrderDataModel order) {
        }

        @Override
        public void clearOrderStatusRequest() {
        }

        @Override
        public void onRestaurantTapped(String restaurantName) {
        }
    };

    void onViewAllToggled(GHSIPastOrderDataModel order, boolean isExpanded);

    void onOrderTapped(GHSIPastOrderDataModel order);

    void clearOrderStatusRequest();

    void onRestaurantTapped(String restaurantName);
}
