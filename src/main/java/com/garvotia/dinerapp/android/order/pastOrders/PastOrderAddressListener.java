/*
 * Callback for an address picked from a past order; it receives the order id, the order's
 * fulfillment type and the chosen address.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;

public interface PastOrderAddressListener {
    void onAddressSelected(String orderId, FulfillmentType orderType, GHSIAddressDataModel addressDataModel);
    /**
     * Shared do-nothing listener for callers that need no callback.
     */
    PastOrderAddressListener NO_OP = new PastOrderAddressListener() {
        @Override
        public void onAddressSelected(String orderId, FulfillmentType orderType, GHSIAddressDataModel addressDataModel) {
        }
    };
}
