/*
 * Forwards a checkout step with address, pickup, incomplete delivery, incomplete pickup, geo and
 * individual info, seven arguments in all, straight to AutoValueFulfillmentRequest, adding no
 * state.
 */
package com.garvotia.checkout.model2;

import com.garvotia.checkout.model.CheckoutStep;

final class CheckoutSummaryValue extends AutoValueFulfillmentRequest {

    CheckoutSummaryValue(
            CheckoutStep checkoutStep,
            Address address,
            PickupInfo pickupInfo,
            IncompleteDelivery incompleteDelivery,
            IncompletePickup incompletePickup,
            GeoInfo geoInfo,
            IndividualInfo individualInfo) {
        super(
                checkoutStep,
                address,
                pickupInfo,
                incompleteDelivery,
                incompletePickup,
                geoInfo,
                individualInfo
        );
    }
}
